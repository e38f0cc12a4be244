/*
 * Collects typed references to the fifteen child views of the activity_topic_name layout: image,
 * text, edit, layout and list views under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind, which resolves each child by id in a fixed order. The first absent child
 * stops the lookups and raises a NullPointerException naming it; otherwise every reference is
 * filled in one constructor call. All fields are final, so the object never changes after bind
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ActivityTopicNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout searchBoxLayout;

  /**
   * Typed as plain View, so the layout may use any view class for id search_result_split_line; the
   * same holds for viewLine.
   */
  @NonNull
  public final View searchSplitLine;

  @NonNull
  public final ImageView searchClearIcon;

  /**
   * Bound to id search_text_input_edt. Several fields here differ in name from their ids, so find
   * a field's view in the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchTipArrow;

  @NonNull
  public final LinearLayout searchTipLayout;

  @NonNull
  public final TextView searchTipText;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout topicRecommendLayout;

  @NonNull
  public final RecyclerView topicRecommendTagFlow;

  @NonNull
  public final TextView topicSearchCancel;

  @NonNull
  public final RecyclerView topicSearchResult;

  @NonNull
  public final View viewLine;

  public ActivityTopicNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout searchBoxLayout, @NonNull View searchSplitLine,
      @NonNull ImageView searchClearIcon, @NonNull EditText searchInput,
      @NonNull ImageView searchTipArrow, @NonNull LinearLayout searchTipLayout,
      @NonNull TextView searchTipText, @NonNull TextView textTitle,
      @NonNull LinearLayout topicRecommendLayout, @NonNull RecyclerView topicRecommendTagFlow,
      @NonNull TextView topicSearchCancel, @NonNull RecyclerView topicSearchResult,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.relativeLayout = relativeLayout;
    this.searchBoxLayout = searchBoxLayout;
    this.searchSplitLine = searchSplitLine;
    this.searchClearIcon = searchClearIcon;
    this.searchInput = searchInput;
    this.searchTipArrow = searchTipArrow;
    this.searchTipLayout = searchTipLayout;
    this.searchTipText = searchTipText;
    this.textTitle = textTitle;
    this.topicRecommendLayout = topicRecommendLayout;
    this.topicRecommendTagFlow = topicRecommendTagFlow;
    this.topicSearchCancel = topicSearchCancel;
    this.topicSearchResult = topicSearchResult;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent.
    // The view is then added by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_topic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order. If, say, search_box_ly and view_line are both absent, only
      // search_box_ly is reported, since the block is left at the first miss and id still holds
      // it.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search_box_ly;
      LinearLayout searchBoxLayout = rootView.findViewById(id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      id = R.id.search_result_split_line;
      View searchSplitLine = rootView.findViewById(id);
      if (searchSplitLine == null) {
        break missingId;
      }

      id = R.id.search_text_clear_iv;
      ImageView searchClearIcon = rootView.findViewById(id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_text_input_edt;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_tip_arrow_right;
      ImageView searchTipArrow = rootView.findViewById(id);
      if (searchTipArrow == null) {
        break missingId;
      }

      id = R.id.search_tip_ly;
      LinearLayout searchTipLayout = rootView.findViewById(id);
      if (searchTipLayout == null) {
        break missingId;
      }

      id = R.id.search_tip_text_tv;
      TextView searchTipText = rootView.findViewById(id);
      if (searchTipText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topic_recommend_ly;
      LinearLayout topicRecommendLayout = rootView.findViewById(id);
      if (topicRecommendLayout == null) {
        break missingId;
      }

      id = R.id.topic_recommend_tag_flow;
      RecyclerView topicRecommendTagFlow = rootView.findViewById(id);
      if (topicRecommendTagFlow == null) {
        break missingId;
      }

      id = R.id.topic_search_cancel_tv;
      TextView topicSearchCancel = rootView.findViewById(id);
      if (topicSearchCancel == null) {
        break missingId;
      }

      id = R.id.topic_search_result_rv;
      RecyclerView topicSearchResult = rootView.findViewById(id);
      if (topicSearchResult == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than the missing-view error.
      return new ActivityTopicNameBinding((ConstraintLayout) rootView, imageBack,
          relativeLayout, searchBoxLayout, searchSplitLine, searchClearIcon, searchInput,
          searchTipArrow, searchTipLayout, searchTipText, textTitle, topicRecommendLayout,
          topicRecommendTagFlow, topicSearchCancel, topicSearchResult, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
