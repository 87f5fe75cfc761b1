/*
 * Loads data volume page statistics for the volumes whose name starts with this container's path.
 * Each result row becomes a DataVolumeBlockStatistics entry with a file name, a path and an
 * attribute map keyed by enum constant names. The enum builds the SELECT list in declaration
 * order, so a column's position is its ordinal plus one, and populate reads every column by that
 * index. populate clears the old entries, prepares and binds the query through PopulatorSQLUtil,
 * executes it and converts each row. Failures are returned as IStatus values rather than thrown.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.PopulatorSQLUtil;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatisticsContainer;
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
 * An implementation of the model object '<em><b>Data Volume Block Statistics Container</b></em>'.
 */
public class DataVolumeBlockStatisticsContainerImpl extends VolumeStatisticsContainerImpl implements DataVolumeBlockStatisticsContainer {
	
	/**
	 * Columns of the page statistics query; an empty field means the column is selected by its own name.
	 */
	public enum BLOCK_STATISTICS {
		/**
		 * Declaration order fixes the column positions, starting with FILE_NAME as column 1 and
		 * PAGE_SIZE_CLASS as column 2. Reordering the constants changes both the SELECT list and
		 * the indexes that populate reads.
		 */
		FILE_NAME( "DATA_VOLUME_NAME"), //$NON-NLS-1$
		PAGE_SIZE_CLASS("PAGE_SIZECLASS"), //$NON-NLS-1$
		INITIAL_BLOCK_COUNT( ""), //$NON-NLS-1$
		SUPERBLOCK_COUNT( ""), //$NON-NLS-1$
		USED_BLOCK_COUNT(""), //$NON-NLS-1$
		SHADOW_BLOCK_COUNT(""), //$NON-NLS-1$
		FILL_RATIO(""), //$NON-NLS-1$
		VOLUME_ID( ""), //$NON-NLS-1$
		PAGE_SIZE( ""), //$NON-NLS-1$
		SUPERBLOCK_SIZE( ""), //$NON-NLS-1$
		TOTAL_ALLOCATE_BLOCK_COUNT( ""), //$NON-NLS-1$
		TOTAL_SET_BLOCK_FREE_COUNT( ""), //$NON-NLS-1$
		TOTAL_SET_BLOCK_FREE_AFTER_SAVEPOINT_COUNT( ""); //$NON-NLS-1$
		
		/**
		 * Built once when the enum is initialized. Its single parameter is the LIKE pattern for
		 * the data volume name.
		 */
		public static final String SQL = "SELECT " + columnsForSQL() + " FROM sys.m_data_volume_page_statistics WHERE data_volume_name LIKE ?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		private String field;
		
		BLOCK_STATISTICS(String field) {
			this.field = field;
		}

