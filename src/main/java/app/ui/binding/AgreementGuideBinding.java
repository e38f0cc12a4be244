/*
 * Wraps an inflated agreement-guide layout and keeps typed references to its views, so callers
 * skip repeated lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds each child by id, stops at the first one that is absent, and
 * otherwise builds the binding. bind can also be called directly on a view tree that already
 * exists, and every field is final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.lib.R;

public final class AgreementGuideBinding implements ViewBinding {

	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final ConstraintLayout clRoot;

	/**
	 * Holds the same object as root, because bind casts the root view for both fields rather than
	 * looking the container up.
	 */
	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final TextView tvAgree;

	@NonNull
	public final TextView tvAgreement;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUnAgree;

	public AgreementGuideBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout clRoot,
			@NonNull RelativeLayout container, @NonNull TextView tvAgree, @NonNull TextView tvAgreement,
			@NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvUnAgree) {
		this.root = root;
		this.clRoot = clRoot;
		this.container = container;
		this.tvAgree = tvAgree;
		this.tvAgreement = tvAgreement;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
		this.tvUnAgree = tvUnAgree;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static AgreementGuideBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AgreementGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed only so the root gets layout params that suit it. The addView below
		// does the attaching, so a true attachToParent needs a non-null parent.
		View root = inflater.inflate(cm.largeboard.R.layout.alert_agreement_guide, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AgreementGuideBinding bind(@NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		// Each lookup stores its id before searching, so when a break leaves the block, id still
		// names the first view that was not found. For example, if tv_agree and tv_title are both
		// absent, only tv_agree is reported.
		missingId: {
			id = R.id.cl_root;
			ConstraintLayout clRoot = rootView.findViewById(id);
			if (clRoot == null) {
				break missingId;
			}

			// There is no lookup here because the root itself is the container. The cast throws
			// ClassCastException if the layout's root is not a RelativeLayout.
			RelativeLayout container = (RelativeLayout) rootView;

			id = R.id.tv_agree;
			TextView tvAgree = rootView.findViewById(id);
			if (tvAgree == null) {
				break missingId;
			}

			id = cm.largeboard.R.id.tv_agreement;
			TextView tvAgreement = rootView.findViewById(id);
			if (tvAgreement == null) {
				break missingId;
			}

			id = R.id.tv_content;
			TextView tvContent = rootView.findViewById(id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}

			id = cm.largeboard.R.id.tv_un_agree;
			TextView tvUnAgree = rootView.findViewById(id);
			if (tvUnAgree == null) {
				break missingId;
			}

			return new AgreementGuideBinding((RelativeLayout) rootView, clRoot, container, tvAgree, tvAgreement,
					tvContent, tvTitle, tvUnAgree);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
