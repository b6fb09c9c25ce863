/*
 * Builds the platform tag once, at class load, by appending "_android" to the app tag.
 */
package com.pririnex.daldazo.ota;

import com.pririnex.daldazo.utils.AppUtils;

public abstract class OtaConstants {

  public static final String PLATFORM_TAG = AppUtils.getAppTag().concat("_android");

}
