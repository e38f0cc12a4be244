/*
 * Fills a task row by loading the icon through Glide and showing a progress suffix on the title
 * for multi-step tasks. It also switches the button between a gray completed state and a red
 * reward state.
 */
package app.adapter

import cm.cookbook.R
import cm.largeboard.bean.TaskBean

import com.bumptech.glide.Glide

import app.core.MyFactory as AppFactory
import app.ui.getString2
import app.ui.binding.ItemTaskLayoutBinding

/**
 * 负责任务项的图标、标题和按钮状态渲染，以及点击事件绑定。
 */
class TaskItemRenderer : TaskItemBinder {
    override fun bind(holder: TaskViewHolder, bean: TaskBean, position: Int, clickItem: () -> Unit) {
        val viewBinding: ItemTaskLayoutBinding = holder.binding
        Glide.with(AppFactory.getApplication()).load(bean.icon_url).into(viewBinding.ivItemIcon)

        // Missing counts become 0, so a task with neither count set reads as complete, since 0 >=
        // 0.
        val taskCount = bean.task_count ?: 0
        val useTimes = bean.use_times ?: 0
        // Only tasks with more than one step show progress; for example, use_times 1 and
        // task_count 3 give "Title(1/3)".
        if (taskCount > 1) {
            viewBinding.tvItemTitle.text = "${bean.title}(${useTimes}/${taskCount})"
        } else {
            viewBinding.tvItemTitle.text = bean.title
        }

        if (useTimes >= taskCount) {
            viewBinding.tvItemButton.text = getString2(R.string.task_complete)
            viewBinding.tvItemButton.setBackgroundResource(cm.largeboard.R.drawable.bg_task_btn_gray)
        } else {
            viewBinding.tvItemButton.setBackgroundResource(R.drawable.bg_task_btn_red)
            viewBinding.tvItemButton.text = "${bean.button_txt}金币"
        }

        holder.itemView.setOnClickListener {
            clickItem()
        }
    }
}
