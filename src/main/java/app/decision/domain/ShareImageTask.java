/*
 * A BaseContinuation whose process method does one of two jobs, fixed by the constructor used.
 * Kind 0 draws a stored decision into a PNG and returns a content URI string for sharing; kind 1
 * saves a draft duplicate of a decision and returns its id. Both read the decision from
 * DecisionRepository by id. The render path builds a bitmap and draws the header, then either a
 * wheel with its winner or a pie chart, legend and score table. It writes the result to the app
 * cache and returns a FileProvider URI. Paints and renderers come from the dependencies and are
 * mutated in place, so settings such as colors, segments and bounds stay on those objects after a
 * call.
 */
package app.decision.domain;

import com.rendator.bestchoicemaker.R;
import font.TypefaceProvider;
import app.repository.DecisionRepository;
import app.coroutine.ContinuationContext;
import export.ShareImageDependencies;
import app.coroutine.BaseContinuation;
import dialog.ShareImageLayout;
import text.TextEllipsizer;
import config.ReadingDirection;
import export.ExportDependencies;
import app.chart.PieChart;
import app.chart.PinRenderer;
import app.chart.WheelRenderer;
import wheel.ColorPalette;
import app.decision.storage.OrderComparator;
import app.view.util.ViewUtils;
import wheel.ColoredLabel;
import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextPaint;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareImageTask extends BaseContinuation {
    /**
     * Picks the branch in process: 0 from the share-image constructor, 1 from the ViewUtils
     * constructor. Every value other than 0 takes the duplicate branch.
     */
    public final int kind;
    /**
     * Holds ShareImageDependencies for kind 0 and ViewUtils for kind 1. process casts it according
     * to kind, so the pairing set by the constructors must be kept.
     */
    public final Object context;
    /**
     * Read by both branches; the duplicate branch also saves the draft through it.
     */
    public final DecisionRepository decisionSource;

    /**
     * Kind 0: the share image dependencies supply the render dependencies and the application used for
     * the cache file.
     */
    public ShareImageTask(ContinuationContext continuationContext, ShareImageDependencies shareImageDependencies, DecisionRepository decisionRepository) {
        super(continuationContext);
        this.kind = 0;
        this.context = shareImageDependencies;
        this.decisionSource = decisionRepository;
    }

    /**
     * Kind 1: the duplicate branch calls ViewUtils only through the static newRandomId. A null
     * ViewUtils still fails at the getClass checks once the decision has any option or criterion.
     */
    public ShareImageTask(ContinuationContext continuationContext, DecisionRepository decisionRepository, ViewUtils viewUtils) {
        super(continuationContext);
        this.kind = 1;
        this.decisionSource = decisionRepository;
        this.context = viewUtils;
    }

    @Override
    public final Object process(Object obj) {
        DecisionRepository decisionRepository = this.decisionSource;
        Object dependency = this.context;
        switch (this.kind) {
            case 0: {
                // Renders the decision into an image and returns a shareable content URI
                ShareData shareData = (ShareData) obj;
                // Works on a copy of the stored decision that carries the requested angle, which
                // the wheel branch later reads as its start angle.
                DecisionLocalModel decisionLocalModel = DecisionLocalModel.copy(decisionRepository.getDecision(shareData.decisionId), null, null, null, null, 0, 0, 0, 0, null, shareData.angle, 12287);
                ShareImageDependencies shareImageDependencies = (ShareImageDependencies) dependency;
                // Throws NullPointerException here, before any drawing, when no share image dependencies
                // were given.
                shareImageDependencies.getClass();
                // Ordinal 0 draws the wheel and 1 the table. Any other value returns an empty
                // string before any bitmap or file is made.
                int ordinal = decisionLocalModel.type.ordinal();
                List options = decisionLocalModel.options;
                Bitmap bitmap;
                if (ordinal == 0) {
                    // Wheel decision: the wheel as it stopped, with the winner above it
                    ExportDependencies exportDependencies = (ExportDependencies) shareImageDependencies.dependencies;
                    // A fixed 1240 by 1754 canvas. Its horizontal middle is x 620, which is used
                    // for the winner line and the wheel centre.
                    bitmap = Bitmap.createBitmap(1240, 1754, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap);
                    ShareImageHeader shareImageHeader = (ShareImageHeader) exportDependencies.preview;
                    shareImageHeader.drawPreview(canvas, decisionLocalModel);
                    Paint paint = (Paint) exportDependencies.paint;
                    paint.setStyle(Paint.Style.FILL);
                    int textColor = shareImageHeader.descriptionColor;
                    paint.setColor(textColor);
                    TypefaceProvider typefaceProvider = (TypefaceProvider) exportDependencies.typefaces;
                    paint.setTypeface(typefaceProvider.getRegular());
                    paint.setTextAlign(ShareImageLayout.startAlign());
                    paint.setTextSize(30.0f);
                    String string = ((Resources) exportDependencies.resources).getString(R.string.share_image_wheel_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    canvas.drawText(string, ShareImageLayout.toLayoutX(80.0f), 200.0f, paint);
                    paint.setColor(Color.parseColor("#03C03C"));
                    paint.setTypeface(typefaceProvider.getBold());
                    paint.setTextSize(40.0f);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Takes the first option flagged isWinner. With no winner, or a winner with a
                    // null title, the line shows "?".
                    Iterator it = options.iterator();
                    Object winner;
                    while (true) {
                        if (!it.hasNext()) {
                            winner = null;
                            break;
                        } else {
                            winner = it.next();
                            if (((OptionLocalModel) winner).isWinner) {
                                break;
                            }
                        }
                    }
                    OptionLocalModel optionLocalModel = (OptionLocalModel) winner;
                    String winnerTitle;
                    if (optionLocalModel == null || (winnerTitle = optionLocalModel.title) == null) {
                        winnerTitle = "?";
                    }
                    canvas.drawText(winnerTitle, ShareImageLayout.toLayoutX(620.0f), 290.0f, paint);
                    WheelRenderer wheelRenderer = (WheelRenderer) exportDependencies.wheel;
                    float startAngle = decisionLocalModel.angle;
                    if (!ReadingDirection.isLeftToRight()) {
                        // Right-to-left layouts mirror the angle about the vertical axis, so a
                        // stop at 30 degrees is drawn at 150.
                        startAngle = 180.0f - startAngle;
                    }
                    wheelRenderer.startAngle = startAngle;
                    List colors = ((ColorPalette) exportDependencies.palette).colors;
                    int size = colors.size();
                    // One label per option, with colors cycling through the palette by index. With
                    // four palette colors, the fifth option reuses the first color.
                    ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                    List segments = labels;
                    int index = 0;
                    for (Object item : options) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OptionLocalModel option = (OptionLocalModel) item;
                        labels.add(new ColoredLabel(option.title, ((Number) colors.get(index % size)).intValue()));
                        index = nextIndex;
                    }
                    // Reversing before the repeat below keeps the right-to-left order inside every
                    // repeated run.
                    if (!ReadingDirection.isLeftToRight()) {
                        segments = CollectionsKt.reversed(segments);
                    }
                    // The wheel shows at least six segments, so the options are repeated up to that count
                    if (6 > segments.size() && !segments.isEmpty()) {
                        ArrayList repeated = new ArrayList(segments);
                        // Whole copies of the list are appended, so the count can pass six. Two
                        // options give 2, 4, then 6 segments; four give 8; five give 10. The
                        // isEmpty check keeps this loop from running forever when there are no
                        // options.
                        while (repeated.size() < 6) {
                            CollectionsKt.addAll(repeated, segments);
                        }
                        segments = repeated;
                    }
                    CopyOnWriteArrayList copyOnWriteArrayList = wheelRenderer.segments;
                    // Clearing first replaces any segments the renderer held from an earlier
                    // render.
                    copyOnWriteArrayList.clear();
                    copyOnWriteArrayList.addAll(segments);
                    RectF wheelBounds = wheelRenderer.bounds;
                    // An 800 by 800 square from x 220 to 1020, centred on x 620 and placed below
                    // the winner line at y 290.
                    wheelBounds.left = 220.0f;
                    wheelBounds.top = 320.0f;
                    wheelBounds.right = 1020.0f;
                    wheelBounds.bottom = 1120.0f;
                    paint.setStyle(Paint.Style.STROKE);
                    // Soft shadow: lighter, thinner rings around the wheel
                    for (int step = 0; step <= 32; step += 4) {
                        // Nine rings for steps 0 to 32, drawn widest first so each narrower ring
                        // paints over the last. Width falls from 44 to 12 and the grey from 254 to
                        // 241; for example, step 16 gives width 28 and 254 − 16^0.75 = 246.
                        paint.setStrokeWidth(((float) 44) - ((float) step));
                        int shade = 254 - ((int) (float) Math.pow((double) ((float) step), 0.75d));
                        paint.setColor(Color.argb(255, shade, shade, shade));
                        canvas.drawOval(wheelBounds, paint);
                    }
                    // The 12-pixel border matches the narrowest shadow ring. It is drawn before
                    // the wheel and the pin, so both lie on top of it.
                    paint.setStrokeWidth(12.0f);
                    paint.setColor(Color.parseColor("#73316E"));
                    canvas.drawOval(wheelBounds, paint);
                    wheelRenderer.draw(canvas);
                    PinRenderer pinRenderer = (PinRenderer) exportDependencies.pin;
                    RectF pinBounds = pinRenderer.bounds;
                    // The pin takes the wheel's bounds so both are drawn in the same square, and
                    // it is drawn last so it stays visible over the wheel.
                    pinBounds.left = 220.0f;
                    pinBounds.top = 320.0f;
                    pinBounds.right = 1020.0f;
                    pinBounds.bottom = 1120.0f;
                    pinRenderer.draw(canvas);
                } else if (ordinal == 1) {
                    // Table decision: pie chart, legend and the score table
                    DecisionRepository renderer = (DecisionRepository) shareImageDependencies.helper;
                    // Height grows with the table: max(1754, (criteria + 2) × 60 + 820 + 120 +
                    // 120). Three criteria give 1360, so 1754 is kept; nine give 1720; ten give
                    // 1780, the first count that makes the image taller.
                    bitmap = Bitmap.createBitmap(1240, Math.max(1754, ((int) (((float) (decisionLocalModel.criteria.size() + 2)) * 60.0f + 820.0f + 120.0f)) + 120), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap);
                    // From here on the copy's options, sorted by OrderComparator, drive the pie,
                    // legend and table, so all three list the options in one order. The winner
                    // search below still walks the unsorted list.
                    DecisionLocalModel copy = DecisionLocalModel.copy(decisionLocalModel, null, null, CollectionsKt.sortedWith(options, new OrderComparator(0, decisionLocalModel)), null, 0, 0, 0, 0, null, 0.0f, 16375);
                    ShareImageHeader shareImageHeader = (ShareImageHeader) renderer.preview;
                    shareImageHeader.drawPreview(canvas, copy);
                    TextPaint textPaint = (TextPaint) renderer.textPaint;
                    int textColor = shareImageHeader.descriptionColor;
                    textPaint.setColor(textColor);
                    TypefaceProvider typefaceProvider = (TypefaceProvider) renderer.typefaces;
                    textPaint.setTypeface(typefaceProvider.getRegular());
                    textPaint.setTextAlign(ShareImageLayout.startAlign());
                    textPaint.setTextSize(30.0f);
                    // Blank notes give the plain title. Otherwise the title is put into the
                    // with-notes format string, and the notes themselves are written below the
                    // table at the end.
                    boolean notesBlank = StringsKt.isBlank(DecisionRepository.getNotes(copy));
                    Resources resources = (Resources) renderer.resources;
                    String heading;
                    if (notesBlank) {
                        String string = resources.getString(R.string.share_image_matrix_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        heading = string;
                    } else {
                        String string = resources.getString(R.string.share_image_matrix_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        heading = resources.getString(R.string.share_image_matrix_title_with_notes_format, new Object[]{string});
                        Intrinsics.checkNotNull(heading);
                    }
                    renderer.drawText(canvas, heading, 80.0f, 200.0f, textPaint);
                    textPaint.setColor(Color.parseColor("#03C03C"));
                    textPaint.setTypeface(typefaceProvider.getBold());
                    textPaint.setTextSize(40.0f);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    Iterator it = options.iterator();
                    Object winner;
                    while (true) {
                        if (!it.hasNext()) {
                            winner = null;
                            break;
                        } else {
                            winner = it.next();
                            if (((OptionLocalModel) winner).isWinner) {
                                break;
                            }
                        }
                    }
                    OptionLocalModel winnerOption = (OptionLocalModel) winner;
                    String winnerName;
                    String winnerTitle;
                    // The winner title is shortened to 1080, the width between the 80-pixel
                    // margins of the 1240 canvas. No winner leaves the line empty, unlike the
                    // wheel's "?".
                    if (winnerOption != null && (winnerName = winnerOption.title) != null) {
                        winnerTitle = TextEllipsizer.ellipsize(winnerName, 1080.0f, textPaint);
                    } else {
                        winnerTitle = null;
                    }
                    renderer.drawText(canvas, winnerTitle == null ? "" : winnerTitle, 620.0f, 290.0f, textPaint);
                    List sortedOptions = copy.options;
                    List criteria = copy.criteria;
                    ArrayList totals = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedOptions, 10));
                    Iterator totalsIterator = sortedOptions.iterator();
                    while (totalsIterator.hasNext()) {
                        // Totals keep the sorted options' order, so index i in totals, in the
                        // colors and in the table columns refers to the same option.
                        totals.add(Integer.valueOf(DecisionRepository.getScore(criteria, ((OptionLocalModel) totalsIterator.next()).scores)));
                    }
                    // In right-to-left layouts the pie is shifted 620 left of its mapped x, the
                    // same as the width it is drawn with.
                    int offset = ReadingDirection.isLeftToRight() ? 0 : -620;
                    float layoutX = ShareImageLayout.toLayoutX(80.0f) + offset;
                    ArrayList colors = (ArrayList) renderer.colors;
                    ((PieChart) renderer.pieChart).draw(canvas, layoutX, 320.0f, 620, 500, totals, colors);
                    // With more than six options the legend shows five and a summary line
                    boolean truncated = sortedOptions.size() > 6;
                    Lazy lazyTypeface = (Lazy) typefaceProvider.lazyTypeface;
                    Iterator legendIterator = sortedOptions.iterator();
                    int legendIndex = 0;
                    while (legendIterator.hasNext()) {
                        Object next = legendIterator.next();
                        int nextIndex = legendIndex + 1;
                        if (legendIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OptionLocalModel option = (OptionLocalModel) next;
                        // Rows start at y 360 and step by 60, so index 0 is at 360 and index 4 at
                        // 600. Up to six options all get a swatch and title. With more, only
                        // indices 0 to 4 do, index 5 gets the summary, and later ones draw
                        // nothing.
                        if (truncated && legendIndex < 5 || !truncated) {
                            float top = legendIndex * 60.0f + 360.0f;
                            Paint.Style style = Paint.Style.FILL;
                            textPaint.setStyle(style);
                            // The swatch is filled in the option's pie color, then outlined in the
                            // text color over the same 30 by 30 box at x 780 to 810.
                            textPaint.setColor(((Number) colors.get(legendIndex % colors.size())).intValue());
                            float bottom = top + 30.0f;
                            renderer.drawRect(canvas, 780.0f, top, 810.0f, bottom, textPaint);
                            textPaint.setStyle(Paint.Style.STROKE);
                            textPaint.setColor(textColor);
                            renderer.drawRect(canvas, 780.0f, top, 810.0f, bottom, textPaint);
                            textPaint.setStyle(style);
                            textPaint.setTextAlign(ShareImageLayout.startAlign());
                            textPaint.setTypeface(typefaceProvider.getRegular());
                            textPaint.setTextSize(28.0f);
                            renderer.drawText(canvas, TextEllipsizer.ellipsize(option.title, 330.0f, textPaint), 830.0f, top + 26.0f, textPaint);
                        } else if (legendIndex == 5) {
                            int remaining = sortedOptions.size() - 6;
                            textPaint.setStyle(Paint.Style.FILL);
                            textPaint.setTextAlign(ShareImageLayout.startAlign());
                            Object value = lazyTypeface.getValue();
                            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                            textPaint.setTypeface((Typeface) value);
                            textPaint.setTextSize(28.0f);
                            String string = resources.getString(R.string.share_image_more_rows_format, Integer.valueOf(remaining));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            float lineY = legendIndex * 60.0f + 360.0f + 26.0f;
                            float lineHeight = textPaint.descent() - textPaint.ascent();
                            // The summary may span several lines. It is split on newlines, and
                            // each line goes 1.2 line heights below the one before, starting on
                            // row 5's baseline at 5 × 60 + 360 + 26 = 686.
                            for (String line : (List<String>) StringsKt.split(string, new String[]{"\n"}, false, 0)) {
                                renderer.drawText(canvas, line, 830.0f, lineY, textPaint);
                                lineY += 1.2f * lineHeight;
                            }
                        }
                        legendIndex = nextIndex;
                    }
                    textPaint.setColor(Color.parseColor("#009028"));
                    // The table starts at y 820 with 60-pixel rows: a header band from 820 to 880,
                    // one row per criterion, then a totals row. With three criteria the criterion
                    // rows end at 1060 and the totals row ends at 1120.
                    renderer.drawRect(canvas, 80.0f, 820.0f, 1160.0f, 880.0f, textPaint);
                    textPaint.setColor(Color.parseColor("#B0F0B0"));
                    // Only the first column, which holds the criterion labels, gets this fill. Its
                    // width is the same getColumnWidth value used for every column below.
                    renderer.drawRect(canvas, 80.0f, 880.0f, DecisionRepository.getColumnWidth(sortedOptions) + 80.0f, (criteria.size() + 1) * 60.0f + 820.0f, textPaint);
                    textPaint.setColor(Color.argb(255, 228, 228, 228));
                    renderer.drawRect(canvas, 80.0f, (criteria.size() + 1) * 60.0f + 820.0f, 1160.0f, (criteria.size() + 2) * 60.0f + 820.0f, textPaint);
                    int optionCount = sortedOptions.size();
                    float columnWidth = DecisionRepository.getColumnWidth(sortedOptions);
                    textPaint.setColor(Color.argb(255, 128, 128, 128));
                    textPaint.setStyle(Paint.Style.STROKE);
                    int columnLines = optionCount + 2;
                    // optionCount + 2 vertical lines bound the label column plus one column per
                    // option. Three options with width w give lines at 80, 80 + w, up to 80 + 4w.
                    for (int column = 0; column < columnLines; column++) {
                        float x = column * columnWidth + 80.0f;
                        canvas.drawLine(x, 820.0f, x, (criteria.size() + 2) * 60.0f + 820.0f, textPaint);
                    }
                    // criteria + 3 horizontal lines close the header, each criterion row and the
                    // totals row. Three criteria give six lines from 820 to 1120.
                    int rowLines = criteria.size() + 3;
                    for (int row = 0; row < rowLines; row++) {
                        float y = row * 60.0f + 820.0f;
                        canvas.drawLine(80.0f, y, 1160.0f, y, textPaint);
                    }
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setColor(-1);
                    textPaint.setTextSize(32.0f);
                    textPaint.setTypeface(typefaceProvider.getBold());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    float headerWidth = DecisionRepository.getColumnWidth(sortedOptions);
                    Iterator headerIterator = sortedOptions.iterator();
                    int headerIndex = 0;
                    while (headerIterator.hasNext()) {
                        Object next = headerIterator.next();
                        int nextIndex = headerIndex + 1;
                        if (headerIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OptionLocalModel option = (OptionLocalModel) next;
                        // Titles are centred at (i + 1.5) × w + 80, the middle of column i + 1.
                        // With more than five options only the first four get titles, and the
                        // fifth option column holds the hidden-count text, centred at 5.5w + 80.
                        if (sortedOptions.size() <= 5 || headerIndex < 4) {
                            float x = (headerIndex + 1.5f) * headerWidth + 80.0f;
                            renderer.drawText(canvas, TextEllipsizer.ellipsize(option.title, headerWidth - 40.0f, textPaint), x, 860.0f, textPaint);
                        }
                        headerIndex = nextIndex;
                    }
                    if (sortedOptions.size() > 5) {
                        Object value = lazyTypeface.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        textPaint.setTypeface((Typeface) value);
                        String string = resources.getString(R.string.share_image_more_columns_format, Integer.valueOf(sortedOptions.size() - 5));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        renderer.drawText(canvas, string, headerWidth * 5.5f + 80.0f, 860.0f, textPaint);
                    }
                    textPaint.setColor(textColor);
                    textPaint.setTextAlign(ShareImageLayout.startAlign());
                    textPaint.setTextSize(32.0f);
                    float criterionWidth = DecisionRepository.getColumnWidth(sortedOptions);
                    Iterator criteriaIterator = criteria.iterator();
                    int criterionIndex = 0;
                    while (criteriaIterator.hasNext()) {
                        Object next = criteriaIterator.next();
                        int nextIndex = criterionIndex + 1;
                        if (criterionIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CriterionLocalModel criterionLocalModel = (CriterionLocalModel) next;
                        // Criterion i's label, with its own score in brackets, sits at x 100 on
                        // baseline (i + 1) × 60 + 860, 40 below its row's top. The first
                        // criterion's baseline is 920.
                        renderer.drawText(canvas, TextEllipsizer.ellipsize(criterionLocalModel.title + " (" + criterionLocalModel.score + ")", criterionWidth - 40.0f, textPaint), 100.0f, nextIndex * 60.0f + 820.0f + 40.0f, textPaint);
                        criterionIndex = nextIndex;
                    }
                    textPaint.setColor(textColor);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    textPaint.setTypeface(typefaceProvider.getRegular());
                    float scoreWidth = DecisionRepository.getColumnWidth(sortedOptions);
                    float scorePadding;
                    // Scores are right-aligned 20 pixels inside one edge of each column. In
                    // left-to-right layouts with w = 200, option 0's x is 200 + 80 + 180 = 460,
                    // which is 20 short of the column's right edge at 480.
                    if (ReadingDirection.isLeftToRight()) {
                        scorePadding = scoreWidth - 20.0f;
                    } else {
                        scorePadding = 20.0f;
                    }
                    Iterator scoreIterator = sortedOptions.iterator();
                    int optionIndex = 0;
                    while (scoreIterator.hasNext()) {
                        Object next = scoreIterator.next();
                        int nextIndex = optionIndex + 1;
                        if (optionIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OptionLocalModel option = (OptionLocalModel) next;
                        float x = (optionIndex + 1.0f) * scoreWidth + 80.0f + scorePadding;
                        // Cells are placed by their position in option.scores rather than matched
                        // to criteria, so that list's order decides which row each score lands in.
                        Iterator cellIterator = option.scores.iterator();
                        int cellIndex = 0;
                        while (cellIterator.hasNext()) {
                            Object cell = cellIterator.next();
                            int nextCell = cellIndex + 1;
                            if (cellIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            OptionCriterionLocalModel optionCriterionLocalModel = (OptionCriterionLocalModel) cell;
                            int columns = sortedOptions.size();
                            cellIndex = nextCell;
                            // With more than five options, option index 4 shows "-" and later ones
                            // an empty string, lining up with the header that replaced their
                            // titles.
                            renderer.drawText(canvas, columns > 5 && optionIndex >= 4 ? optionIndex == 4 ? "-" : "" : String.valueOf(optionCriterionLocalModel.score), x, nextCell * 60.0f + 820.0f + 40.0f, textPaint);
                        }
                        optionIndex = nextIndex;
                    }
                    textPaint.setColor(textColor);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    textPaint.setTypeface(typefaceProvider.getBold());
                    // The totals row baseline is (criteria + 1) × 60 + 860. Its x positions and
                    // dash rule follow the score cells above, using totals.size(), which equals
                    // the option count.
                    float totalsY = (criteria.size() + 1) * 60.0f + 820.0f + 40.0f;
                    float totalWidth = DecisionRepository.getColumnWidth(sortedOptions);
                    float totalPadding = ReadingDirection.isLeftToRight() ? totalWidth - 20.0f : 20.0f;
                    int totalIndex = 0;
                    for (Object total : totals) {
                        int nextIndex = totalIndex + 1;
                        if (totalIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int intValue = ((Number) total).intValue();
                        renderer.drawText(canvas, totals.size() > 5 && totalIndex >= 4 ? totalIndex == 4 ? "-" : "" : String.valueOf(intValue), (totalIndex + 1.0f) * totalWidth + 80.0f + totalPadding, totalsY, textPaint);
                        totalIndex = nextIndex;
                    }
                    String notes = DecisionRepository.getNotes(copy);
                    if (!StringsKt.isBlank(notes)) {
                        textPaint.setColor(textColor);
                        textPaint.setTextAlign(ShareImageLayout.startAlign());
                        textPaint.setTypeface(typefaceProvider.getRegular());
                        // The notes line goes one row below the totals row; with three criteria
                        // its baseline is 1160.
                        float notesY = (criteria.size() + 2) * 60.0f + 820.0f + 40.0f;
                        String string = resources.getString(R.string.share_image_notes_format, new Object[]{notes});
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        renderer.drawText(canvas, string, 80.0f, notesY, textPaint);
                    }
                } else {
                    return "";
                }
                Application application = (Application) shareImageDependencies.application;
                // Each share writes to the same cache path, images/shared_image.png, so a new
                // image replaces the previous one.
                File file = new File(application.getCacheDir(), "images");
                Uri uri;
                try {
                    // An existing folder is fine here. If the folder can't be made, opening the
                    // stream fails with an IOException that the catch below handles.
                    file.mkdirs();
                    File imageFile = new File(file, "shared_image.png");
                    // try-with-resources closes the stream before the URI is built. PNG is
                    // lossless, so the quality value of 100 does not change the output.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // The authority, package name plus ".fileprovider", must match the
                    // FileProvider declared for the app, and the cache images folder must be one
                    // of its paths.
                    uri = FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", imageFile);
                } catch (IOException e) {
                    // Any IOException while writing the file or opening the stream ends the task
                    // with an IllegalStateException; the bitmap is recycled first.
                    bitmap.recycle();
                    throw new IllegalStateException("Saving a bitmap for sharing failed.", e);
                }
                String result = String.valueOf(uri);
                // On success the bitmap is recycled once the PNG is written and the URI obtained.
                bitmap.recycle();
                return result;
            }
            default: {
                // Saves a draft copy of the decision with fresh ids for its options and criteria
                DecisionLocalModel decision = decisionRepository.getDecision((String) obj);
                DecisionState state = DecisionState.DRAFT;
                List options = decision.options;
                ArrayList copiedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                Iterator it = options.iterator();
                ViewUtils viewUtils = (ViewUtils) dependency;
                while (it.hasNext()) {
                    OptionLocalModel option = (OptionLocalModel) it.next();
                    viewUtils.getClass();
                    // Each option copy takes a new id from the static ViewUtils.newRandomId. The
                    // getClass call only makes a null ViewUtils fail at this point.
                    copiedOptions.add(OptionLocalModel.copy(option, ViewUtils.newRandomId(), null, null, null, false, 30));
                }
                List criteria = decision.criteria;
                ArrayList copiedCriteria = new ArrayList(CollectionsKt.collectionSizeOrDefault(criteria, 10));
                for (Object item : criteria) {
                    viewUtils.getClass();
                    copiedCriteria.add(CriterionLocalModel.copy((CriterionLocalModel) item, ViewUtils.newRandomId(), null, 0, 30));
                }
                // The copy gets the new lists and the DRAFT state. The returned id is the one on
                // the model that save gives back.
                return decisionRepository.save(DecisionLocalModel.copy(decision, null, null, copiedOptions, copiedCriteria, 0, 0, 0, 0, state, 0.0f, 15847)).id;
            }
        }
    }
}
