/*
 * Keeps a low/high pair of integers between a minimum and a maximum as a settings preference,
 * persisted as the string "v1|low|high". The limits come from styled attributes or from restored
 * state, and each pair is clamped to them before it is persisted. Binding hands the limits, values
 * and label formatter to the RangeBar and listens to it. User changes come back through setValues,
 * and a touch flag holds back storing until the drag ends. When the preference is not persistent,
 * RangeBarState carries the limits and values across recreation.
 */
package com.rendator.bestchoicemaker.ui.settings.preference

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.widget.TextView
import androidx.core.content.withStyledAttributes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.ui.settings.widget.rangebar.RangeBar
import numbers.clamp
import prefs.RangeBarState
import rangebar.LowHighValues
import rangebar.RangeBarListener
import styles.Styleable
import support.ViewHelpers

class RangeBarPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0
) :
    Preference(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The bar bound last by onBindViewHolder, read by onTouchEnd; it is null until a view is
     * bound.
     */
    internal var rangeBar: RangeBar? = null
    /**
     * True while a touch on the bar is in progress, which makes onRangeChanged skip storing.
     */
    private var dirty = false
    /**
     * The default label truncates the float: 42.9 is shown as "42".
     */
    internal var valueToLabel: RangeBar.(Float) -> CharSequence = { it.toInt().toString() }

    /**
     * Without styled attributes both limits stay 0, so any value clamps to 0.
     */
    var minimum = 0
    var maximum = 0

    var values: LowHighValues = LowHighValues(0, 0)

    private val changeListener = object : RangeBarListener {
        override fun onRangeChanged(values: LowHighValues, fromUser: Boolean) {
            // Values set on the bar are not stored again, and a drag is stored once, at its end.
            if (!fromUser || dirty) return
            setValues(values, true)
        }

        override fun onTouchStart() {
            dirty = true
        }

        override fun onTouchEnd() {
            dirty = false
            // The bar's final pair is stored and notified only if it differs from the current one.
            rangeBar?.values?.let { if (it != values) setValues(it, true) }
        }
    }

    init {
        if (null != attrs) {
            // Index 1 of the styled array gives the minimum (default 0) and index 0 gives the
            // maximum (default 100).
            context.withStyledAttributes(attrs, Styleable.limits, defStyleAttr, defStyleRes) {
                getInt(1, 0).apply {
                    if (this@RangeBarPreference.minimum != this) {
                        this@RangeBarPreference.minimum = this
                        notifyChanged()
                    }
                }

                getInt(0, 100).apply {
                    if (this@RangeBarPreference.maximum != this) {
                        this@RangeBarPreference.maximum = this
                        notifyChanged()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        (holder.findViewById(R.id.rangeBar) as RangeBar).apply {
            this@RangeBarPreference.rangeBar = this
            setValueToLabel(this@RangeBarPreference.valueToLabel)
            onRangeBarChangeListener = changeListener
            minimum = this@RangeBarPreference.minimum
            maximum = this@RangeBarPreference.maximum
            values = this@RangeBarPreference.values
            isEnabled = this@RangeBarPreference.isEnabled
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
        // A missing default gives both values 0.
        return (array.getString(i) ?: "v1|0|0")
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is RangeBarState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // The values are clamped against the saved limits, which are applied further down.
        val low = state.low.clamp(state.minimum, state.maximum)
        val high = state.high.clamp(state.minimum, state.maximum)
        LowHighValues(low, high).apply {
            if (this!=values) {
                values = this
                persistString("v1|$low|$high")
                notifyChanged()
            }
        }
        if (minimum != state.minimum) {
            minimum = state.minimum
            notifyChanged()
        }
        if (maximum != state.maximum) {
            maximum = state.maximum
            notifyChanged()
        }

        // Runs even when nothing above changed, so the view is still asked to rebind.
        notifyChanged()
    }

    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        // A persistent preference keeps its value in storage and writes no instance state.
        return if (isPersistent) {
            AbsSavedState.EMPTY_STATE
        } else {
            RangeBarState(
                AbsSavedState.EMPTY_STATE,
                minimum,
                maximum,
                values.low,
                values.high
            )
        }
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        // getPersistedString returns the default when nothing is stored; field 0 is the "v1" tag
        // and is not read, so the string needs at least three fields.
        getPersistedString((defaultValue as String?) ?: "v1|0|0")!!.split("|").apply {
            val low = this[1].toInt()
            val high = this[2].toInt()
            // Clamps against the limits read in init: with limits 0..100, a stored "v1|-5|120"
            // becomes 0 and 100 and is written back as "v1|0|100".
            LowHighValues(low.clamp(minimum, maximum), high.clamp(minimum, maximum)).apply {
                if (this!=values) {
                    values = this
                    persistString("v1|${this.low}|${this.high}")
                    notifyChanged()
                }
            }
        }
    }

    /**
     * Each bound is clamped on its own, and the pair is persisted and notified only on a real
     * change; with notify false it is persisted without asking for a rebind.
     */
    fun setValues(
        values: LowHighValues,
        notify: Boolean
    ) {
        val low = values.low.clamp(minimum, maximum)
        val high = values.high.clamp(minimum, maximum)
        val newValues = LowHighValues(low, high)
        if (newValues != this.values) {
            this.values = newValues
            persistString("v1|$low|$high")
            if (notify) {
                notifyChanged()
            }
        }
    }
}
