/*
 * Declares an empty helper class with no fields or methods.
 */
package com.sap.ndb.studio.bi.integrity.rules.utils;

public class EntityHelper {
}
