/*
 * Binds the item_ranking_list layout to eight typed child fields under a FrameLayout root. The
 * inflate overloads build the tree and hand the root to bind. bind looks up each child by id in a
 * fixed order, returning the binding when all exist and otherwise throwing a NullPointerException
 * that names the first missing id. Seven of these ids also appear in ItemAwardBinding or
 * ItemPopularityListBinding: award, award_container, cut_off_rule, image_ranking,
 * ranking_describe, user_avatar and usr_name. Each binding resolves them only within its own root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;

public final class ItemRankingListBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so bind's final cast requires the layout's root element to be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView award;

  /**
   * Also a FrameLayout, but found by id below the root rather than being the root itself.
   */
  @NonNull
  public final FrameLayout awardContainer;

  @NonNull
  public final View cutOffRule;

  @NonNull
  public final AppCompatImageView imageRanking;

  @NonNull
  public final AppCompatTextView integral;

  @NonNull
  public final AppCompatTextView rankingDescribe;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView usrName;

  public ItemRankingListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView award,
      @NonNull FrameLayout awardContainer, @NonNull View cutOffRule,
      @NonNull AppCompatImageView imageRanking, @NonNull AppCompatTextView integral,
      @NonNull AppCompatTextView rankingDescribe, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView usrName) {
    this.rootView = rootView;
    this.award = award;
    this.awardContainer = awardContainer;
    this.cutOffRule = cutOffRule;
    this.imageRanking = imageRanking;
    this.integral = integral;
    this.rankingDescribe = rankingDescribe;
    this.userAvatar = userAvatar;
    this.usrName = usrName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    int id;
    // id moves through award, award_container, cut_off_rule, image_ranking, integral,
    // ranking_describe, user_avatar and usr_name in that order; if integral is the first one
    // absent, the message names integral and the last three ids are never searched.
    missingId: {
      id = R.id.award;
      AppCompatTextView award = rootView.findViewById(id);
      if (award == null) {
        break missingId;
      }

      id = R.id.award_container;
      FrameLayout awardContainer = rootView.findViewById(id);
      if (awardContainer == null) {
        break missingId;
      }

      id = R.id.cut_off_rule;
      View cutOffRule = rootView.findViewById(id);
      if (cutOffRule == null) {
        break missingId;
      }

      id = R.id.image_ranking;
      AppCompatImageView imageRanking = rootView.findViewById(id);
      if (imageRanking == null) {
        break missingId;
      }

      id = R.id.integral;
      AppCompatTextView integral = rootView.findViewById(id);
      if (integral == null) {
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

      // Every argument is non-null here because each null check above would have broken out first.
      return new ItemRankingListBinding((FrameLayout) rootView, award, awardContainer, cutOffRule,
          imageRanking, integral, rankingDescribe, userAvatar, usrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
