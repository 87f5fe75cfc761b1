/*
 * Declares a class with no fields or methods.
 */
package com.sap.ndb.studio.sqlscript.procedure.tools;

public class ProcedureUtility {
}
