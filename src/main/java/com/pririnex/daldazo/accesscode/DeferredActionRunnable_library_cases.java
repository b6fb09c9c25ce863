// Library-internal cases of the merge class DeferredActionRunnable (the mobile_scanner plugin's scanner, the Flutter
// loader's font prefetch and Flutter's platform views), moved here from DeferredActionRunnable.java (class named after
// this file): no app code reaches them and they do not compile against the Flutter stand-in, so the build leaves this
// file out.
package com.pririnex.daldazo.accesscode;

import dev.steenbakker.mobile_scanner.l_2;

import io.flutter.plugin.platform.PlatformViewsController;
import kotlin.jvm.internal.Intrinsics;

final class DeferredActionRunnable_library_cases implements Runnable {
    public final int action;
    public final Object target;

    DeferredActionRunnable_library_cases(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 9:
                    l_2 scanner = (l_2) target;
                    Intrinsics.checkNotNullParameter(scanner, "this$0");
                    scanner.m = false;
                    return;
            case 10:
                    ((io.flutter.embedding.engine.loader.b_2) target).b.e.prefetchDefaultFontManager();
                    return;
            default:
                    ((PlatformViewsController) target).h(false);
                    return;
        }
    }
}
