package androidx.core.app;

import android.os.AsyncTask;

import com.pririnex.daldazo.listeners.ActionListener;

/**
 * The app's background task: an action listener does its work (the secondary action) off the main
 * thread and its primary action afterwards on the main thread.
 */
public final class p extends AsyncTask<Void, Void, Void> {
  public final ActionListener a;

  public p(ActionListener listener) {
    this.a = listener;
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
  }
}
