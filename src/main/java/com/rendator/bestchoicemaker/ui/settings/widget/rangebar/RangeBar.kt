/*
 * A two-thumb Android slider that selects a low and a high integer between minimum and maximum and
 * draws each value as a label inside a bubble thumb. Styled attributes read in init set the range,
 * the track and selected-range drawables, the track height cap and RTL mirroring. onSizeChanged
 * places the track, then layoutSelectedRange and layoutThumb turn thumb values into drawable
 * bounds, and onDraw only paints those bounds. Touches go to RangeBarTouchController, which picks
 * and moves a thumb and returns a TouchResult. The view copies the result into the thumbs, lays
 * them out again and notifies onRangeBarChangeListener, so any change to a thumb value must be
 * followed by both layout calls.
 */
package com.rendator.bestchoicemaker.ui.settings.widget.rangebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import attributes.readStyledAttributes
import com.rendator.bestchoicemaker.R
import extensions.colorFromResource
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import listener.DefaultRangeBarListener
import rangebar.RangeBarListener
import rangebar.RangeBarTouchController
import rangebar.RangeEnd
import rangebar.LowHighValues
import rangebar.RangeValues
import rangebar.Thumb
import rangebar.TouchEventType
import rangebar.TouchResult

/**
 * View for selection of minimum and maximum values of a range.
 *
 * @param context     non-null Context
 * @param attrs       optional attribute set
 */
