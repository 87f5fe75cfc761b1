package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Wire values of the kind of a node in the metadata browse tree.
 */
public class MetadataBrowseNodeType implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String _value_;

	/**
	 * Declared ahead of the constants: each constructor registers its instance here while the
	 * statics initialise in text order.
	 */
	private static java.util.HashMap<String, MetadataBrowseNodeType> _table_ = new java.util.HashMap<String, MetadataBrowseNodeType>();

	protected MetadataBrowseNodeType(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _Table = "Table"; //$NON-NLS-1$
	public static final String _Folder = "Folder"; //$NON-NLS-1$
	public static final String _Hierarchy = "Hierarchy"; //$NON-NLS-1$
	public static final String _R3_Folder = "R3_Folder"; //$NON-NLS-1$
	public static final String _R3_Extractor_Folder = "R3_Extractor_Folder"; //$NON-NLS-1$
	public static final MetadataBrowseNodeType Table = new MetadataBrowseNodeType(_Table);
	public static final MetadataBrowseNodeType Folder = new MetadataBrowseNodeType(_Folder);
	public static final MetadataBrowseNodeType Hierarchy = new MetadataBrowseNodeType(_Hierarchy);
	public static final MetadataBrowseNodeType R3_Folder = new MetadataBrowseNodeType(_R3_Folder);
	public static final MetadataBrowseNodeType R3_Extractor_Folder = new MetadataBrowseNodeType(_R3_Extractor_Folder);

	public String getValue() {
		return _value_;
	}

	/**
	 * Exact, case-sensitive lookup of a wire value.
	 *
	 * @throws IllegalArgumentException for null or an unlisted value
	 */
	public static MetadataBrowseNodeType fromValue(String value) throws IllegalArgumentException {
		MetadataBrowseNodeType enumeration = _table_.get(value);
		if (enumeration == null) {
			throw new IllegalArgumentException();
		}
		return enumeration;
	}

	public static MetadataBrowseNodeType fromString(String value) throws IllegalArgumentException {
		return fromValue(value);
	}

	public boolean equals(Object obj) {
		return obj == this;
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return _value_;
	}

	/**
	 * Hands back the registered instance in place of a deserialized copy, so identity equality
	 * keeps holding.
	 */
	public Object readResolve() throws java.io.ObjectStreamException {
		return fromValue(_value_);
	}

	public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class<?> _javaType,
			javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.EnumSerializer(_javaType, _xmlType);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class<?> _javaType,
			javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.EnumDeserializer(_javaType, _xmlType);
	}
}
