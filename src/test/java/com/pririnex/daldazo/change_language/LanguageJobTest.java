package com.pririnex.daldazo.change_language;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.pririnex.daldazo.accesscode.AccessCodeActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.LanguageDTO;
import com.pririnex.daldazo.utils.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Language: the access code screen's language button opens the list; a language picked is kept and its strings fetched from the server. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    @Test
    public void aPickedLanguageIsKeptAndItsStringsFetched() throws Exception {
        // WorkManager must be initialised before sign-in and the language pick start work on it.
        Context app = RuntimeEnvironment.getApplication();
        // WorkManager starts as the manifest's start-up provider starts it (Robolectric runs no provider); Robolectric's
        // ApplicationInfo has no process name, so the process is named for WorkManager to run its work here
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build());
        steps.signIn();
        AccessCodeActivity access = Robolectric.buildActivity(AccessCodeActivity.class, new Intent(app, AccessCodeActivity.class)).setup().get();
        // paymentStatusLayout is clicked as the language button.
        access.binding.paymentStatusLayout.performClick();
        Intent next = shadowOf(access).getNextStartedActivity();
        assertEquals(LocaleLanguageActivity.class.getName(), next.getComponent().getClassName());
        LocaleLanguageActivity languages = Robolectric.buildActivity(LocaleLanguageActivity.class, next).setup().get();
        RecyclerView list = languages.mBinding.resultsList;
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // a search lists each of a language's regional forms, which share its English name
        languages.mBinding.searchView.setQuery("spanish", false);
        List<String> found = new ArrayList<>();
        for (LanguageDTO language : adapter.getItems()) found.add(language.getLangId());
        assertEquals(Arrays.asList("es", "es-rCL", "es-rES", "es-rMX"), found);
        // The empty query brings back the whole list, so the row index below is a position in the
        // full list.
        languages.mBinding.searchView.setQuery("", false);
        int row = -1;
        // The last row with id "es" wins; the search above shows there is exactly one.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getLangId().equals("es")) row = i;
        }
        assertTrue("no Spanish row", row >= 0);
        list.measure(0, 0);
        // A 5000 px tall frame and the scroll make the row's holder exist before it is clicked.
        list.layout(0, 0, 1080, 5000);
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The pick is stored on the click itself, before any strings arrive.
        assertEquals("es", PreferenceStore.getLanguage(app));
        // the strings come on WorkManager's and Volley's threads: wait by the clock too, as a loaded machine is slow
        for (long until = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < until
                && !"Pedir comida".equals(MyApplication.cacheByName.get("Order food")); ) {
            await(() -> "Pedir comida".equals(MyApplication.cacheByName.get("Order food")));
        }
        assertEquals("Pedir comida", MyApplication.cacheByName.get("Order food"));
        // The same answer fills the lookup by key as well as the lookup by name.
        assertEquals("Margarita", MyApplication.cacheByKey.get("Margherita"));
    }
}
