package com.sap.ndb.studio.admin.model.monitoring.catalog.impl;

import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Column Runtime Info Container</b></em>'. <!-- end-user-doc -->
 * <p>
 * </p>
 * 
 * @generated
 */
public class ColumnRuntimeInfoContainerImpl extends CatalogRuntimeInfoContainerImpl implements ColumnRuntimeInfoContainer {

	public static final String NIL = ""; //$NON-NLS-1$

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CatalogPackage.Literals.COLUMN_RUNTIME_INFO_CONTAINER;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogRuntimeInfoContainerImpl
	 * #populate(java.sql.Connection, org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public IStatus populate(Connection connection, final IProgressMonitor monitor) {
		IStatus resultStatus = null;
		final String SQL_QUERY = COLUMN_INFO.SQL;

		getRuntimeInfoList().clear();

		PreparedSQLQuery preparedQuery = new PreparedSQLQuery(SQL_QUERY, this, null) {

			@Override
			public IStatus preparedStatementOperations(PreparedStatement stmt) throws SQLException {
				IStatus resultStatus = null;

				String schema = ((ColumnRuntimeInfoContainer) m_anchorObject).getSchema();
				String table = ((ColumnRuntimeInfoContainer) m_anchorObject).getTable();

				if (schema == null || NIL.equals(schema) || table == null || NIL.equals(table)) {
					resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NIL);
					return resultStatus;
				}

				stmt.setString(1, schema);
				stmt.setString(2, table);

				resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, NIL);
				return resultStatus;
			}

			@Override
			public IStatus whileResultNextOperations(ResultSet result) throws SQLException {
				IStatus resultStatus = null;

				ColumnRuntimeInfo runtimeInfo = CatalogPackage.eINSTANCE.getCatalogFactory()
						.createColumnRuntimeInfo();
				Map<String, Object> attributes = new HashMap<>();

				runtimeInfo.setSchema(ColumnRuntimeInfoContainerImpl.this.getSchema());
				runtimeInfo.setTable(ColumnRuntimeInfoContainerImpl.this.getTable());
				runtimeInfo.setAttributes(attributes);

				for (COLUMN_INFO column : COLUMN_INFO.values()) {
					attributes.put(column.name(), result.getObject(column.ordinal() + 1));
				}

				((ColumnRuntimeInfoContainer) m_anchorObject).getRuntimeInfoList().add(runtimeInfo);

				resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, NIL);

				return resultStatus;
			}

			@Override
			public IStatus catchSQLExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NIL, e);
			}

			@Override
			public IStatus catchResultCloseExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_CLOSE_RESULT_SET_notr, e);
			}
		};

		resultStatus = preparedQuery.execute(connection, monitor);
		return resultStatus;
	}

	public enum COLUMN_INFO {

		HOST(NIL), PORT(NIL), COLUMN_NAME(NIL), PART_ID(NIL), //
		MEMORY_SIZE_IN_TOTAL(NIL), MEMORY_SIZE_IN_MAIN(NIL), MEMORY_SIZE_IN_DELTA(NIL), //
		COMPRESSION_RATIO_IN_PERCENTAGE(NIL), //
		COUNT(NIL), DISTINCT_COUNT(NIL), COMPRESSION_TYPE(NIL), IMPLEMENTATION_FLAGS(NIL), LOADED(
				NIL);

		public static final String SQL = new StringBuilder("SELECT ").//$NON-NLS-1$
				append(COLUMN_INFO.columnsForSQL()).append

				(" FROM sys.m_cs_columns WHERE schema_name = ? and table_name = ?").toString();//$NON-NLS-1$

		private String field;

		/**
		 * Utility method to produce the columns in a valid SQL format.
		 * 
		 * @return
		 */
		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (COLUMN_INFO column : COLUMN_INFO.values()) {
				if (s.length() > 0)
					s.append(',');
				s.append(NIL.equals(column.field) ? column.name() : column.field + " as " + column.name()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return s.toString();
		}

		COLUMN_INFO(String field) {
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
} // ColumnRuntimeInfoContainerImpl
