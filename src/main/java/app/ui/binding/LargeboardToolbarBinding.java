/*
 * Binds a toolbar layout that holds back and right icons, centre and left titles, and a right-hand
 * text. inflate turns the layout resource into views and passes the root to bind. bind fetches the
 * five children by id, with the ids taken from four separate R classes. It throws naming the first
 * child not found, or else wraps the root ConstraintLayout together with them; the binding keeps
 * no other state.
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

public final class LargeboardToolbarBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivRight;

	@NonNull
	public final TextView tvCenterTitle;

	@NonNull
	public final TextView tvLeftTitle;

	@NonNull
	public final TextView tvRight;

	public LargeboardToolbarBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
			@NonNull ImageView ivRight, @NonNull TextView tvCenterTitle, @NonNull TextView tvLeftTitle,
			@NonNull TextView tvRight) {
		this.root = root;
		this.ivBack = ivBack;
		this.ivRight = ivRight;
		this.tvCenterTitle = tvCenterTitle;
		this.tvLeftTitle = tvLeftTitle;
		this.tvRight = tvRight;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static LargeboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LargeboardToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent lets the inflater build layout params for the root. The view is added to
		// parent only when attachToParent is true, which then needs a non-null parent.
		View root = inflater.inflate(cm.largeboard.R.layout.layout_largeboard_toolbar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LargeboardToolbarBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		// The lookups run in this order and the first null stops the block. So a layout missing
		// both tv_center_title and tv_right reports tv_center_title.
		missingId: {
			id = R.id.iv_back;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = cm.cookbook.R.id.iv_right;
			ImageView ivRight = rootView.findViewById(id);
			if (ivRight == null) {
				break missingId;
			}

			id = com.inform.news.bigprint.R.id.tv_center_title;
			TextView tvCenterTitle = rootView.findViewById(id);
			if (tvCenterTitle == null) {
				break missingId;
			}

			id = com.inform.news.bigprint.R.id.tv_left_title;
			TextView tvLeftTitle = rootView.findViewById(id);
			if (tvLeftTitle == null) {
				break missingId;
			}

			id = R.id.tv_right;
			TextView tvRight = rootView.findViewById(id);
			if (tvRight == null) {
				break missingId;
			}

			return new LargeboardToolbarBinding((ConstraintLayout) rootView, ivBack, ivRight, tvCenterTitle,
					tvLeftTitle, tvRight);
		}
		// Reached only through a break, when id holds the view the layout lacks; getResourceName
		// turns that id into the name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
