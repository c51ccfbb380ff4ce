// Stand-in for Minecraft 1.21.6's SimpleOption (class_7172): an option's text and value.
package net.minecraft;

public class class_7172<T> {
    private final String text;
    private final T value;

    public class_7172(String text, T value) {
        this.text = text;
        this.value = value;
    }

    public T method_41753() {
        return value;
    }

    @Override
    public String toString() {
        return text;
    }
}
