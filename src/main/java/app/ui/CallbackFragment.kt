/*
 * Routes each overridden hook of w_2 to a matching listener list, so behaviour is added by
 * supplying listeners rather than overriding hooks. Set-up hooks such as E, H, K, a0, c0 and f0
 * call super before notifying listeners. Teardown hooks O, Q, R, W and d0 notify listeners first
 * and call super last. Most overrides are final, while H, Q, S, b0 and e0 stay open. Hooks that
 * return a value take it through firstNotNullResult over the list; N and S fall back to super when
 * that gives null.
 */
package app.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import app.callback.FragmentCallback
import app.settings.ToolbarSetup
import app.util.firstNotNullResult

import g.l_2

import h0.w_2

/** Base fragment that forwards its lifecycle calls to lists of listeners. */
abstract class CallbackFragment : w_2() {
    /**
     * One of the two open lists; subclasses override it to receive the hooks E, H, K, N, O, Q, R,
     * W, a0, c0, d0, e0 and f0.
     */
    open val callbacks          : List<FragmentCallback> = emptyList()
    val saveStateListeners      : List<SaveStateListener> = emptyList()
    val hiddenListeners         : List<HiddenListener> = emptyList()
    val contextMenuListeners    : List<ContextMenuListener> = emptyList()
    /**
     * Read only by P, which calls onDestroyOptionsMenu on each entry without calling super.P.
     */
    open val retainedCallbacks  : List<ToolbarSetup> = emptyList()
    val inflateListeners        : List<InflateListener> = emptyList()
    val animationListeners      : List<AnimationListener> = emptyList()
    val configListeners         : List<ConfigListener> = emptyList()
    val activityResultHandlers  : List<ActivityResultHandler> = emptyList()
    val permissionListeners     : List<PermissionListener> = emptyList()
    val lowMemoryListeners      : List<LowMemoryListener> = emptyList()
    val childFragmentListeners  : List<ChildFragmentListener> = emptyList()
    val inflaterListeners       : List<InflaterListener> = emptyList()
    val optionsMenuListeners    : List<OptionsMenuListener> = emptyList()

    /**
     * Calls super first, then passes the same possibly null bundle to every callback in list
     * order.
     */
    final override fun E(savedInstanceState: Bundle?) {
        super.E(savedInstanceState)
        callbacks.forEach { callback -> callback.onActivityCreated(savedInstanceState) }
    }

