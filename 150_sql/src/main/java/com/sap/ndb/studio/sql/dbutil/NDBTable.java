/*
 * Models a database table for the SQL studio. It loads the table's comment, store type,
 * temporary-table settings, columns, indexes, partition spec and memory details from catalog
 * queries, lets the editor change them, and turns the result into SQL text. getSQL picks the
 * output by mode: mode 0 builds CREATE statements, mode 1 compares the table with the snapshot
 * that prepareForAlter saved in m_alterTable and builds ALTER statements, and mode 2 returns the
 * stored catalog definition. Both builders collect statements in the inherited m_sqlCmds list and
 * join them with the plugin's command separator, while validation problems go into statusList.
 * prepareForAlter must run before getAlterSQL, and the populated flags keep each catalog part from
 * being read twice.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Adds to SDBTable the store type, temporary-table settings, partitioning, memory details, foreign
 * keys and constraints, along with the create and alter SQL generation that depends on them.
 */
public class NDBTable extends SDBTable {

    public static final String   XML_NDB_TABLE_ELEMENT = "NDBTable";
    protected static final String XML_SESSION_TYPE        = "session_type";
    
    /**
     * Both parameter names include their single quotes, matching the quoted form that getCreateSQL
     * writes into its with parameters clause.
     */
    public static final String  PARAM_SESSION_TYPE = "'SESSION_TYPE'";
    public static final String  PARTITION_SPEC     = "'PARTITION_SPEC'";
    
    /**
     * Snapshot of the table as it was when prepareForAlter ran; getAlterSQL diffs the current
     * state against it. It stays null until prepareForAlter is called.
     */
    private NDBTable             m_alterTable;
    /**
     * Set only when populateMisc finds temporary-table properties, so the misc query runs again on
     * each populate until such properties are found.
     */
    private boolean              m_tableMiscPopulated = false;
    private boolean              m_partitionSpecPopulated = false;
    private boolean              m_memoryPopulated = false;
    /**
     * Set by populateIndexes from the M_FEATURES check; it decides whether the token separator
     * column is read for full-text indexes.
     */
    private boolean				 m_tokenSeparatorsSupported = false;
    private boolean              m_foreignKeysPopulated;
    private boolean              m_constraintsPopulated;
    private Vector<SDBForeignKey> m_foreignKeys;
    private Vector<SDBConstraint> m_constraints;
    private NDBMemoryTableDetails m_memory;
    
    /**
     * Temporary-table state. m_tempTableType holds one of the TEMP_TABLE_TYPE_* strings as read
     * from the catalog or set by the editor, and starts as NONE so a fresh table's string
     * comparisons in getCreateSQL have a non-null value.
     */
    private boolean            m_isTempTable = false;
    private String             m_tempTableType = TEMP_TABLE_TYPE_NONE;
    private boolean            m_textAnalysisSupported = true;

    public static final String  IS_TEMP_TABLE_FALSE = "FALSE";
    public static final String  IS_TEMP_TABLE_TRUE = "TRUE";
    public static final String  TEMP_TABLE_TYPE_NONE = "NONE";                    
    public static final String  TEMP_TABLE_TYPE_GLOBAL = "GLOBAL";
    public static final String  TEMP_TABLE_TYPE_VOLATILE = "VOLATILE";
    public static final String  TEMP_TABLE_TYPE_NO_LOGGING = "NO LOGGING";
           
    /**
     * Store type code as mapped in populateMisc: 0 row, 1 column, 2 user-defined table type, 4
     * extended storage, 5 document store. The initial -1 is replaced by 1 in the constructor.
     */
    protected int              m_tableType = -1;
    private String             m_partitionSpec;
    private TableRuntimeInfo   m_tableRuntimeInfo;
    /**
     * Catalog definition text read by populateColumns; getSQL returns it unchanged in mode 2.
     */
    private String   		   m_definition;
    /**
     * Validation messages. getAlterSQL starts a new list on each call, while getCreateSQL appends
     * to whatever list is current.
     */
    private List<String> statusList = new ArrayList<String>();
    
    
    /**
     * Default constructor
     */
    public NDBTable() {
        super();
        // A new table defaults to the column store.
        m_tableType = 1;
        m_alterTable = null;
        m_foreignKeys = new Vector<SDBForeignKey>();
        m_constraints = new Vector<SDBConstraint>();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.sql.dbutil.SDBTable#clear()
     */
    @Override
    public void clear() {
        super.clear();

        // Beyond the base reset, the schema becomes empty and the columns, indexes, constraints
        // and foreign keys are emptied. setAllPopulatedFlags(false) then makes the next populate
        // read every catalog part again.
        m_schema = "";
        removeAllColumns();
        removeAllIndexs();
        removeAllConstraints();
        removeAllForeignKeys();
        
        setAllPopulatedFlags(false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.sql.dbutil.SDBTable#getSQL()
     */
    @Override
    public String getSQL() throws Exception {
        // A missing name or schema only records an error message; SQL is still generated
        // afterwards.
        if (m_name == null || m_name.length() < 1) {
            setErrorStatus(Resources.Invalid_Table_Name_YMSG);
        }
        if (m_schema == null || m_schema.length() < 1) {
            setErrorStatus(Resources.Invalid_Schema_Name_YMSG);
        }

        // Cleared here so that whichever builder runs fills m_sqlCmds from scratch.
        m_sqlCmds.removeAllElements();

        if (m_mode == 0) {
            return getCreateSQL();
        }

        // Mode 2 returns the definition loaded from the catalog, which is null if populateColumns
        // has not run.
        if (m_mode == 2) {
            return m_definition;
        }
        // In alter mode, if the diff yields no statements the full create script is returned
        // instead; for example, an unchanged table gives its CREATE text.
        if (m_mode == 1) {
            String tmp = getAlterSQL();
            if (tmp == null || tmp.length() < 1) {
                tmp = getCreateSQL();
            }
            return tmp;
        }

        // Any other mode produces no SQL.
        return "";
    }

    /**
     * Creates SQL statement for the table alter process
     * 
     * @return SQL statement for the table alter process
     * @throws Exception
     */
    public String getAlterSQL() throws Exception {
    	// A fresh status list on each call keeps errors from an earlier run from lingering. Every
    	// step below reads m_alterTable, so prepareForAlter must have run first or a
    	// NullPointerException follows.
    	statusList = new ArrayList<String>();
        int primKeyCount = 0, orgPrimKeyCount = 0;
        String[] alterPrimKey = null;
        String dropPrimKey = "";
        boolean keyChange = false;

        // An empty column list is recorded as an error, but generation continues.
        if (m_columns.size() < 1) {
            setErrorStatus(Resources.Table_Col_YMSG);
        }
        String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);
        String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);
        String sql = "", cols, alterTable, tableQualifier;

        // Quoted, escaped "schema"."name" built from the current name; it is the target of every
        // alter statement built here.
        tableQualifier = new StringBuilder().append("\"").append(escapeSchema).append("\".\"").append(escapeName)
                .append("\"").toString();
        alterTable = new StringBuilder("alter table ").append(tableQualifier).toString();

        // Collects the snapshot columns that no current column points back to through its
        // m_alterColumn. For example, snapshot columns A, B, C with only A and C remaining yield a
        // single drop ("B").
        cols = "";
        for (int i = 0; i < m_alterTable.m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_alterTable.m_columns.get(i);
            if (!containsCol(col.getName())) {
                cols = new StringBuilder(String.valueOf(cols)).append("\"")
                        .append(SQLStudioUIPlugin.escapeIdentifier(col.getName())).append("\",").toString();
            }
        }
        if (cols.length() > 0) {
            // Strips the trailing comma so all removed columns go into one drop statement, e.g.
            // "B","C", becomes "B","C".
            cols = Utf16String.limitLength(cols, cols.length() - 1); // remove
                                                                     // last ","
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, new StringBuilder(String.valueOf(alterTable))
                    .append(" drop (").append(cols).append(")").toString()));
        }

