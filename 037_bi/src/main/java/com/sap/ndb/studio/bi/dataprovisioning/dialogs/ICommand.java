/*
 * Describes an action run on a set of tables. FindAndSelectDialog uses its name as the OK label,
 * passes the chosen schema-qualified names through setSelectedTables and then calls execute in the
 * background. The constants are localized status and action texts drawn from Messages.
 */
package com.sap.ndb.studio.bi.dataprovisioning.dialogs;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

public interface ICommand {
	
	final String ERROR=Messages.ERROR_XMSG;
	final String WARNING=Messages.WARNING_XMSG;
	final String OK=Messages.OK_XMSG;
	final String LOAD_IN_PROGRESS=Messages.LOAD_IN_PROGRESS_XMSG;
	final String REPLICATE_IN_PROGRESS=Messages.REPLICATION_IN_PROGRESS_XMSG;
	final String REPLICATE_NOT_IN_PROGRESS=Messages.REPLICATION_NOT_IN_PROGRESS_XMSG;
	final String AUTO_CORRECT_IN_PROGRESS=Messages.AUTO_CORRECT_XMSG;
	final String LOAD=Messages.LOAD1_XMSG;
	final String REPLICATE=Messages.REPLICATE1_XMSG;
	final String STOP_REPLICATION=Messages.STOP_REPLICATE_XMSG;
	final String REPLICATION_STOPPED=Messages.REPLICATION_CANCEL_XMSG;
	final String SUSPEND = Messages.SLT_ACTION_SUSPEND_REPL_XBUT;
	final String RESUME = Messages.SLT_ACTION_RESUME_REPL_XBUT;
	final String CREATE = Messages.CREATE_XMSG;
	
	/**
	 * FindAndSelectDialog ignores the returned int.
	 */
	int execute();

	String getName();

	String getDescription();

	void setSelectedTables(ArrayList<String> selectedTables);

	ArrayList<String[]> validate(List<String> tables);
	
	public void setUserName(String userName);
	
	public void setPassword(String password);
	
	public void setForceMode (boolean forceMode);
}
