/*
 * Binds items inflated from item_learning_soul_2: a RelativeLayout root with a RoundImageView
 * head, a like icon, a reference container, content and flag text views, and a plain View. inflate
 * creates the item, and bind resolves these six children by id in order. It returns them with the
 * root in one immutable holder, or throws a NullPointerException naming the first absent one.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;
import com.alvaza.learning.view.RoundImageView;

public final class ItemLearningSoul2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayoutCompat llReference;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final View vLine;

  public ItemLearningSoul2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayoutCompat llReference, @NonNull TextView tvContent,
      @NonNull TextView tvFlag, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llReference = llReference;
    this.tvContent = tvContent;
    this.tvFlag = tvFlag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningSoul2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningSoul2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachment is done separately below.
    View root = inflater.inflate(R.layout.item_learning_soul_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningSoul2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Lookup order is iv_head, iv_like, ll_reference, tv_content, tv_flag, then v_line. id always
    // names the view being searched, so the message after the block is exact.
    missingId: {
      id = R.id.iv_head;
      // findViewById is generic, so this assignment casts the result to RoundImageView. A view
      // with this id but of another class throws ClassCastException rather than breaking out.
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_reference;
      LinearLayoutCompat llReference = rootView.findViewById(id);
      if (llReference == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check. A layout with a different root type fails here
      // even when every child is found.
      return new ItemLearningSoul2Binding((RelativeLayout) rootView, ivHead, ivLike, llReference,
          tvContent, tvFlag, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
