package com.sap.ndb.studio.importmetadata.connection.mgmt;

import java.util.HashMap;
import java.util.Map;

/**
 * Interface for writing XML to an data-stream.
 * 
 *
 */
public interface IWritable {
    /**
     * Symbol for starting a closing XML tag.
     */
    public static final String START_END_TAG = "</";

    /**
     * Symbol for starting an XML tag.
     */
    public static final String START_TAG = "<";

    /**
     * Symbol for closing an XML tag.
     */
    public static final String CLOSE_TAG = ">";

    /**
     * Symbol to inline close a tag
     */
    public static final String CLOSE_END_TAG = "/>";

    /**
     * Empty space
     */
    public static final String EMPTY_SPACE = " ";

    /**
     * Method to write the header element
     * 
     * @param writer XMLWriter object to be used for writing an xml stream
     */
    public void startHeader(XMLWriter writer);

    /**
     * Writes the XML tags for data source configuration.
     * 
     * @param writer
     */
    public void write(XMLWriter writer);

    /**
     * Return the XMLWriter object.
     */
    public XMLWriter getWriter();

    /**
     * Method to write sub element
     * 
     * @param writer
     */
    public void writeElements(XMLWriter writer);

    /**
     * Write the attributes of an element
     * 
     * @param writer
     * @param attributesMap
     */
    public void writeAttributes(XMLWriter writer, HashMap<String, String> attributesMap);

    /**
     * 
     * @param writer
     * @param elementName
     * @param attributesMap
     * @param isInline
     */
    public void writeElements(XMLWriter writer, String elementName, Map<String, String> attributesMap,
            boolean isInline);

    /**
     * Write element with text
     * 
     * @param writer XMLWriter object
     * @param elementName name of the elementName
     * @param textToShow text content to be shown in this element
     */
    public void writeElements(XMLWriter writer, String elementName, String textToShow);

    /**
     * Method to close an XML element
     * 
     * @param elementName
     */
    public void closeElement(XMLWriter writer, String elementName);
}
