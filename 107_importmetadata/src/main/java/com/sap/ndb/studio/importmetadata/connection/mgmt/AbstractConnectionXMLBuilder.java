/*
 * Builds connection XML as text by appending fragments to a single XMLWriter that each builder
 * instance owns. init hands that writer to write, so whatever a subclass emits there can be read
 * back with getXMLStream. Elements are produced in pieces: writeHeader or the attribute form of
 * writeElements opens a tag, and closeElement must be called later with the same name to close it.
 * The text-content overload writes a complete element in one call.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractConnectionXMLBuilder implements IConnectionXMLBuilder {
	private static final String XML_VERSION_1_0_ENCODING_UTF_8 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
	
	/**
	 * Holds the value for the DBLiveLoad common property; it stays null until setDbLiveLoad is
	 * called.
	 */
	private String dbLiveLoad;
	private String applicationType;

	///////// Connection common Property names /////////
	public enum DatastoreCommons {

		DBLiveLoad,
		application_type;
	}

	/**
	 * Writes the xml data to the xmlwriter
	 */
	protected void init() {
		write(xmlWriter);
	}

	/**
	 * The writer shared by init, getWriter and getXMLStream, so every fragment written through it
	 * lands in one stream.
	 */
	private XMLWriter xmlWriter = new XMLWriter();

	public String getDbLiveLoad() {
		return dbLiveLoad;
	}
	public void setDbLiveLoad(String dbLiveLoad) {
		this.dbLiveLoad = dbLiveLoad;
	}
	public String getApplicationType() {
		return applicationType;
	}
	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}
	

	@Override
	public void startHeader(XMLWriter writer){
		writer.write(XML_VERSION_1_0_ENCODING_UTF_8);
	}

	@Override
	public XMLWriter getWriter() {
		return xmlWriter;
	}

	@Override
	public void writeElements(XMLWriter writer) {
	}

	@Override
	public void writeAttributes(XMLWriter writer, HashMap<String, String> hashMap) {
	}

	@Override
	public String getXMLStream(){
		return xmlWriter.getStream();
	}

	@Override
	public void writeElements(XMLWriter writer, String elementName, Map<String, String> attributesMap, boolean isInlineClosed){
		// Emits each pair as key="value" with a space on both sides, in the map's iteration order.
		// For a HashMap that order is not fixed. With {a=1}, the output is <E a="1" /> when
		// inline-closed and <E a="1" > otherwise.
		Set keySet = attributesMap.keySet();
		StringBuilder elementBuilder = new StringBuilder("<"+elementName);
		for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			elementBuilder.append(" ");
			elementBuilder.append(key + "=\"" + attributesMap.get(key)+"\"");
			elementBuilder.append(" ");
		}
		if (isInlineClosed)
			elementBuilder.append("/>");
		else
			elementBuilder.append(">");
		writer.write(elementBuilder.toString());
		// Empties the caller's map after writing, so the same map can be refilled for the next
		// element.
		attributesMap.clear();
	}

	@Override
	public void closeElement(XMLWriter writer, String elementName){
		writer.write("</" + elementName + ">");
	}

	@Override
	public void writeElements(XMLWriter writer, String elementName, String textContent){
		StringBuilder elementBuilder = new StringBuilder("<"+elementName+">");
		elementBuilder.append(textContent);
		elementBuilder.append("</"+elementName+">");
		writer.write(elementBuilder.toString());
	}

	protected void writeHeader(XMLWriter xmlWriter){
		HashMap<String, String> nameValueMap = new HashMap<String,String>();
		nameValueMap.put("clientNumber", "4.0.0.0000");
		nameValueMap.put("productVersion", "14.0.0.0.D.231");
		// Opens the root element without closing it, so a matching closeElement call is needed at
		// the end.
		writeElements(xmlWriter, "DataIntegratorExport", nameValueMap, false);
	}
}
