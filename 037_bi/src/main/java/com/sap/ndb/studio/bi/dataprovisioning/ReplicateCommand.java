/*
 * Starts loading and replicating selected tables by running the load controller program on the SAP
 * system that matches the command's system URI. Before that, validate() checks whether each
 * table's latest status row permits it. execute() resolves the ISAPSystem, reads the load control
 * path through DBUtil, and appends a load option chosen by the force flag plus the table names
 * from setSelectedTables. It then runs that line through ExecuteCommand with the credentials set
 * by setUserName and setPassword.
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

/**
 * Represents the implementation for the Replicate command
 */
public final class ReplicateCommand extends AbstractCommand {

    /**
     * Constructor
     * 
     * @param systemURI
     *            the system URI
     * @param connection
     *            system connection
     */
    public ReplicateCommand(URI systemURI, Connection connection) {
        super(systemURI, connection);
    }

    /**
     * Set through setForceMode, and decides which load option execute() puts on the command line.
     */
    private boolean forceMode = false;

    @Override
    public String getName() {
        return ICommand.REPLICATE;
    }

    @Override
    public String getDescription() {
        return Messages.REPLICATE_REQUEST_XMSG;
    }

    @Override
    public int execute() {
        // Runs the shared AbstractCommand steps first. setSelectedTables must have been called
        // before this, or iterating listOFTables fails on null.
        super.execute();
        Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
        Iterator<ISAPSystem> iterator = list.iterator();
        ISAPSystem contextSystem = null;
        // Checks every ISAPSystem in the tree without breaking out, so the last name matching the
        // system id wins. If the URI is invalid, sysName stays null and nothing can match.
        while (iterator.hasNext()) {
            ISAPSystem isapSystem = iterator.next();
            String sysName = null;
            try {
                sysName = URIToolKit.getSystemIdFromURI(systemURI);
            } catch (InvalidURIException e) {
                DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
            }
            if (isapSystem.getSystemName().equalsIgnoreCase(sysName)) {
                contextSystem = isapSystem;
            }

        }
        // -1 tells the caller that no system matched, and no command is sent.
        if (contextSystem == null) {
            return -1;
        }
        SAPControlCredentials credentials = new SAPControlCredentials(this.userName, this.pwd);
        String tableNames = SPACE;
        // Takes the part after the first dot of each "SCHEMA.TABLE" entry and appends SPACE after
        // it. For example, "S.A" and "S.B" give SPACE+"A"+SPACE+"B"+SPACE. An entry without a dot
        // throws ArrayIndexOutOfBoundsException.
        for (String tableName : listOFTables) {
            tableNames = tableNames + tableName.split("\\.")[1] + SPACE;
        }
        RSInfoSourceSystem infoSourceSystem = DBUtil.getRsInFoSource(connection);
        // The default option is -loadTablelist. With forceMode set it becomes -bruteForceLoad,
        // giving the load control path, then -bruteForceLoad, then the table list.
        String loadParam = " -loadTablelist";
		if (forceMode) {
			loadParam = " -bruteForceLoad";
		}
        StringBuilder commandName = new StringBuilder(String.valueOf(infoSourceSystem.getLoadControlPath()));
        commandName.append(loadParam).append(tableNames);
        // Runs asynchronously with timeout 10000 and a fixed log file path. The outcome is not
        // checked, so 0 only means a system was found.
        ExecuteCommand executeCommand = new ExecuteCommand(contextSystem, credentials, commandName.toString(), true, 10000, "C:\\Log.txt");
        executeCommand.execute(null);
        return 0;
    }

    @Override
    public void setSelectedTables(ArrayList<String> tables) {
        this.listOFTables = tables;
    }

    /**
     * Values are matched case-insensitively against twelve pairs. I/P, I/C, A/P, R/P and R/X give
     * ERROR with LOAD_IN_PROGRESS, REPLICATION_STOPPED, AUTO_CORRECT_IN_PROGRESS,
     * REPLICATE_IN_PROGRESS and ERROR respectively, and the rest give OK/OK. For example, "R" and
     * "p" yield {ERROR, REPLICATE_IN_PROGRESS}.
     */
    @Override
    protected String[] validate(String tableName) {
        String[] rets = new String[2];
        String[] row = DBUtil.getLastRow(connection, tableName);
        if (row[0] != null && row[1] != null) {
            if (row[0].equalsIgnoreCase("I") && row[1].equalsIgnoreCase("P")) {
                rets[0] = ICommand.ERROR;
                rets[1] = ICommand.LOAD_IN_PROGRESS;
                return rets;
            } else if (row[0].equalsIgnoreCase("I") && row[1].equalsIgnoreCase("X")) {
                rets[0] = ICommand.OK;
                rets[1] = ICommand.OK;
                return rets;
            } else if (row[0].equalsIgnoreCase("I") && row[1].equalsIgnoreCase("E")) {
                rets[0] = ICommand.OK;
                rets[1] = ICommand.OK;
                return rets;
            } else if (row[0].equalsIgnoreCase("I") && row[1].equalsIgnoreCase("C")) {
                rets[0] = ICommand.ERROR;
                rets[1] = ICommand.REPLICATION_STOPPED;
                return rets;
            } else if (row[0].equalsIgnoreCase("A") && row[1].equalsIgnoreCase("P")) {
                rets[0] = ICommand.ERROR;
                rets[1] = ICommand.AUTO_CORRECT_IN_PROGRESS;
                return rets;
            } else if (row[0].equalsIgnoreCase("A") && row[1].equalsIgnoreCase("X")) {
                rets[0] = ICommand.OK;
                rets[1] = ICommand.OK;
                return rets;
            } else if (row[0].equalsIgnoreCase("A") && row[1].equalsIgnoreCase("E")) {
                rets[0] = ICommand.OK;
                rets[1] = ICommand.OK;
                return rets;
            } else if (row[0].equalsIgnoreCase("A") && row[1].equalsIgnoreCase("C")) {
                rets[0] = ICommand.OK;
                rets[1] = ICommand.OK;
                return rets;
            } else if (row[0].equalsIgnoreCase("R") && row[1].equalsIgnoreCase("P")) {
                rets[0] = ICommand.ERROR;
                rets[1] = ICommand.REPLICATE_IN_PROGRESS;
                return rets;
            } else if (row[0].equalsIgnoreCase("R") && row[1].equalsIgnoreCase("X")) {
                rets[0] = ICommand.ERROR;
                rets[1] = ICommand.ERROR;
                return rets;
            } else if (row[0].equalsIgnoreCase("R") && row[1].equalsIgnoreCase("E")) {
                rets[0] = ICommand.OK;
                rets[1] = ICommand.OK;
                return rets;
            } else if (row[0].equalsIgnoreCase("R") && row[1].equalsIgnoreCase("C")) {
                rets[0] = ICommand.OK;
                rets[1] = ICommand.OK;
                return rets;
            }
        } else {
            // If either value is null, the table is treated as OK/OK.
            rets[0] = ICommand.OK;
            rets[1] = ICommand.OK;
            return rets;
        }
        // Only an unlisted pair gets here, returning an array whose two entries are null.
        return rets;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void setPassword(String password) {
        this.pwd = password;
    }

	/**
	 * Must be called before execute() for the flag to matter, and each call overwrites the earlier
	 * value.
	 */
	@Override
	public void setForceMode(boolean mode) {
		this.forceMode = mode;
	}
}
