// Stand-in for Forge 43.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class AnimalTameEvent extends Event {
    private final Player tamer;

    /**
     * Drops the animal, which Forge's getAnimal() returns.
     */
    public AnimalTameEvent(Animal animal, Player tamer) { this.tamer = tamer; }
    public Player getTamer() { return tamer; }
}
