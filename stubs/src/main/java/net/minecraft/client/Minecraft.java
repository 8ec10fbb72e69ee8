// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.*;

public class Minecraft {
	public ClientLevel level;
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	/**
	 * Always queues the task until the next tick, unlike Minecraft, which runs it at once when
	 * called on its own thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		if (level != null) level.tick();
	}
}
