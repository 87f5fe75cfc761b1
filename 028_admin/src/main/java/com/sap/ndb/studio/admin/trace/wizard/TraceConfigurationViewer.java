package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Composite;

/**
 * Tree viewer for trace configuration.
 * 
 */
public class TraceConfigurationViewer extends ExtendedTreeViewer {

  /**
   * Trace table columns.
   * 
   */
  public enum TRACE_COLUMNS {

    /**
     * Component column.
     */
    COMPONENT(COL_COMPONENT, "160,,TEXT,FIXED|SORTER"), //$NON-NLS-1$

    /**
     * Default level column.
     */
    DEFAULT_LEVEL(COL_DEFUALT_VALUE, "120,,TEXT,FIXED|SORTER"); //$NON-NLS-1$

    private ExtendedViewerColumnDescription description;

    /**
     * For COMPONENT this builds "<label>,160,,TEXT,FIXED|SORTER,COMPONENT". The localized label
     * comes first and the enum name last.
     */
    private TRACE_COLUMNS(String label, String description) {
      this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /**
     * Returns the description for this trace column.
     * 
     * @return an ExtendedViewerColumnDescription
     */
    public ExtendedViewerColumnDescription description() {
      return this.description;
    }

    /**
     * Returns the descriptions for all column in the trace table.
     * 
     * @return an array of ExtendedViewerColumnDescription
     */
    public static ExtendedViewerColumnDescription[] descriptions() {
      ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
      // The array follows declaration order, so reordering the constants reorders the columns.
      for (int i = 0, in = values().length; i < in; i++) {
        list.add(values()[i].description());
      }
      return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
    }

  }

  /**
   * component column name.
   */
  private static final String COL_COMPONENT = Messages.DBTrace_Component_xcol;

  /**
   * default level column name .
   */
  private static final String COL_DEFUALT_VALUE = Messages.DB_Default_Trace_Level_xcol;

  /**
   * Create new Trace Table.
   * 
   * @param parent
   *          parent composite
   * @param style
   *          table style
   */
  public TraceConfigurationViewer(Composite parent, int style) {

    // Columns come from TRACE_COLUMNS in declaration order.
    super(parent, style, "test", TRACE_COLUMNS.descriptions()); //$NON-NLS-1$

  }

}
