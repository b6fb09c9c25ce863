package com.pririnex.daldazo.theme;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// The OTP field offers no text selection menu (copy, paste...): the action mode is never started.
public final class SelectionActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
