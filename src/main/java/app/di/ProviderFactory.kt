package app.di

import android.content.Context
import appcontext.ApplicationContextProvider
import callback.CountDownCallback
import app.tasks.ChannelFactory
import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel
import config.RealmConfigBuilder
import criteria.CriterionViewBinder
import criteria.OptionItemBinder
import dispatch.ChannelName
import files.RealmFileNames
import app.geometry.DispatchHandler
import hooks.BuilderCallback
import io.realm.kotlin.internal.interop.x_2
import app.list.ArcShape
import app.list.DeferredProvider
import model.AttributeArray
import model.RealmSchemaRegistry
import platform.RealmDirectory
import platform.SchemaClassMapper
import app.prefs.PreferencesStore
import app.collection.RealmInstanceFactory
import app.help.wizard.CriteriaFragment
import app.help.wizard.OptionsFragment
import app.help.wizard.ScreenDependencyProvider
import setup.SchemaSetup
import app.ui.list.ViewSwitcherHolder
import app.wizard.navigation.DecisionFragment
import java.io.File

/**
 * Supplies one dependency chosen by kind and index. Kind 0 expects a FragmentHost source and any
 * other kind a ModuleHost; a mismatched source fails with ClassCastException, and an unknown index
 * throws AssertionError.
 */
class ProviderFactory(
    val source:          C4.a_2,
    val index:           Int,
    val kind: Int,
) : D4.d_2<Any?> {
    /**
     * Every branch builds new objects, so each call returns a fresh instance.
     */
    override fun get(): Any? = when (kind) {
        0 -> {
            val host = source as FragmentHost
            when (index) {
                0 -> ViewSwitcherHolder(host.fragment as DecisionFragment, 0)
                1 -> ViewSwitcherHolder(host.fragment as DecisionFragment, 1)
                2 -> {
                    val frag = host.fragment as CriteriaFragment
                    val optionsProvider = ScreenDependencyProvider(frag, 0)
                    val journalProvider = ScreenDependencyProvider(frag, 1)
                    val viewModel = AttributeArray()
                    viewModel.firstProvider = optionsProvider
                    viewModel.secondProvider = journalProvider
                    // The view model is created first so the providers and the shape can be
                    // attached to it before the binder receives it.
                    val decisionListBuilder = DeferredProvider(13, viewModel)
                    val repositoryErrorHandler = ArcShape(decisionListBuilder)
                    viewModel.shape = repositoryErrorHandler
                    CriterionViewBinder(viewModel)
                }
                3 -> {
                    val dispatcher = DispatchHandler(27, host.fragment as OptionsFragment)
                    OptionItemBinder(dispatcher)
                }
                else -> throw AssertionError(index)
            }
        }
        else -> {
            val host = source as ModuleHost
            when (index) {
                0 -> {
                    val configBuilder = RealmSchemaRegistry(17)
                    val classes = listOf(
                        CriterionDataModel::class,
                        DecisionDataModel::class,
                        OptionDataModel::class,
                        RandomDecisionResultDataModel::class,
                    )
                    // Every model class is checked before any directory is touched, so a class
                    // that cannot be mapped fails without creating folders on disk.
                    classes.forEach { kClass ->
                        SchemaClassMapper.find(kClass) ?: throw IllegalArgumentException("Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: ${kClass.l()}. If ${kClass.l()} is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?")
                    }
                    var directory = RealmDirectory.defaultPath()
                    val name = "decisions.realm"
                    val separator = RealmFileNames.pathSeparator
                    // The name must be a bare file name, because it is joined onto the directory
                    // below.
                    require(!name.contains(separator)) { "Name cannot contain path separator '$separator': '$name'" }
                    val channelFactory = ChannelFactory(6)
                    val notifierChannel = ChannelName("notifier-$name", 1)
                    val writerChannel = ChannelName("writer-$name", 1)
                    val schemaMode = x_2.RLM_SCHEMA_MODE_AUTOMATIC
                    val builder = RealmConfigBuilder()
                    builder.schemaRegistry = configBuilder
                    builder.channelFactory = channelFactory
                    if (directory.isEmpty()) {
                        directory = RealmDirectory.defaultPath()
                    }
                    // A directory relative to "." is rebased onto the default directory
                    if (directory.startsWith(".$separator")) {
                        // For example, with separator "/", "./db" becomes the default path
                        // followed by "/db". Only the first "./" is replaced.
                        directory = directory.replaceFirst(".$separator", RealmDirectory.defaultPath() + separator)
                    }
                    val directoryFile = File(directory).absoluteFile
                    if (!directoryFile.exists() && !directoryFile.mkdirs()) {
                        throw IllegalStateException("Directories for Realm file could not be created: $directory")
                    }
                    // An existing path that is a regular file passes the exists check above, so it
                    // is rejected here instead.
                    if (directoryFile.isFile) {
                        throw IllegalArgumentException("Provided directory is a file: $directory")
                    }
                    builder.path = File(directory, name).absolutePath
                    builder.name = name
                    val schema = classes.associateWith { SchemaClassMapper.companionOf(it) }
                    builder.schema = schema
                    builder.notifierChannel = notifierChannel
                    builder.writerChannel = writerChannel
                    val countDownCallback = CountDownCallback(builder, builder.schemaRegistry as RealmSchemaRegistry)
                    // Class names declared by more than one model class
                    val duplicates = schema.values
                        .map { it.schemaInfo().className }
                        .groupingBy { it }
                        .eachCount()
                        .filter { it.value > 1 }
                        .keys
                    if (duplicates.isNotEmpty()) {
                        throw IllegalArgumentException("The schema has declared the following class names multiple times: " + duplicates.joinToString())
                    }
                    // Setup is attached only after the schema has passed the duplicate check.
                    builder.setup = SchemaSetup(builder, schemaMode, null, countDownCallback)
                    builder.callback = BuilderCallback(5, builder)
                    RealmInstanceFactory(builder)
                }
                1 -> {
                    // A null context throws instead of returning null, keeping the non-null
                    // contract of the provided value.
                    val context = ApplicationContextProvider.get(host.component.application)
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
