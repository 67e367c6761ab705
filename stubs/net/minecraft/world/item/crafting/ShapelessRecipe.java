// Stand-in for Minecraft's ShapelessRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ShapelessRecipe {
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result,
            NonNullList<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    /**
     * Abstract here, while Minecraft's ShapelessRecipe implements matching itself.
     */
    public abstract boolean m_5818_(CraftingContainer inv, Level level);

    public abstract RecipeSerializer<?> m_7707_();

    /**
     * Every slot gets an empty stack here, while Minecraft returns each item's crafting remainder.
     */
    public NonNullList<ItemStack> m_7457_(Container inv) {
        return NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
    }
}
