/*
 * Holder for the ad row; it keeps its binding so the adapter can reach adContainer.
 */
package app.material.adapter

import app.common2.ItemViewHolder
import app.databinding.ItemMaterialAdBinding

class AdViewHolder(val binding: ItemMaterialAdBinding)
    : ItemViewHolder(binding.root)
