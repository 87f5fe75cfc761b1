/*
 * Builds a wizard page for editing one configuration value across its layers: a read-only default,
 * a system-wide value, a single database value, and optional per-database and per-host values
 * chosen from check-box combos. init stores the value and the database and host names,
 * createPageContent builds every group once, and initializePage, run on the first show, fills in
 * the active values and hides the groups that the file's metadata and the database type do not
 * allow. Each editable layer is a ValueGroup held in map, which saveValue scans for edited fields
 * and sends to alterValue or deleteValue inside the wizard container's progress run. Check-box
 * selections add or dispose per-element groups and keep the combos in step with map.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Acts as the Listener for every ValueGroup's check box and new-value field, so handleEvent
 * receives their Selection and Modify events.
 */
public class ConfigurationWizardValuePage extends BaseWizardPage implements Listener
{
	/**
	 * The configuration value being edited; its getters supply each layer's active value, and its
	 * alterValue and deleteValue apply the changes.
	 */
	private ConfigurationFileValue value;
	/**
	 * Chooses the layout: USER_DB shows one database value and makes the system value read-only,
	 * while SYSTEM_DB shows the list of databases.
	 */
	private SAPSystemObject.DATABASE_TYPE databaseType;
	/**
	 * All database names offered in comboDatabase; visibleDatabases names those checked at first,
	 * and each checked one gets its own ValueGroup.
	 */
	private String[] databases;
	private String[] visibleDatabases;
	/**
	 * All host names offered in comboHost; visibleHosts names those checked at first.
	 */
	private String[] hosts;
	private String[] visibleHosts;
	/**
	 * Pixel width of 14 average characters, used as the width hint of every row label so the text
	 * fields line up; set in createPageContent before any ValueGroup is built.
	 */
	private int labelWidth;
	/**
	 * Read-only default value; saveValue treats a new value equal to this text as a request to
	 * delete the layer value.
	 */
	private Text textDefault;
	/**
	 * Every live ValueGroup. The single system and database groups are keyed by the bare layer
	 * name, and per-element groups by layer name, colon and element, e.g. "HOST:host1".
	 */
	private HashMap<String, ValueGroup> map;
	
	private Composite groupSAP;
	private Composite groupSystem;
	private Composite groupDatabase;
	private Composite groupDatabases;
	private Composite groupHosts;
	/**
	 * Scrolled area holding one ValueGroup per checked database; its minimum size is recomputed
	 * after groups are added or removed so the vertical scroll bar tracks the content.
	 */
	private ScrolledComposite databasesContainer;
	private Composite databasesBody;
	private CheckBoxListDialogCombo comboDatabase;
	private ScrolledComposite hostsContainer;
	private Composite hostsBody;
	private CheckBoxListDialogCombo comboHost;	
	private Button restoreAllButton;
	/**
	 * Result of the last save, kept as a field so the anonymous runnable in changeValue can assign
	 * it; Java lets inner classes only read final locals.
	 */
	private IStatus status;
	
	
	
