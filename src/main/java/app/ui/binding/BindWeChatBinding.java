/*
 * Binds the views of an alert layout that has a close icon, a button, and title and subtitle text.
 * inflate builds the view tree from the layout and passes it to bind. bind finds the four children
 * by id in a fixed order and stops at the first one not found, throwing with that view's resource
 * name. Otherwise it returns a binding whose root is the layout's ConstraintLayout.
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

public final class BindWeChatBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextView button;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final TextView tvSubtitle;

	@NonNull
	public final TextView tvTitle;

	public BindWeChatBinding(@NonNull ConstraintLayout root, @NonNull TextView button, @NonNull ImageView ivClose,
			@NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
		this.root = root;
		this.button = button;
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
	public static BindWeChatBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BindWeChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating against the parent without attaching gives the root layout params from that
		// parent. The addView below then attaches it, which needs a non-null parent.
		View root = inflater.inflate(cm.largeboard.R.layout.alert_bind_we_chat, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BindWeChatBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		// id is overwritten before every lookup, so after a break it holds the id that failed, and
		// the lookups after it never run.
		missingId: {
			id = R.id.button;
			TextView button = rootView.findViewById(id);
			if (button == null) {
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

			// The cast throws ClassCastException if the root view is not a ConstraintLayout, even
			// though all four children were already found.
			return new BindWeChatBinding((ConstraintLayout) rootView, button, ivClose, tvSubtitle, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
