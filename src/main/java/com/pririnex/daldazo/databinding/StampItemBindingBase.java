/*
 * Holds the views of a stamp item. Eight final fields come from constructor arguments and eight
 * more are looked up by id under the root view.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririnex.compass.foodbook.R;

public abstract class StampItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final LinearLayout stampActionRoot;

    public final TextView stampExpiryText;

    public final TextView stampLabel;

    public final TextView stampName;

    public final CardView stampItemPreview;

    public final TextView stampStatusText;

    public final TextView viewMoreStampText;

    public final TextView stampDescription;
    /**
     * Filled by lookup, unlike the fields above, so it may be null.
     */
    public final CardView stampCard;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView expiryText;
    public final TextView labelText;
    public final TextView statusText;
    /**
     * Typed as ConstraintLayout, so a view of another type under that id fails the implicit cast
     * in the constructor.
     */
    public final ConstraintLayout actionRootLayout;
    public final TextView viewMoreText;

    /**
     * Arguments are stored by name except stampItemSummary, which goes to stampDescription. Zero
     * observable fields are declared.
     */
    public StampItemBindingBase(Object _bindingComponent, View _root, LinearLayout stampActionRoot, TextView stampLabel, TextView stampExpiryText, TextView stampItemSummary, TextView stampName, CardView stampItemPreview, TextView stampStatusText, TextView viewMoreStampText) {
        super(_bindingComponent, _root, 0);
        this.stampActionRoot = stampActionRoot;
        this.stampLabel = stampLabel;
        this.stampExpiryText = stampExpiryText;
        this.stampDescription = stampItemSummary;
        this.stampName = stampName;
        this.stampItemPreview = stampItemPreview;
        this.stampStatusText = stampStatusText;
        this.viewMoreStampText = viewMoreStampText;
        // Each of these eight lookups searches the root's tree and yields null when no view has
        // the id. As the fields are final, a missing view leaves its field null for good.
        this.stampCard = _root.findViewById(R.id.stampCard);
        this.nameText = _root.findViewById(R.id.nameText);
        this.descriptionText = _root.findViewById(R.id.descriptionText);
        this.expiryText = _root.findViewById(R.id.expiryText);
        this.labelText = _root.findViewById(R.id.labelText);
        this.statusText = _root.findViewById(R.id.statusText);
        this.actionRootLayout = _root.findViewById(R.id.actionRootLayout);
        this.viewMoreText = _root.findViewById(R.id.viewMoreText);
    }

}
