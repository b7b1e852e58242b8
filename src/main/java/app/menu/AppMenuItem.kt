package app.menu

/** A screen section made of one layout (the results screen's own content). */
typealias AppMenuItem = items.LayoutItem
