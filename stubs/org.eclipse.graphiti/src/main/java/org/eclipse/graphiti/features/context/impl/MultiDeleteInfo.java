/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): state of a multiple deletion. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IMultiDeleteInfo;

/**
 * Shared by the deletions of several elements: the first asks for confirmation, the others follow
 * its answer.
 */
public class MultiDeleteInfo implements IMultiDeleteInfo {

	private boolean showDialog;
	private boolean deleteCanceled;
	private final int number;

	/**
	 * @param showDialog
	 *            whether the confirmation is still to be asked
	 * @param deleteCanceled
	 *            whether the user cancelled
	 * @param number
	 *            how many elements are deleted
	 */
	public MultiDeleteInfo(boolean showDialog, boolean deleteCanceled, int number) {
		this.showDialog = showDialog;
		this.deleteCanceled = deleteCanceled;
		this.number = number;
	}

	@Override
	public boolean isShowDialog() {
		return showDialog;
	}

	@Override
	public void setShowDialog(boolean showDialog) {
		this.showDialog = showDialog;
	}

	@Override
	public boolean isDeleteCanceled() {
		return deleteCanceled;
	}

	@Override
	public void setDeleteCanceled(boolean canceled) {
		this.deleteCanceled = canceled;
	}

	@Override
	public int getNumber() {
		return number;
	}
}
