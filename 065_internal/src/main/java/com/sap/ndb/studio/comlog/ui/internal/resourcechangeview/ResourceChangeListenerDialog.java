/*
 * Shows a list of resource change listener names, one per line, in a resizable read-only text. An
 * info status line gives how many names there are. The caller's list is read when the dialog area
 * is built and again when the deferred status update runs.
 */
package com.sap.ndb.studio.comlog.ui.internal.resourcechangeview;

import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.StatusDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ResourceChangeListenerDialog extends StatusDialog {

	private Text listenerText;
	private final List<String> listeners;

	public ResourceChangeListenerDialog(Shell parentShell, List<String> listeners) {
		super(parentShell);
		// PRIMARY_MODAL blocks only the parent window, while RESIZE and MAX let the user enlarge
		// the list.
		setShellStyle(SWT.RESIZE | SWT.MAX | SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM);
		this.listeners = listeners;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.ResourceChangeListenerDialog_resourceChangeListeners_xtit);
		setHelpAvailable(false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout(1, false));

		listenerText = new Text(container, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(listenerText);

		StringBuilder sb = new StringBuilder();
		// Each name is followed by a newline, including the last one, and an empty list gives
		// empty text.
		for (String listener : listeners) {
			sb.append(listener).append("\n");
		}
		listenerText.setText(sb.toString());

		// The status is set later on the UI thread, after createContents has finished. If the
		// dialog was closed first, its contents are disposed and the update is skipped.
		Display.getCurrent().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (getContents().isDisposed()) {
					return;
				} else {
					String message = NLS.bind(Messages.ResourceChangeListenerDialog_resChangeListenersCount_xmsg,
						listeners.size());
					// The plug-in id string labels the status. INFO severity leaves the OK button
					// enabled, since StatusDialog disables it only for errors.
					IStatus status = new Status(IStatus.INFO, "com.sap.ndb.studio.comlog.ui", message);
					updateStatus(status);
				}
			}
		});

		return container;
	}

	// overriding this methods allows you to set the
	// properties of your buttons
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		this.createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}
}
