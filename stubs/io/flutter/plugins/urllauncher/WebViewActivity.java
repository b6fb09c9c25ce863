// Stand-in for the url_launcher plugin's WebViewActivity (not served here): only the Dart side of url_launcher starts it, so here it is a plain Activity the app can finish.
package io.flutter.plugins.urllauncher;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
