/*
 * Supplies GeckoLib with the granny entity's model, texture and animation locations. Each is built
 * once as a class_2960 in the "hujoes-pills" namespace and returned unchanged on every lookup.
 */
package net.bralebex.pills.entity.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.custom.pills.GrannyEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class GrannyEntityModel extends GeoModel<GrannyEntity> {
    /**
     * Model and animation share the path "granny/granny", while the texture names a full .png file
     * path.
     */
    private final class_2960 modelResource = class_2960.method_60655("hujoes-pills", "granny/granny");
    private final class_2960 textureResource = class_2960.method_60655("hujoes-pills", "textures/entity/granny/granny.png");
    private final class_2960 animationResource = class_2960.method_60655("hujoes-pills", "granny/granny");

    /**
     * The render state is ignored, so every granny gets the same model.
     */
    public class_2960 getModelResource(GeoRenderState state) {
        return this.modelResource;
    }

    public class_2960 getTextureResource(GeoRenderState state) {
        return this.textureResource;
    }

    @Override
    public class_2960 getAnimationResource(GrannyEntity animatable) {
        return this.animationResource;
    }
}
