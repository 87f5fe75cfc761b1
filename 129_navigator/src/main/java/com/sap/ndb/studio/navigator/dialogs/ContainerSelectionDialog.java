package com.sap.ndb.studio.navigator.dialogs;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

/**
 * Provides user a dialog for the selection of a container node.
 */
public class ContainerSelectionDialog extends ElementTreeSelectionDialog {

	/**
	 * Creates the ContainerSelectionDialog.
	 * 
	 * @param parent The parent shell, or null to create a top-level shell
	 * @param labelProvider The label provider which provides the labels for objects shown in the dialog
	 * @param contentProvider The content provider that provides the tree contents
	 */
	public ContainerSelectionDialog(Shell parent, ILabelProvider labelProvider, ITreeContentProvider contentProvider) {
		// Adds no behavior of its own. Labels and tree contents come entirely from the given
		// providers.
		super(parent, labelProvider, contentProvider);
	}
	
}
