// Stand-in for Minecraft 1.21's Slot (class_1735): holds one stack.
package net.minecraft;

public class class_1735 {
	private final class_1799 stack;

	public class_1735(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 method_7677() {
		return stack;
	}

	/**
	 * Skips Minecraft's can-take checks and take callback.
	 */
	public class_1799 method_32753(int min, int max, class_1657 player) {
		return stack.method_7971(Math.min(min, max));
	}
}
