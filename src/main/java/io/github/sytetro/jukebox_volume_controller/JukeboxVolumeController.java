/*
 * Fabric entry point whose only work on mod initialization is to write one greeting line to a
 * logger named after the mod id.
 */
package io.github.sytetro.jukebox_volume_controller;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JukeboxVolumeController implements ModInitializer {

    public static final String MOD_ID = "jukebox-volume-controller";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
