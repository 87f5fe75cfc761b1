/*
 * Makes the advanced properties section pick a property source by the kind of navigator element
 * selected, by installing its own provider on the page each time input is set.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;

public class TabbedPropertySection extends AdvancedPropertySection {

  /**
   * The provider is installed before super.setInput so that the inherited handling already uses
   * it. The tests run in order and the first match wins, so an object matching several interfaces
   * gets the earliest source. A closed system is shown through the system it wraps, and an object
   * that is no IElement gets null and shows no properties.
   */
  @Override
  public void setInput(IWorkbenchPart part, ISelection selection) {
    // Override the default property source provider
    page.setPropertySourceProvider(new IPropertySourceProvider() {
      public IPropertySource getPropertySource(Object object) {
        if (object instanceof ISAPSystem) {
          return new SAPSystemPropertySource((ISAPSystem) object);
        } else if (object instanceof ISAPSystemClosed) {
          return new SAPSystemPropertySource(((ISAPSystemClosed) object).getSAPSystem());
        } else if (object instanceof ISAPInstance) {
          return new SAPInstancePropertySource((ISAPInstance) object);
        } else if (object instanceof IFolder) {
          return new FolderPropertySource((IFolder) object);
        } else if (object instanceof IElement) {
          return new GeneralPropertySource((IElement) object);
        }
        return null;
      }
    });
    // Let the super implementation handle the rest
    super.setInput(part, selection);
  }

}
