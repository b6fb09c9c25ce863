package com.pririnex.daldazo.utils;

import java.util.List;

/** The allergen details dialog under the other name its callers use (the cart summary, the sub-menu screen). */
public final class AllergenDialogFragment extends AllergenDetailsDialog {

    public AllergenDialogFragment(List allergenCodes) {
        super(allergenCodes);
    }
}
