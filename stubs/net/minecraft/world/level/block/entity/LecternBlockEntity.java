// Stand-in for a lectern's page.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class LecternBlockEntity extends BlockEntity {

    private int page;

    private int pageCount;

    public LecternBlockEntity(BlockPos pos, BlockState state, int pageCount) {
        super(null, pos, state);
        this.pageCount = pageCount;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRedstoneSignal() {
        return (int) (this.page * 14.0f / (this.pageCount - 1)) + 1;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
    }

    @Override
    protected void loadAdditional(ValueInput input) {
    }
}
