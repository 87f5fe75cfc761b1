/*
 * Opens the partitioning wizard for the table object selected in the table partitions editor. When
 * the user finishes it, the handler gives the wizard's manager to a PartitionTableJob that
 * partitions in the background, and returns without waiting. Any other editor, selection type or
 * element type makes it do nothing.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.handlers;

import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditorInput;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableWizard;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class PartitionTableHandler extends AbstractHandler {

	/**
	 * the command has been executed, so extract the needed information from
	 * the application context.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		TablePartitionsEditor tabPartEditor = null;
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof TablePartitionsEditor) {
			tabPartEditor = ((TablePartitionsEditor) editor);
		} else {
			return null;
		}
		TablePartitionsEditorInput editorInput = (TablePartitionsEditorInput) tabPartEditor.getEditorInput();
		
		if (selection instanceof IStructuredSelection) {
			PartitionTableWizard wizard = new PartitionTableWizard();
			// The wizard works with the connection of the editor's resource.
			wizard.setConnection(editorInput.getResource().getConnection());
			/*
			 * First we check if it is something valid to work with
			 */
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof TablePartitionsObject) {
				wizard.init(HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(), (IStructuredSelection) selection);
				WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard);
				// create builds the dialog and its pages before open, so the manager's status can
				// be checked first; a status that is not OK means the dialog is never shown.
				wizardDialog.create();
				if (wizard.getManager().getStatus().isOK()) {
					if (wizardDialog.open() == Window.OK) {
						// The job name and its later messages use the manager's full table name,
						// and the editor is passed so the job can report into its header and
						// refresh it.
						PartitionTableJob job = new PartitionTableJob(NLS.bind(
								Resources.PartitionTable_partition_table_XMSG, wizard.getManager().getFullTableNameForMessage()),
								wizard.getManager(), tabPartEditor);
						job.schedule();						
					}
				}				
			}
		}
		return null;
	}

}
