/*
 * Keeps the wallet's price list in step with the typed amount. Each edit is parsed as an int and
 * compared with every PriceModel in the activity's priceModels.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.pririnex.daldazo.adapter.PriceAdapter;
import com.pririnex.daldazo.home.account.wallet.WalletActivity;
import com.pririnex.daldazo.models.account.PriceModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recharge amount field of the wallet (case 7): a typed amount that matches one of the offered
 * prices selects that price, any other amount leaves no price selected.
 */
public final class S0 implements TextWatcher {
  public final WalletActivity a;
  public final int b;

  public S0(WalletActivity activity, int caseIndex) {
    this.a = activity;
    this.b = caseIndex;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    WalletActivity walletActivity = this.a;
    Intrinsics.checkNotNullParameter(walletActivity, "this$0");
    // Empty or non-numeric text, such as "" or "12a", becomes -1, so no price matches. Numbers
    // beyond int range also throw and land here.
    int amount;
    try {
      amount = Integer.parseInt(String.valueOf(editable).trim());
    } catch (NumberFormatException e) {
      amount = -1;
    }
    for (Object item : walletActivity.priceModels) {
      PriceModel priceModel = (PriceModel) item;
      // The first price equal to the amount goes to selectPriceModel. The method then returns,
      // skipping the clearing loop below.
      if (priceModel.getPrice() == amount) {
        walletActivity.selectPriceModel(priceModel);
        return;
      }
    }
    // No match, such as typing 75 when the prices are 50 and 100, unselects every model and
    // redraws the adapter.
    for (Object item : walletActivity.priceModels) {
      ((PriceModel) item).setSelected(false);
    }
    ((PriceAdapter) walletActivity.priceAdapter.getValue()).notifyDataSetChanged();
  }
}
