// Library-internal cases of the merge class b_2 (WakeLock, BottomSheet settle, TextInputLayout end icon,
// FirebaseAuth listeners, Firebase Database, tubesock, Remote Config, Mixpanel, Flutter platform views),
// moved here from b_2.java (class named after this file): no app code reaches them and they do not
// compile against the served libraries, so the build leaves this file out.
package com.google.android.gms.stats;

import android.util.Log;
import android.view.View;

import androidx.camera.camera2.internal.r;
import androidx.loader.content.d_2;

import com.google.android.gms.common.api.internal.y;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.connection.C;
import com.google.firebase.database.connection.D;
import com.google.firebase.database.connection.s;
import com.google.firebase.database.connection.v;
import com.google.firebase.database.connection.x;
import com.google.firebase.database.connection.z;
import com.google.firebase.database.core.H;
import com.google.firebase.database.core.u;
import com.google.firebase.database.g_2;
import com.google.firebase.database.tubesock.f_2;
import com.google.firebase.database.tubesock.h_2;
import com.google.firebase.remoteconfig.internal.n;
import com.google.firebase.remoteconfig.internal.o;
import com.mixpanel.android.util.HttpService;
import com.mixpanel.android.util.MPLog;

import io.flutter.plugin.platform.A;
import io.flutter.plugin.platform.B;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import websocket.Handshake;

/**
 * Runs one of several small tasks, selected by {@link #a}, on the object held in {@link #b}.
 */
public final class b_2_library_cases implements Runnable {
    /**
     * Chooses the case in run; values without their own case, 9 included, take the default branch.
     */
    public final int a;
    /**
     * Object the chosen case casts and works on; a type that does not match the index fails with
     * ClassCastException when run is called.
     */
    public final Object b;

