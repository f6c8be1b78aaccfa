// Stand-in for Minecraft 1.21's Registries (class_7923).
package net.minecraft;

/**
 * Only three registries here.
 */
public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
	public static final class_2378<class_9360.class_8745<?>> field_49912 = new class_2378<>();
}
