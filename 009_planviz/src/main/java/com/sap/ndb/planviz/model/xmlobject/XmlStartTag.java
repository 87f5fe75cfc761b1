package com.sap.ndb.planviz.model.xmlobject;

/**
 *
 * Node start tag.<br>
 *
 *
 */
public class XmlStartTag implements IXmlObject {
	String tagName;
	/**
	 * Kept by reference and returned as is by getAttributes(). StaxParser always passes an array,
	 * which may be empty.
	 */
	private final XmlAttribute[] attributes;

	/**
	 * Node start tag.
	 *
	 * @param tagName
	 * @param attributes
	 */
	public XmlStartTag(String tagName, XmlAttribute[] attributes) {
		this.tagName = tagName;
		this.attributes = attributes;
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
		return Type.START_TAG;
	}

	@Override
	public boolean isContents() {
		return false;
	}

	/**
	 * Make a text representation of the current node to show in a tree view.
	 *
	 * @return a text representation of the current node to show in a tree view.
	 */
	@SuppressWarnings("boxing")
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('<').append(tagName);
		// Values are printed unescaped, e.g. <Column Name="A" RelId="1">.
		if (this.attributes.length > 0) {
			for (XmlAttribute attr : attributes) {
				sb.append(" ");
				sb.append(attr.getKey()).append("=").append('"').append(attr.getValue()).append('"');
			}
		}
		sb.append('>');

		return sb.toString();
	}

	/**
	 * Returns the number of attributes.
	 *
	 * @return the number of attributes.
	 */
	public int getAttributesSize() {
		return attributes.length;
	}

	/**
	 * Returns true if an attribute with the given key exists.
	 *
	 * @param key
	 *            key string of attribute you want to check.
	 * @return true if an attribute with the given key exists.
	 */
	public boolean hasAttribute(String key) {
		if (getAttributeIndex(key) != -1) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the attribute with the given key.
	 *
	 * @param key
	 *            key string of the attribute you want to get.
	 * @return the attribute.
	 */
	private XmlAttribute getAttribute(String key) {
		// An absent key gives index -1, which fails on the array, so callers check hasAttribute()
		// first.
		return getAttribute(getAttributeIndex(key));
	}

	/**
	 * Returns a value of {@link XmlAttribute}
	 *
	 * @param key
	 * @return a value of {@link XmlAttribute}
	 */
	private String getValue(String key) {
		return getAttribute(key).getValue();
	}

	public String getValue(XmlTagType type) {
		String key = type.getXmlTypeString();
		// Returns null when the attribute is absent, never an empty string.
		if (hasAttribute(key)) {
			return getValue(key);
		}
		return null;
	}

	public String getValue(XmlTagTypeV2 type) {
		String key = type.getXmlTypeString();
		if (hasAttribute(key)) {
			return getValue(key);
		}
		return null;
	}

	private XmlAttribute getAttribute(int index) {
		return attributes[index];
	}

	/**
	 * Returns an index of attribute.
	 *
	 * @param key
	 *            key string of the attribute you want to get index.
	 * @return index of attribute, or -1 if there is none.
	 */
	private int getAttributeIndex(String key) {
		for (int i = 0; i < getAttributesSize(); i++) {
			// Keys compare case-sensitively. With duplicate keys the first match wins.
			if (getAttribute(i).getKey().equals(key)) {
				return i;
			}
		}
		return -1;
	}

	public boolean hasValue(XmlTagType attrTypeId) {
		return hasAttribute(attrTypeId.getXmlTypeString());
	}

	public boolean hasValue(XmlTagTypeV2 attrTypeId) {
		return hasAttribute(attrTypeId.getXmlTypeString());
	}

	public XmlAttribute[] getAttributes() {
		return attributes;
	}
}
