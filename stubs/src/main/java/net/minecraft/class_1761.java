// Stand-in for Minecraft 1.21.6's ItemGroup (class_1761), its Builder (class_7913), Entries (class_7704), EntryCollector (class_7914) and DisplayContext (class_8128).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entries;

    private class_1761(class_7913 builder) {
        this.displayName = builder.displayName;
        this.icon = builder.icon;
        this.entries = builder.entries;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        // This stub collects the entries anew on each call, unlike Minecraft, which fills the
        // display stacks only when updateEntries runs.
        entries.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /**
     * This display context carries nothing, while Minecraft's holds the enabled features, an
     * operator flag and registry lookups.
     */
    public record class_8128() {
    }

    public static final class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entries;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }
}
