/*
 * A PaymentOptions entry that keeps the cost center list it was given, as is.
 */
package com.pririnex.daldazo.adapter;

import java.util.List;

public final class CostCenterOptions extends PaymentOptions {
    public final List costCenters;

    public CostCenterOptions(List costCenters) {
        this.costCenters = costCenters;
    }
}
