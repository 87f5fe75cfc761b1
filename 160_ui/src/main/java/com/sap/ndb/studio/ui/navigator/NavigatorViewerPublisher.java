/*
 * Applies navigator operations to one JFace TreeViewer. NavigatorContentProvider registers an
 * instance as an OSGi INavigatorPublisher, so NavigatorModelPublisher's broadcasts reach it. Each
 * operation checks its arguments and the viewer on the calling thread, then posts the tree change
 * with asyncExec to the workbench display thread. The viewer is checked again there because it may
 * have been disposed or replaced in between.
 */
package com.sap.ndb.studio.ui.navigator;

import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.PlatformUI;

public class NavigatorViewerPublisher extends NavigatorViewerPublisherAdapter {
	/**
	 * Posted runnables read this field when they run, not when they are posted. A setViewer call
	 * in between sends the change to the new viewer.
	 */
	private TreeViewer viewer;

	public NavigatorViewerPublisher(TreeViewer viewer) {
		this.viewer = viewer;
	}

	public void setViewer(TreeViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void addElement(final INavigatorElement element) {
		if (element == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		// The parent is looked up on the calling thread. If getParent returns null, the whole tree
		// is refreshed. With a content provider that is not an ITreeContentProvider, nothing
		// happens.
		IContentProvider contentProvider = viewer.getContentProvider();
		if (contentProvider instanceof ITreeContentProvider) {
			final Object parent = ((ITreeContentProvider) contentProvider)
					.getParent(element);
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				public void run() {
					if (viewer == null || viewer.getTree().isDisposed()) {
						return;
					}
					refresh(parent);
				}
			});
		}
	}

	@Override
	public void deleteElement(final INavigatorElement element) {
		if (this.viewer == null || this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				// Removes only the element's item, without asking the content provider for
				// children again.
				viewer.remove(element);
			}
		});
	}

	@Override
	public void refreshElement(final INavigatorElement element) {
		if (this.viewer == null || this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				// A null element refreshes the whole tree.
				refresh(element);
			}
		});
	}

	@Override
	public void updateElement(final INavigatorElement element) {
		if (element == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				// Updates the item's label and image without changing structure. Null properties
				// means every property.
				viewer.update(element, null);
			}
		});
	}

	@Override
	public void moveElement(final INavigatorElement element,
			final INavigatorElement source, final INavigatorElement target) {
		// Source may be null, and then the whole tree is refreshed. Target is required.
		if (element == null || target == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				refresh(source);
				refresh(target);
			}
		});
	}

	@Override
	public void expandElement(final INavigatorElement element) {
		if (element == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				// Level 1 reveals only the element's direct children.
				viewer.expandToLevel(element, 1);
			}
		});
	}

	@Override
	public void collapseElement(final INavigatorElement element) {
		if (element == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				viewer.collapseToLevel(element, 1);
			}
		});
	}

	@Override
	public void toggleElement(final INavigatorElement element) {
		if (element == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				// The state is read when the runnable runs, so two toggles posted in a row cancel
				// out.
				viewer.setExpandedState(element,
						!viewer.getExpandedState(element));
			}
		});
	}

	@Override
	public void selectElement(final INavigatorElement element) {
		if (element == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				viewer.setSelection(new StructuredSelection(element));
			}
		});
	}

	@Override
	public void selectElements(final IStructuredSelection selection) {
		if (selection == null || this.viewer == null
				|| this.viewer.getTree().isDisposed()) {
			return;
		}

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (viewer == null || viewer.getTree().isDisposed()) {
					return;
				}
				viewer.setSelection(selection);
			}
		});
	}

	/**
	 * Null means the whole tree. Every caller reaches this inside an asyncExec runnable, so it
	 * runs on the display thread.
	 */
	private void refresh(Object element) {
		if (element == null) {
			viewer.refresh();
		} else {
			viewer.refresh(element);
		}
	}
}
