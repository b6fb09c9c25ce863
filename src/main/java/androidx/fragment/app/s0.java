package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The producers of a fragment's activity-scoped view-model lazy: case 2 gives the activity's
 * view-model store, case 3 its default factory.
 */
public final class s0 implements Function0 {
  public final int a;
  public final Fragment b;

  public s0(Fragment fragment, int caseIndex) {
    this.a = caseIndex;
    this.b = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.a) {
      case 2:
        return this.b.requireActivity().getViewModelStore();
      default:
        return this.b.requireActivity().getDefaultViewModelProviderFactory();
    }
  }
}
