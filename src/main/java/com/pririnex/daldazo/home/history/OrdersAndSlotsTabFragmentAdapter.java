/*
 * Supplies the two history pages. Each page is a new OrderHistoryFragment carrying its history
 * type in the "type_of_history" argument.
 */
package com.pririnex.daldazo.home.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

// The two tabs of the history: food orders (type 1) and slot passes (type 0).
public final class OrdersAndSlotsTabFragmentAdapter extends FragmentStateAdapter {

    public OrdersAndSlotsTabFragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        Bundle bundle = new Bundle();
        // Position 0 maps to 1 and every other position to 0, so position 1 gives type 0.
        bundle.putInt("type_of_history", position == 0 ? 1 : 0);
        fragment.setArguments(bundle);
        return fragment;
    }
}
