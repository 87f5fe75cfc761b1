/*
 * Base SWT composite for check-settings tabs; subclasses implement updateElements to refresh their
 * widgets.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractCheckComposite extends Composite {
	AbstractCheckComposite(Composite parent, int style) {
		super(parent, style);
	}
	
	protected abstract void updateElements();
}
