/*
 * Accessibility delegate that adds a hint to a view's node info, but only to the node info built
 * right after an accessibility action that the default handling accepted.
 * performAccessibilityAction sets the pending flag and onInitializeAccessibilityNodeInfo consumes
 * it.
 */
package com.pririnex.daldazo.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class HintAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Overwritten on each action with whether that action was handled, so an unhandled action
     * cancels a pending hint.
     */
    public boolean hintPending;
    /**
     * Either a string resource id as an Integer, or any other object whose text is used directly.
     */
    public final Object hint;

    public HintAccessibilityDelegate(Object hint) {
        this.hint = hint;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        String string;
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Applies the hint only once after a handled accessibility action.
        if (this.hintPending) {
            this.hintPending = false;
            Object obj = this.hint;
            if (obj instanceof Integer) {
                Context context = host.getContext();
                // A view without a context gets a null hint.
                string = context != null ? context.getString(((Number) obj).intValue()) : null;
            } else {
                string = obj instanceof String ? (String) obj : obj.toString();
            }
            info.setHintText(string);
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        boolean handled = super.performAccessibilityAction(host, action, bundle);
        this.hintPending = handled;
        return handled;
    }
}
