// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft.client.renderer;

import java.util.*;
import org.joml.*;
import net.minecraft.world.item.*;

public class SubmitNodeCollector {
	public final List<ItemSubmit> items = new ArrayList<>();

	public void submitItem(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light) { items.add(new ItemSubmit(stack, context, new Matrix4f(pose), light)); }

	public record ItemSubmit(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light) {
	}
}