        // Each named column contributes its own alter statements in column order. An unnamed
        // column adds the empty-name error once and contributes no statements.
        for (int i = 0; i < m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_columns.get(i);
            if (col.getName() != null && col.getName().length() >= 1) {
                Vector<String> cmds = col.getAlterSQL();
                for (int j = 0; j < cmds.size(); j++) {
                    m_sqlCmds.add(new SDBCatalogObjectPaar(this, (String) cmds.get(j))); // add
                                                                                    // all
                                                                                    // alter
                                                                                    // statements
                }
            } else {
                if (!getErrorStatusList().contains(Resources.Table_Col_Empty_YMSG)) {
                    setErrorStatus(Resources.Table_Col_Empty_YMSG);
                }
            }
        }

        // Counts key columns now and in the snapshot, matching snapshot columns by the current
        // column name; a column not found in the snapshot adds to primKeyCount only. A dirty key
        // flag on any column marks a key change.
        for (int i = 0; i < m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_columns.get(i);
            NDBColumn orgCol = (NDBColumn) m_alterTable.getColumnByName(col.getName());
            if (col.getIsDirtyKey() && !keyChange) {
                keyChange = true;
            }

            if (col.getKeyPos() > 0) {
                primKeyCount++;
            }
            if (orgCol != null && orgCol.getKeyPos() > 0) {
                orgPrimKeyCount++;
            }
        }

        // For example, key (A) growing to (A,B) gives counts 2 and 1, which marks a change even
        // when no column flagged it.
        if (orgPrimKeyCount != primKeyCount) { // one col more or less
            keyChange = true;
        }

        // Three outcomes. With a key before and after, a drop/add pair is held back for later.
        // With a key only now, it is added at once. With no key now, a drop is emitted near the
        // end. For example, snapshot key (A) and no key now gives primKeyCount 0, so "alter table
        // ... drop primary key" is queued last among the key statements.
        if (keyChange) {
            if (primKeyCount > 0) {
                if (orgPrimKeyCount > 0) {
                    alterPrimKey = new String[2];
                    alterPrimKey[0] = new StringBuilder(String.valueOf(alterTable)).append(" drop primary key")
                            .toString();
                    alterPrimKey[1] = new StringBuilder(String.valueOf(alterTable)).append(" add ")
                            .append(getKeySQL(primKeyCount)).toString();
                } else {
                    m_sqlCmds.add(new SDBCatalogObjectPaar(this, new StringBuilder(String.valueOf(alterTable)).append(" add ")
                            .append(getKeySQL(primKeyCount)).toString()));
                }
            } else if (primKeyCount == 0) {
                dropPrimKey = new StringBuilder(String.valueOf(alterTable)).append(" drop primary key").toString();
            }
        }

        // Indexes flagged REMOVE in the snapshot are dropped before any current index statements.
        // Full-text kinds need "drop FULLTEXT index"; other kinds get the plain form, with the
        // type slot left empty.
        for (int i = 0; i < m_alterTable.m_indexes.size(); i++) {
            MainIndex index = (MainIndex) m_alterTable.m_indexes.get(i);
            if (index.getM_action() != null && index.getM_action().equals(MainIndex.ACTION_FOR_INDEX.REMOVE.name())) {
                String indexType = "";
                if (index.getIndexType().equals("FULLTEXT") || index.getIndexType().equals("FULLTEXT TEXT ANALYSIS")) {
                    indexType = "FULLTEXT";
                }
                m_sqlCmds.add(new SDBCatalogObjectPaar(index, new StringBuilder("drop ").append(indexType).append(" index \"")
                        .append(SQLStudioUIPlugin.escapeIdentifier(index.getSchema())).append("\".\"")
                        .append(SQLStudioUIPlugin.escapeIdentifier(index.getName())).append("\"").toString()));
            }
        }

        // A current index builds its own statements via getSQL only when its name is longer than
        // one character and it has columns. Whatever statements it then holds are copied over,
        // tagged with the index as owner. An index without a usable name records the empty-name
        // error only if it has a type.
        for (int i = 0; i < m_indexes.size(); i++) {
            MainIndex index = (MainIndex) m_indexes.get(i);
            if (index.getName() != null && index.getName().length() > 1) {
                if (index.getIndexColumns().size() == 0) {
                    if (!getErrorStatusList().contains(Resources.Index_Col_YMSG)) {
                        setErrorStatus(Resources.Index_Col_YMSG);
                    }
                } else {
                    index.getSQL();
                }
            } else {
                if (index.getIndexType() != null) {
                    if (!getErrorStatusList().contains(Resources.Index_Name_Empty_YMSG)) {
                        setErrorStatus(Resources.Index_Name_Empty_YMSG);
                    }
                }
            }
            for (int j = 0; j < index.m_sqlCmds.size(); j++) {
                m_sqlCmds.add(new SDBCatalogObjectPaar(index, index.m_sqlCmds.get(j).getCurrentSQL().toString()));
            }
        }

