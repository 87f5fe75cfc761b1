/*
 * Contract for handlers that receive an IStatus, optionally with the Job that produced it and a
 * map of extra values keyed by qualified names such as the title and timestamp keys below.
 */
package com.sap.ndb.studio.dwb.team.internal.statushandlers;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.Job;

public interface IErrorStatusHandler {
	static final String PROPERTY_PREFIX = "com.sap.ndb.studio.dwb.team.statusHandlers.adapters";

	public final static QualifiedName TITLE_PROPERTY = new QualifiedName(PROPERTY_PREFIX, "title");
	public final static QualifiedName TIMESTAMP_PROPERTY = new QualifiedName(PROPERTY_PREFIX, "timestamp");

	public abstract void handleStatus(IStatus status);

	public abstract void handleStatus(IStatus status, Job job, Map<QualifiedName, Object> properties);
}
