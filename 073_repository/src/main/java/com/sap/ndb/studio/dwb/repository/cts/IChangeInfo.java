/*
 * Contract for a result that carries a status, a description and a change identifier.
 */
package com.sap.ndb.studio.dwb.repository.cts;

import org.eclipse.core.runtime.IStatus;

public interface IChangeInfo
{

   IStatus getStatus();

   String getDescription();

   String getChangeId();
}
