// Stand-in for Forge 43.
package net.minecraftforge.fml;

import net.minecraft.client.Minecraft;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;

// Does FML's part for one mod in Forge's order. The first load() decides client or server for the whole run.
public final class ModLoader {
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MENU_TYPES, ForgeRegistries.POI_TYPES);
    private static ModLoader loaded;
    private final IEventBus modEventBus = new EventBus();

    public static synchronized ModLoader load(Class<?> modClass, boolean client) {
        try {
            if (loaded == null) loaded = new ModLoader(modClass, client);
            return loaded;
        } catch (Exception e) {
            throw new IllegalStateException("Loading " + modClass.getName() + " failed", e);
        }
    }

    private ModLoader(Class<?> modClass, boolean client) throws Exception {
        Bootstrap.m_135870_();
        FMLJavaModLoadingContext.begin(modEventBus);
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        modClass.getConstructor().newInstance();
        String modid = modClass.getAnnotation(Mod.class).value();
        // Only classes in the mod class's package tree are scanned; Forge finds
        // @EventBusSubscriber classes anywhere in the mod file.
        for (Class<?> c : classesBeside(modClass)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modid))
                    || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Only these six registries get a RegisterEvent; Forge posts one for each registry,
        // vanilla and modded alike.
        REGISTRIES.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
        modEventBus.post(new RegisterCapabilitiesEvent());
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        modEventBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::register);
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modEventBus.post(setup);
        setup.runEnqueuedWork();
        if (client) Minecraft.m_91087_().loadRenderers(modEventBus);
    }

    // Every class in the mod class's package and below, from its classes directory or its jar.
    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception {
        String pkg = modClass.getPackageName().replace('.', '/') + "/";
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Set<String> names = new TreeSet<>();
        if (Files.isDirectory(root)) {
            try (Stream<Path> files = Files.walk(root.resolve(pkg))) {
                files.forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
            }
        } else {
            try (JarFile jar = new JarFile(root.toFile())) {
                jar.stream().forEach(e -> names.add(e.getName()));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names) {
            if (n.startsWith(pkg) && n.endsWith(".class")) classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        }
        return classes;
    }

    public IEventBus getModEventBus() { return modEventBus; }
}
