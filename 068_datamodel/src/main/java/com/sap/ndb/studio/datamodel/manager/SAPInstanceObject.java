/*
 * Models one database instance on a host, keyed by an upper-case composite ID built from system
 * name, parent, host, two-digit instance number, database name and user. The constructor
 * lower-cases the host name and derives a short name from it. Host-name lookups go through the
 * owning system object, which is fetched again from SAPSystemManager on each call by rebuilding
 * the system key from this instance's fields. It also holds mutable status: a state object, a
 * process list copied on set, a feature string and a counter of running operations.
 */
package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.eclipse.core.runtime.Assert;

/**
 * Data model object for a Hana instance.
 *
 */
public class SAPInstanceObject extends SAPBaseObject {
	private String systemName;
	private String parent;
	private String hostname;
	private int instanceNumber;
	private DATABASE_TYPE databaseType;
	private String databaseName;
	private String userName;
	private boolean secure;
	private boolean sapControlPossible;
	private String features;
	private int inProgress;
	private String shortHostname;
	private SAPInstanceState instanceState;
	private GetProcessListOperation.Process[] processes;

	public SAPInstanceObject(String systemName, String parent, String hostname, int instanceNumber, DATABASE_TYPE databaseType, String databaseName, String userName, boolean secure) {
		super(buildID(systemName, parent, hostname, instanceNumber, databaseType, databaseName, userName));
		this.systemName = systemName;
		this.parent = parent;
		// Kept lower-case to match the host part of the ID; a null host name already fails inside
		// buildID during the super call.
		this.hostname = hostname.toLowerCase(Locale.ENGLISH);
		this.instanceNumber = instanceNumber;
		this.databaseType = databaseType;
		this.databaseName = databaseName;
		this.userName = userName;
		this.secure = secure;
		sapControlPossible = false;
		features = "";
		instanceState = new SAPInstanceState();

		// determine short host name
		if (!SAPSystemManager.isHostnameIP(this.hostname)) {
			int p = this.hostname.indexOf('.');
			if (p >= 0) {
				shortHostname = this.hostname.substring(0, p);
			} else {
				shortHostname = this.hostname;
			}
		} else {
			shortHostname = this.hostname;
		}

		inProgress = 0;
	}

	/**
	 * @return the systemName
	 */
	public String getSystemName() {
		return systemName;
	}

	/**
	 * @return the parent
	 */
	public String getParent() {
		return parent;
	}

	/**
	 * @return the hostname
	 */
	public String getHostName() {
		return hostname;
	}

	/**
	 * @return the host name without domain
	 */
	public String getShortHostname() {
		return shortHostname;
	}

	/**
	 * @return the publicHostname
	 */
	public String getPublicHostname() {
		// Tries the full host name first, then the short name, and falls back to the internal host
		// name when the system maps neither to a public name.
		String s = getSAPSystem().getPublicHostName(getHostName());
		if (s == null) {
			s = getSAPSystem().getPublicHostName(getShortHostname());
			if (s == null) {
				s = getHostName();
			}
		}
		return s;
	}

	/**
	 * @return the distinct host names under which the instance may be reached
	 */
	public String[] getHostNames() {
		// Order is public name, the name SAPControl builds from the system host and short name,
		// then the internal name; a later entry is added only if not already listed, so duplicates
		// collapse.
		ArrayList<String> list = new ArrayList<String>();
		String s;

		s = getPublicHostname();
		if ((s != null) && (s.length() > 0)) {
			list.add(s);
		}

		s = SAPControl.buildHostname(getSAPSystem().getHostName(), getShortHostname());
		if (!list.contains(s)) {
			list.add(s);
		}

		s = getHostName();
		if (!list.contains(s)) {
			list.add(s);
		}

		return list.toArray(new String[list.size()]);
	}

	/**
	 * @return the instanceNumber
	 */
	public Integer getInstanceNumber() {
		return instanceNumber;
	}

	/**
	 * @return the databaseType
	 */
	public DATABASE_TYPE getDatabaseType() {
		return databaseType;
	}

	/**
	 * @return the databaseName
	 */
	public String getDatabaseName() {
		return databaseName;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @return the secure
	 */
	public boolean isSecure() {
		return secure;
	}

	public boolean isSAPControlPossible() {
		return sapControlPossible;
	}

	public void setSAPControlPossible(boolean sapControlPossible) {
		this.sapControlPossible = sapControlPossible;
	}

	public SAPSystemObject getSAPSystem() {
		// The system key is built without the host name, so every instance with the same other
		// fields resolves to the same system; nothing is cached.
		return SAPSystemManager.getInstance().getSAPSystem(SAPSystemObject.buildID(systemName, getParent(), instanceNumber, databaseType, databaseName, userName));
	}

	/**
	 * Returns the short host name and the instance number as a label.
	 */
	public String getLabel() {
		// Pads the instance number to two digits, e.g. short host "hana01" and instance 0 give
		// "hana01 00".
		return MessageFormat.format("{0} {1,number,00}", shortHostname, instanceNumber);
	}

	/**
	 * @param features the features to set
	 */
	public void setFeatures(String features) {
		this.features = features;
	}

	/**
	 * @return the features
	 */
	public String getFeatures() {
		return features;
	}

	public STATE_COLOR getStateColor() {
		return instanceState.getStateColor();
	}

	/**
	 * @return the instanceState
	 */
	public SAPInstanceState getInstanceState() {
		return instanceState;
	}

	/**
	 * @return the processes
	 */
	public GetProcessListOperation.Process[] getProcesses() {
		return processes;
	}

	/**
	 * @param processes the processes to set
	 */
	public void setProcesses(GetProcessListOperation.Process[] processes) {
		// Copies the array so later changes to the caller's array do not change this list; a null
		// argument throws NullPointerException.
		this.processes = new GetProcessListOperation.Process[processes.length];
		System.arraycopy(processes, 0, this.processes, 0, processes.length);
	}

	/**
	 * @return the inProgress
	 */
	public boolean getInProgress() {
		if (inProgress > 0) {
			return true;
		}
		return false;
	}

	/**
	 * @param inProgress the inProgress to set
	 */
	public void setInProgress(boolean inProgress) {
		// Works as a counter so overlapping operations keep the flag set until each has cleared
		// it; e.g. two sets and one clear leave 1, still in progress. Extra clears are clamped at
		// zero.
		if (inProgress) {
			this.inProgress++;
		} else {
			this.inProgress--;
		}
		if (this.inProgress < 0) {
			this.inProgress = 0;
		}
	}

	public static String buildID(String systemName, String parent, String hostName, int instanceNumber, DATABASE_TYPE databaseType, String databaseName, String userName) {
		String name = null;

		// SYSTEM_DB and SINGLE_DB put the type key in the name slot, USER_DB puts the database
		// name; any other type leaves name null and the assertion fails.
		switch (databaseType) {
			case SYSTEM_DB:
			case SINGLE_DB:
				name = databaseType.key;
				break;
			case USER_DB:
				name = databaseName;
				break;
			default:
				break;
		}

		Assert.isNotNull(name);

		// E.g. system "hdb", parent "p", host "Hana01", instance 5, user "system" gives
		// "HDB:P:HANA01:05:" then the name slot upper-cased, then ":SYSTEM".
		return MessageFormat.format("{0}:{1}:{2}:{3,number,00}:{4}:{5}", systemName, parent, hostName.toLowerCase(Locale.ENGLISH), instanceNumber, name, userName).toUpperCase(Locale.ENGLISH);
	}
}
