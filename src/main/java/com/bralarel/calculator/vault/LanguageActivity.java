/*
 * Language picker. It pairs each language code with a country code, picks the language that starts
 * selected, moves it to the top of the list and shows the list through LanguageAdapter in a
 * RecyclerView. On first run (IS_FIST_TIME still "1") the device language is chosen if it is in
 * the list, otherwise "en", and it is saved as LANGUAGE; later runs read LANGUAGE back. Done and
 * back taps go to LanguageClickListener codes 0 and 1, the search field filters the list, and an
 * ad is loaded into the holder. goBack lets outside code trigger the default back behaviour.
 */
package com.bralarel.calculator.vault;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prefs.Prefs;

import ads.AdHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import app.vault.listeners.LanguageClickListener;
import app.vault.listeners.TextChangeWatcher;

import app.vault.media.LanguageAdapter;
import app.vault.media.OnLanguageSelectedListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;

import databinding.SharedBinding;

public final class LanguageActivity extends AppCompatActivity implements OnLanguageSelectedListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Language codes in display order, which onCreate reorders in place. Entry i pairs with entry
     * i of countryCodes, so both lists need the same length and order.
     */
    public final List languageCodes;
    public final List countryCodes;
    /**
     * Map from language code to country code, kept in insertion order. It is filled in onCreate
     * and handed to the adapter.
     */
    public final LinkedHashMap countryByLanguage;
    public LanguageAdapter adapter;
    /**
     * Code of the language marked as chosen; it stays null until onCreate decides it.
     */
    public String selectedLanguage;
    public SharedBinding binding;

    public LanguageActivity() {
        String[] elements = {"en", "ar", "bn", "de", "fr", "id", "it", "ja", "ko", "pl", "pt", "ru", "es", "th", "vi"};

        this.languageCodes = CollectionsKt.mutableListOf(elements);

        String[] elements2 = {"US", "AR", "BN", "DE", "FR", "ID", "IT", "JP", "KR", "PL", "PT", "RU", "ES", "TH", "VN"};

        this.countryCodes = CollectionsKt.mutableListOf(elements2);

        this.countryByLanguage = new LinkedHashMap();
    }

    /**
     * A static method cannot call super, so the call goes through the private superOnBackPressed
     * helper on the given instance.
     */
    public static void goBack(LanguageActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the
        // screen out of the recents thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Cleared before filling so it holds exactly one entry per code, for example "ja" to "JP"
        // and "vi" to "VN".
        LinkedHashMap languageMap = this.countryByLanguage;
        languageMap.clear();

        int index = 0;

        // countryCodes.get throws IndexOutOfBoundsException if countryCodes is shorter than
        // languageCodes.
        for (int count = this.languageCodes.size(); index < count; ++index) {
            languageMap.put(this.languageCodes.get(index), this.countryCodes.get(index));
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_language, null, false);

        // i tracks the id being looked up, so the exception at the end names whichever required
        // view was missing.
        int i = R.id.back;
        FrameLayout back = (FrameLayout) ViewFinder.find(inflate, R.id.back);
        if (back != null) {
            i = R.id.edtSearch;
            EditText edtSearch = (EditText) ViewFinder.find(inflate, R.id.edtSearch);
            if (edtSearch != null) {
                i = R.id.fl_admob_holder;
                FrameLayout fl_admob_holder = (FrameLayout) ViewFinder.find(inflate, R.id.fl_admob_holder);
                if (fl_admob_holder != null) {
                    i = R.id.frDone;
                    FrameLayout frDone = (FrameLayout) ViewFinder.find(inflate, R.id.frDone);
                    if (frDone != null) {
                        i = R.id.rlBack;
                        RelativeLayout rlBack = (RelativeLayout) ViewFinder.find(inflate, R.id.rlBack);
                        if (rlBack != null) {
                            i = R.id.rlFindLanguage;
                            RelativeLayout rlFindLanguage = (RelativeLayout) ViewFinder.find(inflate, R.id.rlFindLanguage);
                            if (rlFindLanguage != null) {
                                i = R.id.rv_list;
                                RecyclerView rvLanguage = (RecyclerView) ViewFinder.find(inflate, R.id.rv_list);
                                if (rvLanguage != null) {
                                    this.binding = new SharedBinding((RelativeLayout) inflate, back, edtSearch, fl_admob_holder, frDone, rlBack, rlFindLanguage, rvLanguage, 2);
                                    View root = binding.getRoot();
                                    setContentView(root);

                                    // Example: a device set to "fr" selects "fr". A language not
                                    // in the list, such as "zh", leaves selectedLanguage null and
                                    // falls back to "en" below.
                                    String languageSystem = Locale.getDefault().getLanguage();

                                    // The default "1" treats a missing preference as the first
                                    // run.
                                    String is_first_time = (String) Prefs.getInstance().load("IS_FIST_TIME", "1");
                                    if (is_first_time.equals("1")) {
                                        index = 0;

                                        for (int count = languageCodes.size(); index < count; ++index) {
                                            Object currObj = languageCodes.get(index);

                                            if (currObj.equals(languageSystem)) {
                                                this.selectedLanguage = languageSystem;
                                                Prefs.getInstance().save(this.selectedLanguage, "LANGUAGE");
                                                break;
                                            }
                                        }

                                        if (this.selectedLanguage == null) {
                                            this.selectedLanguage = "en";
                                            Prefs.getInstance().save(this.selectedLanguage, "LANGUAGE");
                                        }
                                    } else {
                                        this.selectedLanguage = (String) Prefs.getInstance().load("LANGUAGE", "en");
                                    }

                                    Object checkedLanguage = this.selectedLanguage;
                                    Intrinsics.checkNotNullParameter(languageCodes, "<this>");

                                    // Bring the selected language to the front of the list
                                    int last = languageCodes.indexOf(checkedLanguage);
                                    // Worked example: [en, ar, bn, de] with "bn" at index 2.
                                    // Swapping 0 with positions 0, 1 and 2 gives [en, ar, bn, de],
                                    // then [ar, en, bn, de], then [bn, en, ar, de]. The selected
                                    // code reaches the front and the codes it passed keep their
                                    // order. indexOf returns -1 for an absent code, so the loop
                                    // does nothing.
                                    for (int position = 0; position <= last; position++) {
                                        Collections.swap(languageCodes, 0, position);
                                    }

                                    // Listener code 0 goes to the frame in binding.f, and code 1
                                    // to the frame in binding.c.
                                    LanguageClickListener doneListener = new LanguageClickListener(this, 0);

                                    Intrinsics.checkNotNull(binding);
                                    ((FrameLayout) binding.f).setOnClickListener(doneListener);

                                    LanguageClickListener backListener = new LanguageClickListener(this, 1);

                                    Intrinsics.checkNotNull(binding);
                                    ((FrameLayout) binding.c).setOnClickListener(backListener);
                                    Intrinsics.checkNotNull(binding);
                                    RecyclerView languageList = (RecyclerView) binding.i;
                                    // Orientation 1 is vertical, and the list is not reversed.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

                                    languageList.setLayoutManager(layoutManager);

                                    List codes = this.languageCodes;

                                    String languageKey = this.selectedLanguage;
                                    Intrinsics.checkNotNull(languageKey);

                                    // The adapter gets the reordered list itself, the selected
                                    // code and the code-to-country map, with this activity as its
                                    // selection listener.
                                    this.adapter = new LanguageAdapter(codes, this, languageKey, this.countryByLanguage);

                                    Intrinsics.checkNotNull(binding);
                                    RecyclerView adapterList = (RecyclerView) binding.i;

                                    adapterList.setAdapter(adapter);

                                    Intrinsics.checkNotNull(binding);
                                    EditText searchText = (EditText) binding.d;

                                    // The search field filters through TextChangeWatcher with
                                    // code 3.
                                    TextChangeWatcher searchWatcher = new TextChangeWatcher(this, 3);
                                    searchText.addTextChangedListener(searchWatcher);
                                    // Looked up after setContentView, when the ad holder is part
                                    // of the window's layout.
                                    FrameLayout view = (FrameLayout) findViewById(R.id.fl_admob_holder);
                                    AdHelper.loadAd(this, view);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing from activity_language.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Lets goBack reach the base back behaviour directly, since goBack is static.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
