// Stand-in for Minecraft 1.21.6's ItemStack (class_1799): an item, its count and the item's data components.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private int count = 1;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean method_57826(class_9331<?> type) {
        return item.components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) item.components.get(type);
    }

    public void method_7934(int amount) {
        count = Math.max(0, count - amount);
    }
}
