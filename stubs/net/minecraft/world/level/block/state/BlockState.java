// Stand-in for a placed block.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, Direction facing, boolean hasBook, int power) {

    public boolean is(Block block) {
        return this.getBlock == block;
    }

    public <T> T getValue(Property<T> property) {
        return property.apply(this);
    }

    public boolean hasAnalogOutputSignal() {
        return this.getBlock.hasAnalogOutputSignal();
    }

    public int getAnalogOutputSignal(Level level, BlockPos pos, Direction direction) {
        return this.power;
    }

    public interface Property<T> extends Function<BlockState, T> {
    }
}
