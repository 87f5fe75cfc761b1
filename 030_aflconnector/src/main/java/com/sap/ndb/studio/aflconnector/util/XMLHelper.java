package com.sap.ndb.studio.aflconnector.util;

import com.sap.ndb.studio.aflconnector.AFLConnectorPlugin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Instance methods work on doc, so init or setDoc must run first. The static overloads take the
 * document explicitly and keep no state.
 */
public class XMLHelper {

	/**
	 * This is not final. Changing it alters both the saveAs default and the declaration and byte
	 * encoding in getNodeList, which stay consistent only because both read this field.
	 */
	protected static String DEFAULT_ENCODING = "UTF-8";
	protected Document doc = null;
	protected DocumentBuilder builder = null;
	protected static HashMap<String, String> escape_chars;
	protected static HashMap<String, String> DATATYPE_MAP;
	protected static HashMap<String, String> OPTTYPE_MAP;
	static {
		escape_chars = new HashMap<String, String>();
		escape_chars.put("\"", "&quot");
		escape_chars.put("'", "&apos");
		escape_chars.put("<", "&lt");
		escape_chars.put(">", "&gt");
		escape_chars.put("&", "&amp");
		
		// Keys are upper-case SQL type names and lookup is case-sensitive, so "varchar" or an
		// unlisted type yields null.
		DATATYPE_MAP = new HashMap<String, String>();
		DATATYPE_MAP.put("VARCHAR", "string");
		DATATYPE_MAP.put("NVARCHAR", "string");
		DATATYPE_MAP.put("TINYINT", "integer");
		DATATYPE_MAP.put("SMALLINT", "integer");
		DATATYPE_MAP.put("INTEGER", "integer");
		DATATYPE_MAP.put("BIGINT", "integer");
		DATATYPE_MAP.put("SMALLDECIMAL", "float");
		DATATYPE_MAP.put("DECIMAL", "double");
		DATATYPE_MAP.put("REAL", "double");
		DATATYPE_MAP.put("FLOAT", "float");
		DATATYPE_MAP.put("DOUBLE", "double");
		DATATYPE_MAP.put("DATE", "date");
		DATATYPE_MAP.put("TIME", "time");
		DATATYPE_MAP.put("TIMESTAMP", "dateTime");
		DATATYPE_MAP.put("SECONDDATE", "timeSeconds");
		
		// String types map to categorical and every numeric, date or time type to continuous. Keep
		// its keys in step with DATATYPE_MAP.
		OPTTYPE_MAP = new HashMap<String, String>();
		OPTTYPE_MAP.put("VARCHAR", "categorical");
		OPTTYPE_MAP.put("NVARCHAR", "categorical");
		OPTTYPE_MAP.put("TINYINT", "continuous");
		OPTTYPE_MAP.put("SMALLINT", "continuous");
		OPTTYPE_MAP.put("INTEGER", "continuous");
		OPTTYPE_MAP.put("BIGINT", "continuous");
		OPTTYPE_MAP.put("SMALLDECIMAL", "continuous");
		OPTTYPE_MAP.put("DECIMAL", "continuous");
		OPTTYPE_MAP.put("REAL", "continuous");
		OPTTYPE_MAP.put("FLOAT", "continuous");
		OPTTYPE_MAP.put("DOUBLE", "continuous");
		OPTTYPE_MAP.put("DATE", "continuous");
		OPTTYPE_MAP.put("TIME", "continuous");
		OPTTYPE_MAP.put("TIMESTAMP", "continuous");
		OPTTYPE_MAP.put("SECONDDATE", "continuous");
	}
	
	public Document getDoc() {
		return doc;
	}

	public void setDoc(Document doc) {
		this.doc = doc;
	}

	/**
	 * Generate document object from the given input stream.
	 * 
	 * @param input
	 *            The stream to generate document.
	 * @return
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public Document genDoc(InputStream input) throws ParserConfigurationException, SAXException, IOException {
		// The builder is created once and shared with init. A DocumentBuilder is not thread-safe,
		// so one instance must not parse on two threads at once.
		if (builder == null) {
			// add secure processing support
			DocumentBuilderFactory factory = AfmUtil.getSecuredDocumentBuilderFactory();
			builder = factory.newDocumentBuilder();
		}

		Document document = null;

		// The parsed document is only returned, not stored in doc, so instance methods keep
		// working on the previous document.
		document = builder.parse(input);

		return document;
	}

	/**
	 * Saves the current document to the specified file location.
	 * 
	 * @param path
	 * @throws TransformerException
	 * @throws IOException
	 */
	public void saveAs(String path) throws TransformerException, IOException {
		saveAs(path, DEFAULT_ENCODING);
	}

