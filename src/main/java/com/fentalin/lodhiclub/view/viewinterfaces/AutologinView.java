/*
 * Results of checking a mobile number and sending an OTP, each as success or failure, plus a login
 * error, on top of BaseView.
 */
package com.fentalin.lodhiclub.view.viewinterfaces;

import com.fentalin.lodhiclub.model.autologin.CheckMobileResponse;
import com.fentalin.lodhiclub.model.autologin.MemberOtpResponse;

public interface AutologinView extends BaseView {
    void onMobileNoExists(CheckMobileResponse checkMobileResponse);

    void onNotExistsMobileNo(String message);

    void onsentOtpSucessfully(MemberOtpResponse memberOtpResponse);

    void onNotNotSentOtp(String message);

    void onLoginError();
}
