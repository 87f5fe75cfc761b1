/*
 * Wraps workbench editor and command handling: finding open editors by id, opening an editor from
 * an input, optionally in a given page, closing editors by part or by id plus object, and running
 * a command with an object as the selection, optionally in a given window with one named
 * parameter.
 */
package com.sap.ndb.studio.federation.services.api;

import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;

import java.util.List;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;

public interface IRCPService {
	
	public List<IEditorPart> getOpenedEditors(String editorId);

	public IEditorPart openEditorPartInUI(IEditorInput editorInput, String editorId);

	public IEditorPart openEditorPartInUI(IEditorInput editorInput, String editorId, IWorkbenchPage activePage);

	public void closeEditor(IEditorPart part);
	
	public void closeEditor(String editorId, IFederationCatalogModel remoteSource);

	public void closeEditor(String editorId, Object sourceObject);

	public void executeCommandWithSelection(String commandId, Object object);
	
	public void executeCommandWithSelection(IWorkbenchWindow window, String commandId, Object object, String paramId, String paramValue);

}
