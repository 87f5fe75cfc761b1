package com.sap.ndb.studio.modeler.base.common.messages;

/**
 * This class provides all constants used in this bundle
 *
 */
public class CommonMessages {

	/**
	 * The plural and singular information model labels hold the same text, so code cannot tell
	 * them apart by value.
	 */
	public static String INFORMATION_MODELS = "Content"; // XFLD Information Models //$NON-NLS-1$
	public static String INFORMATION_MODEL =  "Content";	// XFLD Information Model //$NON-NLS-1$
	
	public static String ATTRIBUTE_VIEWS = "Attribute Views";	// XFLD Attribute Views //$NON-NLS-1$
	public static String ATTRIBUTE_VIEW = "Attribute View";	// XFLD Attribute View //$NON-NLS-1$
	
	public static String ANALYTIC_VIEWS = "Analytic Views";		// XFLD Analytic Views //$NON-NLS-1$
	public static String ANALYTIC_VIEW = "Analytic View";		// XFLD Analytic View //$NON-NLS-1$ 
	
	public static String CALCULATION_VIEWS = "Calculation Views";	// XFLD Calculation Views //$NON-NLS-1$
	public static String CALCULATION_VIEW = "Calculation View";	// XFLD Calculation View //$NON-NLS-1$
	
	public static String ANALYTIC_PRIVILEGES = "Analytic Privileges";	// XFLD Analytic Privileges //$NON-NLS-1$
	public static String ANALYTIC_PRIVILEGE = "Analytic Privilege";	// XFLD Analytic Privilege //$NON-NLS-1$
	
	public static String DATA_PROVISIONING = "Data Provisioning";	// XFLD Data Provisioning //$NON-NLS-1$
	
	public static String LOGICAL_JOIN = "Logical Join";	// XFLD  Logical Join //$NON-NLS-1$
	
	public static String PROCEDURES = "Procedures";	// XFLD  Procedures //$NON-NLS-1$
	public static String PROCEDURE = "Procedure";	// XFLD Procedure  //$NON-NLS-1$
	
	public static String TABLES = "Tables";	 //$NON-NLS-1$
	public static String TABLE = "Table";		//$NON-NLS-1$
	
	public static String DECISIONTABLE = "Decision Table";		//$NON-NLS-1$
}
