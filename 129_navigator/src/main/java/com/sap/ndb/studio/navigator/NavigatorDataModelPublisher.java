/*
 * Turns data model change notifications into TreeViewer updates. Every callback, the operation
 * hooks aside, first checks that a viewer is set and its tree is not disposed. It then posts the
 * viewer work to the workbench display thread with asyncExec and checks the same condition again
 * inside the runnable, because the tree can be disposed before the runnable runs. Adds and moves
 * refresh the affected containers, deletes remove the element, and the operation hooks only
 * relabel the operation's element. A container that is an IRoot always causes a full refresh.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.PlatformUI;

public class NavigatorDataModelPublisher extends DataModelPublisherAdapter {
	
	/**
	 * Replaceable through setViewer; while it is null, every callback does nothing.
	 */
	private TreeViewer viewer;
	
	public NavigatorDataModelPublisher(TreeViewer viewer) {
		this.viewer = viewer;
	}
	
	public void setViewer(TreeViewer viewer) {
		this.viewer = viewer;
	}
	
	@Override
	public void addElement(IElement element) {
		
		if (element != null && viewer != null && !viewer.getTree().isDisposed()) {
			// The parent is looked up on the calling thread, before posting; an element with no
			// parent triggers no refresh.
			final IContainer parent = DataModel.getTree().getParent(element);
			if(parent != null) {
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (viewer != null && !viewer.getTree().isDisposed()) {
							refreshContainer(parent);
						}
					}
				});
			}
		}
	}
	
	@Override
	public void deleteElement(final IElement element) {
		
		if (viewer != null && !viewer.getTree().isDisposed()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (viewer != null && !viewer.getTree().isDisposed()) {
						viewer.remove(element);
					}
				}
			});
		}
	}
	
	@Override
	public void refreshElement(final IElement element) {
		
		if (element != null && viewer != null && !viewer.getTree().isDisposed()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (viewer != null && !viewer.getTree().isDisposed()) {
						try {
							// mark the element being refreshed while the refresh runs
							viewer.setData("NAVIGATOR_REFRESH", element); //$NON-NLS-1$
							// Refreshing an IRoot means refreshing the whole tree; any other
							// element refreshes only its own subtree.
							if (element instanceof IRoot) {
								viewer.refresh();
							} else {
								viewer.refresh(element);
							}
						} finally {
							// Cleared in finally so the marker does not outlive a refresh that
							// throws.
							viewer.setData("NAVIGATOR_REFRESH", null); //$NON-NLS-1$
						}
					}
				}
			});
		}
	}
	
	@Override
	public void updateElement(final IElement element) {
		
		if (element != null && viewer != null && !viewer.getTree().isDisposed()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (viewer != null && !viewer.getTree().isDisposed()) {
						// A null property list asks for a full label update of this item without
						// refreshing its children.
						viewer.update(element, null);
					}
				}
			});
		}
	}
	
	@Override
	public void moveElement(final IElement element, final IContainer source, final IContainer target) {
		
		if (element != null && target != null && viewer != null && !viewer.getTree().isDisposed()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (viewer != null && !viewer.getTree().isDisposed()) {
						// Both containers are refreshed, so the element disappears from the source
						// and appears under the target.
						refreshContainer(source);
						refreshContainer(target);
					}
				}
			});
		}
	}
	
	@Override
	public void expandElement(final IElement element) {
		
		if (element != null && viewer != null && !viewer.getTree().isDisposed()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (viewer != null && !viewer.getTree().isDisposed()) {
						// Expands only one level below the element.
						viewer.expandToLevel(element, 1);
					}
				}
			});
		}
	}
	
	@Override
	public void collapseElement(final IElement element) {
		
		if (element != null && viewer != null && !viewer.getTree().isDisposed()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (viewer != null && !viewer.getTree().isDisposed()) {
						viewer.collapseToLevel(element, 1);
					}
				}
			});
		}
	}
	
	@Override
	public void operationAboutToRun(IDataModelOperation anOperation) {
		// Operation start and end only update the element's label; the tree structure is not
		// refreshed.
		updateElement(anOperation.getElement());
	}
	
	@Override
	public void operationDone(IDataModelOperation anOperation) {
		updateElement(anOperation.getElement());
	}
	
	/**
	 * Called only from runnables posted to the display thread; an IRoot maps to a full refresh
	 * because the content provider shows the root's children, not the root itself, at the top
	 * level.
	 */
	private void refreshContainer(IContainer container) {
		
		if (container instanceof IRoot) {
			viewer.refresh();
		} else {
			viewer.refresh(container);
		}
	}
}
