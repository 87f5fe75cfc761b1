/*
 * Measures wall-clock time from construction to dispose, but only when performance debugging was
 * on at construction. dispose writes "task: Nms" to stderr and the trace location when the limit
 * is exceeded, and to stdout otherwise. It also prints a blank line when more than a second has
 * passed since the previous traced dispose of any instance.
 */
package com.sap.ndb.studio.dwb.team.internal.util;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

import java.text.MessageFormat;

import org.eclipse.ui.services.IDisposable;

public class PerformanceTrace implements IDisposable {

	private final static String TRACE_LOCATION = "/debug/performance";

	/**
	 * Static, so it is shared by all instances; it starts at 0, so the first traced dispose always
	 * prints the blank line.
	 */
	private static long lastTrace;

	final boolean trace;
	final long start;

	private final long maxAllowedMillis;

	private final String taskName;

	/**
	 * Records the time between instantiation of this object and #dispose() when activated.
	 *
	 * @see DwbTeamPlugin#isDebugPerformance()
	 *
	 * @param maxAllowedMillis
	 *            error if task takes more than this
	 * @param taskName
	 */
	public PerformanceTrace(long maxAllowedMillis, String taskName) {
		this.maxAllowedMillis = maxAllowedMillis;
		this.taskName = taskName;

		trace = DwbTeamPlugin.isDebugPerformance();
		start = trace ? System.currentTimeMillis() : 0;
	}

	@Override
	public void dispose() {
		if (trace) {
			long end = System.currentTimeMillis();
			long elapsedMillis = end - start;
			String msg = MessageFormat.format("{0}: {1}ms", taskName, elapsedMillis);
			if (elapsedMillis > maxAllowedMillis) {
				DwbTeamPlugin.getTracer().trace(TRACE_LOCATION, msg);
				System.err.println(msg);
			} else {
				System.out.println(msg);
			}

			long now = System.currentTimeMillis();
			// Example: messages at t=5000 and t=5400 share a block, while a next one at t=7000
			// prints a separating blank line after it.
			if (now - lastTrace > 1000) {
				System.out.println();
			}
			lastTrace = now;

		}
	}

}
