/* Stand-in for the Torvevia DSL commons library (com.torvevia.dsl.commons.monitor): a monitor that shows nothing. */
package com.torvevia.dsl.commons.monitor;

/**
 * A monitor that shows nothing to the user. It still counts the work reported for the current
 * task (see {@link #toString()}) and honours cancel requests.
 */
public class NullTaskMonitor extends AbstractTaskMonitor {

	private volatile String taskName;
	private volatile int taskCost = -1;
	private volatile int work;

	@Override
	public void worked(int work) {
		this.work += work;
	}

	@Override
	protected void setTaskName(String name) {
		this.taskName = name;
	}

	@Override
	protected void setTaskCost(int cost) {
		this.taskCost = cost;
		this.work = 0;
	}

	@Override
	public String toString() {
		return "NullTaskMonitor[" + taskName + ", " + work + "/" + taskCost + (isCanceled() ? ", canceled]" : "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
