package app.adapter

import app.ui.recycler.BaseViewHolder
import app.ui.binding.ItemTaskLayoutBinding

/**
 * 任务列表项的 ViewHolder，统一持有 ViewBinding。
 */
class TaskViewHolder(val binding: ItemTaskLayoutBinding) : BaseViewHolder(binding.root)
