/*
 * Supplies the text, icons and typed values for the columns of the alert viewer. Each method maps
 * a column index to an ALERT_COLUMNS constant through the viewer's column description ID, then
 * switches on that constant. Plain strings show only in the first column, and alert roots show
 * their label. Other alerts show a value in each column. Any other element, such as a pending
 * placeholder, shows the pending message in column 0.
 */
package com.sap.ndb.studio.admin.alert.provider;

import com.sap.ndb.studio.admin.alert.model.AlertGroup;
import com.sap.ndb.studio.admin.alert.model.AlertRoot;
import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.alert.ui.AlertViewer.ALERT_COLUMNS;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.DateFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * 
 * Alert Label Provider implementation.
 * 
 */
public class AlertLabelProvider extends ExtendedViewerLabelProvider {
	
	public AlertLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		String result = "";
		// A String element shows only in column 0. In later columns it skips the alert branches
		// and returns the empty result.
		if ((element instanceof IAlert) || (element instanceof String)) {
			if (element instanceof String && columnIndex == 0) {
				return (String)element;
			}
			// AlertRoot is excluded here, so it reaches the label branch below instead of the
			// per-column values.
			if (!(element instanceof AlertRoot) && (element instanceof IAlert)) {
				// valueOf throws IllegalArgumentException if the column description ID does not
				// name an ALERT_COLUMNS constant.
				ALERT_COLUMNS alertColumn = ALERT_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
				IAlert alert = (IAlert)element;
				switch (alertColumn) {
				case TIME:
					result = DateFormat.getInstance().format(alert.getTimestamp());
					break;
				case DESCRIPTION:
					result = alert.getDetails();
					break;
				case PRIORITY:
					result = alert.getRating().getLabel();
					break;
				case HOST:
					// The HOST column always shows "*" and never an actual host.
					result = "*"; //$NON-NLS-1$
					break;
				}
				return result;
			}
			if (element instanceof IAlert) {
				IAlert root = (IAlert)element;
				// Only an AlertRoot gets this far, because every other IAlert has already
				// returned. It shows its label in column 0 and nothing in the other columns.
				return (columnIndex == 0 ? root.getLabel() : null);
			}
			return result;
		}
		// A non-alert element, such as a pending placeholder, shows the pending text in column 0
		// only.
		if (columnIndex > 0)
			return null;
		return Messages.PENDING_xtnd;
	}
	
	@Override
	public Object getColumnValue(Object element, String id) {
		// Only AlertGroup gets typed values here, and the cast treats it as an IAlert. Every other
		// element defers to the superclass.
		if (element instanceof AlertGroup) {
			IAlert alert = (IAlert)element;
			ALERT_COLUMNS checkColumn = ALERT_COLUMNS.valueOf(id);
			switch (checkColumn) {
			case TIME:
				return alert.getTimestamp() != null ? alert.getTimestamp() : null;
			case DESCRIPTION:
				return alert.getDetails();
			case PRIORITY:
				// Priority is returned as the rating's enum ordinal, so numeric order follows the
				// enum's declaration order.
				return alert.getRating().ordinal();
			case HOST:
				return "*"; //$NON-NLS-1$
			default:
			}
		}
		return super.getColumnValue(element, id);
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// A pending placeholder gets the pending icon in column 0 and no icon elsewhere, before
		// any column lookup happens.
		if (element instanceof PendingUpdateAdapter) {
			if (columnIndex == 0) {
				return Images.IMAGES_OBJ16.PENDING.image();
			}
			return null;
		}
		// A faulted root gets the error icon in column 0. A root that is not faulted falls through
		// to the column-based check.
		if (columnIndex == 0 && element instanceof AlertRoot) {
			if (((AlertRoot)element).isFault()) {
				return Images.IMAGES_OBJ16.ERROR.image();
			}
		}
		ALERT_COLUMNS alertColumn = ALERT_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
		if ((element instanceof IAlert)||(element instanceof AlertGroup)) {
			switch (alertColumn) {
				case PRIORITY:
					IAlert alert = (IAlert)element;
					// An alert with no rating shows no priority icon, so getImage is never called
					// on null.
					if (alert.getRating() == null) {
						return null;
					}
					return alert.getRating().getImage();
			default:
			}
		}
		return null;
	}
}
