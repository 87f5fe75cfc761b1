/*
 * A cell editor whose dialog button previews what the pending element rename does to the rows
 * selected in the table. For each selected row it obtains a ColumnView, either by loading the
 * model through a navigator-based resource agent for analytic or calculation view URIs, or by
 * taking a ColumnView row as it is. It then runs the element rename against that view with a fresh
 * list that collects messages. The collected messages are reworded and shown in an info-level
 * dialog, and the editor returns null in every path.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.IOException;
import java.net.URI;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;

/**
 * Class helps you read rename expression result and show final result for validation 
 * of renamed element keys.  
 *
 */
class ErrorTextBoxCellEditor extends TextBoxDialogCellEditor {


	TableViewer tableViewer;
	/**
	 * Shared rename state that supplies the context, the view being renamed and the map of element
	 * renames.
	 */
	RenameDialogdata  renameDialogData;

	public ErrorTextBoxCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context,RenameDialogdata  renameDialogData) {
		super(tableViewer, node, context);
		this.tableViewer =  tableViewer;
		this.renameDialogData = renameDialogData;
	}


	/**
	 * Replaces the inherited dialog with the rename preview; the control argument is not used.
	 */
	@Override
	protected Object openDialogBox(Control cellEditorWindow) {
		return openNewDialogBox(tableViewer);
	}
	
	
	/**
	 * Calls renameElementsOfRequiredEntity on cView with the entity name, the name map, true and a
	 * fresh list that gathers messages. A DataModelException is only logged, and the messages
	 * gathered up to that point are still returned.
	 */
	private EList<String> createMessage(ColumnView cView,String entityName,Map<String, String> elementNameMap,
			boolean whereUsedMode,EList<String> messages){
		EList<String> errorMessages = new BasicEList<String>(); 
		try {
			cView.renameElementsOfRequiredEntity(entityName, elementNameMap, true, (EList<String>)errorMessages);
			
		} catch (DataModelException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		}
		return errorMessages;

	}
	
	
	
	private Object openNewDialogBox( TableViewer  tableViewer ){

		ViewEditorInput editorInput = null;
		// Every selected row is processed, but each result replaces the previous one in
		// errorMessage.
		TableItem[] selection = tableViewer.getTable().getSelection();
		EList<String> messages = new BasicInternalEList<String>(String.class);
		EList<String> errorMessage = new BasicInternalEList<String>(String.class);
		EList<String> newErrorMessage = new BasicInternalEList<String>(String.class);
		
		for(TableItem tableItem : selection){

			if(tableItem != null && tableItem.getData() instanceof URI){
				final URI selectedURI = (URI)(tableItem.getData());
		
			try {
				// URI rows are only loaded in navigator mode.
				if(renameDialogData.getContext().isNavigatorBased()){

					ResourceType type = URIToolKit.getResourceTypeFromURI(selectedURI);
					if (type != null && (type).equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
						// The model is loaded from the URI with the English locale, and the
						// resolved type is passed on as the new view info.
						editorInput = new ViewEditorInput(selectedURI, new NewViewInfo(type), Locale.ENGLISH);
						ResourceAgent rAgent = new NavigatorBasedResourceAgent(editorInput);
						ColumnView columnView =(ColumnView)rAgent.getModelObject();
						// The entity passed on is the fully qualified name of the view being
						// renamed.
						errorMessage = createMessage(columnView,renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), false, messages);
						
					}
					else if(type != null && (type).equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
						editorInput = new ViewEditorInput(selectedURI, new NewViewInfo(type), Locale.ENGLISH);
						ResourceAgent rAgent = new NavigatorBasedResourceAgent(editorInput);
						ColumnView columnView =(ColumnView)rAgent.getModelObject();
						errorMessage = createMessage(columnView,renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), false, messages);							
						
					}
				}

			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log(e.getMessage(),e);
			} catch (ResourceException e) {
				ViewUIActivator.getLogger().log(e.getMessage(),e);
			} catch (UnsupportedOperationException e) {
				ViewUIActivator.getLogger().log(e.getMessage(),e);
			} catch (IOException e) {
				ViewUIActivator.getLogger().log(e.getMessage(),e);
			}
			
			}else if(tableItem.getData() instanceof ColumnView){		
			// ColumnView rows are used directly, without loading anything.
			ColumnView cView = (ColumnView)(tableItem.getData());
			errorMessage = createMessage(cView,renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), false, messages);
		}
			
		}
		// Replaces "has been" with "will be" in each message so it reads as an outcome still to
		// come; for example, "X has been renamed" becomes "X will be renamed".
		if(errorMessage != null){
			newErrorMessage.clear();
			for(String error:errorMessage){
				if(error.contains("has been")){
					error = error.replace("has been", "will be");
				}
				newErrorMessage.add(error);
			}
			
			// The whole message list is joined into a single status string, which is grouped under
			// an INFO MultiStatus carrying the plug-in id.
			MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui",IStatus.INFO,Messages.REFERENCES_OF_COLUMN_BEING_USED_XMSG,null);
			DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(newErrorMessage.toString());
			multiStatus.add(adapter.getStatus());
			// The dialog opens on the active shell with only an OK button.
			ErrorDialog messageDialog = Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.RENAMED_ELEMENT_XTXT, null, multiStatus);
			messageDialog.open();
			return null;
		}
		return null;		

		
	}    

}