	/**
	 * Only stores the database type and creates the map; the widgets are built later by
	 * createPageContent.
	 */
	public ConfigurationWizardValuePage(String pageName, SAPSystemObject.DATABASE_TYPE dbType)
	{
		super(pageName);
		databaseType = dbType;
		map = new HashMap<String, ValueGroup>();
	}
	
	
	/**
	 * value must be set before any ValueGroup is built, because the ValueGroup constructor reads
	 * it. The title is the value's name and the description is the file name with the section name
	 * in brackets.
	 */
	public void init(ConfigurationFileValue value,
			         String[] databases,
			         String[] visibleDatabases,
			         String[] hosts,
			         String[] visibleHosts)
	{
		this.value = value;
		this.databases = databases;
		this.visibleDatabases = visibleDatabases;
		this.hosts = hosts;
		this.visibleHosts = visibleHosts;
		
		setTitle(value.getName());
		setDescription(MessageFormat.format("{0} [{1}]", value.getFilename(), value.getSection().getName())); //$NON-NLS-1$
	}
	
	
	/**
	 * Sorts each stale, non-excluded group into set or unset: a new value equal to the default
	 * text becomes a delete, anything else an alter. E.g. with default "100", a new value of "100"
	 * leads to deleteValue and "200" leads to alterValue. On failure an error dialog opens and the
	 * status is shown on the page; the value is refreshed in the publisher either way.
	 */
	public IStatus saveValue()
	{
		status = Status.OK_STATUS;
		
		ArrayList<ValueGroup> setGroups = new ArrayList<ValueGroup>();
		ArrayList<ValueGroup> unsetGroups = new ArrayList<ValueGroup>();
		for (ValueGroup group:map.values())
		{
			// isStale is false for groups without a new-value field, so textNew below is never
			// null here.
			if (!group.isExcluded() && group.isStale())
			{
				if (group.textNew.getText().equals(textDefault.getText()))
				{
					unsetGroups.add(group);
				}
				else
				{
					setGroups.add(group);
				}
			}
		}
		// The empty typed array passed to toArray only fixes the element type; the lists determine
		// the result size.
		ValueGroup[] vg = new ValueGroup[0];
		status = changeValue(setGroups.toArray(vg), unsetGroups.toArray(vg));
		if (!status.isOK())
		{
			ErrorDialog.openError(getShell(),
			 				      Messages.ADMIN_EDITOR_xtit,
				 				  null, status);
		
			setStatus(status);
			showStatusMessage();
		}
		
		AdminContentPublisher.getInstance().refreshElement(value);
		
		return status;
	}
	
	
	/**
	 * Returns OK without doing anything when both arrays are empty. Otherwise it runs the changes
	 * in the wizard container with fork and cancelable both false, so the runnable runs in the
	 * calling thread and its widget reads stay on the UI thread.
	 */
	private IStatus changeValue(final ValueGroup[] setGroups,
			                    final ValueGroup[] unsetGroups)
	{
		status = Status.OK_STATUS;
		
		if (setGroups.length > 0 || unsetGroups.length > 0)
		{
			IRunnableWithProgress runnable = new IRunnableWithProgress()
			{						
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
				{
					// Total work is one unit per change, e.g. 2 sets and 1 unset give 3.
					monitor.beginTask(Messages.ALTER_SYSTEM_xmsg, setGroups.length + unsetGroups.length);
					
					for (ValueGroup group:setGroups)
					{
						status = value.alterValue(group.layer,
								 				  group.name,
								 				  group.textNew.getText().trim(),
								 				  true,
								 				  monitor);
				
						if (!status.isOK())
						{
							AdminPlugin.getLogger().log(status);
							// Stops at the first failed alter and leaves that failure in status.
							break;
						}
						monitor.worked(1);
					}
					
					// Deletes run only when every alter succeeded, so a failure leaves the later
					// changes unapplied.
					if (status.isOK())
					{
						for (ValueGroup group:unsetGroups)
						{
							status = value.deleteValue(group.layer,
									 				   group.name,
									 				   group.textNew.getText().trim(),
									 				   true,
									 				   monitor);
					
							if (!status.isOK())
							{
								AdminPlugin.getLogger().log(status);
								break;
							}
							monitor.worked(1);
						}
					}
				
					monitor.done();
				}
			};
			
			try 
			{
				// Exceptions leaving run become statuses below: an interruption becomes CANCEL,
				// and an exception thrown inside the runnable becomes ERROR with its target
				// exception as the cause.
				getContainer().run(false, false, runnable);
			}
			catch (InterruptedException e)
			{
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, "Operation canceled", e); //$NON-NLS-1$
			}
			catch (InvocationTargetException e)
			{
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Error on alter system", e.getTargetException()); //$NON-NLS-1$
				AdminPlugin.getLogger().log(status);			
			}
		}
		
