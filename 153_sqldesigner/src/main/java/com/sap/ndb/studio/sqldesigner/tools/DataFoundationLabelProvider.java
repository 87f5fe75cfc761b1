/*
 * Supplies icons and labels for the designer's model objects and EMF lists of them to JFace
 * viewers, through one lazily created shared instance. Table-style calls ignore the column index
 * and delegate to getImage and getText, so every column shows the same icon and text. getImage
 * tests the element's type in a fixed order, and for lists it asks EMFHelper.isCollectionOf which
 * element type the list holds. getText builds a type-specific string, then maps null to "[null]"
 * and empty to "<Unnamed>". The font and colour hooks return null.
 */
package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.SharedIcons;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class DataFoundationLabelProvider extends LabelProvider implements ITableLabelProvider, IFontProvider, IColorProvider
{
    private static DataFoundationLabelProvider instance = null;

    //-------------------------------------------------------------

    public static DataFoundationLabelProvider getInstance()
    {
        // The instance is created on the first call and reused afterwards.
        if (instance == null)
            instance = new DataFoundationLabelProvider();
        return instance;
    }
    
    //-------------------------------------------------------------

    public Image getColumnImage(Object element, int columnIndex)
    {
        return getImage(element);
    }

    //-------------------------------------------------------------

    public String getColumnText(Object element, int columnIndex)
    {
        return getText(element);
    }

    //-------------------------------------------------------------

    @Override
    public Image getImage(Object element)
    {
        // The checks run top to bottom and the first matching type wins, so an object that matches
        // several of these types gets the earliest one's icon. An unmatched element gets null,
        // meaning no image.
        if (element instanceof SQLDesigner)
        {
            return SharedIcons.Metadata.getDataFoundation(true);
        }
        if (element instanceof SQLDesignerView)
        {
            return SharedIcons.Metadata.getDataFoundationView(true);
        }
        if (element instanceof Table)
        {
            return SharedIcons.Metadata.getTable(true);
        }
        if (element instanceof TableView)
        {
            return SharedIcons.Metadata.getTableView(true);
        }
        if (element instanceof Column)
        {
            Column column = (Column) element;
            // Columns that are part of the primary key get a distinct key icon.
            if (column.isPrimaryKeyPart())
            {
                return SharedIcons.Metadata.getPhysicalColumnWithPrimaryKey(true);
            }
            else
            {
                return SharedIcons.Metadata.getPhysicalColumn(true);
            }
        }
        if (element instanceof CharacterStringSQLDataType)
        {
            return SharedIcons.DataTypes.getString(true);
        }
        if (element instanceof NumericalSQLDataType)
        {
            return SharedIcons.DataTypes.getNumeric(true);
        }
        if (element instanceof TimeDateSQLDataType)
        {
            return SharedIcons.DataTypes.getDateTime(true);
        }
        // CLOB and BLOB types share the blob icon.
        if (element instanceof CLOBSQLDataType)
        {
            return SharedIcons.DataTypes.getBlob(true);
        }
        if (element instanceof BLOBSQLDataType)
        {
            return SharedIcons.DataTypes.getBlob(true);
        }
        if (element instanceof Join)
        {
            return SharedIcons.Metadata.getJoin(true);
        }
        if (element instanceof Comment)
        {
            return SharedIcons.Metadata.getComment(true);
        }
        if (element instanceof EList)
        {
        	EList<?> list = (EList<?>) element;
            // Lists are classified by element type through EMFHelper. Table lists and TableView
            // lists get different icons, and a list matching none of these types falls through to
            // null.
            if (EMFHelper.isCollectionOf(list, SQLDesigner.class))
            {
                return SharedIcons.Metadata.getDatasource(true);
            }
            if (EMFHelper.isCollectionOf(list, Table.class))
            {
                return SharedIcons.Metadata.getTables(true);
            }
            if (EMFHelper.isCollectionOf(list, Column.class))
            {
                return SharedIcons.Metadata.getColumns(true);
            }
            if (EMFHelper.isCollectionOf(list, TableView.class))
            {
                return SharedIcons.Metadata.getTableView(true);
            }
            if (EMFHelper.isCollectionOf(list, Join.class))
            {
                return SharedIcons.Metadata.getJoin(true);
            }
            if (EMFHelper.isCollectionOf(list, Comment.class))
            {
                return SharedIcons.Metadata.getComment(true);
            }
            if (EMFHelper.isCollectionOf(list, SQLDesignerView.class))
            {
                return SharedIcons.Metadata.getDataFoundationView(true);
            }
        }
        return null;
    }

    //-------------------------------------------------------------

    @Override
    public String getText(Object element)
    {
        // Most branches only set text, so the null and empty handling at the end applies to them;
        // the designer branch returns directly.
        String text = null;

        if (element instanceof SQLDesigner)
        {
            // A designer is labelled by the last segment of its proxy URI with percent-escapes
            // decoded, e.g. a segment "Sales%20Model" becomes "Sales Model".
            URI uri = EMFHelper.getProxyURI((SQLDesigner) element);
            return URI.decode(uri.lastSegment());
        }
        else if (element instanceof Comment)
        {
            text = ((Comment) element).getText();
            // Each CRLF pair becomes the two characters backslash and n, so the label stays on one
            // line; a bare LF is left as it is.
            text = text.replace("\r\n", "\\n");
            // Texts of 50 or more characters are cut to their first 49, e.g. a 60-character
            // comment shows 49 characters with no ellipsis.
            if (text.length() >= 50)
                text = text.substring(0, 49);
        }
        else if (element instanceof Join)
        {
            text = ((Join) element).getExpression();
        }
        else if (element instanceof TableView)
        {
            // A table view takes its table's label through a recursive call. With no table the
            // text stays null and becomes "[null]".
            if (((TableView) element).getTable() != null)
                text = getText(((TableView) element).getTable());
        }
        else if (element instanceof EList)
        {
            text = getCollectionText((EList<?>) element);
        }
        else if (element instanceof Enum)
        {
            // name() gives the constant's declared name even when toString is overridden.
            text = ((Enum<?>) element).name();
        }
        else if (element != null)
        {
            text = element.toString();
        }

        // Empty text yields "<Unnamed>" and missing text yields "[null]".
        if (text != null)
        {
            if (text.length() != 0)
            {
                return text;
            }
            else
            {
                return "<Unnamed>"; //$NON-NLS-1$
            }
        }
        else
        {
            return "[null]"; //$NON-NLS-1$
        }

    }

    //-------------------------------------------------------------

    public Font getFont(Object element)
    {
        // Null tells JFace viewers to use their default font; the colour hooks below do the same
        // for colours.
        return null;
    }

    //-------------------------------------------------------------

    public Color getBackground(Object element)
    {
        return null;
    }

    //-------------------------------------------------------------

    public Color getForeground(Object element)
    {
        return null;
    }

    //-------------------------------------------------------------

    protected String getCollectionText(EList<?> list)
    {
        // Builds a label from the list's size, e.g. three tables give "Tables (3)". Table and
        // TableView lists share the "Tables" label. An unrecognised list gives "(Collection)" with
        // no count.
        if (EMFHelper.isCollectionOf(list, SQLDesigner.class))
        {
            return "SQL Designer (" + list.size() + ")";
        }
        if (EMFHelper.isCollectionOf(list, Table.class))
        {
            return "Tables (" + list.size() + ")";
        }
        if (EMFHelper.isCollectionOf(list, Column.class))
        {
            return "Columns (" + list.size() + ")";
        }
        if (EMFHelper.isCollectionOf(list, TableView.class))
        {
            return "Tables (" + list.size() + ")";
        }
        if (EMFHelper.isCollectionOf(list, Join.class))
        {
            return "Joins (" + list.size() + ")";
        }
        if (EMFHelper.isCollectionOf(list, Comment.class))
        {
            return "Comments (" + list.size() + ")";
        }
        if (EMFHelper.isCollectionOf(list, SQLDesignerView.class))
        {
            return "SQL Designer views (" + list.size() + ")";
        }
        return "(Collection)";
    }

}
