/*
 * Shows alias holders as a flat, single-selection tree in a resizable child shell and exposes its
 * selection as a JFace selection provider. setItems wraps each holder in a TreeElement under a
 * hidden ParentElement root, which becomes the viewer input, then stretches the tree over the
 * whole shell, sizes the shell to fit and gives the tree focus. The listener methods forward to
 * the viewer or its Tree widget, so callers react to picks and key traversal on the tree directly.
 */
package com.sap.ndb.studio.rules.editor.dt.celleditors;

import com.sap.brms.rom.edit.IAliasHolder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

public class TreeListPopupSelector implements ISelectionProvider {
	private Shell parent;
	private Shell ttShell;
	private TreeViewer viewer;
	private ParentElement invisibleRoot;
	private IAliasHolder[] items;

	public TreeListPopupSelector(Shell parentShell) {
		this.parent = parentShell;
		this.ttShell = new Shell(parentShell, SWT.RESIZE);
		FormLayout layout = new FormLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		ttShell.setLayout(layout);
		this.viewer = new TreeViewer(ttShell, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
		viewer.setContentProvider(new ContentProvider());
		viewer.setLabelProvider(new LabelProvider());
		viewer.getControl().setBackground(ttShell.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
	}

	/**
	 * items must not be null, since the loop would throw; each call builds a new root and replaces
	 * the viewer input.
	 */
	public void setItems(IAliasHolder[] items,boolean bSort) {
		this.items = items;
		if(bSort)
			this.viewer.setSorter(new ClassMemberTreeSorter()  );
		// The root has no alias holder, so its children print only their own alias.
		this.invisibleRoot = new ParentElement(null);
		for (IAliasHolder alHolder : items) {
			TreeElement element = new TreeElement();
			element.setAlHolder(alHolder);
			this.invisibleRoot.addChild(element);
		}
		viewer.setInput(invisibleRoot);
		// Attachments at 0 and 100 percent with zero offsets pin all four edges, so the tree grows
		// with the shell.
		FormData fd = new FormData();
		fd.top = new FormAttachment(0, 0);
		fd.left = new FormAttachment(0, 0);
		fd.bottom = new FormAttachment(100, 0);
		fd.right = new FormAttachment(100, 0);
		viewer.getControl().setLayoutData(fd);
		// Sizes the shell to the tree's preferred size before packing it.
		this.ttShell.setSize(this.viewer.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT, true));
		this.ttShell.pack(true);
		viewer.getControl().forceFocus();
	}

	public void addTraverseListener(TraverseListener tl) {
		this.viewer.getControl().addTraverseListener(tl);
	}

	public void removeTraverseListener(TraverseListener tl) {
		this.viewer.getControl().removeTraverseListener(tl);
	}

	public void addSelectionListener(SelectionListener sl) {
		this.viewer.getTree().addSelectionListener(sl);
	}

	public void removeSelectionListener(SelectionListener sl) {
		this.viewer.getTree().removeSelectionListener(sl);
	}

	public Shell getShell() {
		return this.ttShell;
	}

	public Tree getTree() {
		return this.viewer.getTree();
	}

	
	public void addSelectionChangedListener(ISelectionChangedListener scl) {
		this.viewer.addSelectionChangedListener(scl);
	}

	
	public void removeSelectionChangedListener(ISelectionChangedListener scl) {
		this.viewer.removeSelectionChangedListener(scl);
	}

	/**
	 * Returns null when the first selected element is a ParentElement; otherwise it returns the
	 * viewer's selection, which may be empty.
	 */
	public ISelection getSelection() {
		ISelection sel = this.viewer.getSelection();
		IStructuredSelection ssel = (IStructuredSelection) sel;
		Object o = ssel.getFirstElement();
		if (o instanceof ParentElement)
			return null;
		return sel;
	}
	
	public void setSelection(ISelection sel){
		this.viewer.setSelection(sel);
	}

	public void dispose() {
		// The guard makes a second call do nothing.
		if(this.ttShell != null && !this.ttShell.isDisposed()){
			ttShell.setVisible(false);
			ttShell.dispose();
		}
	}

	/**
	 * Reports children even when its list is empty, so the viewer may show an expand marker on it.
	 */
	private class ParentElement extends TreeElement {
		private List children;

		public ParentElement(IAliasHolder alHolder) {
			this.children = new ArrayList();
			setAlHolder(alHolder);
		}

		public void addChild(TreeElement child) {
			this.children.add(child);
			child.setParent(this);
		}

		public TreeElement[] getChildren() {
			// Returns a new array on each call, so callers cannot change the child list through
			// it.
			return (TreeElement[]) this.children.toArray(new TreeElement[this.children.size()]);
		}

		public boolean hasChildren() {
			return true;
		}
	}

	private class ContentProvider implements IStructuredContentProvider, ITreeContentProvider {
		/**
		 * Ignores its argument and reads the root field, which setItems also passes to setInput.
		 */
		public Object[] getElements(Object parent) {
			return getChildren(TreeListPopupSelector.this.invisibleRoot);
		}

		public Object[] getChildren(Object parent) {
			if (parent instanceof ParentElement) {
				return ((ParentElement) parent).getChildren();
			}
			return new Object[0];
		}

		public Object getParent(Object child) {
			if (child instanceof TreeElement) {
				return ((TreeElement) child).getParent();
			}
			return null;
		}

		public boolean hasChildren(Object parent) {
			if (parent instanceof TreeElement) {
				return ((TreeElement) parent).hasChildren();
			}
			return false;
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	private class LabelProvider extends org.eclipse.jface.viewers.LabelProvider {
		/**
		 * The label is the bare alias name; elements without a holder get null.
		 */
		public String getText(Object element) {
			if (element instanceof TreeElement) {
				TreeElement trElement = (TreeElement) element;
				if (trElement.getAlHolder() != null) {
					return trElement.getAlHolder().getAliasName();
				}
			}
			return null;
		}

		public Image getImage(Object element) {
			return null;
		}
	}	
		
	
	private class ClassMemberTreeSorter extends ViewerSorter {		
		/**
		 * Category 0 for parent nodes and 1 for leaves, so parents sort first.
		 */
		public int category(Object element) {
			if (element instanceof ParentElement) 
				return 0;
			else return 1;
		}
	}
	

}
