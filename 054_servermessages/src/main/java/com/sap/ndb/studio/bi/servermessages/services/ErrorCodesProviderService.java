package com.sap.ndb.studio.bi.servermessages.services;

import com.sap.ndb.studio.bi.errorhandling.base.Severity;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.InvalidURLException;
import com.sap.ndb.studio.bi.errorhandling.exception.NLSMissingException;
import com.sap.ndb.studio.bi.errorhandling.referances.SAPNoteReferance;
import com.sap.ndb.studio.bi.errorhandling.referances.URLReferance;
import com.sap.ndb.studio.bi.servermessages.ServerMessagePlugin;
import com.sap.ndb.studio.bi.servermessages.i18n.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 
 *         Service class for parsing,searching the error codes and associating
 *         them with error messages
 * 
 *         This class is also responsible to holder the list of all searched
 *         error codes from search list
 * 
 */
public class ErrorCodesProviderService extends DefaultHandler {

	/**
	 * Holder for all XErrorMessages found
	 */
	List<XMessage> xMessages = new ArrayList<XMessage>();

	/**
	 * TemporaryVals read from file
	 */
	String tempVal;

	/**
	 * error code search list
	 */
	private List<String> errorCodes;

	/**
	 * XErrorMessage being parsed currently
	 */
	private XMessage tempXMessage;

	/**
	 * URLReferance being parsed
	 */
	private URLReferance tempUrlReferance;

	/**
	 * SAPNoteReferance being parsed
	 */
	private SAPNoteReferance tempSapNoteReferance;

	/**
	 * 
	 * @param errorCodes
	 *            list of all error codes to follow
	 * @return messages found for the given error codes
	 */
	public List<XMessage> getErrorMessages(List<String> errorCodes) {
		// The search list must be set before parsing. startElement calls contains on it at every
		// ErrorDetail element.
		this.errorCodes = errorCodes;
		parseDocument();
		// Returns this instance's own list. If parsing stopped early, it holds only the messages
		// completed before the error.
		return xMessages;
	}

	/**
	 * method to parse File loaded in the classloader of the current class.The
	 * file name is ErrorDetail.xml
	 */
	private void parseDocument() {
		// get a factory
		InputStream inputStream = null;
		// Parse and I/O failures are logged rather than thrown, so callers may get a partial or
		// empty list.
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			// get a new instance of parser
			SAXParser sp = spf.newSAXParser();
			// parse the file and also register this class for call backs
			inputStream = ErrorCodesProviderService.class
					.getResourceAsStream("xml/ErrorDetail.xml");
			sp.parse(inputStream, this);

		} catch (SAXException se) {
			ServerMessagePlugin.getLogger().log(se.getMessage(), se);
		} catch (ParserConfigurationException pce) {
			ServerMessagePlugin.getLogger().log(pce.getMessage(), pce);
		} catch (IOException ie) {
			ServerMessagePlugin.getLogger().log(ie.getMessage(), ie);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					ServerMessagePlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Initial element settings for parser
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Reset at every element start so an element without text does not keep the previous
		// element's text.
		tempVal = ""; //$NON-NLS-1$
		if (qName.equalsIgnoreCase("ErrorDetail")) { //$NON-NLS-1$
			// create a new instance of XErrorMessage
			tempXMessage = XFactory.base.createXMessage();

			// Building Up Error code
			String errorCode = attributes.getValue("code"); //$NON-NLS-1$
			// The code attribute must be present. Only codes in the search list are set; a message
			// left with a null code is still filled but dropped at its end tag.
			if (errorCodes.contains(errorCode.trim())) {
				tempXMessage.setErrorCode(errorCode);
			}

			// Building Up Severity
			String severity = attributes.getValue("severity"); //$NON-NLS-1$
			if (severity != null) {
				// Severity is optional, but when present it must parse as an int.
				tempXMessage.setSeverity(Severity
						.getByIntegerSeverity(Integer.parseInt(severity)));
			}
		} else if (qName.equalsIgnoreCase("Note")) { //$NON-NLS-1$
			// References are only built for a matched message. Null tells endElement to ignore the
			// reference and its children.
			if (tempXMessage.getErrorCode() != null) {
				tempSapNoteReferance = XFactory.referances
						.createSAPNoteReferance();
			} else {
				tempSapNoteReferance = null;
			}
		} else if (qName.equalsIgnoreCase("URLReference")) { //$NON-NLS-1$
			if (tempXMessage.getErrorCode() != null) {
				tempUrlReferance = XFactory.referances.createURLReferance();
			} else {
				tempUrlReferance = null;
			}
		}
	}

	/**
	 * Method to handle character extracting and nls values for strings in xml
	 */
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// text content of the current element
		tempVal = new String(ch, start, length).trim();
		// Text starting with % is a key into Messages. A missing key puts the exception's message
		// in place of the text and does not stop the parse.
		if (tempVal.startsWith("%")) { //$NON-NLS-1$
			// handle nls extracting the texts from properties
			try {
				tempVal = ExternalisationService.getExternalisedError(tempVal,
						Messages.class);
			} catch (NLSMissingException e) {
				tempVal = e.getMessage();
			}
		}
	}

	/**
	 * Stores the collected text into the message or reference being built
	 */
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// The message is added only when its code matched the search list.
		if (qName.equalsIgnoreCase("ErrorDetail") //$NON-NLS-1$
				&& tempXMessage.getErrorCode() != null) {
			xMessages.add(tempXMessage);
		} else if (qName.equalsIgnoreCase("Cause")) { //$NON-NLS-1$
			tempXMessage.setCause(tempVal);
		} else if (qName.equalsIgnoreCase("ShortMessage")) { //$NON-NLS-1$
			tempXMessage.setShortMessage(tempVal);
		} else if (qName.equalsIgnoreCase("ProposedSolution")) { //$NON-NLS-1$
			tempXMessage.setProposedSolution(tempVal);
		} else if (qName.equalsIgnoreCase("Note") //$NON-NLS-1$
				&& tempSapNoteReferance != null) {
			// Note text must be a decimal number that fits in a long.
			tempSapNoteReferance.setSAPNoteNumber(Long.parseLong(tempVal));
			tempXMessage.getAssociatedReferances().add(tempSapNoteReferance);
		} else if (qName.equalsIgnoreCase("URLReference") //$NON-NLS-1$
				&& tempUrlReferance != null) {
			// Attached at the closing tag, after Title and AssociatedURL have filled it.
			tempXMessage.getAssociatedReferances().add(tempUrlReferance);
		} else if (qName.equalsIgnoreCase("Title") && tempUrlReferance != null) { //$NON-NLS-1$
			tempUrlReferance.setTitle(tempVal);
		} else if (qName.equalsIgnoreCase("AssociatedURL") //$NON-NLS-1$
				&& tempUrlReferance != null) {
			try {
				// An invalid URL is logged, and the reference is still attached, without that URL.
				tempUrlReferance.setURL(tempVal);
			} catch (InvalidURLException e) {
				ServerMessagePlugin.getLogger().log(e.getMessage());
			}
		}
	}

}
