/* Stand-in for the com.sap.ui SWT controls library: the listener of the items of a result container. */
package com.sap.ui.controls.swt.basic.qp;

import org.eclipse.swt.widgets.Event;

/**
 * Notified of clicks and keys on the items of a container.
 */
public interface ItemListener {

	/**
	 * A key was pressed while an item had focus.
	 */
	void itemKeyDown(AbstractItem item, Event event);

	/**
	 * A key was released while an item had focus.
	 */
	void itemKeyUp(AbstractItem item, Event event);

	/**
	 * An item was clicked (and selected).
	 */
	void itemClicked(AbstractItem item);

	/**
	 * An item listener whose methods do nothing, to override only what is needed.
	 */
	class ItemAdapter implements ItemListener {

		/** {@inheritDoc} */
		public void itemKeyDown(AbstractItem item, Event event) {
			// not of interest by default
		}

		/** {@inheritDoc} */
		public void itemKeyUp(AbstractItem item, Event event) {
			// not of interest by default
		}

		/** {@inheritDoc} */
		public void itemClicked(AbstractItem item) {
			// not of interest by default
		}
	}
}
