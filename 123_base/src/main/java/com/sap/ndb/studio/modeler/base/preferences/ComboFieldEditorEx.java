package com.sap.ndb.studio.modeler.base.preferences;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Combo field editor whose entry may also be typed. Entries are label/value
 * pairs; a picked label stores its value, typed text that matches no label is
 * stored as it is.
 */
public class ComboFieldEditorEx extends FieldEditor {

	private final String[][] entryNamesAndValues;

	private Combo combo;

	/**
	 * @param name the preference key
	 * @param labelText the label shown before the combo
	 * @param entryNamesAndValues label/value pairs of the list
	 * @param parent the parent composite
	 */
	public ComboFieldEditorEx(String name, String labelText, String[][] entryNamesAndValues, Composite parent) {
		this.entryNamesAndValues = entryNamesAndValues;
		init(name, labelText);
		createControl(parent);
	}

	@Override
	protected void adjustForNumColumns(int numColumns) {
		if (numColumns > 1) {
			Control control = getLabelControl();
			((GridData) control.getLayoutData()).horizontalSpan = 1;
			((GridData) combo.getLayoutData()).horizontalSpan = numColumns - 1;
		} else {
			((GridData) combo.getLayoutData()).horizontalSpan = 1;
		}
	}

	@Override
	protected void doFillIntoGrid(Composite parent, int numColumns) {
		Control label = getLabelControl(parent);
		GridData labelData = new GridData();
		labelData.horizontalSpan = 1;
		label.setLayoutData(labelData);
		combo = new Combo(parent, SWT.DROP_DOWN);
		combo.setFont(parent.getFont());
		for (String[] entry : entryNamesAndValues) {
			combo.add(entry[0]);
		}
		GridData comboData = new GridData(GridData.FILL_HORIZONTAL);
		comboData.horizontalSpan = numColumns > 1 ? numColumns - 1 : 1;
		combo.setLayoutData(comboData);
	}

	@Override
	protected void doLoad() {
		show(getPreferenceStore().getString(getPreferenceName()));
	}

	@Override
	protected void doLoadDefault() {
		show(getPreferenceStore().getDefaultString(getPreferenceName()));
	}

	@Override
	protected void doStore() {
		String text = combo.getText();
		String value = text;
		for (String[] entry : entryNamesAndValues) {
			if (entry[0].equals(text)) {
				value = entry[1];
				break;
			}
		}
		getPreferenceStore().setValue(getPreferenceName(), value);
	}

	@Override
	public int getNumberOfControls() {
		return 2;
	}

	private void show(String value) {
		for (String[] entry : entryNamesAndValues) {
			if (entry[1].equals(value)) {
				combo.setText(entry[0]);
				return;
			}
		}
		combo.setText(value == null ? "" : value); //$NON-NLS-1$
	}
}
