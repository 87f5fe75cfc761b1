package com.sap.ndb.studio.modeler.job.xml;

import java.text.StringCharacterIterator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <code>AbstractJobLogXMLCreator</code> is the base class for writing job logs
 * as XML.
 */

public abstract class AbstractJobLogXMLCreator implements IJobLogXMLCreator, IWriter {

	private JobLogXMLWriter xmlWriter;
	/**
	 * The stylesheet href is relative, so the XSL must sit in the same directory as the log file.
	 */
	private static final String XML_STYLESHEET_TYPE_TEXT_XSL_HREF_JOB_LOG_XSLT_XSL = "<?xml-stylesheet type=\"text/xsl\" href=\"JobLog-v1.0.xsl\"?>";
	private static final String XML_VERSION_1_0_ENCODING_UTF_8 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

	/**
	 * Hands this creator's own writer to write(); getXMLStream returns only what reaches this
	 * writer.
	 */
	protected void init() {
		write(xmlWriter);
	}

	/**
	 * It construct an instance of class {@link AbstractJobLogXMLCreator}
	 */
	public AbstractJobLogXMLCreator() {
		xmlWriter = new JobLogXMLWriter();
	}

	@Override
	public void startHeader(JobLogXMLWriter writer) {
		writer.write(XML_VERSION_1_0_ENCODING_UTF_8);
		writer.printNewLine();
		writer.write(XML_STYLESHEET_TYPE_TEXT_XSL_HREF_JOB_LOG_XSLT_XSL);
	}

	@Override
	public JobLogXMLWriter getWriter() {
		return xmlWriter;
	}

	@Override
	public String getXMLStream() {
		return xmlWriter.getStream();
	}

	/**
	 * Write element's <code>xmlWriter</code>, <code>elementName</code> and
	 * <code>attributesMap</code> if it has any.
	 * 
	 * @param xmlWriter
	 *            - JobLogXMLWriter
	 * @param elementName
	 *            - Start element name
	 * @param attributesMap
	 *            - attributes of the start element in Key value pair
	 */
	@Override
	public void writeElements(JobLogXMLWriter xmlWriter, String elementName, Map<String, String> attributesMap,
			boolean isInlineClosed) {
		Set<String> keySet = attributesMap.keySet();
		// Each element starts on a new line.
		StringBuilder elementBuilder = new StringBuilder("\n");
		elementBuilder.append(START_TAG + elementName);
		Iterator iterator = keySet.iterator();
		while (iterator.hasNext()) {
			String key = (String) iterator.next();
			elementBuilder.append(EMPTY_SPACE);
			// Attribute values are inserted as given, without toXMLFormat, and each pair is padded
			// by spaces, e.g. {id=7} gives <Job id="7" >.
			elementBuilder.append(key + "=\"" + attributesMap.get(key) + "\"");
			elementBuilder.append(EMPTY_SPACE);
		}
		if (isInlineClosed) {
			elementBuilder.append(CLOSE_END_TAG);
		} else {
			elementBuilder.append(CLOSE_TAG);
		}
		xmlWriter.write(elementBuilder.toString());
		// The caller's map is emptied after writing, so one map can be refilled for each element.
		attributesMap.clear();
	}

	@Override
	public void closeElement(JobLogXMLWriter xmlWriter, String elementName) {
		StringBuilder elementBuilder = new StringBuilder("\n");
		elementBuilder.append(START_END_TAG + elementName + CLOSE_TAG);
		xmlWriter.write(elementBuilder.toString());
	}

	/**
	 * 
	 * Writes linear element like,
	 * 
	 * </br> {@code <Element>elementValue</Element>}.
	 * 
	 * <p>
	 * 
	 * @param xmlWriter
	 *            - JobLogXMLWriter
	 * @param elementName
	 *            - element name
	 * @param elementValue
	 *            - element value
	 */
	@Override
	public void writeElements(JobLogXMLWriter xmlWriter, String elementName, String elementValue) {
		StringBuilder elementBuilder = new StringBuilder("\n");
		elementBuilder.append(START_TAG + elementName + CLOSE_TAG);
		// Only element text is escaped, e.g. "a<b\nc" becomes "a&lt;b<br/>c".
		elementBuilder.append(toXMLFormat(elementValue));
		elementBuilder.append(START_END_TAG + elementName + CLOSE_TAG);
		xmlWriter.write(elementBuilder.toString());
	}

	/**
	 * Escapes the XML special characters of the given text, turns line breaks
	 * into {@code <br/>} and drops NUL characters.
	 * 
	 * @param arg
	 *            - text to escape
	 * @return the escaped text
	 */
	private static String toXMLFormat(String arg) {
		StringBuffer result = new StringBuffer();
		StringCharacterIterator iterator = new StringCharacterIterator(arg);
		for (char character = iterator.current(); character != '\uffff'; character = iterator.next()) {
			if (character == '<') {
				result.append("&lt;");
			} else if (character == '>') {
				result.append("&gt;");
			} else if (character == '"') {
				result.append("&quot;");
			} else if (character == '\'') {
				result.append("&#039;");
			} else if (character == '\\') {
				result.append("&#092;");
			} else if (character == '&') {
				result.append("&amp;");
			} else if (character == '\n') {
				// Only '\n' becomes a break; '\r' is copied unchanged.
				result.append("<br/>");
			} else if (character != '\0') {
				result.append(character);
			}
		}
		return result.toString();
	}
}
