/*
 * Shows repository text search results in a tree or table viewer, with a scope combo of workspace
 * locations above it; the selected location decides where matched repository files are synced and
 * opened. setInput takes the query's own location, adds every client location on the same
 * destination, and registers a change observer on the client location manager. It then picks a
 * selection before the base class starts feeding elements. Element changes, clears and limit
 * changes go to the current content provider, which is replaced each time a viewer is configured.
 * Opening a match syncs the file into the selected location, recomputes its matches from local
 * content and opens an editor on the local file or through the navigation service.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserLabelProvider;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;
import com.sap.ndb.studio.dwb.tools.ui.viewers.ScopeComboViewer;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.text.AbstractTextSearchViewPage;
import org.eclipse.search.ui.text.Match;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * This class should be used in order to create a search result page. It is in fact the component 
 * that is responsible of handling the search results viewer, basically the viewer itself and the
 * scope bar. 
 * 
 */
public class RepositoryTextSearchResultPage extends AbstractTextSearchViewPage implements IWorkspaceLocationProvider {

	/**
	 * Set by configureTreeViewer or configureTableViewer; refreshed after provider changes and
	 * reselected when the scope changes.
	 */
	protected Viewer resultViewer;
	protected ScopeComboViewer workspaceViewer;

	/**
	 * Current scope; returned by getWorkspaceLocation and used by showMatch to look up the local
	 * copy of a repository file.
	 */
	private IRepositoryWorkspaceLocation selectedWorkspaceLocation;
	private Composite viewerComposite;
	/**
	 * Query location first, then matching client locations; rebuilt by the observer on each
	 * manager change.
	 */
	private Collection<IRepositoryWorkspaceLocation> locations;
	/**
	 * Created at most once per page and removed again in dispose.
	 */
	private Observer clientLocationObserver;
	private IRepositoryTextSearchResultContentProvider contentProvider;
	protected RepositoryTextSearchResult searchResult;
	/**
	 * Last client location the user picked, kept across rebuilds of the combo so it is reselected
	 * while it is still listed.
	 */
	private IRepositoryWorkspaceClientLocation lastWorkspaceLocation = null;
	
	@Override
	protected void elementsChanged(Object[] objects) {
		// Null or empty change lists are ignored, and nothing happens until a viewer has been
		// configured and a provider exists.
		if(objects != null && objects.length > 0){
			if(contentProvider != null){
				contentProvider.update(objects);
				resultViewer.refresh();
			}
		}
	}
	
	@Override
	public void setElementLimit(Integer limit) {
		// A null limit becomes -1, which the provider treats as no limit because it only applies
		// values above zero.
		if(contentProvider != null){
			contentProvider.setLimit(limit != null? limit.intValue() : -1);
		}
		super.setElementLimit(limit);
	}
	
	@Override
	protected void clear() {
		// The viewer is refreshed so the emptied node list is shown at once.
		if(contentProvider != null){
			contentProvider.clear();
			resultViewer.refresh();
		}
	}

