/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): runs one rule over one object. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;

/**
 * Runs a rule over the object set with {@link #setCheckedObject(Object)} and returns the
 * statuses it found.
 */
public interface IRuleExecutor {

	/**
	 * @return the rule this executor runs
	 */
	Rule getRule();

	/**
	 * Sets the object to check.
	 *
	 * @param checkedObject the object
	 */
	void setCheckedObject(Object checkedObject);

	/**
	 * Runs the rule.
	 *
	 * @param context the context of the run (see {@link IContextProvider}), may be null
	 * @param monitor the monitor that receives the progress and tells about cancellation
	 * @return the result: a status whose children are the findings; its severity is the worst
	 *         of them
	 */
	IStatus execute(Object context, ITaskMonitor monitor);

	/**
	 * Asks a running execution to stop.
	 */
	void cancel();
}
