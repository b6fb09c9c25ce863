/*
 * Base data binding that keeps final references to four views of one layout: a plain view, a
 * recycler view, and a reset and a save button. Screens can reach these views without looking them
 * up; the concrete subclass supplies them.
 */
package com.example.debug_window.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DebugActivityBinding extends ViewDataBinding {
    public final View debugFlagView;
    public final RecyclerView recyclerView;
    public final Button resetButton;
    public final Button saveButton;

    public DebugActivityBinding(Object bindingComponent, View root, View debugFlagView, RecyclerView recyclerView,
            Button resetButton, Button saveButton) {
        // The zero is the local field count, so this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.debugFlagView = debugFlagView;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
    }
}
