/*
 * Supplies the rows for a blocked-transactions table by querying service threads joined with
 * connections, blocked transactions, transactions and session context, giving one row per thread
 * whose connection's transaction has a lock owner. After each refresh, a second query with three
 * parameters fetches the connection of each distinct lock owner and inserts that row into the
 * table beside the rows it blocks. Both queries are assembled from fixed fragments plus optional
 * session-hiding filters read from the shared toolbar helper. The superclass runs the first query
 * with getFromPart as its source. The COLUMN constants name the visible columns and supply their
 * captions, defaults and tooltips. The HIDDEN_FIELDS constants are always fetched so that the
 * post-processing can find owners, hosts and timestamps by column index.
 */
package com.sap.ndb.studio.admin.performance.transactions;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.PerformanceToolbarUtil;
import com.sap.ndb.studio.dataexplorer.DataExplorerPlugin;
import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;
import com.sap.ndb.studio.dataexplorer.datatable.impl.AbstractDataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.provider.ProgressMonitor;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryDataTableProvider;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DataTableProvider for Blocked Transactions.
 * 
 */
@SuppressWarnings("restriction")
public class BlockedTransactionsDataTableProvider extends QueryDataTableProvider {

	
	/**
	 * Blockings 1
	 */
	private static final String SQL_BLOCKED1 = "(SELECT ";
	
	
		
	/**
	 * Blockings 2
	 */
	private static final String SQL_BLOCKED2 = new StringBuilder()
			        .append("\"THREADS\".\"HOST\" \"HOST\",")
					.append("\"THREADS\".\"PORT\",")
					.append("\"THREADS\".\"SERVICE_NAME\",")
					.append("\"THREADS\".\"HIERARCHY\",")
					.append("\"THREADS\".\"CONNECTION_ID\" \"CONNECTION_ID\",")
					.append("\"THREADS\".\"THREAD_ID\",")
					.append("\"THREADS\".\"THREAD_TYPE\",")
					.append("\"THREADS\".\"THREAD_METHOD\",")
					.append("\"THREADS\".\"THREAD_DETAIL\",")
					.append("\"THREADS\".\"DURATION\",")
					.append("\"THREADS\".\"CALLER\",")
					.append("\"THREADS\".\"CALLING\",")
					.append("\"THREADS\".\"USER_NAME\",")
					.append("\"THREADS\".\"APPLICATION_USER_NAME\",")
					.append("\"CONN\".\"TRANSACTION_ID\" \"TRANSACTION_ID\",")
					.append("\"CONN\".\"START_TIME\",")
					.append("\"CONN\".\"IDLE_TIME\",")
					.append("\"CONN\".\"CONNECTION_STATUS\",")
					.append("\"CONN\".\"CLIENT_HOST\",")
					.append("\"CONN\".\"CLIENT_IP\",")
					.append("\"CONN\".\"CLIENT_PID\",")
					.append("\"CONN\".\"CONNECTION_TYPE\",")
					.append("\"CONN\".\"OWN\",")
					.append("\"CONN\".\"IS_HISTORY_SAVED\",")
					.append("\"CONN\".\"MEMORY_SIZE_PER_CONNECTION\",")
					.append("\"CONN\".\"AUTO_COMMIT\",")
					.append("\"CONN\".\"LAST_ACTION\",")
					.append("\"CONN\".\"CURRENT_STATEMENT_ID\",")
					.append("\"CONN\".\"CURRENT_OPERATOR_NAME\",")
					.append("\"CONN\".\"FETCHED_RECORD_COUNT\",")
					.append("\"CONN\".\"SENT_MESSAGE_SIZE\",")
					.append("\"CONN\".\"SENT_MESSAGE_COUNT\",")
					.append("\"CONN\".\"RECEIVED_MESSAGE_SIZE\",")
					.append("\"CONN\".\"RECEIVED_MESSAGE_COUNT\",")
					.append("\"CONN\".\"CREATOR_THREAD_ID\",")
					.append("\"CONN\".\"CREATED_BY\",")
					.append("\"CONN\".\"IS_ENCRYPTED\",")
					.append("\"CONN\".\"END_TIME\",")
					.append("\"CONN\".\"USER_NAME\" \"LOCK_OWNER_USER_NAME\",")
					.append("\"BLOCKED\".\"BLOCKED_TRANSACTION_ID\" \"BLOCKED_TRANSACTION_ID\",")
					.append("\"BLOCKED\".\"BLOCKED_UPDATE_TRANSACTION_ID\",")
					.append("\"BLOCKED\".\"LOCK_OWNER_TRANSACTION_ID\",")
					.append("\"BLOCKED\".\"LOCK_OWNER_UPDATE_TRANSACTION_ID\",")
					.append("\"BLOCKED\".\"BLOCKED_TIME\" \"BLOCKED_TIME_STAMP\",")
					.append("\"BLOCKED\".\"WAITING_RECORD_ID\",")
					.append("\"BLOCKED\".\"WAITING_SCHEMA_NAME\",")
					.append("\"BLOCKED\".\"LOCK_TYPE\",")
					.append("\"BLOCKED\".\"LOCK_MODE\",")
					.append("\"BLOCKED\".\"WAITING_OBJECT_NAME\",")
					.append("\"BLOCKED\".\"WAITING_OBJECT_TYPE\",")
					.append("\"TRANS2\".\"TRANSACTION_ID\" \"TRANS2_TRANSACTION_ID\",") 		
					.append("\"TRANS4\".\"HOST\" \"TRANS4_HOST\",") 		
					.append("\"TRANS4\".\"PORT\" \"TRANS4_PORT\",")
					.append("\"TRANS4\".\"TRANSACTION_ID\" \"TRANS4_TRANSACTION_ID\",") 		
					.append("\"APPLICATIONSOURCE\".\"VALUE\" \"APPLICATIONSOURCE\",")
					.append("\"APPLICATION\".\"VALUE\" \"APPLICATION\",")
	
					.append("\"TRANS1\".\"HOST\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS1_HOST).append("\",")
					.append("\"TRANS1\".\"PORT\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS1_PORT).append("\",")
					.append("\"TRANS1\".\"TRANSACTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS1_TRANSACTION_ID).append("\",")
					.append("\"TRANS3\".\"CONNECTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS3_CONNECTION_ID).append("\",")
					.append("\"TRANS4\".\"CONNECTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS4_CONNECTION_ID).append("\",")
					
					.append("\"BLOCKED\".\"BLOCKED_TRANSACTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_BLOCKED_TRANSACTION_ID).append("\",")
	
