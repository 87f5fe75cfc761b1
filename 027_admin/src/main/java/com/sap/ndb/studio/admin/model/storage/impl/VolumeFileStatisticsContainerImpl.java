package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatisticsContainer;
import com.sap.ndb.studio.common.text.FileNameUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;

public class VolumeFileStatisticsContainerImpl extends FileStatisticsContainerImpl
		implements VolumeFileStatisticsContainer {
	public static final String EMPTY_STRING = "";

	public static enum M_VOLUME_FILES {

		VOLUME_ID("v.VOLUME_ID"), //
		FILE_TYPE(""), //
		FILE_NAME("v.FILE_NAME"), //
		TOTAL_SIZE("v.TOTAL_SIZE"), //
		USED_SIZE("v.USED_SIZE"), //
		STATE("") //
		;

		public static final String SQL;

		static {
			SQL = new StringBuilder("SELECT ").append(columnsForSQL())
					.append(" FROM sys.m_volume_files as v LEFT OUTER JOIN sys.m_log_segments as l ON v.file_name = l.file_name WHERE v.file_name LIKE ?").toString(); //$NON-NLS-1$
		}

		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (M_VOLUME_FILES column : M_VOLUME_FILES.values()) {
				if (s.length() > 0) {
					s.append(',');
				}
				s.append(EMPTY_STRING.equals(column.field) ? column.name()
						: new StringBuilder(column.field).append(" as ").append(column.name()).toString()); //$NON-NLS-1$
			}
			return s.toString();
		}

		private String field;

		private M_VOLUME_FILES(String field) {
			this.field = field;
		}

	}

	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		return super.populate(connection, monitor);
	}

	@Override
	public IStatus populate(Connection connection) {
		String SQL_QUERY = M_VOLUME_FILES.SQL;
		try {
			PreparedStatement stmt = connection.prepareStatement(SQL_QUERY);
			String tmpPath = getPath();
			if (tmpPath == null) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.ERR_READING_VOLUME_FILE_STATS_notr);
			}
			stmt.setString(1, tmpPath + "%");
			ResultSet result = stmt.executeQuery();
			if (result != null) {
				getFileStatistics().clear();
				try {
					while (result.next()) {
						String fileName = result.getString(M_VOLUME_FILES.FILE_NAME.ordinal() + 1);
						String fileType = result.getString(M_VOLUME_FILES.FILE_TYPE.ordinal() + 1);
						long totalSize = result.getLong(M_VOLUME_FILES.TOTAL_SIZE.ordinal() + 1);
						long usedSize = result.getLong(M_VOLUME_FILES.USED_SIZE.ordinal() + 1);
						String state = result.getString(M_VOLUME_FILES.STATE.ordinal() + 1);
						int usedSizePercentage = 0;
						if (totalSize > 0) {
							usedSizePercentage = (int) Math.round((100. * usedSize) / totalSize);
						}
						String[] fileNameAndPath = FileNameUtil.extractFileNameAndPath(fileName);
						String filePath = fileNameAndPath[0];
						fileName = fileNameAndPath[1];

						if (EMPTY_STRING.equals(fileName)) {
							fileName = filePath;
						}

						VolumeFileStatistics volumeFile = StoragePackage.eINSTANCE.getStorageFactory()
								.createVolumeFileStatistics();
						volumeFile.setContainer(this);
						volumeFile.setFileName(fileName);
						volumeFile.setFileType(fileType);
						volumeFile.setState(state);
						volumeFile.setPath(filePath);
						volumeFile.setTotalSize(totalSize);
						volumeFile.setUsedSize(usedSize);
						volumeFile.setUsedSizePercentage(usedSizePercentage);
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
					Messages.ERR_READING_VOLUME_FILE_STATS_notr, e);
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
		return StoragePackage.Literals.VOLUME_FILE_STATISTICS_CONTAINER;
	}

}
