package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.HierarchyNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DefaultValuesTableObject;
import com.sap.ndb.studio.view.ui.nodes.dialogs.ExpressionEditorCompositeDialog;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;
import com.sap.ndb.studio.view.ui.providers.VariableViewComboCellEditor;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class VariableDialog extends TitleAreaDialog {

    /**
     * Static, so every VariableDialog instance reads and writes the same data.
     */
    protected static VariableDialogData dialogData;
    protected ButtonText defaultText;
    private IViewContext context;
    protected TableViewer filterTableViewer;
    protected Table filterTable;
    private VariableViewComboCellEditor attributeComboCellEditor;

    /**
     * Backs the filter table rows. Apart from an empty list, the last entry is a blank row.
     */
    private List<VariableAssignmentObject> assignmentObjectsList = new ArrayList();
    protected Color color;
    private Group filtersGroup;

    private boolean isparentChild = false;
    private String hierarchyNodeStyle = "";

    private String modelElementName = "";

    /**
     * One filter table row. A blank row is (null, "", ""). displayName must not be null, because
     * getValue and modify call isEmpty on it.
     */
    public class VariableAssignmentObject {
        private Element element;
        private String name;
        private String displayName;

        public VariableAssignmentObject(Element e, String name, String displayName) {
            this.element = e;
            this.name = name;
            this.displayName = displayName;
        }

        public Element getElement() {
            return element;
        }

        public void setElement(Element element) {
            this.element = element;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
    }

    /**
     * The dialog disposes its Color here because SWT colors hold system resources that garbage
     * collection does not free.
     */
    @Override
    public boolean close() {
        if (color != null) {
            color.dispose();
        }
        return super.close();
    }

    /**
     * Maps an operator name, compared without case, to a ValueFilterOperator and sets the
     * including flag on obj for the operators that need it. EQUAL and IS_NULL set including to
     * true. BETWEEN and the four comparisons leave the flag as it was. An unknown name returns
     * null, and a null name throws.
     */
    private ValueFilterOperator getOperator(String name, DefaultValuesTableObject obj) {
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.EQUAL)) {
            obj.setIncluding(true);
            return ValueFilterOperator.EQUAL;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN)) {
            return ValueFilterOperator.BETWEEN;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_THAN)) {
            return ValueFilterOperator.GREATER_THAN;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_THAN)) {
            return ValueFilterOperator.LESS_THAN;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_EQUAL)) {
            return ValueFilterOperator.GREATER_EQUAL;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_EQUAL)) {
            return ValueFilterOperator.LESS_EQUAL;
        }
        if (name.equalsIgnoreCase(OperatorsUtil.OPERATORS.IS_NULL)) {
            obj.setIncluding(true);
            return ValueFilterOperator.IS_NULL;
        }
        // Negated operators have no constant of their own. They become the positive operator with
        // including set to false, so "Not Equal" is EQUAL excluding and "Is Not Null" is IS_NULL
        // excluding.
        if (name.equalsIgnoreCase("Not Equal")) {
            obj.setIncluding(false);
            return ValueFilterOperator.EQUAL;
        }
        if (name.equalsIgnoreCase("Is Not Null")) {
            obj.setIncluding(false);
            return ValueFilterOperator.IS_NULL;
        }
        return null;
    }


    public class VariableCellModifier implements ICellModifier {

        public void modify(Object element, String property, Object value) {

            TableItem item = (TableItem) element;
            VariableAssignmentObject filter = (VariableAssignmentObject) item.getData();
            if (property.equals(Messages.ATTRIBUTES_XCOL)) {
                // Columns whose simple text contains ".description" are ignored, so choosing one
                // changes nothing. canSelect in getSelectionBehaviour rejects the same columns.
                if (value instanceof ColumnNode && !((ColumnNode) value).getSimpleText().contains(".description")) {

                    filter.setElement((Element) ((ColumnNode) value).getValue());
                    filter.setName(((ColumnNode) value).getSimpleText());
                    filter.setDisplayName(((ColumnNode) value).getDisplayText());

                    // Keeps one blank row at the end of the table. Assigning a column to the last
                    // row gives it a display name, so a new (null, "", "") row is added; for
                    // example [A] becomes [A, blank]. Editing an earlier row leaves the blank last
                    // row alone, and an empty list gets no row.
                    if (assignmentObjectsList.size() > 0) {
                        VariableAssignmentObject variableAssignObj = assignmentObjectsList.get(assignmentObjectsList.size() - 1);
                        if (!variableAssignObj.getDisplayName().isEmpty()) {
                            VariableAssignmentObject obj = new VariableAssignmentObject(null, "", "");
                            assignmentObjectsList.add(obj);
                        }
                    }
                    // The refresh must come before getItem below. Without it the table has no item
                    // yet for the newly added row, and SWT's getItem throws for an index out of
                    // range.
                    filterTableViewer.refresh();
                    attributeComboCellEditor.activate();
                    filtersGroup.redraw();
                    // Selection moves to the blank last row only when no hierarchy is set.
                    if (assignmentObjectsList.size() > 0 && dialogData.getHierarchy() == null) {
                        TableItem selectionItem = filterTableViewer.getTable().getItem(assignmentObjectsList.size() - 1);
                        filterTableViewer.setSelection(new StructuredSelection(selectionItem.getData()));
                        filterTable.setSelection(assignmentObjectsList.size() - 1);
                        updateLastElement(filterTableViewer.getTable());
                    }
                }

                if (value instanceof CalculatedColumnNode && !((CalculatedColumnNode) value).getSimpleText().contains(".description")) {
                    filter.setElement((Element) ((CalculatedColumnNode) value).getValue());
                    filter.setName(((CalculatedColumnNode) value).getSimpleText());
                    filter.setDisplayName(((CalculatedColumnNode) value).getDisplayText());
                    if (assignmentObjectsList.size() > 0) {
                        VariableAssignmentObject variableAssignObj = assignmentObjectsList.get(assignmentObjectsList.size() - 1);
                        if (!variableAssignObj.getDisplayName().isEmpty()) {
                            VariableAssignmentObject obj = new VariableAssignmentObject(null, "", "");
                            assignmentObjectsList.add(obj);
                        }
                    }
                    filterTableViewer.refresh();
                    attributeComboCellEditor.activate();
                    filtersGroup.redraw();
                    if (assignmentObjectsList.size() > 0) {
                        TableItem selectionItem = filterTableViewer.getTable().getItem(assignmentObjectsList.size() - 1);
                        filterTableViewer.setSelection(new StructuredSelection(selectionItem.getData()));
                        filterTable.setSelection(assignmentObjectsList.size() - 1);
                        updateLastElement(filterTableViewer.getTable());
                    }
                }
            }
            // Completeness is checked again after every edit, including edits that were ignored.
            isPageComplete();
        }

        public Object getValue(Object element, String property) {
            VariableAssignmentObject filter = (VariableAssignmentObject) element;

            // Blank rows and other properties give "" rather than null to the cell editor.
            if (Messages.ATTRIBUTES_XCOL.equals(property) && !filter.getDisplayName().isEmpty()) {
                return filter.getDisplayName();
            } else {
                return "";
            }
        }

        public boolean canModify(Object element, String property) {
            // With the feature supported and a hierarchy set, only the first row stays editable.
            // getSelectionIndex returns -1 when nothing is selected, so the row stays editable in
            // that case.
            if (isSP12ServerFeatureSupported() && dialogData.getHierarchy() != null && filterTableViewer.getTable().getSelectionIndex() > 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Builds the dialog for a code: 1 is value help, 2 a new expression, 3 an expression seeded
     * with the default text, 4 a find by system URI and 5 a find by connection. Any other code
     * returns null. For code 4 an exception is only logged, so d may be null or only partly set
     * up.
     */
    protected Dialog getDialog(int dialog, String physicalSchemaName, Control cellEditorWindow, List<String> allObjTypes) {
        Dialog d = null;
        switch (dialog) {
            case 1: {
                boolean isDescriptionEnabled = false;

                // Falls back to the external-like element. The description value help is used only
                // when that element has a label element.
                Element element = dialogData.getElement() != null ? dialogData.getElement() : dialogData.getExternalLikeElement();
                if (element != null && element.getLabelElement() != null) {
                    isDescriptionEnabled = true;
                }
                // A hierarchy takes precedence over the description and plain value help dialogs.
                if (dialogData.getHierarchy() != null) {
                    InlineHierarchy hierarchytype = dialogData.getHierarchy();
                    modelElementName = dialogData.getElement().getName();
                    // levelNumber stays 0 unless the first row differs from the model element and
                    // from the leaf level. In that case it is levelSize + 1; with 3 levels it is
                    // 4. It also stays 0 when the hierarchy has no levels or the leaf has no
                    // element.
                    int levelNumber = 0;
                    String filterName = null;
                    if (hierarchytype instanceof ParentChildHierarchy) {
                        // getDialog sets this only to true, so the value carries over to later
                        // value-help dialogs of this instance.
                        isparentChild = true;
                    } else if (hierarchytype instanceof LeveledHierarchy && isSP12ServerFeatureSupported()) {

                        if (dialogData.getElement() != null) {
                            if (filterTableViewer.getTable().getItemCount() > 0) {
                                final TableItem item = filterTableViewer.getTable().getItem(0);
                                if (item.getText() != null || item.getText().isEmpty()) {
                                    filterName = item.getText();
                                    if (filterName.contains(".")) {
                                        // Removes the text up to the first "." only, so "T.CITY"
                                        // becomes "CITY" and "A.B.C" becomes "B.C".
                                        filterName = filterName.substring(filterName.indexOf(".") + 1);
                                    }
                                }
                            }
                            if (modelElementName != null && !modelElementName.equals(filterName)) {
                                int levelSize = ((LeveledHierarchy) hierarchytype).getLevels().size();
                                if (levelSize != 0) {
                                    // The last level in the list is treated as the leaf.
                                    Element leafNode = ((Level) ((LeveledHierarchy) hierarchytype).getLevels().get(
                                            levelSize - 1)).getElement();
                                    if (leafNode != null) {
                                        String leafNodeName = leafNode.getName();
                                        if (leafNodeName != null && leafNodeName.equals(filterName)) {
                                            levelNumber = 0;
                                        } else {
                                            levelNumber = levelSize + 1;
                                        }
                                    }
                                }
                            }
                        }
                        // Join properties are looked up only when the default node is a JoinNode
                        // and hierarchies SQL is enabled. The lookup uses the input whose entity
                        // is the hierarchy's container view, then the first feature with the same
                        // hierarchy name. The break ends only the feature loop.
                        HierarchyJoinProperties hierarchyJoinProperties = null;
                        if (hierarchytype.eContainer() != null) {
                            // Assumes the hierarchy's container is a ColumnView; any other
                            // container throws ClassCastException.
                            ColumnView hierarchyView = (ColumnView) hierarchytype.eContainer();
                            if (context.getView().getDefaultNode() instanceof JoinNode) {
                                JoinNode joinNode = (JoinNode) context.getView().getDefaultNode();
                                for (Input input : joinNode.getInputs()) {
                                    if (input.getEntity() != null) {
                                        if (((Object) input.getEntity()).equals(hierarchyView)
                                                && context.getView().isHierarchiesSQLEnabled()) {
                                            // Take the join properties of the feature matching this hierarchy
                                            for (final Iterator iterator = input.getHierarchyFeatures().iterator(); iterator.hasNext(); ) {
                                                final FeaturedHierarchyReference featuredHierarchyReference = (FeaturedHierarchyReference) iterator.next();
                                                if (dialogData.getHierarchy().getName().equals(
                                                        featuredHierarchyReference.getHierarchyName())) {
                                                    hierarchyJoinProperties = featuredHierarchyReference.getJoinProperties();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        LeveledHierarchy levelHierarchy = (LeveledHierarchy) hierarchytype;
                        if (levelHierarchy.getNodeStyle() != null) {
                            hierarchyNodeStyle = levelHierarchy.getNodeStyle().getLiteral();
                        }
                        // For a level-name node style, when the first row names the model element,
                        // the join's node element name is passed to the value help instead.
                        if (hierarchyNodeStyle != null && hierarchyNodeStyle.contains(NodeStyle.LEVELNAME.getLiteral())
                                && hierarchyJoinProperties != null
                                && hierarchyJoinProperties.getNodeElementName() != null
                                && modelElementName != null && modelElementName.equals(filterName)) {
                            modelElementName = hierarchyJoinProperties.getNodeElementName();
                        }
                    }
                    // Only the feature-supported constructor receives the resolved element name
                    // and level number.
                    if (isSP12ServerFeatureSupported()) {
                        d = new VariableDefaultHierarchyValueHelpDialog(Display.getDefault().getActiveShell(),
                                dialogData, context, isparentChild, modelElementName, levelNumber);
                    } else {
                        d = new VariableDefaultHierarchyValueHelpDialog(Display.getDefault().getActiveShell(),
                                dialogData, context, isparentChild);
                    }
                    // The shell exists only after create(), so sizing must follow it.
                    d.create();
                    d.getShell().setSize(500, 500);
                } else {
                    if (isDescriptionEnabled) {
                        d = new DescriptionDefaultValueHelpDialog(cellEditorWindow.getShell(), dialogData, context);
                        d.create();
                        d.getShell().setSize(500, 450);
                    } else {
                        d = new VariableDefaultValueHelpDialog(cellEditorWindow.getShell(), dialogData, context);
                        d.create();
                        d.getShell().setSize(350, 350);
                    }
                }
                break;
            }
            case 2: {
                // Display.getCurrent() is null off the UI thread, so this must run on the UI
                // thread.
                d = new ExpressionEditorCompositeDialog(Display.getCurrent().getActiveShell(), context, null, true);

                d.create();
                ((TitleAreaDialog) d).setTitle(Messages.CREATE_EXPRESSION_XMSG);
                d.getShell().setSize(500, 550);
                d.getShell().setText(Messages.EXPRESSION_EDITOR_XMSG);
                break;
            }
            case 3: {
                d = new ExpressionEditorCompositeDialog(Display.getCurrent().getActiveShell(), context,
                        defaultText.getText(), true);

                d.create();
                ((TitleAreaDialog) d).setTitle(Messages.CREATE_EXPRESSION_XMSG);
                d.getShell().setSize(500, 550);
                d.getShell().setText(Messages.EXPRESSION_EDITOR_XMSG);
                break;
            }
            case 4: {
                try {
                    d = new FindModelingObjectDialogue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                            allObjTypes, context.getSystemURI());
                    ((FindModelingObjectDialogue) d).setTitle(Messages.FIND_XMSG);
                    ((FindModelingObjectDialogue) d).setFilterOutRowTables(false);
                    ((FindModelingObjectDialogue) d).setFilterOutVirtualTables(false);
                } catch (Exception e) {
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                }
                break;
            }
            case 5: {
                d = new FindModelingObjectDialogue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        context.getConnection(), null, null, allObjTypes);
                ((FindModelingObjectDialogue) d).setTitle(Messages.FIND_XMSG);
                ((FindModelingObjectDialogue) d).setFilterOutRowTables(false);
                ((FindModelingObjectDialogue) d).setFilterOutVirtualTables(false);
                break;
            }
            default:
                break;
        }
        return d;
    }

    /**
     * The result is traced only in debug mode and is returned unchanged.
     */
    protected boolean isSP7ModelerFeatureSupported(final IViewContext context) {
        boolean isSP7UISupported = Util.isSP7ModelerFeatureSupported(context);
        if (ViewUIActivator.isDebug()) {
            ViewUIActivator.getTracer().trace("/debug", "IS SP7 UI Feature Supported: " + isSP7UISupported);
        }
        return isSP7UISupported;
    }

    protected boolean isSP8ServerFeatureSupported(final IViewContext context) {
        boolean isSP8ServerSupported = Util.isSP8ServerFeatureSupported(context);
        if (ViewUIActivator.isDebug()) {
            ViewUIActivator.getTracer().trace("/debug", "IS SP8 Server Feature Supported: " + isSP8ServerSupported);
        }
        return isSP8ServerSupported;
    }

    protected SearchService getSearchService() {
        // Returns a new service for each call, bound to the current connection.
        SearchService service = new SearchService(context.getConnection());
        return service;
    }

    /**
     * Accepts columns and calculated columns except ".description" ones, as well as elements,
     * hierarchy nodes and strings. A null or other selection cannot be chosen.
     */
    protected ISelectionBehaviour getSelectionBehaviour() {
        return new ISelectionBehaviour() {

            @Override
            public boolean canSelect(IStructuredSelection selection) {
                Object firstElement = selection.getFirstElement();
                if (firstElement != null && (firstElement instanceof ColumnNode)) {
                    if (((ColumnNode) firstElement).getSimpleText().contains(".description")) {
                        return false;
                    }
                    return true;
                } else if (firstElement != null && (firstElement instanceof CalculatedColumnNode)) {
                    if (((CalculatedColumnNode) firstElement).getSimpleText().contains(".description")) {
                        return false;
                    }
                    return true;
                } else if (firstElement != null && (firstElement instanceof ElementImpl)) {
                    return true;
                } else if (firstElement instanceof HierarchyNode || (firstElement instanceof String)) {
                    return true;
                }
                return false;
            }
        };
    }

    public void setComment(String comment) {
        dialogData.setComment(comment);
    }

    public VariableDialogData getDialogData() {
        return dialogData;
    }
}
