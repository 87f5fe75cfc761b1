/*
 * Supplies the help shown for a proposal in the proposal dialog as an HTML page. getHTMLCode
 * builds that page from the proposal string itself: a heading with the string and a paragraph
 * describing the function whose name the string starts with. The descriptions come from a fixed
 * set of conversion functions. Because no file path is offered, the caller renders this generated
 * page.
 */
package com.sap.ndb.studio.expressioneditor.providers;

import com.sap.ndb.studio.expressioneditor.Activator;
import com.sap.ndb.studio.expressioneditor.IProposalInformationHelper;

import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.osgi.framework.Bundle;

/**
 * This class is used to show help information for an proposal item 
 * in the proposal dailog.
 *
 */
public class ProposalDialogHelper implements IProposalInformationHelper {

	private String EMPTY_STRING = "";

	@Override
	public String getHTMLFilePath(String information) {
		
		if(null != information && information.contains("(")) {
			
			Bundle bundle = Activator.getDefault().getBundle();
			URL bundleRootURL= bundle.getEntry("/");	
			try {
				URL pluginUrl = FileLocator.resolve(bundleRootURL);
				pluginUrl.getPath();                            
			} catch (IOException e) {
				e.getMessage();
			}
		} 
		
		// Every input, with or without a parenthesis, ends here, so this method returns null and
		// names no HTML file.
		return null;
	}

	@Override
	public String getHTMLCode(String information) {
		return getHTML(information);
	}

	/**
	 * Returns the output text for the given the function
	 * @param information
	 * @return
	 */
	private String getHTML(final String information) {

		// The page gets an empty title and a pale yellow background. The proposal text goes
		// straight into the heading, and a null proposal is concatenated as the word null.
		String html = "<html><title>";
		html += "</title>";
		html += "<body style=\"background-color:#FFFFE6;\">";
		html += "<h4>" + information + "</h4>";
		html += "<p>" + getFunctionDetails(information);
		html += "</p></body></html>";
		return html;
	}
	
	/**
	 * Chooses a description by the proposal's prefix. The opening parenthesis is part of each
	 * prefix, so a name that only begins with, say, int does not match. Branches are checked top
	 * to bottom and the first match wins. For example, fixed(a, 10, 2) yields the fixed signature
	 * plus a paragraph on its digit parameters, while an unknown name yields an empty string and
	 * leaves an empty paragraph in the page.
	 */
	private String getFunctionDetails(String information) {
		StringBuilder detailsText = new StringBuilder();
		detailsText.append(EMPTY_STRING);
		
		// Null or empty input skips every branch and returns an empty string.
		if(null != information && !information.isEmpty()) {
			if(information.startsWith("int(")) {
				detailsText.append("int int(arg)");
			} else if(information.startsWith("float(")) {
				detailsText.append("float float(arg)");
			} else if(information.startsWith("double(")) {
				detailsText.append("double double(arg)");
			}else if(information.startsWith("string(")) {
				detailsText.append("string string(arg)");
			}else if(information.startsWith("sdfloat(")) {
				detailsText.append("sdfloat sdfloat(arg)");
			}else if(information.startsWith("decfloat(")) {
				detailsText.append("decfloat decfloat(arg)");
			}else if(information.startsWith("fixed(")) {
				detailsText.append("fixed fixed(arg, int, int)");
				detailsText.append("<p>arg2 and arg3 are the intDigits and fractdigits parameters," +
									" respectively. Convert arg to a fixed type of either 8, 12, or 16 byte length," +
									" depending on intDigits and fractDigits</p>");
			}else if(information.startsWith("raw(")) {
				detailsText.append("raw raw(arg)");
			}else if(information.startsWith("sdfloat(")) {
				detailsText.append("sdfloat sdfloat(arg)");
			}else if(information.startsWith("decfloat(")) {
				detailsText.append("decfloat decfloat(arg)");
			}else if(information.startsWith("string(")) {
				detailsText.append("string string(arg)");
			}else if(information.startsWith("date(")) {
				// The date entry lists its overloads, from one string or fixed argument up to six
				// integer components, followed by a description of how each form builds the date.
				detailsText.append("<li> date date(stringarg)</li>");
				detailsText.append("<li> date date(fixedarg)</li>");
				detailsText.append("<li> date date(int, int) </li>");	
				detailsText.append("<li> date date(int, int, int) </li>");
				detailsText.append("</ul>");
				detailsText.append("<li> date date(int, int, int, int) </li>");
				detailsText.append("<li> date date(int, int, int, int, int) </li>");
				detailsText.append("<li> date date(int, int, int, int, int, int)</li>");
				detailsText.append("<p> convert arg to date type. " +
									"The first version parses a string in the format \"yyyy-mm-dd hh:mi:ss\" " +
									"where trailing components except for the year may be omitted. " +
									"The version with one fixed number arg strips digits behind the comma " +
									"and tries to make a date from the rest. " +
									"The other versions accept the individual components to be set. " +
									"Examples</p>");
				detailsText.append("</p> convert arg to date type. " +
									"The first version parses a string in the format \"yyyy-mm-dd hh:mi:ss\" " +
									"where trailing components except for the year may be omitted. " +
									"The version with one fixed number arg strips digits behind the comma " +
									"and tries to make a date from the rest. " +
									"The other versions accept the individual components to be set. " +
									"Examples</p>");
			}else if(information.startsWith("decfloat(")) {
				detailsText.append("decfloat decfloat(arg)");
			}
		} 
		
		return detailsText.toString();
	}
}
