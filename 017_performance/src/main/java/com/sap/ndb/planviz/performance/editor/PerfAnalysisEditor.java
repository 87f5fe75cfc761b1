/*
 * A multi-page form editor for performance analysis. It accepts only PerfAnalysisEditorInput and
 * shows the system id, host and port in a shared header. createPages builds a TimelineFormPage
 * before the superclass adds pages through addPages. A part listener, registered once for all
 * instances, refreshes the timeline's tabular view when one of these editors comes to the top.
 * Plan graph tabs are tracked by query id: addPlanGraph reuses a recorded tab or schedules a
 * PlanVisualizationJob, and the map changes only through addTabItem and removeTabItem. dispose
 * closes the input's JDBC connection.
 */
package com.sap.ndb.planviz.performance.editor;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.performance.job.PlanVisualizationJob;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.sql.SQLException;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PerfAnalysisEditor extends SharedHeaderFormEditor implements ITabbedPropertySheetPageContributor
{
    public static final String ID = "com.sap.ndb.planviz.performance.editor.PerfAnalysisEditor"; //$NON-NLS-1$
    private static final Logger logger = LoggerFactory.getLogger(PerfAnalysisEditor.class.getName());
    /**
     * One adapter is shared by every editor instance and set as each site's selection provider.
     */
    private static SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;
    /**
     * Maps a query id to its plan graph tab; it is filled and emptied only through addTabItem and
     * removeTabItem.
     */
    private final Map<String, CTabItem> tabItemMap = Maps.newHashMap();
    private TimelineFormPage perfAnalysisFormPage;
    /**
     * Static, so the part listener is added at most once across all editor instances, on the first
     * page found active.
     */
    private static boolean isListenerAdded = false;

    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException
    {
        setTitleImage(ResourceRegistry.getPerfAnalysisIconImage());
        // Any other input fails with a RuntimeException before super.init, so the site and input
        // are never set.
        if (!(input instanceof PerfAnalysisEditorInput))
        {
            throw new RuntimeException("Unsupported editor type.");
        }
        super.init(site, input);
        // Runs after super.init so the workbench is ready; it returns quietly when there is no
        // active page, leaving the flag unset for a later editor.
        addPartListener();
        firePropertyChange(IEditorPart.PROP_TITLE);
        // The tab title is the system id, which stays null if setSystemId was never called on the
        // input.
        setPartName(((PerfAnalysisEditorInput) input).getSystemId());
    }

    @Override
    public void setPartName(String partName)
    {
        super.setPartName(partName);
    }

    private void addPartListener()
    {
        IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                .getActivePage();
        if (activePage == null)
        {
            return;
        }
        // Locking the page makes the check and set of isListenerAdded atomic for callers that lock
        // the same page object.
        synchronized (activePage)
        {
            if (isListenerAdded)
            {
                return;
            }
            activePage.addPartListener(new IPartListener2() {
                @Override
                public void partActivated(IWorkbenchPartReference partRef)
                {
                }

                @Override
                public void partBroughtToTop(IWorkbenchPartReference partRef)
                {
                    // getPart(false) does not restore the part; an uninstantiated part returns
                    // null and fails the instanceof check.
                    IWorkbenchPart part = partRef.getPart(false);
                    if (part instanceof PerfAnalysisEditor)
                    {
                        CTabFolder tabFolder = ((PerfAnalysisEditor) part).getTabFolder();
                        CTabItem selection = tabFolder.getSelection();
                        if (selection != null)
                        {
                            Object data = selection.getData();
                            // The refresh runs only when the selected tab's data is a
                            // TimelineFormPage.
                            if (data instanceof TimelineFormPage)
                            {
                                ((TimelineFormPage) data).updateTabularView(true);
                            }
                        }
                    }
                }

                @Override
                public void partClosed(IWorkbenchPartReference partRef)
                {
                }

                @Override
                public void partDeactivated(IWorkbenchPartReference partRef)
                {
                }

                @Override
                public void partOpened(IWorkbenchPartReference partRef)
                {
                }

                @Override
                public void partHidden(IWorkbenchPartReference partRef)
                {
                }

                @Override
                public void partVisible(IWorkbenchPartReference partRef)
                {
                }

                @Override
                public void partInputChanged(IWorkbenchPartReference partRef)
                {
                }
            });
            isListenerAdded = true;
        }
    }

    @Override
    protected void createHeaderContents(IManagedForm headerForm)
    {
        ScrolledForm form = headerForm.getForm();
        PerfAnalysisEditorInput editorInput = (PerfAnalysisEditorInput) getEditorInput();
        form.setText(editorInput.getSystemId());
        // The header subtitle reads "host : port"; for example, host "h1" and port "30015" show
        // "h1 : 30015".
        form.setMessage(editorInput.getHostName() + " : " + editorInput.getPort(),
                IMessageProvider.NONE);
        getToolkit().decorateFormHeading(form.getForm());
        form.getForm().getBody().setLayout(new FillLayout());
    }

    @Override
    protected void createPages()
    {
        PerfAnalysisEditorInput input = (PerfAnalysisEditorInput) getEditorInput();
        // The page must exist before super.createPages, because that triggers addPages, which adds
        // this field.
        perfAnalysisFormPage = new TimelineFormPage(this, input);
        getTabFolder().setTabPosition(SWT.TOP);

        getTabFolder().addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e)
            {
                // When the tab folder is disposed, the model activator is notified with null.
                ModelActivator.getDefault().notify(null);
            }
        });
        getToolkit().adapt(getContainer(), false, false);
        // The shared adapter is set as the selection provider before the pages are created.
        getSite().setSelectionProvider(selectionProviderAdapter);
        super.createPages();
        CTabFolder folder = getTabFolder();
        folder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        Display display = getSite().getShell().getDisplay();
        folder.setUnselectedCloseVisible(false);
        folder.setSimple(false);
        // The selected tab gets a vertical gradient from light gray to blue-gray across its full
        // height.
        folder.setSelectionBackground(new Color[] { new Color(display, new RGB(242, 244, 247)),
                new Color(display, new RGB(157, 167, 195)) }, new int[] { 100 }, true);
        folder.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e)
            {
                tabChanged((CTabItem) e.item);
            }

            public void widgetDefaultSelected(SelectionEvent e)
            {
            }
        });
    }

    public CTabFolder getTabFolder()
    {
        return (CTabFolder) getContainer();
    }

    private void tabChanged(CTabItem item)
    {
    }

    @Override
    protected void addPages()
    {
        try
        {
            addPage(perfAnalysisFormPage, getEditorInput());
        }
        catch (PartInitException e)
        {
            // If adding the page fails, the exception is handled and logged, and the editor stays
            // open without the timeline page.
            ExceptionManager.getInstance().handleException(e, logger);
        }
    }

    public void showPlanTrace()
    {
    }

    @Override
    public void doSave(IProgressMonitor monitor)
    {
    }

    @Override
    public void doSaveAs()
    {
    }

    @Override
    public boolean isDirty()
    {
        return false;
    }

    @Override
    public boolean isSaveAsAllowed()
    {
        return false;
    }

    /**
     * Selects the recorded tab for queryId. If none is recorded, it schedules a user-visible
     * PlanVisualizationJob, which is given this editor.
     */
    public void addPlanGraph(String queryId)
    {
        CTabItem graphTab = tabItemMap.get(queryId);
        if (graphTab != null)
        {
            getTabFolder().setSelection(graphTab);
        }
        else
        {
            Job job = new PlanVisualizationJob(this, queryId);
            job.setUser(true);
            job.schedule();
        }
    }

    public void addTabItem(String queryId, CTabItem tabItem)
    {
        tabItemMap.put(queryId, tabItem);
    }

    public void removeTabItem(String queryId)
    {
        tabItemMap.remove(queryId);
    }

    @Override
    public void setFocus()
    {
        super.setFocus();
        // The check covers a setFocus call made before createPages has built the timeline page.
        if (perfAnalysisFormPage != null)
        {
            CTabFolder tabFolder = getTabFolder();
            if (tabFolder != null)
            {
                CTabItem selection = tabFolder.getSelection();
                if (selection != null)
                {
                    tabChanged(selection);
                }
            }
        }
    }

    @Override
    public void dispose()
    {
        // The input's connection is closed here. An SQLException is handled and logged so
        // super.dispose still runs.
        PerfAnalysisEditorInput input = (PerfAnalysisEditorInput) getEditorInput();
        if (input.getConnection() != null)
        {
            try
            {
                input.getConnection().close();
            }
            catch (SQLException e)
            {
                ExceptionManager.getInstance().handleException(e, logger);
            }
        }
        super.dispose();
    }

    @Override
    public String getContributorId()
    {
        return getEditorSite().getId();
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public Object getAdapter(Class adapter)
    {
        // Property sheet requests get a new tabbed page each time, contributed under this editor
        // site's id from getContributorId.
        if (IPropertySheetPage.class.equals(adapter))
        {
            return new TabbedPropertySheetPage(this);
        }
        return super.getAdapter(adapter);
    }
}
