package com.rendator.bestchoicemaker.ui

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt builds the app-level component here, which injected views depend on (HiltApplicationBase
 * is the base Hilt would generate).
 */
@HiltAndroidApp
class BestChoiceMakerApplication : HiltApplicationBase()
