package androidx.compose.foundation.text.selection;

import android.content.Context;
import android.content.Intent;

import com.daldazo.debug_window.ui.DebugActivity;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;

/**
 * Response listener of requests whose answer only needs keeping: cases 2 and 3 are rating
 * submissions (nothing to keep), case 4 the scan-and-go food-court list, which becomes the
 * session's list. Also the app's debug-window helper.
 */
public final class k_2 implements ResponseListener {
  public final int a;

  public k_2(int caseIndex) {
    this.a = caseIndex;
  }

  @Override
  public final void responseHandler(String url, int status, String message, Response response) {
    switch (this.a) {
      case 4:
        if (status == 0 && response != null) {
          AppManager.getInstance().foodCourtList = (FoodCourtList) response.data;
        }
        return;
      default:
        return;
    }
  }

  /** Opens the debug window with its settings. */
  public static void I(Context context, ArrayList debugConfig) {
    Intent intent = new Intent(context, DebugActivity.class);
    intent.putParcelableArrayListExtra("debug", debugConfig);
    intent.addFlags(268435456);
    context.startActivity(intent);
  }
}
