/*
 * Opens the definition of the first selected catalog object with the action that fits its type:
 * functions, procedures and triggers share UDEDefAction, indexes, sequences and tables have their
 * own definition actions, and EPM models and query sources open through SQLEditorAction. Only the
 * first element of a structured selection is looked at; any other selection or type does nothing.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IEPMModel;
import com.sap.ndb.studio.catalog.IEPMQuerySource;
import com.sap.ndb.studio.catalog.IFunction;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.ITrigger;
import com.sap.ndb.studio.sql.action.IndexDefAction;
import com.sap.ndb.studio.sql.action.SQLEditorAction;
import com.sap.ndb.studio.sql.action.SequenceDefAction;
import com.sap.ndb.studio.sql.action.TableDefAction;
import com.sap.ndb.studio.sql.action.UDEDefAction;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Command CatalogEditor
 *
 */
public class CatalogEditorHandler extends AbstractHandler {
    
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);	
        if (selection instanceof IStructuredSelection) {
        	Object element = ((IStructuredSelection) selection).getFirstElement();
            
        	// The checks are separate ifs rather than else-if, so an element implementing more
        	// than one of these interfaces runs each matching action in turn.
        	if (element instanceof IFunction) {
        		UDEDefAction action = new UDEDefAction();
    			action.run((IFunction) element);
        	}
        	
        	if (element instanceof IIndex) {
        		IndexDefAction action = new IndexDefAction();
    			action.run((IIndex) element);
        	}
        	
        	if (element instanceof IProcedure) {
        		UDEDefAction action = new UDEDefAction();
    			action.run((IProcedure) element);
        	}
        	
        	if (element instanceof ISequence) {
        		SequenceDefAction action = new SequenceDefAction();
    			action.run((ISequence) element);
        	}
        	
        	if (element instanceof ITrigger) {
        		UDEDefAction action = new UDEDefAction();
    			action.run((ITrigger) element);
        	}
        	
        	if (element instanceof ITableSDB) {
    			TableDefAction action = new TableDefAction();
    			// The id is set before run so that TableDefAction shows the table definition.
    			action.setId(TableDefAction.ShowTableDefAction);
    			action.run((ITableSDB) element);
        	}
        	
        	if (element instanceof IEPMModel) {
        		SQLEditorAction action = new SQLEditorAction();
    			action.run((ICatalogObject) element);
        	}
        	
        	if (element instanceof IEPMQuerySource) {
        		SQLEditorAction action = new SQLEditorAction();
    			action.run((ICatalogObject) element);
        	}
        }
		return null;
	}
	
}
