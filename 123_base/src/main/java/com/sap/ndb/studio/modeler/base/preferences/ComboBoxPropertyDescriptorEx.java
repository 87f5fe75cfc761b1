/*
 * Builds a combo-box cell editor for a property sheet and, when a value is applied, stores the
 * combo's text and adds it to the combo's items if no existing item matches it ignoring case. The
 * `labels` array feeds both the editor built in `createPropertyEditor` and the label provider from
 * `getLabelProvider`. `updateLabels` affects only editors and providers created after it is
 * called. `text` is set only by the apply listener, so `getText` returns null until a value has
 * been applied once.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.ComboBoxLabelProvider;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;

public class ComboBoxPropertyDescriptorEx extends ComboBoxPropertyDescriptor {
	private String[] labels;
	private CellEditor editor;

	protected String text;

	/**
	 * Keeps its own reference to the label array so `updateLabels` can replace it for later
	 * editors and label providers.
	 */
	public ComboBoxPropertyDescriptorEx(Object id, String displayName, String[] labelsArray) {
		super(id, displayName, labelsArray);
		this.labels = labelsArray;
	}

	public CellEditor createPropertyEditor(Composite parent) {
		editor = new ComboBoxCellEditorEx(parent, labels);
		editor.getControl().setVisible(true);
		editor.addListener(new ICellEditorListener() {

			public void editorValueChanged(boolean b, boolean b1) {

			}

			public void cancelEditor() {

			}

			public void applyEditorValue() {
				editor.getControl().setVisible(true);
				// The cast requires the editor's control to be a `CComboEx`; any other control
				// type throws ClassCastException here.
				CComboEx combo = (CComboEx) editor.getControl();

				text = combo.getText();
				boolean matches = false;
				int size = combo.getItemCount();
				// The loop has no break, so every item is compared. Example: with items {"A", "B"}
				// and typed "b", `matches` becomes true and nothing is added.
				for (String str : combo.getItems()) {

					if (text.equalsIgnoreCase(str)) {
						matches = true;
					}
				}

				if (!matches) {
					// With two items the typed text becomes the third item, at index 2. With three
					// items it becomes a fourth, at index 3, only when the stored default client
					// is neither "dynamic" nor "crossClient" and differs from the text, all
					// ignoring case. Any other item count adds nothing.
					if (size == 2) {
						combo.add(text);
						combo.setItem(2, text);
					}
					if (size == 3) {
						if (!ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING)
								.equalsIgnoreCase("dynamic")
								&& !ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DEFAULT_CLIENT_STRING)
										.equalsIgnoreCase("crossClient")
								&& !text.equalsIgnoreCase(ModelerBaseActivator.getDefault().getPreferenceStore().getString(
										PreferenceConstants.DEFAULT_CLIENT_STRING))) {
							combo.add(text);
							combo.setItem(3, text);
						}
					}

				}
			}
		});
		// A validator set on this descriptor is passed on to each new editor.
		if (getValidator() != null) {
			editor.setValidator(getValidator());
		}
		return editor;
	}

	public String getText() {
		return text;
	}

	public void updateLabels(String[] labels) {
		this.labels = labels;
	}
	
	public ILabelProvider getLabelProvider()
	{
		// Built from the current `labels`, so a call after `updateLabels` shows the new array.
		return new ComboBoxLabelProvider(this.labels);
	}
}
