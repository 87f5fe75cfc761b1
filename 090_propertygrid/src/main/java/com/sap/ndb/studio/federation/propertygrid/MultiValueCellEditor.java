package com.sap.ndb.studio.federation.propertygrid;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell editor of a multi-value string parameter. Its value is the list of the single values; the
 * cell shows them joined, and the button opens a MultiValueDialog where values are added, removed
 * and reordered. OK yields the edited list, Cancel leaves the value unchanged.
 */
public class MultiValueCellEditor extends DialogCellEditor {

	public MultiValueCellEditor(Composite parent) {
		super(parent);
	}

	@Override
	protected Object openDialogBox(Control cellEditorWindow) {
		Object value = getValue();
		Object[] elements = value instanceof List ? ((List<?>) value).toArray() : new Object[0];

		MultiValueDialog dialog = new MultiValueDialog(cellEditorWindow.getShell(), new LabelProvider(), elements);
		if (dialog.open() == Window.OK) {
			List<String> values = new ArrayList<String>();
			for (Object element : dialog.getElements()) {
				values.add(String.valueOf(element));
			}
			return values;
		}
		return null;
	}
}
