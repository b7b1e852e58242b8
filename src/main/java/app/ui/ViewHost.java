/*
 * Only SectionedScreen subclasses get their view built here; all others use the superclass's
 * onCreateView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fragment.FragmentBase;

import items.LayoutItem;

import java.util.List;

/**
 * A screen built from sections (app.help.wizard.SectionedScreen.getSections): each LayoutItem section is
 * inflated in order; a single section is the screen's view itself.
 */
public abstract class ViewHost extends FragmentBase implements app.wizard.navigation.DecisionFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(this instanceof app.help.wizard.SectionedScreen)) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        List<?> sections = ((app.help.wizard.SectionedScreen) this).getSections();
        // With exactly one section, no column is made and that section's layout is returned on its
        // own; any other count, zero included, gets a vertical LinearLayout.
        LinearLayout column = sections.size() == 1 ? null : new LinearLayout(inflater.getContext());
        if (column != null) {
            column.setOrientation(LinearLayout.VERTICAL);
        }
        for (Object section : sections) {
            // Sections that are not LayoutItem are skipped. If the single section is one of those,
            // the loop ends and null is returned, so the fragment has no view.
            if (section instanceof LayoutItem) {
                int layout = ((LayoutItem) section).getLayoutRes();
                if (column == null) {
                    return inflater.inflate(layout, container, false);
                }
                inflater.inflate(layout, column, true);
            }
        }
        return column;
    }
}
