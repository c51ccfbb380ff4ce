/*
 * Gives GeckoLib the fixed locations that draw and animate the Huggy Wuggy entity. All three are
 * created once per model instance and handed back the same on each call, whatever is being
 * rendered.
 */
package net.bralebex.pills.entity.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.custom.pills.HuggyWuggyEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class HuggyWuggyEntityModel extends GeoModel<HuggyWuggyEntity> {
    /**
     * The model and animation paths are identical, "huggy-wuggy/huggy-wuggy", while the texture
     * path points straight at a .png file.
     */
    private final class_2960 modelResource = class_2960.method_60655("hujoes-pills", "huggy-wuggy/huggy-wuggy");
    private final class_2960 textureResource = class_2960.method_60655("hujoes-pills", "textures/entity/huggy-wuggy/huggy-wuggy.png");
    private final class_2960 animationResource = class_2960.method_60655("hujoes-pills", "huggy-wuggy/huggy-wuggy");

    public class_2960 getModelResource(GeoRenderState state) {
        return this.modelResource;
    }

    public class_2960 getTextureResource(GeoRenderState state) {
        return this.textureResource;
    }

    @Override
    public class_2960 getAnimationResource(HuggyWuggyEntity animatable) {
        return this.animationResource;
    }
}
