package com.sap.ndb.studio.view.ui.util;

import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;

import org.eclipse.swt.widgets.Composite;

/**
 * A TreeViewerComboEx that sets the input of its tree viewer again each time the popup list is shown, so that the
 * tree reflects the current state of the input.
 */
public class CustomTreeViewerComboEx extends TreeViewerComboEx {

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param style
	 */
	public CustomTreeViewerComboEx(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @see com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx#showPopup()
	 */
	@Override
	protected void showPopup() {
		// set the new input
		if (getInput() != null) {
			// reconstruct the tree items from the current input
			getTreeViewer().setInput(getInput());
		}
		// The input is set again before the popup opens, so the popup items are rebuilt from the
		// current input rather than from when it was last set.
		super.showPopup();
	}
}
