/*
 * Runs use cases for view models and exposes the dispatchers that screens use. execute is the main
 * path: it launches on the main thread in scope, switches to the use case's dispatcher for
 * process, then comes back to the main thread to call the callback or, on failure, to log and
 * report. updateHelpSection and the companion helpers are thin forms of execute. blink is a
 * separate view helper that flashes a view.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two sides of running a use case, built by the component under one name. Kind 28 is what a use
 * case gets: the dispatcher its work runs on (IO). Kind 29 is a view model's executor: it launches in
 * [scope], runs the use case on the use case's dispatcher and gives the result to the callback on the
 * main thread. A failure goes to [reporter] (a Function1 taking the Throwable) and the callback is
 * not called.
 */
open class ContinuationContext {
    @JvmField val kind: Int
    /**
     * execute casts scope to CoroutineScope, so only a context built with a scope can execute; the
     * one-argument constructor leaves scope null.
     */
    @JvmField val scope: Any?
    @JvmField val reporter: Any?

    constructor(kind: Int) {
        this.kind = kind
        this.scope = null
        this.reporter = null
    }

    constructor(scope: Any?, kind: Int, reporter: Any?) {
        this.kind = kind
        this.scope = scope
        this.reporter = reporter
    }

    /** The dispatcher a use case built with this context runs on. */
    val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /** The context a screen collects its flows in, off the main thread. */
    val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /** The main thread's context, where collected values reach the views. */
    val mainContext: CoroutineContext
        get() = Dispatchers.Main

    fun execute(useCase: BaseContinuation, param: Any?, callback: Function1<Any?, Any?>) {
        (scope as CoroutineScope).launch(Dispatchers.Main) {
            val result = try {
                // process runs on the use case's own dispatcher, not on this context's, so the use
                // case decides the thread.
                withContext(useCase.dispatcher.coroutineDispatcher) { useCase.process(param) }
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so it must be rethrown before the
                // general catch; otherwise a cancelled scope would be reported as a failure.
                throw e
            } catch (e: Exception) {
                Log.e("UseCase", "${useCase.javaClass.simpleName} failed", e)
                @Suppress("UNCHECKED_CAST")
                (reporter as? Function1<Throwable, Any?>)?.invoke(e)
                return@launch
            }
            // Runs on the main thread, because withContext returns to the launch's Main
            // dispatcher.
            callback.invoke(result)
        }
    }

    /**
     * Kind 6 is the wizard's view-error blinker: a field that refuses its input (a blank title, a
     * taken name) flashes.
     */
    fun blink(view: android.view.View) {
        val flash = android.view.animation.AlphaAnimation(1f, 0.2f)
        flash.duration = 100
        flash.repeatMode = android.view.animation.Animation.REVERSE
        // REVERSE with 3 repeats gives four 100 ms passes, going from 1 to 0.2 and back twice, 400
        // ms in all, and ends fully opaque.
        flash.repeatCount = 3
        view.startAnimation(flash)
    }

    /** Runs the use case (a help section's seen-flag query) with the section, the callback taking the answer. */
    fun updateHelpSection(useCase: BaseContinuation, section: Any?, callback: Function1<Any?, Any?>) {
        execute(useCase, section, callback)
    }

    companion object {
        /** Runs the use case for its effect only (e.g. marks a help section as seen). */
        @JvmStatic
        fun executeIgnoringResult(executor: ContinuationContext, useCase: BaseContinuation, param: Any?) {
            run(executor, useCase, param)
        }

        /** Marks a help section as seen: runs the flag-storing use case with the section. */
        @JvmStatic
        fun savePreference(executor: ContinuationContext, useCase: BaseContinuation, section: Any?) {
            run(executor, useCase, section)
        }

        /** Runs the use case for its effect only. */
        @JvmStatic
        fun run(executor: ContinuationContext, useCase: BaseContinuation, param: Any?) {
            // The empty callback drops the result, while failures still go to the reporter.
            executor.execute(useCase, param) { }
        }
    }
}
