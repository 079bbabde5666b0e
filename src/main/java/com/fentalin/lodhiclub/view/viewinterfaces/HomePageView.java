/*
 * Receives the list of strings for the home page slider.
 */
package com.fentalin.lodhiclub.view.viewinterfaces;

import java.util.List;

public interface HomePageView {
    void setHomePageSlider(List<String> homePageSliderResponse);
}
