/*
 * Runs a two-page wizard for a command. The first page selects tables and validates them through
 * the command when moving next. The second is a ValidationPage that shows the validation results
 * and collects OS credentials. On finish, the credentials and the tables still loadable on the
 * validation page go to the command, and a background job runs command.execute(). createLoadJob
 * must be called before performFinish, because loadJob is otherwise null. The JDBC connection
 * opened in addPages only reads which tables to hide and is closed at once.
 */
package com.sap.ndb.studio.bi.dataprovisioning.wizard;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.ITableFilters;
import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.util.DBUtil;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

public class CommandWizard extends Wizard {
	private ICommand command;
	private com.sap.ndb.studio.bi.dataprovisioning.datafoundation.SelectTablesPage selectTablesPage;
	private ValidationPage validationPage;
	private URI uri;
	private Job loadJob;
	
	public CommandWizard(URI uri, ICommand command){
		this.uri = uri;
		this.command = command;
		setWindowTitle(command.getName());
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}
	
	/**
	 * Only builds the job. It is scheduled in performFinish, and callers can reach it through
	 * getLoadJob.
	 */
	public void createLoadJob(){
		loadJob = new Job(command.getDescription()+"...") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				command.execute();
				return Status.OK_STATUS;
			}
		};
		
	}

	@Override
	public boolean performFinish() {
		command.setUserName(validationPage.getUserName());
		command.setPassword(validationPage.getPwd());
		// This replaces the selection set in getNextPage with the validation page's rows that are
		// checked and not grayed.
		command.setSelectedTables(validationPage.getTablesForLoading());
		loadJob.schedule();

		return true;
	}
	
	@Override
	public void addPages(){
		Connection connection = null;
		ITableFilters iTableFilters = null;
		try
		{
			// If connecting or reading the filters fails, the error is only logged and the page is
			// built with null filters.
			connection = ConnectionUtil.getJDBCConnection(uri);
			if (connection != null) {
				iTableFilters = DBUtil.getTablesToHide(connection);
	        }
		}catch (Exception e){
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}finally{
            // Closing in finally releases the connection whether or not reading the filters
            // succeeded.
            try {
	            if(connection != null && !connection.isClosed())
	            	connection.close();
            }
            catch (SQLException e) {
	            DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
            }
        }
		// The anonymous subclass runs validation whenever the wizard asks this page for its next
		// page. JFace also calls getNextPage when updating buttons, so validation can run more
		// than once.
		selectTablesPage = new com.sap.ndb.studio.bi.dataprovisioning.datafoundation.SelectTablesPage(command.getDescription(), uri, iTableFilters){
			@Override
			public IWizardPage getNextPage(){
				ArrayList<String> selectedTables = selectTablesPage.getSelectedTables();
				//Skip validation when no tables are selected
				if(selectedTables.size() == 0)
					return super.getNextPage();
				command.setSelectedTables(selectedTables);
				ArrayList<String[]> tableItems = command.validate(selectedTables);
				// validationPage is assigned below in addPages, before the wizard can call
				// getNextPage.
				validationPage.setTableItems(tableItems);
				return super.getNextPage();
			}

		};
		selectTablesPage.setTitle(command.getDescription());
		addPage(selectTablesPage);
		validationPage = new ValidationPage(command.getDescription(), command);
		addPage(validationPage);
	}
	
	/**
	 * Returns null until createLoadJob has been called.
	 */
	public final Job getLoadJob(){
		return loadJob;
	}

}
