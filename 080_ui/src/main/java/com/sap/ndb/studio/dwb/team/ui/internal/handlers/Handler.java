/*
 * Supplies Eclipse command handlers with repository-aware helpers. Most protected methods in
 * Handler only delegate to the static Util class, which does the work and can also be called
 * without a handler instance. The main path goes from an execution event to its application
 * context, then to the current selection and active part, and ends in a repository resource set
 * whose elements all share one workspace location; if the selection yields nothing, the active
 * editor's file is used instead. Other helpers find and save dirty editors under given resources,
 * refresh only the topmost changed browser nodes in a UI job, look up change-tracking info from a
 * workbench service and build a handler that can retry a failed activation.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.EmptyChangeInfo;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryResolveRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.team.ui.dialogs.ActivationFailedDialog;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.search.RepositorySearchResultNode;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.IRetryActivateErrorHandlerCallback;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.RetryActivateErrorHandler;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.compare.CompareEditorInput;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.team.ui.synchronize.ISynchronizeModelElement;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.progress.UIJob;

/**
 * Abstract base for command handlers; subclasses still implement execute, and this class only adds
 * shared lookups of selection, parts, resources, dirty editors and change info.
 */
public abstract class Handler extends AbstractHandler {

	protected IWorkbenchPart getActivePart(ExecutionEvent event) {
		return Util.getActivePart(event);
	}

	protected IWorkbenchPage getActivePage(ExecutionEvent event) {
		return Util.getActivePage(event);
	}

	protected ISelection getSelectionFromContext(Object evaluationContext) {
		return Util.getSelectionFromContext(evaluationContext);
	}

	protected IWorkbenchPart getActivePartFromContext(Object evaluationContext) {
		return Util.getActivePartFromContext(evaluationContext);
	}

	/**
	 * Returns null when the event is null or its context yields no repository resources, so
	 * callers must check before using the set.
	 */
	protected RepositoryResourceSet<RepositoryResourceId> getRepositoryResourcesFromEvent(ExecutionEvent event) {
		return Util.getRepositoryResourcesFromEvent(event);
	}

	protected Set<IResource> getResourcesFromContext(Object evaluationContext) {
		return Util.getResourcesFromContext(evaluationContext);
	}

	protected RepositoryResourceSet<RepositoryResourceId> getRepositoryResourcesFromContext(Object evaluationContext) {
		return Util.getRepositoryResourcesFromContext(evaluationContext);
	}

	protected Set<IResource> getResourcesFromSelection(IWorkbenchPart part, ISelection selection) {
		return Util.getResourcesFromSelection(part, selection);
	}

	protected RepositoryResourceSet<RepositoryResourceId> getRepositoryResourcesFromSelection(ISelection selection,
			IWorkbenchPart part) {
		return Util.getRepositoryResourcesFromSelection(selection, part);
	}

	protected Set<RepositoryBrowserResourceNode> getBrowserResourceNodesFromContext(Object evaluationContext) {
		return Util.getBrowserResourceNodesFromContext(evaluationContext);
	}

	protected Set<RepositoryBrowserWorkspaceNode> getBrowserWorkspaceNodesFromSelection(ISelection selection) {
		return Util.getBrowserWorkspaceNodesFromSelection(selection);
	}

	protected Set<RepositoryBrowserResourceNode> getBrowserResourceNodesFromSelection(ISelection selection) {
		return Util.getBrowserResourceNodesFromSelection(selection);
	}

	/**
	 * Unchecked cast is sound because both branches keep the element type T of the input set.
	 */
	@SuppressWarnings("unchecked")
	protected <T extends RepositoryResourceId> RepositoryClientResourceSet<T> asClientResourceSet(
			RepositoryResourceSet<T> input) {
		// A set that is already client-side is returned as is, so no new wrapper is made.
		if (input instanceof RepositoryClientResourceSet) {
			return (RepositoryClientResourceSet<T>) input;
		}

		// Only a set whose location is a client location can be wrapped; a remote-only set is
		// rejected with IllegalArgumentException, and a null input fails with a
		// NullPointerException here.
		if (!(input.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation))
			throw new IllegalArgumentException("Given resource set requires client location, but has only remote one");

		return new RepositoryClientResourceSet<T>((IRepositoryWorkspaceClientLocation) input.getWorkspaceLocation(),
				input);
	}

