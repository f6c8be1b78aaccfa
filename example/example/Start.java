// The start: does the host's part (loads the entrypoints that fabric.mod.json names and calls them),
// then uses the API once, as another mod would.
package example;

import com.github.dranenor.bundleapi.BundleAPI;
import com.github.dranenor.bundleapi.BundleAPIClient;
import com.github.dranenor.bundleapi.component.type.CustomBundleContentsComponent;
import com.github.dranenor.bundleapi.item.CustomBundleItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_7923;

public class Start {
	public static void main(String[] args) throws Exception {
		// Needs both a main and a client array under entrypoints; a missing one is null and the
		// loop below throws.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		// Main entrypoints run first so BundleAPI has registered its types before use; each named
		// class needs a public no-argument constructor.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		// Registered so saving can write the item's id and the predicate JSON can name
		// example:stone.
		class_1792 stone = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("example", "stone"), new class_1792(new class_1792.class_1793()));
		class_1792 bundle = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("example", "bundle"), new CustomBundleItem(new class_1792.class_1793().method_7889(1)));
		// Without this, the filled lookup below finds no provider and returns null.
		BundleAPIClient.registerModelPredicateProviders(bundle);

		CustomBundleContentsComponent.Builder builder = new CustomBundleContentsComponent.Builder(new CustomBundleContentsComponent(2));
		// Stone stacks to 64 and the pearl test shows multiplier 2 doubles the room, to 128 stone
		// here, so all 40 should move, printing 40.
		int moved = builder.add(new class_1735(new class_1799(stone, 40)), new class_1657());
		class_1799 stack = new class_1799(bundle, 1);
		// The filled property and the predicate both read the contents from this component.
		stack.method_57379(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, builder.build());

		System.out.println("items moved: " + moved);
		// World and entity go in as null, seed as 0.
		System.out.println("filled: " + class_5272.method_27878(stack, class_2960.method_60654("filled")).unclampedCall(stack, null, null, 0));
		System.out.println("saved: " + BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT.method_57875().encode(stack.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT)));
		String predicate = "{\"items\": {\"contains\": [{\"items\": [\"example:stone\"]}]}}";
		// Looks the predicate type up by the id BundleAPI registered, decodes the JSON and tests
		// the stack.
		System.out.println(predicate + " matches: " + class_7923.field_49912.method_10223(class_2960.method_60655("bundleapi", "custom_bundle_contents")).codec().decode(JsonParser.parseString(predicate)).method_58161(stack));
	}
}
