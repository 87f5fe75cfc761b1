/*
 * Holds the settings of an ODBC datastore as a serializable bean that Apache Axis maps to and from
 * XML. It keeps a name, passed up to RDBMSDatastoreConfiguration, plus fourteen nested option
 * objects and one alias array in private fields. Values arrive either through the full constructor
 * or through the no-argument constructor followed by setters, and callers read them back through
 * the matching getters. equals and hashCode combine the parent's result with all fifteen fields,
 * using per-instance guard flags under synchronization to stop endless recursion through cyclic
 * object graphs. A static TypeDesc, built once at class load, gives each field's XML element name,
 * type and optionality, and the static serializer and deserializer factories hand that same
 * descriptor to the Axis bean handlers.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Because it extends RDBMSDatastoreConfiguration, the name and any other state kept there take
 * part in equals and hashCode through the super calls below. The two guard fields are not marked
 * transient, so Java serialization writes them along with the data.
 */
public class ODBCDatastoreConfiguration  extends com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreConfiguration  implements java.io.Serializable {
    /**
     * Connection settings. This is one of only two fields whose descriptor entry keeps the Axis
     * default minimum occurrence instead of being marked optional.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConnection connection;

    /**
     * Login credential. Like connection, its descriptor entry does not set minOccurs to 0.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential login;

    private com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreGeneral general;

    private com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreLocale locale;

    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCBulkLoaderOptions bulkLoader;

    /**
     * The upper-case name matches the getFTP/setFTP pair and the descriptor's field name "FTP".
     * Renaming it means changing the descriptor entry in the static block as well.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.FTPWithWorkingDirOptions FTP;

    /**
     * The spelling capabilitySuport is shared with the getter and setter, the descriptor field
     * name and the XML element CapabilitySuport. Changing it in one place alone breaks the XML
     * mapping.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCCapabilities capabilitySuport;

    /**
     * This is the first of five function groups: math, string, date, aggregate and misc. This
     * class compares, hashes and serializes each one independently of the others.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCMathFunctions mathFunctions;

    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCStringFunctions stringFunctions;

    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCDateFunctions dateFunctions;

    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCAggregateFunctions aggregateFunctions;

    private com.sap.ndb.studio.importmetadata.stubs.services.ODBCMiscFunctions miscFunctions;

    private com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreSession session;

    /**
     * The array is stored and returned by reference. equals compares its elements in order with
     * Arrays.equals, and hashCode sums the hashes of its elements.
     */
    private com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreAliasAlias[] aliases;

    private com.sap.ndb.studio.importmetadata.stubs.services.UnknownDataTypes unknownDataTypes;

    /**
     * Leaves every field null. Axis bean deserialization relies on a public no-argument
     * constructor before it fills fields through the setters.
     */
    public ODBCDatastoreConfiguration() {
    }

    public ODBCDatastoreConfiguration(
           java.lang.String name,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConnection connection,
           com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential login,
           com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreGeneral general,
           com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreLocale locale,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCBulkLoaderOptions bulkLoader,
           com.sap.ndb.studio.importmetadata.stubs.services.FTPWithWorkingDirOptions FTP,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCCapabilities capabilitySuport,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCMathFunctions mathFunctions,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCStringFunctions stringFunctions,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCDateFunctions dateFunctions,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCAggregateFunctions aggregateFunctions,
           com.sap.ndb.studio.importmetadata.stubs.services.ODBCMiscFunctions miscFunctions,
           com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreSession session,
           com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreAliasAlias[] aliases,
           com.sap.ndb.studio.importmetadata.stubs.services.UnknownDataTypes unknownDataTypes) {
        // The name goes only to the parent constructor. This class has no name field of its own,
        // so reading and comparing the name depend on the parent.
        super(
            name);
        // Every argument is assigned as given, with no null checks. Any field may stay null, and
        // equals, hashCode and the optional descriptor entries all handle null.
        this.connection = connection;
        this.login = login;
        this.general = general;
        this.locale = locale;
        this.bulkLoader = bulkLoader;
        this.FTP = FTP;
        this.capabilitySuport = capabilitySuport;
        this.mathFunctions = mathFunctions;
        this.stringFunctions = stringFunctions;
        this.dateFunctions = dateFunctions;
        this.aggregateFunctions = aggregateFunctions;
        this.miscFunctions = miscFunctions;
        this.session = session;
        // The caller's array reference is stored, not a copy. Later writes into that array change
        // this object's equality and hash.
        this.aliases = aliases;
        this.unknownDataTypes = unknownDataTypes;
    }


