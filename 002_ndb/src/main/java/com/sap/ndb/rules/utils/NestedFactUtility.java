/*
 * Declares an empty public class with no state and no behavior.
 */
package com.sap.ndb.rules.utils;

public class NestedFactUtility {

}
