// Stand-in for Forge 43.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, LayerDefinition> layers;

        public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) {
            this.layers = layers;
        }

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
            // Calls the supplier at once; Forge stores it and calls it later, when layer
            // definitions load.
            layers.put(layer, supplier.get());
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers;

        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) {
            this.providers = providers;
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            providers.put(type, provider);
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<String, LivingEntityRenderer<Player, EntityModel<Player>>> skins;
        private final EntityModelSet models;

        public AddLayers(Map<String, LivingEntityRenderer<Player, EntityModel<Player>>> skins, EntityModelSet models) {
            this.skins = skins;
            this.models = models;
        }

        public Set<String> getSkins() {
            return skins.keySet();
        }

        @SuppressWarnings("unchecked")
        public <T extends Player, M extends EntityModel<T>> LivingEntityRenderer<T, M> getSkin(String skin) {
            return (LivingEntityRenderer<T, M>) skins.get(skin);
        }

        public EntityModelSet getEntityModels() {
            return models;
        }
    }
}