    /**
     * Gets the connection value for this ODBCDatastoreConfiguration.
     * 
     * @return connection
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConnection getConnection() {
        return connection;
    }


    /**
     * Sets the connection value for this ODBCDatastoreConfiguration.
     * 
     * @param connection
     */
    public void setConnection(com.sap.ndb.studio.importmetadata.stubs.services.ODBCDatastoreConnection connection) {
        this.connection = connection;
    }


    /**
     * Gets the login value for this ODBCDatastoreConfiguration.
     * 
     * @return login
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential getLogin() {
        return login;
    }


    /**
     * Sets the login value for this ODBCDatastoreConfiguration.
     * 
     * @param login
     */
    public void setLogin(com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential login) {
        this.login = login;
    }


    /**
     * Gets the general value for this ODBCDatastoreConfiguration.
     * 
     * @return general
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreGeneral getGeneral() {
        return general;
    }


    /**
     * Sets the general value for this ODBCDatastoreConfiguration.
     * 
     * @param general
     */
    public void setGeneral(com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreGeneral general) {
        this.general = general;
    }


    /**
     * Gets the locale value for this ODBCDatastoreConfiguration.
     * 
     * @return locale
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreLocale getLocale() {
        return locale;
    }


    /**
     * Sets the locale value for this ODBCDatastoreConfiguration.
     * 
     * @param locale
     */
    public void setLocale(com.sap.ndb.studio.importmetadata.stubs.services.RDBMSDatastoreLocale locale) {
        this.locale = locale;
    }


    /**
     * Gets the bulkLoader value for this ODBCDatastoreConfiguration.
     * 
     * @return bulkLoader
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCBulkLoaderOptions getBulkLoader() {
        return bulkLoader;
    }


    /**
     * Sets the bulkLoader value for this ODBCDatastoreConfiguration.
     * 
     * @param bulkLoader
     */
    public void setBulkLoader(com.sap.ndb.studio.importmetadata.stubs.services.ODBCBulkLoaderOptions bulkLoader) {
        this.bulkLoader = bulkLoader;
    }


    /**
     * Gets the FTP value for this ODBCDatastoreConfiguration.
     * 
     * @return FTP
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.FTPWithWorkingDirOptions getFTP() {
        return FTP;
    }


    /**
     * Sets the FTP value for this ODBCDatastoreConfiguration.
     * 
     * @param FTP
     */
    public void setFTP(com.sap.ndb.studio.importmetadata.stubs.services.FTPWithWorkingDirOptions FTP) {
        this.FTP = FTP;
    }


    /**
     * Gets the capabilitySuport value for this ODBCDatastoreConfiguration.
     * 
     * @return capabilitySuport
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCCapabilities getCapabilitySuport() {
        return capabilitySuport;
    }


    /**
     * Sets the capabilitySuport value for this ODBCDatastoreConfiguration.
     * 
     * @param capabilitySuport
     */
    public void setCapabilitySuport(com.sap.ndb.studio.importmetadata.stubs.services.ODBCCapabilities capabilitySuport) {
        this.capabilitySuport = capabilitySuport;
    }


    /**
     * Gets the mathFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @return mathFunctions
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCMathFunctions getMathFunctions() {
        return mathFunctions;
    }


    /**
     * Sets the mathFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @param mathFunctions
     */
    public void setMathFunctions(com.sap.ndb.studio.importmetadata.stubs.services.ODBCMathFunctions mathFunctions) {
        this.mathFunctions = mathFunctions;
    }