	protected boolean saveDirtyEditors(Set<IFile> dirtyFiles, boolean confirm) {
		return Util.saveDirtyEditors(dirtyFiles, confirm);
	}

	/**
	 * Collects the open dirty editors whose files lie under the given repository resources, then
	 * saves only those.
	 */
	protected boolean saveDirtyEditors(RepositoryResourceSet<?> repositoryResources, boolean confirm) {
		Set<IFile> dirtyFiles = findDirtyFiles(repositoryResources);
		return saveDirtyEditors(dirtyFiles, confirm);
	}

	protected Set<IFile> findDirtyFiles(RepositoryResourceSet<?> repositoryResources) {
		// Remote workspaces have no local files open in editors, so an empty set is returned and
		// nothing is saved.
		if (!(repositoryResources.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation)) {
			// no need to search for dirty files in case of non-local workspace
			return Collections.emptySet();
		}

		IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) repositoryResources
				.getWorkspaceLocation();
		IPath workspacePath = clientLocation.getRootPath();

		Set<IPath> absoluteResourcePaths = new HashSet<IPath>();
		for (@SuppressWarnings("rawtypes")
		Iterator iterator = repositoryResources.iterator(); iterator.hasNext();) {
			RepositoryResourceId resourceId = (RepositoryResourceId) iterator.next();
			// Each resource id is turned into an absolute path under the client root; for example,
			// a root of /ws and an id path of pkg/a.hdbtable give /ws/pkg/a.hdbtable, and a
			// package id gives its folder path.
			absoluteResourcePaths.add(workspacePath.append(resourceId.toPath()));
		}

