package com.sap.ndb.studio.view.ui.helpers;

/**
 * This class consists of the help ids.
 */
public class IHelpIds {

	/** Analytic, Attribute and Calculation view help ids */

	public static String ANALYTIC_VIEW = "Analytic View"; //$NON-NLS-1$

	/**
	 * The NON-NLS markers keep these names out of string externalization, so they stay
	 * untranslated.
	 */
	public static String ATTRIBUTE_VIEW = "Attribute View"; //$NON-NLS-1$

	public static String CALCULATION_VIEW = "Calculation View"; //$NON-NLS-1$

}
