package androidx.camera.core.impl.utils.executor;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.menu.MenuItemResponse;
import com.pririnex.daldazo.utils.AppManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The app's session helpers of the home and QR-journey flows. */
public final class h_2 {

  /** Forgets the menu kept for the session before Home starts again. */
  public static void B() {
    CartV2.instance.menuItem = null;
  }

  /** Forgets the menu kept for the session before a new food-court list is stored. */
  public static void O() {
    CartV2.instance.menuItem = null;
  }

  /** Keeps the menu that came with the QR-journey login for the session. */
  public static void N(MenuItemResponse menuItemResponse) {
    Intrinsics.checkNotNullParameter(menuItemResponse, "menuItemResponse");
    CartV2.instance.menuItem = menuItemResponse;
  }

  /**
   * Goes on with the selected flow: when the session holds an unfinished flow, onIncomplete gets
   * it, otherwise onProceed runs.
   */
  public static void S(List foodCourts, Function0 onProceed, Function1 onIncomplete) {
    Intrinsics.checkNotNullParameter(onProceed, "onProceed");
    Intrinsics.checkNotNullParameter(onIncomplete, "onIncomplete");
    Object incompleteFlow = AppManager.getInstance().incompleteFlow;
    if (incompleteFlow != null) {
      onIncomplete.invoke(incompleteFlow);
      return;
    }
    onProceed.invoke();
  }

  /** Hands the QR-journey host to the callback. */
  public static void W(String host, Function1 callback) {
    Intrinsics.checkNotNullParameter(host, "host");
    Intrinsics.checkNotNullParameter(callback, "callback");
    if (host.length() != 0) {
      callback.invoke(host);
    }
  }
}
