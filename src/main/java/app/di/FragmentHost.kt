package app.di

/** The fragment component as the fragment-scoped bindings of ProviderFactory read it (its fragment). */
typealias FragmentHost = FragmentComponent
