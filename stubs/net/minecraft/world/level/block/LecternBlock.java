// Stand-in for a lectern.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class LecternBlock extends Block {

    public static final BlockState.Property<Boolean> HAS_BOOK = BlockState::hasBook;

    public LecternBlock() {
        super(true);
    }
}
