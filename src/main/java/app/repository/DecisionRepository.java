package app.repository;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import app.mapper.DecisionMapper;
import app.scoring.WeightedScoreCalculator;
import app.view.util.ViewUtils;

import dialog.ShareImageLayout;

import decision.DecisionLocalModel;
import decision.OptionLocalModel;

import java.util.ArrayList;
import java.util.List;

import wheel.ColorPalette;

/**
 * The decision use cases' repository, built by the component in three shapes told apart by their
 * arguments (the fields a shape doesn't set stay null):
 * <ul>
 * <li>8 arguments, the repository of local models: reads and writes decisions through the realm data
 * source (realmRepository, an app.decision.storage.DecisionRealmDataSource) and the two mappers, and holds what
 * the suggestion use cases read (settingsRepository, criteriaAiService, optionsAiService).</li>
 * <li>6 arguments, the renderer of a matrix decision's share image (preview, pieChart, colors...).</li>
 * <li>7 arguments, what the result use case needs (data sources, mapper, tie-breaker settings, the
 * random winner picker and the repository that records the result).</li>
 * </ul>
 */
public final class DecisionRepository {
    public Object realmRepository;
    public Object criteriaAiService;
    public Object optionsAiService;
    public Object moshi;
    public Object clock;
    public Object decisionMapper;
    public Object dataModelMapper;
    public Object settingsRepository;

    public Object preview;
    public Object textPaint;
    public Object typefaces;
    public Object resources;
    public Object colors;
    public Object pieChart;

    public Object decisionDataSource;
    public Object randomResultsDataSource;
    public Object tieBreakerSettings;
    public Object randomWinnerPicker;
    public Object resultsRecorder;

    public DecisionRepository(Object realmRepository, Object criteriaAiService, Object optionsAiService, Object moshi, Object clock, Object decisionMapper, Object dataModelMapper, Object settingsRepository) {
        this.realmRepository = realmRepository;
        this.criteriaAiService = criteriaAiService;
        this.optionsAiService = optionsAiService;
        this.moshi = moshi;
        this.clock = clock;
        this.decisionMapper = decisionMapper;
        this.dataModelMapper = dataModelMapper;
        this.settingsRepository = settingsRepository;
    }

    public DecisionRepository(Object palette, Object preview, Object pieChart, Resources resources, Object dialogController, Object typefaces) {
        this.colors = new ArrayList(((ColorPalette) palette).colors);
        this.preview = preview;
        this.pieChart = pieChart;
        this.resources = resources;
        this.typefaces = typefaces;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public DecisionRepository(Object decisionDataSource, Object randomResultsDataSource, Object clock, Object decisionMapper, Object tieBreakerSettings, Object randomWinnerPicker, Object resultsRecorder) {
        this.decisionDataSource = decisionDataSource;
        this.randomResultsDataSource = randomResultsDataSource;
        this.clock = clock;
        this.decisionMapper = decisionMapper;
        this.tieBreakerSettings = tieBreakerSettings;
        this.randomWinnerPicker = randomWinnerPicker;
        this.resultsRecorder = resultsRecorder;
    }

    /**
     * The stored decision with this id, or the data source's placeholder (state NOT_FOUND) when there
     * is none.
     */
    public DecisionLocalModel getDecision(String id) {
        return ((DecisionMapper) this.decisionMapper).map(((app.decision.storage.DecisionRealmDataSource) this.realmRepository).getOrCreateDecision(id));
    }

    /**
     * Stores the decision under its id; the data source stamps its update time.
     */
    public void updateDecision(DecisionLocalModel decision) {
        ((app.decision.storage.DecisionRealmDataSource) this.realmRepository).saveDecision(((ViewUtils) this.dataModelMapper).toDecisionDataModel(decision));
    }

    /**
     * Stores the decision as a new one: a fresh id and the creation time. Returns what was stored.
     */
    public DecisionLocalModel insertDecision(DecisionLocalModel decision) {
        long now = System.currentTimeMillis();
        DecisionLocalModel created = new DecisionLocalModel(ViewUtils.newRandomId(), decision.title, decision.type, decision.options, decision.criteria, decision.minimumOptionScore, decision.maximumOptionScore, decision.minimumCriteriaScore, decision.maximumCriteriaScore, decision.state, now, now, decision.angle, decision.randomResultHistory);
        updateDecision(created);
        return created;
    }

    /**
     * Stores a copy of a decision as a new one (see insertDecision).
     */
    public DecisionLocalModel save(DecisionLocalModel decision) {
        return insertDecision(decision);
    }

    /**
     * Draws text at x of the left-to-right layout, mirrored in right-to-left locales.
     */
    public void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        canvas.drawText(text, ShareImageLayout.toLayoutX(x), y, paint);
    }

    /**
     * Draws a rectangle given in the left-to-right layout, mirrored in right-to-left locales.
     */
    public void drawRect(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        float x1 = ShareImageLayout.toLayoutX(left);
        float x2 = ShareImageLayout.toLayoutX(right);
        canvas.drawRect(Math.min(x1, x2), top, Math.max(x1, x2), bottom, paint);
    }

    /**
     * Width of one table column: the 1080 px table holds the criterion column and at most five option
     * columns.
     */
    public static float getColumnWidth(List options) {
        return 1080.0f / (Math.min(options.size(), 5) + 1);
    }

    /**
     * The options' tie-breaking comments that are not blank, joined.
     */
    public static String getNotes(DecisionLocalModel decision) {
        StringBuilder notes = new StringBuilder();
        for (OptionLocalModel option : decision.options) {
            if (!option.tieBreakingComment.trim().isEmpty()) {
                notes.append(notes.length() == 0 ? "" : "; ").append(option.tieBreakingComment);
            }
        }
        return notes.toString();
    }

    public static int getScore(List criteria, List scores) {
        return WeightedScoreCalculator.calculateWeightedScore(criteria, scores);
    }
}
