/*
 * Creates and registers four entity types in the "hujoes-pills" namespace as static constants,
 * then gives each one the attribute set built by its own entity class. The constants are built
 * when the class initializes. The first call to registerModEntities loads the class, so all four
 * registrations run before any attributes are attached, and the attribute step never sees a type
 * that has not been built yet.
 */
package net.bralebex.pills.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.bralebex.pills.entity.custom.pills.FuwattiEntity;
import net.bralebex.pills.entity.custom.pills.GrannyEntity;
import net.bralebex.pills.entity.custom.pills.HuggyWuggyEntity;
import net.bralebex.pills.entity.custom.pills.IgnitedChicaEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {
    /**
     * Each type is built from its entity constructor with the same category and size arguments.
     * The path string appears twice, once as the registry id and once inside the key passed to
     * method_5905. Both copies must stay equal when the entity is renamed.
     */
    public static final class_1299<FuwattiEntity> FUWATTI = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("hujoes-pills", "fuwatti"),
            class_1299.class_1300.method_5903(FuwattiEntity::new, class_1311.field_17715)
                    .method_17687(0.95f, 2.67f)
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("hujoes-pills", "fuwatti")))
    );
    public static final class_1299<GrannyEntity> GRANNY = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("hujoes-pills", "granny"),
            class_1299.class_1300.method_5903(GrannyEntity::new, class_1311.field_17715)
                    .method_17687(0.95f, 2.67f)
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("hujoes-pills", "granny")))
    );
    public static final class_1299<HuggyWuggyEntity> HUGGY_WUGGY = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("hujoes-pills", "huggy_wuggy"),
            class_1299.class_1300.method_5903(HuggyWuggyEntity::new, class_1311.field_17715)
                    .method_17687(0.95f, 2.67f)
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("hujoes-pills", "huggy_wuggy")))
    );
    public static final class_1299<IgnitedChicaEntity> IGNITED_CHICA = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("hujoes-pills", "ignited_chica"),
            class_1299.class_1300.method_5903(IgnitedChicaEntity::new, class_1311.field_17715)
                    .method_17687(0.95f, 2.67f)
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("hujoes-pills", "ignited_chica")))
    );

    /**
     * Each line pairs a type constant with the attributes from createPillAttributes on the
     * matching class. A new pill entity therefore needs both a constant above and a line here.
     */
    public static void registerModEntities() {
        FabricDefaultAttributeRegistry.register(FUWATTI, FuwattiEntity.createPillAttributes());
        FabricDefaultAttributeRegistry.register(GRANNY, GrannyEntity.createPillAttributes());
        FabricDefaultAttributeRegistry.register(HUGGY_WUGGY, HuggyWuggyEntity.createPillAttributes());
        FabricDefaultAttributeRegistry.register(IGNITED_CHICA, IgnitedChicaEntity.createPillAttributes());
    }
}
