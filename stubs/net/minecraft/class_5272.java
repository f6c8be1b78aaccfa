// Stand-in for Minecraft 1.21's ModelPredicateProviderRegistry (class_5272): each item's model properties by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
	private static final Map<class_1792, Map<class_2960, class_6395>> PROVIDERS = new HashMap<>();

	public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
		PROVIDERS.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
	}

	public static class_6395 method_27878(class_1799 stack, class_2960 id) {
		// Skips Minecraft's global properties.
		return PROVIDERS.getOrDefault(stack.method_7909(), Map.of()).get(id);
	}
}
