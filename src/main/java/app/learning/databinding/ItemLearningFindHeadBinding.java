/*
 * Binds the header item of the find list. It holds four LinearLayoutCompat groups named guwen,
 * jieqi, reci and taici, each paired with a TextView of the same suffix, plus a tvRecommend label,
 * all under a LinearLayoutCompat root. inflate builds the tree, and bind resolves the nine
 * children in a fixed order into one immutable holder.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;

public final class ItemLearningFindHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llGuwen;

  @NonNull
  public final LinearLayoutCompat llJieqi;

  @NonNull
  public final LinearLayoutCompat llReci;

  @NonNull
  public final LinearLayoutCompat llTaici;

  @NonNull
  public final TextView tvGuwen;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvReci;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTaici;

  public ItemLearningFindHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llGuwen, @NonNull LinearLayoutCompat llJieqi,
      @NonNull LinearLayoutCompat llReci, @NonNull LinearLayoutCompat llTaici,
      @NonNull TextView tvGuwen, @NonNull TextView tvJieqi, @NonNull TextView tvReci,
      @NonNull TextView tvRecommend, @NonNull TextView tvTaici) {
    this.rootView = rootView;
    this.llGuwen = llGuwen;
    this.llJieqi = llJieqi;
    this.llReci = llReci;
    this.llTaici = llTaici;
    this.tvGuwen = tvGuwen;
    this.tvJieqi = tvJieqi;
    this.tvReci = tvReci;
    this.tvRecommend = tvRecommend;
    this.tvTaici = tvTaici;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningFindHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningFindHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the view is appended with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_learning_find_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningFindHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // All four containers are checked before any TextView. The first null ends the block with id
    // naming that view.
    missingId: {
      id = R.id.ll_guwen;
      LinearLayoutCompat llGuwen = rootView.findViewById(id);
      if (llGuwen == null) {
        break missingId;
      }

      id = R.id.ll_jieqi;
      LinearLayoutCompat llJieqi = rootView.findViewById(id);
      if (llJieqi == null) {
        break missingId;
      }

      id = R.id.ll_reci;
      LinearLayoutCompat llReci = rootView.findViewById(id);
      if (llReci == null) {
        break missingId;
      }

      id = R.id.ll_taici;
      LinearLayoutCompat llTaici = rootView.findViewById(id);
      if (llTaici == null) {
        break missingId;
      }

      id = R.id.tv_guwen;
      TextView tvGuwen = rootView.findViewById(id);
      if (tvGuwen == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      TextView tvJieqi = rootView.findViewById(id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_reci;
      TextView tvReci = rootView.findViewById(id);
      if (tvReci == null) {
        break missingId;
      }

      // tv_recommend is the only text view here without a matching ll_ container in this binding.
      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_taici;
      TextView tvTaici = rootView.findViewById(id);
      if (tvTaici == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ItemLearningFindHeadBinding((LinearLayoutCompat) rootView, llGuwen, llJieqi, llReci,
          llTaici, tvGuwen, tvJieqi, tvReci, tvRecommend, tvTaici);
    }
    // Example: with ll_reci missing, the block exits at the third check with id equal to
    // R.id.ll_reci. The message ends with id/ll_reci, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
