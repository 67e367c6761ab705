// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.world.item.ItemStack;

/**
 * Queues objects here, unlike Minecraft's buffer, which encodes bytes.
 */
public class FriendlyByteBuf extends ArrayDeque<Object> {
    public void m_130130_(int value) {
        add(value);
    }

    public int m_130242_() {
        return (Integer) remove();
    }

    public void m_130055_(ItemStack stack) {
        add(stack.m_41777_());
    }

    public ItemStack m_130267_() {
        return (ItemStack) remove();
    }
}
