/*
 * Holder that keeps the ad item binding so the adapter can fill its card.
 */
package app.ui.banner

import app.common2.ItemViewHolder
import app.databinding.ItemBannerAdBinding

class AdViewHolder(val binding: ItemBannerAdBinding) : ItemViewHolder(binding.root)
