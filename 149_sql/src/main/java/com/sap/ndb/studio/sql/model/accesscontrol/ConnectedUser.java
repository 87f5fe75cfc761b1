/*
 * Contract for the user behind the current connection, with its admin privilege set, the wrapped
 * User and server time data.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.sql.Timestamp;
import java.util.HashSet;

public interface ConnectedUser extends User {

	HashSet<SystemAction> getAdminPrivileges();

	void setAdminPrivileges(HashSet<SystemAction> value);

	/**
	 * Unset and isSet follow the EMF unsettable pattern, telling a cleared value apart from an
	 * empty set.
	 */
	void unsetAdminPrivileges();

	boolean isSetAdminPrivileges();

	User getUser();

	void setUser(User user);

	int getServerUtcTimeDiff();

	void setServerUtcTimeDiff(int value);

	Timestamp getLocalServerTime();

	void setLocalServerTime(Timestamp localTime);

	Timestamp getUtcServerTime();

	void setUtcServerTime(Timestamp utcTime);

	boolean hasAdminPrivilege(SystemAction action);

	boolean hasAdminEditorPrivilege();
}
