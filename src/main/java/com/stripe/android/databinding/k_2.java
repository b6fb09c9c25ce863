/*
 * Binds the offer banner layout. a finds the three required children under the given root, and the
 * constructor stores them together with alias fields that point at the same views, so code written
 * against either name reads the same object. The root must itself be a ConstraintLayout.
 */
package com.stripe.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririnex.compass.foodbook.R;

// The app's own view binding of the included offer banner, left by the release build under this name.
public final class k_2 implements ViewBinding {
    /**
     * root is the banner's whole layout, and getRoot hands it back typed as ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout offerLayout;
    public final TextView offerTextView;
    public final TextView viewOffersButton;
    public final View bannerLayout;
    public final View offerCard;
    public final View offerContainer;
    public final TextView offerTitle;

    public k_2(ConstraintLayout root, ConstraintLayout offerLayout, TextView offerTextView,
            TextView viewOffersButton) {
        this.root = root;
        this.offerLayout = offerLayout;
        this.offerTextView = offerTextView;
        this.viewOffersButton = viewOffersButton;
        // No alias holds a view of its own; each shares its object with a looked-up view, so a
        // change made through one name shows through all of them.
        this.bannerLayout = this.offerLayout;
        this.offerCard = this.offerLayout;
        this.offerContainer = this.root;
        this.offerTitle = this.offerTextView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static k_2 a(View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path; the lookups run in
        // order, so the first missing id is the one reported.
        missingId: {
            id = R.id.offerLayout;
            ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.offerTextView;
            TextView offerTextView = ViewBindings.findChildViewById(rootView, id);
            if (offerTextView == null) {
                break missingId;
            }

            id = R.id.viewOffersButton;
            TextView viewOffersButton = ViewBindings.findChildViewById(rootView, id);
            if (viewOffersButton == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new k_2((ConstraintLayout) rootView, offerLayout, offerTextView, viewOffersButton);
        }
        // getResourceName gives the package:type/name form of the id, which keeps the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
