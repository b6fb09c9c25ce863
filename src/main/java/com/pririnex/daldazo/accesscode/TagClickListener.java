/*
 * Handles clicks with a branch chosen by an integer fixed at construction. Only branch 1 changes
 * anything: it reads an ItemHolder from the clicked view's tag and switches that item's layout
 * from its title to its content. Every other branch, default included, only reads a static field
 * of a screen class into a local variable and returns without touching the view.
 */
package com.pririnex.daldazo.accesscode;

import android.view.View;

import com.pririnex.daldazo.adapter.CardOptionHolder;
import com.pririnex.daldazo.adapter.ItemHolder;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity;
import com.pririnex.daldazo.databinding.OrderDetailsBindingBase;
import com.pririnex.daldazo.global_search.GlobalSearchActivity;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryFragment;
import com.pririnex.daldazo.home.menu.MenuFragment;
import com.pririnex.daldazo.login.login.LoginFragment;

/**
 * Holds no reference to a screen; branch 1 finds its data through the view's tag instead.
 */
public final class TagClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs.
    public final int action;

    /**
     * The action is stored as given; any value other than 1 leaves the clicked view unchanged.
     */
    public TagClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int accessCodeDefault = AccessCodeActivity.DEFAULT_CODE;
                break;
            }
            case 1: {
                // The tag must be an ItemHolder; a null tag leads to a NullPointerException on the
                // next line, and any other type throws ClassCastException.
                ItemHolder itemHolder = (ItemHolder) view.getTag();
                // 0 is View.VISIBLE; the content is shown and the title below is set to 8,
                // View.GONE, so only one of the two takes space.
                itemHolder.binding.contentLayout.setVisibility(0);
                OrderDetailsBindingBase orderDetailsBindingBase = itemHolder.binding;
                orderDetailsBindingBase.titleTextView.setVisibility(8);
                // Clicking the icon runs whatever listener it has, chaining a second action onto
                // this click.
                orderDetailsBindingBase.iconImageView.performClick();
                break;
            }
            case 2: {
                int cardOptionType = CardOptionHolder.defaultType;
                break;
            }
            case 3: {
                int cartResultCode = CartSummaryActivity.NO_RESULT_CODE;
                break;
            }
            case 4: {
                int paymentInfoFlag = PaymentInfoActivity.DEFAULT_INDEX;
                break;
            }
            case 5: {
                int searchFlag = GlobalSearchActivity.DEFAULT_FLAG;
                break;
            }
            case 6: {
                int historyRequestCode = OrderAndSlotHistoryFragment.REQUEST_CODE;
                break;
            }
            case 7: {
                int menuPosition = MenuFragment.DEFAULT_POSITION;
                break;
            }
            case 8: {
                int loginFlag = LoginFragment.DEFAULT_FLAG;
                break;
            }
            case 9: {
                int loginFlag = LoginFragment.DEFAULT_FLAG;
                break;
            }
            case 10: {
                int loginFlag = LoginFragment.DEFAULT_FLAG;
                break;
            }
            default: {
                int loginFlag = LoginFragment.DEFAULT_FLAG;
                break;
            }
        }
    }
}
