/*
 * Binds a result screen layout of thirteen child views under a LinearLayout root: save controls,
 * back and home images, a preview image, a watermark frame and image, a success image, title and
 * open texts, an animated view and a card frame. inflate loads activity_puzzle_result_photo_edite
 * and passes the tree to bind, which checks the thirteen ids one after another. It returns the
 * holder only if all resolve. The first absent id, in lookup order, is the one named in the thrown
 * exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.DoorBellAnimalView;

public final class PuzzleResultPhotoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnSave is typed as a TextView, so callers get TextView methods only, though its id is
   * btn_save.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout savePictureFrame;

  @NonNull
  public final FrameLayout watermarkFrame;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final ImageView watermarkImage;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final DoorBellAnimalView animalView;

  @NonNull
  public final FrameLayout cardFrame;

  public PuzzleResultPhotoEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull FrameLayout savePictureFrame, @NonNull FrameLayout watermarkFrame,
      @NonNull ImageView backImage, @NonNull ImageView homeImage,
      @NonNull AppCompatImageView previewImage, @NonNull ImageView watermarkImage,
      @NonNull ImageView successImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView openText, @NonNull DoorBellAnimalView animalView,
      @NonNull FrameLayout cardFrame) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.savePictureFrame = savePictureFrame;
    this.watermarkFrame = watermarkFrame;
    this.backImage = backImage;
    this.homeImage = homeImage;
    this.previewImage = previewImage;
    this.watermarkImage = watermarkImage;
    this.successImage = successImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.openText = openText;
    this.animalView = animalView;
    this.cardFrame = cardFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleResultPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleResultPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params during inflation; the attach, if
    // requested, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_puzzle_result_photo_edite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleResultPhotoEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block keeps all thirteen checks on one exit path: any null breaks out, and the
    // single throw below reports whichever id was assigned last.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flSavePicture;
      FrameLayout savePictureFrame = rootView.findViewById(id);
      if (savePictureFrame == null) {
        break missingId;
      }

      id = R.id.flWatermark;
      FrameLayout watermarkFrame = rootView.findViewById(id);
      if (watermarkFrame == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView homeImage = rootView.findViewById(id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      // previewImage comes from the id imageView and is typed AppCompatImageView; a view of
      // another class under that id throws ClassCastException here, since the generic lookup casts
      // to the assignment's type.
      AppCompatImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.imageWatermark;
      ImageView watermarkImage = rootView.findViewById(id);
      if (watermarkImage == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView successImage = rootView.findViewById(id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // contentLayout comes from the id relativeLayout and must be a RelativeLayout, unlike the
      // LinearLayout root.
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView openText = rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.view_anim;
      // The lookup only checks that the DoorBellAnimalView exists and has that type; nothing here
      // configures or starts it.
      DoorBellAnimalView animalView = rootView.findViewById(id);
      if (animalView == null) {
        break missingId;
      }

      id = R.id.view_card;
      FrameLayout cardFrame = rootView.findViewById(id);
      if (cardFrame == null) {
        break missingId;
      }

      // Several parameters share a type (four ImageViews, three FrameLayouts, three TextViews), so
      // only the argument order keeps each view in its own field; the root must be a LinearLayout.
      return new PuzzleResultPhotoEditBinding((LinearLayout) rootView, btnSave, savePictureFrame,
          watermarkFrame, backImage, homeImage, previewImage, watermarkImage, successImage,
          contentLayout, titleText, openText, animalView, cardFrame);
    }
    // If only tvOpen is absent, the first ten lookups succeed, id is left at R.id.tvOpen and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
