// Stand-in for Forge 43.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;

        public Context(NetworkDirection direction) { this.direction = direction; }
        public NetworkDirection getDirection() { return direction; }
        /**
         * Ignored; Forge's context stores this flag.
         */
        public void setPacketHandled(boolean packetHandled) {}

        public CompletableFuture<Void> enqueueWork(Runnable work) { // one thread here: runs at once
            work.run();
            return CompletableFuture.completedFuture(null);
        }
    }
}
