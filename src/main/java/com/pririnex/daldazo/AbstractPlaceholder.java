/*
 * Declares an empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.pririnex.daldazo;

public abstract class AbstractPlaceholder {
}
