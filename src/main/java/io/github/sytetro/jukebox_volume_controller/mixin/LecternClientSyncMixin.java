/*
 * Sends a lectern's page and page count to clients. A server-side page change triggers a block
 * update. Its packet is filled from getUpdateTag, which adds the SyncedPage and SyncedPageCount
 * ints. loadAdditional copies both back into the shadowed fields, which gives the client copy the
 * server's values. saveAdditional writes the same two keys, so saved data carries them as well.
 */
package io.github.sytetro.jukebox_volume_controller.mixin;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LecternBlockEntity.class)
public abstract class LecternClientSyncMixin extends BlockEntity {

    @Shadow
    private int page;

    @Shadow
    private int pageCount;

    /**
     * This constructor exists only so the class compiles as a BlockEntity subclass.
     */
    public LecternClientSyncMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Inject(method = "setPage", at = @At("TAIL"))
    private void forceClientNetworkSyncOnPageChange(int page, CallbackInfo ci) {
        // The update is sent only on the server; setPage calls on the client send nothing.
        if (this.level != null && !this.level.isClientSide()) {
            BlockState state = this.getBlockState();
            // The old and new states are the same, and flag 3 combines neighbor updates (1) with
            // client notification (2), so the block entity data is resent.
            this.level.sendBlockUpdated(this.worldPosition, state, state, 3);
        }
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    protected void saveAdditionalTagsForNetwork(ValueOutput output, CallbackInfo ci) {
        output.putInt("SyncedPage", this.page);
        output.putInt("SyncedPageCount", this.pageCount);
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    public void loadAdditionalTagsForNetwork(ValueInput input, CallbackInfo ci) {
        // Both keys must be present and readable; otherwise page and pageCount keep their current
        // values.
        if (input.contains("SyncedPage") && input.contains("SyncedPageCount")) {
            Optional<Integer> syncedPageOpt = input.getInt("SyncedPage");
            Optional<Integer> syncedCountOpt = input.getInt("SyncedPageCount");
            
            if (syncedPageOpt.isPresent() && syncedCountOpt.isPresent()) {
                this.page = syncedPageOpt.get();
                this.pageCount = syncedCountOpt.get();
            }
        }
    }

    @Override
    public @NonNull CompoundTag getUpdateTag(HolderLookup.@NonNull Provider provider) {
        CompoundTag tag = super.getUpdateTag(provider);
        tag.putInt("SyncedPage", this.page);
        tag.putInt("SyncedPageCount", this.pageCount);
        return tag;
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
