// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Container indexes: 0-35 items (0-8 hotbar), 36-39 armor, 40 offhand.
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> parts = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

    // Tops up stacks of the same item, then fills empty item slots; true when any of it went in.
    public boolean m_36054_(ItemStack stack) {
        // Only the 36 item slots are searched, in index order, unlike Minecraft, which first tops
        // up the selected slot and the offhand.
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack s = f_35974_.get(i);
                int have = s.m_41613_(), n = Math.min(stack.m_41613_(), stack.m_41741_() - have);
                if (n <= 0 || (pass == 0 ? !s.m_41656_(stack) : have > 0)) continue;
                if (pass == 1) f_35974_.set(i, s = stack.m_41777_());
                s.m_41764_(have + n);
                stack.m_41774_(n);
            }
        }
        return stack.m_41613_() < before;
    }

    public void m_150079_(ItemStack stack) {
        m_36054_(stack);
        if (!stack.m_41619_()) f_35978_.m_36176_(stack, false);
    }

    public int m_6643_() { return 41; }

    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> part : parts) {
            if (slot < part.size()) return part.get(slot);
            slot -= part.size();
        }
        return ItemStack.f_41583_;
    }

    public ItemStack m_7407_(int slot, int count) { return m_8020_(slot).m_41620_(count); }

    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> part : parts) {
            if (slot < part.size()) { part.set(slot, stack); return; }
            slot -= part.size();
        }
    }
}
