/*
 * Defines a shapeless crafting recipe in which one ingredient is a tool that takes one point of
 * wear instead of being used up. The tool ingredient sits last in the combined ingredient list.
 * The JSON reader and the network reader both take the last ingredient as the tool, and the
 * network writer sends the whole list in that order. Matching uses up one ingredient per occupied
 * slot.
 */
package io.github.telbevio.RecipesAPI;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;

public class DamageToolShapelessRecipe extends ShapelessRecipe {
    /**
     * Kept apart from the combined list so getRemainingItems can tell which slot holds the tool.
     */
    private final Ingredient toolIngredient;

    public DamageToolShapelessRecipe(ResourceLocation id, ItemStack output, Ingredient toolIngredient,
            NonNullList<Ingredient> inputs) {
        // The parent gets an empty group string, the MISC category and the combined list, so
        // matching and the network writer treat the tool as an ordinary last ingredient.
        super(id, "", CraftingBookCategory.MISC, output, combineIngredients(toolIngredient, inputs));
        this.toolIngredient = toolIngredient;
    }

    // The tool ingredient is always stored last in the combined list.
    private static NonNullList<Ingredient> combineIngredients(Ingredient toolIngredient,
            NonNullList<Ingredient> inputs) {
        NonNullList<Ingredient> combined = NonNullList.m_122779_();
        combined.addAll(inputs);
        combined.add(toolIngredient);
        return combined;
    }

    // Returns the tool from its slot with one more point of damage, or nothing once it breaks.
    @Nonnull
    public NonNullList<ItemStack> getRemainingItems(CraftingContainer inv) {
        // Calling super reaches the parent's m_7457_, not the override at the end of this class,
        // so there is no loop.
        NonNullList<ItemStack> remaining = super.m_7457_(inv);
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack toolInput = inv.m_8020_(i);
            // Only a non-empty stack that the tool ingredient accepts and for which m_41763_ holds
            // is changed, and the break means only the first such slot is changed.
            if (!toolInput.m_41619_() && toolIngredient.test(toolInput) && toolInput.m_41763_()) {
                ItemStack damagedTool = toolInput.m_41777_();
                damagedTool.m_41721_(damagedTool.m_41773_() + 1);
                // With m_41776_ of 250, a tool at 249 becomes 250 and is returned, while one at
                // 250 becomes 251 and its slot gets ItemStack.f_41583_.
                if (damagedTool.m_41773_() > damagedTool.m_41776_()) {
                    remaining.set(i, ItemStack.f_41583_);
                } else {
                    remaining.set(i, damagedTool);
                }
                break;
            }
        }
        return remaining;
    }

    @Override
    public boolean m_5818_(CraftingContainer inv, Level world) {
        // Removals act on this copy, so the list returned by m_7527_ is left as it was.
        List<Ingredient> ingredients = new LinkedList<>(m_7527_());
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack itemstack = inv.m_8020_(i);
            if (!itemstack.m_41619_()) {
                boolean matched = false;
                // Each occupied slot uses up the first remaining ingredient, in list order, that
                // accepts it.
                Iterator<Ingredient> iterator = ingredients.iterator();
                while (iterator.hasNext()) {
                    Ingredient ingredient = iterator.next();
                    if (ingredient.test(itemstack)) {
                        matched = true;
                        iterator.remove();
                        break;
                    }
                }
                if (!matched) {
                    return false;
                }
            }
        }
        // True only if every ingredient was used, e.g. two occupied slots matched against one
        // input plus the tool.
        return ingredients.isEmpty();
    }

    @Override
    @Nonnull
    public RecipeSerializer<?> m_7707_() {
        return DamageToolShapelessRecipe.Serializer.INSTANCE;
    }

    public Ingredient getToolIngredient() {
        return toolIngredient;
    }

    public static class Serializer implements RecipeSerializer<DamageToolShapelessRecipe> {
        public static final DamageToolShapelessRecipe.Serializer INSTANCE = new DamageToolShapelessRecipe.Serializer();

        public DamageToolShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            JsonArray ingredientArray = GsonHelper.m_13933_(json, "ingredients");
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = 0; i < ingredientArray.size(); ++i) {
                Ingredient ingredient = Ingredient.m_43917_(ingredientArray.get(i));
                // Ingredients for which m_43947_ is true are dropped first, so the tool is the
                // last ingredient kept, not always the last one in the array.
                if (!ingredient.m_43947_()) {
                    ingredients.add(ingredient);
                }
            }
            if (ingredients.isEmpty()) {
                throw new JsonParseException("No ingredients for shapeless recipe");
            }
            // Mirrors combineIngredients: the last entry is the tool and the rest are the plain
            // inputs.
            Ingredient toolIngredient = ingredients.remove(ingredients.size() - 1);
            return new DamageToolShapelessRecipe(id, result, toolIngredient, ingredients);
        }

        public DamageToolShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            ItemStack result = buffer.m_130267_();
            int size = buffer.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(size, Ingredient.f_43901_);
            for (int i = 0; i < size; ++i) {
                ingredients.set(i, Ingredient.m_43940_(buffer));
            }
            // The writer sends the combined list with the tool last, so removing the last entry
            // gives back the same split.
            Ingredient toolIngredient = ingredients.remove(ingredients.size() - 1);
            return new DamageToolShapelessRecipe(id, result, toolIngredient, ingredients);
        }

        public void m_6178_(FriendlyByteBuf buffer, DamageToolShapelessRecipe recipe) {
            // The order is result, count, then each ingredient, which is the order m_8005_ reads
            // them back.
            buffer.m_130055_(recipe.m_8043_(RegistryAccess.f_243945_));
            NonNullList<Ingredient> ingredients = recipe.m_7527_();
            buffer.m_130130_(ingredients.size());
            for (Ingredient ingredient : ingredients) {
                ingredient.m_43923_(buffer);
            }
        }
    }

    @Override
    @Nonnull
    public NonNullList<ItemStack> m_7457_(Container inv) {
        // The cast assumes a CraftingContainer, and any other Container makes it throw
        // ClassCastException.
        return this.getRemainingItems((CraftingContainer) inv);
    }
}
