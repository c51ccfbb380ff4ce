// Stand-in for GeckoLib 5's GeoEntityRenderer: fills the render state, then draws it from the model's resources, the animatable's controllers and the layers; the state records what it drew with.
package software.bernie.geckolib.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable, R extends class_10017 & GeoRenderState> extends class_897<T, R> {
    private static final Map<class_2960, Map<String, Double>> ANIMATION_LENGTHS = new HashMap<>();
    private final GeoModel<T> model;
    private final List<AutoGlowingGeoLayer<T, R>> renderLayers = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    public GeoEntityRenderer<T, R> addRenderLayer(AutoGlowingGeoLayer<T, R> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    public float getMotionAnimThreshold(T animatable) {
        return 0.015f;
    }

    public void addRenderData(T animatable, Void relatedObject, R renderState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public R createRenderState() {
        return (R) new class_10042();
    }

    @Override
    public void method_62354(T entity, R state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);
        state.addGeckolibData(DataTickets.ANIMATABLE, entity);
        state.addGeckolibData(DataTickets.TICK, (double) state.field_53328);
        state.addGeckolibData(DataTickets.IS_MOVING, entity.method_18798().method_37268() >= getMotionAnimThreshold(entity));
        if (state instanceof class_10042 livingState && entity instanceof class_1309 living) {
            livingState.field_53446 = living.field_6283;
            state.addGeckolibData(DataTickets.ENTITY_BODY_YAW, livingState.field_53446);
        }
        addRenderData(entity, null, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_3936(R state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // This stub draws nothing: it only checks that the model, texture and animation file are
        // on the class path and names them in drawn, unlike GeckoLib, which renders the baked
        // geometry.
        super.method_3936(state, matrices, vertexConsumers, light);
        T animatable = (T) state.getGeckolibData(DataTickets.ANIMATABLE);
        class_2960 geometry = model.getModelResource(state);
        resource(geometry, "geckolib/models/", ".geo.json");
        state.drawn.add("model " + geometry);
        class_2960 texture = model.getTextureResource(state);
        resource(texture, "", "");
        state.drawn.add("texture " + texture);
        class_2960 animations = model.getAnimationResource(animatable);
        // Lengths are read once per file and kept for the life of the JVM, with none of the reload
        // on resource reload that GeckoLib does.
        Map<String, Double> lengths = ANIMATION_LENGTHS.computeIfAbsent(animations, GeoEntityRenderer::readAnimationLengths);
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManager().controllers.values()) {
            String name = ((AnimationController<T>) controller).process(animatable, state, lengths).name();
            if (!lengths.containsKey(name)) {
                throw new IllegalStateException("No animation " + name + " in " + animations);
            }
            state.drawn.add("animation " + name);
        }
        for (AutoGlowingGeoLayer<T, R> layer : renderLayers) {
            layer.render(state);
        }
    }

    // The class path location of a resource, which must be there.
    public static String resource(class_2960 id, String prefix, String suffix) {
        String path = "assets/" + id.namespace() + "/" + prefix + id.path() + suffix;
        if (ClassLoader.getSystemResource(path) == null) {
            throw new IllegalStateException("Missing resource " + path);
        }
        return path;
    }

    private static Map<String, Double> readAnimationLengths(class_2960 file) {
        String path = resource(file, "geckolib/animations/", ".animation.json");
        var reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(path), StandardCharsets.UTF_8);
        Map<String, Double> lengths = new HashMap<>();
        for (Map.Entry<String, JsonElement> animation : new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("animations").entrySet()) {
            // Each animation here must have an animation_length entry, while GeckoLib can work the
            // length out from the keyframes instead.
            lengths.put(animation.getKey(), animation.getValue().getAsJsonObject().get("animation_length").getAsDouble());
        }
        return lengths;
    }
}
