// Stand-in for DataFixerUpper's RecordCodecBuilder: a record's codec built from its fields' getters.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final Function<O, F> getter;
	private final MapCodec<F> field;

	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> field) {
		this.getter = getter;
		this.field = field;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> field) {
		return new RecordCodecBuilder<>(getter, field);
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private static <O> Codec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<JsonObject, O> read) {
		return new Codec<>() {
			public JsonElement encode(O value) {
				JsonObject json = new JsonObject();
				fields.forEach(field -> field.write(value, json));
				return json;
			}

			public O decode(JsonElement json) {
				return read.apply(json.getAsJsonObject());
			}
		};
	}

	private void write(O value, JsonObject json) {
		field.encode(getter.apply(value), json);
	}

	public static final class Instance<O> {
		/**
		 * Only one- and two-field groups exist here, where DataFixerUpper goes up to sixteen, and
		 * the instance given to apply is ignored.
		 */
		public <A> BiFunction<Instance<O>, Function<A, O>, Codec<O>> group(RecordCodecBuilder<O, A> a) {
			return (instance, f) -> record(List.of(a), json -> f.apply(a.field.decode(json)));
		}

		public <A, B> BiFunction<Instance<O>, BiFunction<A, B, O>, Codec<O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
			return (instance, f) -> record(List.of(a, b), json -> f.apply(a.field.decode(json), b.field.decode(json)));
		}
	}
}