    /**
     * The constructor takes the target first and the index second, the reverse of the field order.
     */
    public b_2_library_cases(Object target, int taskType) {
        this.a = taskType;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // Under a lock on wakeLock.a, if b() is true it logs the force-release message and
                // calls d(). It then takes the same lock again, which is reentrant, and if b()
                // still holds it sets c to 1 and calls e(). When b() is false, nothing happens.
                a_2 wakeLock = (a_2) this.b;
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        synchronized (wakeLock.a) {
                            if (wakeLock.b()) {
                                wakeLock.c = 1;
                                wakeLock.e();
                            }
                        }
                        return;
                    }
                    return;
                }
            case 1:
                // Clears c first. Then, if the behaviour's M exists and M.h() returns true, it
                // calls f with the stored b again; otherwise it calls K(b) only when L equals 2.
                y stateSettler = (y) this.b;
                stateSettler.c = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) stateSettler.e;
                if (bottomSheetBehavior.M != null && bottomSheetBehavior.M.h()) {
                    stateSettler.f(stateSettler.b);
                } else if (((BottomSheetBehavior) stateSettler.e).L == 2) {
                    ((BottomSheetBehavior) stateSettler.e).K(stateSettler.b);
                }
                return;
            case 2:
                // Clicks the view held in c.g, then jumpDrawablesToCurrentState makes its
                // drawables show their new state at once instead of animating to it.
                View view = ((TextInputLayout) this.b).c.g;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 3:
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.b;
                // A CopyOnWriteArrayList is iterated over a snapshot, so listeners added or
                // removed by a callback do not change this pass; each listener receives the auth
                // object.
                for (io.flutter.plugins.firebase.auth.a_2 listener
                        : (CopyOnWriteArrayList<io.flutter.plugins.firebase.auth.a_2>) firebaseAuth.d) {
                    listener.a(firebaseAuth);
                }
                return;
            case 4:
                g_2 database = (g_2) this.b;
                u repo = database.d;
                com.google.firebase.database.logging.b_2 logger = repo.i;
                // Logs only when the logger's c() reports true.
                if (logger.c()) {
                    logger.a(null, "Purging writes");
                }
                H syncTree = repo.n;
                repo.n((List) syncTree.g.h(new d_2(syncTree, 5)));
                repo.a(com.google.firebase.database.core.g_2.d, -25);
                x connection = repo.c;
                HashMap pendingPuts = connection.n;
                // Every pending put and queued operation that has a listener gets one
                // write_canceled call. Both collections are cleared only afterwards, so no entry
                // is skipped or notified twice.
                for (v put : (Collection<v>) pendingPuts.values()) {
                    z putListener = put.c;
                    if (putListener != null) {
                        putListener.a("write_canceled", null);
                    }
                }
                ArrayList pendingOperations = connection.m;
                for (s operation : (ArrayList<s>) pendingOperations) {
                    z operationListener = operation.d;
                    if (operationListener != null) {
                        operationListener.a("write_canceled", null);
                    }
                }
                pendingPuts.clear();
                pendingOperations.clear();
                // When b() is false, G is reset before c() is called.
                if (!connection.b()) {
                    connection.G = false;
                }
                connection.c();
                return;
            case 5:
                com.google.firebase.database.tubesock.e_2 webSocket =
                        (com.google.firebase.database.tubesock.e_2) this.b;
                try {
                    // The socket is opened outside the lock and then stored under it. If the state
                    // became DISCONNECTED meanwhile, the new socket is closed and dropped, and the
                    // finally block still runs a().
                    Socket socket = webSocket.d();
                    synchronized (webSocket) {
                        webSocket.b = socket;
                        if (webSocket.a == com.google.firebase.database.tubesock.d_2.DISCONNECTED) {
                            try {
                                webSocket.b.close();
                            } catch (IOException closeException) {
                                throw new RuntimeException(closeException);
                            }
                            webSocket.b = null;
                            return;
                        }
                    }
                    InputStream inputStream = socket.getInputStream();
                    DataInputStream dataInputStream = new DataInputStream(inputStream);
                    OutputStream outputStream = socket.getOutputStream();
                    // The handshake request is written before any reply byte is read.
                    outputStream.write(webSocket.h.getRequestBytes());
                    byte[] lineBuffer = new byte[1000];
                    ArrayList<String> handshakeLines = new ArrayList<>();
                    boolean handshakeComplete = false;
                    int position = 0;
                    // Reads the reply one byte at a time into a 1000-byte line buffer; position is
                    // the index of the current byte.
                    while (!handshakeComplete) {
                        int read = dataInputStream.read();
                        if (read == -1) {
                            throw new f_2("Connection closed before handshake was complete");
                        }
                        byte current = lineBuffer[position] = (byte) read;
                        int next = position + 1;
                        // A handshake line ends with CR LF; an empty line ends the handshake.
                        if (current == 10 && lineBuffer[position - 1] == 13) {
                            Charset charset = com.google.firebase.database.tubesock.e_2.m;
                            // The string is decoded from the whole buffer, so trim removes both
                            // the CR LF and the unused zero bytes after it, since trim strips
                            // every char up to U+0020, U+0000 included. A line holding only CR LF
                            // therefore trims to empty.
                            String line = new String(lineBuffer, charset);
                            if (line.trim().equals("")) {
                                handshakeComplete = true;
                            } else {
                                handshakeLines.add(line.trim());
                            }
                            // A fresh buffer for each line keeps bytes of a longer earlier line
                            // out of the next decoded string.
                            lineBuffer = new byte[1000];
                            position = 0;
                            continue;
                        }
                        // A line may use at most 1000 bytes including its CR LF. When byte 1000 is
                        // stored and does not end a line, next reaches 1000 and the handshake
                        // fails.
                        if (next == 1000) {
                            Charset charset = com.google.firebase.database.tubesock.e_2.m;
                            String message = "Unexpected long line in handshake: " + new String(lineBuffer, charset);
                            throw new f_2(message);
                        }
                        position = next;
                    }
                    // The first line is checked as the status line and removed; the remaining
                    // lines are headers.
                    Handshake.verifyStatusLine(handshakeLines.get(0));
                    handshakeLines.remove(0);
                    HashMap<String, String> headers = new HashMap<>();
                    for (String headerLine : handshakeLines) {
                        // Splits on the first ": " only, so a value may itself contain ": ". Names
                        // and values are lower-cased with Locale.US, so "Upgrade: WebSocket"
                        // becomes upgrade mapped to websocket. A line without ": " has no split[1]
                        // and ends in the Throwable branch.
                        String[] split = headerLine.split(": ", 2);
                        headers.put(split[0].toLowerCase(Locale.US), split[1].toLowerCase(Locale.US));
                    }
                    Handshake.verifyHeaders(headers);
                    h_2 writer = webSocket.g;
                    // On success, the writer's channel and the reader's stream are set before the
                    // state becomes CONNECTED and start is called on the writer's g. The open
                    // event is posted to the executor, and f.c() then runs on this thread.
                    writer.f = Channels.newChannel(outputStream);
                    webSocket.f.a = dataInputStream;
                    webSocket.a = com.google.firebase.database.tubesock.d_2.CONNECTED;
                    webSocket.g.g.start();
                    androidx.work.impl.model.c_2 eventHandler = webSocket.c;
                    ((D) eventHandler.c).i.execute(new C(eventHandler, 0));
                    webSocket.f.c();
                } catch (f_2 webSocketException) {
                    webSocket.c.t(webSocketException);
                } catch (Throwable throwable) {
                    androidx.work.impl.model.c_2 eventHandler = webSocket.c;
                    String message = "error while connecting: " + throwable.getMessage();
                    eventHandler.t(new f_2(message, throwable));
                } finally {
                    webSocket.a();
                }
                return;
            case 6:
                h_2 socketWriter = (h_2) this.b;
                try {
                    // Writes each buffer taken from a until c is set or the thread is interrupted.
                    // After that it keeps taking and writing while the counter is below the
                    // queue's current size.
                    while (!socketWriter.c && !Thread.interrupted()) {
                        socketWriter.f.write((ByteBuffer) socketWriter.a.take());
                    }
                    int i = 0;
                    while (i < socketWriter.a.size()) {
                        socketWriter.f.write((ByteBuffer) socketWriter.a.take());
                        i++;
                    }
                    return;
                } catch (IOException iOException) {
                    f_2 ioError = new f_2("IO Exception", iOException);
                    com.google.firebase.database.tubesock.e_2 owner = socketWriter.e;
                    owner.c.t(ioError);
                    if (owner.a == com.google.firebase.database.tubesock.d_2.CONNECTED) {
                        owner.a();
                    }
                    owner.b();
                    return;
                } catch (InterruptedException interrupted) {
                    return;
                }
            case 7:
                n configClient = (n) this.b;
                boolean shouldRun;
                // The check of a() and the setting of b happen under one lock, so two runs cannot
                // both pass the check; the inner synchronized on the same object is reentrant.
                synchronized (configClient) {
                    shouldRun = configClient.a();
                    if (shouldRun) {
                        synchronized (configClient) {
                            configClient.b = true;
                        }
                    }
                }
                if (shouldRun) {
                    o metadata = configClient.q.c();
                    // While the current time is before metadata.b, h() is called and no request
                    // starts.
                    if (new Date(System.currentTimeMillis()).before(metadata.b)) {
                        configClient.h();
                        return;
                    }
                    com.google.firebase.installations.e_2 installations =
                            (com.google.firebase.installations.e_2) configClient.k;
                    Task idTask = installations.d();
                    Task tokenTask = installations.c();
                    // Both installation tasks run together. The next step waits for both to
                    // finish, whether they succeed or not, and runs on executor h; r then runs on
                    // h after that step completes.
                    Task connectTask = Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(configClient.h,
                            new androidx.camera.core.processing.e_2(10, configClient, idTask, tokenTask));
                    Tasks.whenAllComplete(connectTask).continueWith(configClient.h, new r(configClient, connectTask, 16));
                    return;
                }
                return;
            case 8:
                try {
                    System.nanoTime();
                    InetAddress address = InetAddress.getByName("api.mixpanel.com");
                    boolean isLoopbackAddress = address.isLoopbackAddress();
                    boolean isAnyLocalAddress = address.isAnyLocalAddress();
                    if (!isLoopbackAddress && !isAnyLocalAddress) {
                        HttpService.b = false;
                        return;
                    }
                    HttpService.b = true;
                    MPLog.e("MixpanelAPI.Message", "AdBlocker is enabled. Won't be able to use Mixpanel services.");
                    address.getHostAddress();
                    new IOException("api.mixpanel.com is blocked");
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 10:
                A delayedPost = (A) this.b;
                // Posts b on a with a 128 ms delay.
                delayedPost.a.postDelayed(delayedPost.b, 128L);
                return;
            default:
                B drawListener = (B) this.b;
                // The listener removes itself, so it is not called again on later draws.
                drawListener.a.getViewTreeObserver().removeOnDrawListener(drawListener);
                return;
        }
    }
}
