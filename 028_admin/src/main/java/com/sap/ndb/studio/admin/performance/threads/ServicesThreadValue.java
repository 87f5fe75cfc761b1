/*
 * Holds one row of a thread-monitoring query as a Java object. The constructor reads every column
 * by enum name from the current ResultSet row, and it reads some column groups only when the
 * owning content object reports support for them. getColumnValue maps a viewer column to a typed,
 * boxed value and indents the calling and caller text by tree depth. getColumnText turns that
 * value into display text, formatting many numeric columns with the default-locale NumberFormat.
 * Identity is host, port, service and thread id. Call-stack frames, the calling list, the status
 * and the tree position are changed after construction through addFrame and the setters.
 */
package com.sap.ndb.studio.admin.performance.threads;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsContent.COLUMNS_SERVICES_THREADS;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsViewer.THREADS_COLUMNS;

public class ServicesThreadValue {
	/**
	 * Supplies the supports* flags the constructor consults to decide which optional columns to
	 * read; getContent hands it back unchanged.
	 */
	private ServicesThreadsContent contenet;
    /**
     * Host, port and service, together with the thread id, are the only fields used by getId,
     * equals and hashCode.
     */
    private String host, service;
    private int port;

    /**
     * Stored as read, except that the text "-1" is replaced by an empty string in the constructor.
     */
    private String hierarchy;
    /**
     * Stays 0 when the column text is null or not an integer, and getColumnText shows 0 as a
     * single space.
     */
    private int connectionId;
    private long thraedId;
    private String threadType;
    private String threadMethod;
    private String threadDetail;
    private long durationInMSec;
    private String caller;
    private String calling;
    private String user;
    private String applicationUser;
    private long cpuTimeSelf;
    private long cpuTimeCumulative;
    private int transactionId;
    private long updateTransactionId;
    private String threadState;
    /**
     * Filled by parsing the T6 column's text, and left at 0 when that parse fails.
     */
    private int ConnectionTransactionId;
    private Timestamp startTime;
    private long idleInMSec;
    private String connectionStatus;
    private String clientHost;
    private String clientID;
    private long clientPid;
    private String connectionType;
    private String own;
    private long memorySizePerConnectionInBytes;
    private String autoCommit;
    private String lastAction;
    private String currentStatementID;
    private String currentOperatorName;
    private long fetchedRecordCount;
    private long sentMessageSizeInBytes;
    private long sentMessageCount;
    private long receivedMessageSizeInBytes;
    private long receivedMessageCount;
    private long creatorThreadId;
    private String createdBy;
    private String isEncrypted;
    private Timestamp endTime;
    private int blockedTxId;
    private long blockedUpdateTxId;
    private int lockOwnerTxId;
    private long lockOwnerUpdateTxId;
    private long lockOwnerThreadId;
    private String lockWaitComponent;
    private String lockWaitName;
    private int blockedPrimaryTxId;
    private String lockOwnerPrimaryTxHost;
    private String lockOwnerPrimaryTxPort;
    private int lockOwnerPrimaryTxId;
    private String blockedExternalTxHost;
    private String blockedExternalTxPort;
    private int blockedExternalTxId;
    /**
     * Each flag is true only when the matching T3 or T4 connection id column reads exactly -1.
     */
    private boolean lockOwnerIsExternal,blockedIsExternal;

    private Timestamp blockedTime;
    private String waitingRecordId;
    private String waitingSchemaName;
    private String waitingObjectName;
    private String waitingObjectType;
    private String lockType;
    private String lockMode;

    /**
     * Null unless the lock owner transaction id is non-zero, in which case it is BLOCKED;
     * setStatus can replace it later.
     */
    private ServicesThreadStatus status;
    /**
     * Starts with room for 50 entries and grows past that as addFrame appends.
     */
    private List<ThreadCallStackValue> frames = new ArrayList<ThreadCallStackValue>(50);

