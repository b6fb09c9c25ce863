/*
 * Firebase Remote Config calls onUpdate when new values arrive. The listener activates them and
 * hands completion to a listener built from the stored service with a fixed 1. That listener, not
 * this class, decides what is stored.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.pririnex.daldazo.services.RemoteConfigCompleteListener;
import com.pririnex.daldazo.services.RemoteConfigurationService;

/**
 * The app's Remote Config update listener (case 1): an update is activated and the Flutter
 * configuration stored again.
 */
public final class m implements ConfigUpdateListener {
  public final RemoteConfigurationService a;
  public final int b;

  public m(RemoteConfigurationService service, int caseIndex) {
    this.a = service;
    this.b = caseIndex;
  }

  @Override
  public final void onUpdate(ConfigUpdate configUpdate) {
    // Activation runs as a task, so the new values only apply once it completes, which is why the
    // storing waits for the complete listener.
    FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener(new RemoteConfigCompleteListener(this.a, 1));
  }

  /**
   * Errors from the update stream are dropped, and the current values stay in place.
   */
  @Override
  public final void onError(FirebaseRemoteConfigException error) {
  }
}
