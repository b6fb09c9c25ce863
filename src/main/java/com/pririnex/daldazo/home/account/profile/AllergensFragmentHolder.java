package com.pririnex.daldazo.home.account.profile;

import androidx.annotation.Nullable;

public final class AllergensFragmentHolder {
    @Nullable
    public final AllergensBackdropFragment fragment;

    public AllergensFragmentHolder(@Nullable AllergensBackdropFragment fragment) {
        this.fragment = fragment;
    }

}
