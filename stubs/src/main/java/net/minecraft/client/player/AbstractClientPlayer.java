// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level) { super(level); }
}
