/*
 * Holds typed references to the views of the fragment_sports layout so callers can reach them
 * without repeated lookups. Callers get an instance in one of two ways: through inflate, which
 * builds the layout from resources and hands its root to bind, or by calling bind on a view that
 * is already inflated. bind looks up each required id under the root in a fixed order. The first
 * id not found stops the lookups with an exception naming that id, so a returned instance has
 * every field set. The root must be a LinearLayout, because bind casts it before calling the
 * constructor, which only stores the references.
 */
package app.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.sport.R;
import com.alvaza.sport.view.ChangeFontButton;
import com.alvaza.sport.view.ChangeFontTextView;

/**
 * Implements ViewBinding so code that handles bindings in general can fetch the root through
 * getRoot; every field is public and final, so the references stay fixed for the life of the
 * instance.
 */
public final class SportsBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same view that bind received, returned again by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Six buttons of the ChangeFontButton type, filled by bind from the ids btn_badminton through
   * btn_yoga; the running button comes from the id btn_runing.
   */
  @NonNull
  public final ChangeFontButton btnBadminton;

  @NonNull
  public final ChangeFontButton btnHousework;

  @NonNull
  public final ChangeFontButton btnRunning;

  @NonNull
  public final ChangeFontButton btnSquareDance;

  @NonNull
  public final ChangeFontButton btnTaiji;

  @NonNull
  public final ChangeFontButton btnYoga;

  @NonNull
  public final ChangeFontTextView changeFontTextView;

  /**
   * Filled from the id cl_7day_info; despite the cl prefix, this field and clTodayInfo are
   * LinearLayouts, while the other cl fields are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout clSevenDayInfo;

  @NonNull
  public final ConstraintLayout clBadminton;

  /**
   * Bound from the id cl_houswork, whose spelling differs from the field name; the image and label
   * for housework follow the same id spelling.
   */
  @NonNull
  public final ConstraintLayout clHousework;

  @NonNull
  public final ConstraintLayout clRunning;

  @NonNull
  public final ConstraintLayout clSquareDance;

  @NonNull
  public final ConstraintLayout clTaiji;

  @NonNull
  public final LinearLayout clTodayInfo;

  @NonNull
  public final ConstraintLayout clYoga;

  @NonNull
  public final ConstraintLayout constraintHead;

  /**
   * Eleven ImageViews, each bound from the iv_ id matching its field; ivRunning comes from
   * iv_runing, and the 7 and 77 suffixes copy their ids as they stand.
   */
  @NonNull
  public final ImageView ivBadminton;

  @NonNull
  public final ImageView ivHotRecord;

  @NonNull
  public final ImageView ivHotRecord7;

  @NonNull
  public final ImageView ivHousework;

  @NonNull
  public final ImageView ivRunning;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSquareDance;

  @NonNull
  public final ImageView ivTaiji;

  @NonNull
  public final ImageView ivTimeRecord;

  @NonNull
  public final ImageView ivTimeRecord77;

  @NonNull
  public final ImageView ivYoga;

  /**
   * A ScrollView despite the ll prefix, bound from ll_content; if the view with that id were of
   * another type, bind would fail with ClassCastException.
   */
  @NonNull
  public final ScrollView llContent;

  /**
   * Six plain TextViews named after their ids; the code here gives them no role beyond being
   * required by bind.
   */
  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView12311;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView1411;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView14211;

  /**
   * ChangeFontTextView labels for the activities and headings, each bound from the tv_ id matching
   * its field name.
   */
  @NonNull
  public final ChangeFontTextView tvBadminton;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final ChangeFontTextView tvHousework;

  @NonNull
  public final ChangeFontTextView tvMySport;

  @NonNull
  public final ChangeFontTextView tvRice;

  @NonNull
  public final ChangeFontTextView tvRunning;

  /**
   * Time and consume values come in pairs: the plain field is bound from tv_sport_time or
   * tv_sport_consume, and the 7 variant from the same id with a _7 suffix.
   */
  @NonNull
  public final TextView tvSportConsume;

  @NonNull
  public final TextView tvSportConsume7;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTime7;

  @NonNull
  public final ChangeFontTextView tvSquareDance;

  @NonNull
  public final ChangeFontTextView tvTaiji;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the id tv_tody_sport, whose spelling the field name keeps.
   */
  @NonNull
  public final ChangeFontTextView tvTodySport;

  @NonNull
  public final ChangeFontTextView tvYoga;

  public SportsBinding(@NonNull LinearLayout rootView, @NonNull ChangeFontButton btnBadminton,
      @NonNull ChangeFontButton btnHousework, @NonNull ChangeFontButton btnRunning,
      @NonNull ChangeFontButton btnSquareDance, @NonNull ChangeFontButton btnTaiji,
      @NonNull ChangeFontButton btnYoga, @NonNull ChangeFontTextView changeFontTextView,
      @NonNull LinearLayout clSevenDayInfo, @NonNull ConstraintLayout clBadminton,
      @NonNull ConstraintLayout clHousework, @NonNull ConstraintLayout clRunning,
      @NonNull ConstraintLayout clSquareDance, @NonNull ConstraintLayout clTaiji,
      @NonNull LinearLayout clTodayInfo, @NonNull ConstraintLayout clYoga,
      @NonNull ConstraintLayout constraintHead, @NonNull ImageView ivBadminton,
      @NonNull ImageView ivHotRecord, @NonNull ImageView ivHotRecord7, @NonNull ImageView ivHousework,
      @NonNull ImageView ivRunning, @NonNull ImageView ivSetting, @NonNull ImageView ivSquareDance,
      @NonNull ImageView ivTaiji, @NonNull ImageView ivTimeRecord, @NonNull ImageView ivTimeRecord77,
      @NonNull ImageView ivYoga, @NonNull ScrollView llContent, @NonNull TextView textView123,
      @NonNull TextView textView12311, @NonNull TextView textView14, @NonNull TextView textView1411,
      @NonNull TextView textView142, @NonNull TextView textView14211,
      @NonNull ChangeFontTextView tvBadminton, @NonNull TextView tvFontSize,
      @NonNull ChangeFontTextView tvHousework, @NonNull ChangeFontTextView tvMySport,
      @NonNull ChangeFontTextView tvRice, @NonNull ChangeFontTextView tvRunning,
      @NonNull TextView tvSportConsume, @NonNull TextView tvSportConsume7,
      @NonNull TextView tvSportTime, @NonNull TextView tvSportTime7,
      @NonNull ChangeFontTextView tvSquareDance, @NonNull ChangeFontTextView tvTaiji,
      @NonNull TextView tvTitle, @NonNull ChangeFontTextView tvTodySport,
      @NonNull ChangeFontTextView tvYoga) {
    this.root = rootView;
    this.btnBadminton = btnBadminton;
    this.btnHousework = btnHousework;
    this.btnRunning = btnRunning;
    this.btnSquareDance = btnSquareDance;
    this.btnTaiji = btnTaiji;
    this.btnYoga = btnYoga;
    this.changeFontTextView = changeFontTextView;
    this.clSevenDayInfo = clSevenDayInfo;
    this.clBadminton = clBadminton;
    this.clHousework = clHousework;
    this.clRunning = clRunning;
    this.clSquareDance = clSquareDance;
    this.clTaiji = clTaiji;
    this.clTodayInfo = clTodayInfo;
    this.clYoga = clYoga;
    this.constraintHead = constraintHead;
    this.ivBadminton = ivBadminton;
    this.ivHotRecord = ivHotRecord;
    this.ivHotRecord7 = ivHotRecord7;
    this.ivHousework = ivHousework;
    this.ivRunning = ivRunning;
    this.ivSetting = ivSetting;
    this.ivSquareDance = ivSquareDance;
    this.ivTaiji = ivTaiji;
    this.ivTimeRecord = ivTimeRecord;
    this.ivTimeRecord77 = ivTimeRecord77;
    this.ivYoga = ivYoga;
    this.llContent = llContent;
    this.textView123 = textView123;
    this.textView12311 = textView12311;
    this.textView14 = textView14;
    this.textView1411 = textView1411;
    this.textView142 = textView142;
    this.textView14211 = textView14211;
    this.tvBadminton = tvBadminton;
    this.tvFontSize = tvFontSize;
    this.tvHousework = tvHousework;
    this.tvMySport = tvMySport;
    this.tvRice = tvRice;
    this.tvRunning = tvRunning;
    this.tvSportConsume = tvSportConsume;
    this.tvSportConsume7 = tvSportConsume7;
    this.tvSportTime = tvSportTime;
    this.tvSportTime7 = tvSportTime7;
    this.tvSquareDance = tvSquareDance;
    this.tvTaiji = tvTaiji;
    this.tvTitle = tvTitle;
    this.tvTodySport = tvTodySport;
    this.tvYoga = tvYoga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view stored by the constructor, with no lookup and no copy.
    return root;
  }

  @NonNull
  public static SportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent's layout params apply
    // during inflation. The call then returns the layout's own root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_sports, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit: break jumps past the return to the
    // error path, with id still holding the id that was just tried.
    missingId: {
      id = R.id.btn_badminton;
      // findViewById searches rootView and its descendants. A view found with this id but of a
      // different class fails the assignment with ClassCastException instead of taking the
      // missing-view path.
      ChangeFontButton btnBadminton = rootView.findViewById(id);
      if (btnBadminton == null) {
        break missingId;
      }

      id = R.id.btn_housework;
      ChangeFontButton btnHousework = rootView.findViewById(id);
      if (btnHousework == null) {
        break missingId;
      }

      // The id is btn_runing while the field is btnRunning; renaming the id in the layout without
      // changing this line makes bind throw.
      id = R.id.btn_runing;
      ChangeFontButton btnRunning = rootView.findViewById(id);
      if (btnRunning == null) {
        break missingId;
      }

      id = R.id.btn_square_dance;
      ChangeFontButton btnSquareDance = rootView.findViewById(id);
      if (btnSquareDance == null) {
        break missingId;
      }

      id = R.id.btn_taiji;
      ChangeFontButton btnTaiji = rootView.findViewById(id);
      if (btnTaiji == null) {
        break missingId;
      }

      id = R.id.btn_yoga;
      ChangeFontButton btnYoga = rootView.findViewById(id);
      if (btnYoga == null) {
        break missingId;
      }

      id = R.id.changeFontTextView;
      ChangeFontTextView changeFontTextView = rootView.findViewById(id);
      if (changeFontTextView == null) {
        break missingId;
      }

      // The id spells the seven as a digit while the field spells it out; only the id matters for
      // the lookup.
      id = R.id.cl_7day_info;
      LinearLayout clSevenDayInfo = rootView.findViewById(id);
      if (clSevenDayInfo == null) {
        break missingId;
      }

      id = R.id.cl_badminton;
      ConstraintLayout clBadminton = rootView.findViewById(id);
      if (clBadminton == null) {
        break missingId;
      }

      // Uses the cl_houswork spelling, matching the layout id rather than the field name.
      id = R.id.cl_houswork;
      ConstraintLayout clHousework = rootView.findViewById(id);
      if (clHousework == null) {
        break missingId;
      }

      id = R.id.cl_running;
      ConstraintLayout clRunning = rootView.findViewById(id);
      if (clRunning == null) {
        break missingId;
      }

      id = R.id.cl_square_dance;
      ConstraintLayout clSquareDance = rootView.findViewById(id);
      if (clSquareDance == null) {
        break missingId;
      }

      id = R.id.cl_taiji;
      ConstraintLayout clTaiji = rootView.findViewById(id);
      if (clTaiji == null) {
        break missingId;
      }

      id = R.id.cl_today_info;
      LinearLayout clTodayInfo = rootView.findViewById(id);
      if (clTodayInfo == null) {
        break missingId;
      }

      id = R.id.cl_yoga;
      ConstraintLayout clYoga = rootView.findViewById(id);
      if (clYoga == null) {
        break missingId;
      }

      id = R.id.constraint_head;
      ConstraintLayout constraintHead = rootView.findViewById(id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.iv_badminton;
      ImageView ivBadminton = rootView.findViewById(id);
      if (ivBadminton == null) {
        break missingId;
      }

      id = R.id.iv_hot_record;
      ImageView ivHotRecord = rootView.findViewById(id);
      if (ivHotRecord == null) {
        break missingId;
      }

      id = R.id.iv_hot_record_7;
      ImageView ivHotRecord7 = rootView.findViewById(id);
      if (ivHotRecord7 == null) {
        break missingId;
      }

      id = R.id.iv_houswork;
      ImageView ivHousework = rootView.findViewById(id);
      if (ivHousework == null) {
        break missingId;
      }

      id = R.id.iv_runing;
      ImageView ivRunning = rootView.findViewById(id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_square_dance;
      ImageView ivSquareDance = rootView.findViewById(id);
      if (ivSquareDance == null) {
        break missingId;
      }

      id = R.id.iv_taiji;
      ImageView ivTaiji = rootView.findViewById(id);
      if (ivTaiji == null) {
        break missingId;
      }

      id = R.id.iv_time_record;
      ImageView ivTimeRecord = rootView.findViewById(id);
      if (ivTimeRecord == null) {
        break missingId;
      }

      id = R.id.iv_time_record_77;
      ImageView ivTimeRecord77 = rootView.findViewById(id);
      if (ivTimeRecord77 == null) {
        break missingId;
      }

      id = R.id.iv_yoga;
      ImageView ivYoga = rootView.findViewById(id);
      if (ivYoga == null) {
        break missingId;
      }

      // The cast from findViewById is to ScrollView, so this id must name a ScrollView in the
      // layout.
      id = R.id.ll_content;
      ScrollView llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = rootView.findViewById(id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView12311;
      TextView textView12311 = rootView.findViewById(id);
      if (textView12311 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView1411;
      TextView textView1411 = rootView.findViewById(id);
      if (textView1411 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = rootView.findViewById(id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView14211;
      TextView textView14211 = rootView.findViewById(id);
      if (textView14211 == null) {
        break missingId;
      }

      id = R.id.tv_badminton;
      ChangeFontTextView tvBadminton = rootView.findViewById(id);
      if (tvBadminton == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_houswork;
      ChangeFontTextView tvHousework = rootView.findViewById(id);
      if (tvHousework == null) {
        break missingId;
      }

      id = R.id.tv_my_sport;
      ChangeFontTextView tvMySport = rootView.findViewById(id);
      if (tvMySport == null) {
        break missingId;
      }

      id = R.id.tv_rice;
      ChangeFontTextView tvRice = rootView.findViewById(id);
      if (tvRice == null) {
        break missingId;
      }

      id = R.id.tv_runing;
      ChangeFontTextView tvRunning = rootView.findViewById(id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tv_sport_consume;
      TextView tvSportConsume = rootView.findViewById(id);
      if (tvSportConsume == null) {
        break missingId;
      }

      id = R.id.tv_sport_consume_7;
      TextView tvSportConsume7 = rootView.findViewById(id);
      if (tvSportConsume7 == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = rootView.findViewById(id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_time_7;
      TextView tvSportTime7 = rootView.findViewById(id);
      if (tvSportTime7 == null) {
        break missingId;
      }

      id = R.id.tv_square_dance;
      ChangeFontTextView tvSquareDance = rootView.findViewById(id);
      if (tvSquareDance == null) {
        break missingId;
      }

      id = R.id.tv_taiji;
      ChangeFontTextView tvTaiji = rootView.findViewById(id);
      if (tvTaiji == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tody_sport;
      ChangeFontTextView tvTodySport = rootView.findViewById(id);
      if (tvTodySport == null) {
        break missingId;
      }

      id = R.id.tv_yoga;
      ChangeFontTextView tvYoga = rootView.findViewById(id);
      if (tvYoga == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded; the cast also requires the root itself to be a
      // LinearLayout.
      return new SportsBinding((LinearLayout) rootView, btnBadminton, btnHousework, btnRunning,
          btnSquareDance, btnTaiji, btnYoga, changeFontTextView, clSevenDayInfo, clBadminton,
          clHousework, clRunning, clSquareDance, clTaiji, clTodayInfo, clYoga, constraintHead,
          ivBadminton, ivHotRecord, ivHotRecord7, ivHousework, ivRunning, ivSetting, ivSquareDance,
          ivTaiji, ivTimeRecord, ivTimeRecord77, ivYoga, llContent, textView123, textView12311,
          textView14, textView1411, textView142, textView14211, tvBadminton, tvFontSize,
          tvHousework, tvMySport, tvRice, tvRunning, tvSportConsume, tvSportConsume7, tvSportTime,
          tvSportTime7, tvSquareDance, tvTaiji, tvTitle, tvTodySport, tvYoga);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if the
    // layout lacked btn_yoga, the first five button lookups succeed and the sixth breaks out. The
    // message then ends with :id/btn_yoga after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields. Lookups after the failing one are never tried, so only the first missing id is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
