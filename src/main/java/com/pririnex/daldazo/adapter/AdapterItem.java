/*
 * Marker interface shared by the entry types a list adapter can hold; it declares no members.
 */
package com.pririnex.daldazo.adapter;

public interface AdapterItem {
}
