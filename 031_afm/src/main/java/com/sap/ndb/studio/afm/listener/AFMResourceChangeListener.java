/*
 * Watches workspace changes for one AFL modeler editor and acts only when that editor's own file
 * is removed. A removal flagged as a move reopens the editor on the file at the new path; a plain
 * removal closes it. Both run later on the UI thread, and an editor with unsaved changes stays
 * open on its old input after a move.
 */
package com.sap.ndb.studio.afm.listener;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.parts.AFMMultiPageEditor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Keeps an AFL modeler editor in step with its file in the workspace. When the file is deleted the
 * editor closes; when it is moved or renamed the editor reopens on the new file. An editor with
 * unsaved changes is not closed: the user is told that its file has moved.
 */
public class AFMResourceChangeListener implements IResourceChangeListener {

	private final AFMMultiPageEditor editor;

	public AFMResourceChangeListener(AFMMultiPageEditor editor) {
		this.editor = editor;
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta rootDelta = event.getDelta();
		IEditorInput input = editor.getEditorInput();
		// Nothing to do for events with no delta or for an editor whose input is not a workspace
		// file.
		if (rootDelta == null || !(input instanceof IFileEditorInput)) {
			return;
		}
		IFile file = ((IFileEditorInput) input).getFile();
		IResourceDelta delta = rootDelta.findMember(file.getFullPath());
		// A move or rename reports the old path as REMOVED with the MOVED_TO flag; any other
		// change to the file is ignored.
		if (delta == null || delta.getKind() != IResourceDelta.REMOVED) {
			return;
		}
		if ((delta.getFlags() & IResourceDelta.MOVED_TO) != 0) {
			IPath movedTo = delta.getMovedToPath();
			fileMoved(ResourcesPlugin.getWorkspace().getRoot().getFile(movedTo));
		} else {
			fileDeleted();
		}
	}

	private void fileDeleted() {
		// Workspace change events can arrive off the UI thread, so closing the editor is posted to
		// the display.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				IWorkbenchPage page = editor.getSite().getPage();
				if (page != null) {
					// false closes without saving, as the file is gone.
					page.closeEditor(editor, false);
				}
			}
		});
	}

	private void fileMoved(final IFile newFile) {
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				if (editor.isDirty()) {
					MessageDialog.openInformation(editor.getSite().getShell(),
							Messages.AFMResourceChangeListener_MOVED_WITH_UNSAVED_CHANGES_XTIT,
							Messages.AFMResourceChangeListener_MOVED_WITH_UNSAVED_CHANGES_XMSG);
					return;
				}
				IWorkbenchPage page = editor.getSite().getPage();
				if (page == null) {
					return;
				}
				// The old editor is closed first, then a new one opens on the moved file; if
				// opening fails only a log entry remains.
				page.closeEditor(editor, false);
				try {
					page.openEditor(new FileEditorInput(newFile), AFMMultiPageEditor.EDITOR_ID);
				} catch (PartInitException e) {
					AFMPlugin.getInstance().logError(Messages.AFMResourceChangeListener_COULD_NOT_NOTIFY_EDITORS_YMSE);
				}
			}
		});
	}

}
