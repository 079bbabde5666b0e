package com.fentalin.lodhiclub.view.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.view.viewinterfaces.BaseView;

/**
 * Base for fragments that need the blocking loading dialog from BaseView. showError does nothing
 * here, so subclasses that don't override it never show errors through it.
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * This fragment's own dialog, so that showProgress and hideProgress act on the dialog that this
     * fragment shows.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so the dialog stays up until hideProgress is called.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Taken down with the fragment, so that an answer that comes later finds it dismissed.
        hideProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    /**
     * The server's answer read as the given type, or null when it is empty or not readable JSON.
     */
    protected static <T> T parseOrNull(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public void showProgress() {
        if (null != progressDialog) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {

    }
}
