/*
 * Mixin invoker that exposes the static method method_27879 of class_5272, so other code can call
 * it through invokeRegister with an item, id and provider.
 */
package com.github.dranenor.bundleapi.mixin.client;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_6395;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_5272.class)
public interface ModelPredicateProviderRegistryInvoker {

	@SuppressWarnings("InvokerTarget")
	@Invoker("method_27879")
	static void invokeRegister(class_1792 item, class_2960 id, class_6395 provider) {
		// Mixin replaces this body when the class loads, so the throw only runs if the invoker was
		// not applied.
		throw new AssertionError();
	}
}
