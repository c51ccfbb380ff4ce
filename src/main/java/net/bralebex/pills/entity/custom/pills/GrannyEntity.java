/*
 * Defines the granny pill entity. It passes -20f to the shared pill base, plays its own scare and
 * footstep sounds, and gives PILL_ID the value 2.
 */
package net.bralebex.pills.entity.custom.pills;

import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.sound.ModSounds;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_3419;

public class GrannyEntity extends AbstractPillEntity {
    public GrannyEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world, -20f);
    }

    @Override
    public void playAttackSound(double x, double y, double z) {
        this.method_37908().method_43128(null, x, y, z, ModSounds.GRANNY_SCARE_EVENT, class_3419.field_15248, 2f, 1f);
    }

    @Override
    public void method_5712(class_2338 pos, class_2680 state) {
        // The footstep plays at the integer coordinates of the block position that is passed in,
        // not at the entity's own position.
        this.method_37908().method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), ModSounds.GRANNY_FOOTSTEP_EVENT, class_3419.field_15248, 1.5f, 1f);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // This runs after super, so the parent's entries are added first. The value 2 is this
        // entity's own PILL_ID.
        builder.method_56912(PILL_ID, 2);
    }

}
