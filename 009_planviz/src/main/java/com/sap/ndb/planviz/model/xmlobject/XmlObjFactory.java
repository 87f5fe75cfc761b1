package com.sap.ndb.planviz.model.xmlobject;

/**
 *
 * Factory class to create {@link IXmlObject}.
 *
 *
 */
public class XmlObjFactory {
	/**
	 * <p>
	 * XmlObj. A node contents part. i.e. Value of {@link XmlTagType#START} or {@link XmlTagType#END} attribute, plan information.
	 * </p>
	 *
	 * @param contents
	 */
	public static IXmlObject createXmlContents(final String contents) {
		// StaxParser.next() passes text that is already trimmed and joined.
		return new XmlContents(contents);
	}

	/**
	 * <p>
	 * XmlObj. Node start tag. i.e. &lt;Plan&gt;, &lt;Relation&gt;...
	 * </p>
	 *
	 * @param tagName
	 * @param attributes
	 */
	public static IXmlObject createXmlStartTag(final String tagName, final XmlAttribute[] attributes) {
		// The array is stored by XmlStartTag without copying, so later changes to it show in the
		// tag.
		return new XmlStartTag(tagName, attributes);
	}

	/**
	 * <p>
	 * XmlObj. Node end tag. i.e. &lt;/Plan&gt;, &lt;/Relation&gt;...
	 * </p>
	 *
	 * @param tagName
	 */
	public static IXmlObject createXmlEndTag(final String tagName) {
		return new XmlEndTag(tagName);
	}
}
