package androidx.camera.lifecycle;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Task success listener that hands the result to a Kotlin function (every case the same). */
public final class d_2 implements OnSuccessListener<Object> {
  public final int a;
  public final Function1 b;

  public d_2(int caseIndex, Function1 function) {
    this.a = caseIndex;
    this.b = function;
  }

  @Override
  public final void onSuccess(Object result) {
    this.b.invoke(result);
  }
}
