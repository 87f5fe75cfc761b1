/*
 * Checked exception that only wraps a given Eclipse status; its own type lets callers catch this
 * case apart from other core exceptions.
 */
package com.sap.ndb.studio.service.common.interfaces.deliveryunit;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class DeliveryUnitVersionExceptionNotExist  extends CoreException {
	private static final long serialVersionUID = 8670135969660230761L;

	public DeliveryUnitVersionExceptionNotExist(IStatus status) {
		super(status);
	}
}
