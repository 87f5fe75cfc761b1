/*
 * Holds an Oracle EBS datastore setting as an Apache Axis bean: a nested Oracle datastore
 * configuration and an OracleEBSOptions value, added to the name kept by the
 * DatastoreConfiguration superclass. The static block builds one TypeDesc that maps each Java
 * field to its element in the DataServicesXSD namespace. getSerializer and getDeserializer hand
 * that same TypeDesc to Axis's bean serializer and deserializer. equals and hashCode fold in the
 * superclass result and both fields, each guarded by a per-instance flag so that a cycle of
 * references through these objects ends instead of recursing.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

public class OracleEBSDatastoreConfiguration  extends com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration  implements java.io.Serializable {
	private com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration;

	private com.sap.ndb.studio.importmetadata.stubs.services.OracleEBSOptions oracleApplications;

	public OracleEBSDatastoreConfiguration() {
	}

	/**
	 * Passes name to the superclass constructor and stores both parts as given; null arguments are
	 * kept, and the null checks in equals and hashCode allow for them.
	 */
	public OracleEBSDatastoreConfiguration(java.lang.String name,
			com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration,
			com.sap.ndb.studio.importmetadata.stubs.services.OracleEBSOptions oracleApplications) {
		super(name);
		this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
		this.oracleApplications = oracleApplications;
	}

	/**
	 * Gets the oracleDatastoreConfiguration value for this OracleEBSDatastoreConfiguration.
	 * 
	 * @return oracleDatastoreConfiguration
	 */
	public com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration getOracleDatastoreConfiguration() {
		return oracleDatastoreConfiguration;
	}

	/**
	 * Sets the oracleDatastoreConfiguration value for this OracleEBSDatastoreConfiguration.
	 * 
	 * @param oracleDatastoreConfiguration
	 */
	public void setOracleDatastoreConfiguration(
			com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration) {
		this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
	}

	/**
	 * Gets the oracleApplications value for this OracleEBSDatastoreConfiguration.
	 * 
	 * @return oracleApplications
	 */
	public com.sap.ndb.studio.importmetadata.stubs.services.OracleEBSOptions getOracleApplications() {
		return oracleApplications;
	}

	/**
	 * Sets the oracleApplications value for this OracleEBSDatastoreConfiguration.
	 * 
	 * @param oracleApplications
	 */
	public void setOracleApplications(
			com.sap.ndb.studio.importmetadata.stubs.services.OracleEBSOptions oracleApplications) {
		this.oracleApplications = oracleApplications;
	}

	/**
	 * Holds the object being compared while equals runs on this instance, or null when idle; a
	 * nested call that comes back to this instance during the comparison answers by identity
	 * against the stored object instead of starting the comparison again.
	 */
	private java.lang.Object __equalsCalc = null;

	/**
	 * Compares the superclass state first, then each field, where two nulls count as equal;
	 * synchronized so that two threads cannot interleave their use of __equalsCalc on the same
	 * instance.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (!(obj instanceof OracleEBSDatastoreConfiguration))
			return false;
		OracleEBSDatastoreConfiguration other = (OracleEBSDatastoreConfiguration) obj;
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		// Set before the field comparisons, which may call equals on nested objects that lead back
		// here, and cleared afterwards so that the next top-level call starts fresh.
		__equalsCalc = obj;
		boolean _equals;
		_equals = super.equals(obj)
				&& ((this.oracleDatastoreConfiguration == null && other
						.getOracleDatastoreConfiguration() == null) || (this.oracleDatastoreConfiguration != null && this.oracleDatastoreConfiguration
						.equals(other.getOracleDatastoreConfiguration())))
				&& ((this.oracleApplications == null && other
						.getOracleApplications() == null) || (this.oracleApplications != null && this.oracleApplications
						.equals(other.getOracleApplications())));
		__equalsCalc = null;
		return _equals;
	}

	/**
	 * True only while hashCode is running on this instance; a reentrant call returns 0, so a cycle
	 * adds nothing instead of recursing forever.
	 */
	private boolean __hashCodeCalc = false;

	public synchronized int hashCode() {
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		// Sums the superclass hash and the hash of each non-null field, and null fields add
		// nothing; for example, an instance whose two fields are both null hashes the same as its
		// superclass part alone.
		int _hashCode = super.hashCode();
		if (getOracleDatastoreConfiguration() != null) {
			_hashCode += getOracleDatastoreConfiguration().hashCode();
		}
		if (getOracleApplications() != null) {
			_hashCode += getOracleApplications().hashCode();
		}
		__hashCodeCalc = false;
		return _hashCode;
	}

	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
			OracleEBSDatastoreConfiguration.class, true);

	static {
		// Registers the XML type name and, for each bean field, an ElementDesc that pairs the Java
		// field name with its element name and schema type; non-nillable means a null field is not
		// written as an explicit nil element.
		typeDesc.setXmlType(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"OracleEBSDatastoreConfiguration"));
		org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
		elemField.setFieldName("oracleDatastoreConfiguration");
		elemField.setXmlName(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"OracleDatastoreConfiguration"));
		elemField.setXmlType(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"OracleDatastoreConfiguration"));
		elemField.setNillable(false);
		typeDesc.addFieldDesc(elemField);
		elemField = new org.apache.axis.description.ElementDesc();
		// Here the names differ beyond capitalization: oracleApplications travels as element
		// OracleApplications, whose schema type is OracleEBSOptions.
		elemField.setFieldName("oracleApplications");
		elemField.setXmlName(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"OracleApplications"));
		elemField.setXmlType(new javax.xml.namespace.QName(
				"http://www.sap.com/DataServices/DataServicesXSD",
				"OracleEBSOptions"));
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
			java.lang.String mechType, java.lang.Class _javaType,
			javax.xml.namespace.QName _xmlType) {
		// Each call builds a new serializer around the shared static typeDesc, so changes to the
		// field mapping belong in the static block, not here.
		return new org.apache.axis.encoding.ser.BeanSerializer(_javaType,
				_xmlType, typeDesc);
	}

	/**
	 * Get Custom Deserializer
	 */
	public static org.apache.axis.encoding.Deserializer getDeserializer(
			java.lang.String mechType, java.lang.Class _javaType,
			javax.xml.namespace.QName _xmlType) {
		// Counterpart of getSerializer: reads elements back into fields through the same typeDesc
		// mapping.
		return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType,
				_xmlType, typeDesc);
	}

}
