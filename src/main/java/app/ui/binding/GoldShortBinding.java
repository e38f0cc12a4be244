/*
 * Gives typed access to the views of an alert layout: a button, a content container, a close icon,
 * and title and subtitle text. Both inflate overloads route through bind. bind searches the
 * inflated tree for the five ids in order and throws a NullPointerException naming the first
 * missing one. Otherwise it builds the binding around the root ConstraintLayout, and it also works
 * on a view tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.lib.R;

public final class GoldShortBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextView button;

	/**
	 * A nested layout found by id, unlike root, which is the view passed to bind itself.
	 */
	@NonNull
	public final ConstraintLayout clContent;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final TextView tvSubtitle;

	@NonNull
	public final TextView tvTitle;

	public GoldShortBinding(@NonNull ConstraintLayout root, @NonNull TextView button,
			@NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvSubtitle,
			@NonNull TextView tvTitle) {
		this.root = root;
		this.button = button;
		this.clContent = clContent;
		this.ivClose = ivClose;
		this.tvSubtitle = tvSubtitle;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static GoldShortBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GoldShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The root's layout params come from the parent when one is given. Attaching happens
		// separately below, so parent must be non-null if attachToParent is true.
		View root = inflater.inflate(cm.largeboard.R.layout.alert_gold_short, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GoldShortBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		// id is rewritten before every lookup, so after a break it holds the id that failed. For
		// example, if cl_content is missing, the iv_close, tv_subtitle and tv_title lookups never
		// run.
		missingId: {
			id = R.id.button;
			TextView button = rootView.findViewById(id);
			if (button == null) {
				break missingId;
			}

			id = cm.largeboard.R.id.cl_content;
			ConstraintLayout clContent = rootView.findViewById(id);
			if (clContent == null) {
				break missingId;
			}

			id = R.id.iv_close;
			ImageView ivClose = rootView.findViewById(id);
			if (ivClose == null) {
				break missingId;
			}

			id = cm.largeboard.R.id.tv_subtitle;
			TextView tvSubtitle = rootView.findViewById(id);
			if (tvSubtitle == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
			return new GoldShortBinding((ConstraintLayout) rootView, button, clContent, ivClose, tvSubtitle, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
