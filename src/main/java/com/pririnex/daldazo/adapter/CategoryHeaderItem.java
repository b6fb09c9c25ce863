/*
 * Value type for a list entry that carries one category name; equality, hash code and text form
 * all depend on that name alone.
 */
package com.pririnex.daldazo.adapter;

public final class CategoryHeaderItem implements AdapterItem {
    public final String categoryName;

    /**
     * A null name fails the check here, so categoryName is never null, and hashCode can call it
     * without a guard.
     */
    public CategoryHeaderItem(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "categoryName");
        this.categoryName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal to itself; any other object is equal only if it is a
        // CategoryHeaderItem with an equal name.
        boolean isEqual = true;
        if (this != obj) {
            if (!(obj instanceof CategoryHeaderItem)) {
                isEqual = false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryName, ((CategoryHeaderItem) obj).categoryName)) {
                return false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.categoryName.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.f_2.n(new StringBuilder("Header(categoryName="), this.categoryName, ")");
    }
}
