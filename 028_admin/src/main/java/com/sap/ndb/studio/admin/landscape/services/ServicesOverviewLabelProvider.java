/*
 * Supplies the cells of a services overview table: icons, display text, typed values and
 * plain-text export. Each method resolves the column index to its column ID through the viewer and
 * converts it to OVERVIEW_COLUMNS. ServicesValue rows answer from the row; any other element goes
 * to the superclass. The ACTIVE column shows a colored state icon with no text, and its plain-text
 * form is the matching color name. A PendingUpdateAdapter placeholder row gets a pending icon and
 * pending text.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.landscape.services.ServicesOverviewViewer.OVERVIEW_COLUMNS;
import com.sap.ndb.studio.admin.landscape.services.ServicesValue.ACTIVE;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ServicesOverviewLabelProvider extends ExtendedViewerLabelProvider implements IPlainTextLabelProvider {

	public ServicesOverviewLabelProvider(final IExtendedViewer viewer) {
		super(viewer);
	}

	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// The placeholder only gets its pending icon in column 1; its other columns fall through
		// to the superclass.
		if (element instanceof PendingUpdateAdapter && columnIndex==1) {
			return Images.IMAGES_OBJ16.PENDING.image();
		}
		if (element instanceof ServicesValue) {
			final ServicesValue item = (ServicesValue) element;
			// Enum valueOf throws IllegalArgumentException if the column ID is not an
			// OVERVIEW_COLUMNS constant name.
			final OVERVIEW_COLUMNS column = OVERVIEW_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex)
					.getDescription().getID());
			switch(column) {
			case ACTIVE:
				// sapstartsrv is shown either as running or as starting
				if (item.getService().equalsIgnoreCase("sapstartsrv")) {
					// Any state other than YES, including NO or UNKNOWN, is shown as STARTING, so
					// this row turns yellow rather than red or grey.
					if (item.getActive() == ACTIVE.YES) {
						return getActiveImage(ACTIVE.YES);
					} else {
						return getActiveImage(ACTIVE.STARTING);
					}					
				} else {
					return getActiveImage(item.getActive());
				}
			}
		}
		// Non-ACTIVE columns of a ServicesValue also end up here, because the switch has no
		// default case.
		return super.getColumnImage(element, columnIndex);
	}
	
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof PendingUpdateAdapter && columnIndex==1) {
			return Messages.PENDING_xtnd;
		}
		if (element instanceof ServicesValue) {
			final ServicesValue item = (ServicesValue) element;
			final OVERVIEW_COLUMNS column = OVERVIEW_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex)
					.getDescription().getID());
			switch(column) {
			case ACTIVE:
				// Returning null leaves the state icon as the only content of this cell.
				return null;
			default:
				return item.getColumnText(column);
			}
		}
		return super.getColumnText(element, columnIndex);	
	}

	@Override
	public Object getColumnValue(final Object element, final String id) {
		if (element instanceof ServicesValue) {
			final ServicesValue item = (ServicesValue) element;
			final OVERVIEW_COLUMNS column = OVERVIEW_COLUMNS.valueOf(id);
			// The columns listed below return the item's typed value, while every other column
			// returns its display text as its value.
			switch(column) {
			case START_TIME:
			case PID:
			case CPU_PROCESS:
			case CPU_TOTAL:
			case TOTAL_MEMORY_USED_SIZE:
			case INCLUSIVE_PEAK_ALLOCATION_SIZE:
			case EFFECTIVE_ALLOCATION_LIMIT:	
			case ALLOCATION_LIMIT:	
			case MEMORY_PROCESS:
			case MEMORY_PHYSICAL_PROCESS:
			case HEAP_MEMORY_ALLOCATED_SIZE:
			case HEAP_MEMORY_USED_SIZE:
			case SHARED_MEMORY_ALLOCATED_SIZE:
			case SHARED_MEMORY_USED_SIZE:
			case COMPACTORS_ALLOCATED_SIZE:	
			case COMPACTORS_FREEABLE_SIZE:		
			case MEMORY_TOTAL:
			case MEMORY_AVAILABLE:
			case MEMORY_PHYSICAL:
			case CODE_SIZE:
			case STACK_SIZE:
			case SQL_PORT:
				return item.getColumnValue(column);
			default:
				return item.getColumnText(column);
			}
		}
		return super.getColumnValue(element, id);
	}

	public String getPlainText(Object element, int columnIndex) {
		// Here the placeholder text goes in column 0, unlike column 1 in the display methods.
		if (element instanceof PendingUpdateAdapter && columnIndex==0) {
			return Messages.PENDING_xtnd;
		}
		if (element instanceof ServicesValue) {
			final ServicesValue item = (ServicesValue) element;
			final OVERVIEW_COLUMNS column = OVERVIEW_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex)
					.getDescription().getID());
			switch(column) {
			case ACTIVE:
				if (item.getService().equalsIgnoreCase("sapstartsrv")) {
					if (item.getActive() == ACTIVE.YES) {
						return getActiveText(ACTIVE.YES);
					} else {
						return getActiveText(ACTIVE.STARTING);
					}					
				} else {
					return getActiveText(item.getActive());
				}
			}
		}
		// All other columns and elements use the display text, so the export matches what the
		// table shows.
		return getColumnText(element, columnIndex);	
	}
	
	/**
	 * Maps a state to a 16-pixel icon. For example, STOPPING and STARTING both map to yellow, and
	 * any unlisted state gives null.
	 */
	private Image getActiveImage(final ACTIVE active) {
		switch (active) {
		case YES:
			return Images.IMAGES_OBJ16.STATE_GREEN.image();
		case NO:
			return Images.IMAGES_OBJ16.STATE_RED.image();
		case UNKNOWN:
			return Images.IMAGES_OBJ16.STATE_GREY.image();
		case STARTING:
		case STOPPING:
			return Images.IMAGES_OBJ16.STATE_YELLOW.image();
		default: 
			return null;
		}
	}
	
	/**
	 * Uses the same mapping as getActiveImage, with color names in place of icons, so the exported
	 * text matches the icon.
	 */
	private String getActiveText(final ACTIVE active) {
		switch (active) {
		case YES:
			return "GREEN";
		case NO:
			return "RED";
		case UNKNOWN:
			return "GREY";
		case STARTING:
		case STOPPING:
			return "YELLOW";
		default: 
			return null;
		}
	}

}
