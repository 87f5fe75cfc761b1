/*
 * Shows a flat set of repository file IDs as a package tree in a virtual checkbox tree with
 * tri-state checkboxes. When input is set, the content provider builds a map from each package to
 * its sorted children, and the lazy viewer pulls nodes from that map by index. The inner
 * check-state listener pushes a new state down through created tree items and then recomputes
 * checked and grayed state up the ancestor chain. It also re-fires each change to listeners
 * registered on this wrapper. getChecked maps fully checked items back to input file IDs, and
 * expandAll expands either directly or package by package inside a runnable context.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.viewers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckable;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("deprecation")
public class RepositoryContentCheckboxViewer implements ICheckable {

	/**
	 * Compared with the number of input files, not tree nodes: with 100 files expandAll expands
	 * directly, with 101 it uses the runnable.
	 */
	public static final int EXPAND_ALL_IN_RUNNABLE_DEFAULT_THRESHOLD = 100;

	/**
	 * Created with SWT.VIRTUAL, so tree items exist only after the lazy content provider has
	 * materialized them; testFindItem and item-based recursion reach only those items.
	 */
	private final CheckboxTreeViewer checkboxTreeViewer;
	/**
	 * Used only by expandAll for large inputs, where run(true, true, ...) forks the work and
	 * allows cancellation.
	 */
	protected IRunnableContext runnableContext;
	protected final TreeViewerContentProvider contentProvider;
	protected final TreeViewerCheckStateListener checkStateListener;
	/**
	 * Receives the events fired during check propagation; the internal listener is added directly
	 * to the tree viewer and is not in this list, so re-fired events never re-enter it.
	 */
	private final ListenerList checkStateListeners = new ListenerList();


	/**
	 * Orders resource IDs by the depth of their package, shallowest first, then by natural order.
	 * When a file is compared with a package, the package is measured by its parent: file x in a.b
	 * (2 segments) against package a.b.c (3 segments, trimmed to a.b) gives depth 2 for both, so
	 * compareTo decides between these two children of a.b.
	 */
	public static class SegmentCountComparator implements Comparator<RepositoryResourceId> {

		public int compare(RepositoryResourceId o1, RepositoryResourceId o2) {
			// mix of files and packages only for comparison of files and packages on the SAME level
			boolean hybrid = (o1 instanceof RepositoryFileId) ^ (o2 instanceof RepositoryFileId);
			RepositoryPackageId p1 = getPackageId(o1, hybrid);
			RepositoryPackageId p2 = getPackageId(o2, hybrid);
			int comparison = p1.getSegmentCount() - p2.getSegmentCount();
			if (comparison != 0) {
				return comparison;
			}
			return o1.compareTo(o2);
		}

		//need to ensure we are working on the same hierarchy level, necessary in case of comparing just the files
		private RepositoryPackageId getPackageId(RepositoryResourceId o1, boolean hybrid) {
			if (o1 instanceof RepositoryFileId) {
				return ((RepositoryFileId) o1).getPackageId();
			}
			RepositoryPackageId packageId = (RepositoryPackageId) o1;
			// A package with no segments is returned unchanged rather than trimmed further.
			if(hybrid && packageId.getSegmentCount() > 0){
				return packageId.removeLastSegments(1);
			}
			return (RepositoryPackageId) o1; 
		}

	}


	/**
	 * Uses the workbench label decorator around the plain label provider so that team decorations
	 * appear on nodes.
	 */
	public RepositoryContentCheckboxViewer(Composite parent, IRunnableContext runnableContext) {
		this(parent, new DecoratingLabelProvider(new TreeViewerLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()), runnableContext);
	}

	protected RepositoryContentCheckboxViewer(Composite parent, IBaseLabelProvider labelProvider, IRunnableContext runnableContext) {
		this.runnableContext = runnableContext;
		contentProvider = new TreeViewerContentProvider();
		checkStateListener = new TreeViewerCheckStateListener();
		// SWT.VIRTUAL pairs with the ILazyTreeContentProvider, which fills children on demand
		// through updateElement and updateChildCount.
		checkboxTreeViewer = new CheckboxTreeViewer(parent, SWT.CHECK | SWT.BORDER | SWT.MULTI | SWT.VIRTUAL);
		checkboxTreeViewer.setContentProvider(contentProvider);
		checkboxTreeViewer.addCheckStateListener(checkStateListener);
		checkboxTreeViewer.setLabelProvider(labelProvider);
	}


	public CheckboxTreeViewer getTreeViewer() {
		return checkboxTreeViewer;
	}

	/**
	 * Setting input triggers inputChanged on the content provider, which rebuilds the package map
	 * before any node is requested.
	 */
	public void setInput(Set<RepositoryFileId> input) {
		checkboxTreeViewer.setInput(input);
	}

	@SuppressWarnings("unchecked" )
	public Set<RepositoryFileId> getInput() {
		Set<RepositoryFileId> input = new HashSet<RepositoryFileId>();
		
		for (Object inputObject : (Set<Object>) checkboxTreeViewer.getInput()) {
			input.add((RepositoryFileId) inputObject);
		}
		
		return input;
	}

	public Control getControl() {
		return checkboxTreeViewer.getControl();
	}

	/**
	 * Check the subtree below (and including) a resourceId.
	 * 
	 * @param resourceId
	 *            resourceId to check
	 */
	public void checkSubtree(RepositoryResourceId resourceId) {
		checkStateListener.setSubtreeChecked(resourceId, true);
		checkStateListener.checkParent(resourceId);
	}

	/**
	 * Collapse all
	 */
	public void collapseAll() {
		// Collapses only visible expanded elements by setting the expanded flag on their existing
		// TreeItems; nothing happens once the tree is disposed.
		if (!checkboxTreeViewer.getTree().isDisposed()) {
			Object[] visibleExpandedElements = checkboxTreeViewer.getVisibleExpandedElements();

			for (Object repositoryResourceId : visibleExpandedElements) {
				Widget widget = checkboxTreeViewer.testFindItem(repositoryResourceId);
				if (widget instanceof TreeItem) {
					((TreeItem) widget).setExpanded(false);
				}
			}
			return;
		}
	}

	/**
	 * Expand entire tree using the default threshold
	 */
	public void expandAll() {
		expandAll(EXPAND_ALL_IN_RUNNABLE_DEFAULT_THRESHOLD);
	}
	/**
	 * Expand entire tree.
	 * 
	 * @param expandInRunnableThreshold
	 *            threshold beyond which expansion is done in a runnable
	 */
	public void expandAll(int expandInRunnableThreshold) {
		try {
			// The InvocationTargetException path logs the runnable's underlying cause, and an
			// InterruptedException from user cancellation leaves the tree partly expanded.
			if (getInput().size() <= expandInRunnableThreshold) {
				checkboxTreeViewer.expandAll();
			} else {
				runnableContext.run(true, true, new TreeViewerExpandRunnable());
			}
		} catch (InvocationTargetException e) {
			DwbTeamUiPlugin.getLogger().log(null, e.getTargetException());
		} catch (InterruptedException ie) {
			// user cancellation, ignore
		}
	}

	/**
	 * Check all
	 */
	public void checkAll() {
		if (!checkboxTreeViewer.getTree().isDisposed()) {
			// Top-level nodes are the children of ROOT in the content provider's map; without
			// input or with empty input the map has no such entry and nothing is changed.
			List<RepositoryResourceId> rootIds = contentProvider.childrenMap.get(RepositoryPackageId.ROOT);
			if (rootIds == null || rootIds.isEmpty()) {
				return;
			}

			for (RepositoryResourceId repositoryResourceId : rootIds) {
				// Reaches only created items below each root; children created later pick up the
				// checked state from their parent in updateElement.
				checkStateListener.setSubtreeChecked(repositoryResourceId, true);
				checkStateListener.setSubtreeGrayed(repositoryResourceId, false);
			}
		}
	}

	/**
	 * Uncheck all
	 */
	public void uncheckAll() {
		if (!checkboxTreeViewer.getTree().isDisposed()) {
			List<RepositoryResourceId> rootIds = contentProvider.childrenMap.get(RepositoryPackageId.ROOT);
			if (rootIds == null || rootIds.isEmpty()) {
				return;
			}

			for (RepositoryResourceId repositoryResourceId : rootIds) {
				checkStateListener.setSubtreeChecked(repositoryResourceId, false);
				checkStateListener.setSubtreeGrayed(repositoryResourceId, false);
			}
		}
	}

	/**
	 * Get checked file IDs.
	 * 
	 * @return set of checked file IDs
	 */
	public Set<RepositoryFileId> getChecked() {
		// Collects the topmost fully checked items, then keeps every input file that matches one
		// of them, either as the same file ID or as a file whose package starts with the checked
		// package. Example: checked package a.b selects a file in a.b.c because a.b is a prefix of
		// a.b.c. This also covers files whose tree items were never created.
		Set<RepositoryFileId> result = new HashSet<RepositoryFileId>();
		Set<TreeItem> checkedTreeItems = new HashSet<TreeItem>();
		getCheckedTreeItemsRecursively(checkboxTreeViewer.getTree().getItems(), checkedTreeItems);
		for (RepositoryFileId fileId : getInput()) {
			for (TreeItem treeItem : checkedTreeItems) {
				RepositoryResourceId resourceId = (RepositoryResourceId) treeItem.getData();
				if (resourceId instanceof RepositoryFileId && resourceId.equals(fileId)) {
					result.add(fileId);
				}
				if (resourceId instanceof RepositoryPackageId) {
					RepositoryPackageId packageId = (RepositoryPackageId) resourceId;
					if (packageId.isPrefixOf(fileId.getPackageId())) {
						result.add(fileId);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Stops descending at a checked, non-grayed item because its whole subtree counts as selected;
	 * grayed or unchecked items are searched further. Items with null data are virtual
	 * placeholders that have not been filled yet.
	 */
	private void getCheckedTreeItemsRecursively(TreeItem[] items, Set<TreeItem> result) {
		for (TreeItem child : items) {
			if (child.getData() == null) {
				// placeholder dummy node
				continue;
			}
			if (child.getChecked() && !child.getGrayed()) {
				result.add(child);
			} else {
				getCheckedTreeItemsRecursively(child.getItems(), result);
			}
		}
	}

	/**
	 * checkAll, uncheckAll and the expand runnable still read the map of the original
	 * contentProvider, which is filled only while that provider is the viewer's provider.
	 */
	public void setContentProvider(IContentProvider provider) {
		checkboxTreeViewer.setContentProvider(provider);
	}

	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		checkboxTreeViewer.setLabelProvider(labelProvider);
	}

	public void addCheckStateListener(ICheckStateListener listener) {
		// Because the listener is registered in both places, it gets the user's direct events from
		// the viewer and the propagated events from fireCheckStateChanged.
		checkStateListeners.add(listener);

		// also delegate to checkbox tree viewer
		checkboxTreeViewer.addCheckStateListener(listener);
	}

	public void removeCheckStateListener(ICheckStateListener listener) {
		checkStateListeners.remove(listener);

		// also delegate to checkbox tree viewer
		checkboxTreeViewer.removeCheckStateListener(listener);
	}

	public boolean getChecked(Object element) {
		return checkboxTreeViewer.getChecked(element);
	}

	public boolean setChecked(Object element, boolean state) {
		return checkboxTreeViewer.setChecked(element, state);
	}

	private void fireCheckStateChanged(final CheckStateChangedEvent event) {
		// Iterates over a snapshot array, and runs each listener in SafeRunnable so that an
		// exception in one listener is handled and the others still receive the event.
		Object[] listeners = checkStateListeners.getListeners();
		for (Object element : listeners) {
			final ICheckStateListener l = (ICheckStateListener) element;
			SafeRunnable.run(new SafeRunnable() {
				public void run() {
					l.checkStateChanged(event);
				}
			});
		}
	}

	protected static class TreeViewerContentProvider implements ILazyTreeContentProvider {

		/**
		 * Maps each package to its direct children (subpackages and files), with ROOT holding the
		 * top level. A child's position in its list is the index the virtual viewer asks for in
		 * updateElement.
		 */
		protected final Map<RepositoryPackageId, List<RepositoryResourceId>> childrenMap = new HashMap<RepositoryPackageId, List<RepositoryResourceId>>();
		//contains file IDs of files in the UI
		protected Set<RepositoryFileId> input = new HashSet<RepositoryFileId>();
		protected CheckboxTreeViewer viewer;

		public void dispose() {
		}

		/**
		 * Keeps the viewer for later replace and setChildCount calls. A null input leaves the map
		 * empty and sets the file set to null.
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			this.viewer = (CheckboxTreeViewer) viewer;
			childrenMap.clear();
			if (newInput != null) {
				if (input == null) {
					input = new HashSet<RepositoryFileId>();
				} else {
					input.clear();
				}
				// Each element must be a RepositoryFileId; any other type fails on the cast.
				for (Object newInputElement : (Collection<?>) newInput) {
					RepositoryFileId fileId = (RepositoryFileId) newInputElement;
					// input is RepositoryFileIds!
					input.add(fileId);
					splitIntoPackageIds(fileId);
				}

				for (List<RepositoryResourceId> list : childrenMap.values()) {
					// Sorting fixes the index order the lazy viewer sees. Within one package's
					// list, files and trimmed subpackages have equal depth, so order comes from
					// compareTo.
					Collections.sort(list, new SegmentCountComparator());
				}
			} else {
				input = null;
			}
		}

		/**
		 * Puts packages before files, compares two IDs of the same kind by natural order, and
		 * treats any other combination as equal.
		 */
		protected static class RepositoryResourceIdComparator implements Comparator<RepositoryResourceId> {
			public int compare(RepositoryResourceId o1, RepositoryResourceId o2) {
				if (o1 instanceof RepositoryPackageId && o2 instanceof RepositoryPackageId) {
					return o1.compareTo(o2);
				}

				if (o1 instanceof RepositoryFileId && o2 instanceof RepositoryFileId) {
					return o1.compareTo(o2);
				}

				if (o1 instanceof RepositoryPackageId && o2 instanceof RepositoryFileId) {
					return -1;
				}

				if (o1 instanceof RepositoryFileId && o2 instanceof RepositoryPackageId) {
					return 1;
				}

				return 0;
			}
		}

		/**
		 * Splits a file ID into package IDs recursively and adds them to the map which is used for lookup.
		 * 
		 * @param fileId
		 *            file ID to split
		 */
		protected void splitIntoPackageIds(RepositoryFileId fileId) {
			// add parent package
			RepositoryPackageId parentPackageId = fileId.getPackageId();
			// Example: a file in a.b.c is added under a.b.c, then the loop adds a.b.c under a.b,
			// a.b under a, and a under ROOT. The contains checks keep shared packages from being
			// listed twice when many files share ancestors.
			List<RepositoryResourceId> list = childrenMap.get(parentPackageId);
			if (list == null) {
				list = new ArrayList<RepositoryResourceId>();
				childrenMap.put(parentPackageId, list);
			}

			if (!list.contains(fileId)) {
				list.add(fileId);
			}

			// create package id tree
			while (!RepositoryPackageId.ROOT.equals(parentPackageId)) {
				RepositoryPackageId childPackageId = parentPackageId;
				parentPackageId = parentPackageId.removeLastSegments(1);

				list = childrenMap.get(parentPackageId);
				if (list == null) {
					list = new ArrayList<RepositoryResourceId>();
					childrenMap.put(parentPackageId, list);
				}

				if (!list.contains(childPackageId)) {
					list.add(childPackageId);
				}
			}
		}


		public Object getParent(Object element) {
			if (element instanceof RepositoryResourceId) {
				// Parent lookup is delegated to ResourceIdUtil and does not use childrenMap.
				return ResourceIdUtil.getParentPackage((RepositoryResourceId) element);
			}
			return null;
		}

		public void updateElement(Object parent, int index) {

			List<RepositoryResourceId> list = null;
			// A parent that is not a resource ID is the input set itself, which stands for ROOT.
			if (parent instanceof RepositoryResourceId) {
				list = childrenMap.get((RepositoryResourceId) parent);
			} else {
				list = childrenMap.get(RepositoryPackageId.ROOT);
			}

			if (list != null) {
				// The index must be below the child count that updateChildCount gave the viewer
				// for this parent, which is the same list's size.
				RepositoryResourceId repositoryResourceId = list.get(index);
				viewer.replace(parent, index, repositoryResourceId);
				// Passing -1 never equals a list size, so a package child always gets its child
				// count set and shows an expander.
				updateChildCount(repositoryResourceId, -1);
				// A newly created child inherits its parent's checked state, which is how lazily
				// created items follow an earlier check of an ancestor.
				if (viewer.getChecked(parent)) {
					viewer.setChecked(repositoryResourceId, true);
				}
			} else {
				DwbTeamUiPlugin.getLogger().log("No children list found for parent " + parent, null, IStatus.WARNING);
			}
		}

		/**
		 * Files are leaves and are skipped. An element that is neither a package nor a file is the
		 * input root and maps to ROOT. setChildCount is called only when the count differs.
		 */
		public void updateChildCount(Object element, int currentChildCount) {
			List<RepositoryResourceId> list = null;
			if (element instanceof RepositoryPackageId) {
				list = childrenMap.get((RepositoryResourceId) element);
			} else if (element instanceof RepositoryFileId) {
				return;
			} else {
				list = childrenMap.get(RepositoryPackageId.ROOT);
			}
			if (list != null) {
				int length = list.size();
				if (currentChildCount != length) {
					viewer.setChildCount(element, length);
				}
			}
		}
	}

	protected static final class TreeViewerLabelProvider extends LabelProvider {

		private ResourceManager resourceManager;

		/**
		 * Created on first image request; it holds the images built from descriptors and releases
		 * them in dispose.
		 */
		private ResourceManager getResourceManager() {
			if (resourceManager == null) {
				resourceManager = new LocalResourceManager(JFaceResources.getResources());
			}
			return resourceManager;
		}

		@Override
		public void dispose() {
			if (resourceManager != null) {
				resourceManager.dispose();
				resourceManager = null;
			}
			super.dispose();
		}

		@Override
		public String getText(Object element) {
			if (element instanceof RepositoryFileId) {
				return ((RepositoryFileId) element).getName();
			} else if (element instanceof RepositoryPackageId) {
				return ((RepositoryPackageId) element).getLastSegment();
			}
			return null;
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof RepositoryFileId) {
				RepositoryFileId fileId = (RepositoryFileId) element;
				// The file's icon comes from the editor registry by file name, so it matches the
				// editor associated with that name.
				ImageDescriptor imageDescriptor = PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(fileId.getName());
				Image image = (Image) getResourceManager().get(imageDescriptor);
				return image;
			}
			if (element instanceof RepositoryPackageId) {
				return DwbTeamUiPlugin.getDefault().getImage("$nl$/icons/full/obj16/repository_package_node.gif");
			}
			return null;
		}
	}

	protected class TreeViewerCheckStateListener implements ICheckStateListener {

		/**
		 * Handles only events whose source is a CheckboxTreeViewer. Events re-fired by this
		 * wrapper reach only wrapper listeners, not this one.
		 */
		public void checkStateChanged(CheckStateChangedEvent event) {
			boolean checked = event.getChecked();
			Object element = event.getElement();
			Object source = event.getSource();
			if (source instanceof CheckboxTreeViewer) {
				// treat multiple check events if mouse overlaps multi-selection
				ISelection selection = checkboxTreeViewer.getSelection();
				Collection<RepositoryResourceId> selectedIds = new HashSet<RepositoryResourceId>();
				if (selection instanceof IStructuredSelection) {
					@SuppressWarnings("unchecked")
					List<Object> selectedElements = ((IStructuredSelection) selection).toList();
					for (Object selectedElement : selectedElements) {
						selectedIds.add((RepositoryResourceId) selectedElement);
					}
				}
				RepositoryResourceId currentResourceId = (RepositoryResourceId) element;
				selectedIds.add(currentResourceId);

				for (RepositoryResourceId resourceId : selectedIds) {
					boolean isGrayed = checkboxTreeViewer.getGrayed(resourceId);
					// Clicking a grayed node resolves it to fully checked, and checked then stays
					// true for the remaining IDs in this loop.
					if (isGrayed) {
						checked = true;
					}
					// Sets the check state, clears gray on the subtree, and only then recomputes
					// ancestors, since checkParent derives their state from these children.
					setSubtreeChecked(resourceId, checked);
					setSubtreeGrayed(resourceId, false);
					checkParent(resourceId);
				}
			}
		}

		/**
		 * Recurses through created TreeItems only, firing an event for every node it sets. A
		 * placeholder child with null data ends that branch at the null check.
		 */
		private void setSubtreeChecked(RepositoryResourceId resourceId, boolean checked) {
			if (resourceId != null) {
				checkboxTreeViewer.setChecked(resourceId, checked);
				Widget widget = checkboxTreeViewer.testFindItem(resourceId);
				fireCheckStateChanged(new CheckStateChangedEvent(checkboxTreeViewer, resourceId, checked));
				if (widget instanceof TreeItem) {
					TreeItem item = (TreeItem) widget;
					TreeItem[] children = item.getItems();
					for (TreeItem child : children) {
						setSubtreeChecked((RepositoryResourceId) child.getData(), checked);
					}
				}
			}
		}

		private void setSubtreeGrayed(RepositoryResourceId resourceId, boolean grayed) {
			if (resourceId != null) {
				checkboxTreeViewer.setGrayed(resourceId, grayed);
				Widget widget = checkboxTreeViewer.testFindItem(resourceId);
				if (widget instanceof TreeItem) {
					TreeItem item = (TreeItem) widget;
					TreeItem[] children = item.getItems();
					for (TreeItem child : children) {
						setSubtreeGrayed((RepositoryResourceId) child.getData(), grayed);
					}
				}
			}
		}

		/**
		 * Derives the parent's state from its children's items: any grayed child, or a mix of
		 * checked and unchecked children, makes the parent gray-checked. All unchecked leaves it
		 * unchecked and not grayed, and all checked makes it checked and not grayed. The loop
		 * breaks as soon as both kinds are seen. It then repeats one level up until a top-level
		 * item, which has no parent item.
		 */
		private void checkParent(RepositoryResourceId resourceId) {
			Widget widget = checkboxTreeViewer.testFindItem(resourceId);
			if (widget instanceof TreeItem) {
				TreeItem item = (TreeItem) widget;
				TreeItem parentItem = item.getParentItem();
				if (parentItem != null) {
					TreeItem[] children = parentItem.getItems();
					boolean checkedFound = false;
					boolean uncheckedFound = false;
					for (TreeItem childItem : children) {
						if (childItem.getGrayed()) {
							checkedFound = true;
							uncheckedFound = true;
							break;
						}

						if (childItem.getChecked()) {
							checkedFound = true;
							if (uncheckedFound) {
								break;
							}
						} else {
							uncheckedFound = true;
							if (checkedFound) {
								break;
							}
						}
					}

					RepositoryResourceId parentResourceId = (RepositoryResourceId) parentItem.getData();

					if (checkedFound && uncheckedFound) {
						checkboxTreeViewer.setGrayChecked(parentResourceId, true);
					} else if (!checkedFound && uncheckedFound) {
						checkboxTreeViewer.setGrayChecked(parentResourceId, false);
					} else if (checkedFound && !uncheckedFound) {
						checkboxTreeViewer.setGrayed(parentResourceId, false);
						checkboxTreeViewer.setChecked(parentResourceId, true);
					}
					// A grayed parent is reported with checked true because checkedFound is set in
					// that case.
					fireCheckStateChanged(new CheckStateChangedEvent(checkboxTreeViewer, parentResourceId, checkedFound));
					checkParent(parentResourceId);
				}
			}
		}
	}

	/**
	 * Expands one level per package, visiting packages in depth order so each parent is expanded
	 * before its subpackages. Work is the package count plus one unit for sorting, and
	 * cancellation is checked before each package.
	 */
	private class TreeViewerExpandRunnable implements IRunnableWithProgress {

		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			Set<RepositoryPackageId> packages = contentProvider.childrenMap.keySet();
			monitor.beginTask(Messages.ActivateAllFilesDialog_expandingPackages_xmsg, packages.size() + 1);
			List<RepositoryPackageId> sorted = new ArrayList<RepositoryPackageId>(packages);
			Collections.sort(sorted, new SegmentCountComparator());
			monitor.worked(1);
			for (final RepositoryPackageId currentPackageId : sorted) {
				monitor.worked(1);

				if (monitor.isCanceled()) {
					monitor.done();
					return;
				}

				monitor.subTask(currentPackageId.getName());
				// Tree access must happen on the UI thread, so each expansion runs there
				// synchronously. The disposed check covers the control being closed while the
				// runnable is still working.
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						if (!checkboxTreeViewer.getTree().isDisposed()) {
							checkboxTreeViewer.expandToLevel(currentPackageId, 1);
						}
					}
				});
			}
			monitor.done();
		}
	}

	public Object[] getVisibleExpandedElements(){
		return checkboxTreeViewer.getVisibleExpandedElements();
	}

	public void reveal(Object elementOrTreePath){
		checkboxTreeViewer.reveal(elementOrTreePath);
	}

	public void expandToLevel(Object elementOrTreePath, int level){
		checkboxTreeViewer.expandToLevel(elementOrTreePath, level);
	}

}
