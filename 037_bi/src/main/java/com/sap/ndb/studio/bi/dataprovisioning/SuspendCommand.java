package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

/**
 * The class represent the SuspendCommand command of data provisioning.
 */
public class SuspendCommand implements ICommand {

	public SuspendCommand() {
	}

	/**
	 * Execute the command.
	 * return int
	 * execute ()
	 */
	public int execute() {
		return 0;
	}

	/**
	 * Get the command name.
	 * return SuspendCommand
	 * getName()
	 */
	public String getName() {
		return SUSPEND;
	}

	/**
	 * Get the command description.
	 * return the description of suspendCommand
	 * getDescription ()
	 */
	public String getDescription() {
		return Messages.SUSPEND_REQUEST_XMSG;
	}

	/**
	 * Set the selected tables from Eclipse Navigator on which we have to execute the command.
	 * @param list
	 */
	public void setSelectedTables(ArrayList<String> list) {
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand#validate(java.util.List)
	 */
	public ArrayList<String[]> validate(final List<String> listTocheck) {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand#setUserName(java.lang.String)
	 */
	@Override
	public void setUserName(final String userNameText) {
	}


	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand#setPassword(java.lang.String)
	 */
	@Override
	public void setPassword(final String pwd) {
	}


	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand#setForceMode(boolean)
	 */
	@Override
	public void setForceMode(final boolean forceMode) {
	}
}
