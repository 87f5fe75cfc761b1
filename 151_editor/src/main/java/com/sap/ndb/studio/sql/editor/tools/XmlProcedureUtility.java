/*
 * Parses procedure XML text into a DOM and pulls single values from it: an attribute of the first
 * element with a given tag, the schema id, or the root's language attribute. Each lookup reparses
 * the string through getXmlDocFromString, which returns null on any failure, and the lookup then
 * returns null as well. A separate helper reads a stream into one string.
 */
package com.sap.ndb.studio.sql.editor.tools;

import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlProcedureUtility {
	private static final String PROPERTY_ID = "id";
	private static final String PROPERTY_LANG = "language";
	
	
	/**
	 * Any exception from obtaining the builder or parsing is logged at debug level and becomes
	 * null, so callers must check for null.
	 */
	public Document getXmlDocFromString(String xmlString, XmlBasedProcedureUtils.xsdSchemaTypes procedureType) {
		Document document = null;
		try {
			DocumentBuilder builder = XmlBasedProcedureUtils.getSecuredDocumentBuilderWithErrorHandler(procedureType);
	        document = builder.parse(new InputSource(new StringReader(xmlString)));	
			
		} catch(Exception e) {
			SQLEditorPlugin.getLogger().debug("XmlProcedureUtility: Can't parse file" + e);
			return null;
		}
		
		return document;
	}
	
	
	public String getScemaFromXml(String xmlString, XmlBasedProcedureUtils.xsdSchemaTypes procedureType) {		
		return getRequestedTagFromXml(xmlString, XmlConstants.TAG_SCHEMA, PROPERTY_ID, procedureType);
	}
	
	
	/**
	 * DOM getAttribute returns an empty string for a missing attribute, so null here means only
	 * that parsing failed.
	 */
	public String getScriptLanguageFromXml(String xmlString, XmlBasedProcedureUtils.xsdSchemaTypes procedureType){
		String lang = null;
		Document doc = getXmlDocFromString(xmlString, procedureType);
		if(doc == null) {
			SQLEditorPlugin.getLogger().debug("getXmlDocFromString: returned null!");
			return null;
		}
		Element docElement = doc.getDocumentElement();
		lang = docElement.getAttribute(PROPERTY_LANG);
		
		return lang;
	}
	
	
	/**
	 * The loop returns on its first non-null item, so only the first matching element is read;
	 * attributeValue stays null and is returned when the tag does not occur.
	 */
	public String getRequestedTagFromXml(String xmlString, String requesedTag, String attribute, XmlBasedProcedureUtils.xsdSchemaTypes procedureType) {
		String attributeValue = null;
		String value = null;
		
		Document doc = getXmlDocFromString(xmlString, procedureType);
		if(doc == null) {
			SQLEditorPlugin.getLogger().debug("getXmlDocFromString: returned null!");
			return null;
		}
		NodeList nl = doc.getElementsByTagName(requesedTag);
		int size = nl.getLength();
		Node item;
		for (int x = 0; x < size; x++) {
			item = nl.item(x);
			if (item == null) continue;
			NamedNodeMap attributes = item.getAttributes();
			Node namedItem = attributes.getNamedItem(attribute);
			value = namedItem.getNodeValue();
			return value;
		}
		return attributeValue;
	}	
	
	/**
	 * Lines are appended without their terminators, so "a", a line break and "b" become "ab". The
	 * platform default charset is used, and on an IOException the text read so far is returned.
	 * Closing the reader in finally also closes the stream.
	 */
	public String getStringFromInputStream(InputStream is) {
 
		BufferedReader br = null;
		StringBuilder sb = new StringBuilder();
 
		String line;
		try {
 
			br = new BufferedReader(new InputStreamReader(is));
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
 
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
 
		return sb.toString();
 
	}
}
