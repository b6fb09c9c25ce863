/*
 * Handles a web page's camera and file-upload requests for WebAppViewActivity. Permission requests
 * are granted only when they include video capture and the camera permission is already held.
 * Otherwise the request is parked on the activity while the system asks the user for CAMERA.
 * File-chooser requests store the page's callback on the activity and launch a system chooser that
 * offers a document picker plus photo and video capture. The chooser's result goes to the handler
 * registered in the constructor.
 */
package com.pririnex.daldazo.webutils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;

import com.pririnex.daldazo.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebAppChromeClient extends WebChromeClient {
    public static final int NO_FLAGS = 0;
    public final WebAppViewActivity activity;
    public final ActivityResultLauncher fileChooserLauncher;

    public WebAppChromeClient(WebAppViewActivity activity) {
        this.activity = activity;
        // registerForActivityResult must run before the activity reaches the STARTED state, so
        // this client has to be constructed early in the activity's lifecycle.
        ActivityResultLauncher registerForActivityResult = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new androidx.activity.compose.a_2(activity, 17));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.fileChooserLauncher = registerForActivityResult;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String[] resources = request.getResources();
        Intrinsics.checkNotNull(resources);
        // Requests without video capture are denied outright. When video capture is included, the
        // whole requested array is granted, along with any other resources listed in it.
        if (ArraysKt.contains(resources, "android.webkit.resource.VIDEO_CAPTURE")) {
            WebAppViewActivity webAppViewActivity = this.activity;
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (webAppViewActivity.checkSelfPermission("android.permission.CAMERA") == 0) {
                request.grant(resources);
            } else {
                // Kept on the activity until the user answers the permission prompt with request
                // code 101. A newer request replaces an older pending one.
                webAppViewActivity.cameraPermissionRequest = request;
                webAppViewActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 101);
            }
        } else {
            request.deny();
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        File file;
        int i = Build.VERSION.SDK_INT;
        WebAppViewActivity webAppViewActivity = this.activity;
        // Below API 30, both the external-storage write permission and the camera permission are
        // required. From API 30 on, only the camera is checked.
        if ((i >= 30 || ContextCompat.checkSelfPermission(webAppViewActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) && ContextCompat.checkSelfPermission(webAppViewActivity, "android.permission.CAMERA") == 0) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            try {
                Map map = AppUtils.valueMap;
                file = AppUtils.createImageFile(webAppViewActivity);
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
            // If the image file could not be created, the camera intent is still offered but
            // without an output URI, and capturedImageUri keeps its previous value.
            if (file != null) {
                // The authority must match a FileProvider declared for the app, and the file must
                // lie under that provider's configured paths, or getUriForFile fails.
                Uri uriForFile = FileProvider.getUriForFile(webAppViewActivity, "com.pririnex.compass.foodbook", file);
                webAppViewActivity.capturedImageUri = uriForFile;
                intent.putExtra("output", uriForFile);
            }
            Intent[] intentArr = {intent, new Intent("android.media.action.VIDEO_CAPTURE")};
            // Set before the launch so the callback is already on the activity when the chooser
            // result arrives.
            webAppViewActivity.filePathCallback = valueCallback;
            Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
            intent2.addCategory("android.intent.category.OPENABLE");
            intent2.setType("*/*");
            Intent createChooser = Intent.createChooser(intent2, "Image Chooser");
            // The two capture intents appear as extra choices alongside the GET_CONTENT picker.
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intentArr);
            this.fileChooserLauncher.launch(createChooser, null);
        } else {
            // Without the permissions, the page's callback is answered at once with an empty
            // array, which ends this upload attempt. The user must start the upload again after
            // granting.
            ActivityCompat.requestPermissions(webAppViewActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 121);
            if (valueCallback != null) {
                valueCallback.onReceiveValue(new Uri[0]);
            }
        }
        // Returning true tells WebView this client owns the callback. Each path either stores it
        // for the result handler or answers it immediately.
        return true;
    }
}
