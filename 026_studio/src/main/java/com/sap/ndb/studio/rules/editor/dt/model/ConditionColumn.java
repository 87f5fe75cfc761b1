package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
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

import org.eclipse.swt.widgets.Display;

/**
 * This class represents a condition column in the table.
 */
public class ConditionColumn extends TableColumn
{    
    // Reference to the condition stub entry.
    private ConditionStubEntry conditionEntry = null;
    

    // Cell editors for a column in the table
    private SpanningTableCellEditor cellEditor;
 
    /**
     * Constructor for Condition column.
     * 
     * @param 	viewCtx			Current View context
     * @param 	entry			The condition stub entry which contains details about an
     * 							condition column.
     */
    public ConditionColumn(DTViewContext viewCtx, ConditionStubEntry entry)
    {
        // The header text comes from the entry's name. A null entry throws NullPointerException
        // here.
        super(entry.getName());
        conditionEntry = entry;

        setBackground(DecisionTableConstants.ConditionColumnBackground);
        setHeaderBackground(DecisionTableConstants.ConditionColumnHeaderBackground);
        // Unlike action columns, condition columns also set a font color.
        setFontColor(DecisionTableConstants.ConditionColumnFontColor);

        // The display is fetched once and used by whichever editor is created.
        Display display = DecisionTableComposite.getTheDisplay();

        try
        {
        	// Set the cellEditor.
            CellEntry cellEntry = conditionEntry.getCellEntry(0);
            // The editor kind is decided from the first cell only and shared by the whole column.
            // If that cell is null, no editor is created and getEditor returns null.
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
                    if (conditionEntry.getAliasForConditionStub().isNewDBAlias()) {
                        currContext = DecisionTableUtil.getContextForValueHelp(viewCtx, conditionEntry.getAliasForConditionStub());
                    }                 	
                	cellEditor = new TextCellEditor(display, currContext);
            	}
            	else
            	{
                    // Since cell can take only dynamic values , Combo cell editor
            		// is created and added to a particular column.
            		cellEditor = new ComboCellEditor(display);
                
                	IAliasHolder[] choices = cellEntry.getDynamicChoices();
                	// When there are no dynamic choices, the combo keeps its default values.
                	if (choices != null)
                		cellEditor.setCellEditorValue(choices);
            	}
            }
        }
        catch (RuleEditorException e)
        {
            // The failure is logged and the column is still built, possibly without an editor.
            RulesActivator.getLogger().log(
                    e.getLocalizedMessage(), e, 4);
        }
    }

    /**
     * Returns the underlying {@link ConditionStubEntry}
     *
     * @return The conditionEntry.
     */

    public ConditionStubEntry getConditionEntry()
    {
        return conditionEntry;
    }   
	
	/**
	 * Set the new width for a particular column 
	 * 
	 * @param newWidth
	 */
	public void setWidth(int newWidth) {
		try {
			// The width is kept on the condition entry itself, without a stub index. Failures are
			// logged and not rethrown.
			conditionEntry.setWidth(newWidth);
		} catch (AccessControlException e) {
			RulesActivator.getLogger().log(ConditionColumn.class,
					e.getMessage(), e);
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(ConditionColumn.class,
					e.getMessage(), e);
		}
	}

	/**
     * Gets the width associated with this column.
	 * @see com.sap.ndb.studio.rules.editor.dt.model.TableColumn#getWidth()
	 */
	public int getWidth() {
		// If reading the width fails, 0 is returned, so the column adds nothing to the total
		// width.
		int width = 0;
		try {
			width = conditionEntry.getWidth();
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(ConditionColumn.class,
					e.getLocalizedMessage(), e);
		}

		return width;
	}
	
    /* (non-Javadoc)
     * @see com.sap.ndb.studio.rules.editor.dt.model.TableColumn#getEditor()
     */
    public SpanningTableCellEditor getEditor()
    {
        return cellEditor;
    }   
}
