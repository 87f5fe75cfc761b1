/*
 * Keeps an in-memory list of authoring-to-physical schema mappings read from the _SYS_BI tables,
 * plus a list of package default schema entries, and writes edits of both back to the database.
 * initialize checks that M_SCHEMA_MAPPING exists, reads either the multi-database view or the
 * single-database table into mappingList, and on SP8-capable systems loads
 * M_PACKAGE_DEFAULT_SCHEMA into packageDefaultSchemaMappingList. Lookup methods resolve physical
 * schemas from authoring names and back, and narrow ambiguous answers with the default schemas of
 * a package or its nearest parent. commit validates the edited rows and then inserts, deletes or
 * updates each row by its status; commitPackageSchema does the same for package entries. Both use
 * the connection last stored on the object.
 */
package com.sap.ndb.studio.sdk.base.schemamapping;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.SchemaMappingException;
import com.sap.ndb.studio.sdk.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.service.BaseDBUtilService;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.base.service.IBaseDBUtilities;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * This class describes the schema mapping information of a system.
 * 
 * 
 */
public class SchemaMapping implements ISchemaMapping {

    private URI systemURI;
    /**
     * Set at the start of initialize, before any query runs, so a load that fails is not retried
     * by the lazy getters isSchemaMappingSupported and getMappingInfo.
     */
    private boolean initialized = false;
    /**
     * Holds every mapping read or added. A non-NEW row passed to removeSchemaMapping stays in this
     * list, so lookups that iterate it directly still see it; only getMappingInfo hides rows with
     * DELETED status.
     */
    private List<MappingInfo> mappingList = new ArrayList<MappingInfo>();
    /**
     * The quoted identifiers keep their exact case when spliced into SQL text. The unquoted
     * SCHEMA_NAME and TABLE_NAME below go to the JDBC metadata lookup in exists, which takes plain
     * names.
     */
    private static final String SQL_STRING_SCHEMA = "\"_SYS_BI\"";
    private static final String SQL_STRING_TABLE = "\"M_SCHEMA_MAPPING\"";
    private static final String SQL_STRING_DB_TABLE = "\"M_DATABASE_SCHEMA_MAPPING\"";
    private static final String SQL_STRING_DB_VIEW = "\"M_DATABASE_SCHEMA_MAPPING_VIEW\"";
    private static final String SCHEMA_NAME = "_SYS_BI";
    private static final String TABLE_NAME = "M_SCHEMA_MAPPING";
    private static final String SQL_STRING_PACKAGE_TABLE_NAME = "\"M_PACKAGE_DEFAULT_SCHEMA\"";

    /**
     * Starts as true and is set to false only in initialize, when the mapping table is absent or
     * probing for it throws. While false, getMappingInfo returns null.
     */
    private boolean schemaMappingSupported = true;
    private Connection connection;
    private String databaseName;
    private boolean initializePackage = false; // Identifies whether or not package to default schema originally initialized
    private String host;
    private int port;
    private String systemName = null;
    /**
     * Cache used by fetchAllSchemaNames. A null or empty list makes the next call query the
     * database again; setPhysicalSchemaList can preload it.
     */
    private List<String> physichalSchemaList = null;
    private List<PackageSchemaMapping> packageDefaultSchemaMappingList = new ArrayList<PackageSchemaMapping>();
    /**
     * Set by MultiDBSchemaMapping when the view query produced no result set. Only
     * checkForMultiDBTabelExist reads it.
     */
    private boolean isMultiDBTableNotPresent = false;
    /**
     * Set to true by MultiDBSchemaMapping and to false by SingleDBSchemaMapping, in both cases
     * only when a connection exists. After a failed multi-database read falls back to the single
     * table, the value is false again. getAuthoringSchemaList(MultiDBSchema, String) uses it to
     * pick its branch.
     */
    private boolean isMultiDBSystem = false;

    /**
     * Loads nothing. A later lazy getter calls initialize(), which runs with a null connection.
     */
    public SchemaMapping(URI systemURI) {
        this.systemURI = systemURI;
        this.initialized = false;
    }

    /**
     * Loads the mappings at once through initialize(connection). The boolean argument does not
     * affect what happens.
     */
    public SchemaMapping(URI systemURI, Connection connection, boolean initialize) {
        this.systemURI = systemURI;
        this.connection = connection;
        this.initialize(connection);
        this.initialized = true;
    }

    /**
     * Loads at once with the given connection. No URI is stored, so getSystemURI returns null for
     * objects built this way.
     */
    public SchemaMapping(String host, int port, Connection connection) {
        this.host = host;
        this.port = port;
        this.connection = connection;
        this.initialize(connection);
        this.initialized = true;
    }

    public SchemaMapping(String host, int port) {
        this.host = host;
        this.port = port;
        this.initialized = false;
    }

    /**
     * The instance number is stored in the port field, and dbName is kept only for
     * getDatabaseName.
     */
    public SchemaMapping(String host, String dbName, int instance) {
        this.host = host;
        this.port = instance;
        this.databaseName = dbName;
        this.initialized = false;
    }

