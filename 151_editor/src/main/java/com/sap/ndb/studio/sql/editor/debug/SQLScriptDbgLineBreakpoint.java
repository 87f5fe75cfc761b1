/*
 * Declares an empty public class with no members.
 */
package com.sap.ndb.studio.sql.editor.debug;

public class SQLScriptDbgLineBreakpoint
{
}
