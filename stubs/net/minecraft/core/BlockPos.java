// Stand-in for a block's position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos offset(BlockPos step) {
        return new BlockPos(this.getX + step.getX, this.getY + step.getY, this.getZ + step.getZ);
    }

    public BlockPos relative(Direction direction) {
        return this.offset(direction.getUnitVec3i());
    }
}