					.append("\"THREADS\".\"HOST\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_HOST).append("\",")
					.append("\"THREADS\".\"PORT\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_PORT).append("\",")
					.append("\"BLOCKED\".\"BLOCKED_TIME\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_BLOCKED_TIME_STAMP).append("\",") 
					.append("\"BLOCKED\".\"LOCK_OWNER_TRANSACTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_LOCK_OWNER_TRANSACTION_ID).append("\",") 
					
					.append("\"BLOCKED\".\"BLOCKED_UPDATE_TRANSACTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_BLOCKED_UPDATE_TRANSACTION_ID).append("\",")
					.append("\"BLOCKED\".\"LOCK_OWNER_UPDATE_TRANSACTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID).append("\",")

	
					.append("1 \"" ).append( HIDDEN_FIELDS.HIDDEN_FIELD_IS_BLOCKED).append("\"")
	
					.append(" from public.m_service_threads as threads")
					.append(" LEFT OUTER JOIN SYS.M_SESSION_CONTEXT APPLICATIONSOURCE on threads.CONNECTION_ID=APPLICATIONSOURCE.CONNECTION_ID AND APPLICATIONSOURCE.KEY='APPLICATIONSOURCE'")
					.append(" LEFT OUTER JOIN SYS.M_SESSION_CONTEXT APPLICATION  ON APPLICATIONSOURCE.CONNECTION_ID=APPLICATION.CONNECTION_ID AND APPLICATION.KEY='APPLICATION'")
					.append(" left outer join m_connections as conn on")
					.append(" threads.connection_id = conn.connection_id")
					.append(" left outer join m_blocked_transactions as blocked on")
					.append(" conn.transaction_id = ")
					.append(" (select transaction_id from m_transactions where")
					.append(" update_transaction_id = blocked.blocked_update_transaction_id")
					.append(" and transaction_type = 'USER TRANSACTION')")
					.append(" left outer join m_transactions as trans1 on")
					.append(" (trans1.update_transaction_id = blocked.lock_owner_update_transaction_id")
					.append(" and trans1.transaction_type = 'USER TRANSACTION')")
					.append(" left outer join m_transactions as trans2 on")
					.append(" (trans2.update_transaction_id = blocked.blocked_update_transaction_id")
					.append(" and trans2.transaction_type = 'USER TRANSACTION')")
					.append(" left outer join m_transactions as trans3 on")
					.append(" (trans3.update_transaction_id = blocked.lock_owner_update_transaction_id")
					.append(" and trans3.host = blocked.host")
					.append(" and trans3.transaction_id = blocked.lock_owner_transaction_id")
					.append(" and trans3.transaction_type = 'EXTERNAL TRANSACTION')")
					.append(" left outer join m_transactions as trans4 on")
					.append(" (trans4.update_transaction_id = blocked.blocked_update_transaction_id")
					.append(" and trans4.transaction_id = blocked.blocked_transaction_id")
					.append(" and trans4.host = blocked.host")
					.append(" and trans4.port = blocked.port ")
					.append(" and trans4.transaction_type = 'EXTERNAL TRANSACTION')").toString();
	
	
	
	/**
	 * Blockings 3
	 */
    private static final String SQL_BLOCKED3 = new StringBuilder()
			    .append(" WHERE LOCK_OWNER_TRANSACTION_ID != 0 ")
				.append("ORDER BY ")
				.append("\"BLOCKED\".\"LOCK_OWNER_UPDATE_TRANSACTION_ID\", ")
				.append("LOCK_OWNER_TRANSACTION_ID, ")
				.append("\"BLOCKED\".\"BLOCKED_TIME\" )").toString();
	
    
    /**
     * Blockers 1
     */
	private static final String SQL_BLOCKER1 = "SELECT ";
	
    /**
     * Blockers 2
     */
	private static final String SQL_BLOCKER2 = new StringBuilder()

					.append("\"CONN\".\"HOST\" \"HOST\",\"CONN\".\"PORT\",")
					.append("\"CONN\".\"CONNECTION_ID\" \"CONNECTION_ID\",")
					.append("\"CONN\".\"TRANSACTION_ID\" \"TRANSACTION_ID\",")
					.append("\"CONN\".\"START_TIME\",\"CONN\".\"IDLE_TIME\",")
					.append("\"CONN\".\"CONNECTION_STATUS\",\"CONN\".\"CLIENT_HOST\",")
					.append("\"CONN\".\"CLIENT_IP\",\"CONN\".\"CLIENT_PID\",")
					.append("\"CONN\".\"CONNECTION_TYPE\",\"CONN\".\"OWN\",")
					.append("\"CONN\".\"IS_HISTORY_SAVED\",\"CONN\".\"MEMORY_SIZE_PER_CONNECTION\",")
					.append("\"CONN\".\"AUTO_COMMIT\",\"CONN\".\"LAST_ACTION\",")
					.append("\"CONN\".\"CURRENT_STATEMENT_ID\",\"CONN\".\"CURRENT_OPERATOR_NAME\",")
					.append("\"CONN\".\"FETCHED_RECORD_COUNT\",\"CONN\".\"SENT_MESSAGE_SIZE\",")
					.append("\"CONN\".\"SENT_MESSAGE_COUNT\",\"CONN\".\"RECEIVED_MESSAGE_SIZE\",")
					.append("\"CONN\".\"RECEIVED_MESSAGE_COUNT\",\"CONN\".\"CREATOR_THREAD_ID\",")
					.append("\"CONN\".\"CREATED_BY\",\"CONN\".\"IS_ENCRYPTED\",")
					.append("\"CONN\".\"END_TIME\",\"CONN\".\"USER_NAME\" \"LOCK_OWNER_USER_NAME\",")

					.append("\"THREADS\".\"SERVICE_NAME\",\"THREADS\".\"HIERARCHY\",")
					.append("\"THREADS\".\"THREAD_ID\",\"THREADS\".\"THREAD_TYPE\",")
					.append("\"THREADS\".\"THREAD_METHOD\",\"THREADS\".\"THREAD_DETAIL\",")
					.append("\"THREADS\".\"DURATION\",\"THREADS\".\"CALLER\",")
					.append("\"THREADS\".\"CALLING\",\"THREADS\".\"USER_NAME\",")
					.append("\"THREADS\".\"APPLICATION_USER_NAME\",")

