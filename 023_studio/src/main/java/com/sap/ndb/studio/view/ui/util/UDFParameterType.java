package com.sap.ndb.studio.view.ui.util;

/**
 * Where the value of a parameter of a user-defined function comes from: a fixed value or an input
 * parameter of the view.
 */
public enum UDFParameterType {
	FIXED,
	INPUT_PARAMETER
}
