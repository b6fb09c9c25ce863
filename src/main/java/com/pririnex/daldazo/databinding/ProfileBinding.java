/*
 * Binding for the profile screen. The constructor maps the view tree into a 21-slot array, turns
 * the included allergens card into its own binding object, and passes eighteen views to the
 * main-screen base class. After tagging the root it marks itself dirty. Because setVariable and
 * onFieldChange accept nothing, executeBindings only clears that flag. A missing child inside the
 * allergens card stops construction with an exception naming the missing id.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.views.CustomProgressLayout;

public final class ProfileBinding extends AbstractMainScreenBinding {

    /**
     * Slots 2 to 20 are filled by id. Slots 0 and 1 are not in this map; the constructor reads
     * them as the outer CoordinatorLayout and an inner ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.allergensLayoutView, 2);
        VIEWS_WITH_IDS.put(R.id.profileMainLayout, 3);
        VIEWS_WITH_IDS.put(R.id.mainScrollView, 4);
        VIEWS_WITH_IDS.put(R.id.profileImageView, 5);
        VIEWS_WITH_IDS.put(R.id.profileNoImageTextView, 6);
        VIEWS_WITH_IDS.put(R.id.editInfoTextView, 7);
        VIEWS_WITH_IDS.put(R.id.dynamicProfileRecyclerView, 8);
        VIEWS_WITH_IDS.put(R.id.deleteButton, 9);
        VIEWS_WITH_IDS.put(R.id.showQRCode_Button, 10);
        VIEWS_WITH_IDS.put(R.id.dietaryNeedTextView, 11);
        VIEWS_WITH_IDS.put(R.id.dietaryNeedCardView, 12);
        VIEWS_WITH_IDS.put(R.id.allergenRecyclerView, 13);
        VIEWS_WITH_IDS.put(R.id.disclaimerTextView, 14);
        VIEWS_WITH_IDS.put(R.id.textviewpasswordheading, 15);
        VIEWS_WITH_IDS.put(R.id.oldPasswordEditText, 16);
        VIEWS_WITH_IDS.put(R.id.passwordEditText, 17);
        VIEWS_WITH_IDS.put(R.id.confirmPasswordEditText, 18);
        VIEWS_WITH_IDS.put(R.id.changePasswordButton, 19);
        VIEWS_WITH_IDS.put(R.id.customProgressText, 20);
    }

    public ProfileBinding(View view) {
        // Size 21 is the highest mapped slot, 20, plus one.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 21, null, VIEWS_WITH_IDS));
    }

    private ProfileBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 13 (the
        // allergen list) comes first, slot 2 is converted by bindAllergensLayout, and the password
        // fields come from slots 18, 16 and 17 at their own positions. Each cast throws
        // ClassCastException if the view in that slot is of another type.
        super(null, view, (RecyclerView) bindings[13], bindAllergensLayout(bindings[2]),
                (CustomButton) bindings[19], (AutoCompleteTextView) bindings[18],
                (CustomProgressLayout) bindings[20], (TextView) bindings[9],
                (CardView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[14], (RecyclerView) bindings[8],
                (CustomTextView) bindings[7], (NestedScrollView) bindings[4],
                (AutoCompleteTextView) bindings[16], (AutoCompleteTextView) bindings[17],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[3],
                (TextView) bindings[6], (CustomButton) bindings[10]);
        TextView textviewpasswordheading = (TextView) bindings[15];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Binds the included allergens layout; a missing required child view is reported by its resource name.
    private static com.stripe.android.databinding.d_2 bindAllergensLayout(Object ViewContainer) {
        // An empty slot yields null rather than an exception. Any other value must be a View, or
        // the cast fails.
        if (ViewContainer != null) {
            View view = (View) ViewContainer;

            // id always holds the child currently being looked up. For example, if
            // addAllergensButton is found but myAllergensText is not, the exception names
            // myAllergensText.
            int id = R.id.addAllergensButton;
            CustomTextView addAllergensButton = (CustomTextView) ViewBindings.findChildViewById(view, R.id.addAllergensButton);
            if (addAllergensButton != null) {
                id = R.id.myAllergensText;
                TextView myAllergensText = (TextView) ViewBindings.findChildViewById(view, R.id.myAllergensText);
                if (myAllergensText != null) {
                    id = R.id.selectedAllergensRecyclerView;
                    RecyclerView selectedAllergensRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.selectedAllergensRecyclerView);
                    if (selectedAllergensRecyclerView != null) {
                        // The included root itself must be a MaterialCardView; otherwise this cast
                        // throws ClassCastException.
                        return new com.stripe.android.databinding.d_2((MaterialCardView) view, addAllergensButton,
                                myAllergensText, selectedAllergensRecyclerView, 4);
                    }
                }
            }
            // getResourceName turns the int id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return null;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
