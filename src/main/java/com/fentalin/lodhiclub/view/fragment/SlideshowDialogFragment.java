/*
 * Dialog that turns the "images" URL list from its arguments into a SliderLayout of fit-center
 * slides. It holds the slider still and opens it on the requested index. Auto-cycling is stopped
 * again when the view is destroyed.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.fentalin.lodhiclub.R;

/**
 * Shows the "images" argument one at a time, swipeable, starting at the "position" argument.
 */
public class SlideshowDialogFragment extends DialogFragment {

    /**
     * Held so onDestroyView can reach the slider inflated in onCreateView.
     */
    private SliderLayout slider;

    public static SlideshowDialogFragment newInstance() {
        return new SlideshowDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        slider = (SliderLayout) inflater.inflate(R.layout.layout_slideshow, container, false);
        for (String image : getArguments().getStringArrayList("images")) {
            slider.addSlider(new DefaultSliderView(getContext()).image(image).setScaleType(BaseSliderView.ScaleType.FitCenterCrop));
        }
        // Without this the slider could advance on its own and move off the chosen image.
        slider.stopAutoCycle();
        // false jumps there without animation; for example, position 1 with two images opens on
        // the second image.
        slider.setCurrentPosition(getArguments().getInt("position"), false);
        return slider;
    }

    @Override
    public void onDestroyView() {
        slider.stopAutoCycle();
        super.onDestroyView();
    }
}
