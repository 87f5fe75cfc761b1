/*
 * Stops replication for the selected tables. It finds the SAP system whose name matches the
 * command's system URI, builds a load-control command line from the bare table names, and runs it
 * through ExecuteCommand with the stored user name and password. Each output line goes to the
 * plugin log. execute reads listOFTables, userName and pwd, so setSelectedTables, setUserName and
 * setPassword must run before it. validate turns the last status row of one table into an OK or
 * ERROR pair.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.util.DBUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The class represent the StopReplicate command of data provisioning.
 */
public class StopReplicateCommand extends AbstractCommand {

	/**
	 * Instantiates a new stop replicate command.
	 *
	 * @param m_systemURi
	 *            the system URI
	 * @param m_connection
	 *            the database connection
	 */
	public StopReplicateCommand(final URI m_systemURi, final Connection m_connection) {
		super(m_systemURi, m_connection);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#execute()
	 */
	@Override
	public int execute() {
		super.execute();
		// Scans every ISAPSystem under the data model root, and the last one whose name matches
		// the URI's system id, ignoring case, wins. If the URI cannot be parsed, systemName stays
		// null, equalsIgnoreCase(null) is false, and no system matches.
		Collection<ISAPSystem> systems = DataModel.getTree()
				.getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		Iterator<ISAPSystem> iterator = systems.iterator();
		ISAPSystem temp;
		ISAPSystem currentSystem = null;
		while (iterator.hasNext()) {
			temp = iterator.next();
			String systemName = null;
			try {
				systemName = URIToolKit.getSystemIdFromURI(systemURI);
			} catch (InvalidURIException invalidURIException) {
				DataProvisioningPlugin.getLogger().log(invalidURIException.getMessage(), invalidURIException);
			}
			if (temp.getSystemName().equalsIgnoreCase(systemName)) {
				currentSystem = temp;
			}
		}

		// -1 means no system matched, so no command is run.
		if (currentSystem == null) {
			return -1;
		}

		SAPControlCredentials credentials = new SAPControlCredentials(userName, pwd);
		// Each entry must have the form schema.table. Splitting on the literal dot keeps the
		// second part, so "S1.T1" contributes "T1"; an entry without a dot throws
		// ArrayIndexOutOfBoundsException.
		String tablenames = SPACE;
		for (String table : listOFTables) {
			tablenames += (table.split("\\.")[1] + SPACE);  //$NON-NLS-1$
		}
		RSInfoSourceSystem rsInfoSourceSystem = DBUtil.getRsInFoSource(this.connection);
		// The command line is the source system's load-control path, then " -stopReplication",
		// then the space-separated table names.
		String loadControlPath = rsInfoSourceSystem.getLoadControlPath() + " -stopReplication" + tablenames; //$NON-NLS-1$
		ExecuteCommand executeCommand = new ExecuteCommand(currentSystem, credentials, loadControlPath, true,
				10000, "C:\\Log.txt"); //$NON-NLS-1$
		executeCommand.execute(null);
		// A missing result or missing output lines still count as success and return 0.
		if (executeCommand.getResult() == null || executeCommand.getResult().getLines() == null) {
			return 0;
		}
		// Every line the command printed is logged as an INFO status under the plugin id.
		for (String line : executeCommand.getResult().getLines()) {
			IStatus status = new Status(IStatus.INFO, "com.sap.ndb.studio.bi.dataprovisioing", line); //$NON-NLS-1$
			DataProvisioningPlugin.getDefault().getLog().log(status);
		}
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#getName()
	 */
	@Override
	public String getName() {
		return STOP_REPLICATION;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#getDescription()
	 */
	@Override
	public String getDescription() {
		return Messages.STOP_REPLICATION_REQUEST_XMSG;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#setSelectedTables(java.util.ArrayList)
	 */
	@Override
	public void setSelectedTables(final ArrayList<String> list) {
		// Keeps the caller's list reference, so changes made to the list before execute are seen
		// there.
		this.listOFTables = list;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#validate(java.lang.String)
	 */
	@Override
	protected String[] validate(final String table) {
		// rets[0] is OK or ERROR and rets[1] is the detail. arr holds the two status letters of
		// the table's last row, and they are compared ignoring case.
		String[] rets = new String[2];
		String[] arr = DBUtil.getLastRow(this.connection, table);
		if (arr[0] == null || arr[1] == null) {
			// No status row for the table: nothing to stop.
			rets[0] = ERROR;
			rets[1] = REPLICATE_NOT_IN_PROGRESS;
			return rets;
		}

		// The first letter A or R with the second letter P, X or E passes; second letter C, or any
		// other pair, fails with REPLICATE_NOT_IN_PROGRESS. For example "r","x" yields OK, OK.
		if (arr[0].equalsIgnoreCase("A") && arr[1].equalsIgnoreCase("P")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = OK;
			rets[1] = OK;
			return rets;
		} else if (arr[0].equalsIgnoreCase("A") && arr[1].equalsIgnoreCase("X")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = OK;
			rets[1] = OK;
			return rets;
		} else if (arr[0].equalsIgnoreCase("A") && arr[1].equalsIgnoreCase("E")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = OK;
			rets[1] = OK;
			return rets;
		} else if (arr[0].equalsIgnoreCase("A") && arr[1].equalsIgnoreCase("C")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = ERROR;
			rets[1] = REPLICATE_NOT_IN_PROGRESS;
			return rets;
		} else if (arr[0].equalsIgnoreCase("R") && arr[1].equalsIgnoreCase("P")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = OK;
			rets[1] = REPLICATE_IN_PROGRESS;
			return rets;
		} else if (arr[0].equalsIgnoreCase("R") && arr[1].equalsIgnoreCase("X")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = OK;
			rets[1] = OK;
			return rets;
		} else if (arr[0].equalsIgnoreCase("R") && arr[1].equalsIgnoreCase("E")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = OK;
			rets[1] = OK;
			return rets;
		} else if (arr[0].equalsIgnoreCase("R") && arr[1].equalsIgnoreCase("C")) {  //$NON-NLS-1$ //$NON-NLS-2$
			rets[0] = ERROR;
			rets[1] = REPLICATE_NOT_IN_PROGRESS;
			return rets;
		} else {
			rets[0] = ERROR;
			rets[1] = REPLICATE_NOT_IN_PROGRESS;
			return rets;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#setUserName(java.lang.String)
	 */
	@Override
	public void setUserName(final String userNameText) {
		this.userName = userNameText;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#setPassword(java.lang.String)
	 */
	@Override
	public void setPassword(final String password) {
		this.pwd = password;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.AbstractCommand#setForceMode(boolean)
	 */
	@Override
	public void setForceMode(final boolean forceMode) {
		 // Not used.
	}

}
