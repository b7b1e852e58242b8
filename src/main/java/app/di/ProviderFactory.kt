package app.di

import android.content.Context
import app.geometry.DispatchHandler
import app.help.wizard.CriteriaFragment
import app.help.wizard.ScreenDependencyProvider
import app.provider.LazyValue
import criteria.CriterionViewBinder
import model.CriterionRowDependencies
import app.help.wizard.OptionsFragment
import criteria.OptionItemBinder
import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel
import app.prefs.PreferencesStore
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import java.io.File

/**
 * Supplies one dependency chosen by kind and index. Kind 0 expects a FragmentHost source and any
 * other kind an AppComponent; a mismatched source fails with ClassCastException, and an unknown index
 * throws AssertionError.
 */
class ProviderFactory(
    val source:          GeneratedComponent,
    val index:           Int,
    val kind: Int,
) : Provider<Any?> {
    /**
     * Every branch builds new objects, so each call returns a fresh instance.
     */
    override fun get(): Any? = when (kind) {
        0 -> {
            // Fragment-scoped bindings (FragmentComponent's providers): the wizard rows' binders.
            val host = source as FragmentHost
            when (index) {
                /* List switchers: nothing asks for indices 0, 1 (the home's comes from ListFragmentComponent).
                0 -> ViewSwitcherHolder(host.fragment as DecisionFragment, 0)
                1 -> ViewSwitcherHolder(host.fragment as DecisionFragment, 1)
                */
                2 -> {
                    val frag = host.fragment as CriteriaFragment
                    val viewModelProvider = ScreenDependencyProvider(frag, 0)
                    val editTextProvider = ScreenDependencyProvider(frag, 1)
                    val attributes = CriterionRowDependencies()
                    attributes.firstProvider = viewModelProvider
                    attributes.secondProvider = editTextProvider
                    // The attributes are created first so the providers and the lazy view model can
                    // be attached to them before the binder receives them.
                    // The rows act on the screen's own view model, on first use (ScreenDependencyProvider 0).
                    val viewModelSource = ScreenDependencyProvider(frag, 0)
                    val lazyViewModel = LazyValue(viewModelSource)
                    attributes.shape = lazyViewModel
                    CriterionViewBinder(attributes)
                }
                3 -> {
                    val dispatcher = DispatchHandler(27, host.fragment as OptionsFragment)
                    OptionItemBinder(dispatcher)
                }
                else -> throw AssertionError(index)
            }
        }
        else -> {
            val host = source as AppComponent
            when (index) {
                0 -> {
                    val classes = listOf(
                        CriterionDataModel::class,
                        DecisionDataModel::class,
                        OptionDataModel::class,
                        RandomDecisionResultDataModel::class,
                    )
                    // The realm lives in the app's files directory, as realm-kotlin's default
                    // directory does on Android.
                    var directory = applicationContext(host)!!.filesDir.path
                    val name = "decisions.realm"
                    val separator = File.separator
                    // The name must be a bare file name, because it is joined onto the directory
                    // below.
                    require(!name.contains(separator)) { "Name cannot contain path separator '$separator': '$name'" }
                    // Each call opens the realm anew; the caller closes it.
                    Realm.open(
                        RealmConfiguration.Builder(classes.toSet())
                            .directory(directory)
                            .name(name)
                            .schemaVersion(2)
                            .build()
                    )
                }
                1 -> {
                    // A null context throws instead of returning null, keeping the non-null
                    // contract of the provided value.
                    val context = applicationContext(host)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    PreferencesStore(
                        context.getSharedPreferences("CommonDataModule", Context.MODE_PRIVATE)
                    )
                }
                else -> throw AssertionError(index)
            }
        }
    }
}

/** The application the app component was built with (Hilt's ApplicationContextModule). */
private fun applicationContext(host: AppComponent): Context? =
    Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(host.initializer))
