/*
 * Dialog that shows one task's title and prize and hands the user's choice back through two
 * callbacks given by the caller. Close just dismisses without calling either.
 */
package cm.largeboard.main.money.alert

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.TaskAlertDialogBinding
import cm.largeboard.bean.TaskBean
import cm.largeboard.main.dialog.BaseDialog

/**
 * Offers one unfinished task: "go" starts it (onGo), "next" offers another (onNext).
 */
class TaskAlert(
    val activity: AppCompatActivity,
    private val task: TaskBean,
    private val onNext: () -> Unit,
    private val onGo: () -> Unit
) : BaseDialog<TaskAlertDialogBinding>(activity) {

    override fun createViewBinding(inflater: LayoutInflater): TaskAlertDialogBinding = TaskAlertDialogBinding.inflate(inflater)

    override fun initViews() {
        binding.tvTitle.text = task.title
        // The prize string is shown as given with the coin word appended, so a null task_prize
        // shows as the text null.
        binding.tvDetail.text = "${task.task_prize}金币"
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvGo.setOnClickListener {
            // Each button dismisses first, so its callback runs with this dialog already
            // dismissed.
            dismiss()
            onGo()
        }
        binding.tvNext.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
