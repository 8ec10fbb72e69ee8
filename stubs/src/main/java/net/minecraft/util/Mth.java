// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
	public static float clamp(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
	/**
	 * Exact, unlike Minecraft's table-based sine.
	 */
	public static float sin(float radians) { return (float) Math.sin(radians); }
}
