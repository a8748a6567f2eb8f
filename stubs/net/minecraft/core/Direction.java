// Stand-in for a block's six sides.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final BlockPos step;

    Direction(int x, int y, int z) {
        this.step = new BlockPos(x, y, z);
    }

    public BlockPos getUnitVec3i() {
        return this.step;
    }

    public Axis getAxis() {
        return this.step.getY() != 0 ? Axis.Y : this.step.getX() != 0 ? Axis.X : Axis.Z;
    }

    public enum Axis {
        X, Y, Z;

        public boolean isVertical() {
            return this == Y;
        }
    }
}
