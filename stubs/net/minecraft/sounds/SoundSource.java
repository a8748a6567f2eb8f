// Stand-in for sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    RECORDS, BLOCKS
}
