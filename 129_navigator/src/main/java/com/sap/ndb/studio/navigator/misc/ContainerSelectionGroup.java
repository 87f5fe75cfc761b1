package com.sap.ndb.studio.navigator.misc;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.NavigatorViewerSorter;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.ArrayList;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.DrillDownComposite;

/**
 * A set of controls to choose a folder (or the root) of the data model tree: a label, optionally
 * a text field in which the path of a folder that does not exist yet can be typed, and a tree of
 * the root and its folders. Every change of the chosen folder is passed to the listener as an
 * {@link SWT#Selection} event whose widget is this group.
 */
public class ContainerSelectionGroup extends Composite {

	// the listener to notify of changes
	private Listener listener;

	// whether a path of a folder that does not exist yet may be typed
	private boolean allowNewContainerName;

	// the text field for the path (only when new names are allowed)
	private Text containerNameField;

	// the tree of the root and its folders
	private TreeViewer viewer;

	// the container chosen in the tree
	private IContainer selectedContainer;

	// true while the text field is set from the tree, so its modify event is not taken as typing
	private boolean settingText;

	/**
	 * Creates the group.
	 *
	 * @param parent the parent composite
	 * @param listener the listener told of every change, may be <code>null</code>
	 * @param allowNewContainerName whether the path of a folder not yet existing may be typed
	 * @param message the text of the label above the tree; <code>null</code> takes the default
	 * @param heightHint the height of the tree
	 * @param widthHint the width of the tree
	 */
	public ContainerSelectionGroup(Composite parent, Listener listener, boolean allowNewContainerName, String message,
			int heightHint, int widthHint) {
		super(parent, SWT.NONE);
		this.listener = listener;
		this.allowNewContainerName = allowNewContainerName;
		if (message == null) {
			message = allowNewContainerName ? Messages.SEL_PARENT_FOLDER_xfld : Messages.SEL_FOLDER_xfld;
		}
		createContents(message, heightHint, widthHint);
	}

	private void createContents(String message, int heightHint, int widthHint) {
		GridLayoutFactory.fillDefaults().applyTo(this);

		Label label = new Label(this, SWT.WRAP);
		label.setText(message);
		label.setFont(getFont());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).hint(widthHint, SWT.DEFAULT)
				.applyTo(label);

		if (allowNewContainerName) {
			containerNameField = new Text(this, SWT.SINGLE | SWT.BORDER);
			GridDataFactory.fillDefaults().grab(true, false).hint(widthHint, SWT.DEFAULT).applyTo(containerNameField);
			containerNameField.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					if (!settingText) {
						// typed by the user: the tree no longer names the container
						selectedContainer = null;
						fireChanged();
					}
				}
			});
		}

		createTreeViewer(heightHint, widthHint);
		Dialog.applyDialogFont(this);
	}

	private void createTreeViewer(int heightHint, int widthHint) {
		DrillDownComposite drillDown = new DrillDownComposite(this, SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).hint(widthHint, heightHint)
				.applyTo(drillDown);

		viewer = new TreeViewer(drillDown, SWT.NONE);
		drillDown.setChildTree(viewer);
		viewer.setContentProvider(new ContainerContentProvider<IFolder>(IFolder.class));
		viewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		viewer.setSorter(new NavigatorViewerSorter());
		viewer.setUseHashlookup(true);
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				containerSelectionChanged((IContainer) selection.getFirstElement());
			}
		});
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object item = ((IStructuredSelection) selection).getFirstElement();
					if (item == null) {
						return;
					}
					if (viewer.getExpandedState(item)) {
						viewer.collapseToLevel(item, 1);
					} else {
						viewer.expandToLevel(item, 1);
					}
				}
			}
		});

		viewer.setInput(DataModel.getTree());
	}

	/**
	 * Takes a container chosen in the tree: it becomes the selected container and, where a path
	 * can be typed, its path fills the text field.
	 */
	private void containerSelectionChanged(IContainer container) {
		selectedContainer = container;
		if (allowNewContainerName) {
			settingText = true;
			try {
				containerNameField.setText(container == null ? "" : DataModel.getTree().getPath(container).toString()); //$NON-NLS-1$
			} finally {
				settingText = false;
			}
		}
		fireChanged();
	}

	private void fireChanged() {
		if (listener != null) {
			Event changeEvent = new Event();
			changeEvent.type = SWT.Selection;
			changeEvent.widget = this;
			listener.handleEvent(changeEvent);
		}
	}

	/**
	 * @return the container chosen in the tree, or <code>null</code> if none is (or a path was
	 *         typed instead)
	 */
	public IContainer getSelectedContainer() {
		return selectedContainer;
	}

	/**
	 * Chooses a container in the tree, opening the folders above it.
	 *
	 * @param container the container to choose
	 */
	public void setSelectedContainer(IContainer container) {
		// open the path down to the container so its item exists
		ArrayList<Object> parents = new ArrayList<Object>();
		for (IContainer parent = DataModel.getTree().getParent(container); parent != null; parent = DataModel
				.getTree().getParent(parent)) {
			parents.add(0, parent);
		}
		for (Object parent : parents) {
			viewer.setExpandedState(parent, true);
		}
		viewer.setSelection(new StructuredSelection(container), true);
		// setSelection reports the change only when it differs from the current one
		if (selectedContainer != container) {
			containerSelectionChanged(container);
		}
	}

	/**
	 * @return the path of the chosen container: the typed path where paths can be typed, else
	 *         the path of the container chosen in the tree; <code>null</code> if there is none
	 */
	public IPath getContainerFullPath() {
		if (allowNewContainerName) {
			String text = containerNameField.getText().trim();
			if (text.length() == 0) {
				return null;
			}
			return new Path(text).makeAbsolute();
		}
		if (selectedContainer == null) {
			return null;
		}
		return DataModel.getTree().getPath(selectedContainer);
	}

	/**
	 * Sets the chosen path: an existing container is chosen in the tree; the path of a folder that
	 * does not exist yet is put into the text field where paths can be typed.
	 *
	 * @param path the path
	 */
	public void setContainerFullPath(IPath path) {
		IElement element = path == null ? null : DataModel.getTree().getElement(path);
		if (element instanceof IContainer) {
			setSelectedContainer((IContainer) element);
		} else if (allowNewContainerName) {
			containerNameField.setText(path == null ? "" : path.toString()); //$NON-NLS-1$
		}
	}

	/**
	 * Opens the tree to the given level: 1 shows the root, 2 also its folders.
	 *
	 * @param level the level
	 */
	public void expandToLevel(int level) {
		viewer.expandToLevel(level);
	}

	@Override
	public boolean setFocus() {
		if (allowNewContainerName) {
			return containerNameField.setFocus();
		}
		return viewer.getTree().setFocus();
	}
}
