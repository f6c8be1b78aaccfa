// Stand-in for Minecraft 1.21's CollectionPredicate (class_9648): each listed predicate matches some element.
package net.minecraft;

import com.google.common.collect.Streams;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Predicate;

public final class class_9648<T, P extends Predicate<T>> {
	private final List<P> contains;

	private class_9648(List<P> contains) {
		this.contains = contains;
	}

	/**
	 * Only contains, and required; Minecraft's CollectionPredicate also has optional counts and
	 * size.
	 */
	public static <T, P extends Predicate<T>> Codec<class_9648<T, P>> method_59623(Codec<P> codec) {
		return RecordCodecBuilder.create(instance -> instance.group(
				codec.listOf().fieldOf("contains").forGetter((class_9648<T, P> predicate) -> predicate.contains)
		).apply(instance, class_9648::new));
	}

	public boolean method_59625(Iterable<T> elements) {
		return contains.stream().allMatch(predicate -> Streams.stream(elements).anyMatch(predicate));
	}
}
