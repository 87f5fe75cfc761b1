/*
 * Shows a system's configuration in a filterable tree, with header check-combos that narrow it by
 * database and host. createContent builds the header, viewer, context menu and listeners in that
 * order. update() fetches the content once from the editor input's content manager and only marks
 * it stale on later calls. refresh() binds that content to the viewer and reapplies the combo
 * choices. Filter typing is debounced: while not all files are loaded, a timer task waits 600 ms,
 * then loads every file under a busy cursor before filtering. Otherwise the filter string applies
 * at once.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentListener;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.databases.DatabaseElement;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.BasePageHead;
import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewerRestoreExpansionHandler;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.progress.IProgressService;

/**
 * Configuration section.
 */
public class ConfigurationSection extends BasePageHead
{
    /**
     * Taken from the filtered tree in createViewer, so it is null until createContent has run;
     * refresh, the listeners and configureViewer all dereference it.
     */
    private ConfigurationViewer configurationViewer;

    /**
     * Shared by the filtered tree and updateForFiltering, which enables it after all files have
     * been loaded.
     */
    private ConfigurationPatternFilter patternFilter;

    /**
     * Null until the first update(); refresh skips all viewer work while it is null, and
     * handleModifyFilterText reads it, so update is expected to run before filtering starts.
     */
    private ConfigurationContent content;

    /**
     * Built on the viewer in createViewer; refresh saves the expansion state whenever the viewer
     * already has input, before the combos and viewer are reconfigured.
     */
    private ExtendedTreeViewerRestoreExpansionHandler restoreExpansionHandler;

    /**
     * Trimmed length of the filter text; reset to 0 on each content update event and then
     * recomputed on the UI thread.
     */
    private int filterTextLength = 0;


    /**
     * Constructor.
     * 
     * @param page the page
     * @param parent the parent
     */
    public ConfigurationSection(AdministrationFormPage page, Composite parent)
    {
        // Extend BasePageHead
        super(page, parent, 4096);

        initializeCombos = true;
    }

