package com.sap.ndb.studio.modeler.base.preferences;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;

/**
 * Editable combo of the {@link ComboBoxCellEditorEx}: a custom combo whose
 * text may be typed as well as picked from its list.
 */
public class CComboEx extends CCombo {

	/**
	 * @param parent the parent composite
	 * @param style the SWT style bits
	 */
	public CComboEx(Composite parent, int style) {
		super(parent, style);
	}
}
