/*
 * Labels repository packages and search results in a viewer. Packages get the package icon and
 * their name. Search results get their display text with the package or schema appended. Any other
 * element gets no image and its toString text.
 */
package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class RepoObjectLabelProvider extends LabelProvider {

	@Override
	public Image getImage(Object element) {

		if ( element instanceof IRepositoryPackage ) {
			return FrameworkIcons.Misc.getPackage(true);
		} 
		
		return null;
	}

	@Override
	public String getText(Object element) {

		if ( element instanceof IRepositoryPackage ) {
			return (((IRepositoryPackage)element).getName() );
		} else if (element instanceof SearchResult) {
			SearchResult sr = (SearchResult) element;
			
			String schemaOrPackageName = null;
			
			// The Package attribute wins over Schema, and only its first value is used.
			if (sr.getAttributeValues("Package") != null) {
				schemaOrPackageName = (String) sr.getAttributeValues("Package").get(0);
			} else if (sr.getAttributeValues("Schema") != null) {
				schemaOrPackageName = (String) sr.getAttributeValues("Schema").get(0);
			}
			
			if (sr.displayText != null) {
				if (schemaOrPackageName != null && !schemaOrPackageName.isEmpty()) {
					// Example: display text "Sales" with package "p" gives "Sales (p)"; an empty
					// or missing package name leaves just "Sales".
					return sr.displayText + " (" + schemaOrPackageName + ")";
				}
				return sr.displayText;
			}
			
			// Without display text the label is qualified instead: package "a.b" and name "V" give
			// "a.b.V".
			return schemaOrPackageName + "." + sr.name;
		}
		
		return element.toString();
	}
}
