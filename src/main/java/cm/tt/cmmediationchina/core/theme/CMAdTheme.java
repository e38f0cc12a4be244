/*
 * The constructor calls applyTheme, so it runs before subclass field initializers, and overrides
 * must not rely on subclass fields.
 */
package cm.tt.cmmediationchina.core.theme;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 用主题给app提供广告样式的可选项.
 */
public abstract class CMAdTheme {
    
    public CMAdTheme(@NonNull Context context) {
        applyTheme(context);
    }
    
    public abstract void applyTheme(@NonNull Context context);
}
