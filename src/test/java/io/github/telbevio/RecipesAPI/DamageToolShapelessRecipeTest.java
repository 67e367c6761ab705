/*
 * Checks the mod's shapeless recipe that takes a damageable tool: reading it from JSON, matching a
 * grid, handing the tool back with one more point of damage, and a round trip through the network
 * buffer. loadMod reads one recipe that every test shares. Posting the mod bus first is what fills
 * the stub registries, and the serializer lookup in read needs those entries.
 */
package io.github.telbevio.RecipesAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

public class DamageToolShapelessRecipeTest {
    private static final ResourceLocation ID = new ResourceLocation("recipesapi:damage_tool_shapeless");
    private static final ItemStack LOG = new ItemStack("minecraft:oak_log", 1, 0, 0);
    private static DamageToolShapelessRecipe recipe;

    @BeforeClass
    public static void loadMod() {
        new RecipesAPI();
        FMLJavaModLoadingContext.get().getModEventBus().post();
        // Oak log, an empty array and an iron axe; the tests expect two ingredients after reading,
        // with the axe as the tool.
        recipe = read("{item: 'minecraft:oak_log'}, [], {item: 'minecraft:iron_axe'}");
    }

    private static DamageToolShapelessRecipe read(String ingredients) {
        // parseString is lenient, so unquoted keys and single quotes are accepted.
        var json = JsonParser.parseString("{ingredients: [" + ingredients + "], result: {item: 'x:y'}}");
        var serializer = ForgeRegistries.RECIPE_SERIALIZERS.get(ID);
        return (DamageToolShapelessRecipe) serializer.m_6729_(ID, json.getAsJsonObject());
    }

    private static ItemStack axe(int damage) {
        // Maximum damage is 250, so axe(250) is fully worn.
        return new ItemStack("minecraft:iron_axe", 1, damage, 250);
    }

    @Test
    public void loadingRegistersTheType() {
        assertEquals(ID, RecipesAPI.DAMAGE_TOOL_SHAPELESS_TYPE.get().id());
    }

    @Test
    public void readingKeepsTheToolLast() {
        assertEquals(2, recipe.m_7527_().size());
        assertTrue(recipe.getToolIngredient().test(axe(0)));
        // A lone empty array leaves no tool, so reading must fail.
        assertThrows(JsonParseException.class, () -> read("[]"));
    }

    @Test
    public void matchingUsesEachIngredientOnce() {
        // The air stack has count 0, so it is skipped rather than counted.
        assertTrue(recipe.m_5818_(new CraftingContainer(LOG, ItemStack.f_41583_, axe(0)), null));
        // The second log has no ingredient left to use.
        assertFalse(recipe.m_5818_(new CraftingContainer(LOG, axe(0), LOG), null));
        assertFalse(recipe.m_5818_(new CraftingContainer(axe(0)), null));
    }

    @Test
    public void toolComesBackDamagedUntilItBreaks() {
        assertEquals("[1 minecraft:iron_axe 250/250]", recipe.m_7457_(new CraftingContainer(axe(249))).toString());
        // One more point would pass 250, so the axe is gone.
        assertEquals("[empty]", recipe.m_7457_(new CraftingContainer(axe(250))).toString());
        // The log's slot is emptied, and the axe goes from 0 to 1 damage.
        assertEquals("[empty, 1 minecraft:iron_axe 1/250]", recipe.m_7457_(new CraftingContainer(LOG, axe(0))).toString());
    }

    @Test
    public void clientCopyMatchesTheSameGrid() {
        var buffer = new FriendlyByteBuf();
        ((DamageToolShapelessRecipe.Serializer) recipe.m_7707_()).m_6178_(buffer, recipe);
        // Looks up the id the recipe's serializer is registered under, which picks the reader on
        // the receiving side.
        var sent = ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_7707_());
        var copy = (DamageToolShapelessRecipe) ForgeRegistries.RECIPE_SERIALIZERS.get(sent).m_8005_(ID, buffer);
        assertTrue(copy.m_5818_(new CraftingContainer(LOG, axe(0)), null));
    }
}
