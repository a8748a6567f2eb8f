// Stand-in for the game: a scene around a jukebox; runs each job once, prints the results.
package net.minecraft.client.main;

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
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Main {

    public static void main(String[] args) {
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockPos lecternPos = new BlockPos(2, 64, 0);
        BlockState jukebox = Blocks.JUKEBOX.defaultBlockState();
        BlockState lectern = new BlockState(Blocks.LECTERN, null, true, 0);

        ClientLevel client = new ClientLevel();
        Minecraft.getInstance().level = client;
        client.setBlock(pos, jukebox);
        client.setBlock(pos.relative(Direction.WEST), new BlockState(Blocks.LEVER, null, false, Integer.parseInt(args[0])));
        client.setBlock(pos.relative(Direction.EAST), new BlockState(Blocks.COMPARATOR, Direction.EAST, false, 0));
        client.setBlock(lecternPos, lectern);
        LecternBlockEntity clientLectern = new LecternBlockEntity(lecternPos, lectern, 0);
        client.setBlockEntity(clientLectern);

        Level server = new Level();
        server.connection = client;
        LecternBlockEntity serverLectern = new LecternBlockEntity(lecternPos, lectern, Integer.parseInt(args[2]));
        server.setBlockEntity(serverLectern);
        serverLectern.setPage(Integer.parseInt(args[1]));

        JukeboxBlockEntity jukeboxEntity = new JukeboxBlockEntity(pos, jukebox);
        jukeboxEntity.item = "music_disc_cat";
        jukeboxEntity.getSongPlayer().song = "cat";
        JukeboxBlockEntity.tick(server, pos, jukebox, jukeboxEntity);

        SoundEngine engine = new SoundEngine();
        engine.sliderVolume = Float.parseFloat(args[3]);
        ChannelAccess.ChannelHandle channel = engine.play(new SoundInstance("music_disc.cat", SoundSource.RECORDS, 1.0f, 0.5, 64.5, 0.5));
        engine.tick(false);

        System.out.printf("Song starts: %d%nClient page: %d%nRecord volume: %s%n", jukeboxEntity.getSongPlayer().starts, clientLectern.getPage(), channel.volume);
    }
}
