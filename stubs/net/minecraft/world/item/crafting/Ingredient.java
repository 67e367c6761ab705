// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public record Ingredient(List<String> items) implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    /**
     * An ingredient with no items fits nothing here, while in Minecraft it fits an empty stack.
     */
    public boolean test(ItemStack stack) {
        return items.contains(stack.getItem());
    }

    public boolean m_43947_() {
        return items.isEmpty();
    }

    public static Ingredient m_43917_(JsonElement json) {
        List<JsonElement> entries = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
        return new Ingredient(entries.stream().map(entry -> entry.getAsJsonObject().get("item").getAsString())
                .toList());
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.add(items);
    }

    @SuppressWarnings("unchecked")
    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        return new Ingredient((List<String>) buffer.remove());
    }
}
