/*
 * Checked exception that only wraps a given Eclipse status; its own type lets callers catch this
 * case apart from other core exceptions.
 */
package com.sap.ndb.studio.service.common.interfaces.feature;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class FeatureVersionExceptionNotExist  extends CoreException {
	private static final long serialVersionUID = 8670135969660230761L;

	public FeatureVersionExceptionNotExist(IStatus status) {
		super(status);
	}
}
