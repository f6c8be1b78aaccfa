// Stand-in for Minecraft 1.21's ItemPredicate (class_2073): matches stacks of the listed items.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Predicate;

public final class class_2073 implements Predicate<class_1799> {
	/**
	 * Items is required here; every field of Minecraft's ItemPredicate is optional.
	 */
	public static final Codec<class_2073> field_45754 = RecordCodecBuilder.create(instance -> instance.group(
			class_1799.ITEM.listOf().fieldOf("items").forGetter(predicate -> predicate.items)
	).apply(instance, class_2073::new));
	private final List<class_1792> items;

	private class_2073(List<class_1792> items) {
		this.items = items;
	}

	@Override
	public boolean test(class_1799 stack) {
		return items.contains(stack.method_7909());
	}
}
