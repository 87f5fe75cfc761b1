/*
 * Holds a datastore configuration that combines four optional database connection configurations
 * (MSSQL, Oracle, DB2, IFMX) with MDM options, on top of the name kept by the parent
 * DatastoreConfiguration, and maps it to the DataServicesXSD type of the same name for Apache
 * Axis. The static block builds one TypeDesc at class load that describes all five elements, and
 * getSerializer and getDeserializer pass that metadata to Axis's bean serializer and deserializer.
 * equals and hashCode fold the parent's result together with all five nested objects and use
 * per-instance guards, so cyclic object graphs end instead of recursing.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class MDMDatastoreConfiguration  extends com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration  implements java.io.Serializable {
    /**
     * Each of the four database configurations may be null; the type metadata marks all four as
     * optional elements.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration;

    private com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration;

    private com.sap.ndb.studio.importmetadata.stubs.services.DB2DatastoreConfiguration DB2DatastoreConfiguration;

    private com.sap.ndb.studio.importmetadata.stubs.services.IFMXDatastoreConfiguration IFMXDatastoreConfiguration;

    /**
     * Options for this datastore type; its element is described without a minimum occurrence of
     * zero, unlike the four database configurations.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.MDMOptions MDM;

    public MDMDatastoreConfiguration() {
    }

    /**
     * Passes name to the parent constructor and stores all five references as given; none is
     * checked, so any may be null.
     */
    public MDMDatastoreConfiguration(
           java.lang.String name,
           com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.DB2DatastoreConfiguration DB2DatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.IFMXDatastoreConfiguration IFMXDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.MDMOptions MDM) {
        super(
            name);
        this.MSSQLDatastoreConfiguration = MSSQLDatastoreConfiguration;
        this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
        this.DB2DatastoreConfiguration = DB2DatastoreConfiguration;
        this.IFMXDatastoreConfiguration = IFMXDatastoreConfiguration;
        this.MDM = MDM;
    }


    /**
     * Gets the MSSQLDatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @return MSSQLDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration getMSSQLDatastoreConfiguration() {
        return MSSQLDatastoreConfiguration;
    }


    /**
     * Sets the MSSQLDatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @param MSSQLDatastoreConfiguration
     */
    public void setMSSQLDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration) {
        this.MSSQLDatastoreConfiguration = MSSQLDatastoreConfiguration;
    }


    /**
     * Gets the oracleDatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @return oracleDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration getOracleDatastoreConfiguration() {
        return oracleDatastoreConfiguration;
    }


    /**
     * Sets the oracleDatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @param oracleDatastoreConfiguration
     */
    public void setOracleDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration) {
        this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
    }


    /**
     * Gets the DB2DatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @return DB2DatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.DB2DatastoreConfiguration getDB2DatastoreConfiguration() {
        return DB2DatastoreConfiguration;
    }


    /**
     * Sets the DB2DatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @param DB2DatastoreConfiguration
     */
    public void setDB2DatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.DB2DatastoreConfiguration DB2DatastoreConfiguration) {
        this.DB2DatastoreConfiguration = DB2DatastoreConfiguration;
    }


    /**
     * Gets the IFMXDatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @return IFMXDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.IFMXDatastoreConfiguration getIFMXDatastoreConfiguration() {
        return IFMXDatastoreConfiguration;
    }


    /**
     * Sets the IFMXDatastoreConfiguration value for this MDMDatastoreConfiguration.
     * 
     * @param IFMXDatastoreConfiguration
     */
    public void setIFMXDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.IFMXDatastoreConfiguration IFMXDatastoreConfiguration) {
        this.IFMXDatastoreConfiguration = IFMXDatastoreConfiguration;
    }


    /**
     * Gets the MDM value for this MDMDatastoreConfiguration.
     * 
     * @return MDM
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.MDMOptions getMDM() {
        return MDM;
    }


    /**
     * Sets the MDM value for this MDMDatastoreConfiguration.
     * 
     * @param MDM
     */
    public void setMDM(com.sap.ndb.studio.importmetadata.stubs.services.MDMOptions MDM) {
        this.MDM = MDM;
    }

    /**
     * Records the argument of the comparison now running, so a nested call on the same instance
     * can detect re-entry; equals resets it to null before returning.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * synchronized so concurrent comparisons on one instance cannot overwrite each other's guard;
     * the reentrant lock still lets the same thread reach the re-entry check.
     */
    public synchronized boolean equals(java.lang.Object obj) {
    	if (!(obj instanceof MDMDatastoreConfiguration)) return false;
        MDMDatastoreConfiguration other = (MDMDatastoreConfiguration) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // On re-entry during a single comparison, returns true only when asked about the same
        // object as the outer call and false for any other, which stops infinite recursion on
        // cycles.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // All five fields must match, each either null on both sides or equal by this side's
        // equals; for example, equal parent fields, both MSSQL and Oracle null, equal DB2 and IFMX
        // configurations and equal MDM options give true, while an Oracle configuration on only
        // one side gives false and skips the remaining checks.
        _equals = super.equals(obj) && 
            ((this.MSSQLDatastoreConfiguration==null && other.getMSSQLDatastoreConfiguration()==null) || 
             (this.MSSQLDatastoreConfiguration!=null &&
              this.MSSQLDatastoreConfiguration.equals(other.getMSSQLDatastoreConfiguration()))) &&
            ((this.oracleDatastoreConfiguration==null && other.getOracleDatastoreConfiguration()==null) || 
             (this.oracleDatastoreConfiguration!=null &&
              this.oracleDatastoreConfiguration.equals(other.getOracleDatastoreConfiguration()))) &&
            ((this.DB2DatastoreConfiguration==null && other.getDB2DatastoreConfiguration()==null) || 
             (this.DB2DatastoreConfiguration!=null &&
              this.DB2DatastoreConfiguration.equals(other.getDB2DatastoreConfiguration()))) &&
            ((this.IFMXDatastoreConfiguration==null && other.getIFMXDatastoreConfiguration()==null) || 
             (this.IFMXDatastoreConfiguration!=null &&
              this.IFMXDatastoreConfiguration.equals(other.getIFMXDatastoreConfiguration()))) &&
            ((this.MDM==null && other.getMDM()==null) || 
             (this.MDM!=null &&
              this.MDM.equals(other.getMDM())));
        // Reset so the next separate call compares fully again.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while a hash is being computed; a nested call then returns 0, so a cycle
     * contributes nothing and the computation ends.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts from the parent's hash and adds each non-null nested hash in turn; int addition
        // wraps on overflow, and null fields add nothing, matching equals, which treats two nulls
        // as equal.
        int _hashCode = super.hashCode();
        if (getMSSQLDatastoreConfiguration() != null) {
            _hashCode += getMSSQLDatastoreConfiguration().hashCode();
        }
        if (getOracleDatastoreConfiguration() != null) {
            _hashCode += getOracleDatastoreConfiguration().hashCode();
        }
        if (getDB2DatastoreConfiguration() != null) {
            _hashCode += getDB2DatastoreConfiguration().hashCode();
        }
        if (getIFMXDatastoreConfiguration() != null) {
            _hashCode += getIFMXDatastoreConfiguration().hashCode();
        }
        if (getMDM() != null) {
            _hashCode += getMDM().hashCode();
        }
        // Reset so later calls compute the full hash again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MDMDatastoreConfiguration.class, true);

    static {
        // Elements are described in the order added; each XML name begins with an uppercase
        // letter, so oracleDatastoreConfiguration is sent and read as
        // OracleDatastoreConfiguration.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MDMDatastoreConfiguration"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("MSSQLDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MSSQLDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MSSQLDatastoreConfiguration"));
        // A minimum occurrence of zero marks the element as optional in the type description.
        elemField.setMinOccurs(0);
        // Not nillable: the element accepts no explicit xsi:nil.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("oracleDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "OracleDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "OracleDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("DB2DatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "DB2DatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "DB2DatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("IFMXDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "IFMXDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "IFMXDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        // Unlike the four database configurations, this element gets no setMinOccurs(0), so it
        // keeps the ElementDesc default minimum occurrence.
        elemField.setFieldName("MDM");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MDM"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MDMOptions"));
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
        // Builds a new BeanDeserializer with the same static typeDesc, so reading uses the same
        // element names, types and optional markers as writing.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
