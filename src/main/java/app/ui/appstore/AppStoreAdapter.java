/*
 * Shows a list of apps as rows with an icon and a name in a RecyclerView. setApps replaces the
 * whole list and redraws every row. Tapping a row builds a market details intent through
 * openMarket, using the app's own package name as the details id and the entry's getPageName value
 * as the package that should handle it.
 */
package app.ui.appstore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.R;
import com.weather.app.bean.AppInfoBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AppStoreAdapter extends RecyclerView.Adapter<AppStoreAdapter.AppViewHolder> {

    /**
     * This is the adapter's only data. setApps copies the caller's entries into this list rather
     * than keeping the caller's list, and both getItemCount and onBindViewHolder read it.
     */
    public List<AppInfoBean> apps = new ArrayList<>();

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_app_name);
        }
    }

    /**
     * Returns at once when appID is null or empty. Otherwise it views the market details URI for
     * appID, and a non-empty pkgName limits the intent to that single package. Any exception, such
     * as no installed app handling the URI, is caught and printed, so a failed tap is only logged.
     */
    private void openMarket(Context context, String appID, String pkgName) {
        try {
            if (TextUtils.isEmpty(appID)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appID);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(pkgName)) {
                marketIntent.setPackage(pkgName);
            }
            // This flag lets startActivity succeed even when the Context is not an Activity.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears first and then adds, so appList must not be null, because addAll throws on null.
     */
    public void setApps(List<AppInfoBean> appList) {
        apps.clear();
        apps.addAll(appList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppInfoBean appInfo = apps.get(position);
        holder.icon.setImageDrawable(appInfo.getAppIcon());
        holder.name.setText(appInfo.getAppName());
        // Opens this app's own page in the store app of the clicked entry
        holder.itemView.setOnClickListener(v -> openMarket(holder.itemView.getContext(), holder.itemView.getContext().getPackageName(), appInfo.getPageName()));
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_store_llist,
                parent, false);
        return new AppViewHolder(view);
    }
}
