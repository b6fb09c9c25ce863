/*
 * Interface with no methods; LanguageAdapter holds its activity through this type.
 */
package com.pririnex.daldazo.change_language;

public interface LanguageSelectionListener {
}
