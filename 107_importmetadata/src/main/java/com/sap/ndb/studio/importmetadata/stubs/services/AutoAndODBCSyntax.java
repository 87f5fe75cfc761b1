/*
 * Models a closed set of three syntax choices as canonical instances keyed by their text, so
 * callers and the Axis SOAP layer can convert between strings and objects. Each constant's
 * constructor registers it in a shared static map. fromValue and fromString look strings up in
 * that map, and readResolve sends deserialized copies back through the same lookup.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class AutoAndODBCSyntax implements java.io.Serializable {
    private String _value_;
    /**
     * Must stay declared above the constants, because static fields initialize in text order and
     * the constructors put into this map; moved below them, it would still be null while the
     * constants are built.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected AutoAndODBCSyntax(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _value1 = "Automatic";
    public static final String _value2 = "ODBC Syntax";
    public static final String _value3 = "No";
    public static final AutoAndODBCSyntax value1 = new AutoAndODBCSyntax(_value1);
    public static final AutoAndODBCSyntax value2 = new AutoAndODBCSyntax(_value2);
    public static final AutoAndODBCSyntax value3 = new AutoAndODBCSyntax(_value3);

    public String getValue() { return _value_;}
    public static AutoAndODBCSyntax fromValue(String value)
          throws IllegalArgumentException {
        AutoAndODBCSyntax enumeration = (AutoAndODBCSyntax)
            _table_.get(value);
        // The lookup is exact and case-sensitive, so "automatic" or null finds no entry and throws
        // here.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static AutoAndODBCSyntax fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison is enough because fromValue and readResolve only ever hand out the
     * registered instances.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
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
        new org.apache.axis.description.TypeDesc(AutoAndODBCSyntax.class);
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "AutoAndODBCSyntax"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
