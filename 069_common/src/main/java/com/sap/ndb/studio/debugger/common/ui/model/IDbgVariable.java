/*
 * Named variable that exposes its handle, its parent handle and its value.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

public interface IDbgVariable 
{
	   Number getParentHandle();
   String getName();
   Number getRef();
   IDbgValue getValue();
}