	protected void configureTreeViewer(TreeViewer viewer) {
		// create the contentProvider here
		if(contentProvider != null)
			contentProvider.dispose();
		// Each configure call disposes the previous provider and builds a fresh one; its
		// constructor reads the current limit through getLimit.
		contentProvider = new RepositoryTextSearchResultTreeContentProvider(this);
		initResultViewer(viewer);
		// sort resource ids by name, ignoring case
		viewer.setComparator(new ViewerComparator(){

			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Resource ids sort by name ignoring case, so "abc" comes before "Abd"; any other
				// pair falls back to the default label-based ordering.
				if(e1 instanceof RepositoryResourceId && e2 instanceof RepositoryResourceId){
					RepositoryResourceId r1 = (RepositoryResourceId) e1;
					RepositoryResourceId r2 = (RepositoryResourceId) e2;
					return r1.getName().compareToIgnoreCase(r2.getName());
				}
				return super.compare(viewer, e1, e2);
			}

		});
		resultViewer = viewer;
	}
	
	protected void configureTableViewer(TableViewer viewer) {
		// create the contentProvider here
		if(contentProvider != null)
			contentProvider.dispose();
		contentProvider = new RepositoryTextSearchResultTableContentProvider(this);
		initResultViewer(viewer);
		resultViewer = viewer;
	}
	
	private void initResultViewer(ColumnViewer viewer){
		viewer.setContentProvider(contentProvider);
		viewer.setLabelProvider(new RepositoryBrowserLabelProvider());
		// Treats two result nodes with equal resource ids as the same element, so a node rebuilt
		// by a content provider maps to the viewer item of the earlier node with that id.
		viewer.setComparer(new IElementComparer() {
			
			public int hashCode(Object element) {
				if(element instanceof RepositorySearchResultNode)
					return ((RepositorySearchResultNode) element).getResourceId().hashCode();
				// Hash codes follow the same rule as equals: nodes hash by resource id, everything
				// else by its own hashCode.
				return element.hashCode();
			}
			
			public boolean equals(Object first, Object second) {
				if(first instanceof RepositorySearchResultNode && second instanceof RepositorySearchResultNode){
					RepositoryResourceId idA = ((RepositorySearchResultNode) first).getResourceId();
					RepositoryResourceId idB = ((RepositorySearchResultNode) second).getResourceId();
					return idA.equals(idB);
				}else
					return first.equals(second);
			}
		});
	}

	@Override
	public void setInput(ISearchResult newSearch, Object viewState) {		
		// A null input skips the location setup and goes straight to the base class.
		if (newSearch != null) {
			searchResult = (RepositoryTextSearchResult) newSearch;
			getWorkspaceLocations(searchResult);
			// Relies on workspaceViewer having been created already by createTreeViewer or
			// createTableViewer.
			IRepositoryWorkspaceLocation firstWorkspaceLocation = initWorkspaceViewer();
			// be careful because this method is called before the elementsRemoved/Added/Modified methods are called, so
			// we need to set the selectedWorkspaceLocation here.
			selectedWorkspaceLocation = firstWorkspaceLocation;
			// Each new input caps the provider at 1000 files, which makes it rebuild its node
			// list.
			setElementLimit(Integer.valueOf(1000));
		}
		super.setInput(newSearch, viewState);
	}
	
	/**
	 * Chooses the scope to select. It takes the last client location the user picked if it is
	 * still listed, otherwise the first client location in the list, otherwise the first entry.
	 * For example, with [Q, C1, C2] and last pick C2 it selects C2; once C2 is removed it selects
	 * C1. The list must not be empty; filterLocations always puts the query location in it.
	 */
	protected IRepositoryWorkspaceLocation initWorkspaceViewer(){
		workspaceViewer.setInput(locations);
		IRepositoryWorkspaceLocation workspaceLocationToSelect = lastWorkspaceLocation;
		if(workspaceLocationToSelect == null || !locations.contains(lastWorkspaceLocation)){
			workspaceLocationToSelect = locations.iterator().next(); // get the first of the list
			for(IRepositoryWorkspaceLocation nextWorkspaceLocation : locations){
				if(nextWorkspaceLocation instanceof IRepositoryWorkspaceClientLocation){
					workspaceLocationToSelect = nextWorkspaceLocation;
					break;
				}
			}
		}
		// workspaceViewer selection is set from the search page because I want to manipulate the
		// the element (e.g getWorkspaceLocation) before the search is executed, and in order to
		// achieve that the page needs to handle the selection in the viewer.
		workspaceViewer.setSelection(new StructuredSelection(workspaceLocationToSelect));
		// The chosen location is returned so setInput can store it as the selected scope.
		return workspaceLocationToSelect;
	}

	/**
	 * Any earlier composite is disposed first, so switching between tree and table layouts does
	 * not stack controls.
	 */
	protected TreeViewer createTreeViewer(Composite parent) {
		disposeViewerComposite();

		viewerComposite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(viewerComposite);

		// Created before the viewer so the one-column grid places the combo above the results.
		createWorkspaceViewer();

		TreeViewer treeViewer = new TreeViewer(viewerComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(treeViewer.getControl());
		return treeViewer;
	}

	/**
	 * If locations are already known from an earlier input, the new combo is filled and given a
	 * selection straight away.
	 */
	protected void createWorkspaceViewer() {
		workspaceViewer = new ScopeComboViewer(viewerComposite, 
				Messages.RepositoryTextSearchResultPage_OpenFilesInWorkspace_xfld, null);
		if(locations != null){
			workspaceViewer.setInput(locations);
			initWorkspaceViewer();
		}
		workspaceViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {
				// Assumes the combo holds only IRepositoryWorkspaceLocation elements.
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				IRepositoryWorkspaceLocation firstElement = (IRepositoryWorkspaceLocation) selection.getFirstElement();
				selectedWorkspaceLocation = firstElement;
				// Only client locations are remembered; picking a location that is not a client
				// location keeps the earlier remembered one.
				if(selectedWorkspaceLocation instanceof IRepositoryWorkspaceClientLocation)
					lastWorkspaceLocation = (IRepositoryWorkspaceClientLocation) selectedWorkspaceLocation;
				// Setting null first makes reapplying the same selection count as a change for the
				// viewer's listeners, so they re-evaluate against the new scope.
				ISelection currentSelection = resultViewer.getSelection();
				// this seems a workaround, it should be enough set in each case. Basically is to enforce an update. 
				// The next lines avoids to "enforce" an update of the viewer, NOT only setting the selection!.
				resultViewer.setSelection(null);
				resultViewer.setSelection(currentSelection);
			}
			
		});
		// Only the combo grows horizontally; the result viewer below takes the remaining height.
		GridDataFactory.swtDefaults().grab(true, false).applyTo(workspaceViewer.getControl());
	}

	private void disposeViewerComposite() {
		if (viewerComposite != null)
			viewerComposite.dispose();
	}

	/**
	 * Same layout as createTreeViewer: the old composite is disposed, and a scope combo is created
	 * above a table that fills the rest.
	 */
	protected TableViewer createTableViewer(Composite parent) {
		disposeViewerComposite();

		viewerComposite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(viewerComposite);

		createWorkspaceViewer();

		TableViewer tableViewer = new TableViewer(viewerComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableViewer.getControl());
		return tableViewer;
	}
	
	/**
	 * Appends a note built from the limit and the total file count when the result holds more
	 * files than the limit.
	 */
	@Override
	public String getLabel() {
		String label = super.getLabel();
		int numberOfElements = 0;
		if(getInput() != null)
			numberOfElements = getInput().getElements().length;
		// With limit 1000 and 1500 files the message is bound with 1000 and 1500. With a limit of
		// zero or less, or 1000 files or fewer, the label is unchanged.
		if(getElementLimit().intValue() > 0 && numberOfElements > getElementLimit().intValue())
			label += NLS.bind(Messages.RepositoryTextSearchResultPage_ShowingFiles_xmsg, getElementLimit(), numberOfElements);
		return label;
	}

	/**
	 * Under a busy cursor, syncs the inactive version of the matched file into the selected scope,
	 * then rescans the local file for matches. The rescanned matches replace the given one in the
	 * search result. Returns the first new match, or null when the file did not resolve, the
	 * rescan found nothing, or an exception was reported.
	 */
	protected Match syncFile(final Match match) {
		// One-slot array so the anonymous runnable can hand its result back through a final local.
		final Match[] resultMatch = new Match[1];

		final IRepositoryFile repositoryFile = (IRepositoryFile) match.getElement();

		try {
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					// Two work units: one for the sync and one for the content rescan.
					monitor.beginTask(Messages.RepositoryTextSearchResultPage_syncingFile_xmsg, 2);
					try {
						IRepositoryResourceResolverService service = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
						IRepositoryResourceResolverService.IResolutionResult result = service.syncFileVersion(getWorkspaceLocation(), repositoryFile.getId(), -1, VersionType.INACTIVE, new SubProgressMonitor(monitor, 1));
						IFile file = (IFile) result.getEclipseWorkspaceResource();
						if (file != null) {
							RepositoryTextSearchResult.RepositoryTextSearchEditorMatchAdapter matchAdapter = (RepositoryTextSearchResult.RepositoryTextSearchEditorMatchAdapter) searchResult.getEditorMatchAdapter();
							Match[] matches = matchAdapter.getMatchesFromFileContent(file, repositoryFile, new SubProgressMonitor(monitor, 1));
							// The old match is only removed when the rescan yields matches, so an
							// empty rescan leaves the result unchanged.
							if (matches != null && matches.length > 0) {
								searchResult.removeMatch(match);
								searchResult.addMatches(matches);
								resultMatch[0] = matches[0];
							}
						}
					} finally {
						monitor.done();
					}
				}
			});
		} catch (Exception e) {
			// Any failure, including exceptions wrapped by the progress service, is reported as an
			// error status and the method returns null.
			StatusManager.getManager().handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getMessage(), e));
		}
		return resultMatch[0];
	}
	
	/**
	 * Same sync as syncFile, but it passes the whole monitor and returns only the resolved URI;
	 * null if an exception was reported.
	 */
	protected URI syncFileStore(final IRepositoryFile repositoryFile) {
		final URI[] uri = new URI[1];
		
		try {
			PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					IRepositoryResourceResolverService service = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
					IRepositoryResourceResolverService.IResolutionResult result = service.syncFileVersion(getWorkspaceLocation(), repositoryFile.getId(), -1, VersionType.INACTIVE, monitor);
					uri[0] = result.getUri();
				}
			});
		} catch (Exception e) {
			StatusManager.getManager().handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getMessage(), e));
		}
		
		return uri[0];
	}
	
	/**
	 * Package nodes report no matches of their own, and file nodes report every match stored for
	 * their repository file.
	 */
	@Override
	public Match[] getDisplayedMatches(Object element) {
		if(element  instanceof RepositorySearchResultFileNode){
			IRepositoryFile repositoryFile = ((RepositorySearchResultFileNode)element).getRepositoryFile();
			return searchResult.getMatches(repositoryFile);
		}else if(element instanceof RepositorySearchResultPackageNode)
			// avoid including the number of matches of the package
			return new Match[0];
		return super.getDisplayedMatches(element);
	}
	
	/**
	 * For a package node the count is the number of file nodes under it, not the total of their
	 * matches; three files with two matches each display 3.
	 */
	@Override
	public int getDisplayedMatchCount(Object element) {
		if(element  instanceof RepositorySearchResultFileNode){
			IRepositoryFile repositoryFile = ((RepositorySearchResultFileNode)element).getRepositoryFile();
			return searchResult.getMatches(repositoryFile).length;
		}else if(element instanceof RepositorySearchResultPackageNode){
			Set<RepositorySearchResultFileNode> fileNodes = ((RepositorySearchResultPackageNode)element).getFileNodes();
			return fileNodes.size();
		}
		return super.getDisplayedMatchCount(element);
	}

	/**
	 * File-level matches are first synced and replaced by the first match found in the content,
	 * with that match's offset and length. A repository file is then looked up locally in the
	 * selected scope. An existing local file is opened with the match range selected; otherwise
	 * the active version is opened through the navigation service.
	 */
	@Override
	protected void showMatch(Match match, int currentOffset, int currentLength, boolean activate) throws PartInitException {
		if (SemanticMatch.isFileMatch(match)) {
			Match newMatch = syncFile(match);
			if (newMatch != null) {
				match = newMatch;
				currentOffset = newMatch.getOffset();
				currentLength = newMatch.getLength();
			}
		}

		// Stays null for elements that are neither repository files nor workspace files, and then
		// nothing is opened.
		IFile syncFile = null;
		Object element = match.getElement();
		if(element instanceof IRepositoryFile){
			IRepositoryResourceResolverService service = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
			syncFile = (IFile) service.getLocalResource(selectedWorkspaceLocation, ((IRepositoryFile)element).getId());
		}else if(element instanceof IFile)
			syncFile = (IFile) element;
		// A workspace file that does not exist falls through without opening anything, since the
		// fallback only handles repository files.
		if(syncFile != null && syncFile.exists())
			openAndSelect(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), syncFile, match.getOffset(), match.getLength(), false);
		else if(element instanceof IRepositoryFile){
			IRepositoryNavigationService navigationService = (IRepositoryNavigationService) ToolsServiceFactory.getInstance().getService(IRepositoryNavigationService.class);
			navigationService.openEditor(((IRepositoryFile)element).getId(), -1 , VersionType.ACTIVE, getWorkspaceLocation());
		}			
	}

	/**
	 * Fills locations for the given result and, on the first call only, registers the observer
	 * that keeps them current. The observer captures the query location and the manager of the
	 * search it was created for.
	 */
	private void getWorkspaceLocations(RepositoryTextSearchResult searchResult){
		if(searchResult != null){
			RepositoryTextSearchQuery query = (RepositoryTextSearchQuery) searchResult.getQuery();
			final IRepositoryWorkspaceLocation queryWorkspaceLocation = query.getWorkspaceLocation();
			final IRepositoryWorkspaceClientLocationManager clientLocationManager = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();

			Set<IRepositoryWorkspaceClientLocation> allLocations = clientLocationManager.getRepositoryWorkspaceClientLocations();
			if(clientLocationObserver == null){
				clientLocationObserver = new Observer() {

					@Override
					public void update(Observable o, Object event) {
						// Recomputes the filtered list from the manager, then applies the event:
						// type 1 adds its location, type 2 removes it, and other types change
						// nothing further.
						locations = filterLocations(queryWorkspaceLocation, clientLocationManager.getRepositoryWorkspaceClientLocations());
						// Assumes every notification passes an IWorkspaceChangeEvent.
						IRepositoryWorkspaceClientLocationManager.IWorkspaceChangeEvent workspaceEvent = (IRepositoryWorkspaceClientLocationManager.IWorkspaceChangeEvent)event;
						switch (workspaceEvent.getType()) {
							case 1:
								locations.add(workspaceEvent.getWorkspaceLocation());
								break;
							case 2:
								locations.remove(workspaceEvent.getWorkspaceLocation());
								break;
						}

						// asyncExec runs the combo update on the UI thread, whatever thread
						// notified the observer; it is skipped if no combo exists yet.
						Display.getDefault().asyncExec(new Runnable(){
							public void run() {
								if(workspaceViewer != null){
									workspaceViewer.setInput(locations);
									initWorkspaceViewer();
								}
							}
						});
					}
				};

				clientLocationManager.addObserver(clientLocationObserver);
			}
			locations = filterLocations(queryWorkspaceLocation, allLocations);
		}
	}

	/**
	 * Returns the query location followed by each client location whose destination equals the
	 * query's; with the query on destination D and clients C1 on D and C2 on E, the result is
	 * [query, C1]. The query location and its destination must not be null.
	 */
	protected Collection<IRepositoryWorkspaceLocation> filterLocations(IRepositoryWorkspaceLocation queryWorkspaceLocation, Set<IRepositoryWorkspaceClientLocation> locations) {
		Collection<IRepositoryWorkspaceLocation> result = new ArrayList<IRepositoryWorkspaceLocation>();

		result.add(queryWorkspaceLocation);
		IDestination destination = queryWorkspaceLocation.getDestination();
		for (IRepositoryWorkspaceLocation workspaceLocation : locations) {
			if (destination.equals(workspaceLocation.getDestination())) {
				result.add(workspaceLocation);
			}
		}

		return result;
	}

	@Override
	public void dispose() {
		IRepositoryWorkspaceClientLocationManager clientLocationManager = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();
		// Unregisters the observer so the manager stops updating this page after it is gone.
		clientLocationManager.deleteObserver(clientLocationObserver);
		super.dispose();
	}
	
	@Override
	protected void fillContextMenu(IMenuManager mgr) {
	    super.fillContextMenu(mgr);

	    // Adds a push item for the open command at the start of the "group.open" menu group.
	    CommandContributionItemParameter parameters = new CommandContributionItemParameter(getSite(), "com.sap.ndb.studio.dwb.team.ui.commands.open", "com.sap.ndb.studio.dwb.team.ui.commands.open", CommandContributionItem.STYLE_PUSH);
	    
	    mgr.prependToGroup("group.open", new CommandContributionItem(parameters));
	}

	@Override
	protected void handleOpen(OpenEvent event) {
		// An open event runs the same open command as the context menu, and only while its handler
		// is enabled.
		IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		ICommandService commandService = (ICommandService)getSite().getService(ICommandService.class);
		
		Command command = commandService.getCommand("com.sap.ndb.studio.dwb.team.ui.commands.open");
		IHandler handler = command.getHandler();
		if (handler.isEnabled()) {
			try {
				handlerService.executeCommand("com.sap.ndb.studio.dwb.team.ui.commands.open", null);
			} catch (Exception e) {
				// Failures while executing the command are reported as an error status rather than
				// thrown.
				StatusManager.getManager().handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getMessage(), e));
			}
		}
	}

	@Override
	public IRepositoryWorkspaceLocation getWorkspaceLocation() {
		return selectedWorkspaceLocation;
	}

	/**
	 * Maps a null element limit to -1; new content providers read this value when they are
	 * constructed.
	 */
	public int getLimit() {
		Integer elementLimit = getElementLimit();
		return elementLimit != null? elementLimit.intValue() : -1;
	}
	
}
