/*
 * Drives the graphical mapping editor in a property section. createControls builds a
 * GraphicalMapper and looks up its edit-expression button. refreshContent gives the mapper the
 * selected model's table mappings and its input and output tables, and the mapper calls back
 * through the MappingHelper methods when the user edits. Each edit is wrapped in runAsCommand, so
 * changes to attributes, table types and attribute mappings run through the inherited command
 * handling. Attribute expressions are edited in a dialog, and the attributes that dialog reports
 * as dependencies replace the attribute's incoming mappings.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionDataType;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserUtil;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.ExpressionEditorDialog;
import com.sap.ndb.studio.flowgraph.ui.parts.map.AbstractMapper;
import com.sap.ndb.studio.flowgraph.ui.parts.map.GraphicalMapper;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.TransformFlowHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Controller responsible for the mapping and allows navigation between the nodes.
 */
public class MappingContributor extends AbstractSectionContributor implements AbstractMapper.MappingHelper {

    /**
     * Created in createControls; refreshContent uses it without a null check, so createControls
     * must run first.
     */
    private AbstractMapper mapper;

    /**
     * Container of the mapper; it also supplies the shell for the expression dialog and is
     * re-packed after the button toggle.
     */
    private Composite par = null;
    /**
     * Stays null when the mapper's widget tree does not have the expected shape; refreshContent
     * then skips the visibility toggle.
     */
    private Button editExpressionButton = null;

