// Stand-in for data being written.
package net.minecraft.world.level.storage;

public interface ValueOutput {

    void putInt(String key, int value);
}
