package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.PopulatorSQLUtil;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregation;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterOptions;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableManager;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQuery;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultIterator;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultSet;
import com.sap.ndb.studio.common.CommonPlugin;
import com.sap.ndb.studio.common.LargeObjectStreamUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Merged Trace</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getTotalRows <em>Total
 * Rows</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getFirstTimestamp <em>First
 * Timestamp</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getLastTimestamp <em>Last
 * Timestamp</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getTemporaryTableName <em>Temporary
 * Table Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getIterator <em>Iterator</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getRowLimit <em>Row Limit</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getAggregation <em>Aggregation</em>}
 * </li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getFilters <em>Filters</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl#getFilterOptions <em>Filter Options
 * </em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class MergedTraceImpl extends EObjectImpl implements MergedTrace {

	/** Empty string; a column whose field is empty is selected by its own name */
	public static final String NIL = ""; //$NON-NLS-1$

	public enum MERGED_TRACE_COLUMNS {
		HOST(""), //$NON-NLS-1$
		PORT(""), //$NON-NLS-1$
		USER_NAME(""), //$NON-NLS-1$
		APPLICATION_USER_NAME(""), //$NON-NLS-1$
		SERVICE_NAME(""), //$NON-NLS-1$
		CONNECTION_ID(""), //$NON-NLS-1$
		TRANSACTION_ID(""), //$NON-NLS-1$
		UPDATE_TRANSACTION_ID(""), //$NON-NLS-1$
		THREAD_ID(""), //$NON-NLS-1$
		TIMESTAMP(""), //$NON-NLS-1$
		TRACE_LEVEL(""), //$NON-NLS-1$
		COMPONENT(""), //$NON-NLS-1$
		SOURCE_FILE_NAME(""), //$NON-NLS-1$
		SOURCE_FILE_LINE(""), //$NON-NLS-1$
		TRACE_TEXT(""), //$NON-NLS-1$
		TRACE_FILE_NAME(""), //$NON-NLS-1$
		TRACE_FILE_LINE(""), //$NON-NLS-1$
		PASSPORT_ROOT_CONTEXT_ID(""), //$NON-NLS-1$
		PASSPORT_TRANSACTION_ID(""), //$NON-NLS-1$
		PASSPORT_CONNECTION_ID(""), //$NON-NLS-1$
		PASSPORT_CONNECTION_COUNTER(""), //$NON-NLS-1$
		PASSPORT_COMPONENT_NAME(""), //$NON-NLS-1$
		PASSPORT_ACTION(""); //$NON-NLS-1$

		/**
		 * Provides the comma-separated list of columns to be used in the SQL statement. Columns contained in the given
		 * suppress list are skipped.
		 */
		public static String columnsForSQL(List<MERGED_TRACE_COLUMNS> suppress) {
			StringBuffer s = new StringBuffer();

			for (MERGED_TRACE_COLUMNS column : MERGED_TRACE_COLUMNS.values()) {
				if (suppress == null || !suppress.contains(column)) {
					if (s.length() > 0) {
						s.append(',');
					}
					s.append(NIL.equals(column.field) ? column.name() : column.field + " as " + column.name()); //$NON-NLS-1$
				}
			}

			return s.toString();
		}

		private String field;

		private MERGED_TRACE_COLUMNS(String field) {
			this.field = field;
		}
	}

	/**
	 * Specialized manager for accessing the system view M_MERGED_TRACES
	 */
	public class MergedTraceTabManager extends TempTableManager {

		private static final String MERGED_TRACES = "#MERGED_TRACES_"; //$NON-NLS-1$

		@Override
		protected String getSqlCreateTable(String name) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
			StringBuffer sql = new StringBuffer();
			sql.append("CREATE LOCAL TEMPORARY TABLE "); //$NON-NLS-1$
			sql.append(name);
			sql.append(" AS ("); //$NON-NLS-1$
			sql.append("SELECT * FROM SYS.M_MERGED_TRACES"); //$NON-NLS-1$
			if (fromDate != null || toDate != null || errorsOnly) {
				sql.append(" WHERE"); //$NON-NLS-1$
				if (fromDate != null) {
					sql.append(" \"TIMESTAMP\" >= "); //$NON-NLS-1$
					sql.append("'"); //$NON-NLS-1$
					sql.append(df.format(fromDate));
					sql.append("'"); //$NON-NLS-1$
				}
				if (toDate != null) {
					if (!sql.toString().endsWith("WHERE")) { //$NON-NLS-1$
						sql.append(" AND"); //$NON-NLS-1$
					}
					sql.append(" \"TIMESTAMP\" <= "); //$NON-NLS-1$
					sql.append("'"); //$NON-NLS-1$
					sql.append(df.format(toDate));
					sql.append("'"); //$NON-NLS-1$
				}
				if (errorsOnly) {
					if (!sql.toString().endsWith("WHERE")) { //$NON-NLS-1$
						sql.append(" AND"); //$NON-NLS-1$
					}
					sql.append(" \"TRACE_LEVEL\" = 'Error'"); //$NON-NLS-1$
				}
			}
			sql.append(")"); //$NON-NLS-1$
			return sql.toString();
		}

		@Override
		protected String getSqlDropTable() {
			if (currentTempTableName != null) {
				return NLS.bind("DROP TABLE {0}", currentTempTableName); //$NON-NLS-1$
			}
			return null;
		}

		@Override
		protected String computeNewTableName() {
			return MERGED_TRACES + System.currentTimeMillis();
		}

	} // end class MergedTraceTabManager

	/** Used when the trace text is potentially truncated */
	public static final String TRUNCATED_MARK = Messages.MERGED_TRACE_TRUNCATED_xlog;

	/** Used when the trace text is potentially truncated */
	public static final String SHOW_MORE_MARK = Messages.MERGED_TRACE_SHOW_MORE_xlog;

	public class MergedTraceQuery extends TempTableQuery {

		private static final String WHERE = " WHERE "; //$NON-NLS-1$

		private static final int TRACE_TEXT_LENGTH = 4096;

		/**
		 * Provides the timestamp of the first row of the M_MERGED_TRACES table. This table is a temporary table that
		 * has been populated with a subset of the content of the M_MERGED_TRACES view.
		 * 
		 * @param timestamp
		 *            The timestamp to be returned
		 * @param connection
		 *            An existing connection object
		 * @param monitor
		 *            A progress monitor
		 * @return A status object
		 */
		public IStatus getFirstTimestamp(Timestamp[] timestamp, Connection connection, IProgressMonitor monitor) {
			checkTempTable();
			MergedTraceIterator modelIterator = TraceFactory.eINSTANCE.createMergedTraceIterator();
			TempTableQueryResultIterator apiIterator = createIterator(1); // no chunking needed
			((MergedTraceIteratorImpl) modelIterator).setApiIterator(apiIterator);
			modelIterator.setIndex(-1, connection, monitor);
			TempTableQueryResultSet resultSet = new TempTableQueryResultSet();
			IStatus status = modelIterator.next(resultSet, connection, monitor);
			if (status.isOK()) {
				Map<Long, Object> rows = resultSet.rows;
				Iterator<Object> iterator = rows.values().iterator();
				while (iterator.hasNext()) {
					MergedTraceLineItem item = (MergedTraceLineItem) iterator.next();
					timestamp[0] = item.getTimestamp();
				}
				return status;
			} else {
				return status;
			}
		}

		/**
		 * Provides the timestamp of the last row of the M_MERGED_TRACES table. This table is a temporary table that has
		 * been populated with a subset of the content of the M_MERGED_TRACES view.
		 * 
		 * @param timestamp
		 *            The timestamp to be returned
		 * @param connection
		 *            An existing connection object
		 * @param monitor
		 *            A progress monitor
		 * @return A status object
		 */
		public IStatus getLastTimestamp(Timestamp[] timestamp, Connection connection, IProgressMonitor monitor) {
			checkTempTable();
			MergedTraceIterator modelIterator = TraceFactory.eINSTANCE.createMergedTraceIterator();
			TempTableQueryResultIterator apiIterator = createIterator(1); // no chunking needed
			((MergedTraceIteratorImpl) modelIterator).setApiIterator(apiIterator);
			modelIterator.setIndex(MergedTraceImpl.this.getTotalRows() - 2, connection, monitor);
			TempTableQueryResultSet resultSet = new TempTableQueryResultSet();
			IStatus status = modelIterator.next(resultSet, connection, monitor);
			if (status.isOK()) {
				Map<Long, Object> rows = resultSet.rows;
				Iterator<Object> iterator = rows.values().iterator();
				while (iterator.hasNext()) {
					MergedTraceLineItem item = (MergedTraceLineItem) iterator.next();
					timestamp[0] = item.getTimestamp();
				}
				return status;
			} else {
				return status;
			}
		}

		@Override
		protected Object rowOperationHook(long index, ResultSet result, IProgressMonitor monitor) throws SQLException {
			/*
			 * Our goal here is to create (or build) a merged trace line item, to store its attributes and values. If
			 * this operation fails, we will return whatever state this object (the line item) was at the moment when
			 * the error has occurred.
			 */
			MergedTraceLineItem lineItem = TraceFactory.eINSTANCE.createMergedTraceLineItem();
			lineItem.setIndex(index);
			// Populate the attributes for this line item
			lineItem.setHost(result.getString(MERGED_TRACE_COLUMNS.HOST.name()));
			lineItem.setPort(result.getInt(MERGED_TRACE_COLUMNS.PORT.name()));
			lineItem.setServiceName(result.getString(MERGED_TRACE_COLUMNS.SERVICE_NAME.name()));
			lineItem.setThreadID(result.getInt(MERGED_TRACE_COLUMNS.THREAD_ID.name()));
			lineItem.setTimestamp(result.getTimestamp(MERGED_TRACE_COLUMNS.TIMESTAMP.name()));
			lineItem.setTraceLevel(result.getString(MERGED_TRACE_COLUMNS.TRACE_LEVEL.name()));
			lineItem.setComponent(result.getString(MERGED_TRACE_COLUMNS.COMPONENT.name()));
			lineItem.setSourceFileName(result.getString(MERGED_TRACE_COLUMNS.SOURCE_FILE_NAME.name()));
			lineItem.setSourceFileLine(result.getLong(MERGED_TRACE_COLUMNS.SOURCE_FILE_LINE.name()));
			// Populate attributes that are only available with the passport feature
			if (hasPassportColumns) {
				lineItem.setTraceFileName(result.getString(MERGED_TRACE_COLUMNS.TRACE_FILE_NAME.name()));
				lineItem.setTraceFileLine(result.getLong(MERGED_TRACE_COLUMNS.TRACE_FILE_LINE.name()));
				lineItem.setConnectionID(result.getInt(MERGED_TRACE_COLUMNS.CONNECTION_ID.name()));
				lineItem.setTransactionID(result.getLong(MERGED_TRACE_COLUMNS.TRANSACTION_ID.name()));
				lineItem.setUserName(result.getString(MERGED_TRACE_COLUMNS.USER_NAME.name()));
				lineItem.setApplicationUserName(result.getString(MERGED_TRACE_COLUMNS.APPLICATION_USER_NAME.name()));
				lineItem.setPassportRootContextID(result.getString(MERGED_TRACE_COLUMNS.PASSPORT_ROOT_CONTEXT_ID.name()));
				lineItem.setPassportTransactionID(result.getString(MERGED_TRACE_COLUMNS.PASSPORT_TRANSACTION_ID.name()));
				lineItem.setPassportConnectionID(result.getString(MERGED_TRACE_COLUMNS.PASSPORT_CONNECTION_ID.name()));
				lineItem.setPassportConnectionCounter(result.getLong(MERGED_TRACE_COLUMNS.PASSPORT_CONNECTION_COUNTER.name()));
				lineItem.setPassportComponentName(result.getString(MERGED_TRACE_COLUMNS.PASSPORT_COMPONENT_NAME.name()));
				lineItem.setPassportAction(result.getString(MERGED_TRACE_COLUMNS.PASSPORT_ACTION.name()));
			}
			// Populate attributes that are only available with the update transaction id feature
			if (hasUpdateTransactionIdColumn) {
				lineItem.setUpdateTransactionID(result.getLong(MERGED_TRACE_COLUMNS.UPDATE_TRANSACTION_ID.name()));
			}
			String traceText = NIL;
			try {
				int pos = result.findColumn(MERGED_TRACE_COLUMNS.TRACE_TEXT.name());
				traceText = LargeObjectStreamUtil.getStringFromStream(result, Types.NCLOB, pos, TRACE_TEXT_LENGTH);
				// A length shorter than our threshold is a fairly reliable indicator that we got the complete text
				// Otherwise, there is no 100% safe way to tell whether the text was truncated or not.
				traceText = traceText.length() < TRACE_TEXT_LENGTH ? traceText : traceText + "\n" + TRUNCATED_MARK + " " + SHOW_MORE_MARK; //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Exception e) {
				CommonPlugin.getLogger().log(e.getMessage(), e);
			} finally {
				lineItem.setTraceText(traceText);
			}
			return lineItem;
		}

		@Override
		protected String getSQLColumns() {
			List<MERGED_TRACE_COLUMNS> suppress = null;
			// Exclude optional columns, if not supported
			suppress = new ArrayList<MERGED_TRACE_COLUMNS>();
			if (!hasPassportColumns) {
				suppress.add(MERGED_TRACE_COLUMNS.TRACE_FILE_NAME);
				suppress.add(MERGED_TRACE_COLUMNS.TRACE_FILE_LINE);
				suppress.add(MERGED_TRACE_COLUMNS.CONNECTION_ID);
				suppress.add(MERGED_TRACE_COLUMNS.TRANSACTION_ID);
				suppress.add(MERGED_TRACE_COLUMNS.USER_NAME);
				suppress.add(MERGED_TRACE_COLUMNS.APPLICATION_USER_NAME);
				suppress.add(MERGED_TRACE_COLUMNS.PASSPORT_ROOT_CONTEXT_ID);
				suppress.add(MERGED_TRACE_COLUMNS.PASSPORT_TRANSACTION_ID);
				suppress.add(MERGED_TRACE_COLUMNS.PASSPORT_CONNECTION_ID);
				suppress.add(MERGED_TRACE_COLUMNS.PASSPORT_CONNECTION_COUNTER);
				suppress.add(MERGED_TRACE_COLUMNS.PASSPORT_COMPONENT_NAME);
				suppress.add(MERGED_TRACE_COLUMNS.PASSPORT_ACTION);
			}
			if (!hasUpdateTransactionIdColumn) {
				suppress.add(MERGED_TRACE_COLUMNS.UPDATE_TRANSACTION_ID);
			}
			return MERGED_TRACE_COLUMNS.columnsForSQL(suppress);
		}

		@Override
		protected String getSQLSortOrder() {
			// Sort by timestamp as the default sort order
			return " ORDER BY \"TIMESTAMP\" ASC"; //$NON-NLS-1$
		}

		@Override
		protected String getSQLWhereClause() {
			if (getFilters() == null || getFilters().size() == 0) {
				return NIL;
			}

			boolean initial = true;
			StringBuilder stringBuilder = new StringBuilder();

			for (Object filter : getFilters()) {
				if (!initial) {
					stringBuilder.append(" AND "); //$NON-NLS-1$ 
				}
				stringBuilder.append(filter);
				initial = false;
			}

			if (NIL.equals(stringBuilder.toString())) {
				return NIL;
			}
			return WHERE + stringBuilder.toString();
		}

		/**
		 * Retrieves the whole trace text for that particular trace entry in the given time frame.
		 * 
		 * @param traceText
		 *            The trace text in string format
		 * @param lineItem
		 *            The lineItem, which is a pointer to a record of the M_MERGED_TRACES temporary table
		 * @param connection
		 *            An existing connection object
		 * @param monitor
		 *            A progress monitor, checked for cancellation
		 * @return an IStatus object
		 */
		protected IStatus getCompleteTraceText(String[] traceText, MergedTraceLineItem lineItem, Connection connection, IProgressMonitor monitor) {
			Assert.isNotNull(traceText);
			Assert.isNotNull(lineItem);

			checkTempTable();

			Long[] totalRowCount = { -1L };
			traceText[0] = NIL;

			IStatus status = getTotalRowCount(totalRowCount, connection, monitor);
			if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status) && totalRowCount[0] > 0) {

				// Retrieve the complete trace text for the given entry in the log
				PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, computeSQLSelectStatement(1, lineItem.getIndex()));
				status = sqlUtil.execute();
				if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
					ResultSet result = sqlUtil.getResultSet();
					if (result != null) {
						try {
							while (result.next() && !monitor.isCanceled()) {
								traceText[0] = result.getString(MERGED_TRACE_COLUMNS.TRACE_TEXT.ordinal() + 1); // compensate index for
																							// enumeration
							}
						} catch (SQLException e) {
							status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage());
						} finally {
							try {
								result.close();
							} catch (SQLException e) {
								return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_WHILE_CLOSING_RESULT_SET_YMSG);
							}
						}
					}
				}
			}

			return status;
		}
	} // end class MergedTraceQuery

	/**
	 * The default value of the '{@link #getTotalRows() <em>Total Rows</em>}' attribute. <!-- begin-user-doc --><!--
	 * end-user-doc -->
	 * 
	 * @see #getTotalRows()
	 * @generated
	 * @ordered
	 */
	protected static final long TOTAL_ROWS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTotalRows() <em>Total Rows</em>}' attribute. <!-- begin-user-doc --><!--
	 * end-user-doc -->
	 * 
	 * @see #getTotalRows()
	 * @generated
	 * @ordered
	 */
	protected long totalRows = TOTAL_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFirstTimestamp() <em>First Timestamp</em>}' attribute. <!-- begin-user-doc
	 * --><!-- end-user-doc -->
	 * 
	 * @see #getFirstTimestamp()
	 * @generated
	 * @ordered
	 */
	protected static final Timestamp FIRST_TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirstTimestamp() <em>First Timestamp</em>}' attribute. <!-- begin-user-doc
	 * --><!-- end-user-doc -->
	 * 
	 * @see #getFirstTimestamp()
	 * @generated
	 * @ordered
	 */
	protected Timestamp firstTimestamp = FIRST_TIMESTAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastTimestamp() <em>Last Timestamp</em>}' attribute. <!-- begin-user-doc
	 * --><!-- end-user-doc -->
	 * 
	 * @see #getLastTimestamp()
	 * @generated
	 * @ordered
	 */
	protected static final Timestamp LAST_TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastTimestamp() <em>Last Timestamp</em>}' attribute. <!-- begin-user-doc
	 * --><!-- end-user-doc -->
	 * 
	 * @see #getLastTimestamp()
	 * @generated
	 * @ordered
	 */
	protected Timestamp lastTimestamp = LAST_TIMESTAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getTemporaryTableName() <em>Temporary Table Name</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * 
	 * @see #getTemporaryTableName()
	 * @generated
	 * @ordered
	 */
	protected static final String TEMPORARY_TABLE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemporaryTableName() <em>Temporary Table Name</em>}' attribute. <!--
	 * begin-user-doc --><!-- end-user-doc -->
	 * 
	 * @see #getTemporaryTableName()
	 * @generated
	 * @ordered
	 */
	protected String temporaryTableName = TEMPORARY_TABLE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIterator() <em>Iterator</em>}' reference. <!-- begin-user-doc --><!--
	 * end-user-doc -->
	 * 
	 * @see #getIterator()
	 * @generated
	 * @ordered
	 */
	protected MergedTraceIterator iterator;

	/**
	 * The default value of the '{@link #getRowLimit() <em>Row Limit</em>}' attribute. <!-- begin-user-doc --><!--
	 * end-user-doc -->
	 * 
	 * @see #getRowLimit()
	 * @generated
	 * @ordered
	 */
	protected static final long ROW_LIMIT_EDEFAULT = -1L;

	/**
	 * The cached value of the '{@link #getRowLimit() <em>Row Limit</em>}' attribute. <!-- begin-user-doc --><!--
	 * end-user-doc -->
	 * 
	 * @see #getRowLimit()
	 * @generated
	 * @ordered
	 */
	protected long rowLimit = ROW_LIMIT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAggregation() <em>Aggregation</em>}' reference. <!-- begin-user-doc --><!--
	 * end-user-doc -->
	 * 
	 * @see #getAggregation()
	 * @generated
	 * @ordered
	 */
	protected MergedTraceAggregation aggregation;

	/**
	 * The cached value of the '{@link #getFilters() <em>Filters</em>}' attribute list. <!-- begin-user-doc --><!--
	 * end-user-doc -->
	 * 
	 * @see #getFilters()
	 * @generated
	 * @ordered
	 */
	protected Collection<Object> filters;

	/**
	 * The cached value of the '{@link #getFilterOptions() <em>Filter Options</em>}' reference. <!-- begin-user-doc
	 * --><!-- end-user-doc -->
	 * 
	 * @see #getFilterOptions()
	 * @generated
	 * @ordered
	 */
	protected MergedTraceFilterOptions filterOptions;

	private MergedTraceTabManager manager;

	private boolean isPopulated = false;

	private MergedTraceQuery query;

	private boolean hasPassportColumns;

	private boolean hasUpdateTransactionIdColumn;

	private Date fromDate;

	private Date toDate;

	private boolean errorsOnly;


	/**
	 * <!-- begin-user-doc --> Creates the aggregation and filter options objects and links them back to this merged
	 * trace. <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	void initializeReferenceMembers() {
		// Instantiate the aggregation object and its filter options object
		setAggregation(TraceFactory.eINSTANCE.createMergedTraceAggregation());
		getAggregation().setMergedTrace(this);
		setFilterOptions(TraceFactory.eINSTANCE.createMergedTraceFilterOptions());
		getFilterOptions().setMergedTrace(this);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return TracePackage.Literals.MERGED_TRACE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public long getTotalRows() {
		return totalRows;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTotalRows(long newTotalRows) {
		long oldTotalRows = totalRows;
		totalRows = newTotalRows;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__TOTAL_ROWS, oldTotalRows, totalRows));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Timestamp getFirstTimestamp() {
		return firstTimestamp;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setFirstTimestamp(Timestamp newFirstTimestamp) {
		Timestamp oldFirstTimestamp = firstTimestamp;
		firstTimestamp = newFirstTimestamp;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__FIRST_TIMESTAMP, oldFirstTimestamp, firstTimestamp));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Timestamp getLastTimestamp() {
		return lastTimestamp;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setLastTimestamp(Timestamp newLastTimestamp) {
		Timestamp oldLastTimestamp = lastTimestamp;
		lastTimestamp = newLastTimestamp;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__LAST_TIMESTAMP, oldLastTimestamp, lastTimestamp));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getTemporaryTableName() {
		return temporaryTableName;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTemporaryTableName(String newTemporaryTableName) {
		String oldTemporaryTableName = temporaryTableName;
		temporaryTableName = newTemporaryTableName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__TEMPORARY_TABLE_NAME, oldTemporaryTableName, temporaryTableName));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MergedTraceIterator getIterator() {
		if (iterator != null && iterator.eIsProxy()) {
			InternalEObject oldIterator = (InternalEObject) iterator;
			iterator = (MergedTraceIterator) eResolveProxy(oldIterator);
			if (iterator != oldIterator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TracePackage.MERGED_TRACE__ITERATOR, oldIterator, iterator));
			}
		}
		return iterator;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MergedTraceIterator basicGetIterator() {
		return iterator;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIterator(MergedTraceIterator newIterator) {
		MergedTraceIterator oldIterator = iterator;
		iterator = newIterator;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__ITERATOR, oldIterator, iterator));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public long getRowLimit() {
		return rowLimit;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setRowLimit(long newRowLimit) {
		long oldRowLimit = rowLimit;
		rowLimit = newRowLimit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__ROW_LIMIT, oldRowLimit, rowLimit));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MergedTraceAggregation getAggregation() {
		if (aggregation != null && aggregation.eIsProxy()) {
			InternalEObject oldAggregation = (InternalEObject) aggregation;
			aggregation = (MergedTraceAggregation) eResolveProxy(oldAggregation);
			if (aggregation != oldAggregation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TracePackage.MERGED_TRACE__AGGREGATION, oldAggregation, aggregation));
			}
		}
		return aggregation;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MergedTraceAggregation basicGetAggregation() {
		return aggregation;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setAggregation(MergedTraceAggregation newAggregation) {
		MergedTraceAggregation oldAggregation = aggregation;
		aggregation = newAggregation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__AGGREGATION, oldAggregation, aggregation));
		}
	}

	@Override
	public Collection<Object> getFilters() {
		return filters;
	}

	@Override
	public void setFilters(Collection<Object> newFilters) {
		// The filters are handed over to the query; the local filters field is left unchanged
		if (query != null) {
			query.setFilters(newFilters);
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MergedTraceFilterOptions getFilterOptions() {
		if (filterOptions != null && filterOptions.eIsProxy()) {
			InternalEObject oldFilterOptions = (InternalEObject) filterOptions;
			filterOptions = (MergedTraceFilterOptions) eResolveProxy(oldFilterOptions);
			if (filterOptions != oldFilterOptions) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TracePackage.MERGED_TRACE__FILTER_OPTIONS, oldFilterOptions, filterOptions));
			}
		}
		return filterOptions;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MergedTraceFilterOptions basicGetFilterOptions() {
		return filterOptions;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setFilterOptions(MergedTraceFilterOptions newFilterOptions) {
		MergedTraceFilterOptions oldFilterOptions = filterOptions;
		filterOptions = newFilterOptions;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.MERGED_TRACE__FILTER_OPTIONS, oldFilterOptions, filterOptions));
		}
	}

	public TempTableManager getManager() {
		return manager;
	}

	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		Assert.isTrue(getRowLimit() > 0);

		IStatus status = Status.OK_STATUS;

		isPopulated = false;

		if (manager == null) {
			manager = new MergedTraceTabManager();
		}

		// create the temp table
		status = manager.createTempTable(connection, monitor);
		if (!status.isOK()) {
			return status;
		}

		// Determine active features
		ActiveFeatures features = SystemFactory.eINSTANCE.createActiveFeatures();
		features.populate(connection, ActiveFeature.M_MERGED_TRACES_PASSPORT);
		hasPassportColumns = features.getActiveFeatures().contains(ActiveFeature.M_MERGED_TRACES_PASSPORT.name());
		features.populate(connection, ActiveFeature.M_MERGED_TRACES_UPDATE_TRANSACTION_ID);
		hasUpdateTransactionIdColumn = features.getActiveFeatures().contains(ActiveFeature.M_MERGED_TRACES_UPDATE_TRANSACTION_ID.name());

		if (query == null) {
			query = new MergedTraceQuery();
			// setup for the manager
			status = manager.createQuery(query, null, connection, monitor);
			if (!status.isOK()) {
				return status;
			}
		}

		if (iterator == null) {
			// setup the iterator
			MergedTraceIterator modelIterator = TraceFactory.eINSTANCE.createMergedTraceIterator();
			final TempTableQueryResultIterator apiIterator = query.createIterator(getRowLimit());
			((MergedTraceIteratorImpl) modelIterator).setApiIterator(apiIterator);

			setIterator(modelIterator);

			// keep the row limit of the API iterator in sync with the row limit of this model object
			AdapterImpl adapter = new AdapterImpl() {
				@Override
				public void notifyChanged(Notification msg) {
					apiIterator.setRowLimit(rowLimit);
				}
			};
			eAdapters().add(adapter);
		}

		setTemporaryTableName(query.getTempTableName());
		IStatus initializeDetailsStatus = initializeQueryDetails(connection, monitor);
		if (!initializeDetailsStatus.isOK()) {
			return initializeDetailsStatus;
		}

		isPopulated = true;
		return Status.OK_STATUS;
	}

	@Override
	public IStatus initializeQueryDetails(Connection connection, IProgressMonitor monitor) {
		// calculate total rows count
		Long[] tmpTotalRows = { -1L };
		IStatus status = query.getTotalRowCount(tmpTotalRows, connection, monitor);
		if (!status.isOK()) {
			return status;
		}
		setTotalRows(tmpTotalRows[0]);

		// Collect metadata information that should be displayed on the view
		// Determine the first timestamp of the filtered subset
		Timestamp[] firstTimestamp = new Timestamp[1]; // convenience holder
		status = query.getFirstTimestamp(firstTimestamp, connection, monitor);
		if (!status.isOK()) {
			return status;
		}
		setFirstTimestamp(firstTimestamp[0]);

		Timestamp[] lastTimestamp = new Timestamp[1]; // convenience holder
		status = query.getLastTimestamp(lastTimestamp, connection, monitor);
		if (!status.isOK()) {
			return status;
		}
		setLastTimestamp(lastTimestamp[0]);
		return Status.OK_STATUS;
	}

	@Override
	public IStatus getCompleteTraceText(String[] traceText, MergedTraceLineItem lineItem, Connection connection, IProgressMonitor monitor) {
		if (query == null) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.MergedTrace_ERR_QUERY_NOT_INITIALIZED_xmsg);
		}
		return query.getCompleteTraceText(traceText, lineItem, connection, monitor);
	}

	@Override
	public void setPreFilterValues(Date fromDate, Date toDate, boolean errorsOnly) {
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.errorsOnly = errorsOnly;
	}

	public boolean isPopulated() {
		return isPopulated;
	}

	/**
	 * @see com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace#populate(java.sql.Connection)
	 */
	public IStatus populate(Connection connection) {
		return populate(connection, new NullProgressMonitor());
	}

	/**
	 * @see com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace#populateLazy(java.sql.Connection)
	 */
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace#cancel()
	 */
	public void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TracePackage.MERGED_TRACE__TOTAL_ROWS:
				return getTotalRows();
			case TracePackage.MERGED_TRACE__FIRST_TIMESTAMP:
				return getFirstTimestamp();
			case TracePackage.MERGED_TRACE__LAST_TIMESTAMP:
				return getLastTimestamp();
			case TracePackage.MERGED_TRACE__TEMPORARY_TABLE_NAME:
				return getTemporaryTableName();
			case TracePackage.MERGED_TRACE__ITERATOR:
				if (resolve)
					return getIterator();
				return basicGetIterator();
			case TracePackage.MERGED_TRACE__ROW_LIMIT:
				return getRowLimit();
			case TracePackage.MERGED_TRACE__AGGREGATION:
				if (resolve)
					return getAggregation();
				return basicGetAggregation();
			case TracePackage.MERGED_TRACE__FILTERS:
				return getFilters();
			case TracePackage.MERGED_TRACE__FILTER_OPTIONS:
				if (resolve)
					return getFilterOptions();
				return basicGetFilterOptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TracePackage.MERGED_TRACE__TOTAL_ROWS:
				setTotalRows((Long) newValue);
				return;
			case TracePackage.MERGED_TRACE__FIRST_TIMESTAMP:
				setFirstTimestamp((Timestamp) newValue);
				return;
			case TracePackage.MERGED_TRACE__LAST_TIMESTAMP:
				setLastTimestamp((Timestamp) newValue);
				return;
			case TracePackage.MERGED_TRACE__TEMPORARY_TABLE_NAME:
				setTemporaryTableName((String) newValue);
				return;
			case TracePackage.MERGED_TRACE__ITERATOR:
				setIterator((MergedTraceIterator) newValue);
				return;
			case TracePackage.MERGED_TRACE__ROW_LIMIT:
				setRowLimit((Long) newValue);
				return;
			case TracePackage.MERGED_TRACE__AGGREGATION:
				setAggregation((MergedTraceAggregation) newValue);
				return;
			case TracePackage.MERGED_TRACE__FILTERS:
				setFilters((Collection<Object>) newValue);
				return;
			case TracePackage.MERGED_TRACE__FILTER_OPTIONS:
				setFilterOptions((MergedTraceFilterOptions) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case TracePackage.MERGED_TRACE__TOTAL_ROWS:
				setTotalRows(TOTAL_ROWS_EDEFAULT);
				return;
			case TracePackage.MERGED_TRACE__FIRST_TIMESTAMP:
				setFirstTimestamp(FIRST_TIMESTAMP_EDEFAULT);
				return;
			case TracePackage.MERGED_TRACE__LAST_TIMESTAMP:
				setLastTimestamp(LAST_TIMESTAMP_EDEFAULT);
				return;
			case TracePackage.MERGED_TRACE__TEMPORARY_TABLE_NAME:
				setTemporaryTableName(TEMPORARY_TABLE_NAME_EDEFAULT);
				return;
			case TracePackage.MERGED_TRACE__ITERATOR:
				setIterator((MergedTraceIterator) null);
				return;
			case TracePackage.MERGED_TRACE__ROW_LIMIT:
				setRowLimit(ROW_LIMIT_EDEFAULT);
				return;
			case TracePackage.MERGED_TRACE__AGGREGATION:
				setAggregation((MergedTraceAggregation) null);
				return;
			case TracePackage.MERGED_TRACE__FILTERS:
				setFilters((Collection<Object>) null);
				return;
			case TracePackage.MERGED_TRACE__FILTER_OPTIONS:
				setFilterOptions((MergedTraceFilterOptions) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TracePackage.MERGED_TRACE__TOTAL_ROWS:
				return totalRows != TOTAL_ROWS_EDEFAULT;
			case TracePackage.MERGED_TRACE__FIRST_TIMESTAMP:
				return FIRST_TIMESTAMP_EDEFAULT == null ? firstTimestamp != null : !FIRST_TIMESTAMP_EDEFAULT.equals(firstTimestamp);
			case TracePackage.MERGED_TRACE__LAST_TIMESTAMP:
				return LAST_TIMESTAMP_EDEFAULT == null ? lastTimestamp != null : !LAST_TIMESTAMP_EDEFAULT.equals(lastTimestamp);
			case TracePackage.MERGED_TRACE__TEMPORARY_TABLE_NAME:
				return TEMPORARY_TABLE_NAME_EDEFAULT == null ? temporaryTableName != null : !TEMPORARY_TABLE_NAME_EDEFAULT.equals(temporaryTableName);
			case TracePackage.MERGED_TRACE__ITERATOR:
				return iterator != null;
			case TracePackage.MERGED_TRACE__ROW_LIMIT:
				return rowLimit != ROW_LIMIT_EDEFAULT;
			case TracePackage.MERGED_TRACE__AGGREGATION:
				return aggregation != null;
			case TracePackage.MERGED_TRACE__FILTERS:
				return filters != null;
			case TracePackage.MERGED_TRACE__FILTER_OPTIONS:
				return filterOptions != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (totalRows: "); //$NON-NLS-1$
		result.append(totalRows);
		result.append(", firstTimestamp: "); //$NON-NLS-1$
		result.append(firstTimestamp);
		result.append(", lastTimestamp: "); //$NON-NLS-1$
		result.append(lastTimestamp);
		result.append(", temporaryTableName: "); //$NON-NLS-1$
		result.append(temporaryTableName);
		result.append(", rowLimit: "); //$NON-NLS-1$
		result.append(rowLimit);
		result.append(", filters: "); //$NON-NLS-1$
		result.append(filters);
		result.append(')');
		return result.toString();
	}

} // MergedTraceImpl
