package presentation

import com.rendator.bestchoicemaker.ui.main.MainActivity

/** The recycle bin's host activity, which sets up its toolbar. */
class ItemListPresenter(val activity: MainActivity)
