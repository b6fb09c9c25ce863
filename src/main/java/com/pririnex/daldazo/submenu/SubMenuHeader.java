/*
 * Value holder for a sub-menu heading with a required name, an optional description and a price
 * that the constructor always sets to 0.0. Equality and hashing cover all three fields.
 */
package com.pririnex.daldazo.submenu;

public final class SubMenuHeader {
    public final String description;
    public final String name;
    public final double price;
    public SubMenuHeader(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.description = str2;
        this.price = 0.0d;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubMenuHeader)) {
            return false;
        }
        SubMenuHeader subMenuHeader = (SubMenuHeader) obj;
        String str = subMenuHeader.name;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, str)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, subMenuHeader.description)) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN counts as equal to itself and 0.0 as
        // different from -0.0.
        if (Double.compare(this.price, subMenuHeader.price) == 0) {
            return true;
        }
        return false;
    }
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.description;
        // Folds name, description (0 when null) and price in that order, multiplying the running
        // value by 31 before each addition.
        return Double.hashCode(this.price) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }
    public final String toString() {
        return "SubMenuHeader(name=" + this.name + ", description=" + this.description + ", price=" + this.price + ")";
    }
}
