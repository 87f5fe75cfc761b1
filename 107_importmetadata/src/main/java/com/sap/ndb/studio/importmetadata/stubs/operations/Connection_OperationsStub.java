package com.sap.ndb.studio.importmetadata.stubs.operations;

import com.sap.ndb.studio.importmetadata.stubs.xsd.LogonRequest;
import com.sap.ndb.studio.importmetadata.stubs.xsd.Logout_Input;
import com.sap.ndb.studio.importmetadata.stubs.xsd.PingVersion;
import com.sap.ndb.studio.importmetadata.stubs.xsd.Ping_Input;
import com.sap.ndb.studio.importmetadata.stubs.xsd.ResponseStatus;
import com.sap.ndb.studio.importmetadata.stubs.xsd.Session;

import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

/**
 * SOAP client of the Connection_Operations port: each call is sent to the endpoint given to the constructor, or,
 * without one, to the address of the server configured for the import.
 */
public class Connection_OperationsStub extends DataServicesStub implements Connection_Operations {

	public Connection_OperationsStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		super(endpointURL, service);
	}

	@Override
	protected java.net.URL defaultEndpoint() {
		return DataServices_ServerLocator.configuredAddress();
	}

	public Session logon(LogonRequest logonRequest) throws RemoteException {
		return invoke("logon", logonRequest, Session.class); //$NON-NLS-1$
	}

	public ResponseStatus logout(Logout_Input logout_Input) throws RemoteException {
		return invoke("logout", logout_Input, ResponseStatus.class); //$NON-NLS-1$
	}

	public PingVersion ping(Ping_Input ping_Input) throws RemoteException {
		return invoke("ping", ping_Input, PingVersion.class); //$NON-NLS-1$
	}
}
