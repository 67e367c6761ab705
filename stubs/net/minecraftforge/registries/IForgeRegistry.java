// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge's IForgeRegistry is an interface, while this stub is a plain HashMap.
 */
public class IForgeRegistry<V> extends HashMap<ResourceLocation, V> {
    public ResourceLocation getKey(V value) {
        return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null);
    }
}
