/*
 * Shows the connection's host list in a table viewer and passes widget events on to an optional
 * client listener. The caller hands in connection properties through setConnectionProps. That sets
 * them as the viewer input and enables the composite only when the system host list is non-empty.
 * validate always returns an OK status and isComplete always returns true, so this composite never
 * holds back the page that hosts it.
 */
package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class JDBCMultiHostPropertiesComposite extends Composite implements Listener {

	// model
	private IJDBCConnectionProps connectionProps;

	// client
	private final Listener client;

	// widget
	private MultiHostPropertiesViewer multihostPropertiesViewer;
	// viewer model provider
	private MultiHostTableContentProvider multihostContentProvider;
	// label provider
	private MultiHostTableLabelProvider multihostLabelProvider;

	public JDBCMultiHostPropertiesComposite(Composite parent, int style,
			Listener client) {
		super(parent, style);
		this.client = client;
		// The viewer is built here, before any model exists, and fillData needs it;
		// setConnectionProps can therefore only be called after construction.
		createContent(this);
	}

	/**
	 * @return the connectionProps
	 */
	public IJDBCConnectionProps getConnectionProps() {
		return this.connectionProps;
	}

	/**
	 * @param connectionProps
	 *            the connectionProps to set
	 */
	public void setConnectionProps(IJDBCConnectionProps connectionProps) {
		this.connectionProps = connectionProps;
		// fillData reads getSystemHosts() on the new value, so passing null fails there instead of
		// clearing the view.
		fillData();
	}

	public IStatus validate() {
		return validateControls();
	}

	public boolean isComplete() {
		return isCompleteControls();
	}

	public void setValidateControl(boolean enabled) {
		// Nothing to do.
	}

	/**
	 * @see org.eclipse.swt.widgets.Widget#setFocus()
	 */
	@Override
	public boolean setFocus() {
		return true;
	}

	/**
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	@Override
	public void handleEvent(Event e) {
		validateControls();
		// The client listener is optional; when it is null, events stop after revalidation.
		if (client != null) {
			client.handleEvent(e);
		}
	}

	public void okPressed() {
	}

	private void createContent(Composite composite) {

		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);

			// Hosts
			multihostPropertiesViewer = new MultiHostPropertiesViewer(composite,
					8456194);
			this.multihostContentProvider = new MultiHostTableContentProvider();
			multihostPropertiesViewer.setContentProvider(multihostContentProvider);

			this.multihostLabelProvider = new MultiHostTableLabelProvider(
					multihostPropertiesViewer);
			multihostPropertiesViewer.setLabelProvider(multihostLabelProvider);

			int tableWidthHint = 500;
			// The height hint is ten rows of the table's own item height, so the table first opens
			// about ten hosts tall, whatever the font; the width is a fixed 500 pixels.
			int tableHeightHint = multihostPropertiesViewer.getTable()
					.getItemHeight() * 10;
			GridDataFactory.fillDefaults().hint(tableWidthHint, tableHeightHint)
					.grab(true, true)
					.applyTo(multihostPropertiesViewer.getTable());
	
	}

	private void fillData() {
		multihostPropertiesViewer.setInput(this.connectionProps);
		// With no hosts, the whole composite is disabled, table included; any later call with
		// hosts enables it again.
		if (connectionProps.getSystemHosts().isEmpty()) {
			setEnabled(false);
		} else {
			setEnabled(true);
		}
	}

	private IStatus validateControls() {
		IStatus status = Status.OK_STATUS;
		return status;
	}

	private boolean isCompleteControls() {
		boolean isComplete = true;
		return isComplete;
	}

}
