/*
 * RecyclerView adapter that keeps its own list of tasks and inflates one task row per holder.
 * Drawing each row is left to TaskItemRenderer, which is passed a callback that forwards that
 * row's task to whichever click listener was set last.
 */
package cm.largeboard.main.money

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TaskItemRenderer
import app.adapter.TaskViewHolder
import app.ui.binding.ItemTaskLayoutBinding
import cm.largeboard.bean.TaskBean

/**
 * The money page's daily tasks; a tap on a row hands its task to the click listener.
 */
class TaskAdapter : RecyclerView.Adapter<TaskViewHolder>() {

    private val tasks = mutableListOf<TaskBean>()
    private val renderer = TaskItemRenderer()
    /**
     * Starts as a no-op, so taps made before setOnTaskClickListener do nothing.
     */
    private var onTaskClick: (TaskBean) -> Unit = {}

    /**
     * The adapter copies the items into its own list, so later changes to the caller's list don't
     * reach it, and then redraws every row.
     */
    fun updateTasks(list: List<TaskBean>) {
        tasks.clear()
        tasks.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnTaskClickListener(listener: (TaskBean) -> Unit) {
        onTaskClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(ItemTaskLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = tasks[position]
        renderer.bind(holder, task, position) { onTaskClick(task) }
    }

    override fun getItemCount() = tasks.size
}
