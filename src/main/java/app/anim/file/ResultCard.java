/*
 * Describes one card on a results page and builds lists of them. create maps an integer type code
 * to title, content, description and icon resources. createList runs each code through create,
 * keeps only cards that got a title, and calls applyCardStyle to give each kept card a background
 * and accent color chosen by its position in the input. The done flag marks a slot that the card
 * adapter renders as an ad instead of card content.
 */
package app.anim.file;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.alvaza.cmanimlib.R;

import java.util.ArrayList;
import java.util.List;

public class ResultCard {
  /**
   * The type code given to create; CompleteCardAdapter passes it back to its click listener.
   */
  public int type;
  public String title;
  public String content;
  public String description;
  @DrawableRes public int iconRes;
  /**
   * When true, the adapter shows an ad slot instead of the text fields. Cards from create leave
   * this false.
   */
  public boolean done = false;

  /**
   * Background drawable and resolved ARGB accent color, both set by applyCardStyle. A card that is
   * never styled keeps 0 in each.
   */
  @DrawableRes public int backgroundRes;

  @ColorInt public int color;

  /**
   * Builds a card for one type code. Codes 4 and 10 give the same deep-clean card. Any code not
   * listed, for example 8, 9 or 12, leaves the text and icon at their defaults, so the title stays
   * null and createList treats it as no card.
   */
  public static ResultCard create(int type, @NonNull Context context) {
    ResultCard card = new ResultCard();
    card.setType(type);
    switch (type) {
      case 0:
        card.setTitle(context.getString(R.string.card_exe_clean));
        card.setContent(context.getString(R.string.card_content_clean));
        card.setDescription(context.getString(R.string.card_exe_describe));
        card.setIconRes(R.drawable.icon_app_jieguo);
        break;
      case 1:
        card.setTitle(context.getString(R.string.card_title_booster));
        card.setContent(context.getString(R.string.card_content_booster));
        card.setDescription(context.getString(R.string.card_exe_describe_boost));
        card.setIconRes(R.drawable.icon_boost_jieguo);
        break;
      case 2:
        card.setTitle(context.getString(R.string.card_title_cooldown));
        card.setContent(context.getString(R.string.card_content_cooldown));
        card.setDescription(context.getString(R.string.card_exe_describe_cooldown));
        card.setIconRes(R.drawable.icon_cool_jieguo);
        break;
      case 3:
        card.setTitle(context.getString(R.string.card_title_battery));
        card.setContent(context.getString(R.string.card_content_battery));
        card.setDescription(context.getString(R.string.card_exe_describe_battery));
        card.setIconRes(R.drawable.icon_bartery_jieguo);
        break;
      case 4:
      case 10:
        card.setTitle(context.getString(R.string.card_title_deep_clean));
        card.setContent(context.getString(R.string.card_content_deep_clean));
        card.setDescription(context.getString(R.string.card_exe_describe_deep_clean));
        card.setIconRes(R.drawable.icon_deepclean_jieguo);
        break;
      case 5:
        card.setTitle(context.getString(R.string.card_title_deep_booster));
        card.setContent(context.getString(R.string.card_content_deep_booster));
        card.setDescription(context.getString(R.string.card_exe_describe_deep_booster));
        card.setIconRes(R.drawable.icon_deepboost_jieguo);
        break;
      case 6:
        card.setTitle(context.getString(R.string.wechat));
        card.setContent(context.getString(R.string.wechat_clean_result_text));
        card.setDescription(context.getString(R.string.card_exe_describe));
        card.setIconRes(R.drawable.hicon_weixin_jieguo);
        break;
      case 7:
        card.setTitle(context.getString(R.string.video_clean_text));
        card.setContent(context.getString(R.string.video_clean_result_text));
        card.setDescription(context.getString(R.string.card_exe_describe));
        card.setIconRes(R.drawable.icon_shipin_jieguo);
        break;
      case 11:
        card.setTitle(context.getString(R.string.wifi_boost));
        card.setContent(context.getString(R.string.wifi_boost_desc));
        card.setDescription(context.getString(R.string.card_exe_describe_booster));
        card.setIconRes(R.drawable.icon_wljs_jieguo);
        break;
      case 13:
        card.setTitle(context.getString(R.string.network_test_text));
        card.setContent(context.getString(R.string.network_test_desc));
        card.setDescription(context.getString(R.string.network_test_text));
        card.setIconRes(R.drawable.icon_wlcs_jieguo);
        break;
      // Shares its content string with type 11 and its description with type 16.
      case 14:
        card.setTitle(context.getString(R.string.fangcengwang_text));
        card.setContent(context.getString(R.string.wifi_boost_desc));
        card.setDescription(context.getString(R.string.card_exe_describe_fcw));
        card.setIconRes(R.drawable.icon_fcw_jieguo);
        break;
      case 15:
        card.setTitle(context.getString(R.string.mobile_boost_text));
        card.setContent(context.getString(R.string.card_mobile_boost_desc));
        card.setDescription(context.getString(R.string.card_exe_describe_booster));
        card.setIconRes(R.drawable.icon_mobile_boost_result);
        break;
      // Shares its content string with type 15 and its description with type 14.
      case 16:
        card.setTitle(context.getString(R.string.safe_test_text));
        card.setContent(context.getString(R.string.card_mobile_boost_desc));
        card.setDescription(context.getString(R.string.card_exe_describe_fcw));
        card.setIconRes(R.drawable.icon_safe_test_result);
        break;
      default:
    }
    return card;
  }

