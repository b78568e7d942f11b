// Stand-in for Forge 43.
package net.minecraftforge.fml;

// Example host: loads the mod as a client and prints every id it registered, per registry.
public class StandInHost {
    public static void main(String[] args) throws ClassNotFoundException {
        ModLoader.load(Class.forName("com.quadenor.kattsornithology.KattsOrnithology"), true);
        ModLoader.REGISTRIES.forEach(r -> r.getKeys().forEach(id -> System.out.println(r.getRegistryName().m_135815_() + " " + id)));
    }
}
