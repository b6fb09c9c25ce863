package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pririnex.compass.foodbook.R;

public final class AllergenImageBinding extends IconBindingBase {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.allergenImage, 1);
  }

  public AllergenImageBinding(View root) {
    this(root, androidx.databinding.p.l(root, 2, null, viewIds));
  }

  // bindings holds the mapped views of the layout, indexed as in viewIds; index 0 is the root
  private AllergenImageBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    s(root);
    j();
  }

  @Override
  public final void a() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
