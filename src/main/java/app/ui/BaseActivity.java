/*
 * Routes Activity callbacks through named hook groups and, for lifecycle steps, through the
 * ScreenPresenter modules of the concrete MainActivity. Most callbacks dereference one hook field
 * and take their result from the superclass, so the framework's answer is what the system
 * receives. Six value-producing overrides (description, both onCreateView forms, referrer, both
 * action-mode starts) instead pass a hook field and a guard function to
 * IterableLookup.firstNonNull and fall back to super only when it returns null. Lifecycle
 * callbacks walk the modules after super on the way up and before super on the way down, with
 * onCreate doing both.
 */
package app.ui;

import hooks.ViewHookLookup;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.app.assist.AssistContent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.WindowManager;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.main.MainActivity;

import app.host.ComponentHost;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import iteration.IterableLookup;

import screen.ScreenPresenter;

import lists.EmptyLists;

/**
 * Every lifecycle override casts this to MainActivity to reach modules, so an instance of any
 * other subclass throws ClassCastException at its first onCreate; the hook-based overrides need no
 * such cast.
 */
public abstract class BaseActivity extends ComponentHost {
    // Hook lists per callback group; all start out as the shared empty list.
    public final EmptyLists contentHooks = EmptyLists.INSTANCE;
    /**
     * Each later field is initialized from the one declared just above it, back to contentHooks,
     * and all are final, so all twenty-two hold the same EmptyLists.INSTANCE reference. The chain
     * relies on declaration order: instance initializers run top to bottom, so a field copying one
     * declared below it would read null.
     */
    public final EmptyLists titleHooks = contentHooks;
    public final EmptyLists instanceStateHooks = titleHooks;
    public final EmptyLists enterAnimationHooks = instanceStateHooks;
    public final EmptyLists keyHooks = enterAnimationHooks;
    public final EmptyLists touchHooks = keyHooks;
    public final EmptyLists motionHooks = touchHooks;
    public final EmptyLists navigateUpHooks = motionHooks;
    public final EmptyLists newIntentHooks = navigateUpHooks;
    public final EmptyLists windowAttachHooks = newIntentHooks;
    public final EmptyLists configHooks = windowAttachHooks;
    public final EmptyLists focusHooks = configHooks;
    public final EmptyLists contextMenuHooks = focusHooks;
    public final EmptyLists optionsMenuHooks = contextMenuHooks;
    public final EmptyLists menuOpenedHooks = optionsMenuHooks;
    public final EmptyLists actionModeHooks = menuOpenedHooks;
    public final EmptyLists activityResultHooks = actionModeHooks;
    public final EmptyLists permissionHooks = activityResultHooks;
    public final EmptyLists memoryHooks = permissionHooks;
    public final EmptyLists searchHooks = memoryHooks;
    public final EmptyLists voiceHooks = searchHooks;
    public final EmptyLists assistHooks = voiceHooks;

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        // Ending callbacks touch their hook list before super and starting ones after it, so hook
        // access falls inside the span the framework has opened; onActionModeStarted below is the
        // mirror of this order.
        this.actionModeHooks.getClass();
        super.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        this.actionModeHooks.getClass();
    }

    @Override
    public final void onActivityReenter(int resultCode, Intent data) {
        // Reenter requires a non-null Intent and throws before super is reached, whereas
        // onActivityResult below forwards a null data unchecked.
        Intrinsics.checkNotNullParameter(data, "data");
        super.onActivityReenter(resultCode, data);
        this.activityResultHooks.getClass();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hooks are reached only after super has delivered the result.
        super.onActivityResult(requestCode, resultCode, data);
        this.activityResultHooks.getClass();
    }

    @Override
    public final void onAttachedToWindow() {
        // Attach runs super before its hooks and detach runs them before super, so on both ends
        // the hook access sits inside the attached period.
        super.onAttachedToWindow();
        this.windowAttachHooks.getClass();
    }

    /**
     * Left overridable, unlike most callbacks here, so a subclass may replace back handling; both
     * branches only dereference navigateUpHooks before super handles the press.
     */
    @Override
    public void onBackPressed() {
        EmptyLists emptyLists = this.navigateUpHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        super.onBackPressed();
    }

    @Override
    public final void onChildTitleChanged(Activity childActivity, CharSequence title) {
        // Both arguments must be non-null; the title hooks are reached after super, as in
        // onTitleChanged.
        Intrinsics.checkNotNullParameter(childActivity, "childActivity");
        Intrinsics.checkNotNullParameter(title, "title");
        super.onChildTitleChanged(childActivity, title);
        this.titleHooks.getClass();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // configHooks is shared with the multi-window, picture-in-picture and window-attribute
        // callbacks, each touching it after super.
        this.configHooks.getClass();
    }

    @Override
    public final void onContentChanged() {
        // Only the content hooks are touched; no superclass handler runs for this callback.
        this.contentHooks.getClass();
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        EmptyLists emptyLists = this.contextMenuHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        // The handled flag comes straight from super; the hook list plays no part in the returned
        // value, and the same holds for every boolean callback below.
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onContextMenuClosed(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Closing touches contextMenuHooks before super, the reverse of onCreateContextMenu, which
        // lets super build the menu first.
        this.contextMenuHooks.getClass();
        super.onContextMenuClosed(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // modules is read once and walked twice, each pass asking it for a fresh iterator; every
        // element must be a ScreenPresenter or the cast throws ClassCastException. The first pass
        // runs before super.onCreate.
        Iterable iterable = ((MainActivity) this).modules;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
        // super.onCreate sits between the passes, so the framework finishes its own creation
        // before any content view is set.
        super.onCreate(savedInstanceState);
        // Each presenter sets R.layout.activity_main on its activity field: with two presenters
        // the layout is inflated twice and the second replaces the first, and with an empty
        // modules no content view is set here.
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            ((ScreenPresenter) it2.next()).activity.setContentView(R.layout.activity_main);
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(v, "v");
        super.onCreateContextMenu(menu, v, menuInfo);
        // menuInfo is not checked and may be null; super fills the menu before the hooks are
        // reached.
        this.contextMenuHooks.getClass();
    }

    @Override
    public final CharSequence onCreateDescription() {
        NullGuard guard = NullGuard.PRIMARY;
        // PRIMARY is the shared kind-0 guard; a null result from firstNonNull over assistHooks
        // returns super's description instead.
        CharSequence charSequence = (CharSequence) IterableLookup.firstNonNull(this.assistHooks, guard);
        return charSequence == null ? super.onCreateDescription() : charSequence;
    }

    @Override
    public final void onCreateNavigateUpTaskStack(TaskStackBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        super.onCreateNavigateUpTaskStack(builder);
        // builder has already been filled by super when the hooks are reached;
        // onPrepareNavigateUpTaskStack follows the same order.
        this.navigateUpHooks.getClass();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // All four options-menu callbacks share optionsMenuHooks; creation and preparation report
        // super's flag unchanged.
        EmptyLists emptyLists = this.optionsMenuHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // A new kind-2 guard is built per call; this three-argument form has no parent view, so it
        // cannot use the ViewHookLookup that the four-argument overload builds.
        NullGuard guard = new NullGuard(1, 2);
        View view = (View) IterableLookup.firstNonNull(this.contentHooks, guard);
        // A null lookup result hands creation to super with the same three arguments.
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    public void onDestroy() {
        // Overridable like onCreate and onStop; presenters are visited before super.onDestroy, so
        // they run before the framework tears the activity down.
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
        super.onDestroy();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.windowAttachHooks.getClass();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        this.enterAnimationHooks.getClass();
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // motionHooks also serves onTrackballEvent and onUserInteraction; touch events read
        // touchHooks, which holds the same reference.
        EmptyLists emptyLists = this.motionHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // All five key callbacks and onProvideKeyboardShortcuts read keyHooks; only event is
        // checked, since the int keyCode cannot be null.
        EmptyLists emptyLists = this.keyHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EmptyLists emptyLists = this.keyHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // repeatCount goes to super untouched, as keyCode does.
        EmptyLists emptyLists = this.keyHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EmptyLists emptyLists = this.keyHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onKeyShortcut(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EmptyLists emptyLists = this.keyHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onLocalVoiceInteractionStarted() {
        // Voice start runs super first and voice stop runs the hooks first, matching the start and
        // end ordering used throughout.
        super.onLocalVoiceInteractionStarted();
        this.voiceHooks.getClass();
    }

    @Override
    public final void onLocalVoiceInteractionStopped() {
        this.voiceHooks.getClass();
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Both memory callbacks let super act before reaching memoryHooks; onTrimMemory passes
        // level through unchanged.
        this.memoryHooks.getClass();
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // featureId needs no check; only menu must be non-null.
        EmptyLists emptyLists = this.menuOpenedHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        this.configHooks.getClass();
    }

    @Override
    public final boolean onNavigateUp() {
        // onBackPressed, both navigate-up methods, both task-stack builders and onProvideReferrer
        // all read navigateUpHooks.
        EmptyLists emptyLists = this.navigateUpHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onNavigateUp();
    }

    @Override
    public final boolean onNavigateUpFromChild(Activity child) {
        Intrinsics.checkNotNullParameter(child, "child");
        EmptyLists emptyLists = this.navigateUpHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onNavigateUpFromChild(child);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // newIntentHooks is read only here, after super has handled the intent.
        this.newIntentHooks.getClass();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        EmptyLists emptyLists = this.optionsMenuHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onOptionsMenuClosed(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.optionsMenuHooks.getClass();
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public final void onPause() {
        // Presenters are visited before super.onPause, as in onStop, onDestroy and
        // onUserLeaveHint, so teardown reaches them before the framework pauses.
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.configHooks.getClass();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Presenters are visited only after super.onPostCreate returns.
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // The setup callbacks onStart, onRestart, onResume, onPostResume and both onPostCreate
        // forms all visit presenters after super returns.
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
    }

    @Override
    public final void onPrepareNavigateUpTaskStack(TaskStackBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        super.onPrepareNavigateUpTaskStack(builder);
        this.navigateUpHooks.getClass();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        EmptyLists emptyLists = this.optionsMenuHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onProvideAssistContent(AssistContent outContent) {
        Intrinsics.checkNotNullParameter(outContent, "outContent");
        super.onProvideAssistContent(outContent);
        // Both assist callbacks let super fill the output first, then touch assistHooks, the same
        // field onCreateDescription searches.
        this.assistHooks.getClass();
    }

    @Override
    public final void onProvideAssistData(Bundle data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.onProvideAssistData(data);
        this.assistHooks.getClass();
    }

    @Override
    public final void onProvideKeyboardShortcuts(List data, Menu menu, int deviceId) {
        Intrinsics.checkNotNullParameter(data, "data");
        // menu may be null and is passed on unchecked; only the data list must be non-null.
        super.onProvideKeyboardShortcuts(data, menu, deviceId);
        this.keyHooks.getClass();
    }

    @Override
    public final Uri onProvideReferrer() {
        NullGuard guard = NullGuard.SECONDARY;
        // SECONDARY is the shared kind-1 guard; when the lookup over navigateUpHooks yields null,
        // super's referrer is returned, and that can itself be null.
        Uri uri = (Uri) IterableLookup.firstNonNull(this.navigateUpHooks, guard);
        return uri == null ? super.onProvideReferrer() : uri;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two arrays are checked; requestCode passes through, and permissionHooks is
        // reached after super.
        this.permissionHooks.getClass();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // Restore touches the hooks before super restores state, whereas save lets super write
        // outState first; the two-bundle forms keep the same order.
        this.instanceStateHooks.getClass();
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        this.instanceStateHooks.getClass();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        // searchEvent is not checked and may be null; the no-argument overload below has nothing
        // to check.
        EmptyLists emptyLists = this.searchHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onSearchRequested(searchEvent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
    }

    @Override
    public void onStop() {
        // Overridable, and presenters are visited before super.onStop.
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
        super.onStop();
    }

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        Intrinsics.checkNotNullParameter(title, "title");
        super.onTitleChanged(title, color);
        this.titleHooks.getClass();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EmptyLists emptyLists = this.touchHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EmptyLists emptyLists = this.motionHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onTrackballEvent(event);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        this.memoryHooks.getClass();
    }

    @Override
    public final void onUserInteraction() {
        // User interaction reads motionHooks before calling super.
        this.motionHooks.getClass();
        super.onUserInteraction();
    }

    @Override
    public final void onUserLeaveHint() {
        // Presenters see the leave hint before super does.
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
        super.onUserLeaveHint();
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        super.onWindowAttributesChanged(params);
        // Window attribute changes reach configHooks after super, like the configuration
        // callbacks.
        this.configHooks.getClass();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // focusHooks is read only here, after super.
        this.focusHooks.getClass();
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        NullGuard guard = new NullGuard(1, 3);
        // Kind 3 serves this form and kind 4 the typed one below; a null lookup result leaves
        // action-mode creation to super with the same callback.
        ActionMode actionMode = (ActionMode) IterableLookup.firstNonNull(this.actionModeHooks, guard);
        return actionMode == null ? super.onWindowStartingActionMode(callback) : actionMode;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Neither bundle is checked here, unlike the one-argument form, so a null
        // savedInstanceState goes straight to super.
        this.instanceStateHooks.getClass();
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        // Both bundles must be non-null; super writes them before instanceStateHooks is reached.
        super.onSaveInstanceState(outState, outPersistentState);
        this.instanceStateHooks.getClass();
    }

    @Override
    public final boolean onSearchRequested() {
        EmptyLists emptyLists = this.searchHooks;
        if (emptyLists instanceof Collection) {
            emptyLists.getClass();
        } else {
            emptyLists.getClass();
        }
        return super.onSearchRequested();
    }

    @Override
    public final View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Instead of a NullGuard, the lookup gets a ViewHookLookup built from the parent view and all
        // arguments; only view goes without a null check.
        ViewHookLookup moduleHost = new ViewHookLookup(view, name, context, attrs);
        // A null result falls back to the four-argument super with view passed through unchanged,
        // null included.
        View view2 = (View) IterableLookup.firstNonNull(this.contentHooks, moduleHost);
        return view2 == null ? super.onCreateView(view, name, context, attrs) : view2;
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        // Presenters are visited after super, as in the one-argument onPostCreate.
        Iterator it = ((MainActivity) this).modules.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        NullGuard guard = new NullGuard(1, 4);
        // NullGuard has no case 4, so this guard takes its default branch; a null lookup result
        // defers to super with both callback and type.
        ActionMode actionMode = (ActionMode) IterableLookup.firstNonNull(this.actionModeHooks, guard);
        return actionMode == null ? super.onWindowStartingActionMode(callback, type) : actionMode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // modules is walked before and after super, as in onCreate(Bundle), but the second pass
        // here does not call setContentView, so this overload sets no layout itself.
        Iterable iterable = ((MainActivity) this).modules;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ((ScreenPresenter) it.next()).getClass();
        }
        super.onCreate(savedInstanceState, persistentState);
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            ((ScreenPresenter) it2.next()).getClass();
        }
    }
}