    /**
     * Get configuration viewer.
     * 
     * @return configuration viewer
     */
    public ConfigurationViewer getConfigurationViewer()
    {
        return configurationViewer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("synthetic-access")
    protected void createContent(Composite parent, FormToolkit toolkit)
    {
        // A default single-column grid, so the header container and the filtered tree stack
        // vertically.
        GridLayoutFactory.fillDefaults().applyTo(parent);

        // Header
        Composite container = getManagedForm().getToolkit().createComposite(parent);
        GridLayoutFactory.fillDefaults().numColumns(7).applyTo(container);
        AdministrationEditorInput input = (AdministrationEditorInput)getPage().getEditorInput();
        // initListener and configureViewer null-check comboDatabase and comboHost, so the header
        // built here may leave either one out.
        createHeader(container, input.getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB,
            true);

        // Viewer
        createViewer(parent);

        // Context menu for filtered tree
        initContextMenu();

        // Listener
        initListener();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refresh()
    {
        // Until update() has supplied content, only the base refresh runs.
        if (content != null)
        {
            clearStatusMessage();
            // The first refresh binds the content object as input; later refreshes keep the same
            // input and only record which nodes are expanded.
            if (configurationViewer.getInput() == null)
            {
                configurationViewer.setInput(content);
            }
            else
            {
                restoreExpansionHandler.saveExpansionState();
            }
            AdministrationEditorInput input = (AdministrationEditorInput)getPage().getEditorInput();
            // The databases combo is refreshed only for a system database; the hosts combo always
            // is.
            if (input.getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB)
            {
                updateDatabasesCombo();
            }
            updateHostsCombo();
            // Reapplies the checked databases and hosts after the combos are refreshed, so the
            // viewer matches their current checks.
            configureViewer();
        }

        super.refresh();
    }

    /**
     * Update the configuration content.
     */
    public void update()
    {
        // The first call fetches the content and registers one listener; every later call only
        // marks the existing content stale, so no duplicate listeners pile up.
        if (content == null)
        {
            AdministrationEditorInput input = (AdministrationEditorInput)getPage().getEditorInput();
            content =
                (ConfigurationContent)input.getAdminContentManager().getContent(
                    AdminContentManager.ADMIN_CONTENT.CONFIGURATION);
            content.addContentListener(new AdminContentListener()
            {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void handleAdminContentEvent(AdminContentEvent event)
                {
                    switch (event.getEventType())
                    {
                        case UPDATE_CONTENT:
                        {
                            filterTextLength = 0;
                            // The listener may be notified off the UI thread, so widget access is
                            // marshalled onto the display thread and waits for it.
                            Display.getDefault().syncExec(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // The section can be disposed before a late content event
                                    // arrives.
                                    if (textFilter.isDisposed())
                                    {
                                        return;
                                    }
                                    filterTextLength = textFilter.getText().trim().length();
                                    // Reapplies a non-empty filter to freshly loaded content; an
                                    // empty or blank filter leaves the tree as loaded.
                                    if (filterTextLength > 0)
                                    {
                                        handleModifyFilterText();
                                    }
                                }
                            });
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }
        else
        {
            content.markStale();
        }
        updateState(content.getRule());

        // Force refresh of all pages
        markStale();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(PlainTextWriter writer)
    {
        super.write(writer);

        // The viewer's rows are written one indent level below the base section output.
        writer.increaseIndent();
        writer.writeStructuredViewer(configurationViewer, true);
        writer.decreaseIndent();
    }

    /**
     * Create viewer.
     */
    private void createViewer(Composite parent)
    {
        patternFilter = new ConfigurationPatternFilter();
        // Lets a pattern match anywhere in a label rather than only at its start.
        patternFilter.setIncludeLeadingWildcard(true);

        // The anonymous subclass overrides the viewer factory so the viewer receives the system's
        // database type from the editor input.
        filteredTree = new ConfigurationFilteredTree(parent, 8456192, patternFilter, true)
        {
            /**
             * {@inheritDoc}
             */
            @SuppressWarnings("synthetic-access")
            @Override
            protected ConfigurationViewer createConfigurationViewer(Composite parent, int style)
            {
                AdministrationEditorInput input =
                    (AdministrationEditorInput)ConfigurationSection.this.getPage().getEditorInput();
                return new ConfigurationViewer(parent, 8456192, this, input.getSAPSystem()
                        .getDatabaseType());
            }
        };
        // The cast relies on the factory override above, which returns a ConfigurationViewer.
        configurationViewer = (ConfigurationViewer)filteredTree.getViewer();
        ((ConfigurationLabelProvider)configurationViewer.getLabelProvider()).setNumberOfDatabases(getDatabasesContent()
                .getElements().size());
        ((ConfigurationLabelProvider)configurationViewer.getLabelProvider()).setNumberOfHosts(getHostsContent()
                .getElements().size());

        // The small size hint keeps the preferred size from following the tree's content; grab
        // lets the tree fill the remaining space.
        GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo((ConfigurationFilteredTree)filteredTree);

        // Publishes the viewer's selection to the page site, which the context menu and the edit
        // command work from.
        getPage().getSite().setSelectionProvider(configurationViewer);

        // Restore Expansion Handler
        restoreExpansionHandler = new ExtendedTreeViewerRestoreExpansionHandler(configurationViewer);
    }

    /**
     * Initialize context menu for filtered tree.
     */
    private void initContextMenu()
    {
        MenuManager menuMgr = MenuUtil.createContextMenu();
        Menu menu = menuMgr.createContextMenu(configurationViewer.getControl());
        configurationViewer.getControl().setMenu(menu);
        // Registering with the site lets menu contributions add items based on the viewer's
        // selection.
        getPage().getSite().registerContextMenu(menuMgr, configurationViewer);
    }

    /**
     * Initialize listener.
     */
    @SuppressWarnings("synthetic-access")
    private void initListener()
    {
        // Text field for filtering / searching
        textFilter.addModifyListener(new ModifyListener()
        {
            /**
             * {@inheritDoc}
             */
            @Override
            public void modifyText(ModifyEvent e)
            {
                // Every edit goes through handleModifyFilterText, which decides whether to filter
                // at once or after a delay.
                handleModifyFilterText();
            }
        });

        // Combo for filtering
        if (comboDatabase != null)
        {
            comboDatabase.addSelectionListener(new SelectionAdapter()
            {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void widgetSelected(SelectionEvent e)
                {
                    handleDatabaseSelection();
                }
            });
        }
        if (comboHost != null)
        {
            comboHost.addSelectionListener(new SelectionAdapter()
            {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void widgetSelected(SelectionEvent e)
                {
                    handleHostSelection();
                }
            });
        }

        // Viewer
        configurationViewer.addTreeListener(new ITreeViewerListener()
        {
            /**
             * {@inheritDoc}
             */
            public void treeExpanded(TreeExpansionEvent event)
            {
                ISelection selection = event.getTreeViewer().getSelection();
                if (selection != null)
                {
                    // Keep the current selection and reveal it after expanding
                    configurationViewer.setSelection(selection, true);
                }
            }

            /**
             * {@inheritDoc}
             */
            public void treeCollapsed(TreeExpansionEvent event)
            {
                // ignore
            }
        });
        configurationViewer.addDoubleClickListener(new IDoubleClickListener()
        {
            /**
             * {@inheritDoc}
             */
            @SuppressWarnings("synthetic-access")
            public void doubleClick(DoubleClickEvent event)
            {
                ISelection selection = event.getSelection();
                if (selection instanceof IStructuredSelection)
                {
                    Object element = ((IStructuredSelection)selection).getFirstElement();
                    if (element != null)
                    {
                        // A double-click toggles the chosen element by exactly one level, in
                        // either direction.
                        if (configurationViewer.getExpandedState(element))
                        {
                            configurationViewer.collapseToLevel(element, 1);
                        }
                        else
                        {
                            configurationViewer.expandToLevel(element, 1);
                        }
                    }
                }
            }
        });
        configurationViewer.addOpenListener(new IOpenListener()
        {
            /**
             * {@inheritDoc}
             */
            @SuppressWarnings("synthetic-access")
            public void open(OpenEvent event)
            {
                ISelection selection = event.getSelection();
                if (selection instanceof IStructuredSelection)
                {
                    Object element = ((IStructuredSelection)selection).getFirstElement();
                    // Only ConfigurationFileValue elements open the edit command, and the whole
                    // selection is passed to it; other nodes do nothing here.
                    if (element instanceof ConfigurationFileValue)
                    {
                        // Edit configuration value
                        CommandUtil.execute(getPage().getSite().getWorkbenchWindow(),
                            "com.sap.ndb.studio.admin.command.editconfigurationvalue", null, null,
                            selection);
                    }
                }
            }
        });
        configurationViewer.addUpdateCompleteListener(new JobChangeAdapter()
        {
            /**
             * {@inheritDoc}
             */
            @SuppressWarnings("synthetic-access")
            @Override
            public void done(IJobChangeEvent event)
            {
                // The update job can finish after the editor has closed, so nothing is touched
                // once the section is disposed.
                if (getSection().isDisposed())
                {
                    return;
                }
                // A non-OK load status is shown in the section header, but refreshed() is called
                // either way.
                if (configurationViewer.getInput() instanceof ConfigurationContent)
                {
                    ConfigurationContent content = (ConfigurationContent)configurationViewer.getInput();
                    if (!content.getStatus().isOK())
                    {
                        setStatusMessage(content.getStatus());
                    }
                    refreshed();
                }
                super.done(event);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("synthetic-access")
    protected void handleModifyFilterText()
    {
        // Cancel pending filter task
        if (filterTimerTask != null)
        {
            // Cancelling alone leaves the task in the timer's queue; purge removes cancelled
            // tasks, and the null marks that none is pending.
            filterTimerTask.cancel();
            filterTimer.purge();
            filterTimerTask = null;
        }

        // Start new filter task
        if (textFilter.getText().trim().length() > 0 && !content.hasAllContent())
        {
            filterTimerTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    // Runs on the timer thread, and the editor may have closed during the delay.
                    if (configurationViewer.getTree().isDisposed())
                    {
                        return;
                    }
                    updateForFiltering();
                }
            };
            filterTimer.schedule(filterTimerTask, 600L);
        }
        // Filters at once when nothing was scheduled. Example: text "  " trims to length 0, no
        // task is made, and the raw text is applied. Likewise, when all content is loaded, "abc"
        // applies immediately.
        if (filterTimerTask == null)
        {
            filteredTree.applyFilterString(textFilter.getText());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("synthetic-access")
    protected void updateForFiltering()
    {
        // Called from the timer thread; syncExec runs the load on the UI thread and blocks the
        // timer thread until it ends.
        getPage().getSite().getShell().getDisplay().syncExec(new Runnable()
        {
            /**
             * {@inheritDoc}
             */
            @Override
            public void run()
            {
                // The default focus handling of the filter text is switched off during the busy
                // operation and switched back on after both catch blocks.
                WidgetUtil.setDefaultFocusHandlerEnabled(textFilter, false);
                
                IStatus status = Status.OK_STATUS;

                IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
                try
                {
                    // busyCursorWhile runs the runnable with a busy cursor and passes it a
                    // progress monitor. The runnable loads all files, enables the pattern filter,
                    // then applies the filter.
                    progressService.busyCursorWhile(new IRunnableWithProgress()
                    {
                        /**
                         * {@inheritDoc}
                         */
                        public void run(IProgressMonitor monitor) throws InvocationTargetException,
                                InterruptedException
                        {
                            // Make sure all files of this system are loaded
                            content.updateAllFiles(monitor);

                            // Make sure filter pattern is enabled
                            patternFilter.setEnabled(true);

                            // Apply filter
                            applyFilterString(null);
                        }
                    });
                }
                catch (InterruptedException e)
                {
                    // Cancellation is only turned into a status here; no dialog is shown and
                    // nothing is logged.
                    status =
                        AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr,
                            e);
                }
                catch (InvocationTargetException e)
                {
                    // The status wraps the runnable's real cause taken from the
                    // InvocationTargetException; it is logged and shown in an error dialog.
                    status =
                        AdminPlugin.getStatusUtil().getStatus(
                            IStatus.ERROR,
                            Messages.ERROR_ON_UPDATE_CONFIGURATION_notr,
                            e.getTargetException());
                    AdminPlugin.getLogger().log(status);
                    ErrorDialog.openError(getSection().getShell(), Messages.ADMIN_EDITOR_xtit, null, status);
                }
                WidgetUtil.setDefaultFocusHandlerEnabled(textFilter, true);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doSetDatabases()
    {
        // A change of the checked databases reconfigures the viewer with the current selection of
        // both combos.
        configureViewer();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void doSetHosts()
    {
        // Same path as doSetDatabases, so database and host choices are always applied together.
        configureViewer();
    }

    private void configureViewer()
    {
        // Empty arrays are used when a combo is absent, so the viewer then receives zero entries
        // for that dimension.
        DatabaseElement[] databases = new DatabaseElement[0];
        HostElement[] hosts = new HostElement[0];

        if (comboDatabase != null)
        {
            Object[] elements = comboDatabase.getCheckedElements();
            // The typed copy turns the combo's Object[] into a DatabaseElement[]; any element of
            // another type would throw ArrayStoreException.
            databases = Arrays.copyOf(elements, elements.length, DatabaseElement[].class);
        }
        if (comboHost != null)
        {
            Object[] elements = comboHost.getCheckedElements();
            hosts = Arrays.copyOf(elements, elements.length, HostElement[].class);
        }
        configurationViewer.configureViewer(databases, hosts);
    }
}
