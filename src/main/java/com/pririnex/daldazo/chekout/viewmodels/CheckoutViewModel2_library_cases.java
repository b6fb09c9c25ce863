// Library-internal code of CheckoutViewModel2, moved here from CheckoutViewModel2.java (class named after this
// file): Firebase Realtime Database's getReferenceFromUrl and removeEventListener as the release build inlined
// them, against the SDK's internal classes. The app calls the public API instead; the build leaves this file out.
package com.pririnex.daldazo.chekout.viewmodels;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;

public final class CheckoutViewModel2_library_cases {
    public final DatabaseReference databaseReference;

    public CheckoutViewModel2_library_cases() {
        FirebaseDatabase database = FirebaseDatabase.getInstance(FirebaseApp.getInstance(), "https://app-database.example/");
        database.b();
        ParsedUrl parsedUrl = Utilities.parseUrl("https://app-database.example/");
        parsedUrl.repoInfo.applyEmulatorSettings(database.c);
        if (!parsedUrl.repoInfo.host.equals(database.d.a.host)) {
            database.b();
            String str = "Invalid URL (https://app-database.example/) passed to getReference().  URL was expected to match configured Database URL: " + new DatabaseReference(database.d, Path.d);
            throw new DatabaseException(str);
        }
        this.databaseReference = new DatabaseReference(database.d, parsedUrl.path);
    }

    public static void removeEventListener(DatabaseReference reference, ValueEventListener value) {
                reference.B(new ValueEventRegistration((Repo) reference.c, value, reference.getSpec()));
    }
}
