package com.sap.ndb.studio.portal.ui.wizards;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.DrillDownComposite;

/**
 * The <code>ProjectBrowserComposite</code> class is used to select a
 * resource in the workspace.
 * 
 */

@SuppressWarnings("restriction")
public class ProjectBrowserComposite extends Composite {

	private Listener listener;
	private boolean allowNewContainerName = true;
	private IResource selectedResource;
	private Text containerNameField;
	TreeViewer treeViewer;
	/**
	 * This mirrors the text field so getContainerFullPath can read the path. It is only kept when
	 * allowNewContainerName is true.
	 */
	private String containerNameValue;

	private static final int SIZING_SELECTION_PANE_WIDTH = 320;
	private static final int SIZING_SELECTION_PANE_HEIGHT = 300;

	/**
	 * Creates a folder selection area composite with default label
	 * 
	 * @param parent
	 *            the parent control
	 * @param listener
	 *            the listener
	 */
	public ProjectBrowserComposite(Composite parent, Listener listener, boolean allowNewContainerName,
			IResource selectedResource) {
		this(parent, listener, allowNewContainerName, null, selectedResource);
	}

	/**
	 * Creates folder selection area composite with the specified label
	 * 
	 * @param parent
	 *            the parent control
	 * @param listener
	 *            the listener
	 * @param message
	 *            the label
	 */
	public ProjectBrowserComposite(Composite parent, Listener listener, boolean allowNewContainerName, String message,
			IResource selectedResource) {
		this(parent, listener, allowNewContainerName, message, selectedResource, SIZING_SELECTION_PANE_HEIGHT,
				SIZING_SELECTION_PANE_WIDTH);
	}

	/**
	 * Creates the folder selection area composite
	 * 
	 * @param parent
	 *            the parent control
	 * @param listener
	 *            a listener for the folder selection
	 * @param message
	 *            the text message for the label
	 * @param heightHint
	 *            the height hint for the tree of containers
	 * @param widthHint
	 *            the width hint for the tree of containers
	 */
	public ProjectBrowserComposite(Composite parent, Listener listener, boolean allowNewContainerName, String message,
			IResource selectedResource, int heightHint, int widthHint) {
		super(parent, SWT.NONE);
		this.listener = listener;
		this.allowNewContainerName = allowNewContainerName;
		this.selectedResource = selectedResource;
		if (message != null) {
			createContents(message, heightHint, widthHint, selectedResource);
		} else {
			createContents(null, heightHint, widthHint, selectedResource);
		}
	}

	/**
	 * Notifies that the selected container has changed.
	 * 
	 * @param container
	 *            the container selected
	 */
	public void containerSelectionChanged(IResource container) {
		containerSelectionChanged(container, true);
	}

	/**
	 * Notifies that the selected container has changed. Updates the container
	 * name field with the text of the new selection.
	 * 
	 * @param container
	 *            the container selected
	 */
	private void containerSelectionChanged(IResource container, boolean notifyListeners) {
		selectedResource = container;
		if (allowNewContainerName) {
			if (container == null) {
				containerNameField.setText("");//$NON-NLS-1$
			} else {
				// TextProcessor adds bidi markers for display. getContainerFullPath removes them
				// with deprocess before building the Path.
				String text = TextProcessor.process(container.getFullPath().makeRelative().toString());
				containerNameField.setText(text);
				containerNameField.setToolTipText(text);
			}
			containerNameValue = containerNameField.getText();
		}

		if (notifyListeners && listener != null) {
			// Tree changes reach the listener as SWT.Selection with this composite as the widget.
			// Edits to the text field reach the same listener as SWT.Modify, see 684.
			Event changeEvent = new Event();
			changeEvent.type = SWT.Selection;
			changeEvent.widget = this;
			listener.handleEvent(changeEvent);
		}
	}

	/**
	 * Creates the contents of the box.
	 * 
	 * @param message
	 */
	public void createContents(String message) {
		createContents(message, SIZING_SELECTION_PANE_HEIGHT, SIZING_SELECTION_PANE_WIDTH, null);
	}

	/**
	 * Creates the contents of the box.
	 * 
	 * @param message
	 * @param heightHint
	 * @param widthHint
	 */
	public void createContents(String message, int heightHint, int widthHint) {
		createContents(message, heightHint, widthHint, null);
	}

