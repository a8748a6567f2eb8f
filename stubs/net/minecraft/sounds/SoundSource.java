// Stand-in for the sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    RECORDS, BLOCKS
}
