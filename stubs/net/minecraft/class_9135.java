// Stand-in for Minecraft 1.21's PacketCodecs (class_9135).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9135 {
	/**
	 * Stores the boxed Integer, not the four bytes Minecraft's PacketCodecs.INTEGER writes.
	 */
	public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
		public Integer decode(class_9129 buf) {
			return (Integer) buf.values.remove();
		}

		public void encode(class_9129 buf, Integer value) {
			buf.values.add(value);
		}
	};

	public static <B extends class_9129, V> class_9139.class_9140<B, V, List<V>> method_56363() {
		return codec -> new class_9139<>() {
			public List<V> decode(B buf) {
				int size = field_48550.decode(buf);
				List<V> values = new ArrayList<>(size);
				for (int i = 0; i < size; i++) {
					values.add(codec.decode(buf));
				}
				return values;
			}

			public void encode(B buf, List<V> values) {
				field_48550.encode(buf, values.size());
				values.forEach(value -> codec.encode(buf, value));
			}
		};
	}
}
