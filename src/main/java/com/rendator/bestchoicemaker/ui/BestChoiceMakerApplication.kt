package com.rendator.bestchoicemaker.ui

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt builds the app-level component here, which injected views depend on.
 */
@HiltAndroidApp
class BestChoiceMakerApplication : Application()
