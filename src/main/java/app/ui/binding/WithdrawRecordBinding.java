/*
 * Binds a screen layout that holds a custom toolbar, a RecyclerView, a SmartRefreshLayout and a
 * no-data text. inflate builds the tree from the layout resource and passes it to bind. bind finds
 * the four children by id and throws naming the first one not found. Otherwise it returns the
 * binding around the root ConstraintLayout, and callers reach each view through the final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;
import cm.largeboard.view.MyToolbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WithdrawRecordBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * Typed as the project's own MyToolbar, so the assignment from findViewById throws
	 * ClassCastException if the view found under my_toolbar is of another class.
	 */
	@NonNull
	public final MyToolbar toolbar;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final TextView tvNoData;

	public WithdrawRecordBinding(@NonNull ConstraintLayout root, @NonNull MyToolbar toolbar,
			@NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoData) {
		this.root = root;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.tvNoData = tvNoData;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent only sets the root's layout params here. The addView below does the attaching and
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WithdrawRecordBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		missingId: {
			id = R.id.my_toolbar;
			MyToolbar toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}

			// This id and the next come from cm.lib.R rather than the imported R, so they are
			// written out in full.
			id = cm.lib.R.id.recycler_view;
			RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = cm.lib.R.id.refresh_layout;
			SmartRefreshLayout refreshLayout = rootView.findViewById(id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.tv_no_data;
			TextView tvNoData = rootView.findViewById(id);
			if (tvNoData == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
			return new WithdrawRecordBinding((ConstraintLayout) rootView, toolbar, recyclerView, refreshLayout,
					tvNoData);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
