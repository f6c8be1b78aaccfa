// Stand-in for Minecraft 1.21's ClampedModelPredicateProvider (class_6395).
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
	float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
