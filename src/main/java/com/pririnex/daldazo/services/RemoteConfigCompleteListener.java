/*
 * Completion callback for a Firebase Remote Config task; RemoteConfigurationService creates it
 * with kind 0 for fetchAndActivate. On success it takes the active FirebaseRemoteConfig instance
 * and passes it to RemoteConfigurationService.storeFlutterConfig. On failure only the task's
 * exception is converted to a string, so nothing is stored. The kind value picks a switch branch,
 * and both branches run the same steps.
 */
package com.pririnex.daldazo.services;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

public final class RemoteConfigCompleteListener implements OnCompleteListener {

    public final RemoteConfigurationService service; public final int kind;

    public RemoteConfigCompleteListener(RemoteConfigurationService remoteConfigurationService, int kind) {
        this.kind = kind; service = remoteConfigurationService;
    }

    // both kinds store the flutter config once the task succeeds
    @Override
    public final void onComplete (Task task){
        switch (kind) {
            case 0:
            {
                if (task.isSuccessful()) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    RemoteConfigurationService.storeFlutterConfig(remoteConfig);
                } else {
                    Objects.toString(task.getException());
                }
                break;
            }
            default:
                if (task.isSuccessful()) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    RemoteConfigurationService.storeFlutterConfig(remoteConfig);
                } else {
                    Objects.toString(task.getException());
                }
        }
    }
}
