/*
 * Shows a database landscape as a tab bar over stacked viewer groups: services, landscape
 * configuration, worker redistribution and system replication status. createContent reads the
 * engine's active features to decide which tabs and groups exist. It then builds the header (tabs,
 * host/service filter, toolbar), the stacked groups, context menus and listeners, in that order.
 * The selected tab's data item, a TYPE, steers refresh, update, write, filtering and the
 * properties action. Content objects come lazily from the editor input's content manager, and each
 * viewer gets its input on its first refresh. Update-complete listeners then report status, pack
 * columns and recompute which toolbar buttons are present.
 */
package com.sap.ndb.studio.admin.landscape;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentListener;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.LandscapeConfigurationDialog;
import com.sap.ndb.studio.admin.landscape.configuration.overview.LandscapeConfigurationContent;
import com.sap.ndb.studio.admin.landscape.configuration.overview.LandscapeConfigurationGroup;
import com.sap.ndb.studio.admin.landscape.configuration.overview.LandscapeConfigurationInfoDialog;
import com.sap.ndb.studio.admin.landscape.reorg.LandscapeReorgContent;
import com.sap.ndb.studio.admin.landscape.reorg.LandscapeReorgGroup;
import com.sap.ndb.studio.admin.landscape.services.ServicesContent;
import com.sap.ndb.studio.admin.landscape.services.ServicesContent.TYPE;
import com.sap.ndb.studio.admin.landscape.services.ServicesOverviewGroup;
import com.sap.ndb.studio.admin.landscape.systemreplication.ReplicationStatusDataTableProvider;
import com.sap.ndb.studio.admin.landscape.systemreplication.ReplicationStatusGroup;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroupInput;
import com.sap.ndb.studio.dataexplorer.SQLDataTableFormatter;
import com.sap.ndb.studio.dataexplorer.datatable.provider.DataTableProvider;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.ViewerTabBar;
import com.sap.ndb.studio.ui.widgets.FilterGroup;
import com.sap.ndb.studio.ui.widgets.FilterGroupContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class LandscapeSection extends AdministrationFormSection {

	private FormToolkit toolkit;
	private ViewerTabBar tabBar;
	/**
	 * Maps tab index to TYPE in the same order as the tab labels, so indexOf(type) gives the tab
	 * index for a visible type.
	 */
	private ArrayList<ServicesContent.TYPE> visibleTabs;
	private FilterGroup filterGroup;
	private ServicesHostsFilterContentProvider hostsContentProvider;
	private ServicesServicesFilterContentProvider servicesContentProvider;
	private Composite viewerContainer;
	private ServicesOverviewGroup overviewGroup;
	private LandscapeConfigurationGroup configurationGroup;
	private LandscapeReorgGroup reorgGroup;
	private ToolBarManager toolBarManager;
	private Action buttonInformation;
	private Action buttonConfigureDialog;
	private PropertyDialogAction actionViewerProperties;
	private ServicesContent servicesContent;
	private LandscapeConfigurationContent configurationContent;
	private LandscapeReorgContent reorgContent;
	private ReplicationStatusGroup replicationstatusGroup;

	/**
	 * True while the configuration tab is the active one; together with isMultiHostSystemShown and
	 * supportsWorkerGroups it decides whether the configure button sits in the toolbar.
	 */
	private boolean isConfigButtonTabActive = false;
	/**
	 * Set by the configuration viewer's update listener when the loaded configuration has more
	 * than one value.
	 */
	private boolean isMultiHostSystemShown = false;
	private ActionContributionItem configureButtonItem;
	private ActionContributionItem buttonItemInformation;
	/**
	 * Active feature names read from the engine; stays null when the engine, its active features
	 * or the list is missing, and is passed on as is to the replication status group and provider.
	 */
	private EList<String> features; 
	
	/**
	 * This flag and the three below keep their default false unless the feature list exists and
	 * contains the matching ActiveFeature name.
	 */
	private boolean supportsLandscapeReorg;
	private boolean showSystemReplication;
	
	private boolean supportsFailoverConfig;
	private boolean supportsHostRoles;
	private boolean supportsWorkerGroups;


	public LandscapeSection(AdministrationFormPage page, Composite parent) {
		super(page, parent, Section.NO_TITLE);
	}

	/**
	 * Relies on createViewerHeader having stored a TYPE as data on every visible tab index.
	 */
	public TYPE getSectionType() {
		return (TYPE) tabBar.getData(tabBar.getSelectionIndex());
	}

	/**
	 * @see com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection#createContent(org.eclipse.swt.widgets.Composite,
	 *      org.eclipse.ui.forms.widgets.FormToolkit)
	 */
	protected void createContent(Composite parent, FormToolkit toolkit) {
		// Zero spacing keeps the header row and the stacked viewers flush against each other.
		GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(parent);
		this.toolkit = toolkit;
		
		AdministrationEditorInput input =  (AdministrationEditorInput) getPage().getEditorInput();
		Engine engine = input.getEngine(); 
		// Each level is checked for null; if any is missing, the reorg tab is not offered and the
		// configuration group is built with all three capability flags false.
		if(engine != null){
			ActiveFeatures activeFeatures = engine.getActiveFeatures();
			if(activeFeatures != null){
				features = activeFeatures.getActiveFeatures();
				if(features != null){
					supportsLandscapeReorg = features.contains(ActiveFeature.M_REORG_ALGORITHMS.name());
					supportsFailoverConfig = features.contains(ActiveFeature.FAILOVER_ACTUAL_GROUP.name());
					supportsHostRoles = features.contains(ActiveFeature.M_LANDSCAPE_HOST_CONFIGURATION_HOST_ROLES.name());
					supportsWorkerGroups = features.contains(ActiveFeature.M_LANDSCAPE_HOST_CONFIGURATION_WORKER_GROUPS.name());
				}
			}
		}
		// configuration and replication status tabs are not shown on USER_DB
		showSystemReplication = getServicesContent().getSAPSystem().getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB;
		// The order matters: the header uses the feature flags computed above, the groups must
		// exist before context menus and listeners are attached, and initListener needs both
		// tabBar and the groups.
		createViewerHeader(parent);
		createViewer(parent);
		initContextMenu(overviewGroup.getViewer());
		if(showSystemReplication){
			// configurationGroup is only created when showSystemReplication is true, so its
			// context menu is set under the same condition.
			initContextMenu(configurationGroup.getViewer());
		}
		// Tab 0 is always SERVICES, so the services viewer is the first selection provider for the
		// site.
		getPage().getSite().setSelectionProvider(overviewGroup.getViewer());
		initListener();
	}

	/**
	 * @see com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection#refresh()
	 */
	@Override
	public void refresh() {
		// Status from an earlier load is cleared; the update-complete listeners set it again once
		// new content arrives.
		clearStatusMessage();
		TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch (type) {
		case SERVICES:
			// Input is assigned only once per viewer; later refreshes just reapply the filter
			// selection, which refreshes the viewer.
			if (overviewGroup.getViewer().getInput() == null) {
				overviewGroup.getViewer().setInput(getServicesContent());
			}
			doSetFilterGroupsSelection();
			break;
		case CONFIGURATION:
			if (configurationGroup.getViewer().getInput() == null) {
				configurationGroup.getViewer().setInput(getConfigurationContent());
			}
			doSetFilterGroupsSelection();
			break;
		case REORG:
            // Same lazy pattern as above; the viewer is refreshed on every call.
            if(reorgGroup.getInput() == null) {
            	reorgGroup.setInput(getReorgContent());
            }
			reorgGroup.getViewer().refresh();
			break;
			
		case REPLICATIONSTATUS:
            // The replication status input is built on first use from the admin connection, the
            // group's column preferences, the feature list and whether the system is a SYSTEM_DB.
            if(replicationstatusGroup.getInput() == null) {
            	
        		AdministrationEditorInput input =  (AdministrationEditorInput) getPage().getEditorInput();
        		boolean isSystemDB = getServicesContent().getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB;
        		DataTableProvider dataTableProvider = new ReplicationStatusDataTableProvider(
                        input.getAdminConnection().getConnection(),
                        replicationstatusGroup.getPreferences().getColumnPreferences(),
                        features,
                        isSystemDB);
        		
        		DataExplorerGroupInput dataExplorerInput = new DataExplorerGroupInput(dataTableProvider);
        		// Null cells are shown with the null-value representation taken from the SQL
        		// studio preferences.
        		dataExplorerInput.setFormatter(new SQLDataTableFormatter(SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue()));
        		replicationstatusGroup.setInput(dataExplorerInput);
            }
            replicationstatusGroup.refresh();
			// No update-complete listener is registered for this group, so refreshed() is called
			// here; the other tabs call it from their listeners.
			refreshed();
			break;
		}
		super.refresh();
	}

	/**
	 * Marks the content behind the current tab stale and updates state with that content's rule;
	 * on the replication status tab no content matches, so only the section itself is marked
	 * stale.
	 */
	public void update() {
		AdminContent contentToUpdate = null;
		TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch (type) {
		case SERVICES:
			contentToUpdate = getServicesContent();
			break;
		case CONFIGURATION:
			contentToUpdate = getConfigurationContent();
			break;
		case REORG:			
			contentToUpdate = getReorgContent();
			break;
		}
		if (contentToUpdate != null) {
			contentToUpdate.markStale();
			updateState(contentToUpdate.getRule());
		}
		markStale();
	}

	/**
	 * @see org.eclipse.ui.forms.AbstractFormPart#dispose()
	 */
	@Override
	public void dispose() {
		// Groups are created only for visible tabs, so each may be null.
		if (overviewGroup != null) {
			overviewGroup.dispose();
		}
		if (configurationGroup != null) {
			configurationGroup.dispose();
		}
		if (reorgGroup != null) {
			reorgGroup.dispose();
		}
		super.dispose();
	}

	/**
	 * @see com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection#write(com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter)
	 */
	@Override
	public void write(PlainTextWriter writer) {
		// Writes the section, then the selected tab's label one level deeper and the active
		// viewer's content a further level deeper; the two decreases balance the two increases.
		super.write(writer);
		writer.increaseIndent();
		writer.writeLine(tabBar.getItem(tabBar.getSelectionIndex()).getText());
		writer.increaseIndent();
		TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch (type) {
		case SERVICES:
			writer.writeStructuredViewer(overviewGroup.getViewer(), true);
			break;
		case CONFIGURATION:
			writer.writeStructuredViewer(configurationGroup.getViewer(), true);
			break;
		case REORG:
			writer.writeStructuredViewer(reorgGroup.getViewer(), true);
			break;
		case REPLICATIONSTATUS:
			writer.writeStructuredViewer(replicationstatusGroup.getTreeViewer(), true);
			break;
		}
		writer.decreaseIndent();
		writer.decreaseIndent();
	}

	// RENDERING

	private void createViewerHeader(Composite parent) {
		Composite container = toolkit.createComposite(parent);
		// Three columns hold the tab bar, the filter group and the toolbar; the negative bottom
		// margin pulls the row down onto the viewers.
		GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 0, -2).numColumns(3).applyTo(container);

		// The list is reused if present, so building the header again does not append duplicate
		// types.
		if (visibleTabs == null) {
			visibleTabs = new ArrayList<ServicesContent.TYPE>();
		} else {
			visibleTabs.clear();
		}

		// Setup tabs
		ArrayList<String> tabs = new ArrayList<String>();
		// Tab order is SERVICES, then CONFIGURATION, REORG and REPLICATIONSTATUS when enabled; for
		// a USER_DB with reorg support the tabs are SERVICES at index 0 and REORG at index 1.
		tabs.add(Messages.SERVICES_OVERVIEW_xtbs);
		visibleTabs.add(TYPE.SERVICES);
		if(showSystemReplication) {
			tabs.add(Messages.LANDSCAPE_CONFIGURATION_xtbs);
			visibleTabs.add(TYPE.CONFIGURATION);	
		}
		if(supportsLandscapeReorg) {
			tabs.add(Messages.LANDSCAPE_REORG_xtbs);
			visibleTabs.add(TYPE.REORG);
		}
		if(showSystemReplication) {
			tabs.add(Messages.REPLICATION_STATUS_xtbs);
			visibleTabs.add(TYPE.REPLICATIONSTATUS);
		}

		tabBar = new ViewerTabBar(container, tabs.toArray(new String[tabs.size()]), SWT.NONE);
		tabBar.setBackground(container.getBackground());
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BOTTOM).applyTo(tabBar);

		// Now we have the tabs' names setup the data items which
		// tell us which content to use
		for (TYPE type : TYPE.values()) {
			// Repeats the conditions used to build the tab list; since && binds tighter than ||,
			// the second clause reads (neither REPLICATIONSTATUS nor CONFIGURATION) or
			// showSystemReplication, so CONFIGURATION with showSystemReplication false is skipped.
			if((type != TYPE.REORG || supportsLandscapeReorg)
					&&   (type != TYPE.REPLICATIONSTATUS && type != TYPE.CONFIGURATION || showSystemReplication)){
								
			// Stores the TYPE on its own tab, which is what every later
			// tabBar.getData(getSelectionIndex()) cast relies on.
			tabBar.setData(visibleTabs.indexOf(type), type);
			CTabItem item = tabBar.getItem(visibleTabs.indexOf(type));
			// Each tab item is named after its TYPE constant.
			WidgetUtil.setName(item, type.name());	
			}
		}
		tabBar.setSelection(0);

		// Create filter group
		filterGroup = new FilterGroup(container, SWT.NONE, toolkit, new Listener() {
			public void handleEvent(Event event) {
				if (event.data != null) {
					setFilterGroupSelection((String) event.data);
				}
			}
		});
		hostsContentProvider = new ServicesHostsFilterContentProvider();
		// Item ids are FILTER_FIELD names, which doSetFilterGroupSelection turns back into the
		// enum with valueOf.
		filterGroup.addItem(FILTER_FIELD.HOST.name(), Messages.HOST_xfld, hostsContentProvider);
		servicesContentProvider = new ServicesServicesFilterContentProvider();
		filterGroup.addItem(FILTER_FIELD.SERVICE.name(), Messages.SERVICE_xfld, servicesContentProvider);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(filterGroup);
		toolkit.adapt(filterGroup);

		filterGroup.setVisible(FILTER_FIELD.HOST.name(), true);
		filterGroup.setVisible(FILTER_FIELD.SERVICE.name(), true);

		toolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		toolBarManager.createControl(container);
		toolBarManager.getControl().setBackground(container.getBackground());
		GridDataFactory.fillDefaults().applyTo(toolBarManager.getControl());
		// The property dialog is opened on the active tab's viewer itself, because the selection
		// provider returns that viewer as its only selected element.
		this.actionViewerProperties = new PropertyDialogAction(new IShellProvider() {
			public Shell getShell() {
				return getSection().getShell();
			}
		}, new ISelectionProvider() {
			// The selection provider only answers getSelection; listener registration and
			// setSelection do nothing.
			public void addSelectionChangedListener(ISelectionChangedListener listener) {
			}

			public ISelection getSelection() {
				TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
				switch (type) {
				case SERVICES:
					return new StructuredSelection(overviewGroup.getViewer());
				case CONFIGURATION:
					return new StructuredSelection(configurationGroup.getViewer());
				case REORG:
					return new StructuredSelection(reorgGroup.getViewer());
				case REPLICATIONSTATUS:
					return new StructuredSelection(replicationstatusGroup.getTreeViewer());
				}
				// Reached only if the tab type matches no case above.
				return new StructuredSelection();
			}

			public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			}

			public void setSelection(ISelection selection) {
			}
		}) {
			/**
			 * @see org.eclipse.ui.dialogs.PropertyDialogAction#run()
			 */
			public void run() {
				// After the dialog has run, the active tab's view is refreshed so that viewer
				// settings changed there take effect.
				super.run();

				TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
				switch (type) {
				case SERVICES:
					overviewGroup.getViewer().refresh();
					break;
				case CONFIGURATION:
					configurationGroup.getViewer().refresh();
					break;
				case REORG:
					reorgGroup.refresh();
					break;
				case REPLICATIONSTATUS:
					replicationstatusGroup.refresh();
					break;
				}
			}
		};
		actionViewerProperties.setToolTipText(com.sap.ndb.studio.dataexplorer.i18n.Messages.CONFIGURE_VIEWER_xtol);
		actionViewerProperties.setImageDescriptor(Images.IMAGES_OBJ16.COLUMNS.imageDescriptor());

		// While isMultiHostSystemShown is still false, this inserts the configure button only when
		// worker groups are supported; the services update listener later sets the flag back to
		// false.
		isConfigButtonTabActive = true;
		updateConfigureButtonVisibility();

		// Added after the configure button, which is inserted at index 0 and so stays leftmost.
		toolBarManager.add(actionViewerProperties);
		toolBarManager.update(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
	}

	/**
	 * Creates only the groups whose tabs are visible, so the fields of hidden tabs stay null; the
	 * StackLayout shows one group at a time.
	 */
	private void createViewer(Composite parent) {
		viewerContainer = toolkit.createComposite(parent);
		viewerContainer.setLayout(new StackLayout());

		// Services
		overviewGroup = new ServicesOverviewGroup(viewerContainer, SWT.NONE);
		if (showSystemReplication) {
			// Landscape Configuration
			configurationGroup = new LandscapeConfigurationGroup(viewerContainer, SWT.NONE,
					supportsFailoverConfig, supportsHostRoles, supportsWorkerGroups); 
		}
		
		// Landscape Worker Redistribution
		if (supportsLandscapeReorg) {
			reorgGroup = new LandscapeReorgGroup(getPage(),
					viewerContainer, SWT.BORDER);
			reorgGroup.setBackground(parent.getBackground());
		}
		
		// System Replication Status
		if(showSystemReplication) {
			replicationstatusGroup = new ReplicationStatusGroup(viewerContainer, SWT.BORDER, features);
		}
		
		// The small size hint together with grab lets the container fill the section without
		// demanding a large minimum size.
		GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(viewerContainer);
		((StackLayout) viewerContainer.getLayout()).topControl = overviewGroup;


	}

	/**
	 * Registering the menu with the site lets other contributions add entries, with the viewer as
	 * the selection source.
	 */
	private void initContextMenu(Viewer viewer) {
		MenuManager menuMgr = MenuUtil.createContextMenu();
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		getPage().getSite().registerContextMenu(menuMgr, viewer);
	}

	/**
	 * init Listener
	 */
	private void initListener() {
		// Switching tabs always forces the refresh path, even if the same tab is reselected.
		tabBar.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				switchToTabItem((TYPE) tabBar.getData(tabBar.getSelectionIndex()), true);
			}
		});
		overviewGroup.getViewer().addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// The update job can finish after the section is gone, so nothing is touched then.
				if (getSection().isDisposed()) {
					return;
				}

				if (overviewGroup.getViewer().getInput() instanceof ServicesContent) {
					ServicesContent content = (ServicesContent) overviewGroup.getViewer().getInput();

					clearStatusMessage();
					if (!content.getStatus().isOK()) {
						setStatusMessage(content.getStatus());
					}

					// Hosts and service types of the loaded services content fill the filter
					// lists, and the current checked entries are reapplied.
					setFilterGroup(getServicesContent());
					doPackColumns(overviewGroup.getViewer());	
					isConfigButtonTabActive = false;			
					updateConfigureButtonVisibility();
					refreshed();
				}
				super.done(event);
			}
		});
		if (configurationGroup != null) {
			configurationGroup.getViewer().addUpdateCompleteListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					if (getSection().isDisposed()) {
						return;
					}

					if (configurationGroup.getViewer().getInput() instanceof LandscapeConfigurationContent) {
						LandscapeConfigurationContent content = (LandscapeConfigurationContent) configurationGroup
								.getViewer().getInput();

						clearStatusMessage();
						if (!content.getStatus().isOK()) {
							IStatus status = content.getStatus();
							// For a multi-status, each non-OK child is handed to setStatusMessage
							// in turn, rather than the parent status.
							if(status.isMultiStatus()){
								List<IStatus> children = Arrays.asList(status.getChildren());
								for (IStatus childStatus : children) {
									if (!childStatus.isOK()) {
										setStatusMessage(childStatus);
									}
								}
							} else {
								setStatusMessage(status);
							}
						}

						configurationGroup.getViewer().refresh();

						doPackColumns(configurationGroup.getViewer());

						// For example, two values give true, which shows the configure button
						// while the configuration tab is active; one value hides it unless worker
						// groups are supported.
						if (content.getValues().size() > 1) {
							isMultiHostSystemShown = true;
						} else {
							isMultiHostSystemShown = false;
						}
						updateConfigureButtonVisibility();
						refreshed();
					}
					super.done(event);
				}
			});
		}
		if (reorgGroup != null) {
			reorgGroup.getViewer().addUpdateCompleteListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					if (getSection().isDisposed()) {
						return;
					}

					// The reorg group's own input is checked here, not the viewer's.
					if (reorgGroup.getInput() instanceof LandscapeReorgContent) {
						LandscapeReorgContent content = (LandscapeReorgContent) reorgGroup.getInput();

						clearStatusMessage();
						if (!content.getStatus().isOK()) {
							setStatusMessage(content.getStatus());
						}
						reorgGroup.refresh();
						reorgGroup.refreshAlgorithmViewer();
						doPackColumns(reorgGroup.getViewer());
						updateConfigureButtonVisibility();
						refreshed();
					}
					super.done(event);
				}
			});
		}		
	}

	/**
	 * Acts only if the requested tab differs from the selected one or doRefresh is true; it then
	 * sets the selection, swaps the top control, updates filters and toolbar, and finally marks
	 * the section stale and refreshes the managed form, which refreshes stale parts and so runs
	 * refresh() for the new tab.
	 */
	public void switchToTabItem(TYPE type, boolean doRefresh) {
		if (visibleTabs.indexOf(type) != tabBar.getSelectionIndex() || doRefresh) {
			tabBar.setSelection(visibleTabs.indexOf(type));
			ExtendedTreeViewer viewer = null;
			switch (type) {
			case SERVICES:
				// Undoes the exclusion the replication status tab applies to the toolbar.
				WidgetUtil.setExclude(toolBarManager.getControl(), false);
				filterGroup.setVisible(FILTER_FIELD.HOST.name(), true);
				filterGroup.setVisible(FILTER_FIELD.SERVICE.name(), true);
				((StackLayout) viewerContainer.getLayout()).topControl = overviewGroup;
				viewerContainer.layout();
				viewer = overviewGroup.getViewer();
				getPage().getSite().setSelectionProvider(viewer);
				// Setting the current selection again makes the site's selection reflect the
				// viewer that has just become the provider.
				viewer.setSelection(viewer.getSelection());
				actionViewerProperties.setEnabled(true);
				isConfigButtonTabActive = false;
				updateConfigureButtonVisibility();
				updateInfoButtonVisibility(false);
				break;

			case CONFIGURATION:
				WidgetUtil.setExclude(toolBarManager.getControl(), false);
				filterGroup.setVisible(FILTER_FIELD.HOST.name(), false);
				filterGroup.setVisible(FILTER_FIELD.SERVICE.name(), false);
				((StackLayout) viewerContainer.getLayout()).topControl = configurationGroup;
				viewerContainer.layout();
				viewer = configurationGroup.getViewer();
				getPage().getSite().setSelectionProvider(viewer);
				viewer.setSelection(viewer.getSelection());
				actionViewerProperties.setEnabled(true);
				isConfigButtonTabActive = true;
				updateConfigureButtonVisibility();
				updateInfoButtonVisibility(true);
				break;
			case REORG:
				WidgetUtil.setExclude(toolBarManager.getControl(), false);
				filterGroup.setVisible(FILTER_FIELD.HOST.name(), false);
				filterGroup.setVisible(FILTER_FIELD.SERVICE.name(), false);
				((StackLayout) viewerContainer.getLayout()).topControl = reorgGroup;
				viewerContainer.layout();
				viewer = reorgGroup.getViewer();
				getPage().getSite().setSelectionProvider(viewer);
				viewer.setSelection(viewer.getSelection());
				actionViewerProperties.setEnabled(true);
				isConfigButtonTabActive = false;
				updateConfigureButtonVisibility();
				updateInfoButtonVisibility(false);
				break;
			case REPLICATIONSTATUS:
				// This tab has no viewer for the site or the properties action, so the action is
				// disabled, the whole toolbar is excluded from layout and the selection provider
				// is left unchanged.
				filterGroup.setVisible(FILTER_FIELD.HOST.name(), false);
				filterGroup.setVisible(FILTER_FIELD.SERVICE.name(), false);
				((StackLayout) viewerContainer.getLayout()).topControl = replicationstatusGroup;
				viewerContainer.layout();
				actionViewerProperties.setEnabled(false);
				WidgetUtil.setExclude(toolBarManager.getControl(), true);
				break;
			}
			markStale();
			getManagedForm().refresh();
		}
	}

	/**
	 * The first call fetches the content from the editor input's content manager and registers a
	 * listener that turns redraw off on UPDATE_BEGIN and back on at UPDATE_CONTENT; later calls
	 * return the same object.
	 */
	private ServicesContent getServicesContent() {
		if (servicesContent == null) {

			AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
			servicesContent = (ServicesContent) input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SERVICES);
			// The listener reads overviewGroup only when an event arrives, so it can be added in
			// createContent before the groups exist.
			servicesContent.addContentListener(new AdminContentListener() {
				public void handleAdminContentEvent(AdminContentEvent event) {
					switch (event.getEventType()) {
						case UPDATE_BEGIN:
							doSetRedraw(overviewGroup.getViewer().getControl(), false);
							break;
						case UPDATE_CONTENT:
							doSetRedraw(overviewGroup.getViewer().getControl(), true);
							break;
					}
				}
			});
		}

		return servicesContent;
	}

	/**
	 * Same lazy fetch and redraw listener as getServicesContent, for the configuration viewer.
	 */
	private LandscapeConfigurationContent getConfigurationContent() {
		if (configurationContent == null) {
			AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
			configurationContent = (LandscapeConfigurationContent) input.getAdminContentManager().getContent(
					AdminContentManager.ADMIN_CONTENT.LANDSCAPE_CONFIGURATION);
			configurationContent.addContentListener(new AdminContentListener() {
				public void handleAdminContentEvent(AdminContentEvent event) {
					switch (event.getEventType()) {
						case UPDATE_BEGIN:
							doSetRedraw(configurationGroup.getViewer().getControl(), false);
							break;
						case UPDATE_CONTENT:
							doSetRedraw(configurationGroup.getViewer().getControl(), true);
							break;
					}
				}
			});
		}

		return configurationContent;
	}

	/**
	 * Same lazy fetch and redraw listener as getServicesContent, for the reorg viewer.
	 */
	private LandscapeReorgContent getReorgContent() {
		if (reorgContent == null) {
			AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
			reorgContent = (LandscapeReorgContent) input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.LANDSCAPE_REORG);
			reorgContent.addContentListener(new AdminContentListener() {
				public void handleAdminContentEvent(AdminContentEvent event) {
					switch (event.getEventType()) {
						case UPDATE_BEGIN:
							doSetRedraw(reorgGroup.getViewer().getControl(), false);
							break;
						case UPDATE_CONTENT:
							doSetRedraw(reorgGroup.getViewer().getControl(), true);
							break;
					}
				}
			});
		}

		return reorgContent;
	}

	private void doPackColumns(IExtendedViewer viewer) {
		viewer.getColumns().packColumns();
	}

	/**
	 * Fills both filter lists from the content, then applies the checked entries to the active
	 * viewer.
	 */
	private void setFilterGroup(AdminContent content) {
		doSetFilterGroup(content);
		doSetFilterGroupsSelection();
	}

	private void doSetFilterGroup(AdminContent content) {
		filterGroup.setInput(FILTER_FIELD.HOST.name(), content, null);
		filterGroup.setInput(FILTER_FIELD.SERVICE.name(), content, null);
	}

	private void setFilterGroupSelection(String id) {
		doSetFilterGroupSelection(id);
	}

	/**
	 * Redraw is off while both filter fields are applied, so the two viewer refreshes are not
	 * painted separately; the replication status tab has no viewer here and nothing happens.
	 */
	private void doSetFilterGroupsSelection() {
		Viewer viewer = getActiveViewer();
		if (viewer != null) {
			viewer.getControl().setRedraw(false);
			for (FILTER_FIELD filterField : FILTER_FIELD.values()) {
				doSetFilterGroupSelection(filterField.name());
			}
			viewer.getControl().setRedraw(true);
		}
	}

	/**
	 * Only the services tab applies the host and service filters; the configuration tab just
	 * refreshes its viewer, and other tabs leave viewer null and do nothing.
	 */
	private void doSetFilterGroupSelection(String id) {
		String[] elements = filterGroup.getCheckedElements(id);

		TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		// valueOf throws IllegalArgumentException for an id that is not a FILTER_FIELD name; the
		// ids registered in createViewerHeader are such names.
		FILTER_FIELD filterField = FILTER_FIELD.valueOf(id);

		ExtendedTreeViewer viewer = null;
		switch (type) {
		case SERVICES:
			viewer = overviewGroup.getViewer();
			break;
		case CONFIGURATION:
			viewer = configurationGroup.getViewer();
			break;
		}
		switch (filterField) {
		case HOST:
			switch (type) {
			case SERVICES:
				overviewGroup.getViewer().getFilter().setHosts(elements);
				break;
			}
			break;
		case SERVICE:
			switch (type) {
			case SERVICES:
				overviewGroup.getViewer().getFilter().setServiceTypes(elements);
				break;
			}
			break;
		}
		if (viewer != null) {
			viewer.refresh();
		}
	}

	/**
	 * The redraw change is posted to the display thread, and disposal is checked both before
	 * posting and when the runnable runs, because the control can be disposed in between.
	 */
	private void doSetRedraw(Control control, boolean redraw) {
		if (control.isDisposed()) {
			return;
		}
		final Control ctrl = control;
		final boolean flag = redraw;
		getPage().getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (ctrl.isDisposed()) {
					return;
				}
				ctrl.setRedraw(flag);
			}
		});
	}

	/**
	 * Returns null for the replication status tab, which callers must handle.
	 */
	private Viewer getActiveViewer() {
		TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch (type) {
		case SERVICES:
			return overviewGroup.getViewer();
		case CONFIGURATION:
			return configurationGroup.getViewer();
		case REORG:
			return reorgGroup.getViewer();
		}
		return null;
	}

	/**
	 * Returns the stacked group composite of the selected tab.
	 */
	public Composite getServiceContentControl() {
		TYPE type = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch (type) {
		case SERVICES:
			return overviewGroup;
		case CONFIGURATION:
			return configurationGroup;
		case REORG:
			return reorgGroup;
		case REPLICATIONSTATUS:
			return replicationstatusGroup;
		}
		return null;
	}

	/**
	 * Does nothing until the configure action has been created; with a null user or no
	 * INIFILE_ADMIN privilege the action is disabled.
	 */
	public void updateButtonEnabled(ConnectedUser connectedUser) {
		if (buttonConfigureDialog != null) {
			if (connectedUser != null && connectedUser.hasAdminPrivilege(SystemAction.INIFILE_ADMIN)) {
				buttonConfigureDialog.setEnabled(true);
			} else {
				buttonConfigureDialog.setEnabled(false);
			}
		}
	}

	private void updateConfigureButtonVisibility() {
		// The button is present only when the configuration tab is active and either several
		// values were loaded or worker groups are supported; otherwise its contribution item is
		// removed and dropped.
		if ((!isMultiHostSystemShown && !supportsWorkerGroups) || !isConfigButtonTabActive) {
			if (configureButtonItem != null) {
				toolBarManager.remove(configureButtonItem);
				configureButtonItem = null;
			}
		} else {
			// The action is created once and reused, while its contribution item is recreated each
			// time it is shown.
			if (buttonConfigureDialog == null) {
				buttonConfigureDialog = new Action() {
					public void run() {
						// Opens the configuration dialog on the configuration content's
						// connection, then runs the admin refresh command on the active page's
						// selection.
						LandscapeConfigurationDialog configurationDialog = new LandscapeConfigurationDialog(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), getConfigurationContent().getAdminConnection());
						configurationDialog.open();

						IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						CommandUtil.execute(window, "com.sap.ndb.studio.admin.refresh", null, null, window.getActivePage().getSelection());
					}
				};
				buttonConfigureDialog.setToolTipText(Messages.HA_CONFIG_CONFIGURE_HOSTS_FOR_FAILOVER_xtit);
				buttonConfigureDialog.setImageDescriptor(Images.IMAGES_OBJ16.SETTINGS.imageDescriptor());
			}
			if (configureButtonItem == null) {
				configureButtonItem = new ActionContributionItem(buttonConfigureDialog);
				// Inserted at index 0 so it comes before the properties action.
				toolBarManager.insert(0, configureButtonItem);
			}
		}
		toolBarManager.update(true);
	}
	
	
	/**
	 * Adds the information item at the end of the toolbar when shown and removes it otherwise; the
	 * action itself is created once.
	 */
	private void updateInfoButtonVisibility(boolean show) {
		if (show) {
			if (buttonInformation == null) {
				buttonInformation = new Action() {
					
					public void run() {
						showInformation();
					}
				};
				buttonInformation.setToolTipText(Messages.LandscapeSection_ShowInfo_xtol);
				buttonInformation.setImageDescriptor(Images.IMAGES_OBJ16.INFORMATION.imageDescriptor());
			}
			if (buttonItemInformation == null) {
				buttonItemInformation = new ActionContributionItem(buttonInformation);
				buttonItemInformation.setId("SHOW_INFORMATION");
				toolBarManager.add(buttonItemInformation);
			}
		} else {
			if (buttonItemInformation != null) {
				toolBarManager.remove(buttonItemInformation);
				buttonItemInformation = null;
			}
		}
		toolBarManager.update(true);
	}
	
	private void showInformation() {
		LandscapeConfigurationInfoDialog dialog = new LandscapeConfigurationInfoDialog(getSection().getShell());
		dialog.open();
	}

	/**
	 * FILTER_FIELD
	 */
	private enum FILTER_FIELD {
		/**
		 * Constant names double as the filter group item ids.
		 */
		HOST, SERVICE
	}


	/**
	 * ServicesHostsFilterContentProvider
	 */
	private class ServicesHostsFilterContentProvider extends FilterGroupContentProvider {

		@Override
		public String[] getElements(Object element) {
			// Any input other than ServicesContent yields no hosts.
			if (element instanceof ServicesContent) {
				return ((ServicesContent) element).getHosts();
			}
			return new String[0];
		}
	}

	/**
	 * ServicesServicesFilterContentProvider
	 */
	private class ServicesServicesFilterContentProvider extends FilterGroupContentProvider {

		@Override
		public String[] getElements(Object element) {
			// Any input other than ServicesContent yields no service types.
			if (element instanceof ServicesContent) {
				return ((ServicesContent) element).getServiceTypes();
			}
			return new String[0];
		}
	}
}
