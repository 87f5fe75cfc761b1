/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IMultiDeleteInfo. */
package org.eclipse.graphiti.features.context;

/**
 * State shared by the deletions of several elements at once.
 */
public interface IMultiDeleteInfo {

	/**
	 * @return whether the confirmation is still to be asked
	 */
	boolean isShowDialog();

	/**
	 * @param showDialog whether the confirmation is still to be asked
	 */
	void setShowDialog(boolean showDialog);

	/**
	 * @return whether the user cancelled
	 */
	boolean isDeleteCanceled();

	/**
	 * @param canceled whether the user cancelled
	 */
	void setDeleteCanceled(boolean canceled);

	/**
	 * @return how many elements are deleted
	 */
	int getNumber();
}
