/*
 * Value holder for a group heading in the sub-menu, with a required name and an optional
 * description. Two headers are equal when both fields match. The hash uses the same fields, so
 * equal headers hash alike.
 */
package com.pririnex.daldazo.submenu;

public final class SubMenuGroupHeader {
    public final String description;
    public final String name;
    public SubMenuGroupHeader(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.description = str2;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubMenuGroupHeader)) {
            return false;
        }
        SubMenuGroupHeader subMenuGroupHeader = (SubMenuGroupHeader) obj;
        String str = subMenuGroupHeader.name;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, str)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, subMenuGroupHeader.description)) {
            return false;
        }
        return true;
    }
    /**
     * The hash is the name hash times 31 plus the description hash, with 0 for a null description.
     * A header named A with no description hashes to 65 * 31 = 2015.
     */
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.description;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
    public final String toString() {
        return android.support.v4.media.f_2.n(new StringBuilder("SubMenuGroupHeader(name=").append(this.name)
                .append(", description="), this.description, ")");
    }
}
