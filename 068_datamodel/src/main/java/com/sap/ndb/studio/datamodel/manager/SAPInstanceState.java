/*
 * Extends the shared state with three per-instance colors for the daemon process, the index server
 * process and the database. Each getter reports SAP_CONTROL_GRAY while its color is unset or was
 * set to null, so none of these getters returns null.
 */
package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

/**
 * Class that stores the state of an instance.
 *
 */
public class SAPInstanceState extends SAPStateObject {
	private STATE_COLOR daemonProcessStateColor;
	private STATE_COLOR indexserverProcessStateColor;
	private STATE_COLOR databaseStateColor;

	public STATE_COLOR getDaemonProcessStateColor() {
		return (daemonProcessStateColor == null) ? STATE_COLOR.SAP_CONTROL_GRAY : daemonProcessStateColor;
	}

	public void setDaemonProcessStateColor(STATE_COLOR daemonProcessStateColor) {
		this.daemonProcessStateColor = daemonProcessStateColor;
	}

	public STATE_COLOR getIndexserverProcessStateColor() {
		return (indexserverProcessStateColor == null) ? STATE_COLOR.SAP_CONTROL_GRAY : indexserverProcessStateColor;
	}

	public void setIndexserverProcessStateColor(STATE_COLOR indexserverProcessStateColor) {
		this.indexserverProcessStateColor = indexserverProcessStateColor;
	}

	public STATE_COLOR getDatabaseStateColor() {
		return (databaseStateColor == null) ? STATE_COLOR.SAP_CONTROL_GRAY : databaseStateColor;
	}

	public void setDatabaseStateColor(STATE_COLOR databaseStateColor) {
		this.databaseStateColor = databaseStateColor;
	}
}
