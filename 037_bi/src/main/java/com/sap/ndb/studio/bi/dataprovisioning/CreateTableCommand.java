/*
 * Placeholder create command that supplies only its name and description. execute returns 0, the
 * list form of validate returns null rather than an empty list, and every setter discards its
 * argument.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

public class CreateTableCommand implements ICommand {

	@Override
	public int execute() {
		return 0;
	}

	@Override
	public String getName() {
		return ICommand.CREATE;
	}

	@Override
	public String getDescription() {
		return Messages.CREATE_TABLE_DESC_XMSG;
	}

	@Override
	public void setSelectedTables(ArrayList<String> tables) {
	}

	@Override
	public ArrayList<String[]> validate(List<String> tablesToValidate) { //<table,status, Message>
		return null;
	}

	@Override
	public void setUserName(String userName) {
	}

	@Override
	public void setPassword(String password) {
	}

	@Override
	public void setForceMode(boolean force) {	
	}

}
