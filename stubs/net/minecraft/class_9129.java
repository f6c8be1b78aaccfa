// Stand-in for Minecraft 1.21's RegistryByteBuf (class_9129): an in-memory buffer, read back in the order written.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_9129 {
	final Deque<Object> values = new ArrayDeque<>();
}
