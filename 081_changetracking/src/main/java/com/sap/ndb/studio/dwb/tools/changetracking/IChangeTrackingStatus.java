package com.sap.ndb.studio.dwb.tools.changetracking;

import org.eclipse.core.runtime.IStatus;

/**
 * Status reported by change tracking operations.
 */
public interface IChangeTrackingStatus extends IStatus {
}