    final override fun F(requestCode: Int, resultCode: Int, data: Intent?) {
        super.F(requestCode, resultCode, data)
        activityResultHandlers.forEach { handler -> handler.handleActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Open, unlike most hooks here; an override that skips super.H also skips the attach calls on
     * callbacks.
     */
    override fun H(context: l_2) {
        super.H(context)
        callbacks.forEach { callback -> callback.attach(context) }
    }

    /**
     * Does not call super.I, so only the child listeners receive the attached fragment.
     */
    final override fun I(childFragment: w_2) {
        childFragmentListeners.forEach { listener -> listener.onAttachFragment(childFragment) }
    }

    /**
     * any stops at the first listener that returns true, so later listeners never see that item.
     * With no listeners the result is false, and super.J is never consulted.
     */
    final override fun J(item: MenuItem): Boolean =
        contextMenuListeners.any { listener -> listener.onMenuItemSelected(item) }

    final override fun K(savedInstanceState: Bundle?) {
        super.K(savedInstanceState)
        callbacks.forEach { callback -> callback.onCreate(savedInstanceState) }
    }

    /**
     * transit, nextAnim and enter are not passed on, and unlike N a null result is returned as is
     * rather than replaced by super.L; M works the same way.
     */
    final override fun L(transit: Int, nextAnim: Int, enter: Boolean): Animation? =
        animationListeners.firstNotNullResult { listener -> listener.onCreateAnimation() } as Animation?

    final override fun M(transit: Int, nextAnim: Int, enter: Boolean): Animator? =
        animationListeners.firstNotNullResult { listener -> listener.onCreateAnimator() } as Animator?

    final override fun N(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        callbacks.firstNotNullResult { callback -> callback.onCreateView(inflater, container, savedInstanceState) } as View? ?: super.N(inflater, container, savedInstanceState)

    /**
     * Teardown order: callbacks run before super.O, and Q, R, W and d0 follow the same pattern.
     */
    final override fun O() {
        callbacks.forEach { callback -> callback.onDestroy() }
        super.O()
    }

    final override fun P() {
        retainedCallbacks.forEach { cb -> cb.onDestroyOptionsMenu() }
    }

    /**
     * Open; an override that still calls super.Q keeps the callbacks running before the base-class
     * work.
     */
    override fun Q() {
        callbacks.forEach { callback -> callback.onDestroyView() }
        super.Q()
    }

    final override fun R() {
        callbacks.forEach { callback -> callback.onDetach() }
        super.R()
    }

    /**
     * Takes the first inflater supplied by a listener; when the chain gives null, the result of
     * super.S is used instead.
     */
    override fun S(savedInstanceState: Bundle?): LayoutInflater? =
        inflaterListeners.firstNotNullResult { listener -> listener.onGetLayoutInflater() } as LayoutInflater? ?: super.S(savedInstanceState)

    final override fun T() {
        hiddenListeners.forEach { listener -> listener.onHiddenChanged() }
    }

    final override fun U(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.U(context, attrs, savedInstanceState)
        inflateListeners.forEach { listener -> listener.onInflate(context, attrs, savedInstanceState) }
    }

    /**
     * Multi-window and picture-in-picture changes share configListeners with
     * onConfigurationChanged, so one listener type handles all three.
     */
    final override fun V(isInMultiWindowMode: Boolean) {
        configListeners.forEach { listener -> listener.onMultiWindowModeChanged(isInMultiWindowMode) }
    }

    final override fun W() {
        callbacks.forEach { callback -> callback.onPause() }
        super.W()
    }

    final override fun X(isInPictureInPictureMode: Boolean) {
        configListeners.forEach { listener -> listener.onPictureInPictureModeChanged(isInPictureInPictureMode) }
    }

    final override fun Y() {
        optionsMenuListeners.forEach { listener -> listener.onPrepareOptionsMenu() }
    }

    /**
     * grantResults may be null and reaches listeners unchanged; super.Z is not called.
     */
    final override fun Z(requestCode: Int, permissions: Array<String>, grantResults: IntArray?) {
        permissionListeners.forEach { listener -> listener.handlePermissions(requestCode, permissions, grantResults) }
    }

    final override fun a0() {
        super.a0()
        callbacks.forEach { callback -> callback.onResume() }
    }

    /**
     * Does not call super.b0, so only saveStateListeners write into outState, which may be null.
     */
    override fun b0(outState: Bundle?) {
        saveStateListeners.forEach { listener -> listener.onSaveInstanceState(outState) }
    }

    final override fun c0() {
        super.c0()
        callbacks.forEach { callback -> callback.onStart() }
    }

    final override fun d0() {
        callbacks.forEach(FragmentCallback::onStop)
        super.d0()
    }

    /**
     * Only the view reaches callbacks; the saved bundle is dropped, and super.e0 is not called.
     */
    override fun e0(view: View, savedInstanceState: Bundle?) {
        callbacks.forEach { cb -> cb.onViewCreated(view) }
    }

    final override fun f0(savedInstanceState: Bundle?) {
        super.f0(savedInstanceState)
        callbacks.forEach { callback -> callback.onViewStateRestored(savedInstanceState) }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configListeners.forEach { listener -> listener.onConfigurationChanged(newConfig) }
    }

    final override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        contextMenuListeners.forEach { listener -> listener.onCreateContextMenu(menu, v, menuInfo) }
    }

    /**
     * Listeners free memory only after super.onLowMemory has returned.
     */
    final override fun onLowMemory() {
        super.onLowMemory()
        lowMemoryListeners.forEach { listener -> listener.freeMemory() }
    }
}
