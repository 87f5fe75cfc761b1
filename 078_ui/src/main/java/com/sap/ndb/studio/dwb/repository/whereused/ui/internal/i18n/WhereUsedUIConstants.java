/*
 * Holds shared strings for the where-used UI: a label separator, an empty string, and context and
 * command identifiers.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n;

public interface WhereUsedUIConstants {
	String SEPARATOR = " - ";			
	String EMPTY = "";					
	String XREF_CONTEXT = "com.sap.ndb.studio.dwb.repository.whereused.ui.xrefcontext";
	String CUSTOM= "Custom";				
	public static final String WHEREUSED_COMMAND_ID = "com.sap.ndb.studio.dwb.repository.whereused.ui.command";

}
