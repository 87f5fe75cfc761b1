package com.sap.ndb.studio.admin.alert.configuration;

import java.sql.Connection;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Loads alert threshold elements over a database connection; the map is filled by update and is
 * read afterwards.
 */
public interface IStatisticsServerTresholdFactory {
	/**
	 * populates the thresholdMap
	 */
	public IStatus update(IProgressMonitor monitor, Connection connection);

	/**
	 * map-key: id, e.g. CHECK_DISK_SPACE_WARNING_LEVEL_1
	 * map-value: the ThresholdElement for that id
	 */
	public Map<String, ThresholdElement> getThresholdMap();
}
