package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClose;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Base for system commands. Subclasses call prepare first, because getSelected and closeSAPSystems
 * read the fields it sets.
 */
public abstract class AbstractSAPSystemHandler extends AbstractHandler {
	
	protected Shell shell;
	protected IWorkbenchWindow window;
	protected IStructuredSelection structuredSelection;
	protected IElement firstElement;
	protected IContainer parentElement;

    protected void prepare(ExecutionEvent event) {
		this.shell = HandlerUtil.getActiveShell(event);
		
		this.window = HandlerUtil.getActiveWorkbenchWindow(event);
	
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			structuredSelection= (IStructuredSelection) selection;
		}
	
		if (this.structuredSelection != null) {
			Object o = this.structuredSelection.getFirstElement();
			if (o instanceof IElement) {
				this.firstElement = (IElement)o;
			}
		}
		
		// The parent is only looked up when the first selected object is an IElement.
		if (this.firstElement != null) {
			this.parentElement = DataModel.getTree().getParent(this.firstElement);
		}    	
    }
    
    /**
     * Returns the selected elements assignable to the given type, in selection order, as a
     * read-only list. The list is empty when there is no structured selection.
     */
    @SuppressWarnings("unchecked")
	protected <T extends IElement>Collection<T> getSelected(ExecutionEvent event, Class<T> elementTypeClass) {
    	List<T> selectedList = new ArrayList<T>();

		if (this.structuredSelection != null) {
			//get all selected elements
			for(Object e : structuredSelection.toArray()) {
				if (e instanceof IElement && elementTypeClass.isAssignableFrom(e.getClass())) {
					selectedList.add((T)e);
				}
			}
		}
		return Collections.unmodifiableList(selectedList);
    }
    
	/**
	 * Order matters here. First the list grows to every system with the same name, then editors
	 * close, then every system is asked to cancel, and only then are systems closed. Returning
	 * false at any of these steps leaves all systems open. Empty input returns true at once. If
	 * mapReplaced is given, it receives each system mapped to its closed replacement.
	 */
	protected boolean closeSAPSystems(Collection<ISAPSystem> listSAPSystem, HashMap<ISAPSystem, ISAPSystemClosed> mapReplaced) {
		// search for editors related to the SAPSystem and close them
		
		// create a copy for future modification
		// the tree can contain SAP systems with similar alias and not only with the same alias we track during deletion
		ArrayList<ISAPSystem> sapSystemsToCloseList = new ArrayList<ISAPSystem>(listSAPSystem);
		if (sapSystemsToCloseList.size() > 0) {
			//find similar SAPSystems and add them
			for (ISAPSystem sapSystem : sapSystemsToCloseList.toArray(new ISAPSystem[sapSystemsToCloseList.size()])) {
				Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystem.getName());
				for (ISAPSystem anotherSAPSystem : list) {
					if (!sapSystemsToCloseList.contains(anotherSAPSystem)) {
						sapSystemsToCloseList.add(anotherSAPSystem);
					}
				}
			}
			
			//close all editors
			if (!closeAllEditors(window.getActivePage(), sapSystemsToCloseList)) {
				return false;
			}
			
			//before any action is taken check if all sapSystems can be closed
			for (ISAPSystem sapSystem : sapSystemsToCloseList) {
				IStatus status = DataModelPublisher.getInstance().closeElementCancel(sapSystem);
				// only a cancel status carrying a message or an exception stops the close
				if (status.getSeverity() == IStatus.CANCEL && (status.getMessage() != null && 
						status.getMessage().length() > 0 || status.getException() != null)) {
					NavigatorPlugin.getLogger().log(status);
					return false;
				}
			}
			for (ISAPSystem sapSystem : sapSystemsToCloseList) {
				ISAPSystemClosed sapSystemClosed = DataModel.closeSAPSystem(sapSystem);
				//Cleaning the data caches here
				((SAPSystemObject)((SAPSystemObject)sapSystem.getData())).setUsageType(null);
				((SAPSystemObject)((SAPSystemObject)sapSystem.getData())).setData("SHOULD_OPEN", null); //$NON-NLS-1$
				
				if (mapReplaced != null) {
					mapReplaced.put(sapSystem, sapSystemClosed);
				}
				// Looked up after closeSAPSystem, so the parent found is the one that now holds
				// the closed replacement.
				IContainer container = DataModel.getTree().getParent(sapSystemClosed);
				DataModelPublisher.getInstance().refreshElement(container);
				DataModelPublisher.getInstance().closeElement(sapSystem);
				// Connections for the system's id are closed last, after the close has been
				// published.
				JDBCPlugin.closeConnectionsById(sapSystem.getId());
			}
			//return if all systems are now closed
			return true;
		}
		return true;
	}

	protected void showNoValidInputMessage(String title) {
		MessageDialog.openWarning(shell, title, Messages.NO_VALID_INPUT_ymsg);
	}
	
	/**
	 * Only editors already instantiated are considered. An editor is closed when its system is in
	 * the list. Editors implementing ISAPSystemClose can veto, and the first veto stops
	 * everything, or they can ask to stay open. Other editors are closed without being asked.
	 */
	private boolean closeAllEditors(IWorkbenchPage workbenchPage, List<ISAPSystem> sapSystemsToCloseList) {
		ArrayList<IEditorReference> editorsToCloseList = new ArrayList<IEditorReference>();
		ArrayList<IEditorReference> editorsNotToCloseList = new ArrayList<IEditorReference>();
		for (IEditorReference editorReference : workbenchPage.getEditorReferences()) {
			// check only the opened ones!!
			IEditorPart editorPart = editorReference.getEditor(false);
			if (editorPart != null) {
				ISAPSystem sapSystem = getSAPSystemFromEditor(editorPart);
				if (sapSystem != null) {
					//check similar SAPSystems (Names) for alias changes
					if (sapSystemsToCloseList.contains(sapSystem)) {
						editorsToCloseList.add(editorReference);
					} else {
						editorsNotToCloseList.add(editorReference);
					}
				} else {
					editorsNotToCloseList.add(editorReference);
				}
			} else {
				editorsNotToCloseList.add(editorReference);
			}
		}
		//now make sure nobody cancels the close
		boolean cancel = false;
		for(IEditorReference editorReference : editorsToCloseList) {
			IEditorPart editorPart = editorReference.getEditor(false);
			if (!(editorPart instanceof ISAPSystemClose)) {
				//the editor does not have an editor part which can handle the open cancel check so close it
				continue;
			}
			ISAPSystem sapSystem = getSAPSystemFromEditor(editorPart);
			//now inform the editor and ask if it can be closed
			ISAPSystemClose sapSystemClose = (ISAPSystemClose)editorPart;
				
			cancel = sapSystemClose.closeSAPSystemCancel(sapSystem);
			if (cancel) {
				//if we have a cancel break
				break;
			}
		}
		//check if one editor cancelled
		if (cancel) {
			return false;
		}
		//now really close the editors 
		for(IEditorReference editorReference : editorsToCloseList.toArray(new IEditorReference[editorsToCloseList.size()])) {
			IEditorPart editorPart = editorReference.getEditor(false);
			if (!(editorPart instanceof ISAPSystemClose)) {
				//the editor does not have an editor part which can handle the open cancel check so close it
				continue;
			}
			ISAPSystem sapSystem = getSAPSystemFromEditor(editorPart);
			//now inform the editor that the SAP system is now really closing
			ISAPSystemClose sapSystemClose = (ISAPSystemClose)editorPart;
			
			boolean keepEditorOpen = sapSystemClose.closeSAPSystem(sapSystem);
			//check if the editor wishes to remain open
			if (keepEditorOpen) {
				//don't close it
				editorsToCloseList.remove(editorReference);
			}
		}			
		
		//now close the editors
		boolean closeResult = workbenchPage.closeEditors(editorsToCloseList.toArray(new IEditorReference[editorsToCloseList.size()]), true);
		return closeResult;
	}
	
	/**
	 * The editor itself is asked first, then its input. Returns null if neither adapts to
	 * ISAPSystem.
	 */
	private ISAPSystem getSAPSystemFromEditor(IEditorPart editorPart) {
		//by property or table input
		Object adapter = editorPart.getAdapter(ISAPSystem.class);
		if (adapter instanceof ISAPSystem) {
			return (ISAPSystem) adapter;
		}
		//by editor input
		IEditorInput editorInput = editorPart.getEditorInput();
		if (editorInput != null) {
			adapter = editorInput.getAdapter(ISAPSystem.class);
			if (adapter instanceof ISAPSystem) {
				return (ISAPSystem) adapter;
			}
		}
		return null;
	}

}
