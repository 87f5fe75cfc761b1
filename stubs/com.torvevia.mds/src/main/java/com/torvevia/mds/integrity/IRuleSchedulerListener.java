/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): scheduler callbacks. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

/**
 * Told about the progress of a {@link IRuleScheduler} run. The rule callbacks may come from
 * several worker threads.
 */
public interface IRuleSchedulerListener {

	/**
	 * Called once before any rule runs.
	 */
	void scheduleStart();

	/**
	 * Called before a rule runs.
	 *
	 * @param rule the rule
	 * @param executor its executor
	 * @param checkedObject the object it checks
	 */
	void aboutToRun(Rule rule, IRuleExecutor executor, Object checkedObject);

	/**
	 * Called after a rule has run.
	 *
	 * @param rule the rule
	 * @param executor its executor
	 * @param checkedObject the object it checked
	 * @param status the result of the rule
	 */
	void ruleDone(Rule rule, IRuleExecutor executor, Object checkedObject, IStatus status);

	/**
	 * Called once after all rules have run.
	 *
	 * @param status the result of the run; its children are the results of the rules
	 */
	void scheduleDone(IStatus status);
}
