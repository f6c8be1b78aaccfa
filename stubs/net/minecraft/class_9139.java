// Stand-in for Minecraft 1.21's PacketCodec (class_9139): writes a value to a buffer and reads it back.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	/**
	 * Only a two-field tuple here; Minecraft's PacketCodec.tuple has overloads for more fields.
	 */
	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> get1, class_9139<? super B, T2> codec2, Function<C, T2> get2, BiFunction<T1, T2, C> to) {
		return new class_9139<>() {
			public C decode(B buf) {
				T1 first = codec1.decode(buf);
				return to.apply(first, codec2.decode(buf));
			}

			public void encode(B buf, C value) {
				codec1.encode(buf, get1.apply(value));
				codec2.encode(buf, get2.apply(value));
			}
		};
	}

	default <O> class_9139<B, O> method_56433(class_9140<B, V, O> function) {
		return function.apply(this);
	}

	default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		return new class_9139<>() {
			public O decode(B buf) {
				return to.apply(class_9139.this.decode(buf));
			}

			public void encode(B buf, O value) {
				class_9139.this.encode(buf, from.apply(value));
			}
		};
	}

	interface class_9140<B, S, T> {
		class_9139<B, T> apply(class_9139<B, S> codec);
	}
}
