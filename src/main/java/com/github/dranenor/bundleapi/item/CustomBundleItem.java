package com.github.dranenor.bundleapi.item;

import com.github.dranenor.bundleapi.BundleAPI;
import com.github.dranenor.bundleapi.component.type.CustomBundleContentsComponent;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class CustomBundleItem extends class_1792 {
	public CustomBundleItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * How full the stack's bundle is, from 0 for none to 1 for full.
	 */
	public static float getAmountFilled(class_1799 stack) {
		// A stack without the component reads DEFAULT instead. The Fraction becomes a float, so
		// 1/4 gives 0.25.
		return stack.method_57825(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT, CustomBundleContentsComponent.DEFAULT).getOccupancy().floatValue();
	}
}
