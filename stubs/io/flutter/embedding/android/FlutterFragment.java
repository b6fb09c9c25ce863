// Stand-in for the Flutter embedding's FlutterFragment (not served here): a plain Fragment with no Flutter view; back presses have no Dart route to pop.
package io.flutter.embedding.android;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public void onBackPressed() {
    }
}
