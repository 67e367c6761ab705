// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.IForgeRegistry;

public class Registries {
    /**
     * A plain map here, whereas Minecraft's Registries holds registry keys.
     */
    public static final IForgeRegistry<RecipeType<?>> f_256954_ = new IForgeRegistry<>();
}
