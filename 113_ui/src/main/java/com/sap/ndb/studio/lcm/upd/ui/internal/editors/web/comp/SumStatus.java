/*
 * Reads a single flag, isShutdownAllowed, from the first status element of an XML string.
 * createFromXmlString parses the text, createComponent locates the status element, and
 * getAndCheckElement demands exactly one isShutdownAllowed tag below it. Null input or a missing
 * status element gives null, a bad tag count is logged and gives null, and other failures become a
 * RuntimeException.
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

public class SumStatus{
	private static final String ELEMENT_ROOT = "status";
	private static final String ELEMENT_IS_SHUTDOWN_ALLOWED = "isShutdownAllowed";

	private static Logger logger = LCMPlugin.getLogger();

	/**
	 * Defaults to false for instances built directly rather than parsed.
	 */
	private boolean isShutdownAllowed;

	
	public static SumStatus createFromXmlString(String xmlString) {
		if (xmlString == null) {
			return null;
		}

		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		SumStatus sumStatus = null;
		try {
			DocumentBuilder docBuilder = XMLUtils.newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xmlString)));
			sumStatus = createComponent(doc);
		} catch (ElementNotFoundException e) {
			logger.log("Element not found in version string!", e);
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return sumStatus;
	}

	private static SumStatus createComponent(Document doc) throws ElementNotFoundException {
		SumStatus sumStatus = new SumStatus();
		NodeList rootList = doc.getElementsByTagName(ELEMENT_ROOT);
		// Only the first status element is used; if there is none, the method returns null.
		Element parentElement = (Element) rootList.item(0);
		if (parentElement == null)
			return null;

		Node isShutdownAllowedElement = getAndCheckElement(parentElement, ELEMENT_IS_SHUTDOWN_ALLOWED);
		// Boolean.parseBoolean yields true only for the text true in any letter case; values such
		// as " true" with spaces, "1" or "yes" all become false.
		sumStatus.setShutdownAllowed(Boolean.parseBoolean(isShutdownAllowedElement.getTextContent()));
		return sumStatus;
	}

	/**
	 * Counts matches at any depth below status; zero matches, or more than one, throw
	 * ElementNotFoundException, which createFromXmlString turns into null.
	 */
	private static Node getAndCheckElement(Element parentElement, String elementName) {
		NodeList elementList = parentElement.getElementsByTagName(elementName);
		if (elementList == null || elementList.getLength() != 1) {
			throw new ElementNotFoundException(elementName);
		}
		return elementList.item(0);
	}

	public boolean isShutdownAllowed() {
		return isShutdownAllowed;
	}

	public void setShutdownAllowed(boolean isShutdownAllowed) {
		this.isShutdownAllowed = isShutdownAllowed;
	}
	
}
