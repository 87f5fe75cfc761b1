/*
 * Wraps the text found between XML tags as an IXmlObject of type CONTENTS. Its string form is the
 * bare text, so it prints without angle brackets.
 */
package com.sap.ndb.planviz.model.xmlobject;

/**
 *
 * Node contents part.<br>
 *
 *
 */
public class XmlContents implements IXmlObject {
	private String contents;

	/**
	 * Node contents part.
	 *
	 * @param contents
	 */
	public XmlContents(final String contents) {
		this.contents = contents;
	}

	@Override
	public String getTagName() {
		// Text nodes carry no tag name, so this always throws, with the text in the message.
		throw new UnsupportedOperationException("Unsupported Operator Exception: " + toString());
	}

	@Override
	public String getContents() {
		return contents;
	}

	@Override
	public Type getType() {
		return Type.CONTENTS;
	}

	@Override
	public boolean isContents() {
		return true;
	}

	@Override
	public String toString() {
		return contents;
	}
}
