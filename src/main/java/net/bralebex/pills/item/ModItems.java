/*
 * Registers the mod's pill data component, five pill items and a creative tab listing them. Static
 * fields initialize top to bottom: the component first, then the items whose settings attach it,
 * then PILL_GROUP, whose lambdas read the item fields. The component and items are registered when
 * the class loads, so initialize() only has to register the group.
 */
package net.bralebex.pills.item;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.bralebex.pills.item.custom.PillItem;
import net.bralebex.pills.util.PlayerPills;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

public class ModItems {
    /**
     * This must stay above the items: declared below them, it would still be null when their
     * settings are built.
     */
    public static final class_9331<PlayerPills> PILL_COMPONENT = registerComponent(
            "action_component",
            builder -> builder.method_57881(PlayerPills.CODEC).method_57882(PlayerPills.PACKET_CODEC)
    );

    /**
     * All five pills are PillItem instances and differ only in registry name and the PlayerPills
     * default they carry; CLEAR_PILL starts from PlayerPills.EMPTY.
     */
    public static final class_1792 CLEAR_PILL = registerItem("clear_pill", PillItem::new, new class_1792.class_1793().method_7889(1).method_57349(ModItems.PILL_COMPONENT, PlayerPills.EMPTY));
    public static final class_1792 FUWATTI_PILL = registerItem("fuwatti_pill", PillItem::new, new class_1792.class_1793().method_7889(1).method_57349(ModItems.PILL_COMPONENT, PlayerPills.FUWATTI));
    public static final class_1792 GRANNY_PILL = registerItem("granny_pill", PillItem::new, new class_1792.class_1793().method_7889(1).method_57349(ModItems.PILL_COMPONENT, PlayerPills.GRANNY));
    public static final class_1792 HUGGY_WUGGY_PILL = registerItem("huggy_wuggy_pill", PillItem::new, new class_1792.class_1793().method_7889(1).method_57349(ModItems.PILL_COMPONENT, PlayerPills.HUGGY_WUGGY));
    public static final class_1792 IGNITED_CHICA_PILL = registerItem("ignited_chica_pill", PillItem::new, new class_1792.class_1793().method_7889(1).method_57349(ModItems.PILL_COMPONENT, PlayerPills.IGNITED_CHICA));

    public static void initialize() {
        ModItems.registerItemGroup();
    }

    /**
     * The caller's operator is applied to a fresh builder, and the built component type is
     * registered under "hujoes-pills:<name>" and returned.
     */
    private static <T> class_9331<T> registerComponent(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("hujoes-pills", name), builderOperator.apply(class_9331.method_57873()).method_57880());
    }

    /**
     * The key goes into the settings before the factory runs, so the item is built carrying the
     * key it is then registered under. For example, "granny_pill" gives hujoes-pills:granny_pill
     * for both.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        // Create the item key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hujoes-pills", name));

        // Create the item instance.
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

        // Register the item.
        class_2378.method_39197(class_7923.field_41178, itemKey, item);

        return item;
    }

    /**
     * PILL_GROUP is already set here because class initialization finishes before any static
     * method of ModItems runs.
     */
    public static void registerItemGroup() {
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("hujoes-pills", "pills"), PILL_GROUP);
    }

    /**
     * The icon stack is created only when the supplier is called, as a new IGNITED_CHICA_PILL
     * stack.
     */
    public static final class_1761 PILL_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.IGNITED_CHICA_PILL))
            .method_47321(class_2561.method_43471("itemGroup.hujoes-pills.pills"))
            .method_47317((displayContext, entries) -> {
                // The tab shows the pills in this order, starting with the clear pill.
                entries.method_45421(ModItems.CLEAR_PILL);
                entries.method_45421(ModItems.FUWATTI_PILL);
                entries.method_45421(ModItems.GRANNY_PILL);
                entries.method_45421(ModItems.HUGGY_WUGGY_PILL);
                entries.method_45421(ModItems.IGNITED_CHICA_PILL);
            }).method_47324();
}
