// Stand-in for the registry lookup.
package net.minecraft.core;

public interface HolderLookup {

    interface Provider {
    }
}
