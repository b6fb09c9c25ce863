/*
 * Empty marker interface with no members; implementing it adds no behaviour.
 */
package com.pririnex.daldazo.login;

public interface LoginMarker {
}
