/*
 * Defines the columns of the backup catalog table and builds the table viewer from them, with
 * tooltips enabled. Each CATALOG_COLUMNS constant joins its localized label to a column spec
 * string, and ExtendedViewerColumnDescription receives the result. The declaration order of the
 * constants is the column order, and the label provider relies on it when it looks columns up by
 * index.
 */
package com.sap.ndb.studio.backup.wizards.backup.content;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.widgets.Composite;

public class CatalogViewer extends ExtendedTableViewer {

	public static enum CATALOG_COLUMNS {
		START_TIME(
		        Messages.CatalogViewer_BACKUP_START_TIME_XGRP,						
		        "150,LEFT,TEXT,,1id"), 
		BACKUP_PATH(
		        Messages.CatalogViewer_BACKUP_PATH_XGRP, 
		        "170,,TEXT,,2id"), 
		BACKUP_PREFIX(
		        Messages.CatalogViewer_BACKUP_NAME_XGRP, 
		        "100,,TEXT,,3id"), 
		BACKUP_STATUS(
		        Messages.CatalogViewer_BACKUP_STATUS_XGRP, 
		        "30,CENTER,NONE,NOPACK,4id"); 

		private ExtendedViewerColumnDescription description;

		CATALOG_COLUMNS(String label, String description) {
			this.description = new ExtendedViewerColumnDescription(
			        label + "," + description);
		}

		public ExtendedViewerColumnDescription getDescription() {
			return description;
		}

		/**
		 * Returns the descriptions in declaration order. getToolTipText maps column numbers back
		 * through values(), so reordering the constants changes both.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			for (CATALOG_COLUMNS column : CATALOG_COLUMNS
			        .values()) {
				list.add(column.getDescription());
			}

			return list
			        .toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	};

	public CatalogViewer(Composite parent, int style, String id,
	        ExtendedViewerColumnDescription[] descriptions) {
		super(parent, style, id, descriptions);
		ColumnViewerToolTipSupport.enableFor(this);
	}

	/**
	 * Uses the default viewer id and every CATALOG_COLUMNS column. Tooltips are enabled with
	 * ToolTip.NO_RECREATE, unlike in the other constructor.
	 */
	public CatalogViewer(Composite parent, int style) {
		super(parent, style, "com.sap.ndb.studio.ui.viewers.extendedviewer",
		        CATALOG_COLUMNS.descriptions());
		ColumnViewerToolTipSupport.enableFor(this, ToolTip.NO_RECREATE);

	}

	/**
	 * Returns a new ImageLabelProvider on each call, whatever the column.
	 */
	public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column) {
		return new ImageLabelProvider();
	}
}
