/*
 * Mod entry point. The constructor hands each deferred registry to the mod event bus, then adds
 * listeners for capability registration, common setup and, on the client only, the wingsuit render
 * layer. A generic listener on the Forge bus attaches a WingsuitCapability to wingsuit item
 * stacks. A static creative tab takes its display stack from the songbird feather item.
 */
package com.quadenor.kattsornithology;

import com.quadenor.kattsornithology.client.renderer.WingsuitRenderer;
import com.quadenor.kattsornithology.core.init.BlockInit;
import com.quadenor.kattsornithology.core.init.EntityInit;
import com.quadenor.kattsornithology.core.init.ItemInit;
import com.quadenor.kattsornithology.core.init.MenuTypeInit;
import com.quadenor.kattsornithology.core.init.PoiTypeInit;
import com.quadenor.kattsornithology.core.init.SoundInit;
import com.quadenor.kattsornithology.network.MessageHandler;
import com.quadenor.kattsornithology.world.inventory.WingsuitCapability;

import javax.annotation.Nonnull;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("kattsornithology")
public class KattsOrnithology
{
    public static final String MOD_ID = "kattsornithology";

    public KattsOrnithology() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register blocks, items, entities, sounds, menu types and POI types
        BlockInit.BLOCKS.register(modEventBus);
        ItemInit.ITEMS.register(modEventBus);
        EntityInit.ENTITIES.register(modEventBus);
        SoundInit.SOUNDS.register(modEventBus);
        MenuTypeInit.MENU_TYPES.register(modEventBus);
        PoiTypeInit.POI_TYPES.register(modEventBus);

        // Add listeners
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Added only on the client because registerWingsuitLayers is @OnlyIn(Dist.CLIENT) and
            // is stripped elsewhere. LOWEST priority runs it after other AddLayers listeners.
            modEventBus.addListener(EventPriority.LOWEST, this::registerWingsuitLayers);
        }
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerCaps);
        // Goes on the Forge bus, not the mod bus. The ItemStack.class filter limits it to
        // capability attachment for item stacks.
        MinecraftForge.EVENT_BUS.addGenericListener(ItemStack.class, this::onAttachCapabilities);
    }

    /**
     * The feather is looked up inside m_6976_ rather than in the initializer, so the registry
     * get() runs only when that method is called, not when this class loads.
     */
    public static final CreativeModeTab KATTS_ORNITHOLOGY_TAB = new CreativeModeTab(MOD_ID) {
        @Nonnull
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.SONGBIRD_FEATHER.get());
        }
    };

    // Register Capabilities
    @SubscribeEvent
    public void registerCaps(RegisterCapabilitiesEvent event) {
        event.register(WingsuitCapability.class);
    }

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<ItemStack> event) {
        // Only stacks passing m_150930_ against the wingsuit item are changed. Each one gets a
        // fresh WingsuitCapability under kattsornithology:wingsuit_inventory.
        if (event.getObject().m_150930_(ItemInit.WINGSUIT.get())) {
            event.addCapability(new ResourceLocation(MOD_ID, "wingsuit_inventory"), new WingsuitCapability());
        }
    }

    // Client stuff
    @OnlyIn(Dist.CLIENT)
    public void registerWingsuitLayers(EntityRenderersEvent.AddLayers evt) {
        // Each player skin renderer gets its own WingsuitRenderer layer, built from that renderer
        // and the event's model set.
        for (String skin : evt.getSkins()) {
            LivingEntityRenderer<Player, EntityModel<Player>> playerRenderer = evt.getSkin(skin);
            playerRenderer.m_115326_(new WingsuitRenderer<Player, EntityModel<Player>>(playerRenderer, evt.getEntityModels()));
        }
    }


    // Common setup (main thread)
    private void commonSetup(FMLCommonSetupEvent evt) {
        // enqueueWork runs MessageHandler.register on the main thread instead of the setup thread
        // that delivers this event.
        evt.enqueueWork(MessageHandler::register);
    }
}
