package androidx.core.app;

import android.os.AsyncTask;

import com.pririnex.daldazo.listeners.ActionListener;

import kotlin.jvm.functions.Function0;

/**
 * The app's background task: an action listener does its work (the secondary action) off the main
 * thread and its primary action afterwards on the main thread; a Kotlin function runs on the main
 * thread once the task is done.
 */
public final class p extends AsyncTask<Void, Void, Void> {
  public final ActionListener a;
  public final Function0 b;

  public p(ActionListener listener) {
    this.a = listener;
    this.b = null;
  }

  public p(Function0 task) {
    this.a = null;
    this.b = task;
  }

  @Override
  protected final Void doInBackground(Void... voids) {
    if (this.a != null) {
      this.a.onSecondaryAction();
    }
    return null;
  }

  @Override
  protected final void onPostExecute(Void result) {
    if (this.a != null) {
      this.a.onPrimaryAction();
    }
    if (this.b != null) {
      this.b.invoke();
    }
  }
}
