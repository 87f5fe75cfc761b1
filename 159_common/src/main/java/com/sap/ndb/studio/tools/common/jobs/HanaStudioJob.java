package com.sap.ndb.studio.tools.common.jobs;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Base job holding the status and the last measured duration. run returns null unless a subclass
 * overrides it.
 */
public class HanaStudioJob extends Job{
	public static final int DETERMINE_FETCH_SIZE = 2;
	/**
	 * Every job starts from the shared OK_STATUS instance. Subclasses replace iStatus with a new
	 * Status instead of changing it.
	 */
	protected Status iStatus = (Status)Status.OK_STATUS;
	private int jobType;
	private long duration;
	public static final String EMPTY_STRING = "";

	public HanaStudioJob(String name) {
		super(name);
	}

	/**
	 * Default implementation does nothing.
	 * @see org.eclipse.core.runtime.jobs.Job#run(IProgressMonitor)
	 */
	protected IStatus run(IProgressMonitor monitor) {
		return null;
	}

	/**
	 * @see org.eclipse.core.runtime.jobs.Job#belongsTo(Object)
	 */
	@Override
	public boolean belongsTo(Object family) {
		return super.belongsTo(family);
	}

	/** Returns the jobType.
	 * @return int
	 */
	public final int getType() {
		return jobType;

	}

	/**
	 * Sets the duration of the job; no timings are known.
	 */
	protected final void buildErrorStatus(Exception ex, String sql) {
		// With -1 for both times the duration is -1 - (-1) = 0.
		buildErrorStatus(ex, sql, -1, -1, -1);
	}

	/**
	 * Sets the duration of the job.
	 * Do not use unless you can determine the timings long startNano, long endNano, long startMilli
     */
	protected final void buildErrorStatus(Exception ex, String sql, long startNano, long endNano, long startMilli) {
		// ex, sql and startMilli are ignored; only the duration is recorded.
		buildDuration(startNano, endNano);
	}

	/**
	 * Sets the duration of the job.
	 */
	protected final void buildFormattedErrorStatus(Exception ex, String sql, long startNano, long endNano, long startMilli) {
		buildDuration(startNano, endNano);		
	}

	protected final String makeOKStatus(String sql) {
		String msg = sql;
		return msg;
	}

	/**
	 * Method buildTimeMessage.
	 * Sets the duration of the job.
	 * @param startNano
	 * @param endNano
	 * @param startMilli
	 * @return String
	 */

	protected final String buildTimeMessage(long startNano, long endNano, long startMilli) {
		buildDuration(startNano, endNano);
		return null;
	}

	protected final void buildDuration(long startNano, long endNano) {
		// Nano times only compare within one JVM run. Example: start 1000, end 400 gives -600,
		// stored as 0.
		duration  = endNano - startNano;
		duration = (duration < 0) ? 0 : duration;	// never negative
	}

	protected final String buildFormattedLogText(String sql, long startNano, long endNano, long startMilli) {
		buildDuration(startNano, endNano);		
		return sql;
	}
}
