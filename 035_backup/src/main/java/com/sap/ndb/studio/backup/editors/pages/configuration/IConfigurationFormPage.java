package com.sap.ndb.studio.backup.editors.pages.configuration;

/**
 * This is the page contract ConfigurationFormPagePresenter validates against.
 * getComboSizeUnitsIndex returns a combo index, and callers add 2 to it before converting it to
 * bytes.
 */
public interface IConfigurationFormPage {

	/**
	 * Hides the spitt size min/max hint decoration
	 */
	void hideSplitSizeMinDecorator();

	/**
	 * Shows the spitt size min/max hint decoration
	 */
	void showSplitSizeMinDecorator();

	/**
	 * Sets the error message to the page.
	 * @param message
	 */
	void setErrorMessage(String message);

	/**
	 * Removes all messages from the page.
	 */
	void clearMessage();

	/**
	 * Returns the data backup split size as string. 
	 * @return data backup split size text
	 */
	String getDataBackupSplitSizeText();

	/**
	 * Returns <code>true</code> if data backup split size is enabled.
	 * @return <code>true</code> if data backup split size is enabled.
	 */
	boolean isDataBackupSpitSizeEnabled();

	/**
	 * Returns the get selected split size unit.
	 * @return selected split size returns as int
	 */
	int getComboSizeUnitsIndex();
	
}
