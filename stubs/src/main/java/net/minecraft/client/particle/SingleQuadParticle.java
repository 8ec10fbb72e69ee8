// Stand-in for Minecraft's SingleQuadParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public abstract class SingleQuadParticle extends Particle {
	protected float rCol = 1, gCol = 1, bCol = 1, alpha = 1, quadSize = 0.1F;
	protected Identifier sprite;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, Identifier sprite) {
		// Drops xd, yd and zd, unlike Minecraft, which sets the particle's motion from them.
		super(level, x, y, z);
		this.sprite = sprite;
	}

	public void setSpriteFromAge(SpriteSet sprites) { if (isAlive()) sprite = sprites.get(age, lifetime); }

	public abstract Layer getLayer();

	public enum Layer { OPAQUE, TRANSLUCENT }
}
