package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/** The app's mapper holds binding constructors that the release build inlined; they need the protected mapBindings. */
public final class MapperBindings {
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
