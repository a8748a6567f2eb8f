// Stand-in for a kind of block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {

    private final boolean analogOutput;

    public Block(boolean analogOutput) {
        this.analogOutput = analogOutput;
    }

    public BlockState defaultBlockState() {
        return new BlockState(this, null, false, 0);
    }

    public boolean hasAnalogOutputSignal() {
        return this.analogOutput;
    }
}
