// Stand-in for Minecraft 1.19.2.
package net.minecraft.server;

// The game's bootstrap loads the vanilla entities (wolves, cats, parrots among them) before any mod, so
// TamableAnimal's synced data ids are taken before a mod entity's are numbered.
public class Bootstrap {
    public static void m_135870_() {
        try {
            Class.forName("net.minecraft.world.entity.TamableAnimal");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
