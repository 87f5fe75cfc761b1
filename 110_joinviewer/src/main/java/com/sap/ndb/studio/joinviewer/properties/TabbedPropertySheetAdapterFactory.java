package com.sap.ndb.studio.joinviewer.properties;

import com.sap.ndb.studio.joinviewer.editor.JoinViewerEditor;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * This adapter factory adapts the join viewer editor to a tabbed property
 * sheet page.
 */
public class TabbedPropertySheetAdapterFactory implements IAdapterFactory {

	/**
	 * Only editors opened under this ID get a tabbed page. Other editors, other objects and other
	 * adapter types get null.
	 */
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {
		if (adaptableObject instanceof JoinViewerEditor) {
			/*
			 * Check the ID for the editor to which the new adapters are
			 * contributed.
			 */
			if (!((JoinViewerEditor)adaptableObject).getEditorSite().getId().equals(
					"com.sap.ndb.studio.joinviewer.editor"))
				return null;
			
			// A new page is built on every request.
			if (IPropertySheetPage.class == adapterType)
				return new TabbedPropertySheetPage(new TabbedPropertySheetPageContributor(
						((JoinViewerEditor) adaptableObject)));
		}
		return null;
	}

	/**
	 * Must list IPropertySheetPage, the only type getAdapter answers.
	 */
	public Class[] getAdapterList() {
		return new Class[] { IPropertySheetPage.class };
	}

}
