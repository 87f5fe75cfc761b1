/*
 * Defines a tree viewer for column runtime information whose columns come from an enum. Each
 * constant turns its label and spec string into an ExtendedViewerColumnDescription, and the
 * constructor passes all of them, in declaration order, to the superclass together with a fixed
 * viewer id.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Customized viewer for the column runtime information.
 *
 */
public class TableColumnInfoViewer  extends RuntimeInfoTreeViewer {
	
	/**
	 * Passed to the superclass as this viewer's identifier.
	 */
	private static final String VIEWER_ID = "com.sap.ndb.studio.sql.editor.tabldefeditor.runtime.columns";
	
    public static enum COLUMN_INFO_COLUMNS {
       
        /**
         * For example, this constant builds the spec "<label>,160,,TEXT,SORTER,COLUMN_NAME", made
         * of the label, this string and the constant name.
         */
        COLUMN_NAME   (Resources.RUNTIME_COLUMN_NAME_XCOL,        "160,,TEXT,SORTER"),
        PART_ID       (Resources.RUNTIME_PARTID_XCOL,              "55,RIGHT,NUMBER,SORTER"),
        HOST          (Resources.RUNTIME_HOST_XFLD,                "90,,TEXT,SORTER"),
        PORT          (Resources.RUNTIME_PORT_XFLD,                "45,RIGHT,NUMBER,SORTER"),
        MEMORY_SIZE_IN_TOTAL 
                      (Resources.RUNTIME_TOTAL_SIZE_XCOL,         "110,RIGHT,NUMBER,SORTER"),
        MEMORY_SIZE_IN_MAIN 
                      (Resources.RUNTIME_MAIN_SIZE_XCOL,          "110,RIGHT,NUMBER,SORTER"),
        MEMORY_SIZE_IN_DELTA
                      (Resources.RUNTIME_DELTA_SIZE_XCOL,         "110,RIGHT,NUMBER,SORTER"),
	    COMPRESSION_RATIO_IN_PERCENTAGE 
                      (Resources.RUNTIME_COMPRESSION_RATIO_XCOL,  "190,RIGHT,NUMBER,SORTER"),     
	      
        COUNT         (Resources.RUNTIME_RECORD_COUNT_XCOL,       "110,RIGHT,NUMBER,SORTER"),
        DISTINCT_COUNT(Resources.RUNTIME_DISTINCT_RECORDS_XCOL,   "110,RIGHT,NUMBER,SORTER"),
        
        
        /**
         * This is the only constant whose last spec field is "SORTER|HIDDEN" instead of "SORTER".
         */
        COMPRESSION_TYPE(Resources.RUNTIME_COMPRESSION_TYPE_XFLD, "120,,TEXT,SORTER|HIDDEN"),
        LOADED            (Resources.RUNTIME_LOADED_XFLD,             "70,,TEXT,SORTER");
       

        private  ExtendedViewerColumnDescription description;

        COLUMN_INFO_COLUMNS(final String columnName, final String description) {
            // Appending name() makes the constant's own name the final field of every description.
            this.description =  new ExtendedViewerColumnDescription(columnName + "," + description + "," + name()); 
        }

        public ExtendedViewerColumnDescription description() {
            return description;
        }

        /**
         * Follows values() order, so reordering the constants reorders the viewer's columns.
         */
        public static ExtendedViewerColumnDescription[] descriptions() {
            final List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
            for (final COLUMN_INFO_COLUMNS column : COLUMN_INFO_COLUMNS.values()) {
                list.add(column.description());
            }
            return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
        }
        
    }
    
	/**
	 * @param parent
	 * @param style
	 */
	public TableColumnInfoViewer(Composite parent, int style) {
		super(parent, style, VIEWER_ID, COLUMN_INFO_COLUMNS.descriptions());
	}

}
