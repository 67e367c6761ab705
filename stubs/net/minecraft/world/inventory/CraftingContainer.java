// Stand-in for Minecraft's CraftingContainer.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Only a flat slot array here, with no grid width or height as in Minecraft.
 */
public record CraftingContainer(ItemStack... slots) implements Container {
    public ItemStack m_8020_(int slot) {
        return slots[slot];
    }

    public int m_6643_() {
        return slots.length;
    }
}
