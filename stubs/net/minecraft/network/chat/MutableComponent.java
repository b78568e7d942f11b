// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) { this.text = text; }

    public String getString() { return text; }
}
