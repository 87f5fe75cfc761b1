/*
 * Drives a two-page wizard: a search page where the user picks data sources, then a page that
 * shows their columns as a tree. Search results reach this class through setNewSearchResults.
 * loadObjectsInBackgroundThread turns each result into an entity, builds tree nodes from the
 * entity list and hands them to the column page's source tree viewer on the display thread. The
 * fork flag given to the constructor decides whether that conversion runs directly or through the
 * container's progress runner inside an editing-domain command. The wizard listens to its own page
 * changes: returning to the search page clears both viewers, and entering the column page fires a
 * selection event on that page's dummyButton.
 */
package com.sap.ndb.studio.view.ui.wizards.extract;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizards.replace.FindDataSourcePage;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;

public class ExtractColumnInformationWizard extends Wizard implements IExtractColumWizard, IPageChangedListener {

    /**
     * Returned by getContext; it is passed to each search-result conversion and supplies the
     * editing domain for the forked load path.
     */
    private IViewContext        context;

    private final ResourceAgent resourceAgent;
    protected FindDataSourcePage findDataSourcePage;
    protected ExtractColumnInformationPage extractColumnInformationPage;
    
    /**
     * Holds the caller's list itself rather than a copy, as assigned in setNewSearchResults; both
     * load paths iterate it through emptyIfNull.
     */
    protected List<SearchResult>   searchResultList;

    /**
     * This class only stores this list through setFinalElements and returns it; it never reads it
     * itself.
     */
    private BasicEList<Element> finalElements;
    /**
     * Written by whichever load path runs, then read by the runnable queued on the display thread;
     * it is assigned before asyncExec is called, so the queued runnable sees the new list.
     */
    private List<TreeNode> treeNodeList;
    
    /**
     * When false, search results are converted on the calling thread; when true, the work goes
     * through the container's run method with a cancelable progress monitor.
     */
    private boolean fork;
    
