package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.system.Host;

/** specialized {@link Traces} holding {@link TraceFile}s related to a {@link Host}.
 * 
 */
public interface HostTraces extends Traces {

	/** returns the related {@link Host} */
	Host getHost();

	/** sets the {@link Host} related to this {@link HostTraces}
	 * @param value the new {@link Host} to be used
	 */
	void setHost(Host value);
} // HostTraces
