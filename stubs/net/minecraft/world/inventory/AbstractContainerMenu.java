// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

// No cursor stack and no clicks: callers move stacks through the slots and m_7648_.
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.f_38840_ = containerId; }

    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    public void m_6877_(Player player) {}

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    // The block is still there and the player within 8 blocks of its centre.
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block) && Math.pow(pos.m_123341_() + 0.5D - player.m_20185_(), 2)
                + Math.pow(pos.m_123342_() + 0.5D - player.m_20186_(), 2) + Math.pow(pos.m_123343_() + 0.5D - player.m_20189_(), 2) <= 64.0D, true);
    }

    // Tops up same-item stacks (stackable items only), then fills the first empty slot that takes it.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = stack.m_41741_() > 1 ? 0 : 1; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.m_7993_();
                if (pass == 0 && here.m_41656_(stack)) {
                    int room = Math.min(slot.m_5866_(here) - here.m_41613_(), stack.m_41613_());
                    if (room <= 0) continue;
                    here.m_41764_(here.m_41613_() + room);
                    stack.m_41774_(room);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && here.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                    return true;
                }
            }
        }
        return moved;
    }
}
