// Stand-in for the Minecraft 1.19.2 host, not the real class.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
