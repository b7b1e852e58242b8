package app.typeface;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.ContinuationContext;

import elteren.ElteRenSection;

import kotlin.Unit;

import preferences.PreferenceBooleanAccess;

/**
 * The help tips of a wizard step, built by AppComponent2.buildStorage: a step's tip is shown the
 * first time the step tracks its section (liveData gets the section), and the section is then
 * marked as seen, so the tip does not come back.
 */
public final class TypefaceProvider {
    public final ContinuationContext executor;
    public final PreferenceBooleanAccess seenFlag;
    public final PreferenceBooleanAccess markSeen;
    public final MutableLiveData liveData = new MutableLiveData();

    public TypefaceProvider(ContinuationContext executor, PreferenceBooleanAccess seenFlag, PreferenceBooleanAccess markSeen) {
        this.executor = executor;
        this.seenFlag = seenFlag;
        this.markSeen = markSeen;
    }

    public final void track(ElteRenSection section) {
        executor.execute(seenFlag, section, seen -> {
            if (!((Boolean) seen)) {
                liveData.setValue(section);
                ContinuationContext.run(executor, markSeen, section);
            }
            return Unit.INSTANCE;
        });
    }
}
