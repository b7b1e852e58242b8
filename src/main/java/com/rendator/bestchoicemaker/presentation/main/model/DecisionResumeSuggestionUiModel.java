/*
 * Holds an id and a title as final fields. The factory of reads both from a DecisionLocalModel, so
 * passing a null decision throws NullPointerException.
 */
package com.rendator.bestchoicemaker.presentation.main.model;

import decision.DecisionLocalModel;

/** The draft the home screen offers to resume: its id and title. */
public final class DecisionResumeSuggestionUiModel {
    public final String id;
    public final String title;

    public DecisionResumeSuggestionUiModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public static DecisionResumeSuggestionUiModel of(DecisionLocalModel decision) {
        return new DecisionResumeSuggestionUiModel(decision.id, decision.title);
    }
}
