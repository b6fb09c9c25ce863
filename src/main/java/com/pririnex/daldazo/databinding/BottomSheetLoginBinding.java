/*
 * Extends `CartSummaryBinding2` by one view. The constructor passes every given view unchanged to
 * the parent, then looks up `loadingView` by id in the root. A layout that lacks that id leaves
 * `loadingView` null, since `findViewById` returns null for a missing view.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

public abstract class BottomSheetLoginBinding extends CartSummaryBinding2 {
    public final View loadingView;
    public BottomSheetLoginBinding(Object bindingComponent, View root, ImageView closeImage, CustomButton confirmButton,
            TextView noteTextView, AppCompatCheckBox agreeCheckBox, CustomTextView titleTextView,
            RecyclerView itemsRecycler, RecyclerView addonsRecycler, ConstraintLayout summaryLayout,
            TextView totalTextView, ConstraintLayout footerLayout, RecyclerView suggestionsRecycler,
            TermsAcceptBinding summaryBinding) {
        super(bindingComponent, root, closeImage, confirmButton, noteTextView, agreeCheckBox, titleTextView,
                itemsRecycler, addonsRecycler, summaryLayout, totalTextView, footerLayout, suggestionsRecycler,
                summaryBinding);
        this.loadingView = root.findViewById(R.id.loadingView);
    }
}
