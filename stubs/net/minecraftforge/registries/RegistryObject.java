// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, IForgeRegistry<?> registry) {
    /**
     * Gives null before registration here; Forge's RegistryObject throws instead.
     */
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) registry.get(id);
    }
}
