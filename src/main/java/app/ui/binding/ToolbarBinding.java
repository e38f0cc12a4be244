/*
 * Binds a toolbar layout with a close icon, a right icon, right text and a title. inflate builds
 * the view tree from the layout resource and hands it to bind. bind looks up the four children by
 * id in order and throws naming the first one absent, or else wraps the root RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.lib.R;

public final class ToolbarBinding implements ViewBinding {

	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final ImageView ivRight;

	@NonNull
	public final TextView tvRight;

	@NonNull
	public final TextView tvTitle;

	public ToolbarBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose, @NonNull ImageView ivRight,
			@NonNull TextView tvRight, @NonNull TextView tvTitle) {
		this.root = root;
		this.ivClose = ivClose;
		this.ivRight = ivRight;
		this.tvRight = tvRight;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent provides layout params for the root without attaching it. Attaching is the
		// separate addView step, so parent must not be null when attachToParent is true.
		View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ToolbarBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		missingId: {
			id = R.id.iv_close;
			ImageView ivClose = rootView.findViewById(id);
			if (ivClose == null) {
				break missingId;
			}

			// Unlike the other three ids, this one is taken from a different R class. The lookup
			// still searches only this root and its descendants.
			id = cm.cookbook.R.id.iv_right;
			ImageView ivRight = rootView.findViewById(id);
			if (ivRight == null) {
				break missingId;
			}

			id = R.id.tv_right;
			TextView tvRight = rootView.findViewById(id);
			if (tvRight == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root is not a RelativeLayout.
			return new ToolbarBinding((RelativeLayout) rootView, ivClose, ivRight, tvRight, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
