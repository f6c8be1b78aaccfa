// Stand-in for Minecraft 1.21's ItemStack (class_1799): an item, a count and data components.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

public final class class_1799 {
	static final Codec<class_1792> ITEM = new Codec<>() {
		public JsonElement encode(class_1792 item) {
			return new JsonPrimitive(class_7923.field_41178.method_10221(item).toString());
		}

		public class_1792 decode(JsonElement json) {
			return class_7923.field_41178.method_10223(class_2960.method_60654(json.getAsString()));
		}
	};
	public static final class_1799 field_8037 = new class_1799(null, 0);
	/**
	 * Saves only id and count, with count required; Minecraft's ItemStack codec defaults count to
	 * 1 and also saves components.
	 */
	public static final Codec<class_1799> field_24671 = RecordCodecBuilder.create(instance -> instance.group(
			ITEM.fieldOf("id").forGetter(class_1799::method_7909),
			Codec.INT.fieldOf("count").forGetter(class_1799::method_7947)
	).apply(instance, class_1799::new));
	/**
	 * Components are not sent here, unlike Minecraft's packet codec.
	 */
	public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {
		public class_1799 decode(class_9129 buf) {
			class_1792 item = class_7923.field_41178.method_10223((class_2960) buf.values.remove());
			return new class_1799(item, class_9135.field_48550.decode(buf));
		}

		public void encode(class_9129 buf, class_1799 stack) {
			buf.values.add(class_7923.field_41178.method_10221(stack.item));
			class_9135.field_48550.encode(buf, stack.count);
		}
	};
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();
	private int count;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public int method_7947() {
		return count;
	}

	public int method_7914() {
		return item.method_7882();
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7960() {
		return this == field_8037 || count <= 0;
	}

	public boolean method_7946() {
		return method_7914() > 1;
	}

	public class_1799 method_7972() {
		return method_46651(count);
	}

	/**
	 * Copies even the empty stack, where Minecraft's copyWithCount returns EMPTY.
	 */
	public class_1799 method_46651(int count) {
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public class_1799 method_7971(int amount) {
		class_1799 taken = method_46651(Math.min(amount, count));
		method_7934(taken.count);
		return taken;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T method_57825(class_9331<? extends T> type, T fallback) {
		T value = method_57824(type);
		return value != null ? value : fallback;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T) components.put(type, value);
	}

	public static boolean method_31577(class_1799 left, class_1799 right) {
		return left.item == right.item && left.components.equals(right.components);
	}

	public static boolean method_57362(List<class_1799> left, List<class_1799> right) {
		return left.size() == right.size() && IntStream.range(0, left.size()).allMatch(i -> left.get(i).count == right.get(i).count && method_31577(left.get(i), right.get(i)));
	}

	public static int method_57361(List<class_1799> stacks) {
		return stacks.stream().mapToInt(stack -> Objects.hash(stack.item, stack.count, stack.components)).reduce(0, (hash, next) -> 31 * hash + next);
	}
}
