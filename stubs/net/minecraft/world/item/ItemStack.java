// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        if (this.item != null && this.item != Items.AIR) {
            AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(ItemStack.class, this);
            MinecraftForge.EVENT_BUS.post(event);
            caps = event.getCapabilities();
        }
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count = m_41613_() - amount; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public boolean m_41656_(ItemStack other) { return !other.m_41619_() && m_150930_(other.m_41720_()); }

    public ItemStack m_41620_(int amount) {
        int n = Math.min(amount, m_41613_());
        ItemStack part = m_41777_();
        part.m_41764_(n);
        m_41774_(n);
        return part;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.readCaps(writeCaps());
        return copy;
    }

    /**
     * Writes Count as an int tag where Minecraft writes a byte, and writes no "tag" entry, since
     * stacks here hold no NBT beyond capabilities.
     */
    public CompoundTag m_41739_(CompoundTag tag) {
        String id = String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_()));
        for (Map.Entry<String, Item> e : Items.BY_ID.entrySet()) if (e.getValue() == m_41720_()) id = e.getKey();
        tag.m_128359_("id", id);
        tag.m_128405_("Count", m_41613_());
        CompoundTag capsTag = writeCaps();
        if (capsTag != null) tag.m_128365_("ForgeCaps", capsTag);
        return tag;
    }

    /**
     * Reads Count as an int where Minecraft reads a byte, and reads no "tag" entry.
     */
    public static ItemStack m_41712_(CompoundTag tag) {
        String id = tag.m_128461_("id");
        ItemStack stack = new ItemStack(Items.BY_ID.containsKey(id) ? Items.BY_ID.get(id) : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), tag.m_128451_("Count"));
        if (tag.m_128441_("ForgeCaps")) stack.readCaps(tag.m_128469_("ForgeCaps"));
        return stack;
    }

    // Capability data: each serializable provider's tag under its key.
    private CompoundTag writeCaps() {
        CompoundTag tag = null;
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            if (!(e.getValue() instanceof INBTSerializable<?> s)) continue;
            if (tag == null) tag = new CompoundTag();
            tag.m_128365_(e.getKey().toString(), s.serializeNBT());
        }
        return tag;
    }

    @SuppressWarnings("unchecked")
    private void readCaps(CompoundTag tag) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            String key = e.getKey().toString();
            if (tag != null && tag.m_128441_(key) && e.getValue() instanceof INBTSerializable<?> s) ((INBTSerializable<CompoundTag>) s).deserializeNBT(tag.m_128469_(key));
        }
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public boolean canElytraFly(LivingEntity entity) { return m_41720_().canElytraFly(this, entity); }
    public boolean elytraFlightTick(LivingEntity entity, int ticks) { return m_41720_().elytraFlightTick(this, entity, ticks); }
}
