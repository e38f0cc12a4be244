package app.data;

import android.content.Context;

import io.objectbox.BoxStore;

public class DatabaseHolder {

    public static final String DB_NAME = "CM_STEP";

    public static BoxStore boxStore;

    public static void initBoxStore(Context context) {
        // Opens the store under its default name, which differs from the named store that
        // AppInitializer opens.
        boxStore = ObjectBoxModel.buildBoxStoreModel().androidContext(context.getApplicationContext()).build();
    }

    public static void initNamedBoxStore(Context context) {
        try {
            // Uses the name "CM_STEP"; renaming it would open a new, empty database.
            boxStore = ObjectBoxModel.buildBoxStoreModel().name(DB_NAME).androidContext(context.getApplicationContext()).build();
        } catch (Exception | LinkageError e) {
            // A failure leaves boxStore null or at its earlier value. Where ObjectBox has no native
            // library for the machine (Arm), loading it throws a LinkageError, which ends up here too.
            e.printStackTrace();
        }
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }
}
