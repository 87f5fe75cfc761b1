/*
 * Reads the systemConnection extension point once and keeps the resulting
 * SystemConnectionExtension list in a lazily created singleton. Each configuration element becomes
 * one entry, with its wizardClass attribute instantiated as a Wizard. The element whose id is the
 * default id is placed first, and all others follow in registry order.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem.internal;

import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;

public class SystemConnectionExtensionRegistry {

  private static final String EXT_POINT_ID = "com.sap.ndb.studio.navigator.systemConnection";

  private static final String EXT_POINT_ATT_ID = "id";

  private static final String EXT_POINT_ATT_CAPTION = "caption";

  private static final String EXT_POINT_ATT_ICON = "icon";

  private static final String EXT_POINT_ATT_DRIVERID = "driverAdapterId";

  private static final String EXT_POINT_ATT_CLASS = "wizardClass";

  private static final String DEFAULT_EXT_ID = "com.sap.ndb.studio.navigator.defaultnewsapsystem";

  /**
   * Created on the first getInstance call and kept for the rest of the session, so extensions
   * installed later are not picked up.
   */
  private static SystemConnectionExtensionRegistry instance;

  private List<SystemConnectionExtension> sysConnExtensions = new ArrayList<SystemConnectionExtension>();

  /**
   * Synchronized so concurrent first calls build and fill only one instance. If collection fails,
   * the error status is logged and the instance is still returned, holding whatever entries were
   * added before the failure.
   */
  public static synchronized SystemConnectionExtensionRegistry getInstance() {
    if (instance == null) {
      instance = new SystemConnectionExtensionRegistry();
      try {
        instance.collectExtensions();
      } catch (CoreException e) {
        NavigatorPlugin.getLogger().log(e.getStatus());
      }
    }
    return instance;
  }

  private SystemConnectionExtensionRegistry() {
  }

  private void collectExtensions() throws CoreException {
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    IExtensionPoint extensionPoint = registry.getExtensionPoint(EXT_POINT_ID);

    // A missing extension point is raised as a WARNING status, which getInstance logs, leaving the
    // list empty.
    if (extensionPoint == null) {
      throw new CoreException(new Status(IStatus.WARNING, "com.sap.ndb.studio.navigator", 0,
          NLS.bind(Messages.SYS_CONN_EXT_REGISTRY_NO_IMPL_XMSG, EXT_POINT_ID), null));
    }

    // The default entry is held aside while looping so it can be inserted at index 0 afterwards,
    // whatever its registry position.
    SystemConnectionExtension defaultExt = null;
    for (IExtension ext : extensionPoint.getExtensions()) {
      for (IConfigurationElement element : ext.getConfigurationElements()) {
        String id = element.getAttribute(EXT_POINT_ATT_ID);
        String caption = element.getAttribute(EXT_POINT_ATT_CAPTION);
        String icon = element.getAttribute(EXT_POINT_ATT_ICON);
        String driverId = element.getAttribute(EXT_POINT_ATT_DRIVERID);
        // Instantiates the class named by the wizardClass attribute; a failure throws
        // CoreException and ends collection at this element.
        final Object wizardInst = element.createExecutableExtension(EXT_POINT_ATT_CLASS);
        SystemConnectionExtension sysConnExt =
            new SystemConnectionExtension(id, caption, driverId, (Wizard) wizardInst);
        sysConnExt.setIcon(icon);
        // The id attribute must be present, since a null id would make this equals call throw.
        if (id.equals(DEFAULT_EXT_ID)) {
          defaultExt = sysConnExt; // default is always on top position
        } else {
          this.sysConnExtensions.add(sysConnExt);
        }
      }
    }
    if (defaultExt != null) {
      // If several elements carry the default id, only the last one seen is kept at the top.
      this.sysConnExtensions.add(0, defaultExt);
    }
  }

  public List<SystemConnectionExtension> getExtensions() {
    // Returns the registry's own list, so changes made by a caller affect every later caller.
    return this.sysConnExtensions;
  }

}
