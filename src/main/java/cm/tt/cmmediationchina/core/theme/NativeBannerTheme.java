/*
 * Theme for native banner ads that resolves the AdRefreshContainerView attributes against the app
 * theme.
 */
package cm.tt.cmmediationchina.core.theme;

import android.content.Context;
import android.content.res.TypedArray;

import cm.tt.cmmediationchina.R;

import androidx.annotation.NonNull;

public class NativeBannerTheme extends CMAdTheme{
    
    @Override
    public void applyTheme(@NonNull Context context) {
        // The theme's native_banner_style attribute takes priority, and R.style.NativeBannerStyle
        // applies only when the theme does not set that attribute.
        TypedArray types = context.obtainStyledAttributes(null, R.styleable.AdRefreshContainerView,
                R.attr.native_banner_style, R.style.NativeBannerStyle);
        // recycle returns the TypedArray to its pool, so it must not be read afterwards.
        types.recycle();
    }
    
    public NativeBannerTheme(@NonNull Context context) {
        super(context);
    }
}
