/*
 * Parses an XML string into an object holding a single sid value, read from the sid element under
 * the first osInfo element. Parsing follows the same steps as SoftwareComponent: a missing osInfo
 * yields null, a missing or repeated sid is logged and yields null, and other parse failures are
 * rethrown as a RuntimeException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.xml.XMLUtils;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SumSid {
	private static final String ELEMENT_OS_INFO = "osInfo";
	private static final String ELEMENT_SID = "sid";

	private static Logger logger = LCMPlugin.getLogger();

	private String sid;

	public String getSid() {
		return sid;
	}

	/**
	 * Private, so outside this class the value can only come from parsing.
	 */
	private void setSid(String sid) {
		this.sid = sid;
	}

	public static SumSid createFromXmlString(String xmlString) {
		if (xmlString == null) {
			return null;
		}

		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		SumSid sumSid = null;
		try {
			DocumentBuilder docBuilder = XMLUtils.newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xmlString)));
			sumSid = createComponent(doc);
		} catch (ElementNotFoundException e) {
			logger.log("Element not found in version string!", e);
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return sumSid;
	}

	private static SumSid createComponent(Document doc) throws ElementNotFoundException {
		SumSid sumSid = new SumSid();
		NodeList rootList = doc.getElementsByTagName(ELEMENT_OS_INFO);
		// Only the first osInfo element is examined; later ones are ignored.
		Element parentElement = (Element) rootList.item(0);
		if (parentElement == null)
			return null;

		// The text content of sid is stored unchanged, including any surrounding whitespace.
		Node sidElement = getAndCheckElement(parentElement, ELEMENT_SID);
		String sid = sidElement.getTextContent();
		sumSid.setSid(sid);
		return sumSid;
	}

	/**
	 * Matches sid at any depth below osInfo and requires exactly one match.
	 */
	private static Node getAndCheckElement(Element parentElement, String elementName) {
		NodeList elementList = parentElement.getElementsByTagName(elementName);
		if (elementList == null || elementList.getLength() != 1) {
			throw new ElementNotFoundException(elementName);
		}
		return elementList.item(0);
	}

}
