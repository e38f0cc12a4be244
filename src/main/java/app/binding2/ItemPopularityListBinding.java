/*
 * Binds the item_popularity_list layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to five typed child fields. Each inflate overload creates the tree and
 * delegates to bind. bind finds the children by id in field order and builds the binding, or
 * throws a NullPointerException carrying the resource name of the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;

public final class ItemPopularityListBinding implements ViewBinding {
  /**
   * getRoot returns this with LinearLayout as its declared type; bind casts the root accordingly,
   * so the layout's root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageRanking;

  @NonNull
  public final AppCompatTextView popularity;

  @NonNull
  public final AppCompatTextView rankingDescribe;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView usrName;

  public ItemPopularityListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageRanking, @NonNull AppCompatTextView popularity,
      @NonNull AppCompatTextView rankingDescribe, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView usrName) {
    this.rootView = rootView;
    this.imageRanking = imageRanking;
    this.popularity = popularity;
    this.rankingDescribe = rankingDescribe;
    this.userAvatar = userAvatar;
    this.usrName = usrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent-derived layout params and is returned unattached,
    // leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popularity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularityListBinding bind(@NonNull View rootView) {
    int id;
    // With image_ranking, popularity and ranking_describe found but user_avatar missing, id still
    // holds user_avatar at the break, so the message names it and usr_name is never searched.
    missingId: {
      id = R.id.image_ranking;
      AppCompatImageView imageRanking = rootView.findViewById(id);
      if (imageRanking == null) {
        break missingId;
      }

      id = R.id.popularity;
      AppCompatTextView popularity = rootView.findViewById(id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.ranking_describe;
      AppCompatTextView rankingDescribe = rootView.findViewById(id);
      if (rankingDescribe == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.usr_name;
      AppCompatTextView usrName = rootView.findViewById(id);
      if (usrName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the LinearLayout cast is the last
      // point that can fail.
      return new ItemPopularityListBinding((LinearLayout) rootView, imageRanking, popularity, rankingDescribe, userAvatar, usrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