	/**
	 * Saves the current document to the specified file location with the encoding specified by the caller.
	 * 
	 * @param path
	 * @param encoding
	 * @throws TransformerException
	 * @throws IOException
	 */
	public void saveAs(String path, String encoding) throws TransformerException, IOException {
		// Opening the stream truncates an existing file at once, so a transform that fails
		// afterwards leaves it empty or partly written.
		FileOutputStream os = new FileOutputStream(path);
		try {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// This sets four spaces per indentation level. The attribute is
			// implementation-specific, and the factory throws IllegalArgumentException when it
			// does not recognise it.
			transformerFactory.setAttribute("indent-number", new Integer(4));
			Source source = new DOMSource(doc);
			Result result = new StreamResult(os);
			// secure processing support
			transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			Transformer transformer = transformerFactory.newTransformer();
			// doc must not be null here. The doctype's public and system ids are passed on
			// explicitly because the transformer does not write a DOCTYPE from a DOM source by
			// itself.
			DocumentType type = doc.getDoctype();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
			if (type != null) {
				if (type.getPublicId() != null) {
					transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, type.getPublicId());
				}
				if (type.getSystemId() != null) {
					transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, type.getSystemId());
				}
			}
			transformer.transform(source, result);
		} finally {
			if (os != null) {
				AfmUtil.safeClose(os);
			}
		}

	}

	/**
	 * Finds all nodes which match a given XPath expression.
	 * 
	 * @param xql
	 * @return
	 * @throws XPathExpressionException
	 */
	public NodeList findNodes(String xql) throws XPathExpressionException {
		return findNodes(doc, xql);
	}

	/**
	 * Finds all nodes which match a given XPath expression on a certain document.
	 * 
	 * @param document
	 * @param xql
	 * @return
	 * @throws XPathExpressionException
	 */
	public static NodeList findNodes(Document document, String xql) throws XPathExpressionException {
		// A new factory and compiled expression are made on every call. No namespace context is
		// set, so prefixed names in the expression cannot be resolved.
		XPathFactory xfactory = XPathFactory.newInstance();
		XPath xpath = xfactory.newXPath();
		XPathExpression expr = xpath.compile(xql);
		Object result = expr.evaluate(document, XPathConstants.NODESET);
		NodeList nodes = (NodeList) result;
		return nodes;
	}

	/**
	 * Finds the first node which matches a given XPath expression.
	 * 
	 * @param xql
	 * @return
	 * @throws XPathExpressionException
	 */
	public Node findNode(String xql) throws XPathExpressionException {
		return findNode(doc, xql);
	}

	/**
	 * Finds the first node which match a given XPath expression on a certain document.
	 * 
	 * @param document
	 * @param xql
	 * @return
	 * @throws XPathExpressionException
	 */
	public static Node findNode(Document document, String xql) throws XPathExpressionException {
		NodeList nodes = findNodes(document, xql);
		// Null means no match. The value, remove and insert helpers below use the result without a
		// check, so their expression must match.
		if (nodes == null || nodes.getLength() == 0) {
			return null;
		}
		return nodes.item(0);
	}

	/**
	 * Gets the node value of a given XPath expression.
	 * 
	 * @param xql
	 * @return
	 * @throws XPathExpressionException
	 */
	public String getNodeValue(String xql) throws XPathExpressionException {
		Node node = findNode(xql);
		// This throws NullPointerException when nothing matches. It returns the text of all
		// descendants, not just direct text children.
		return node.getTextContent();
	}

	/**
	 * Gets the node value of a given XPath expression on a certain document.
	 * 
	 * @param document
	 * @param xql
	 * @return
	 * @throws XPathExpressionException
	 */
	public static String getNodeValue(Document document, String xql) throws XPathExpressionException {
		Node node = findNode(document, xql);
		// As above, the expression must match a node.
		return node.getTextContent();
	}

	/**
	 * Gets the node attribute value for the first node of a given XPath expression. If the node is not an element, null will be returned.
	 * 
	 * Example:
	 * 
	 * Given xml doc: <ProjectSettings baseImageId="1525">HelloWorld<value1 att="xyz">abc</value1> </ProjectSettings>
	 * 
	 * getNodeAttribute("/ProjectSettings/value1", "att") gives "xyz" and getNodeAttribute("/ProjectSettings/value1", "att2") gives ""
	 * 
	 * @param xql
	 * @param attributeName
	 * @return
	 * @throws XPathExpressionException
	 */
	public String getNodeAttribute(String xql, String attributeName) throws XPathExpressionException {
		Node node = findNode(xql);

		// For a missing attribute getAttribute returns an empty string. So "" means an element
		// without that attribute, while null means no match or not an element.
		if (node != null && node instanceof Element) {
			return ((Element) node).getAttribute(attributeName);
		} else {
			return null;
		}
	}

	/**
	 * Gets the node attribute value of a given XPath expression on a certain document. If the node is not an element, null will be returned.
	 * 
	 * Example:
	 * 
	 * Given xml doc: <ProjectSettings baseImageId="1525">HelloWorld<value1 att="xyz">abc</value1> </ProjectSettings>
	 * 
	 * getNodeAttribute(document, "/ProjectSettings/value1", "att") gives "xyz" and getNodeAttribute("/ProjectSettings/value1", "att2") gives ""
	 * 
	 * @param document
	 * @param xql
	 * @param attributeName
	 * @return
	 * @throws XPathExpressionException
	 */
	public static String getNodeAttribute(Document document, String xql, String attributeName) throws XPathExpressionException {
		Node node = findNode(document, xql);

		if (node != null && node instanceof Element) {
			return ((Element) node).getAttribute(attributeName);
		} else {
			return null;
		}
	}

	/**
	 * Sets the node value of the first node matched by a given XPath expression.
	 * 
	 * @param xql
	 * @param value
	 * @throws XPathExpressionException
	 */
	public void setNodeValue(String xql, String value) throws XPathExpressionException {
		Node node = findNode(xql);
		// setTextContent replaces all children of the matched node, including child elements, with
		// a single text node.
		node.setTextContent(value);
	}

	/**
	 * Sets the node value of the first node matched by a given XPath expression on a certain document.
	 * 
	 * @param document
	 * @param xql
	 * @param value
	 * @throws XPathExpressionException
	 */
	public static void setNodeValue(Document document, String xql, String value) throws XPathExpressionException {
		Node node = findNode(document, xql);
		node.setTextContent(value);
	}

	/**
	 * Removes the first node matched a given XPath expression from the document.
	 * 
	 * @param xql
	 * @throws XPathExpressionException
	 */
	public void removeNode(String xql) throws XPathExpressionException {
		Node node = findNode(xql);
		// The document node itself has no parent, so the expression must select a node below it.
		Node parent = node.getParentNode();
		parent.removeChild(node);
	}

	/**
	 * Removes the first node matched by a given XPath expression from a certain document.
	 * 
	 * @param document
	 * @param xql
	 * @throws XPathExpressionException
	 */
	public static void removeNode(Document document, String xql) throws XPathExpressionException {
		Node node = findNode(document, xql);
		Node parent = node.getParentNode();
		parent.removeChild(node);
	}

	/**
	 * Adds a node via its xml string to the first node matched by a given XPath parameter. All elements in the xml string will be converted to nodes, if it contains a collection of elements, all of them
	 * will be added.
	 * 
	 * @param xql
	 * @param xmlStr
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws IOException
	 */
	public void addNode(String xql, String xmlStr) throws XPathExpressionException, SAXException, IOException {
		Node parent = findNode(xql);
		NodeList nodeList = getNodeList(xmlStr);
		Node n = null;
		for (int i = 0; i < nodeList.getLength(); i++) {
			n = nodeList.item(i);
			// Nodes from getNodeList belong to another document and must be imported before
			// appending. importNode copies, so nodeList stays unchanged and the index loop stays
			// valid. Text between fragment elements is imported too.
			n = doc.importNode(n, true);
			parent.appendChild(n);
		}
	}

	/**
	 * Adds the nodes of an xml string to the first node matched by a given XPath parameter against a certain document.
	 * 
	 * @param document
	 * @param xql
	 * @param xmlStr
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static void addNode(Document document, String xql, String xmlStr) throws XPathExpressionException, SAXException, IOException {
		Node parent = findNode(document, xql);
		NodeList nodeList = getNodeList(xmlStr);
		Node n = null;
		for (int i = 0; i < nodeList.getLength(); i++) {
			n = nodeList.item(i);
			n = document.importNode(n, true);
			parent.appendChild(n);
		}
	}

	/**
	 * Inserts the nodes transformed from given xml string before the node matched by the given XPath expression.
	 * 
	 * @param beforeNodeXql
	 * @param xmlStr
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws IOException
	 */
	public void insertNodeBefore(String beforeNodeXql, String xmlStr) throws XPathExpressionException, SAXException, IOException {
		Node refNode = findNode(beforeNodeXql);
		// Insertion happens on root, so refNode must be a direct child of the document element; a
		// deeper match makes insertBefore throw. If nothing matches, refNode is null and the nodes
		// are appended at the end of root.
		Element root = doc.getDocumentElement();
		NodeList nodeList = getNodeList(xmlStr);
		Node n = null;
		for (int i = 0; i < nodeList.getLength(); i++) {
			n = nodeList.item(i);
			n = doc.importNode(n, true);
			// Each item goes before the same refNode, so the fragment keeps its order.
			root.insertBefore(n, refNode);
		}
	}

	/**
	 * Inserts the nodes transformed from given xml string before the node matched by the given XPath expression.
	 * 
	 * @param document
	 * @param beforeNodeXql
	 * @param xmlStr
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static void insertNodeBefore(Document document, String beforeNodeXql, String xmlStr) throws XPathExpressionException, SAXException, IOException {
		Node refNode = findNode(document, beforeNodeXql);
		Element root = document.getDocumentElement();
		NodeList nodeList = getNodeList(xmlStr);
		Node n = null;
		for (int i = 0; i < nodeList.getLength(); i++) {
			n = nodeList.item(i);
			n = document.importNode(n, true);
			root.insertBefore(n, refNode);
		}
	}

	/**
	 * Sets the specified attribute's value on the first found node which matches the given XPath parameter.
	 * 
	 * @param xql
	 * @param attributeName
	 * @param value
	 * @throws XPathExpressionException
	 */
	public void setNodeAttribute(String xql, String attributeName, String value) throws XPathExpressionException {
		Node node = findNode(xql);
		// No match is ignored, but a match that is not an element fails the cast with
		// ClassCastException.
		if (node == null) {
			return;
		}

		((Element) node).setAttribute(attributeName, value);
	}

	/**
	 * Sets the specified attribute's value on the first found node which matches the given XPath parameter in a certain xml document.
	 * 
	 * @param document
	 * @param xql
	 * @param attributeName
	 * @param value
	 * @throws XPathExpressionException
	 */
	public static void setNodeAttribute(Document document, String xql, String attributeName, String value) throws XPathExpressionException {
		Node node = findNode(document, xql);
		if (node == null) {
			return;
		}

		((Element) node).setAttribute(attributeName, value);
	}

	/**
	 * Converts an xml string into a node list.
	 * 
	 * @param xmlStr
	 * @return
	 * @throws SAXException
	 * @throws IOException
	 */
	public static NodeList getNodeList(String xmlStr) throws SAXException, IOException {
		NodeList nl = null;
		// Wrapping the input in one synthetic root lets a fragment with several top-level
		// elements, or bare text, parse as a well-formed document. For example, "<a/><b/>" becomes
		// a root whose children are a and b.
		xmlStr = new StringBuilder("<?xml version=\"1.0\" encoding=\"").append(DEFAULT_ENCODING).append("\" standalone=\"no\"?><tendtoberoot>").append(xmlStr).append("</tendtoberoot>").toString();

		ByteArrayInputStream bais = null;
		// The bytes use the same charset the declaration names, so non-ASCII text survives the
		// parse.
		bais = new ByteArrayInputStream(xmlStr.getBytes(DEFAULT_ENCODING));
		try {
			// add secure processing support
			DocumentBuilderFactory factory = AfmUtil.getSecuredDocumentBuilderFactory();
			Document document = factory.newDocumentBuilder().parse(bais);

			Element root = document.getDocumentElement();
			nl = root.getChildNodes();
		} catch (ParserConfigurationException e) {
			// A configuration failure is logged and null is returned. Malformed xmlStr instead
			// throws SAXException to the caller.
			AFLConnectorPlugin.getLogger().log(null, e);
		}
		return nl;
	}

	/**
	 * Initializes the current instance to contain the document from a given file.
	 * 
	 * @param file
	 * @throws SAXException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 */
	public Document init(File file) throws SAXException, IOException, ParserConfigurationException {
		if (builder == null) {
			// add secure processing support
			DocumentBuilderFactory factory = AfmUtil.getSecuredDocumentBuilderFactory();
			builder = factory.newDocumentBuilder();
		}
		// This replaces doc. A parse failure throws and leaves the previous doc in place.
		doc = builder.parse(file);
		return doc;
	}
}
