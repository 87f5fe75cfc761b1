/*
 * Extends the inherited table-search dialog with a side panel where the user collects
 * schema-qualified table names and then hands them to an ICommand. createDialogArea places the
 * search panel beside a column of Add/Remove buttons and a list. The two button listeners keep
 * that list and the selectedTables field in step. On OK the names go to the command before the
 * dialog closes, and the command then runs in a background Job. The OK button is labelled with the
 * command's name.
 */
package com.sap.ndb.studio.bi.dataprovisioning.dialogs;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.modeler.base.dialogs.FindTableDialog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

public class FindAndSelectDialog extends FindTableDialog{
	/**
	 * Holds the same strings, in the same order, as the on-screen list; the add and remove
	 * listeners change both together, so neither may be edited alone.
	 */
	private ArrayList<String> selectedTables = new ArrayList<String>();
	private ICommand command;
	private Composite topComposite;
	

	public FindAndSelectDialog(final Shell shell, final Connection connection, final String tenant, ICommand command) {
		super(shell, connection, tenant);
		this.command = command;
	}

	// Calls to super.createDialogArea(...) insert the find panel into the given composite.


	@Override
	protected Control createDialogArea(Composite parent) {	
		
		topComposite = new Composite(parent, SWT.NONE); //Main Composite that will store the Find Dialog and selected Table

	    GridLayout gLayout = new GridLayout();
	    parent.setLayout(gLayout);
	    parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		GridLayout topGridLayout = new GridLayout(2, false); //Panel that contains the search dialog results, add and Remove Button on the center and selectedItems Panel 	
		topComposite.setLayout(topGridLayout);

		// The search panel is placed into its own composite so that it sits beside the selection panel.
		Composite searchComposite = new Composite(topComposite, SWT.NONE);
		GridLayout search_layout = new GridLayout();
	    searchComposite.setLayout(search_layout); 
	    searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		super.createDialogArea(searchComposite).setParent(searchComposite);
		
		// ADD | REMOVE
		Composite selectItemComposite = new Composite(topComposite, SWT.NONE); //selectedItems panel, that contains Add, Remove Buttons and the SelectedItems list	
	    selectItemComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout selectItem_layout = new GridLayout(2, false);
		selectItemComposite.setLayout(selectItem_layout);
		

		Composite innerCompositeCenter = new Composite(selectItemComposite, SWT.NONE);
		GridLayout inner_layout2 = new GridLayout(1, false);
		innerCompositeCenter.setLayout(inner_layout2);
		innerCompositeCenter.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		// This empty label and the one below the buttons both grab vertical space, which centres
		// Add and Remove vertically in their column.
		new Label(innerCompositeCenter, SWT.NONE).setLayoutData(new GridData(GridData.FILL_VERTICAL));


		final Button addBtn = new Button(innerCompositeCenter, SWT.PUSH);
	    addBtn.setText(Messages.ADD_XBUT);
	    addBtn.setAlignment(SWT.CENTER);
	    addBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));		
	    

	    final Button removeBtn = new Button(innerCompositeCenter, SWT.PUSH);
		removeBtn.setText(Messages.REMOVE_XBUT);
		removeBtn.setAlignment(SWT.CENTER);
		removeBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		new Label(innerCompositeCenter, SWT.NONE).setLayoutData(new GridData(GridData.FILL_VERTICAL));
		
		// SELECTED TABLES
		Group selectedGroup = new Group(selectItemComposite, SWT.NONE); // Selected tables group
		GridLayout gLayout3 = new GridLayout(1, false);
		selectedGroup.setLayout(gLayout3);
		GridData gridData3 = new GridData(GridData.FILL_BOTH);
		gridData3.heightHint = 500; //ask the table panel for 500 pixels height and 250 of width
		gridData3.widthHint = 250;
		selectedGroup.setLayoutData(gridData3);
		
		selectedGroup.setText(Messages.SELECTED_XMSG);
		final List listOfSelectedTables = new List(selectedGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER); //selectedItems list
		listOfSelectedTables.setLayoutData(new GridData(GridData.FILL_BOTH));

		addBtn.addSelectionListener(new SelectionListener(){
			
			public void widgetSelected(SelectionEvent e) {
				getSelectedItems();
				IStructuredSelection  structSelection = getSelectedItems();
				
				// Walks the search results currently selected; elements that are not FoundTable
				// instances are ignored.
				Iterator iter = structSelection.iterator();
				while (iter.hasNext()) {
					Object nextTable = iter.next();
					if (nextTable instanceof FoundTable) {
						FoundTable resultObject = (FoundTable)nextTable;
						String schemaName = resultObject.getSchemaName();
						String droppingTableName = resultObject.getTableName();
						// For schema "S1" and table "T" this gives "S1.T"; the same exact string
						// is later used to find and remove the entry.
						String tblwithSchema = schemaName.concat(".").concat(droppingTableName);
						int pos;
						// indexOf on an SWT List matches the whole string exactly, so -1 means the
						// name is not shown yet and therefore not in selectedTables either.
						pos = listOfSelectedTables.indexOf(tblwithSchema);
						if(pos == -1){ //avoid duplicates tables in the list
							String selectedTableWithSchema = tblwithSchema;
							selectedTables.add(selectedTableWithSchema); //passed to the command when OK is pressed
							listOfSelectedTables.add(selectedTableWithSchema);
						}
					}
				}			
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {}
			
		});
		  
		removeBtn.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// Nothing to remove from an empty list.
				if(listOfSelectedTables.getItemCount()==0 ||listOfSelectedTables.getItemCount()==-1) return;	
				
				removeBtn.setEnabled(true);
				// ArrayList.remove(Object) drops the first equal string, which is enough because
				// the add listener never stores a name twice.
				for(int i=0;i<listOfSelectedTables.getSelection().length; i++){
					selectedTables.remove(listOfSelectedTables.getSelection()[i].toString());
				}
				// The list items are removed only after the loop, because removing them first
				// would clear the selection the loop reads.
				listOfSelectedTables.remove(listOfSelectedTables.getSelectionIndices());	
			} 
			public void widgetDefaultSelected(SelectionEvent e) {}
			
		});
		
		return topComposite;
	
	}
	
	@Override
	protected void okPressed() {
		
		// Must run before super.okPressed, which closes the dialog; the command gets this field's
		// list object itself.
		command.setSelectedTables(selectedTables); 
		super.okPressed();
		
		// TODO: implement feedback by using ProgressMonitorDialog
		Job job = new Job(Messages.LOAD_TYPE_XMSG) {	
			protected IStatus run(IProgressMonitor monitor) {
				command.execute();
				return org.eclipse.core.runtime.Status.OK_STATUS;
			}
		};
		job.schedule();
	}
	
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		
		// Only the OK button is relabelled; Cancel and any other buttons keep their given label.
		if (id == IDialogConstants.OK_ID) {
			return super.createButton(parent, id, command.getName(), defaultButton); //label the OK button with the command name
		}
		return super.createButton(parent, id, label, defaultButton);
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Replaces the size computed by super.initializeBounds with a fixed 650 x 650 window.
		getShell().setSize(650,650);
	}
}
