package com.sap.ndb.studio.dwb.repository.refactoring.ui.handler;

import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Checks run before a repository refactoring wizard opens: editors with unsaved changes to the
 * resources being refactored must be saved first. The user is asked once; declining stops the
 * refactoring.
 */
public class RefactoringPreChecks {

	/**
	 * @param resources
	 *            the resources to refactor
	 * @return true when the refactoring may go on: no editor holds unsaved changes to the resources,
	 *         or the user agreed to save them and saving succeeded
	 */
	public boolean isOK(IResource[] resources) {
		if (!PlatformUI.isWorkbenchRunning()) {
			return true;
		}
		List<IEditorPart> dirtyEditors = new ArrayList<IEditorPart>();
		List<IWorkbenchPage> pages = new ArrayList<IWorkbenchPage>();
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
			for (IWorkbenchPage page : window.getPages()) {
				for (IEditorPart editor : page.getDirtyEditors()) {
					if (isEditingAnyOf(editor.getEditorInput(), resources)) {
						dirtyEditors.add(editor);
						pages.add(page);
					}
				}
			}
		}
		if (dirtyEditors.isEmpty()) {
			return true;
		}
		Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
		if (!MessageDialog.openConfirm(shell, Messages.RefactoringUI_RefactoringSaveHelper_dialog_title_xmsg,
				Messages.RefactoringUI_RefactoringSaveHelper_dialog_message_xmsg)) {
			return false;
		}
		for (int i = 0; i < dirtyEditors.size(); i++) {
			IEditorPart editor = dirtyEditors.get(i);
			if (!pages.get(i).saveEditor(editor, false) || editor.isDirty()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return true when the editor's file is one of the resources or lies below one of them
	 */
	static boolean isEditingAnyOf(IEditorInput input, IResource[] resources) {
		if (input == null) {
			return false;
		}
		IFile file = input.getAdapter(IFile.class);
		if (file == null) {
			return false;
		}
		for (IResource resource : resources) {
			if (resource != null && resource.getFullPath().isPrefixOf(file.getFullPath())) {
				return true;
			}
		}
		return false;
	}
}
