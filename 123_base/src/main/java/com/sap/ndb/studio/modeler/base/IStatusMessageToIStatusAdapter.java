package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Converts an IStatusMessage tree into an Eclipse IStatus tree.
 */
public class IStatusMessageToIStatusAdapter {

	// Member fields.
	private MultiStatus status = null;
	private IStatusMessage iStatusMessage = null;

	/**
	 * Constructor for the class.
	 * 
	 * @param iStatusMessage
	 */
	public IStatusMessageToIStatusAdapter(IStatusMessage iStatusMessage) {
		this.iStatusMessage = iStatusMessage;
	}

	/**
	 * Returns the status of the message.
	 * 
	 * @return
	 */
	public IStatus getStatus() {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");

		// If status is not yet created.
		if (null == this.status) {

			// Trace.
			if (ViewResourceActivator.isDebug())
				ViewResourceActivator.getTracer().trace("/debug",
						this.iStatusMessage.getStatus().name());

			// Determine the severity of the status message.
			int severity = -1;
			// NONE and INFORMATION both map to INFO; any other value leaves severity at -1.
			switch (this.iStatusMessage.getStatus()) {
			case NONE:
				severity = IStatus.INFO;
				break;
			case OK:
				severity = IStatus.OK;
				break;
			case INFORMATION:
				severity = IStatus.INFO;
				break;
			case WARNING:
				severity = IStatus.WARNING;
				break;
			case ERROR:
				severity = IStatus.ERROR;
				break;
			default:
				break;
			}

			// List of status children of the current status.
			IStatus[] statusChildren = new IStatus[this.iStatusMessage
					.getChildren().size()];
			// The array is sized to the child count, so each child fills one slot in iteration
			// order.
			int i = 0;

			// Iterate through the iStatusMessage children.
			for (IStatusMessage childMessage : this.iStatusMessage.getChildren()) {

				// If the Status message has children, then recursively call
				// use IStatusMessageToIStatusAdapter.
				if (childMessage.hasChildren()) {
					// A child that has its own children becomes a nested status through a new
					// adapter, so the tree depth is kept.
					statusChildren[i] = new IStatusMessageToIStatusAdapter(
							childMessage).getStatus();
				}

				// If the Status message does not have children, then
				// create a Status object out of it and add it
				// to the list of status child.
				else {
					// A leaf child uses the severity computed for this message, and its own status
					// name is appended to its text.
					statusChildren[i] = new Status(severity,
							"com.sap.ndb.studio.modeler.base",
							childMessage.getMessage() + ": "
									+ childMessage.getStatus().name(), null);
				}
				i++;
			}

			// Create the status object with its children.
			this.status = new MultiStatus("com.sap.ndb.studio.modeler.base",
					1, statusChildren, this.iStatusMessage.getMessage()
							+ ": " + this.iStatusMessage.getStatus().name(),
					null);
		}

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug",
					this.status);
		// The MultiStatus is built on the first call and cached, so later calls return the same
		// object even if the message tree changes.
		return this.status;
	}
}
