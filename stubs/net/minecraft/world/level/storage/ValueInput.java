// Stand-in for data being read.
package net.minecraft.world.level.storage;

import java.util.Optional;

public interface ValueInput {

    boolean contains(String key);

    Optional<Integer> getInt(String key);
}
