package com.google.android.gms.stats;

import android.view.View;

/**
 * Runs one of several small tasks, selected by {@link #a}, on the object held in {@link #b}.
 */
public final class b_2 implements Runnable {
    public final int a;
    public final Object b;

    public b_2(Object target, int taskType) {
        this.a = taskType;
        this.b = target;
    }

    @Override
    public final void run() {
        // Task types other than 9 do nothing.
        switch (this.a) {
            case 9:
                // Type 9 requires b to be a View. Any other type throws ClassCastException, and
                // null throws NullPointerException.
                View accessibilityView = (View) this.b;
                accessibilityView.performAccessibilityAction(64, null);
                accessibilityView.sendAccessibilityEvent(8);
                return;
        }
    }
}
