/*
 * Holds one optional configuration object for each of 22 kinds of datastore and maps them to and
 * from the XML type >>MDSOpenRequest>Open through Apache Axis bean serialization. Callers fill the
 * slots with the full constructor or the setters, and any slot left unset stays null. The static
 * block builds one TypeDesc when the class loads. It pairs each Java property with its XML element
 * and type and marks every element optional. getSerializer and getDeserializer hand that same
 * TypeDesc to Axis, which reads and writes the slots through the getters and setters. equals and
 * hashCode walk all 22 slots, and each carries a per-instance guard against re-entry.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Implementing Serializable lets instances go through Java serialization. Every instance field is
 * non-transient and so is written, including the two guard fields that equals and hashCode use.
 */
public class MDSOpenRequestOpen implements java.io.Serializable {
    /**
     * Nothing in the class limits how many slots are non-null at once, so a request may carry
     * several configurations, and all of them are compared, hashed and described to Axis. The
     * field shares its simple name with its type, which Java allows because variable names and
     * type names live apart.
     */
    private MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration;

    private OracleDatastoreConfiguration oracleDatastoreConfiguration;

    /**
     * Field names follow java.beans.Introspector decapitalization of the getter suffix.
     * getMySQLDatastoreConfiguration yields mySQLDatastoreConfiguration because only its first
     * letter is upper case. getDB2DatastoreConfiguration keeps DB2DatastoreConfiguration because
     * its first two letters are both upper case. A renamed field that ignores this rule leaves the
     * Axis field description and the bean property under different names.
     */
    private DB2DatastoreConfiguration DB2DatastoreConfiguration;

    private SybaseDatastoreConfiguration sybaseDatastoreConfiguration;

    private SybaseIQDatastoreConfiguration sybaseIQDatastoreConfiguration;

    private IFMXDatastoreConfiguration IFMXDatastoreConfiguration;

    private ODBCDatastoreConfiguration ODBCDatastoreConfiguration;

    private MySQLDatastoreConfiguration mySQLDatastoreConfiguration;

    private SAPECCDatastoreConfiguration SAPECCDatastoreConfiguration;

    /**
     * SAPBWSourceDatastoreConfiguration is typed as SAPECCDatastoreConfiguration, the same Java
     * type as the slot above it, and the static block gives it that XML type too. Only the element
     * name tells the two slots apart on the wire.
     */
    private SAPECCDatastoreConfiguration SAPBWSourceDatastoreConfiguration;

    /**
     * Unlike the source slot beside it, the target slot has a type of its own,
     * SAPBWTargetDatastoreConfiguration.
     */
    private SAPBWTargetDatastoreConfiguration SAPBWTargetDatastoreConfiguration;

    private PSFTDatastoreConfiguration PSFTDatastoreConfiguration;

    private OracleEBSDatastoreConfiguration oracleEBSDatastoreConfiguration;

    private SiebelDatastoreConfiguration siebelDatastoreConfiguration;

    private JDEOneDatastoreConfiguration JDEOneDatastoreConfiguration;

    private JDEWorldDatastoreConfiguration JDEWorldDatastoreConfiguration;

    private HPNeoviewDatastoreConfiguration HPNeoviewDatastoreConfiguration;

    private MaxDBDatastoreConfiguration maxDBDatastoreConfiguration;

    private MDMDatastoreConfiguration MDMDatastoreConfiguration;

    private NetezzaDatastoreConfiguration netezzaDatastoreConfiguration;

    private TeradataDatastoreConfiguration teradataDatastoreConfiguration;

    /**
     * Last of the 22 slots. The constructor, equals, hashCode and the static block all walk the
     * slots in this declaration order, so a new slot has to be added to each of them as well as
     * getting its own accessors.
     */
    private NewDBDatastoreConfiguration newDBDatastoreConfiguration;

    /**
     * Leaves every slot null. Axis bean deserialization needs a public no-argument constructor to
     * create the object before it calls the setter for each element it reads.
     */
    public MDSOpenRequestOpen() {
    }

