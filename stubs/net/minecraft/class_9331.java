// Stand-in for Minecraft 1.21's ComponentType (class_9331): a data component's codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
	private Codec<T> codec;
	private class_9139<class_9129, T> packetCodec;

	public static <T> class_9332<T> method_57873() {
		return new class_9332<>();
	}

	public Codec<T> method_57875() {
		return codec;
	}

	public class_9139<class_9129, T> method_57878() {
		return packetCodec;
	}

	public static final class class_9332<T> {
		private final class_9331<T> type = new class_9331<>();

		public class_9332<T> method_57881(Codec<T> codec) {
			type.codec = codec;
			return this;
		}

		public class_9332<T> method_57882(class_9139<class_9129, T> packetCodec) {
			type.packetCodec = packetCodec;
			return this;
		}

		/**
		 * Does nothing here; Minecraft's builder marks the type to cache encoded values.
		 */
		public class_9332<T> method_59871() {
			return this;
		}

		public class_9331<T> method_57880() {
			return type;
		}
	}
}
