/*
 * Combines a progress-reporting runnable with a getter for the IStatus it produces.
 */
package com.sap.ndb.studio.admin.tableimport;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

interface PathScanner extends IRunnableWithProgress {

   IStatus getStatus();

}
