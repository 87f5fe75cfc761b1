package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Provides data to render the DataTable.
 */
public class DataTableLabelProvider implements ITableLabelProvider, ITableColorProvider,
	ITableFontProvider
{
	/**
	 * When null, getCurrentFormatter falls back to the shared default formatter instance.
	 */
	private DataTableFormatter formatter = null;
	/**
	 * Colors created by getColor, keyed by RGB so each distinct value allocates one system color;
	 * they are released only in dispose.
	 */
	private Map<RGB, Color> colorsMap = new HashMap<RGB, Color>();
	/**
	 * When set, cells whose value text matches are drawn bold and dark blue, over the formatter's
	 * choice.
	 */
	protected StringMatcher matcher = null;
	
	//=========================================================================
	/**
	 * Returns the text of the specified row and column.
	 * 
	 * @param element the element for which to provide the label text (a DataRow) 
	 * @param columnIndex the zero-based index of the column in which 
	 * the label appears
	 * @return the text for the specified cell, or <code>null</code> if there is no text 
	 */
	public String getColumnText(Object element, int columnIndex)
	{
		// Anything other than a DataRow gets an empty label.
		if (!(element instanceof DataRow))
			return "";

		DataRow dataRow = (DataRow) element;
		DataTable dataTable = dataRow.getDataTable();

		// The viewer can have more columns than the row's table; those extra cells stay empty.
		if (columnIndex < dataTable.getColumnsCount())
		{
			Object value = dataRow.getValue(columnIndex);
			
			return getCurrentFormatter().format(dataTable.getColumn(columnIndex), value);
		}
		else
		{
			return "";
		}
	}

	/**
	 * Provides the label image for the column at <code>columnIndex</code> in element <code>element</code>.
	 * 
	 * @param element the element for which to provide the label text (a DataRow) 
	 * @param columnIndex the zero-based index of the column in which the label appears
	 * @return the image for the specified cell, or <code>null</code> if there is no image 
	 */
	public Image getColumnImage(Object element, int columnIndex)
	{
		if (!(element instanceof DataRow))
			return null;

		DataRow dataRow = (DataRow) element;
		
		if (columnIndex < dataRow.getDataTable().getColumnsCount())
		{
			Object value = dataRow.getValue(columnIndex);

			return getCurrentFormatter().getImage(dataRow.getDataTable().getColumn(columnIndex), value);
		}
		else
		{
			return null;
		}
	}

	//=========================================================================
	/**
	 * @param element the element (a DataRow)
	 * @param columnIndex the zero-based index of the column
	 */
	public Font getFont(Object element, int columnIndex)
	{
		if (!(element instanceof DataRow))
			return null;

		DataRow dataRow = (DataRow) element;

		if (columnIndex < dataRow.getDataTable().getColumnsCount())
		{
			Object value = dataRow.getValue(columnIndex);
			// Null values never highlight, and the raw value text is matched, not the formatted
			// label.
			if (value != null && matcher != null && matcher.match(value.toString()))
			{
				// use bold font
				return Fonts.getDefaultBoldFont();
			}
		}
		else
		{
			return null;
		}


		return null;
	}

	/**
	 * @param element the element (a DataRow)
	 * @param columnIndex the zero-based index of the column
	 */
	public Color getBackground(Object element, int columnIndex)
	{
		if (!(element instanceof DataRow))
			return null;

		DataRow dataRow = (DataRow) element;
		
		if (columnIndex < dataRow.getDataTable().getColumnsCount())
		{
			Object value = dataRow.getValue(columnIndex);

			return getColor(getCurrentFormatter().getBackground(dataRow.getDataTable().getColumn(
				columnIndex), value));
		}
		else
		{
			return null;
		}
	}

	/**
	 * @param element the element (a DataRow)
	 * @param columnIndex the zero-based index of the column
	 */
	public Color getForeground(Object element, int columnIndex)
	{
		if (!(element instanceof DataRow))
			return null;

		DataRow dataRow = (DataRow) element;
		
		if (columnIndex < dataRow.getDataTable().getColumnsCount())
		{
			Object value = dataRow.getValue(columnIndex);
			// Match highlighting takes priority over the formatter's foreground.
			if (value != null && matcher != null && matcher.match(value.toString()))
			{
				// Shared color, never put in colorsMap, so dispose leaves it alone.
				return Colors.DarkBlue;
			}
			else
			{
				return getColor(getCurrentFormatter().getForeground(dataRow.getDataTable().getColumn(
					columnIndex), value));
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Disposes color resources.
	 */
	public void dispose()
	{
		// Only colors created through getColor are disposed; after the clear, later calls create
		// them again.
		for (Color color : colorsMap.values())
		{
			color.dispose();
		}

		colorsMap.clear();
	}

	//=========================================================================
	/** 
	 * @see org.eclipse.jface.viewers.ILabelProvider#isLabelProperty(
	 * java.lang.Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property)
	{
		return false;
	}

	//=========================================================================
	/** 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(
	 * org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener)
	{
	}

	/** 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(
	 * org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener)
	{
	}

	//=========================================================================
	/**
	 * Returns a String of spaces.
	 */
	protected static String getSpaces(int spacesCount)
	{
		// A negative count throws NegativeArraySizeException; zero yields an empty string.
		char[] c = new char[spacesCount];
		Arrays.fill(c, ' ');
		return new String(c);
	}

	/**
	 * Returns a cached color for the given RGB value, creating it if needed.
	 */
	protected Color getColor(RGB rgb)
	{
		// A null RGB from the formatter means the viewer's default color is used.
		if (rgb == null) return null;

		Color color = colorsMap.get(rgb);
		if (color == null)
		{
			color = new Color(Display.getDefault(), rgb);
			colorsMap.put(rgb, color);
		}

		return color;
	}

	protected DataTableFormatter getCurrentFormatter()
	{
		return formatter != null ? formatter : DefaultDataTableFormatter.getInstance();
	}

	/**
	 * Gets the formatter.
	 */
	public DataTableFormatter getFormatter()
	{
		return formatter;
	}

	/**
	 * Sets the formatter.
	 */
	public void setFormatter(DataTableFormatter formatter)
	{
		this.formatter = formatter;
	}

	public void setMatcher(
		StringMatcher matcher)
	{
		this.matcher = matcher;
	}

}
