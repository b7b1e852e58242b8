/*
 * Continuation step that reads or sets a per-section boolean flag in the preferences store behind
 * a ContentWrapper. Mode 0 maps the section to its key label and stores true. Any other mode reads
 * the flag under the same label and defaults to false. Both modes throw if the section is null,
 * and no code in this class sets the flag back to false.
 */
package preferences;

import app.contentwrap.ContentWrapper;
import app.help.ElteRenKey;
import app.prefs.PreferencesStore;
import elteren.ElteRenSection;

import app.coroutine.ContinuationContext;

import dialog.ShareImageLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceBooleanAccess extends app.coroutine.BaseContinuation {
    public final int mode;
    public final ContentWrapper contentWrapper;

    public PreferenceBooleanAccess(ContinuationContext continuationContext, ContentWrapper contentWrapper, int mode) {
        super(continuationContext);
        this.mode = mode;
        this.contentWrapper = contentWrapper;
    }

    @Override // continuation.BaseContinuation
    public final Object process(Object obj) {
        switch (this.mode) {
            case 0:
                ElteRenSection elteRenSection = (ElteRenSection) obj;
                ContentWrapper wrapper = this.contentWrapper;
                wrapper.getClass();
                Intrinsics.checkNotNullParameter(elteRenSection, "key");
                ElteRenKey wizardKey = ShareImageLayout.keyFor(elteRenSection);
                ((PreferencesStore) wrapper.payload).prefs.edit().putBoolean(wizardKey.label, true).apply();
                return Unit.INSTANCE;
            default:
                ElteRenSection elteRenSection2 = (ElteRenSection) obj;
                ContentWrapper wrapper2 = this.contentWrapper;
                wrapper2.getClass();
                Intrinsics.checkNotNullParameter(elteRenSection2, "key");
                ElteRenKey wizardKey2 = ShareImageLayout.keyFor(elteRenSection2);
                return Boolean.valueOf(((PreferencesStore) wrapper2.payload).prefs.getBoolean(wizardKey2.label, false));
        }
    }
}
