// Stand-in for a tag of whole numbers.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompoundTag extends HashMap<String, Integer> implements ValueInput, ValueOutput {

    @Override
    public boolean contains(String key) {
        return this.containsKey(key);
    }

    @Override
    public Optional<Integer> getInt(String key) {
        return Optional.ofNullable(this.get(key));
    }

    @Override
    public void putInt(String key, int value) {
        this.put(key, value);
    }
}
