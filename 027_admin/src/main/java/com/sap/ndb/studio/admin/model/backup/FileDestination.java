/*
 * A Destination that also carries a storage Volume, readable and replaceable.
 */
package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.storage.Volume;

public interface FileDestination extends Destination
{

  public Volume getVolume();
  public void setVolume(Volume value);
}