  /**
   * Keeps the input order and drops codes whose card title is null or empty. The style index is
   * the position in the input list, not in the output, so a skipped code still uses up a style.
   * For codes [0, 8, 1], the clean card gets index 0 (green), 8 is dropped, and the booster card
   * gets index 2 (blue). A null list throws, and a null element throws when it is unboxed.
   */
  public static List<ResultCard> createList(List<Integer> integers, @NonNull Context context) {
    List<ResultCard> list = new ArrayList<>();
    ResultCard card;
    for (int i = 0; i < integers.size(); i++) {
      card = create(integers.get(i), context);
      if (!TextUtils.isEmpty(card.getTitle())) {
        applyCardStyle(i, card, context);
        list.add(card);
      }
    }
    return list;
  }

  /**
   * Picks one of seven background and color pairs by index. Indexes 0 to 6 each have their own
   * pair; any other index, negatives included, falls back to the same blue pair as index 2. The
   * color resource is resolved before it is stored, so the card holds a color value, not a
   * resource id.
   */
  public static void applyCardStyle(int index, ResultCard card, @NonNull Context context) {
    final Resources r = context.getResources();
    int bgId, colorId;
    switch (index) {
      case 0:
        bgId = R.drawable.card_left_green;
        colorId = R.color.colorGreen;
        break;
      case 1:
        bgId = R.drawable.card_left_yellow;
        colorId = R.color.colorYellow;
        break;
      case 2:
        bgId = R.drawable.card_left_blue;
        colorId = R.color.colorBlue;
        break;
      case 3:
        bgId = R.drawable.card_left_3;
        colorId = R.color.FF6E59;
        break;
      case 4:
        bgId = R.drawable.card_left_4;
        colorId = R.color.colorF65BAA;
        break;
      case 5:
        bgId = R.drawable.card_left_5;
        colorId = R.color.color02E0D7;
        break;
      case 6:
        bgId = R.drawable.card_left_6;
        colorId = R.color.color9A73FC;
        break;
      default:
        bgId = R.drawable.card_left_blue;
        colorId = R.color.colorBlue;
        break;
    }
    card.setBackgroundRes(bgId);
    card.setColor(r.getColor(colorId));
  }

  public int getBackgroundRes() {
    return backgroundRes;
  }

  public String getContent() {
    return content;
  }

  public String getDescription() {
    return description;
  }

  public int getIconRes() {
    return iconRes;
  }

  public int getColor() {
    return color;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public boolean isDone() {
    return done;
  }

  /**
   * CompleteCardAdapter.insertCard sets this to true on the blank ad-slot cards it creates.
   */
  public void setDone(boolean done) {
    this.done = done;
  }

  public void setBackgroundRes(int backgroundRes) {
    this.backgroundRes = backgroundRes;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }
}
