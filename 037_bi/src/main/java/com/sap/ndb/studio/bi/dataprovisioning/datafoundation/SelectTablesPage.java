/*
 * Wizard page where the user builds a list of "schema.table" names by moving entries from a
 * catalog tree on the left to a list on the right with Add and Remove buttons. The tree's
 * selection enables Add, and the list's selection enables Remove. Both buttons keep the
 * selectedTables field and the visible list in step. Every change calls validatePage, which
 * decides whether the wizard may advance.
 */
package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;

/**
 * Wizard page for the selection of tables.
 */
public class SelectTablesPage extends WizardPage
{

	private TreeViewerComposite sTreeViewer;
	/**
	 * Holds the same "SCHEMA.NAME" strings, in the same order, as the right-hand list widget; the
	 * add handler's duplicate check means each name appears once.
	 */
	private ArrayList<String> selectedTables = new ArrayList<String>();
	private URI uri;
	private ITableFilters iTableFilters;
	/**
	 * When true, the page counts as complete even with no tables chosen.
	 */
	private boolean enableFinishButton = false;
	private Button add;
	private Button remove;
	/**
	 * Assigned only by the constructor that takes enableFinishButton.
	 */
	private String pageName;

	
	public SelectTablesPage(String pageName, URI uri)
	{
		super(pageName);
		setTitle(Messages.SELECT_TABLES_XTXT);
		String descriptionMessage = getTypeForDescription(pageName);
		// The page name picks the type word, which is lowercased before it goes into the
		// description; for example "TABLE" matches case-insensitively and yields the attribute
		// view text.
		setDescription(NLS.bind(Messages.SELECT_TABLES_YDES, descriptionMessage.toLowerCase()));
		this.uri = uri;
	}

	/**
	 * Method to workout info message to be displayed as per page type
	 * 
	 * @param pageName for which message is to be returned
	 * @return information message based on page type
	 */
	private String getTypeForDescription(String pageName) {
		if("Transaction Objects page".equalsIgnoreCase(pageName)) {
			return CommonMessages.ANALYTIC_VIEW;
		}else if("Table".equalsIgnoreCase(pageName)){
			return CommonMessages.ATTRIBUTE_VIEW;
		}else if("Select Tables".equalsIgnoreCase(pageName)){
			return CommonMessages.CALCULATION_VIEW;
		}
		// Any page name not matched above, including an unknown one, falls back to the data
		// provisioning text.
		return CommonMessages.DATA_PROVISIONING;
	}
	
	public SelectTablesPage(String pageName, URI uri, boolean enableFinishButton)
	{
		this(pageName, uri);
		this.enableFinishButton = enableFinishButton;
		this.pageName=pageName;
	}
	
	
	public SelectTablesPage(String pageName, URI uri, ITableFilters iTableFilters)
	{
		this(pageName, uri);
		// Filters passed here reach the tree composite when createControl builds it; the other
		// constructors leave them null.
		this.iTableFilters = iTableFilters;
	}

