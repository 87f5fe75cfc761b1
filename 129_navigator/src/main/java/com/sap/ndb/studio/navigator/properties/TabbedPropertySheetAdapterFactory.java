/*
 * Supplies a tabbed property sheet page only for the navigator view with the id checked below;
 * every other object, view or adapter type gets null.
 */
package com.sap.ndb.studio.navigator.properties;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class TabbedPropertySheetAdapterFactory implements IAdapterFactory {
  
  @Override
  public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
    if (adaptableObject instanceof CommonNavigator) {
      // The view id is checked before the adapter type, so other CommonNavigator views get null
      // for any type.
      if (!((CommonNavigator)adaptableObject).getViewSite().getId().equals("com.sap.ndb.studio.navigator.view")) {
        return null;
      }
      if (IPropertySheetPage.class == adapterType) {
        return new TabbedPropertySheetPage(new TabbedPropertySheetPageContributor((CommonNavigator) adaptableObject));
    }
    }
    return null;
  }


  @Override
  public Class[] getAdapterList() {
    // Lists the single adapter type that getAdapter can answer.
    return new Class[] {
        IPropertySheetPage.class};
  }

}
