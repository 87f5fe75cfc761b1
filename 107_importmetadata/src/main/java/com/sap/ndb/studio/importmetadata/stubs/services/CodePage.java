/*
 * Lists the character encodings accepted as strings and exposes each one as a canonical instance
 * stored in a static map under its exact name. Creating the thirty-one constants fills the map
 * during class initialization. After that, fromValue turns a name into its instance, and toString
 * or getValue turns it back. Axis uses getSerializer, getDeserializer and getTypeDesc to map the
 * class to an XML enumeration type, and readResolve keeps Java-deserialized copies identical to
 * the registered instances.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class CodePage implements java.io.Serializable {
    private String _value_;
    /**
     * Keyed by the exact encoding name; it must be declared before the constants, because their
     * constructors write to it while the static fields are still initializing in order.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected CodePage(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _value1 = "default";
    public static final String _value2 = "us-ascii";
    public static final String _value3 = "big5";
    public static final String _value4 = "cp1250";
    public static final String _value5 = "cp1251";
    public static final String _value6 = "cp1252";
    public static final String _value7 = "cp1253";
    public static final String _value8 = "cp1254";
    public static final String _value9 = "cp1255";
    public static final String _value10 = "cp1256";
    public static final String _value11 = "cp1257";
    public static final String _value12 = "cp1258";
    public static final String _value13 = "cp936";
    public static final String _value14 = "eucjp";
    public static final String _value15 = "euctw";
    public static final String _value16 = "gp18030";
    public static final String _value17 = "iso-8859-1";
    public static final String _value18 = "iso-8859-2";
    public static final String _value19 = "iso-8859-3";
    public static final String _value20 = "iso-8859-4";
    public static final String _value21 = "iso-8859-5";
    public static final String _value22 = "iso-8859-6";
    public static final String _value23 = "iso-8859-7";
    public static final String _value24 = "iso-8859-8";
    public static final String _value25 = "iso-8859-9";
    public static final String _value26 = "iso-8859-15";
    public static final String _value27 = "utf-8";
    public static final String _value28 = "utf-16";
    public static final String _value29 = "utf-16le";
    public static final String _value30 = "utf-16be";
    public static final String _value31 = "shift-jis";
    /**
     * Each constant is created after its string field and after _table_; adding an encoding needs
     * both a string line and an instance line, or fromValue rejects the name.
     */
    public static final CodePage value1 = new CodePage(_value1);
    public static final CodePage value2 = new CodePage(_value2);
    public static final CodePage value3 = new CodePage(_value3);
    public static final CodePage value4 = new CodePage(_value4);
    public static final CodePage value5 = new CodePage(_value5);
    public static final CodePage value6 = new CodePage(_value6);
    public static final CodePage value7 = new CodePage(_value7);
    public static final CodePage value8 = new CodePage(_value8);
    public static final CodePage value9 = new CodePage(_value9);
    public static final CodePage value10 = new CodePage(_value10);
    public static final CodePage value11 = new CodePage(_value11);
    public static final CodePage value12 = new CodePage(_value12);
    public static final CodePage value13 = new CodePage(_value13);
    public static final CodePage value14 = new CodePage(_value14);
    public static final CodePage value15 = new CodePage(_value15);
    public static final CodePage value16 = new CodePage(_value16);
    public static final CodePage value17 = new CodePage(_value17);
    public static final CodePage value18 = new CodePage(_value18);
    public static final CodePage value19 = new CodePage(_value19);
    public static final CodePage value20 = new CodePage(_value20);
    public static final CodePage value21 = new CodePage(_value21);
    public static final CodePage value22 = new CodePage(_value22);
    public static final CodePage value23 = new CodePage(_value23);
    public static final CodePage value24 = new CodePage(_value24);
    public static final CodePage value25 = new CodePage(_value25);
    public static final CodePage value26 = new CodePage(_value26);
    public static final CodePage value27 = new CodePage(_value27);
    public static final CodePage value28 = new CodePage(_value28);
    public static final CodePage value29 = new CodePage(_value29);
    public static final CodePage value30 = new CodePage(_value30);
    public static final CodePage value31 = new CodePage(_value31);

    public String getValue() { return _value_;}
    /**
     * For example, fromValue("utf-8") returns value27, while "UTF-8", "utf8" and null are not keys
     * and reach the exception below.
     */
    public static CodePage fromValue(String value)
          throws IllegalArgumentException {
        CodePage enumeration = (CodePage)
            _table_.get(value);
        // The exception carries no message, so callers see only its type when an unsupported name
        // arrives.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static CodePage fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity equality holds because every instance handed out comes from the map; hashing the
     * name keeps equal instances in the same hash bucket.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    /**
     * The mechType argument is ignored; the returned serializer is built only from the Java class
     * and XML type passed in.
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(CodePage.class);
    static {
        // Binds the class to the CodePage type in the schema namespace, which Axis reads through
        // getTypeDesc when it maps messages.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "CodePage"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
