// Stand-in for the Forge 43 host, not the real class.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
