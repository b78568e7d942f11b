/*
 * Client-side rendering setup on the mod bus. It registers a layer definition for each bird model
 * and for the pelican carrying, penguin baby and wingsuit variants. It binds the Aeronaut's Table
 * menu type to its screen and maps seven entity types to their renderers. The renderer
 * constructors look these layer locations up through context.m_174023_, so each location a
 * renderer bakes must be registered here.
 */
package com.quadenor.kattsornithology.client.events;

import com.quadenor.kattsornithology.KattsOrnithology;
import com.quadenor.kattsornithology.client.renderer.CardinalEntityRenderer;
import com.quadenor.kattsornithology.client.renderer.CrowEntityRenderer;
import com.quadenor.kattsornithology.client.renderer.HummingbirdEntityRenderer;
import com.quadenor.kattsornithology.client.renderer.PelicanEntityRenderer;
import com.quadenor.kattsornithology.client.renderer.PenguinEntityRenderer;
import com.quadenor.kattsornithology.client.renderer.SongbirdEntityRenderer;
import com.quadenor.kattsornithology.client.renderer.ToucanEntityRenderer;
import com.quadenor.kattsornithology.client.renderer.model.CardinalEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.CrowEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.HummingbirdEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.PelicanCarryingEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.PelicanEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.PenguinBabyEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.PenguinEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.SongbirdEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.ToucanEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.WingsuitModel;
import com.quadenor.kattsornithology.client.screen.AeronautTableScreen;
import com.quadenor.kattsornithology.core.init.EntityInit;
import com.quadenor.kattsornithology.core.init.MenuTypeInit;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus.MOD with Dist.CLIENT registers these static handlers on the mod event bus, and only on the
 * physical client.
 */
@Mod.EventBusSubscriber(modid = KattsOrnithology.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * Each call pairs a model's LAYER_LOCATION with a factory method reference, so the mesh is
     * built when the game invokes the factory, not here.
     */
    @SubscribeEvent // Register models
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions evt) {
        evt.registerLayerDefinition(SongbirdEntityModel.LAYER_LOCATION, SongbirdEntityModel::createBodyLayer);
        evt.registerLayerDefinition(HummingbirdEntityModel.LAYER_LOCATION, HummingbirdEntityModel::createBodyLayer);
        evt.registerLayerDefinition(ToucanEntityModel.LAYER_LOCATION, ToucanEntityModel::createBodyLayer);
        evt.registerLayerDefinition(PenguinEntityModel.LAYER_LOCATION, PenguinEntityModel::createBodyLayer);
        evt.registerLayerDefinition(PenguinBabyEntityModel.LAYER_LOCATION, PenguinBabyEntityModel::createBodyLayer);
        evt.registerLayerDefinition(CrowEntityModel.LAYER_LOCATION, CrowEntityModel::createBodyLayer);
        evt.registerLayerDefinition(PelicanEntityModel.LAYER_LOCATION, PelicanEntityModel::createBodyLayer);
        // Pelican and penguin each need two entries because their renderers bake both a normal
        // model and an alternate model from separate locations.
        evt.registerLayerDefinition(PelicanCarryingEntityModel.LAYER_LOCATION, PelicanCarryingEntityModel::createBodyLayer);
        evt.registerLayerDefinition(CardinalEntityModel.LAYER_LOCATION, CardinalEntityModel::createBodyLayer);
        evt.registerLayerDefinition(WingsuitModel.LAYER_LOCATION, WingsuitModel::createLayer);

        // MenuScreens.m_96206_ receives the AERONAUTS_TABLE menu type and
        // AeronautTableScreen::new. Because .get() is called here, that menu type must already be
        // registered through MenuTypeInit.
        MenuScreens.m_96206_(MenuTypeInit.AERONAUTS_TABLE.get(), AeronautTableScreen::new);
    }

    @SubscribeEvent // Register Entity Renderers
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers evt) {
        // Constructor references fit the factory the event expects: each renderer is built from an
        // EntityRendererProvider.Context.
        evt.registerEntityRenderer(EntityInit.SONGBIRD.get(), SongbirdEntityRenderer::new);
        evt.registerEntityRenderer(EntityInit.HUMMINGBIRD.get(), HummingbirdEntityRenderer::new);
        evt.registerEntityRenderer(EntityInit.TOUCAN.get(), ToucanEntityRenderer::new);
        evt.registerEntityRenderer(EntityInit.PENGUIN.get(), PenguinEntityRenderer::new);
        evt.registerEntityRenderer(EntityInit.PELICAN.get(), PelicanEntityRenderer::new);
        evt.registerEntityRenderer(EntityInit.CROW.get(), CrowEntityRenderer::new);
        evt.registerEntityRenderer(EntityInit.CARDINAL.get(), CardinalEntityRenderer::new);
    }
}
