/*
 * Supplies the text, icons, tooltips and raw values shown for each Backup row of the backup
 * catalog table. Columns are found in two ways: getColumnImage maps the column index straight onto
 * BACKUP_CATALOG_COLUMNS order, while getColumnText and getColumnValue look the column up by its
 * description ID. getColumnText takes size and type from getColumnValue and formats the other
 * columns itself. Rows that are not a Backup, and columns it does not handle, fall back to
 * ExtendedViewerLabelProvider.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.table;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.table.BackupCatalogTableViewer.BACKUP_CATALOG_COLUMNS;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.math.BigInteger;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class BackupCatalogLabelProvider extends ExtendedViewerLabelProvider implements IFontProvider {

	private PatternFilter filterForBoldElements = new PatternFilter();

	public BackupCatalogLabelProvider(IExtendedViewer viewer, Table table) {
		super(viewer);
		this.filterForBoldElements.setIncludeLeadingWildcard(true);
	}

	/**
	 * Null keeps the viewer's default font; the foreground and background methods below likewise
	 * return null for the default colours.
	 */
	public Font getFont(Object element) {
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		return getBackground(element);
	}
	
	public Color getBackground(Object element) {
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		// Relies on the table's column index matching the enum's declaration order; an index past
		// the last constant throws ArrayIndexOutOfBoundsException.
		BACKUP_CATALOG_COLUMNS col = BACKUP_CATALOG_COLUMNS.values()[columnIndex];
		Item item = viewer.getColumnItem(columnIndex);
		Object data = item.getData();
		// Icons are drawn only for Backup rows in columns that carry ExtendedViewerColumn data.
		if (data instanceof ExtendedViewerColumn && element instanceof Backup) {
			Backup entry = (Backup) element;
			switch (col) {
			case STAT_NAME:
				// The state is compared case-insensitively: failed is red, canceled yellow,
				// successful green; any other or null state gets no icon here and falls to the
				// parent.
				if ("failed".equalsIgnoreCase(entry.getState())) {
					return Images.IMAGES_OBJ16.STATE_RED.image();
				} else if ("canceled".equalsIgnoreCase(entry.getState())) {
					return Images.IMAGES_OBJ16.STATE_YELLOW.image();
				} else if ("successful".equalsIgnoreCase(entry.getState())) {
					return Images.IMAGES_OBJ16.STATE_GREEN.image();
				}
				break;
			default:
				break;
			}
		}
		return super.getColumnImage(element, columnIndex);
	}

	public String getColumnText(Object element, int columnIndex) {
		//do not show text for the artificial loading element
		if(element instanceof PendingUpdateAdapter && columnIndex==0) {
			return "";
		}
		
		// The description ID must be the exact name of a BACKUP_CATALOG_COLUMNS constant, since
		// Enum.valueOf throws IllegalArgumentException for any other string.
		String id = viewer.getColumns().getColumn(columnIndex).getDescription().getID();
		BACKUP_CATALOG_COLUMNS col = BACKUP_CATALOG_COLUMNS.valueOf(id);
		if (col == null) {
			return super.getColumnText(element, columnIndex);
		}
		
		
		if (element instanceof Backup) {
			Backup backup = (Backup) element;
			Object value = getColumnValue(element, id);
			switch (col) {
			case STAT_NAME:
				// The state column shows only its icon; the state word appears in the tooltip
				// instead.
				return "";
			case UTC_START:
				return this.getUTCStartString(backup);
				
			case DURATION:
				return this.getDurationString(backup);
			case SIZE:
				// Size arrives from getColumnValue as the raw BigInteger and is formatted by
				// StringUtil.
				return StringUtil.format((BigInteger)value, true);
			case TYPE:
				// Type text is the localized label chosen by getColumnValue.
				return String.valueOf(value);
			case DESTTYPE:
				// Shown with only the first letter raised, while getColumnValue returns the same
				// value all upper case.
				return StringUtil.firstToUpper(backup.getDestinationType()); 
			default:
				break;
			}
		}
		return super.getColumnText(element, columnIndex);
	}

	private String getDurationString(Backup backup) {
		// Without an end date the duration cell stays blank.
		if(backup.getUtcEndDate()==null) {
			return "";
		}
		long durationInMillis = backup.getDuration();
		// The duration is in milliseconds and is shown from hours down to seconds.
		return StringUtil.formatMillis(durationInMillis, TimeUnit.HOURS, TimeUnit.SECONDS);
	}

	private String getUTCStartString(Backup backup) {
		if(backup.getUtcStartDate()==null) {
			return "";
		}
		// The start date is read as GMT and converted to the user's time zone for display.
		return StringUtil.convertTimeToUserTimeZone(TimeZone.getTimeZone("GMT"), backup.getUtcStartDate());
	}
	
	
	public String getToolTipText(ExtendedViewerColumn column, Object element) {
		// Matches the state column by number against the enum ordinal, so column numbers must
		// follow enum order.
		boolean state = column.getNumber() == BACKUP_CATALOG_COLUMNS.STAT_NAME.ordinal();
		if (state && element instanceof Backup) {
			Backup entry = (Backup) element;
			return StringUtil.firstToUpper(entry.getState());
		}
		return super.getToolTipText(column, element);
	}

	/**
	 * Returns raw, unformatted values per column; getColumnText reuses them for size and type.
	 */
	public Object getColumnValue(Object element, String columnID) {
		BACKUP_CATALOG_COLUMNS col = BACKUP_CATALOG_COLUMNS.valueOf(columnID);
		if (element instanceof Backup) {
			Backup backup = (Backup) element;
			switch (col) {
			case STAT_NAME:
				return backup.getState();
			case UTC_START:
				return backup.getUtcStartDate();
			case DURATION:
				return backup.getDuration();
			case SIZE:
				return backup.getBackupSize();
			case TYPE:
				// Snapshots share the data backup label, so the Type column does not tell them
				// apart; types without a message show their enum name.
				switch (backup.getBackupEntryType()) {
				case LOG_BACKUP:
					return Messages.BackupCatalogLabelProvider_LOG_BACKUP_XFLD;
				case DATA_BACKUP:
				case SNAPSHOT:
					return Messages.BackupCatalogLabelProvider_DATA_BACKUP_XFLD;
				case INCREMENTAL_BACKUP:
					return Messages.BackupCatalogLabelProvider_INCREMENTAL_BACKUP_XFLD;
				case DIFFERENTIAL_BACKUP:
					return Messages.BackupCatalogLabelProvider_DIFFERENTIAL_BACKUP_XFLD;
				default:
					return backup.getBackupEntryType().name();
				}
			case DESTTYPE:
				// A missing destination type yields an empty string rather than null.
				if(backup.getDestinationType()==null) {
					return "";
				} else {
					return backup.getDestinationType().toUpperCase();
				}

			default:
				break;
			}
		}
		return super.getColumnValue(element, columnID);
	}

	

}