					.append("\"BLOCKED\".\"BLOCKED_TRANSACTION_ID\" \"BLOCKED_TRANSACTION_ID\",")
					.append("\"BLOCKED\".\"BLOCKED_UPDATE_TRANSACTION_ID\",")
					.append("Null \"LOCK_OWNER_TRANSACTION_ID\",")
					.append("\"BLOCKED\".\"LOCK_OWNER_UPDATE_TRANSACTION_ID\",")
					.append("\"BLOCKED\".\"BLOCKED_TIME\" \"BLOCKED_TIME_STAMP\",")
					.append("\"BLOCKED\".\"WAITING_RECORD_ID\",\"BLOCKED\".\"WAITING_SCHEMA_NAME\",")
					.append("\"BLOCKED\".\"LOCK_TYPE\",\"BLOCKED\".\"LOCK_MODE\",")
					.append("\"BLOCKED\".\"WAITING_OBJECT_NAME\",\"BLOCKED\".\"WAITING_OBJECT_TYPE\",")
					.append("\"APPLICATIONSOURCE\".\"VALUE\" \"APPLICATIONSOURCE\",")
					.append("\"APPLICATION\".\"VALUE\" \"APPLICATION\",")
					.append("\"BLOCKED\".\"LOCK_OWNER_UPDATE_TRANSACTION_ID\" \"").append(HIDDEN_FIELDS.HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID).append("\",")
					.append("0 \"")
					.append( HIDDEN_FIELDS.HIDDEN_FIELD_IS_BLOCKED).append("\"")
		
					.append(" FROM \"PUBLIC\".\"M_CONNECTIONS\" \"CONN\"")
					.append(" LEFT JOIN \"PUBLIC\".\"M_SERVICE_THREADS\" \"THREADS\"")
					.append(" ON \"CONN\".\"HOST\" = \"THREADS\".\"HOST\" AND \"CONN\".\"PORT\" = \"THREADS\".\"PORT\" AND \"CONN\".\"CONNECTION_ID\" = \"THREADS\".\"CONNECTION_ID\"")
					.append(" LEFT JOIN \"PUBLIC\".\"M_BLOCKED_TRANSACTIONS\" \"BLOCKED\"")
					.append(" ON \"CONN\".\"HOST\" = \"BLOCKED\".\"HOST\" AND \"CONN\".\"PORT\" = \"BLOCKED\".\"PORT\" AND \"CONN\".\"TRANSACTION_ID\" = \"BLOCKED\".\"LOCK_OWNER_TRANSACTION_ID\"")
					.append(" LEFT OUTER JOIN SYS.M_SESSION_CONTEXT APPLICATIONSOURCE on threads.CONNECTION_ID=APPLICATIONSOURCE.CONNECTION_ID AND APPLICATIONSOURCE.KEY='APPLICATIONSOURCE'")
					.append(" LEFT OUTER JOIN SYS.M_SESSION_CONTEXT APPLICATION ON APPLICATIONSOURCE.CONNECTION_ID=APPLICATION.CONNECTION_ID  AND APPLICATION.KEY='APPLICATION'")
					.toString();

    
    
    /**
     * Blockers 3
     */
    private static final String SQL_BLOCKER3 = new StringBuilder()
    		.append(" WHERE \"CONN\".\"TRANSACTION_ID\" = ? AND ")
			.append("\"CONN\".\"HOST\" = ? AND ")
			.append("\"BLOCKED\".\"LOCK_OWNER_UPDATE_TRANSACTION_ID\" = ? ORDER BY ")
			.append("\"BLOCKED\".\"BLOCKED_TIME\" ASC").toString();

    
    
    
	/**
	 * Supplies the version check and the hide-own, hide-idle and application-name flags that shape
	 * both queries; only the three-argument constructor sets it, while getFromPart and
	 * addBlockingTransaction read it.
	 */
	private PerformanceToolbarUtil toolbarUtil;

	
    /**
     * HIDDEN_FIELDS enumeration
     */
    public static enum HIDDEN_FIELDS {
        /**
         * Each name is appended into the SQL as a quoted alias and also requested as a result
         * column, so the same text identifies the column in both places; because none of these
         * names exists in COLUMN, refresh hides all of them.
         */
        HIDDEN_FIELD_LOCK_OWNER_TRANSACTION_ID,
        HIDDEN_FIELD_TRANS1_HOST,
        HIDDEN_FIELD_TRANS1_PORT,
        HIDDEN_FIELD_TRANS1_TRANSACTION_ID,
        /**
         * Holds the connection ID of an owner found as an external transaction;
         * addBlockingTransaction treats the Integer value -1 as the signal to take the owner's
         * transaction ID from TRANS1 instead.
         */
        HIDDEN_FIELD_TRANS3_CONNECTION_ID,
        HIDDEN_FIELD_TRANS4_CONNECTION_ID,
        
        /**
         * The blocked query also aliases several of these values under visible column names; the
         * hidden copies keep them available even when the user deselects the visible column.
         */
        HIDDEN_FIELD_BLOCKED_TRANSACTION_ID,
        HIDDEN_FIELD_BLOCKED_UPDATE_TRANSACTION_ID,
        HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID,
        HIDDEN_FIELD_HOST,
        HIDDEN_FIELD_PORT,   
        HIDDEN_FIELD_BLOCKED_TIME_STAMP,     	
    	/**
    	 * Set to the constant 1 in the blocked query and 0 in the blocker query, so each table row
    	 * records which of the two queries produced it.
    	 */
    	HIDDEN_FIELD_IS_BLOCKED 	
    };
    
    /**
     * COLUMN enumeration
     */
    public static enum COLUMN {
    	/**
    	 * Constant names must equal the SQL aliases or view column names that the queries return,
    	 * because refresh and the blocker-row copy match columns by name; the second argument
    	 * marks a column that is selected when no preferences exist.
    	 */
    	HOST("Host",true), 
    	SERVICE_NAME("Service", true),
    	CONNECTION_ID("Connection ID", true),
    	LOCK_OWNER_UPDATE_TRANSACTION_ID("Blocking Update Transaction ID", true),
    	BLOCKED_UPDATE_TRANSACTION_ID("Blocked Update Transaction ID", true),
    	TRANSACTION_ID("Transaction ID (Remote Transaction ID)", true),
    	/**
    	 * Filled from BLOCKED.LOCK_OWNER_TRANSACTION_ID in the blocked query, but the blocker
    	 * query selects Null under this label, so inserted owner rows leave this visible cell
    	 * empty.
    	 */
    	LOCK_OWNER_TRANSACTION_ID("Lock Owner Transaction ID (Remote Transaction ID)", true),    
    	BLOCKED_TIME_STAMP("Blocked Time Stamp", true), 	
    	
    	THREAD_DETAIL("Thread Detail", true), 
    	CURRENT_STATEMENT_ID("Current Stmt ID", true),
    	DURATION("Duration (ms)", true),
    	/**
    	 * Only lock type and lock mode carry a tooltip; refresh passes null for the other
    	 * constants and an empty string for names outside this enum.
    	 */
    	LOCK_TYPE("Transactional Lock Type", true,Messages.TRANSACTIONAL_LOCK_TYPE_XTOL),
    	LOCK_MODE("Transactional Lock Mode", true,Messages.TRANSACTIONAL_LOCK_MODE_XTOL),
    	WAITING_SCHEMA_NAME("Waiting Schema Name", true),
    	WAITING_OBJECT_NAME("Waiting Object Name", true),   
    	WAITING_RECORD_ID("Waiting Record ID", true),  
    	APPLICATIONSOURCE("Application Source", true),
    	APPLICATION_USER_NAME("Application User", true),
    	APPLICATION("Application", true),
    	USER_NAME("User", true),

