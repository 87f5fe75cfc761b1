/*
 * Holds a datastore setting with a nested MSSQL configuration and a nested Oracle configuration,
 * added to the name kept by DatastoreConfiguration, as a bean for Apache Axis XML binding. The
 * static block registers one TypeDesc that declares both fields as optional elements in the
 * DataServicesXSD namespace. getSerializer and getDeserializer wrap that TypeDesc in Axis's bean
 * serializer and deserializer. equals and hashCode combine the superclass result with both fields
 * and use per-instance flags, so cyclic references end instead of recursing.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class PSFTDatastoreConfiguration  extends com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration  implements java.io.Serializable {
	/**
	 * The field name starts with an uppercase letter, and the field name given to its ElementDesc
	 * in the static block must stay identical to it for the bean mapping to find the property.
	 */
	private com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration;

	private com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration;

	public PSFTDatastoreConfiguration() {
	}

	/**
	 * Passes name to the superclass and stores both nested configurations as given; either may be
	 * null, which fits the optional elements declared in the static block.
	 */
	public PSFTDatastoreConfiguration(java.lang.String name,
			com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration,
			com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration) {
		super(name);
		this.MSSQLDatastoreConfiguration = MSSQLDatastoreConfiguration;
		this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
	}

	/**
	 * Gets the MSSQLDatastoreConfiguration value for this PSFTDatastoreConfiguration.
	 * 
	 * @return MSSQLDatastoreConfiguration
	 */
	public com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration getMSSQLDatastoreConfiguration() {
		return MSSQLDatastoreConfiguration;
	}

	/**
	 * Sets the MSSQLDatastoreConfiguration value for this PSFTDatastoreConfiguration.
	 * 
	 * @param MSSQLDatastoreConfiguration
	 */
	public void setMSSQLDatastoreConfiguration(
			com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration) {
		this.MSSQLDatastoreConfiguration = MSSQLDatastoreConfiguration;
	}

	/**
	 * Gets the oracleDatastoreConfiguration value for this PSFTDatastoreConfiguration.
	 * 
	 * @return oracleDatastoreConfiguration
	 */
	public com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration getOracleDatastoreConfiguration() {
		return oracleDatastoreConfiguration;
	}

	/**
	 * Sets the oracleDatastoreConfiguration value for this PSFTDatastoreConfiguration.
	 * 
	 * @param oracleDatastoreConfiguration
	 */
	public void setOracleDatastoreConfiguration(
			com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration) {
		this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
	}

	/**
	 * Non-null only while equals runs on this instance; a reentrant comparison that reaches this
	 * object again returns an identity check against the stored argument instead of recursing.
	 */
	private java.lang.Object __equalsCalc = null;

	/**
	 * A field matches when both sides are null or when this side's equals accepts the other side's
	 * value; synchronized so that concurrent calls on one instance do not share __equalsCalc.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (!(obj instanceof PSFTDatastoreConfiguration))
			return false;
		PSFTDatastoreConfiguration other = (PSFTDatastoreConfiguration) obj;
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		__equalsCalc = obj;
		boolean _equals;
		_equals = super.equals(obj)
				&& ((this.MSSQLDatastoreConfiguration == null && other
						.getMSSQLDatastoreConfiguration() == null) || (this.MSSQLDatastoreConfiguration != null && this.MSSQLDatastoreConfiguration
						.equals(other.getMSSQLDatastoreConfiguration())))
				&& ((this.oracleDatastoreConfiguration == null && other
						.getOracleDatastoreConfiguration() == null) || (this.oracleDatastoreConfiguration != null && this.oracleDatastoreConfiguration
						.equals(other.getOracleDatastoreConfiguration())));
		__equalsCalc = null;
		return _equals;
	}

	/**
	 * Set only for the duration of hashCode; a reentrant call on the same instance returns 0, so a
	 * cycle contributes nothing.
	 */
	private boolean __hashCodeCalc = false;

	public synchronized int hashCode() {
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		// Adds the hash of each non-null field to the superclass hash; for example, when no MSSQL
		// configuration is set, the result is the superclass hash plus the Oracle part only.
		int _hashCode = super.hashCode();
		if (getMSSQLDatastoreConfiguration() != null) {
			_hashCode += getMSSQLDatastoreConfiguration().hashCode();
		}
		if (getOracleDatastoreConfiguration() != null) {
			_hashCode += getOracleDatastoreConfiguration().hashCode();
		}
		__hashCodeCalc = false;
		return _hashCode;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
			PSFTDatastoreConfiguration.class, true);

	static {
		// Both elements get minOccurs 0, so either may be absent from the XML and its field is
		// then left null; they are also non-nillable, so a null field is left out instead of being
		// written as a nil element.
		typeDesc.setXmlType(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"PSFTDatastoreConfiguration"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("MSSQLDatastoreConfiguration");
		elemField.setXmlName(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"MSSQLDatastoreConfiguration"));
		elemField.setXmlType(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"MSSQLDatastoreConfiguration"));
		elemField.setMinOccurs(0);
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("oracleDatastoreConfiguration");
		elemField.setXmlName(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"OracleDatastoreConfiguration"));
		elemField.setXmlType(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"OracleDatastoreConfiguration"));
		elemField.setMinOccurs(0);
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
		// Builds a new bean serializer on each call around the shared typeDesc, so all instances
		// use the mapping set up in the static block.
		return new org.apache.axis.encoding.ser.BeanSerializer(
				_javaType, _xmlType, typeDesc);
	}

	/**
	 * Get Custom Deserializer
	 */
	public static org.apache.axis.encoding.Deserializer getDeserializer(
			java.lang.String mechType,
			java.lang.Class _javaType,
			javax.xml.namespace.QName _xmlType) {
		// Reads the two optional elements back into fields; an element that is absent leaves its
		// field at the null set by the no-argument constructor.
		return new org.apache.axis.encoding.ser.BeanDeserializer(
				_javaType, _xmlType, typeDesc);
	}

}
