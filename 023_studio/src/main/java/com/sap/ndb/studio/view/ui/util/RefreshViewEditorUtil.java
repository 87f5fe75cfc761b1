/*
 * Refreshes an open view editor by closing it and opening the same file again on the UI thread,
 * and classifies a ColumnView by the engine in its execution hints. The two-argument
 * openAndCloseEditor supplies the ViewMultiPageEditor id. Each of the three is*View checks tests
 * one engine value and returns false for a null view.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class RefreshViewEditorUtil {

	/**
	 * Returns at once; the Runnable runs later on the display thread, which SWT and workbench page
	 * calls require. The editor is closed with save set to true and is reopened only if it was a
	 * ViewMultiPageEditor, so any other editor is just closed. With no active page, nothing
	 * happens.
	 */
	public static void openAndCloseEditor(final IEditorPart editorPart, final IFile file, final String editorID) {
		// Close and reopen the editor asynchronously on the UI thread
		Display.getDefault().asyncExec(new Runnable() {
		
			@Override
			public void run() {
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				if(page != null)
					page.closeEditor(editorPart, true);
				try {
					if(page != null)
						if(editorPart instanceof ViewMultiPageEditor) {
							// MATCH_ID | MATCH_INPUT makes the page reuse an open editor with the
							// same id and file instead of opening a second one; true activates it.
							page.openEditor(new FileEditorInput(file), editorID, true, IWorkbenchPage.MATCH_ID | IWorkbenchPage.MATCH_INPUT);
						}
				} catch (PartInitException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		});
	}
	
	public static void openAndCloseEditor(final IEditorPart editorPart, final IFile file) {
		// The id string is the fully qualified ViewMultiPageEditor class name, used here as the
		// editor id.
		RefreshViewEditorUtil.openAndCloseEditor(editorPart, file, "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor");
	}

	/*
	 * Returns true when view is attribute view otherwise
	 * returns false
	 */
	public static boolean isAttributeView(final ColumnView sourceDiagram) {
		if(sourceDiagram == null)
			return false;
		// A non-null view must have execution hints and an engine; equals is called on the engine,
		// so a null engine throws.
		if(sourceDiagram.getExecutionHints().getEngine().equals(ColumnEngine.JOIN))
			return true;
		return false;
	}

	/*
	 * Returns true when view is analytic view otherwise
	 * returns false
	 */
	public static boolean isAnalyticView(final ColumnView sourceDiagram) {
		if(sourceDiagram == null)
			return false;
		// The three checks compare against different engine values, so at most one of them is true
		// for a given view.
		if(sourceDiagram.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
			return true;
		return false;
	}

	/*
	 * Returns true when view is calculation view otherwise
	 * returns false
	 */
	public static boolean isCalcView(final ColumnView sourceDiagram) {
		if(sourceDiagram == null)
			return false;
		if(sourceDiagram.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
			return true;
		return false;
	}
	
}
