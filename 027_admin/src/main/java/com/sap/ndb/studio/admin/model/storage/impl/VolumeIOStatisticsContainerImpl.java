/*
 * Loads I/O statistics rows for this container's volume path from the server's monitoring views
 * into the container's statistics list. populate checks the engine's active features to choose the
 * total-statistics view or the per-volume view. It builds the SELECT from the chosen query
 * object's columns and adds a path prefix filter. A PreparedSQLQuery then drives parameter
 * binding, row iteration and error reporting through four overridden callbacks. ioTotalStat is
 * written in populate before the query object is built and read back in the row callback to pick
 * the PATH column of the matching column set.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.Column;
import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.SimpleSQLQuery;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatisticsContainer;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class VolumeIOStatisticsContainerImpl extends VolumeStatisticsContainerImpl
		implements VolumeIOStatisticsContainer {

    /**
     * Empty string, used as the field of every plain column, as the message of OK statuses, as the
     * file name of new entries and as the path value that marks a row to skip.
     */
    public static final String NIL = ""; //$NON-NLS-1$

	// formula to calculate read/write throughput
	private static final String COMPUTE_MB_PER_SECOND =
			"((total_read_size + total_write_size)/1024/1024)/map(total_io_time, 0, -1, total_io_time/1000000)"; //$NON-NLS-1$

    /**
     * Column set of m_volume_io_statistics; declaration order does not matter here because
     * VolumeIOStatisticsQuery adds each column explicitly.
     */
    static enum VOLUME_IO_STATISTICS implements Column {
        HOST(NIL),
        PORT(NIL),
        VOLUME_ID(NIL),
        PATH(NIL),
        TYPE(NIL),
        OPEN_CALL_COUNT(NIL),
        CLOSE_CALL_COUNT(NIL),
        EXISTS_CALL_COUNT(NIL),
        REMOVE_CALL_COUNT(NIL),
        RESIZE_CALL_COUNT(NIL),
        SYNC_CALL_COUNT(NIL),
        ENQUEUED_WRITE_REQUESTS(NIL),
        EOF_READS(NIL),
        TOTAL_FULL_RETRY_READS(NIL),
        TOTAL_FULL_RETRY_WRITES(NIL),
        TOTAL_SHORT_READS(NIL),
        TOTAL_SHORT_WRITES(NIL),
        TOTAL_READ_SIZE(NIL),
        TOTAL_WRITE_SIZE(NIL),
        TOTAL_IO_TIME(NIL),
        TOTAL_READ_TIME(NIL),
        TOTAL_WRITE_TIME(NIL),
        MB_PER_SECOND(COMPUTE_MB_PER_SECOND);

        private String field;

        VOLUME_IO_STATISTICS(String field) {
            this.field = field;
        }

        public String getName() {
            return name();
        }

        public String getField() {
            return this.field;
        }
    }

    /**
     * Column set of m_volume_io_total_statistics; declaration order becomes the select order
     * because VolumeIOTotalStatistics adds values() in sequence.
     */
    static enum VOLUME_IO_TOTAL_STATISTICS implements Column {
    	HOST(NIL),
    	PORT(NIL),
    	VOLUME_ID(NIL),
    	PATH(NIL),
    	FILESYSTEM_TYPE(NIL),
    	TYPE(NIL),
    	CONFIGURATION(NIL),
    	BLOCKED_WRITE_REQUESTS(NIL),
    	MAX_BLOCKED_WRITE_REQUESTS(NIL),
    	TOTAL_READS(NIL),
    	TOTAL_TRIGGER_ASYNC_READS(NIL),
    	TRIGGER_READ_RATIO(NIL),
    	TOTAL_SHORT_READS(NIL),
    	TOTAL_FULL_RETRY_READS(NIL),
    	TOTAL_FAILED_READS(NIL),
    	TOTAL_READ_SIZE(NIL),
    	TOTAL_READ_TIME(NIL),
    	TOTAL_APPENDS(NIL),
    	TOTAL_WRITES(NIL),
    	TOTAL_TRIGGER_ASYNC_WRITES(NIL),
    	TRIGGER_WRITE_RATIO(NIL),
    	TOTAL_SHORT_WRITES(NIL),
    	TOTAL_FULL_RETRY_WRITES(NIL),
    	TOTAL_FAILED_WRITES(NIL),
    	TOTAL_WRITE_SIZE(NIL),
    	TOTAL_WRITE_TIME(NIL),
    	TOTAL_IO_TIME(NIL),
    	MB_PER_SECOND(COMPUTE_MB_PER_SECOND);

		private String field;

    	VOLUME_IO_TOTAL_STATISTICS(String field) {
    		this.field = field;
    	}

    	public String getName() {
    		return name();
    	}

    	public String getField() {
    		return this.field;
    	}
    }

    /**
     * Starts false and is only reassigned when the engine reports a feature list, so without one
     * it keeps the value from an earlier populate call.
     */
    boolean ioTotalStat = false;

    /**
     * Adds the columns in a fixed order, with MB_PER_SECOND always last; its position therefore
     * moves by two depending on whether the read/write time columns were added.
     */
    protected class VolumeIOStatisticsQuery extends SimpleSQLQuery {
        public VolumeIOStatisticsQuery() {
            addColumn(VOLUME_IO_STATISTICS.HOST);
            addColumn(VOLUME_IO_STATISTICS.PORT);
            addColumn(VOLUME_IO_STATISTICS.VOLUME_ID);
            addColumn(VOLUME_IO_STATISTICS.PATH);
            addColumn(VOLUME_IO_STATISTICS.TYPE);
            addColumn(VOLUME_IO_STATISTICS.OPEN_CALL_COUNT);
            addColumn(VOLUME_IO_STATISTICS.CLOSE_CALL_COUNT);
            addColumn(VOLUME_IO_STATISTICS.EXISTS_CALL_COUNT);
            addColumn(VOLUME_IO_STATISTICS.REMOVE_CALL_COUNT);
            addColumn(VOLUME_IO_STATISTICS.RESIZE_CALL_COUNT);
            addColumn(VOLUME_IO_STATISTICS.SYNC_CALL_COUNT);
            addColumn(VOLUME_IO_STATISTICS.ENQUEUED_WRITE_REQUESTS);
            addColumn(VOLUME_IO_STATISTICS.EOF_READS);
            addColumn(VOLUME_IO_STATISTICS.TOTAL_FULL_RETRY_READS);
            addColumn(VOLUME_IO_STATISTICS.TOTAL_FULL_RETRY_WRITES);
            addColumn(VOLUME_IO_STATISTICS.TOTAL_SHORT_READS);
            addColumn(VOLUME_IO_STATISTICS.TOTAL_SHORT_WRITES);
            addColumn(VOLUME_IO_STATISTICS.TOTAL_READ_SIZE);
            addColumn(VOLUME_IO_STATISTICS.TOTAL_WRITE_SIZE);
            addColumn(VOLUME_IO_STATISTICS.TOTAL_IO_TIME);

            // only if both optional columns total_read_time and total_write_time exist, then fill it
            boolean isSupported = false;
            // Any null along engine, active features or feature list leaves isSupported false, so
            // the two time columns are left out.
            final Engine engine = VolumeIOStatisticsContainerImpl.this.getEngine();
    		if (engine != null) {
    			final ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
    			if (activeFeaturesElement != null) {
    				EList<String> features = activeFeaturesElement.getActiveFeatures();
    				if (features != null) {
    					isSupported = features.contains(ActiveFeature.M_IO_TIME_DISTINCTION.name());
    				}
    			}
    		}
            if (isSupported) {
                addColumn(VOLUME_IO_STATISTICS.TOTAL_READ_TIME);
                addColumn(VOLUME_IO_STATISTICS.TOTAL_WRITE_TIME);
            }
            // calculate throughput
            addColumn(VOLUME_IO_STATISTICS.MB_PER_SECOND);
        }

        public String getTableName() {
            return "public.m_volume_io_statistics"; //$NON-NLS-1$
        }
    }

    protected class VolumeIOTotalStatistics extends SimpleSQLQuery {
		public VolumeIOTotalStatistics() {
			for (int i = 0; i < VOLUME_IO_TOTAL_STATISTICS.values().length; i++) {
				addColumn(VOLUME_IO_TOTAL_STATISTICS.values()[i]);
			}
		}

		public String getTableName() {
			return "public.m_volume_io_total_statistics"; //$NON-NLS-1$
		}
	}

    @Override
    protected EClass eStaticClass() {
        return StoragePackage.Literals.VOLUME_IO_STATISTICS_CONTAINER;
    }

    @Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		// execute the query
		final SimpleSQLQuery sqlQuery;
		IStatus resultStatus=null;
		ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
		if (activeFeaturesElement != null) {
			EList<String> features = activeFeaturesElement.getActiveFeatures();
			if (features != null) {
				ioTotalStat = features.contains(ActiveFeature.M_VOLUME_IO_TOTAL_STATISTICS.name());
			}
		}
		sqlQuery = ioTotalStat ? new VolumeIOTotalStatistics() : new VolumeIOStatisticsQuery();
		// The single placeholder is bound in preparedStatementOperations; the SQL text is taken
		// from the query object chosen just above.
		PreparedSQLQuery query = new PreparedSQLQuery(sqlQuery.getSQL() + " WHERE path LIKE ?", this, null) { //$NON-NLS-1$
			@Override
            public IStatus preparedStatementOperations(PreparedStatement stmt) throws SQLException {
            	IStatus resultStatus=null;
            	// Without a container path there is nothing to filter by, so an error status is
            	// returned and no parameter is bound.
            	final String tmpPath = VolumeIOStatisticsContainerImpl.this.getPath();
            	if ( tmpPath == null) {
            		resultStatus = ServerModelPlugin.getStatusUtil().getStatus(
            				IStatus.ERROR, Messages.ERR_READING_VOLUME_IO_STATS_notr);
            		return resultStatus;
            	}
            	// Prefix match: a path of /vol/data binds as /vol/data% and matches every path
            	// starting with it.
            	stmt.setString(1, tmpPath+"%"); //$NON-NLS-1$
            	// allow general sql exception thrown if any
                resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, NIL);
                return resultStatus;
            }

			@Override
			public IStatus whileResultNextOperations(ResultSet result) throws SQLException {
				IStatus resultStatus=null;
				String statPath = null;
				// JDBC column numbers start at 1, hence the +1 on indexOf; each branch looks up
				// PATH in the column set its query was built from.
				if (ioTotalStat) {
					statPath = result.getString(sqlQuery.indexOf(VOLUME_IO_TOTAL_STATISTICS.PATH)+1);
				} else {
					statPath = result.getString(sqlQuery.indexOf(VOLUME_IO_STATISTICS.PATH)+1);
				}
				// Skips rows with an empty path and rows whose path contains the container path
				// followed by a space; with container path /vol/a, a row for /vol/a/b is kept and
				// one for "/vol/a x" is dropped.
				if (!NIL.equals(statPath) && !statPath.contains(VolumeIOStatisticsContainerImpl.this.getPath() + " ")) { //$NON-NLS-1$
					// create new statistics object
					final VolumeIOStatistics statistics = StoragePackage.eINSTANCE.getStorageFactory().createVolumeIOStatistics();
					final Map<String, Object> attributes = new HashMap<String, Object>();
					statistics.setAttributes(attributes);
					statistics.setFileName(NIL);
					statistics.setPath(statPath);

					// copy all values over
					final List<Column> columnList = sqlQuery.getColumns();
					// Column i of the query's list is read from result column i+1, so attribute
					// keys are column names such as TOTAL_READ_SIZE or MB_PER_SECOND, and the
					// values are whatever JDBC returns.
					for (int i=0; i< columnList.size(); i++) {
						attributes.put(columnList.get(i).getName(), result.getObject(i+1));
					}
					// add it to statistics
					((VolumeIOStatisticsContainer)m_anchorObject).getStatistics().add(statistics);
				}
				// Each row, whether kept or skipped, reports OK.
				resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, NIL);
				return resultStatus;
			}
			@Override
			public IStatus catchSQLExceptionOperations(SQLException e) {
				// Any SQL failure becomes an ERROR status carrying the exception.
				return ServerModelPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Messages.ERR_READING_VOLUME_IO_STATS_notr, e);
			}
			@Override
			public IStatus catchResultCloseExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.ERR_WHILE_CLOSING_RESULT_SET_YMSG, e);
			}
		};
		// reset values first
		getStatistics().clear();
		// Rows from an earlier call were dropped by the clear above; the status of execute is
		// returned unchanged.
		resultStatus = query.execute(connection, monitor);
		return resultStatus;
	}

    @Override
    public IStatus populate(Connection connection) {
        // Runs the same population without progress reporting.
        return populate(connection, new NullProgressMonitor());

    }
}