    /**
     * Gets the stringFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @return stringFunctions
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCStringFunctions getStringFunctions() {
        return stringFunctions;
    }


    /**
     * Sets the stringFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @param stringFunctions
     */
    public void setStringFunctions(com.sap.ndb.studio.importmetadata.stubs.services.ODBCStringFunctions stringFunctions) {
        this.stringFunctions = stringFunctions;
    }


    /**
     * Gets the dateFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @return dateFunctions
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCDateFunctions getDateFunctions() {
        return dateFunctions;
    }


    /**
     * Sets the dateFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @param dateFunctions
     */
    public void setDateFunctions(com.sap.ndb.studio.importmetadata.stubs.services.ODBCDateFunctions dateFunctions) {
        this.dateFunctions = dateFunctions;
    }


    /**
     * Gets the aggregateFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @return aggregateFunctions
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCAggregateFunctions getAggregateFunctions() {
        return aggregateFunctions;
    }


    /**
     * Sets the aggregateFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @param aggregateFunctions
     */
    public void setAggregateFunctions(com.sap.ndb.studio.importmetadata.stubs.services.ODBCAggregateFunctions aggregateFunctions) {
        this.aggregateFunctions = aggregateFunctions;
    }


    /**
     * Gets the miscFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @return miscFunctions
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.ODBCMiscFunctions getMiscFunctions() {
        return miscFunctions;
    }


    /**
     * Sets the miscFunctions value for this ODBCDatastoreConfiguration.
     * 
     * @param miscFunctions
     */
    public void setMiscFunctions(com.sap.ndb.studio.importmetadata.stubs.services.ODBCMiscFunctions miscFunctions) {
        this.miscFunctions = miscFunctions;
    }


    /**
     * Gets the session value for this ODBCDatastoreConfiguration.
     * 
     * @return session
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreSession getSession() {
        return session;
    }


    /**
     * Sets the session value for this ODBCDatastoreConfiguration.
     * 
     * @param session
     */
    public void setSession(com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreSession session) {
        this.session = session;
    }


    /**
     * Gets the aliases value for this ODBCDatastoreConfiguration.
     * 
     * @return aliases
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreAliasAlias[] getAliases() {
        // Returns the stored array itself. Writing an element through the result changes this
        // configuration directly.
        return aliases;
    }


    /**
     * Sets the aliases value for this ODBCDatastoreConfiguration.
     * 
     * @param aliases
     */
    public void setAliases(com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreAliasAlias[] aliases) {
        // Keeps the reference it is given. A null array and an empty array are not equal to each
        // other under equals.
        this.aliases = aliases;
    }


    /**
     * Gets the unknownDataTypes value for this ODBCDatastoreConfiguration.
     * 
     * @return unknownDataTypes
     */
    public com.sap.ndb.studio.importmetadata.stubs.services.UnknownDataTypes getUnknownDataTypes() {
        return unknownDataTypes;
    }


    /**
     * Sets the unknownDataTypes value for this ODBCDatastoreConfiguration.
     * 
     * @param unknownDataTypes
     */
    public void setUnknownDataTypes(com.sap.ndb.studio.importmetadata.stubs.services.UnknownDataTypes unknownDataTypes) {
        this.unknownDataTypes = unknownDataTypes;
    }

