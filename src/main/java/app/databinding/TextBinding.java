/*
 * Gives the text-editing screen typed access to its input field, four icons, colour list container
 * and RecyclerView. Inflate builds the tree from the layout resource and calls bind. Bind finds
 * each child by ID in order and returns a binding only if all are present; otherwise it throws,
 * naming the first missing one. The root also serves as the content layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView imageCancel;

    @NonNull
    public final ImageView imageKeyboard;

    /**
     * This field is bound to the ID R.id.imageOK, whose capitalisation differs from the field
     * name. The lookup in bind uses that exact ID.
     */
    @NonNull
    public final ImageView imageOk;

    @NonNull
    public final ImageView imageTint;

    @NonNull
    public final LinearLayout llColorList;

    /**
     * This is the same object as rootView, since bind assigns it from the root without a lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public TextBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editContent,
            @NonNull ImageView imageCancel,
            @NonNull ImageView imageKeyboard,
            @NonNull ImageView imageOk,
            @NonNull ImageView imageTint,
            @NonNull LinearLayout llColorList,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.editContent = editContent;
        this.imageCancel = imageCancel;
        this.imageKeyboard = imageKeyboard;
        this.imageOk = imageOk;
        this.imageTint = imageTint;
        this.llColorList = llColorList;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater) {
        // Null and false are passed, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; addView is called afterwards, so attachToParent true with a
        // null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block. Because id is updated before every lookup,
        // after a break it names the view that was not found.
        missingId: {
            id = R.id.editContent;
            // If the view with this ID is not an EditText, the cast throws ClassCastException
            // rather than the missing-view error.
            EditText editContent = (EditText) rootView.findViewById(id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.imageCancel;
            ImageView imageCancel = (ImageView) rootView.findViewById(id);
            if (imageCancel == null) {
                break missingId;
            }

            id = R.id.imageKeyboard;
            ImageView imageKeyboard = (ImageView) rootView.findViewById(id);
            if (imageKeyboard == null) {
                break missingId;
            }

            id = R.id.imageOK;
            ImageView imageOk = (ImageView) rootView.findViewById(id);
            if (imageOk == null) {
                break missingId;
            }

            id = R.id.imageTint;
            ImageView imageTint = (ImageView) rootView.findViewById(id);
            if (imageTint == null) {
                break missingId;
            }

            id = R.id.llColorList;
            LinearLayout llColorList = (LinearLayout) rootView.findViewById(id);
            if (llColorList == null) {
                break missingId;
            }

            // This entry has no null check, so the root can never be reported as missing. A root
            // of another type throws ClassCastException here instead.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            // The RecyclerView is checked last, so it is reported only if every earlier view was
            // found.
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new TextBinding((LinearLayout) rootView, editContent, imageCancel, imageKeyboard, imageOk,
                    imageTint, llColorList, contentLayout, recyclerView);
        }
        // This runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
