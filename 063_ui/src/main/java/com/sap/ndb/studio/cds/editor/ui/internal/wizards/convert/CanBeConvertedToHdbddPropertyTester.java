/*
 * Answers the expression property "canBeConvertedToHdbdd", deciding whether the convert-to-hdbdd
 * command is enabled for the current receiver. A one-element list is first unwrapped to its
 * element, and the receiver is then handled by its type. A workspace file, or the file behind an
 * editor's text selection, goes through testFile. testFile requires a logged-on project, a CDS
 * version not below 4 when one is known, the hdbtable extension and a shared project. A repository
 * browser node needs only the hdbtable suffix, and a tree selection with more than one path
 * rejects both file and node receivers.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.convert;

import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.CdsVersionCheckUtil;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.DatabaseUtil;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.List;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * This class is a property tester. It can be used as an activation point for the 'Convert to hdbdd'
 * menu item.
 * 
 */
public class CanBeConvertedToHdbddPropertyTester extends PropertyTester {

	/**
	 * Written without a dot because it is compared with IFile.getFileExtension, which gives the
	 * extension without one, and with the repository id's suffix.
	 */
	private static final String FILE_EXTENSION_HDBTABLE = "hdbtable";

	/**
	 * Only this property name is answered; for any other property test returns false.
	 */
	protected static final String PROPERTY_CAN_BE_CONVERTED_TO_HDBDD = "canBeConvertedToHdbdd";

	@Override
	public boolean test(final Object receiver, final String property, final Object[] args, final Object expectedValue) {

		boolean result = false;
		if (PROPERTY_CAN_BE_CONVERTED_TO_HDBDD.equals(property)) {
			Object objectToTest = receiver;

			if (objectToTest instanceof List<?>) {
				// a single-element list is tested by its element
				List<?> list = (List<?>) objectToTest;
				// A list with zero or several elements stays a List, matches none of the type
				// checks below and so yields false.
				if (list.size() == 1) {
					objectToTest = list.get(0);
				}
			}

			if (objectToTest instanceof IFile) {

				// fail if multiple selection in packager view is encountered
				if (areMultipleTreeNodesSelected()) {
					return false;
				}

				// now test contents of file
				IFile file = (IFile) objectToTest;
				result = testFile(file);
			} else if (objectToTest instanceof RepositoryBrowserFileNode) {

				// fail if multiple selection in repository browser is encountered
				if (areMultipleTreeNodesSelected()) {
					return false;
				}

				RepositoryBrowserFileNode repositoryBrowserFileNode = (RepositoryBrowserFileNode) objectToTest;
				IRepositoryFile file = repositoryBrowserFileNode.getFile();
				RepositoryFileId id = file.getId();
				// Node receivers skip the login, version and sharing checks that workspace files
				// go through; the suffix alone decides.
				if (FILE_EXTENSION_HDBTABLE.equals(id.getSuffix())) {
					result = true;
				}
			} else if (objectToTest instanceof ITextSelection) {
				// A text selection carries no file, so the file is taken from the active editor's
				// input; a missing workbench, window or page leaves the result false.
				IWorkbench workbench = PlatformUI.getWorkbench();
				if (workbench != null) {
					IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
					if (workbenchWindow != null) {
						IWorkbenchPage page = workbenchWindow.getActivePage();
						if (page != null) {
							IEditorInput editorInput = page.getActiveEditor().getEditorInput();
							if (editorInput instanceof IFileEditorInput) {
								IFileEditorInput fileEditorInput = (IFileEditorInput) editorInput;
								IFile file = fileEditorInput.getFile();
								result = testFile(file);
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Reads the active page's selection again instead of using the receiver; only a tree selection
	 * with two or more paths counts, so other selection kinds never block.
	 */
	private boolean areMultipleTreeNodesSelected() {
		ISelection currentSelectedObjects = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getSelection();

		if (currentSelectedObjects instanceof ITreeSelection) {
			ITreeSelection currentTreeSelection = (ITreeSelection) currentSelectedObjects;

			TreePath[] paths = currentTreeSelection.getPaths();
			if (paths != null && paths.length > 1) {
				return true;
			}
		}
		return false;
	}

	private boolean testFile(final IFile file) {

		IProject project = file.getProject();
		if (!isLoggedOn(project)) {
			return false;
		}

		try {
			// A null version, or a CoreException that is only logged, lets the remaining checks
			// run; e.g. version 3 returns false while 5 continues.
			Integer version = CdsVersionCheckUtil.getVersionNumberFromProject(project);
			// conversion requires CDS version 4 or higher
			if ((version != null) && (version < Integer.parseInt("4"))) {
				return false;
			}
		} catch (CoreException e) {
			Activator.log(e);
		}

		// The sharing check runs only for hdbtable files, because && stops at a failed extension
		// test.
		if (FILE_EXTENSION_HDBTABLE.equals(file.getFileExtension()) && isShared(project)) {
			return true;
		}
		return false;
	}

	protected boolean isShared(final IProject project) {
		return HanaTeamProviderUtil.isShared(project);
	}

	protected boolean isLoggedOn(final IProject project) {
		return DatabaseUtil.isProjectLoggedOn(project);
	}

}
