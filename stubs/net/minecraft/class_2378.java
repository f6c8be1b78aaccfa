// Stand-in for Minecraft 1.21's Registry (class_2378): ids mapped to values and back.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public final class class_2378<T> {
	private final BiMap<class_2960, T> values = HashBiMap.create();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		// Re-registering an id replaces it. Minecraft's registry throws.
		registry.values.put(id, value);
		return value;
	}

	public T method_10223(class_2960 id) {
		return values.get(id);
	}

	public class_2960 method_10221(T value) {
		return values.inverse().get(value);
	}
}
