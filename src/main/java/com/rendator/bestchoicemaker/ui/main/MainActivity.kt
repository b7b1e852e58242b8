/*
 * Hosts the app's main screens. A fresh start launches the home action, and a fragment attach
 * listener is registered on every creation. The back button and the toolbar's navigation button
 * both offer the current fragment the back step first. Each stop switches the launcher entry point
 * between the default, Halloween and Christmas aliases according to the current month.
 * setUpToolbar makes the custom toolbar the support action bar, applies the screen's up behaviour
 * and tints its icons.
 */
package com.rendator.bestchoicemaker.ui.main

import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.ui.BaseActivity
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import app.component.StatefulComponent
import dagger.hilt.android.AndroidEntryPoint
import decision.DecisionFlowListener
import home.HomeBehaviour
import app.main.HostActivity
import app.main.MainActivityHolder
import app.view.util.ViewUtils
import itemlist.ItemListHost
import java.util.Calendar
import javax.inject.Inject
import app.wizard.navigation.HomeAction
import presenter.ScreenPresenter
import settings.SettingsChangeListener
import app.main.BackNavigation
import wizard.HelpNavigator
import wizard.HelpPageListener
import wizard.HelpScreenCallbacks
import wizard.HelpWizardHost
import wizard.WizardStepListener

@AndroidEntryPoint
class MainActivity : BaseActivity(), HostActivity, SettingsChangeListener, WizardStepListener,
    app.help.wizard.WizardHost, app.help.wizard.OptionsHost, app.help.wizard.CriteriaHost, app.help.wizard.OptionScoresHost,
    HelpNavigator, HelpScreenCallbacks, HelpWizardHost, HelpPageListener, DecisionFlowListener, ItemListHost {

    @JvmField val modules = listOf(ScreenPresenter(this))

    override fun onBackPressed() {
        if (popFragmentIfPresent()) {
            return
        }

        super.onBackPressed()
    }

    @Inject
    lateinit var iconChanger: ViewUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is recreated from saved state, so the restored screens are not
        // replaced.
        if (savedInstanceState == null) {
            HomeAction.instance.onStart(this)
        }

        supportFragmentManager.addFragmentOnAttachListener(MainActivityHolder(this))
    }

    override fun onStop() {
        // Enables the launcher alias matching the current season and disables the others.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        // Calendar.MONTH is zero-based and matches the constants: October enables only Halloween,
        // December enables only Christmas, and every other month enables only Default.
        val activities = listOf(
            StatefulComponent(
                "com.rendator.bestchoicemaker.MainActivity_Default",
                currentMonth !in listOf(Calendar.OCTOBER, Calendar.DECEMBER),
            ),
            StatefulComponent("com.rendator.bestchoicemaker.MainActivity_Halloween", currentMonth == Calendar.OCTOBER),
            StatefulComponent("com.rendator.bestchoicemaker.MainActivity_Christmas", currentMonth == Calendar.DECEMBER),
        )

        // Nothing is written when every alias already has its desired state. A component that was
        // never set reports the default state, which counts as a mismatch here, so the first stop
        // always writes.
        var allResolved = true
        for (activity in activities) {
            val desired = if (activity.isEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            if (packageManager.getComponentEnabledSetting(ComponentName(this, activity.name)) != desired) {
                allResolved = false
                break
            }
        }

        if (!allResolved) {
            // API 33 and later apply all three states in one batched call, and earlier versions
            // set them one at a time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val settings = activities.map { activity ->
                    PackageManager.ComponentEnabledSetting(
                        ComponentName(this, activity.name),
                        if (activity.isEnabled) {
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        } else {
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        },
                        PackageManager.DONT_KILL_APP,
                    )
                }
                packageManager.setComponentEnabledSettings(settings)
            } else {
                activities.forEach { activity ->
                    packageManager.setComponentEnabledSetting(
                        ComponentName(this, activity.name),
                        if (activity.isEnabled) {
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        } else {
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        },
                        PackageManager.DONT_KILL_APP,
                    )
                }
            }
        }

        // The superclass is called after the aliases are updated.
        super.onStop()
    }

    private fun popFragmentIfPresent(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container_view)
        // A fragment that implements BackNavigation always consumes the back step, whatever
        // navigateBack does.
        val isPopped = if (fragment is BackNavigation) {
            fragment.navigateBack()
            true
        } else {
            false
        }

        return isPopped
    }

    fun setUpToolbar(toolbar: Toolbar, homeBehaviour: HomeBehaviour) {
        toolbar.setSupportActionBar(this)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(homeBehaviour.upEnabled)
            setHomeButtonEnabled(homeBehaviour.upEnabled)
            // A null upIcon passes null, which restores the theme's default up indicator.
            homeBehaviour.upIcon?.let { icon ->
                setHomeAsUpIndicator(icon)
            } ?: setHomeAsUpIndicator(null)
        }

        val tintColor = ResourcesCompat.getColor(resources, R.color.colorOnPrimary, theme)
        // mutate keeps the tint from spreading to other users of the same drawable, and the tinted
        // drawable is then set back on the toolbar.
        toolbar.navigationIcon?.mutate()?.let { drawable ->
            drawable.setTint(tintColor)
            toolbar.navigationIcon = drawable
        }
        toolbar.overflowIcon?.colorFilter = PorterDuffColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_ATOP,
        )

        // If no fragment handles the step, the task root goes back to the home action and any
        // other activity finishes.
        toolbar.setNavigationOnClickListener {
            if (!popFragmentIfPresent()) {
                if (isTaskRoot) {
                    HomeAction.instance.onStart(this)
                } else {
                    finish()
                }
            }
        }
    }
}
