/*
 * Hooks the start of each unpaused client sound-engine tick and walks every live sound-to-channel
 * pair, rescaling record sounds that sit on a loaded jukebox by the redstone power around it.
 * Power is the larger of a comparator-based reading from the four horizontal sides and the direct
 * signals of neighbors that are not redstone wire. At power 15 the record is silent. Record sounds
 * whose block is not a jukebox get their normal computed volume back each tick. Volumes are always
 * recomputed from the shadowed calculateVolume, so attenuation never compounds across ticks.
 */
package io.github.sytetro.jukebox_volume_controller.mixin;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.ChannelAccess;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComparatorBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoundEngine.class)
public abstract class JukeboxClientSoundMixin {

    /**
     * Shadowed engine map of playing sounds to their channels; it is only read here, and volume
     * changes go through each channel handle.
     */
    @Shadow @Final
    private Map<SoundInstance, ChannelAccess.ChannelHandle> instanceToChannel;

    /**
     * Shadowed engine method giving a sound's unscaled volume, used as the fresh base every tick.
     */
    @Shadow
    protected abstract float calculateVolume(SoundInstance sound);

    @Inject(method = "tick", at = @At("HEAD"))
    private void tickJukeboxVolumes(boolean paused, CallbackInfo ci) {
        // While paused, volumes are left as they are.
        if (paused) return;

        ClientLevel level = Minecraft.getInstance().level;
        // With no client world, such as in menus, there are no blocks to sample.
        if (level == null) return;

        for (Map.Entry<SoundInstance, ChannelAccess.ChannelHandle> entry : this.instanceToChannel.entrySet()) {
            SoundInstance sound = entry.getKey();
            ChannelAccess.ChannelHandle channel = entry.getValue();

            if (sound == null || channel == null) continue;

            String soundId = sound.getIdentifier().toString();
            // A sound counts as a record if it is in the RECORDS category or its identifier
            // contains "music_disc"; either test alone is enough.
            boolean isRecord = sound.getSource() == SoundSource.RECORDS || soundId.contains("music_disc");

            if (isRecord) {
                // Coordinates are floored to a block, so a sound at 10.5, 64.5, -3.5 maps to block
                // 10, 64, -4.
                BlockPos pos = BlockPos.containing(sound.getX(), sound.getY(), sound.getZ());
                
                // Skip sounds that sit at the world origin
                if (pos.getX() == 0 && pos.getY() == 0 && pos.getZ() == 0) continue;

                // isLoaded is checked before the block state is read, so unloaded chunks are never
                // sampled.
                if (level.isLoaded(pos) && level.getBlockState(pos).is(Blocks.JUKEBOX)) {
                    int comparatorPower = Arrays.stream(Direction.values())
                            .mapToInt(direction -> {
                                // Up and down score 0, so only the four horizontal sides are
                                // checked for comparators.
                                if (direction.getAxis().isVertical()) return 0;

                                BlockPos compPos = pos.offset(direction.getUnitVec3i());
                                BlockState compState = level.getBlockState(compPos);
                                if (compState.getBlock() instanceof ComparatorBlock block) {
                                    // A comparator counts only if its FACING equals the outward
                                    // direction from the jukebox; the block one step further out
                                    // is then treated as its source.
                                    if (compState.getValue(HorizontalDirectionalBlock.FACING) == direction) {
                                        BlockPos sourcePos = compPos.offset(direction.getUnitVec3i());
                                        BlockState sourceState = level.getBlockState(sourcePos);

                                        // A lectern source is resolved here and never reaches the
                                        // comparator computation below.
                                        if (sourceState.is(Blocks.LECTERN)) {
                                            if (level.getBlockEntity(sourcePos) instanceof LecternBlockEntity lecternBE) {
                                                if (sourceState.getValue(LecternBlock.HAS_BOOK)) {
                                                    // Signal 1 on the book's first page, 15 on its last;
                                                    // with no book the result is 0.
                                                    return lecternBE.getRedstoneSignal();
                                                }
                                            }
                                            // A lectern with no book, or without a lectern block
                                            // entity, contributes 0.
                                            return 0;
                                        }

                                        // The comparator's own computed output is preferred when
                                        // it is positive.
                                        int signal = block.calculateOutputSignal(level, compPos, compState);
                                        if (signal > 0) return signal;

                                        // Otherwise the source block's analog output is read
                                        // directly, with the outward direction as the side.
                                        if (sourceState.hasAnalogOutputSignal()) {
                                            return sourceState.getAnalogOutputSignal(level, sourcePos, direction);
                                        }
                                    }
                                }
                                return 0;
                            })
                            .max()
                            .orElse(0);

                    // Dust beside the jukebox is excluded here; other powered neighbors still
                    // count.
                    int nonDustNeighborPower = getNeighborSignalIgnoringDust(level, pos);
                    int redstonePower = Math.max(comparatorPower, nonDustNeighborPower);
                    
                    // Power 12 gives 1 - 0.8 = 0.2, which squares to 0.04; power 0 keeps the full
                    // volume.
                    float linearModifier = 1.0f - (redstonePower / 15.0f);
                    // The clamp keeps the factor within 0 to 1 for any power outside 0 to 15.
                    linearModifier = Math.clamp(linearModifier, 0.0f, 1.0f);

                    // Squaring makes quiet levels fall off faster: a linear 0.6 becomes 0.36 of
                    // the volume the sliders give.
                    float squaredModifier = linearModifier * linearModifier;
                    float finalVolume = calculateVolume(sound) * squaredModifier;
                    // The volume is applied through the channel handle, and the computed float is
                    // captured by the lambda.
                    channel.execute(source -> source.setVolume(finalVolume));
                } else {
                    // Resets a record sound no longer on a jukebox to its base volume, so a
                    // lowered level does not persist after the jukebox is gone.
                    channel.execute(source -> source.setVolume(calculateVolume(sound)));
                }
            }
        }
    }

    /**
     * Returns the highest signal the six neighbors emit toward the jukebox, skipping any neighbor
     * that is redstone wire.
     */
    @Unique
    private int getNeighborSignalIgnoringDust(Level level, BlockPos jukeboxPos) {
        int maxPower = 0;
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = jukeboxPos.relative(direction);
            if (!level.getBlockState(neighborPos).is(Blocks.REDSTONE_WIRE)) {
                int power = level.getSignal(neighborPos, direction);
                if (power > maxPower) maxPower = power;
                // 15 is the highest redstone level, so the remaining directions cannot raise the
                // result.
                if (maxPower >= 15) return 15;
            }
        }
        return maxPower;
    }
}
