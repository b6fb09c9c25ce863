/*
 * View binding that holds a FrameLayout root with a toolbar, a fragment container, titles, text
 * inputs, a message and an action button. It only stores the references given to its constructor,
 * and getRoot returns the FrameLayout. There are no dirty flags or rebind passes here, unlike the
 * data binding classes.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class ToolbarFragmentBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final Group groupView;

    public final FragmentContainerView fragmentContainer;

    public final Toolbar toolbar;

    public final CustomButton actionButton;

    public final AppCompatEditText inputEditText;

    public final CustomTextView messageText;

    public final AppCompatEditText searchEditText;

    public final TextView subtitleText;

    public final CustomTextView titleText;

    /**
     * The ten arguments are stored as given, in a different order from the field declarations. Two
     * are AppCompatEditText and two are CustomTextView, so swapping a same-typed pair compiles but
     * binds the wrong views.
     */
    public ToolbarFragmentBinding(FrameLayout rootView, AppCompatEditText searchEditText, CustomTextView titleText, TextView subtitleText, FragmentContainerView fragmentContainer, CustomTextView messageText, Group groupView, AppCompatEditText inputEditText, CustomButton actionButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fragmentContainer = fragmentContainer;
        this.messageText = messageText;
        this.groupView = groupView;
        this.inputEditText = inputEditText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
