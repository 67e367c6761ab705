// Stand-in for the game: loads the mod, sends a recipe file's recipe to a client and crafts with it.
import com.google.gson.JsonParser;

import java.io.FileReader;

import io.github.telbevio.RecipesAPI.RecipesAPI;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingExample {
    public static void main(String[] args) throws Exception {
        new RecipesAPI();
        FMLJavaModLoadingContext.get().getModEventBus().post();
        var json = JsonParser.parseReader(new FileReader(args[0])).getAsJsonObject();
        var id = new ResourceLocation("example:recipe");
        var serializers = ForgeRegistries.RECIPE_SERIALIZERS;
        RecipeSerializer serializer = serializers.get(new ResourceLocation(json.get("type").getAsString()));
        var recipe = (ShapelessRecipe) serializer.m_6729_(id, json);
        var buffer = new FriendlyByteBuf();
        serializer.m_6178_(buffer, recipe);
        var copy = (ShapelessRecipe) serializers.get(serializers.getKey(recipe.m_7707_())).m_8005_(id, buffer);
        var grid = new CraftingContainer(new ItemStack[args.length - 1]);
        for (int i = 1; i < args.length; i++) {
            String[] parts = (args[i] + ":0:0").split(":");
            grid.slots()[i - 1] = args[i].equals("-") ? ItemStack.f_41583_ : new ItemStack(parts[0] + ":" + parts[1], 1,
                    Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
        }
        // Minecraft's Level is abstract and built from a real world, while this stub Level is an
        // empty class made with no arguments.
        System.out.printf("matches: %s%nresult: %s%nremaining: %s%n", copy.m_5818_(grid, new Level()),
                copy.m_8043_(RegistryAccess.f_243945_), copy.m_7457_(grid));
    }
}
