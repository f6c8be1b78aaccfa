// Stand-in for DataFixerUpper's MapCodec: one field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;
import java.util.function.Supplier;

public final class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;
	private final Supplier<A> missing;

	MapCodec(String name, Codec<A> codec, Supplier<A> missing) {
		this.name = name;
		this.codec = codec;
		this.missing = missing;
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}

	/**
	 * Writes straight into the object; DataFixerUpper's MapCodec encodes through a RecordBuilder.
	 */
	public void encode(A value, JsonObject json) {
		JsonElement element = codec.encode(value);
		if (element != null) {
			json.add(name, element);
		}
	}

	public A decode(JsonObject json) {
		return json.has(name) ? codec.decode(json.get(name)) : missing.get();
	}
}
