// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<?> items;

    private Ingredient(List<?> items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).toList()); }

    /**
     * Empty stacks never match here, while Minecraft's ingredient of no items matches only them.
     */
    public boolean test(ItemStack stack) { return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_()); }
}
