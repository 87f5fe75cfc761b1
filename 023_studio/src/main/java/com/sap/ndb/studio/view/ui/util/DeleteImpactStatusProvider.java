package com.sap.ndb.studio.view.ui.util;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * This Class forms an informational Status for a single message, or a MultiStatus gathering one such Status per
 * message of a list.
 */
public class DeleteImpactStatusProvider {

	/** status */
	private IStatus status = null;

	/** list of messages to be sent */
	private List<String> list;

	/** message to be sent */
	private String singleMessage = null;

	/** name of the element or entity on which delete operation is performed */
	private String elementName = null;

	/**
	 * Creates a provider for a list of messages
	 * 
	 * @param list
	 *            - list of messages, one per child status
	 * @param elementName
	 *            - name of the entity or element on which delete operation is performed
	 */
	public DeleteImpactStatusProvider(List<String> list, String elementName) {
		this.list = list;
		this.elementName = elementName;
	}

	/**
	 * Creates a provider for a single message
	 * 
	 * @param singleMessage
	 *            - message to be shown
	 */
	public DeleteImpactStatusProvider(String singleMessage) {
		this.singleMessage = singleMessage;
	}

	/**
	 * Method formats the list and forms informational Status and returns.
	 * 
	 * @return IStatus
	 */
	public IStatus getStatus() {
		// The status is built once and cached, so later changes to the list are not reflected. It
		// stays null when there is neither a list nor a message.
		if (status == null) {
			int severity = IStatus.INFO;
			if (list != null) {
				// Each message becomes its own INFO child. An empty list gives a MultiStatus with
				// no children, whose message is elementName.
				IStatus[] statusChildren = new IStatus[list.size()];
				for (int i = 0; i < list.size(); i++) {
					statusChildren[i] = new DeleteImpactStatusProvider(list.get(i)).getStatus();
				}

				status = new MultiStatus("com.sap.ndb.studio.view.ui", severity, statusChildren, elementName, null);
			} else if (singleMessage != null) {
				status = new Status(severity, "com.sap.ndb.studio.view.ui", singleMessage);
			}
		}
		return status;
	}
}
