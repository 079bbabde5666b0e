/*
 * Progress and error display that the login view interfaces extend.
 */
package com.fentalin.lodhiclub.view.viewinterfaces;

public interface BaseView {
    void showProgress();

    void hideProgress();

    void showError(String message);
}
