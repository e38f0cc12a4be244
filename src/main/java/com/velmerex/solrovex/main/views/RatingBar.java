/*
 * A five-star rating row that plays an entrance animation and only accepts taps after it finishes.
 * playEntranceAnimation pops the stars in one after another, then fades each star's "fade"
 * property from 1 to 0 in turn, and attaches the click handlers only when the fade finishes. A tap
 * fills every star up to the one tapped and reports the rating, 1 to 5, to the listener.
 */
package com.velmerex.solrovex.main.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerex.solrovex.R;

import java.util.ArrayList;
import java.util.List;

public class RatingBar extends FrameLayout {

  public interface RatingListener {
    void onRatingCallback(int rating);
  }

  public RatingBar.RatingListener listener;

  @BindView(R.id.star0)
  public StarView star0;
  @BindView(R.id.star1)
  public StarView star1;
  @BindView(R.id.star2)
  public StarView star2;
  @BindView(R.id.star3)
  public StarView star3;
  @BindView(R.id.star4)
  public StarView star4;

  public StarView[] stars;

  public AnimatorSet animatorSet;

  public RatingBar(@NonNull Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_rating_bar, this);
    ButterKnife.bind(this);

    stars = new StarView[]{star0, star1, star2, star3, star4};
    stars[4].setLastOne(true);
  }

  public RatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void bindStarClicks() {
    for (int k = 0; k < stars.length; ++k) {
      final int finalK = k;
      stars[k].setOnClickListener(view -> {
        for (int j = 0; j < stars.length; ++j) {
          // Tapping the third star (k = 2) marks stars 0 to 2 complete, clears stars 3 and 4, and
          // reports a rating of 3.
          if (j <= finalK) {
            stars[j].setComplete(true);
          } else {
            stars[j].setComplete(false);
          }
        }

        // Without a listener the stars still change, but the rating is not reported.
        if (listener != null) listener.onRatingCallback(finalK + 1);
      });
    }
  }

  public void cancelAnimation() {
    // Only the entrance set is held in this field; the fade set started from its end listener is
    // not stored, so this call does not reach it. AnimatorSet.cancel also delivers onAnimationEnd,
    // so cancelling still leads into the fade.
    if (animatorSet != null && animatorSet.isRunning()) {
      animatorSet.cancel();
    }
  }

  public void playEntranceAnimation() {
    List<Animator> animatorList = new ArrayList<>();
    for (int i = 0; i < stars.length; ++i) {
      ObjectAnimator fractionAnimator = ObjectAnimator.ofFloat(stars[i], "fraction", 0f, 1f);
      fractionAnimator.setStartDelay(100);
      // The rise is half the star's measured height, read when this line runs; before the first
      // measure that height is 0 and the star does not rise.
      ObjectAnimator heightAnimator = ObjectAnimator.ofFloat(stars[i], "translationY", 0f, stars[i].getMeasuredHeight() * -0.5f, 0f);
      heightAnimator.setInterpolator(new OvershootInterpolator());
      AnimatorSet subAnimation = new AnimatorSet();
      subAnimation.playTogether(fractionAnimator, heightAnimator);
      subAnimation.setDuration(400);
      // Each star's 400 ms pop starts 50 ms after the previous one, so the fifth star starts at
      // 200 ms.
      subAnimation.setStartDelay(50 * i);
      animatorList.add(subAnimation);
    }

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(animatorList);
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < stars.length; ++i) {
          ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(stars[i], "fade", 1f, 0f);
          // The fades are staggered 100 ms apart and last 350 ms each, so the last one ends 750 ms
          // after the fade stage begins.
          fadeAnimator.setStartDelay(i * 100);
          fadeAnimator.setDuration(350);
          animatorList.add(fadeAnimator);
        }
        AnimatorSet fadeAnimatorSet = new AnimatorSet();
        fadeAnimatorSet.playTogether(animatorList);

        fadeAnimatorSet.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Replaying the animation binds the handlers again; setOnClickListener replaces the
            // earlier ones.
            bindStarClicks();
          }
        });

        fadeAnimatorSet.start();
      }
    });

    animatorSet.start();
  }

  public void setListener(RatingListener listener) {
    this.listener = listener;
  }
}
