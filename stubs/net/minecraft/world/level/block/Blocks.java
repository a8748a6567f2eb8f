// Stand-in for the game's blocks.
package net.minecraft.world.level.block;

public class Blocks {

    public static final Block AIR = new Block(false);

    public static final Block JUKEBOX = new Block(true);

    public static final Block LECTERN = new LecternBlock();

    public static final Block REDSTONE_WIRE = new Block(false);

    public static final Block LEVER = new Block(false);

    public static final Block COMPARATOR = new ComparatorBlock();
}
