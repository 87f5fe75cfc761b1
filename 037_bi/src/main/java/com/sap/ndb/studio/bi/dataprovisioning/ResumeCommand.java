/*
 * Fills the resume slot in the command set with no behaviour of its own. execute() always returns
 * 0 without doing anything, and the setters discard their arguments. validate() returns null
 * instead of a list, so callers must cope with a null result.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the implementation of Resume command.
 */
public class ResumeCommand implements ICommand {

	@Override
	public int execute() {
		return 0;
	}

	@Override
	public String getName() {
		return ICommand.RESUME;
	}

	@Override
	public String getDescription() {
		return Messages.RESUME_REQUEST_XMSG;
	}

	@Override
	public void setSelectedTables(ArrayList<String> tables) {
	}

	@Override
	public ArrayList<String[]> validate(List<String> tablesToValidate) {
		return null;
	}

	@Override
	public void setUserName(String userName) {
		
	}

	@Override
	public void setPassword(String password) {
		
	}

	@Override
	public void setForceMode(boolean mode) {
	}

}
