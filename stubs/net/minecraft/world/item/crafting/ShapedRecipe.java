// Stand-in for Minecraft's ShapedRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        // Stacks get no durability here, whatever the item; Minecraft takes it from the item.
        return new ItemStack(json.get("item").getAsString(), count, 0, 0);
    }
}
