/*
 * An empty interface with no members; implementing it adds nothing.
 */
package com.fentalin.lodhiclub.interfaces;

public interface Iconstant {
}
