/*
 * Shows a modal dialog that edits which items a system monitor's filter holds. createDialogArea
 * builds a SystemMonitorSystemFilterComposite bound to the given filter. On OK the composite
 * validates its input. Only when validation passes are its items copied into the filter and the
 * monitor's state saved. A refresh is then published and the dialog closes, whether or not
 * validation passed.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class SystemMonitorSystemFilterDialog extends Dialog implements Listener {

	private SystemMonitorSystemFilter systemFilter;
	private SystemMonitorSystemFilterComposite groupSystemFilter;

	public SystemMonitorSystemFilterDialog(Shell parentShell, SystemMonitorSystemFilter systemFilter) {
		super(parentShell);
		this.systemFilter = systemFilter;
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.SystemMonitorSystemFilterDialog_SYSTEM_FILTER_xtit);
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		GridLayoutFactory.swtDefaults().applyTo(composite);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(composite);
		createContent(composite);
		return composite;
	}

	@Override
	protected void okPressed() {
		// groupSystemFilter is assigned only in createContent, so this relies on the dialog area
		// having been built before OK can be pressed.
		IStatus status = groupSystemFilter.validate();

		if (status.isOK()) {
			this.systemFilter.setFilteredItems(groupSystemFilter.getFilteredItems());

			// Runs after setFilteredItems so that the saved state already contains the new items.
			systemFilter.getSystemMonitor().saveState();

		}
		// Runs for a failed validation too; in that case the filter keeps its old items while the
		// dialog still closes.
		SystemMonitorPublisher.getInstance().refresh();
		super.okPressed();
	}

	protected void cancelPressed() {
		super.cancelPressed();
	}

	public void handleEvent(Event event) {
		// Not implemented
	}

	/*
	 * Create content
	 */
	private void createContent(Composite parent) {
		// The dialog passes itself as the listener, but handleEvent does nothing, so events sent
		// to it have no effect.
		groupSystemFilter = new SystemMonitorSystemFilterComposite(parent, SWT.NONE, this, systemFilter);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(groupSystemFilter);
	}
}
