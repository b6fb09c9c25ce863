/*
 * Gson-mapped form of the flutter config JSON. global_screens maps a screen name to an on or off
 * flag, and regions maps a region key to a RemoteConfigRegion.
 * RemoteConfigurationService.isScreenEnabled reads both maps, and equals, hashCode and toString
 * cover both fields.
 */
package com.pririnex.daldazo.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

public final class RemoteConfigModel implements Serializable {

    @SerializedName("global_screens")
    private final Map<String, Boolean> globalScreens;

    @SerializedName("regions")
    private final Map<String, RemoteConfigRegion> regions;

    /**
     * When Gson builds the model through this constructor, keys missing from the JSON leave these
     * empty maps in place rather than null.
     */
    public RemoteConfigModel() {
        Map emptyMap = MapsKt.emptyMap();
        this.regions = (Map) emptyMap;
        this.globalScreens = (Map) emptyMap;
    }

    public final Map<String, Boolean> getGlobalScreens() {
        return this.globalScreens;
    }

    public final Map<String, RemoteConfigRegion> getRegions() {
        return this.regions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigModel)) {
            return false;
        }
        RemoteConfigModel remoteConfigModel = (RemoteConfigModel) other;
        if (!Objects.equals(this.regions, remoteConfigModel.regions)) {
            return false;
        }
        if (!Objects.equals(this.globalScreens, remoteConfigModel.globalScreens)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Map<String, RemoteConfigRegion> map = this.regions;
        // Computed as 31 times the regions hash plus the globalScreens hash, with a null map
        // counted as 0.
        int hashCode = (map == null ? 0 : map.hashCode()) * 31;
        Map<String, Boolean> map2 = this.globalScreens;
        return hashCode + (map2 != null ? map2.hashCode() : 0);
    }

    public String toString() {
        return "RemoteConfigModel(regions=" + this.regions + ", globalScreens=" + this.globalScreens + ")";
    }
}
