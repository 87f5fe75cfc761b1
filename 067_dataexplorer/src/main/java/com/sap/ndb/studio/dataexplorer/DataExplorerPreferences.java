/*
 * Persists per-table view state in the plug-in preference store: column order, widths and sort,
 * the current filter tree, and the grid-line and alternating-colour options. Every key is
 * namespaced by the table id, so several tables keep separate settings. The constructor registers
 * defaults, loads stored values and applies the grid-line setting to the tree. save later reads
 * the live tree and the filters composite and writes everything back. Filters are flattened into
 * one string with delimiter tokens, and load only splits that string into entries without
 * rebuilding a tree.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.query.ComparisonFilterNode;
import com.sap.ndb.studio.dataexplorer.query.FilterNode;
import com.sap.ndb.studio.dataexplorer.query.InListFilterNode;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperatorFilterNode;
import com.sap.ndb.studio.ui.preferences.ExtendedViewerAppearancePreferences;

import java.text.MessageFormat;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.TreeColumn;

public class DataExplorerPreferences {

  private final static String PREFIX = "DATAEXP";

  private final static String TAG_COLUMN_PREFS = "COLUMN_PREFS";
  private final static String DEFAULT_COLUMN_PREFS = "";

  private final static String TAG_SPECIFIC_SETTINGS = "SPECIFIC_SETTINGS";
  private final static boolean DEFAULT_SPECIFIC_SETTINGS = false;

  private final static String TAG_GRID_LINES = "GRID_LINES";
  private final static boolean DEFAULT_GRID_LINES = true;

  private final static String TAG_ALTERNATING_COLOR = "ALTERNATING_COLOR";
  private final static boolean DEFAULT_ALTERNATING_COLOR = false;

  private final static String TAG_FILTER_PREFS = "FILTERS";
  private final static String DEFAULT_FILTER_PREFS = "";

  /**
   * Literal token written after each serialized filter entry. The SPLITTER form below is the same
   * token escaped for use as a regular expression in String.split.
   */
  private final static String FILTERSEPARATOR = "|@#|";
  private final static String FILTERSEPARATORSPLITTER = "\\|\\@\\#\\|";

  /**
   * Separates the values of a single IN-list entry, as in 'a'|@##|'b'. The SPLITTER constant is
   * its regex-escaped form.
   */
  public final static String INLISTSEPARATOR = "|@##|";
  public final static String INLISTSEPARATORSPLITTER = "\\|\\@\\#\\#\\|";

  private ExtendedViewerAppearancePreferences extendedViewerAppearancePreferences;
  private TreeViewer viewer;
  private String id;
  private FiltersComposite filtersComposite;
  /**
   * One entry per column from the last load, each "name,width" optionally followed by ",A" or ",D"
   * for the sort direction. The array is empty when nothing was stored.
   */
  private String[] columnPreferences;
  private String[] filterPreferences;
  /**
   * When false, the grid-line and alternating-colour getters take their values from the shared
   * appearance preferences instead of these fields.
   */
  private boolean specificSettings;
  private boolean gridLines;
  private boolean alternatingColor;

  public DataExplorerPreferences(TreeViewer viewer, String id, FiltersComposite filtersComposite) {
    this.viewer = viewer;
    this.id = id;
    this.filtersComposite = filtersComposite;

    extendedViewerAppearancePreferences = new ExtendedViewerAppearancePreferences();

    // Defaults must be registered before load, so that getString and getBoolean fall back to them
    // for a table with no stored keys. This order also leaves both arrays non-null even when load
    // finds nothing.
    setDefaults();
    load();

    viewer.getTree().setLinesVisible(isGridLines());
  }

  public String getId() {
    return id;
  }

  public String[] getColumnPreferences() {
    return columnPreferences;
  }

  public String[] getFilterPreferences() {
    return filterPreferences;
  }

  public boolean isSpecificSettings() {
    return specificSettings;
  }

  public void setSpecificSettings(boolean specificSettings) {
    this.specificSettings = specificSettings;
  }

  /**
   * With specific settings off, this overwrites the field with the global value. A value passed to
   * setGridLines is therefore replaced on the next read unless specificSettings is true.
   */
  private boolean isGridLines() {
    if(specificSettings == false) {
      gridLines = extendedViewerAppearancePreferences.isGridLines();
    }
    return gridLines;
  }

  public void setGridLines(boolean gridLines) {
    this.gridLines = gridLines;
  }

  /**
   * Same rule as isGridLines: the global appearance value wins unless specific settings are on.
   */
  public boolean isAlternatingColor() {
    if(specificSettings == false) {
      alternatingColor = extendedViewerAppearancePreferences.isAlternatingColor();
    }
    return alternatingColor;
  }

  public void setAlternatingColor(boolean alternatingColor) {
    this.alternatingColor = alternatingColor;
  }

  private void load() {
    IPreferenceStore store = DataExplorerPlugin.getDefault().getPreferenceStore();
    String value = store.getString(getId(TAG_COLUMN_PREFS));
    // An empty stored value keeps the empty array from setDefaults. Column entries are split on a
    // plain pipe, escaped because split takes a regex.
    if (value != null && value.length() > 0) {
      columnPreferences = value.split("\\|");
    }
    value = null;
    value = store.getString(getId(TAG_FILTER_PREFS));
    if (value != null && value.length() > 0) {
      // String.split drops trailing empty strings, so the separator that save appends after every
      // entry yields no empty last element. For example, "AND|@#|\"A\" EQUAL 'x'|@#|" gives the
      // two entries AND and "A" EQUAL 'x'.
      filterPreferences = value.split(FILTERSEPARATORSPLITTER);
    }

    specificSettings = store.getBoolean(getId(TAG_SPECIFIC_SETTINGS));
    gridLines = store.getBoolean(getId(TAG_GRID_LINES));
    alternatingColor = store.getBoolean(getId(TAG_ALTERNATING_COLOR));
  }

  public void save() {
    IPreferenceStore store = DataExplorerPlugin.getDefault().getPreferenceStore();
    StringBuffer columnPrefs = new StringBuffer();
    TreeColumn sortColumn = viewer.getTree().getSortColumn();
    int sortDirection = viewer.getTree().getSortDirection();
    // Walks the columns in displayed order, not creation order, so the stored list keeps any user
    // reordering. For example, NAME at width 120 sorted ascending, then ID at width 80, gives
    // "NAME,120,A|ID,80".
    for (int columnIndex : viewer.getTree().getColumnOrder()) {
      if (columnPrefs.length() > 0) {
        columnPrefs.append("|");
      }
      TreeColumn tableColumn = viewer.getTree().getColumn(columnIndex);
      // A column without a DataColumn under this key still gets a separator but no text, leaving
      // an empty entry such as "NAME,120||ID,80".
      Object data = tableColumn.getData("DATA_COLUMN");
      if (data instanceof DataColumn) {
        DataColumn dataColumn = (DataColumn) data;
        columnPrefs.append(dataColumn.getName());
        columnPrefs.append(",");
        columnPrefs.append(tableColumn.getWidth());
        // A direction other than SWT.UP or SWT.DOWN, such as SWT.NONE, writes no sort suffix even
        // for the sort column.
        if (tableColumn.equals(sortColumn)) {
          if (sortDirection == SWT.UP) {
            columnPrefs.append(",");
            columnPrefs.append("A");
          } else if (sortDirection == SWT.DOWN) {
            columnPrefs.append(",");
            columnPrefs.append("D");
          }
        }
      }
    }
    store.setValue(getId(TAG_COLUMN_PREFS), columnPrefs.toString());

    // filters
    StringBuffer filterPrefs = new StringBuffer();

    LogicalOperatorFilterNode topNode = filtersComposite.getFilterNode();
    // A missing or childless root stores the empty string, which load turns back into an empty
    // array.
    if (topNode != null && topNode.getChildren().size() > 0) { // do not write empty filter
      processFilterNode(filterPrefs, topNode);
    }
    store.setValue(getId(TAG_FILTER_PREFS), filterPrefs.toString());

    // ------- Alternating Color and Grid Lines Settings
    
    // Specific Settings
    store.setValue(getId(TAG_SPECIFIC_SETTINGS), specificSettings);
    
    // Grid Lines
    boolean oldValue = store.getBoolean(getId(TAG_GRID_LINES));
    store.setValue(getId(TAG_GRID_LINES), gridLines);
    // oldValue was read before the write above. An explicit change event is sent only when this
    // table overrides the global grid-line setting and the stored value itself did not change. The
    // event reports the global value as old and the table's value as new.
    if (specificSettings && gridLines != extendedViewerAppearancePreferences.isGridLines()) {
      if (gridLines == oldValue) {
        store.firePropertyChangeEvent(getId(TAG_GRID_LINES),
                                      extendedViewerAppearancePreferences.isGridLines(),
                                      gridLines);
      }
    }
    
    // Alternating Color
    oldValue = store.getBoolean(getId(TAG_ALTERNATING_COLOR));
    store.setValue(getId(TAG_ALTERNATING_COLOR), alternatingColor);
    // Same event rule as for grid lines, applied to alternating colour.
    if (specificSettings && alternatingColor != extendedViewerAppearancePreferences.isAlternatingColor()) {
      if (alternatingColor == oldValue) {
        store.firePropertyChangeEvent(getId(TAG_ALTERNATING_COLOR),
                                      extendedViewerAppearancePreferences.isAlternatingColor(),
                                      alternatingColor);
      }
    }
  }

  /**
   * Registers fallback values in the store for this table's keys and resets every field to the
   * same defaults: grid lines on, the other options off, and both arrays empty.
   */
  private void setDefaults() {
    IPreferenceStore store = DataExplorerPlugin.getDefault().getPreferenceStore();
    store.setDefault(getId(TAG_COLUMN_PREFS), DEFAULT_COLUMN_PREFS);
    store.setDefault(getId(TAG_SPECIFIC_SETTINGS), DEFAULT_SPECIFIC_SETTINGS);
    store.setDefault(getId(TAG_GRID_LINES), DEFAULT_GRID_LINES);
    store.setDefault(getId(TAG_ALTERNATING_COLOR), DEFAULT_ALTERNATING_COLOR);
    store.setDefault(getId(TAG_FILTER_PREFS), DEFAULT_FILTER_PREFS);

    columnPreferences = new String[0];
    filterPreferences = new String[0];
    specificSettings = DEFAULT_SPECIFIC_SETTINGS;
    gridLines = DEFAULT_GRID_LINES;
    alternatingColor = DEFAULT_ALTERNATING_COLOR;
  }

  /**
   * Builds the namespaced key. For example, id "T1" with GRID_LINES gives "DATAEXP:T1:GRID_LINES".
   */
  private String getId(String name) {
    return MessageFormat.format("{0}:{1}:{2}", PREFIX, id, name);
  }

  /**
   * Visits the tree depth-first and appends one delimited entry per node. AND and OR nodes write
   * their operator name and then their children. Other logical operators write nothing of their
   * own but still write their children, and logical nodes without children write nothing. The
   * string lists nodes in visit order with no end-of-group token.
   */
  private static void processFilterNode(StringBuffer buffer, FilterNode filterNode) {
    if (filterNode instanceof LogicalOperatorFilterNode) {
      LogicalOperatorFilterNode operatorNode = (LogicalOperatorFilterNode) filterNode;
      if (operatorNode.getChildren().size() > 0) {
        LogicalOperator operator = operatorNode.getLogicalOperator();
        switch (operator) {
          case AND:
          case OR:
            buffer.append(operator.name() + FILTERSEPARATOR);
            break;
          default:
            break;
        }
        for (int i = 0; i < operatorNode.getChildren().size(); i++) {
          processFilterNode(buffer, operatorNode.getChildren().get(i));
        }
      }

    } else if (filterNode instanceof ComparisonFilterNode) {
      ComparisonFilterNode comparisonNode = (ComparisonFilterNode) filterNode;
      // A comparison entry is the quoted column, the operator name, then a value where one
      // applies, for example "PRICE" GREATER 10 or "NAME" LIKE 'A%'.
      buffer.append(getDoubleQuotedValue(comparisonNode.getColumnName()) + " ");
      buffer.append(comparisonNode.getComparisonOperator().name() + " ");
      switch (comparisonNode.getComparisonOperator()) {
        case EQUAL:
        case NOT_EQUAL:
          // EQUAL and NOT_EQUAL omit a null value entirely, leaving the operator followed by a
          // space. The range and LIKE operators always write the value, and getQuotedValue turns
          // null into null as text.
          if (comparisonNode.getValue() != null) {
            buffer.append(getQuotedValue(comparisonNode.getValue()));
          }
          break;
        case GREATER:
        case GREATER_OR_EQUAL:
        case LOWER:
        case LOWER_OR_EQUAL:
        case LIKE:
        case NOT_LIKE:
          buffer.append(getQuotedValue(comparisonNode.getValue()));
          break;
        // Any other operator is written with no value.
        default:
          break;
      }
      buffer.append(FILTERSEPARATOR);
    } else if (filterNode instanceof InListFilterNode) {
      InListFilterNode inListNode = (InListFilterNode) filterNode;
      buffer.append(getDoubleQuotedValue(inListNode.getColumnName()) + " ");
      // isExcluded selects NOT_INLIST over INLIST. The values follow, joined by INLISTSEPARATOR
      // with none after the last, for example "CITY" INLIST 'A'|@##|'B'|@#|. An empty values array
      // writes only the column and the mode.
      if (inListNode.isExcluded()) {
        buffer.append(FilterResultObject.FilterMode.NOT_INLIST.name() + " ");
      } else {
        buffer.append(FilterResultObject.FilterMode.INLIST.name() + " ");
      }
      for (int i = 0; i < inListNode.getValues().length; i++) {
        buffer.append(getQuotedValue(inListNode.getValues()[i]));
        if (i < inListNode.getValues().length - 1) {
          buffer.append(INLISTSEPARATOR);
        }
      }
      buffer.append(FILTERSEPARATOR);
    }
  }

  /**
   * Wraps strings in single quotes. Other values, including null, go through String.valueOf, so 5
   * becomes 5 and null becomes the text null.
   */
  public static String getQuotedValue(Object value) {
    if (value instanceof String) {
      return "'" + value + "'";
    }
    return String.valueOf(value);
  }

  /**
   * Same as getQuotedValue but with double quotes. processFilterNode uses it for column names.
   */
  public static String getDoubleQuotedValue(Object value) {
    if (value instanceof String) {
      return "\"" + value + "\"";
    }
    return String.valueOf(value);
  }
}
