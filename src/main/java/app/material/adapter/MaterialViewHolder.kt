/*
 * Holder for a picture row; it exposes its binding to MaterialAdapter's bind code.
 */
package app.material.adapter

import app.common2.ItemViewHolder
import app.databinding.MaterialPageBinding

class MaterialViewHolder(val binding: MaterialPageBinding) : ItemViewHolder(binding.root)
