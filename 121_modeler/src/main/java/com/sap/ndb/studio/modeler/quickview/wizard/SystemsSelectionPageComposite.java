/*
 * Builds a single-selection tree for choosing a folder, SAP system or unbroken link from the
 * global DataModel tree. createComposite creates the viewer, and the listener methods and
 * getTreeViewer need it to have run first, because treeViewer stays null until then. The nested
 * content provider reads both children and parents from DataModel.getTree() rather than from the
 * elements themselves. The viewer sorts with AnalyticalObjectsSorter and expands every level as
 * soon as its input is set.
 */
package com.sap.ndb.studio.modeler.quickview.wizard;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class SystemsSelectionPageComposite {

	private Composite parent;
	private TreeViewer treeViewer;

	public SystemsSelectionPageComposite(Composite parent) {
		this.parent = parent;
	}

	/**
	 * Builds the composite under the constructor's parent and returns it. Each call creates a new
	 * viewer and overwrites treeViewer, so listeners added before a second call stay on the old
	 * viewer.
	 */
	public Composite createComposite() {

		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Tree
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.heightHint = 200;
		gridData.minimumHeight = 200;
		gridData.widthHint = 400;
		gridData.verticalAlignment = GridData.FILL;

		// SINGLE means at most one node can be selected, so selection listeners see zero or one
		// element.
		int style = SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER;
		treeViewer = new TreeViewer(mainComposite, style);
		final Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));

		// set the content provider for tree viewer.
		treeViewer.setContentProvider(new TargetConnectionContentProvider());

		// set the label provider for tree viewer.
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());

		// set the sorter for sorting the objects in tree viewer
		treeViewer.setSorter(new AnalyticalObjectsSorter());

		// The input is the whole data model tree, and getElements turns it into its root container
		// as the only top-level node.
		treeViewer.setInput(DataModel.getTree());

		// expand all.
		treeViewer.expandAll();

		// set help for the composite
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite, "com.sap.ndb.studio.bi.help.import_connection_devloper_mode_context");

		return mainComposite;
	}

	/**
	 * Content provider for the import target connection selection tree.
	 * 
	 */
	@SuppressWarnings({ "all" })
	public class TargetConnectionContentProvider implements ITreeContentProvider {

		// Keeps the tree structure but drops any element that is not a folder, a system or a link.
		@Override
		public Object[] getChildren(Object element) {
			// An ITree has only its root as a child, so the root container becomes a visible node.
			if (element instanceof ITree) {
				return new Object[] { ((ITree) element).getRoot() };
			} else if (element instanceof IContainer) {

				Collection<IElement> children;
				ArrayList<IElement> list = new ArrayList<IElement>();
				// Children are looked up in the global tree each time, so the viewer shows the
				// model's current state.
				children = DataModel.getTree().getChildren((IContainer) element);

				// The runtime class is tested, so subtypes of IFolder and ISAPSystem count too. A
				// link is shown only when linkIsBroken() is false. Any other child is skipped.
				for (IElement child : children) {
					if (IFolder.class.isAssignableFrom(child.getClass())) {
						list.add(child);
					} else if (ISAPSystem.class.isAssignableFrom(child.getClass())) {
						list.add(child);
					} else if (child instanceof ILink && !((ILink) child).linkIsBroken()) {
						list.add(child);
					}
				}
				return list.toArray(new IElement[list.size()]);
			}
			// Elements that are neither trees nor containers, such as systems and links, have no
			// children, so they are leaves.
			return new Object[] {};
		}

		@Override
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof IElement) {
				// The parent is resolved through the global tree, so elements outside it have no
				// parent here.
				return DataModel.getTree().getParent((IElement) element);
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// The full filtered child list is computed just to test emptiness. A container whose
			// children are all filtered out is shown without an expand arrow.
			Object[] children = getChildren(element);
			if (children.length > 0) {
				return true;
			}
			return false;
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}
	}

	/**
	 * Both listener methods delegate to treeViewer and fail if createComposite has not run.
	 */
	public void addSelectionChangedListener(ISelectionChangedListener selectionChangedListener) {
		treeViewer.addSelectionChangedListener(selectionChangedListener);
	}

	public void addDoubleClickListener(IDoubleClickListener doubleClickListener) {
		treeViewer.addDoubleClickListener(doubleClickListener);
	}

	public TreeViewer getTreeViewer() {
		return treeViewer;
	}
}