	/**
	 * Holds Integer.MAX_VALUE until setTreeSortId assigns a position.
	 */
	private int treeSortId=Integer.MAX_VALUE;
	/**
	 * -1 means no depth has been set, so getColumnValue adds no indentation to either CALLING or
	 * CALLER.
	 */
	private int treeDepth=-1;

    
    /**
     * Reads the row the cursor is on now, so the caller must have advanced the ResultSet first.
     * Any SQLException from a column read, such as one for a label the result set lacks,
     * propagates and no object is created.
     */
    public ServicesThreadValue(ServicesThreadsContent contenet,ResultSet resultSet) throws SQLException {
    	this.contenet=contenet;
        host=resultSet.getString(COLUMNS_SERVICES_THREADS.HOST.name());
        port=resultSet.getInt(COLUMNS_SERVICES_THREADS.PORT.name());
        service=resultSet.getString(COLUMNS_SERVICES_THREADS.SERVICE_NAME.name());

        hierarchy=resultSet.getString(COLUMNS_SERVICES_THREADS.HIERARCHY.name());
        
        // Only the exact text "-1" is blanked; a null hierarchy stays null.
        if(hierarchy!=null && hierarchy.equals("-1")) // special case
        	hierarchy="";
        
        // Integer.valueOf throws NumberFormatException for null as well as for non-numeric text,
        // so both leave connectionId at 0. For example, "205" gives 205 and "abc" gives 0.
        String value=resultSet.getString(COLUMNS_SERVICES_THREADS.CONNECTION_ID.name());
        try {
        	connectionId=Integer.valueOf(value);
        }
        catch(NumberFormatException ignore) {        	
        }
          
        // JDBC getLong and getInt return 0 for SQL NULL, so absent numeric values read as 0
        // throughout this constructor.
        thraedId=resultSet.getLong(COLUMNS_SERVICES_THREADS.THREAD_ID.name());
        threadType=resultSet.getString(COLUMNS_SERVICES_THREADS.THREAD_TYPE.name());
        threadMethod=resultSet.getString(COLUMNS_SERVICES_THREADS.THREAD_METHOD.name());
        threadDetail=resultSet.getString(COLUMNS_SERVICES_THREADS.THREAD_DETAIL.name());
        durationInMSec=resultSet.getLong(COLUMNS_SERVICES_THREADS.DURATION.name());
        caller=resultSet.getString(COLUMNS_SERVICES_THREADS.CALLER.name());
        calling=resultSet.getString(COLUMNS_SERVICES_THREADS.CALLING.name());
        user=resultSet.getString(COLUMNS_SERVICES_THREADS.USER_NAME.name());
        applicationUser=resultSet.getString(COLUMNS_SERVICES_THREADS.APPLICATION_USER_NAME.name());

    	
    	// When CPU times are unsupported, both fields keep 0. If the second read throws, the first
    	// value has already been stored.
    	if(contenet.supportsCPUTimes()) {
            try {
	            cpuTimeSelf=resultSet.getLong(COLUMNS_SERVICES_THREADS.CPU_TIME_SELF.name());
	            cpuTimeCumulative=resultSet.getLong(COLUMNS_SERVICES_THREADS.CPU_TIME_CUMULATIVE.name());            	
            }
            catch(NumberFormatException ignore) {        	
            }
    	}
    	
    	// Without thread-state support, threadState stays null and the THREAD_STATE column shows
    	// an empty string.
    	if(contenet.supportsThreadState())
    		threadState=resultSet.getString(COLUMNS_SERVICES_THREADS.THREAD_STATE.name());
    	// Follows the same pattern as the CPU block: the fields stay 0 when unsupported, and a
    	// failure on the second read keeps the first value.
    	if(contenet.supportsTransactionID()) {
            try {
            	transactionId=resultSet.getInt(COLUMNS_SERVICES_THREADS.T5_TRANSACTION_ID.name());
    	    	updateTransactionId=resultSet.getLong(COLUMNS_SERVICES_THREADS.UPDATE_TRANSACTION_ID.name());
            }
            catch(NumberFormatException ignore) {        	
            }
    	}
    	// Without lock-info support, the owner thread id stays 0 and the wait component and wait
    	// name stay null.
    	if(contenet.supportsLockInfo()) {
    		lockOwnerThreadId=resultSet.getLong(COLUMNS_SERVICES_THREADS.LOCK_OWNER_THREAD_ID.name());
    		lockWaitComponent=resultSet.getString(COLUMNS_SERVICES_THREADS.LOCK_WAIT_COMPONENT.name());
    		lockWaitName=resultSet.getString(COLUMNS_SERVICES_THREADS.LOCK_WAIT_NAME.name());    		
    	}
    	
        // Reuses value and the same parse-or-keep-0 rule as the connection id.
        value=resultSet.getString(COLUMNS_SERVICES_THREADS.T6_TRANSACTION_ID.name());
        try {
	        	ConnectionTransactionId = Integer.valueOf(value);
	        }
	        catch(NumberFormatException ignore) {        	
	        }
        
        // getTimestamp returns null for SQL NULL, and START_TIME then shows an empty string.
        startTime=resultSet.getTimestamp(COLUMNS_SERVICES_THREADS.START_TIME.name());
        idleInMSec=resultSet.getLong(COLUMNS_SERVICES_THREADS.IDLE_TIME.name());
        connectionStatus=resultSet.getString(COLUMNS_SERVICES_THREADS.CONNECTION_STATUS.name());
        clientHost=resultSet.getString(COLUMNS_SERVICES_THREADS.CLIENT_HOST.name());
        clientID=resultSet.getString(COLUMNS_SERVICES_THREADS.CLIENT_IP.name());
        clientPid=resultSet.getLong(COLUMNS_SERVICES_THREADS.CLIENT_PID.name());
        connectionType=resultSet.getString(COLUMNS_SERVICES_THREADS.CONNECTION_TYPE.name());
        own=resultSet.getString(COLUMNS_SERVICES_THREADS.OWN.name());
        
        memorySizePerConnectionInBytes=resultSet.getLong(COLUMNS_SERVICES_THREADS.MEMORY_SIZE_PER_CONNECTION.name());
        autoCommit=resultSet.getString(COLUMNS_SERVICES_THREADS.AUTO_COMMIT.name());
        lastAction=resultSet.getString(COLUMNS_SERVICES_THREADS.LAST_ACTION.name());
        currentStatementID=resultSet.getString(COLUMNS_SERVICES_THREADS.CURRENT_STATEMENT_ID.name());
        currentOperatorName=resultSet.getString(COLUMNS_SERVICES_THREADS.CURRENT_OPERATOR_NAME.name());
        fetchedRecordCount=resultSet.getLong(COLUMNS_SERVICES_THREADS.FETCHED_RECORD_COUNT.name());
        sentMessageSizeInBytes=resultSet.getLong(COLUMNS_SERVICES_THREADS.SENT_MESSAGE_SIZE.name());
        sentMessageCount=resultSet.getLong(COLUMNS_SERVICES_THREADS.SENT_MESSAGE_COUNT.name());
        receivedMessageSizeInBytes=resultSet.getLong(COLUMNS_SERVICES_THREADS.RECEIVED_MESSAGE_SIZE.name());
        receivedMessageCount=resultSet.getLong(COLUMNS_SERVICES_THREADS.RECEIVED_MESSAGE_COUNT.name());
        creatorThreadId=resultSet.getLong(COLUMNS_SERVICES_THREADS.CREATOR_THREAD_ID.name());
        createdBy=resultSet.getString(COLUMNS_SERVICES_THREADS.CREATED_BY.name());
        isEncrypted=resultSet.getString(COLUMNS_SERVICES_THREADS.IS_ENCRYPTED.name());
        endTime=resultSet.getTimestamp(COLUMNS_SERVICES_THREADS.END_TIME.name());
        // Unlike the flagged groups, these blocked and lock-owner ids are read on every row
        // regardless of the content's support flags.
        blockedTxId=resultSet.getInt(COLUMNS_SERVICES_THREADS.BLOCKED_TRANSACTION_ID.name());
        blockedUpdateTxId=resultSet.getLong(COLUMNS_SERVICES_THREADS.BLOCKED_UPDATE_TRANSACTION_ID.name());

        // Must be read before status is derived from it further down.
        lockOwnerTxId=resultSet.getInt(COLUMNS_SERVICES_THREADS.LOCK_OWNER_TRANSACTION_ID.name());
        lockOwnerUpdateTxId=resultSet.getLong(COLUMNS_SERVICES_THREADS.LOCK_OWNER_UPDATE_TRANSACTION_ID.name());

        blockedTime=resultSet.getTimestamp(COLUMNS_SERVICES_THREADS.BLOCKED_TIME.name());
        waitingRecordId=resultSet.getString(COLUMNS_SERVICES_THREADS.WAITING_RECORD_ID.name());
        waitingSchemaName=resultSet.getString(COLUMNS_SERVICES_THREADS.WAITING_SCHEMA_NAME.name());
        lockType=resultSet.getString(COLUMNS_SERVICES_THREADS.LOCK_TYPE.name());
        lockMode=resultSet.getString(COLUMNS_SERVICES_THREADS.LOCK_MODE.name());
        blockedExternalTxHost=resultSet.getString(COLUMNS_SERVICES_THREADS.T4_HOST.name());
        blockedExternalTxPort=resultSet.getString(COLUMNS_SERVICES_THREADS.T4_PORT.name());
        blockedExternalTxId=resultSet.getInt(COLUMNS_SERVICES_THREADS.T4_TRANSACTION_ID.name());
        blockedPrimaryTxId=resultSet.getInt(COLUMNS_SERVICES_THREADS.T2_TRANSACTION_ID.name());
        lockOwnerPrimaryTxHost=resultSet.getString(COLUMNS_SERVICES_THREADS.T1_HOST.name());
        lockOwnerPrimaryTxPort=resultSet.getString(COLUMNS_SERVICES_THREADS.T1_PORT.name());
        lockOwnerPrimaryTxId=resultSet.getInt(COLUMNS_SERVICES_THREADS.T1_TRANSACTION_ID.name());
        
        // Without waiting-object support, the table name column fills waitingObjectName and
        // waitingObjectType stays null. WAITING_TABLE_NAME and WAITING_OBJECT_NAME therefore show
        // the same field.
        if(contenet.supportsWaitingObject()) {
            waitingObjectName=resultSet.getString(COLUMNS_SERVICES_THREADS.WAITING_OBJECT_NAME.name());
            waitingObjectType=resultSet.getString(COLUMNS_SERVICES_THREADS.WAITING_OBJECT_TYPE.name());        	
        }
        else {
            waitingObjectName=resultSet.getString(COLUMNS_SERVICES_THREADS.WAITING_TABLE_NAME.name());        	
        }
        // A lock owner id of 0 gives a null status, while any other id, for example 4711, gives
        // BLOCKED.
        status=(lockOwnerTxId==0?null:ServicesThreadStatus.BLOCKED);
        // A SQL NULL in these columns reads as 0 rather than -1, so it counts as not external.
        lockOwnerIsExternal=resultSet.getInt(COLUMNS_SERVICES_THREADS.T3_CONNECTION_ID.name())==-1;
        blockedIsExternal=resultSet.getInt(COLUMNS_SERVICES_THREADS.T4_CONNECTION_ID.name())==-1;
        
    }
    
