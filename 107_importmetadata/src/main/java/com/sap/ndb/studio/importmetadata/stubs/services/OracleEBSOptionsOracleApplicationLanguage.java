/*
 * Represents the fixed set of language choices allowed for the OracleApplicationLanguage element
 * of OracleEBSOptions, in the type-safe enum style that Axis uses for XML enumerations. Each
 * choice pairs a public string _valueN with one shared instance valueN, and constructing an
 * instance records it in a static map from string to instance. fromValue and fromString look
 * strings up in that map, readResolve maps deserialized copies back to the shared instance, and
 * equals compares by identity. As a result, code can test choices with == and every lookup of a
 * string returns the same object.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class OracleEBSOptionsOracleApplicationLanguage implements java.io.Serializable {
	/**
	 * The exact XML text of this choice, with both the code and the description, for example "JA -
	 * Japanese".
	 */
	private java.lang.String _value_;

	/**
	 * Shared registry from value string to instance. It is declared before the constants so that
	 * it already exists when their constructors run during static initialization; moved below
	 * them, the first put would fail with a NullPointerException.
	 */
	private static java.util.HashMap _table_ = new java.util.HashMap();

	// Constructor
	protected OracleEBSOptionsOracleApplicationLanguage(java.lang.String value) {
		// Every new instance registers itself, so a second instance built with an existing string
		// replaces the earlier map entry, and fromValue then returns the newer object.
		_value_ = value;
		_table_.put(_value_, this);
	}

	/**
	 * The _valueN strings serve both as the map keys and as the XML text, and each valueN constant
	 * below wraps the _valueN with the same number.
	 */
	public static final java.lang.String _value1 = "";

	public static final java.lang.String _value2 = "US - American English";

	public static final java.lang.String _value3 = "AR - Arabic";

	public static final java.lang.String _value4 = "BG - Bulgarian";

	public static final java.lang.String _value5 = "CA - Catalan";

	public static final java.lang.String _value6 = "CS - Czech";

	public static final java.lang.String _value7 = "D - German";

	public static final java.lang.String _value8 = "DK - Danish";

	public static final java.lang.String _value9 = "E - Spanish";

	public static final java.lang.String _value10 = "EG - Egyptian";

	public static final java.lang.String _value11 = "EL - Greek";

	public static final java.lang.String _value12 = "ESA - Latin American Spanish";

	public static final java.lang.String _value13 = "F - French";

	public static final java.lang.String _value14 = "FRC - Canadian Frenchn";

	public static final java.lang.String _value15 = "GB - British English";

	public static final java.lang.String _value16 = "HR - Croatian";

	public static final java.lang.String _value17 = "HU - Hungarian";

	public static final java.lang.String _value18 = "I - Italian";

	public static final java.lang.String _value19 = "IS - Icelandic";

	public static final java.lang.String _value20 = "IW - Hebrew";

	public static final java.lang.String _value21 = "JA - Japanese";

	public static final java.lang.String _value22 = "KO - Korean";

	public static final java.lang.String _value23 = "LT - Lithuanian";

	public static final java.lang.String _value24 = "N - Norwegian";

	public static final java.lang.String _value25 = "NL - Dutch";

	public static final java.lang.String _value26 = "PL - Polish";

	public static final java.lang.String _value27 = "PT - Portuguese";

	public static final java.lang.String _value28 = "PTB - Brazilian Portuguese";

	public static final java.lang.String _value29 = "RO - Romanian";

	public static final java.lang.String _value30 = "RU - Russian";

	public static final java.lang.String _value31 = "S - Swedish";

	public static final java.lang.String _value32 = "SF - Finnish";

	public static final java.lang.String _value33 = "SK - Slovak";

	public static final java.lang.String _value34 = "SL - Slovenian";

	public static final java.lang.String _value35 = "TH - Thai";

	public static final java.lang.String _value36 = "TR - Turkish";

	public static final java.lang.String _value37 = "ZHS - Simplified Chinese";

	public static final java.lang.String _value38 = "ZHT - Traditional Chinese";

	/**
	 * Creating these constants during static initialization is what fills _table_, so lookups see
	 * every constant once the class has finished initializing.
	 */
	public static final OracleEBSOptionsOracleApplicationLanguage value1 = new OracleEBSOptionsOracleApplicationLanguage(
			_value1);

	public static final OracleEBSOptionsOracleApplicationLanguage value2 = new OracleEBSOptionsOracleApplicationLanguage(
			_value2);

	public static final OracleEBSOptionsOracleApplicationLanguage value3 = new OracleEBSOptionsOracleApplicationLanguage(
			_value3);

	public static final OracleEBSOptionsOracleApplicationLanguage value4 = new OracleEBSOptionsOracleApplicationLanguage(
			_value4);

	public static final OracleEBSOptionsOracleApplicationLanguage value5 = new OracleEBSOptionsOracleApplicationLanguage(
			_value5);

	public static final OracleEBSOptionsOracleApplicationLanguage value6 = new OracleEBSOptionsOracleApplicationLanguage(
			_value6);

	public static final OracleEBSOptionsOracleApplicationLanguage value7 = new OracleEBSOptionsOracleApplicationLanguage(
			_value7);

	public static final OracleEBSOptionsOracleApplicationLanguage value8 = new OracleEBSOptionsOracleApplicationLanguage(
			_value8);

	public static final OracleEBSOptionsOracleApplicationLanguage value9 = new OracleEBSOptionsOracleApplicationLanguage(
			_value9);

	public static final OracleEBSOptionsOracleApplicationLanguage value10 = new OracleEBSOptionsOracleApplicationLanguage(
			_value10);

	public static final OracleEBSOptionsOracleApplicationLanguage value11 = new OracleEBSOptionsOracleApplicationLanguage(
			_value11);

	public static final OracleEBSOptionsOracleApplicationLanguage value12 = new OracleEBSOptionsOracleApplicationLanguage(
			_value12);

	public static final OracleEBSOptionsOracleApplicationLanguage value13 = new OracleEBSOptionsOracleApplicationLanguage(
			_value13);

	public static final OracleEBSOptionsOracleApplicationLanguage value14 = new OracleEBSOptionsOracleApplicationLanguage(
			_value14);

	public static final OracleEBSOptionsOracleApplicationLanguage value15 = new OracleEBSOptionsOracleApplicationLanguage(
			_value15);

	public static final OracleEBSOptionsOracleApplicationLanguage value16 = new OracleEBSOptionsOracleApplicationLanguage(
			_value16);

	public static final OracleEBSOptionsOracleApplicationLanguage value17 = new OracleEBSOptionsOracleApplicationLanguage(
			_value17);

	public static final OracleEBSOptionsOracleApplicationLanguage value18 = new OracleEBSOptionsOracleApplicationLanguage(
			_value18);

	public static final OracleEBSOptionsOracleApplicationLanguage value19 = new OracleEBSOptionsOracleApplicationLanguage(
			_value19);

	public static final OracleEBSOptionsOracleApplicationLanguage value20 = new OracleEBSOptionsOracleApplicationLanguage(
			_value20);

	public static final OracleEBSOptionsOracleApplicationLanguage value21 = new OracleEBSOptionsOracleApplicationLanguage(
			_value21);

	public static final OracleEBSOptionsOracleApplicationLanguage value22 = new OracleEBSOptionsOracleApplicationLanguage(
			_value22);

	public static final OracleEBSOptionsOracleApplicationLanguage value23 = new OracleEBSOptionsOracleApplicationLanguage(
			_value23);

	public static final OracleEBSOptionsOracleApplicationLanguage value24 = new OracleEBSOptionsOracleApplicationLanguage(
			_value24);

	public static final OracleEBSOptionsOracleApplicationLanguage value25 = new OracleEBSOptionsOracleApplicationLanguage(
			_value25);

	public static final OracleEBSOptionsOracleApplicationLanguage value26 = new OracleEBSOptionsOracleApplicationLanguage(
			_value26);

	public static final OracleEBSOptionsOracleApplicationLanguage value27 = new OracleEBSOptionsOracleApplicationLanguage(
			_value27);

	public static final OracleEBSOptionsOracleApplicationLanguage value28 = new OracleEBSOptionsOracleApplicationLanguage(
			_value28);

	public static final OracleEBSOptionsOracleApplicationLanguage value29 = new OracleEBSOptionsOracleApplicationLanguage(
			_value29);

	public static final OracleEBSOptionsOracleApplicationLanguage value30 = new OracleEBSOptionsOracleApplicationLanguage(
			_value30);

	public static final OracleEBSOptionsOracleApplicationLanguage value31 = new OracleEBSOptionsOracleApplicationLanguage(
			_value31);

	public static final OracleEBSOptionsOracleApplicationLanguage value32 = new OracleEBSOptionsOracleApplicationLanguage(
			_value32);

	public static final OracleEBSOptionsOracleApplicationLanguage value33 = new OracleEBSOptionsOracleApplicationLanguage(
			_value33);

	public static final OracleEBSOptionsOracleApplicationLanguage value34 = new OracleEBSOptionsOracleApplicationLanguage(
			_value34);

	public static final OracleEBSOptionsOracleApplicationLanguage value35 = new OracleEBSOptionsOracleApplicationLanguage(
			_value35);

	public static final OracleEBSOptionsOracleApplicationLanguage value36 = new OracleEBSOptionsOracleApplicationLanguage(
			_value36);

	public static final OracleEBSOptionsOracleApplicationLanguage value37 = new OracleEBSOptionsOracleApplicationLanguage(
			_value37);

	public static final OracleEBSOptionsOracleApplicationLanguage value38 = new OracleEBSOptionsOracleApplicationLanguage(
			_value38);

	/**
	 * Returns the string given at construction, which is the same text toString returns and the
	 * key used in _table_.
	 */
	public java.lang.String getValue() {
		return _value_;
	}

	/**
	 * Matches the whole string exactly as stored: fromValue("JA - Japanese") returns value21,
	 * while fromValue("JA") or fromValue("ja - japanese") finds no entry and throws. A null
	 * argument also finds no entry, because every registered key is a non-null literal.
	 */
	public static OracleEBSOptionsOracleApplicationLanguage fromValue(
			java.lang.String value)
			throws java.lang.IllegalArgumentException {
		OracleEBSOptionsOracleApplicationLanguage enumeration = (OracleEBSOptionsOracleApplicationLanguage) _table_
				.get(value);
		if (enumeration == null)
			throw new java.lang.IllegalArgumentException();
		return enumeration;
	}

	/**
	 * Same lookup as fromValue, under the name that Axis's enum deserializer calls when it turns
	 * element text into an instance.
	 */
	public static OracleEBSOptionsOracleApplicationLanguage fromString(
			java.lang.String value)
			throws java.lang.IllegalArgumentException {
		return fromValue(value);
	}

	/**
	 * Identity is enough here because the constants are the only instances this class creates, one
	 * per string, and readResolve replaces deserialized copies with them.
	 */
	public boolean equals(java.lang.Object obj) {
		return (obj == this);
	}

	/**
	 * Hashes the value string, which stays consistent with identity equality, since equal objects
	 * are the same object and so carry the same string.
	 */
	public int hashCode() {
		return toString().hashCode();
	}

	public java.lang.String toString() {
		return _value_;
	}

	/**
	 * Java serialization calls this after reading an instance. Returning the registered instance
	 * for the same string keeps identity-based equals working, and a stream that carries an
	 * unregistered string makes fromValue throw IllegalArgumentException.
	 */
	public java.lang.Object readResolve()
			throws java.io.ObjectStreamException {
		return fromValue(_value_);
	}

	public static org.apache.axis.encoding.Serializer getSerializer(
			java.lang.String mechType,
			java.lang.Class _javaType,
			javax.xml.namespace.QName _xmlType) {
		// Builds a new serializer for the given Java and XML types on each call; no TypeDesc is
		// passed, because an instance is written as its text alone.
		return new org.apache.axis.encoding.ser.EnumSerializer(
				_javaType, _xmlType);
	}

	public static org.apache.axis.encoding.Deserializer getDeserializer(
			java.lang.String mechType,
			java.lang.Class _javaType,
			javax.xml.namespace.QName _xmlType) {
		// Builds a deserializer that turns element text back into one of the shared constants
		// through fromString.
		return new org.apache.axis.encoding.ser.EnumDeserializer(
				_javaType, _xmlType);
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
			OracleEBSOptionsOracleApplicationLanguage.class);

	static {
		// Axis uses names with a leading > for an anonymous type declared inline, here the type of
		// the OracleApplicationLanguage element inside OracleEBSOptions, rather than a named
		// schema type.
		typeDesc.setXmlType(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				">OracleEBSOptions>OracleApplicationLanguage"));
	}

	/**
	 * Return type metadata object
	 */
	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}
}
