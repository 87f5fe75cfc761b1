package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter;

import java.util.ArrayList;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * The JoinCondition viewer / JFace viewer for the displaying the JoinCondition information. This
 * viewer has been made by extending the Extended Treeviewer Framework. Introduction of the deferred
 * content manager showing a pending text during the loading of the information.
 */
public class JoinConditionsViewer extends ExtendedTreeViewer {

  /** The Constant VIEWER_ID. */
  private static final String         VIEWER_ID = "com.sap.ndb.studio.joinviewer.joinconditions";

  /** Deferred content provider. */
  private DeferredTreeContentManager  manager;

  /**
   * The Enum JOIN_CONDITIONS_COLUMNS. This define the Columns constants used by the ExtendedTreeViewer. Each
   * define the ColumnID (ID field), the label (for column header), a descriptor string representing the
   * column properties (width, etc...).
   */
  public enum JOIN_CONDITIONS_COLUMNS {
    /** The "Name" column. */
    NAME(Messages.NAME_XCOL, "120,,TEXT,FIXED|SORTER"),
    /** The first table column. */
    TABLE1(Messages.PHYS_TAB1_XCOL, "120,,TEXT,SORTER"),
    /** The first attribute column. */
    ATTRIBUTE1(Messages.ATTR1_XCOL, "120,,TEXT,SORTER"),
    /** The second table column. */
    TABLE2(Messages.PHYS_TAB2_XCOL, "120,,TEXT,SORTER"),
    /** The second attribute column. */
    ATTRIBUTE2(Messages.ATTR2_XCOL, "120,,TEXT,SORTER"),
    /** The "Join Type" column. */
    JOINTTYPE(Messages.JOIN_TYPE_XCOL, "80,,TEXT,SORTER"),
    /** The "Cardinality" column. */
    CARDINALITY(Messages.CARDINALITY_XCOL, "80,,TEXT,SORTER");

    /** The description. */
    private ExtendedViewerColumnDescription description;

    /**
     * Instantiates a new join_ conditions_ columns.
     * 
     * @param title
     *          the title of the column
     * @param descriptorString
     *          the column descriptor string. This string represents the general attributes of the table column.
     *          Like the column width, alignment, styler, etc... Refer to
     *          {@link ExtendedViewerColumnDescription} for further information.
     * @see ExtendedViewerColumnDescription
     */
    private JOIN_CONDITIONS_COLUMNS(String title, String descriptorString) {
      // The constant name is appended last as the column ID. NAME, for example, gives the title,
      // then "120,,TEXT,FIXED|SORTER", then "NAME". The label provider and the constructor's
      // getColumn(NAME.name()) both depend on this, so renaming a constant renames its column.
      this.description = new ExtendedViewerColumnDescription(title + "," + descriptorString + "," + name());
    }

    /**
     * Gets the descripton of the column.
     * 
     * @return the description of the column as an ExtendedViewerColumnDescription instance.
     */
    public ExtendedViewerColumnDescription description() {
      return (description);
    }

    /**
     * Gets the descriptions of all the columns.
     * 
     * @return the descriptions corresponding to all the columns.
     */
    public static ExtendedViewerColumnDescription[] descriptions() {
      // The array follows the declaration order of the constants.
      ArrayList<ExtendedViewerColumnDescription> ret = new ArrayList<ExtendedViewerColumnDescription>();
      final JOIN_CONDITIONS_COLUMNS[] values = JOIN_CONDITIONS_COLUMNS.values();
      for (int i = 0; i < values.length; i++) {
        ret.add(values[i].description());
      }
      return (ret.toArray(new ExtendedViewerColumnDescription[ret.size()]));
    }

  }

  /**
   * Builds a JoinCondition Extended Tree Viewer instance.
   * 
   * @param parent
   *          the parent
   * @param style
   *          the style
   */
  public JoinConditionsViewer(Composite parent, int style) {
    // FULL_SELECTION is always added to whatever style the caller passes.
    super(parent, SWT.FULL_SELECTION | style, VIEWER_ID, JOIN_CONDITIONS_COLUMNS.descriptions());
    // Initializes columns specific stuff
    getTree().setHeaderVisible(true);

    // Initializes column sorters.
    if (getColumns().getCurrentSortedColumn() == null) {
      // Name is set to ascending only when no column is sorted yet, so an existing sort order is
      // left untouched.
      getColumns().getColumn(JOIN_CONDITIONS_COLUMNS.NAME.name()).chooseSorter(ExtendedViewerSorter.SORT_ORDER.ASCENDING);
      getColumns().getColumn(JOIN_CONDITIONS_COLUMNS.NAME.name()).sort();
    }

    // Registers provider for the JFace Viewer
    manager = new DeferredTreeContentManager(this);
    // The manager must be created before the content provider, which holds it.
    // addUpdateCompleteListener also relies on it being assigned here.
    setContentProvider(new JoinConditionsContentProvider(manager));
    setLabelProvider(new JoinConditionsLabelProvider(this));
  }

  /**
   * The listener is registered with the deferred manager, which runs the background update that
   * loads the rows.
   */
  public void addUpdateCompleteListener(IJobChangeListener listener) {
    manager.addUpdateCompleteListener(listener);
  }

}
