/*
 * Draws the Ignited Chica entity through the shared pill renderer with its own model. It then adds
 * GeckoLib's AutoGlowingGeoLayer for an extra glowing pass over the base model.
 */
package net.bralebex.pills.entity.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.custom.pills.IgnitedChicaEntity;
import net.bralebex.pills.entity.model.IgnitedChicaEntityModel;
import net.minecraft.class_10042;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

@Environment(EnvType.CLIENT)
public class IgnitedChicaEntityRenderer<R extends class_10042 & GeoRenderState> extends AbstractPillEntityRenderer<IgnitedChicaEntity, R> {
    public IgnitedChicaEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new IgnitedChicaEntityModel());

        // This runs after super(...) has received the model, and the layer is given this renderer.
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }
}
