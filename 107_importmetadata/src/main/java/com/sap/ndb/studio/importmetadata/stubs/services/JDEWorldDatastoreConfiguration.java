/*
 * Holds a datastore configuration that pairs an ODBC connection configuration with JDE World
 * options, on top of the name kept by the parent DatastoreConfiguration, and maps it to the
 * DataServicesXSD type of the same name for Apache Axis. The static block builds the Axis TypeDesc
 * once at class load, and getSerializer and getDeserializer hand that same metadata to the bean
 * serializer and deserializer, so the XML element names and types come from it rather than from
 * the Java field names. equals and hashCode combine the parent's result with both nested objects
 * and stop re-entry on cyclic object graphs.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class JDEWorldDatastoreConfiguration  extends com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration  implements java.io.Serializable {
    /**
     * Nested connection settings; may be null, and null on both sides counts as equal in equals.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConfiguration ODBCDatastoreConfiguration;

    private com.sap.ndb.studio.importmetadata.stubs.services.JDEWorldOptions JDEdwards;

    public JDEWorldDatastoreConfiguration() {
    }

    /**
     * Passes name to the parent constructor and stores both references as given; no argument is
     * checked for null.
     */
    public JDEWorldDatastoreConfiguration(
           java.lang.String name,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConfiguration ODBCDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.JDEWorldOptions JDEdwards) {
        super(
            name);
        this.ODBCDatastoreConfiguration = ODBCDatastoreConfiguration;
        this.JDEdwards = JDEdwards;
    }


    /**
     * Gets the ODBCDatastoreConfiguration value for this JDEWorldDatastoreConfiguration.
     * 
     * @return ODBCDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConfiguration getODBCDatastoreConfiguration() {
        return ODBCDatastoreConfiguration;
    }


    /**
     * Sets the ODBCDatastoreConfiguration value for this JDEWorldDatastoreConfiguration.
     * 
     * @param ODBCDatastoreConfiguration
     */
    public void setODBCDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConfiguration ODBCDatastoreConfiguration) {
        this.ODBCDatastoreConfiguration = ODBCDatastoreConfiguration;
    }


    /**
     * Gets the JDEdwards value for this JDEWorldDatastoreConfiguration.
     * 
     * @return JDEdwards
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.JDEWorldOptions getJDEdwards() {
        return JDEdwards;
    }


    /**
     * Sets the JDEdwards value for this JDEWorldDatastoreConfiguration.
     * 
     * @param JDEdwards
     */
    public void setJDEdwards(com.sap.ndb.studio.importmetadata.stubs.services.JDEWorldOptions JDEdwards) {
        this.JDEdwards = JDEdwards;
    }

    /**
     * Holds the argument of the comparison in progress, so a nested call on this instance can tell
     * it is re-entering; it is null again once equals returns.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * synchronized so two threads comparing the same instance cannot overwrite each other's
     * __equalsCalc; the lock is reentrant, so a nested call from the same thread still reaches the
     * guard below.
     */
    public synchronized boolean equals(java.lang.Object obj) {
    		if (!(obj instanceof JDEWorldDatastoreConfiguration)) return false;
        JDEWorldDatastoreConfiguration other = (JDEWorldDatastoreConfiguration) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A re-entrant call during the same comparison ends here: it answers true only for the
        // same argument as the outer call and false for any other, instead of recursing without
        // end.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null or when this side's equals accepts the
        // other's value; for example, equal parent fields, both ODBC configurations null and equal
        // JDEdwards options give true, while one null and one non-null field gives false.
        _equals = super.equals(obj) && 
            ((this.ODBCDatastoreConfiguration==null && other.getODBCDatastoreConfiguration()==null) || 
             (this.ODBCDatastoreConfiguration!=null &&
              this.ODBCDatastoreConfiguration.equals(other.getODBCDatastoreConfiguration()))) &&
            ((this.JDEdwards==null && other.getJDEdwards()==null) || 
             (this.JDEdwards!=null &&
              this.JDEdwards.equals(other.getJDEdwards())));
        // Reset so the next separate call does a full comparison again.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while a hash is being computed; a nested call then returns 0, so a cycle adds nothing
     * and the computation terminates.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts from the parent's hash and adds each non-null nested hash; int addition wraps on
        // overflow, and a null field adds nothing, which keeps equal objects with null fields at
        // equal hashes.
        int _hashCode = super.hashCode();
        if (getODBCDatastoreConfiguration() != null) {
            _hashCode += getODBCDatastoreConfiguration().hashCode();
        }
        if (getJDEdwards() != null) {
            _hashCode += getJDEdwards().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(JDEWorldDatastoreConfiguration.class, true);

    static {
        // Fields are described in the order they are added; setNillable(false) declares that
        // neither element accepts an explicit xsi:nil.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "JDEWorldDatastoreConfiguration"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ODBCDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCDatastoreConfiguration"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("JDEdwards");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "JDEdwards"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "JDEWorldOptions"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanSerializer on every call from the shared static typeDesc; mechType is
        // not used.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Same as the serializer: a fresh BeanDeserializer driven by the one static typeDesc, so
        // both directions use identical element names.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