    public ServicesThreadsContent getContent() {
		return contenet;
	}
    
    /**
     * MessageFormat applies locale number formatting to port and thread id. With host "h1", port
     * 30003 and thread 12345, an English locale produces "h1:30,003:12,345".
     */
    public String getId() {
    	return MessageFormat.format("{0}:{1}:{2}", host,port,thraedId);
    }
    public String getHost() {
		return host;
	}
	public int getPort() {
		return port;
	}
	public String getService() {
		return service;
	}

	public String getHierarchy() {
		return hierarchy;
	}

	public int getConnectionID() {
		return connectionId;
	}

	public long getThraedId() {
		return thraedId;
	}

	public String getThreadType() {
		return threadType;
	}

	public String getThreadMethod() {
		return threadMethod;
	}

	public String getThreadDetail() {
		return threadDetail;
	}

	public long getDurationInMSec() {
		return durationInMSec;
	}

	public String getCaller() {
		return caller;
	}

	public String getCalling() {
		return calling;
	}
	
	/**
	 * Changing calling also changes what getCallingThreadIds parses and what the indented CALLING
	 * column shows.
	 */
	public void setCalling(String calling) {
		this.calling=calling;
	}

	public String getUser() {
		return user;
	}

	public String getApplicationUser() {
		return applicationUser;
	}
	
