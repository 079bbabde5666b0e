/*
 * Outcomes of member login and registration, plus delivery of the member profile, on top of
 * BaseView's progress and error display.
 */
package com.fentalin.lodhiclub.view.viewinterfaces;

import com.fentalin.lodhiclub.model.MemberDetailResponse;
import com.fentalin.lodhiclub.model.MemberLoginResponse;

public interface MemberLoginView extends BaseView {
    void onSuccessfullLogin(MemberLoginResponse memberLoginResponse);

    void setMemberProfile(MemberDetailResponse memberDetailResponse);

    void onSuccessfullRegister();

    void onLoginFailure(String message);
}