	/**
	 * Creates the box contents with the specified parameters.
	 * 
	 * @param message
	 *            the message
	 * @param heightHint
	 *            the height hint for the tree of containers
	 * @param widthHint
	 *            the width hint for the tree of containers
	 */
	protected void createContents(String message, int heightHint, int widthHint, IResource selectedResource) {

		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		setLayout(layout);
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// label for entry field
		if (message != null) {
			Label label = new Label(this, SWT.WRAP);
			label.setText(message);
			label.setFont(this.getFont());
		}

		if (allowNewContainerName) {
			// folder entry field
			containerNameField = new Text(this, SWT.BORDER | SWT.SINGLE);
			GridData gd = new GridData(GridData.FILL_HORIZONTAL);
			gd.widthHint = widthHint;
			containerNameField.setLayoutData(gd);
			containerNameField.setFont(this.getFont());
			containerNameField.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					containerNameValue = containerNameField.getText();
				}
			});

			containerNameField.addListener(SWT.Modify, listener);
		} else {
			// A placeholder label keeps the tree in the same row when there is no text field.
			new Label(this, SWT.NONE);
		}

		createTreeViewer(heightHint, selectedResource);

		// This is applied after all children exist, so it reaches every one of them.
		Dialog.applyDialogFont(this);
	}

	/**
	 * Creates the tree viewer for selecting a workspace resource.
	 */
	protected void createTreeViewer(int heightHint, IResource selectedResource) {
		// tree viewer for selecting a container
		// container selection group
		DrillDownComposite drillDown = new DrillDownComposite(this, SWT.BORDER);
		GridData spec = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The tree width always uses the constant. widthHint only sizes the text field.
		spec.widthHint = SIZING_SELECTION_PANE_WIDTH;
		spec.heightHint = heightHint;
		drillDown.setLayoutData(spec);
		treeViewer = new TreeViewer(drillDown, SWT.NONE);
		drillDown.setChildTree(treeViewer);
		// Create a content provider
		WorkbenchContentProvider cp = new WorkbenchContentProvider();
		treeViewer.setContentProvider(cp);
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.setComparator(new ViewerComparator());
		treeViewer.setUseHashlookup(true);
		treeViewer.setInput(ResourcesPlugin.getWorkspace());

		// set the selection
		if (selectedResource != null) {
			// expand to and select the specified container
			setSelectedResource(selectedResource);
			// This does not notify the listener during construction. It runs before the selection
			// listener at 722 is added, so the setSelection in setSelectedResource does not come
			// back through containerSelectionChanged.
			containerSelectionChanged(selectedResource, false);
		}

		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// An empty selection gives null, and the field is cleared. The cast relies on the
				// workspace content provider supplying only resources.
				containerSelectionChanged((IResource) selection.getFirstElement());
			}
		});
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent e) {
				ISelection s = e.getSelection();
				if (s instanceof IStructuredSelection) {
					Object item = ((IStructuredSelection) s).getFirstElement();
					if (item == null) {
						return;
					}
					// Double-click toggles one level instead of drilling down.
					if (treeViewer.getExpandedState(item)) {
						treeViewer.collapseToLevel(item, 1);
					} else {
						treeViewer.expandToLevel(item, 1);
					}
				}
			}
		});

	}

	/**
	 * Adds the given filter to the tree viewer.
	 * 
	 * @param filter
	 *            the filter to add.
	 */
	public void addFilter(ViewerFilter filter) {
		treeViewer.addFilter(filter);
	}

	/**
	 * Returns the selected resource.
	 * 
	 * @return the selected resource
	 */

	public IResource getResult() {
		return selectedResource;
	}

	/**
	 * Returns the selected container path.
	 * 
	 * @return the path
	 */
	public IPath getContainerFullPath() {
		if (allowNewContainerName) {
			String pathName = containerNameValue;
			// An empty field gives null. A typed relative path is made absolute: "proj/folder"
			// becomes "/proj/folder".
			if (pathName == null || pathName.length() < 1) {
				return null;
			}
			// The user may not have made this absolute so do it for them
			return (new Path(TextProcessor.deprocess(pathName))).makeAbsolute();
		}
		// Without the text field the tree selection is used, and it may be a file.
		if (selectedResource == null)
			return null;
		return selectedResource.getFullPath();
	}

	/**
	 * Sets the initial focus for the receiver.
	 */
	public void setInitialFocus() {
		// Focus goes to the text field when there is one, otherwise to the tree.
		if (allowNewContainerName) {
			containerNameField.setFocus();
		} else {
			treeViewer.getTree().setFocus();
		}
	}

	/**
	 * Sets the initial selected container resource.
	 * 
	 * @param resource
	 *            the initial selection to set
	 */
	public void setSelectedResource(IResource resource) {
		selectedResource = resource;
		// expand to and select the specified container
		List<IContainer> itemsToExpand = new ArrayList<IContainer>();
		IContainer parent;
		// A file starts expansion at its parent. The loop collects every ancestor up to the
		// workspace root, root first. For /p/f/x.txt it expands root, /p and /p/f.
		if (resource instanceof IContainer) {
			parent = (IContainer) resource;
		} else {
			// resource must not be null here. createTreeViewer only calls this with a non-null
			// resource.
			parent = resource.getParent();
		}
		while (parent != null) {
			itemsToExpand.add(0, parent);
			parent = parent.getParent();
		}
		treeViewer.setExpandedElements(itemsToExpand.toArray());
		// true scrolls the selection into view.
		treeViewer.setSelection(new StructuredSelection(resource), true);
	}
}
