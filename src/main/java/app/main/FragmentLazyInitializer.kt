/*
 * Each call builds a SearchScreenLambda from the fragment and kind and returns its untyped result.
 */
package app.main

/** The home screen's lazy parts: 2 its menu (MenuHandler), 3 its activity binder (SearchScreenLambda). */
class FragmentLazyInitializer(
    val fragment: DecisionListFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = SearchScreenLambda(fragment, kind).invoke()
}
