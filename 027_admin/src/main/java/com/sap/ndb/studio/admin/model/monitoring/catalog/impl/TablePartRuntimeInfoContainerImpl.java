package com.sap.ndb.studio.admin.model.monitoring.catalog.impl;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.SystemFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Table Part Runtime Info Container</b></em>'. <!-- end-user-doc -->
 * <p>
 * </p>
 * 
 * @generated
 */
public class TablePartRuntimeInfoContainerImpl extends CatalogRuntimeInfoContainerImpl
		implements TablePartRuntimeInfoContainer {

	public static final String NIL = ""; //$NON-NLS-1$

	private Boolean hasEstimateSizeInfo = null;
	private String SQL_QUERY;
	private final List<TABLE_PART_INFO> suppressColumns = new ArrayList<>();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CatalogPackage.Literals.TABLE_PART_RUNTIME_INFO_CONTAINER;
	}

	@Override
	public IStatus populate(Connection connection, final IProgressMonitor monitor) {

		if (hasEstimateSizeInfo == null) {
			// check whether the estimated max memory size column is available
			ActiveFeatures features = SystemFactory.eINSTANCE.createActiveFeatures();
			features.populate(connection, ActiveFeature.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL);
			hasEstimateSizeInfo = features.getActiveFeatures()
					.contains(ActiveFeature.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL.name());
			if (!hasEstimateSizeInfo) {
				suppressColumns.add(TABLE_PART_INFO.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL);
			}

			SQL_QUERY = //
					new StringBuilder("SELECT ").//$NON-NLS-1$
							append(TABLE_PART_INFO.columnsForSQL(suppressColumns)).append //
					(" FROM sys.m_cs_tables as t1 inner join sys.m_cs_partitions as t2 on t1.part_id = t2.part_id") //$NON-NLS-1$
							.append//
					(" WHERE t1.schema_name = ? and t1.table_name = ?")//$NON-NLS-1$
							.append//
					(" and t2.schema_name = ? and t2.table_name = ?")//$NON-NLS-1$
							.append//
					(" Order by t2.partition, t2.subpartition") //$NON-NLS-1$
							.toString();
		}

		getRuntimeInfoList().clear();

		PreparedSQLQuery preparedQuery = new PreparedSQLQuery(SQL_QUERY, this, null) {

			@Override
			public IStatus preparedStatementOperations(PreparedStatement stmt) throws SQLException {

				String schema = ((TablePartRuntimeInfoContainerImpl) m_anchorObject).getSchema();
				String table = ((TablePartRuntimeInfoContainerImpl) m_anchorObject).getTable();

				if (schema == null || NIL.equals(schema) || table == null || NIL.equals(table)) {
					return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							Messages.ERR_READING_TABLE_PART_RUNTIME_INFO_notr);
				}

				stmt.setString(1, schema);
				stmt.setString(2, table);
				stmt.setString(3, schema);
				stmt.setString(4, table);

				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, NIL);
			}

			@Override
			public IStatus whileResultNextOperations(ResultSet result) throws SQLException {
				IStatus resultStatus = null;

				TablePartRuntimeInfo runtimeInfo = CatalogPackage.eINSTANCE.getCatalogFactory()
						.createTablePartRuntimeInfo();
				Map<String, Object> attributes = new HashMap<>();

				runtimeInfo.setSchema(TablePartRuntimeInfoContainerImpl.this.getSchema());
				runtimeInfo.setTable(TablePartRuntimeInfoContainerImpl.this.getTable());
				runtimeInfo.setAttributes(attributes);

				for (TABLE_PART_INFO tablePartInfo : TABLE_PART_INFO.values()) {

					if (tablePartInfo == TABLE_PART_INFO.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL
							&& !hasEstimateSizeInfo) {

						// the column is not available on this database, so the
						// value is defaulted to -99
						attributes.put(tablePartInfo.name(), new Long(-99));
						continue;
					}

					Object resultObject = result.getObject(tablePartInfo.getPosition(suppressColumns));

					// integer values are stored as Long
					if (resultObject instanceof Integer) {

						resultObject = Long.parseLong(String.valueOf(resultObject));
					}
					attributes.put(tablePartInfo.name(), resultObject);
				}

				((TablePartRuntimeInfoContainerImpl) m_anchorObject).getRuntimeInfoList().add(runtimeInfo);

				resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, NIL);

				return resultStatus;
			}

			@Override
			public IStatus catchSQLExceptionOperations(SQLException e) {

				IStatus resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.ERR_READING_TABLE_PART_RUNTIME_INFO_notr, e);
				ServerModelPlugin.getLogger().log(resultStatus);

				return resultStatus;
			}

			@Override
			public IStatus catchResultCloseExceptionOperations(SQLException e) {

				IStatus resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.ERR_CLOSE_RESULT_SET_notr, e);
				ServerModelPlugin.getLogger().log(resultStatus);

				return resultStatus;
			}
		};

		return preparedQuery.execute(connection, monitor);
	}

	public enum TABLE_PART_INFO {

		HOST("T1.HOST"), PORT("T1.PORT"), PART_ID("T1.PART_ID"), MEMORY_SIZE_IN_TOTAL("T1.MEMORY_SIZE_IN_TOTAL"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		MEMORY_SIZE_IN_MAIN("T1.MEMORY_SIZE_IN_MAIN"), MEMORY_SIZE_IN_DELTA("T1.MEMORY_SIZE_IN_DELTA"), //$NON-NLS-1$ //$NON-NLS-2$
		MEMORY_SIZE_IN_HISTORY_MAIN(NIL), MEMORY_SIZE_IN_HISTORY_DELTA("T1.MEMORY_SIZE_IN_HISTORY_DELTA"), //$NON-NLS-1$ //$NON-NLS-2$
		ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL("T1.ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL"), RECORD_COUNT("T1.RECORD_COUNT"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RAW_RECORD_COUNT_IN_MAIN("T1.RAW_RECORD_COUNT_IN_MAIN"), RAW_RECORD_COUNT_IN_DELTA("T1.RAW_RECORD_COUNT_IN_DELTA"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RAW_RECORD_COUNT_IN_HISTORY_MAIN("T1.RAW_RECORD_COUNT_IN_HISTORY_MAIN"), RAW_RECORD_COUNT_IN_HISTORY_DELTA("T1.RAW_RECORD_COUNT_IN_HISTORY_DELTA"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		LAST_COMPRESSED_RECORD_COUNT("T1.LAST_COMPRESSED_RECORD_COUNT"), MAX_MERGE_CID("T1.MAX_MERGE_CID"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IS_DELTA2_ACTIVE("T1.IS_DELTA2_ACTIVE"), IS_DELTA_LOADED("T1.IS_DELTA_LOADED"), IS_LOG_DELTA("T1.IS_LOG_DELTA"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		CREATE_TIME("T1.CREATE_TIME"), MODIFY_TIME("T1.MODIFY_TIME"), LAST_MERGE_TIME("T1.LAST_MERGE_TIME"), LAST_REPLAY_LOG_TIME("T1.LAST_REPLAY_LOG_TIME"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		LOADED("T1.LOADED"), //$NON-NLS-1$
		PARTITION("T2.PARTITION"), SUBPARTITION("T2.SUBPARTITION"), RANGE("T2.RANGE");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		private String field;

		/**
		 * Utility method to produce the columns in a valid SQL format. The
		 * attributes that are not needed are suppressed.
		 * 
		 * @return
		 */
		public static String columnsForSQL(List<TABLE_PART_INFO> suppress) {
			StringBuffer s = new StringBuffer();
			for (TABLE_PART_INFO column : TABLE_PART_INFO.values()) {
				if (suppress.contains(column))
					continue;
				if (s.length() > 0)
					s.append(','); // $NON-NLS-1$
				s.append(NIL.equals(column.field) ? column.name() : column.field + " as " + column.name()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return s.toString();
		}

		/**
		 * Utility method that returns the position of the current attribute in
		 * the attribute list, given the fact that some attributes might not be
		 * used (the attributes that are not to be used are taken out in order
		 * to build the SQL statement dynamically).
		 * 
		 * @param suppress
		 * @return
		 */
		public int getPosition(List<TABLE_PART_INFO> suppress) {
			int i = 0;
			if (suppress.isEmpty()) {
				return this.ordinal() + 1;
			} else {
				for (TABLE_PART_INFO column : suppress) {
					if (this.ordinal() > column.ordinal()) {
						i++;
					}
				}
				return this.ordinal() - i + 1;
			}
		}

		TABLE_PART_INFO(String field) {
			this.field = field;
		}
	}

	@Override
	public boolean isPopulated() {
		return super.isPopulated();
	}

	@Override
	public IStatus populate(Connection connection) {
		return super.populate(connection);
	}
} // TablePartRuntimeInfoContainerImpl
