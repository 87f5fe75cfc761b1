/*
 * A copy action for a tree that copies either cells or whole rows, chosen at construction. The
 * constructor sets the label and tooltip for that mode. It binds the workbench copy command id
 * only when the mode matches the SQL studio copy-cell preference. run does nothing until setTree
 * supplies a tree. With nothing selected, it selects every row, copies, and then clears that
 * temporary selection again.
 */
package com.sap.ndb.studio.federation.common;

import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.part.EditorPart;

public class TreeCopyAction extends Action{
    private static final String EMPTY_STRING = ""; //$NON-NLS-1$
    protected boolean m_copyCell;
    private Tree tree;
    
    public TreeCopyAction(EditorPart editor, boolean copyCell) {
        setId(TreeCopyAction.class.getName() + ".copy");
        m_copyCell = copyCell;
        String text = EMPTY_STRING;
        String tooltTipText = EMPTY_STRING;
        if (m_copyCell) {
            tooltTipText = FederationMessages.Copy_Cells_XTOL;
            text = FederationMessages.Accelerator_Copy_Cells_XMIT;
        } else {
            tooltTipText = FederationMessages.Copy_Rows_XTOL;
            text = FederationMessages.Accelerator_Copy_Rows_XMIT;
        }
        setText(text);
        setToolTipText(tooltTipText);
        // With the preference true, only the cell-copy action gets the command id; with it false,
        // only the row-copy action does. So of a cell/row pair, exactly one is bound.
        if (SQLStudioUIPlugin.getPreferences().getCopyCell()) {
            if (m_copyCell) {
                setActionDefinitionId("org.eclipse.ui.edit.copy");
            }
        } else {
            if (!m_copyCell) {
                setActionDefinitionId("org.eclipse.ui.edit.copy");
            }
        }

        // set image
        ISharedImages sharedImages = editor.getSite().getWorkbenchWindow().getWorkbench().getSharedImages();
        setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
        setDisabledImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));
    }
    
    public void run() {
    	if (tree!=null){
            // Records that the selection was made here, so that only this temporary selection is
            // undone and a user's own selection is left untouched.
            boolean selectAll = false;
            TreeItem[] selection = tree.getSelection();
                       
            if (selection == null || selection.length == 0) {
                tree.selectAll();
                selectAll = true;
            }
            
            SQLStudioUIPlugin.copyTreeDataToClipBoard(tree, -1, m_copyCell, false);    
            if (selectAll)
                tree.deselectAll();  
    	}
    }

	public void setTree(Tree tree) {
		this.tree=tree;
	}

}
