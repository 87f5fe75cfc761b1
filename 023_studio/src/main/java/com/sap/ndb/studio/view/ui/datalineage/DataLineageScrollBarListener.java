/*
 * Keeps the data-lineage header node at the top-left of the visible area while the diagram
 * scrolls. Each scroll selection deletes the header node through the action's reset helper and
 * adds it again at the current viewport location. Both steps run inside one recording command on
 * the editing domain's command stack.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class DataLineageScrollBarListener implements SelectionListener {


	IViewContext viewContext = null;

	ShowDataLineageAction showDataLineageAction = null;

	/**
	 * Editing domain whose command stack runs the delete and re-add, so the diagram model is
	 * changed inside a transaction.
	 */
	TransactionalEditingDomain editingDomain = null;

	public DataLineageScrollBarListener(IViewContext viewContext, ShowDataLineageAction showDataLineageAction, TransactionalEditingDomain editingDomain) {
		this.viewContext = viewContext;
		this.showDataLineageAction = showDataLineageAction;
		this.editingDomain = editingDomain;
	}

	public void widgetDefaultSelected(SelectionEvent selectionevent) {

	}

	public void widgetSelected(SelectionEvent arg0) {
		// The viewport location is read before the command is built so the anonymous command can
		// use it when it runs.
		Point vp = ((ViewEditorDiagramBehavior)viewContext.getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior()).getViewPortLocation();
        // Nothing is moved when the domain has no command stack.
        if(editingDomain.getCommandStack() !=null){
            editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
                protected void doExecute(){
                    showDataLineageAction.getDataLineageResetAction().deleteDataLineageHeaderNode(showDataLineageAction);
                    showDataLineageAction.addDataLineageNodeToDiagram(viewContext.getFeatureProvider().getDiagramTypeProvider().getDiagram(), showDataLineageAction.getDataLineageHeaderNode(), showDataLineageAction.getFp(), showDataLineageAction.getHEADER_NODE_TITLE(), vp);
                    
                }
                // Moving the header is not recorded as an undo or redo step.
                @Override
                public boolean canUndo() {
                    return false;
                }
                @Override
                public boolean canRedo() {
                    return false;
                }
                
            });
        }
	}
}
