/*
 * launch starts task.run in a new coroutine of the view model's scope and returns at once, without
 * waiting for it.
 */
package coroutines

import androidx.lifecycle.viewModelScope
import app.results.WheelTask
import kotlinx.coroutines.launch

/** Launches a task of the wheel's view model in the view model's scope (cancelled when it is cleared). */
object Coroutines {
    @JvmStatic
    fun launch(task: WheelTask) {
        task.viewModel.viewModelScope.launch { task.run() }
    }
}
