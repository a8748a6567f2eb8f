package io.github.sytetro.jukebox_volume_controller;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class JukeboxVolumeControllerTest {

    @Test
    void launcherRunsEveryJob() throws Exception {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            Launcher.main(new String[] {"6", "3"});
        } finally {
            System.setOut(console);
        }
        for (String line : new String[] {"Hello Fabric world!", "Song starts: 1", "Client page: 3", "Record volume: 0.36"}) {
            assertTrue(out.toString().lines().anyMatch(printed -> printed.endsWith(line)), line);
        }
    }
}
