/*
 * Registers the damage-tool shapeless recipe's serializer and recipe type under the mod's
 * namespace when the mod is constructed. Both entries are declared on deferred registers held in
 * static fields. The constructor attaches those registers to the mod event bus so the entries are
 * created during registration.
 */
package io.github.telbevio.RecipesAPI;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(RecipesAPI.MODID)
public class RecipesAPI {
    public static final String MODID = "recipesapi";
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister
            .create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(
            Registries.f_256954_, MODID);

    /**
     * Every lookup of this entry returns the single shared serializer instance. Its id is
     * recipesapi:damage_tool_shapeless.
     */
    public static final RegistryObject<RecipeSerializer<DamageToolShapelessRecipe>> DAMAGE_TOOL_SHAPELESS_SERIALIZER = SERIALIZERS
            .register("damage_tool_shapeless", () -> DamageToolShapelessRecipe.Serializer.INSTANCE);

    /**
     * Uses the same path as the serializer, so the type id is also
     * recipesapi:damage_tool_shapeless.
     */
    public static final RegistryObject<RecipeType<DamageToolShapelessRecipe>> DAMAGE_TOOL_SHAPELESS_TYPE = RECIPE_TYPES
            .register("damage_tool_shapeless",
                    () -> RecipeType.simple(new ResourceLocation(MODID, "damage_tool_shapeless")));

    public RecipesAPI() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        LOGGER.info("Loading Recipes API");

        // Both registers must be attached here, during construction, or their entries are never
        // created.
        SERIALIZERS.register(modEventBus);
        RECIPE_TYPES.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("Recipes API has loaded");

    }
}
