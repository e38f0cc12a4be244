/*
 * Holds typed references to the views of a native content card: a top text, a big picture, left,
 * mid and right images, a video-play icon, a dislike icon and two bottom texts. inflate builds the
 * card from its layout and passes the root to bind. bind resolves the nine children by id in a
 * fixed order and throws, naming the child, as soon as one is absent. The binding is built once
 * and its fields never change, so every reference points into the one view tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.lib.R;

public final class NativeCpuViewBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView bottomFirstText;

	@NonNull
	public final TextView bottomSecondText;

	@NonNull
	public final ImageView dislikeIcon;

	@NonNull
	public final ImageView imageBigPic;

	@NonNull
	public final ImageView imageLeft;

	@NonNull
	public final ImageView imageMid;

	@NonNull
	public final ImageView imageRight;

	@NonNull
	public final TextView topTextView;

	@NonNull
	public final ImageView videoPlay;

	public NativeCpuViewBinding(@NonNull LinearLayout root, @NonNull TextView bottomFirstText,
			@NonNull TextView bottomSecondText, @NonNull ImageView dislikeIcon, @NonNull ImageView imageBigPic,
			@NonNull ImageView imageLeft, @NonNull ImageView imageMid, @NonNull ImageView imageRight,
			@NonNull TextView topTextView, @NonNull ImageView videoPlay) {
		this.root = root;
		this.bottomFirstText = bottomFirstText;
		this.bottomSecondText = bottomSecondText;
		this.dislikeIcon = dislikeIcon;
		this.imageBigPic = imageBigPic;
		this.imageLeft = imageLeft;
		this.imageMid = imageMid;
		this.imageRight = imageRight;
		this.topTextView = topTextView;
		this.videoPlay = videoPlay;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static NativeCpuViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NativeCpuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflated root is not attached here; it only takes layout params from parent. The
		// addView below attaches it and needs a non-null parent.
		View root = inflater.inflate(R.layout.native_cpu_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NativeCpuViewBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		// Nine lookups run in order, and the first null breaks out with id still set to that view.
		// For example, a layout lacking both image_mid and video_play reports only image_mid,
		// since the later lookups are skipped.
		missingId: {
			id = R.id.bottom_first_text;
			TextView bottomFirstText = rootView.findViewById(id);
			if (bottomFirstText == null) {
				break missingId;
			}

			id = R.id.bottom_second_text;
			TextView bottomSecondText = rootView.findViewById(id);
			if (bottomSecondText == null) {
				break missingId;
			}

			id = R.id.dislike_icon;
			ImageView dislikeIcon = rootView.findViewById(id);
			if (dislikeIcon == null) {
				break missingId;
			}

			id = R.id.image_big_pic;
			ImageView imageBigPic = rootView.findViewById(id);
			if (imageBigPic == null) {
				break missingId;
			}

			id = R.id.image_left;
			ImageView imageLeft = rootView.findViewById(id);
			if (imageLeft == null) {
				break missingId;
			}

			id = R.id.image_mid;
			ImageView imageMid = rootView.findViewById(id);
			if (imageMid == null) {
				break missingId;
			}

			id = R.id.image_right;
			ImageView imageRight = rootView.findViewById(id);
			if (imageRight == null) {
				break missingId;
			}

			id = R.id.top_text_view;
			TextView topTextView = rootView.findViewById(id);
			if (topTextView == null) {
				break missingId;
			}

			id = R.id.video_play;
			ImageView videoPlay = rootView.findViewById(id);
			if (videoPlay == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root is not a LinearLayout, even
			// when all nine children were found.
			return new NativeCpuViewBinding((LinearLayout) rootView, bottomFirstText, bottomSecondText, dislikeIcon,
					imageBigPic, imageLeft, imageMid, imageRight, topTextView, videoPlay);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
