/* Stand-in for the Torvevia DSL commons library (com.torvevia.dsl.commons.monitor): progress of a task. */
package com.torvevia.dsl.commons.monitor;

/**
 * Receives the progress of a task and tells it whether it has been canceled.
 */
public interface ITaskMonitor {

	/**
	 * Starts a task.
	 *
	 * @param name the task name shown to the user
	 * @param cost the total units of work, or -1 when it is unknown
	 */
	void beginTask(String name, int cost);

	/**
	 * Reports finished units of work.
	 *
	 * @param work the units finished since the last call
	 */
	void worked(int work);

	/**
	 * Ends the task.
	 */
	void done();

	/**
	 * @return true once the task has been canceled
	 */
	boolean isCanceled();

	/**
	 * Sets or clears the cancel request.
	 *
	 * @param canceled true to ask the task to stop
	 */
	void setCanceled(boolean canceled);
}
