/*
 * Concrete binding that maps one OptionsItem onto the countryCodeView field: it sets that view's
 * visibility and passes the label to e_2.v0. setOption and setVariable store the item and set bit
 * 0x1, invalidateAll sets bit 0x2, and each of them requests a rebind. executeBindings then reads
 * and clears the flags under the lock and touches the view only when one of those bits was set.
 * The views arrive through the constructor, which requests no pass, so nothing is pending until
 * the option is set or the binding is invalidated.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.menu.OptionExtras;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OptionItemBinding extends OptionItemBindingBase {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mandatoryImageView, 2);
        viewIdMap.put(R.id.webpageButton, 3);
        viewIdMap.put(R.id.cardView6, 4);
        viewIdMap.put(R.id.errorConstraintLayout, 5);
        viewIdMap.put(R.id.choice, 6);
        viewIdMap.put(R.id.radio, 7);
        viewIdMap.put(R.id.primaryConnected, 8);
        viewIdMap.put(R.id.secondaryConnected, 9);
        viewIdMap.put(R.id.countryCodeView, 10);
        viewIdMap.put(R.id.flagTextView, 11);
        viewIdMap.put(R.id.countryCodeTextView, 12);
        viewIdMap.put(R.id.freeText, 13);
        viewIdMap.put(R.id.autoText, 14);
        viewIdMap.put(R.id.infoText, 15);
        viewIdMap.put(R.id.errorLabel, 16);
        viewIdMap.put(R.id.saveMobileNoCheckBox, 17);
    }
    // Nonzero while a rebind is pending.
    public long mDirtyFlags;

    public OptionItemBinding(Object bindingComponent, View root, AppCompatAutoCompleteTextView autoText, TextView flagText, AppCompatTextView infoText, ConstraintLayout errorLayout, ConstraintLayout primaryLayout, TextView countryCodeText, TextView errorLabel, EditText freeText, CustomTextView choiceText, TextView countryCodeView, ImageView mandatoryImage, ConstraintLayout secondaryLayout, LinearLayout choiceLayout, CheckBox saveMobileCheckBox, CustomTextView webpageText) {
        super(bindingComponent, root, autoText, flagText, infoText, errorLayout, primaryLayout, countryCodeText, errorLabel, freeText, choiceText, countryCodeView, mandatoryImage, secondaryLayout, choiceLayout, saveMobileCheckBox, webpageText);
    }

    // Shows the option's label, hidden when it is empty or its extras ask to hide it.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setOption arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OptionsItem option = this.option;
        // Bit 0x1 (option set) and bit 0x2 (invalidateAll) both mean every option-derived value
        // must be recomputed.
        long optionDirty = dirtyFlags & 0x3L;
        Boolean hideLabel = null;
        int labelVisibility = View.VISIBLE;
        String label;
        boolean labelEmpty;
        if (optionDirty != 0L) {
            if (option != null) {
                label = option.getLabel();
            } else {
                label = null;
            }
            // A null label counts as not empty, so it falls through to the extras check instead of
            // hiding the view.
            if (label != null) {
                labelEmpty = label.isEmpty();
            } else {
                labelEmpty = false;
            }
            // Bit 0x20 marks an empty label and 0x10 a non-empty one. Only 0x10 leads to the
            // extras lookup below, and both bits live only in the local copy.
            if (optionDirty != 0L) {
                if (labelEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            label = null;
            labelEmpty = false;
        }
        // Starts true so that an empty label stays hidden; it is overwritten only when the label
        // is not empty.
        boolean labelHidden = true;
        boolean extrasHideLabel;
        // Example: label "Size" with hide_label TRUE gives extrasHideLabel true, while hide_label
        // null or no extras gives false.
        if ((dirtyFlags & 0x10L) != 0L) {
            OptionExtras optionExtras;
            if (option != null) {
                optionExtras = option.getExtras();
            } else {
                optionExtras = null;
            }
            if (optionExtras != null) {
                hideLabel = optionExtras.getHide_label();
            }
            extrasHideLabel = hideLabel != null && hideLabel;
        } else {
            extrasHideLabel = false;
        }
        long visibilityDirty = dirtyFlags & 0x3L;
        if (visibilityDirty != 0L) {
            // Trace: label "" keeps labelHidden true, so the view becomes GONE. A null option
            // yields a null label and no extras, so labelHidden is false and the view stays
            // VISIBLE.
            if (!labelEmpty) {
                labelHidden = extrasHideLabel;
            }
            if (visibilityDirty != 0L) {
                // Bits 0x8 and 0x4 record the chosen branch in the local copy only; nothing below
                // reads them.
                dirtyFlags |= labelHidden ? 0x8L : 0x4L;
            }
            if (labelHidden) {
                labelVisibility = View.GONE;
            }
        }
        // The view is updated only when bit 0x1 or 0x2 was set, so a pass with no flags leaves it
        // as it is.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.countryCodeView.setVisibility(labelVisibility);
            androidx.camera.core.e_2.v0(this.countryCodeView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops bit 0x1. This has no effect on the result,
            // because 0x2 alone passes the 0x3 mask and recomputes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.option is accepted, and the cast throws ClassCastException for a value that is
        // not an OptionsItem. Any other id returns false and changes nothing.
        if (BR.option == variableId) {
            setOption((OptionsItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setOption(OptionsItem option) {
        // The field is written before the flag, so the pass requested below reads the new option.
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding first, then schedules the pass.
        notifyPropertyChanged(BR.option);
        requestRebind();
    }
}
