// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack("minecraft:air", 0, 0, 0);

    private final String item;
    private final int count;
    private int damage;
    private final int maxDamage;

    public ItemStack(String item, int count, int damage, int maxDamage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
        this.maxDamage = maxDamage;
    }

    public String getItem() {
        return item;
    }

    /**
     * Only the count decides emptiness here, while Minecraft also treats an air stack as empty.
     */
    public boolean m_41619_() {
        return count <= 0;
    }

    public boolean m_41763_() {
        return maxDamage > 0;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count, damage, maxDamage);
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    public int m_41776_() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item + (m_41763_() ? " " + damage + "/" + maxDamage : "");
    }
}
