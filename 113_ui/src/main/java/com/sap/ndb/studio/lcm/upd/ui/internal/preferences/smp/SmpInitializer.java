package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class SmpInitializer extends AbstractPreferenceInitializer {

  /**
   * These only set defaults, and any value the user stored overrides them. Out of the box, SMP
   * download is the update source, while file location, proxy and proxy auth are off.
   */
  @Override
  public void initializeDefaultPreferences() {
    IPreferenceStore store = LCMPlugin.getDefault().getPreferenceStore();
    // location of stack.xml file
    store.setDefault(PreferenceConstants.SMP_FILE_LOCATION, "");

    // SMP hostname
    store.setDefault(PreferenceConstants.SMP_HOSTNAME, PreferenceConstants.SMP_HOSTNAME_DEF_VALUE);

    // proxy host name
    store.setDefault(PreferenceConstants.SMP_PROXY_HOST_NAME, "");

    // proxy port
    store.setDefault(PreferenceConstants.SMP_PROXY_PORT, "0");

    // should proxy server be used?
    store.setDefault(PreferenceConstants.SMP_USE_PROXY_SERVER, false);

    // is proxy server authentication required?
    store.setDefault(PreferenceConstants.SMP_USE_PROXY_AUTH, false);

    // use file location
    store.setDefault(PreferenceConstants.SMP_USE_FILE_LOCATION, false);

    // use smp configuration
    store.setDefault(PreferenceConstants.SMP_USE_SMP_CONFIG, true);

  }
}
