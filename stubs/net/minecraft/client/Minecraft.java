// Stand-in for Minecraft 1.19.2.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    // Stand-in: what loadRenderers built.
    public EntityModelSet models;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final Map<String, LivingEntityRenderer<Player, EntityModel<Player>>> skins = new LinkedHashMap<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    // Stand-in for the renderer reload: fires Forge's three renderer events on the mod bus.
    public void loadRenderers(IEventBus modBus) {
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        models = new EntityModelSet(layers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        renderers.clear();
        providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
        skins.clear();
        // Each skin renderer starts with no model and no layers; the real player renderers come
        // with their own model and built-in layers such as armour, held item, cape and elytra.
        for (String skin : List.of("default", "slim")) skins.put(skin, playerRenderer(context));
        modBus.post(new EntityRenderersEvent.AddLayers(skins, models));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> getRenderer(EntityType<T> type) {
        return (EntityRenderer<T>) renderers.get(type);
    }

    // The player's skin and body model are the host's: this renderer draws only its layers.
    private static LivingEntityRenderer<Player, EntityModel<Player>> playerRenderer(EntityRendererProvider.Context context) {
        return new LivingEntityRenderer<>(context, null, 0.5F) {
            public ResourceLocation m_5478_(Player player) {
                return null;
            }
        };
    }
}
