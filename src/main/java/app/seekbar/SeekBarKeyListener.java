package app.seekbar;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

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
        // 0 serves a SeekBarEditor, anything else a SeekBarPreference.
        switch (this.listenerType) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(event, "event");
                // Reacts only to key down (action 0) of DPAD_CENTER (23) or ENTER (66) and commits
                // the typed text. Other keys are not consumed.
                if (event.getAction() != 0 || (keyCode != 23 && keyCode != 66)) {
                    return false;
                }
                SeekBarEditor.applyEditText((SeekBarEditor) this.target);
                return true;
            default:
                if (event.getAction() != 0) {
                    return false;
                }
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // Passes other keys to the seek bar. Left and right (21, 22) are left out when the
                // preference is not adjustable, and so are centre and enter.
                if ((seekBarPreference.mAdjustable || (keyCode != 21 && keyCode != 22)) && keyCode != 23 && keyCode != 66) {
                    View view = seekBarPreference.mSeekBar;
                    if (view == null) {
                        Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                        return false;
                    }
                    return view.onKeyDown(keyCode, event);
                }
                return false;
        }
    }
}
