/*
 * Base for result screens. On create it tints the status bar with the color resource that
 * AnimLib.getDefaultColor returns. It also offers a helper that shows a formatted string with the
 * inserted value drawn in the complete-page value color.
 */
package app.base.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvaza.cmanimlib.R;

import org.jetbrains.annotations.Nullable;

import app.ids.AnimLib;

public abstract class BaseResultActivity extends BaseActivity2 {
  public BaseResultActivity() {
    super(0);
  }

  public void setTextWithHighlight(TextView textView, int stringRes, Object value) {
    if (textView == null) {
      return;
    }

    try {
      if (textView.getVisibility() != View.VISIBLE) {
        textView.setVisibility(View.VISIBLE);
      }
      String orig = getString(stringRes, value);
      SpannableString text = new SpannableString(getString(stringRes, value));
      // Only the first occurrence of the value's text is highlighted. For example, if the
      // formatted text is "Freed 120 MB" with value 120, p is 6 and the span covers characters 6
      // to 9. If the value text is not found, the formatted text is shown without a
      // highlight.
      int p = orig.indexOf(String.valueOf(value));
      if (p < 0) {
        textView.setText(text);
        return;
      }
      text.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(this, R.color.complete_page_value_color)), p,
          (p + String.valueOf(value).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView.setText(text);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setStatusBarColor(ContextCompat.getColor(this, AnimLib.getDefaultColor()));
  }
}
