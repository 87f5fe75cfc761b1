/*
 * Shows a single table-selection page and, on finish, hands the chosen tables to a
 * DataLoadManager, which updates an order table and then closes its result set. When the page asks
 * for a file save, it first exports the table list and target schema through an ExportFileManager.
 * The constructor creates the DataLoadManager and passes it to the page built in addPages, so both
 * share it. performFinish reads that page, so addPages must have run first.
 */
package com.sap.ndb.studio.bi.dataprovisioning.wizard;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.slt.DataLoadManager;
import com.sap.ndb.studio.bi.dataprovisioning.slt.ExportFileManager;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.Wizard;

public class CommandSLTWizard extends Wizard {
	private ICommand command;
	private URI uri;
	private SelectTablesPage selectTablesPage;
	private Connection connection = null;
	public DataLoadManager dlManager;
	private String sourceSID;
	private String hostName;
	private String targetSchema;

	
	public CommandSLTWizard(URI uri, ICommand command, Connection connection, String sourceSID, String hostName,String targetSchema){
		this.uri = uri;
		this.command = command;
		this.connection = connection;
		this.sourceSID = sourceSID;
		this.hostName = hostName;
		this.targetSchema = targetSchema;
		dlManager = new DataLoadManager(uri);
		setWindowTitle(command.getName());
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	@Override
	public boolean performFinish() {
		ArrayList<String> selectedTables = selectTablesPage.getSelectedTables();
		List<String> targetSchemaFromFile = selectTablesPage.targetSchemaFromFile;
		String targetSchemaFromeditor = targetSchema;
		// When saving to a file, the first schema read from a file takes precedence over the
		// editor's schema. The field itself is overwritten, so the updateOrderTable call below
		// also receives that schema.
		if(selectTablesPage.getSaveType()){
			ExportFileManager exportFile = new ExportFileManager();
			if(targetSchemaFromFile != null && targetSchemaFromFile.size()>0)
				targetSchema = targetSchemaFromFile.get(0);
			else
				targetSchema = targetSchemaFromeditor;
			exportFile.saveFile(selectTablesPage.getSaveLocation(), selectedTables, targetSchema);
		}
		// dlManager is a public field and can be cleared from outside, so it is rebuilt from the
		// uri before use.
		if(dlManager == null)
			dlManager = new DataLoadManager(uri);
		
		dlManager.updateOrderTable(command.getName(),connection, sourceSID,hostName,targetSchema, selectedTables);
		dlManager.closeResultSet();		
		return true;
	}
	
	@Override
	public boolean performCancel(){
		// Cancel still closes the manager's result set, so the page's query results are released
		// whether or not the user finishes.
		if(dlManager == null)
			dlManager = new DataLoadManager(uri);
		dlManager.closeResultSet();
		
		return true;
	}
	
	@Override
	public void addPages(){
		// The page gets the same connection and manager this wizard later uses in performFinish.
		selectTablesPage = new SelectTablesPage(command.getDescription(), command.getName(), uri, connection,dlManager,sourceSID,hostName,targetSchema);
		selectTablesPage.setTitle(command.getDescription());
		addPage(selectTablesPage);
	}

}
