/*
 * Holder for an ad card row, keeping the inflated binding that holds the ad container.
 */
package app.ui.banner

import app.common2.ItemViewHolder
import app.databinding.ItemListMainAdBinding

class BannerHolder(val binding: ItemListMainAdBinding) : ItemViewHolder(binding.root)
