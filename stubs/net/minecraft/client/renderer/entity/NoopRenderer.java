// Stand-in for Minecraft's NoopRenderer.
package net.minecraft.client.renderer.entity;

public class NoopRenderer {
  public NoopRenderer(Object context) {}
}
