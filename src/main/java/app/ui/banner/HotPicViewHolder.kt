/*
 * Holder that keeps the top banner item binding for picture items.
 */
package app.ui.banner

import app.common2.ItemViewHolder
import app.databinding.ItemHotTopBannerBinding

class HotPicViewHolder(val binding: ItemHotTopBannerBinding) : ItemViewHolder(binding.root)