internal class RangeBar(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    // Data set by attributes
    var minimum = 0
    /**
     * Stays 0 unless set; when no attribute set is given, minimum equals maximum, valueToFraction
     * returns 0 and every thumb sits at the start.
     */
    var maximum = 0
    /**
     * Upper limit in pixels for the track height; the usable height between the paddings can lower
     * it further.
     */
    var maxTrackHeight = 48
    private var selectedRangeDrawable: Drawable? = null
    private var trackDrawable: Drawable? = null
    /**
     * When true and the layout direction is RTL, positions are mirrored so the low value sits at
     * the right end.
     */
    var mirrorForRtl = true
    /**
     * Formats the value drawn inside each thumb bubble; setValueToLabel replaces it.
     */
    var valueToLabel: (Int) -> String =
        { value ->
            "$value"
        }

    // Moveable thumbs drawables.
    private val minThumb = Thumb(getBubbleThumb(), 1)
    /**
     * getBubbleThumb loads a separate drawable for each thumb, so setting one thumb's bounds never
     * moves the other.
     */
    private val maxThumb = Thumb(getBubbleThumb(), 5)

    // Container of the Thumbs
    private val thumbs = listOf(minThumb, maxThumb)

    /**
     * Scratch rect for copyBounds; it is copied into a new Rect before being stored because the
     * next thumb overwrites it.
     */
    private val tempBounds = Rect()
    /**
     * Rebuilt from scratch on every layoutThumb call; the entries of extraExclusionRects are
     * appended after the thumb rects each time.
     */
    private val gestureExclusionRects = ArrayList<Rect>()
    private val extraExclusionRects = ArrayList<Rect>()

    private val touchHandler = RangeBarTouchController(this, Thread.currentThread().id)

    var onRangeBarChangeListener: RangeBarListener = DefaultRangeBarListener()

    /**
     * Center alignment makes the x passed to drawText the horizontal middle of the label.
     */
    private val labelPaint = TextPaint().apply {
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        color = colorFromResource(R.color.colorOnRangeBarBubbleActive)
        textSize = resources.getDimension(R.dimen.room_priorities_priority_bubble_text_size)
        isAntiAlias = true
    }

    init {
        // Both thumbs start with centerX at minus half their width. The track math adds both
        // centerX values, so with 40 px thumbs the track runs from the first thumb's center to the
        // last thumb's center, 40 px shorter than the content width.
        thumbs.forEach { thumb -> thumb.centerX = -thumb.drawable.intrinsicWidth / 2 }

        if (attrs != null) {
            attrs.readStyledAttributes(getContext(), R.styleable.RangeBar, 0, 0) {
                minimum = getInt(R.styleable.RangeBar_minimum, 0)
                // With no maximum attribute the range becomes minimum to Int.MAX_VALUE.
                maximum = getInt(R.styleable.RangeBar_maximum, Int.MAX_VALUE)

                trackDrawable = getDrawable(R.styleable.RangeBar_trackDrawable)

                selectedRangeDrawable = getDrawable(R.styleable.RangeBar_selectedRangeDrawable)

                // Falls back to the current 48 px default when the attribute is absent.
                maxTrackHeight =
                    getDimensionPixelSize(R.styleable.RangeBar_trackHeight, maxTrackHeight)

                mirrorForRtl = getBoolean(R.styleable.RangeBar_mirrorForRtl, mirrorForRtl)
            }
        }
    }

    /**
     * Maps a value to its position along the range, e.g. minimum 0, maximum 10, value 5 gives 0.5.
     * Values outside the range are not clamped and give fractions below 0 or above 1. A range of
     * zero or less returns 0, which avoids a division by zero.
     */
    private fun valueToFraction(value: Int): Float {
        val range = (maximum - minimum).toFloat()
        return if (range > 0) {
            (value - minimum) / range
        } else {
            0f
        }
    }

    private fun layoutSelectedRange(width: Int, height: Int) {
        val drawableHeight = height - paddingTop - paddingBottom
        val midHeight = min(maxTrackHeight, drawableHeight)
        val maxThumbHeight = thumbs.maxOfOrNull { it.drawable.intrinsicHeight } ?: 0
        // Taller thumbs push the track down so its vertical middle sits on y = maxThumbHeight, the
        // bottom of a thumb placed at the top. For example, a 60 px thumb and a 10 px track give
        // top 55 and bottom 65.
        val topAboveOthers = if (maxThumbHeight > midHeight) {
            (maxThumbHeight - (midHeight + 1) / 2)
        } else {
            0
        }

        val minValueFraction = valueToFraction(minThumb.value)
        val maxValueFraction = valueToFraction(maxThumb.value)

        // Same width as the track in onSizeChanged, so fractions of it line up with the track.
        val drawWidth = (
            width + minThumb.centerX + maxThumb.centerX -
                paddingRight - paddingLeft
            )

        // Adding 0.5 before toInt rounds positive values half up. For example, fractions 0.2 and
        // 0.7 with drawWidth 260 give 130.5, which becomes 130. With no padding and 40 px thumbs,
        // left is 0 + 20 + 52 = 72, so the range covers 72 to 202.
        val rangeWidth = ((maxValueFraction - minValueFraction) * drawWidth + 0.5f).toInt()
        // The RTL branch measures from the right end of the track. With the numbers above it gives
        // 280 - 52 - 130 = 98, so the range covers 98 to 228, the mirror of 72 to 202 within the
        // track's 20 to 280.
        val left = if (layoutDirection == LAYOUT_DIRECTION_RTL && mirrorForRtl) {
            width - paddingRight +
                minThumb.centerX -
                ((minValueFraction * drawWidth + 0.5f).toInt()) -
                rangeWidth
        } else {
            paddingLeft - minThumb.centerX +
                ((minValueFraction * drawWidth + 0.5f).toInt())
        }
        // Uses the same vertical bounds as the track so the range overlays it exactly.
        selectedRangeDrawable?.setBounds(left, topAboveOthers, left + rangeWidth, topAboveOthers + midHeight)
    }

    /**
     * Thumb bounds are relative to the padding corner, which is why onDraw translates by the
     * padding first.
     */
    private fun layoutThumb(thumb: Thumb, width: Int) {
        val drawWidth = width - paddingLeft - paddingRight
        val valueFraction = valueToFraction(thumb.value)
        val drawable = thumb.drawable
        val thumbWidth = drawable.intrinsicWidth
        val thumbHeight = drawable.intrinsicHeight
        // A thumb travels over drawWidth minus its own width, so at fraction 1 its right edge
        // meets the content edge. For example, drawWidth 300, thumb width 40 and fraction 0.5 give
        // left 130.
        var left = (valueFraction * (drawWidth - thumbWidth) + 0.5f).toInt()
        val top: Int
        val bottom: Int
        thumb.apply {
            // Int.MIN_VALUE keeps the current vertical bounds of the drawable
            if (offsetY == Int.MIN_VALUE) {
                top = drawable.bounds.top
                bottom = drawable.bounds.bottom
            } else {
                // Otherwise the thumb's top is offsetY and its height is the intrinsic height.
                top = offsetY
                bottom = offsetY + thumbHeight
            }
        }
        if (layoutDirection == LAYOUT_DIRECTION_RTL && mirrorForRtl) {
            // Mirrors within the content width: fraction 0 gives left 260 for the numbers above,
            // and fraction 0.5 stays at 130.
            left = drawWidth - thumbWidth - left
        }
        val right = left + thumbWidth

        // The background lives in view coordinates, so the thumb bounds are shifted by the
        // padding. Each call overwrites the hotspot, so after the thumbs loop it follows the
        // maximum thumb.
        background?.let { background ->
            DrawableCompat.setHotspotBounds(
                background,
                paddingLeft + left,
                paddingTop + top,
                paddingLeft + right,
                paddingTop + bottom
            )
        }
        drawable.setBounds(left, top, right, bottom)

        // Exclusion rects exist only from API 29. Every call lists every thumb's current bounds,
        // so laying out one thumb also refreshes the other's entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val exclusionRects = gestureExclusionRects.apply {
                clear()
                thumbs.forEach { thumbItem -> thumbItem.drawable.copyBounds(tempBounds).also { add(Rect(tempBounds)) } }
                addAll(extraExclusionRects)
            }
            systemGestureExclusionRects = exclusionRects
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The track and the selected range are drawn untranslated in view coordinates, and the
        // range is drawn over the track; thumbs and labels come last so they appear on top.
        trackDrawable?.draw(canvas)
        selectedRangeDrawable?.draw(canvas)

        thumbs.forEach { thumb ->
            val saveCount = canvas.save()
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            thumb.drawable.draw(canvas)
            thumb.drawable.bounds.let {
                val label = valueToLabel(thumb.value)
                // The baseline is centred within a square area the size of the bubble's width. For
                // example, width 40, ascent -20 and descent 5 give a baseline 27.5 px below the
                // top, so the text spans 7.5 to 32.5 with its middle at 20.
                canvas.drawText(
                    label,
                    0,
                    label.length,
                    it.centerX().toFloat() - 1f,
                    it.top.toFloat() + ((it.width() - (labelPaint.descent() + labelPaint.ascent())) / 2f),
                    labelPaint
                )
            }
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        trackDrawable?.setBounds(0, 0, right, bottom)

        val drawableHeight = height - paddingTop - paddingBottom
        val midHeight = min(maxTrackHeight, drawableHeight)
        val maxThumbHeight = thumbs.maxOfOrNull { it.drawable.intrinsicHeight } ?: 0
        // Same formula as layoutSelectedRange, so the track and the selected range share one
        // vertical position.
        val topAboveOthers = if (maxThumbHeight > midHeight) {
            maxThumbHeight - (midHeight + 1) / 2
        } else {
            0
        }

        val trackWidth = (
            width - paddingRight - paddingLeft +
                minThumb.centerX +
                maxThumb.centerX
            )
        // Starts the track half a thumb width inside the left padding, at the center of a thumb at
        // fraction 0.
        val left = paddingLeft - minThumb.centerX
        trackDrawable?.setBounds(left, topAboveOthers, left + trackWidth, topAboveOthers + midHeight)

        // Runs after the track bounds are set and uses the new size, not the view's current width.
        layoutSelectedRange(width, height)
        thumbs.forEach { thumb -> layoutThumb(thumb, width) }
    }

    /**
     * Sets the pressed state for this view and provides visual feedback to the user.
     *
     * @param event Pointer movement event
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the gesture unconsumed while the view is disabled.
        if (!isEnabled) {
            return false
        }

        // A snapshot of the bounds and current values; the controller returns the new range inside
        // its TouchResult.
        val rangeState = RangeValues(minimum, maximum, minThumb.value, maxThumb.value)
        val newState = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                var parent = touchHandler.rangeBar.parent
                // Walks up the parents until one delays its children's pressed state, as scrolling
                // containers do, or until the parents run out.
                while (parent is ViewGroup && !parent.shouldDelayChildPressedState()) {
                    parent = parent.parent
                }
                // Inside such a container, DOWN only records where the touch began. Dragging waits
                // for ACTION_MOVE to pass touchSlop, and a touch near no thumb is rejected for the
                // rest of the gesture.
                if (parent is ViewGroup) {
                    // Inside a scrolling container dragging only starts once the touch slop is exceeded
                    if (touchHandler.determineRangeEnd(touchHandler.eventX(event), rangeState) == RangeEnd.NONE) {
                        touchHandler.movementRejected = true
                    } else {
                        touchHandler.downX = event.x
                        touchHandler.movementRejected = false
                    }
                    TouchResult(rangeState)
                } else {
                    // Outside a scrolling container, dragging starts at once and the parent is
                    // told not to intercept later events.
                    val x = touchHandler.eventX(event)
                    val y = event.y.roundToInt()
                    val rangeEnd = touchHandler.determineRangeEnd(x, rangeState)
                    if (rangeEnd == RangeEnd.NONE) {
                        touchHandler.movementRejected = true
                        TouchResult(rangeState)
                    } else {
                        touchHandler.activeRangeEnd = rangeEnd
                        touchHandler.isDragging = true
                        touchHandler.moveActiveThumb(x, y, rangeState)
                        touchHandler.rangeBar.parent?.requestDisallowInterceptTouchEvent(true)
                        touchHandler.movementRejected = false
                        TouchResult(
                            rangeState,
                            /* invalidate = */ true,
                            /* setPressedState = */ true,
                            /* touchEventType = */ TouchEventType.START
                        )
                    }
                }
            }

            // A release while dragging makes one last move. A release without a drag is treated as
            // a tap: it jumps the chosen end to the tap point. Both paths clear isDragging and
            // report END with the pressed state off.
            MotionEvent.ACTION_UP -> {
                val result = if (touchHandler.isDragging) {
                    touchHandler.moveActiveThumb(touchHandler.eventX(event), event.y.roundToInt(), rangeState)
                        .also { touchHandler.isDragging = false }
                } else {
                    val x = touchHandler.eventX(event)
                    val y = event.y.roundToInt()
                    val rangeEnd = touchHandler.determineRangeEnd(x, rangeState)
                    if (rangeEnd == RangeEnd.NONE) {
                        TouchResult(rangeState)
                    } else {
                        touchHandler.activeRangeEnd = rangeEnd
                        touchHandler.isDragging = true
                        touchHandler.moveActiveThumb(x, y, rangeState)
                            .also { touchHandler.isDragging = false }
                    }
                }
                TouchResult.withPressedState(result, false, TouchEventType.END)
            }

            MotionEvent.ACTION_MOVE -> when {
                touchHandler.isDragging -> TouchResult.withPressedState(
                    touchHandler.moveActiveThumb(touchHandler.eventX(event), event.y.roundToInt(), rangeState),
                        true, TouchEventType.DRAG)

                // Only distance along x counts toward the slop, measured from downX as recorded on
                // DOWN.
                abs(event.x - touchHandler.downX) > touchHandler.touchSlop -> run dragStart@{
                    if (!touchHandler.movementRejected) {
                        val x = touchHandler.eventX(event)
                        val y = event.y.roundToInt()
                        val rangeEnd = touchHandler.determineRangeEnd(x, rangeState)
                        if (rangeEnd != RangeEnd.NONE) {
                            touchHandler.activeRangeEnd = rangeEnd
                            touchHandler.isDragging = true
                            touchHandler.moveActiveThumb(x, y, rangeState)
                            touchHandler.rangeBar.parent?.requestDisallowInterceptTouchEvent(true)
                            return@dragStart TouchResult(
                                rangeState,
                                /* invalidate = */ true,
                                /* setPressedState = */ true,
                                /* touchEventType = */ TouchEventType.START
                            )
                        }
                    }
                    // Reached when the gesture was already rejected or no end lies under the
                    // touch, so later moves in this gesture skip the slop check's drag start.
                    touchHandler.movementRejected = true
                    TouchResult(rangeState)
                }

                else -> TouchResult(rangeState)
            }

            // A cancelled drag ends with the pressed state off. Without a drag, the view only
            // redraws, and a null pressed state leaves isPressed as it is.
            MotionEvent.ACTION_CANCEL -> if (touchHandler.isDragging) {
                touchHandler.isDragging = false
                TouchResult(
                    rangeState,
                    /* invalidate = */ true,
                    /* setPressedState = */ false,
                    /* touchEventType = */ TouchEventType.END
                )
            } else {
                TouchResult(rangeState, true, null, TouchEventType.NONE)
            }

            else -> TouchResult(rangeState)
        }

        if (newState.invalidate) {
            invalidate()
        }
        newState.setPressedState?.let { isPressed = it }

        // Every handled event writes the returned range into the thumbs and lays them out again,
        // even when nothing moved.
        newState.range.let {
            minThumb.value = it.low
            maxThumb.value = it.high
        }

        layoutSelectedRange(width, height)
        thumbs.forEach { thumb -> layoutThumb(thumb, width) }

        when (newState.touchEventType) {
            TouchEventType.START -> onRangeBarChangeListener.onTouchStart()
            // Reads values after the thumbs were updated; true marks the change as coming from a
            // touch.
            TouchEventType.DRAG -> onRangeBarChangeListener.onRangeChanged(values, true)
            TouchEventType.END -> onRangeBarChangeListener.onTouchEnd()
            TouchEventType.NONE -> Unit
        }

        // Returning true for every action while enabled keeps the rest of the gesture coming to
        // this view.
        return true
    }

    /**
     * The getter builds a new LowHighValues on each read.
     */
    var values: LowHighValues
        get() {
            return LowHighValues(minThumb.value, maxThumb.value)
        }
        set(values) {
            // Update thumb positions
            minThumb.value = values.low
            maxThumb.value = values.high

            // The values are stored without clamping or ordering. Before the first size change,
            // width and height are 0 when the layout runs.
            layoutSelectedRange(width, height)
            thumbs.forEach { layoutThumb(it, width) }

            // Update the UI
            invalidate()
            // false marks the change as set by code rather than by a touch.
            onRangeBarChangeListener.onRangeChanged(this.values, false)
        }

    /**
     * requireNotNull throws IllegalArgumentException with the message if the drawable cannot be
     * loaded. The bounds start at the intrinsic size, which layoutThumb keeps vertically while
     * offsetY is Int.MIN_VALUE.
     */
    private fun getBubbleThumb(): Drawable = requireNotNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_bubble, context.theme)) {
        "Drawable failed to load."
    }.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    /** Sets the label from a formatter of the value as a Float (the settings screen's form). */
    fun setValueToLabel(label: RangeBar.(Float) -> CharSequence) {
        // Each Int value is passed as a Float with this view as receiver, and the returned
        // CharSequence is turned into a String for drawing.
        valueToLabel = { label(this, it.toFloat()).toString() }
    }

    companion object {
        const val defaultOrigin = 0
    }
}
