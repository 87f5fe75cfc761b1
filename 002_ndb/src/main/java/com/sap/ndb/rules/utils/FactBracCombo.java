/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.sap.ndb.rules.utils;

public class FactBracCombo {


}
