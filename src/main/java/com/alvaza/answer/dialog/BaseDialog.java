package com.alvaza.answer.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cm.lib.view.CMDialog;

/**
 * The quiz and couplet dialogs' base: the subclass makes its binding, which becomes the content
 * view; onDialogDismiss runs whenever the dialog is dismissed. The activity stays reachable after
 * dismiss (CMDialog forgets its own).
 */
public abstract class BaseDialog<VB extends ViewBinding> extends CMDialog {
    private final AppCompatActivity activity;
    private VB binding;

    public BaseDialog(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        setOnDismissListener(dialog -> onDialogDismiss());
    }

    protected abstract VB initViewBinding(LayoutInflater inflater);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    public VB getBinding() {
        if (binding == null) binding = initViewBinding(LayoutInflater.from(getContext()));
        return binding;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    protected void onDialogDismiss() {
    }
}
