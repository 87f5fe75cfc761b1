package com.sap.ndb.studio.view.ui.editors;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.ui.editor.DiagramEditorContextMenuProvider;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;

/**
 * Context menu of the view diagram: the diagram's own entries (undo, edit, the features of the
 * chosen shapes), followed by an additions group where other plug-ins can contribute.
 */
public class ViewEditorContextMenuProvider extends DiagramEditorContextMenuProvider {

	public ViewEditorContextMenuProvider(EditPartViewer viewer, ActionRegistry registry,
			IConfigurationProvider configurationProvider) {
		super(viewer, registry, configurationProvider);
	}

	@Override
	public void buildContextMenu(IMenuManager manager) {
		super.buildContextMenu(manager);
		if (manager.find(IWorkbenchActionConstants.MB_ADDITIONS) == null) {
			manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		}
	}
}
