/*
 * Concrete binding over ButtonBindingBase with no variables and no view updates; executeBindings
 * only clears mDirtyFlags. The flag field starts at zero and the constructor requests no pass.
 * hasPendingBindings therefore stays false until invalidateAll sets the flag to 1 and asks for a
 * rebind.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public final class SingleButtonBinding extends ButtonBindingBase {

    // Nonzero while a rebind is pending.
    public long mDirtyFlags;

    public SingleButtonBinding(Object bindingComponent, View root, AppCompatButton button) {
        super(bindingComponent, root, button);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
