package android.support.v4.media;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.pririnex.daldazo.listeners.SearchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen that opened a permission dialog: the case index says which screen the target is
 * (0 add-address map, 1 select location, 2 food court, 3 scan and go, 4 order history storage),
 * read by the dialog's button listener. When the user agrees, the screen asks the system for the
 * permission: 3 the camera (request 100), 4 storage (request 1).
 */
public final class b_2 implements SearchListener, Function1<Boolean, Unit> {
  public final int a;
  public final Object b;

  public b_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public Unit invoke(Boolean agreed) {
    if (!Boolean.TRUE.equals(agreed)) {
      return Unit.INSTANCE;
    }
    switch (this.a) {
      case 3:
        ActivityCompat.requestPermissions((Activity) this.b, new String[] {"android.permission.CAMERA"}, 100);
        break;
      case 4:
        ActivityCompat.requestPermissions((Activity) this.b, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        break;
      default:
        break;
    }
    return Unit.INSTANCE;
  }
}
