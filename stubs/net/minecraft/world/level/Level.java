// Stand-in for a level: blocks, block entities, signals.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level connection;

    public boolean isClientSide() {
        return false;
    }

    public boolean isLoaded(BlockPos pos) {
        return this.blocks.containsKey(pos);
    }

    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        this.blocks.put(pos, state);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    public void setBlockEntity(BlockEntity entity) {
        entity.setLevel(this);
        this.blockEntities.put(entity.getBlockPos(), entity);
    }

    public int getSignal(BlockPos pos, Direction direction) {
        return this.getBlockState(pos).power();
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (this.connection != null) {
            ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) this.getBlockEntity(pos).getUpdatePacket();
            this.connection.getBlockEntity(packet.pos()).loadWithComponents(packet.tag());
        }
    }
}
