package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.StorageFactory;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.common.text.FileNameUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Data Volume SB Statistics Container</b></em>'.
 * <p>
 * The superblock statistics of the data volumes.
 * </p>
 */
public class DataVolumeSBStatisticsContainerImpl extends VolumeStatisticsContainerImpl implements DataVolumeSBStatisticsContainer {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DataVolumeSBStatisticsContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.DATA_VOLUME_SB_STATISTICS_CONTAINER;
	}

	/**
	 * Columns of the superblock statistics query; an empty field means the column is selected by
	 * its own name. populate reads each value at ordinal()+1 and keeps it in the attributes of the
	 * statistics under the constant's name.
	 */
	public enum SUPERBLOCK_STATISTICS {
		FILE_NAME("DATA_VOLUME_NAME"), //$NON-NLS-1$
		VOLUME_ID(""), //$NON-NLS-1$
		SUPERBLOCK_SIZE(""), //$NON-NLS-1$
		SUPERBLOCK_COUNT(""), //$NON-NLS-1$
		USED_SUPERBLOCK_COUNT(""), //$NON-NLS-1$
		/**
		 * Used share of the superblocks, 0 when the volume has none.
		 */
		FILL_RATIO("map(SUPERBLOCK_COUNT, 0, 0, to_double(USED_SUPERBLOCK_COUNT) / SUPERBLOCK_COUNT)"); //$NON-NLS-1$

		/**
		 * The query, restricted to the data volumes whose name starts with a path.
		 */
		public static final String SQL = "SELECT " + columnsForSQL() + " FROM sys.m_data_volume_superblock_statistics WHERE data_volume_name LIKE ?"; //$NON-NLS-1$ //$NON-NLS-2$

		private String field;

		SUPERBLOCK_STATISTICS(String field) {
			this.field = field;
		}

		/**
		 * The select list, each column under the constant's name.
		 */
		public static String columnsForSQL() {
			StringBuilder s = new StringBuilder();
			for (SUPERBLOCK_STATISTICS column : values()) {
				if (s.length() > 0) {
					s.append(',');
				}
				s.append(column.field.isEmpty() ? column.name() : column.field + " as " + column.name()); //$NON-NLS-1$
			}
			return s.toString();
		}
	}

	/**
	 * Reads the superblock statistics of the data volumes below the container's path.
	 */
	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		getStatistics().clear();
		String tmpPath = getPath();
		if (tmpPath == null) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_READING_VOLUME_SUPERBLOCK_STATS_notr);
		}
		try (PreparedStatement stmt = connection.prepareStatement(SUPERBLOCK_STATISTICS.SQL)) {
			stmt.setString(1, tmpPath + "%"); //$NON-NLS-1$
			try (ResultSet result = stmt.executeQuery()) {
				while (result.next()) {
					if (monitor != null && monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					DataVolumeSBStatistics statistics = StorageFactory.eINSTANCE.createDataVolumeSBStatistics();
					Map<String, Object> attributes = new HashMap<String, Object>();
					statistics.setAttributes(attributes);
					String volumeName = result.getString(SUPERBLOCK_STATISTICS.FILE_NAME.ordinal() + 1);
					String[] fileNameAndPath = FileNameUtil.extractFileNameAndPath(volumeName == null ? "" : volumeName); //$NON-NLS-1$
					String fileName = fileNameAndPath[1].isEmpty() ? fileNameAndPath[0] : fileNameAndPath[1];
					statistics.setFileName(fileName);
					statistics.setPath(fileNameAndPath[0]);
					attributes.put(SUPERBLOCK_STATISTICS.VOLUME_ID.name(), result.getLong(SUPERBLOCK_STATISTICS.VOLUME_ID.ordinal() + 1));
					attributes.put(SUPERBLOCK_STATISTICS.SUPERBLOCK_SIZE.name(), result.getLong(SUPERBLOCK_STATISTICS.SUPERBLOCK_SIZE.ordinal() + 1));
					attributes.put(SUPERBLOCK_STATISTICS.SUPERBLOCK_COUNT.name(), result.getLong(SUPERBLOCK_STATISTICS.SUPERBLOCK_COUNT.ordinal() + 1));
					attributes.put(SUPERBLOCK_STATISTICS.USED_SUPERBLOCK_COUNT.name(), result.getLong(SUPERBLOCK_STATISTICS.USED_SUPERBLOCK_COUNT.ordinal() + 1));
					attributes.put(SUPERBLOCK_STATISTICS.FILL_RATIO.name(), result.getDouble(SUPERBLOCK_STATISTICS.FILL_RATIO.ordinal() + 1));
					getStatistics().add(statistics);
				}
			}
		} catch (SQLException e) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_READING_VOLUME_SUPERBLOCK_STATS_notr, e);
		}
		return Status.OK_STATUS;
	}

	@Override
	public IStatus populate(Connection connection) {
		return populate(connection, new NullProgressMonitor());
	}

} // DataVolumeSBStatisticsContainerImpl
