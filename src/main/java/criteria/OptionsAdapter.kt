package criteria

/** The options step's name for its list adapter. */
typealias OptionsAdapter = CriteriaAdapter
