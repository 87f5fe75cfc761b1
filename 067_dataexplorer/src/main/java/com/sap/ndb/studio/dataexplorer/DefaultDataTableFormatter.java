/*
 * Gives the default cell rendering that DataTableLabelProvider falls back on when it has no
 * formatter of its own. Null cells show as "[null]" in dark gray, and other values are turned into
 * text by DataTableHelper.formatValue. There is no image or background, and alignment is always
 * left. One shared instance is created on the first call to getInstance and reused afterwards.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public class DefaultDataTableFormatter implements DataTableFormatter
{

	private static DataTableFormatter INSTANCE = null;

	//=========================================================================
	public static DataTableFormatter getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new DefaultDataTableFormatter();
		}
		return INSTANCE;
	}

	//=========================================================================
	/**
	 * @see com.sap.ndb.studio.dataexplorer.DataTableFormatter#format(
	 * com.sap.ndb.studio.dataexplorer.datatable.DataColumn, java.lang.Object)
	 */
	public String format(DataColumn column, Object value)
	{
		if (value == null)
		{
			// The literal "[null]" lets the user tell a null cell apart from an empty string.
			return "[null]";
		}

		return DataTableHelper.formatValue(value);
	}

	/**
	 * @see com.sap.ndb.studio.dataexplorer.DataTableFormatter#getBackground(
	 * com.sap.ndb.studio.dataexplorer.datatable.DataColumn, java.lang.Object)
	 */
	public RGB getBackground(DataColumn column, Object value)
	{
		// A null RGB makes the label provider's getColor return null, so the viewer keeps its own
		// background.
		return null;
	}

	/**
	 * @see com.sap.ndb.studio.dataexplorer.DataTableFormatter#getForeground(
	 * com.sap.ndb.studio.dataexplorer.datatable.DataColumn, java.lang.Object)
	 */

	public RGB getForeground(DataColumn column, Object value)
	{
		if (value == null)
		{
			// This is returned as an RGB rather than a Color, so the label provider can create and
			// cache the Color and later dispose of it.
			return Colors.DarkGray.getRGB();
		}

		// Non-null values keep the viewer's default foreground.
		return null;
	}

	/**
	 * @see com.sap.ndb.studio.dataexplorer.DataTableFormatter#getImage(
	 * com.sap.ndb.studio.dataexplorer.datatable.DataColumn, java.lang.Object)
	 */

	public Image getImage(DataColumn column, Object value)
	{
		return null;
	}

	/**
	 * @see com.sap.ndb.studio.dataexplorer.DataTableFormatter#getAlignment(
	 * com.sap.ndb.studio.dataexplorer.datatable.DataColumn)
	 */
	public int getAlignment(DataColumn column)
	{
		return SWT.LEFT;
	}

}