    	CLIENT_HOST("Client Host", true),
    	CLIENT_PID("Client PID", true),
    	CALLING("Calling", true),
    	CALLER("Caller", true),
    	LOCK_OWNER_USER_NAME("Lock Owner User Name", true),
    	/**
    	 * From here on the constants use the one-argument constructor, so they are not defaults
    	 * and appear only when the preferences name them.
    	 */
    	THREAD_ID("Thread ID"),
    	PORT("Port"),
    	HIERARCHY("Hierarchy"),
    	THREAD_TYPE("Thread Type"),
    	THREAD_METHOD("Thread Method"),
    	START_TIME("Start Time"),
    	IDLE_TIME("Idle Time"),
    	CONNECTION_STATUS("Connection Status"),
    	
    	CLIENT_IP("Client IP"),
    	CONNECTION_TYPE("Connection Type"),
    	OWN("Own"),
    	IS_HISTORY_SAVED("Is History Saved"),
    	MEMORY_SIZE_PER_CONNECTION("Memory Size Per Connection"),
    	AUTO_COMMIT("Auto Commit"),
    	LAST_ACTION("Last Action"),
    	CURRENT_OPERATOR_NAME("Current Operator Name"),
    	FETCHED_RECORD_COUNT("Fetched Record Count"),
    	SENT_MESSAGE_SIZE("Sent Message Size"),
    	SENT_MESSAGE_COUNT("Sent Message Count"),
    	RECEIVED_MESSAGE_SIZE("Received Message Size"),
    	RECEIVED_MESSAGE_COUNT("Received Message Count"),
    	CREATOR_THREAD_ID("Creator Thread ID"),
    	CREATED_BY("Created By"),
    	IS_ENCRYPTED("Is Encrypted"),
    	END_TIME("End Time"),
    	BLOCKED_TRANSACTION_ID("Blocked Transaction ID"),
    	WAITING_OBJECT_TYPE("Waiting Object Type");
        
        private String label;
        /**
         * Stays false unless a constructor passes true; initializeColumnSelectionData reads it to
         * fill the default list and, without preferences, the selected list.
         */
        private boolean bDefault = false;
        /**
         * Remains null for constants built without a third argument.
         */
        private String tooltip;
        
        private COLUMN(String label) {
            this.label = label;
        }
        private COLUMN(String label, boolean isDefault) {
            this.label = label;
            bDefault = isDefault;
        }
        
        private COLUMN(String label, boolean isDefault,String tooltip) {
            this.label = label;
            bDefault = isDefault;
            this.tooltip = tooltip;
        }
        
        public String getLabel() {
            return label;
        }
        
        public boolean isDefault() {
            return bDefault;
        }
        
        /**
         * Maps a result column name to its caption by a linear scan over all constants and returns
         * null for any undeclared name, which refresh uses to decide which columns to hide.
         */
        public static String getLabel(String name) {
            for (COLUMN column : COLUMN.values()) {
                if (column.name().equals(name)) {
                    return column.label;
                }
            }
            return null;
        }
    }
    
    /**
     * Constructor
     * 
     * @param connection
     */
    public BlockedTransactionsDataTableProvider(Connection connection) {
    	// Passes only the connection to the superclass and leaves toolbarUtil unset.
    	super(connection);
    }
    
    /**
     * Constructor
     * 
     * @param connection
     */
    public BlockedTransactionsDataTableProvider(Connection connection,String[] columnPreferences, PerformanceToolbarUtil toolBarUtil) {
    	super(connection,columnPreferences);
    	this.toolbarUtil = toolBarUtil;
    }
    
    /**
     * Registers every COLUMN constant with its name and label and marks the defaults. It then
     * fills the selected columns from the preference entries, or from the defaults when there are
     * none.
     */
    @Override
    protected void initializeColumnSelectionData(String[] columnPreferences) {
        for (COLUMN nextColumn : COLUMN.values()) {
            getColumnSelectionData().getAllColumns().add(nextColumn.name());
            getColumnSelectionData().getColumnLabels().add(nextColumn.getLabel());
            
            if (nextColumn.isDefault()) {
                getColumnSelectionData().getDefaultColumns().add(nextColumn.name());
            }
        }
        
        // Host, Service and Connection ID are pinned as fixed columns whatever the preferences
        // say.
        getColumnSelectionData().getFixedColumns().add(COLUMN.HOST.name());
        getColumnSelectionData().getFixedColumns().add(COLUMN.SERVICE_NAME.name());
        getColumnSelectionData().getFixedColumns().add(COLUMN.CONNECTION_ID.name());
        
        // Widths are rebuilt only from preference entries, so a column without a valid width has
        // no entry in this map.
        getDefaultWidths().clear();
        
        List<String> columnPrefs = Arrays.asList(columnPreferences);
        
        if (columnPrefs.size() > 0) { // "+" modus => use preferences
        	for (String columnPref : columnPrefs) {
        		COLUMN column = null;
        		// Each entry has the form "NAME,width". For example, "DURATION,120" selects the
        		// Duration column and records width 120, while "DURATION" alone selects it without
        		// a width.
        		String [] s = columnPref.split(",");
        		if (s.length > 0) {
        			try {
        				// An unknown name throws IllegalArgumentException and the entry is
        				// skipped, so preference entries that match no constant have no effect.
        				column = COLUMN.valueOf(s[0]);
        			} catch (IllegalArgumentException e) {
        				column = null;
        			}
        		}
        		if (column != null) {
        			getColumnSelectionData().getSelectedColumns().add(column.name());
        			if (s.length > 1) {
        				Integer width = -1;
        				try {
        					width = Integer.parseInt(s[1]);
        				} catch (NumberFormatException e) {
        					width = -1;
        				}
        				// A non-numeric or negative width leaves the column selected but records
        				// no width; a width of zero is accepted.
        				if (width >= 0) {
        					getDefaultWidths().put(column.name(), width);
        				}	
        			}
        		}
        	}
        } else { // "-" modus => use defaults
        	// Without preferences, the selection equals the default column list.
        	for (COLUMN defaultColumn : COLUMN.values()) {   // no columnPreferences
	            if (defaultColumn.isDefault())  {
	                getColumnSelectionData().getSelectedColumns().add(defaultColumn.name());
	            }
        	}
        }
    }
    
