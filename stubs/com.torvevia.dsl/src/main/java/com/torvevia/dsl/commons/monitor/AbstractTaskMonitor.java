/* Stand-in for the Torvevia DSL commons library (com.torvevia.dsl.commons.monitor): the base of task monitors. */
package com.torvevia.dsl.commons.monitor;

/**
 * Base of task monitors: keeps the cancel flag and hands the start of a task on to
 * {@link #setTaskName(String)} and {@link #setTaskCost(int)}. Subclasses report the work.
 */
public abstract class AbstractTaskMonitor implements ITaskMonitor {

	private volatile boolean canceled;

	@Override
	public void beginTask(String name, int cost) {
		setTaskName(name);
		setTaskCost(cost);
	}

	@Override
	public void done() {
		// A finished task has nothing more to report.
	}

	@Override
	public boolean isCanceled() {
		return canceled;
	}

	@Override
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

	/**
	 * Called when a task starts, with its name.
	 *
	 * @param name the task name
	 */
	protected abstract void setTaskName(String name);

	/**
	 * Called when a task starts, with its total units of work or -1 when unknown.
	 *
	 * @param cost the total units of work
	 */
	protected abstract void setTaskCost(int cost);
}
