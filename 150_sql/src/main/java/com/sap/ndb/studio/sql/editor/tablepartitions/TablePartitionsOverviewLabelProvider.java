/*
 * Turns TablePartitionsObject rows into cell text, images and background colors for the partitions
 * tree. Each cell is resolved by its column's description ID. The fixed IDs from TABLE_COLUMNS map
 * to object fields, and any other ID is treated as a location whose partitions are listed. The
 * TYPE column shows an image instead of text, while plain-text output gives the localized type
 * name. Pending placeholders from deferred loading get their own text and image in column 0.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsOverviewContent.TableType;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsOverviewViewer.TABLE_COLUMNS;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.TreeViewerAlternatingColorUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

/**
 * Extended LabelProvider for the TablePartitionsOverviewViewer. Responsible for the labels,
 * colors and image for every column cell.
 */
public class TablePartitionsOverviewLabelProvider extends ExtendedViewerLabelProvider implements IPlainTextLabelProvider{

	/** All locations of the current tables */
	List<String> locations = new ArrayList<String>();
	/** The current TablePartitionsOverviewViewer */
	TablePartitionsOverviewViewer tableViewer;
	
	/** Alternating color */
	private Color colorAlternatingTable;
	/** Used to paint every second row alternating */
	private TreeViewerAlternatingColorUtil alternatingColorUtil;
	
	public TablePartitionsOverviewLabelProvider(IExtendedViewer viewer) {
		super(viewer);
		
		// viewer is assigned here only for a TablePartitionsOverviewViewer. The cast to TreeViewer
		// below throws for a viewer that is not a TreeViewer.
		if (viewer instanceof TablePartitionsOverviewViewer) {
			this.viewer = (TablePartitionsOverviewViewer)viewer;
		}
		
		IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
		ITheme currentTheme = themeManager.getCurrentTheme();
		ColorRegistry colorRegistry = currentTheme.getColorRegistry();
		// The color is looked up by key in the current workbench theme's registry, so it follows
		// the active theme.
		colorAlternatingTable = colorRegistry.get("com.sap.ndb.studio.color.alternatingtable");	
		alternatingColorUtil = new TreeViewerAlternatingColorUtil((TreeViewer)viewer);
	}

	public String getColumnText(Object element, int columnIndex) {
		// Placeholder rows show the pending message in the first column and blank cells in all
		// others.
		if (element instanceof PendingUpdateAdapter) {
			if (columnIndex == 0) {
				return Resources.Pending_YMSG;
			} 
			return "";
		}
		// When the viewer defines no columns, column 0 gets no text.
		if (columnIndex == 0 && viewer.getColumnCount() == 0) {
			return null;
		}
		// Get column id from column and invoke getColumnValue() with it
		String id = viewer.getColumns().getColumn(columnIndex).getDescription().getID();
		
		// The type text stays empty because getColumnImage draws the type icon in this column.
		if (id.equals(TABLE_COLUMNS.TYPE.name())) {
			return "";
		} else if (id.equals(TABLE_COLUMNS.RECORD_COUNT.name())) {
			// Row tables show no record count. Other counts are formatted for the default locale,
			// so 1234567 becomes 1,234,567 with an English locale. A value that is not a Long
			// falls through to null.
			if (((TablePartitionsObject)element).getType().equals(TableType.ROW.name())) {
				return "";
			}
			Object columnValue = getColumnValue(element, id);
			if (columnValue instanceof Long) {
				return NumberFormat.getInstance().format((Long)columnValue);
			}
		} else {
			Object columnValue = getColumnValue(element, id);
			if (columnValue != null) {
				return String.valueOf(columnValue);
			}
		}
		return null;
	}
	
