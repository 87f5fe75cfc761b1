package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * Utility class for opening editors.
 */
public class OpenEditorHelper
{

	/**
	 * Opens the editor for the specified editor input.
	 * 
	 * @param input
	 * @param editorID
	 * @param page
	 * @return the editor instance
	 */
	public static IEditorPart openEditorPartInUI(final CatalogEditorInput input, final String editorID, final IWorkbenchPage page)
	{
		// page must be non-null; Assert throws otherwise.
		Assert.isNotNull(page);

		final IEditorPart[] editor = new IEditorPart[1];
		// syncExec runs on the UI thread and blocks until done, so editor[0] is filled when it
		// returns. The array lets the anonymous class write the result.
		Display.getDefault().syncExec(new Runnable()
		{
			public void run()
			{
				try
				{
					// A PartInitException is swallowed, so the method returns null when the editor
					// cannot be opened.
					editor[0] = page.openEditor(input, editorID);
				}
				catch (PartInitException e)
				{
					// do nothing
				}
			}
		});
		return editor[0];
	}

	public static SQLEditorFormEditor openSQLEditorFormEditorInUI(final ResourceEditorInput input, final boolean doExecute, final IWorkbenchPage page)
	{
		Assert.isNotNull(page);

		final SQLEditorFormEditor[] editor = new SQLEditorFormEditor[1];
		final Boolean[] doExecuteHolder = new Boolean[] { doExecute };
		Display.getDefault().syncExec(new Runnable()
		{
			public void run()
			{
				try
				{
					editor[0] = (SQLEditorFormEditor) page.openEditor(input, "com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor");
				}
				catch (PartInitException e)
				{
					// do nothing
				}

				// Execution runs only when an editor was opened and doExecute is true, still on
				// the UI thread.
				if (editor[0] != null)
					if (doExecuteHolder[0])
					{
						editor[0].executeSQL();
					}
			}
		});
		return editor[0];
	}

	/**
	 * Opens the result editor and displays the correct result.
	 * 
	 * @param editorInput
	 * @param query
	 * @param page
	 * @return the editor instance
	 */
	public static ResultEditor openResultEditorInUI(final CatalogEditorInput editorInput, final String query, final IWorkbenchPage page)
	{
		Assert.isNotNull(page);

		final ResultEditor[] editor = new ResultEditor[1];
		Display.getDefault().syncExec(new Runnable()
		{
			public void run()
			{
				try
				{
					editor[0] = (ResultEditor) page.openEditor(editorInput, "com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor");
				}
				catch (PartInitException e)
				{
					// do nothing
				}

				// The result is selected only when the editor opened; otherwise null is returned.
				if (editor[0] != null)
				{
					editor[0].selectAndShowResult(query);
				}
			}
		});
		return editor[0];
	}
}
