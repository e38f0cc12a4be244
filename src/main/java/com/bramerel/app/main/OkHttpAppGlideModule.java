/*
 * Glide module that sends every GlideUrl image load through the OkHttp client built by
 * OkHttpProvider, instead of through Glide's default network loader.
 */
package com.bramerel.app.main;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import androidx.annotation.NonNull;

import java.io.InputStream;

import app.photo.core.glide.OkHttpProvider;

import okhttp3.OkHttpClient;

@GlideModule
public class OkHttpAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = OkHttpProvider.createClient();
        // replace, unlike append, removes the loaders already registered for GlideUrl to
        // InputStream, so this factory is the only one used for that pair.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
