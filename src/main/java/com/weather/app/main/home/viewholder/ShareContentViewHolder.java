package com.weather.app.main.home.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.R;

/**
 * One share text in the share screen's list: selected when chosen, no divider under the last.
 */
public class ShareContentViewHolder extends RecyclerView.ViewHolder {
    public TextView tvContent;
    public View divider;

    public ShareContentViewHolder(@NonNull View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        divider = itemView.findViewById(R.id.divider);
    }

    public void bind(String content, boolean selected, boolean last) {
        tvContent.setText(content);
        tvContent.setSelected(selected);
        divider.setVisibility(last ? View.GONE : View.VISIBLE);
    }
}
