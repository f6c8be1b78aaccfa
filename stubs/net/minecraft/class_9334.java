// Stand-in for Minecraft 1.21's DataComponentTypes (class_9334).
package net.minecraft;

import java.util.List;

public final class class_9334 {
	public static final class_9331<List<class_4482.class_9309>> field_49624 = class_9331.<List<class_4482.class_9309>>method_57873().method_57880();
}
