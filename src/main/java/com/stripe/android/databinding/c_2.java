package com.stripe.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// The app's own view binding of an included layout that is one FrameLayout (the card-input container),
// merged by the release build into a class of its own kind (10); b is the same FrameLayout as the root.
public final class c_2 implements ViewBinding {
    public final int a;
    public final View root;
    public final View b;

    public c_2(View root, View b, int kind) {
        this.a = kind;
        this.root = root;
        this.b = b;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
