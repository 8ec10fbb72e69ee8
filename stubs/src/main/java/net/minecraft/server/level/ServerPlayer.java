// Stand-in for Minecraft's ServerPlayer, with its own game client where its payloads arrive.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final Minecraft client = new Minecraft();

	public ServerPlayer(ServerLevel level) { super(level); }
}
