package com.sap.ndb.studio.expressioneditor;

/**
 * An interface to be implemented by user
 * to provide the help documentation shown for proposals
 * 
 */
public interface IProposalInformationHelper {

	/**
	 * Return the HTML doc file path to be displayed in the doc dialog
	 * 
	 * @return html doc file path
	 */

	public String getHTMLFilePath(String filepath);

	/**
	 * Return the HTML code to be displayed in the doc dialog
	 * 
	 * @return html code
	 */

	public String getHTMLCode(String key);

}
