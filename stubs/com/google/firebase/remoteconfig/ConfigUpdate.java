// Stand-in for Firebase Remote Config's ConfigUpdate (not served here): the type a config-update listener is told; with no Remote Config server none is ever made.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