	/**
	 * Returns for every cell the correct value
	 * 
	 * -  A location column contains the partitions of the table at that location,
	 *    the character "x" if only partition 0 is there, or "-" otherwise
	 * */
	public Object getColumnValue(Object element, String id) {
		if (element instanceof TablePartitionsObject) {
			
			TablePartitionsObject tableObject = (TablePartitionsObject)element;
			
			// Only these IDs are read as fixed columns; every other ID is matched against the
			// location keys.
			if (id.equals(TABLE_COLUMNS.SCHEMA_NAME.name()) 
				|| id.equals(TABLE_COLUMNS.TABLE_NAME.name())
				|| id.equals(TABLE_COLUMNS.TYPE.name())
				|| id.equals(TABLE_COLUMNS.RECORD_COUNT.name())
				|| id.equals(TABLE_COLUMNS.GROUP_NAME.name())
				|| id.equals(TABLE_COLUMNS.GROUP_TYPE.name())
				|| id.equals(TABLE_COLUMNS.GROUP_SUBTYPE.name())) {
				
				switch(TABLE_COLUMNS.valueOf(id)) {
				case TYPE: 
					return getPlainTextByID(element, id);
				case TABLE_NAME:
					return tableObject.getName();
				case SCHEMA_NAME:
					return tableObject.getSchema();
				case RECORD_COUNT:
					return new Long(tableObject.getRecordCount());
				case GROUP_NAME:
					return tableObject.getGroupName();
				case GROUP_TYPE:
					return tableObject.getGroupType();
				case GROUP_SUBTYPE:
					return tableObject.getGroupSubtype();
				default: 
					return "";
				}
			} else {
				// A partition list prints as, for example, [0, 1]. A lone partition 0 becomes x,
				// and any other list loses its brackets, giving 0, 1. A location the table does
				// not use, or an element that is not a table, yields -.
				if (tableObject.getLocationWithPartitions().size() != 0) {
					Iterator<String> iterator = tableObject.getLocationWithPartitions().keySet().iterator();
					while (iterator.hasNext()) {
						String location = iterator.next();
						if (id.equals(location)) {
							if (tableObject.getLocationWithPartitions().
									get(location).toString().equals("[0]")) {
								return "x";
							} else {
								String partitions = tableObject.getLocationWithPartitions().
										get(location).toString();
								return new String(partitions.substring(1, partitions.length() -1));
							}
						}
					}
				}
			}
		} 
	return "-";
	}

	/**
	 *Returns the correct image for every row (row, column or split tables)
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		Image image = null;
		if (element instanceof TablePartitionsObject) {
			image = getColumnImageByID(element, viewer.getColumns().getColumn(columnIndex).getDescription().getID());
		} else if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Images.IMAGES_OBJ16.PENDING.image();
		}
		return image;
	}
	
	public Image getColumnImageByID(Object element, String id) {
		if (id.equals(TABLE_COLUMNS.TYPE.name())) {
			TablePartitionsObject tableObject = (TablePartitionsObject)element;
			// Any type other than ROW or COLUMN, such as SPLIT, gets the split table image.
			if (tableObject.getType().equals(TableType.ROW.name())) {
				return Images.IMAGES_OBJ16.ROW_TABLE.image();
			} else if (tableObject.getType().equals(TableType.COLUMN.name())) {
				return Images.IMAGES_OBJ16.COLUMN_TABLE.image();
			} else {
				return Images.IMAGES_OBJ16.SPLIT_TABLE.image();
			}
		}
		return null;
	}

	@Override
	public String getPlainText(Object element, int columnIndex) {
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Resources.Pending_YMSG;
		}
		getPlainTextByID(element, viewer.getColumns().getColumn(columnIndex).getDescription().getID());
		return getColumnText(element, columnIndex);
	}

	public String getPlainTextByID(Object element, String id) {
		if (element instanceof TablePartitionsObject) {
			TablePartitionsObject tableObject = (TablePartitionsObject)element;
			if (id.equals(TABLE_COLUMNS.TYPE.name())) {
				// Makes the same three-way choice as the image and returns a localized name for
				// the type column. It returns null for any other column or element.
				if (tableObject.getType().equals(TableType.ROW.name())) {
					return Resources.TablePartitions_tabtype_row_table_xtol;
				} else if (tableObject.getType().equals(TableType.COLUMN.name())) {
					return Resources.TablePartitions_tabtype_column_table_xtol;
				} else {
					return Resources.TablePartitions_tabtype_partitioned_table_xtol;
				}
			}
		}
		return null;
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		//Every second row is painted in the alternating color if enabled in the preferences
		if (viewer.getPreferences().isAlternatingColor() && alternatingColorUtil.isEven(element)) {
			return colorAlternatingTable;
		}
	    return super.getBackground(element, columnIndex);
	}

	/**
	 * The single-argument form uses the background of column 0 for the whole row.
	 */
	public Color getBackground(Object element) {
		return getBackground(element, 0);
	}
}
