/*
 * Contract for loading the home page's slider images.
 */
package com.fentalin.lodhiclub.presenter;

public interface HomePagePresenter {
    void getHomePage();
}
