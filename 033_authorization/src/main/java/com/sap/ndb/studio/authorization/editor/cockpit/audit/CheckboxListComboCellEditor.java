/*
 * A table cell editor whose control is a read-only combo of checkable elements; its value is the
 * array of checked elements. createControl builds the combo and applies the value on every
 * selection, and setElements and doSetValue then act on that combo.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class CheckboxListComboCellEditor extends CellEditor {

	/**
	 * The superclass constructor calls createControl, which sets this field. It has no
	 * initializer, so nothing resets it to null after super() returns.
	 */
	CheckBoxListDialogCombo listCombo;

	public CheckboxListComboCellEditor(Composite parent) {
		super(parent);
	}

	public CheckboxListComboCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	public CheckboxListComboCellEditor(Composite parent, Object[] elements, int style) {
		super(parent, style);
		// The combo already exists at this point, because the superclass constructor has built it.
		setElements(elements);
	}

	public final void setElements(Object[] elements) {
		if (listCombo != null)
			listCombo.setElements(elements);
	}

	protected Control createControl(Composite parent) {
		listCombo = new CheckBoxListDialogCombo(parent, SWT.READ_ONLY | SWT.FLAT);

		listCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every selection applies the current checked set at once, with no separate
				// confirm step.
				fireApplyEditorValue();
			}
		});
		return listCombo;
	}

	protected Object[] doGetValue() {
		if (listCombo == null)
			return null;

		return listCombo.getCheckedElements();
	}

	protected void doSetFocus() {
	}

	/**
	 * Only sets checks and never clears ones already set; a single non-array value checks that one
	 * element.
	 */
	protected void doSetValue(Object value) {
		if (value instanceof Object[]) {
			for (Object element : ((Object[]) value)) {
				listCombo.setChecked(element, true);
			}
		} else {
			listCombo.setChecked(value, true);
		}
	}

	@Override
	public void activate(ColumnViewerEditorActivationEvent activationEvent) {
		super.activate(activationEvent);

	}

	@Override
	public void deactivate() {
		super.deactivate();

	}

	/*
	 * Overridden to return <code>false</code> since the underlying list does not
	 * itself get focus.
	 */
	protected boolean dependsOnExternalFocusListener() {
		return false;
	}
}
