package com.daldazo.debug_window.util;

// The screen that lists the debug settings (DebugActivity).
public interface DebugHost {
}
