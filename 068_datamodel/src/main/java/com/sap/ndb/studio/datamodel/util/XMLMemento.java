package com.sap.ndb.studio.datamodel.util;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.i18n.Messages;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A memento kept as an XML DOM: the type of a node is its element name, its attributes are the
 * element's attributes and its children are child elements.
 */
public final class XMLMemento implements IMemento {

	private final Document document;
	private final Element element;

	private XMLMemento(Document document, Element element) {
		this.document = document;
		this.element = element;
	}

	/**
	 * Creates an empty document with a root node of the given type.
	 * 
	 * @param type the type of the root node
	 * @return the root node
	 */
	public static XMLMemento createWriteRoot(String type) {
		Document document = newBuilder().newDocument();
		Element root = document.createElement(type);
		document.appendChild(root);
		return new XMLMemento(document, root);
	}

	/**
	 * Reads a document and returns its root node.
	 * 
	 * @param reader the XML text
	 * @return the root node
	 * @throws IOException if the text cannot be read or is no XML document
	 */
	public static XMLMemento createReadRoot(Reader reader) throws IOException {
		Document document;
		try {
			document = newBuilder().parse(new InputSource(reader));
		} catch (SAXException e) {
			throw new IOException(Messages.XMLMemento_formatError_notr, e);
		} catch (IOException e) {
			throw new IOException(Messages.XMLMemento_ioError_notr, e);
		}
		if (document.getDocumentElement() == null) {
			throw new IOException(Messages.XMLMemento_noElement_notr);
		}
		return new XMLMemento(document, document.getDocumentElement());
	}

	private static DocumentBuilder newBuilder() {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(Messages.XMLMemento_parserConfigError_notr, e);
		}
	}

	/**
	 * Writes the whole document, indented, to the writer.
	 * 
	 * @param writer the writer
	 * @throws IOException if the document cannot be written
	 */
	public void save(Writer writer) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
			transformer.transform(new DOMSource(document), new StreamResult(writer));
		} catch (TransformerException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	@Override
	public String getType() {
		return element.getNodeName();
	}

	@Override
	public IMemento createChild(String type) {
		Element child = document.createElement(type);
		element.appendChild(child);
		return new XMLMemento(document, child);
	}

	@Override
	public IMemento getChild(String type) {
		IMemento[] children = getChildren(type);
		return children.length == 0 ? null : children[0];
	}

	@Override
	public IMemento[] getChildren(String type) {
		List<IMemento> children = new ArrayList<IMemento>();
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equals(type)) {
				children.add(new XMLMemento(document, (Element) node));
			}
		}
		return children.toArray(new IMemento[children.size()]);
	}

	@Override
	public String getString(String key) {
		return element.hasAttribute(key) ? element.getAttribute(key) : null;
	}

	@Override
	public void putString(String key, String value) {
		if (value == null) {
			element.removeAttribute(key);
		} else {
			element.setAttribute(key, value);
		}
	}

	@Override
	public Integer getInteger(String key) {
		String value = getString(key);
		if (value == null) {
			return null;
		}
		try {
			return Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@Override
	public void putInteger(String key, int value) {
		element.setAttribute(key, String.valueOf(value));
	}

	@Override
	public Boolean getBoolean(String key) {
		String value = getString(key);
		return value == null ? null : Boolean.valueOf(value);
	}

	@Override
	public void putBoolean(String key, boolean value) {
		element.setAttribute(key, String.valueOf(value));
	}
}
