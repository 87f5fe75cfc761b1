/*
 * Turns a list input into viewer rows and keeps no state, so dispose and inputChanged have nothing
 * to do.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider listing the distinct catalog-only entities of a data
 * source list, leaving out views; duplicates are detected by their fully
 * qualified name.
 */
public class DataSourceDetailsContentProvider implements IStructuredContentProvider {	
			
	public Object[] getElements(Object inputElement) {
		List<Entity> uniqueListOfEntity = new ArrayList<Entity>();
		// The input must be a List of Entity; any other input fails this cast. Null entries are
		// skipped.
		List<Entity> list = (List<Entity>) inputElement;
		for (Entity entity : list) {
			boolean isAlreadyAdded = false;
			// The scan compares full qualified names with entities already kept, so the first
			// occurrence wins and input order is preserved. Example: two catalog-only tables with
			// the same qualified name plus one view yield a single row.
			if (entity != null && entity.isCatalogOnly())
				for (Entity addedEntity : uniqueListOfEntity) {
					if (addedEntity.getFullQualifiedName().equals(entity.getFullQualifiedName())) {
						isAlreadyAdded = true;
						break;
					}
				}
			
			if ((!isAlreadyAdded) && entity != null
					&& entity.isCatalogOnly() && !(entity instanceof ColumnView)
					&& !entity.isView()) {
				uniqueListOfEntity.add(entity);
			}
		}
		return uniqueListOfEntity.toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
	

}
