/*
 * Two constants that tell a SQLFunctionOutputPane whether it acts as the output pane or the input
 * pane.
 */
package com.sap.ndb.studio.bi.sql.function.editors;

public enum OutputType {
	OUT, IN;
}
