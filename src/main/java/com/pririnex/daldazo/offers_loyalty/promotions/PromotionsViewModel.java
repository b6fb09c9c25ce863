/*
 * Holds promotions screen state that outlives configuration changes. The loading and refreshing
 * flags start as false, the promotions data starts unset with no value, and url starts as an empty
 * string.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class PromotionsViewModel extends AndroidViewModel {

  public final MutableLiveData isLoading;
  public final MutableLiveData promotions;
  public final MutableLiveData isRefreshing;
  public String url;

  public PromotionsViewModel(Application mApplication) {
    super(mApplication);
    this.isLoading = new MutableLiveData<>(Boolean.FALSE);
    this.promotions = new MutableLiveData<>();
    this.isRefreshing = new MutableLiveData<>(Boolean.FALSE);
    this.url = "";
  }
}
