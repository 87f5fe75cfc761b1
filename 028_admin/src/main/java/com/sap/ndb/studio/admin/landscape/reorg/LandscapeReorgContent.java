/*
 * Loads and caches the landscape reorganization data for one administration content manager.
 * update first refreshes the HOSTS content, then reloads the algorithm map, then reloads the
 * reorganization overview. Each step runs only when the previous status allows it, and listeners
 * get a begin event and a content event around the work. Both maps are keyed by id and are cleared
 * on each reload. They are filled from the shared connection: algorithms from built-in hidden
 * entries plus M_REORG_ALGORITHMS, and items from REORG_OVERVIEW, each with its plan step count.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class LandscapeReorgContent extends AdminContent {

	/**
	 * DURATION is the seconds from START_DATE to END_DATE, or to now while END_DATE is null; it is
	 * -1 when the result is null, for example when START_DATE is null.
	 */
	private static final String SELECT_ITEMS = "SELECT \"REORG_ID\", \"STATUS\", "
			+ "\"START_DATE\", \"END_DATE\", ifnull( SECONDS_BETWEEN(\"START_DATE\", ifnull(\"END_DATE\", current_timestamp)), -1 ) \"DURATION\", "
			+ "\"USER\", \"ALGORITHM_ID\", \"PARAMETERS\" FROM \"PUBLIC\".\"REORG_OVERVIEW\""; //$NON-NLS-1$

	public static final long ALGORITHM_TABLE_REDIST_ID = 1L;
	public static final long ALGORITHM_REMOVE_HOST_ID = 2L;
	public static final long ALGORITHM_SAVE_ID = 4L;
	public static final long ALGORITHM_RESTORE_ID = 5L;
	public static final long ALGORITHM_TABLE_DISTRIBUTION_ID = 6L;
	public static final long ALGORITHM_TABLE_PARTITIONING_ID = 7L;

	/**
	 * Indexed directly by algorithm id, so the nine entries cover ids 0 to 8 and their order must
	 * match the ids.
	 */
	private static final String[] ALGORITHM_TEXT = { 
		Messages.REORG_OP_0_xtxt,
		Messages.REORG_OP_1_xtxt,
		Messages.REORG_OP_2_xtxt,
		Messages.REORG_OP_3_xtxt,
		Messages.REORG_OP_4_xtxt,
		Messages.REORG_OP_5_xtxt,
		Messages.REORG_OP_6_xtxt,
		Messages.REORG_OP_7_xtxt,
		Messages.REORG_OP_8_xtxt 
	};
	
	/**
	 * Keyed by algorithm id; a later put with the same id replaces the earlier algorithm.
	 */
	private HashMap<Long, LandscapeReorgAlgorithm> mapAlgorithm = new HashMap<Long, LandscapeReorgAlgorithm>();
	private HashMap<Long, LandscapeReorgItem> mapItems = new HashMap<Long, LandscapeReorgItem>();

	public LandscapeReorgContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;

		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this,
				status);

		// Host data is refreshed first, and its status decides whether the algorithms are loaded.
		status = adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.HOSTS).update(
				monitor, null);
		if (!isInvalidLicenseException(status)) {
			status = updateAlgorithm(monitor, collector);
		}
		// The overview is loaded only when the algorithm step succeeded, so the items can be
		// matched to algorithms that are already loaded.
		if (status.isOK()) {
			status = updateOverview(monitor, collector);
		}

		// The content is marked not stale even when a step failed, and the failing status is still
		// sent to listeners.
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this,
				status);

		return status;
	}



	/**
	 * Returns each algorithm whose id is not in filterIDs and, when filterHidden is true, is not
	 * hidden. For example, filterIDs {2L} with filterHidden true drops remove host and every
	 * hidden algorithm. The order follows the HashMap, not the ids, and filterIDs must not be
	 * null.
	 */
	public LandscapeReorgAlgorithm[] getAlgorithms(Long[] filterIDs,
			boolean filterHidden) {
		ArrayList<LandscapeReorgAlgorithm> list = new ArrayList<LandscapeReorgAlgorithm>();
		List<Long> l = Arrays.asList(filterIDs);
		for (LandscapeReorgAlgorithm algorithm : mapAlgorithm.values()) {
			// The long id is boxed and compared with equals, so the filter has to hold Long
			// values.
			if (!l.contains(algorithm.getAlgorithmId())) {
				if (!(filterHidden && algorithm.isHidden())) {
					list.add(algorithm);
				}
			}
		}
		return list.toArray(new LandscapeReorgAlgorithm[list.size()]);
	}

	public LandscapeReorgAlgorithm getAlgorithmById(Long id) {
		return mapAlgorithm.get(id);
	}

	public String getAlgorithmTextById(long id) {
		// Ids outside the table, including negative ids, get a plain "ID: n" text instead of an
		// index error; for example, id 9 gives "ID: 9".
		if (id < 0 || id >= ALGORITHM_TEXT.length) {
			return "ID: " + Long.toString(id); //$NON-NLS-1$
		}
		return ALGORITHM_TEXT[(int) id];
	}    
 
	public LandscapeReorgItem[] getItems() {
		return mapItems.values().toArray(new LandscapeReorgItem[mapItems.size()]);
	}


	private IStatus updateAlgorithm(IProgressMonitor monitor,
			IElementCollector collector) {
		IStatus status = Status.OK_STATUS;
		mapAlgorithm.clear();

		// These three algorithms are always present as hidden entries, even if the database query
		// fails. Restore is the only one given the "REORG_ID" parameter, so it reports
		// needParameters.
		for (long id : new long[] { ALGORITHM_REMOVE_HOST_ID, ALGORITHM_SAVE_ID,
				ALGORITHM_RESTORE_ID }) {
			mapAlgorithm.put(id, new LandscapeReorgAlgorithm(this, id,
					id == ALGORITHM_RESTORE_ID ? "REORG_ID" : "", true)); //$NON-NLS-1$ //$NON-NLS-2$
		}

		String sql = "SELECT \"ALGORITHM_ID\", \"DESCRIPTION\", \"PARAMETERS\" FROM \"PUBLIC\".\"M_REORG_ALGORITHMS\""; //$NON-NLS-1$

		SQLExecutor executor = new SQLExecutor(connection, sql);
		status = executor.execute(monitor);
		if (status.isOK()) {
			ResultSet resultSet = null;
			resultSet = executor.getResultSet();
			try {
				long id;
				// A database row with the same id replaces the built-in hidden entry with a
				// visible one. The DESCRIPTION column is not read, because descriptions come from
				// ALGORITHM_TEXT.
				while (resultSet.next()) {
					id = resultSet.getLong(1);
					LandscapeReorgAlgorithm algorithm = new LandscapeReorgAlgorithm(
							this, id, resultSet.getString(3), false);
					mapAlgorithm.put(algorithm.getAlgorithmId(), algorithm);
				}
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.Reorg_SQL_ERROR_ON_ALGORITHMS_notr, e);
			} finally {
				// The result set is closed on both success and error; a close failure is only
				// logged and does not change the returned status.
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException e) {
						AdminPlugin
								.getLogger()
								.log(Messages.ERROR_ON_CLOSE_RESULTSET_notr,
										e);
					}
				}
			}
		}

		return status;
	}

	private IStatus updateOverview(IProgressMonitor monitor,
			IElementCollector collector) {
		IStatus status = Status.OK_STATUS;
		mapItems.clear();

		PreparedStatement statement = null;
		try {
			statement = connection.prepareStatement(SELECT_ITEMS);
		} catch (SQLException e) {
			// If preparing the statement fails, the overview stays empty and this error is
			// returned.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.Reorg_SQL_ERROR_ON_ALGORITHMS_notr, e);
		}

		if (status.isOK()) {
			SQLExecutor executor = new SQLExecutor(connection, statement);
			status = executor.execute(monitor);
			if (status.isOK()) {
				ResultSet resultSet = null;
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						LandscapeReorgItem item = new LandscapeReorgItem(this,
								resultSet.getLong(1), resultSet.getString(2),
								resultSet.getTimestamp(3),
								resultSet.getTimestamp(4),
								resultSet.getLong(5), resultSet.getString(6),
								resultSet.getLong(7), resultSet.getString(8));

						// Each item builds its plan on the shared connection and counts its steps
						// before it is stored.
						status = item.initPlan(connection)
								.updatePlanStepCount(monitor);

						if (!status.isOK()) {
							// On the first failing item the loop stops, so mapItems keeps only the
							// items read before it.
							break;
						}

						mapItems.put(item.getReorgId(), item);

						LandscapeReorgAlgorithm algorithm = mapAlgorithm
								.get(item.getAlgorithmId());
						// An item whose algorithm id is not in the map gets a hidden placeholder
						// with no parameters, so getAlgorithmById returns an algorithm for every
						// stored item.
						if (algorithm == null) {
							algorithm = new LandscapeReorgAlgorithm(this,
									item.getAlgorithmId(), "", true); //$NON-NLS-1$
							mapAlgorithm.put(algorithm.getAlgorithmId(),
									algorithm);
						}

					}
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil()
							.getStatus(IStatus.ERROR,
									Messages.Reorg_SQL_ERROR_ON_ALGORITHMS_notr,
									e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin
									.getLogger()
									.log(Messages.ERROR_ON_CLOSE_RESULTSET_notr,
											e);
						}
					}
				}
			}
		}
		return status;
	}
}
