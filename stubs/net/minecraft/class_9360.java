// Stand-in for Minecraft 1.21's ItemSubPredicate (class_9360).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9360 {
	boolean method_58161(class_1799 stack);

	record class_8745<T extends class_9360>(Codec<T> codec) {
	}
}
