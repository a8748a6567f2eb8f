// Stand-in for a playing sound.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;

public record SoundInstance(String getIdentifier, SoundSource getSource, float getVolume, double getX, double getY, double getZ) {
}
