package app.seekbar;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor;

public final class SeekBarKeyListener implements View.OnKeyListener {
    public final int listenerType;
    public final Object target;

    public SeekBarKeyListener(int listenerType, Object target) {
        this.listenerType = listenerType;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // 0 serves a SeekBarEditor.
        switch (this.listenerType) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(event, "event");
                // Reacts only to key down of DPAD_CENTER or ENTER and commits
                // the typed text. Other keys are not consumed.
                if (event.getAction() != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                SeekBarEditor.applyEditText((SeekBarEditor) this.target);
                return true;
            default:
                // The key listener of androidx's SeekBarPreference shared this class; nothing here
                // builds it, so other types consume no key.
                return false;
        }
    }
}
