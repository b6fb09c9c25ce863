/*
 * Per-region part of the flutter config, filled by Gson. default_enable_flutter is the region
 * default, and ignore_default_consider_location makes isScreenEnabled check locations even when
 * that default is true. locations maps a location ID, looked up in lowercase, to per-screen flags,
 * where an "all" key enables every screen. Value equality and hashing cover all three fields.
 */
package com.pririnex.daldazo.services;

import androidx.camera.core.d_2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public final class RemoteConfigRegion implements Serializable {

    @SerializedName("default_enable_flutter")
    private final boolean defaultEnableFlutter;

    @SerializedName("ignore_default_consider_location")
    private final Boolean ignoreDefaultConsiderLocation = Boolean.FALSE;

    @SerializedName("locations")
    private final Map<String, Map<String, Boolean>> locations = null;

    public RemoteConfigRegion() {
        // assigned here so reads see the deserialized value, not an inlined constant
        this.defaultEnableFlutter = false;
    }

    public final boolean getDefaultEnableFlutter() {
        return this.defaultEnableFlutter;
    }

    public final Boolean getIgnoreDefaultConsiderLocation() {
        return this.ignoreDefaultConsiderLocation;
    }

    public final Map<String, Map<String, Boolean>> getLocations() {
        return this.locations;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigRegion)) {
            return false;
        }
        RemoteConfigRegion remoteConfigRegion = (RemoteConfigRegion) other;
        if (!Objects.equals(this.locations, remoteConfigRegion.locations)) {
            return false;
        }
        if (this.defaultEnableFlutter != remoteConfigRegion.defaultEnableFlutter) {
            return false;
        }
        if (!Objects.equals(this.ignoreDefaultConsiderLocation, remoteConfigRegion.ignoreDefaultConsiderLocation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Map<String, Map<String, Boolean>> map = this.locations;
        // Follows the same 31-based scheme as RemoteConfigModel: locations first, then the flag
        // through d_2.j, then ignoreDefaultConsiderLocation with null counted as 0.
        int hashCode = (map == null ? 0 : map.hashCode()) * 31;
        int j = d_2.j(this.defaultEnableFlutter, hashCode, 31);
        Boolean bool = this.ignoreDefaultConsiderLocation;
        return j + (bool != null ? bool.hashCode() : 0);
    }

    public String toString() {
        return "RemoteConfigRegion(locations=" + this.locations + ", defaultEnableFlutter=" + this.defaultEnableFlutter + ", ignoreDefaultConsiderLocation=" + this.ignoreDefaultConsiderLocation + ")";
    }
}
