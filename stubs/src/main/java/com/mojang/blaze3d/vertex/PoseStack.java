// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() { poses.push(new Matrix4f()); }
	public void pushPose() { poses.push(new Matrix4f(last())); }
	public void popPose() { poses.pop(); }
	/**
	 * Unlike Minecraft's PoseStack, whose last() returns a Pose that also holds a normal matrix,
	 * this returns the bare Matrix4f.
	 */
	public Matrix4f last() { return poses.peek(); }
	public boolean isEmpty() { return poses.size() == 1; }
	public void translate(float x, float y, float z) { last().translate(x, y, z); }
	public void mulPose(Quaternionf rotation) { last().rotate(rotation); }
	public void scale(float x, float y, float z) { last().scale(x, y, z); }
}