    /**
     * Constructor.
     * @param flowgraphModelProvider ModelProvider which is used to get the model.
     * @param toolkit FormToolkit for this section.
     */
    public MappingContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
        super(flowgraphModelProvider, toolkit);
    }

    @Override
    public void createControls(Composite parent) {
        par = toolkit.createComposite(parent, 4);
        par.setLayout(new GridLayout(1, true));
        GridData data = new GridData(GridData.FILL_BOTH);
        data.horizontalSpan = 3;
        par.setLayoutData(data);
        controls.add(par);
        mapper = new GraphicalMapper(par, this);
        // The button is found by position in the tree GraphicalMapper builds: the fourth child of
        // the second child of par's first child. The inner steps check type and child count, so a
        // different layout leaves the button null instead of failing.
        if (par.getChildren()[0] instanceof Composite) {
            Composite inner = (Composite) par.getChildren()[0];
            if (inner.getChildren().length > 1 && inner.getChildren()[1] instanceof Composite) {
                Composite actionsComposite = (Composite) inner.getChildren()[1];
                if (actionsComposite.getChildren().length > 3 && actionsComposite.getChildren()[3] instanceof Button) {
                    editExpressionButton = (Button) actionsComposite.getChildren()[3];
                }
            }
        }
    }

    /**
     * Does the current model has mappings?
     * 
     * @return TRUE if model has mappings
     */
    public boolean withMappings() {
        // ContainerNode is tested first, so a container gives false even when it also matches a
        // later type; otherwise only MappingNode and TableMapping models count as having mappings.
        if (getModel() instanceof ContainerNode) {
            return false;
        } else if (getModel() instanceof MappingNode || getModel() instanceof TableMapping) {
            return true;
        }
        return false;
    }

    @Override
    public void refreshContent() {
        // There are three cases: a single TableMapping, a MappingNode with all its mappings, or
        // any other Node. For a TableMapping the source and target lists hold at most one table
        // each, a null end is left out, and table-type editing is turned off.
        if (getModel() instanceof TableMapping) {
            TableMapping tm = (TableMapping) getModel();
            List<TableType> sourceTables = new ArrayList<TableType>();
            List<TableType> targetTables = new ArrayList<TableType>();
            if (tm.getSource() != null) {
                sourceTables.add(tm.getSource());
            }
            if (tm.getTarget() != null) {
                targetTables.add(tm.getTarget());
            }
            mapper.setTableMappings(Collections.singletonList(tm), sourceTables, targetTables);
            mapper.setMappable(true);
            mapper.setSupportTableTypeEdit(false);
        } else if (withMappings()) {
            // withMappings was true and the model is not a TableMapping, so it is a MappingNode;
            // its inputs and outputs become the two sides.
            MappingNode node = (MappingNode) getModel();
            mapper.setTableMappings(node.getTableMappings(), node.getInputs(), node.getOutputs());
            mapper.setMappable(true);
            mapper.setSupportTableTypeEdit(true);
        } else {
            // canHandleModel admits only Node and TableMapping, and TableMapping was handled
            // first, so the model is a Node here; it is shown with an empty mapping list and
            // mapping switched off.
            Node node = (Node) getModel();
            Collection<TableMapping> mappings = Collections.emptyList();
            mapper.setTableMappings(mappings, node.getInputs(), node.getOutputs());
            mapper.setMappable(false);
            mapper.setSupportTableTypeEdit(true);
        }
        // Only a FilterNode shows the button; setting exclude as well takes the hidden button out
        // of the grid layout so it leaves no gap, and pack lays the container out again.
        if (editExpressionButton != null) {
            editExpressionButton.setVisible(modelAllowsAttributeExpression());
            if (editExpressionButton.getLayoutData() instanceof GridData) {
                ((GridData) editExpressionButton.getLayoutData()).exclude = !modelAllowsAttributeExpression();
            }
            par.pack();
        }
    }

    @Override
    public boolean canHandleModel(EObject model) {
        // Decides which selections this section appears for: any Node or TableMapping.
        if (model instanceof Node || model instanceof TableMapping) {
            return true;
        }
        return false;
    }

    @Override
    public boolean getFillVerticalSpace() {
        return true;
    }

    @Override
    public void handleDoubleClick(Object object) {
        // Double-clicking a table moves the property view's selection to that table;
        // double-clicking an attribute opens the expression editor, but only when the model is a
        // FilterNode.
        if (object instanceof TableType) {
            flowgraphModelProvider.changeSelection((TableType) object);
        } else if ((object instanceof Attribute) && modelAllowsAttributeExpression()) {
            editAttributeExpression((Attribute) object);
        }
    }

    /**
     * Check is the actual model allows a line expression instead of an attribute mapping.
     * 
     * @return TRUE if attribute can be non-mapped but expression is possible
     */
    private boolean modelAllowsAttributeExpression() {
        // Only FilterNode models allow this; it controls both the edit button's visibility and the
        // double-click action.
        return getModel() instanceof FilterNode;
    }

    @Override
    public void addAttribute(final TableType table, final Attribute attribute) {
        // Each mapper callback wraps its model change in runAsCommand, so the change runs through
        // the inherited command handling.
        runAsCommand(new Runnable() {
            @Override
            public void run() {
                FlowgraphManipulationUtil.addAttribute(table, attribute, true);
            }
        }, false);
    }

    @Override
    public void deleteAttribute(final Attribute attribute) {
        runAsCommand(new Runnable() {
            @Override
            public void run() {
                FlowgraphManipulationUtil.deleteAttributes(Collections.singletonList(attribute), true);
            }
        }, false);
    }

    @Override
    public void deleteAttributeMapping(final List<Attribute> sourceAttributes, final Attribute targetAttribute) {
        runAsCommand(new Runnable() {
            @Override
            public void run() {
                FlowgraphManipulationUtil.deleteAttributeMapping(sourceAttributes, targetAttribute);
            }
        }, false);
    }

    @Override
    public void moveAttribute(final Attribute attribute, final int newIndex) {
        runAsCommand(new Runnable() {
            @Override
            public void run() {
                // The old index is read inside the runnable, so it reflects the attribute list at
                // the time the command runs.
                TableType t = attribute.getTableType();
                int oldIndex = t.getAttributes().indexOf(attribute);
                FlowgraphManipulationUtil.moveAttributes(t, new int[] { oldIndex }, new int[] { newIndex });
            }
        }, false);
    }

    @Override
    public boolean editAttributeExpression(final Attribute attribute) {
        // The expression context is built in two cases only. The first is a TableMapping model
        // with the attribute on an input table, which uses the mapping's source as the single
        // input and its container as root. The second is a MappingNode with the attribute on an
        // output table, which uses all the node's inputs. Otherwise both values stay null and no
        // dialog opens.
        List<TableType> inputTableTypes = null;
        ContainerNode root = null;
        if (getModel() instanceof TableMapping && attribute.getTableType().isInput()) {
            inputTableTypes = Collections.singletonList(((TableMapping) getModel()).getSource());
            root = (ContainerNode) ((TableMapping) getModel()).eContainer();
        } else if (getModel() instanceof MappingNode && attribute.getTableType().isOutput()) {
            inputTableTypes = ((MappingNode) getModel()).getInputs();
            root = ((MappingNode) getModel()).getContainerNode();
        }

        if ((root != null) && (inputTableTypes != null)) {
            // Names usable in the expression come from the input tables, the known SQL functions
            // and the root container's variables.
            LocalContext localContext = new LocalContext(inputTableTypes, Functions.getFunctions(), root.getVariables());
            ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getModel().eResource());
            // The parser checks the expression against the attribute's own data type.
            ExpressionDataType edt = ExpressionDataType.createExpressionDataType(ExpressionParserUtil.getDataType(attribute
                    .getType()));
            ExpressionParser expressionParser = TransformFlowHelper.createMappingExpressionParser(localContext, edt);
            final ExpressionEditorDialog dlg = new ExpressionEditorDialog(par.getShell(), NLS.bind(Messages.MappingContributor_XTIT,
                    attribute.getName()), FlowgraphImages.PROV_COLUMN, attribute.getExpression(), sapSystem, localContext,
                    expressionParser, DocumentContentType.VALUE_EXPRESSION);
            if (dlg.open() == Window.OK) {
                final String expression = dlg.getExpression();
                // A null old expression always counts as a change; an equal one skips the command,
                // though the view is still refreshed below.
                if (attribute.getExpression() == null || !(attribute.getExpression().equals(expression))) {
                    runAsCommand(new Runnable() {
                        @Override
                        public void run() {

                            attribute.setExpression(expression);
                            TableMapping tm = null;
                            // The mapping to rewrite is the model itself, or for a MappingNode the
                            // first table mapping whose target is the attribute's table; if none
                            // matches, only the expression is stored.
                            if (getModel() instanceof TableMapping) {
                                tm = (TableMapping) getModel();
                            } else if (getModel() instanceof MappingNode) {
                                MappingNode mappingNode = ((MappingNode) getModel());
                                for (TableMapping mapping : mappingNode.getTableMappings()) {
                                    if (mapping.getTarget() == attribute.getTableType()) {
                                        tm = mapping;
                                        break;
                                    }
                                }
                            }
                            if (tm != null) {
                                // remove all old mappings to the attribute
                                Iterator<AttributeMapping> it = tm.getAttributeMappings().iterator();
                                while (it.hasNext()) {
                                    AttributeMapping attMapping = it.next();
                                    if (attMapping.getTarget() == attribute) {
                                        it.remove();
                                    }
                                }
                                // construct the new mappings
                                List<Attribute> dependencies = dlg.getAttributeDependencies();
                                if (dependencies != null) {
                                    for (Attribute dependency : dependencies) {
                                        AttributeMapping attMapping = FlowgraphFactory.eINSTANCE.createAttributeMapping();
                                        attMapping.setSource(dependency);
                                        attMapping.setTarget(attribute);
                                        tm.getAttributeMappings().add(attMapping);
                                    }
                                }
                            }
                        }
                    }, true);
                }
                // Runs after any OK, whether or not the expression changed.
                refresh();
            }
        }
        // Returns false on every path, including after a change was applied.
        return false;
    }

    @Override
    public void deleteTableType(final TableType tableType) {
        runAsCommand(new Runnable() {
            @Override
            public void run() {
                FlowgraphManipulationUtil.deleteTableType(tableType);
            }
        }, false, true);
    }

    @Override
    public void moveTableType(final TableType tableType, final int newIndex) {
        runAsCommand(new Runnable() {
            @Override
            public void run() {
                // The table's container is its owning node; input tables move within getInputs and
                // output tables within getOutputs, and a table that is neither stays in place.
                Node node = (Node) tableType.eContainer();
                if (tableType.isInput()) {
                    node.getInputs().move(newIndex, tableType);
                } else if (tableType.isOutput()) {
                    node.getOutputs().move(newIndex, tableType);
                }
            }
        }, false);
    }

    @Override
    public void setMapping(final Attribute source, final Attribute target) {
        runAsCommand(new Runnable() {
            @Override
            public void run() {
                // Checked inside the command: models without mappings, including every
                // ContainerNode, are left unchanged.
                if (!withMappings()) {
                    return;
                }
                if (getModel() instanceof MappingNode) {
                    MappingNode node = (MappingNode) getModel();
                    // A null target passes null to FlowgraphUtil.mapAttributes for each table
                    // mapping whose source is the source attribute's table.
                    if (target == null) {
                        for (TableMapping tm : node.getTableMappings()) {
                            if (tm.getSource() == source.getTableType()) {
                                FlowgraphUtil.mapAttributes(source, null, tm);
                            }
                        }
                    } else {
                        // Outside a UnionNode a target attribute keeps only one source, so every
                        // existing mapping into it is first removed from all table mappings. A
                        // UnionNode keeps them, so one target can have several sources.
                        if (!(node instanceof UnionNode)) {
                            // remove all old mappings which refer to the target
                            for (TableMapping tm : node.getTableMappings()) {
                                Iterator<AttributeMapping> it = tm.getAttributeMappings().iterator();
                                while (it.hasNext()) {
                                    AttributeMapping am = it.next();
                                    if (am.getTarget() == target) {
                                        it.remove();
                                    }
                                }
                            }

                        }
                        // find or create a TableMapping for the added AttributeMapping
                        TableMapping tm = FlowgraphUtil.mapTables(source.getTableType(), target.getTableType(),
                                node.getTableMappings());
                        FlowgraphUtil.mapAttributes(source, target, tm);
                    }
                } else {
                    // withMappings passed and the model is not a MappingNode, so it is a
                    // TableMapping and the pair is mapped in it directly.
                    TableMapping tm = (TableMapping) getModel();
                    FlowgraphUtil.mapAttributes(source, target, tm);
                }
            }
        }, false);
    }

}
