/*
 * Item predicate over the custom bundle contents component. It decodes an optional "items" field
 * built from class_2073 and, when tested, runs that check on the component's stored stacks.
 */
package com.github.dranenor.bundleapi.predicate.item;

import com.github.dranenor.bundleapi.BundleAPI;
import com.github.dranenor.bundleapi.component.type.CustomBundleContentsComponent;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_2073;
import net.minecraft.class_9331;
import net.minecraft.class_9365;
import net.minecraft.class_9648;

public record CustomBundleContentsPredicate(Optional<class_9648<class_1799, class_2073>> items) implements class_9365<CustomBundleContentsComponent> {
    public static final Codec<CustomBundleContentsPredicate> CODEC = RecordCodecBuilder.create(instance -> instance.group(class_9648.method_59623(class_2073.field_45754).optionalFieldOf("items").forGetter(CustomBundleContentsPredicate::items)).apply(instance, CustomBundleContentsPredicate::new));

    /**
     * Tells the predicate system which component type to read from the stack.
     */
    @Override
    public class_9331<CustomBundleContentsComponent> method_58163() {
        return BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT;
    }

    @Override
    public boolean method_58167(class_1799 itemStack, CustomBundleContentsComponent customBundleContentsComponent) {
        return !this.items.isPresent() || this.items.get().method_59625(customBundleContentsComponent.iterate());
    }
}
