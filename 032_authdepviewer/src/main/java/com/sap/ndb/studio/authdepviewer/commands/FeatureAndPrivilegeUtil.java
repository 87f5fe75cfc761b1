/*
 * Fills two caller-supplied AtomicReference holders with the active features and connected user of
 * a system's Engine adapter, reading from the database only when a connection is passed.
 * getFeaturesAndPrivileges first copies what the Engine already holds, provided the system is
 * registered and its JDBC status is OK. With a non-null connection it then calls
 * fetchFeaturesAndPrivileges, which populates the features if their list is empty, creates or
 * lazily loads the connected user over that connection, and sets both references again. Values
 * populated here stay on the shared Engine object for later calls, and failures are logged and
 * returned as the status.
 */
package com.sap.ndb.studio.authdepviewer.commands;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.authdepviewer.AuthDepViewerPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class FeatureAndPrivilegeUtil {

	public static IStatus getFeaturesAndPrivileges(ISAPSystem system, AtomicReference<ActiveFeatures> activeFeaturesReference, AtomicReference<ConnectedUser> connectedUserReference, Connection con) {

		IStatus status = Status.OK_STATUS;
		
		// Lookup is by system name and yields null when no system of that name is registered.
		SAPSystemObject sapSystem = SAPSystemManager.getInstance().getSAPSystem(system.getName());
		
		if (sapSystem != null && sapSystem.getSystemState().getStatusJDBC().isOK()) {
			Engine engine = (Engine) sapSystem.getAdapter(Engine.class);
			
			// The features object is copied here only while its list is empty; otherwise this step
			// leaves the reference unchanged.
			if (engine.getActiveFeatures().getActiveFeatures().isEmpty()) {
				activeFeaturesReference.set(engine.getActiveFeatures());
			}
			if(engine.getConnectedUser() != null){
				connectedUserReference.set(engine.getConnectedUser());
			}
		}
		
		// Without a connection the result is OK_STATUS whatever was found above; with one, the
		// status comes from the database read.
		if (con == null)
			return status;
		else
			return fetchFeaturesAndPrivileges(sapSystem, activeFeaturesReference, connectedUserReference, con);
	}
	
	
	/**
	 * Expects a registered system whose Engine adapter is available, as the caller passes the
	 * system it looked up.
	 */
	private static IStatus fetchFeaturesAndPrivileges(SAPSystemObject sapSystem, AtomicReference<ActiveFeatures> activeFeaturesReference, AtomicReference<ConnectedUser> connectedUserReference, Connection con) {
		
		IStatus status = Status.OK_STATUS;
	
		Engine engine = (Engine) sapSystem.getAdapter(Engine.class);
		
		//System Features
		if (engine.getActiveFeatures().getActiveFeatures().isEmpty()) {
			// This status survives only if the connected-user read below succeeds; if both fail,
			// the user error is returned and the features error is only logged.
			status = engine.getActiveFeatures().populate(con);
			if (!status.isOK()) {
				AuthDepViewerPlugin.getLogger().log(status);
			}
		}
		
		//Connected User
		try {
			// The new ConnectedUser is stored on the Engine, so later calls reuse it instead of
			// creating another.
			if (engine.getConnectedUser() == null) {
				engine.setConnectedUser(AccesscontrolFactory.eINSTANCE.createConnectedUser());
			}
			engine.getConnectedUser().populateLazy(con);

		} catch (SQLException e) {
			status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.COULD_NOT_READ_CONNECTED_USER_YMSG, e);
			AuthDepViewerPlugin.getLogger().log(status);
		}
		
		// Both references are set after the two steps even when a step failed, so callers may
		// receive partly populated objects.
		if (engine.getActiveFeatures() != null) {
			activeFeaturesReference.set(engine.getActiveFeatures());;
		}
		
		if (engine.getConnectedUser() != null) {
			connectedUserReference.set(engine.getConnectedUser());;
		}
		
		return status;
	}

}
