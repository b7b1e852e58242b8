package app.ui.base;

import android.content.Context;

import app.main.HostActivity;

import items.LayoutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The Fragment base of the wizard steps after the first (ComponentFragment), under the names its
 * Hilt-generated bases override: onCreate(HostActivity) is their form of onAttach(Context), run
 * after Fragment's own. A step's view is made of its pages (ToolbarHost.helpPages: its layouts).
 */
public abstract class ViewHost extends app.ui.ViewHost implements app.help.wizard.ViewHost {
    @Override
    public List<Object> getSections() {
        List<Object> sections = new ArrayList<>();
        for (app.page.HelpPage page : ((app.toolbar.ToolbarHost) this).helpPages()) {
            sections.add(new LayoutItem(page.getLayoutRes()));
        }
        return sections;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onCreate((HostActivity) null);
    }

    public void onCreate(HostActivity host) {
    }
}
