/*
 * EMF model type for a file entry with a name prefix, a path, a Destination and a Location;
 * setLocation takes either a String or a Location.
 */
package com.sap.ndb.studio.admin.model.backup;

import org.eclipse.emf.ecore.EObject;

public interface File extends EObject
{

   public String getNamePrefix();
   public void setNamePrefix(String value);
   
   public String getPath();
   public void setLocation(String value);
   
   public Destination getDestination();
   public void setDestination(Destination value);

   public Location getLocation();
   public void setLocation(Location value);
}
