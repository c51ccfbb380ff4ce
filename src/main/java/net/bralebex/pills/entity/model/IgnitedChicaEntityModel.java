/*
 * Points GeckoLib at the Ignited Chica entity's model, texture and animation files under
 * "hujoes-pills". These are stored in final fields at construction and returned without change, so
 * the lookups never vary per entity or frame.
 */
package net.bralebex.pills.entity.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.custom.pills.IgnitedChicaEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class IgnitedChicaEntityModel extends GeoModel<IgnitedChicaEntity> {
    /**
     * The same "ignited-chica/ignited-chica" path serves both model and animation; only the
     * texture carries a folder prefix and file extension.
     */
    private final class_2960 modelResource = class_2960.method_60655("hujoes-pills", "ignited-chica/ignited-chica");
    private final class_2960 textureResource = class_2960.method_60655("hujoes-pills", "textures/entity/ignited-chica/ignited-chica.png");
    private final class_2960 animationResource = class_2960.method_60655("hujoes-pills", "ignited-chica/ignited-chica");

    public class_2960 getModelResource(GeoRenderState state) {
        return this.modelResource;
    }

    /**
     * The same texture object is returned for any render state.
     */
    public class_2960 getTextureResource(GeoRenderState state) {
        return this.textureResource;
    }

    @Override
    public class_2960 getAnimationResource(IgnitedChicaEntity animatable) {
        return this.animationResource;
    }
}
