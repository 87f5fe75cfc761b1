package com.sap.ndb.studio.bi.dataprovisioning;

import java.net.URI;
import java.util.List;

import org.eclipse.jface.action.Action;

public class ViewLogAction extends Action {

	/** The list of tables. */
	private List<String[]> tables;

	/** The command to view the log.	 */
	private ViewLogCommand viewLogCommand;

	/**
	 * Instantiates a new view log action.
	 */
	public ViewLogAction(final URI m_systemURI) {
		viewLogCommand = new ViewLogCommand(m_systemURI);
	}

	/**
	 * Sets the tables.
	 * @param tables value of tables.
	 */
	public final void setTables(final List tables) {
		this.tables = tables;
	}

	/**
	 * Function that actually executes the action
	 */
	@Override
	public void run() {
		for (String[] table : this.tables) {
			viewLogCommand.setFileName("bsl5012/trace/DataProv/" + table[1] + ".log"); //$NON-NLS-1$ //$NON-NLS-2$
			viewLogCommand.download();
		}

	}
}
