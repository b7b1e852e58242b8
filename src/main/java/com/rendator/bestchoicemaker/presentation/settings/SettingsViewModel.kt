/*
 * Declares an Android ViewModel subclass with no fields, methods or state of its own.
 */
package com.rendator.bestchoicemaker.presentation.settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()
