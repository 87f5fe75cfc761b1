package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.ndb.studio.rules.i18n.Messages;

import java.util.List;
import java.util.Vector;

/**
 * This class is the base implementation of a class that manages the various
 * columns on a RuleSetPage. The columns can be either Condition column or a
 * Action column. Also a column of either type, when highlighted represents the
 * current selection for the column model.
 * 
 */
public class ColumnModel implements IColumnModel
{
    /**
     * The variable <code> tableColumns</code> represents the list of columns
     * which comprise this columns model
     */
    protected List tableColumns = new Vector();

    /**
     * The variable <code> selection</code> represents the selection index for
     * this column model. -1 means that no particular column is selected.
     */
    private int selection = -1;

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#addColumn(com.sap.ndb.studio.rules.editor.dt.model.ITableColumn)
     */
    public void addColumn(ITableColumn column)
    {
        // Nothing checks for null, so null columns can be stored. getTotalColumnWidth skips them.
        this.tableColumns.add(column);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#addColumn(int,
     *      com.sap.ndb.studio.rules.editor.dt.model.ITableColumn)
     */
    public void addColumn(int index, ITableColumn col)
    {
        // Vector throws ArrayIndexOutOfBoundsException if index is negative or greater than the
        // current size.
        this.tableColumns.add(index, col);

    }

    /**
     * Removes the column at the given index, if it exists.
     * 
     * @param columnIndex
     *            The index of the column to remove
     */
    public void removeColumn(int columnIndex)
    {
        // An index at or past the end is ignored silently. A negative index still reaches remove
        // and throws.
        if (this.tableColumns.size() > columnIndex)
        {
            this.tableColumns.remove(columnIndex);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#getColumn(int)
     */
    public com.sap.ndb.studio.rules.editor.dt.model.ITableColumn getColumn(
            int columnIndex)
    {
        // An index past the end yields null. A negative index throws from Vector.get.
        if (this.tableColumns.size() > columnIndex)
        {
            return (ITableColumn)this.tableColumns.get(columnIndex);
        }
        return null;

    }

 
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#getTotalColumnWidth()
     */
    public int getTotalColumnWidth()
    {
        int tableWidth = 0;

        // Null entries add nothing, so with columns of 100 and 50 plus a null entry the total is
        // 150.
        for (int i = 0; i < getColumnCount(); i++)
        {
            ITableColumn tblCol = getColumn(i);
            if (tblCol != null)
            {
                tableWidth += tblCol.getWidth();
            }
        }

        return tableWidth;
    }

    /**
     * Returns the index of the column which occurs under a logical x position
     * specified in the input
     * 
     * @param xPosition
     *            The x position
     * @return The index of the column.
     */
    public int getColumnFromX(int xPosition)
    {
        // Incase there are no columns, then column index is set to
        // zero.
        int columnIndex = 0;
        // This is the left edge of the column currently tested.
        int columnX = 0;

        ITableColumn tblCol = getColumn(columnIndex);

        if (tblCol != null)
        {

            // The loop advances while x lies right of the column's right edge. With widths 100 and
            // 50, x=120 gives 1, and x=100 gives 0, so a border belongs to the left column. Past
            // the last column the last width is reused: x=250 gives 3.
            int columnWidth = tblCol.getWidth();

            // Iterate until the total width covered by all the columns visited
            // so far, is less than the <code>x</code> position.
            while (columnX + columnWidth < xPosition)
            {

                columnIndex++;
                columnX += columnWidth;

                if (columnIndex < tableColumns.size())
                {
                    tblCol = getColumn(columnIndex);
                    if (tblCol != null)
                    {
                        columnWidth = tblCol.getWidth();
                    }
                }
            }
            // The result can be equal to or greater than getColumnCount() when x is beyond the
            // total width.
            return columnIndex;
        }
        // This is reached only when column 0 is missing, for example in an empty model.
        return columnIndex;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#getColumnCount()
     */
    public int getColumnCount()
    {
        return this.tableColumns.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#getSelection()
     */
    public int getSelection()
    {
        return selection;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#setSelection(int)
     */
    public void setSelection(int newSelection)
    {
        // Negative selections are rejected; removeSelection() clears the
        // selection instead.
        if (newSelection < 0)
        {
            throw new IllegalArgumentException(
                    Messages.SELECTION_CANNOT_BE_SET_TO_NEGATIVE_XFLD);
        }
        // There is no upper bound check, so an index past the last column is accepted.
        selection = newSelection;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.rules.editor.dt.model.IColumnModel#removeSelection()
     */
    public void removeSelection()
    {
        // -1 is the "no selection" value that getSelection reports.
        selection = -1;
    }
}
