// Stand-in for DataFixerUpper's Codec: writes a value as Gson JSON and reads it back.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Integer> INT = new Codec<>() {
		public JsonElement encode(Integer value) {
			return new JsonPrimitive(value);
		}

		public Integer decode(JsonElement json) {
			return json.getAsInt();
		}
	};

	JsonElement encode(A value);

	A decode(JsonElement json);

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this, () -> {
			// A missing field throws here; DataFixerUpper's fieldOf gives an error result instead,
			// and encode and decode here return values, not results.
			throw new IllegalArgumentException("Missing field " + name);
		});
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return new MapCodec<>(name, this, () -> defaultValue);
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>(name, new Codec<>() {
			public JsonElement encode(Optional<A> value) {
				return value.map(Codec.this::encode).orElse(null);
			}

			public Optional<A> decode(JsonElement json) {
				return Optional.of(Codec.this.decode(json));
			}
		}, Optional::empty);
	}

	default Codec<List<A>> listOf() {
		return new Codec<>() {
			public JsonElement encode(List<A> values) {
				JsonArray array = new JsonArray();
				values.forEach(value -> array.add(Codec.this.encode(value)));
				return array;
			}

			public List<A> decode(JsonElement json) {
				List<A> values = new ArrayList<>();
				json.getAsJsonArray().forEach(element -> values.add(Codec.this.decode(element)));
				return values;
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new Codec<>() {
			public JsonElement encode(S value) {
				return Codec.this.encode(from.apply(value));
			}

			public S decode(JsonElement json) {
				return to.apply(Codec.this.decode(json));
			}
		};
	}
}
