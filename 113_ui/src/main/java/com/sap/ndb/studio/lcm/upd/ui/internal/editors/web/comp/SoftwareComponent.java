/*
 * Holds the identity and version fields of a software component and builds one from an XML string.
 * createFromXmlString parses the text, and createComponent takes the first currentComponentInfo
 * element and reads six child values through getAndCheckElement, which insists that each tag
 * occurs exactly once. A missing or repeated tag is logged and yields null, while any other parse
 * failure is rethrown wrapped in a RuntimeException.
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

public class SoftwareComponent {
	private static final String ELEMENT_NAME = "name";
	private static final String ELEMENT_VENDOR = "vendor";
	private static final String ELEMENT_PPMS_NUMBER = "ppmsNumber";
	private static final String ELEMENT_RELEASE = "release";
	private static final String ELEMENT_SP_LEVEL = "spLevel";
	private static final String ELEMENT_PATCH_LEVEL = "patchLevel";
	private static final String ELEMENT_CURRENT_COMPONENT_INFO = "currentComponentInfo";

	private static Logger logger = LCMPlugin.getLogger();

	private String ppmsNumber;
	private String name;
	private String vendor;
	private String release;
	private String spLevel;
	private String patchLevel;

	public String getPpmsNumber() {
		return ppmsNumber;
	}

	public void setPpmsNumber(String ppmsNumber) {
		this.ppmsNumber = ppmsNumber;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Joins vendor and name with a slash, e.g. vendor "v" and name "n" give "v/n"; a null field
	 * appears as the text null.
	 */
	public String getFullName() {
		return vendor+ "/" + name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getRelease() {
		return release;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public void setSpLevel(String spLevel) {
		this.spLevel = spLevel;
	}

	public String getPatchLevel() {
		return patchLevel;
	}

	public void setPatchLevel(String patchLevel) {
		this.patchLevel = patchLevel;
	}
	
	/**
	 * Joins release, spLevel and patchLevel with dots: release "2", spLevel "3" and patchLevel "4"
	 * give "2.3.4".
	 */
	public String getFullVersion() {
		return release + "." + getSpLevel() + "." + getPatchLevel();
	}

	public String getSpLevel() {
		return spLevel;
	}

	/**
	 * Returns null for null input, for XML without a currentComponentInfo element, and when a
	 * required child is missing or repeated; malformed XML surfaces as a RuntimeException.
	 */
	public static SoftwareComponent createFromXmlString(String xmlString) {
		if (xmlString == null) {
			return null;
		}

		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		SoftwareComponent component = null;
		try {
			DocumentBuilder docBuilder = XMLUtils.newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xmlString)));
			component = createComponent(doc);
		} catch (ElementNotFoundException e) {
			// ElementNotFoundException is caught before the general Exception handler, so a bad
			// element count is logged and turned into null instead of being wrapped.
			logger.log("Element not found in version string!", e);
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return component;
	}

	private static SoftwareComponent createComponent(Document doc) throws ElementNotFoundException {
		SoftwareComponent component = new SoftwareComponent();
		NodeList rootList = doc.getElementsByTagName(ELEMENT_CURRENT_COMPONENT_INFO);
		// Only the first matching element is used; item returns null when the document has none,
		// which makes the whole parse return null.
		Element parentElement = (Element) rootList.item(0);
		if (parentElement == null)
			return null;

		// Fields are read in a fixed order, and the first missing or repeated tag aborts the
		// build, so no partly filled component is ever returned.
		Node nameElement = getAndCheckElement(parentElement, ELEMENT_NAME);
		String name = nameElement.getTextContent();
		component.setName(name);
		Node vendorElement = getAndCheckElement(parentElement, ELEMENT_VENDOR);
		String vendor = vendorElement.getTextContent();
		component.setVendor(vendor);
		Node ppmsNumberElement = getAndCheckElement(parentElement, ELEMENT_PPMS_NUMBER);
		String ppmsNumber = ppmsNumberElement.getTextContent();
		component.setPpmsNumber(ppmsNumber);
		Node releaseElement = getAndCheckElement(parentElement, ELEMENT_RELEASE);
		String release = releaseElement.getTextContent();
		component.setRelease(release);
		Node spLevelElement = getAndCheckElement(parentElement, ELEMENT_SP_LEVEL);
		String spLevel = spLevelElement.getTextContent();
		component.setSpLevel(spLevel);
		Node patchLevelElement = getAndCheckElement(parentElement, ELEMENT_PATCH_LEVEL);
		String patchLevel = patchLevelElement.getTextContent();
		component.setPatchLevel(patchLevel);
		return component;
	}

	/**
	 * getElementsByTagName searches all descendants, not only direct children, so a tag nested
	 * deeper under the parent still counts; zero matches, or two or more, throw with the tag name
	 * as the message.
	 */
	private static Node getAndCheckElement(Element parentElement, String elementName) {
		NodeList elementList = parentElement.getElementsByTagName(elementName);
		if (elementList == null || elementList.getLength() != 1) {
			throw new ElementNotFoundException(elementName);
		}
		return elementList.item(0);
	}

}
