/*
 * Opens the restricted measure dialog for a given view node, sizes its shell by server feature
 * support, and on OK refreshes and fully expands the folder node in the output-pane tree; this
 * class itself changes no model data.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.dialogs.RestrictedMeasureDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;

public class CreateRestrictedMeasure extends Action {
	
	private IViewContext context;
	private TreeViewer treeViewer;
	private IFolderNode folderNode;
	private ViewNode viewNode;

	public CreateRestrictedMeasure(IViewContext context, ViewNode viewNode, FolderNode folderNode) {
		super(Messages.NEW_XMIT);
		this.context = context;
		// Taken at construction and used without a null check after OK, so the context must supply
		// a viewer.
		treeViewer = context.getOutputPaneTreeViewer();
		this.folderNode = folderNode;
		this.viewNode = viewNode;
	}

	@Override
	public void run() {
		RestrictedMeasureDialog restrictedMeasureDialog = new RestrictedMeasureDialog(Display.getDefault().getActiveShell(), viewNode, Boolean.valueOf(false), context);
		restrictedMeasureDialog.create();
		restrictedMeasureDialog.setTitle(Messages.CREATE_RESTRICTED_COLUMN_XTIT);
		
		// The shell exists only after create(), so the size is set between create and open:
		// 650x770 when the SP9 check passes, otherwise 500x550.
		if (Util.isSP9ServerFeatureSupported(context)) {
			restrictedMeasureDialog.getShell().setSize(650, 770);
		} else {
			restrictedMeasureDialog.getShell().setSize(500, 550);
		}
		
		restrictedMeasureDialog.open();
			
		// JFace dialogs block in open() by default, so the return code read here is final.
		if (restrictedMeasureDialog.getReturnCode() == Dialog.OK) {
			treeViewer.refresh(folderNode);
			treeViewer.expandToLevel(folderNode, TreeViewer.ALL_LEVELS);
		}
	}
}
