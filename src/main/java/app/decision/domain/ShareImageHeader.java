/*
 * drawPreview paints a white canvas, then the decision title and then a three-part footer, all
 * with the one shared text paint. The footer comes from a resource format split at "|" around the
 * app name. The pieces are measured first and then centred as a group. Colour, size, alignment and
 * typeface are set again before each part, because every draw uses whatever the paint currently
 * holds.
 */
package app.decision.domain;

import com.rendator.bestchoicemaker.R;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import text.TextEllipsizer;

import font.TypefaceProvider;

import dialog.ShareImageLayout;

import decision.DecisionLocalModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Draws the share image's title and footer, with the app's resources, its typefaces, a text paint and
 * the description line's colour.
 */
public final class ShareImageHeader {
    public final Object resources;
    public int descriptionColor;
    public Object typefaces;
    /**
     * Shared by every draw in drawPreview, so each setting changed for one part stays in effect
     * until it is set again.
     */
    public Object textPaint;

    public void drawPreview(Canvas canvas, DecisionLocalModel decision) {
        // Filling the whole canvas first replaces anything that was drawn on it before.
        canvas.drawColor(Color.WHITE);
        TextPaint paint = (TextPaint) textPaint;
        // The title is drawn in opaque grey, 60 px, primary typeface; the footer later switches to
        // descriptionColor and 24 px.
        paint.setColor(Color.argb(255, 90, 90, 90));
        TypefaceProvider typefaceProvider = (TypefaceProvider) this.typefaces;
        Typeface titleTypeface = typefaceProvider.primary();
        paint.setTypeface(titleTypeface);
        paint.setTextSize(60.0F);
        // The alignment and every x position both come from ShareImageLayout, so resolveX and
        // textAlign must agree on how x is anchored.
        paint.setTextAlign(ShareImageLayout.textAlign());
        paint.setStyle(Paint.Style.FILL);
        String decisionTitle = decision.title;
        float titleWidth = 1080.0F;
        // The title is cut to fit 1080 px and drawn with its baseline at y = 140.
        String decisionTitleEllipsized = TextEllipsizer.ellipsize(decisionTitle, titleWidth, paint);
        // The title's x is 80 px, mapped through resolveX like the footer pieces.
        float x = ShareImageLayout.resolveX(80.0F);
        canvas.drawText(decisionTitleEllipsized, x, 140.0F, paint);

        // text colour given by the drawing constructor
        paint.setColor(descriptionColor);
        paint.setTextSize(24.0F);
        paint.setTextAlign(ShareImageLayout.textAlign());
        paint.setTypeface(typefaceProvider.secondary());

        // The format is filled with "|" so that splitting on it gives the text before and after
        // the app name. Fewer than two parts throws IndexOutOfBoundsException at parts.get(1).
        String descriptionFormat = ((Resources) this.resources).getString(R.string.share_image_footer_format, "|");
        Intrinsics.checkNotNullExpressionValue(descriptionFormat, "getString(...)");
        List<String> parts = StringsKt.split(descriptionFormat, new String[]{"|"}, false, 0);
        // The text before the app name; it is measured in the secondary typeface, which is still
        // set at this point.
        String highlightedText = parts.get(0);
        String appName = ((Resources) this.resources).getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        // The text after the app name, also measured in the secondary typeface before the switch
        // below.
        String standardText = parts.get(1);

        float textWidth1 = paint.measureText(highlightedText);
        float textWidth2 = paint.measureText(standardText);
        // The typeface is switched before measuring, because the app name is drawn in the primary
        // typeface and its measured width must match what is drawn.
        paint.setTypeface(typefaceProvider.primary());
        float textWidth3 = paint.measureText(appName);

        float maxDescriptionWidth = 1240.0F;
        // Centres the three pieces across 1240 px. Widths of 300 (highlighted), 400 (app name) and
        // 200 (standard) give startX = (1240 - 900) / 2 = 170, the app name at 470 and the
        // trailing text at 870.
        float startX = (maxDescriptionWidth - (textWidth1 + textWidth3 + textWidth2)) / 2.0F;
        // The app name starts where the highlighted text ends, and the trailing text starts where
        // the app name ends.
        float descX = startX + textWidth1;
        // The app name is drawn first, while the primary typeface is still set. All three pieces
        // share a baseline 120 px above the canvas bottom.
        canvas.drawText(appName, ShareImageLayout.resolveX(descX), (float) canvas.getHeight() - 120.0F, paint);
        paint.setTypeface(typefaceProvider.secondary());
        // The secondary typeface is back in place for the two surrounding pieces, matching the
        // typeface they were measured with.
        canvas.drawText(highlightedText, ShareImageLayout.resolveX(startX), (float) canvas.getHeight() - 120.0F, paint);
        canvas.drawText(standardText, ShareImageLayout.resolveX(descX + textWidth3), (float) canvas.getHeight() - 120.0F, paint);
    }

    /**
     * textPaint is an anti-aliased TextPaint, and descriptionColor holds the opaque ARGB(255, 50,
     * 50, 50) colour used for the description line.
     */
    public ShareImageHeader(Resources resources, ShareImageLayout shareImageLayout, TypefaceProvider typefaceProvider) {
        this.resources = resources;
        this.typefaces = typefaceProvider;
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        this.textPaint = paint;
        this.descriptionColor = Color.argb(255, 50, 50, 50);
    }
}