    /**
     * Takes all 22 slots by position, in declaration order. The SAPECC and SAPBW source parameters
     * have the same type, so passing them in swapped order still compiles and fills the wrong
     * slots without any error. The parameter types are fully qualified so they read clearly beside
     * parameters that share their simple names.
     */
    public MDSOpenRequestOpen(com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.DB2DatastoreConfiguration DB2DatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.SybaseDatastoreConfiguration sybaseDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.SybaseIQDatastoreConfiguration sybaseIQDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.IFMXDatastoreConfiguration IFMXDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConfiguration ODBCDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.MySQLDatastoreConfiguration mySQLDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration SAPECCDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration SAPBWSourceDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.SAPBWTargetDatastoreConfiguration SAPBWTargetDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.PSFTDatastoreConfiguration PSFTDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.OracleEBSDatastoreConfiguration oracleEBSDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.SiebelDatastoreConfiguration siebelDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.JDEOneDatastoreConfiguration JDEOneDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.JDEWorldDatastoreConfiguration JDEWorldDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.HPNeoviewDatastoreConfiguration HPNeoviewDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.MaxDBDatastoreConfiguration maxDBDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.MDMDatastoreConfiguration MDMDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.NetezzaDatastoreConfiguration netezzaDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.TeradataDatastoreConfiguration teradataDatastoreConfiguration,
           com.sap.ndb.studio.importmetadata.stubs.services.NewDBDatastoreConfiguration newDBDatastoreConfiguration) {
           // Each argument reference is stored as given, without copying, so later changes to a
           // passed-in configuration object show through this request. A null argument leaves its
           // slot empty.
           this.MSSQLDatastoreConfiguration = MSSQLDatastoreConfiguration;
           this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
           this.DB2DatastoreConfiguration = DB2DatastoreConfiguration;
           this.sybaseDatastoreConfiguration = sybaseDatastoreConfiguration;
           this.sybaseIQDatastoreConfiguration = sybaseIQDatastoreConfiguration;
           this.IFMXDatastoreConfiguration = IFMXDatastoreConfiguration;
           this.ODBCDatastoreConfiguration = ODBCDatastoreConfiguration;
           this.mySQLDatastoreConfiguration = mySQLDatastoreConfiguration;
           this.SAPECCDatastoreConfiguration = SAPECCDatastoreConfiguration;
           this.SAPBWSourceDatastoreConfiguration = SAPBWSourceDatastoreConfiguration;
           this.SAPBWTargetDatastoreConfiguration = SAPBWTargetDatastoreConfiguration;
           this.PSFTDatastoreConfiguration = PSFTDatastoreConfiguration;
           this.oracleEBSDatastoreConfiguration = oracleEBSDatastoreConfiguration;
           this.siebelDatastoreConfiguration = siebelDatastoreConfiguration;
           this.JDEOneDatastoreConfiguration = JDEOneDatastoreConfiguration;
           this.JDEWorldDatastoreConfiguration = JDEWorldDatastoreConfiguration;
           this.HPNeoviewDatastoreConfiguration = HPNeoviewDatastoreConfiguration;
           this.maxDBDatastoreConfiguration = maxDBDatastoreConfiguration;
           this.MDMDatastoreConfiguration = MDMDatastoreConfiguration;
           this.netezzaDatastoreConfiguration = netezzaDatastoreConfiguration;
           this.teradataDatastoreConfiguration = teradataDatastoreConfiguration;
           this.newDBDatastoreConfiguration = newDBDatastoreConfiguration;
    }


