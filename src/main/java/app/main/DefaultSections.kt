package app.main

/** The sections every list screen starts with, before its own layout. */
val defaultSections: List<Any?> = emptyList()
