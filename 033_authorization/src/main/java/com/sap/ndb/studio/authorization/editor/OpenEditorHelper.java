/*
 * Opens an editor on the UI thread using Display.syncExec, which blocks until the editor is open,
 * so callers on any thread get the resulting part. A PartInitException is shown as an error
 * message and null is returned.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class OpenEditorHelper {
	
	public static IEditorPart openEditorPartInUI(final IEditorInput input, final String editorID, final IWorkbenchPage page) {
		Assert.isNotNull(page);
		// A one-element array carries the result out of the anonymous Runnable, which can only
		// capture final locals.
		final IEditorPart[] editor = new IEditorPart[1];
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				try {
					editor[0] = page.openEditor(input, editorID);
				} catch (PartInitException e) {
					AuthorizationPlugin.displayEditorErrorMessage(e);
				}
			}
		});
		return editor[0];
	}
	

}
