/*
 * Logs statuses after pruning children below a severity threshold read from the instance
 * preferences. handleStatus filters the incoming status, then handles it by kind: a
 * RepositoryJob.SubTasks result is rewrapped in a MultiStatus whose message carries the
 * job-execution text, and any other status from a job first gets a separate log entry naming the
 * job. The filtered status is then logged. createStatusAdapter and convertToStatusAdapterProperty
 * build a StatusAdapter carrying the job and the two supported properties, mapped onto the UI
 * adapter constants.
 */
package com.sap.ndb.studio.dwb.team.internal.statushandlers;

import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryJob;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;

import java.util.Calendar;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.statushandlers.IStatusAdapterConstants;
import org.eclipse.ui.statushandlers.StatusAdapter;

public class LoggingErrorStatusHandler extends DefaultErrorStatusHandler {

	@Override
	public void handleStatus(IStatus status, Job job, Map<QualifiedName, Object> properties) {

		// The preference defaults to WARNING, so OK and INFO statuses are dropped unless the
		// preference lowers the level.
		int minSeverity = readPopupLevel(); // log level preference
		status = filterStatus(status, minSeverity);
		// A null result means nothing reached the threshold, and nothing is logged.
		if (status != null) {
			// The rewrap keeps plugin, code, children and exception but replaces the message with
			// the job-execution text bound to the original message.
			if (status instanceof RepositoryJob.SubTasks) {
				// job-related errors are captured using SubTasks
				status = new MultiStatus(status.getPlugin(), status.getCode(), status.getChildren(),
						NLS.bind(Messages.ErrorStatusHandler_ErrorJobExecution_xmsg, status.getMessage()),
						status.getException());
			} else if (job != null) {
				// generic job-related error
				DwbTeamPlugin.getLogger().log(
						DwbTeamPlugin.getStatusUtil().getStatus(status.getSeverity(),
								NLS.bind(Messages.ErrorStatusHandler_ErrorJobExecution_xmsg, job.getName())));
			}

			DwbTeamPlugin.getLogger().log(status);
		}
	}

	/**
	 * Tests by bit mask rather than by order: IStatus severities are distinct bits, so passing
	 * WARNING | ERROR matches either, while an OK status (0) never matches.
	 */
	protected boolean hasSeverity(IStatus status, int severity) {
		int statusSeverity = status.getSeverity();
		if ((statusSeverity & severity) != 0)
			return true;
		return false;
	}

	/**
	 * Example at threshold WARNING: a MultiStatus with an INFO and an ERROR child comes back from
	 * the first pass as a new MultiStatus holding only the ERROR child, and the second pass
	 * unwraps that single child to the ERROR leaf. A rebuilt parent whose children were all
	 * dropped keeps severity OK and is removed by the second pass.
	 */
	public static IStatus filterStatus(IStatus status, int minSeverity) {
		// Filter twice to also unwrap two-level nesting of filtered out
		// MultiStatus objects
		IStatus filteredStatus = doFilterStatus(status, minSeverity);
		return doFilterStatus(filteredStatus, minSeverity);
	}

	/**
	 * Reads the level from the plugin's instance-scope preference node, falling back to
	 * IStatus.WARNING when it is unset.
	 */
	protected int readPopupLevel() {
		IEclipsePreferences node = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.dwb.team");
		int popupLevel = node.getInt(DwbPreferences.PREF_INFO_DIALOG_MIN_LEVEL, IStatus.WARNING);
		return popupLevel;
	}

	/**
	 * The job is registered under Job.class even when null; only properties that
	 * convertToStatusAdapterProperty can map are copied, and the others are skipped after being
	 * logged.
	 */
	protected StatusAdapter createStatusAdapter(IStatus status, Job job, Map<QualifiedName, Object> properties) {
		StatusAdapter statusAdapter = new StatusAdapter(status);
		statusAdapter.addAdapter(Job.class, job);
		if (properties != null) {
			for (Map.Entry<QualifiedName, Object> property : properties.entrySet()) {
				Pair<QualifiedName, Object> statusAdapterProperty = convertToStatusAdapterProperty(property);
				if (statusAdapterProperty != null) {
					statusAdapter.setProperty(statusAdapterProperty.getFirst(), statusAdapterProperty.getSecond());
				}
			}
		}
		return statusAdapter;
	}

	/**
	 * Converts a properties entry key/value pair to
	 * {@link IStatusAdapterConstants} key constant and the corresponding value.
	 *
	 * @param property
	 * @return converted key/value pair; <code>null</code> if passed property can not
	 *         be converted
	 */
	private Pair<QualifiedName, Object> convertToStatusAdapterProperty(Map.Entry<QualifiedName, Object> property) {
		// A TITLE value must be a String, and a TIMESTAMP value must be a Calendar, which is
		// passed on as epoch milliseconds. Any other key or value type falls through to the "not
		// supported" log and null, so a wrongly typed value produces both the type message and
		// that message.
		if (TITLE_PROPERTY.equals(property.getKey())) {
			if (property.getValue() instanceof String) {
				return new Pair<QualifiedName, Object>(IStatusAdapterConstants.TITLE_PROPERTY, property.getValue());
			} else {
				DwbTeamPlugin.getLogger().log("Illegal type of property value TITLE_PROPERTY");
			}
		}
		if (TIMESTAMP_PROPERTY.equals(property.getKey())) {
			if (property.getValue() instanceof Calendar) {
				Calendar calendar = (Calendar) property.getValue();
				return new Pair<QualifiedName, Object>(IStatusAdapterConstants.TIMESTAMP_PROPERTY,
						calendar.getTimeInMillis());
			} else {
				DwbTeamPlugin.getLogger().log("Illegal type of property value TIMESTAMP_PROPERTY");
			}
		}
		DwbTeamPlugin.getLogger().log("Property " + property.getKey() + " not supported");
		return null;
	}

	/**
	 * Returns null for a null status or one below minSeverity, and returns a leaf at or above it
	 * unchanged. A MultiStatus with no children is kept, one with a single child is replaced by
	 * that child's filtered result, and one with several children is rebuilt with the same plugin,
	 * code, message and exception, holding only the children that survive.
	 */
	private static IStatus doFilterStatus(IStatus status, int minSeverity) {
		IStatus result = null;

		if (status != null && status.getSeverity() >= minSeverity) {
			if (!(status.isMultiStatus())) {
				// Leaf - always return as is.
				return status;
			} else {
				IStatus[] children = status.getChildren();
				if (children.length == 0) {
					// nothing to filter
					result = status;
				} else if (children.length == 1) {
					// unwrap and filter single child
					result = doFilterStatus(children[0], minSeverity);
				} else if (children.length > 1) {
					// filter next level
					result = new MultiStatus(status.getPlugin(), status.getCode(), status.getMessage(),
							status.getException());
					for (IStatus childStatus : children) {
						// add() sets the rebuilt parent's severity from the surviving children, so
						// it can be lower than the original parent's.
						childStatus = doFilterStatus(childStatus, minSeverity);
						if (childStatus != null)
							((MultiStatus) result).add(childStatus);
					}
					return result;
				}
			}
		}
		return result;
	}
}
