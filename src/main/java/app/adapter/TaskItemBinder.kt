/*
 * Declares the contract for filling one task row's views from its bean and hooking up the row's
 * click.
 */
package app.adapter

import cm.largeboard.bean.TaskBean

/**
 * 子项绑定抽象
 */
interface TaskItemBinder {
    fun bind(holder: TaskViewHolder, bean: TaskBean, position: Int, clickItem: () -> Unit)
}
