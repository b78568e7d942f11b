// Stand-in for Forge 43.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        work.add(() -> { task.run(); done.complete(null); });
        return done;
    }

    public void runEnqueuedWork() { work.forEach(Runnable::run); } // stand-in: the loader runs it after the event
}
