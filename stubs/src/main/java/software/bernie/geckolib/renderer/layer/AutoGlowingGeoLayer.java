// Stand-in for GeckoLib 5's AutoGlowingGeoLayer: draws the `_glowmask` texture beside the model's texture.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class AutoGlowingGeoLayer<T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState> {
    private final GeoEntityRenderer<T, R> renderer;

    public AutoGlowingGeoLayer(GeoEntityRenderer<T, R> renderer) {
        this.renderer = renderer;
    }

    /**
     * Logs the glowmask id to drawn; GeckoLib draws that texture emissively over the model.
     */
    public void render(R renderState) {
        class_2960 texture = renderer.getGeoModel().getTextureResource(renderState);
        class_2960 glowmask = class_2960.method_60655(texture.namespace(), texture.path().replace(".png", "_glowmask.png"));
        GeoEntityRenderer.resource(glowmask, "", "");
        renderState.drawn.add("layer " + glowmask);
    }
}
