/*
 * Shows menu pages in a ViewPager2 with tabs. onViewCreated binds the layout, gives the pager a
 * MenuPagerAdapter built from this fragment, applies the zoom-out page animation and links the
 * TabLayout to the pager.
 */
package com.pririnex.daldazo.home.menu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.MenuTabsBaseBinding;
import com.pririnex.daldazo.home.history.MenuPagerAdapter;

public final class MenuPagerFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;

    public MenuPagerFragment() {
        super(R.layout.fragment_menu_pager);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        MenuTabsBaseBinding menuTabsBaseBinding = (MenuTabsBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        MenuPagerAdapter menuPagerAdapter = new MenuPagerAdapter(this, this);
        menuTabsBaseBinding.viewPager.setPageTransformer(new ZoomOutPageTransformer());
        ViewPager2 viewPager2 = menuTabsBaseBinding.viewPager;
        viewPager2.setAdapter(menuPagerAdapter);
        // TabLayoutMediator.attach() needs the pager to have an adapter already, which is why it
        // runs last. The strategy argument sets up each tab.
        new com.google.android.material.tabs.TabLayoutMediator(menuTabsBaseBinding.tabLayout, viewPager2, new com.google.firebase.crashlytics.internal.model.serialization.a_2(9)).attach();
    }
}
