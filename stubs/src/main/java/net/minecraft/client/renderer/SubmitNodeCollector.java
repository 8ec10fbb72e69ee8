// Stand-in for Minecraft's SubmitNodeCollector: records each item submitted for drawing, with its pose.
package net.minecraft.client.renderer;

import java.util.*;
import org.joml.Matrix4f;
import net.minecraft.world.item.*;

public class SubmitNodeCollector {
    public final List<ItemSubmit> items = new ArrayList<>();

    public void submitItem(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light) { items.add(new ItemSubmit(stack, context, new Matrix4f(pose), light)); }

    public record ItemSubmit(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light) {
    }
}
