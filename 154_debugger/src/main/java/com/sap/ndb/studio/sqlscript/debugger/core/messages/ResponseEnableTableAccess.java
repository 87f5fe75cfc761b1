package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResponseEnableTableAccess extends Response
{

	/*
	 * This response is returned as a result to an enable table access request.
	 */

	public List<SqlScriptTableAccess>	tableAccess;	// Contains the enabled handles


	public ResponseEnableTableAccess()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.ENABLE_TABLE_ACCESS);
		this.tableAccess = new CopyOnWriteArrayList<>();
	}


	/**
	 * Each call appends one entry without checking for a duplicate handle. The copy-on-write list
	 * lets readers iterate during appends.
	 */
	public void addTableAccess(final int handle, final int code, final String tableSchema, final String tableName)
	{
		tableAccess.add(new SqlScriptTableAccess(handle, code, tableSchema, tableName));
	}
}
