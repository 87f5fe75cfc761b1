/*
 * EMF model object that supplies SQL text and executes it on a JDBC connection, returning an
 * IStatus.
 */
package com.sap.ndb.studio.admin.model.interfaces;

import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public interface IExecutable extends EObject
{
  public String getExecuteSql();
  
  public IStatus execute(Connection connection);
}