    /**
     * Constructor .
     * 
     * @param viewContext
     * @param resourceAgent
     */
    public ExtractColumnInformationWizard(IViewContext viewContext, ResourceAgent resourceAgent, boolean fork) {
        super();
        this.context = viewContext;
        
        setWindowTitle(Messages.ADD_COLUMNS_FROM_XMSG);
        this.context = viewContext;
        this.resourceAgent = resourceAgent;
        this.fork = fork;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addPages() {
        //1. Add search and select page.
        findDataSourcePage = new FindDataSourcePage(Messages.SEARCH_AND_SELECT_OBJECTS_XMSG);
        addPage(findDataSourcePage);
        
        //2. Add extract columns page.
        extractColumnInformationPage = new ExtractColumnInformationPage();
        addPage(extractColumnInformationPage);
        
        // The cast requires the wizard to be hosted in a WizardDialog; any other container fails
        // here with a ClassCastException. Registering as a page-changed listener is what lets
        // pageChanged reset and reload the viewers.
        WizardDialog dialog = (WizardDialog) getContainer();
        dialog.addPageChangedListener(this);
        // The page controls may not exist yet, so refreshViewer's null checks matter here; it
        // expands the tree only when a source viewer is already present.
        refreshViewer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean performFinish() {

        // Finishing is refused while any page reports itself incomplete; once every page is
        // complete, this method returns true and does no further work of its own.
        for (IWizardPage page : getPages()) {
            if (!page.isPageComplete()) {
                return false;
            }
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Input getOldInput() {
        // The replace-oriented members of the inherited interface return null here, and the
        // related setter and refresh methods do nothing.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Input getNewInput() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IViewContext getContext() {
        return this.context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ViewNode getOldViewNode() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ViewNode getNewViewNode() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNewInput(SearchResult searchResult) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshViewer() {
        //Expand the tree by default.
        if (extractColumnInformationPage != null) {
            // expandAll opens every level of the current input, which is why this runs after each
            // input change: on page switches, on new search results and after a load.
            TreeViewerCompositeEx sourceTreeViewerComposite = extractColumnInformationPage.getSourceTreeViewerComposite();
            if (sourceTreeViewerComposite != null) {
                sourceTreeViewerComposite.getTreeViewer().expandAll();
            }
        } 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshJoinPage() {
    }

    public List<String> getSearchTypes() {
        // Arrays.asList gives a fixed-size list backed by the shared array: set writes through to
        // the array, while add or remove throw UnsupportedOperationException.
        return Arrays.asList(ExtractColumnInformationUtil.searchObjectTypesArray);
    }

    @Override
    public void setNewSearchResults(List<SearchResult> searchResultList) {
        // Only stores the reference and refreshes the tree; results are not converted into
        // entities until loadObjectsInBackgroundThread runs.
        this.searchResultList = searchResultList;
        refreshViewer();
    }

    @Override
    public List<SearchResult> getSearchResults() {
        return this.searchResultList;
    }
    
    @Override
    public boolean overrideExistingDefinitions() {
        // Before addPages has created the column page there is no check-box to read, so the answer
        // defaults to false.
        if(extractColumnInformationPage != null) {
            return extractColumnInformationPage.isOverrideExistingDefinitions();
        }
        return false;
    }

    @Override
    public void pageChanged(final PageChangedEvent event) {
        // The column page is used without a null check, so this depends on addPages having run,
        // which is already the case once the dialog fires page events.
        TreeViewerCompositeEx sourceTreeViewerComposite = extractColumnInformationPage.getSourceTreeViewerComposite();
        TableViewerCompositeEx targetTableViewerComposite = extractColumnInformationPage.getTargetTableViewerComposite();
       
        if(event.getSelectedPage() instanceof FindDataSourcePage) {
            // Leaving for the search page empties both viewers, so columns from an earlier
            // selection are not shown when the user comes back.
            if(sourceTreeViewerComposite!= null)
                sourceTreeViewerComposite.setInput(null);
            if(targetTableViewerComposite != null)
                targetTableViewerComposite.setInput(null);
        }
        else if(event.getSelectedPage() instanceof ExtractColumnInformationPage) {
            Button dummyButton = ((ExtractColumnInformationPage) event.getSelectedPage()).dummyButton;
            // A synthetic SWT.Selection event runs whatever selection listeners the page
            // registered on dummyButton, each time the page becomes the selected one.
            dummyButton.notifyListeners(SWT.Selection, new Event());
        }
        refreshViewer();
    }
    
    public void loadObjectsInBackgroundThread()   {
        // In this path the conversion runs synchronously on the calling thread, with no progress
        // reporting or cancellation.
        if(!fork)   {
            List<Entity> entityList = new ArrayList<Entity>();
            for (SearchResult searchResult : ExtractColumnInformationUtil.emptyIfNull(searchResultList)) {
                Entity searchResultToEntity = ExtractColumnInformationUtil.convertSearchResultToEntity(searchResult,
                        getContext(), resourceAgent);
                entityList.add(searchResultToEntity);
            }
            
            treeNodeList = ExtractColumnInformationUtil.convertEntityToCaterTreeNodeContentProvider(entityList);
            // Viewer changes must happen on the SWT display thread; asyncExec only queues them, so
            // this method returns before the tree shows the new nodes.
            Display.getDefault().asyncExec(new Runnable() {
                
                @Override
                public void run() {
                    TreeViewerCompositeEx sourceTreeViewerComposite = extractColumnInformationPage
                    .getSourceTreeViewerComposite();
                    // A null or empty node list leaves the viewer's previous input in place; in
                    // that case only refreshViewer runs.
                    if (sourceTreeViewerComposite != null && treeNodeList != null && !treeNodeList.isEmpty()) {
                        sourceTreeViewerComposite.setInput(treeNodeList);
                    }
                    refreshViewer();
                }
            });
        }   else    {
            try {
                // The second argument makes the operation cancelable; with fork true, the runnable
                // runs on a separate thread while the dialog shows progress.
                getContainer().run(fork, true, new IRunnableWithProgress() {
                    public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                        final TransactionalEditingDomain editingDomain = context.getEditingDomain();
                        // The conversion runs as a RecordingCommand on the domain's command stack,
                        // so it executes inside a transaction of that editing domain.
                        editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
                            
                            @Override
                            protected void doExecute() {
                                // One unit of work per search result: three results give a total
                                // of 3, and worked(1) advances it after each conversion.
                                monitor.beginTask(Messages.LOADING_XMSG, searchResultList.size());
                                
                                // A cancel before the loop returns without converting anything and
                                // without touching treeNodeList or the viewer.
                                if(monitor.isCanceled())    {
                                   monitor.done();
                                   return;
                                }
                                
                                List<Entity> entityList = new ArrayList<Entity>();
                                for (SearchResult searchResult : ExtractColumnInformationUtil.emptyIfNull(searchResultList)) {
                                    monitor.subTask(searchResult.getName());
                                    Entity searchResultToEntity = ExtractColumnInformationUtil.convertSearchResultToEntity(searchResult,
                                            getContext(), resourceAgent);
                                    entityList.add(searchResultToEntity);
                                    
                                    monitor.worked(1);
                                    // Cancelling inside the loop only stops further conversions;
                                    // the entities converted so far still build the tree below.
                                    // For example, a cancel after two of five results shows those
                                    // two.
                                    if(monitor.isCanceled())    {
                                        break;
                                    }
                                }
                                
                                // This second cancel check returns early only for an empty result
                                // list; for a non-empty list the code falls through to building
                                // the tree.
                                if(searchResultList != null && searchResultList.isEmpty())    {
                                    if(monitor.isCanceled())    {
                                       monitor.done();
                                       return;
                                    }
                                }
                                monitor.done();
                                
                                treeNodeList = ExtractColumnInformationUtil.convertEntityToCaterTreeNodeContentProvider(entityList);
                                Display.getDefault().asyncExec(new Runnable() {
                                    
                                    @Override
                                    public void run() {
                                        TreeViewerCompositeEx sourceTreeViewerComposite = extractColumnInformationPage.getSourceTreeViewerComposite();
                                        if(sourceTreeViewerComposite != null && treeNodeList != null && !treeNodeList.isEmpty())   {
                                            sourceTreeViewerComposite.setInput(treeNodeList);
                                        }
                                        refreshViewer();
                                    }
                                });
                            }
                        });
                    }
                });
            }
            catch(InvocationTargetException e) {
                // Failures from the runnable and interruptions are only logged; the caller gets no
                // exception and the viewer keeps its earlier input.
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            }
            catch(InterruptedException e)   {
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            }
        }    
        
    }

    public BasicEList<Element> getFinalElements() {
        return finalElements;
    }

    public void setFinalElements(BasicEList<Element> finalElements) {
        this.finalElements = finalElements;
    }
}
