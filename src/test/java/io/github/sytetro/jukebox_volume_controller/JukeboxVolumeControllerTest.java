package io.github.sytetro.jukebox_volume_controller;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class JukeboxVolumeControllerTest {

    @Test
    void launcherRunsEveryJob() throws Exception {
        assertPrints(new String[] {"6", "3", "15", "1"}, "Hello Fabric world!", "Song starts: 1", "Client page: 3", "Record volume: 0.36");
        // Page 2 of 6 gives the comparator 6, and the sliders at half halve the record.
        assertPrints(new String[] {"0", "2", "6", "0.5"}, "Record volume: 0.18");
    }

    private static void assertPrints(String[] args, String... lines) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            Launcher.main(args);
        } finally {
            System.setOut(console);
        }
        for (String line : lines) {
            assertTrue(out.toString().lines().anyMatch(printed -> printed.endsWith(line)), line);
        }
    }
}
