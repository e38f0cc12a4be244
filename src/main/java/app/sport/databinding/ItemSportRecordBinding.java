/*
 * Keeps typed references to the views of the item_sport_record layout so callers can set their
 * content without repeated lookups. A binding comes from one of the two inflate methods, which
 * inflate the layout and then call bind, or from bind on a root inflated elsewhere. bind resolves
 * the child views by id in a fixed order. It throws at the first view it cannot find and names
 * that id, so any binding it returns holds no null view. The root must be a ConstraintLayout, and
 * bind stores it both as rootView and as clRoot.
 */
package app.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.sport.R;
import com.alvaza.sport.view.ChangeFontTextView;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Every field is final and is set once by the constructor.
 */
public final class ItemSportRecordBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. For a binding made by bind it is the same
   * object as clRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind finds clBadminton, clHouswork, clRunning, clSquareDance, clTaiji and clYoga under the
   * root by the ids cl_badminton, cl_houswork, cl_running, cl_square_dance, cl_taiji and cl_yoga.
   */
  @NonNull
  public final ConstraintLayout clBadminton;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clHouswork;

  @NonNull
  public final ConstraintLayout clRunning;

  @NonNull
  public final ConstraintLayout clSquareDance;

  @NonNull
  public final ConstraintLayout clTaiji;

  @NonNull
  public final ConstraintLayout clYoga;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView12;

  /**
   * textView143 and textView1431 to textView1435 are fetched from ids of the same names. bind only
   * finds them and sets no text.
   */
  @NonNull
  public final ChangeFontTextView textView143;

  @NonNull
  public final ChangeFontTextView textView1431;

  @NonNull
  public final ChangeFontTextView textView1432;

  @NonNull
  public final ChangeFontTextView textView1433;

  @NonNull
  public final ChangeFontTextView textView1434;

  @NonNull
  public final ChangeFontTextView textView1435;

  /**
   * From here on the tv_ views come in pairs named tv_<name>_calorie and tv_<name>_time, plus
   * tvDate. bind looks up each calorie view before its time view, so when both views of a pair are
   * absent, the calorie id is the one reported.
   */
  @NonNull
  public final ChangeFontTextView tvBadmintonCalorie;

  @NonNull
  public final ChangeFontTextView tvBadmintonTime;

  @NonNull
  public final ChangeFontTextView tvDate;

  @NonNull
  public final ChangeFontTextView tvHousworkCalorie;

  @NonNull
  public final ChangeFontTextView tvHousworkTime;

  @NonNull
  public final ChangeFontTextView tvRunningCalorie;

  @NonNull
  public final ChangeFontTextView tvRunningTime;

  @NonNull
  public final ChangeFontTextView tvSquareDanceCalorie;

  @NonNull
  public final ChangeFontTextView tvSquareDanceTime;

  @NonNull
  public final ChangeFontTextView tvTaijiCalorie;

  @NonNull
  public final ChangeFontTextView tvTaijiTime;

  @NonNull
  public final ChangeFontTextView tvTotalCalorie;

  @NonNull
  public final ChangeFontTextView tvTotalTime;

  @NonNull
  public final ChangeFontTextView tvYagoCalorie;

  @NonNull
  public final ChangeFontTextView tvYagoTime;

  public ItemSportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadminton, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clHouswork, @NonNull ConstraintLayout clRunning,
      @NonNull ConstraintLayout clSquareDance, @NonNull ConstraintLayout clTaiji,
      @NonNull ConstraintLayout clYoga, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView12, @NonNull ChangeFontTextView textView143,
      @NonNull ChangeFontTextView textView1431, @NonNull ChangeFontTextView textView1432,
      @NonNull ChangeFontTextView textView1433, @NonNull ChangeFontTextView textView1434,
      @NonNull ChangeFontTextView textView1435, @NonNull ChangeFontTextView tvBadmintonCalorie,
      @NonNull ChangeFontTextView tvBadmintonTime, @NonNull ChangeFontTextView tvDate,
      @NonNull ChangeFontTextView tvHousworkCalorie, @NonNull ChangeFontTextView tvHousworkTime,
      @NonNull ChangeFontTextView tvRunningCalorie, @NonNull ChangeFontTextView tvRunningTime,
      @NonNull ChangeFontTextView tvSquareDanceCalorie,
      @NonNull ChangeFontTextView tvSquareDanceTime,
      @NonNull ChangeFontTextView tvTaijiCalorie, @NonNull ChangeFontTextView tvTaijiTime,
      @NonNull ChangeFontTextView tvTotalCalorie, @NonNull ChangeFontTextView tvTotalTime,
      @NonNull ChangeFontTextView tvYagoCalorie, @NonNull ChangeFontTextView tvYagoTime) {
    this.rootView = rootView;
    this.clBadminton = clBadminton;
    this.clRoot = clRoot;
    this.clHouswork = clHouswork;
    this.clRunning = clRunning;
    this.clSquareDance = clSquareDance;
    this.clTaiji = clTaiji;
    this.clYoga = clYoga;
    this.constraintLayout = constraintLayout;
    this.imageView12 = imageView12;
    this.textView143 = textView143;
    this.textView1431 = textView1431;
    this.textView1432 = textView1432;
    this.textView1433 = textView1433;
    this.textView1434 = textView1434;
    this.textView1435 = textView1435;
    this.tvBadmintonCalorie = tvBadmintonCalorie;
    this.tvBadmintonTime = tvBadmintonTime;
    this.tvDate = tvDate;
    this.tvHousworkCalorie = tvHousworkCalorie;
    this.tvHousworkTime = tvHousworkTime;
    this.tvRunningCalorie = tvRunningCalorie;
    this.tvRunningTime = tvRunningTime;
    this.tvSquareDanceCalorie = tvSquareDanceCalorie;
    this.tvSquareDanceTime = tvSquareDanceTime;
    this.tvTaijiCalorie = tvTaijiCalorie;
    this.tvTaijiTime = tvTaijiTime;
    this.tvTotalCalorie = tvTotalCalorie;
    this.tvTotalTime = tvTotalTime;
    this.tvYagoCalorie = tvYagoCalorie;
    this.tvYagoTime = tvYagoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater cannot build
   * LayoutParams for the root, so the layout_ attributes on the XML root are dropped.
   */
  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so the parent, if given, only supplies the root's
   * LayoutParams. Attaching is done by addView instead, so bind receives the layout root and not
   * the parent that inflate would return when attaching.
   */
  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present. For example, if cl_running is
   * absent, the lookups from cl_taiji onwards never run, the block is left with id holding
   * cl_running, and the throw below reports that id. A root that is not a ConstraintLayout fails
   * with a ClassCastException from the casts instead.
   */
  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A labeled block, not a loop: each break missingId jumps past the return to the message code
    // after the block. The label does not clash with the String missingId below, because Java
    // keeps labels in a separate namespace.
    missingId: {
      id = R.id.cl_badminton;
      ConstraintLayout clBadminton = rootView.findViewById(id);
      if (clBadminton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This cast runs after the cl_badminton lookup, so a
      // root missing cl_badminton reports that id before any ClassCastException can occur.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_houswork;
      ConstraintLayout clHouswork = rootView.findViewById(id);
      if (clHouswork == null) {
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

      id = R.id.cl_yoga;
      ConstraintLayout clYoga = rootView.findViewById(id);
      if (clYoga == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView143;
      ChangeFontTextView textView143 = rootView.findViewById(id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView1431;
      ChangeFontTextView textView1431 = rootView.findViewById(id);
      if (textView1431 == null) {
        break missingId;
      }

      id = R.id.textView1432;
      ChangeFontTextView textView1432 = rootView.findViewById(id);
      if (textView1432 == null) {
        break missingId;
      }

      id = R.id.textView1433;
      ChangeFontTextView textView1433 = rootView.findViewById(id);
      if (textView1433 == null) {
        break missingId;
      }

      id = R.id.textView1434;
      ChangeFontTextView textView1434 = rootView.findViewById(id);
      if (textView1434 == null) {
        break missingId;
      }

      id = R.id.textView1435;
      ChangeFontTextView textView1435 = rootView.findViewById(id);
      if (textView1435 == null) {
        break missingId;
      }

      id = R.id.tv_badminton_calorie;
      ChangeFontTextView tvBadmintonCalorie = rootView.findViewById(id);
      if (tvBadmintonCalorie == null) {
        break missingId;
      }

      id = R.id.tv_badminton_time;
      ChangeFontTextView tvBadmintonTime = rootView.findViewById(id);
      if (tvBadmintonTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ChangeFontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_houswork_calorie;
      ChangeFontTextView tvHousworkCalorie = rootView.findViewById(id);
      if (tvHousworkCalorie == null) {
        break missingId;
      }

      id = R.id.tv_houswork_time;
      ChangeFontTextView tvHousworkTime = rootView.findViewById(id);
      if (tvHousworkTime == null) {
        break missingId;
      }

      id = R.id.tv_running_calorie;
      ChangeFontTextView tvRunningCalorie = rootView.findViewById(id);
      if (tvRunningCalorie == null) {
        break missingId;
      }

      id = R.id.tv_running_time;
      ChangeFontTextView tvRunningTime = rootView.findViewById(id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.tv_square_dance_calorie;
      ChangeFontTextView tvSquareDanceCalorie = rootView.findViewById(id);
      if (tvSquareDanceCalorie == null) {
        break missingId;
      }

      id = R.id.tv_square_dance_time;
      ChangeFontTextView tvSquareDanceTime = rootView.findViewById(id);
      if (tvSquareDanceTime == null) {
        break missingId;
      }

      id = R.id.tv_taiji_calorie;
      ChangeFontTextView tvTaijiCalorie = rootView.findViewById(id);
      if (tvTaijiCalorie == null) {
        break missingId;
      }

      id = R.id.tv_taiji_time;
      ChangeFontTextView tvTaijiTime = rootView.findViewById(id);
      if (tvTaijiTime == null) {
        break missingId;
      }

      id = R.id.tv_total_calorie;
      ChangeFontTextView tvTotalCalorie = rootView.findViewById(id);
      if (tvTotalCalorie == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      ChangeFontTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_yago_calorie;
      ChangeFontTextView tvYagoCalorie = rootView.findViewById(id);
      if (tvYagoCalorie == null) {
        break missingId;
      }

      id = R.id.tv_yago_time;
      ChangeFontTextView tvYagoTime = rootView.findViewById(id);
      if (tvYagoTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for rootView, so
      // rootView and clRoot hold the same object.
      return new ItemSportRecordBinding((ConstraintLayout) rootView, clBadminton, clRoot,
          clHouswork, clRunning, clSquareDance, clTaiji, clYoga, constraintLayout, imageView12,
          textView143, textView1431, textView1432, textView1433, textView1434, textView1435,
          tvBadmintonCalorie, tvBadmintonTime, tvDate, tvHousworkCalorie, tvHousworkTime,
          tvRunningCalorie, tvRunningTime, tvSquareDanceCalorie, tvSquareDanceTime, tvTaijiCalorie,
          tvTaijiTime, tvTotalCalorie, tvTotalTime, tvYagoCalorie, tvYagoTime);
    }
    // The id holds the lookup that just failed. getResourceName gives its full resource name for
    // the message, for example "com.alvaza.sport:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time, so a layout without a required view fails
    // where the binding is made instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
