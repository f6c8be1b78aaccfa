/*
 * Immutable item component holding a list of stacks, a size multiplier and a cached occupancy, the
 * fraction of capacity used, where 1 means full. Each item costs 1/(max stack size × multiplier),
 * a nested custom bundle costs 1/16 plus its own occupancy, and a stack holding bees costs the
 * whole bundle. The codecs carry only stacks and multiplier, so occupancy is recomputed on decode.
 * Changes go through Builder, which copies the stacks, updates occupancy step by step on add and
 * removeFirst, and build() snapshots the result into a new component.
 */
package com.github.dranenor.bundleapi.component.type;

import com.github.dranenor.bundleapi.BundleAPI;
import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_4482;
import net.minecraft.class_5632;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

import org.apache.commons.lang3.math.Fraction;
import org.jetbrains.annotations.Nullable;

public final class CustomBundleContentsComponent implements class_5632 {
    /**
     * Empty contents with multiplier 1 and occupancy zero; builder() starts from this.
     */
    public static final CustomBundleContentsComponent DEFAULT = new CustomBundleContentsComponent(List.of(), 1);
    /**
     * Decoding goes through the (Content, int) constructor, so occupancy is rebuilt from the
     * stacks; a missing size_multiplier decodes as 1.
     */
    public static final Codec<CustomBundleContentsComponent> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            CustomBundleContentsComponent.Content.CODEC.fieldOf("content").forGetter(component -> component.content),
                            Codec.INT.optionalFieldOf("size_multiplier", 1).forGetter(component -> component.size_multiplier)
                    )
                    .apply(instance, CustomBundleContentsComponent::new)
    );
    /**
     * Same layout as CODEC: content then multiplier, with occupancy recomputed by the receiving
     * constructor.
     */
    public static final class_9139<class_9129, CustomBundleContentsComponent> PACKET_CODEC = class_9139.method_56435(
            CustomBundleContentsComponent.Content.PACKET_CODEC,
            component -> component.content,
            class_9135.field_48550,
            component -> component.size_multiplier,
            CustomBundleContentsComponent::new
    );
    /**
     * A nested bundle that is itself half full costs 1/16 + 1/2 = 9/16 here.
     */
    private static final Fraction NESTED_BUNDLE_OCCUPANCY = Fraction.getFraction(1, 16);
    /**
     * What addInternal returns when the stack has nothing to merge into and goes into a new slot.
     */
    private static final int ADD_TO_NEW_SLOT = -1;
    final Content content;
    /**
     * Cached sum of per-item costs; the three-argument constructors store whatever value they are
     * given without checking it against the stacks.
     */
    final Fraction occupancy;
    final int size_multiplier;

    CustomBundleContentsComponent(CustomBundleContentsComponent.Content content, Fraction occupancy, int size_multiplier) {
        this.content = content;
        this.occupancy = occupancy;
        this.size_multiplier = size_multiplier;
    }

    CustomBundleContentsComponent(List<class_1799> stacks, Fraction occupancy, int size_multiplier) {
        this(new CustomBundleContentsComponent.Content(stacks), occupancy, size_multiplier);
    }

    CustomBundleContentsComponent(List<class_1799> stacks, int size_multiplier) {
        this(new CustomBundleContentsComponent.Content(stacks), calculateOccupancy(stacks, size_multiplier), size_multiplier);
    }

    public CustomBundleContentsComponent(CustomBundleContentsComponent.Content content, int size_multiplier) {
        this(content, calculateOccupancy(content.stacks, size_multiplier), size_multiplier);
    }

    public CustomBundleContentsComponent(int size_multiplier) {
        this(List.of(), calculateOccupancy(List.of(), size_multiplier), size_multiplier);
    }

	public static CustomBundleContentsComponent.Builder builder() {
        return new CustomBundleContentsComponent.Builder(DEFAULT);
    }

    /**
     * Sums per-item cost times count, e.g. 32 items that stack to 64 with multiplier 2 give 32 ×
     * 1/128 = 1/4.
     */
    private static Fraction calculateOccupancy(List<class_1799> stacks, int size_multiplier) {
        Fraction fraction = Fraction.ZERO;

        for (class_1799 itemStack : stacks) {
            fraction = fraction.add(getOccupancy(itemStack, size_multiplier).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
        }

        return fraction;
    }

    /**
     * A size_multiplier of zero makes getFraction throw ArithmeticException for ordinary items.
     * Nested bundles ignore the multiplier entirely, e.g. an item stacking to 16 costs 1/16 at
     * multiplier 1 and 1/32 at multiplier 2.
     */
    static Fraction getOccupancy(class_1799 stack, int size_multiplier) {
        CustomBundleContentsComponent customBundleContentsComponent = stack.method_57824(BundleAPI.CUSTOM_BUNDLE_CONTENTS_COMPONENT);
        if (customBundleContentsComponent != null) {
            return NESTED_BUNDLE_OCCUPANCY.add(customBundleContentsComponent.getOccupancy());
        } else {
            // items holding bees take up the whole bundle
            List<class_4482.class_9309> bees = stack.method_57825(class_9334.field_49624, List.of());
            return !bees.isEmpty() ? Fraction.ONE : Fraction.getFraction(1, stack.method_7914() * size_multiplier);
        }
    }

    /**
     * Returns the stored stack itself; stream and iterateCopy copy each stack instead.
     */
    public class_1799 get(int index) {
        return this.content.stacks.get(index);
    }

    public Stream<class_1799> stream() {
        return this.content.stacks.stream().map(class_1799::method_7972);
    }

    /**
     * Exposes the backing list directly, while iterateCopy wraps it in a Guava view that copies
     * each stack lazily as it is read.
     */
    public Iterable<class_1799> iterate() {
        return this.content.stacks;
    }

    public Iterable<class_1799> iterateCopy() {
        return Lists.transform(this.content.stacks, class_1799::method_7972);
    }

    public int size() {
        return this.content.stacks.size();
    }

    public int sizeMultiplier() {
        return this.size_multiplier;
    }

    public Fraction getOccupancy() {
        return this.occupancy;
    }

    public boolean isEmpty() {
        return this.content.stacks.isEmpty();
    }

    /**
     * Size multiplier is not compared directly; two components match when occupancy and stack
     * lists match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof CustomBundleContentsComponent bundleContentsComponent) {
                if (this.occupancy.equals(bundleContentsComponent.occupancy)) {
                    return class_1799.method_57362(this.content.stacks, bundleContentsComponent.content.stacks);
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes stacks only, which stays consistent with equals because equal components have
        // equal stack lists.
        return class_1799.method_57361(this.content.stacks);
    }

    @Override
    public String toString() {
        return "BundleContents" + this.content.stacks;
    }

	public static class Builder {
        private CustomBundleContentsComponent.Content content;
        private Fraction occupancy;
        private int size_multiplier;

        /**
         * Content's constructor copies the base's stacks into a new ArrayList, so edits here never
         * reach the base component.
         */
        public Builder(CustomBundleContentsComponent base) {
            this.content = new CustomBundleContentsComponent.Content(base.content.stacks);
            this.occupancy = base.occupancy;
            this.size_multiplier = base.size_multiplier;
        }

        /**
         * Leaves the size multiplier unchanged.
         */
        public CustomBundleContentsComponent.Builder clear() {
            this.content.stacks.clear();
            this.occupancy = Fraction.ZERO;
            return this;
        }

        /**
         * Returns the index of an existing stack with the same item and components to merge into,
         * or ADD_TO_NEW_SLOT; stacks that cannot stack never merge.
         */
        private int addInternal(class_1799 stack) {
            if (!stack.method_7946()) {
                return ADD_TO_NEW_SLOT;
            } else {
                for(int i = 0; i < this.content.stacks.size(); ++i) {
                    if (class_1799.method_31577(this.content.stacks.get(i), stack)) {
                        return i;
                    }
                }

                return ADD_TO_NEW_SLOT;
            }
        }

        /**
         * Remaining space divided by one item's cost, truncated. At occupancy 3/4 and an item
         * costing 1/64 this gives 16. If occupancy is already above 1, the negative result is
         * clamped to 0.
         */
        private int getMaxAllowed(class_1799 stack) {
            Fraction fraction = Fraction.ONE.subtract(this.occupancy);
            return Math.max(fraction.divideBy(CustomBundleContentsComponent.getOccupancy(stack, this.size_multiplier)).intValue(), 0);
        }

        /**
         * Empty stacks and items failing the method_31568 check add nothing. The count moved is
         * capped by getMaxAllowed, and occupancy grows by cost × moved before insertion. In both
         * branches the passed stack loses the moved items, and the result lands at index 0, so
         * removeFirst returns the most recently touched stack. Returns how many items moved.
         */
        public int add(class_1799 stack) {
            if (!stack.method_7960() && stack.method_7909().method_31568()) {
                int i = Math.min(stack.method_7947(), this.getMaxAllowed(stack));
                if (i == 0) {
                    return 0;
                } else {
                    this.occupancy = this.occupancy.add(CustomBundleContentsComponent.getOccupancy(stack, this.size_multiplier).multiplyBy(Fraction.getFraction(i, 1)));
                    int j = this.addInternal(stack);
                    if (j != ADD_TO_NEW_SLOT) {
                        class_1799 existingStack = this.content.stacks.remove(j);
                        // The existing stack is copied with the summed count and moved to the
                        // front rather than updated in place.
                        class_1799 mergedStack = existingStack.method_46651(existingStack.method_7947() + i);
                        stack.method_7934(i);
                        this.content.stacks.add(0, mergedStack);
                    } else {
                        this.content.stacks.add(0, stack.method_7971(i));
                    }

                    return i;
                }
            } else {
                return 0;
            }
        }

        /**
         * The slot is asked for at most getMaxAllowed of its items, and whatever it hands back
         * goes through add(stack).
         */
        public int add(class_1735 slot, class_1657 player) {
            class_1799 itemStack = slot.method_7677();
            return this.add(slot.method_32753(itemStack.method_7947(), this.getMaxAllowed(itemStack), player));
        }

        /**
         * Returns null when empty. Otherwise it returns a copy of the front stack and subtracts
         * its cost computed with the current multiplier.
         */
        public @Nullable class_1799 removeFirst() {
            if (this.content.stacks.isEmpty()) {
                return null;
            } else {
                class_1799 itemStack = this.content.stacks.remove(0).method_7972();
                this.occupancy = this.occupancy.subtract(CustomBundleContentsComponent.getOccupancy(itemStack, this.size_multiplier).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
                return itemStack;
            }
        }

        public Fraction getOccupancy() {
            return this.occupancy;
        }

        /**
         * Only affects costs computed by later add and removeFirst calls; occupancy already
         * accumulated stays as it is.
         */
        public Builder size_multiplier(int size_multiplier) {
            this.size_multiplier = size_multiplier;
            return this;
        }

        public CustomBundleContentsComponent build() {
            // List.copyOf snapshots the stacks so later builder changes do not reach the built
            // component; occupancy is passed through without recomputation.
            return new CustomBundleContentsComponent(List.copyOf(this.content.stacks), this.occupancy, this.size_multiplier);
        }
    }

    public static class Content {
        final List<class_1799> stacks;
        public static final CustomBundleContentsComponent.Content DEFAULT = new CustomBundleContentsComponent.Content(List.of());
        public static final Codec<CustomBundleContentsComponent.Content> CODEC;
        public static final class_9139<class_9129, CustomBundleContentsComponent.Content> PACKET_CODEC;

        Content(List<class_1799> stacks) {
            // Always copies into a mutable ArrayList, which Builder relies on for remove and add
            // at index 0.
            this.stacks = new ArrayList<>(stacks);
        }

        static {
            CODEC = class_1799.field_24671.listOf().xmap(CustomBundleContentsComponent.Content::new, component -> component.stacks);
            PACKET_CODEC = class_1799.field_48349.method_56433(class_9135.method_56363()).method_56432(CustomBundleContentsComponent.Content::new, content -> content.stacks);
        }
    }
}
