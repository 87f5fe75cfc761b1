/*
 * Extends IModifiable with a getter that returns several modify DDL statements as an EList.
 */
package com.sap.ndb.studio.admin.model.interfaces;

import com.sap.ndb.studio.sql.model.interfaces.IModifiable;

import org.eclipse.emf.common.util.EList;

public interface IModifiableMulti extends IModifiable
{
  public EList<String> getMultipleModifyDDL();
}
