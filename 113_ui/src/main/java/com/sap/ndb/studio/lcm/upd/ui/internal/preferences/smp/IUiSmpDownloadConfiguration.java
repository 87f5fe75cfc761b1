package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;

/**
 * 
 * Interface for get the appropriate SMP instance for update/patch
 *
 */
public interface IUiSmpDownloadConfiguration {
  
  /**
   * returns SMP download configuration from UI settings
   * @return the SMP download configuration
   * @throws CredentialsStoreException 
   */
  public ISmpDownloadConfiguration getSmpConfigFromStore() throws CredentialsStoreException;
  
  /**
   * returns the stored file location for using a file based stack.xml
   * 
   * @return the stored file location
   */
  public String getStackFileFromStore();
  
  /**
   * returns if a file based stack.xml will be used
   * 
   * @return true when a file based stack.xml location will be used
   */
  public boolean isStackFileUsed();

  /**
   * returns if all needed SMP information is complete
   * 
   * @return true when the update source information is complete
   * @throws CredentialsStoreException
   */
  public  boolean isUpdateSourceComplete() throws CredentialsStoreException;
}
