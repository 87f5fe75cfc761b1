package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.celleditors.ComboCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.SpanningTableCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.TextCellEditor;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableComposite;
import com.sap.ndb.studio.rules.utils.DecisionTableConstants;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.security.AccessControlException;

/**
 * This class represents a action column in the table.
 */
public class ActionColumn extends TableColumn
{
    // Reference to the action stub entry.
    private ActionStubEntry actionEntry;
 
    // Index denotes the row number of action stub
    private int hCellIndex;

    // Cell Editors based on the type of data
    private SpanningTableCellEditor cellEditor;
    
    /**
     * Constructor for Action column.
     * 
     * @param 	viewCtx			viewCtx Current View Context
     * @param entry The action stub entry which contains details about an
     *            Action column.
     * @param index
     *            The column index
     */
    public ActionColumn(DTViewContext viewCtx, ActionStubEntry entry, int index)
    {
        // The header text comes from the stub entry's name. A null entry throws
        // NullPointerException here, before any field is set.
        super(entry.getName());
        hCellIndex = index;

        actionEntry = entry;
        setBackground(DecisionTableConstants.ActionColumnBackground);
        setHeaderBackground(DecisionTableConstants.ActionColumnHeaderBackground);

        try
        {
            // The editor kind is decided once, from the cell in row 0 of this action stub. Every
            // row of the column then shares that editor. If that cell is null, cellEditor stays
            // null and getEditor returns null.
            CellEntry cellEntry = actionEntry.getCellEntry(hCellIndex, 0);
            if (cellEntry != null)
            {
            	// Cell takes static value. Hence text cell editor is created
            	if (cellEntry.canTakeStaticValue()) 
            	{
                    //Find the context in which the cell editor is created, this option is only 
                    //supported for new db
                    RuleObjectContext currContext = null;
                    // A value-help context is looked up only for new-DB aliases. Otherwise the
                    // text editor gets a null context.
                    if (actionEntry.getAliasForActionStub().isNewDBAlias()) {
                        currContext = DecisionTableUtil.getContextForValueHelp(viewCtx, actionEntry.getAliasForActionStub());
                    }                                     
            		cellEditor = new TextCellEditor(
                                            DecisionTableComposite.getTheDisplay(),
                                            currContext);                    
            	}
            	else
            	{
                    // Since cell can take only dynamic values , Combo cell editor
            		// is created and added to a particular column.
            		cellEditor = new ComboCellEditor(DecisionTableComposite.getTheDisplay());
                
            		// The combo is filled with the dynamic choices of the row 0 cell.
            		IAliasHolder[] choices = cellEntry.getDynamicChoices();
            		cellEditor.setCellEditorValue(choices);
            	}
            }
        }
        catch (RuleEditorException e)
        {
            // A failed lookup is only logged, so the column is still built. If it failed before
            // assignment, the column has no editor.
            RulesActivator.getLogger().log(
                    e.getLocalizedMessage(), e, 4);
        }
    }
    

    /**
     * Returns the underlying {@link ActionStubEntry}
     * 
     * @return The actionEntry.
     */
    public ActionStubEntry getActionEntry()
    {
        return actionEntry;
    }

	/**
	 * Get the underlying Cell Entry represented by the cellIndex
	 * 
	 * @param cellIndex
	 *            The row index
	 * @return {@link CellEntry}
	 */
    public CellEntry getCellEntry(int cellIndex)
    {
        try
        {
            // hCellIndex picks the action stub row and cellIndex picks the table row. On
            // RuleEditorException the failure is logged and null is returned.
            return actionEntry.getCellEntry(this.hCellIndex, cellIndex);
            
        }
        catch (RuleEditorException e)
        {
            RulesActivator.getLogger().log(ActionColumn.class,
                    e.getLocalizedMessage(), e);
        }
        return null;
    }
    
	/**
	 * Set the new width for a particular column 
	 * 
	 * @param newWidth
	 */
	public void setWidth(int newWidth) {

		try {
			// The width is stored on the action entry under this stub's index, not in the column.
			// Both failure kinds are logged and not rethrown.
			actionEntry.setWidth(this.hCellIndex, newWidth);
		} catch (AccessControlException e) {

			RulesActivator.getLogger().log(ActionColumn.class,
					e.getLocalizedMessage(), e);
		} catch (RuleEditorException e) {

			RulesActivator.getLogger().log(ActionColumn.class,
					e.getLocalizedMessage(), e);
		}
	}
    
    /**
     * Gets the width associated with this column.
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.TableColumn#getWidth()
     */
    public int getWidth()
    {
        // Exceptions are not caught here, so the entry is the only source of the width.
        return actionEntry.getWidth(hCellIndex);
    }
    
    /* (non-Javadoc)
     * @see com.sap.ndb.studio.rules.editor.dt.model.TableColumn#getEditor()
     */
    public SpanningTableCellEditor getEditor()
    {
        return cellEditor;
    }    
}
