/*
 * Represents a closing XML tag by name; it renders as </name>. Asking for its contents always
 * throws, since an end tag holds none.
 */
package com.sap.ndb.planviz.model.xmlobject;

/**
 *
 * Node end tag.<br>
 *
 *
 */
public class XmlEndTag implements IXmlObject {
	String tagName;

	/**
	 * Node end tag.
	 *
	 * @param tagName
	 */
	public XmlEndTag(String tagName) {
		this.tagName = tagName;
	}

	@Override
	public String getTagName() {
		return tagName;
	}

	@Override
	public String getContents() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Type getType() {
		return Type.END_TAG;
	}

	@Override
	public boolean isContents() {
		return false;
	}

	@Override
	public String toString() {
		return "</" + tagName + ">";
	}
}