		return findDirtyFiles(absoluteResourcePaths);
	}

	/**
	 * Matches by path prefix, so a package path selects every dirty file below it, while a file
	 * path selects only that file.
	 */
	protected Set<IFile> findDirtyFiles(Set<IPath> absolutePathsToSearch) {
		Set<IFile> dirtyFiles = new HashSet<IFile>();

		Set<IFile> allDirtyFiles = findAllDirtyFiles();
		for (IFile dirtyFile : allDirtyFiles) {
			IPath absoluteDirtyFilePath = dirtyFile.getLocation();

			for (IPath absolutePathToSearch : absolutePathsToSearch) {
				if (absolutePathToSearch.isPrefixOf(absoluteDirtyFilePath)) {
					dirtyFiles.add(dirtyFile);
					// Stops at the first matching search path; the result is a set anyway, so this
					// only saves work.
					break;
				}
			}
		}

		return dirtyFiles;
	}

	/**
	 * Walks every window and every page, so dirty editors that are open outside the active page
	 * are found too.
	 */
	protected Set<IFile> findAllDirtyFiles() {
		Set<IFile> dirtyFiles = new HashSet<IFile>();

		IWorkbenchWindow[] workbenchWindows = PlatformUI.getWorkbench().getWorkbenchWindows();
		for (IWorkbenchWindow workbenchWindow : workbenchWindows) {
			IWorkbenchPage[] pages = workbenchWindow.getPages();
			for (IWorkbenchPage page : pages) {
				IEditorPart[] dirtyEditors = page.getDirtyEditors();
				for (IEditorPart editorPart : dirtyEditors) {
					IEditorInput editorInput = editorPart.getEditorInput();
					// Editors whose input cannot be adapted to an IFile, such as inputs that are
					// not workspace files, are skipped.
					if (editorInput instanceof IAdaptable) {
						IFile file = (IFile) ((IAdaptable) editorInput).getAdapter(IFile.class);
						if (file != null) {
							dirtyFiles.add(file);
						}
					}
				}
			}
		}

		return dirtyFiles;
	}

	/**
	 * Removes all the files that conflict with locally modified files and would have to be resolved.
	 */
	protected RepositoryResourceSet<RepositoryFileId> removeConflictingFiles(
			RepositoryResourceSet<RepositoryFileId> repositoryResources) {
		// Files that RepositoryResolveRunnable reports as needing a resolve are dropped from the
		// ids, and the rest go into a new set with the same workspace location.
		Set<RepositoryFileId> fileIds = repositoryResources.getFileIds();
		fileIds.removeAll(RepositoryResolveRunnable.getFileIdsToResolve(repositoryResources));
		return RepositoryRunnable.createRepositoryResources(repositoryResources.getWorkspaceLocation(), fileIds);
	}

	/**
	 * Refresh runs in a UIJob so that the viewer is touched only on the UI thread, whatever thread
	 * calls this method.
	 */
	protected static final void refreshBrowserNodesInViewer(final StructuredViewer viewer,
			final Collection<IRepositoryBrowserElementNode> nodesToRefresh) {
		UIJob job = new UIJob(Messages.RepositoryHandler_RefreshViewer_xmsg) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				// The viewer may be disposed between scheduling and running; refreshing a disposed
				// control would fail.
				if (!viewer.getControl().isDisposed()) {
					Collection<IRepositoryBrowserContainerNode> commonNodes = getCommonNodes(nodesToRefresh);

					// StructuredViewer.refresh(element) also refreshes the children, so refreshing
					// only the common roots covers every requested node without repeats.
					for (IRepositoryBrowserElementNode node : commonNodes) {
						viewer.refresh(node);
					}
				}
				return Status.OK_STATUS;
			}
		};
		job.schedule();
	}

	/**
	 * Helper class for determining common roots for a given list of nodes.
	 */
	static class CommonRootFinder {
		/**
		 * Maps each ancestor container to the set of added nodes found anywhere beneath it, so
		 * descendants of any node can be looked up in one step.
		 */
		Map<IRepositoryBrowserContainerNode, Set<IRepositoryBrowserElementNode>> map = new HashMap<IRepositoryBrowserContainerNode, Set<IRepositoryBrowserElementNode>>();
		/**
		 * Holds the container nodes that were added directly; only these can be returned as roots.
		 */
		Set<IRepositoryBrowserContainerNode> all = new HashSet<IRepositoryBrowserContainerNode>();

		public CommonRootFinder() {
		}

		/**
		 * A node that is not a container is replaced by its parent, so refreshing a file node
		 * refreshes the package that holds it.
		 */
		public CommonRootFinder(Collection<? extends IRepositoryBrowserElementNode> nodes) {
			for (IRepositoryBrowserElementNode node : nodes) {
				if (!(node instanceof IRepositoryBrowserContainerNode)) {
					node = node.getParentNode();
				}
				add((IRepositoryBrowserContainerNode) node);
			}
		}

		/**
		 * Records the node itself, then registers it under each ancestor up to the top of the
		 * tree, where getParentNode returns null.
		 */
		public final void add(IRepositoryBrowserContainerNode node) {
			all.add(node);
			for (IRepositoryBrowserContainerNode parentNode = node.getParentNode(); parentNode != null; parentNode = parentNode
					.getParentNode()) {
				addPair(parentNode, node);
			}
		}

		private void addPair(IRepositoryBrowserContainerNode virtualAncestor, IRepositoryBrowserElementNode concreteNode) {
			Set<IRepositoryBrowserElementNode> set = map.get(virtualAncestor);
			if (set == null) {
				set = new HashSet<IRepositoryBrowserElementNode>();
				map.put(virtualAncestor, set);
			}
			set.add(concreteNode);
		}

		/**
		 * Starts from every added node and removes each one that lies under another added node.
		 * Example: add package A and its child A/B; the map gives A to {A/B}, so A/B is removed
		 * and the result is {A}. Ancestors that were never added, such as the workspace node, are
		 * not looked up, so their entries do not remove anything. An empty finder gives an empty
		 * set.
		 */
		public Set<IRepositoryBrowserContainerNode> getCommonRoots() {
			Set<IRepositoryBrowserContainerNode> commonRoots = new HashSet<IRepositoryBrowserContainerNode>(all);

			for (IRepositoryBrowserElementNode concreteNode : all) {
				Set<IRepositoryBrowserElementNode> set = map.get(concreteNode);
				if (set != null) {
					commonRoots.removeAll(set);
				}
			}

			return commonRoots;
		}
	}

	/**
	 * The result holds only containers, because the constructor lifts non-container nodes to their
	 * parents.
	 */
	protected static Set<IRepositoryBrowserContainerNode> getCommonNodes(
			Collection<? extends IRepositoryBrowserElementNode> nodes) {
		CommonRootFinder rootFinder = new CommonRootFinder(nodes);
		return rootFinder.getCommonRoots();
	}

	protected IChangeInfo getChangeInfo(IShellProvider shellProvider, RepositoryResourceSet<?> repositoryResources) {
		return Util.getChangeInfo(shellProvider, repositoryResources);
	}

	/**
	 * Public static helpers, so code that is not a handler subclass can resolve selections and
	 * parts in the same way.
	 */
	public static class Util {

		/**
		 * Returns null when there is no event, no window or no active page.
		 */
		public static IWorkbenchPart getActivePart(ExecutionEvent event) {
			if (event != null) {
				IWorkbenchPage activePage = getActivePage(event);
				if (activePage != null) {
					return activePage.getActivePart();
				}
			}
			return null;
		}

		public static IWorkbenchPage getActivePage(ExecutionEvent event) {
			if (event != null) {
				IWorkbenchWindow activeWorkbenchWindow = getActiveWorkbenchWindow(event);
				if (activeWorkbenchWindow != null) {
					return activeWorkbenchWindow.getActivePage();
				}
			}
			return null;
		}

		/**
		 * Uses the event's window first and otherwise the workbench's active window, so the page
		 * is still found when the event carries no window variable.
		 */
		private static IWorkbenchWindow getActiveWorkbenchWindow(ExecutionEvent event) {
			if (event != null) {
				IWorkbenchWindow activeWorkbenchWindow = HandlerUtil.getActiveWorkbenchWindow(event);
				if (activeWorkbenchWindow != null) {
					return activeWorkbenchWindow;
				} else {
					// fall back to the workbench's active window
					return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				}
			}
			return null;
		}

		/**
		 * Reads the current selection from an evaluation context, or the selection held by an
		 * ActionContext; any other context, or a variable that is not an ISelection, gives null.
		 */
		public static ISelection getSelectionFromContext(Object evaluationContext) {
			if (evaluationContext instanceof IEvaluationContext) {
				Object variable = ((IEvaluationContext) evaluationContext).getVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME);
				if (variable instanceof ISelection)
					return (ISelection) variable;
			}
			if (evaluationContext instanceof ActionContext) {
				Object variable = ((ActionContext) evaluationContext).getSelection();
				if (variable instanceof ISelection)
					return (ISelection) variable;
			}
			return null;
		}

		/**
		 * Only evaluation contexts carry the active part; an ActionContext or any other object
		 * gives null.
		 */
		public static IWorkbenchPart getActivePartFromContext(Object appContext) {
			if (appContext instanceof IEvaluationContext) {
				Object variable = ((IEvaluationContext) appContext).getVariable(ISources.ACTIVE_PART_NAME);
				if (variable instanceof IWorkbenchPart)
					return (IWorkbenchPart) variable;
			}
			return null;
		}

		/**
		 * Handles plain file editor inputs and compare editors whose input adapts to a file input;
		 * any other input gives null.
		 */
		public static IFile getFile(IEditorPart editorPart) {
			if (editorPart != null) {
				IEditorInput editorInput = editorPart.getEditorInput();
				if (editorInput instanceof IFileEditorInput) {
					return ((IFileEditorInput) editorInput).getFile();
				} else if (editorInput instanceof CompareEditorInput) {
					IEditorInput adapter = (IEditorInput) ((CompareEditorInput) editorInput).getAdapter(IEditorInput.class);
					if (adapter instanceof IFileEditorInput) {
						return ((IFileEditorInput) adapter).getFile();
					}
				}
			}
			return null;
		}

		/**
		 * The event's application context is expected to be an evaluation context or an
		 * ActionContext; any other value gives null.
		 */
		public static RepositoryResourceSet<RepositoryResourceId> getRepositoryResourcesFromEvent(ExecutionEvent event) {
			if (event != null) {
				return getRepositoryResourcesFromContext(event.getApplicationContext());
			}
			return null;
		}

		/**
		 * Gives an empty set, never null, when the context has no selection or no active part.
		 */
		public static Set<IResource> getResourcesFromContext(Object evaluationContext) {
			Set<IResource> result = new HashSet<IResource>();

			if (evaluationContext instanceof IEvaluationContext) {
				ISelection selection = Util.getSelectionFromContext(evaluationContext);
				IWorkbenchPart activePart = Util.getActivePartFromContext(evaluationContext);

				if ((selection != null) && (activePart != null)) {
					result = Util.getResourcesFromSelection(activePart, selection);
				}
			}
			return result;
		}

		/**
		 * Only the evaluation-context branch can fall back to the active editor, because an
		 * ActionContext carries no part.
		 */
		public static RepositoryResourceSet<RepositoryResourceId> getRepositoryResourcesFromContext(Object evaluationContext) {
			if (evaluationContext instanceof IEvaluationContext) {
				ISelection selection = Util.getSelectionFromContext(evaluationContext);
				IWorkbenchPart activePart = Util.getActivePartFromContext(evaluationContext);
				return Util.getRepositoryResourcesFromSelection(selection, activePart);
			}

			else if (evaluationContext instanceof ActionContext) {
				ISelection selection = Util.getSelectionFromContext(evaluationContext);
				if (selection instanceof IStructuredSelection) {
					return Util.getRepositoryResourcesFromStructuredSelection((IStructuredSelection) selection);
				}
			}
			return null;
		}

		/**
		 * Returns an empty set unless the context is an evaluation context with a selection.
		 */
		public static Set<RepositoryBrowserResourceNode> getBrowserResourceNodesFromContext(Object evaluationContext) {
			Set<RepositoryBrowserResourceNode> result = new HashSet<RepositoryBrowserResourceNode>();
			if (evaluationContext instanceof IEvaluationContext) {
				ISelection selection = getSelectionFromContext(evaluationContext);
				if (selection != null) {
					result.addAll(getBrowserResourceNodesFromSelection(selection));
				}
			}
			return result;
		}

		/**
		 * Keeps only workspace nodes from a structured selection and ignores other elements; any
		 * other selection gives an empty set.
		 */
		public static Set<RepositoryBrowserWorkspaceNode> getBrowserWorkspaceNodesFromSelection(ISelection selection) {
			Set<RepositoryBrowserWorkspaceNode> result = new HashSet<RepositoryBrowserWorkspaceNode>();
			if (selection instanceof IStructuredSelection) {
				Iterator<?> iterator = ((IStructuredSelection) selection).iterator();
				while (iterator.hasNext()) {
					Object next = iterator.next();
					if (next instanceof RepositoryBrowserWorkspaceNode) {
						result.add((RepositoryBrowserWorkspaceNode) next);
					}
				}
				return result;
			}
			return result;
		}

		/**
		 * Keeps only browser resource nodes; mixed selections are filtered, not rejected.
		 */
		public static Set<RepositoryBrowserResourceNode> getBrowserResourceNodesFromSelection(ISelection selection) {
			Set<RepositoryBrowserResourceNode> result = new HashSet<RepositoryBrowserResourceNode>();
			if (selection instanceof IStructuredSelection) {
				Iterator<?> iterator = ((IStructuredSelection) selection).iterator();
				while (iterator.hasNext()) {
					Object next = iterator.next();
					if (next instanceof RepositoryBrowserResourceNode) {
						result.add((RepositoryBrowserResourceNode) next);
					}
				}
				return result;
			}
			return result;
		}

		/**
		 * Saving is done while the plugin's resource change listener skips processing, so the
		 * writes made by the save are not handled as outside changes.
		 */
		public static boolean saveDirtyEditors(final Collection<IFile> dirtyFiles, boolean confirm) {
			// The anonymous Runnable cannot assign a local variable, so the save result goes out
			// through this holder; it stays false if the runnable does not run.
			final AtomicBoolean success = new AtomicBoolean();
			DwbTeamUiPlugin.getDefault().getResourceChangeListener().executeWithoutResourceChangeProcessing(new Runnable() {
				@Override
				public void run() {
					success.set(IDE.saveAllEditors(dirtyFiles.toArray(new IFile[dirtyFiles.size()]), confirm));
				}
			});
			return success.get();
		}

		/**
		 * For views, each element is adapted to IResource first; an adapter that returns null
		 * drops the element. For editors, only the edited file is used, and other parts or
		 * non-structured selections give an empty set.
		 */
		private static Set<IResource> getResourcesFromSelection(IWorkbenchPart part, ISelection selection) {
			Set<IResource> result = new HashSet<IResource>();
			if (part instanceof IViewPart) {
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					for (Object element : structuredSelection.toList()) {
						if (element instanceof IAdaptable) {
							element = ((IAdaptable) element).getAdapter(IResource.class);
						}
						if (element instanceof IResource || element instanceof ISynchronizeModelElement) {
							if (element instanceof IResource) {
								result.add((IResource) element);
							} else if (element instanceof ISynchronizeModelElement) {
								result.add(((ISynchronizeModelElement) element).getResource());
							}
						}
					}
					return result;
				}
			} else if (part instanceof IEditorPart) {
				IFile file = getFile((IEditorPart) part);
				if (file != null) {
					result.add(file);
				}
			}
			return result;
		}

		/**
		 * Null means neither the selection nor the active editor could be mapped to resources in
		 * one workspace location.
		 */
		private static RepositoryResourceSet<RepositoryResourceId> getRepositoryResourcesFromSelection(ISelection selection,
				IWorkbenchPart part) {
			// try to get resources from the selection first
			RepositoryResourceSet<RepositoryResourceId> selectedRepositoryResources = null;
			if (selection instanceof IStructuredSelection) {
				IStructuredSelection structuredSelection = (IStructuredSelection) selection;
				selectedRepositoryResources = getRepositoryResourcesFromStructuredSelection(structuredSelection);
			}
			// if the selection yields no resources try to use the active editor directly
			if (selectedRepositoryResources == null && part instanceof IEditorPart) {
				IFile file = getFile((IEditorPart) part);
				if (file != null) {
					IRepositoryWorkspaceClientLocation workspaceClientLocation = HanaTeamProviderUtil
							.getWorkspaceClientLocation(file);
					// A file that belongs to no repository client location gives null here, not an
					// empty set.
					if (workspaceClientLocation != null) {
						RepositoryResourceId fileId = HanaTeamProviderUtil.toResourceId(file);
						selectedRepositoryResources = RepositoryRunnable.createRepositoryResources(workspaceClientLocation,
								Collections.singleton((RepositoryResourceId) fileId));
					}
				}
			}
			return selectedRepositoryResources;
		}

		/**
		 * Returns null when the selection is empty, when a workspace resource has no client
		 * location, when elements come from different locations, or when no element had a
		 * location. For example, two files from location L1 give a set of two ids, while one file
		 * from L1 and a browser node from L2 give null.
		 */
		public static RepositoryResourceSet<RepositoryResourceId> getRepositoryResourcesFromStructuredSelection(
				IStructuredSelection structuredSelection) {
			IRepositoryWorkspaceLocation commonWorkspaceLocation = null;
			Set<RepositoryResourceId> selectedResourceIds = new HashSet<RepositoryResourceId>();

			if (structuredSelection.isEmpty()) {
				return null;
			}

			// check if all selected nodes use the same workspace location
			for (Object element : structuredSelection.toList()) {
				IRepositoryWorkspaceLocation workspaceLocation = null;

				if (element instanceof IResource || element instanceof ISynchronizeModelElement) {
					IResource resource = null;
					if (element instanceof IResource) {
						resource = (IResource) element;
					} else if (element instanceof ISynchronizeModelElement) {
						resource = ((ISynchronizeModelElement) element).getResource();
					}
					workspaceLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(resource);

					// One unmapped local resource makes the whole selection unusable, not just
					// that element.
					if (workspaceLocation == null)
					{
						// no workspace location found for the resource
						return null;
					}

					// Resources that are neither files nor containers add no id but still count
					// toward the location check.
					if (resource instanceof IFile) {
						RepositoryFileId fileId = HanaTeamProviderUtil.toResourceId((IFile) resource);
						selectedResourceIds.add(fileId);
					} else if (resource instanceof IContainer) {
						RepositoryPackageId packageId = HanaTeamProviderUtil.toPackageId((IContainer) resource);
						selectedResourceIds.add(packageId);
					}
				}
				else if (element instanceof RepositoryBrowserResourceNode) {
					RepositoryBrowserResourceNode resourceNode = (RepositoryBrowserResourceNode) element;
					workspaceLocation = resourceNode.getWorkspaceNode().getWorkspaceLocation();

					// A selected workspace node stands for the whole workspace, so the root
					// package id is used.
					if (element instanceof RepositoryBrowserWorkspaceNode) {
						selectedResourceIds.add(RepositoryPackageId.ROOT);
					} else if (element instanceof RepositoryBrowserFileNode) {
						IRepositoryFile repositoryFile = ((RepositoryBrowserFileNode) element).getFile();
						RepositoryFileId fileId = repositoryFile.getId();
						selectedResourceIds.add(fileId);
					}

					else if (element instanceof RepositoryBrowserPackageNode) {
						RepositoryPackageId packageId = ((RepositoryBrowserPackageNode) element).getPackage().getId();
						selectedResourceIds.add(packageId);
					}
				} else if (element instanceof RepositoryFileHistoryRevision) {
					RepositoryFileHistoryRevision fileRevision = (RepositoryFileHistoryRevision) element;
					workspaceLocation = fileRevision.getWorkspaceLocation();
					selectedResourceIds.add(fileRevision.getFileId());
				} else if (element instanceof RepositorySearchResultNode) {
					selectedResourceIds.add(((RepositorySearchResultNode) element).getResourceId());
					workspaceLocation = ((RepositorySearchResultNode) element).getWorkspaceLocation();
				}

				// Element types that are not recognized give no location and are skipped without
				// affecting the check.
				if (workspaceLocation == null) {
					continue;
				}

				// The first location found becomes the reference, and every later location must be
				// equal to it.
				if (commonWorkspaceLocation == null) {
					commonWorkspaceLocation = workspaceLocation;
					continue;
				} else if (!commonWorkspaceLocation.equals(workspaceLocation)) {
					// not of the same repository workspace location
					return null;
				}
			}

			if (commonWorkspaceLocation == null) {
				return null;
			}

			return RepositoryRunnable.createRepositoryResources(commonWorkspaceLocation, selectedResourceIds);
		}

		/**
		 * Looks up the provider as a workbench service; this can be null when no provider is
		 * registered.
		 */
		private static IChangeTrackingProvider getChangeTrackingProvider() {
			return (IChangeTrackingProvider) PlatformUI.getWorkbench().getService(IChangeTrackingProvider.class);
		}

		/**
		 * Never returns null: an empty resource set, a missing provider or a null answer from the
		 * provider all give the shared EmptyChangeInfo instance.
		 */
		public static IChangeInfo getChangeInfo(IShellProvider shellProvider, RepositoryResourceSet<?> repositoryResources) {
			// The empty check comes before the service lookup, so an empty set never reaches the
			// provider.
			if (repositoryResources.isEmpty()) {
				return EmptyChangeInfo.INSTANCE;
			}

			IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();
			if (changeTrackingProvider == null) {
				return EmptyChangeInfo.INSTANCE;
			}

			// The ids are copied into a new set before being passed to the provider.
			Set<RepositoryResourceId> repositoryResourceIds = new HashSet<RepositoryResourceId>(Arrays
					.asList(repositoryResources.toArray(new RepositoryResourceId[0])));
			IDestination destination = repositoryResources.getWorkspaceLocation().getDestination();
			IChangeInfo changeInfo = changeTrackingProvider.getChangeInfo(repositoryResourceIds, destination,
					shellProvider.getShell());

			if (changeInfo == null) {
				return EmptyChangeInfo.INSTANCE;
			}

			return changeInfo;
		}

		/**
		 * The callback captures the shell provider and change info, so every retry job reuses the
		 * same change info.
		 */
		public static RetryActivateErrorHandler getRetryActivateErrorHandler(final IShellProvider shellProvider,
				final IChangeInfo changeInfo, RepositoryClientResourceSet<RepositoryFileId> repositoryResources) {
			IRetryActivateErrorHandlerCallback retryActivateErrorHandlerCallback = new IRetryActivateErrorHandlerCallback() {
				@Override
				public void getRetryOption(final List<ICheckResult> checkResults,
						final ActivationFailedDialog.ICloseCallback postProcess) {
					// syncExec runs the dialog code on the UI thread and blocks the calling thread
					// until it returns, so the check results are handled before the job continues.
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							ActivationFailedDialog.handleCheckResults(shellProvider.getShell(), postProcess, checkResults);
						}
					});
				}

				@Override
				public Job createJob(IErrorStatusHandler errorStatusHandler,
						RepositoryClientResourceSet<RepositoryFileId> repositoryResources, int activationFlags) {
					return JobFactory.getInstance().createActivateJob(repositoryResources, activationFlags, changeInfo,
							errorStatusHandler);
				}
			};
			// The outer resource set goes to the handler's constructor, separate from the set that
			// the callback's createJob later receives.
			return new RetryActivateErrorHandler(shellProvider, repositoryResources, retryActivateErrorHandlerCallback);
		}
	}
}
