/*
 * Immutable description of a language, made of an id, an English name and a native name.
 */
package com.pririnex.daldazo.models;

import kotlin.jvm.internal.Intrinsics;


public final class LanguageDTO {
    private final String englishName;
    private final String langId;
    private final String nativeName;

    /**
     * langId and englishName are checked for null, but nativeName is not. It may be null, so
     * callers of getNativeName must handle that case.
     */
    public LanguageDTO(String langId, String englishName, String nativeName) {
        Intrinsics.checkNotNullParameter(langId, "langId");
        Intrinsics.checkNotNullParameter(englishName, "englishName");
        this.langId = langId;
        this.englishName = englishName;
        this.nativeName = nativeName;
    }

    public final String getEnglishName() {
        return this.englishName;
    }

    public final String getLangId() {
        return this.langId;
    }

    public final String getNativeName() {
        return this.nativeName;
    }
}
