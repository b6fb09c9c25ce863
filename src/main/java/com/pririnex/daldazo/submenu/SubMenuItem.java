/*
 * Immutable record of one option row in the sub-menu. It holds the main and sub category the row
 * belongs to, its options and attribute objects, whether it is a group item, and the main category
 * of its group. Equality, hashing and the text form all cover the same six fields, so two items
 * built from the same values match as map keys and in list lookups.
 */
package com.pririnex.daldazo.submenu;

import androidx.core.view.g0;

import com.pririnex.daldazo.models.menu.Attribute;
import com.pririnex.daldazo.models.menu.Options;

public final class SubMenuItem {
    public final Attribute attribute;
    public final String groupMainCategory;
    public final boolean isGroupItem;
    /**
     * Key the option click listeners use to find this item's cart list in the adapter's
     * linkedCartSubMenu map.
     */
    public final String mainCategory;
    /**
     * May be null. The allergen callback reads the food object through it.
     */
    public final Options options;
    public final String subCategory;
    /**
     * The three category strings are checked for null and throw at once, while options and
     * attribute may be null.
     */
    public SubMenuItem(String str, String str2, Options options2, Attribute attribute2, boolean z, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "mainCategory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "subCategory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "groupMainCategory");
        this.mainCategory = str;
        this.subCategory = str2;
        this.options = options2;
        this.attribute = attribute2;
        this.isGroupItem = z;
        this.groupMainCategory = str3;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubMenuItem)) {
            return false;
        }
        SubMenuItem subMenuItem = (SubMenuItem) obj;
        String str = subMenuItem.mainCategory;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mainCategory, str)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subCategory, subMenuItem.subCategory)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.options, subMenuItem.options)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attribute, subMenuItem.attribute)) {
            return false;
        }
        if (this.isGroupItem != subMenuItem.isGroupItem) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groupMainCategory, subMenuItem.groupMainCategory)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        int c = g0.c(this.subCategory, this.mainCategory.hashCode() * 31, 31);
        Options options2 = this.options;
        // A null options or attribute adds 0 at its step, and the boolean and group category are
        // folded in last.
        int i = (c + (options2 == null ? 0 : options2.hashCode())) * 31;
        Attribute attribute2 = this.attribute;
        return this.groupMainCategory.hashCode() + androidx.camera.core.d_2.j(this.isGroupItem, (i + (attribute2 != null ? attribute2.hashCode() : 0)) * 31, 31);
    }
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubMenuItem(mainCategory=");
        sb.append(this.mainCategory);
        sb.append(", subCategory=");
        sb.append(this.subCategory);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", attribute=");
        sb.append(this.attribute);
        sb.append(", isGroupItem=");
        sb.append(this.isGroupItem);
        sb.append(", groupMainCategory=");
        return android.support.v4.media.f_2.n(sb, this.groupMainCategory, ")");
    }
}
