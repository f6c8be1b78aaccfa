/*
 * Defines the bundle contents component type from the contents' JSON and packet codecs, and an
 * item sub-predicate type from the predicate's codec, then registers both under one id when the
 * main entrypoint runs.
 */
package com.github.dranenor.bundleapi;

import com.github.dranenor.bundleapi.component.type.CustomBundleContentsComponent;
import com.github.dranenor.bundleapi.predicate.item.CustomBundleContentsPredicate;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.minecraft.class_9360;

public class BundleAPI implements ModInitializer {
	public static final class_9331<CustomBundleContentsComponent> CUSTOM_BUNDLE_CONTENTS_COMPONENT = class_9331.<CustomBundleContentsComponent>method_57873()
			.method_57881(CustomBundleContentsComponent.CODEC)
			.method_57882(CustomBundleContentsComponent.PACKET_CODEC)
			.method_59871()
			.method_57880();
	public static final class_9360.class_8745<CustomBundleContentsPredicate> CUSTOM_BUNDLE_CONTENTS_PREDICATE = new class_9360.class_8745<>(CustomBundleContentsPredicate.CODEC);

	/**
	 * Registers the contents component, so the host can save and sync it, and its item sub-predicate.
	 */
	@Override
	public void onInitialize() {
		// The component and predicate registries are separate maps, so sharing one id cannot
		// clash; lookups by it find nothing before onInitialize runs.
		class_2960 id = class_2960.method_60655("bundleapi", "custom_bundle_contents");
		class_2378.method_10230(class_7923.field_49658, id, CUSTOM_BUNDLE_CONTENTS_COMPONENT);
		class_2378.method_10230(class_7923.field_49912, id, CUSTOM_BUNDLE_CONTENTS_PREDICATE);
	}
}
