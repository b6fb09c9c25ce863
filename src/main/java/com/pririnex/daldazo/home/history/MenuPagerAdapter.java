package com.pririnex.daldazo.home.history;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pririnex.daldazo.home.menu.MenuListFragment;

/** The pages of the menu pager: the menu list, as its one page. */
public final class MenuPagerAdapter extends FragmentStateAdapter {
    public final Fragment owner;

    public MenuPagerAdapter(Fragment fragment, Fragment owner) {
        super(fragment);
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        return new MenuListFragment();
    }
}
