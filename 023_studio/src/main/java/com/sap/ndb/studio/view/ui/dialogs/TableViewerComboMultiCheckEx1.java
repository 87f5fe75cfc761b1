/*
 * A combo over a table viewer that shows caller-supplied text instead of the selected item.
 * setSelection forwards the selection to the table viewer, then replaces the combo's text with
 * selectionText and removes its image.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.basic.combos.TableViewerComboEx;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;

class TableViewerComboMultiCheckEx1 extends TableViewerComboEx {

	/**
	 * Starts empty; setSelectionText only stores the value, and the combo displays it on the next
	 * setSelection.
	 */
	private String selectionText = "";

	public TableViewerComboMultiCheckEx1(Composite parent, int comboStyle, int tableStyle) {
		super(parent, comboStyle, tableStyle);

	}

	public void setSelection(ISelection selection, boolean reveal) {

		getTableViewer().setSelection(selection, reveal);
		updateComboText(null);

	}

	private void updateComboText(Object item) {
		CustomComboComposite combo = getCustomComboComposite();
		combo.setText(selectionText);
		combo.setImage(null);
	}

	public void setSelectionText(String selectionText) {
		this.selectionText = selectionText;
	}

}
