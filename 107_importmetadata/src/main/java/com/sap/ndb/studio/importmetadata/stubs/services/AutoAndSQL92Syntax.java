/*
 * Defines three fixed syntax options as shared instances, each recorded in a static map under its
 * text when it is created. Strings from callers or SOAP messages become instances through
 * fromValue or fromString. getSerializer and getDeserializer give Axis enum serializers for the
 * type, and typeDesc ties the class to its XML schema type name.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class AutoAndSQL92Syntax implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected AutoAndSQL92Syntax(String value) {
        _value_ = value;
        // This registration is what lets fromValue work; a later constructor call with text
        // already present replaces the earlier entry, so each text should belong to one constant.
        _table_.put(_value_,this);
    }

    public static final String _value1 = "Automatic";
    public static final String _value2 = "SQL-92 Syntax";
    public static final String _value3 = "No";
    public static final AutoAndSQL92Syntax value1 = new AutoAndSQL92Syntax(_value1);
    public static final AutoAndSQL92Syntax value2 = new AutoAndSQL92Syntax(_value2);
    public static final AutoAndSQL92Syntax value3 = new AutoAndSQL92Syntax(_value3);

    public String getValue() { return _value_;}
    public static AutoAndSQL92Syntax fromValue(String value)
          throws IllegalArgumentException {
        AutoAndSQL92Syntax enumeration = (AutoAndSQL92Syntax)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static AutoAndSQL92Syntax fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Hashing the text agrees with identity equals, since equal objects are the same instance and
     * share one text.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Java deserialization creates a fresh object; swapping it for the registered instance with
     * the same text keeps equals true, and unknown text fails with IllegalArgumentException.
     */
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
        new org.apache.axis.description.TypeDesc(AutoAndSQL92Syntax.class);
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "AutoAndSQL92Syntax"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
