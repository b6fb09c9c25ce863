/*
 * Holds the tab strip and pager of a tabbed menu, both set once by the constructor, which observes
 * no data objects.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MenuTabsBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int defaultFlags = 0;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   public MenuTabsBaseBinding(Object component, View root, TabLayout tabLayout, ViewPager2 viewPager) {
      super(component, root, 0);
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
