/*
 * Holds final references to a tabbed screen's filter button, progress container, tabs, title and
 * pager, all supplied by the subclass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBindingBase extends ViewDataBinding {

    public final TextView filterButton;
    public final ConstraintLayout progressBar;
    public final TabLayout tabLayout;
    public final TextView titleTextView;
    public final ViewPager2 viewPager;

    public TabbedPagerBindingBase(Object bindingComponent, View targetView,
                                  TextView filterButton,
                                  ConstraintLayout tabLayoutContainer, 
                                  TabLayout tabLayout,
                                  TextView tabs,
                                  ViewPager2 viewPager) {
        super(bindingComponent, targetView, 0);
        this.filterButton = filterButton;
        // Values are stored by position: the tabLayoutContainer argument becomes progressBar and
        // the tabs argument becomes titleTextView. Callers must pass the progress container fourth
        // and the title TextView sixth.
        this.progressBar = tabLayoutContainer;
        this.tabLayout = tabLayout;
        this.titleTextView = tabs;
        this.viewPager = viewPager;
    }

}
