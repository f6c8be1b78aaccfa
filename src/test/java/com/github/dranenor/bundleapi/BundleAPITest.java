/*
 * Checks the bundle API against in-memory registries: static fields register three items, start()
 * runs both entrypoints once and attaches the bundle's model properties, and helpers fill a
 * Builder and put its result on a bundle stack. Tests cover registration, the filled property, how
 * the Builder charges and merges stacks, removal order, both codec round trips and the predicate
 * read from JSON.
 */
package com.github.dranenor.bundleapi;

import static org.junit.jupiter.api.Assertions.*;

import com.github.dranenor.bundleapi.component.type.CustomBundleContentsComponent;
import com.github.dranenor.bundleapi.item.CustomBundleItem;
import com.google.gson.JsonParser;

import java.util.List;

import net.minecraft.*;

import org.apache.commons.lang3.math.Fraction;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BundleAPITest {
	static final class_2960 ID = class_2960.method_60655("bundleapi", "custom_bundle_contents");
	/**
	 * Stone stacks to 64, pearl to 16, bundle to 1; the limit sets how much of a bundle each unit
	 * fills.
	 */
	static class_1792 stone = item("stone", new class_1792(new class_1792.class_1793()));
	static class_1792 pearl = item("pearl", new class_1792(new class_1792.class_1793().method_7889(16)));
	static class_1792 bundle = item("bundle", new CustomBundleItem(new class_1792.class_1793().method_7889(1)));

	static class_1792 item(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", path), item);
	}

	@BeforeAll
	static void start() {
		new BundleAPI().onInitialize();
		new BundleAPIClient().onInitializeClient();
		BundleAPIClient.registerModelPredicateProviders(bundle);
	}

	/**
	 * The result of add is dropped, so a stack that does not fit stays partly outside.
	 */
	static CustomBundleContentsComponent.Builder builder(int sizeMultiplier, class_1799... stacks) {
		CustomBundleContentsComponent.Builder builder = new CustomBundleContentsComponent.Builder(new CustomBundleContentsComponent(sizeMultiplier));
		for (class_1799 stack : stacks) {
			builder.add(stack);
		}
		return builder;
	}

	/**
	 * With no stacks this still sets a component with nothing in it, which the predicate test
	 * tells apart from no component.
	 */
	static class_1799 bundleOf(class_1799... stacks) {
		class_1799 stack = new class_1799(bundle, 1);
		stack.method_57379(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, builder(1, stacks).build());
		return stack;
	}

	@Test
	void startRegistersComponentAndPredicateTypes() {
		assertSame(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, class_7923.field_49658.method_10223(ID));
		assertSame(BundleAPI.CUSTOM_BUNDLE_CONTENTS_PREDICATE, class_7923.field_49912.method_10223(ID));
	}

	@Test
	void filledPropertyGivesHowFull() {
		class_2960 filled = class_2960.method_60654("filled");
		class_1799 full = bundleOf(new class_1799(stone, 16));
		class_1799 none = new class_1799(bundle, 1);
		// 16 of 64 stone fill a quarter; a bundle without the component reads 0.
		assertEquals(0.25f, class_5272.method_27878(full, filled).unclampedCall(full, null, null, 0));
		assertEquals(0f, class_5272.method_27878(none, filled).unclampedCall(none, null, null, 0));
	}

	@Test
	void builderFillsWithSizeMultiplierAndMerges() {
		// Multiplier 2 gives room for 32 pearls: 20 go in, then 12 of the next 20, leaving 8, and
		// both merge into one stack of 32.
		CustomBundleContentsComponent.Builder builder = builder(2, new class_1799(pearl, 20));
		class_1799 pearls = new class_1799(pearl, 20);
		assertEquals(12, builder.add(pearls));
		assertEquals(8, pearls.method_7947());
		CustomBundleContentsComponent built = builder.build();
		assertEquals(1, built.size());
		assertEquals(32, built.get(0).method_7947());
		assertEquals(Fraction.ONE, built.getOccupancy());
	}

	@Test
	void builderChargesNestedBundlesAndBees() {
		CustomBundleContentsComponent.Builder builder = builder(1, bundleOf(new class_1799(stone, 16)));
		// 5/16 = 20/64: the nested bundle's 16 stone plus 4 for the bundle itself.
		assertEquals(Fraction.getFraction(5, 16), builder.getOccupancy());
		class_1799 hive = new class_1799(stone, 1);
		// One bee makes a stack cost a whole bundle: no room at 5/16, and alone it fills one.
		hive.method_57379(class_9334.field_49624, List.of(new class_4482.class_9309(0)));
		assertEquals(0, builder.add(hive));
		assertEquals(Fraction.ONE, builder(1, hive).getOccupancy());
	}

	@Test
	void builderRefusesEmptyAndUnnestableStacks() {
		// An item whose method_31568 returns false is refused, as is field_8037; add gives 0 for
		// both.
		class_1792 shulker = new class_1792(new class_1792.class_1793()) {
			@Override
			public boolean method_31568() {
				return false;
			}
		};
		assertEquals(0, builder(1).add(new class_1799(shulker, 1)));
		assertEquals(0, builder(1).add(class_1799.field_8037));
	}

	@Test
	void builderTakesFromSlotOnlyWhatFits() {
		class_1735 slot = new class_1735(new class_1799(stone, 64));
		// 48 stone leave room for 16, so 16 leave the slot and 48 stay.
		assertEquals(16, builder(1, new class_1799(stone, 48)).add(slot, new class_1657()));
		assertEquals(48, slot.method_7677().method_7947());
	}

	@Test
	void removeFirstGivesNewestStack() {
		// Newest first: the 4 pearls, a quarter of the room, go out leaving 32/64 = 1/2; once
		// empty, removeFirst gives null.
		CustomBundleContentsComponent.Builder builder = builder(1, new class_1799(stone, 32), new class_1799(pearl, 4));
		assertSame(pearl, builder.removeFirst().method_7909());
		assertEquals(Fraction.ONE_HALF, builder.getOccupancy());
		assertSame(stone, builder.removeFirst().method_7909());
		assertNull(builder.removeFirst());
	}

	@Test
	void codecSavesAndLoadsContents() {
		var codec = BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT.method_57875();
		CustomBundleContentsComponent saved = builder(4, new class_1799(stone, 10), new class_1799(pearl, 3)).build();
		CustomBundleContentsComponent loaded = codec.decode(codec.encode(saved));
		assertEquals(saved, loaded);
		assertEquals(4, loaded.sizeMultiplier());
		// Without a size multiplier in the JSON, multiplier 1 is used; 4 of 16 pearls fill a
		// quarter.
		CustomBundleContentsComponent plain = codec.decode(JsonParser.parseString("{\"content\": [{\"id\": \"test:pearl\", \"count\": 4}]}"));
		assertEquals(1, plain.sizeMultiplier());
		assertEquals(Fraction.ONE_QUARTER, plain.getOccupancy());
	}

	@Test
	void packetCodecSendsContents() {
		CustomBundleContentsComponent sent = builder(3, new class_1799(stone, 10), new class_1799(pearl, 3)).build();
		class_9129 buf = new class_9129();
		CustomBundleContentsComponent.PACKET_CODEC.encode(buf, sent);
		CustomBundleContentsComponent received = CustomBundleContentsComponent.PACKET_CODEC.decode(buf);
		assertEquals(sent, received);
		assertEquals(3, received.sizeMultiplier());
	}

	@Test
	void predicateFromJsonMatchesBundleContents() {
		var codec = class_7923.field_49912.method_10223(ID).codec();
		class_9360 holdsPearl = codec.decode(JsonParser.parseString("{\"items\": {\"contains\": [{\"items\": [\"test:pearl\"]}]}}"));
		// An empty predicate matches any bundle with the component, even an empty one, but not a
		// stack lacking it.
		class_9360 any = codec.decode(JsonParser.parseString("{}"));
		assertTrue(holdsPearl.method_58161(bundleOf(new class_1799(pearl, 1))));
		assertFalse(holdsPearl.method_58161(bundleOf(new class_1799(stone, 1))));
		assertTrue(any.method_58161(bundleOf()));
		assertFalse(any.method_58161(new class_1799(bundle, 1)));
	}
}
