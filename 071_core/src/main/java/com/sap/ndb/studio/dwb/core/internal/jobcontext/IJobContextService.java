package com.sap.ndb.studio.dwb.core.internal.jobcontext;

import org.eclipse.core.runtime.jobs.Job;

public interface IJobContextService {

	/**
	 * Begins the given {@link Object context} for the current {@link Job}.
	 * 
	 * @param context
	 * @param timeOutMillis
	 * @see #getCurrentContext()
	 */
	public Object beginContext(Object context, long timeOutMillis);

	/**
	 * Returns the context that beginContext started for the job currently running.
	 */
	public Object getCurrentContext();

	public void assertContext(Job job, String id);

}
