/*
 * Builds a language picker from the translation ids compiled into the build, shows each language
 * with its English and native names in a list, and filters that list as the user types. onCreate
 * fills the sorted languages list once and hands it to the adapter. The companion filter reads
 * that same list, writes matches into filteredLanguages and pushes them to the adapter found on
 * the results list. The stored language preference is looked up only after the adapter has its
 * items, so that row can be refreshed.
 */
package com.pririnex.daldazo.change_language

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.BuildConfig
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.SearchBindingBase
import com.pririnex.daldazo.models.LanguageDTO
import com.pririnex.daldazo.utils.AppUtils
import java.util.Locale

class LocaleLanguageActivity : BaseAppActivity(), LanguageSelectionListener {
    lateinit var mBinding: SearchBindingBase
    private var languages = ArrayList<LanguageDTO>()
    /**
     * Holds the current search results; filterLanguages clears and refills it on every call, so it
     * never keeps matches from an earlier query.
     */
    private val filteredLanguages = ArrayList<LanguageDTO>()
    private val adapter: LocaleLanguageAdapter by lazy {
        LocaleLanguageAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_locale_language)
        // "en" is removed here and re-added at index 0, so it appears exactly once whatever the
        // build list holds. If the build lists only English, the fixed fallback list is used
        // instead.
        var languageList: ArrayList<String> = ArrayList(BuildConfig.TRANSLATION_ARRAY.toList())
        languageList.removeAll(listOf("en"))
        if (languageList.isEmpty()) {
            languageList = arrayListOf(
                "en",
                "cy",
                "de",
                "es",
                "es-rCL",
                "es-rES",
                "es-rMX",
                "zh-rHK",
                "it",
                "ja",
                "kn",
                "nl",
                "hi",
            )
        } else {
            languageList.add(0, "en")
        }
        // Index 1 exists on both paths because each list already starts with "en", so en-rUS
        // always follows it.
        languageList.add(1, "en-rUS")

        languages.clear()

        languageList.forEach { language ->
            val fromLocale = Locale("en")
            // Region-qualified ids use the resource form "lang-rREGION"
            val languageData = language.split("-r")
            val locale = if (language.contains("-")) Locale(languageData.first(), languageData.last()) else Locale(language)
            // Keeps only the first word of the English name, so es-rCL, whose English display name
            // is "Spanish (Chile)", shows as "Spanish", the same as plain es.
            val displayName = locale.getDisplayName(fromLocale).split(" ").firstOrNull() ?: locale.getDisplayName(fromLocale)
            // The locale's name in its own language, stored alongside the English one.
            val locale1 = locale.getDisplayName(locale)
            languages.add(LanguageDTO(language, displayName, locale1))
        }
        // sortedBy is stable, so entries with the same short English name, such as en and en-rUS,
        // keep their list order after sorting.
        languages = languages.sortedBy { it.englishName.lowercase(Locale.US) }.toMutableList() as ArrayList<LanguageDTO>
        mBinding.resultsList.layoutManager = LinearLayoutManager(this)
        mBinding.resultsList.adapter = adapter
        adapter.updateItems(languages)
        val previousLang = PreferenceStore.getLanguage(this)
        previousLang?.let { changeFlag ->
            adapter.items.find {
                // The preference holds region ids with a plain hyphen, so es-rCL is rewritten to
                // es-CL before comparing; ids without a region are compared as they are.
                if (it.langId.contains("-r")) {
                    val locale = it.langId.split("-r")
                    val lang = "${locale.first()}-${locale.last()}"
                    lang == changeFlag
                } else {
                    val lang = it.langId
                    lang == changeFlag
                }
            }?.let {
                val index = adapter.items.indexOf(it)
                if (index == DEFAULT_FLAG) {
                    adapter.notifyItemChanged(index)
                } else {
                    adapter.notifyItemChanged(index)
                }
            }
        }

        clearSearchFocus()

        mBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        title = getString(R.string.change_language)
        setupBackActionBar()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        fun filterLanguages(context: LocaleLanguageActivity, currentQuery: String) {
            val checkDup = HashSet<String>()
            var foundCountry = false
            // Each space-separated word of the query is matched case-insensitively against the
            // English names. checkDup on langId keeps a language that matches several words from
            // being listed twice, and results come grouped by the word that first matched them:
            // "span hin" lists the Spanish entries first, then Hindi.
            currentQuery.let { query ->
                when {
                    // An empty query restores the full sorted list.
                    query.isEmpty() -> {
                        context.filteredLanguages.clear()
                        context.filteredLanguages.addAll(context.languages)
                    }

                    query.isNotEmpty() -> {
                        context.filteredLanguages.clear()

                        query.split(" ").forEach { query1 ->
                            context.languages.forEach { countryItem ->
                                if (countryItem.englishName.contains(query1, ignoreCase = true) && !checkDup.contains(countryItem.langId)) {
                                    context.filteredLanguages.add(countryItem)
                                    checkDup.add(countryItem.langId)
                                    foundCountry = true
                                }
                            }
                        }
                        // foundCountry is set by the first match of any word, so the empty message
                        // shows only when no word matched anything.
                        if (foundCountry) {
                            context.mBinding.emptyText.visibility = View.GONE
                        } else {
                            context.mBinding.emptyText.visibility = View.VISIBLE
                        }
                    }
                }

                // The adapter is read back from the list view; it is the lazily created instance
                // attached in onCreate.
                val adapter = context.mBinding.resultsList.adapter as LocaleLanguageAdapter
                adapter.updateItems(context.filteredLanguages)
            }
        }
    }

    /**
     * Called at the end of onCreate; it makes the search field unfocusable, hides the keyboard for
     * it and clears its focus, so the keyboard does not open on entry.
     */
    fun clearSearchFocus() {
        mBinding.searchView.isFocusable = false
        AppUtils.hideKeyboard(this, mBinding.searchView)
        mBinding.searchView.clearFocus()
    }
}
