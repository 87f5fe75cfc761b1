/*
 * Reads and writes the SMP update settings in the plug-in's preference store, one fixed key per
 * setting. Each getter reads the same key its setter writes. Strings are written with putValue,
 * which sends no property change event, and booleans with setValue.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Interface to SMP stores.
 * 
 */
public class SmpPreferencesStoreSetting {

  /**
   * Preference store of the plug-in.
   */
  private final IPreferenceStore store;

  public SmpPreferencesStoreSetting() {
    super();
    // Takes the plug-in store once; every accessor works on this shared instance.
    this.store = LCMPlugin.getDefault().getPreferenceStore();
  }

  public void setSmpHostName(String smpHostName) {
    // putValue stores the string without notifying store listeners.
    store.putValue("smp_hostname", smpHostName);
  }

  public void setIsSmpUseProxyServer(boolean isSmpUseProxyServer) {
    store.setValue("is_smp_use_proxy_server", isSmpUseProxyServer);
  }

  public void setSmpProxyHostName(String smpProxyHostName) {
    store.putValue("smp_proxy_hostname", smpProxyHostName);
  }

  public void setSmpProxyPort(String smpPorxyPort) {
    store.putValue("smp_proxy_port", smpPorxyPort);
  }

  public void setIsSmpUseProxyAuth(boolean isSmpUseProxyAuth) {
    store.setValue("is_smp_use_proxy_auth", isSmpUseProxyAuth);
  }


  public String getSmpHostname() {
    // Returns the store's default for the key, usually an empty string, when no value was saved.
    return store.getString("smp_hostname");
  }

  public boolean getSmpUseProxyServer() {
    return store.getBoolean("is_smp_use_proxy_server");
  }

  public String getSmpProxyHostName() {
    return store.getString("smp_proxy_hostname");
  }

  public String getSmpProxyPort() {
    return store.getString("smp_proxy_port");
  }

  public boolean getSmpUseProxyAuth() {
    return store.getBoolean("is_smp_use_proxy_auth");
  }

  public String getDefSmpHostName() {
    // Reads the default value rather than the current one; the page uses it when resetting to
    // defaults.
    return store.getDefaultString("smp_hostname");
  }

  public boolean getUseSmpConfig() {
    // False when never saved, unless the store defines a default for this key.
    return store.getBoolean("is_smp_use_config");
  }

  public void setUseSmpConfig(boolean isUseSmpConfig) {
    store.setValue("is_smp_use_config", isUseSmpConfig);
  }

  public boolean getUseStackFile() {
    return store.getBoolean("is_smp_use_file_location");
  }

  public void setUseStackFile(boolean isUseStackFile) {
    store.setValue("is_smp_use_file_location", isUseStackFile);
  }

  public String getStackFile() {
    return store.getString("smp_file_location");
  }

  public void setStackFile(String stackFile) {
    store.putValue("smp_file_location", stackFile);
  }

}
