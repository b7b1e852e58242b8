/*
 * Stacks a BubbleSeekBar and a hidden numeric edit box in one FrameLayout. A tap on the bar,
 * handled by BarTapListener, can show the box at the touch point, prefilled with the bar's current
 * value. Committing the text through applyEditText moves the bar only when the number lies within
 * minimum..maximum, and the box is hidden either way. Progress, value and the limits all read and
 * write the bar directly. The bar and box fields are declared after these accessors but before the
 * init block, so they are initialised before init adds them as children.
 */
package com.rendator.bestchoicemaker.ui.wizard.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import attributes.applyStyledAttributes
import com.rendator.bestchoicemaker.R
import dimension.DimensionProvider
import dimension.ViewResources
import listeners.BarTapListener
import app.seekbar.BubbleSeekBar
import app.seekbar.FocusHidingEditText
import app.seekbar.SeekBarEditorListener
import app.seekbar.SeekBarKeyListener
import viewutils.hideDelayed
import viewutils.showDelayed
import java.util.Locale

internal class SeekBarEditor
constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, android.R.attr.seekBarStyle) {

    var progress: Int
        get() = seekBar.progress
        set(value) {
            seekBar.progress = value
        }

    // Every listener, including null, is wrapped in a SeekBarEditorListener before it reaches the
    // bar, so the wrapper stays installed at all times.
    fun setOnSeekBarChangeListener(onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener?) {
        val seekBarEditorListener =
            SeekBarEditorListener(
                this,
                onSeekBarChangeListener
            )
        seekBar.setOnSeekBarChangeListener(seekBarEditorListener)
    }

    val value: Int
        get() = seekBar.value

    var minimum: Int
        get() = seekBar.minimum
        set(value) {
            seekBar.minimum = value
        }

    var maximum: Int
        get() = seekBar.maximum
        set(value) {
            seekBar.maximum = value
        }

    // Applies the typed value when it lies within range, then hides the editor.
    internal fun applyEditText() {
        // Acts only while the box is visible, so a second call after the box is hidden does
        // nothing.
        editText.takeIf { it.visibility == View.VISIBLE }
            ?.apply {
                hideDelayed()
                text.toString()
                    .toIntOrNull()
                    ?.takeIf {
                        // Text that is not an integer, or lies outside the limits, is dropped
                        // without moving the bar. The box is still hidden below.
                        minimum <= it && it <= maximum
                    }
                    ?.let {
                        // The bar takes the shown value and keeps it as an offset from minimum,
                        // e.g. minimum -5 and typed 3 give progress 8.
                        seekBar.progress = it
                    }
                visibility = View.GONE
            }
    }

    internal fun showEditText(touchX: Float) {
        editText.apply {
            // The prefill is the bar's shown value, not its raw progress, formatted with the
            // device locale.
            setText(String.format(Locale.getDefault(), "%d", seekBar.value))
            visibility = View.VISIBLE
            // Centres the box on the touch point: touchX 100 with editSize 48 gives x 76.
            x = touchX - (editSize / 2f)
            showDelayed()
            selectAll()
        }
    }

    private val seekBar = BubbleSeekBar(context)
    private val editText =
        FocusHidingEditText(
            context,
            null,
            0
        )
    // The box size is read lazily from the seekBarEditorSize dimension, with 0 as the default.
    private val editSize: Int by DimensionProvider(
        lazy(
            ViewResources(
                this,
                1
            )
        ),
        R.dimen.seekBarEditorSize,
        0
    )

    init {
        addView(seekBar)
        // FrameLayout.addView gives the child FrameLayout.LayoutParams by default, which makes
        // this cast hold. The bar then fills the whole editor.
        seekBar.layoutParams = (seekBar.layoutParams as FrameLayout.LayoutParams).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
        }
        seekBar.setOnClickListener(BarTapListener(this, seekBar, 13, false))
        setUpEditText(context)
        setPadding(0, 0, 0, 0)
        // Styled attributes exist only when the view is inflated from XML. Each limit keeps the
        // bar's current value when its attribute is absent, and minimum is set before maximum.
        if (attrs != null) {
            attrs.applyStyledAttributes(
                context,
                R.styleable.SeekBarEditor,
                android.R.attr.seekBarStyle,
                0
            ) { typedArray ->
                minimum = typedArray.getInt(R.styleable.SeekBarEditor_minimum, minimum)
                maximum = typedArray.getInt(R.styleable.SeekBarEditor_maximum, maximum)
            }
        }
        // Installs the wrapping listener with no outer listener, so editor behaviour works before
        // any caller sets one.
        setOnSeekBarChangeListener(null)
    }

    @Suppress("MagicNumber")
    private fun setUpEditText(context: Context) {
        addView(editText)
        // The box is square, with both sides equal to the seekBarEditorSize dimension.
        editText.layoutParams = (editText.layoutParams as FrameLayout.LayoutParams).apply {
            width = editSize
            height = editSize
        }
        editText.setPadding(
            0,
            0,
            0,
            0
        )
        editText.gravity = Gravity.CENTER
        editText.background = resources.getDrawable(
            R.drawable.seek_bar_editor_background,
            context.theme
        )
        editText.visibility = View.GONE
        editText.setTextColor(ResourcesCompat.getColor(resources, R.color.colorText, context.theme))
        editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                R.dimen.seekBarEditorTextSize
            )
        )
        editText.typeface = ResourcesCompat.getFont(context, R.font.oxygen_regular)
        editText.maxLines = 1
        // Key events in the box go to SeekBarKeyListener, which commits the typed value through
        // the companion's applyEditText.
        editText.setOnKeyListener(SeekBarKeyListener(0, this))
        // The signed flag allows a leading minus sign, which the four-character limit counts, so
        // "-999" is the longest negative entry and "9999" the longest positive one.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        editText.filters = arrayOf(InputFilter.LengthFilter(4))
    }

    internal companion object {
        private const val DEFAULT_PROGRESS: Int = 0

        // The key and bar listeners (Java) commit the typed value through this.
        @JvmStatic
        fun applyEditText(editor: SeekBarEditor) = editor.applyEditText()
    }

}