    /**
     * Add columns to dataTableQuery
     * 
     * @param dataTableQuery
     */
    private void addColumnsToQuery(DataTableQuery dataTableQuery) {
        // add selected columns
        for (String columnName : getColumnSelectionData().getSelectedColumns()) {
            // Selected columns are requested in the order in which they appear in the selection.
            dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
        }
        // add hidden fields
        for (HIDDEN_FIELDS hf : HIDDEN_FIELDS.values()) {
        	// All hidden fields are appended on every rebuild, whatever the selection, because
        	// addBlockingTransaction locates them by name and depends on their presence.
        	dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(hf.name()));
        }
        
    }
    
    @Override
    protected void createQuery(DataTableQuery dataTableQuery) {
    	// Caps the number of fetched rows at the forward-only maximum from the SQL preferences.
    	dataTableQuery.setTop(SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow());
        addColumnsToQuery(dataTableQuery);
    }
    
    @Override
    public void applyColumnSelectionData() {
        DataTableQuery dataTableQuery = getDataTableQuery();
        // Clearing before re-adding keeps repeated calls from duplicating columns.
        dataTableQuery.getResultColumns().clear();
        // add columns to dataTableQuery
        addColumnsToQuery(dataTableQuery);
                
        // remove sort column only if column removed
        if (getSortColumn() != null 
        && !getColumnSelectionData().getSelectedColumns().contains(getSortColumn().getColumnName())) {
            // The current sort column is dropped only when it is no longer selected, so sorting on
            // a still-selected column survives the rebuild.
            dataTableQuery.getSortColumns().remove(getSortColumn());
        }
    }
    
    /**
     * Loads rows through the superclass, gives each COLUMN-named column its caption and tooltip,
     * hides the rest, then inserts the lock-owner rows. Each cancellation check returns before the
     * next stage, which leaves the table partly processed.
     */
    @Override
    public void refresh(ProgressMonitor monitor) throws InvocationTargetException {
        super.refresh(monitor);
        
        if (monitor.isCancelled()) {
            return;
        }
        
        DataTable dataTable = getDataTable();
        if (dataTable != null) {
            // lookup display names
            List<? extends DataColumn> columns = dataTable.getColumns();
            if (monitor.isCancelled()) {
                return;
            }
            for (DataColumn column : columns) {
                if (column instanceof AbstractDataColumn) {
                    String label = COLUMN.getLabel(column.getName());
                    // A null label means the column is one of the hidden fields, so it is hidden
                    // rather than captioned.
                    if (label != null) {
                        ((AbstractDataColumn) column).setCaption(label);
                    }
                    else {
                        ((AbstractDataColumn) column).setHidden(true);
                    }
                    COLUMN c = null;
                    try {
                    	// valueOf throws for hidden-field names, and those columns then get an
                    	// empty tooltip.
                    	c = COLUMN.valueOf(column.getName());
                    	((AbstractDataColumn) column).setTooltip(c.tooltip);
                    }
                    catch (IllegalArgumentException e) {
                    	((AbstractDataColumn) column).setTooltip("");
                    }
                }
            }
            // Runs only when the superclass produced a table.
            addBlockingTransaction(monitor);
        }
    }

	/**
	 * Returns the blocked-rows query as a parenthesized subquery: "(SELECT " plus the columns and
	 * joins, then the WHERE and ORDER BY with the closing parenthesis. The hiding filters are
	 * added only when the toolbar reports a suitable version and session hiding is on; otherwise
	 * the three fragments are joined unchanged.
	 */
	@Override
	public String getFromPart() {
		String sql_blocked;
		
		boolean isRightVersion = toolbarUtil.isRightVersion();
		
		if (isRightVersion) {
			boolean isModifySqlWithHide = toolbarUtil.isHideSession();
			if (isModifySqlWithHide) {
				sql_blocked = SQL_BLOCKED1;
				if (toolbarUtil.getStateHideIdle()) {
					// The Transaction status column is added only under the hide-idle flag, which
					// is the same flag under which getStatementWithHide filters on it, so the
					// outer filter never refers to a missing column.
					sql_blocked +="IFNULL(TX_STATUS.TRANSACTION_STATUS, 'INACTIVE') AS \"Transaction status\", ";
				}
				sql_blocked += SQL_BLOCKED2;
				if (toolbarUtil.getStateHideIdle()) {
					// This join has to come after the last join in SQL_BLOCKED2 and before the
					// WHERE in SQL_BLOCKED3. For each logical connection it yields the highest
					// status among transactions that are not INACTIVE, and IFNULL turns
					// connections without such a transaction into INACTIVE.
					sql_blocked += "LEFT OUTER JOIN (SELECT ";
					sql_blocked += "CT.LOGICAL_CONNECTION_ID, ";
					sql_blocked += "MAX(TR.TRANSACTION_STATUS) AS TRANSACTION_STATUS ";
					sql_blocked += "FROM M_TRANSACTIONS TR, ";
					sql_blocked += "M_CONNECTIONS CT ";
					sql_blocked += "WHERE TR.HOST = CT.HOST ";
					sql_blocked += "AND TR.PORT = CT.PORT ";
					sql_blocked += "AND TR.CONNECTION_ID = CT.CONNECTION_ID ";
					sql_blocked += "AND TR.TRANSACTION_STATUS != 'INACTIVE' ";
					sql_blocked += "GROUP BY CT.LOGICAL_CONNECTION_ID ) TX_STATUS ON TX_STATUS.LOGICAL_CONNECTION_ID = conn.LOGICAL_CONNECTION_ID ";	
				}
				sql_blocked += SQL_BLOCKED3;
				// Wraps the whole subquery in an outer select named HIDE that applies the chosen
				// filters.
				sql_blocked = getStatementWithHide(sql_blocked);
			}
			else {
				sql_blocked = SQL_BLOCKED1 + SQL_BLOCKED2 + SQL_BLOCKED3;
			}
		}
		else {
			sql_blocked = SQL_BLOCKED1 + SQL_BLOCKED2 + SQL_BLOCKED3;
		}
	
		return sql_blocked;
	}
	  
	  /**
	   * Post-processes the loaded table in four stages. It finds the hidden columns by name,
	   * orders the rows so that each lock owner's blocked rows are grouped, collects one key per
	   * distinct lock owner, then queries each owner's connection and inserts that row. It reads
	   * getDataTable without a null check, so it has to run after a table exists.
	   */
	  public void addBlockingTransaction(ProgressMonitor monitor) {

		  if (monitor.isCancelled()) {
	          return;
	      }
		  
		  final DataTable dataTable = getDataTable();
		  List<? extends DataColumn> dataColumns = dataTable.getColumns();
		  
		  DataTableFactory dataTableFactory = DataTableFactory.INSTANCE;
		  DataRow dr;
		  Object[] newDrValues;
		  
			  // Each index stays -1 until the loop below finds a column with the matching
			  // hidden-field name.
			  int COLUMN_LOCK_OWNER_TRANSACTION_ID = -1;
			  int COLUMN_TRANS1_TRANSACTION_ID = -1;
			  int COLUMN_HIDDEN_FIELD_TRANS3_CONNECTION_ID = -1;
			  int COLUMN_HIDDEN_FIELD_TRANS1_HOST = -1;
			  int COLUMN_HIDDEN_FIELD_HOST = -1;
			  
			  int COLUMN_HIDDEN_FIELD_BLOCKED_TIMESTAMP = -1;
			  int COLUMN_HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID = -1;
			  
			  
			  // Every hidden field name appears once, so the if-else chain assigns at most one
			  // index per column.
			  for (int i = 0; i < dataColumns.size(); i++ ) {
				  
				  if (dataColumns.get(i).getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_LOCK_OWNER_TRANSACTION_ID.name())){
					  COLUMN_LOCK_OWNER_TRANSACTION_ID = i;
				  }
				  else if (dataColumns.get(i).getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS1_TRANSACTION_ID.name())){
					  COLUMN_TRANS1_TRANSACTION_ID = i;
				  }
				  else if (dataColumns.get(i).getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS3_CONNECTION_ID.name())){
					  COLUMN_HIDDEN_FIELD_TRANS3_CONNECTION_ID = i;
				  }
				  else if (dataColumns.get(i).getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_TRANS1_HOST.name())){
					  COLUMN_HIDDEN_FIELD_TRANS1_HOST = i;
				  }
				  else if (dataColumns.get(i).getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_HOST.name())){
					  COLUMN_HIDDEN_FIELD_HOST = i;
				  }
				  else if (dataColumns.get(i).getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_BLOCKED_TIME_STAMP.name())){
					  COLUMN_HIDDEN_FIELD_BLOCKED_TIMESTAMP = i;
				  }
				  else if (dataColumns.get(i).getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID.name())){
					  COLUMN_HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID = i;
				  }
				  
			  }
			  
			  if (monitor.isCancelled()) {
		          return;
		      }

	    	final List<? extends DataRow> rows = dataTable.getRows();
	    	// Maps each lock-owner update transaction ID to the earliest blocked time among its
	    	// rows; for example, rows for owner 7 blocked at 10:02 and 10:00 leave 7 mapped to
	    	// 10:00.
	    	final HashMap<Long, Timestamp> hmTaId2BlockedTime = new HashMap<Long, Timestamp>();
	    	
	    	for (DataRow row : rows) {
	    		Long lockOwnerUpdateTransactionId = (Long)row.getValue(COLUMN_HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID);
	    		Timestamp blockedTimestamp = (Timestamp) row.getValue(COLUMN_HIDDEN_FIELD_BLOCKED_TIMESTAMP);
	    		Timestamp minBlockedTimestamp = hmTaId2BlockedTime.get(lockOwnerUpdateTransactionId);
	    		// Only a strictly earlier time replaces the stored one, so on a tie the first time
	    		// seen is kept.
	    		if (minBlockedTimestamp == null || blockedTimestamp.before(minBlockedTimestamp)) {
	    			hmTaId2BlockedTime.put(lockOwnerUpdateTransactionId, blockedTimestamp);
	    		}
	    	}
	    	
	    	if (monitor.isCancelled()) {
		          return;
		      }
	    	
	    	// Copied into final locals because the anonymous comparator cannot capture the index
	    	// variables, which are reassigned in the loop above.
	    	final int colUTA = COLUMN_HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID;
	    	final int colTS = COLUMN_HIDDEN_FIELD_BLOCKED_TIMESTAMP;
	    	// Rows of the same owner are ordered by their own blocked time, and rows of different
	    	// owners by each owner's earliest blocked time, which keeps each owner's rows
	    	// together.
	    	dataTableFactory.sortDataTable(dataTable, new Comparator<DataRow>() {
				
					@Override
					public int compare(DataRow dr1, DataRow dr2){
							Timestamp ts1 = (Timestamp)dr1.getValue(colTS);
							Timestamp ts2 = (Timestamp)dr2.getValue(colTS);
							Long uta1 = (Long)dr1.getValue(colUTA);
							Long uta2 = (Long)dr2.getValue(colUTA);
							if (uta1.equals(uta2)) {
								return ts1.compareTo(ts2);
							}
							// Example: owner 7 with rows at 10:00 and 10:02 and owner 9 with a row
							// at 10:01 sort as 7 at 10:00, 7 at 10:02, then 9 at 10:01, because
							// 7's earliest time is before 9's.
							ts1 = hmTaId2BlockedTime.get(uta1);
							ts2 = hmTaId2BlockedTime.get(uta2);
							return ts1.compareTo(ts2);
					}});
	    	
	    	if (monitor.isCancelled()) {
		          return;
		      }
	    	
	    	String sql_blocker;
		
	    	// Keys have the form "transactionId:host:updateTransactionId"; each value is the
	    	// original lock-owner transaction ID for an external owner, or -1 otherwise.
	    	Map<String, Integer> lockOwners = new HashMap<String, Integer>();
	    	for (DataRow dataRow: dataTable.getRows()) {
	    		Object objExternal = dataRow.getValue(COLUMN_HIDDEN_FIELD_TRANS3_CONNECTION_ID);
	    		Object objTxId = null;
	    		Integer originLockOwnerTransactionId = -1;
	    		// A TRANS3 connection ID of -1 marks an owner seen only as an external
	    		// transaction; its transaction ID is then taken from TRANS1, and the original
	    		// lock-owner ID is kept for display.
	    		if (objExternal != null && objExternal instanceof Integer && (Integer)objExternal == -1){
	    			objTxId = dataRow.getValue(COLUMN_TRANS1_TRANSACTION_ID);
	    			Object o = dataRow.getValue(COLUMN_LOCK_OWNER_TRANSACTION_ID);
	    			if (o != null && o instanceof Integer) {
	    				originLockOwnerTransactionId = (Integer)o;
	    				
	    			}
	    		}
	    		else {
	    			objTxId = dataRow.getValue(COLUMN_LOCK_OWNER_TRANSACTION_ID);	
	    		}
	    		
	    		if (objTxId != null && objTxId instanceof Integer) {
	    			Object objHost = dataRow.getValue(COLUMN_HIDDEN_FIELD_TRANS1_HOST);
	    			// The host falls back from the TRANS1 owner host to the thread's host when no
	    			// TRANS1 row joined.
	    			if (objHost == null){
	    				objHost = dataRow.getValue(COLUMN_HIDDEN_FIELD_HOST);	
	    			}
	    			
	    			if (objHost != null && objHost instanceof String) {
	    				Object objBlockingUpdateTransactionId = dataRow.getValue(COLUMN_HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID);
	    				if (objBlockingUpdateTransactionId != null && objBlockingUpdateTransactionId instanceof Long) {
	    					
	    					// For transaction 42 on host hostA with update transaction 9001, the
	    					// key is "42:hostA:9001"; the split further down relies on exactly
	    					// this layout.
	    					String key = (Integer)objTxId+":"+(String)objHost+":"+(Long)objBlockingUpdateTransactionId;
	    					
	    					// A key is written when it is absent or holds -1, so a later row of
	    					// the same owner can replace -1 with a real external origin ID, while
	    					// a non-negative value, once stored, is kept.
	    					if (!lockOwners.containsKey(key) || (lockOwners.containsKey(key) && lockOwners.get(key) <= -1)) {
	    						lockOwners.put(key, originLockOwnerTransactionId);
	    					}
	    					
	    				}
	    			}
	    		}
	    	}
	    	
	    	if (monitor.isCancelled()) {
		          return;
		      }

	    	for (Map.Entry <String,Integer >entry : lockOwners.entrySet()) {
	    		
	    		String lockOwner = entry.getKey();
	    		
	    		// Reverses the key layout: parts[0] is the transaction ID, parts[1] the host and
	    		// parts[2] the update transaction ID.
	    		String [] parts = lockOwner.split(":");
	    		
	    		ResultSet resultSet = null;
	    		
	    		try {
	    			Integer transactionId = Integer.parseInt(parts[0]);
		    		String blockerHost = parts[1];
		    		Long blockerBlockingUpdateTransactionId = Long.parseLong(parts[2]);
		    		Integer originLockOwnerTransactionId =entry.getValue();
	            	
		    		// For each owner, the blocker query is rebuilt with the same version and hide
		    		// rules as in getFromPart, but from the unparenthesized SQL_BLOCKER fragments,
		    		// whose WHERE clause carries three placeholders.
		    		boolean isRightVersion = toolbarUtil.isRightVersion();
		    		
		    		if (isRightVersion) {
		    			boolean isModifySqlWithHide = toolbarUtil.isHideSession();
		    			if (isModifySqlWithHide) {
		    				sql_blocker = SQL_BLOCKER1;
		    				// As in getFromPart, the status column and its join are added together
		    				// under the hide-idle flag that the outer filter checks.
		    				if (toolbarUtil.getStateHideIdle()) {
		    					sql_blocker += "IFNULL(TX_STATUS.TRANSACTION_STATUS, 'INACTIVE') AS \"Transaction status\", ";
		    				}
		    				sql_blocker += SQL_BLOCKER2;
		    				if (toolbarUtil.getStateHideIdle()) {
		    					sql_blocker += "LEFT OUTER JOIN (SELECT ";
		    					sql_blocker += "CT.LOGICAL_CONNECTION_ID, ";
		    					sql_blocker += "MAX(TR.TRANSACTION_STATUS) AS TRANSACTION_STATUS ";
		    					sql_blocker += "FROM M_TRANSACTIONS TR, ";
		    					sql_blocker += "M_CONNECTIONS CT ";
		    					sql_blocker += "WHERE TR.HOST = CT.HOST ";
		    					sql_blocker += "AND TR.PORT = CT.PORT ";
		    					sql_blocker += "AND TR.CONNECTION_ID = CT.CONNECTION_ID ";
		    					sql_blocker += "AND TR.TRANSACTION_STATUS != 'INACTIVE' ";
		    					sql_blocker += "GROUP BY CT.LOGICAL_CONNECTION_ID ) TX_STATUS ON TX_STATUS.LOGICAL_CONNECTION_ID = conn.LOGICAL_CONNECTION_ID ";		
		    				}
		    				sql_blocker += SQL_BLOCKER3;
		    				sql_blocker = getStatementWithHide(sql_blocker);
		    				
		    			}
		    			else {
		    				sql_blocker = SQL_BLOCKER1 + SQL_BLOCKER2 + SQL_BLOCKER3;
		    			}
		    		}
		    		else {
		    			sql_blocker = SQL_BLOCKER1 + SQL_BLOCKER2 + SQL_BLOCKER3;
		    		}
	
		    		PreparedStatement stmt = getConnection().prepareStatement(sql_blocker);
		    		// The parameter order matches SQL_BLOCKER3: the connection's transaction ID,
		    		// the connection host, then the blocking update transaction ID.
		    		stmt.setInt(1, transactionId);
		    		stmt.setString(2, blockerHost);
		    		stmt.setLong(3, blockerBlockingUpdateTransactionId);
	
		    		// Returning here also skips all remaining owners.
		    		if (monitor.isCancelled()) {
		    			return;
		    		}
	
		    		resultSet = stmt.executeQuery();
		    		int columnCount;
		    		List<Object> firstValues = null;
		    		List<Object> values = null;
	    		
		    		ResultSetMetaData metaData = resultSet.getMetaData();
		    		columnCount = metaData.getColumnCount();
		    		boolean first = true;
		    		// Result rows arrive sorted by blocked time. The loop keeps the first row
		    		// whose connection ID is above -1, and if there is none, the values of the
		    		// first row read.
		    		while (resultSet.next()) {
		    			// Reads the value by the CONNECTION_ID label; getInt turns SQL NULL into
		    			// 0, which counts here as a valid connection.
		    			int connID = resultSet.getInt(COLUMN.CONNECTION_ID.name());
		    			if (connID > -1 || first) {
		    				values = new ArrayList<Object>();
		    				// Values are built in the order of the displayed table's columns so
		    				// that the new row lines up with the existing ones; any table column
		    				// with no same-named label in this result, such as the TRANS hidden
		    				// fields, stays null.
		    				for (DataColumn dc : dataColumns) {
		    					Object value = null;
		    					// The hidden lock-owner column is not taken from the query; it
		    					// receives the original external lock-owner ID, or -1.
		    					if (!dc.getName().equals(HIDDEN_FIELDS.HIDDEN_FIELD_LOCK_OWNER_TRANSACTION_ID.name())) {
		    						int colIndex;
		    						for (colIndex = 1; colIndex <= columnCount; colIndex++) {
		    							String colName = metaData.getColumnLabel(colIndex);
		    							String columnTypeName = metaData.getColumnTypeName(colIndex);
		    							if (dc.getName().equals(colName)) {
		    								value = resultSet.getObject(colIndex);
	
		    								// A binary value is read once into a buffer of at
		    								// least 1048576 bytes, or of the long-column limit if
		    								// that is larger, and shown as hex of the bytes read;
		    								// a null stream gives an empty string.
		    								if (columnTypeName.equals("VARBINARY") || columnTypeName.equals("BINARY")) {
		    									byte[] data = new byte[Math.max(
		    											1048576, SQLStudioUIPlugin
		    											.getPreferences().getLimitForLongColumns())];
		    									InputStream stream = resultSet.getBinaryStream(colIndex);
		    									if (stream != null) {
		    										int read = 0;
		    										try {
		    											read = stream.read(data);
		    										} catch (IOException e) {
		    											DataExplorerPlugin.getLogger().log(e.getMessage(), e);
		    										} finally {
		    											try {
		    												stream.close();
		    											} catch (Exception e) {
		    												DataExplorerPlugin.getLogger().log(e.getMessage(),e);
		    											}
		    										}
		    										value = SQLStudioUIPlugin.byteArrayToHexStr(data, read);
		    									} else {
		    										value = "";
		    									}
		    									break;
		    								} else if (columnTypeName.equals("CLOB") || columnTypeName.equals("NCLOB")) {
		    									// Character LOBs use the same buffer size counted in
		    									// chars; a failed or empty read yields an empty
		    									// string rather than null.
		    									char[] data = new char[Math.max(
		    											1048576, SQLStudioUIPlugin
		    											.getPreferences().getLimitForLongColumns())];
		    									Reader reader = resultSet.getCharacterStream(colIndex);
		    									if (reader != null) {
		    										int read = 0;
		    										try {
		    											read = reader.read(data);
		    										} catch (IOException e) {
		    											DataExplorerPlugin.getLogger().log(e.getMessage(), e);
		    										} finally {
		    											try {
		    												reader.close();
		    											} catch (IOException e) {
		    												DataExplorerPlugin.getLogger().log(e.getMessage(),e);
		    											}
		    										}
		    										if (read > 0) {
		    											value = new String(data, 0, read);
		    										} else {
		    											value = "";
		    										}
		    									} else {
		    										value = "";
		    									}
		    									break;
		    								} 
		    								// Once the matching column is found, the scan over the
		    								// result columns stops.
		    								break;
		    							}
		    						}
		    					}
		    					else {
		    						value = originLockOwnerTransactionId; 
		    					}
		    					values.add(value);
		    				}
		    				// connID > -1: take the first row with a valid connection
		    				if (connID > -1){
		    					break;
		    				}
		    				// keep the first row as fallback
		    				else if (first){
		    					firstValues = values;
		    				}
			    			first = false;
		    			}
		    		}
		    		if (values == null && firstValues != null) {
		    			values = firstValues;
		    		}
		    		
		    		if (values != null) {
		    			// Defaults to position 0, so an owner with no matching row in the list is
		    			// passed position 0.
		    			int insert = 0;
		    			// Finds the first row for this owner, using the same TRANS1-then-fallback
		    			// rules that built the key, and passes its index to createDataRow as the
		    			// insert position.
		    			for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++)
			    		{
			    			dr = rows.get(rowIndex);
			    			Integer lockOwnerTransactionId = (Integer)dr.getValue(COLUMN_TRANS1_TRANSACTION_ID);
			    			String blockedHost = (String)dr.getValue(COLUMN_HIDDEN_FIELD_TRANS1_HOST);
			    			Long blockedBlockingUpdateTransactionId = (Long)dr.getValue(COLUMN_HIDDEN_FIELD_LOCK_OWNER_UPDATE_TRANSACTION_ID);
			    			if (lockOwnerTransactionId == null) {
			    				lockOwnerTransactionId = (Integer)dr.getValue(COLUMN_LOCK_OWNER_TRANSACTION_ID);
			    			}
			    			if (blockedHost == null) {
			    				blockedHost = (String)dr.getValue(COLUMN_HIDDEN_FIELD_HOST);
			    			}
			    			if (blockedHost != null && blockerHost.equals(blockedHost) &&
			    				lockOwnerTransactionId != null && lockOwnerTransactionId.equals(transactionId) &&
			    				blockedBlockingUpdateTransactionId.equals(blockerBlockingUpdateTransactionId))
			    			{
			    				insert = rowIndex;
			    				break;
			    			}		    			
			    		}
		    			
		    			// The array has one entry per table column, the same width as the existing
		    			// rows.
		    			newDrValues = values.toArray(new Object[0]);
		    			dataTableFactory.createDataRow(dataTable, newDrValues, insert);
		    		}


	    		} catch (SQLException e) {
	    			// A failed query for one owner is logged, and the loop moves on to the next
	    			// owner.
	    			DataExplorerPlugin.getLogger().log(e.getMessage(),e);
	    		} finally {
	    			if (resultSet != null) {
	    				try {
	    					resultSet.close();
	    				} catch (SQLException e) {
	    					AdminPlugin.getLogger().log(e.getMessage(),e);
	    				}
	    			}
	    		}
	    	}
	}

	@Override
	public String getWherePart() {
		// All filtering and ordering already sit inside getFromPart's subquery, so no separate
		// WHERE clause is supplied.
		return null;
	}

	  /**
     * Get the sql statment with hide call information
     * 
     * @param sqlStatment
     * @return
     */
	private String getStatementWithHide(String sqlStatment) {
		final boolean isStateHideOwn = toolbarUtil.getStateHideOwn();
		final boolean isStateHideIdle = toolbarUtil.getStateHideIdle();
		final boolean isStateHideHDBStudio = toolbarUtil.getStateHideHDBStudio();
		// Builds " ( select HIDE.* from ( statement ) HIDE where conditions)", with the hide-own,
		// application-name and hide-idle conditions joined by and.
		String hideSql = " ( select HIDE.* from ( ";
		hideSql += sqlStatment;
	    hideSql += " ) HIDE where ";
	    hideSql += isStateHideOwn ? (" HIDE.own = 'FALSE' ") : ("");
	    hideSql += isStateHideOwn && isStateHideHDBStudio ? (" and ") : ("");
	    hideSql += isStateHideHDBStudio ? ("HIDE.\"APPLICATION\" <> 'HDBStudio'") : ("");
	    // Adds a connector before the idle conditions only when idle hiding is on and an earlier
	    // condition was written. With own and application off and idle on, only the two idle
	    // conditions appear; with own and application on and idle off, the own and application
	    // conditions appear joined by and.
	    hideSql += !isStateHideOwn && !isStateHideHDBStudio || !isStateHideIdle ? ("") : (" and ");
	    hideSql += isStateHideIdle ? ("HIDE.\"CONNECTION_STATUS\" <> 'IDLE'") : ("");
	    // Refers to the "Transaction status" alias, which both callers select only under the same
	    // hide-idle flag.
	    hideSql += isStateHideIdle ? (" AND HIDE.\"Transaction status\" <> 'INACTIVE'") : ("");
	    hideSql += ")";
		return hideSql;
	}
	
	@Override
	public boolean isFormDefined() {
		// Reports that this provider defines no form.
		return false;
	}

}
