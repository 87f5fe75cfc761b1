/* Stand-in for the com.sap.ui SWT controls library: what a result container does with dropped selections. */
package com.sap.ui.controls.swt.basic.qp;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Decides which selections may be dropped on a container and what dropping them does. Items of the
 * container that are dragged are dropped as a selection of the items themselves.
 */
public interface IDropBehaviour {

	/**
	 * @param selection the dragged elements
	 * @param targetItemContainer the container dropped on
	 * @param itemIndex the index at which the elements would be inserted
	 * @param isCopy true for a copy, false for a move
	 * @return true if the selection may be dropped there
	 */
	boolean canDropSelection(IStructuredSelection selection, AbstractItem targetItemContainer, int itemIndex,
			boolean isCopy);

	/**
	 * The selection was dropped.
	 *
	 * @param selection the dropped elements
	 * @param targetItemContainer the container dropped on
	 * @param itemIndex the index at which the elements are to be inserted
	 * @param isCopy true for a copy, false for a move
	 */
	void selectionDropped(IStructuredSelection selection, AbstractItem targetItemContainer, int itemIndex,
			boolean isCopy);

	/**
	 * An item of the container was dragged and dropped somewhere outside of it.
	 */
	void itemDroppedOutside(AbstractItem item);

	/**
	 * A drop behaviour for containers that ignore items dropped outside.
	 */
	abstract class AbstractDropBehaviour implements IDropBehaviour {

		/** {@inheritDoc} */
		public void itemDroppedOutside(AbstractItem item) {
			// items dropped outside stay where they are
		}
	}
}
