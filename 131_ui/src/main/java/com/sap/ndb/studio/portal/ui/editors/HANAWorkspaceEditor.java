/*
 * An editor that never shows content of its own: it only sends a workspace file to a web designer
 * in the external browser. When the editor is set up, it stores the page's current selection,
 * builds the designer URL for the input file and registers a page listener. Any part that opens on
 * the page afterwards, including this editor, queues a close of this editor. When the editor's
 * control is created, it takes the file from the stored selection. If the file's sync state is
 * LOCAL_ONLY, it offers to commit the file first and opens the URL only after a successful commit;
 * otherwise it opens the URL at once.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

public class HANAWorkspaceEditor extends EditorPart  {
	private IFile workspaceFile;
	/**
	 * Built once in init from the input file and read only by createPartControl.
	 */
	private String workspaceUrl;
	/**
	 * Registered on the page in init; dispose removes it again.
	 */
	private IPartListener2 partListener;
	/**
	 * Active page selection taken in init. createPartControl reads the file from it, and it is
	 * handed unchanged to the commit command.
	 */
	private ISelection selection;

	public HANAWorkspaceEditor() {
		super();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		/* do nothing */
	}

	@Override
	public void doSaveAs() {
		/* do nothing */
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// The selection is taken from the workbench's active page rather than from the site,
		// because setSite has not been called yet at this point.
		IWorkbenchPage iwPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		ISelection selection = iwPage.getSelection();
		this.selection = selection; 
			
		if (input instanceof IFileEditorInput) {
			IFileEditorInput fileEditorInput = (IFileEditorInput) input;
			workspaceFile = fileEditorInput.getFile();
			try {
				// The helper throws IllegalStateException when the project is not shared with the
				// repository or its destination is not usable. Wrapping it in PartInitException
				// lets the workbench report the editor as failed to open.
				workspaceUrl = HANAWorkspaceEditorHelper.buildURL(workspaceFile);
			} catch (IllegalStateException e) {
				throw new PartInitException(e.getLocalizedMessage(), e);
			}
			// setSite must come before the listener is registered below, because both the
			// registration and the listener body reach the page through getSite.
			setSite(site);
			setInput(input);
			partListener = new IPartListener2() {

				@Override
				public void partActivated(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partBroughtToTop(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partClosed(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partDeactivated(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partOpened(IWorkbenchPartReference partRef) {
					// asyncExec queues the close on the UI thread, so it runs after this callback
					// returns instead of while the page is still sending the open notification.
					getSite().getShell().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							// false means no save prompt, which matches isDirty always returning
							// false.
							getSite().getPage().closeEditor(HANAWorkspaceEditor.this, false);
						}
					});
				}
				@Override
				public void partHidden(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partVisible(IWorkbenchPartReference partRef) {
				}
				@Override
				public void partInputChanged(IWorkbenchPartReference partRef) {
				}
			};
			getSite().getPage().addPartListener(partListener);
		} else {
			// For any input that is not backed by a workspace file, the editor refuses to open.
			throw new PartInitException("Illegal editor input: must be a workspace file");
		}
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void createPartControl(Composite parent) {
		// When no file can be found in the stored selection, the part is left empty and nothing is
		// launched; the listener still closes the editor.
		IFile file = getFileFromselection();
		if(file == null){
			return;
		}
		// Any state other than LOCAL_ONLY counts as committed, so those files skip the dialog.
		boolean isFileCommited = isFileCommited(file);
		if (!isFileCommited) {
			
		
		// The last argument, 0, makes the Commit button the default.
		MessageDialog dialog = new MessageDialog(
				Display.getDefault().getActiveShell(),
				Messages.POPUP_TITLE_XTIT, null,
				Messages.POPUP_MSG_YINS, MessageDialog.INFORMATION,
				new String[] { Messages.POPUP_COMMIT_XBUT,
						Messages.POPUP_CANCEL_XBUT }, 0);
		int result = dialog.open();
		// 0 is the index of the Commit button. Cancel, or closing the dialog, returns another
		// value, so nothing is launched.
		if (result == 0) {
			// Runs the team commit command by its id against the selection stored in init. The
			// browser opens only if the returned status is OK.
			IStatus status = CommandUtil.execute(PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
					"com.sap.ndb.studio.dwb.team.ui.commands.commit", null, null, selection);//$NON-NLS-1$
			if (status.isOK()) {
				HANAWorkspaceEditorHelper.launchUrl(this.workspaceUrl);

			}
		}
		}else{
			HANAWorkspaceEditorHelper.launchUrl(this.workspaceUrl);
		}
		
	}
	
	 /**
	  * Asks the three-way subscriber for the file's sync entry and treats only LOCAL_ONLY as not
	  * yet committed.
	  */
	 private boolean isFileCommited(IFile file){
         SyncState state = HanaThreeWaySubscriber.getSyncEntry(file).getState();
             if (SyncState.LOCAL_ONLY ==  state)
                 return false;
             else
                 return true;
        }
	 
	 /**
	  * Returns the last segment of the first tree path when that segment is a file. For example,
	  * the path [project, folder, home.xsapp] gives home.xsapp. Returns null for a non-tree
	  * selection, an empty selection, or a non-file segment.
	  */
	 private IFile getFileFromselection(){
		  if (!(selection instanceof TreeSelection)) {
			  return null;
		  }
		  TreeSelection treeSelection = (TreeSelection)selection;
		  TreePath[] paths = treeSelection.getPaths();
		  if (paths.length == 0) {
			  return null;
		  }
          TreePath firstSelection = paths[0];
          Object file = firstSelection.getSegment(firstSelection.getSegmentCount() - 1);
          if(file instanceof IFile){
              return (IFile)file;
          }
          return null;
	 }

	@Override
	public void setFocus() {
	}

	@Override
	public void dispose() {
		// look for valid site
		IWorkbenchPartSite site = getSite();
		// The site and page are checked before use because dispose can run on an editor whose init
		// failed before setSite, leaving no listener registered.
		if (site != null) {
			IWorkbenchPage page = site.getPage();
			if (page != null) {
				page.removePartListener(partListener);
			}
		}
		super.dispose();
	}
}
