package com.fentalin.lodhiclub.model;

/**
 * Passed to a view callback that no screen uses; it holds nothing.
 */
public class MemberLoginResponse {
}
