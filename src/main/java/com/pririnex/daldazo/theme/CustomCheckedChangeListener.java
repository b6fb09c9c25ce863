/*
 * Callback that receives only the new checked flag, with no view argument.
 */
package com.pririnex.daldazo.theme;

public interface CustomCheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
}
