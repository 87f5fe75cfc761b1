/*
 * Two-valued enum whose package-private getValue maps TRUE to 1, FALSE to 0.
 */
package com.sap.ndb.studio.modeler.base.util;

public enum Boolean {
	TRUE,
	FALSE;
	
	int getValue(){ return (equals(TRUE) ? 1 : 0);}
}
