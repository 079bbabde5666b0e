package com.fentalin.lodhiclub.model.autologin;

/**
 * Passed to a view callback that no screen uses; it holds nothing.
 */
public class MemberOtpResponse {
}