	public long getCpuTimeSelf() {
		return cpuTimeSelf;
	}
	
	public long getCpuTimeCumulative() {
		return cpuTimeCumulative;
	}

	public int getTransactionId() {
		return transactionId;
	}
	
	public long getUpdateTransactionId() {
		return updateTransactionId;
	}

	public String getThreadState() {
		return threadState;
	}

	public int getConnectionTransactionId() {
		return ConnectionTransactionId;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public long getIdleInMSec() {
		return idleInMSec;
	}

	public String getConnectionStatus() {
		return connectionStatus;
	}

	public String getClientHost() {
		return clientHost;
	}

	public String getClientID() {
		return clientID;
	}

	public long getClientPid() {
		return clientPid;
	}

	public String getConnectionType() {
		return connectionType;
	}

	public String getOwn() {
		return own;
	}

	public long getMemorySizePerConnectionInBytes() {
		return memorySizePerConnectionInBytes;
	}

	public String getAutoCommit() {
		return autoCommit;
	}

	public String getLastAction() {
		return lastAction;
	}

	public String getCurrentStatementID() {
		return currentStatementID;
	}

	public String getCurrentOperatorName() {
		return currentOperatorName;
	}

	public long getFetchedRecordCount() {
		return fetchedRecordCount;
	}

	public long getSentMessageSizeInBytes() {
		return sentMessageSizeInBytes;
	}

	public long getSentMessageCount() {
		return sentMessageCount;
	}

	public long getReceivedMessageSizeInBytes() {
		return receivedMessageSizeInBytes;
	}

	public long getReceivedMessageCount() {
		return receivedMessageCount;
	}

	public long getCreatorThreadId() {
		return creatorThreadId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getIsEncrypted() {
		return isEncrypted;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public int getLockOwnerTxId() {
		return lockOwnerTxId;
	}

	public long getBlockedUpdateTxId() {
		return blockedUpdateTxId;
	}	

	public long getLockOwnerUpdateTxId() {
		return lockOwnerUpdateTxId;
	}

	public long getLockOwnerThreadId() {
		return lockOwnerThreadId;
	}

	public String getLockWaitComponent() {
		return lockWaitComponent;
	}
	
	public String getLockWaitName() {
		return lockWaitName;
	}

	public int getBlockedExternalTxId() {
		return blockedExternalTxId;
	}

	public String getBlockedExternalTxHost() {
		return blockedExternalTxHost;
	}

	public String getBlockedExternalTxPort() {
		return blockedExternalTxPort;
	}

	public Timestamp getBlockedTime() {
		return blockedTime;
	}

	public String getWaitingRecordId() {
		return waitingRecordId;
	}

	public String getWaitingSchemaName() {
		return waitingSchemaName;
	}

	public String getWaitingObjectName() {
		return waitingObjectName;
	}

	public String getWaitingObjectType() {
		return waitingObjectType;
	}

	public String getLockType() {
		return lockType;
	}

	public String getLockMode() {
		return lockMode;
	}

	public ServicesThreadStatus getStatus() {
		return status;
	}

	public int getBlockedTxId() {
		return blockedTxId;
	}

	public int getBlockedPrimaryTxId() {
		return blockedPrimaryTxId;
	}

	public String getLockOwnerPrimaryTxHost() {
		return lockOwnerPrimaryTxHost;
	}

	public String getLockOwnerPrimaryTxPort() {
		return lockOwnerPrimaryTxPort;
	}

	public int getLockOwnerPrimaryTxId() {
		return lockOwnerPrimaryTxId;
	}
	
	public boolean isLockOwnerIsExternal() {
		return lockOwnerIsExternal;
	}

	public boolean isBlockedIsExternal() {
		return blockedIsExternal;
	}
	
	/**
	 * Overrides the value derived from the lock owner id, and getColumnText shows "Blocked" for
	 * any non-null value passed here.
	 */
	public void setStatus(ServicesThreadStatus status) {
		this.status=status;
	}

	/**
	 * Columns listed in the switch are formatted here directly. Every other column falls through
	 * to getColumnValue and is converted according to the runtime type of its value.
	 */
	public String getColumnText(THREADS_COLUMNS column) {
		switch(column) {
		case STATUS:
			// Any non-null status shows as "Blocked", whatever its value, and null shows as a
			// single space.
			return status!=null?"Blocked":" ";
		case PORT:
			return Integer.toString(getPort());
		case CONNECTION_ID:
			return getConnectionID()==0?" ":Integer.toString(getConnectionID());
		case THREAD_ID:
				return Long.toString(getThraedId());
		case DURATION_IN_MSEC:
			// Uses grouping from the default locale, so 1234567 shows as "1,234,567" in an English
			// locale.
			return NumberFormat.getInstance().format(getDurationInMSec());
		case CPU_TIME_SELF:
			return NumberFormat.getInstance().format(getCpuTimeSelf());
		case CPU_TIME_CUMULATIVE:
			return NumberFormat.getInstance().format(getCpuTimeCumulative());
		case THREADS_TRANSACTION_ID:
			// The transaction ids are printed without grouping, unlike the update transaction id
			// below.
			return Integer.toString(getTransactionId());
		case THREADS_UPDATE_TRANSACTION_ID:
			return NumberFormat.getInstance().format(getUpdateTransactionId());
		case TRANSACTION_ID:
			return Integer.toString(getConnectionTransactionId());
		case START_TIME:
			// A null start time shows as an empty string instead of being formatted.
			return startTime!=null?DateFormat.getDateTimeInstance().format(startTime):"";
		case IDLE_TIME:
			return NumberFormat.getInstance().format(getIdleInMSec());				
		case CLIENT_PID:
			return NumberFormat.getInstance().format(getClientPid());				
		case MEMORY_SIZE_PER_CONNECTION:
			return NumberFormat.getInstance().format(getMemorySizePerConnectionInBytes());				
		case FETCHED_RECORD_COUNT:
			return NumberFormat.getInstance().format(getFetchedRecordCount());				
		case SENT_MESSAGE_SIZE:
			return NumberFormat.getInstance().format(getSentMessageSizeInBytes());				
		case SENT_MESSAGE_COUNT:
			return NumberFormat.getInstance().format(getSentMessageCount());				
		case RECEIVED_MESSAGE_SIZE:
			return NumberFormat.getInstance().format(getReceivedMessageSizeInBytes());				
		case RECEIVED_MESSAGE_COUNT:
			return NumberFormat.getInstance().format(getReceivedMessageCount());
		case CREATOR_THREAD_ID:
			// The blank test looks at the connection id, not the creator thread id, so a creator
			// id on a row with connection id 0 is hidden.
			return getConnectionID()==0?" ":Long.toString(getCreatorThreadId());
		}	

		// Fallback for columns not formatted above, with null values shown as an empty string.
		Object obj=getColumnValue(column);
		if(obj==null)
			return "";
		// Boxed ids reaching here are printed without grouping; for example, a lock owner thread
		// id of 12345 shows as "12345".
		if(obj instanceof Integer) {
			return Integer.toString(((Integer)obj).intValue());
		}
		else if(obj instanceof Long) {
			return Long.toString(((Long)obj).longValue());
		}
		else if(obj instanceof Timestamp) {
			return DateFormat.getDateTimeInstance().format((Timestamp)obj);
		}
		else
			return (String)obj;	
	}

	/**
	 * Returns primitives boxed as Integer or Long so callers can compare them. Columns not listed
	 * in the switch return null.
	 */
	public Object getColumnValue(THREADS_COLUMNS column) {
		switch(column) {
		case STATUS:
			return getStatus();
		case HOST:
			return getHost();
		case PORT:
			return getPort();
		case SERVICE:
			return getService();
		case HIERARCHY:
			return getHierarchy();
		case CONNECTION_ID:
			return getConnectionID();
		case THREAD_ID:
			return getThraedId();
		case CALLING:
			// indent by tree depth
			if(treeDepth>0 && calling!=null && calling.length()>0) {
				StringBuffer sb=new StringBuffer();
				for(int i=0;i<treeDepth;i++)
					sb.append("|");
				sb.append(" ");
				sb.append(calling);
				return sb.toString();
			}
			else
				return getCalling();
		case CALLER:
			// Uses one bar fewer than CALLING and starts indenting only at depth 2. Depth 2 and
			// caller "200" give "| 200", and depth 1 leaves it unchanged.
			if(treeDepth>1 && caller!=null && caller.length()>0) {
				StringBuffer sb=new StringBuffer();
				for(int i=1;i<treeDepth;i++) {
					sb.append("|");
				}
				sb.append(" ");
				sb.append(caller);
				return sb.toString();
			}
			else   
				return getCaller();
		case THREAD_TYPE:
			return getThreadType();
		case THREAD_METHOD:
			return getThreadMethod();
		case THREAD_DETAIL:
			return getThreadDetail();
		case DURATION_IN_MSEC:
			return getDurationInMSec();
		case USER:
			return getUser();
		case APPLICATION_USER_NAME:
			return getApplicationUser();
		case CPU_TIME_SELF:
			return getCpuTimeSelf();
		case CPU_TIME_CUMULATIVE:
			return getCpuTimeCumulative();
		case THREADS_TRANSACTION_ID:
			return getTransactionId();
		case THREADS_UPDATE_TRANSACTION_ID:
			return getUpdateTransactionId();
		case THREAD_STATE:
			return getThreadState();
		case TRANSACTION_ID:
			return getConnectionTransactionId();
		case START_TIME:
			return getStartTime();
		case IDLE_TIME:
			return getIdleInMSec();				
		case CONNECTION_STATUS:
			return getConnectionStatus();				
		case CLIENT_HOST:
			return getClientHost();				
		case CLIENT_IP:
			return getClientID();				
		case CLIENT_PID:
			return getClientPid();				
		case CONNECTION_TYPE:
			return getConnectionType();				
		case OWN:
			return getOwn();				
		case MEMORY_SIZE_PER_CONNECTION:
			return getMemorySizePerConnectionInBytes();				
		case AUTO_COMMIT:
			return getAutoCommit();				
		case LAST_ACTION:
			return getLastAction();				
		case CURRENT_STATEMENT_ID:
			return getCurrentStatementID();				
		case CURRENT_OPERATOR_NAME:
			return getCurrentOperatorName();				
		case FETCHED_RECORD_COUNT:
			return getFetchedRecordCount();				
		case SENT_MESSAGE_SIZE:
			return getSentMessageSizeInBytes();				
		case SENT_MESSAGE_COUNT:
			return getSentMessageCount();				
		case RECEIVED_MESSAGE_SIZE:
			return getReceivedMessageSizeInBytes();				
		case RECEIVED_MESSAGE_COUNT:
			return getReceivedMessageCount();
		case CREATOR_THREAD_ID:
			return getCreatorThreadId();				
		case CREATED_BY:
			return getCreatedBy();				
		case IS_ENCRYPTED:
			return getIsEncrypted();				
		case END_TIME:
			return getEndTime();
		case BLOCKED_UPDATE_TX_ID:
			// Zero ids map to null so the text column shows an empty string instead of "0";
			// non-zero ids are boxed as Long or Integer.
			return getBlockedUpdateTxId()==0?null:getBlockedUpdateTxId();
		case LOCK_OWNER_TX_ID:
			return getLockOwnerTxId()==0?null:getLockOwnerTxId();
		case LOCK_OWNER_THREAD_ID:
			return getLockOwnerThreadId();
		case LOCK_OWNER_UPDATE_TX_ID:
			return getLockOwnerUpdateTxId()==0?null:getLockOwnerUpdateTxId();
		case LOCK_TYPE:
			return getLockType();
		case LOCK_MODE:
			return getLockMode();
		case LOCK_WAIT_COMPONENT:
			return getLockWaitComponent();
		case LOCK_WAIT_NAME:
			return getLockWaitName();				
		case BLOCKED_TIME:
			return getBlockedTime();
		case WAITING_RECORD_ID:
			return getWaitingRecordId();
		// Both waiting-name columns read the same field, which the constructor fills from either
		// the object name or the table name column.
		case WAITING_TABLE_NAME:
			return getWaitingObjectName();
		case WAITING_OBJECT_NAME:
			return getWaitingObjectName();
		case WAITING_OBJECT_TYPE:
			return getWaitingObjectType();
		case WAITING_SCHEMA_NAME:
			return getWaitingSchemaName();			
		}
		return null;
	}
	
	/**
	 * Returns the live list, so changes made by callers affect this object directly.
	 */
	public List<ThreadCallStackValue> getFrames() {
		return frames;
	}
	
	/**
	 * Appends in call order with no duplicate check.
	 */
	public void addFrame(ThreadCallStackValue frame) {
		frames.add(frame);
	}

	/**
	 * Hashes the same four fields that equals compares, so equal objects share a hash. The thread
	 * id is folded by XOR-ing its high and low 32 bits.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((host == null) ? 0 : host.hashCode());
		result = prime * result + port;
		result = prime * result + ((service == null) ? 0 : service.hashCode());
		result = prime * result + (int) (thraedId ^ (thraedId >>> 32));
		return result;
		
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ServicesThreadValue other = (ServicesThreadValue) obj;
		if (host == null) {
			if (other.host != null)
				return false;
		} else if (!host.equals(other.host))
			return false;
		if (port != other.port)
			return false;
		if (service == null) {
			if (other.service != null)
				return false;
		} else if (!service.equals(other.service))
			return false;
		if (thraedId != other.thraedId)
			return false;
		return true;
	}

	public int getTreeSortId() {
		return treeSortId;
	}
	/**
	 * Stores the position given by the caller; nothing in this class reads it except the getter.
	 */
	public void setTreeSortId(int treeSortId) {
		this.treeSortId = treeSortId;
	}
	public int getTreeDepth() {
		return treeDepth;
	}

	/**
	 * Sets how many bars getColumnValue puts before CALLING, with one fewer before CALLER.
	 */
	public void setTreeDepth(int treeDepth) {
		this.treeDepth = treeDepth;
	}
	
	// parses a comma separated list of "threadId[@...]" entries
	private Long[] getThreadIds(String calling) {
		// Null or empty input gives null without splitting.
		if(calling!=null && calling.length()>0) {
			ArrayList<Long> result=new ArrayList<Long>();
			// Entries that fail to parse are skipped silently. For example, "12@h:3, 34, x" yields
			// [12, 34].
			String[] parts=calling.split(",");
			for(String s:parts) {
				s=s.trim();
				int atIndex=s.indexOf('@');
				try {
					long threadId;
					// The prefix is cut only when '@' sits after at least one character. An entry
					// such as "@5" is parsed whole, fails, and is dropped.
					if(atIndex>0)
						threadId=Long.parseLong(s.substring(0,atIndex));
					else
						threadId=Long.parseLong(s);
					result.add(threadId);
				}
				catch(NumberFormatException ignore) {	
				}				
			}
			// Returns null rather than an empty array when no entry parsed, so callers must check
			// for null.
			if(result.size()>0)
				return result.toArray(new Long[result.size()]);
			else
				return null;
		}
		else
			return null;				
		
	}

	/**
	 * Parses the current calling text, which includes any value set through setCalling.
	 */
	public Long[] getCallingThreadIds() {
		return getThreadIds(calling);
	}

	/**
	 * Parses the caller text read from the row, with the same null rules as for calling.
	 */
	public Long[] getCallerThreadIds() {
		return getThreadIds(caller);
	}
}
