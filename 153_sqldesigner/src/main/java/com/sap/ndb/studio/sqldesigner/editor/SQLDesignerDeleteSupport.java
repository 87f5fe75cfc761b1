package com.sap.ndb.studio.sqldesigner.editor;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.actions.EMFDeleteCommand;
import com.sap.ndb.studio.sqldesigner.model.Context;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.tools.TypeSelectionHelper;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

/**
 * <p>
 * Implementation of the delete support interface for the SQL Designer editor.
 * </p>
 * @see IDeleteSupport
 */
public class SQLDesignerDeleteSupport implements IDeleteSupport {

    private EditingDomain editingDomain = null;

    /**
     * Default constructor. It needs an editing domain to execute the commands.
     * 
     * @param editingDomain editing domain on which the delete operations will be executed.
     */
    public SQLDesignerDeleteSupport(EditingDomain editingDomain) {
        this.editingDomain = editingDomain;
    }

    @Override
    public boolean canDelete(IStructuredSelection selection) {
        // canSupportDelete delegates here, so both methods always give the same answer.
        if (SelectionHelper.isSelectionHomogeneous(selection, Table.class)
                || SelectionHelper.isSelectionHomogeneous(selection, Comment.class)
                || SelectionHelper.isSelectionHomogeneous(selection, Join.class)
                || SelectionHelper.isSelectionHomogeneous(selection, TableView.class)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canSupportDelete(IStructuredSelection selection) {
        return canDelete(selection);
    }

    @Override
    public boolean delete(IStructuredSelection selection) {

    	List<Object> objectsToDelete = TypeSelectionHelper.getSelectedObjects(selection.toList(), Object.class, true);
    	// Collect the selected table views.
    	List<TableView> tableViews = TypeSelectionHelper.getSelectedObjects(objectsToDelete, TableView.class, true);
    	if (tableViews.size() > 0) {
        	// Remove the table views, however, we need to add the tables instead.
    		objectsToDelete.addAll( TypeSelectionHelper.getSelectedObjects(tableViews, Table.class, false));
    		// Only delete the table we want to delete!
    		objectsToDelete.removeAll(tableViews);
    	}
    	// Send back a command to delete from the primary model.
    	if (objectsToDelete.size() > 0) {        		
    		// Check if any joins are being deleted.
    		List<Context> impactedContexts = getContextsFromJoins(selection);
    		// At most one confirmation is shown: the join warning takes precedence over the
    		// context question. Only an explicit No cancels.
    		if (impactedContexts.size() > 0) {    			
                MessageBox mb = new MessageBox(SQLDesignerPlugin.getActiveWorkbenchShell(), SWT.YES | SWT.NO | SWT.ICON_WARNING);
                mb.setText(Platform.getProduct().getName());
                mb.setMessage("???"); //$NON-NLS-1$
                if (mb.open() == SWT.NO) {
                    return false;                            	
                }
    		} else {
        		// Check if any contextes are being deleted.
    	    	List<Context> contextsToDelete = SelectionHelper.getSelectedObjects(selection, Context.class);    			
        		if (contextsToDelete.size() > 0) {
    	            MessageBox mb = new MessageBox(SQLDesignerPlugin.getActiveWorkbenchShell(), SWT.YES | SWT.NO | SWT.ICON_QUESTION);
    	            mb.setText(Platform.getProduct().getName());
    	            mb.setMessage("???"); //$NON-NLS-1$
    	            if (mb.open() == SWT.NO) {
    	                return false;                            	
    	            }        			
        		}
    		}
            // Run the command on the command stack, thus allowing normal undo/redo operations.                        
            EMFDeleteCommand deleteCommand = new EMFDeleteCommand(editingDomain, objectsToDelete);
            // Running through the command stack makes the delete undoable. It returns true once
            // the command is run, whatever the command did.
            editingDomain.getCommandStack().execute(deleteCommand);
            return true;
    	}
    	
    	// Nothing to delete.
    	return false;
    }
    	
    
    /** Determine if a join is part of any contexts. 
     * @param selection The selection with the joins to be removed.
     * @return A list of contexts that the join is part of. If the list has no size, the join is not part of any context.
     */
    private List<Context> getContextsFromJoins(IStructuredSelection selection) {
		List<Join> joinsToDelete = SelectionHelper.getSelectedObjects(selection, Join.class);    			
		// Now just check we are not in a context...
		List<Context> impactedContexts = new ArrayList<Context>();
		for (Join joinToDelete : joinsToDelete) {
			// Only contexts of the join's own designer are checked.
			List<Context> contexts = joinToDelete.getSqlDesigner().getContexts();
			for (Context context : contexts) {
				if (context.getJoins().contains(joinToDelete) || context.getExcludedJoins().contains(joinToDelete)) {
					// Each context is listed once, even when several selected joins belong to it.
					if (!impactedContexts.contains(context))
						impactedContexts.add(context);
				}						
			}
		}
    	// Empty when no selected join is among any context's joins or excluded joins.
    	return impactedContexts;
    }
    
}
