/*
 * Wraps the views of two small included layouts behind one ViewBinding, with a telling which
 * layout an instance holds. The constructor keeps the raw views in b, c and d and exposes them
 * again under layout-specific names, so callers of either kind read the alias that fits their
 * layout. The static a method builds only kind 0: it looks up both children by id and fails fast
 * if either is absent.
 */
package com.stripe.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririnex.compass.foodbook.R;

// The app's own view bindings of two small included layouts, merged by the release build into one class.
// Kind 0 is the DRS (deposit) amount layout: c = drsAmountTextView, d = drsImage.
// Kind 4 is the allergens card: b = addAllergensButton, c = myAllergensText, d = selectedAllergensRecyclerView.
public final class d_2 implements ViewBinding {
    /**
     * The static a method always passes 0 here.
     */
    public final int a;
    public final View root;
    public final View b;
    public final View c;
    public final View d;
    public final View actionText;
    public final TextView drsAmountTextView;
    public final ImageView drsImage;
    public final View clearAllText;
    public final View allergensCard;
    public final View allergensRecyclerView;

    public d_2(View root, View b, View c, View d, int kind) {
        this.a = kind;
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.actionText = this.b;
        // The typed fields stay null when c or d is some other widget, instead of throwing
        // ClassCastException.
        this.drsAmountTextView = this.c instanceof TextView ? (TextView) this.c : null;
        this.drsImage = this.d instanceof ImageView ? (ImageView) this.d : null;
        this.clearAllText = this.b;
        // The aliases are filled in whatever the kind, so a kind-0 binding also has allergen names
        // pointing at its own views.
        this.allergensCard = this.root;
        this.allergensRecyclerView = this.d;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The root doubles as b, so in kind 0 actionText and clearAllText are the root view itself.
     */
    public static d_2 a(View rootView) {
        int id;
        missingId: {
            id = R.id.drsAmountTextView;
            View drsAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (drsAmountTextView == null) {
                break missingId;
            }

            id = R.id.drsImage;
            View drsImage = ViewBindings.findChildViewById(rootView, id);
            if (drsImage == null) {
                break missingId;
            }

            return new d_2(rootView, rootView, drsAmountTextView, drsImage, 0);
        }
        // id still holds the id being looked up when the block was left, so the message names the
        // view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
