package com.sap.ndb.studio.view.ui.dialogs.semantics;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.dialogs.join.TableLabelProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This model represents the column.<br>
 */
public class ColumnModel
{
    private final Element element;
    private Input selectedInput;
    private boolean isSelected;
    /**
     * Stays empty when the two-argument constructor is used, because only the one-argument
     * constructor loads inputs.
     */
    private final List<Input> inputs = new ArrayList<Input>();

    /**
     * Constructor with element as an argument
     * @param column
     */
    public ColumnModel(Element column)
    {
        element = column;
        loadInputs();
    }

    /**
     * Constructor with element and input as arguments
     * @param column
     * @param input
     */
    public ColumnModel(Element column, Input input)
    {
        element = column;
        selectedInput = input;
    }

    /**
     * Getter method for selectedInput
     * @return
     */
    public Input getSelectedInput()
    {
        return selectedInput;
    }

    /**
     * Setter method for selectedInput
     * @param selectedInput
     */
    public void setSelectedInput(Input selectedInput)
    {
        this.selectedInput = selectedInput;
    }

    /**
     * Returns whether the column is selected.
     * @return
     */
    public boolean isSelected()
    {
        return isSelected;
    }

    /**
     * Sets whether the column is selected.
     * @param isSelected
     */
    public void setSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    /**
     * Getter method for column.
     * @return
     */
    public Element getElement()
    {
        return element;
    }

    /**
     * Getter method for inputs of the column.
     * @return
     */
    public List<Input> getInputs()
    {
        return inputs;
    }

    /**
     * Loads the data sources of the column.
     */
    private void loadInputs()
    {
        // The inputs list is passed in to be populated, then thinned by table name.
        ExtractSemanticsUtil.getDataSources(element, inputs);
        removeDuplicateInputs();
        // With zero or several inputs, selectedInput stays null until set from outside.
        if (inputs.size() == 1)
        {
            setSelectedInput(inputs.get(0));
        }
    }

    /**
     * Removes duplicate inputs.
     */
    private void removeDuplicateInputs()
    {
        Set<Input> duplicateInputs = new HashSet<Input>();
        // Compares every pair by table name; a list of zero or one input is left unchanged.
        // Example: [A(T1), B(T2), C(T1)] marks C, giving [A, B].
        for (int i = 0; i < inputs.size() - 1; i++)
        {
            for (int j = i + 1; j < inputs.size(); j++)
            {
                if ((TableLabelProvider.getTableName(null, inputs.get(i)))
                        .equals(TableLabelProvider.getTableName(null, inputs.get(j))))
                {
                    duplicateInputs.add(inputs.get(j));
                }
            }
        }
        // Removal happens after the scan, so the indices stay valid while comparing.
        inputs.removeAll(duplicateInputs);
    }

}
