package androidx.camera.core.processing;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failure listener of the location-settings check (case 13): a failure the user can fix opens the
 * system dialog through the launcher, any other goes to onFailure.
 */
public final class e_2 implements OnFailureListener {
  public final int a;
  public final Activity b;
  public final ActivityResultLauncher c;
  public final Function1 d;

  public e_2(int caseIndex, Activity activity, ActivityResultLauncher launcher, Function1 onFailure) {
    this.a = caseIndex;
    this.b = activity;
    this.c = launcher;
    this.d = onFailure;
  }

  @Override
  public final void onFailure(@NonNull Exception exception) {
    Intrinsics.checkNotNullParameter(exception, "exception");
    if (exception instanceof ResolvableApiException) {
      this.c.launch(new IntentSenderRequest.Builder(((ResolvableApiException) exception).getResolution()).build());
      return;
    }
    this.d.invoke(exception);
  }
}