        // The held key drop/add pair is emitted here only when the snapshot was a row table. For a
        // column-store snapshot it follows the store change below, and for other store codes it is
        // not emitted.
        if (alterPrimKey != null && m_alterTable.getTableType() == 0) {
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, alterPrimKey[0])); // remove
                                                                       // old
                                                                       // primary
                                                                       // key
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, alterPrimKey[1])); // add
                                                                       // changed
                                                                       // primary
                                                                       // key
        }

        // A store change. A target of 4 adds USING EXTENDED STORAGE. Any other target first emits
        // NOT USING EXTENDED STORAGE, then "column" or "row" for codes 1 and 0. For example, row
        // to column yields "... NOT USING EXTENDED STORAGE" followed by "... column".
        if (getTableType() != m_alterTable.getTableType()) {
            String storage = "";
            if (getTableType() == 4) {
                storage = "USING EXTENDED STORAGE";
            } else {
                if (getTableType() == 1) {
                    storage = "column";
                } else if (getTableType() == 0) {
                    storage = "row";
                }

                m_sqlCmds.add(new SDBCatalogObjectPaar(this,
                        new StringBuilder(String.valueOf(alterTable)).append(" NOT USING EXTENDED STORAGE").toString()));
            }
            if (storage.length() > 0) {
                m_sqlCmds.add(new SDBCatalogObjectPaar(this, new StringBuilder(String.valueOf(alterTable)).append(" ").append(storage)
                        .toString()));
            }
        }

        if (alterPrimKey != null && m_alterTable.getTableType() == 1) {
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, alterPrimKey[0])); // remove
                                                                       // old
                                                                       // primary
                                                                       // key
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, alterPrimKey[1])); // add
                                                                       // changed
                                                                       // primary
                                                                       // key
        }

        // A key removed outright is dropped after all other key, index and store statements.
        if (dropPrimKey.length() > 0) {
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, dropPrimKey));
        }

        sql = "";
        // The table comment is written when it is set and differs from the snapshot's, including
        // an empty comment; quotes in it go through escapeQualifier.
        if (m_comment != null && (m_alterTable.getComment() == null || !m_comment.equals(m_alterTable.getComment()))) {
            sql = new StringBuilder("comment on table ").append(tableQualifier).append(" is '")
                    .append(SQLStudioUIPlugin.escapeQualifier(m_comment)).append("'").toString();
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
        }

        // The rename statement is appended after every other statement.
        if (!m_name.equals(m_alterTable.m_name))
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, getAlterNameSQL("table", m_name, m_schema, m_alterTable.m_name)));

        // Statements are joined with the plugin's separator between them and none after the last.
        // An empty list returns "", which makes getSQL fall back to getCreateSQL.
        sql = "";
        for (int i = 0; i < m_sqlCmds.size(); i++) {
            sql = new StringBuilder(String.valueOf(sql)).append(m_sqlCmds.get(i).getCurrentSQL()).toString();
            if (i < m_sqlCmds.size() - 1)
                sql = new StringBuilder(String.valueOf(sql)).append(SQLStudioUIPlugin.getCMDSeparatorWithNewLine()).toString();
        }

        return sql;
    }

    /**
     * True when some current column's m_alterColumn, the copy made by prepareForAlter, carries
     * this name. Columns whose m_alterColumn is null are skipped.
     */
    private boolean containsCol(String columnName) {
        for (int i = 0; i < m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_columns.get(i);
            if (col.m_alterColumn != null && col.m_alterColumn.getName().equals(columnName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the error status with the given error message
     * 
     * @param errorMessage
     *            The error message
     * @return list of error messages
     */
    public List<String> setErrorStatus(String errorMessage) {
        // Duplicates are allowed here, so callers check contains first when a message should
        // appear once. The returned list is the live field.
        statusList.add(errorMessage);
        return statusList;
    }

    /**
     * Gets the error status list of all the errored fields of NDB Table
     * 
     * @return list of error messages
     */
    public List<String> getErrorStatusList() {
        return statusList;
    }

    /**
     * Creates SQL statement for the table create process
     * 
     * @return SQL statement for the table create process
     * @throws Exception
     */
    public String getCreateSQL() throws Exception {
        int primKeyCount = 0;
        boolean bOneCol = false;

        // Starts from an empty command list so a create run never mixes with earlier statements.
        m_sqlCmds.removeAllElements();

        // No columns is fatal here, unlike in getAlterSQL.
        if (m_columns.size() < 1) {
            throw new Exception(Resources.Table_Col_YMSG);
        }
        // A pending new schema is created first, ahead of the table statement that refers to it.
        if (m_newSchema != null) {
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, m_newSchema.getSQL())); // add
                                                                                 // new
                                                                                 // schema
        }
        String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);
        String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);
        String sql = "", tmp, storage = "", logging="";
        String tableQualifier = new StringBuilder().append("\"").append(escapeSchema).append("\".\"").append(escapeName)
                .append("\"").toString();
        // Type 2 builds a table type rather than a table and skips the store and temporary
        // handling.
        if (getTableType() == 2) {
            sql = new StringBuilder("create type ").append(tableQualifier).append(" as table (").append(SQLStudioUIPlugin.LINE_SEP).toString();

        } else {
            // Column-store prefix. NO LOGGING becomes a suffix after the column list, any other
            // temporary type is lowercased into the prefix, and GLOBAL also adds "temporary ". For
            // example, a GLOBAL temp table gives "create global temporary column table" and a
            // VOLATILE one gives "create volatile column table".
            if (getTableType() == 1) { 
            	if (getIsTempTable()) {
            		if (getTempTableType().equalsIgnoreCase(TEMP_TABLE_TYPE_NO_LOGGING) ) {
            			logging = new StringBuilder(String.valueOf(logging)).append(" no logging ").toString(); 
            		} else {
            			storage = new StringBuilder(String.valueOf(storage)).append(getTempTableType().toLowerCase()).append(" ").toString(); // volatile
                                                                                                                                          // or
                                                                                                                                          // global
            		}
                }
            	if (getTempTableType().equalsIgnoreCase(TEMP_TABLE_TYPE_GLOBAL)) storage = new StringBuilder(String.valueOf(storage)).append("temporary ").toString(); // temporary 
                storage = new StringBuilder(String.valueOf(storage)).append("column").toString();
            } else if (getTableType() == 0) {
                // Row store has no temporary variants here. Types 4 and 5 get no store word,
                // giving "create  table".
                storage = "row";
            }
            sql = new StringBuilder("create ").append(storage).append(" table ").append(tableQualifier).append("(")
                    .append(SQLStudioUIPlugin.LINE_SEP).toString();
        }
        // Column comments are collected here and emitted as separate statements after the create
        // statement.
        Vector<String> cmdCommentColumn = new Vector<String>();
        for (int i = 0; i < m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_columns.get(i);
            String tmp2;
            // Each named column adds "\t<definition>,<newline>" and, if keyPos is positive, counts
            // toward the key. A column with an empty definition adds no line.
            if (col.getName() != null && col.getName().length() >= 1) {
                if (col.getKeyPos() > 0) { // col is primary key
                    primKeyCount += 1;
                }
                tmp2 = col.getCreateSQL();
                if (tmp2 != null && tmp2.length() > 0) {
                    sql = new StringBuilder(String.valueOf(sql)).append("\t").append(tmp2).append(",").append(SQLStudioUIPlugin.LINE_SEP).toString();
                    bOneCol = true;
                }
                tmp = col.getCommentSQL();
                if (tmp != null && tmp.length() > 0) {
                    cmdCommentColumn.add(tmp);
                }
            } else {
                // An unnamed column throws only when the empty-name message is not yet listed. If
                // an earlier call already recorded it, the column is skipped and building goes on.
                if (!getErrorStatusList().contains(Resources.Table_Col_Empty_YMSG)) {
                    setErrorStatus(Resources.Table_Col_Empty_YMSG);
                    throw new Exception(Resources.Table_Col_YMSG);
                }
            }
        }
        // Throws when no column produced a definition, e.g. when every column returned empty SQL.
        if (!bOneCol) {
            throw new Exception(Resources.Table_Col_YMSG);
        }
        // The key clause follows the column lines; getKeySQL receives the number of key columns.
        if (primKeyCount > 0) { // handle primary keys
            sql = new StringBuilder(String.valueOf(sql)).append(getKeySQL(primKeyCount)).toString();
        }

        // remove "," at the end
        if (sql.substring(sql.length() - (1 + SQLStudioUIPlugin.LINE_SEP.length()), sql.length()).equals(new StringBuilder(",").append(SQLStudioUIPlugin.LINE_SEP).toString())) {
            // Only the separator after the last line is cut, e.g. "\tA INT,\n\tB INT,\n" becomes
            // "\tA INT,\n\tB INT" before ")" is appended. If the text does not end in a comma and
            // newline, nothing is cut.
            sql = Utf16String.limitLength(sql, sql.length() - (1 + SQLStudioUIPlugin.LINE_SEP.length()));
        }
        sql = new StringBuilder(String.valueOf(sql)).append(")").toString();
        // The no-logging suffix, empty unless set above, follows the closing parenthesis.
        sql = new StringBuilder(String.valueOf(sql)).append(logging).toString();
        
        // A partition spec of one character or less is ignored. Otherwise it is embedded as given,
        // e.g. "...) with parameters('PARTITION_SPEC'='<spec>')".
        if (m_partitionSpec != null && m_partitionSpec.length() > 1) {
            sql = new StringBuilder(String.valueOf(sql)).append(" with parameters('PARTITION_SPEC'='").append(m_partitionSpec)
                    .append("')").toString();
        }
        
        // Extended storage is requested by a suffix rather than a store word.
        if (getTableType() == 4) {
            sql = new StringBuilder(String.valueOf(sql)).append(" USING EXTENDED STORAGE").toString();
        }
        
        // Script order is: new schema, table, column comments, index statements, table comment.
        m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql)); // table creation
                                                       // statement
        for (int k = 0; k < cmdCommentColumn.size(); k++) {
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, (String) cmdCommentColumn.get(k))); // add
                                                                                        // comments
                                                                                        // for
                                                                                        // all
                                                                                        // table
                                                                                        // columns
        }
        // Each index regenerates its own statements via getSQL, and they are copied with the index
        // as owner.
        for (int k = 0; k < m_indexes.size(); k++) {
            MainIndex index = (MainIndex) m_indexes.get(k);
            index.getSQL();
            for (int j = 0; j < index.m_sqlCmds.size(); j++) {
                m_sqlCmds.add(new SDBCatalogObjectPaar(index, index.m_sqlCmds.get(j).getCurrentSQL()));
            }
        }

        sql = "";
        // An empty comment produces no statement here, whereas getAlterSQL also emits an empty
        // comment that differs from the snapshot.
        if (m_comment != null && m_comment.length() > 0) {
            sql = new StringBuilder("comment on table ").append(tableQualifier).append(" is '")
                    .append(SQLStudioUIPlugin.escapeQualifier(m_comment)).append("'").toString();
            m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
        }

        sql = "";
        // Same joining as in getAlterSQL: the separator goes only between statements.
        for (int k = 0; k < m_sqlCmds.size(); k++) {
            sql = new StringBuilder(String.valueOf(sql)).append(m_sqlCmds.get(k).getCurrentSQL()).toString(); // all
                                                                                            // SQL
                                                                                            // CMDS
                                                                                            // together
            if (k < m_sqlCmds.size() - 1)
                sql = new StringBuilder(String.valueOf(sql)).append(SQLStudioUIPlugin.getCMDSeparatorWithNewLine()).toString(); // separator
                                                                                                       // between
                                                                                                       // CMDs
        }

        return sql;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.sql.dbutil.SDBTable#prepareForAlter()
     */
    @Override
    public void prepareForAlter() {
        // The snapshot copies name, schema, comment, store type and temporary settings. It must be
        // taken before editing, since getAlterSQL compares against it.
        m_alterTable = new NDBTable();
        m_alterTable.setSchema(m_schema);
        m_alterTable.setName(m_name);
        m_alterTable.setComment(m_comment);
        m_alterTable.setTableType(m_tableType);
        m_alterTable.setIsTempTable(getIsTempTable());
        m_alterTable.setTempTableType(getTempTableType());

        // Each column makes its own alter copy, which the snapshot keeps. The live column keeps a
        // link to that copy through m_alterColumn, which containsCol relies on.
        for (int i = 0; i < m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_columns.get(i);
            col.prepareForAlter(m_name);
            m_alterTable.m_columns.add(col.m_alterColumn);
        }
        // Indexes are not copied: the snapshot list holds the same MainIndex objects, so an action
        // set on an index later is seen through both lists, including the REMOVE check in
        // getAlterSQL.
        for (int i = 0; i < m_indexes.size(); i++) {
            MainIndex index = (MainIndex) m_indexes.get(i);
            index.setTableName(m_name);
            index.prepareForAlter();
            m_alterTable.m_indexes.add(index);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.sql.dbutil.SDBTable#clone()
     */
    @Override
    public Object clone() {
        // Deep-copies columns, indexes and the snapshot through their clone methods. Partition
        // spec, memory details, runtime info, foreign keys, constraints, the definition and the
        // misc, memory and partition flags are not carried over and start at their defaults.
        NDBTable tmp = new NDBTable();
        tmp.setTableType(m_tableType);
        tmp.setMode(m_mode);
        tmp.setSchema(m_schema);
        tmp.setName(m_name);
        tmp.setComment(m_comment);

        tmp.m_columnsPopulated = m_columnsPopulated;
        tmp.m_indexesPopulated = m_indexesPopulated;
        
        for (int i = 0; i < m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_columns.get(i);
            tmp.m_columns.add((NDBColumn) col.clone());
        }

        for (int i = 0; i < m_indexes.size(); i++) {
            MainIndex index = (MainIndex) m_indexes.get(i);
            tmp.m_indexes.add((MainIndex) index.clone());
        }

        if (m_alterTable != null) {
            tmp.m_alterTable = (NDBTable) m_alterTable.clone();
        }

        tmp.setIsTempTable(getIsTempTable());
        tmp.setTempTableType(getTempTableType());
        return tmp;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.sql.dbutil.SDBTable#populateDesignTableAttributes(java.sql.Connection)
     */
    @Override
    public void populateDesignTableAttributes(Connection connection) throws SQLException {
        // Loads only the parts not yet loaded; partition spec and memory are reloaded together if
        // either one is missing.
        populateTablePartial(connection, getSchema(), getPersistentName(), !getColumnsPopulated(), !getIndexesPopulated(), 
        		!getPartitionSpecPopulated() || !getMemoryPopulated());
    }
    
    
    public void populateTablePartial(Connection connection, String schema, String name, IProgressMonitor monitor, boolean columns, boolean indexes, boolean memoryAndPartition) throws SQLException {
        // A null connection leaves the table untouched. Schema and name are set first; the misc,
        // partition and memory loaders then read getSchema() and getPersistentName() rather than
        // their arguments.
        if (connection == null) {
            return;
        }
        setSchema(schema);
        setName(name);
        if (!m_tableMiscPopulated) {
            populateMisc(connection, schema, name);
        }
        if (columns) {
            populateColumns(connection, schema, name);
        }
        if (indexes) {
        	populateIndexes(connection, schema, name);
        }
        // Memory details load after populateMisc, so they receive the store type it may just have
        // set.
        if (memoryAndPartition) {
        	populatePartitionSpec(connection, schema, name);
        	populateNDBMemoryTableDetails(connection, schema, name, getTableType(), monitor);
        }
    }
    
    public void populateTablePartial(Connection connection, String schema, String name, boolean columns, boolean indexes, boolean memoryAndPartition) throws SQLException {
    	// Same load, with a monitor that reports no progress.
    	populateTablePartial(connection, schema, name, new NullProgressMonitor(), columns, indexes, memoryAndPartition);
    }

    private void populateMisc(Connection connection, String schema, String name) throws SQLException {
        // Comment and type come as an array: [0] is the comment and [1] the TableType. A null
        // entry leaves the current value.
        Object[] commentAndType = com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getTableCommentAndType(connection, getSchema(), getPersistentName());
        
        if (commentAndType[0] != null) {
            setComment((String)commentAndType[0]);
        }
        
        if (commentAndType[1] != null) {
            // Maps the model type onto m_tableType; any other type, including row store, becomes
            // 0.
            TableType modelTypeType = (TableType)commentAndType[1];
            if (modelTypeType == TableType.COLUMNSTORE) {
                m_tableType = 1;
            } else if (modelTypeType == TableType.USERDEFINED) {
                m_tableType = 2;
            } else if (modelTypeType == TableType.EXTENDED) {
                m_tableType = 4;
            } else if (modelTypeType == TableType.DOCSTORE) {
                m_tableType = 5;
            } else {
                m_tableType = 0;
            }
        }
        // [0] is the temporary flag and [1] the temporary type string. The misc flag is set only
        // when these exist, so tables without them are queried again on the next populate.
        Object ret[] = JdbcExtended.getTempTypeProperties(connection, getSchema(), getPersistentName());
        if (ret!= null && ret[0] != null) {
            m_isTempTable = ((Boolean)ret[0]).booleanValue();
            m_tempTableType = ((String)ret[1]);    
            m_tableMiscPopulated = true;
        }    
    }
    
    private void populatePartitionSpec(Connection connection, String schema, String name) throws SQLException {
    	// Stored as returned, possibly null; getCreateSQL ignores values of one character or less.
    	m_partitionSpec = JdbcExtended.getPartitionSpec(connection, getSchema(), getPersistentName());
    	m_partitionSpecPopulated = true;
    }
    
    private void populateNDBMemoryTableDetails(Connection connection, String schema, String name, int tableType, IProgressMonitor monitor) throws SQLException {
    	// The flag is set even if the result is null, so the query is not repeated until
    	// setAllPopulatedFlags(false) runs; an exception from the query leaves it unset.
    	m_memory = JdbcExtended.getNDBMemoryTableDetails(connection, getSchema(), getPersistentName(), tableType, monitor);
    	m_memoryPopulated = true;
    }
    
  
    public void populateIndexes(Connection connection, String schema, String table) throws SQLException {
        ResultSet rsIndexes = null;
        String indexName;
        String indexType;
        String name;

        int indexPos = 0;
        // Index objects keyed by index name, so several result rows for one index add columns to
        // the same object.
        Hashtable<String, MainIndex> tmpIndexs = new Hashtable<String, MainIndex>();

        // Clear the Indexes List
        m_indexes.clear();

        try {
        	ResultSet tokenSeparatorResult = null;
        	 // A row in M_FEATURES for the full-text TOKEN_SEPARATORS feature switches on token
        	 // separator support, which decides whether that column is read below.
        	 PreparedStatement stmt = connection
                     .prepareStatement("SELECT * from SYS.M_FEATURES where COMPONENT_NAME='FULLTEXTINDEX' and FEATURE_NAME='TOKEN_SEPARATORS'");
        	 tokenSeparatorResult = stmt.executeQuery();
        	 if (tokenSeparatorResult.next()) {
        		setTokenSeparatorsSupported(true);
        	 }
        	 
            // Lists every index of the table except the primary key, whose columns are marked
            // through their key position in populateColumns.
            stmt = connection
                    .prepareStatement("SELECT * FROM \"SYS\".\"INDEXES\" WHERE SCHEMA_NAME = ? AND TABLE_NAME = ? AND (CONSTRAINT IS NULL OR CONSTRAINT != 'PRIMARY KEY')");
            stmt.setString(1, schema);
            stmt.setString(2, table);
            rsIndexes = stmt.executeQuery();
            
            // Read the Indexes of the selected Table
            while (rsIndexes != null && rsIndexes.next()) {
            	indexName = rsIndexes.getString("INDEX_NAME");
            	indexType = rsIndexes.getString("INDEX_TYPE");

                // Three paths by type: full-text, plain INDEX (built as an SDBIndex that also
                // keeps its catalog definition), and any other type (built as a base MainIndex).
                MainIndex.INDEX_TYPE type = MainIndex.INDEX_TYPE.getTypeByName(indexType);
                
                if (type == MainIndex.INDEX_TYPE.FULLTEXT_INDEX) {
	                boolean textMining = false;	
	                boolean textAnalysis = false;
	                String token_separator = null;
	                ResultSet rsFullTextIndex = null;
	                ResultSet statusResult = null;
	                try {
	                	PreparedStatement stmt3 = null;
	                	// Returns one row per indexed column of this full-text index, joined on
	                	// index_oid.
	                	stmt3 = connection.prepareStatement("select T1.*,T2.COLUMN_NAME "
	                			+ "from PUBLIC.FULLTEXT_INDEXES T1 "
	                			+ "join PUBLIC.INDEX_COLUMNS t2 on t1.index_oid=t2.index_oid " 
	                			+ "WHERE T1.schema_name = ? and T1.table_name = ? " 
	                			+ "AND T1.INDEX_NAME = ?");
	                	stmt3.setString(1, schema);
	                    stmt3.setString(2, table);
	                    stmt3.setString(3,indexName);
	                	rsFullTextIndex = stmt3.executeQuery();
	    	            while (rsFullTextIndex != null && rsFullTextIndex.next()) {
	        	        	 name = rsFullTextIndex.getString("INDEX_NAME");
	        	        	 String languageColumn = rsFullTextIndex.getString("LANGUAGE_COLUMN");
		        	         String mimeTypeColumn = rsFullTextIndex.getString("MIME_TYPE_COLUMN");
		        	         String mimeType = rsFullTextIndex.getString("MIME_TYPE");
		        	         String languageDetection = rsFullTextIndex.getString("LANGUAGE_DETECTION");
		                     // An unquoted language list is quoted item by item, e.g. "EN DE"
		                     // becomes "'EN','DE'". A value that already contains a quote is kept
		                     // as is.
		                     if (!languageDetection.contains("'")) {
		                      	  String[] split = languageDetection.split(" ");
		                      	  StringBuffer strBuffer = new StringBuffer();
		                      	  for (String str : split) {
		                      		strBuffer.append("'" + str + "'");
		                      		strBuffer.append(",");
		                      	  }
		                      	  languageDetection = strBuffer.substring(0, strBuffer.length() - 1);
		                     }
		        	         // These catalog flags arrive as strings, and "TRUE" in any case
		        	         // counts as true.
		        	         boolean fastPreprocess = rsFullTextIndex.getString("FAST_PREPROCESS").equalsIgnoreCase("TRUE") ? true : false;
		        	         boolean fuzzySearchIndex = rsFullTextIndex.getString("FUZZY_SEARCH_INDEX").equalsIgnoreCase("TRUE") ? true : false;
		        	         boolean searchOnly = rsFullTextIndex.getString("SEARCH_ONLY").equalsIgnoreCase("TRUE") ? true : false;
		        	         boolean isExplicit = rsFullTextIndex.getString("IS_EXPLICIT").equalsIgnoreCase("TRUE") ? true : false;
		        	         int flushAfterDocuments = rsFullTextIndex.getInt("FLUSH_AFTER_DOCUMENTS");
		        	         int flushEveryMinutes = rsFullTextIndex.getInt("FLUSH_EVERY_MINUTES");
		        	         String configuration = rsFullTextIndex.getString("CONFIGURATION");
		        	         String columnName = rsFullTextIndex.getString("COLUMN_NAME");
		        	         String phraseIndexRatio = String.valueOf(rsFullTextIndex.getFloat("PHRASE_INDEX_RATIO"));
		        	         if (isTokenSeparatorsSupported()) {
		        	        	 token_separator = rsFullTextIndex.getString("TOKEN_SEPARATORS");
		        	         }
		        	         // These two compare exactly with "TRUE". Once true, they stay true
		        	         // for the remaining rows of this index.
		        	         if(rsFullTextIndex.getString("TEXT_MINING").equals("TRUE")) {
		        	        	 textMining = true;
		        	         }
		        	         if (rsFullTextIndex.getString("TEXT_ANALYSIS").equals("TRUE")) {
		        	        	 textAnalysis = true;
		        	         }
		        	         
		        	         // The first row builds the index with all its settings; later rows
		        	         // for the same name only add their column.
		        	         FullTextIndex index = (FullTextIndex) tmpIndexs.get(indexName);
			 	             if (index == null) {
			 	            	boolean disabled = false;
				                // indexPos counts new indexes across all three paths, giving 1, 2,
				                // 3 and so on in catalog order.
				                indexPos++;
				                index = new FullTextIndex(schema, table, name, indexType, columnName, languageColumn, mimeTypeColumn, mimeType, 
				                		languageDetection, fastPreprocess, fuzzySearchIndex, searchOnly, isExplicit, String.valueOf(flushAfterDocuments), 
				                		String.valueOf(flushEveryMinutes), configuration, phraseIndexRatio, textMining, textAnalysis, 2, token_separator,isTokenSeparatorsSupported());
				                index.setMode(m_mode);
				                index.setIndexPosition(indexPos);
				                index.setPos(indexPos);
				                
				             	// Queue status is read only when flushing is configured. Each
				             	// status row sets the flag, so the last row read decides it; for
				             	// example, rows ACTIVE then any other status leave it false.
				             	if (flushAfterDocuments > 0 || flushEveryMinutes > 0) {
				             		stmt3 = connection
				                        .prepareStatement("SELECT DISTINCT STATUS FROM SYS.M_FULLTEXT_QUEUES WHERE TABLE_NAME=? AND COLUMN_NAME=?");
				             		stmt3.setString(1, table);
				             		stmt3.setString(2, columnName);
				             		statusResult = stmt3.executeQuery();
				             		while (statusResult.next())  {
				             			String queueStatus = statusResult.getString("STATUS");
				            			if (queueStatus.equals("ACTIVE")) {
				            				index.setQueueStatus(true);
				            				continue;
				            			}
				            			index.setQueueStatus(false);
				                	}
				                }
					            addIndex(index);
					            tmpIndexs.put(indexName, index);
		        	         }  	 
	    		            // Every full-text column is added as ascending with position 1.
	    		            IndexColumn ic = new IndexColumn(columnName, "ASC", 1);
	    		            index.addIndexColumn(ic);
	    		            
	    	            }	
		                          		
	                } catch (SQLException ex) {
	                    throw ex;
	                } finally {
	                	 if (rsFullTextIndex != null) {
	                         rsFullTextIndex.close();
	                     }
	                }
                } else if (type == MainIndex.INDEX_TYPE.INDEX) {
                	ResultSet rsSqlIndex = null;
                	try {
                		// Populate the Columns for this Index
                		stmt = connection
                                .prepareStatement("SELECT CASE I.CONSTRAINT WHEN 'NOT NULL UNIQUE' THEN 'FALSE' WHEN 'PRIMARY KEY' THEN 'FALSE' WHEN 'UNIQUE' THEN 'FALSE' ELSE 'TRUE' END NON_UNIQUE, I.INDEX_NAME INDEX_NAME, POSITION ORDINAL_POSITION, COLUMN_NAME, CASE ASCENDING_ORDER WHEN 'TRUE' THEN 'A' WHEN 'FALSE' THEN 'D' END ASC_OR_DESC FROM SYS.INDEXES I , SYS.INDEX_COLUMNS C WHERE I.SCHEMA_NAME = ? AND I.TABLE_NAME = ? AND I.INDEX_NAME = ? AND I.INDEX_OID = C.INDEX_OID AND (I.CONSTRAINT IS NULL OR I.CONSTRAINT != 'PRIMARY KEY') ORDER BY NON_UNIQUE,  INDEX_NAME, ORDINAL_POSITION");
                		stmt.setString(1, schema);
                		stmt.setString(2, table);
                		stmt.setString(3, indexName);
                		rsSqlIndex = stmt.executeQuery();
                		
                		// Loop through the Columns and add it to the Index Object for this selected Index
                		while (rsSqlIndex.next()) {
                			boolean nonUnique = rsSqlIndex.getBoolean("NON_UNIQUE");
                			int ordinalPosition = rsSqlIndex.getInt("ORDINAL_POSITION");
                			String colName = rsSqlIndex.getString("COLUMN_NAME");
                			String sorting = rsSqlIndex.getString("ASC_OR_DESC");
                			
                			MainIndex index = (MainIndex) tmpIndexs.get(indexName);
                			// The first row decides uniqueness and records its ordinal position as
                			// the index position; later rows only add columns.
                			if (index == null) {
                				boolean disabled = false;
                				indexPos++;
                				index = new SDBIndex(schema, table, indexName, indexType);
                				index.setNonUnique(nonUnique);
                				index.setDisabled(disabled);
                				index.setIndexPosition(ordinalPosition);
                				index.setPos(indexPos);
                				index.setMode(m_mode);
                                // Plain indexes also keep their catalog definition text.
                                String definition= com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getCatalogDefinition(connection, schema, indexName);
                                index.setDefinition(definition);
                				addIndex(index);
                				tmpIndexs.put(indexName, index);
                				
                			}
                			// Add the current column info to the Index Object
                			IndexColumn ic = new IndexColumn(colName, sorting, ordinalPosition);
                			index.addIndexColumn(ic);
                		}
                	} catch (SQLException ex) {
                		throw ex;
                	} finally {
                		try { if (rsSqlIndex != null) { rsSqlIndex.close(); } } catch (SQLException e) {}
                	}
                	
                } else {
                	ResultSet rsSqlIndex = null;
                	boolean indexFound = false;
                	try {
                		// Populate the Columns for this Index
                		stmt = connection
                                .prepareStatement("SELECT CASE I.CONSTRAINT WHEN 'NOT NULL UNIQUE' THEN 'FALSE' WHEN 'PRIMARY KEY' THEN 'FALSE' WHEN 'UNIQUE' THEN 'FALSE' ELSE 'TRUE' END NON_UNIQUE, I.INDEX_NAME INDEX_NAME, POSITION ORDINAL_POSITION, COLUMN_NAME, CASE ASCENDING_ORDER WHEN 'TRUE' THEN 'A' WHEN 'FALSE' THEN 'D' END ASC_OR_DESC FROM SYS.INDEXES I , SYS.INDEX_COLUMNS C WHERE I.SCHEMA_NAME = ? AND I.TABLE_NAME = ? AND I.INDEX_NAME = ? AND I.INDEX_OID = C.INDEX_OID AND (I.CONSTRAINT IS NULL OR I.CONSTRAINT != 'PRIMARY KEY') ORDER BY NON_UNIQUE,  INDEX_NAME, ORDINAL_POSITION");
                		stmt.setString(1, schema);
                		stmt.setString(2, table);
                		stmt.setString(3, indexName);
                		rsSqlIndex = stmt.executeQuery();
                		
                		// Loop through the Columns and add it to the Index Object for this selected Index
                		while (rsSqlIndex.next()) {
                			indexFound = true;
                			boolean nonUnique = rsSqlIndex.getBoolean("NON_UNIQUE");
                			int ordinalPosition = rsSqlIndex.getInt("ORDINAL_POSITION");
                			String colName = rsSqlIndex.getString("COLUMN_NAME");
                			String sorting = rsSqlIndex.getString("ASC_OR_DESC");
                			
                			MainIndex index = (MainIndex) tmpIndexs.get(indexName);
                			if (index == null) {
                				boolean disabled = false;
                				indexPos++;
                				index = new MainIndex(schema, table, indexName, indexType);
                				index.setNonUnique(nonUnique);
                				index.setDisabled(disabled);
                				index.setIndexPosition(ordinalPosition);
                				index.setPos(indexPos);
                				index.setMode(m_mode);
                				addIndex(index);
                				tmpIndexs.put(indexName, index);
                			}
                			// Add the current column info to the Index Object
                			IndexColumn ic = new IndexColumn(colName, sorting, ordinalPosition);
                			index.addIndexColumn(ic);
                		}
                	} catch (SQLException ex) {
                		throw ex;
                	} finally {
                		try { if (rsSqlIndex != null) { rsSqlIndex.close(); } } catch (SQLException e) {}
                	}
                	// An index with no column rows is still added, without columns, so it still
                	// appears in the index list.
                	if (!indexFound) {
	                	indexPos++;
	                	MainIndex index = new MainIndex(schema, table, indexName, indexType);
	                	index.setPos(indexPos);
	                	index.setMode(m_mode);
	                	addIndex(index);
	                	tmpIndexs.put(indexName, index);
                	}
                }
            }

        } catch (SQLException ex) {
            throw ex;
        } finally {
            try { if (rsIndexes != null) { rsIndexes.close(); } } catch (SQLException e) {}
        }
        
        // Marked populated only after every query succeeded; any SQLException propagates before
        // this point.
        m_indexesPopulated = true;
    }
    
    /**
     * Loads the columns of the selected table.
     * 
     * @throws SQLException
     */
    @Override
    protected void populateColumns(Connection connection, String schema, String table) throws SQLException {
        ResultSet result = null, resultKey = null;
        String column = null, type = null, defaultValue = null, comment;
        boolean nullable = true;
        String precision = "", scale = "", trexType, compression_type, index_type;
        int pos = -1, keyPos = -1;
        // Maps each primary key column name to its KEY_SEQ.
        Hashtable<String, Integer> primKeys = new Hashtable<String, Integer>();
        SDBIndex primKeyIndex = null;
        
        for (int i = 0; i < m_indexes.size(); i++) { // look for primary key in index
            MainIndex index = (MainIndex) m_indexes.get(i);
            if (index instanceof SDBIndex) {
                // A candidate must be unique and have as many columns as primKeys holds at this
                // point. A mismatch in any column clears the candidate and stops the check.
                if (!((SDBIndex)index).getNonUnique() && ((SDBIndex)index).getIndexColumns().size()==primKeys.size()) {
                   for (int j = 0; j < ((SDBIndex)index).getIndexColumns().size(); j++) {
               
                       if (!((IndexColumn) ((SDBIndex)index).getIndexColumns().get(j)).getName().equals(primKeys.get(j))) {
                           primKeyIndex = null;
                           break;
                       } else {
                           primKeyIndex = (SDBIndex) index;
                       } 
                   }
                }
            }
        }
        // A match found by the scan is dropped from m_indexes before columns load.
        if (primKeyIndex != null) {
            m_indexes.remove(primKeyIndex);
        }
        
        try {
            // Kept for getSQL mode 2.
            m_definition=com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getCatalogDefinition(connection, schema, table);
            
            // load the table columns and the primary keys
            result = com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getTableColumns(connection, schema, table);
            // Primary keys come from standard JDBC metadata; for example, key (ID, TS) gives ID→1
            // and TS→2.
            resultKey = connection.getMetaData().getPrimaryKeys(null, schema, table);
            while (resultKey.next()) {
                column = resultKey.getString("COLUMN_NAME");
                keyPos = resultKey.getInt("KEY_SEQ");
                primKeys.put(column, new Integer(keyPos));
            }

            while (result.next()) {
                // read some metadata info of the selected table column
                column = result.getString("COLUMN_NAME");

                pos = result.getInt("ORDINAL_POSITION");
                
                
                type = result.getString("TYPE_NAME");
                
                int tmpInt2;
                // Size and decimal digits are kept as strings. JDBC getInt returns 0 for SQL NULL,
                // so a type without a scale gets "0".
                tmpInt2 = result.getInt("COLUMN_SIZE");
                precision = Integer.toString(tmpInt2);
                
                tmpInt2 = result.getInt("DECIMAL_DIGITS");
                scale = Integer.toString(tmpInt2);
                
                // NULLABLE is inverted further down into the not-null flag passed to NDBColumn.
                nullable = result.getBoolean("NULLABLE");

                defaultValue = result.getString("COLUMN_DEF");

                // Columns outside the key get -1, so keyPos > 0 marks key columns in both SQL
                // builders.
                Integer temp = primKeys.get(column);
                if (temp != null) {
                    keyPos = temp.intValue();
                } else {
                    keyPos = -1;
                }
                trexType = result.getString("CS_DATA_TYPE_NAME");
                comment = result.getString("REMARKS");
                
                // Compression and Index schema
                compression_type = result.getString("COMPRESSION_TYPE");
                index_type = result.getString("INDEX_TYPE");
                // create a new column
                
                NDBColumn col = new NDBColumn(schema, table, column, pos, type, trexType, precision, scale, keyPos, !nullable, defaultValue, true, compression_type, index_type, comment);

                // add the column to the Columns instance variable
                m_columns.add(col);
            }

        } catch (SQLException ex) {
            throw ex;
        } finally {
            try { if (result != null ) { result.close(); } } catch (SQLException e) {}
            try { if (resultKey != null ) { resultKey.close(); } } catch (SQLException e) {}
        }
        // Set only after all rows were read without an exception.
        m_columnsPopulated = true;
    }
 
    @Override
    protected void setAllPopulatedFlags(boolean value) {
        // Covers columns, indexes, misc, memory and partition spec; the foreign key and constraint
        // flags are not touched.
        m_columnsPopulated = value;
        m_indexesPopulated = value;
        m_tableMiscPopulated = value;
        m_memoryPopulated = value;
        m_partitionSpecPopulated = value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.sql.dbutil.SDBTable#getAlterTable()
     */
    @Override
    public SDBTable getAlterTable() {
        return m_alterTable;
    }

    /**
     * Creates a new column
     * 
     * @return NDBColumn instance which is created
     */
    public final NDBColumn createColumn() {
        // In alter mode the new column takes the snapshot's table name, so prepareForAlter must
        // have run; otherwise it takes the current name. Defaults are VARCHAR with precision 1 at
        // the next free position.
        NDBColumn col = new NDBColumn(m_schema, this.getMode() == 1 ? this.getAlterTable().getName() : m_name, "", -1, "", "", "", "", -1,
                false, "", false, null, null, "");
        col.setPos(getNextPos());
        col.setType("VARCHAR");
        col.setPrecisionAndScale("1", "");
        m_columns.add(col);
        return col;
    }

    public final NDBMemoryTableDetails getMemory() {
        // Null until memory details are loaded.
        return m_memory;
    }
    
    /**
     * Clears all TREX type entries of all table columns
     * 
     */
    public void clearAllTREXTypes() {
        // Sets every column's TREX type to the empty string.
        for (int i = 0; i < m_columns.size(); i++) {
            NDBColumn col = (NDBColumn) m_columns.get(i);
            col.setTrexType("");
        }
    }

    /**
     * Gets the array having the list of FKs
     * 
     * @return array having the list of FKs
     */
    public Object[] getForeignKeys() {
        // Returns a new array, so changes to it do not affect the table's list.
        return m_foreignKeys.toArray();
    }

    /**
     * Removes all Fks
     * 
     */
    private void removeAllForeignKeys() {
        m_foreignKeys.removeAllElements();
    }

    /**
     * Adds the FKs to the vector object
     * 
     * @param fk
     *            Value for FKs
     */
    public void addForeignKey(SDBForeignKey fk) {
        m_foreignKeys.add(fk);
    }

    /**
     * Removes the specified value from the FKs list
     * 
     * @param fk
     *            Value for removing
     */
    public void removeForeignKey(SDBForeignKey fk) {
        // Removes the first equal entry; a missing one is ignored.
        if (!m_foreignKeys.remove(fk)) {
            return;
        }
    }

    /**
     * Gets whether the FKs were loaded
     * 
     * @return true if FKs were loaded else false
     */
    public boolean getForeignKeysPopulated() {
        return m_foreignKeysPopulated;
    }

    /**
     * Gets the memory populated
     * 
     * @return true if memory populated else false
     */
    public boolean getMemoryPopulated() {
        return m_memoryPopulated;
    }
    
    /**
     * Gets the partition spec populated
     * 
     * @return true if partition spec populated else false
     */
    public final boolean getPartitionSpecPopulated() {
        return m_partitionSpecPopulated;
    }

    /**
     * Gets the status of constraints populated
     * 
     * @return true if constraints populated else false
     */
    public boolean getConstraintsPopulated() {
        return m_constraintsPopulated;
    }

    /**
     * Creates an empty SDBConstraint object and adds it to vector object
     * 
     */
    public SDBConstraint createConstraint() {
        // Numbered one past the current count, e.g. with two constraints the new one gets 3. It is
        // created with the CHECK kind and two empty strings, prepared for alter right away, then
        // added.
        SDBConstraint constr = new SDBConstraint("", "", "CHECK", m_constraints.size() + 1);
        constr.prepareForAlter();
        m_constraints.add(constr);
        return constr;
    }

    /**
     * Removes constraint from Vector array
     * 
     * @param constr
     *            The constraint which needs to be removed
     */
    public void removeConstraint(SDBConstraint constr) {
        // Removes the first equal entry; a missing one is ignored.
        if (!m_constraints.remove(constr)) {
            return;
        }
    }

    /**
     * Gets the array having list of constraint
     * 
     * @return array having list of constraint
     */
    public Object[] getConstraints() {
        return m_constraints.toArray();
    }

    /**
     * Removes all constraints from vector object
     * 
     */
    private void removeAllConstraints() {
        m_constraints.removeAllElements();
    }
    
    /**
     * Sets the type of table into integer
     * 
     * @param tableType
     */
    public final void setTableType(int tableType) {

        // No range check is made. Codes other than 0, 1 and 4 get no store keyword in the SQL
        // builders, and 2 builds a table type.
        m_tableType = tableType;
    }
    
    /**
     * Gets the type of table as int
     * 
     * @return type of table
     */
    public final int getTableType() {
        return m_tableType;
    }

    /**
     * Gets the partition spec set for this table
     * 
     * @return partition spec
     */
  
    public final String getPartitionSpec() {
        return m_partitionSpec;
    }
    
    /**
	 * @return the runtimeInfo
	 */
	public TableRuntimeInfo getTableRuntimeInfo() {
		return m_tableRuntimeInfo;
	}
	/**
	 * @param runtimeInfo the runtimeInfo to set
	 */
	public void setTableRuntimeInfo(TableRuntimeInfo runtimeInfo) {
		m_tableRuntimeInfo = runtimeInfo;
	}
	
	public boolean getIsTempTable() {
        return m_isTempTable; 
    } 
    
    public void setIsTempTable(boolean isTempTable) {
        m_isTempTable = isTempTable;                       
    }
    
    public String getTempTableType() {
        return m_tempTableType;
    }
    
    public void setTempTableType (String tempTableType) {
        m_tempTableType = tempTableType;
    }
    
    public boolean getTextAnalysisSupported() {
    	// Starts true, and no method here changes it.
    	return m_textAnalysisSupported;
    }

	public boolean isTokenSeparatorsSupported() {
		return m_tokenSeparatorsSupported;
	}

	public void setTokenSeparatorsSupported(boolean m_tokenSeparatorsSupported) {
		// Called by populateIndexes before any full-text index is read.
		this.m_tokenSeparatorsSupported = m_tokenSeparatorsSupported;
	}
}
