/*
 * Marker interface that declares no methods.
 */
package com.pririnex.daldazo.scanandgo;

public interface ScanActionListener {
}
