/*
 * Static helpers for building and reading DOM XML. Every parse and every new document goes through
 * newDocumentBuilder, which makes a fresh, restricted builder on each call, so no parser state is
 * shared. Response strings are parsed and then walked by exact, prefixed node name: Envelope, then
 * Header or Body, then asx:abap, then asx:values. The checked getters and the element helpers
 * report missing, empty or repeated content by throwing XMLProcessingException or DOMException.
 * findElementsUnderParent instead selects parents by XPath and gathers their descendants.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.xml;

import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtils {

	/**
	 * The returned document is empty. Elements made with createXMLElement or the envelope helpers
	 * must still be appended to it by the caller.
	 */
	public static Document createEmptyDocument() throws XMLProcessingException {
		try {
			DocumentBuilder docBuilder = newDocumentBuilder();
			return docBuilder.newDocument();
		} catch (ParserConfigurationException e) {
			throw new XMLProcessingException(e);
		}
	}

	/**
	 * Each call builds a new factory and builder. setFeature throws ParserConfigurationException
	 * when the underlying parser does not support one of these features, so this method fails
	 * rather than returning a builder without them.
	 */
	public static DocumentBuilder newDocumentBuilder()
			throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setFeature("http://xml.org/sax/features/namespaces", false);
		factory.setFeature("http://xml.org/sax/features/validation", false);
		// With doctype declarations disallowed, any input carrying a DOCTYPE fails in
		// builder.parse with a SAXException, which parse wraps as XMLProcessingException.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

		factory.setXIncludeAware(false);
		factory.setValidating(false);
		factory.setNamespaceAware(true);

		DocumentBuilder docBuilder = factory.newDocumentBuilder();
		return docBuilder;
	}

	/**
	 * The element is created by the document but not attached to it. A null attMap gives a bare
	 * element. Attributes are set in the map's key iteration order, and an entry whose name is
	 * already present overwrites the earlier value.
	 */
	public static Element createXMLElement(Document doc, String elName,
			Map<String, String> attMap) throws XMLProcessingException {
		Element el = doc.createElement(elName);
		if (null != attMap) {
			Set<String> attNames = attMap.keySet();
			for (String attName : attNames) {
				String attValue = attMap.get(attName);
				el.setAttribute(attName, attValue);
			}
			return el;
		}
		return el;
	}

	public static Document parseStringToDocument(String xmlString)
			throws XMLProcessingException {
		Document document = null;
		try {
			// Every failure, including an XMLProcessingException thrown by parse, is wrapped again
			// with a message that embeds the whole input string.
			document = parse(new InputSource(new StringReader(xmlString)));
		} catch (Exception e) {
			throw new XMLProcessingException(MessageFormat.format(Messages.PARSE_XML_TO_DOC_ERROR_XMSG, xmlString), e);
		}
		return document;
	}

	private static Document parse(InputSource inputSource) throws XMLProcessingException {
		try {
			DocumentBuilder builder = newDocumentBuilder();

			Document document = builder.parse(inputSource);
			// Normalizing merges adjacent text nodes and drops empty ones. Readers such as
			// getNodeValueChecked and getHeaderReturnCode take only getFirstChild(), so after this
			// they see the whole text run.
			document.getDocumentElement().normalize();
			return document;
		} catch (ParserConfigurationException e) {
			throw new XMLProcessingException(e);
		} catch (SAXException e) {
			throw new XMLProcessingException(e);
		} catch (IOException e) {
			throw new XMLProcessingException(e);
		}
	}

	public static Document parseXmlDocument(File xmlFile) throws XMLProcessingException {
		// The file URI is passed as the system id, so the parser opens the file itself.
		// toASCIIString percent-escapes non-ASCII characters in the path.
		InputSource in = new InputSource(xmlFile.toURI().toASCIIString());
		return parse(in);
	}

	/**
	 * Returns the first node whose name equals nodeName exactly, case and prefix included. The
	 * loop stops once it has a match and returns null when nothing matches. nl must not be null.
	 */
	public static Node getChildNode(NodeList nl, String nodeName) {
		Node retNode = null;
		for (int index = 0; index < nl.getLength() && null == retNode; index++) {
			Node nlChild = nl.item(index);
			if (nodeName.equals(nlChild.getNodeName())) {
				retNode = nlChild;
			}
		}
		return retNode;
	}

	public static Element createEnvelope(Document doc,
			Map<String, String> attMap) throws XMLProcessingException {
		// createElement keeps the literal name "s:Envelope". The "s" prefix is bound only if
		// attMap or an ancestor declares it.
		return createXMLElement(doc, "s:Envelope", attMap);
	}

	public static Element createHeader(Document doc,
			Map<String, String> attMap) throws XMLProcessingException {
		return createXMLElement(doc, "s:Header", attMap);
	}

	public static Element createBody(Document doc, Map<String, String> attMap)
			throws XMLProcessingException {
		return createXMLElement(doc, "s:Body", attMap);
	}

	public static Node getReponseBody(String responseXML) throws XMLProcessingException {
		// Needs a top-level s:Envelope. Without one, removeEnvelope returns null and getChildNode
		// throws NullPointerException. Otherwise the result is the Envelope's first s:Body child,
		// or null if it has none.
		Document doc = parseStringToDocument(responseXML);
		NodeList docChildren = doc.getChildNodes();
		NodeList envelopeChildren = removeEnvelope(docChildren);
		Node body = getChildNode(envelopeChildren, "s:Body");
		return body;
	}

	public static boolean getReponseURL(String responseXML) throws XMLProcessingException {
		boolean isurlExists = false;
		Document doc = parseStringToDocument(responseXML);
		// Takes the document's first child node as the root, then its first download child. A
		// missing download element makes the next call throw NullPointerException.
		Node root = doc.getChildNodes().item(0);
		Node dwNode = getChildNode(root.getChildNodes(), "download");
		Node files = getChildNode(dwNode.getChildNodes(), "files");
		if (null == files) {
			return false;
		}
		NodeList filesChildren = files.getChildNodes();
		for (int index = 0; index < filesChildren.getLength(); index++) {
			Node filesChild = filesChildren.item(index);
			if ("file".equals(filesChild.getNodeName())) {
				return true;
			}
		}
		return isurlExists;
	}

	/**
	 * Follows the same path as getReponseBody but selects s:Header, returning null if the envelope
	 * has no such child.
	 */
	public static Node getReponseHeader(String responseXML) throws XMLProcessingException {
		Document doc = parseStringToDocument(responseXML);
		NodeList docChildren = doc.getChildNodes();
		NodeList envelopeChildren = removeEnvelope(docChildren);
		Node header = getChildNode(envelopeChildren, "s:Header");
		return header;
	}

	/**
	 * Looks only at direct children and returns the first asx:abap node, or null when there is
	 * none. body must not be null.
	 */
	public static Node getAsxAbapNodeFromBody(Node body) {
		NodeList bodyChildren = body.getChildNodes();
		Node asxAbapNode = null;
		for (int index = 0; index < bodyChildren.getLength() && null == asxAbapNode; index++) {
			Node bodyChild = bodyChildren.item(index);
			if ("asx:abap".equals(bodyChild.getNodeName())) {
				asxAbapNode = bodyChild;
			}
		}
		return asxAbapNode;
	}

	/**
	 * Like getAsxAbapNodeFromBody, one level down: returns the first direct asx:values child of
	 * asxAbap, or null.
	 */
	public static Node getResponseValuesFromAsxAbap(Node asxAbap) {
		NodeList bodyChildren = asxAbap.getChildNodes();
		Node asxValuesNode = null;
		for (int index = 0; index < bodyChildren.getLength()
				&& null == asxValuesNode; index++) {
			Node bodyChild = bodyChildren.item(index);
			if ("asx:values".equals(bodyChild.getNodeName())) {
				asxValuesNode = bodyChild;
			}
		}
		return asxValuesNode;
	}

	public static String getHeaderReturnCode(Node header) {
		// A missing s:ReturnCode or an empty one makes this throw NullPointerException. If its
		// first child is an element rather than text, DOM yields null.
		Node retCodeNode = getChildNode(header.getChildNodes(), "s:ReturnCode");
		String retCode = retCodeNode.getFirstChild().getNodeValue();
		return retCode;
	}

	/**
	 * Returns the live child list of the first s:Envelope in docChildren, or null when there is
	 * none. Nothing is detached from the document.
	 */
	public static NodeList removeEnvelope(NodeList docChildren) {
		NodeList envelopeChildren = null;
		for (int index = 0; index < docChildren.getLength()
				&& null == envelopeChildren; index++) {
			Node docChild = docChildren.item(index);
			if ("s:Envelope".equals(docChild.getNodeName())) {
				envelopeChildren = docChild.getChildNodes();
			}
		}
		return envelopeChildren;
	}

	/**
	 * Get the node with the given name from the asx:values of a response body
	 * 
	 * @param body
	 *            the response body node
	 * @param nodeName
	 *            name of the searched node
	 * @return the last matching node, or <code>null</code> if none is found
	 */
	public static Node getNodeFromStackResponse(Node body, String nodeName) {
		Node searchedNode = null;
		Node asxNode = getAsxAbapNodeFromBody(body);
		// If the body has no asx:abap child, asxNode is null and this call throws
		// NullPointerException.
		Node valuesNode = getResponseValuesFromAsxAbap(asxNode);
		if (null != valuesNode && valuesNode.hasChildNodes()) {
			NodeList valuesNodeChildren = valuesNode.getChildNodes();
			// The loop does not stop at a match, so later duplicates overwrite earlier ones. For
			// values children a, b, a, the second a is returned.
			for (int index = 0; index < valuesNodeChildren.getLength(); index++) {
				Node valuesChild = valuesNodeChildren.item(index);
				if (nodeName.equals(valuesChild.getNodeName())) {
					searchedNode = valuesChild;
				}
			}
			return searchedNode;
		} else {
			return searchedNode;
		}
	}

	/**
	 * this method fails for a <code>null</code> node or a node without
	 * children
	 * 
	 * @param node
	 *            XML node
	 * @return the value of the first child node
	 * @throws XMLProcessingException
	 *             thrown when the node is <code>null</code> or has no children
	 */
	public static String getNodeValueChecked(Node node)
			throws XMLProcessingException {
		String nodeValue = null;
		if (node != null) {
			if (node.hasChildNodes()) {
				// If the first child is an element rather than text, DOM returns null here, and
				// that null is returned without an exception.
				nodeValue = node.getFirstChild().getNodeValue();
			} else {
				throw new XMLProcessingException(MessageFormat.format(
						Messages.MISSING_ATTRIBUTE_ERROR_XMSG, node.getNodeName()));
			}
		} else {
			throw new XMLProcessingException(
					Messages.NULL_ELEMENT_ERROR_XMSG);
		}
		return nodeValue;
	}

	/**
	 * Returns the XML attribute value of the given node
	 * 
	 * @param node
	 *            XML node
	 * @param attributeName
	 *            name of the attribute
	 * @return the value of the attribute
	 * @throws XMLProcessingException
	 *             thrown when the node is <code>null</code>, has no attributes
	 *             or no such attribute exists in the given XML content
	 */
	public static String getAttributeValueChecked(Node node,
			String attributeName) throws XMLProcessingException {
		String attrValue = null;
		if (node != null) {
			if (node.hasAttributes()) {
				NamedNodeMap attributes = node.getAttributes();
				// Lookup is by the attribute's node name, so a prefixed attribute must be asked
				// for with its prefix, such as "xmlns:s".
				Node namedItem = attributes.getNamedItem(attributeName);

				if (namedItem != null) {
					attrValue = namedItem.getNodeValue();
				} else {
					throw new XMLProcessingException(MessageFormat.format(
							Messages.MISSING_ATTRIBUTE_ERROR_XMSG, attributeName,
							node.getNodeName()));
				}
			} else {
				throw new XMLProcessingException(MessageFormat.format(
						Messages.READ_ATTRIBUTE_VALUE_ERROR_XMSG, attributeName,
						node.getNodeName()));
			}
		} else {
			throw new XMLProcessingException(MessageFormat.format(
					Messages.READ_ATTRIBUTE_ERROR_XMSG,
					attributeName));
		}
		return attrValue;
	}
	
	public static Element appendElement(Element parentElement, String elementName, String elementContent) {
		// The new element comes from the parent's own document, so no import is needed.
		// setTextContent leaves it with a single text node, and it is appended after the existing
		// children.
		Element element = parentElement.getOwnerDocument().createElement(elementName);
		element.setTextContent(elementContent);
		parentElement.appendChild(element);
		return element;
	}

	public static String getTagValueFromElement(String tagName, Element element) {
		// Searches all descendants in document order, not only direct children, and reads the
		// first match.
		NodeList nodeList = element.getElementsByTagName(tagName);
		if (nodeList.getLength() < 1)
			return null;

		NodeList childNodeList = nodeList.item(0).getChildNodes();
		// An empty matching element has no first child, so node is null and the next line throws
		// NullPointerException.
		Node node = (Node) childNodeList.item(0);
		return node.getNodeValue();
	}

	public static Element checkRootElement(Document document, String rootName)
			throws DOMException {
		Element root = document.getDocumentElement();
		// The comparison ignores case, so rootName "config" accepts a root named <Config>. A
		// document with no root or a different root name throws DOMException SYNTAX_ERR.
		if ((root == null) || !rootName.equalsIgnoreCase(root.getNodeName())) {
			throw new DOMException(DOMException.SYNTAX_ERR,
					MessageFormat.format(Messages.WRONG_ROOT_ELEMENT_XMSG,
							root == null ? null : root.getNodeName(), rootName));
		}
		return root;
	}

	/**
	 * Only direct children are checked, and only Element nodes count, so text and comment nodes
	 * are skipped. Names match ignoring case. When nothing matches, the result is an empty list,
	 * never null.
	 */
	public static List<Element> getChildElements(Element parent, String name) {
		List<Element> children = new ArrayList<Element>();
		NodeList childList = parent.getChildNodes();
		if (childList == null) {
			return children;
		}
		for (int i = 0; i < childList.getLength(); ++i) {
			Node child = childList.item(i);
			if (child instanceof Element
					&& name.equalsIgnoreCase(child.getNodeName())) {
				children.add((Element) child);
			}
		}
		return children;
	}

	/**
	 * Returns every direct Element child in document order and skips non-element nodes.
	 */
	public static List<Element> getChildElements(Element parent) {
		List<Element> children = new ArrayList<Element>();
		NodeList childList = parent.getChildNodes();
		if (childList == null) {
			return children;
		}
		for (int i = 0; i < childList.getLength(); ++i) {
			Node child = childList.item(i);
			if (child instanceof Element) {
				children.add((Element) child);
			}
		}
		return children;
	}

	/**
	 * Exactly one match is required. Two <item> children throw MULTIPLE_CHILDREN with count 2, and
	 * none throw NO_SUCH_CHILD.
	 */
	public static Element getChildElement(Element parent, String name)
			throws DOMException {
		List<Element> children = getChildElements(parent, name);
		if (children.isEmpty()) {
			throw new DOMException(DOMException.SYNTAX_ERR,
					MessageFormat.format(Messages.NO_SUCH_CHILD_XMSG,
							parent.getNodeName(),
							name));
		}
		if (children.size() > 1) {
			throw new DOMException(DOMException.SYNTAX_ERR,
					MessageFormat.format(Messages.MULTIPLE_CHILDREN_XMSG,
							parent.getNodeName(), children.size(),
							name));
		}
		return children.get(0);
	}

	public static boolean hasChildElement(Element parent, String name) {
		// Unlike getChildElement, this returns true for duplicates rather than throwing.
		return !getChildElements(parent, name).isEmpty();
	}

	public static String getContent(Element element, String name)
			throws DOMException {
		// getTextContent joins the text of all descendants. Only the outer whitespace is trimmed.
		return getChildElement(element, name).getTextContent().trim();
	}

	public static String getContent(Element element, String name,
			String defaultContent) throws DOMException {
		List<Element> children = getChildElements(element, name);
		// Only a missing child falls back to defaultContent, which may be null. Duplicates still
		// throw, just as in getChildElement.
		if (children.isEmpty()) {
			return defaultContent;
		} else if (children.size() > 1) {
			throw new DOMException(DOMException.SYNTAX_ERR,
					MessageFormat.format(Messages.MULTIPLE_CHILDREN_XMSG,
							element.getNodeName(),
							children.size(), name));
		}
		return children.get(0).getTextContent().trim();
	}
	
	public static List<Element> findElementsUnderParent(Document xmlDocument, final String xpathParentElementFilter, String elementName) throws XPathExpressionException {
		XPath xpath = XPathFactory.newInstance().newXPath();
		XPathExpression expr = xpath.compile(xpathParentElementFilter);
		// An expression whose result is not a node-set throws XPathExpressionException, so the
		// NodeList cast below holds whenever evaluation succeeds.
		Object result = expr.evaluate(xmlDocument, XPathConstants.NODESET);
		NodeList subNodes = (NodeList) result;
		
		List<Element>  foundElements = new ArrayList<Element>();
		for (int i = 0; i < subNodes.getLength(); i++) {
			Node currentNode = subNodes.item(i);
			// Attribute or text nodes selected by the expression are skipped.
			if (currentNode instanceof Element) {
				Element currentElement = (Element) currentNode;
				// getElementsByTagName searches all descendants. If selected parents are nested,
				// an element under the inner parent is added once for each enclosing match; with
				// //a over <a><a><b/></a></a>, b appears twice.
				NodeList foundNodes = currentElement.getElementsByTagName(elementName); 
				for (int j = 0; j < foundNodes.getLength(); j++) {
					foundElements.add((Element)foundNodes.item(j));
				}
			}
		}
		return foundElements;
	}
	
}
