package app.help.wizard

import app.page.HelpPage

/** The help pages every wizard step starts with, before its own. */
val defaultHelpPages: List<HelpPage> = emptyList()
