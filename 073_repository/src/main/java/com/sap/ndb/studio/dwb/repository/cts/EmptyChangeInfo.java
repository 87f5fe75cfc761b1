/*
 * Null-object implementation of IChangeInfo: one shared instance that reports an OK status and
 * returns null for both the description and the change ID.
 */
package com.sap.ndb.studio.dwb.repository.cts;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public final class EmptyChangeInfo implements IChangeInfo
{

   public static final EmptyChangeInfo INSTANCE = new EmptyChangeInfo();

   @Override
   public IStatus getStatus()
   {
      return Status.OK_STATUS;
   }

   @Override
   public String getDescription()
   {
      return null;
   }

   @Override
   public String getChangeId()
   {
      return null;
   }
}
