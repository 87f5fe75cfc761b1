/* Stand-in for the data explorer library: the log a query executor writes its progress to. */
package com.sap.dataexplorer.core.common;

/**
 * Receives the progress messages of a running query, such as the generated SQL, the time taken and
 * the number of rows read. The data explorer shows them in its log.
 */
public interface ProgressMonitor {

	/**
	 * @param message one progress message
	 */
	void log(String message);
}
