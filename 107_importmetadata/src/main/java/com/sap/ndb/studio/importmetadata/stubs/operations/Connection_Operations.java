/*
 * Declares the RMI remote interface for session handling: logon returns a Session, logout returns
 * a ResponseStatus and ping returns a PingVersion. Each call declares RemoteException, so callers
 * must handle transport failures.
 */
package com.sap.ndb.studio.importmetadata.stubs.operations;

import com.sap.ndb.studio.importmetadata.stubs.xsd.LogonRequest;
import com.sap.ndb.studio.importmetadata.stubs.xsd.Logout_Input;
import com.sap.ndb.studio.importmetadata.stubs.xsd.PingVersion;
import com.sap.ndb.studio.importmetadata.stubs.xsd.Ping_Input;
import com.sap.ndb.studio.importmetadata.stubs.xsd.ResponseStatus;
import com.sap.ndb.studio.importmetadata.stubs.xsd.Session;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Connection_Operations extends Remote {
  Session logon(LogonRequest logonRequest) throws RemoteException;
  ResponseStatus logout(Logout_Input logout_Input) throws RemoteException;
  PingVersion ping(Ping_Input ping_Input) throws RemoteException;
}
