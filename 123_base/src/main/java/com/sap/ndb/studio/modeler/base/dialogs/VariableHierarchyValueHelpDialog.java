/*
 * Shows a JFace dialog that loads the members of a variable's hierarchy in a background job, lists
 * them in a tree and returns the chosen member as text. createDialogArea builds the tree, the
 * value field and a progress panel, then calls fetchItems. fetchItems disables the controls and
 * schedules ExecuteQueryJob, which refills treeInputList through VariableHierarchyValueHelpUtil.
 * When the job finishes, a listener schedules a UIJob that sets the list as the tree input,
 * re-enables the controls and hides the panel. Picking a node copies its value into the field, and
 * when SP12_MODELER_FEATURES is supported the value can be prefixed with a level name read from
 * BIMC_LEVELS. A double-click also presses OK, and after OK getHelpValue holds the field text.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.dataexplorer.ui.view.hierarchies.HierarchyTreeComposite;
import com.sap.dataexplorer.ui.view.hierarchies.HierarchyTreeNode;
import com.sap.dataexplorer.ui.view.hierarchies.HierarchyTreeNodeType;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.variables.wrapper.HierarchyNodeStyle;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ui.controls.swt.basic.labels.WaitLabel;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;
import com.sap.ui.controls.swt.common.ColorScheme;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.progress.UIJob;

public class VariableHierarchyValueHelpDialog extends Dialog {

  private ProgressComposite progressComposite;
  protected TreeViewer hierarchyTreeViewer;
  protected Text valText;
  private Connection connection;
  String hierarchyView = "";
  protected Button okButton;
  private ExecuteQueryJob executeQueryJob;
  public static String NO_VALUES_FOUND = Messages.NO_VALUE_FOUND_XMSG;
  /**
   * Text of the root node that asks for more rows; both mouse handlers recognise that node by
   * comparing its value with this string.
   */
  protected String CONTINUE = "Continue...";
  /**
   * Starts at 200 and grows by 200 each time the "Continue..." root node is selected.
   */
  private int itemsToBeFetched = 200;
  /**
   * Filled by setErrors, and getErrors hands back this same list rather than a copy.
   */
  private List<Object> errorList = new ArrayList<Object>();
  private String helpValue;
  private VariableDetailsWrapper variableObject;
  /**
   * The same list instance is cleared and refilled by the job and passed to the viewer as its
   * input, so the viewer always shows this one object.
   */
  List<HierarchyTreeNode> treeInputList = new ArrayList<HierarchyTreeNode>();
  private ImageButtonText imageButtonText;
  private ToolBar toolBar;

  protected VariableHierarchyValueHelpDialog(IShellProvider parent) {
    super(parent);
  }

  /**
   * The connection serves both the feature check and the level query, and variableObject supplies
   * the hierarchy, object and package names for every fetch.
   */
  public VariableHierarchyValueHelpDialog(Shell parent, Connection connection,
      VariableDetailsWrapper variableObject) {
    super(parent);
    this.connection = connection;
    this.variableObject = variableObject;
  }

  @Override
  protected boolean isResizable() {
    return true;
  }

  @Override
  protected Control createDialogArea(Composite parent) {

    Composite control = (Composite) super.createDialogArea(parent);
    FormLayout layout = new FormLayout();
    control.setLayout(layout);

    progressComposite = new ProgressComposite(control, SWT.NONE);
    progressComposite.setVisible(false);

    HierarchyTreeComposite hierarchyTreeComposite = new HierarchyTreeComposite(control, SWT.NONE);
    TreeViewerCompositeEx treeViewerComposite = hierarchyTreeComposite.getTreeViewerComposite();

    hierarchyTreeViewer = hierarchyTreeComposite.getTreeViewer();
    // Grey and error nodes are ignored. The "Continue..." node starts a larger fetch, and any
    // other node puts its value into the text field.
    hierarchyTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
      
      public void selectionChanged(SelectionChangedEvent event) {
        StructuredSelection sel = (StructuredSelection) hierarchyTreeViewer.getSelection();
        if (sel.getFirstElement() instanceof HierarchyTreeNode) {
          HierarchyTreeNode treeNode = (HierarchyTreeNode) sel.getFirstElement();
          if (treeNode.getNodeType() == HierarchyTreeNodeType.GREY
              || treeNode.getNodeType() == HierarchyTreeNodeType.ERROR) {
            return;
          }
          // The node counts as "Continue..." only if it is a leaf with no parent, so a deeper node
          // with the same text is treated as an ordinary value.
          if (treeNode.getValue().equals(CONTINUE) && treeNode.getChildren().size() == 0
              && treeNode.getParent() == null) {
            itemsToBeFetched = itemsToBeFetched + 200;
            fetchItems();
            // The refresh shows the current input only; the new rows arrive later through
            // updateViewer once the job is done.
            hierarchyTreeViewer.refresh();
          } else {
            String value = treeNode.getValue();
            // With level names available the value becomes "[level].[value]", for example level
            // YEAR and value 2020 give "[YEAR].[2020]". When getHierarchyModelElementName returns
            // null, the raw value is kept.
            if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(connection)) {
              String columnToAppend = getHierarchyModelElementName(treeNode.getLevelNumber());
              if (columnToAppend != null) {
                value = new StringBuilder("[").append(columnToAppend).append("].[").append(value).append("]").toString();
              }
            }
            // setText fires the modify listener, and that listener is what enables OK.
            valText.setText(value);
          }
        }
      }

    });
    // Does the same as the selection listener, then closes the dialog. The "Continue..." case does
    // nothing here because the click already reached the selection listener.
    hierarchyTreeViewer.getControl().addMouseListener(new MouseAdapter() {

      public void mouseDoubleClick(MouseEvent e) {
        StructuredSelection sel = (StructuredSelection) hierarchyTreeViewer.getSelection();
        if (sel.getFirstElement() instanceof HierarchyTreeNode) {

          HierarchyTreeNode treeNode = (HierarchyTreeNode) sel.getFirstElement();
          if (treeNode.getNodeType() == HierarchyTreeNodeType.GREY
              || treeNode.getNodeType() == HierarchyTreeNodeType.ERROR) {
            return;
          }
          if (treeNode.getValue().equals(CONTINUE) && treeNode.getChildren().size() == 0
              && treeNode.getParent() == null) {
            // the "Continue..." node is handled by the selection listener
          } else {
            String value = ((HierarchyTreeNode) sel.getFirstElement()).getValue();
            if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(connection)) {
              String columnToAppend = getHierarchyModelElementName(treeNode.getLevelNumber());
              if (columnToAppend != null) {
                value = new StringBuilder("[").append(columnToAppend).append("].[").append(value).append("]").toString();
              }
            }
            valText.setText(value);
            // okPressed copies the field text into helpValue before the dialog closes.
            okPressed();
          }
        }
      }
    });
    Label valueLabel = new Label(hierarchyTreeComposite, SWT.NONE);
    valueLabel.setText(Messages.VALUE_XFLD);
    valText = new Text(hierarchyTreeComposite, SWT.BORDER);
    valText.setText("");
    // OK stays enabled only while the field is non-empty, whether the text came from the tree or
    // was typed in.
    valText.addModifyListener(new ModifyListener() {

      public void modifyText(ModifyEvent e) {

        if (valText.getText() != null && !valText.getText().isEmpty()) {
          okButton.setEnabled(true);
        } else {
          okButton.setEnabled(false);
        }
      }
    });

    // The label sits 12 px below the tree and the field 10 px below it, and the field stretches to
    // 95% of the width.
    FormData data = new FormData();
    data.left = new FormAttachment(0, 5);
    data.top = new FormAttachment(treeViewerComposite, 12);
    valueLabel.setLayoutData(data);

    data = new FormData();
    data.left = new FormAttachment(valueLabel, 3);
    data.right = new FormAttachment(95, 0);
    data.top = new FormAttachment(treeViewerComposite, 10);
    valText.setLayoutData(data);

    // The progress panel's top-left corner sits at 40% of the dialog's width and height, plus 5
    // px.
    data = new FormData();
    data.left = new FormAttachment(40, 5);
    data.top = new FormAttachment(40, 5);
    progressComposite.setLayoutData(data);

    if (!(progressComposite == null || progressComposite.isDisposed())) {
      progressComposite.setVisible(false);
    }
    // The first fetch starts as soon as the area is built, before the button bar exists.
    fetchItems();
    return control;

  }

  @Override
  public void create() {
    super.create();
    // Button id 0 is the OK button. The button bar is only created inside super.create, so OK can
    // be stored and disabled here and not earlier in createDialogArea.
    okButton = getButton(0);
    getButton(0).setEnabled(false);
  }

  @Override
  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
    newShell.setText(Messages.VALUE_HELP_DIALOG_XMSG);
    setShellStyle(getShellStyle() | SWT.RESIZE);
  }

  @Override
  protected void okPressed() {
    // helpValue is set only on OK, so after Cancel it keeps its earlier value, which starts as
    // null.
    if (valText.getText() != null) {
      setHelpValue(valText.getText());
    }
    super.okPressed();
  }

  public String getHelpValue() {
    return helpValue;
  }

  public void setHelpValue(String helpValue) {
    this.helpValue = helpValue;
  }

  /**
   * Each control is checked for null and disposal because this also runs from the UIJob, which may
   * come after the dialog has closed.
   */
  protected void updateUIEnablement(boolean isEnable) {

    if (hierarchyTreeViewer != null && !hierarchyTreeViewer.getTree().isDisposed()) {
      hierarchyTreeViewer.getTree().setEnabled(isEnable);
    }
    if (imageButtonText != null && !imageButtonText.isDisposed()) {
      imageButtonText.setEnabled(isEnable);
    }
    if (toolBar != null && !toolBar.isDisposed()) {
      toolBar.setEnabled(isEnable);
    }
  }

  /**
   * Touches widgets, so it must run on the UI thread. Scheduling the job while it is still running
   * makes Eclipse run it again once it finishes.
   */
  protected void fetchItems() {

    updateUIEnablement(false);
    progressComposite.setVisible(true);
    Job job = getExecuteQueryJob();
    job.schedule();
  }

  /**
   * Creates a single job lazily and adds the listener only once, so each completed run triggers
   * exactly one updateTreeViewer.
   */
  public Job getExecuteQueryJob() {
    if (executeQueryJob == null) {
      executeQueryJob = new ExecuteQueryJob();
      executeQueryJob.addJobChangeListener(new JobChangeAdapter() {

        @Override
        public void done(IJobChangeEvent event) {
          updateTreeViewer();
        }
      });
    }
    return executeQueryJob;
  }

  /**
   * Returns null unless the style is LEVEL_NAME, the unique name can be parsed, the level query
   * returns rows and one of them has LEVEL_NUMBER equal to the node level minus 1. For example, a
   * node at level 2 looks for "1". The query runs on every call, from the UI thread. If several
   * levels share a number, HashMap iteration order decides which name wins.
   */
  protected String getHierarchyModelElementName(int treeNodeLevelNumber) {
    String noNeedToAppendAttributeName = null;
    if (!reallyNeedsToAppendAttributeName()) {
      return noNeedToAppendAttributeName;
    }
    
    String hierarchyUniqueName = getHierarchyUniqueName();
    if (hierarchyUniqueName.isEmpty()) {
      return noNeedToAppendAttributeName;
    }
    
    HashMap<String, String> levelProps = getLevelNameAndLevelMap(hierarchyUniqueName);
    if (levelProps.isEmpty()) {
      return noNeedToAppendAttributeName;
    }
    
    
    // No level matches the node's level, so there is no attribute name to append.
    if (!levelProps.containsValue(String.valueOf(treeNodeLevelNumber - 1))) {
      return noNeedToAppendAttributeName;
    }
    
    
    Set<String> names = levelProps.keySet();
    String elementName = variableObject.getValueAttribute(); 
    for (String name : names) {
      if (levelProps.get(name).equals(String.valueOf(treeNodeLevelNumber - 1))) {
        elementName = name;
        break;
      }
    }
    
    return elementName;
  }


  /**
   * Maps LEVEL_NAME to LEVEL_NUMBER, with the numbers kept as strings and compared as strings by
   * the caller. An SQLException yields the rows read so far, possibly none, and an empty map means
   * no prefix.
   */
  private HashMap<String, String> getLevelNameAndLevelMap(String hierarchyUniqueName) {

    HashMap<String, String> levelNameAndLevelMap = new HashMap<String, String>();
    String sql = buildSQL(hierarchyUniqueName);
    Statement stm = null;
    ResultSet rs = null;
    try {
      stm = connection.createStatement();
      rs = stm.executeQuery(sql);
      while (rs.next()) {
        levelNameAndLevelMap.put(rs.getString("LEVEL_NAME"), rs.getString("LEVEL_NUMBER"));
      }
    } catch (SQLException e) {
      // return whatever was read so far
    } finally {
      closeStatement(stm);
      closeResultSet(rs);
    }
    return levelNameAndLevelMap;
  }

  private void closeResultSet(ResultSet rs) {
    if (rs != null) {
      try {
        rs.close();
      } catch (SQLException e) {
      }
    }
  }

  private void closeStatement(Statement stm) {
    if (stm != null) {
      try {
        stm.close();
      } catch (SQLException e) {
      }
    }
  }

  /**
   * Builds text of the form: mdx select "LEVEL_NAME", "LEVEL_NUMBER" from BIMC_LEVELS where
   * "CUBE_NAME" = 'object' and "CATALOG_NAME" = 'package' and "HIERARCHY_UNIQUE_NAME" = '[x].[z]'.
   * The object and package come from variableObject.
   */
  private String buildSQL(String hierarchyUniqueName) {
    StringBuilder sb = new StringBuilder(250);
    sb.append("mdx select ");
    sb.append(wrappedWithDoubleQuotation("LEVEL_NAME")).append(",").append(" ")
        .append(wrappedWithDoubleQuotation("LEVEL_NUMBER")).append(" ");
    sb.append("from BIMC_LEVELS ");
    sb.append("where ");
    sb.append(wrappedWithDoubleQuotation("CUBE_NAME")).append(" ").append("=")
        .append(" ").append(wrappedWithSingleQuotation(variableObject.getObjectName()));
    sb.append(" and ");
    sb.append(wrappedWithDoubleQuotation("CATALOG_NAME")).append(" ")
        .append("=").append(" ")
        .append(wrappedWithSingleQuotation(variableObject.getPackageName()));
    sb.append(" and ");
    sb.append(wrappedWithDoubleQuotation("HIERARCHY_UNIQUE_NAME")).append(" ")
        .append("=").append(" ")
        .append(wrappedWithSingleQuotation(hierarchyUniqueName));
    return sb.toString().trim();
  }

  /**
   * String.valueOf turns a null value into the text null inside quotes.
   */
  private String wrappedWithSingleQuotation(String columnValue) {
    // single quotes inside the value are doubled so the literal cannot be broken out of
    return new StringBuilder("'").append(String.valueOf(columnValue).replace("'", "''")).append("'").toString();
  }

  private String wrappedWithDoubleQuotation(String columnName) {
    return new StringBuilder("\"").append(columnName).append("\"").toString();
  }

  /**
   * Needs exactly four parts after splitting on "/". Trailing empty strings are dropped by split,
   * and a leading slash yields an empty first part. For example "/x/y/z" gives "[x].[z]", and a
   * trailing double quote on the last part is removed. Any other count returns "", which stops the
   * prefix.
   */
  private String getHierarchyUniqueName() {
    String hierarchyViewName = variableObject.getHierarchyName();
    String[] parts = hierarchyViewName.split("/");
    if (parts.length == 4) {
      StringBuilder sb = new StringBuilder();
      sb.append("[").append(parts[1]).append("]").
      append(".");
      
      String value = parts[3];
      if (value.endsWith("\"")) {
        value = value.substring(0, value.length() - 1);
      }
      sb.append("[").append(value).append("]");
      return sb.toString();
    }
    return "";
  }

  /**
   * A null variable, a null style or a style matching no HierarchyNodeStyle name returns false, so
   * only an exact LEVEL_NAME match gives true.
   */
  private boolean reallyNeedsToAppendAttributeName() {
    if (variableObject == null) {
      return false;
    }
    
    String thisHierarchyNodeStyle = this.variableObject.getHierarchyNodeStyle();
    HierarchyNodeStyle[] styles = HierarchyNodeStyle.values();
    boolean isARegisteredStyle = false;
    for (HierarchyNodeStyle style : styles) {
      if (style.getName().equals(thisHierarchyNodeStyle)) {
        isARegisteredStyle = true;
        break;
      }
    }
    
    if (!isARegisteredStyle) {
      // the returned hierarchy node style is not within the registered values.
      // We can't be certain about what it is, so we can't tell if we need to append the attribute
      // name or not.  Error on the side of caution and DON'T append.
      return false;
    }

    // If we're not a level_name hierarchy, we don't want to append the attribute name.
    if (!HierarchyNodeStyle.LEVEL_NAME.getName().equals(thisHierarchyNodeStyle)) {
      return false;
    }
    
    // If we're still here, we can (and should) append the attribute name.
    // This is a LEVEL_NAME style HIERARCHY.
    return true;
  }
  
  /**
   * Returns the hierarchy number of the variable, or 1 if there is no variable.
   */
  protected int getLevelNumber() {
    
    if (variableObject != null) {
      return variableObject.getHierarchyNumber();
    }
    
    return 1;
  }

  /**
   * Runs off the UI thread. It reads variableObject and refills treeInputList but touches no
   * widgets; the widgets are updated from the done listener.
   */
  private class ExecuteQueryJob extends Job {

    public ExecuteQueryJob() {
      super("Fetching Data");
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {

      // Decides whether the hierarchy is parent-child. With SP12 support this needs both hierarchy
      // number 0 and a null node style, otherwise number 0 alone is enough. For example, number 0
      // with style LEVEL_NAME gives false here and true in the other branch.
      if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(connection)) {
        createHierarchyQueryAndTreeInput(variableObject.getHierarchyName(),
            variableObject.getObjectName(), variableObject.getPackageName(),
            (variableObject.getHierarchyNumber() == 0) && (variableObject.getHierarchyNodeStyle() == null));
      } else {
        createHierarchyQueryAndTreeInput(variableObject.getHierarchyName(),
            variableObject.getObjectName(), variableObject.getPackageName(),
            (variableObject.getHierarchyNumber() == 0));
      }
      done(Status.OK_STATUS);
      return Status.OK_STATUS;
    }

  }

  /**
   * Called from the job listener on a worker thread, so the widget work is handed to a UIJob on
   * the display thread.
   */
  public void updateTreeViewer() {
    getUpdateListjob().schedule();
  }

  /**
   * Expanding to level 2 shows the roots and their direct children. Even if the tree is gone, the
   * enablement reset still runs and the panel is hidden if it still exists.
   */
  public void updateViewer() {
    if (!(hierarchyTreeViewer == null || hierarchyTreeViewer.getControl().isDisposed())) {
      hierarchyTreeViewer.setInput(treeInputList);
      hierarchyTreeViewer.refresh();
      hierarchyTreeViewer.expandToLevel(2);
    }
    updateUIEnablement(true);
    if (!(progressComposite == null || progressComposite.isDisposed())) {
      progressComposite.setVisible(false);
    }
  }

  /**
   * Builds a new UIJob on every call, so each finished fetch gets its own update.
   */
  public UIJob getUpdateListjob() {
    UIJob uiJob = new UIJob("Updating List") {

      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        updateViewer();
        return Status.OK_STATUS;
      }

    };

    return uiJob;
  }

  public void setErrors(String error) {
    errorList.add(error);
  }

  public List<Object> getErrors() {
    return errorList;
  }

  public void clearErrorList() {
    errorList.clear();
  }

  /**
   * Only with SP12 support does the util receive the level number. The list is cleared before the
   * util is called, so if getHierarchyTreeInput throws, the list stays empty.
   */
  protected void createHierarchyQueryAndTreeInput(final String hierarchyViewName, final String viewName,
      final String packageName, boolean isParentChild) {
    VariableHierarchyValueHelpUtil valueHelpUtil;
    if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(connection)) {
      valueHelpUtil = new VariableHierarchyValueHelpUtil(connection, getLevelNumber());
    } else {
      valueHelpUtil = new VariableHierarchyValueHelpUtil(connection);
    }
    treeInputList.clear();
    treeInputList.addAll(valueHelpUtil.getHierarchyTreeInput(hierarchyViewName, viewName, packageName, isParentChild));
  }

  /**
   * Bordered panel with a WaitLabel and a bold "Fetching..." title. It is shown by fetchItems and
   * hidden by updateViewer.
   */
  public class ProgressComposite extends Composite {
    private WaitLabel waitLabel = null;

    private Label labelTitle = null;

    public ProgressComposite(Composite parent, int style) {

      super(parent, style);

      // INHERIT_FORCE makes the child labels paint with this panel's background.
      this.setBackgroundMode(SWT.INHERIT_FORCE);

      this.addPaintListener(new PaintListener() {

        public void paintControl(PaintEvent e) {

          GC gc = e.gc;

          gc.setForeground(ColorScheme.getCurrent().primaryArea3Color);

          Rectangle rect = getClientArea();

          // Subtracting 1 keeps the right and bottom edges inside the client area; for example, a
          // 100x30 area draws from (0,0) to (99,29).
          gc.drawRectangle(rect.x, rect.y, rect.width - 1, rect.height - 1);

        }
      });

      waitLabel = new WaitLabel(this, SWT.NONE);

      labelTitle = new Label(this, SWT.NONE);
      labelTitle.setText("Fetching...");
      // Uses the name and height of the parent font's first FontData, with bold style.
      final Font font = new Font(Display.getCurrent(),
          parent.getFont().getFontData()[0].getName(), parent.getFont().getFontData()[0].getHeight(),
          SWT.BOLD);
      labelTitle.setFont(font);

      FormLayout layout = new FormLayout();
      layout.marginTop = 5;
      layout.marginBottom = 5;
      layout.marginLeft = 5;
      layout.marginRight = 5;
      this.setLayout(layout);

      // The wait label goes at the top-left, and the title sits 5 px to its right and 2 px lower.
      FormData data = new FormData();
      data.left = new FormAttachment(0, 0);
      data.top = new FormAttachment(0, 0);
      this.waitLabel.setLayoutData(data);

      data = new FormData();
      data.left = new FormAttachment(this.waitLabel, 5);
      data.top = new FormAttachment(0, 2);
      this.labelTitle.setLayoutData(data);

    }
  }
}
