/*
 * Runs a LoadTask for the callback on a background worker, and builds the RuntimeGraph that the
 * task's work draws on. createConfig chains providers so that each factory takes earlier ones as
 * inputs. The context feeds the registry, config and schema sources. Config and schema feed the
 * store. Executor, registry, store and a scheduler feed the job, work and init factories, which
 * together make the runtime provider, set last.
 */
package emoji;

import runtime.CompositeFactory;
import runtime.ExecutorFactory;
import runtime.RuntimeGraph;
import runtime.TimeSource;

import support.DerivedFactory;
import support.PairFactory;

import jobs.JobFactory;

import work.WorkFactory;
import work.WorkInitFactory;

import callbacks.LoadCallback;

import android.content.Context;

import di.Memoized;

import emoji.LoadTask;
import emoji.ModuleHost;
import emoji.NamedThreadFactory;

import provision.ValueSource;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundLoader implements ModuleHost {
    /**
     * This field is public and mutable, and createConfig reads it on each call, so setting it
     * after the no-argument constructor and before createConfig avoids the exception.
     */
    public Context context;

    /**
     * flag is ignored. The no-argument constructor leaves context null, and createConfig then
     * throws.
     */
    public BackgroundLoader(Context context, boolean flag) {
        this.context = context;
    }

    @Override
    public void load(LoadCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Zero core threads, at most one worker and an unbounded queue, so queued tasks run one at
        // a time. The worker exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // allowCoreThreadTimeOut needs a positive keep-alive time; the 15 seconds above meets
        // that.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoadTask(this, callback, threadPoolExecutor, 0));
    }

    /**
     * Order matters: later steps read contextProvider and configProvider back from the graph, so
     * those fields must be set before they are read. contextProvider and configProvider are not
     * wrapped in Memoized.of, unlike the executor, registry, store and runtime providers.
     */
    public RuntimeGraph createConfig() {
        Context appContext = this.context;
        // The check runs before any graph is built, so a missing context fails at once with the
        // class name in the message rather than inside a factory later.
        if (appContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeGraph graph = new RuntimeGraph();
        graph.executorProvider = Memoized.of(ExecutorFactory.INSTANCE);
        DerivedFactory contextFactory = new DerivedFactory(3, appContext);
        graph.contextProvider = contextFactory;
        DerivedFactory registryInput = new DerivedFactory(0, contextFactory);
        graph.registryProvider = Memoized.of(new PairFactory(contextFactory, registryInput, 0));
        // This is the contextFactory stored just above, so the registry, config and schema all
        // derive from one context factory.
        DerivedFactory contextSource = graph.contextProvider;
        graph.configProvider = new DerivedFactory(2, contextSource);
        ValueSource schemaSource = Memoized.of(new DerivedFactory(1, contextSource));
        DerivedFactory configSource = graph.configProvider;
        ValueSource store = Memoized.of(new PairFactory(configSource, schemaSource, 1));
        graph.storeProvider = store;
        TimeSource clock = new TimeSource(1);
        DerivedFactory storeContext = graph.contextProvider;
        // The scheduler combines the context, the store and the clock; this one instance is shared
        // by all three runtime factories.
        CompositeFactory scheduler = new CompositeFactory(storeContext, store, clock, 1);
        ValueSource executor = graph.executorProvider;
        ValueSource registry = graph.registryProvider;
        // The same store source fills several dependency slots in each factory.
        JobFactory jobFactory = new JobFactory(executor, registry, scheduler, store, store);
        WorkFactory workFactory = new WorkFactory(storeContext, registry, store, scheduler, executor, store, store);
        WorkInitFactory workInitFactory = new WorkInitFactory(executor, store, scheduler, store);
        graph.runtimeProvider = Memoized.of(new CompositeFactory(jobFactory, workFactory, workInitFactory, 0));
        return graph;
    }

    public BackgroundLoader() {}
}
