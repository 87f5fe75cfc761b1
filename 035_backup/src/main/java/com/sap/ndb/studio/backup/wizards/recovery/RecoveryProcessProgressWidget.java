package com.sap.ndb.studio.backup.wizards.recovery;

/**
 * View for one service's progress row. The presenter sets the maximum before every value.
 */
public interface RecoveryProcessProgressWidget {

	public void setLabel(String text);

	/**
	 * Sets the maximum value for the progress bar.
	 */
	public void setMaximum(int maximum);

	public void setProgressDetails(String state);

	/**
	 * Sets the value for the progress bar.
	 */
	public void setProgressValue(int selection);
	
	public void setProgressBarTooltip(String tooltip);

	public void showNormalProgressBar();

	public void showIndeterminateProgressBar();

	public void unhide();

	public void hide();

	public int getFirstColumnWidth();

	public void setFirstColumnWidth(int width);
	
	public void initializeFirstColumnWidth();
}
