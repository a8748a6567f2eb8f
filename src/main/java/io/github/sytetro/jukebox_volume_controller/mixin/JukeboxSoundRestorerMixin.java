/*
 * On each jukebox block entity's first tick, forces the current song to play again if a disc is
 * held and the song player has a song. The per-instance flag starts true and is cleared before the
 * check, so later ticks never retry, even when the first check finds no disc or no song.
 */
package io.github.sytetro.jukebox_volume_controller.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(JukeboxBlockEntity.class)
public class JukeboxSoundRestorerMixin {

    @Unique
    private boolean needsSoundInitialization = true;

    @Inject(method = "tick", at = @At("HEAD"))
    private static void forceSoundOnFirstTick(Level level, BlockPos pos, BlockState state, JukeboxBlockEntity jukebox, CallbackInfo ci) {
        // Cast through Object to reach the unique field merged into the jukebox entity.
        JukeboxSoundRestorerMixin self = (JukeboxSoundRestorerMixin) (Object) jukebox;

        assert self != null;
        if (self.needsSoundInitialization) {
            self.needsSoundInitialization = false;
            
            if (!jukebox.getTheItem().isEmpty() && jukebox.getSongPlayer().getSong() != null) {
                jukebox.tryForcePlaySong();
            }
        }
    }
}
