/*
 * Record wrapping a CustomBundleContentsComponent and implementing class_5632, as the component
 * itself does.
 */
package com.github.dranenor.bundleapi.item.tooltip;

import com.github.dranenor.bundleapi.component.type.CustomBundleContentsComponent;

import net.minecraft.class_5632;

public record CustomBundleTooltipData(
	CustomBundleContentsComponent contents
) implements class_5632 {
}
