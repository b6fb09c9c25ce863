/*
 * Shows and edits the session user's profile: a RecyclerView of configurable fields, an avatar
 * that falls back to coloured initials, and a card of allergens with a bottom sheet for picking
 * them. onCreate inflates the layout, fetches the ProfileViewModel and calls setupViews, which
 * wires observers on the view model's LiveData and the click listeners; handlers and listeners
 * share classes and are told apart by a numeric index. isEditing holds edit mode, and setEditMode
 * mirrors it into the field adapter. saveProfile checks every field, gathers the editable values
 * into a parameter map and posts it, with the allergen selection, through the shared UserService.
 * Back presses are ignored while the view model's refreshPending flag, seeded from the intent,
 * stays set.
 */
package com.pririnex.daldazo.home.account.profile;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.x;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.AllergenSelectionAdapter;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.AbstractMainScreenBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;
import com.pririnex.daldazo.models.ProfileUpdateRequest;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public final class ProfileActivity extends BaseAppActivity implements ProfileFieldListener, ProfileEditListener {
    /**
     * Replaced by a new adapter each time showAllergens finds a non-empty allergen list.
     */
    public AllergenSelectionAdapter allergenAdapter;
    /**
     * Stays null when the allergen sheet fragment or its view is missing, in which case
     * onBackPressed skips the sheet check.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Both binding fields point to the same inflated binding, assigned once in onCreate.
     */
    public AbstractMainScreenBinding mBinding;
    public AbstractMainScreenBinding binding;
    public ProfileViewModel viewModel;
    public FieldAdapter fieldAdapter;
    /**
     * True while fields are editable; onBackPressed uses it to decide whether to ask about unsaved
     * changes.
     */
    public boolean isEditing;
    /**
     * Cleared by updateAvatar on both its initials path and its image path.
     */
    public boolean imageUpdatePending;
    public static final int DEFAULT_INDEX;
    public final ArrayList items;
    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher firstResultLauncher;
    public final ActivityResultLauncher secondResultLauncher;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The three launchers are registered during construction because AndroidX requires
     * registerForActivityResult before the activity reaches STARTED; each gets a
     * ProfileResultCallback with its own index 0, 1 or 2.
     */
    public ProfileActivity() {
        this.items = new ArrayList<>();
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ProfileResultCallback(this, 0));
        this.firstResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ProfileResultCallback(this, 1));
        this.secondResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ProfileResultCallback(this, 2));
    }

    /**
     * Static route to the Activity's default back handling, bypassing the overridden onBackPressed
     * and its save prompt.
     */
    public static void onBackPressedDefault(ProfileActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        BottomSheetBehavior behavior = bottomSheetBehavior;
        // State 3 is BottomSheetBehavior.STATE_EXPANDED and 4 is STATE_COLLAPSED, so back first
        // collapses an open allergen sheet and does nothing else.
        if (behavior != null && behavior.getState() == 3) {
            behavior.setState(4);
        } else {
            // With refreshPending set, which marks a mandatory save, the back press is swallowed
            // entirely.
            if (!viewModel.refreshPending) {
                if (isEditing) {
                    String title = getString(R.string.save_changes_title);
                    String message = getString(R.string.back_pressed_alert);
                    String saveText = getString(R.string.save);
                    String discardText = getString(R.string.discard);
                    // In edit mode, leaving asks whether to save or discard; ProfileActionRunnable
                    // instances with indexes 0 and 1 are handed in for the two buttons.
                    AppUtils.showDialog(this, title, message, saveText, discardText, true, true,
                            new ProfileActionRunnable(this, 0), new ProfileActionRunnable(this, 1), false,
                            R.color.white, 1024);
                } else {
                    // Not editing, so nothing can be lost and the default back behaviour runs.
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AbstractMainScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_profile_update);
        binding = mBinding;
        ViewTextChanger changer = new ViewTextChanger();
        View root = mBinding.getRoot();
        changer.changeTexts(root);
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        viewModel = (ProfileViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(ProfileViewModel.class);
        mBinding.titleView.getText();
        setTitle(getString(R.string.profile));
        // setupViews must run after mBinding and viewModel are assigned, since it reads both.
        setupViews();
        LiveData observableState = AppManager.Companion.getInstance().observableState;
        ProfileLiveDataHandler stateHandler = new ProfileLiveDataHandler(this, 0);
        // The observer is bound to this activity's lifecycle, so the app-wide state reaches
        // handler 0 only while the activity is active and stops after destroy.
        observableState.observe(this, new androidx.navigation.fragment.k_2(17, stateHandler));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppSession companion = AppManager.Companion;
        Flow flow = companion.getInstance().flow;
        // A null flow yields null, which never equals "profile", so only a profile flow is cleared
        // from the shared AppManager instance when this screen goes away.
        if (Objects.equals(flow != null ? flow.getId() : null, "profile")) {
            companion.getInstance().flow = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed so it gets the same sheet,
        // mandatory-save and unsaved-changes handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupViews() {
        BaseBundle extras = getIntent().getExtras();
        // Missing extras or a missing key both leave the save optional.
        viewModel.refreshPending = extras != null ? extras.getBoolean("saveProfileMandatory", false) : false;
        if (!viewModel.refreshPending) {
            // In mandatory mode no back arrow is set up, so there is no up navigation either.
            setupBackActionBar();
        }
        // Without an item animator, the full rebinds from notifyDataSetChanged in edit toggles and
        // error display redraw without change animations.
        mBinding.secondRecyclerView.setItemAnimator(null);
        // A pool size of zero for view type 1 means such rows are never recycled and are inflated
        // afresh each time they appear.
        mBinding.secondRecyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
        Resources resources = getResources();
        ArrayList list = new ArrayList<>();
        // The adapter starts with an empty list; the extra null check below follows the
        // assignment, so it always passes here.
        FieldAdapter adapter = this.fieldAdapter = new FieldAdapter(resources, list, this);
        mBinding.secondRecyclerView.setAdapter(adapter);
        FieldAdapter currentAdapter = this.fieldAdapter;
        if (currentAdapter != null) {
            currentAdapter.activity = this;
        }
        // Any exception thrown while wiring observers or listeners is printed and skipped, and
        // setup goes on to the allergen sheet below.
        try {
            // Each view model LiveData gets its own ProfileLiveDataHandler, told apart by the
            // indexes 1 to 6, all bound to this activity's lifecycle.
            LiveData progressMessage = viewModel.progressMessage;
            ProfileLiveDataHandler progressHandler = new ProfileLiveDataHandler(this, 1);
            progressMessage.observe(this, new androidx.navigation.fragment.k_2(17, progressHandler));
            LiveData successMessage = viewModel.successMessage;
            ProfileLiveDataHandler successHandler = new ProfileLiveDataHandler(this, 2);
            successMessage.observe(this, new androidx.navigation.fragment.k_2(17, successHandler));
            LiveData userData = viewModel.userData;
            ProfileLiveDataHandler userHandler = new ProfileLiveDataHandler(this, 3);
            userData.observe(this, new androidx.navigation.fragment.k_2(17, userHandler));
            LiveData errorLiveData = viewModel.errorLiveData;
            ProfileLiveDataHandler errorHandler = new ProfileLiveDataHandler(this, 4);
            errorLiveData.observe(this, new androidx.navigation.fragment.k_2(17, errorHandler));
            LiveData passwordResult = viewModel.passwordResult;
            ProfileLiveDataHandler passwordHandler = new ProfileLiveDataHandler(this, 5);
            passwordResult.observe(this, new androidx.navigation.fragment.k_2(17, passwordHandler));
            LiveData qrCodeState = viewModel.qrCodeState;
            ProfileLiveDataHandler qrCodeHandler = new ProfileLiveDataHandler(this, 6);
            qrCodeState.observe(this, new androidx.navigation.fragment.k_2(17, qrCodeHandler));
            // continueButton, headerText and secondaryButton share ProfileClickListener with
            // indexes 0, 1 and 2; headerText's label is switched between edit and save by
            // setEditMode.
            mBinding.continueButton.setOnClickListener(new ProfileClickListener(this, 0));
            // The base country code is read once here and handed to the preferences listener, so
            // it reflects the value at setup time.
            String countryCode = PreferenceStore.getBaseCountryCode(this);
            mBinding.preferencesLayout.setOnClickListener(new PreferencesClickListener(countryCode, this, 3));
            mBinding.headerText.setVisibility(View.VISIBLE);
            mBinding.headerText.setOnClickListener(new ProfileClickListener(this, 1));
            mBinding.secondaryButton.setOnClickListener(new ProfileClickListener(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.allergensBackDropFragment);
        if (fragment != null) {
            View view = fragment.getView();
            if (view != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                // State 5 is STATE_HIDDEN, so the allergen sheet starts out of view until
                // something expands it.
                behavior.setState(5);
                AllergensSheetCallback callback = new AllergensSheetCallback(this);
                behavior.addBottomSheetCallback(callback);
                ((CustomTextView) mBinding.allergensLayout.clearAllText)
                        .setOnClickListener(new com.google.android.material.datepicker.q(behavior, 18));
                // Stored only after the callback is attached, so onBackPressed sees a fully set-up
                // sheet.
                bottomSheetBehavior = behavior;
            }
        }
    }

    /**
     * Requires viewModel.userData to hold a user; each requireNonNull throws NullPointerException
     * otherwise.
     */
    public final void updateAvatar() {
        AppSession companion = AppManager.Companion;
        User currentUser = companion.getInstance().user;
        // When the session user has no image URL it takes the one from the view model's user,
        // keeping the shared session copy in step.
        if ((currentUser != null ? currentUser.getImageurl() : null) == null) {
            User sessionUser = companion.getInstance().user;
            if (sessionUser != null) {
                Object value = Objects.requireNonNull(viewModel.userData.getValue());
                sessionUser.setImageurl(((User) value).getImageurl());
            }
        }
        Object value = Objects.requireNonNull(viewModel.userData.getValue());
        User user = (User) value;
        String imageurl = user.getImageurl();
        String initials = "";
        // Without an image, the initials of the name are shown instead (when a name is set)
        initialsAvatar: {
            // When both names are also empty, the break skips to the image path below with
            // initials still empty.
            if (imageurl == null || imageurl.length() == 0) {
                String firstName = user.getFirstName();
                if (firstName == null || firstName.length() == 0) {
                    String lastName = user.getLastName();
                    if (lastName == null || lastName.length() == 0) {
                        break initialsAvatar;
                    }
                }
                firstName = user.getFirstName();
                if (firstName != null && firstName.length() != 0) {
                    String first = user.getFirstName();
                    // Only first characters are taken: first name "ana" and last name "lee" build
                    // "al", which becomes "AL" after upper-casing; with only "lee" set the result
                    // is "L".
                    initials = "" + String.valueOf(first != null ? Character.valueOf(kotlin.text.StringsKt.first(first)) : null);
                }
                String lastName = user.getLastName();
                if (lastName != null && lastName.length() != 0) {
                    String last = user.getLastName();
                    initials = initials + String.valueOf(last != null ? Character.valueOf(kotlin.text.StringsKt.first(last)) : null);
                }
                Locale locale = Locale.getDefault();
                String upperInitials = initials.toUpperCase(locale);
                mBinding.helpText.setText(upperInitials);
                LocationDTO location = companion.getInstance().location;
                Theme theme;
                String backgroundColor;
                // A missing location, theme or button background colour at any link selects the
                // fixed fallback colour.
                if (location == null || (theme = location.getTheme()) == null
                        || (backgroundColor = theme.getButtonbackground()) == null) {
                    backgroundColor = "#fffebf34";
                }
                int selectedColor = Color.parseColor(backgroundColor);
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(selectedColor);
                // Shape 1 is GradientDrawable.OVAL, so the initials sit on a circle 240 dp on each
                // side.
                shape.setShape(1);
                shape.setSize((int) AppUtils.dpToPx(this, 240.0F), (int) AppUtils.dpToPx(this, 240.0F));
                mBinding.helpText.setBackground(shape);
                mBinding.helpText.setVisibility(View.VISIBLE);
                mBinding.profileImageView.setVisibility(View.GONE);
                imageUpdatePending = false;
                return;
            }
        }
        // On this path initials is always empty, since it is only filled on the initials path,
        // which returns early.
        mBinding.helpText.setVisibility(View.GONE);
        mBinding.profileImageView.setVisibility(View.VISIBLE);
        // The flavours differ only in the placeholder drawable passed along; a null URL is
        // replaced by the empty initials string.
        if (Objects.equals(AppUtils.getAppFlavor(), "timetoeat")) {
            AppCompatImageView imageView = mBinding.profileImageView;
            String url = user.getImageurl();
            io.opencensus.internal.a_2.A(imageView, url != null ? url : initials, R.drawable.te_user_avatar, true);
        } else {
            AppCompatImageView imageView = mBinding.profileImageView;
            String url = user.getImageurl();
            io.opencensus.internal.a_2.A(imageView, url != null ? url : initials, R.drawable.user_avatar, true);
        }
        imageUpdatePending = false;
    }

    public final void showAllergens(User user) {
        Map allergensList = user.getAllergensList();
        // The card is shown only for a non-empty allergen list; a null or empty map hides it.
        if (allergensList != null && !allergensList.isEmpty()) {
            ((MaterialCardView) mBinding.allergensLayout.allergensCard).setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            ((RecyclerView) mBinding.allergensLayout.allergensRecyclerView).setLayoutManager(layoutManager);
            // A fresh adapter is created on each call and set on the two-column grid.
            AllergenSelectionAdapter adapter = allergenAdapter = new AllergenSelectionAdapter(
                    R.layout.item_user_selected_allergenc, null, null, 6);
            ((RecyclerView) mBinding.allergensLayout.allergensRecyclerView).setAdapter(adapter);
            ProfileViewModel model = viewModel;
            MutableLiveData errorMessage = model.errorMessage;
            Object allergenInfo = user.getAllergenInfo();
            Object emptyMap = new HashMap<>();
            // errorMessage receives the user's allergen selection, with a null selection replaced
            // by an empty map.
            errorMessage.setValue((HashMap) (allergenInfo == null ? emptyMap : allergenInfo));
            MutableLiveData profileLoadState = model.profileLoadState;
            HashMap<String, Allergen> allergensMap = user.getAllergensList();
            // profileLoadState receives the full allergen list; setValue stores it at once, so
            // getValue just below returns the same map.
            profileLoadState.setValue((HashMap) (allergensMap != null ? allergensMap : emptyMap));
            Map map = (HashMap) profileLoadState.getValue();
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Allergen allergen = (Allergen) entry.getValue();
                    Map selectedInfo = user.getAllergenInfo();
                    // Each allergen is flagged selected exactly when its key appears in the
                    // selection: list {A, B} with selection {B} leaves A unselected and B
                    // selected, and a null selection unselects all.
                    allergen.setAllergensSelected(selectedInfo != null ? selectedInfo.containsKey(entry.getKey()) : false);
                }
            }
        } else {
            ((MaterialCardView) mBinding.allergensLayout.allergensCard).setVisibility(View.GONE);
        }
    }

    /**
     * Returns false as soon as a field fails, after turning on the adapter's error display; values
     * gathered so far are dropped and edit mode stays on.
     */
    public final boolean saveProfile() {
        HashMap hashMap = new HashMap<>();
        FieldAdapter adapter = this.fieldAdapter;
        if (adapter != null) {
            Iterable fields = adapter.fields;
            if (fields != null) {
                for (Field field : (Iterable<Field>) fields) {
                    // A mandatory field with a null or empty value fails at once; optional empty
                    // fields skip validation below.
                    if (field.getMandatory()) {
                        String value = field.getValue();
                        if (value == null || value.length() == 0) {
                            FieldAdapter errorAdapter = this.fieldAdapter;
                            if (errorAdapter != null) {
                                errorAdapter.showErrors = true;
                                errorAdapter.notifyDataSetChanged();
                            }
                            return false;
                        }
                    }
                    String value = field.getValue();
                    if (value != null && value.length() != 0) {
                        Map<String, String> validator = field.getValidator();
                        if (validator != null) {
                            // Every validator pattern must match the whole cleaned value, since
                            // matches() anchors at both ends.
                            for (Map.Entry<String, String> entry : validator.entrySet()) {
                                Pattern pattern = Pattern.compile(entry.getValue());
                                String fieldValue = field.getValue();
                                String mobile;
                                // Dashes and spaces are removed and the result trimmed before
                                // matching, so "555-12 34" is tested as "5551234".
                                if (fieldValue == null || (mobile = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(fieldValue,
                                        "-", "", false), " ", "", false)).toString()) == null) {
                                    mobile = "";
                                }
                                if (!pattern.matcher(mobile).matches()) {
                                    FieldAdapter errorAdapter = this.fieldAdapter;
                                    if (errorAdapter != null) {
                                        errorAdapter.showErrors = true;
                                        errorAdapter.notifyDataSetChanged();
                                    }
                                    return false;
                                }
                            }
                        }
                    }
                    // A null editable flag counts as editable; only an explicit false keeps a
                    // field out of the request, and a later field with the same parameter
                    // overwrites an earlier one.
                    if (!Objects.equals(field.getEditable(), Boolean.FALSE) && field.getValue() != null) {
                        String parameter = field.getParameter();
                        String fieldValue = Objects.requireNonNull(field.getValue());
                        hashMap.put(parameter, fieldValue);
                    }
                    // The mobile number entry is rewritten, even for a non-editable field, to
                    // letters and digits only, so "+1 (555) 123-4567" is sent as "15551234567"; a
                    // non-empty country code is added under "countrycode".
                    if (Objects.equals(field.getParameter(), "mobilenumber") && field.getValue() != null) {
                        String parameter = field.getParameter();
                        String fieldValue = Objects.requireNonNull(field.getValue());
                        Pattern pattern = Pattern.compile("([^a-zA-Z0-9]|\\s)+");
                        String digits = pattern.matcher(fieldValue).replaceAll("");
                        hashMap.put(parameter, digits);
                        String countrycode = field.getCountrycode();
                        if (countrycode != null && countrycode.length() != 0) {
                            String code = Objects.requireNonNull(field.getCountrycode());
                            hashMap.put("countrycode", code);
                        }
                    }
                }
            }
        }
        // Reached only once every field has passed, so edit mode ends before any request is sent.
        setEditMode(false);
        if (hashMap.isEmpty()) {
            // Nothing collected means nothing to send, and the save still counts as done.
            return true;
        }
        ProfileViewModel model = viewModel;
        // The progress message is posted before the request goes out.
        model.progressMessage.setValue(model.getApplication().getString(R.string.processing_your_request));
        LiveData userData = model.userData;
        User user = (User) userData.getValue();
        Map allergensList;
        if (user != null) {
            allergensList = user.getAllergensList();
        } else {
            allergensList = null;
        }
        ProfileUpdateRequest request;
        if (allergensList != null && !allergensList.isEmpty()) {
            User selectedUser = (User) userData.getValue();
            if (selectedUser != null) {
                // The user's allergen selection is replaced by the map held in errorMessage, which
                // showAllergens seeded.
                selectedUser.setAllergenInfo((HashMap) model.errorMessage.getValue());
            }
            User infoUser = (User) userData.getValue();
            if (infoUser != null) {
                Map allergenInfo = infoUser.getAllergenInfo();
                if (allergenInfo != null) {
                    // Severity codes are cleared on every selected allergen before the selection
                    // is sent.
                    for (Map.Entry entry : (Set<Map.Entry>) allergenInfo.entrySet()) {
                        ((Allergen) entry.getValue()).setSeverity_code(null);
                    }
                }
            }
            User requestUser = (User) userData.getValue();
            Object allergenInfo;
            if (requestUser == null || (allergenInfo = requestUser.getAllergenInfo()) == null) {
                allergenInfo = new HashMap<>();
            }
            HashMap allergenMap = (HashMap) allergenInfo;
            // The allergen map goes into the request only when the user has a non-empty allergen
            // list; otherwise that argument is null.
            request = new ProfileUpdateRequest(hashMap, allergenMap, null, null, 12, null);
        } else {
            request = new ProfileUpdateRequest(hashMap, null, null, null, 14, null);
        }
        UserService userService = AppManager.Companion.getInstance().userService;
        // Without a UserService no request is made, yet the method still reports success.
        if (userService != null) {
            ProfileResponseHandler callback = new ProfileResponseHandler(model, 3);
            // The ProfileResponseHandler bound to the view model is registered with trackRequest
            // before the dispatcher and call are built around it.
            userService.trackRequest(callback);
            ResponseDispatcher dispatcher = new ResponseDispatcher(userService, callback, 21);
            QrJourneyCallback journeyCallback = userService.errorListener;
            // The request is tagged "UPDATE_PROFILE" and aimed at "v2/app/user/profile", with the
            // body serialized to JSON by Gson.
            new x(dispatcher, callback, "UPDATE_PROFILE", journeyCallback).c(2, "v2/app/user/profile",
                    new Gson().toJson(request));
        }
        return true;
    }

    /**
     * Keeps isEditing and the adapter's editMode in step and rebinds every row so each redraws in
     * the new mode.
     */
    public final void setEditMode(boolean isEditMode) {
        isEditing = isEditMode;
        FieldAdapter adapter = this.fieldAdapter;
        if (adapter != null) {
            adapter.editMode = isEditMode;
            adapter.notifyDataSetChanged();
        }
        if (isEditMode) {
            // While editing, the header reads Save and the clear-all control is shown; otherwise
            // it reads Edit and the control is hidden.
            mBinding.headerText.setText(R.string.save);
            ((CustomTextView) mBinding.allergensLayout.clearAllText).setVisibility(View.VISIBLE);
        } else {
            mBinding.headerText.setText(R.string.edit);
            ((CustomTextView) mBinding.allergensLayout.clearAllText).setVisibility(View.GONE);
        }
    }

    /**
     * Private; reached from outside the class only through onBackPressedDefault.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
