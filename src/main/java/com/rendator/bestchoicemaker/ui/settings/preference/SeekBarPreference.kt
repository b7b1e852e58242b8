/*
 * Keeps a single integer between a minimum and a maximum as a settings preference, persisted as
 * the string "v1|progress". The limits come from styled attributes or from restored state, and
 * setProgress clamps every value before storing it. Binding pushes the limits and the progress
 * into a SeekBarEditor and then listens to it. Every change the bar reports, whether from the user
 * or not, then goes back through setProgress. When the preference is not persistent, SeekBarState
 * carries the limits and progress across recreation.
 */
package com.rendator.bestchoicemaker.ui.settings.preference

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.withStyledAttributes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.seekbar.BubbleSeekBar
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor
import numbers.clamp
import prefs.SeekBarState
import styles.Styleable
import support.ViewHelpers

class SeekBarPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {
    private var seekBarEditor: SeekBarEditor? = null
    private var dirty = false

    /**
     * Without styled attributes both limits stay 0, so any progress clamps to 0.
     */
    var minimum = 0
    var maximum = 0

    var progress = 0

    private val changeListener = object : SeekBar.OnSeekBarChangeListener {
        // The bar's progress counts from its minimum; its value is the number shown.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Stores every reported change, including ones not from the user, and each one is
            // persisted at once.
            setProgress((seekBar as BubbleSeekBar).value, true)
        }

        // Touch start and end need no handling, since each step is already stored in
        // onProgressChanged.
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    init {
        if (null != attrs) {
            context.withStyledAttributes(attrs, Styleable.limits, defStyleAttr, defStyleRes) {
                // Index 1 of the styled array gives the minimum (default 0) and index 0 gives the
                // maximum (default 100).
                getInt(1, 0).apply {
                    if (this@SeekBarPreference.minimum != this) {
                        this@SeekBarPreference.minimum = this
                        notifyChanged()
                    }
                }

                getInt(0, 100).apply {
                    if (this@SeekBarPreference.maximum != this) {
                        this@SeekBarPreference.maximum = this
                        notifyChanged()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        (holder.findViewById(R.id.seekBarEditor) as SeekBarEditor).apply {
            this@SeekBarPreference.seekBarEditor = this
            // Limits and progress are pushed with no listener, so the bar's steps on the way
            // (a new maximum reports the progress) are not stored.
            setOnSeekBarChangeListener(null)
            minimum = this@SeekBarPreference.minimum
            maximum = this@SeekBarPreference.maximum
            progress = this@SeekBarPreference.progress
            setOnSeekBarChangeListener(changeListener)
            isEnabled = this@SeekBarPreference.isEnabled
        }

        (holder.findViewById(android.R.id.title) as TextView?)?.apply {
            ViewHelpers.setSingleLine(this, true)
        }

        (holder.findViewById(android.R.id.summary) as TextView?)?.apply {
            ViewHelpers.setSingleLine(this, true)
            setTextColor(ViewHelpers.getColorAttribute(this, R.color.preference_summary_text))
        }
    }

    override fun onGetDefaultValue(array: TypedArray, i: Int): Any {
        // A missing default gives progress 0.
        return (array.getString(i) ?: "v1|0")
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SeekBarState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        // The saved limits are applied first, so the progress is clamped against them.
        if (minimum != state.minimum) {
            minimum = state.minimum
            notifyChanged()
        }
        if (maximum != state.maximum) {
            maximum = state.maximum
            notifyChanged()
        }
        // With saved limits 10..50 and a saved progress of 70, the value 50 is stored as "v1|50".
        setProgress(state.progress, true)
        // Runs even when nothing changed, so the view is still asked to rebind.
        notifyChanged()
    }

    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        // A persistent preference keeps its value in storage and writes no instance state.
        return if (isPersistent) {
            AbsSavedState.EMPTY_STATE
        } else {
            SeekBarState(
                AbsSavedState.EMPTY_STATE,
                minimum,
                maximum,
                progress
            )
        }
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        // Reads field 1 of the stored or default string; the "v1" tag at field 0 is not read.
        setProgress(getPersistedString((defaultValue as String?) ?: "v1|0")!!.split("|")[1].toInt(), true)
    }

    /**
     * Clamps the value, then persists and notifies only when the clamped value differs from the
     * current one; with notify false it persists without asking for a rebind. With limits 0..100,
     * 250 becomes 100 and is stored as "v1|100".
     */
    fun setProgress(
        progress: Int,
        notify: Boolean
    ) {
        progress.clamp(minimum, maximum).apply {
            if (this@SeekBarPreference.progress != this) {
                this@SeekBarPreference.progress = this
                persistString("v1|$this")
                if (notify) {
                    notifyChanged()
                }
            }
        }
    }
}
