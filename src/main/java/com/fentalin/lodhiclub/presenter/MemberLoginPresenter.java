/*
 * Member login actions: fetch a profile by member code, or register phone, token, device and
 * member details.
 */
package com.fentalin.lodhiclub.presenter;

public interface MemberLoginPresenter {
    void getMemberProfileData(String memCode);

    void register(String mobileNo, String token, String deviceId, String memCode, String categoryCode,
                  String categoryName, String emailId, String fullName);
}
