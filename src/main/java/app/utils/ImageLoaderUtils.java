/*
 * Wraps Glide to show an image in an ImageView, center-cropped and optionally with rounded
 * corners. Both methods build RequestOptions from roundingRadius, where 0 means plain centerCrop,
 * and then start a Glide request bound to context. loadImageWithPlaceholder also sets an error
 * drawable and checks string sources first, so an unusable string shows the default image at once.
 */
package app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weather.app.R;

import java.io.File;

/**
 * 图片加载工具类，基于 Glide 实现
 */
public class ImageLoaderUtils {

    /**
     * 加载图片（支持圆角）
     *
     * @param context        上下文
     * @param imageView      目标ImageView
     * @param resId    图片资源ID
     * @param roundingRadius 圆角半径（0表示无圆角）
     */
    public static void loadRoundedImage(Context context, ImageView imageView,
                                        int resId, int roundingRadius) {
        // A null context or view returns without starting a request.
        if (context == null || imageView == null) {
            return;
        }

        RequestOptions options;
        if (roundingRadius == 0) {
            options = new RequestOptions().centerCrop();
        } else {
            // CenterCrop runs before RoundedCorners so the corners are cut on the final cropped
            // frame; in the other order the crop could cut the rounded corners off.
            RoundedCorners roundedCorners = new RoundedCorners(roundingRadius);
            options = new RequestOptions()
                    .transform(new CenterCrop(), roundedCorners);
        }

        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView,
                                                Object pathOrDrawable, int roundingRadius) {
        if (context == null || imageView == null) {
            return;
        }

        // A null source leaves whatever the view already shows.
        if (pathOrDrawable == null) {
            return;
        }

        // 构建 RequestOptions 设置 error 图
        RequestOptions options;
        // Used both as the error image and as the direct source when a string path can't be used.
        int defaultRes = R.drawable.bg_share_place_l;

        if (roundingRadius == 0) {
            options = new RequestOptions()
                    .centerCrop()
                    .error(defaultRes);
        } else {
            RoundedCorners roundedCorners = new RoundedCorners(roundingRadius);
            options = new RequestOptions()
                    .transform(new CenterCrop(), roundedCorners)
                    .error(defaultRes); // 设置加载失败显示的默认图片
        }

        if (pathOrDrawable instanceof String) {
            String path = (String) pathOrDrawable;
            // The "http" prefix also matches https URLs; any other string must name an existing
            // file.
            boolean isNetwork = path.startsWith("http");
            boolean isLocalFile = new File(path).exists();

            // Loading defaultRes directly here skips a request that would only fail.
            if (!isNetwork && !isLocalFile) {
                Glide.with(context)
                        .load(defaultRes)
                        .apply(options)
                        .into(imageView);
                return;
            }

            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView);
        } else {
            // 非字符串类型，直接加载
            Glide.with(context)
                    .load(pathOrDrawable)
                    .apply(options)
                    .into(imageView);
        }
    }
}