    /**
     * Gets the MSSQLDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return MSSQLDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration getMSSQLDatastoreConfiguration() {
        // Returns the stored reference, or null when the slot was never filled. Axis reads this
        // getter when serializing, and because the element is optional and not nillable, a null
        // slot produces no element at all.
        return MSSQLDatastoreConfiguration;
    }


    /**
     * Sets the MSSQLDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param MSSQLDatastoreConfiguration
     */
    public void setMSSQLDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.MSSQLDatastoreConfiguration MSSQLDatastoreConfiguration) {
        // Replaces the slot with the given reference, null included. Axis deserialization calls
        // this setter when it reads the matching element, so the method must stay public and keep
        // a name that matches the property.
        this.MSSQLDatastoreConfiguration = MSSQLDatastoreConfiguration;
    }


    /**
     * Gets the oracleDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return oracleDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration getOracleDatastoreConfiguration() {
        // This getter and the Oracle EBS getter further down read separate fields with separate
        // types, so filling one slot never fills the other.
        return oracleDatastoreConfiguration;
    }


    /**
     * Sets the oracleDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param oracleDatastoreConfiguration
     */
    public void setOracleDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.OracleDatastoreConfiguration oracleDatastoreConfiguration) {
        this.oracleDatastoreConfiguration = oracleDatastoreConfiguration;
    }


    /**
     * Gets the DB2DatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return DB2DatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.DB2DatastoreConfiguration getDB2DatastoreConfiguration() {
        return DB2DatastoreConfiguration;
    }


    /**
     * Sets the DB2DatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param DB2DatastoreConfiguration
     */
    public void setDB2DatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.DB2DatastoreConfiguration DB2DatastoreConfiguration) {
        this.DB2DatastoreConfiguration = DB2DatastoreConfiguration;
    }


    /**
     * Gets the sybaseDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return sybaseDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.SybaseDatastoreConfiguration getSybaseDatastoreConfiguration() {
        // JavaBeans introspection turns getter names into property names, so renaming
        // getSybaseDatastoreConfiguration would change the property Axis looks for, not just the
        // method.
        return sybaseDatastoreConfiguration;
    }


    /**
     * Sets the sybaseDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param sybaseDatastoreConfiguration
     */
    public void setSybaseDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.SybaseDatastoreConfiguration sybaseDatastoreConfiguration) {
        this.sybaseDatastoreConfiguration = sybaseDatastoreConfiguration;
    }


    /**
     * Gets the sybaseIQDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return sybaseIQDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.SybaseIQDatastoreConfiguration getSybaseIQDatastoreConfiguration() {
        return sybaseIQDatastoreConfiguration;
    }


    /**
     * Sets the sybaseIQDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param sybaseIQDatastoreConfiguration
     */
    public void setSybaseIQDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.SybaseIQDatastoreConfiguration sybaseIQDatastoreConfiguration) {
        this.sybaseIQDatastoreConfiguration = sybaseIQDatastoreConfiguration;
    }


    /**
     * Gets the IFMXDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return IFMXDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.IFMXDatastoreConfiguration getIFMXDatastoreConfiguration() {
        return IFMXDatastoreConfiguration;
    }


    /**
     * Sets the IFMXDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param IFMXDatastoreConfiguration
     */
    public void setIFMXDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.IFMXDatastoreConfiguration IFMXDatastoreConfiguration) {
        this.IFMXDatastoreConfiguration = IFMXDatastoreConfiguration;
    }


    /**
     * Gets the ODBCDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return ODBCDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConfiguration getODBCDatastoreConfiguration() {
        return ODBCDatastoreConfiguration;
    }


    /**
     * Sets the ODBCDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param ODBCDatastoreConfiguration
     */
    public void setODBCDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConfiguration ODBCDatastoreConfiguration) {
        this.ODBCDatastoreConfiguration = ODBCDatastoreConfiguration;
    }


    /**
     * Gets the mySQLDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return mySQLDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.MySQLDatastoreConfiguration getMySQLDatastoreConfiguration() {
        return mySQLDatastoreConfiguration;
    }


    /**
     * Sets the mySQLDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param mySQLDatastoreConfiguration
     */
    public void setMySQLDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.MySQLDatastoreConfiguration mySQLDatastoreConfiguration) {
        this.mySQLDatastoreConfiguration = mySQLDatastoreConfiguration;
    }


    /**
     * Gets the SAPECCDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return SAPECCDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration getSAPECCDatastoreConfiguration() {
        return SAPECCDatastoreConfiguration;
    }


    /**
     * Sets the SAPECCDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param SAPECCDatastoreConfiguration
     */
    public void setSAPECCDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration SAPECCDatastoreConfiguration) {
        this.SAPECCDatastoreConfiguration = SAPECCDatastoreConfiguration;
    }


    /**
     * Gets the SAPBWSourceDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return SAPBWSourceDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration getSAPBWSourceDatastoreConfiguration() {
        // Returns an SAPECCDatastoreConfiguration, the same type that
        // getSAPECCDatastoreConfiguration returns, even though the property differs.
        return SAPBWSourceDatastoreConfiguration;
    }


    /**
     * Sets the SAPBWSourceDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param SAPBWSourceDatastoreConfiguration
     */
    public void setSAPBWSourceDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration SAPBWSourceDatastoreConfiguration) {
        // Accepts the same type as setSAPECCDatastoreConfiguration, so calling the wrong one of
        // the two compiles without complaint and fills the other slot.
        this.SAPBWSourceDatastoreConfiguration = SAPBWSourceDatastoreConfiguration;
    }


    /**
     * Gets the SAPBWTargetDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return SAPBWTargetDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.SAPBWTargetDatastoreConfiguration getSAPBWTargetDatastoreConfiguration() {
        return SAPBWTargetDatastoreConfiguration;
    }


    /**
     * Sets the SAPBWTargetDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param SAPBWTargetDatastoreConfiguration
     */
    public void setSAPBWTargetDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.SAPBWTargetDatastoreConfiguration SAPBWTargetDatastoreConfiguration) {
        this.SAPBWTargetDatastoreConfiguration = SAPBWTargetDatastoreConfiguration;
    }


    /**
     * Gets the PSFTDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return PSFTDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.PSFTDatastoreConfiguration getPSFTDatastoreConfiguration() {
        return PSFTDatastoreConfiguration;
    }


    /**
     * Sets the PSFTDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param PSFTDatastoreConfiguration
     */
    public void setPSFTDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.PSFTDatastoreConfiguration PSFTDatastoreConfiguration) {
        this.PSFTDatastoreConfiguration = PSFTDatastoreConfiguration;
    }


    /**
     * Gets the oracleEBSDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return oracleEBSDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.OracleEBSDatastoreConfiguration getOracleEBSDatastoreConfiguration() {
        return oracleEBSDatastoreConfiguration;
    }


    /**
     * Sets the oracleEBSDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param oracleEBSDatastoreConfiguration
     */
    public void setOracleEBSDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.OracleEBSDatastoreConfiguration oracleEBSDatastoreConfiguration) {
        this.oracleEBSDatastoreConfiguration = oracleEBSDatastoreConfiguration;
    }


    /**
     * Gets the siebelDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return siebelDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.SiebelDatastoreConfiguration getSiebelDatastoreConfiguration() {
        return siebelDatastoreConfiguration;
    }


    /**
     * Sets the siebelDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param siebelDatastoreConfiguration
     */
    public void setSiebelDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.SiebelDatastoreConfiguration siebelDatastoreConfiguration) {
        this.siebelDatastoreConfiguration = siebelDatastoreConfiguration;
    }


    /**
     * Gets the JDEOneDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return JDEOneDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.JDEOneDatastoreConfiguration getJDEOneDatastoreConfiguration() {
        return JDEOneDatastoreConfiguration;
    }


    /**
     * Sets the JDEOneDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param JDEOneDatastoreConfiguration
     */
    public void setJDEOneDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.JDEOneDatastoreConfiguration JDEOneDatastoreConfiguration) {
        this.JDEOneDatastoreConfiguration = JDEOneDatastoreConfiguration;
    }


    /**
     * Gets the JDEWorldDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return JDEWorldDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.JDEWorldDatastoreConfiguration getJDEWorldDatastoreConfiguration() {
        return JDEWorldDatastoreConfiguration;
    }


    /**
     * Sets the JDEWorldDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param JDEWorldDatastoreConfiguration
     */
    public void setJDEWorldDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.JDEWorldDatastoreConfiguration JDEWorldDatastoreConfiguration) {
        this.JDEWorldDatastoreConfiguration = JDEWorldDatastoreConfiguration;
    }


    /**
     * Gets the HPNeoviewDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return HPNeoviewDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.HPNeoviewDatastoreConfiguration getHPNeoviewDatastoreConfiguration() {
        return HPNeoviewDatastoreConfiguration;
    }


    /**
     * Sets the HPNeoviewDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param HPNeoviewDatastoreConfiguration
     */
    public void setHPNeoviewDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.HPNeoviewDatastoreConfiguration HPNeoviewDatastoreConfiguration) {
        this.HPNeoviewDatastoreConfiguration = HPNeoviewDatastoreConfiguration;
    }


    /**
     * Gets the maxDBDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return maxDBDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.MaxDBDatastoreConfiguration getMaxDBDatastoreConfiguration() {
        return maxDBDatastoreConfiguration;
    }


    /**
     * Sets the maxDBDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param maxDBDatastoreConfiguration
     */
    public void setMaxDBDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.MaxDBDatastoreConfiguration maxDBDatastoreConfiguration) {
        this.maxDBDatastoreConfiguration = maxDBDatastoreConfiguration;
    }


    /**
     * Gets the MDMDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return MDMDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.MDMDatastoreConfiguration getMDMDatastoreConfiguration() {
        return MDMDatastoreConfiguration;
    }


    /**
     * Sets the MDMDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param MDMDatastoreConfiguration
     */
    public void setMDMDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.MDMDatastoreConfiguration MDMDatastoreConfiguration) {
        this.MDMDatastoreConfiguration = MDMDatastoreConfiguration;
    }


    /**
     * Gets the netezzaDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return netezzaDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.NetezzaDatastoreConfiguration getNetezzaDatastoreConfiguration() {
        return netezzaDatastoreConfiguration;
    }


    /**
     * Sets the netezzaDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param netezzaDatastoreConfiguration
     */
    public void setNetezzaDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.NetezzaDatastoreConfiguration netezzaDatastoreConfiguration) {
        this.netezzaDatastoreConfiguration = netezzaDatastoreConfiguration;
    }


    /**
     * Gets the teradataDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return teradataDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.TeradataDatastoreConfiguration getTeradataDatastoreConfiguration() {
        return teradataDatastoreConfiguration;
    }


    /**
     * Sets the teradataDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param teradataDatastoreConfiguration
     */
    public void setTeradataDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.TeradataDatastoreConfiguration teradataDatastoreConfiguration) {
        this.teradataDatastoreConfiguration = teradataDatastoreConfiguration;
    }


    /**
     * Gets the newDBDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @return newDBDatastoreConfiguration
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.NewDBDatastoreConfiguration getNewDBDatastoreConfiguration() {
        // hashCode reads each slot through its getter, so a null returned here adds nothing to the
        // hash sum.
        return newDBDatastoreConfiguration;
    }


    /**
     * Sets the newDBDatastoreConfiguration value for this MDSOpenRequestOpen.
     * 
     * @param newDBDatastoreConfiguration
     */
    public void setNewDBDatastoreConfiguration(com.sap.ndb.studio.importmetadata.stubs.services.NewDBDatastoreConfiguration newDBDatastoreConfiguration) {
        // Setting null here drops the slot from later XML output and from the hash sum. It also
        // makes equals require a null in the same slot of the other request.
        this.newDBDatastoreConfiguration = newDBDatastoreConfiguration;
    }

    /**
     * Holds the object currently being compared while equals runs on this instance, and null
     * otherwise. It detects re-entry when comparing nested configurations leads back to this same
     * request.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * Returns true only when the argument is a MDSOpenRequestOpen and every slot pair matches.
     * synchronized holds this instance's lock for the whole comparison, so another thread calling
     * equals or hashCode on the same instance waits instead of seeing this call's guard value.
     */
    public synchronized boolean equals(java.lang.Object obj) {
        // instanceof is false for null, so a null argument returns false here, as does an object
        // of any other class. An instance of a subclass passes this test.
        if (!(obj instanceof MDSOpenRequestOpen)) return false;
        MDSOpenRequestOpen other = (MDSOpenRequestOpen) obj;
        if (obj == null) return false;
        // The identity case returns before the slot-by-slot work and never touches the guard.
        if (this == obj) return true;
        // This is a re-entrant call on the same instance during an outer comparison. Instead of
        // recursing again, the answer becomes whether the inner argument is the very object the
        // outer call is comparing against, which ends cycles in the object graph.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Set before the slot comparisons because those comparisons call equals on nested objects
        // that may call back into this one.
        __equalsCalc = obj;
        boolean _equals;
        // A slot pair matches when both sides are null, or when this side is non-null and its
        // equals accepts the other side's value. This side null with the other side non-null
        // fails. The && chain stops at the first slot that fails. Example: two requests each
        // holding only equal oracleDatastoreConfiguration objects have 21 null-null pairs plus one
        // equal pair, so the result is true.
        _equals = true && 
            ((this.MSSQLDatastoreConfiguration==null && other.getMSSQLDatastoreConfiguration()==null) || 
             (this.MSSQLDatastoreConfiguration!=null &&
              this.MSSQLDatastoreConfiguration.equals(other.getMSSQLDatastoreConfiguration()))) &&
            ((this.oracleDatastoreConfiguration==null && other.getOracleDatastoreConfiguration()==null) || 
             (this.oracleDatastoreConfiguration!=null &&
              this.oracleDatastoreConfiguration.equals(other.getOracleDatastoreConfiguration()))) &&
            ((this.DB2DatastoreConfiguration==null && other.getDB2DatastoreConfiguration()==null) || 
             (this.DB2DatastoreConfiguration!=null &&
              this.DB2DatastoreConfiguration.equals(other.getDB2DatastoreConfiguration()))) &&
            ((this.sybaseDatastoreConfiguration==null && other.getSybaseDatastoreConfiguration()==null) || 
             (this.sybaseDatastoreConfiguration!=null &&
              this.sybaseDatastoreConfiguration.equals(other.getSybaseDatastoreConfiguration()))) &&
            ((this.sybaseIQDatastoreConfiguration==null && other.getSybaseIQDatastoreConfiguration()==null) || 
             (this.sybaseIQDatastoreConfiguration!=null &&
              this.sybaseIQDatastoreConfiguration.equals(other.getSybaseIQDatastoreConfiguration()))) &&
            ((this.IFMXDatastoreConfiguration==null && other.getIFMXDatastoreConfiguration()==null) || 
             (this.IFMXDatastoreConfiguration!=null &&
              this.IFMXDatastoreConfiguration.equals(other.getIFMXDatastoreConfiguration()))) &&
            ((this.ODBCDatastoreConfiguration==null && other.getODBCDatastoreConfiguration()==null) || 
             (this.ODBCDatastoreConfiguration!=null &&
              this.ODBCDatastoreConfiguration.equals(other.getODBCDatastoreConfiguration()))) &&
            ((this.mySQLDatastoreConfiguration==null && other.getMySQLDatastoreConfiguration()==null) || 
             (this.mySQLDatastoreConfiguration!=null &&
              this.mySQLDatastoreConfiguration.equals(other.getMySQLDatastoreConfiguration()))) &&
            ((this.SAPECCDatastoreConfiguration==null && other.getSAPECCDatastoreConfiguration()==null) || 
             (this.SAPECCDatastoreConfiguration!=null &&
              this.SAPECCDatastoreConfiguration.equals(other.getSAPECCDatastoreConfiguration()))) &&
            ((this.SAPBWSourceDatastoreConfiguration==null && other.getSAPBWSourceDatastoreConfiguration()==null) || 
             (this.SAPBWSourceDatastoreConfiguration!=null &&
              this.SAPBWSourceDatastoreConfiguration.equals(other.getSAPBWSourceDatastoreConfiguration()))) &&
            ((this.SAPBWTargetDatastoreConfiguration==null && other.getSAPBWTargetDatastoreConfiguration()==null) || 
             (this.SAPBWTargetDatastoreConfiguration!=null &&
              this.SAPBWTargetDatastoreConfiguration.equals(other.getSAPBWTargetDatastoreConfiguration()))) &&
            ((this.PSFTDatastoreConfiguration==null && other.getPSFTDatastoreConfiguration()==null) || 
             (this.PSFTDatastoreConfiguration!=null &&
              this.PSFTDatastoreConfiguration.equals(other.getPSFTDatastoreConfiguration()))) &&
            ((this.oracleEBSDatastoreConfiguration==null && other.getOracleEBSDatastoreConfiguration()==null) || 
             (this.oracleEBSDatastoreConfiguration!=null &&
              this.oracleEBSDatastoreConfiguration.equals(other.getOracleEBSDatastoreConfiguration()))) &&
            ((this.siebelDatastoreConfiguration==null && other.getSiebelDatastoreConfiguration()==null) || 
             (this.siebelDatastoreConfiguration!=null &&
              this.siebelDatastoreConfiguration.equals(other.getSiebelDatastoreConfiguration()))) &&
            ((this.JDEOneDatastoreConfiguration==null && other.getJDEOneDatastoreConfiguration()==null) || 
             (this.JDEOneDatastoreConfiguration!=null &&
              this.JDEOneDatastoreConfiguration.equals(other.getJDEOneDatastoreConfiguration()))) &&
            ((this.JDEWorldDatastoreConfiguration==null && other.getJDEWorldDatastoreConfiguration()==null) || 
             (this.JDEWorldDatastoreConfiguration!=null &&
              this.JDEWorldDatastoreConfiguration.equals(other.getJDEWorldDatastoreConfiguration()))) &&
            ((this.HPNeoviewDatastoreConfiguration==null && other.getHPNeoviewDatastoreConfiguration()==null) || 
             (this.HPNeoviewDatastoreConfiguration!=null &&
              this.HPNeoviewDatastoreConfiguration.equals(other.getHPNeoviewDatastoreConfiguration()))) &&
            ((this.maxDBDatastoreConfiguration==null && other.getMaxDBDatastoreConfiguration()==null) || 
             (this.maxDBDatastoreConfiguration!=null &&
              this.maxDBDatastoreConfiguration.equals(other.getMaxDBDatastoreConfiguration()))) &&
            ((this.MDMDatastoreConfiguration==null && other.getMDMDatastoreConfiguration()==null) || 
             (this.MDMDatastoreConfiguration!=null &&
              this.MDMDatastoreConfiguration.equals(other.getMDMDatastoreConfiguration()))) &&
            ((this.netezzaDatastoreConfiguration==null && other.getNetezzaDatastoreConfiguration()==null) || 
             (this.netezzaDatastoreConfiguration!=null &&
              this.netezzaDatastoreConfiguration.equals(other.getNetezzaDatastoreConfiguration()))) &&
            ((this.teradataDatastoreConfiguration==null && other.getTeradataDatastoreConfiguration()==null) || 
             (this.teradataDatastoreConfiguration!=null &&
              this.teradataDatastoreConfiguration.equals(other.getTeradataDatastoreConfiguration()))) &&
            ((this.newDBDatastoreConfiguration==null && other.getNewDBDatastoreConfiguration()==null) || 
             (this.newDBDatastoreConfiguration!=null &&
              this.newDBDatastoreConfiguration.equals(other.getNewDBDatastoreConfiguration())));
        // Cleared before returning so the next, unrelated call starts without a guard in place.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode is running on this instance, so a nested call that reaches back
     * here can detect the cycle.
     */
    private boolean __hashCodeCalc = false;
    /**
     * Sums the hash codes of the non-null slots, starting from 1. Requests that equals accepts get
     * the same value as long as each slot type keeps its own equals and hashCode consistent.
     */
    public synchronized int hashCode() {
        // A re-entrant call contributes 0 to the outer sum instead of recursing without end.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // With every slot null the result is 1. Example: two slots with hash codes 10 and 20 and
        // the rest null give 1 + 10 + 20 = 31. int addition wraps on overflow as Java defines, so
        // a large sum turns negative rather than failing.
        int _hashCode = 1;
        // Plain addition ignores which slot a value sits in. One SAPECCDatastoreConfiguration
        // stored in the SAPECC slot of one request and in the SAPBW source slot of another gives
        // both requests the same hash, while equals still tells them apart.
        if (getMSSQLDatastoreConfiguration() != null) {
            _hashCode += getMSSQLDatastoreConfiguration().hashCode();
        }
        if (getOracleDatastoreConfiguration() != null) {
            _hashCode += getOracleDatastoreConfiguration().hashCode();
        }
        if (getDB2DatastoreConfiguration() != null) {
            _hashCode += getDB2DatastoreConfiguration().hashCode();
        }
        if (getSybaseDatastoreConfiguration() != null) {
            _hashCode += getSybaseDatastoreConfiguration().hashCode();
        }
        if (getSybaseIQDatastoreConfiguration() != null) {
            _hashCode += getSybaseIQDatastoreConfiguration().hashCode();
        }
        if (getIFMXDatastoreConfiguration() != null) {
            _hashCode += getIFMXDatastoreConfiguration().hashCode();
        }
        if (getODBCDatastoreConfiguration() != null) {
            _hashCode += getODBCDatastoreConfiguration().hashCode();
        }
        if (getMySQLDatastoreConfiguration() != null) {
            _hashCode += getMySQLDatastoreConfiguration().hashCode();
        }
        if (getSAPECCDatastoreConfiguration() != null) {
            _hashCode += getSAPECCDatastoreConfiguration().hashCode();
        }
        if (getSAPBWSourceDatastoreConfiguration() != null) {
            _hashCode += getSAPBWSourceDatastoreConfiguration().hashCode();
        }
        if (getSAPBWTargetDatastoreConfiguration() != null) {
            _hashCode += getSAPBWTargetDatastoreConfiguration().hashCode();
        }
        if (getPSFTDatastoreConfiguration() != null) {
            _hashCode += getPSFTDatastoreConfiguration().hashCode();
        }
        if (getOracleEBSDatastoreConfiguration() != null) {
            _hashCode += getOracleEBSDatastoreConfiguration().hashCode();
        }
        if (getSiebelDatastoreConfiguration() != null) {
            _hashCode += getSiebelDatastoreConfiguration().hashCode();
        }
        if (getJDEOneDatastoreConfiguration() != null) {
            _hashCode += getJDEOneDatastoreConfiguration().hashCode();
        }
        if (getJDEWorldDatastoreConfiguration() != null) {
            _hashCode += getJDEWorldDatastoreConfiguration().hashCode();
        }
        if (getHPNeoviewDatastoreConfiguration() != null) {
            _hashCode += getHPNeoviewDatastoreConfiguration().hashCode();
        }
        if (getMaxDBDatastoreConfiguration() != null) {
            _hashCode += getMaxDBDatastoreConfiguration().hashCode();
        }
        if (getMDMDatastoreConfiguration() != null) {
            _hashCode += getMDMDatastoreConfiguration().hashCode();
        }
        if (getNetezzaDatastoreConfiguration() != null) {
            _hashCode += getNetezzaDatastoreConfiguration().hashCode();
        }
        if (getTeradataDatastoreConfiguration() != null) {
            _hashCode += getTeradataDatastoreConfiguration().hashCode();
        }
        if (getNewDBDatastoreConfiguration() != null) {
            _hashCode += getNewDBDatastoreConfiguration().hashCode();
        }
        // Cleared before returning, so every call computes the sum again and nothing is cached
        // between calls.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MDSOpenRequestOpen.class, true);

    static {
        // The leading > marks follow the Axis convention for anonymous schema types. This names
        // the unnamed type of the Open element inside the unnamed type of the MDSOpenRequest
        // element, and all names below share the same namespace.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", ">>MDSOpenRequest>Open"));
        // A fresh ElementDesc is created for every slot because addFieldDesc keeps the object it
        // is given. Reusing one instance would make all entries share the last settings.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        // setFieldName must equal the Java bean property name, here with its capitals kept.
        // setXmlName gives the element name written in the XML.
        elemField.setFieldName("MSSQLDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MSSQLDatastoreConfiguration"));
        // setXmlType names the schema type of the element's content, which Axis uses to choose how
        // to serialize the nested configuration object.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MSSQLDatastoreConfiguration"));
        // minOccurs 0 makes the element optional, so a request may carry any subset of the 22
        // configurations, including none.
        elemField.setMinOccurs(0);
        // Because the element is not nillable, a null slot is left out of the XML instead of being
        // written as an explicit nil element.
        elemField.setNillable(false);
        // The order of the addFieldDesc calls sets the order of the elements in the XML, so new
        // entries belong at the point the schema sequence places them.
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("oracleDatastoreConfiguration");
        // The field name is the lower-case oracleDatastoreConfiguration while the element name
        // starts with a capital, so the Java name and the XML name are set independently here.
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
        elemField.setFieldName("sybaseDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SybaseDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SybaseDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("sybaseIQDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SybaseIQDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SybaseIQDatastoreConfiguration"));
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
        elemField.setFieldName("ODBCDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mySQLDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MySQLDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MySQLDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("SAPECCDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SAPECCDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SAPECCDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("SAPBWSourceDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SAPBWSourceDatastoreConfiguration"));
        // The XML type is SAPECCDatastoreConfiguration, matching this slot's Java type, while the
        // element name is SAPBWSourceDatastoreConfiguration. Changing the Java type without this
        // QName would leave the two sides describing different types.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SAPECCDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("SAPBWTargetDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SAPBWTargetDatastoreConfiguration"));
        // The target slot, by contrast, has an XML type named after itself.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SAPBWTargetDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("PSFTDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "PSFTDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "PSFTDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("oracleEBSDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "OracleEBSDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "OracleEBSDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("siebelDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SiebelDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "SiebelDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("JDEOneDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "JDEOneDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "JDEOneDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("JDEWorldDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "JDEWorldDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "JDEWorldDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("HPNeoviewDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "HPNeoviewDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "HPNeoviewDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("maxDBDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MaxDBDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MaxDBDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("MDMDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MDMDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MDMDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("netezzaDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "NetezzaDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "NetezzaDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("teradataDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "TeradataDatastoreConfiguration"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "TeradataDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("newDBDatastoreConfiguration");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "NewDBDatastoreConfiguration"));
        // Last entry. A slot added to the class needs its own ElementDesc block here as well as
        // its field, accessors, constructor parameter and its clauses in equals and hashCode.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "NewDBDatastoreConfiguration"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the single shared TypeDesc built by the static block. Axis looks up this static
        // method on the bean class to find element names, types and optionality.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used. Each call builds a new BeanSerializer around the same static
        // typeDesc, so every serializer for this class agrees on element names, types and order.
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
        // Builds a BeanDeserializer from the same typeDesc. It maps each incoming element back to
        // its property and calls the matching setter on an instance made with the no-argument
        // constructor.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
