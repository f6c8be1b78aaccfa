/*
 * Registers a client-side "filled" model predicate on a given item, whose value is whatever
 * CustomBundleItem.getAmountFilled returns for the rendered stack. The client initializer itself
 * does nothing.
 */
package com.github.dranenor.bundleapi;

import com.github.dranenor.bundleapi.item.CustomBundleItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

@Environment(EnvType.CLIENT)
public class BundleAPIClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }

    /**
     * Has to be called once per item by other code, since onInitializeClient registers nothing.
     */
    public static void registerModelPredicateProviders(class_1792 item) {
        class_5272.method_27879(item, class_2960.method_60654("filled"), (itemStack, clientWorld, livingEntity, seed) -> CustomBundleItem.getAmountFilled(itemStack));
    }
}
