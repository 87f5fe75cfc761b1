/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): runs a set of rules. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

import java.util.Collection;

/**
 * Runs a set of rules over one object, on up to {@link #setMaxThread(int)} threads, and tells
 * its listeners about the progress. Create one with {@link Factory#create()}.
 */
public interface IRuleScheduler {

	/**
	 * Creates schedulers.
	 */
	final class Factory {

		private Factory() {
		}

		/**
		 * @return a new scheduler that runs one rule at a time
		 */
		public static IRuleScheduler create() {
			return new RuleScheduler();
		}
	}

	/**
	 * @param contextProvider creates the context handed to the executors
	 */
	void setContextProvider(IContextProvider contextProvider);

	/**
	 * @param monitorProvider gives each executor its monitor
	 */
	void setMonitorProvider(IRuleMonitorProvider monitorProvider);

	/**
	 * @param listener told about the progress of the run
	 */
	void addListener(IRuleSchedulerListener listener);

	/**
	 * @param maxThread the number of rules that may run at the same time (at least 1)
	 */
	void setMaxThread(int maxThread);

	/**
	 * Runs the rules over the object and waits until all have run.
	 *
	 * @param rules the rules to run
	 * @param checkedObject the object to check
	 * @return a status whose children are the results of the rules; its severity is the worst
	 *         of them, CANCEL if the run was canceled
	 */
	IStatus execute(Collection<? extends Rule> rules, Object checkedObject);

	/**
	 * Stops the run: running executors are asked to stop and rules not yet started are skipped.
	 */
	void cancel();
}
