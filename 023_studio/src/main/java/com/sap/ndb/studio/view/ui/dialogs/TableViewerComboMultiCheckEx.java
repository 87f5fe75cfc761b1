/*
 * A combo over a table viewer whose text is a fixed caller-set string rather than the selected
 * item. Each setSelection passes the selection to the table viewer, then writes selectionText into
 * the combo and clears its image.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.basic.combos.TableViewerComboEx;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;

class TableViewerComboMultiCheckEx extends TableViewerComboEx {

	/**
	 * Empty until setSelectionText is called; a new value appears only on the next setSelection.
	 */
	private String selectionText = "";

	public TableViewerComboMultiCheckEx(Composite parent, int comboStyle, int tableStyle) {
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
