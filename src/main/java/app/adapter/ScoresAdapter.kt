package app.adapter

/** The score steps' name for their list adapter (the one FragmentComponent.createScoresAdapter builds). */
typealias ScoresAdapter = criteria.OptionsAdapter
