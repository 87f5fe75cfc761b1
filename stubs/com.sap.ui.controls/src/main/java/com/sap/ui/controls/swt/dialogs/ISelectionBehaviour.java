/* Stand-in for the com.sap.ui SWT controls library: the rule that decides what a chooser may pick. */
package com.sap.ui.controls.swt.dialogs;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Decides whether a selection may be taken as the chosen value of a combo or chooser.
 */
public interface ISelectionBehaviour {

	/**
	 * @param selection the elements about to be chosen
	 * @return true if they may be taken
	 */
	boolean canSelect(IStructuredSelection selection);
}
