/*
 * Tabbed-properties section that gives its page a provider returning the ITables object's
 * properties when they form an IPropertySource, and null for anything else. The provider is
 * installed before super.setInput, so it is already in place when the page handles the selection.
 */
package com.sap.ndb.studio.catalog.properties;

import com.sap.ndb.studio.catalog.ITables;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;

public class TablesFolderPropertiesSection extends AdvancedPropertySection {

	@Override
	public void setInput(final IWorkbenchPart part, final ISelection selection) {
		page.setPropertySourceProvider(new IPropertySourceProvider() {

			public IPropertySource getPropertySource(final Object object) {
				Object adapter;
				if (object instanceof ITables) {
					adapter = ((ITables) object).getProperties();
					if (adapter instanceof IPropertySource) {
						return (IPropertySource) adapter;
					}
				}
				return null;
			}
		});

		super.setInput(part, selection);
	}

}
