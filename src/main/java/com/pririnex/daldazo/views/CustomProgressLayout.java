/*
 * A vertical, centred layout that creates its own spinner with a centred line of text under it;
 * setMessage replaces that text.
 */
package com.pririnex.daldazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class CustomProgressLayout extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView messageTextView;

    /**
     * The inflation constructor is the only one, so the view is made from XML or with an explicit
     * AttributeSet.
     */
    public CustomProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.progressBar = new ProgressBar(context);
        this.messageTextView = new TextView(context);
        this.messageTextView.setGravity(Gravity.CENTER);
        // The order of the two addView calls puts the spinner above the message.
        addView(this.progressBar);
        addView(this.messageTextView);
    }

    public final void setMessage(String message) {
        this.messageTextView.setText(message);
    }
}
