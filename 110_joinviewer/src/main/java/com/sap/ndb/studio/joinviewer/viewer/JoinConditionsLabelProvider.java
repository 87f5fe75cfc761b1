/*
 * Provides the text, icons, raw values and row backgrounds for JoinCondition rows in the
 * JoinConditionsViewer tree. Column identifiers are resolved to JOIN_CONDITIONS_COLUMNS constants,
 * and each constant picks one JoinCondition property to show. The pending placeholder row from the
 * deferred content manager gets its own icon and text in the first column. Alternate rows can be
 * tinted with a theme color when the viewer's preferences ask for it.
 */
package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.TreeViewerAlternatingColorUtil;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

/**
 * Label provider in charge of retrieving attributes provided by the connected JoinCondition and display
 * them in the Extended TreeViewer #JoinConditionsViewer.
 */
public class JoinConditionsLabelProvider extends ExtendedViewerLabelProvider {

  /** The highlight / alternate color facility. */
  private TreeViewerAlternatingColorUtil alternatingColorUtil;

  /**
   * Builds the label provider relying on the input viewer.
   * 
   * @param viewer
   *          the current {@link IExtendedViewer}.
   */
  public JoinConditionsLabelProvider(IExtendedViewer viewer) {
    super(viewer);
    // The viewer passed in must also be a TreeViewer, or this cast throws before the provider is
    // usable.
    alternatingColorUtil = new TreeViewerAlternatingColorUtil((TreeViewer) viewer);
    IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
    ITheme currentTheme = themeManager.getCurrentTheme();
    ColorRegistry oRegistry = currentTheme.getColorRegistry();
    // The alternating row color is read once from the current workbench theme, so a later theme
    // change is not picked up by this instance.
    alternatingColorTable = oRegistry.get("com.sap.ndb.studio.color.alternatingtable"); //$NON-NLS-1$
  }

  /** The background color of the alternating rows. */
  private Color alternatingColorTable;

  @Override
  public Color getBackground(Object element, int columnIndex) {
    // A row is tinted only when both conditions hold: alternating colors are enabled in the viewer
    // preferences, and the helper reports the element as an even row. Every other row keeps the
    // default background.
    if (viewer.getPreferences().isAlternatingColor() && alternatingColorUtil.isEven(element)) {
      return (alternatingColorTable);
    }
    return (super.getBackground(element, columnIndex));
  }


  @Override
  public Image getColumnImage(Object element, int columnIndex) {
    // Only column 0 gets an icon, both for the loading placeholder and for a join condition. Other
    // columns fall through to the base provider.
    if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
      return (Images.IMAGES_OBJ16.PENDING.image());
    }
    if (element instanceof JoinCondition && columnIndex == 0) {
      return (Images.IMAGES_OBJ16.TABLE.image());
    }
    return (super.getColumnImage(element, columnIndex));
  }

  @Override
  public Object getColumnValue(Object element, String columnID) {
    if (element instanceof JoinCondition) {
      final JoinCondition joinCondition = (JoinCondition) element;
      // valueOf throws if columnID is not the exact name of a JOIN_CONDITIONS_COLUMNS constant, so
      // the column IDs must match those names.
      final JoinConditionsViewer.JOIN_CONDITIONS_COLUMNS col = JoinConditionsViewer.JOIN_CONDITIONS_COLUMNS.valueOf(columnID);
      switch (col) {
        case NAME:
          return (joinCondition.getName());
        case TABLE1:
          // Table columns join schema and table with a dot, so schema "S" and table "T" give
          // "S.T".
          return (joinCondition.getSchemaName1() + "." + joinCondition.getTableName1());
        case ATTRIBUTE1:
          return (joinCondition.getAttributeName1());
        case TABLE2:
          return (joinCondition.getSchemaName2() + "." + joinCondition.getTableName2());
        case ATTRIBUTE2:
          return (joinCondition.getAttributeName2());
        case JOINTTYPE:
          return (joinCondition.getJoinType().getName());
        case CARDINALITY:
          return (joinCondition.getCardinality().getName());
        // Every current constant returns above. A constant added later without a case here falls
        // back to the base provider.
        default:
          break;
      }
    }
    // Elements that are not join conditions, such as the pending placeholder, get their value from
    // the base provider.
    return (super.getColumnValue(element, columnID));
  }

  @Override
  public String getColumnText(Object element, int columnIndex) {
    if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
      // While the deferred load is running, the placeholder row shows the localized pending text
      // in the first column.
      return (Messages.PENDING_XTXT);
    }
    if (element instanceof JoinCondition) {
      final JoinCondition joinCondition = (JoinCondition) element;
      // The column index is mapped to the viewer column at that position. That column's
      // description ID is then converted back to the enum constant, which keeps the mapping
      // correct after columns are reordered or hidden. This switch repeats the one in
      // getColumnValue, so the two must be changed together.
      final JoinConditionsViewer.JOIN_CONDITIONS_COLUMNS col = JoinConditionsViewer.JOIN_CONDITIONS_COLUMNS.valueOf(viewer
          .getColumns().getColumn(columnIndex).getDescription().getID());
      switch (col) {
        case NAME:
          return (joinCondition.getName());
        case TABLE1:
          return (joinCondition.getSchemaName1() + "." + joinCondition.getTableName1());
        case ATTRIBUTE1:
          return (joinCondition.getAttributeName1());
        case TABLE2:
          return (joinCondition.getSchemaName2() + "." + joinCondition.getTableName2());
        case ATTRIBUTE2:
          return (joinCondition.getAttributeName2());
        case JOINTTYPE:
          return (joinCondition.getJoinType().getName());
        case CARDINALITY:
          return (joinCondition.getCardinality().getName());
        default:
          break;
      }
    }
    return (super.getColumnText(element, columnIndex));
  }

}
