/*
 * Binds the food-court screen: the constructor resolves 63 view slots into base-class fields, and
 * one FoodCourtViewModel variable drives the back button's visibility and the selected-date text.
 * Writers set bits in dirtyFlags under the instance lock and call requestRebind; executeBindings
 * then takes and clears those bits and updates only the views they cover. Bit 1 comes from the
 * view model's selectedDate LiveData through onFieldChange, bit 2 from setViewModel, and bit 4
 * from invalidateAll, which the constructor calls so the first pass binds everything.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;
import com.pririnex.daldazo.theme.CustomSwitch;
import com.pririnex.daldazo.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator2;

public final class FoodCourtFragmentBinding extends FoodCourtFragmentBaseBinding {
    /**
     * Layout id to array slot for mapBindings. Slots 1 to 3 have no entry here, so mapBindings can
     * only fill them from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.offerBanner, 4);
        sViewsWithIds.put(R.id.foodCourtNameLayout, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.chooseFoodCourtButton, 7);
        sViewsWithIds.put(R.id.locationSelectedTextView, 8);
        sViewsWithIds.put(R.id.foodCourtTopBarrier, 9);
        sViewsWithIds.put(R.id.bookFuturePassCard, 10);
        sViewsWithIds.put(R.id.cafePassChangeDate_TextView, 11);
        sViewsWithIds.put(R.id.bookNextPassCard, 12);
        sViewsWithIds.put(R.id.bookNextPass_ImageView, 13);
        sViewsWithIds.put(R.id.bookNextPass_Button, 14);
        sViewsWithIds.put(R.id.title1, 15);
        sViewsWithIds.put(R.id.subTitle1, 16);
        sViewsWithIds.put(R.id.filterSlotBookingRecyclerView, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.restaurantLayout, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.globalSearchView, 22);
        sViewsWithIds.put(R.id.globalSearchIcon, 23);
        sViewsWithIds.put(R.id.globalSearchOverHead, 24);
        sViewsWithIds.put(R.id.scanItemButton, 25);
        sViewsWithIds.put(R.id.scanItemButtonWhenGlobalSearchHidden, 26);
        sViewsWithIds.put(R.id.currentSessionTextView, 27);
        sViewsWithIds.put(R.id.spinner, 28);
        sViewsWithIds.put(R.id.foodCourtBannersRecyclerView, 29);
        sViewsWithIds.put(R.id.foodCourtBannerIndicator, 30);
        sViewsWithIds.put(R.id.orderTypeTitleTextView, 31);
        sViewsWithIds.put(R.id.viewMenuSwitch, 32);
        sViewsWithIds.put(R.id.topBarrier, 33);
        sViewsWithIds.put(R.id.errorMessage, 34);
        sViewsWithIds.put(R.id.horizontalFlowRecyclerView, 35);
        sViewsWithIds.put(R.id.slotBookingRecyclerView, 36);
        sViewsWithIds.put(R.id.cafeCardView, 37);
        sViewsWithIds.put(R.id.cafeprogressbar, 38);
        sViewsWithIds.put(R.id.percentageText, 39);
        sViewsWithIds.put(R.id.cafeOccupancyAvailabilityText, 40);
        sViewsWithIds.put(R.id.viewMore, 41);
        sViewsWithIds.put(R.id.restaurantRecyclerView, 42);
        sViewsWithIds.put(R.id.emptyRestaurantLinearLayout, 43);
        sViewsWithIds.put(R.id.allRestaurantUnavailableTextView, 44);
        sViewsWithIds.put(R.id.viewPassCardView, 45);
        sViewsWithIds.put(R.id.textView15, 46);
        sViewsWithIds.put(R.id.textView23, 47);
        sViewsWithIds.put(R.id.showSlotsTextView, 48);
        sViewsWithIds.put(R.id.viewPassTextView, 49);
        sViewsWithIds.put(R.id.errorCardView, 50);
        sViewsWithIds.put(R.id.errorCardTextView, 51);
        sViewsWithIds.put(R.id.closeErrorImageView, 52);
        sViewsWithIds.put(R.id.notificationBadgeLayout, 53);
        sViewsWithIds.put(R.id.badgeLayout, 54);
        sViewsWithIds.put(R.id.notificationImageView, 55);
        sViewsWithIds.put(R.id.tvBadgeNumber, 56);
        sViewsWithIds.put(R.id.chooseDateButton, 57);
        sViewsWithIds.put(R.id.cartView, 58);
        sViewsWithIds.put(R.id.cartnImageView, 59);
        sViewsWithIds.put(R.id.cartCardRound, 60);
        sViewsWithIds.put(R.id.cartItemCountButton, 61);
        sViewsWithIds.put(R.id.progressCircular, 62);
    }

    public FoodCourtFragmentBinding(View view) {
        // 63 is the slot count, one more than the highest index in sViewsWithIds, which is 62.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 63, null, sViewsWithIds));
    }

    private FoodCourtFragmentBinding(View view, Object[] views) {
        // Arguments are positional and must follow the base constructor's parameter order exactly;
        // a wrong index fails with ClassCastException at inflation. Slot 4 goes through k_2.a only
        // when that view exists, so a layout without it passes null.
        super(null, view, (TextView) views[44], (AppCompatImageView) views[3], (AppCompatImageButton) views[6], (CardView) views[10], (CustomButton) views[14], (CardView) views[12], (MaterialCardView) views[37], (TextView) views[40], (TextView) views[11], (TextView) views[1], (ProgressBar) views[38], (CardView) views[60], (TextView) views[61], (ConstraintLayout) views[58], (AppCompatTextView) views[57], (AppCompatTextView) views[7], (ImageView) views[52], (TextView) views[27], (LinearLayout) views[43], (TextView) views[51], (CardView) views[50], (TextView) views[34], (RecyclerView) views[17], (CircleIndicator2) views[30], (RecyclerView) views[29], (TextView) views[24], (ConstraintLayout) views[22], (RecyclerView) views[35], (CircleIndicator2) views[18], (NestedScrollView) views[21], (RelativeLayout) views[53], (views[4] != null ? com.stripe.android.databinding.k_2.a((View) views[4]) : null), (TextView) views[31], (TextView) views[39], (ConstraintLayout) views[62], (RecyclerView) views[42], (CustomMaterialButton) views[25], (CustomMaterialButton) views[26], (TextView) views[48], (RecyclerView) views[36], (Spinner) views[28], (SwipeRefreshLayout) views[19], (TextView) views[56], (CustomSwitch) views[32], (TextView) views[41], (CardView) views[45], (TextView) views[49]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves only bit
        // 4.
        this.dirtyFlags = -1;
        // The bound views and tagged containers have their binding tags cleared, so the tag values
        // mapBindings matched do not stay on them after binding.
        this.backButton.setTag(null);
        this.featuredPriceTextView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing dirtyFlags under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodCourtViewModel foodCourtViewModel = this.viewModel;
        // Flag 4 is set by j(), flag 1 when the selected date changes.
        long rebindAll = flags & 4;
        if (rebindAll != 0) {
            if (rebindAll != 0) {
                flags |= AppUtils.getAppFlavor() == "bonappetit" ? 16 : 8;
            }
        }
        // Any of bits 1, 2 and 4 re-reads the date. For example, setViewModel alone leaves flags
        // 2, so changed is 2: the LiveData is re-registered and the text is reset, while the
        // back-button block below is skipped because bit 4 is clear.
        long changed = flags & 7;
        String str = null;
        if (changed != 0) {
            MutableLiveData selectedDate;
            if (foodCourtViewModel != null) {
                selectedDate = foodCourtViewModel.selectedDate;
            } else {
                selectedDate = null;
            }
            // Registers the LiveData under local field id 0, so its updates come back through
            // onFieldChange. With no view model, null is passed and any earlier registration is
            // dropped.
            updateLiveDataRegistration(0, selectedDate);
            if (selectedDate != null) {
                str = (String) selectedDate.getValue();
            }
        }
        if ((flags & 4) != 0) {
            // Runs only on a full rebind (bit 4). The button is GONE (8) for the matching flavor
            // and VISIBLE (0) otherwise.
            this.backButton.setVisibility(AppUtils.getAppFlavor() == "bonappetit" ? 8 : 0);
        }
        if (changed != 0) {
            TextView textView = this.featuredPriceTextView;
            // Throws if the field is null, before any text is set.
            Intrinsics.checkNotNullParameter(textView, "textView");
            // A null date leaves the text the view already shows.
            if (str != null) {
                textView.setText(textView.getResources().getString(R.string.selected_date, new Object[]{str}));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own marks a full rebind. It is the only bit that updates the back
            // button, and it also re-reads the date.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selectedDate LiveData registered in executeBindings, is
        // observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelSelectedDate((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelSelectedDate(MutableLiveData selectedDate, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true makes ViewDataBinding schedule a rebind, which then picks up bit 1 and
        // re-reads the date.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Returning false for other ids tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((FoodCourtViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setViewModel(FoodCourtViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 re-registers the LiveData against the new view model on the next pass and
            // leaves the back button untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public final void setHomeViewModel(FoodCourtViewModel homeViewModel) {
        // Alias for setViewModel: it sets bit 2 and requests a rebind the same way.
        setViewModel(homeViewModel);
    }
}
