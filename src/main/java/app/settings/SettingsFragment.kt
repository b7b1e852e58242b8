/*
 * Loads the preference screen from the XML resource. Once the view exists, it binds the toolbar
 * and the licenses button and gives both rating-range preferences the same label formatter.
 * Toolbar setup and opening the licenses go through a MainActivityCallback built from the host
 * activity.
 */
package app.settings

import android.os.Bundle
import android.view.View
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import com.rendator.bestchoicemaker.ui.main.MainActivity
import com.rendator.bestchoicemaker.ui.settings.preference.RangeBarPreference
import com.rendator.bestchoicemaker.ui.settings.widget.rangebar.RangeBar
import provider.DeferredProvider
import app.geometry.GeometryUtils
import app.main.BackAction
import app.main.MainActivityCallback

internal class SettingsFragment :
    BaseSettingsFragment() {
    private lateinit var toolbar: Toolbar
    private lateinit var licensesButton: View
    /**
     * DeferredProvider builds the callback on first access. requireActivity throws if the fragment
     * is detached at that point, and the cast fails unless the host is a MainActivity.
     */
    private val mainActivityCallback: MainActivityCallback by DeferredProvider {
        MainActivityCallback(requireActivity() as MainActivity)
    }

    lateinit var settingsHelper: GeometryUtils

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.settings_toolbar)
        licensesButton = view.findViewById(R.id.licensesButton)

        // Labels drop the fraction through toInt, so a bar value of 3.7 is shown as 3 in the
        // seekBar_label string.
        val valueToLabel: RangeBar.(Float) -> CharSequence = {
            getString(
                R.string.seekBar_label,
                it.toInt()
            )
        }
        // The preference keeps the formatter for later binding. The range bar, which can be null
        // here, gets the formatter now only if it already exists. A missing preference is skipped.
        findPreference<RangeBarPreference>("optionRatingRange")?.let {
            it.valueToLabel = valueToLabel
            it.rangeBar?.setValueToLabel(valueToLabel)
        }
        findPreference<RangeBarPreference>("criterionRatingRange")?.let {
            it.valueToLabel = valueToLabel
            it.rangeBar?.setValueToLabel(valueToLabel)
        }

        // This and the click listener are the first uses of mainActivityCallback, so the callback
        // is built here.
        mainActivityCallback.activity.setUpToolbar(toolbar, BackAction.INSTANCE)
        licensesButton.setOnClickListener { mainActivityCallback.openLicenses() }
    }
}
