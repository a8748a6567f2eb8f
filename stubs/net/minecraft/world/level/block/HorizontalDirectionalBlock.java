// Stand-in for a block facing a horizontal side.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public abstract class HorizontalDirectionalBlock extends Block {

    public static final BlockState.Property<Direction> FACING = BlockState::facing;

    protected HorizontalDirectionalBlock(boolean analogOutput) {
        super(analogOutput);
    }
}
