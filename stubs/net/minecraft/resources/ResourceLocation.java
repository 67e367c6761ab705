// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String id) {
        // An id without a colon throws here, whereas Minecraft falls back to the minecraft
        // namespace.
        this(id.split(":", 2)[0], id.split(":", 2)[1]);
    }
}
