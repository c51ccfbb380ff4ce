/*
 * Binds the Huggy Wuggy entity to the shared pill renderer. The constructor passes the render
 * context and a fresh HuggyWuggyEntityModel up, so all drawing comes from
 * AbstractPillEntityRenderer.
 */
package net.bralebex.pills.entity.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.custom.pills.HuggyWuggyEntity;
import net.bralebex.pills.entity.model.HuggyWuggyEntityModel;
import net.minecraft.class_10042;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class HuggyWuggyEntityRenderer<R extends class_10042 & GeoRenderState> extends AbstractPillEntityRenderer<HuggyWuggyEntity, R> {
    public HuggyWuggyEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new HuggyWuggyEntityModel());
    }
}