	/**
	 * Method to create the control for the page
	 * 
	 */
	public void createControl(Composite parent)
	{
		Composite rootComposite = new Composite(parent, SWT.NONE);
		// Three columns: the available-tables tree, the narrow button column, and the
		// selected-tables list.
		rootComposite.setLayout(new GridLayout(3, false));
		rootComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite leftComposite = new Composite(rootComposite, SWT.NONE);
		leftComposite.setLayout(new GridLayout(1, false));
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Group leftGroup = new Group(leftComposite, SWT.NONE);
		leftGroup.setLayout(new GridLayout());
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 500;
		gridData.widthHint = 250;
		leftGroup.setLayoutData(gridData);
		leftGroup.setText(Messages.AVAILABLE_XGRP);

		try
		{
			// The tree composite also receives this page, so its search field can change the
			// page's completion state.
			sTreeViewer = new TreeViewerComposite(leftGroup, SWT.NONE, uri, ConnectionUtil.getSAPSystem(uri), iTableFilters, this,
					enableFinishButton);
		}
		catch (InvalidURIException e1)
		{
			DataProvisioningPlugin.getLogger().log(e1.getMessage(), e1);
		}
		final TreeViewer tv = sTreeViewer.getSchemaTreeViewer();
		tv.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				IStructuredSelection structSelection = (IStructuredSelection) tv.getSelection();
				Iterator iter = structSelection.iterator();
				while (iter.hasNext())
				{
					Object nextTable = iter.next();
					// Only table nodes and search hits switch the buttons; selecting any other
					// node leaves Add and Remove as they were.
					if (nextTable instanceof TableNDB||nextTable instanceof SearchResult)
					{
						add.setEnabled(true);
						remove.setEnabled(false);					}

				}
			}

		});

		Composite middleComposite = new Composite(rootComposite, SWT.NONE);
		FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;
		middleComposite.setLayout(formLayout);
		add = new Button(middleComposite, SWT.PUSH);
		add.setText(Messages.ADD_XBUT);
		add.setEnabled(false);
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		// Attachments are percentages of the middle composite's height, so Add sits at 15% and
		// Remove at 65% whatever the dialog size.
		data.top = new FormAttachment(15, 0);
		data.width = 70;
		add.setLayoutData(data);

		remove = new Button(middleComposite, SWT.PUSH);
		remove.setText(Messages.REMOVE_XBUT);
		remove.setEnabled(false);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(65, 0);
		data.width = 70;
		remove.setLayoutData(data);

		Composite rightComposite = new Composite(rootComposite, SWT.NONE);
		rightComposite.setLayout(new GridLayout(1, true));
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Group rightGroup = new Group(rightComposite, SWT.NONE);
		rightGroup.setLayout(new GridLayout());
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 500;
		gridData.widthHint = 250;
		rightGroup.setLayoutData(gridData);
		rightGroup.setText(Messages.SELECTED_XGRP);

		final List listOfSelectedTables = new List(rightGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		listOfSelectedTables.addSelectionListener(new SelectionListener()
		{

			public void widgetSelected(SelectionEvent e)
			{
				// Clicking in a non-empty list flips the buttons so that only Remove is active.
				if (listOfSelectedTables.getItemCount() != 0)
				{
					remove.setEnabled(true);
					add.setEnabled(false);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{

			}

		});

		listOfSelectedTables.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Runs before any table is added, so a new page starts incomplete unless
		// enableFinishButton is set.
		validatePage();

		add.addSelectionListener(new SelectionListener()
		{

			public void widgetSelected(SelectionEvent e)
			{
				IStructuredSelection structSelection = (IStructuredSelection) tv.getSelection();
				Iterator iter = structSelection.iterator();

				while (iter.hasNext())
				{
					Object nextTable = iter.next();
					String tblwithSchema=null;
					if ( nextTable instanceof TableNDB)
					{
						TableNDB tableClass = (TableNDB) nextTable;
						// Catalog tables give their schema directly; for example schema "S1" and
						// table "T" give "S1.T".
						tblwithSchema = tableClass.getSchema().concat(".").concat(tableClass.getName());
					}
					else if (nextTable instanceof SearchResult)
					{
						SearchResult searchResult = (SearchResult) nextTable;
						// For search hits the schema is the first value of the attribute keyed by
						// the schema message text.
						String schemaName = (String) searchResult.getAttributeValues(Messages.SCHEMA_XMSG).get(0);
						tblwithSchema = schemaName.concat(".").concat(searchResult.name);
					}
					// Checking the list rather than selectedTables is enough because the two hold
					// the same names.
					if (tblwithSchema != null && listOfSelectedTables.indexOf(tblwithSchema) == -1)
					{	
						final String selectedTableWithSchema = tblwithSchema;					
						selectedTables.add(selectedTableWithSchema);
						listOfSelectedTables.add(selectedTableWithSchema);
					}
				}
				// Clearing the tree selection means a second click cannot add the same picks
				// again.
				tv.getTree().deselectAll();
				validatePage();
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{

			}

		});

		remove.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (listOfSelectedTables.getItemCount() != 0
						&& listOfSelectedTables.getItemCount() != -1)
				{
					// The selected strings are read while the list still holds them; removing the
					// indices first would leave nothing to match in selectedTables.
					for (int i = 0; i < listOfSelectedTables.getSelection().length; i++)
					{
						selectedTables.remove(listOfSelectedTables.getSelection()[i].toString());
					}
					listOfSelectedTables.remove(listOfSelectedTables.getSelectionIndices());
				}
				remove.setEnabled(false);
				validatePage();
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{

			}

		});

		setControl(rootComposite);

	}

	/**
	 * Method to return selectedTables
	 * 
	 * @return ArrayList<String> of selected tables
	 */
	public ArrayList<String> getSelectedTables()
	{
		return selectedTables;
	}
	
	/**
	 * Method to dispose the sTreeViewer
	 * 
	 */
	public void dispose() {
		super.dispose();
		// The tree composite is disposed after the page's own controls.
		sTreeViewer.dispose();
	}

	/**
	 * Method to validate the page and update its completion state
	 */
	protected void validatePage()
	{
		// The page is complete whenever at least one table is chosen; with none chosen,
		// enableFinishButton decides.
		if (selectedTables.size() == 0)
		{
			if (!enableFinishButton)
			{
				setPageComplete(false);
			}
			else
			{
				setPageComplete(true);
			}
		}
		else
		{
			setPageComplete(true);
		}
	}

	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		// Revalidates each time the page is shown or hidden, so the Finish and Next state reflects
		// the current list.
		validatePage();

	}
	
	/**
	 * Method to return TreeViewerComposite reference
	 * 
	 * @return TreeViewerComposite reference
	 */
	public TreeViewerComposite getTreeViewerComposite() {
		return sTreeViewer;
	}
}
