/*
 * Stand-in for FlexibleAdapter's AbstractFlexibleItem (see IFlexible): items say their own equality.
 */
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    @Override
    public abstract boolean equals(Object o);
}
