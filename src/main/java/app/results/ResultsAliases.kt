package app.results

import app.main.defaultSections

/** The view binders and observers of DecisionFragment, by kind (ResultsViewBinder). */
typealias DecisionFragmentCallback = ResultsViewBinder

/** The sections every screen starts with, before the results screen's own layout. */
val defaultMenuItems: List<Any?> get() = defaultSections
