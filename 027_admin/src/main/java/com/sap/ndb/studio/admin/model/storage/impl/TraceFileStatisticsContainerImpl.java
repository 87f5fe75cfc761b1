package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatistics;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.TraceStorage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;

public class TraceFileStatisticsContainerImpl extends FileStatisticsContainerImpl
		implements TraceFileStatisticsContainer {

	private static final String EMPTY_STRING = "";

	public static enum M_TRACEFILES {
		FILE_NAME(EMPTY_STRING), //
		FILE_SIZE(EMPTY_STRING), //
		;

		public static final String SQL;

		public static final String SQL_HOST;
		static {
			SQL = new StringBuilder("SELECT ").append(columnsForSQL()).append(" FROM sys.m_tracefiles").toString(); //$NON-NLS-1$
			SQL_HOST = new StringBuilder("SELECT ").append(columnsForSQL())
					.append(" FROM sys.m_tracefiles where host = ?").toString(); //$NON-NLS-1$ //$NON-NLS-2$

		}

		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (M_TRACEFILES column : M_TRACEFILES.values()) {
				if (s.length() > 0) {
					s.append(',');
				}
				s.append(EMPTY_STRING.equals(column.field) ? column.name()
						: new StringBuilder(column.field).append(" as ").append(column.name()).toString()); //$NON-NLS-1$
			}
			return s.toString();
		}

		private String field;

		private M_TRACEFILES(String field) {
			this.field = field;
		}

	}

	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		return super.populate(connection, monitor);
	}

	@Override
	public boolean isPopulated() {
		return super.isPopulated();
	}

	@Override
	public IStatus populate(Connection connection) {
		String SQL_QUERY = M_TRACEFILES.SQL_HOST;
		String path = getPath() != null ? getPath() : EMPTY_STRING;
		String host = ((TraceStorage) getStorage()).getHost();
		if (host == null || host.length() < 1) {
			SQL_QUERY = M_TRACEFILES.SQL;
		}
		try {
			PreparedStatement stmt = connection.prepareStatement(SQL_QUERY);
			if (host != null && host.length() > 0) {
				stmt.setString(1, host);
			}
			ResultSet result = stmt.executeQuery();
			if (result != null) {
				getFileStatistics().clear();
				try {
					while (result.next()) {
						String fileName = result.getString(M_TRACEFILES.FILE_NAME.ordinal() + 1);
						long totalSize = result.getLong(M_TRACEFILES.FILE_SIZE.ordinal() + 1);
						if (!EMPTY_STRING.equals(fileName)) {// FileName should always be set
							TraceFileStatistics fileStatistics = StoragePackage.eINSTANCE.getStorageFactory()
									.createTraceFileStatistics();
							fileStatistics.setContainer(this);
							fileStatistics.setFileName(fileName);
							fileStatistics.setFileType("TRACE"); //$NON-NLS-1$
							fileStatistics.setPath(path);
							fileStatistics.setTotalSize(totalSize);
						}
					}
				} finally {
					try {
						result.close();
					} catch (SQLException e) {
						IStatus status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								Messages.ERR_CLOSE_RESULT_SET_notr, e);
						return status;
					}
				}
			}
		} catch (SQLException e) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.ERR_READING_TRACE_FILE_STATISTICS_notr, e);
		}
		return Status.OK_STATUS;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.TRACE_FILE_STATISTICS_CONTAINER;
	}

}
