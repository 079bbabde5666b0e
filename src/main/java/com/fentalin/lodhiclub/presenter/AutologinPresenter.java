/*
 * Contract for checking whether a mobile number belongs to a member.
 */
package com.fentalin.lodhiclub.presenter;

public interface AutologinPresenter {
    void checkMobile(String mobileNo);
}
