/*
 * Declares the filter state kept for navigator package folders: filter text, whole-word and
 * sub-package flags, an override flag, and saving of dialog inputs as preferences.
 */
package com.sap.ndb.studio.modeler.base.navigator;

/**
 * This provides specific filters on Analytical Objects resources  
 */
public interface INavigatorFilter 
{
	public static final String			CONTENT_PREFS	            ="CONTENT_PREFS";
	public static final String          FILTER				        = "FILTER";
	public static final String          UNDERSCORE			        = "_";
	public static final String          CONTENT		= "Content";
	/**
	 * Joining "_" + "CONTENT_PREFS" + "FILTER" + "_" gives "_CONTENT_PREFSFILTER_".
	 */
	public static final String          FILTER_PREFS_SAVE_VALUE		= UNDERSCORE+CONTENT_PREFS+FILTER+UNDERSCORE; //$NON-NLS-1$
	public static final String			SUB_PACK	  =   "SUB-PACK";
	public static final String         DYNAMIC              = "_DYNAMIC_";
	
	
	String getFilterText();

	public void setFilterText(String string);
	

	public boolean getIsWholeWord();

	public void setWholeWord(boolean selection);
	

	public void saveFilterPreferences(Object[] filterDialoginputs);

	public boolean isSubPackageSelected();
	
	public void setSubPackageSelected(boolean isSubPackageSelected);
	
	public void setOldFilterText(String str);
	
	boolean isOverride();

	void setOverride(boolean isOverride);
		
}
