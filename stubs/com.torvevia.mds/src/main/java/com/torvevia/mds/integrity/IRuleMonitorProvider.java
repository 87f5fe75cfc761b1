/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): monitors for executors. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;

/**
 * Gives a {@link IRuleScheduler} the monitor each executor reports its progress to.
 */
public interface IRuleMonitorProvider {

	/**
	 * @param executor the executor about to run
	 * @return its monitor; null lets the scheduler use a monitor that shows nothing
	 */
	ITaskMonitor getMonitor(IRuleExecutor executor);
}
