package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.migration.migrationstep.impl.ScriptMigrationUtil;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.dialogs.ScriptMigrationDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.handlers.IScriptMigration;
import com.sap.ndb.studio.view.ui.handlers.ScriptMigrationFileBasedHandler;
import com.sap.ndb.studio.view.ui.handlers.ScriptMigrationNavigatiorBasedHandler;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Tool bar action of a script-based calculation view: turns the view into a graphical calculation
 * view whose script moves into a table function. The dialog asks for the names and whether the
 * open view is migrated in place or copied; the handler for the kind of editor (workspace file or
 * repository object) then creates the table function and the calculation view.
 */
public class ScriptMigrationAction extends Action {

	private final IViewContext context;

	public ScriptMigrationAction(IViewContext context) {
		super(Messages.SQL_MIGRATION_XMIT);
		this.context = context;
	}

	@Override
	public void run() {
		Shell shell = Display.getCurrent().getActiveShell();
		ColumnView view = context.getView();
		ScriptMigrationDialog dialog = new ScriptMigrationDialog(shell);
		dialog.setContext(context);
		dialog.create();
		if (dialog.open() != Window.OK) {
			return;
		}
		try {
			if (context.isNavigatorBased()) {
				IScriptMigration handler = new ScriptMigrationNavigatiorBasedHandler(context, view, dialog);
				Object objectURI = context.getModelerResource().getURI();
				handler.createResourceForTableFunction(objectURI);
				handler.createResourceForCalcView(objectURI);
			} else {
				IScriptMigration handler = new ScriptMigrationFileBasedHandler(context, view, dialog);
				IResource resource = context.getResource();
				IContainer folder = resource.getParent();
				handler.createResourceForTableFunction(folder.getFile(new Path(dialog.getTableFunctionName() + "." //$NON-NLS-1$
						+ ScriptMigrationUtil.TABLE_FUNCTION_EXT)));
				Object calcViewFile = dialog.isMigration() ? resource
						: folder.getFile(new Path(dialog.getGraphicalCalcViewName() + "." + resource.getFileExtension())); //$NON-NLS-1$
				handler.createResourceForCalcView(calcViewFile);
			}
		} catch (Exception e) {
			MessageDialog.openError(shell, Messages.ERROR_XTIT, e.getMessage());
		}
	}
}
