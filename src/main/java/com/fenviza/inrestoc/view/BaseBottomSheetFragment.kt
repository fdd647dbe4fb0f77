/*
 * Gives bottom sheet dialogs a coroutine scope that runs on the main thread, and onDestroy cancels
 * the shared job, which stops every coroutine still running.
 */
package com.fenviza.inrestoc.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

open class BaseBottomSheetFragment : BottomSheetDialogFragment(), CoroutineScope {

    /**
     * With a SupervisorJob, one failing child does not cancel its siblings.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext : CoroutineContext get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
