/*
 * Builds a repair tree. A List yields its items, and a RepairInput yields its nested inputs when
 * it has any, otherwise its child URIs.
 */
package com.sap.ndb.studio.modeler.repair.ui.provider;

import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.List;

public class RepairTreeContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof List<?>)
			return ((List<?>) parentElement).toArray();
		else if (parentElement instanceof RepairInput) {

			RepairInput migrateInput = (RepairInput) parentElement;

			if (!migrateInput.getMigrateInput().isEmpty())
				return migrateInput.getMigrateInput().toArray();
			else
				return ((RepairInput) parentElement).getChildren().toArray();
		}

		// Any other element, such as a child URI, has no children here.
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Every RepairInput is reported as expandable, even when both of its lists are empty.
		if (element instanceof RepairInput)
			return true;
		return false;
	}
}
