package com.pririnex.daldazo.webutils;

// Constants of the web page screen (WebAppViewActivity).
public final class WebAppViewConstants {
    public static final int NO_FLAGS = 0;
}
