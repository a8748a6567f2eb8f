// Stand-in for a comparator.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ComparatorBlock extends HorizontalDirectionalBlock {

    public ComparatorBlock() {
        super(false);
    }

    public int calculateOutputSignal(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.getValue(FACING);
        return level.getSignal(pos.relative(facing), facing);
    }
}
