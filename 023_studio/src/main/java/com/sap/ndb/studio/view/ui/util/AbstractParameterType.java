package com.sap.ndb.studio.view.ui.util;

/**
 * The two kinds of parameter, a variable or an input parameter.
 */
public enum AbstractParameterType {

	/** parameter type Variable */
	VARIABLE,

	/** parameter type Input Parameter */
	INPUT_PARAMETER

}