		/**
		 * For example, FILE_NAME gives "DATA_VOLUME_NAME as FILE_NAME" and INITIAL_BLOCK_COUNT
		 * gives just "INITIAL_BLOCK_COUNT". The length check keeps a comma from appearing before
		 * the first column.
		 */
		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (BLOCK_STATISTICS column : values()) {
				if (s.length() > 0) {
					s.append(',');
				}
				s.append(EMPTY_STRING.equals(column.field) ? column.name() : column.field + " as " + column.name()); //$NON-NLS-1$
			}
			return s.toString();
		}
	}

	/**
	 * Used by columnsForSQL to decide which columns keep their own name, and by populate to detect
	 * a missing file name.
	 */
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$

	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		IStatus statusResult = null;
		String SQL_QUERY = BLOCK_STATISTICS.SQL;
		// clear the existing data
		getStatistics().clear();

		PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, SQL_QUERY);
		IStatus statusPrepare = sqlUtil.prepare();

		// A prepare failure is returned unchanged and nothing is executed.
		if (!statusPrepare.isOK()) {
			return statusPrepare;
		}
		if (sqlUtil.getStatement() != null) {
			PreparedStatement stmt = (PreparedStatement) sqlUtil.getStatement();
			if (stmt != null) {
				try {
					String tmpPath = this.getPath();
					// Without a path there is nothing to match, so an error status is returned
					// before execution. DataLogStorageImpl.setPath sets this path.
					if (tmpPath == null) {
						return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_READING_VOLUME_BLOCK_STATS_notr);
					}
					// Appending "%" turns the LIKE into a prefix match on the volume name.
					stmt.setString(1, tmpPath + "%");//$NON-NLS-1$

					statusResult = sqlUtil.execute();
					if (!statusResult.isOK()) {
						return statusResult;
					}
					ResultSet result = sqlUtil.getResultSet();
					if (result != null) {
						// Iterate through the data in the result set and create DataVolumeBlockStatistics objects.
						
						try {
							while (result.next()) {
								DataVolumeBlockStatistics dbs = StoragePackage.eINSTANCE.getStorageFactory()
										.createDataVolumeBlockStatistics();
								Map<String, Object> attrs = new HashMap<String, Object>(); // Attributes map
								dbs.setAttributes(attrs);
								// JDBC column indexes start at 1, hence ordinal plus one. For
								// example, VOLUME_ID has ordinal 7 and is read from column 8.
								Object volumeId = result.getLong(BLOCK_STATISTICS.VOLUME_ID.ordinal() + 1);
								String fileName = result.getString(BLOCK_STATISTICS.FILE_NAME.ordinal() + 1);
								// The local variable names differ from the columns they hold. The
								// map keys below use the enum names, so the stored data follows
								// the column names.
								long depPageCount = result.getLong(BLOCK_STATISTICS.SUPERBLOCK_SIZE.ordinal() + 1);
								long allocPageCount = result.getLong(BLOCK_STATISTICS.SUPERBLOCK_COUNT.ordinal() + 1);
								double usageRatio = result.getDouble(BLOCK_STATISTICS.FILL_RATIO.ordinal() + 1);
								long currentPageCount = result.getLong(BLOCK_STATISTICS.INITIAL_BLOCK_COUNT.ordinal() + 1);
								long activePageCount = result.getLong(BLOCK_STATISTICS.USED_BLOCK_COUNT.ordinal() + 1);
								long afterSavePageCount = result.getLong(BLOCK_STATISTICS.SHADOW_BLOCK_COUNT.ordinal() + 1);
								long pageSize = result.getLong(BLOCK_STATISTICS.PAGE_SIZE.ordinal() + 1);
								String pageSizeClass = result.getString(BLOCK_STATISTICS.PAGE_SIZE_CLASS.ordinal() + 1);
								long totalAllocateBlockCount = result.getLong(BLOCK_STATISTICS.TOTAL_ALLOCATE_BLOCK_COUNT.ordinal() + 1);
								long totalSetBlockFreeCount = result.getLong(BLOCK_STATISTICS.TOTAL_SET_BLOCK_FREE_COUNT.ordinal() + 1);
								long totalSetBlockFreeAfterSavepointCount = result.getLong(BLOCK_STATISTICS.TOTAL_SET_BLOCK_FREE_AFTER_SAVEPOINT_COUNT.ordinal() + 1);

								//special case for files :
								String[] fileNameAndPath = FileNameUtil.extractFileNameAndPath(fileName);
								// Index 0 of the returned array is taken as the path and index 1
								// as the name. When no name is extracted, the path is used as the
								// file name.
								String filePath = fileNameAndPath[0];
								fileName = fileNameAndPath[1];
								if (EMPTY_STRING.equals(fileName)) {
									fileName = filePath;
								}
								dbs.setFileName(fileName);
								dbs.setPath(filePath);
								
								// FILE_NAME is not put in the map; it is held only through
								// setFileName.
								attrs.put(BLOCK_STATISTICS.VOLUME_ID.name(), volumeId);
								attrs.put(BLOCK_STATISTICS.SUPERBLOCK_SIZE.name(), depPageCount);
								attrs.put(BLOCK_STATISTICS.SUPERBLOCK_COUNT.name(), allocPageCount);
								attrs.put(BLOCK_STATISTICS.FILL_RATIO.name(), usageRatio);
								attrs.put(BLOCK_STATISTICS.INITIAL_BLOCK_COUNT.name(), currentPageCount);
								attrs.put(BLOCK_STATISTICS.USED_BLOCK_COUNT.name(), activePageCount);
								attrs.put(BLOCK_STATISTICS.SHADOW_BLOCK_COUNT.name(), afterSavePageCount);

								attrs.put(BLOCK_STATISTICS.PAGE_SIZE.name(), pageSize);
								attrs.put(BLOCK_STATISTICS.PAGE_SIZE_CLASS.name(), pageSizeClass);
								attrs.put(BLOCK_STATISTICS.TOTAL_ALLOCATE_BLOCK_COUNT.name(), totalAllocateBlockCount);
								attrs.put(BLOCK_STATISTICS.TOTAL_SET_BLOCK_FREE_COUNT.name(), totalSetBlockFreeCount);
								attrs.put(BLOCK_STATISTICS.TOTAL_SET_BLOCK_FREE_AFTER_SAVEPOINT_COUNT.name(),
										totalSetBlockFreeAfterSavepointCount);

								// add new element to statistics
								getStatistics().add(dbs);

							}
						} finally {
							// The result set is closed even if reading a row throws. A failure to
							// close is only logged, so it does not change the returned status.
							try {
								result.close();
							} catch (SQLException e) {
								ServerModelPlugin.getLogger().log(Messages.ERR_CLOSE_RESULT_SET_notr, e);
							}
						}
					}
				} catch (SQLException e) {
					// SQL errors from binding, executing or reading become an ERROR status. Rows
					// added before the failure stay in the statistics.
					return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							Messages.ERR_READING_VOLUME_BLOCK_STATS_notr, e);
				}
			}
		}
		// OK is also returned when no statement or no result set was available, which leaves the
		// statistics empty.
		return Status.OK_STATUS;
	}

	@Override
	public IStatus populate(Connection connection) {
		// Supplies a NullProgressMonitor; the monitor argument is not read by the populate method
		// above.
		return populate(connection, new NullProgressMonitor());
	}

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.DATA_VOLUME_BLOCK_STATISTICS_CONTAINER;
	}

} //DataVolumeBlockStatisticsContainerImpl
