/*
 * When a touch ends, asks the editor to show its type-in box at the centre of the bar's thumb.
 * That position is read at that moment, so it reflects where the thumb ended up after the touch.
 */
package listeners

import app.seekbar.BubbleSeekBar
import app.seekbar.TouchCallback
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor

/**
 * A tap on the editor's bar (a touch that did not move the thumb) opens the type-in box over the
 * thumb. kind and flag are the values the editor passes (13, false); they select nothing else.
 */
internal class BarTapListener(
    private val editor: SeekBarEditor,
    private val bar: BubbleSeekBar,
    val kind: Int,
    val flag: Boolean
) : TouchCallback {
    override fun onTouchEnded() {
        editor.showEditText(bar.thumbXMiddle)
    }
}