		return status;
	}
	
	
	/**
	 * Builds every group up front, whatever the metadata says; initializePage later hides the
	 * groups that do not apply. On production systems the warning composite is added first so it
	 * sits above the groups.
	 */
	protected void createPageContent(Composite parent)
	{
		if (((ConfigurationWizard) getWizard()).isProductionSystem())
		{
			new WarningProductionSystemComposite(parent);
		}
		
		GridLayoutFactory.fillDefaults().margins(convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN), convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN)).applyTo(parent);
		
		// Set before the groups are built because every ValueGroup uses labelWidth as its label
		// width hint.
		labelWidth = convertWidthInCharsToPixels(14);
		groupSAP  = createSAPGroup(parent);
		GridDataFactory.fillDefaults().indent(0, 4).grab(true, false).applyTo(groupSAP);
		groupSystem  = createSystemGroup(parent);
		GridDataFactory.fillDefaults().indent(0, 4).grab(true, false).applyTo(groupSystem);
		groupDatabase  = createDatabaseGroup(parent);
		GridDataFactory.fillDefaults().indent(0, 4).grab(true, false).applyTo(groupDatabase);
		// The database list, host list and restore-all button share one container, which grabs the
		// remaining vertical space.
		Composite container = new Composite(parent, SWT.None);
		GridLayoutFactory.fillDefaults().equalWidth(true).numColumns(1).applyTo(container);
		groupDatabases = createDatabasesGroup(container);
		GridDataFactory.fillDefaults().indent(0, 4).grab(true, true).applyTo(groupDatabases);
		groupHosts  = createHostsGroup(container);
		GridDataFactory.fillDefaults().indent(0, 4).grab(true, true).applyTo(groupHosts);
		
		restoreAllButton = new Button(container, SWT.NONE);
		restoreAllButton.setText(Messages.RESTORE_ALL_DEFAULTS_XBUT);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.TOP).applyTo(restoreAllButton);
		restoreAllButton.pack();		
		
		GridDataFactory.fillDefaults().grab(true, true).applyTo(container);
		// The listeners need comboDatabase, comboHost and restoreAllButton, so this runs after
		// they exist.
		initListener();
	}
	
	
	/**
	 * Fills the page only on a show while isInitialized is still false, so the values are read
	 * when the page first appears.
	 */
	public void setVisible(boolean visible)
	{
		if (visible && !isInitialized())
		{
			initializePage();
		}
		
		super.setVisible(visible);
	}

	
	/**
	 * Uses the file metadata and the database type to decide which groups stay: the default row
	 * only if isSap, the system group only if isSystem, the single database group only for USER_DB
	 * with database metadata, the database list only for SYSTEM_DB with database metadata, and the
	 * host list only if isHost. Single groups that are hidden but still in map are marked excluded
	 * so saveValue skips them.
	 */
	protected void initializePage()
	{
		ConfigurationFile file = value.getFile();
	
		if (file.getMetaData().isSap())
		{
			textDefault.setText(value.getValueSAP()==null ? "" : value.getValueSAP()); //$NON-NLS-1$
		}
		else
		{
			WidgetUtil.setExclude(groupSAP, true);
		}
		
		if (file.getMetaData().isSystem())
		{
			ValueGroup group = map.get(ConfigurationContent.CONFIGURATION_LAYER.SYSTEM.name());
			group.textActive.setText(value.getValueSystem()==null ? "" : value.getValueSystem()); //$NON-NLS-1$
		}
		else
		{
			ValueGroup group = map.get(ConfigurationContent.CONFIGURATION_LAYER.SYSTEM.name());
			group.setExcluded(true);
			WidgetUtil.setExclude(groupSystem, true);
		}
		
		if (databaseType==DATABASE_TYPE.USER_DB && file.getMetaData().isDatabase())
		{			
			ValueGroup group = map.get(ConfigurationContent.CONFIGURATION_LAYER.DATABASE.name());
			group.textActive.setText(value.getValueDatabase()==null ? "" : value.getValueDatabase()); //$NON-NLS-1$
			// When a single database value is shown, the per-database list is not needed.
			WidgetUtil.setExclude(groupDatabases, true);
		}
		else
		{
			ValueGroup group = map.get(ConfigurationContent.CONFIGURATION_LAYER.DATABASE.name());
			group.setExcluded(true);
			WidgetUtil.setExclude(groupDatabase, true);
		}
		
		
		if (databaseType==DATABASE_TYPE.SYSTEM_DB && file.getMetaData().isDatabase())
		{
			// Sorts in place, so the array passed to init is reordered; plain compareTo is
			// case-sensitive, so e.g. "B" sorts before "a".
			Arrays.sort(databases, new Comparator<String>() {
								
						public int compare(String o1, String o2)
						{
							return o1.compareTo(o2);
						}
			});			
			
			for (String database:databases)
			{
				// An element starts checked when it appears in visibleDatabases; a duplicate there
				// only sets check again.
				boolean check = false;
				for (String checkedDatabase:visibleDatabases)
				{
					if (checkedDatabase.equals(database))
					{
						check = true;
					}
				}
				comboDatabase.add(database, database, check);
			}
			
			// Creates a ValueGroup for each initially checked database right away, without waiting
			// for a combo selection.
			doSetGroups(comboDatabase, 
					    databasesContainer,
					    CONFIGURATION_LAYER.DATABASE,
					    Messages.DATABASE_xcol);
			
			ValueGroup group = map.get(ConfigurationContent.CONFIGURATION_LAYER.DATABASE.name());
			// In the list view the single database group is hidden and excluded, so only
			// per-database groups are saved.
			group.setExcluded(true);
			WidgetUtil.setExclude(groupDatabase, true);
		}
		else
		{
			WidgetUtil.setExclude(groupDatabases, true);
		}
		
		if (file.getMetaData().isHost())
		{
			Arrays.sort(hosts, new Comparator<String>() {
			
								
				public int compare(String o1, String o2)
				{
					return o1.compareTo(o2);
				}
			});

			for (String host:hosts)
			{
				boolean check = false;
				for (String checkedHost:visibleHosts)
				{
					if (checkedHost.equals(host))
					{
						check = true;
					}
				}
				comboHost.add(host, host, check);
			}
			
			doSetGroups(comboHost, 
		                hostsContainer,
                        CONFIGURATION_LAYER.HOST,
                        Messages.HOST_xcol);
			
		}
		else
		{
			WidgetUtil.setExclude(groupHosts, true);
		}
		
		if (!file.getMetaData().isHost())
		{
			// The restore-all button is shown only together with the host list.
			WidgetUtil.setExclude(restoreAllButton, true);
		}

		// Focus goes to the system group, or for USER_DB to the database group, because a USER_DB
		// system group has no editable field and its setFocus would return false.
		ValueGroup valueGroup = map.get(ConfigurationContent.CONFIGURATION_LAYER.SYSTEM.name());
		if (databaseType==DATABASE_TYPE.USER_DB)
		{
			valueGroup = map.get(ConfigurationContent.CONFIGURATION_LAYER.DATABASE.name());
		}
		valueGroup.setFocus();
				
		reflow();
		super.initializePage();				
	}
	
	
	/**
	 * Acts only on Selection events, which come from a per-element group's check box; Modify
	 * events from new-value fields also arrive here but are ignored. A click on the box removes
	 * the group from map, unchecks its element in the combo, disposes the group and resizes the
	 * scrolled area. The SYSTEM case adds nothing beyond the map removal, since the system group
	 * is built without a check box.
	 */
	public void handleEvent(Event event)
	{
		Object data = event.widget.getData();
		if (data instanceof ConfigurationWizardValuePage.ValueGroup)
		{
			ValueGroup group = (ValueGroup) data;
			
			if (event.type==SWT.Selection)
			{
				map.remove(group.layer.name() + ":" + group.name); //$NON-NLS-1$
				
				switch (group.layer)
				{
					case SYSTEM:
						break;
					case DATABASE:
						// updateCombo runs after the map removal, so this group's element ends up
						// unchecked.
						updateCombo(comboDatabase, group.layer);
						group.dispose();
						databasesContainer.setMinSize(databasesBody.computeSize(SWT.DEFAULT, SWT.DEFAULT));
						break;
					case HOST:
						updateCombo(comboHost, group.layer);
						group.dispose();
						hostsContainer.setMinSize(hostsBody.computeSize(SWT.DEFAULT, SWT.DEFAULT));
						break;
				}
				getBody().layout(true, true);
			}
		}	
	}

	
	/**
	 * Two-column row: a label with the labelWidth hint, then the read-only default text, which
	 * takes the rest of the width.
	 */
	private Composite createSAPGroup(Composite parent)
	{
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);
		
		Label labelDefault = new Label(container, SWT.NONE);
		labelDefault.setText(Messages.DEFAULT_VAL_xfld);
		GridDataFactory.fillDefaults().hint(labelWidth, SWT.DEFAULT).applyTo(labelDefault);
		
		textDefault = new Text(container, SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textDefault);
		
		return container;
	}
	
	
	/**
	 * Creates the single system ValueGroup without a check box and registers it under the bare
	 * layer name SYSTEM, which initializePage and saveValue rely on.
	 */
	private Composite createSystemGroup(Composite parent)
	{
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.SYSTEM_xgrp);
		GridLayoutFactory.fillDefaults().margins(convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN), convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN)).applyTo(container);
		
		ValueGroup groupSystem = new ValueGroup(container, this, CONFIGURATION_LAYER.SYSTEM, null, Messages.SYSTEM_xcol, false);
		map.put(ConfigurationContent.CONFIGURATION_LAYER.SYSTEM.name(), groupSystem);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(groupSystem);
		
		return container;
	}
	
	
	/**
	 * Creates the single database ValueGroup without a check box and registers it under the bare
	 * layer name DATABASE.
	 */
	private Composite createDatabaseGroup(Composite parent)
	{
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.DATABASE_xgrp);
		GridLayoutFactory.fillDefaults().margins(convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN), convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN)).applyTo(container);
		
		ValueGroup groupDatabase = new ValueGroup(container, this, CONFIGURATION_LAYER.DATABASE, null, Messages.DATABASE_xcol, false);
		map.put(ConfigurationContent.CONFIGURATION_LAYER.DATABASE.name(), groupDatabase);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(groupDatabase);
		
		return container;
	}	
	
	
	/**
	 * Puts the combo on top and a vertically scrolling body below it that expands to fill the
	 * space; doSetGroups later adds per-database ValueGroups to databasesBody.
	 */
	private Composite createDatabasesGroup(Composite parent)
	{
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.DATABASES_xgrp);
		GridLayoutFactory.fillDefaults().margins(convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN), convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN)).applyTo(container);
		
		comboDatabase = new CheckBoxListDialogCombo(container, SWT.FLAT | SWT.BORDER | SWT.READ_ONLY);
		comboDatabase.setBackground(comboDatabase.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboDatabase);
		
		databasesContainer = new ScrolledComposite(container, SWT.V_SCROLL);
		databasesContainer.setExpandHorizontal(true);
		databasesContainer.setExpandVertical(true);

		databasesBody = new Composite(databasesContainer, SWT.None);
		GridLayoutFactory.fillDefaults().applyTo(databasesBody);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(databasesContainer);
		databasesContainer.setContent(databasesBody);

		return container;
	}
	
	
	/**
	 * Same structure as the databases group, used for hosts, with per-host ValueGroups added to
	 * hostsBody.
	 */
	private Composite createHostsGroup(Composite parent)
	{
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.HOSTS_xgrp);
		GridLayoutFactory.fillDefaults().margins(convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN), convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN)).applyTo(container);
								
		comboHost = new CheckBoxListDialogCombo(container, SWT.FLAT | SWT.BORDER | SWT.READ_ONLY);	
		comboHost.setBackground(comboHost.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboHost);
		
		hostsContainer = new ScrolledComposite(container, SWT.V_SCROLL);
		hostsContainer.setExpandHorizontal(true);
		hostsContainer.setExpandVertical(true);
		
		hostsBody = new Composite(hostsContainer, SWT.None);
		GridLayoutFactory.fillDefaults().applyTo(hostsBody);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(hostsContainer);
		hostsContainer.setContent(hostsBody);	
		
		return container;
	}	
	
	/**
	 * Combo changes rebuild the per-element groups, and restore-all resets the new value of every
	 * group in map to its default.
	 */
	private void initListener()
	{	
		comboDatabase.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				handleDatabaseSelection();
			}			
		});
		
		comboHost.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				handleHostSelection();
			}			
		});	
		
		restoreAllButton.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				for (ValueGroup group:map.values())
				{
					group.resetValue();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
				// not used here
			}
		});
	}
	
	private void handleDatabaseSelection()
	{
		// rebuild the database groups asynchronously on the UI thread
		getShell().getShell().getDisplay().asyncExec(new Runnable() {
			
			public void run() {
				doSetGroups(comboDatabase, 
						    databasesContainer,
		                    CONFIGURATION_LAYER.DATABASE,
		                    Messages.DATABASE_xcol);
			}
		});
	}
	
	private void handleHostSelection()
	{
		// rebuild the host groups asynchronously on the UI thread
		getShell().getShell().getDisplay().asyncExec(new Runnable() {
			
			public void run() {
				doSetGroups(comboHost, 
						    hostsContainer,
		                    CONFIGURATION_LAYER.HOST,
		                    Messages.HOST_xcol);
			}
		});
	}	
	
	/**
	 * Brings one layer's groups in line with the combo in two passes. The first pass disposes and
	 * unmaps groups whose element is unchecked, and the second creates groups for checked elements
	 * that have none, so existing groups keep their edited text. E.g. with {a, b} checked and
	 * groups for b and c, c is disposed, b is kept and a is added. The minimum size and the layout
	 * are recomputed after each pass.
	 */
	private void doSetGroups(CheckBoxListDialogCombo combo,
			                 ScrolledComposite parent,
            			     CONFIGURATION_LAYER layer,
			                 String label)
	{
		Composite container = (Composite) parent.getContent();
		
		for (String element:combo.getUncheckedElements(String[].class))
		{
			String id = layer.name() + ":" + element; //$NON-NLS-1$
			ValueGroup group = map.get(id);
			if (group != null)
			{
				group.dispose();
				map.remove(id);
			}
		}
		parent.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		getBody().layout(true, true);
		
		for (String element:combo.getCheckedElements(String[].class))
		{
			String id = layer.name() + ":" + element; //$NON-NLS-1$
			ValueGroup group = map.get(id);
			if (group == null)
			{
				// Per-element groups get a check box and a label made of the layer label, " - "
				// and the element.
				group = new ValueGroup(container, this, layer, element, MessageFormat.format("{0} - {1}", label, element), true); //$NON-NLS-1$
				GridDataFactory.fillDefaults().indent(0, 4).grab(true, false).span(2, 1).applyTo(group);
				map.put(id, group);
			}
		}
		parent.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		getBody().layout(true, true);
	}
	
	
	/**
	 * Checks each combo element exactly when map still holds a group of this layer for it. Single
	 * groups have a null name, so they never match an element.
	 */
	private void updateCombo(CheckBoxListDialogCombo combo,
			                 CONFIGURATION_LAYER layer)
	{
		ArrayList<String> groups = new ArrayList<String>();
		for (ValueGroup group:map.values())
		{
			if (group.layer==layer)
			{
				groups.add(group.name);
			}
		}
		for (String element:combo.getElements(String[].class))
		{
			combo.setChecked(element, groups.contains(element));
		}
	}
	
	
	/**
	 * One layer row: a read-only active value and, unless read-only, a new-value field with a
	 * restore-default button, optionally headed by a check box that removes the row.
	 */
	private class ValueGroup extends Composite implements Listener
	{
		/**
		 * Receives Modify events from textNew and Selection events from the check box; the page
		 * passes itself here.
		 */
		private Listener client;
		private CONFIGURATION_LAYER layer;
		/**
		 * Database or host name for per-element groups; null for the single system and database
		 * groups.
		 */
		private String name;
		private Button buttonLayer;
		private Text textActive;
		private Text textNew;
		private Button restoreButton;
		/**
		 * Captured once in the constructor: getValueSAP when the metadata's isSap holds and that
		 * value is non-null, otherwise an empty string.
		 */
		private String defaultValue;
		private boolean excluded;
		
		public ValueGroup(Composite parent,
						  Listener client,
				          CONFIGURATION_LAYER layer,
				          String name,
				          String label,
				          boolean button)
		{
			super(parent, SWT.NONE);
			
			this.client = client;
			this.layer = layer;
			this.name = name;
			defaultValue = value.getFile().getMetaData().isSap() && value.getValueSAP() != null ? value.getValueSAP() : ""; //$NON-NLS-1$
		
			// Three columns: label, text, and then either an empty filler label or the restore
			// button.
			GridLayoutFactory.fillDefaults().numColumns(3).applyTo(this);
			
			if (button)
			{
				Composite header = new Composite(this, SWT.NONE);
				GridLayoutFactory.fillDefaults().applyTo(header);

				buttonLayer = new Button(header, SWT.CHECK);
				buttonLayer.setText(label);
				// Starts selected, so the first click clears it and the page's handleEvent removes
				// this group.
				buttonLayer.setSelection(true);
				// setData lets the page's handleEvent find this group from the event's widget.
				buttonLayer.setData(this);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonLayer);
				
				GridDataFactory.fillDefaults().grab(true, false).span(3, 1).applyTo(header);
			}
			
			Label labelActive = new Label(this, SWT.NONE);
			labelActive.setText(Messages.ACTIVE_VAL_XFLD);
			GridDataFactory.fillDefaults().hint(labelWidth, SWT.DEFAULT).applyTo(labelActive);
			
			textActive = new Text(this, SWT.READ_ONLY | SWT.BORDER);
			switch (layer)
			{
				case SYSTEM :
					WidgetUtil.setName(textActive, "system_active_value"); //$NON-NLS-1$
					textActive.setText(value.getValueSystem()==null ? "" : value.getValueSystem()); //$NON-NLS-1$
					break;
				case DATABASE :
					WidgetUtil.setName(textActive, "database_active_value"); //$NON-NLS-1$
					if (name==null)
					{
						textActive.setText(value.getValueDatabase()==null ? "" : value.getValueDatabase()); //$NON-NLS-1$	
					}
					else
					{
						textActive.setText(value.getValueDatabase(name)==null ? "" : value.getValueDatabase(name)); //$NON-NLS-1$	
					}
					break;
				case HOST :
					textActive.setText(value.getValueHost(name)==null ? "" : value.getValueHost(name)); //$NON-NLS-1$	
					break;
			}
			WidgetUtil.addDefaultFocusHandler(textActive);
			GridDataFactory.fillDefaults().hint(64, SWT.DEFAULT).grab(true, false).applyTo(textActive);
			
			// empty label to fill the grid
			new Label(this, SWT.NONE);		
			
			// determine if new value is editable or not
			boolean bReadOnly = false;
			// For a USER_DB page the system value is shown but cannot be changed: no new-value
			// field or restore button is built, so textNew stays null.
			if (databaseType==DATABASE_TYPE.USER_DB && layer == CONFIGURATION_LAYER.SYSTEM)
			{
				bReadOnly = true;
			}
			
			if (!bReadOnly) 
			{
				Label labelNew = new Label(this, SWT.NONE);
				labelNew.setText(Messages.NEW_VAL_xfld);
				GridDataFactory.fillDefaults().hint(labelWidth, SWT.DEFAULT).applyTo(labelNew);
			
				textNew = new Text(this, SWT.BORDER);
				textNew.setData(this);
				// Starts equal to the active value, so a new group is not stale until it is
				// edited.
				textNew.setText(textActive.getText());
				WidgetUtil.addDefaultFocusHandler(textNew);
				GridDataFactory.fillDefaults().hint(64, SWT.DEFAULT).grab(true, false).applyTo(textNew);
				
				restoreButton = new Button(this, SWT.NONE);
				restoreButton.setText(Messages.RESTORE_DEFAULT_XBUT);
				GridDataFactory.fillDefaults().applyTo(restoreButton);
				restoreButton.pack();
				
				restoreButton.addSelectionListener(new SelectionAdapter()
				{
					public void widgetSelected(SelectionEvent e)
					{
						resetValue();
					}				
				});
				
				// name the restore button after its layer
				switch (layer)
				{
					case SYSTEM :
						WidgetUtil.setName(restoreButton, "system_restore_button"); //$NON-NLS-1$
						break;
					case DATABASE :
						WidgetUtil.setName(restoreButton, "database_restore_button"); //$NON-NLS-1$
						break;
					case HOST :
						WidgetUtil.setName(restoreButton, "host_restore_button"); //$NON-NLS-1$
						break;
				}
				// Registered after setText above, so the initial fill is not reported to the
				// client.
				textNew.addListener(SWT.Modify, client);
			}
			
			if (button)
			{
				buttonLayer.addListener(SWT.Selection, client);
			}
		}
		
		/**
		 * Compares the trimmed new text with the active text, e.g. with active "10", a new " 10 "
		 * is not stale but "20" is. Groups without a new-value field are never stale.
		 */
		public boolean isStale()
		{
			if (textNew != null)
			{
				return !textNew.getText().trim().equals(textActive.getText());
			}
			return false;
		}
		
		/**
		 * Focuses the new-value field and returns false when the group has none.
		 */
		public boolean setFocus()
		{
			if (textNew != null)
			{
				return textNew.setFocus();
			}
			return false;	
		}
	
		/**
		 * Forwards any event to the client when one is set.
		 */
		public void handleEvent(Event event)
		{	
			if (client != null)
			{
				client.handleEvent(event);
			}
		}
		
		/**
		 * Sets the new value to the default captured at construction, which fires a Modify event
		 * to the client; read-only groups are left unchanged.
		 */
		public void resetValue()
		{
			if (textNew !=null)
			{
				textNew.setText(defaultValue);
			}
		}

		/**
		 * True for single groups hidden by initializePage; saveValue skips excluded groups.
		 */
		public boolean isExcluded()
		{
			return excluded;
		}
		
		public void setExcluded(boolean excluded)
		{
			this.excluded = excluded;
		}
	}
}
