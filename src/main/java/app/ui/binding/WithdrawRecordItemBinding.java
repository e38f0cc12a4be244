/*
 * Binds the views of one withdraw-record list item: an amount, a time, tips, two status texts and
 * a bottom view. inflate builds the item from its layout and hands it to bind. bind takes the root
 * as contentLayout, finds six children by id, and throws naming the first one missing; otherwise
 * it returns the binding. Each inflate call creates a fresh tree, so each item needs its own
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;

public final class WithdrawRecordItemBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * Holds the same object as root, because bind casts the root view into both fields rather than
	 * looking it up.
	 */
	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final TextView tvAmount;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvTips;

	@NonNull
	public final TextView tvWithdrawStatus;

	@NonNull
	public final TextView tvWithdrawStatusMiddle;

	/**
	 * Typed as a plain View, so any view class with this id passes the lookup.
	 */
	@NonNull
	public final View viewBottom;

	public WithdrawRecordItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
			@NonNull TextView tvAmount, @NonNull TextView tvTime, @NonNull TextView tvTips,
			@NonNull TextView tvWithdrawStatus, @NonNull TextView tvWithdrawStatusMiddle,
			@NonNull View viewBottom) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.tvAmount = tvAmount;
		this.tvTime = tvTime;
		this.tvTips = tvTips;
		this.tvWithdrawStatus = tvWithdrawStatus;
		this.tvWithdrawStatusMiddle = tvWithdrawStatusMiddle;
		this.viewBottom = viewBottom;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent gives the item root its layout params without attaching it. Attaching happens
		// only through the addView below, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WithdrawRecordItemBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		missingId: {
			// This cast runs before any lookup. So a root that is not a ConstraintLayout fails
			// with ClassCastException instead of the missing-view error.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;

			id = R.id.tv_amount;
			TextView tvAmount = rootView.findViewById(id);
			if (tvAmount == null) {
				break missingId;
			}

			// tv_time is the only id here read from cm.lib.R rather than the imported R.
			id = cm.lib.R.id.tv_time;
			TextView tvTime = rootView.findViewById(id);
			if (tvTime == null) {
				break missingId;
			}

			id = R.id.tv_tips;
			TextView tvTips = rootView.findViewById(id);
			if (tvTips == null) {
				break missingId;
			}

			id = R.id.tv_withdraw_status;
			TextView tvWithdrawStatus = rootView.findViewById(id);
			if (tvWithdrawStatus == null) {
				break missingId;
			}

			id = R.id.tv_withdraw_status_middle;
			TextView tvWithdrawStatusMiddle = rootView.findViewById(id);
			if (tvWithdrawStatusMiddle == null) {
				break missingId;
			}

			id = R.id.view_bottom;
			View viewBottom = rootView.findViewById(id);
			if (viewBottom == null) {
				break missingId;
			}

			return new WithdrawRecordItemBinding((ConstraintLayout) rootView, contentLayout, tvAmount, tvTime, tvTips,
					tvWithdrawStatus, tvWithdrawStatusMiddle, viewBottom);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
