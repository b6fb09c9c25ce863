/*
 * Paging callbacks: a scroll with position and offset, and a change with both positions.
 */
package com.pririnex.daldazo.listeners;

public interface PageListener {

    void onPageScrolled(int position, int offset);

    void onPageChanged(int position, int previousPosition);
}
