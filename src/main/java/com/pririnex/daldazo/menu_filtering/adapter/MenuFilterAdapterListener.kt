/*
 * Combined listener type for the menu filter adapters that adds nothing to MenuFilterChipListener.
 */
package com.pririnex.daldazo.menu_filtering.adapter

interface MenuFilterAdapterListener : MenuFilterChipListener
