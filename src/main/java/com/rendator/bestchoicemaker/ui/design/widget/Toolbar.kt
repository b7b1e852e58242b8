/*
 * Wraps a MaterialToolbar in a vertical LinearLayout that inflates its own layout, widens and
 * centres the toolbar's title view, and then styles the title, title colour and background from
 * XML attributes or theme defaults. Titles set through the title property or the attributes pass
 * through buildWithStyledPart, which adds bold, size and highlight spans before they reach the
 * inner toolbar. The navigation icon, overflow icon, click listener and action bar setup are all
 * passed straight through to the inner toolbar.
 */
package com.rendator.bestchoicemaker.ui.design.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.MaterialToolbar
import com.rendator.bestchoicemaker.R
import span.CustomTypefaceSpan
import util.resolveThemeColor

class Toolbar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, R.attr.toolbarStyle) {
    /**
     * Loaded only when a title is first styled, and it throws if the font resource cannot be
     * loaded.
     */
    private val blackTypeface by lazy { ResourcesCompat.getFont(context, R.font.smart_kid_pro_black)!! }
    val materialToolbar: MaterialToolbar

    /**
     * Used only when the XML gives no title attribute.
     */
    private val defaultTitle = resources.getString(R.string.toolbar_default_title)
    private val defaultSubtitle = resources.getString(R.string.toolbar_default_subtitle)

    var navigationIcon: Drawable?
        get() = materialToolbar.navigationIcon
        set(icon) {
            materialToolbar.navigationIcon = icon
        }

    val overflowIcon: Drawable?
        get() = materialToolbar.overflowIcon

    /**
     * The getter returns whatever the inner toolbar holds, which is the spanned text after
     * styling.
     */
    var title: CharSequence
        get() = materialToolbar.title
        set(title) = setColoredTitle(title)

    init {
        // attachToRoot is true, so the inflated children are added to this layout, and
        // findViewById can then find the inner toolbar.
        LayoutInflater.from(context).inflate(R.layout.widget_toolbar, this, true)
        orientation = VERTICAL

        materialToolbar = findViewById(R.id.toolbar)
        // The title must be non-empty before the search below, because the toolbar only creates
        // its title TextView once it has a title.
        materialToolbar.title = "FindIt"

        // The title view is located through the placeholder text set above.
        var titleView: TextView? = null
        for (index in 0 until materialToolbar.childCount) {
            val childView = materialToolbar.getChildAt(index)
            if (childView is TextView && childView.text.toString() == "FindIt") {
                titleView = childView
                break
            }
        }
        // If no child shows the placeholder text, construction fails with IllegalStateException.
        titleView?.let { view ->
            view.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                view.gravity = Gravity.CENTER_HORIZONTAL
            }
        } ?: throw IllegalStateException("Title view not found.")

        // A null attrs means the view was built in code, so none of the title, colour or
        // background defaults below are applied.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.Toolbar, R.attr.toolbarStyle, 0)
            try {
                applyAttributes(this, attributes)
            } finally {
                // Recycled in finally, so the TypedArray is released even if applying the
                // attributes throws.
                attributes.recycle()
            }
        }

        // Runs after the attributes, so centring applies to whichever title was set.
        materialToolbar.setTitleCentered(true)
    }

    private fun setColoredTitle(title: CharSequence) {
        val separator = ""
        materialToolbar.title = title.buildWithStyledPart(separator)
    }

    /**
     * Declared as a member so that it can reach blackTypeface and the view's theme colours. The
     * separator must occur in the text, because a -1 index from indexOf makes setSpan throw.
     */
    fun CharSequence?.buildWithStyledPart(separator: String): SpannableString {
        val spannedTitle = SpannableString(this)
        if (this == null) {
            return spannedTitle
        }

        this@buildWithStyledPart.indexOf(separator).let { separatorIndex ->
            val highlightColor = resolveThemeColor(R.color.toolbar_title_highlight)
            // The separator range gets the highlight colour and the black typeface, and both spans
            // are exclusive at both ends.
            spannedTitle.setSpan(
                ForegroundColorSpan(highlightColor),
                separatorIndex,
                separatorIndex + separator.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannedTitle.setSpan(
                CustomTypefaceSpan(blackTypeface),
                separatorIndex,
                separatorIndex + separator.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            val titleLength = this@buildWithStyledPart.length
            // The whole title is bold and 1.25 times the normal size, so for an 11-character title
            // both spans cover 0 to 11.
            spannedTitle.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                titleLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            spannedTitle.setSpan(
                RelativeSizeSpan(1.25f),
                0,
                titleLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return spannedTitle
    }

    /**
     * Only in the layout editor preview is the height forced to wrap_content, and at runtime the
     * height given by the layout stands.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) return

        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }

    fun setNavigationOnClickListener(onClick: () -> Unit) {
        materialToolbar.setNavigationOnClickListener { onClick() }
    }

    fun setSupportActionBar(activity: AppCompatActivity) {
        activity.setSupportActionBar(materialToolbar)
    }

    private companion object {
        /**
         * Kept in the companion and given the toolbar explicitly, and the with block still reaches
         * the toolbar's private members because both are in the same class.
         */
        private fun applyAttributes(toolbar: Toolbar, attributes: TypedArray) {
            with(toolbar) {
                materialToolbar.setTitleTextColor(
                    if (attributes.hasValue(R.styleable.Toolbar_titleTextColor)) {
                        attributes.getColor(R.styleable.Toolbar_titleTextColor, 0)
                    } else {
                        resolveThemeColor(R.color.toolbar_title_text)
                    },
                )

                val titleText: String
                val subtitleText: String
                // The subtitle attribute is read only when a title attribute is present, so a
                // subtitle set alone falls back to the default title and subtitle.
                if (attributes.hasValue(R.styleable.Toolbar_title)) {
                    titleText = attributes.getString(R.styleable.Toolbar_title) ?: ""
                    subtitleText = attributes.getString(R.styleable.Toolbar_subtitle) ?: ""
                } else {
                    titleText = defaultTitle
                    subtitleText = defaultSubtitle
                }
                setColoredTitle(titleText.buildWithStyledPart(subtitleText))

                // The background goes on this layout, not on the inner toolbar.
                setBackgroundColor(
                    if (attributes.hasValue(R.styleable.Toolbar_android_background)) {
                        attributes.getColor(R.styleable.Toolbar_android_background, 0)
                    } else {
                        resolveThemeColor(R.color.toolbar_background)
                    },
                )
            }
        }
    }
}
