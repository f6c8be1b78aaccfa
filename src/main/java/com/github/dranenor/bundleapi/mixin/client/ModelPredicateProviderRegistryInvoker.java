package com.github.dranenor.bundleapi.mixin.client;

import net.minecraft.client.item.ClampedModelPredicateProvider;
import net.minecraft.client.item.ModelPredicateProviderRegistry;
import net.minecraft.item.Item;
import net.minecraft.util.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ModelPredicateProviderRegistry.class)
public interface ModelPredicateProviderRegistryInvoker {

	/**
	 * Silences the IDE warning about a target it cannot resolve.
	 */
	@SuppressWarnings("InvokerTarget")
	@Invoker("register")
	static void invokeRegister(Item item, Identifier id, ClampedModelPredicateProvider provider) {
		// Mixin swaps this body for a call to the real static register method, so the error only
		// comes up when the mixin was never applied.
		throw new AssertionError();
	}
}
