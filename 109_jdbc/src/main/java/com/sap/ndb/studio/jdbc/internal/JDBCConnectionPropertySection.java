/*
 * Shows connection settings in a tabbed properties section. On each new input it installs a
 * provider that wraps the selected system in a JDBCConnectionsPropsPropertySource.
 */
package com.sap.ndb.studio.jdbc.internal;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;

public class JDBCConnectionPropertySection extends AdvancedPropertySection {

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {		
		// The provider is installed before super.setInput, so the selection handed on there is
		// resolved through it.
		page.setPropertySourceProvider(new IPropertySourceProvider() {
			@Override
        	public IPropertySource getPropertySource(Object object)
            {
				// An ISAPSystemClosed is unwrapped to its system, so open and closed systems show
				// the same rows. Any other object gets null and so shows no properties.
				if (object instanceof ISAPSystem) {
					return new JDBCConnectionsPropsPropertySource((ISAPSystem) object);
				} else if (object instanceof ISAPSystemClosed) {
					return new JDBCConnectionsPropsPropertySource(((ISAPSystemClosed) object).getSAPSystem());
				}
				return null;
            }

        });
		
		super.setInput(part, selection);
	}

}