    /**
     * Holds the object being compared while equals runs on this instance and is null otherwise. It
     * breaks cycles in which a nested field's equals leads back to this object.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * Synchronized so that two threads comparing the same instance do not share the guard field at
     * the same time.
     */
    public synchronized boolean equals(java.lang.Object obj) {
        // instanceof is false for null, so a null argument already returns false here. The later
        // null check therefore never decides the result.
        if (!(obj instanceof ODBCDatastoreConfiguration)) return false;
        ODBCDatastoreConfiguration other = (ODBCDatastoreConfiguration) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A re-entrant call during an ongoing comparison answers by identity instead of recursing.
        // For example, if A.equals(B) reaches A.equals(B) again, the inner call returns true. If
        // it reaches A.equals(C) instead, the inner call returns false.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Marks the comparison as in progress before any nested equals can run.
        __equalsCalc = obj;
        boolean _equals;
        // Each field passes only if both sides are null, or this side is non-null and equal to the
        // other side. For example, aliases null here and an empty array on the other side fails
        // both branches and gives false. Evaluation stops at the first mismatch, starting with the
        // parent's comparison.
        _equals = super.equals(obj) && 
            ((this.connection==null && other.getConnection()==null) || 
             (this.connection!=null &&
              this.connection.equals(other.getConnection()))) &&
            ((this.login==null && other.getLogin()==null) || 
             (this.login!=null &&
              this.login.equals(other.getLogin()))) &&
            ((this.general==null && other.getGeneral()==null) || 
             (this.general!=null &&
              this.general.equals(other.getGeneral()))) &&
            ((this.locale==null && other.getLocale()==null) || 
             (this.locale!=null &&
              this.locale.equals(other.getLocale()))) &&
            ((this.bulkLoader==null && other.getBulkLoader()==null) || 
             (this.bulkLoader!=null &&
              this.bulkLoader.equals(other.getBulkLoader()))) &&
            ((this.FTP==null && other.getFTP()==null) || 
             (this.FTP!=null &&
              this.FTP.equals(other.getFTP()))) &&
            ((this.capabilitySuport==null && other.getCapabilitySuport()==null) || 
             (this.capabilitySuport!=null &&
              this.capabilitySuport.equals(other.getCapabilitySuport()))) &&
            ((this.mathFunctions==null && other.getMathFunctions()==null) || 
             (this.mathFunctions!=null &&
              this.mathFunctions.equals(other.getMathFunctions()))) &&
            ((this.stringFunctions==null && other.getStringFunctions()==null) || 
             (this.stringFunctions!=null &&
              this.stringFunctions.equals(other.getStringFunctions()))) &&
            ((this.dateFunctions==null && other.getDateFunctions()==null) || 
             (this.dateFunctions!=null &&
              this.dateFunctions.equals(other.getDateFunctions()))) &&
            ((this.aggregateFunctions==null && other.getAggregateFunctions()==null) || 
             (this.aggregateFunctions!=null &&
              this.aggregateFunctions.equals(other.getAggregateFunctions()))) &&
            ((this.miscFunctions==null && other.getMiscFunctions()==null) || 
             (this.miscFunctions!=null &&
              this.miscFunctions.equals(other.getMiscFunctions()))) &&
            ((this.session==null && other.getSession()==null) || 
             (this.session!=null &&
              this.session.equals(other.getSession()))) &&
            ((this.aliases==null && other.getAliases()==null) || 
             (this.aliases!=null &&
              java.util.Arrays.equals(this.aliases, other.getAliases()))) &&
            ((this.unknownDataTypes==null && other.getUnknownDataTypes()==null) || 
             (this.unknownDataTypes!=null &&
              this.unknownDataTypes.equals(other.getUnknownDataTypes())));
        // Clears the guard so the next call performs a full comparison again.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode is running on this instance. It plays the same role as the equals
     * guard.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A re-entrant call through a cyclic graph adds 0 instead of recursing forever.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts from the parent's hash and adds the hash of each non-null field. Null fields add
        // nothing, and int addition wraps on overflow. For example, a parent hash of 7, a
        // connection hash of 3, and aliases holding one element with hash 5 plus a null (all other
        // fields null) gives 7 + 3 + 5 = 15.
        int _hashCode = super.hashCode();
        if (getConnection() != null) {
            _hashCode += getConnection().hashCode();
        }
        if (getLogin() != null) {
            _hashCode += getLogin().hashCode();
        }
        if (getGeneral() != null) {
            _hashCode += getGeneral().hashCode();
        }
        if (getLocale() != null) {
            _hashCode += getLocale().hashCode();
        }
        if (getBulkLoader() != null) {
            _hashCode += getBulkLoader().hashCode();
        }
        if (getFTP() != null) {
            _hashCode += getFTP().hashCode();
        }
        if (getCapabilitySuport() != null) {
            _hashCode += getCapabilitySuport().hashCode();
        }
        if (getMathFunctions() != null) {
            _hashCode += getMathFunctions().hashCode();
        }
        if (getStringFunctions() != null) {
            _hashCode += getStringFunctions().hashCode();
        }
        if (getDateFunctions() != null) {
            _hashCode += getDateFunctions().hashCode();
        }
        if (getAggregateFunctions() != null) {
            _hashCode += getAggregateFunctions().hashCode();
        }
        if (getMiscFunctions() != null) {
            _hashCode += getMiscFunctions().hashCode();
        }
        if (getSession() != null) {
            _hashCode += getSession().hashCode();
        }
        // The array adds the sum of its elements' hashes, not its identity hash. This keeps arrays
        // that are equal element by element under equals at the same hash. Element order does not
        // affect the sum.
        if (getAliases() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getAliases());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getAliases(), i);
                // Null elements and elements that are themselves arrays are skipped and add
                // nothing to the hash.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getUnknownDataTypes() != null) {
            _hashCode += getUnknownDataTypes().hashCode();
        }
        // Resets the guard so the next call computes the full hash.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ODBCDatastoreConfiguration.class, true);

    static {
        // Runs once at class load, after typeDesc has been assigned, because static initializers
        // execute in textual order. It sets the XML type name for the whole bean, and all entries
        // below use the same namespace.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCDatastoreConfiguration"));
        // A single ElementDesc variable is reused for each field in turn. setFieldName must match
        // the bean property name, and setXmlName gives the element name used in the XML.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("connection");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "Connection"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCDatastoreConnection"));
        // Not nillable, so a null value is not written as an explicit nil element.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("login");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "Login"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "DBDatastoreLoginCredential"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("general");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "General"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "RDBMSDatastoreGeneral"));
        // From general onward, every entry sets minOccurs to 0. The element may then be missing
        // from the XML, which leaves the field null after deserialization.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("locale");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "Locale"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "RDBMSDatastoreLocale"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("bulkLoader");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "BulkLoader"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCBulkLoaderOptions"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        // The field name must stay "FTP" to match the getFTP/setFTP property.
        elemField.setFieldName("FTP");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "FTP"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "FTPWithWorkingDirOptions"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        // This must match the field's spelling exactly, or Axis cannot link this entry to the
        // getter and setter.
        elemField.setFieldName("capabilitySuport");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "CapabilitySuport"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCCapabilities"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mathFunctions");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MathFunctions"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCMathFunctions"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("stringFunctions");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "StringFunctions"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCStringFunctions"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("dateFunctions");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "DateFunctions"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCDateFunctions"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("aggregateFunctions");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "AggregateFunctions"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCAggregateFunctions"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("miscFunctions");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "MiscFunctions"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "ODBCMiscFunctions"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("session");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "Session"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "DBDatastoreSession"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        // The aliases array is written as one Aliases element that wraps its items.
        elemField.setFieldName("aliases");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "Aliases"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", ">DBDatastoreAlias>Alias"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        // Each array item is written as its own Alias child element inside Aliases.
        elemField.setItemQName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "Alias"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("unknownDataTypes");
        elemField.setXmlName(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "UnknownDataTypes"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.sap.com/DataServices/DataServicesXSD", "UnknownDataTypes"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the single static descriptor that the serializer and deserializer factories
        // below also use.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not read. Each call builds a new BeanSerializer over the shared typeDesc, so
        // element names and types come from the static block.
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
        // Each call builds a new BeanDeserializer over the same typeDesc. It creates the bean
        // through the no-argument constructor and fills the fields through the setters.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
