// Stand-in for a jukebox's disc and song.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class JukeboxBlockEntity extends BlockEntity {

    public String item = "";

    private final SongPlayer songPlayer = new SongPlayer();

    public JukeboxBlockEntity(BlockPos pos, BlockState state) {
        super(null, pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, JukeboxBlockEntity jukebox) {
    }

    public String getTheItem() {
        return this.item;
    }

    public SongPlayer getSongPlayer() {
        return this.songPlayer;
    }

    public void tryForcePlaySong() {
        this.songPlayer.starts++;
    }

    public static class SongPlayer {

        public String song;

        public int starts;

        public String getSong() {
            return this.song;
        }
    }
}
