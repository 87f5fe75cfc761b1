/*
 * Value that also exposes a source string and child variables.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

public interface IDbgObjectValue extends IDbgValue
{
   String getSource();
   IDbgVariable[] getVariables();
}
