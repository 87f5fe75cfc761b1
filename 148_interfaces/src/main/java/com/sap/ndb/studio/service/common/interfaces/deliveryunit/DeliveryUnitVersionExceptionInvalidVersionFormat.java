/*
 * Checked exception that only wraps a given Eclipse status; its own type lets callers catch a bad
 * version format separately.
 */
package com.sap.ndb.studio.service.common.interfaces.deliveryunit;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class DeliveryUnitVersionExceptionInvalidVersionFormat  extends CoreException {
	private static final long serialVersionUID = 8670135969660230761L;

	public DeliveryUnitVersionExceptionInvalidVersionFormat(IStatus status) {
		super(status);
	}
}
