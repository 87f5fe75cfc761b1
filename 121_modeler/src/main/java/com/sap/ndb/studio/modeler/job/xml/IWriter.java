package com.sap.ndb.studio.modeler.job.xml;

import java.util.Map;

/**
 * <code>IWriter</code> writes the elements of a job log to a
 * {@code JobLogXMLWriter}.
 */

public interface IWriter {

	/**
	 * Writes the header of the JobLog XML.
	 * 
	 * @param xmlWriter
	 *            - JobLogXMLWriter
	 */
	public void startHeader(JobLogXMLWriter xmlWriter);

	/**
	 * Write logs to the JobLog XML.
	 * 
	 * @param xmlWriter
	 *            - JobLogXMLWriter
	 */
	public void write(JobLogXMLWriter xmlWriter);

	/**
	 * To get an instance of {@code JobLogXMLWriter}.
	 * 
	 * @return JobLogXMLWriter
	 */
	public JobLogXMLWriter getWriter();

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
	public void writeElements(JobLogXMLWriter xmlWriter, String elementName, Map<String, String> attributesMap,
			boolean isInlineClosed);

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
	public void writeElements(JobLogXMLWriter xmlWriter, String elementName, String elementValue);

	/**
	 * Closes inner start element in the XMl Stream.
	 * 
	 * @param xmlWriter
	 *            - JobLogXMLWriter
	 * @param elementName
	 *            - Start element name
	 */
	public void closeElement(JobLogXMLWriter xmlWriter, String elementName);

	/**
	 * Fragments joined by AbstractJobLogXMLCreator: START_TAG + name + CLOSE_TAG gives <Name>,
	 * START_END_TAG + name + CLOSE_TAG gives </Name>, and CLOSE_END_TAG ends an element inline as
	 * <Name ... />.
	 */
	public static final String START_TAG = "<";

	public static final String CLOSE_TAG = ">";

	public static final String CLOSE_END_TAG = "/>";

	public static final String START_END_TAG = "</";

	/**
	 * Written before and after each attribute pair.
	 */
	public static final String EMPTY_SPACE = " ";

}