    @Override
    public URI getSystemURI() {
        return systemURI;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public int getPort() {
        return port;

    }

    @Override
    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public void initialize() {
        // Passes null, which replaces any connection given earlier. The existence probe then
        // throws on the null connection, and the catch in initialize(Connection) marks schema
        // mapping as unsupported while leaving mappingList unchanged.
        this.initialize(null);
    }

    /**
     * Returns the live list itself, including rows with DELETED status, unlike getMappingInfo(),
     * which builds a filtered copy.
     */
    public List<MappingInfo> getSchemaMappingInformation() {
        return mappingList;
    }

    public void initialize(Connection connection) {

        // Set before the probe so that even an early return leaves the object marked as loaded.
        this.initialized = true;

        this.connection = connection;
        // Any exception from the metadata probe, including one caused by a null connection, is
        // treated the same as a missing table: mapping is unsupported and no rows are read.
        try {
            // Check whether schema mapping exists or not
            if (!this.exists(this.getSystemURI(), SCHEMA_NAME, TABLE_NAME)) {
                this.schemaMappingSupported = false;
                return;
            }
        }
        catch (Exception e) {
            this.schemaMappingSupported = false;
            return;
        }

        // Replacing the list on each call drops any unsaved added or removed rows from an earlier
        // load.
        this.mappingList = new ArrayList<MappingInfo>();

        Map<String, String> propMap = null;
        try {
            // If the properties cannot be read, propMap stays null and no mapping rows are loaded,
            // but package default schemas are still fetched below.
            propMap = SchemaMappingService.getConnectionProperties(connection);
        }
        catch (SQLException e1) {

            e1.printStackTrace();
        }
        if (propMap != null)
        {

            // A DATABASE_NAME property selects the multi-database path. The SP10 check runs first,
            // so the view is queried only on SP10-capable systems. MultiDBSchemaMapping returns
            // false only when its query produced no result set, for example when the view does not
            // exist. In that case the single-table read runs and resets isMultiDBSystem to false.
            if (propMap.get("DATABASE_NAME") != null) {
                // Falls back to the single database mapping if the multi database mapping is unavailable
                if (!FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(this.connection)
                    || !this.MultiDBSchemaMapping()) {
                    this.SingleDBSchemaMapping();
                }
            }
            else
            {
                this.SingleDBSchemaMapping();
            }
        }

        // Errors from the SP8 check leave the flag false, so package default schemas are simply
        // not loaded and getPackageDefaultSchemaList sees an empty list.
        boolean isSP8FeatureSupported = false;
        try {
            if (FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(this.connection))
                isSP8FeatureSupported = true;
        }
        catch (Exception e) {

            e.printStackTrace();
        }

        if (isSP8FeatureSupported)
        {
            try {
                // The returned list is ignored; the call fills packageDefaultSchemaMappingList as
                // a side effect. Its SchemaMappingException is printed, not passed on, so
                // initialize never throws for it.
                this.getFullPackageDefaultSchemaList(this.connection);
            }
            catch (SchemaMappingException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Reads every (AUTHORING_SCHEMA, PHYSICAL_SCHEMA) row of M_SCHEMA_MAPPING into mappingList
     * without database names. Each MappingInfo receives the list size at the moment it is added as
     * its index, so rows already present keep positions 0..n-1 and new rows follow. With no
     * connection nothing is read and isMultiDBSystem is left as it was.
     */
    private void SingleDBSchemaMapping() {

        String sql = "SELECT "
            + "AUTHORING_SCHEMA, "
            + "PHYSICAL_SCHEMA "
            + "FROM " + SQL_STRING_SCHEMA + "." + SQL_STRING_TABLE;

        MappingInfo mappingInfo = null;
        ResultSet resultSet = null;

        try {

            if (this.connection != null)
            {
                this.isMultiDBSystem = false;
                PreparedStatement prest = this.connection.prepareStatement(sql);

                resultSet = prest.executeQuery();

                if (resultSet != null && !resultSet.isAfterLast()) {

                    // next() is called once to test for a first row, and the do-while then
                    // consumes that row before advancing, so no row is skipped.
                    if (resultSet.next()) {
                        String authoringSchema = null;
                        String physicalSchema = null;
                        do {

                            authoringSchema = resultSet.getString("AUTHORING_SCHEMA");
                            physicalSchema = resultSet.getString("PHYSICAL_SCHEMA");

                            mappingInfo = new MappingInfo(authoringSchema, physicalSchema, this.mappingList.size());

                            mappingList.add(mappingInfo);
                        }
                        while (resultSet.next());
                    }
                }

            }

        }
        catch (Exception e) {
            // the mappings read so far are kept
        }
        finally {
            // Only the result set is closed here. A close failure is printed and does not replace
            // the outcome of the read.
            try {
                if (resultSet != null && !resultSet.isClosed())
                    resultSet.close();
            }
            catch (SQLException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Reads all four columns of M_DATABASE_SCHEMA_MAPPING_VIEW into mappingList. The result
     * reaches initialize through the finally block: a return in finally overrides the true
     * returned by try or catch. For example, if prepareStatement throws because the view is
     * missing, catch returns true, the finally block then sees resultSet still null, sets
     * isMultiDBTableNotPresent and returns false. A null connection leads to the same false
     * result.
     */
    private boolean MultiDBSchemaMapping() {
        String sql = "SELECT "
            + "AUTHORING_DB, "
            + "AUTHORING_SCHEMA, "
            + "PHYSICAL_DB, "
            + "PHYSICAL_SCHEMA "
            + "FROM " + SQL_STRING_SCHEMA + "." + SQL_STRING_DB_VIEW;

        MappingInfo mappingInfo = null;
        ResultSet resultSet = null;

        try {
            if (this.connection != null)
            {
                // The flag is set before the query, so it stays true even when the query fails.
                // The fallback in initialize then resets it through SingleDBSchemaMapping.
                this.isMultiDBSystem = true;
                PreparedStatement prest = this.connection.prepareStatement(sql);

                resultSet = prest.executeQuery();

                if (resultSet != null && !resultSet.isAfterLast()) {
                    if (resultSet.next()) {

                        String authoringDBName = null;
                        String phyDBName = null;
                        String authoringSchema = null;
                        String physicalSchema = null;
                        do {

                            authoringSchema = resultSet.getString("AUTHORING_SCHEMA");
                            physicalSchema = resultSet.getString("PHYSICAL_SCHEMA");
                            authoringDBName = resultSet.getString("AUTHORING_DB");
                            phyDBName = resultSet.getString("PHYSICAL_DB");

                            // This constructor carries both database names, which the DB-aware
                            // lookups and the commit helpers use to choose the table.
                            mappingInfo = new MappingInfo(authoringDBName, authoringSchema, phyDBName, physicalSchema, this.mappingList.size());
                            mappingList.add(mappingInfo);
                        }
                        while (resultSet.next());
                    }
                }
            }
            return true;
        }
        catch (Exception e) {
            return true;
        }
        finally {
            try {
                if (resultSet != null && !resultSet.isClosed())
                    resultSet.close();
                else if (resultSet == null) {
                    // the multi database view could not be queried
                    this.isMultiDBTableNotPresent = true;
                    return false;
                }
            }
            catch (SQLException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Removes every existing row with the same authoring schema and no authoring database when the
     * new row names an authoring database, so a database-qualified mapping replaces an unqualified
     * one.
     */
    @SuppressWarnings("unused")
    private void checkAuthDuplication(MappingInfo mappingInfoNew) {
        for (Iterator<MappingInfo> iterator = mappingList.iterator(); iterator.hasNext(); )
        {
            MappingInfo mappingInfo = iterator.next();

            if (mappingInfo.getAuthoringSchema().equals(mappingInfoNew.getAuthoringSchema())
                && (mappingInfo.getAuthoringDBName() == null || mappingInfo.getAuthoringDBName().isEmpty())
                && (!(mappingInfoNew.getAuthoringDBName() == null || mappingInfoNew.getAuthoringDBName().isEmpty())))
            {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the physical schema of the first row in list order whose authoring name matches and
     * whose two database names are both null. Rows whose database names are empty strings rather
     * than null are not considered. Rows marked deleted but still in the list are considered, and
     * the result is null when nothing qualifies.
     */
    @Override
    public String getPhysicalSchema(String authoringSchema) {

        for (Iterator<MappingInfo> iterator = mappingList.iterator(); iterator.hasNext(); )
        {
            MappingInfo mapping = iterator.next();

            if (mapping.getAuthoringSchema().equals(authoringSchema))
            {
                if (mapping.getPhyDBName() == null && mapping.getAuthoringDBName() == null)

                    return mapping.getPhysicalSchema();
            }
        }

        return null;
    }

    /**
     * This method fetches the respective physical schema for the authoring schema, regardless of the database names of the
     * mapping.
     * 
     * @param authoringSchema
     * @return The corresponding physical schema
     */
    public String getMultiDBPhysicalSchema(String authoringSchema) {

        for (Iterator<MappingInfo> iterator = mappingList.iterator(); iterator.hasNext(); )
        {
            MappingInfo mapping = iterator.next();

            if (mapping.getAuthoringSchema().equals(authoringSchema))
            {
                return mapping.getPhysicalSchema();

            }
        }

        return null;
    }

    /**
     * This API is used to get the list of authoring Schemas for given Physical schema. Only mappings without database names are
     * considered; the list is empty if no mapping exists.
     * 
     * @param physicalSchema
     * @return list of authoring schema
     */
    @Override
    public List<String> getAuthoringSchemaList(String physicalSchema) {

        // Rows are matched in mappingList order, so the result keeps that order. Rows with
        // empty-string database names are left out, as in getPhysicalSchema(String).
        List<String> authoringSchemas = new ArrayList<String>();
        
        for (MappingInfo mapping : mappingList)
        {
            if (mapping.getPhysicalSchema().equals(physicalSchema)) {
                if (mapping.getPhyDBName() == null && mapping.getAuthoringDBName() == null)
                    authoringSchemas.add(mapping.getAuthoringSchema());
            }
        }
      
        return authoringSchemas;
    }

    /**
     * This method fetches the corresponding authoring schemas for the given physical schema. Takes both physical schema and the physical
     * DB name into consideration
     * 
     * @param physicalSchema
     * @param packageName
     * @return List of corresponding authoring schemas
     * @throws SQLException
     */
    @Override
    public List<MultiDBSchema> getMultiDBAuthoringSchemaList(MultiDBSchema physicalSchema, String packageName) throws SQLException {
        List<MultiDBSchema> returnList = new ArrayList<MultiDBSchema>();
        List<MultiDBSchema> matchingList = new ArrayList<MultiDBSchema>();

        // getting list from earleir schema mapping
        List<MultiDBSchema> authSchemaListSchemaMapping = this.getAuthoringSchemaList(physicalSchema);

        List<String> authSchemaListPkgDefaultSchema = new ArrayList<String>();

        // if packageName is null
        if (packageName == null)
        {
            return authSchemaListSchemaMapping;
        }

        // getting the list from package default schema
        try {
            authSchemaListPkgDefaultSchema = this.getPackageDefaultSchemaList(packageName);
        }
        catch (UnsupportedOperationException e) {
            return authSchemaListSchemaMapping;
        }

        // if no value is found
        if (authSchemaListPkgDefaultSchema.size() == 0)
        {
            return authSchemaListSchemaMapping;
        }

        // removing auth Schemas which are not mapped to the given physical Schema
        Iterator<String> it = authSchemaListPkgDefaultSchema.iterator();
        while (it.hasNext())
        {
            String authSchema = it.next();
            String mappedPhysicalSchema = this.getMultiDBPhysicalSchema(authSchema);

            if (mappedPhysicalSchema == null)
            {
                it.remove();
            }
            else
                if (mappedPhysicalSchema.equals(physicalSchema.getSchemaName()))
                {
                    continue;
                }
                else
                {
                    it.remove();
                }
        }

        // if only one value in package default is found return it
        if (authSchemaListPkgDefaultSchema.size() == 1)
        {
            returnList.clear();
            MultiDBSchema unique = new MultiDBSchema();
            unique = this.getMultiDBAuthoringSchema(authSchemaListPkgDefaultSchema.get(0));
            returnList.add(unique);
            return returnList;
        }

        // iterating to extract the matching schema names from the schema mapping
        MultiDBSchema MultiDBSchema1;
        // Adds a candidate once for each equal default name, so the result follows the candidates'
        // order. A default that appears twice adds the same schema twice.
        for (int i = 0; i < authSchemaListSchemaMapping.size(); i++)
        {
            MultiDBSchema1 = new MultiDBSchema();
            String authschemaSchemaMapping = authSchemaListSchemaMapping.get(i).getSchemaName();
            // iterating to find matching schemas
            Iterator<String> itDefaultSchema = authSchemaListPkgDefaultSchema.iterator();
            while (itDefaultSchema.hasNext())
            {

                String authschemaDefaultSchema = itDefaultSchema.next();
                if (authschemaSchemaMapping.equals(authschemaDefaultSchema))
                {
                    MultiDBSchema1 = this.getMultiDBAuthoringSchema(authschemaDefaultSchema);
                    matchingList.add(MultiDBSchema1);
                }
            }
        }

        // return the matching List
        if (matchingList.size() > 0)
        {
            return matchingList;
        }
        // return the schema mapping list
        if (authSchemaListSchemaMapping.size() > 0)
        {
            return authSchemaListSchemaMapping;
        }
        // return an empty list
        else
        {

            return new ArrayList<MultiDBSchema>();
        }
    }

    /**
     * Adds a new Mapping row in the schema
     * 
     * @param authoringSchema
     * @param physicalSchema
     */
    public boolean addSchemaMapping(String authoringSchema, String physicalSchema) {
        mappingList.add(new MappingInfo(authoringSchema, physicalSchema, true, this.mappingList.size()));
        return true;
    }

    @Deprecated
    public boolean addSchemaMapping() {
        Boolean existEmptyMapping = false;
        // TODO 
        // check if there already exist an empty mapping
        if (!existEmptyMapping)
        {
            mappingList.add(new MappingInfo(null, "", true, this.mappingList.size()));
            return true;
        }

        return false;
    }

    /**
     * Removing a Mapping row by index is not supported; always returns false.
     * 
     * @param index
     */
    public boolean removeSchemaMapping(int index) {
        return false;
    }

    /**
     * Acts on the first equal row only. A NEW row has never been written, so it is dropped from
     * the list. Any other row is kept and passed to delete(), and commit later issues a DELETE for
     * each row whose status is DELETED.
     */
    public boolean removeSchemaMapping(MappingInfo mappingInfo) {
        boolean found = false;

        for (Iterator<MappingInfo> it = mappingList.iterator(); it.hasNext(); )
        {
            MappingInfo mapping = it.next();

            if (mapping.equals(mappingInfo))
            {
                if (MappingInfo.Status.NEW.equals(mapping.getCurrentStatus()))
                {
                    it.remove();
                }
                else
                {
                    mapping.delete();
                }

                found = true;

                break;
            }
        }

        return found;
    }

    /**
     * Checks to find out if the given table exists in the given schema.
     * 
     * @return Boolean
     * @throws SQLException
     */
    private boolean exists(URI systemURI, String schemaName, String tableName) throws SQLException {
        // The lookup goes through this.connection; the URI argument does not take part in it.
        return this.exists(this.connection, schemaName, tableName);
    }

    /**
     * Asks the JDBC metadata for objects of type TABLE with the given schema and table names in
     * any catalog. True means at least one such row exists; a null connection makes getMetaData
     * throw.
     */
    private boolean exists(Connection connection, String schemaName, String tableName) throws SQLException {

        final String[] types = { "TABLE" };
        ResultSet result = null;
        result = connection.getMetaData().getTables(null, schemaName, tableName, types);

        if (result.next())
        {
            result.close();
            return true;
        }
        return false;
    }

    /**
     * Returns if schema mapping supported by the underlying system
     */
    @Override
    public boolean isSchemaMappingSupported() {
        // On first use this loads through initialize(), which runs with a null connection.
        if (!this.initialized) {

            this.initialize();
        }
        return schemaMappingSupported;
    }

    /**
     * Builds a new list of the rows whose status is not DELETED, in mappingList order. When
     * mapping is unsupported it returns null rather than an empty list.
     */
    public List<MappingInfo> getMappingInfo() {

        if (!this.initialized) {

            this.initialize();
        }
        if (this.schemaMappingSupported) {
            List<MappingInfo> displayMappingInfo = new ArrayList<MappingInfo>();
            for (MappingInfo mapping : mappingList)
            {
                if (!MappingInfo.Status.DELETED.equals(mapping.getCurrentStatus()))
                {
                    displayMappingInfo.add(mapping);

                }
            }

            return displayMappingInfo;
        }
        else {
            return null;
        }
    }

    /**
     * Returns the first row, in list order, matching both names, including rows with DELETED
     * status. Returns null when none matches.
     */
    public MappingInfo getMappingInfo(String authoringSchema, String physicalSchema) {

        for (Iterator<MappingInfo> iterator = mappingList.iterator(); iterator.hasNext(); )
        {
            MappingInfo mapping = iterator.next();

            if (mapping.getAuthoringSchema().equals(authoringSchema)
                && mapping.getPhysicalSchema().equals(physicalSchema))
            {
                return mapping;
            }
        }

        return null;
    }

    /**
     * Validation runs first and in a fixed order: authoring name clashing with an existing schema,
     * empty names, duplicate authoring schemas, missing physical schema. Each runs in changed-only
     * mode, and the first non-OK status is thrown before any SQL runs. The rows are then written
     * one by one with no rollback, so a failure partway through leaves the earlier statements
     * executed.
     */
    public boolean commit(Connection connection) throws SchemaMappingException {
        boolean success = true;

        this.connection = connection;

        IStatusMessage status = this.checkAuthoringSchemaDefinedWithPhysicalSchemaName(true);
        if (IStatusMessage.StatusType.ERROR.equals(status.getStatus()))
        {
            throw new SchemaMappingException(status.getMessage());
        }

        status = this.checkEmptySchemaName(true);
        if (IStatusMessage.StatusType.ERROR.equals(status.getStatus()))
        {
            throw new SchemaMappingException(status.getMessage());
        }
        status = this.checkNonUniqueAuthoringSchema(true);
        if (IStatusMessage.StatusType.ERROR.equals(status.getStatus()))
        {
            throw new SchemaMappingException(status.getMessage());
        }
        status = this.checkNonExistingPhysicalSchema(true); 
        if (IStatusMessage.StatusType.ERROR.equals(status.getStatus()))
        {
            throw new SchemaMappingException(status.getMessage());
        }
        // A row's status selects insert, delete or update. The three helpers return true or throw,
        // so every SQL failure is rethrown as a SchemaMappingException naming the authoring
        // schema.
        for (Iterator<MappingInfo> it = mappingList.iterator(); it.hasNext(); )
        {
            MappingInfo mapping = it.next();

            if (!mapping.isCommitRequired())
                continue;

            if (MappingInfo.Status.NEW.equals(mapping.getCurrentStatus()))
            {
                try {

                    success = this.insertSchemaMapping(mapping);
                }
                catch (Exception e) {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Insert_SchemaMapping_YMSG, new String[] { mapping.getAuthoringSchema() }), e);
                }
                if (!success)
                {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Insert_SchemaMapping_YMSG, new String[] { mapping.getAuthoringSchema() }));
                }
            }

            if (MappingInfo.Status.DELETED.equals(mapping.getCurrentStatus()))
            {
                try {
                    success = this.deleteSchemaMapping(mapping);
                }
                catch (Exception e) {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Delete_SchemaMapping_YMSG, new String[] { mapping.getAuthoringSchema() }), e);
                }

                if (!success)
                {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Delete_SchemaMapping_YMSG, new String[] { mapping.getAuthoringSchema() }));
                }

            }

            if (MappingInfo.Status.CHANGED.equals(mapping.getCurrentStatus()))
            {
                // A change that adds or removes database names moves the row between
                // M_SCHEMA_MAPPING and M_DATABASE_SCHEMA_MAPPING. checkBothTablesAffected performs
                // that move itself and returns false, so no UPDATE follows.
                if (this.checkBothTablesAffected(mapping))
                {
                    try {
                        success = this.updateSchemaMapping(mapping);
                    }
                    catch (Exception e) {
                        throw new SchemaMappingException(NLS.bind(Messages.Error_Update_SchemaMapping_YMSG, new String[] { mapping.getOriginalAuthoringSchema() }), e);
                    }
                    if (!success)
                    {
                        throw new SchemaMappingException(NLS.bind(Messages.Error_Update_SchemaMapping_YMSG, new String[] { mapping.getOriginalAuthoringSchema() }));
                    }
                }
            }
        }
        return success;
    }

    /**
     * Handles a changed row whose database names were added or removed, because such a row must
     * move to the other table. Case one: the authoring database was cleared and no physical
     * database remains, or the physical database was cleared and no authoring database remains.
     * The current values are inserted into M_SCHEMA_MAPPING, then the original values are copied
     * back into the row so deleteSchemaMapping targets the database table. SQL errors are only
     * printed, and the row object is left holding its original values.
     */
    private boolean checkBothTablesAffected(MappingInfo mapping) {
        if ((this.checkIfAuthoringDBremoved(mapping) && (mapping.getPhyDBName() == null || mapping.getPhyDBName().isEmpty()))
            || (this.checkIfPhysicalDBremoved(mapping) && (mapping.getAuthoringDBName() == null || mapping.getAuthoringDBName()
                                                                                                          .isEmpty())))
        {
            // insert the new value, then delete the original one
            try {
                this.insertSchemaMapping(mapping);
                mapping.setAuthoringDBName(mapping.getOriginalAuthoringDBName());
                mapping.setPhyDBName(mapping.getOriginalPhysicalDBName());
                mapping.setAuthoringSchema(mapping.getOriginalAuthoringSchema());
                mapping.setPhysicalSchema(mapping.getOriginalPhysicalSchema());
                this.deleteSchemaMapping(mapping);

            }
            catch (SQLException e) {

                e.printStackTrace();
            }

            return false;
        }

        // Case two: a database name was added to a row that had neither before. The current values
        // go into the database table. Then the database names are cleared and the original schema
        // names restored, so deleteSchemaMapping removes the old row from M_SCHEMA_MAPPING by its
        // original names. The row object keeps null database names afterwards.
        if (this.checkIfAuthoringDBAdded(mapping) || this.checkIfPhysicalDBAdded(mapping))
        {
            // insert the new value, then delete the original one without database names
            try {
                this.insertSchemaMapping(mapping);
                mapping.setAuthoringDBName(null);
                mapping.setPhyDBName(null);
                mapping.setAuthoringSchema(mapping.getOriginalAuthoringSchema());
                mapping.setPhysicalSchema(mapping.getOriginalPhysicalSchema());
                this.deleteSchemaMapping(mapping);

            }
            catch (SQLException e) {

                e.printStackTrace();
            }
            return false;
        }

        return true;
    }

    /*
     * This will cover the case when the physical data base or/and the authoring data base is removed
     */
    private boolean checkIfAuthoringDBremoved(MappingInfo mapping) {
        // True only when the current authoring database is null or empty and the original one is
        // non-empty. For example, an original "D1" cleared to "" gives true.
        if (!(mapping.getAuthoringDBName() == null || mapping.getAuthoringDBName().isEmpty()) || mapping.getOriginalAuthoringDBName() == null
            || mapping.getOriginalAuthoringDBName().isEmpty())
            return false;
        return true;
    }

    /**
     * Same test for the physical database: now null or empty, originally non-empty.
     */
    private boolean checkIfPhysicalDBremoved(MappingInfo mapping) {
        if (!(mapping.getPhyDBName() == null || mapping.getPhyDBName().isEmpty()) || mapping.getOriginalPhysicalDBName() == null
            || mapping.getOriginalPhysicalDBName().isEmpty())
            return false;
        return true;
    }

    /**
     * True when an authoring database is now set and the row originally had neither an authoring
     * nor a physical database.
     */
    private boolean checkIfAuthoringDBAdded(MappingInfo mapping) {
        boolean authDBadded = false;
        if (!(mapping.getAuthoringDBName() == null || mapping.getAuthoringDBName().isEmpty()) && (mapping.getOriginalAuthoringDBName() == null || mapping.getOriginalAuthoringDBName().isEmpty())
            && (mapping.getOriginalPhysicalDBName() == null || mapping.getOriginalPhysicalDBName().isEmpty()))
            authDBadded = true;

        return authDBadded;
    }

    /*
     * This will cover the case when the physical data base or/and the authoring data base is added
     */
    private boolean checkIfPhysicalDBAdded(MappingInfo mapping) {
        boolean phyDBadded = false;
        if (!(mapping.getPhyDBName() == null || mapping.getPhyDBName().isEmpty()) && (mapping.getOriginalPhysicalDBName() == null || mapping.getOriginalPhysicalDBName().isEmpty())
            && (mapping.getOriginalAuthoringDBName() == null || mapping.getOriginalAuthoringDBName().isEmpty()))
            phyDBadded = true;

        return phyDBadded;

    }

    /**
     * The table is chosen by whether either database name is non-empty. In the database table an
     * empty authoring database is written as "" but an empty physical database as SQL NULL. For
     * example, authoring DB null, schema A, physical DB "PD", schema P is inserted as ("", A,
     * "PD", P). Values are positional, so they must follow the table's column order.
     */
    private boolean insertSchemaMapping(MappingInfo mapping) throws SQLException {

        String sql;
        if ((!(mapping.getAuthoringDBName() == null || mapping.getAuthoringDBName().isEmpty())) || (!(mapping.getPhyDBName() == null || mapping.getPhyDBName().isEmpty())))
        {
            sql = "INSERT INTO " + SQL_STRING_SCHEMA + "." + SQL_STRING_DB_TABLE + " VALUES(?,?,?,?)";

            PreparedStatement prest = this.connection.prepareStatement(sql);
            prest.setString(1, ((mapping.getAuthoringDBName() == null || mapping.getAuthoringDBName().isEmpty()) ? "" : mapping.getAuthoringDBName()));
            prest.setString(2, mapping.getAuthoringSchema());
            prest.setString(3, ((mapping.getPhyDBName() != null && !mapping.getPhyDBName().isEmpty()) ? mapping.getPhyDBName() : null));
            prest.setString(4, mapping.getPhysicalSchema());
            prest.execute();
        }
        else
        {
            sql = "INSERT INTO " + SQL_STRING_SCHEMA + "." + SQL_STRING_TABLE
                  + " VALUES(? ,?)";
            PreparedStatement prest = this.connection.prepareStatement(sql);
            prest.setString(1, mapping.getAuthoringSchema());
            prest.setString(2, mapping.getPhysicalSchema());
            prest.execute();
        }

        return true;

    }

    /**
     * In the database table the row is found by its current authoring schema and its original
     * authoring database, with an empty value written as "". In M_SCHEMA_MAPPING it is found by
     * its current authoring and physical schema names. That is why checkBothTablesAffected
     * restores the original names before calling this.
     */
    private boolean deleteSchemaMapping(MappingInfo mapping) throws SQLException {

        String sql;
        if ((!(mapping.getAuthoringDBName() == null || mapping.getAuthoringDBName().isEmpty())) || (!(mapping.getPhyDBName() == null || mapping.getPhyDBName().isEmpty())))
        {
            String authoringDB = mapping.getOriginalAuthoringDBName();
            if (authoringDB == null || authoringDB.isEmpty())
                authoringDB = "";
            sql = "DELETE FROM " + SQL_STRING_SCHEMA + "." + SQL_STRING_DB_TABLE
                  + " WHERE AUTHORING_SCHEMA = ? AND AUTHORING_DB = ?";
            PreparedStatement prest = this.connection.prepareStatement(sql);

            prest.setString(1, mapping.getAuthoringSchema());
            prest.setString(2, authoringDB);
            prest.execute();

        }
        else
        {
            sql = "DELETE FROM " + SQL_STRING_SCHEMA + "." + SQL_STRING_TABLE
                  + " WHERE AUTHORING_SCHEMA = ? AND PHYSICAL_SCHEMA = ?";
            PreparedStatement prest = this.connection.prepareStatement(sql);
            prest.setString(1, mapping.getAuthoringSchema());
            prest.setString(2, mapping.getPhysicalSchema());
            prest.execute();
        }
        return true;
    }

    /**
     * Both branches locate the stored row by the original authoring schema, or by the current one
     * when no original is recorded, and overwrite all columns. In the database branch an empty
     * authoring database is written as "" and an empty physical database as NULL, matching
     * insertSchemaMapping.
     */
    private boolean updateSchemaMapping(MappingInfo mapping) throws SQLException {
        String sql;
        if ((!(mapping.getAuthoringDBName() == null || mapping.getAuthoringDBName().isEmpty())) || (!(mapping.getPhyDBName() == null || mapping.getPhyDBName().isEmpty())))
        {
            String authoringDB = mapping.getOriginalAuthoringDBName();
            if (authoringDB == null || authoringDB.isEmpty())
                authoringDB = "";
            // authoringDB was replaced by "" when null or empty, so it is non-null here: the
            // clause reads "AUTHORING_DB = ?" and parameter 6 is bound.
            sql = new StringBuilder("UPDATE ").append(SQL_STRING_SCHEMA).append(".").append(SQL_STRING_DB_TABLE)
                .append(" SET AUTHORING_DB = ?, AUTHORING_SCHEMA = ?, PHYSICAL_DB = ?, PHYSICAL_SCHEMA = ?" + " WHERE AUTHORING_SCHEMA = ? AND AUTHORING_DB ").append(authoringDB == null ? "IS NULL" : "= ?").toString();
            PreparedStatement prest = this.connection.prepareStatement(sql);

            prest.setString(1, ((mapping.getAuthoringDBName() != null && !mapping.getAuthoringDBName().isEmpty()) ? mapping.getAuthoringDBName() : ""));
            prest.setString(2, mapping.getAuthoringSchema());
            prest.setString(3, ((mapping.getPhyDBName() != null && !mapping.getPhyDBName().isEmpty()) ? mapping.getPhyDBName() : null));
            prest.setString(4, mapping.getPhysicalSchema());
            prest.setString(5, mapping.getOriginalAuthoringSchema() == null ? mapping.getAuthoringSchema() : mapping.getOriginalAuthoringSchema());
            if (authoringDB != null)
                prest.setString(6, authoringDB);
            prest.execute();

        }
        else
        {
            // The single-table UPDATE matches on the authoring schema alone, so every row with
            // that authoring name is rewritten.
            sql = "UPDATE " + SQL_STRING_SCHEMA + "." + SQL_STRING_TABLE
                  + " SET AUTHORING_SCHEMA = ?, PHYSICAL_SCHEMA = ? WHERE AUTHORING_SCHEMA = ?";

            PreparedStatement prest = this.connection.prepareStatement(sql);

            prest.setString(1, mapping.getAuthoringSchema());
            prest.setString(2, mapping.getPhysicalSchema());
            prest.setString(3, mapping.getOriginalAuthoringSchema() == null ? mapping.getAuthoringSchema() : mapping.getOriginalAuthoringSchema());
            prest.execute();
        }

        return true;
    }

    /**
     * This method allows the schema mapping to maintain a connection to the relevant system (optional functionality, used to enable
     * client dependent functions e.g. fetching all schema names within the system)
     * 
     */
    public void setConnection(Connection connection) {

        this.connection = connection;

    }

    @Override
    public String deriveAuthoringSchemaFor(String physicalSchema) {
        return this.deriveAuthoringSchemaFor(physicalSchema, null);
    }

    @Override
    public String deriveAuthoringSchemaFor(String physicalSchema, String packageName) {

        List<String> authoringSchemaList = new ArrayList<String>();
        
        try {

            authoringSchemaList = this.getAuthoringSchemaList(physicalSchema, packageName);
        }
        catch (SQLException e) {

        }
        if (authoringSchemaList.size() == 0)
        {
            return physicalSchema;
        }

        else if (authoringSchemaList.size() == 1)
        {
            return authoringSchemaList.get(0);
        }
        else
            return physicalSchema;
    }

    /**
     * Preloads the cache read by fetchAllSchemaNames. A null or empty list passed here makes the
     * next check query the database anyway.
     */
    public void setPhysicalSchemaList(List<String> physicalSchemaList) {

        physichalSchemaList = physicalSchemaList;

    }

    /**
     * Queries the schema names once and reuses them until the cache is emptied. A connection
     * failure is rethrown as SchemaMappingException.
     */
    private List<String> fetchAllSchemaNames() throws SchemaMappingException {
        if (physichalSchemaList == null || physichalSchemaList.size() == 0)
        {
            IBaseDBUtilities dbUtilService = new BaseDBUtilService(this.connection);
            try {
                physichalSchemaList = dbUtilService.fetchAllSchemaNames();
            }
            catch (ConnectionErrorException e) {
                throw new SchemaMappingException(e);
            }
        }
        return physichalSchemaList;
    }

    @Override
    public IStatusMessage checkAuthoringSchemaDefinedWithPhysicalSchemaName() throws SchemaMappingException {
        return this.checkAuthoringSchemaDefinedWithPhysicalSchemaName(false);
    }

    /**
     * Fetches the schema names first, so a connection failure surfaces before any row is examined.
     * In changed-only mode, as used by commit, NOCHANGE rows are skipped. The first non-OK status
     * is returned at once.
     */
    private IStatusMessage checkAuthoringSchemaDefinedWithPhysicalSchemaName(boolean checkChangedMappingsOnly) throws SchemaMappingException {

        this.fetchAllSchemaNames();

        List<MappingInfo> mappingInfo = this.getMappingInfo();

        for (int i = 0; i < mappingInfo.size(); i++)
        {
            MappingInfo mapping = mappingInfo.get(i);
            if ((! checkChangedMappingsOnly) || (! MappingInfo.Status.NOCHANGE.equals(mapping.getCurrentStatus()))) {
                // Check only when checkChangedMappingsOnly == False or mapping has been changed
            	IStatusMessage status = this.checkAuthoringSchemaDefinedWithPhysicalSchemaName(mapping);
            	if (! IStatusMessage.StatusType.OK.equals(status.getStatus()))
            	{
            		return status;
            	}
            }
        }

        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    @Override
    public IStatusMessage checkEmptySchemaName() {
        return this.checkEmptySchemaName(false);
    }

    /**
     * Same pattern as the other list checks: it walks the rows from getMappingInfo() and, in
     * changed-only mode, skips NOCHANGE rows.
     */
    private IStatusMessage checkEmptySchemaName(boolean checkChangedMappingsOnly) {
        List<MappingInfo> mappingInfo = this.getMappingInfo();
        
        for (int i = 0; i < (mappingInfo.size()-1); i++)
        {
        	MappingInfo sourceMapping = mappingInfo.get(i);
            if ((! checkChangedMappingsOnly) || (! MappingInfo.Status.NOCHANGE.equals(sourceMapping.getCurrentStatus()))) {
                // Check only when checkChangedMappingsOnly == False or mapping has been changed
            	IStatusMessage status = this.checkEmptySchemaName(sourceMapping);
            	if (! IStatusMessage.StatusType.OK.equals(status.getStatus()))
            	{
            		return status;
            	}
            }
        }

        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    @Override
    public IStatusMessage checkNonUniqueAuthoringSchema() {
        return this.checkNonUniqueAuthoringSchema(false);
    }

    /**
     * Each selected row is compared against the visible rows by
     * checkNonUniqueAuthoringSchema(MappingInfo). The first error is returned at once.
     */
    private IStatusMessage checkNonUniqueAuthoringSchema(boolean checkChangedMappingsOnly) {
        List<MappingInfo> mappingInfo = this.getMappingInfo();
        for (int i = 0; i < (mappingInfo.size() -1); i++)
        {
        	MappingInfo sourceMapping = mappingInfo.get(i);
            if ((! checkChangedMappingsOnly) || (! MappingInfo.Status.NOCHANGE.equals(sourceMapping.getCurrentStatus()))) {
                // Check only when checkChangedMappingsOnly == False or mapping has been changed
            	IStatusMessage status = this.checkNonUniqueAuthoringSchema(sourceMapping);
            	if (! IStatusMessage.StatusType.OK.equals(status.getStatus()))
            	{
            		return status;
            	}
            }
        }

        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    @Override
    public IStatusMessage checkNonExistingPhysicalSchema() throws SchemaMappingException {
        return this.checkNonExistingPhysicalSchema(false);
    }

    /**
     * Walks every visible row. Rows with a physical database are passed through as OK by the
     * per-row check.
     */
    private IStatusMessage checkNonExistingPhysicalSchema(boolean checkChangedMappingsOnly) throws SchemaMappingException {
        List<MappingInfo> mappingInfo = this.getMappingInfo();
        for (int i = 0; i < mappingInfo.size(); i++)
        {
        	MappingInfo mapping = mappingInfo.get(i);
            if ((! checkChangedMappingsOnly) || (! MappingInfo.Status.NOCHANGE.equals(mapping.getCurrentStatus()))) {
                // Check only when checkChangedMappingsOnly == False or mapping has been changed
                IStatusMessage status = this.checkNonExistingPhysicalSchema(mapping);
                if (! IStatusMessage.StatusType.OK.equals(status.getStatus()))
                {
                    return status;
                }
            }
        }
        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    @Override
    public IStatusMessage checkAuthoringSchemaDefinedWithPhysicalSchemaName(MappingInfo mappingInfo) throws SchemaMappingException {
        if ((mappingInfo.getAuthoringDBName() == null || mappingInfo.getAuthoringDBName().isEmpty()) && (mappingInfo.getPhyDBName() == null || mappingInfo.getPhyDBName().isEmpty()))
        {
            List<String> allSchemasList = this.fetchAllSchemaNames();

            for (String schemaName : allSchemasList)
            {
                if (schemaName.equals(mappingInfo.getAuthoringSchema()))
                	return new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.PHYSICAL_SCHEMA_AS_AUTHORING_SCHEMA_ERROR_XMSG, new String[] { schemaName }));
            }
        }

        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    @Override
    public IStatusMessage checkEmptySchemaName(MappingInfo mappingInfo) {
        if (!("".equals(mappingInfo.getAuthoringSchema()) || "".equals(mappingInfo.getPhysicalSchema())))
            return new StatusMessage(IStatusMessage.StatusType.OK);
        else
            return new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.AUTHORING_OR_PHYSICAL_SCHEMA_NAME_SHOULD_NOT_BE_EMPTY_XMSG);
    }

    @Override
    public IStatusMessage checkNonUniqueAuthoringSchema(MappingInfo mappingInfo) {
        List<MappingInfo> mappingInfoList = getMappingInfo();
        MappingInfo sourceMapping = mappingInfo;
        for (int i = 0; i < (mappingInfoList.size()-1); i++)
        {   // iterate through the list 
            if (sourceMapping != mappingInfoList.get(i)) 
            {
                MappingInfo targetMapping = mappingInfoList.get(i);
                if ( ( sourceMapping.getAuthoringSchema() != null ) && 
                     ( sourceMapping.getAuthoringSchema().equals(targetMapping.getAuthoringSchema()) ) )
                {
                    if (( sourceMapping.getAuthoringDBName() == null || sourceMapping.getAuthoringDBName().isEmpty()) 
                        && 
                        (targetMapping.getAuthoringDBName() == null || targetMapping.getAuthoringDBName().isEmpty()))
                        return new StatusMessage(IStatusMessage.StatusType.ERROR,
                            NLS.bind(Messages.DUPLICATE_AUTHORING_SCHEMA_ERROR_XMSG, new String[] { sourceMapping.getAuthoringSchema() }));
                    else if ((sourceMapping.getAuthoringDBName() != null) 
                        && sourceMapping.getAuthoringDBName().equals(targetMapping.getAuthoringDBName()))
                        return new StatusMessage(IStatusMessage.StatusType.ERROR,
                            NLS.bind(Messages.DUPLICATE_AUTHORING_SCHEMA_ERROR_XMSG, new String[] { sourceMapping.getAuthoringSchema() }));
                }
            }
        }
        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    @Override
    public IStatusMessage checkNonExistingPhysicalSchema(MappingInfo mappingInfo) throws SchemaMappingException {
        if (mappingInfo.getPhyDBName() == null || mappingInfo.getPhyDBName().isEmpty())
        {
            List<String> allSchemasList = this.fetchAllSchemaNames();

            boolean physicalSchemaExists = false;
            for (String schemaName : allSchemasList)
            {
                if (schemaName.equals(mappingInfo.getPhysicalSchema())) {
                    physicalSchemaExists = true;
                    break;
                }
            }
            if (! physicalSchemaExists)
            {
                return new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.PHYSICALSCHEMA_NON_EXISTENT_XMSG, new String[] { mappingInfo.getPhysicalSchema() }));
            }
        }
        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    /**
     * The mapping argument does not affect the result; only the flag set during the multi-database
     * read does.
     */
    public IStatusMessage checkForMultiDBTabelExist(MappingInfo mappingInfo) {
        if (this.isMultiDBTableNotPresent)
            return new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.MULTI_DB_TABLE_NOT_PRESENT_ERROR_XMSG);

        return new StatusMessage(IStatusMessage.StatusType.OK);
    }

    /**
     * If a physical DB is matches the local DB specified by the user, then give an informative message.
     * 
     * @return
     */
    public IStatusMessage checkCurrentDBWithPhyDB(MappingInfo mappingInfo, String DBName) {
        if (mappingInfo.getPhyDBName() != null && mappingInfo.getPhyDBName().equals(DBName))
        {
            return new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.PHY_DB_SAME_AS_LOCAL_DB_XMSG);
        }

        return new StatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.PHY_DB_SAME_AS_LOCAL_DB_XMSG);

    }

	/**
	 * Resolution order: entries for the exact package, then the nearest parent that has entries,
	 * then entries whose package name is null or empty, then an empty list. All entries of the
	 * first level that matches are returned together, so the result can hold several schemas.
	 * Nothing is looked up when no entries were loaded.
	 */
	private List<String> getPackageDefaultSchemaList(String packageName) throws SQLException, UnsupportedOperationException {

		// Initializes the list
		List<String> defaultSchemaList = new ArrayList<String>();

		//Nothing in table; then return the empty List
		if (this.packageDefaultSchemaMappingList.size() == 0)
		return defaultSchemaList;

		// Checks whether the package is present in the Default Package Schema List
        boolean found = false;
        // Scans the whole list rather than stopping at the first hit, because one package can have
        // several default schemas.
        Iterator<PackageSchemaMapping> it = this.packageDefaultSchemaMappingList.iterator();
        PackageSchemaMapping mapping;
          
        while (it.hasNext())
        {
        	mapping = it.next();
            if (mapping.getPackageName() != null && mapping.getPackageName().equals(packageName))
            {
            	defaultSchemaList.add(mapping.getSchemaName());
                found = true;
            }
        }
        
        //Checks whether found. If found then return the List
        if (found)
        {
        	return defaultSchemaList;
        }
    	
        found = false;
        
		// Temporary List containing names of Parent Package
		List<String> parentPackageList = new ArrayList<String>();
		// Collects ancestors from nearest to farthest; for example, "a.b.c" gives ["a.b", "a"]. A
		// SchemaMappingException from quote parsing is wrapped in UnsupportedOperationException,
		// which both getAuthoringSchemaList(String, String) and getMultiDBAuthoringSchemaList
		// catch to fall back to the plain mapping candidates.
		String currentParentPackage = packageName;

        // Derives names of parent package	
        boolean isListEmpty;
        try {
        	isListEmpty=false;
			while (isListEmpty != true)
				{
				String parentOfCurrent = deriveParentFolderName(currentParentPackage);
				if (parentOfCurrent == null) //At most level all parent folder checked
					isListEmpty=true;
				else {
		    		parentPackageList.add(parentOfCurrent);
		    		currentParentPackage = parentOfCurrent;
				}
			}
		} catch (Exception e) {
			throw new UnsupportedOperationException(e);
		}  
    
    
        // For each Parent Package name in the Temporary List of Parent Package names, checks if that parent exists in Default Package Schema List
        //		If present, adds that schema to Temporary List of Default Schemas,
        //		If not present, checks whether a parent of this current level parent exist      
        Iterator<String> parentPackageIterator = parentPackageList.iterator();
        
        // Ancestors are tried nearest first, and the first one with any entries ends the search.
        // For package "a.b.c" with entries only for "a", "a.b" finds nothing and "a" returns its
        // schemas.
        while (parentPackageIterator.hasNext()) {
        	currentParentPackage = parentPackageIterator.next();
        	  
        	found = false; //resets the Found variable for next loop
        	it = this.packageDefaultSchemaMappingList.iterator(); //resets the Iterator
            while (it.hasNext())
            {
            	mapping = it.next();
                if (mapping.getPackageName() != null && mapping.getPackageName().equals(currentParentPackage))
                {
                	defaultSchemaList.add(mapping.getSchemaName());
                    found = true;
                }
            }
            
            //Checks whether found. If found then return the List
            if (found)
            {
            	return defaultSchemaList;
            }
        }
        
        // No parent has an entry: collects the entries defined without a package name
        found = false; //reset found to false
        it = this.packageDefaultSchemaMappingList.iterator(); //resets the Iterator
        while(it.hasNext())
        {
        	mapping = it.next();
        	
        	// Only entries without a package name
        	if (mapping.getPackageName() != null && !mapping.getPackageName().equals(""))
        		continue;
        	
        	defaultSchemaList.add(mapping.getSchemaName());
            
            found = true;
        }
        
        if (found)
        {
        	return defaultSchemaList;
        }
        else {

        	// Nothing found: return an empty list
        	
        	defaultSchemaList = new ArrayList<String>();  
        	return defaultSchemaList;
        }
	}


	/**
	 * The name-only counterpart of getMultiDBAuthoringSchemaList. Candidates and the
	 * physical-schema filter both use only rows whose database names are null, through
	 * getAuthoringSchemaList(String) and getPhysicalSchema(String). For example, defaults [A, B]
	 * with only A mapped to P leave [A], and for P the result is [A].
	 */
	@Override
	public List<String> getAuthoringSchemaList(String physicalSchema,
			String packageName) throws SQLException {
        List<String> returnList = new ArrayList<String>();
        List<String> matchingList = new ArrayList<String>();
        
        // getting list from earleir schema mapping 
        List<String> authSchemaListSchemaMapping = this.getAuthoringSchemaList(physicalSchema);
		List<String> authSchemaListPkgDefaultSchema = new ArrayList<String>();
		
		// if packageName is null
		if( packageName == null) {
			return authSchemaListSchemaMapping;
		}

		// getting the list from package default schema
		try {
			authSchemaListPkgDefaultSchema = this.getPackageDefaultSchemaList(packageName);
		}
		catch(UnsupportedOperationException e)
		{
			return authSchemaListSchemaMapping;
		}

		// if no value is found
		if(authSchemaListPkgDefaultSchema.size() ==0) {
			return authSchemaListSchemaMapping;
		}
		
		// removing auth Schemas which are not mapped to the given physical Schema
		Iterator<String> it = authSchemaListPkgDefaultSchema.iterator();
		while( it.hasNext())
		{
			String authSchema = it.next();
			// A default whose only rows carry database names maps to null here and is removed.
			String mappedPhysicalSchema = this.getPhysicalSchema(authSchema);
			
			if(mappedPhysicalSchema == null)
				it.remove();
			else {
				if(mappedPhysicalSchema.equals(physicalSchema))
					continue;
				else
					it.remove();
			}
		}
		
		// if only one value in package default is found return it
		if(authSchemaListPkgDefaultSchema.size() == 1) {
			returnList.clear();
			returnList.add(authSchemaListPkgDefaultSchema.get(0));
			return returnList;
		}

		// iterating to extract the matching schema names from the schema mapping
		for( Iterator<String> itSchemaMapping = authSchemaListSchemaMapping.iterator();itSchemaMapping.hasNext();)
		{
			String authschemaSchemaMapping = itSchemaMapping.next();
			// iterating to find matching schemas
			
			for( Iterator<String> itDefaultSchema = authSchemaListPkgDefaultSchema.iterator();itDefaultSchema.hasNext();)
			{
				String authschemaDefaultSchema = itDefaultSchema.next();
				if(authschemaSchemaMapping.equals(authschemaDefaultSchema))
				{
					matchingList.add(authschemaSchemaMapping);
				}				
			}
		}

		// return the matching List
		if(matchingList.size()>0)
		{
			return matchingList;
		}
		// return the schema mapping list		
		else if(authSchemaListSchemaMapping.size() >0)
		{
			return authSchemaListSchemaMapping;
		}
		// return an empty list
		else
		{			
			return new ArrayList<String>();
		}		
	}

	/**
	 * This API is used to get the list of authoring Schemas for given Physical schema in consideration of Package Default Schemas
	 * @param physicalSchema
	 * @param packageName
	 * @return List of MultiDBSchema objects
	 * @throws SQLException 
	 */
    @Override
    public List<MultiDBSchema> getAuthoringSchemaList(MultiDBSchema physicalSchema, String packageName) throws SQLException {
        if (!isMultiDBSystem)
        {
            List<String> authSchemaList = this.getAuthoringSchemaList(physicalSchema.getSchemaName(), packageName);
            List<MultiDBSchema> authDBSchemaList = new ArrayList<MultiDBSchema>();

            for (String authSchema : authSchemaList)
            {
                MultiDBSchema authDBSchema = new MultiDBSchema();
                authDBSchema.setDBName(null);
                authDBSchema.setSchemaName(authSchema);

                authDBSchemaList.add(authDBSchema);
            }

            return authDBSchemaList;
        }

        else
            return this.getMultiDBAuthoringSchemaList(physicalSchema, packageName);

    }
	
	/**
	 * This API is used to extract parent folder name on the basis of a child folder name.
	 * Additonally it handles if child folder is enclosed within quotes, else traverses character by character
	 * @param packName Fully qualfied package name for which we need the parent name
	 * @return Parent Folder name, or null if the package has no parent
	 * @throws SchemaMappingException if the package name has unbalanced quotes
	 */
	private String deriveParentFolderName(String packName) throws SchemaMappingException{
		String[] partsArray = null;
		partsArray = packageNames(packName);
		
		StringBuilder sb = new StringBuilder();
		if (partsArray == null || partsArray.length==1)
		{
			return null;
		}
		else if (partsArray.length >=2)
		{
			for (int i = 0 ; i< (partsArray.length-1) ; i++)
			{
				sb.append( (i==0) ? partsArray[i] : "."+partsArray[i] );
			}
	        return sb.toString();
		}
				
		// Reached when there are no parts at all; for example, "." splits into an empty array.
		return null;
	}
	
	/**
	 * Splits a package name into its parts on dots. When quotes are present, each quoted section,
	 * with its quotes, becomes one part even if it contains dots, and repeated dots yield no empty
	 * part. For example, a."b.c".d gives ["a", "\"b.c\"", "d"]. Without quotes, String.split is
	 * used, which keeps empty parts between dots but drops trailing ones. A null name returns
	 * null.
	 */
	private String[] packageNames(String packName) throws SchemaMappingException{
		String[] partsArray = null;
        List<String> partsList = new ArrayList<String>();
        String currentPack = new String();
        boolean foundClosingQuote = false;
        
        // Checks if quote symbols are present and splits the string accordingly
        if(packName!=null && packName.contains("\""))
        {
            char currentChar;
            int index, closingQuoteIndex;
        
        	for (index=0; index<packName.length();index++)
        	{
        		currentChar = packName.charAt(index);
        		if( currentChar == '"')
        		{
        			foundClosingQuote = false;
        			// The search starts after the opening quote, so a found index always lies
        			// beyond it. With no closing quote the exception below is thrown.
        			closingQuoteIndex = packName.indexOf("\"", index+1);
        			// found the closing Quote, extract the folder name enclosed within quotes
        			if(closingQuoteIndex != -1 && closingQuoteIndex > index )
        			{
        				currentPack = packName.substring(index, closingQuoteIndex+1);
            			foundClosingQuote = true;
            			partsList.add(currentPack);
            			currentPack = "";
            			// Jumps to the closing quote; the loop increment then moves past it.
            			index = closingQuoteIndex;
        			}
        			if( foundClosingQuote == false )
        				throw new SchemaMappingException("PACKAGE_NAME_WITH_UNBALANCED_QUOTES");
        		}
        		else if (currentChar == '.')
        		{
        			if(!currentPack.isEmpty())
        			{
        				partsList.add(currentPack);
        				currentPack="";
        			}
        		}
        		else 
        		{
        			if(currentPack.isEmpty())
        				currentPack = Character.toString(currentChar);
        			else
        				currentPack = currentPack.concat(Character.toString(currentChar));
        		}
        	}
        	// Adds the text after the last dot, which has no dot after it to end the part.
        	if(!currentPack.isEmpty())
        		{
        		partsList.add(currentPack);
        		currentPack="";
        		}

        	partsArray = partsList.toArray(new String[0]);
        	return partsArray;
        }
        // If no quote symbols are present the string simple handles the string for the '.' character
        else if( packName != null && !packName.contains("\""))
        	partsArray = packName.split("\\.");
		return partsArray;
	}
	
	/**
	 * Method to get the name of the Database
	 */
	@Override
	public String getDatabaseName() {
		return this.databaseName;
	}
	
	/**
	 * Reads all package default schema rows, ordered by package name, into the shared list and
	 * returns that same list object. The list is cleared first, so a failed query leaves it empty.
	 * In that case the exception is thrown before initializePackage is set. Loaded entries get
	 * false as the third constructor argument, unlike addPackageDefaultSchema, which passes true.
	 */
	public List<PackageSchemaMapping> getFullPackageDefaultSchemaList(
			Connection connection) throws SchemaMappingException {

		ResultSet resultSet = null;
		resultSet = null;
		this.packageDefaultSchemaMappingList.clear();
		String pkg, defaultschema;
		String sql = "SELECT PACKAGE_NAME, DEFAULT_SCHEMA FROM " + SQL_STRING_SCHEMA + "." + SQL_STRING_PACKAGE_TABLE_NAME + " ORDER BY PACKAGE_NAME";
		
		try {
			  PreparedStatement prest = connection.prepareStatement(sql);
			  resultSet = prest.executeQuery();
			  while (resultSet != null && resultSet.next())
			  {
				pkg = resultSet.getString("PACKAGE_NAME");
				defaultschema = resultSet.getString("DEFAULT_SCHEMA");
				
				// Add the entry in the SchemaMapping List
				this.packageDefaultSchemaMappingList.add(new PackageSchemaMapping(pkg, defaultschema, false));
			  }
		} catch (SQLException e) {
           throw new SchemaMappingException(e);
		} finally {
	        try {
	           if (resultSet != null) {
	                if (!resultSet.isClosed()) 
	                    resultSet.close();
	            }
	        } catch (SQLException e) {
	            e.printStackTrace();
	        }
		}
	      
	    this.initializePackage = true;	
		return packageDefaultSchemaMappingList;
	}

    /**
     * Always returns true. No duplicate check is made, and nothing is written until
     * commitPackageSchema runs.
     */
    public boolean addPackageDefaultSchema(String packageName, String defaultSchema) {
        packageDefaultSchemaMappingList.add(new PackageSchemaMapping(packageName, defaultSchema, true));
        return true;
    }

    /**
     * Same rule as removeSchemaMapping(MappingInfo): the first equal entry is either dropped if
     * NEW or passed to delete() for a later DELETE.
     */
    public boolean removePackageDefaultSchema(PackageSchemaMapping mappingInfo) {
        boolean found = false;

        for (Iterator<PackageSchemaMapping> it = packageDefaultSchemaMappingList.iterator(); it.hasNext(); )
        {
        	PackageSchemaMapping mapping = it.next();

            if (mapping.equals(mappingInfo))
            {
                if (PackageSchemaMapping.Status.NEW.equals(mapping.getCurrentStatus()))
                {
                    it.remove();
                }
                else
                {
                    mapping.delete();
                }

                found = true;

                break;
            }
        }

        return found;
    }

    /**
     * No validation runs before writing, unlike commit. Each entry that needs a commit is
     * inserted, deleted or updated by status, and the helpers return true or throw. A failure
     * stops the loop with earlier statements already executed.
     */
    public boolean commitPackageSchema(Connection connection) throws SchemaMappingException {
        boolean success = true;

        this.connection = connection;

        for (Iterator<PackageSchemaMapping> it = this.packageDefaultSchemaMappingList.iterator(); it.hasNext(); )
        {
        	PackageSchemaMapping mapping = it.next();

            if (!mapping.isCommitRequired())
                continue;

            if (PackageSchemaMapping.Status.NEW.equals(mapping.getCurrentStatus()))
            {
                try {
                    success = this.insertPackageDefaultSchema(mapping);
                }
                catch (SQLException e) {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Insert_PackageSchema_YMSG, new String[] { mapping.getPackageName() }), e);
                }
                if (!success)
                {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Insert_PackageSchema_YMSG, new String[] { mapping.getPackageName() }));
                }
            }

            if (PackageSchemaMapping.Status.DELETED.equals(mapping.getCurrentStatus()))
            {
                try {
                    success = this.deletePackageDefaultSchema(mapping);
                }
                catch (SQLException e) {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Delete_PackageSchema_YMSG, new String[] { mapping.getPackageName() }), e);
                }

                if (!success)
                {
                    throw new SchemaMappingException(NLS.bind(Messages.Error_Delete_PackageSchema_YMSG, new String[] { mapping.getPackageName() }));
                }

            }
            
            
            if (PackageSchemaMapping.Status.CHANGED.equals(mapping.getCurrentStatus()))
            {
                    try {
                        success = this.updatePackageDefaultSchema(mapping);
                    }
                    catch (SQLException e) {
                        throw new SchemaMappingException(NLS.bind(Messages.Error_Update_PackageSchema_YMSG, new String[] { mapping.getOriginalPackageName() }), e);
                    }
                    if (!success)
                    {
                        throw new SchemaMappingException(NLS.bind(Messages.Error_Update_PackageSchema_YMSG, new String[] { mapping.getOriginalPackageName() }));
                    }
            }            
        }
        return success;
    }

    /**
     * Values are positional: package name first, then default schema.
     */
    private boolean insertPackageDefaultSchema(PackageSchemaMapping mapping) throws SQLException {

        String sql;
        sql = "INSERT INTO " + SQL_STRING_SCHEMA + "." + SQL_STRING_PACKAGE_TABLE_NAME
                  + " VALUES(? ,?)";
        PreparedStatement prest = this.connection.prepareStatement(sql);
        prest.setString(1, mapping.getPackageName());
        prest.setString(2, mapping.getSchemaName());
        prest.execute();

        return true;

    }

    /**
     * Matches on the entry's current package and schema names, not on any original values.
     */
    private boolean deletePackageDefaultSchema(PackageSchemaMapping mapping) throws SQLException {
        String sql;
        sql = "DELETE FROM " + SQL_STRING_SCHEMA + "." + SQL_STRING_PACKAGE_TABLE_NAME
                  + " WHERE PACKAGE_NAME = ? AND DEFAULT_SCHEMA = ?";
        PreparedStatement prest = this.connection.prepareStatement(sql);

        prest.setString(1, mapping.getPackageName());
        prest.setString(2, mapping.getSchemaName());
        prest.execute();

        return true;
    }
    
    /**
     * The WHERE clause uses the original package and schema names and falls back to the current
     * ones when no original is recorded, so an unedited entry updates itself in place.
     */
    private boolean updatePackageDefaultSchema(PackageSchemaMapping mapping) throws SQLException {
        String sql;
        sql = "UPDATE " + SQL_STRING_SCHEMA + "." + SQL_STRING_PACKAGE_TABLE_NAME
                 + " SET PACKAGE_NAME = ?, DEFAULT_SCHEMA = ? WHERE PACKAGE_NAME = ? AND DEFAULT_SCHEMA = ?";
     PreparedStatement prest = this.connection.prepareStatement(sql);
     
     prest.setString(1, mapping.getPackageName());
     prest.setString(2, mapping.getSchemaName());
     prest.setString(3, mapping.getOriginalPackageName() == null ? mapping.getPackageName() : mapping.getOriginalPackageName());
     prest.setString(4, mapping.getOriginalSchemaName() == null ? mapping.getSchemaName() : mapping.getOriginalSchemaName());
     prest.execute();
     
     return true;
}
    
    /**
     * This method fetches the corresponding physical schema name for the given authoring schema
     * Takes both the authoring schema and authoring DB into consideration
     * 
     * @param authoringSchema
     * @return corresponding physical schema
     */
    @Override
    public MultiDBSchema getPhysicalSchema(MultiDBSchema authoringSchema) {
        for (Iterator<MappingInfo> iterator = mappingList.iterator(); iterator.hasNext(); )
        {
            MappingInfo mapping = iterator.next();

            if (mapping.getAuthoringSchema().equals(authoringSchema.getSchemaName()))

            // (authoringDB = current DB OR null) AND (authoring schema = authoring schema entered by user)
            if (( authoringSchema.getDBName() == null && mapping.getAuthoringDBName() == null) ||
                ( "".equals(authoringSchema.getDBName()) && mapping.getAuthoringDBName() == null) ||
                ( authoringSchema.getDBName() == null && "".equals(mapping.getAuthoringDBName())) ||
                (((authoringSchema.getDBName() != null) && (authoringSchema.getDBName().equals(mapping.getAuthoringDBName())))) ||
                ((mapping.getAuthoringDBName() != null && mapping.getAuthoringDBName().equals(authoringSchema.getDBName()))))
                {
                    MultiDBSchema phySchema = new MultiDBSchema();

                    phySchema.setDBName(mapping.getPhyDBName());
                    phySchema.setSchemaName(mapping.getPhysicalSchema());
                    return phySchema;
                }
            
        }
        return null;
    }
    
    /**
     * This method fetches the respective authoring schemas for the physical schema. Takes both physical schema and the physical DB name
     * into consideration
     * 
     * @param physicalSchema
     * @return The corresponding authoring schemas
     */
    @Override
    public List<MultiDBSchema> getAuthoringSchemaList(MultiDBSchema physicalSchema) {
        List<MultiDBSchema> authoringSchemas = new ArrayList<MultiDBSchema>();

        for (MappingInfo mapping : mappingList)
        {
            if (mapping.getPhysicalSchema().equals(physicalSchema.getSchemaName())) {
                if (((physicalSchema.getDBName() == null && mapping.getPhyDBName() == null)) ||
                    (physicalSchema.getDBName() != null && physicalSchema.getDBName().equals(mapping.getPhyDBName())) ||
                    mapping.getPhyDBName() != null && mapping.getPhyDBName().equals(physicalSchema.getDBName()))
                {
                    MultiDBSchema authoringSchema = new MultiDBSchema();

                    authoringSchema.setDBName(mapping.getAuthoringDBName());
                    authoringSchema.setSchemaName(mapping.getAuthoringSchema());

                    authoringSchemas.add(authoringSchema);
                }
            }
        }

        return authoringSchemas;
    }

    /**
     * This API fetches the authoring schema object for the authoring schema
     * 
     * @param authSchema
     * @return
     */
    public MultiDBSchema getMultiDBAuthoringSchema(String authSchema) {
        MultiDBSchema authDBSchema = new MultiDBSchema();
        for (MappingInfo mapping : mappingList)
        {
            if (mapping.getAuthoringSchema().equals(authSchema))

            {
                authDBSchema.setDBName(mapping.getAuthoringDBName());
                authDBSchema.setSchemaName(mapping.getAuthoringSchema());
            }
        }
        return authDBSchema;
    }

    /**
     * Adds a new Mapping row in the schema
     * 
     * @param authDB
     * @param authoringSchema
     * @param phyDB
     * @param physicalSchema
     */
    public boolean addSchemaMapping(String authDB, String authoringSchema, String phyDB, String physicalSchema) {
        mappingList.add(new MappingInfo(authDB, authoringSchema, phyDB, physicalSchema, true, this.mappingList.size()));
        return true;
    }

}
