package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Class containing useful static functions for flowgraph editor usage
 * 
 */
public class FlowgraphUtil {
    public static final String NULL_VALUE = "NULL";// "NULL"
    // value
    // in
    // a
    // fixed
    // content

    public static final int BEGIN_INDEX = 2;

    public static <T extends EObject> T copy(T object) {
        return (T) EcoreUtil.copy(object);
    }

    /**
     * Copies a list of EObjects, remaps all table mappings to the cloned table types (if not all of
     * the mapped table types are covered, the mapping is not cloned), and returns the clones.
     */
    public static List<EObject> copy(Collection<EObject> objects) {
        // Two passes. Table mappings are skipped at first so every copied node can register its
        // table types before any mapping is rebuilt. A mapping is copied only if both its source
        // and its target belong to a copied node; otherwise it is dropped.
        ArrayList<EObject> result = new ArrayList<EObject>(objects.size());

        HashMap<TableType, TableType> tableTypeRegistry = new HashMap<TableType, TableType>();

        for (EObject object : objects) {
            if (object instanceof TableMapping) {
                continue;
            }

            EObject newObject = copy(object);
            result.add(newObject);

            if (object instanceof Node) {
                List<TableType> originalTableTypes = ((Node) object).getAllTableTypes();
                List<TableType> newTableTypes = ((Node) newObject).getAllTableTypes();

                // Pairs table types by index, so this relies on getAllTableTypes returning a node
                // and its copy's table types in the same order.
                for (int i = 0; i < originalTableTypes.size(); i++) {
                    tableTypeRegistry.put(originalTableTypes.get(i), newTableTypes.get(i));
                }
            }
        }

        for (EObject object : objects) {
            if (!(object instanceof TableMapping)) {
                continue;
            }
            TableMapping tableMapping = (TableMapping) object;

            TableType sourceTableType = tableTypeRegistry.get(tableMapping.getSource());
            if (sourceTableType == null) {
                continue;
            }

            TableType targetTableType = tableTypeRegistry.get(tableMapping.getTarget());
            if (targetTableType == null) {
                continue;
            }

            TableMapping newTableMapping = copy(tableMapping);
            result.add(newTableMapping);

            newTableMapping.setSource(sourceTableType);
            newTableMapping.setTarget(targetTableType);

            // Attribute mappings are rebound by name in the copied table types, since the copy of
            // a mapping still points at the original attributes.
            for (AttributeMapping mapping : newTableMapping.getAttributeMappings()) {
                mapping.setSource(sourceTableType.getAttribute(mapping.getSource().getName()));
                mapping.setTarget(targetTableType.getAttribute(mapping.getTarget().getName()));
            }
        }

        return result;
    }

    /**
     * Copies an EObject and sets the name
     */
    public static <T extends NamedElement> T copyOf(T object, String newName) {
        // The new name is not checked for uniqueness.
        T copy = EcoreUtil.copy(object);
        copy.setName(newName);
        return copy;
    }

    /**
     * Returns true if the target attribute is used for multiple attribute mappings
     */
    public static boolean hasMultipleAttributeMappings(Attribute targetAttribute) {
        int count = 0;

        TableType targetTableType = targetAttribute.getTableType();
        // Only outputs of a union node can receive several mappings to one attribute; every other
        // case returns false. The union node is cast to MappingNode to reach its table mappings.
        if (!(targetTableType.isOutput() && targetTableType.getNode() instanceof UnionNode)) {
            return false;
        }

        for (TableMapping tm : ((MappingNode) targetTableType.getNode()).getTableMappings()) {
            if (tm.getTarget() != targetTableType) {
                continue;
            }

            for (AttributeMapping am : tm.getAttributeMappings()) {
                if (am.getTarget() != targetAttribute) {
                    continue;
                }

                count++;
                // Stops at the second match; there is no need for a full count.
                if (count > 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates or reuses an existing table mapping from source to target, or deletes all table
     * mappings of the source if target is null
     * 
     * @return the reused/created table mapping or null if it was deleted
     */
    public static TableMapping mapTables(TableType source, TableType target, Collection<TableMapping> mappings) {
        if (target == null) {
            // Matches are collected first and removed afterwards so the collection is never
            // changed while it is being iterated.
            List<TableMapping> delete = new ArrayList<TableMapping>();

            for (TableMapping tm : mappings) {
                if (tm.getSource() == source) {
                    delete.add(tm);
                }
            }

            for (TableMapping tm : delete) {
                tm.setSource(null);
                tm.setTarget(null);
                mappings.remove(tm);
            }
            return null;
        }

        // Reuse existing table mapping
        for (TableMapping tm : mappings) {
            if (tm.getSource() == source && tm.getTarget() == target) {
                return tm;
            }
        }

        // Create new table mapping
        TableMapping tm = FlowgraphFactory.eINSTANCE.createTableMapping();
        tm.setSource(source);
        tm.setTarget(target);

        mappings.add(tm);
        return tm;
    }

    /**
     * Creates an attribute mapping for the supplied source and target attributes in the given table
     * mapping, replacing other mappings to the target, or deletes all mappings of the source if
     * target is null
     * 
     * @return the created attribute mapping or null if it was deleted
     */
    public static AttributeMapping mapAttributes(Attribute source, Attribute target, TableMapping tableMapping) {
        if (target == null) {
            // Mappings are collected first and then detached; source and target are cleared on
            // each so the detached mappings no longer reference the attributes.
            List<AttributeMapping> delete = new ArrayList<AttributeMapping>();

            // Find attribute mappings from the given source to delete them
            for (AttributeMapping am : tableMapping.getAttributeMappings()) {
                if (am.getSource() == source) {
                    delete.add(am);
                }
            }
            for (AttributeMapping am : delete) {
                am.setTableMapping(null);
                am.setSource(null);
                am.setTarget(null);
            }
            return null;
        }

        // Need to remove "other" mappings for the target attribute
        target.setExpression(null);

        // Removing at i and then decrementing keeps the index on the element that moved into the
        // freed slot. This guarantees the target has exactly one incoming mapping afterwards.
        for (int i = 0; i < tableMapping.getAttributeMappings().size(); i++) {
            AttributeMapping am = tableMapping.getAttributeMappings().get(i);
            if (am.getTarget() == target) {
                tableMapping.getAttributeMappings().remove(i--);
            }
        }

        AttributeMapping am = FlowgraphFactory.eINSTANCE.createAttributeMapping();
        am.setSource(source);
        am.setTarget(target);

        tableMapping.getAttributeMappings().add(am);

        return am;
    }

    /**
     * Copies an attribute into the target table and maps the source attribute to the copy.
     * 
     * @param source
     *            attribute to be copied and mapped
     * @param targetTable
     *            table type receiving the copy
     * @param mappings
     *            list of table mappings to reuse an existing table mapping or to add a new one for
     *            the source and target table
     * @return the attribute mapping from the source attribute to its copy
     */
    public static AttributeMapping copyAndMapAttribute(Attribute source, TableType targetTable,
            Collection<TableMapping> mappings) {
        // The copy is added to the target table before it is mapped, so it already knows its table
        // type. Its expression is cleared because its value now comes from the mapping.
        Attribute target = copy(source);
        target.setExpression(null);
        targetTable.getAttributes().add(target);

        TableMapping tm = mapTables(source.getTableType(), targetTable, mappings);
        return mapAttributes(source, target, tm);
    }

    /**
     * Returns a list of open inputs of the given container
     */
    public static List<TableType> getOpenInputTables(ContainerNode containerNode) {
        List<TableType> openInputTables = new ArrayList<TableType>();

        for (Node node : containerNode.getNodes()) {
            openInputTables.addAll(node.getInputs());
        }

        for (TableMapping tm : containerNode.getTableMappings()) {
            if (tm.getTarget() == null) {
                continue;
            }
            openInputTables.remove(tm.getTarget());
        }

        return openInputTables;
    }

    /**
     * Returns a list of open outputs of the given container
     */
    public static List<TableType> getOpenOutputTables(ContainerNode containerNode) {

        List<TableType> openOutputTables = new ArrayList<TableType>();

        for (Node node : containerNode.getNodes()) {
            // Nodes are walked in order but each node's outputs are inserted at the front in
            // reverse, so nodes end up reversed while each node keeps its own output order. For
            // nodes A(a1, a2) and B(b1) the list becomes [a1, a2] and then [b1, a1, a2].
            for (int i = node.getOutputs().size() - 1; i >= 0; i--) {
                TableType tt = node.getOutputs().get(i);
                // add in reverse order
                openOutputTables.add(0, tt);
            }
        }

        for (TableMapping tm : containerNode.getTableMappings()) {
            if (tm.getSource() == null) {
                continue;
            }
            openOutputTables.remove(tm.getSource());
        }

        return openOutputTables;
    }

    /**
     * @return input and output parameters of a node
     */
    public static List<TableType> getNodeParameters(Node node, boolean inputs, boolean outputs) {
        List<TableType> params = new LinkedList<TableType>();

        // Functions and procedures with declared parameters return only those. With an empty
        // parameter list they fall through to plain inputs and outputs.
        if (node instanceof FunctionNode && !((FunctionNode) node).getFunctionParameters().isEmpty()) {
            for (TableType param : ((FunctionNode) node).getFunctionParameters()) {
                if (inputs && param.isInput() || outputs && param.isOutput()) {
                    params.add(param);
                }
            }
            // return table function paramterers
            return params;
        } else if (node instanceof ProcedureNode && !((ProcedureNode) node).getProcedureParameters().isEmpty()) {
            for (TableType param : ((ProcedureNode) node).getProcedureParameters()) {
                if (inputs && param.isInput() || outputs && param.isOutput()) {
                    params.add(param);
                }
            }
            // return procedure paramterers
            return params;
        }

        // other nodes taking all input and output tables
        if (inputs) {
            params.addAll(node.getInputs());
        }
        if (outputs) {
            params.addAll(node.getOutputs());
        }
        return params;
    }

    /**
     * Returns the first value of the first row, or null for a null table, no rows or an empty
     * first row.
     */
    public static String getScalarValue(Table table) {
        if (table != null) {
            List<Row> fixedContent = table.getRows();
            if (fixedContent.size() > 0) {
                List<String> values = FlowgraphManipulationUtil.unwrapFixedContent(fixedContent.get(0));
                if (values.size() > 0) {
                    return values.get(0);
                }
            }
        }
        return null;
    }

    /**
     * check whether a node is a of type AFL PAL
     * 
     * @param node
     *            Node
     * @return true if node is a PAL function node otherwise false
     */
    public static boolean isPALFunctionNode(Node node) {
        if (node instanceof FunctionNode) {
            // Area names are compared ignoring case.
            return "AFLPAL".equalsIgnoreCase(((FunctionNode) node).getAreaName());
        }
        return false;
    }

    /**
     * check whether a node is a of type AFL BFL
     * 
     * @param node
     *            Node
     * @return true if node is a BFL function node otherwise false
     */
    public static boolean isBFLFunctionNode(Node node) {
        if (node instanceof FunctionNode) {
            return "AFLBFL".equalsIgnoreCase(((FunctionNode) node).getAreaName());
        }
        return false;
    }

    public static boolean isDataNodeFromCatalog(DataNode dataNode) {

        // Only these four types are backed by catalog objects.
        switch (dataNode.getType()) {
        case DATABASE_TABLE:
        case DATABASE_VIEW:
        case VIRTUAL_TABLE:
        case TEMPLATE_TABLE:
            return true;
        default:
            break;
        }
        return false;
    }

    public static void copyTableDefinition(TableType sourceTableType, TableType targetTableType) {
        targetTableType.setName(sourceTableType.getName());

        int columnCount = sourceTableType.getAttributes().size();
        // Resizes the target to the source's column count by appending fresh attributes or
        // trimming from the end, then copies definitions by position.
        while (targetTableType.getAttributes().size() < columnCount) {
            targetTableType.getAttributes().add(FlowgraphFactory.eINSTANCE.createAttribute());
        }

        while (targetTableType.getAttributes().size() > columnCount) {
            targetTableType.getAttributes().remove(targetTableType.getAttributes().size() - 1);
        }

        for (int i = 0; i < columnCount; i++) {
            Attribute target = targetTableType.getAttributes().get(i);
            Attribute source = sourceTableType.getAttributes().get(i);

            copyAttributeDefinition(source, target);
        }
    }

    public static void copyAttributeDefinition(Attribute source, Attribute target) {
        copyAttributeDefinition(source, null, target);
    }

    public static void copyAttributeDefinition(Attribute source, Attribute oldSource, Attribute target) {

        // With an old source, each property is overwritten only while the target still holds the
        // old source's value, so values changed on the target since then are kept. Without an old
        // source, every property is copied. The name is made unique within the target's table,
        // excluding the target itself.
        if (oldSource == null || oldSource.getName().equals(target.getName())) {
            target.setName(FlowgraphConstraintUtil.getUniqueAttributeName(target.getTableType(), source.getName(),
                    target));
        }

        if (oldSource == null || oldSource.isNullable() == target.isNullable()) {
            target.setNullable(source.isNullable());
        }

        if (oldSource == null || oldSource.getType() == target.getType()) {
            FlowgraphManipulationUtil.setAttributeType(target, source.getType());
        }

        // The type is set before this check, so length and scale follow the target's new type;
        // types that do not need them are reset to 0.
        if (oldSource == null || oldSource.getLength() == target.getLength()) {
            if (sqlTypeNeedsLength(target.getType())) {
                target.setLength(source.getLength());
            } else {
                target.setLength(0);
            }
        }

        if (oldSource == null || oldSource.getScale() == target.getScale()) {
            if (sqlTypeNeedsScale(target.getType())) {
                target.setScale(source.getScale());
            } else {
                target.setScale(0);
            }
        }

        if (oldSource == null || (oldSource.getMappedName() == null && target.getMappedName() == null)
                || (oldSource.getMappedName() != null && oldSource.getMappedName().equals(target.getMappedName()))) {
            target.setMappedName(source.getMappedName());
        }

        if (oldSource == null || (oldSource.getDefaultValue() == null && target.getDefaultValue() == null)
                || (oldSource.getDefaultValue() != null && oldSource.getDefaultValue().equals(target.getDefaultValue()))) {
            target.setDefaultValue(source.getDefaultValue());
        }

        if (oldSource == null || (oldSource.getExpression() == null && target.getExpression() == null)
                || (oldSource.getExpression() != null && oldSource.getExpression().equals(target.getExpression()))) {
            target.setExpression(source.getExpression());
        }
    }

    /**
     * Get all data nodes in the model the given object belongs to.
     * 
     * @return list of nodes
     */

    public static List<DataNode> getAllDataNodesInResource(EObject object) {

        List<DataNode> res = new LinkedList<DataNode>();
        // The iterator may yield resources as well as model objects, hence the type check.
        Iterator<?> allNodesIterator = getAllObjects(object);

        while (allNodesIterator.hasNext()) {
            Object obj = allNodesIterator.next();
            if (obj instanceof DataNode) {
                res.add((DataNode) obj);
            }
        }

        return res;
    }

    static Iterator<?> getAllObjects(EObject object) {

        // Searches the widest scope available: the whole resource set, then the single resource,
        // then everything below the topmost container. eAllContents does not include the root
        // object itself.
        if (object.eResource() != null) {
            if (object.eResource().getResourceSet() != null) {
                // aqiure object in the whole graph
                return object.eResource().getResourceSet().getAllContents();
            }
            // resource set does not exist
            return object.eResource().getAllContents();
        }

        EObject parent = object;

        while (parent.eContainer() != null) {
            parent = parent.eContainer();
        }
        return parent.eAllContents();

    }

    public static String getDisplayName(ModelElement element) {
        return FlowgraphAnnotation.getValue(element, "sap.afm.displayName");
    }

    public static String getDescription(ModelElement element) {
        return FlowgraphAnnotation.getValue(element, "sap.afm.description");
    }

    public static boolean sqlTypeNeedsScale(SQLDataType type) {
        if (type == SQLDataType.DECIMAL) {
            return true;
        }

        return false;
    }

    public static boolean sqlTypeNeedsLength(SQLDataType type) {
        // Types not listed need no length. A null type throws NullPointerException in the switch.
        switch (type) {
        case VARCHAR:
        case NVARCHAR:
        case DECIMAL:
        case FLOAT:
        case VARBINARY:
        case SHORTTEXT:
        case ALPHANUM:

            return true;
        }

        return false;
    }

    public static boolean sqlTypeNeedsQuotation(SQLDataType type) {
        switch (type) {
        case VARCHAR:
        case NVARCHAR:
        case BLOB:
        case CLOB:
        case NCLOB:
        case TEXT:
        case SHORTTEXT:
        case ALPHANUM:
            return true;
        }

        return false;
    }

    public static List<Attribute> getMappedTargetAttributes(Attribute attribute, boolean cascade,
            boolean stopAtReadOnlyAttributes) {
        return getMappedTargetAttributes(attribute, cascade, stopAtReadOnlyAttributes, new HashSet<TableType>());
    }

    /**
     * The visited set is keyed by table type, not attribute. It stops cycles in the graph, but it
     * also means that once any attribute of a table type has been expanded, other attributes of
     * that table type reached later in the same traversal yield no targets.
     */
    private static List<Attribute> getMappedTargetAttributes(Attribute attribute, boolean cascade,
            boolean stopAtReadOnlyAttributes, Set<TableType> visitedTableTypes) {
        List<Attribute> targets = new ArrayList<Attribute>();

        TableType tableType = attribute.getTableType();

        if (tableType == null || visitedTableTypes.contains(tableType)) {
            return targets;
        }
        visitedTableTypes.add(tableType);

        Node node = tableType.getNode();
        if (node == null) {
            return targets;
        }

        if (tableType.isInput()) {
            if (node instanceof MappingNode) {
                for (TableMapping tm : ((MappingNode) node).getTableMappings()) {
                    for (AttributeMapping am : tm.getAttributeMappings()) {
                        if (am.getSource() != attribute || am.getTarget() == null) {
                            continue;
                        }
                        if (stopAtReadOnlyAttributes && FlowgraphConstraintUtil.isReadOnly(am.getTarget())) {
                            continue;
                        }
                        targets.add(am.getTarget());
                    }
                }
            } else if (isPALFunctionNode(node)
                    && "SELFORGMAP".equals(((FunctionNode) node).getFunctionName())) {
                TableType tt = attribute.getTableType();
                // SELFORGMAP maps only its first input, and only when the first output has exactly
                // one attribute more than that input. Attributes then map by position, so with 3
                // input attributes the output must have 4, and input index 1 maps to output index
                // 1.
                if (tt != node.getInputs().get(0)) {
                    // input belongs to another input table
                } else if (node.getOutputs().get(0).getAttributes().size() != tt.getAttributes().size() + 1) {
                    // check that output table has one attribute more than input table
                } else {
                    if (!stopAtReadOnlyAttributes || !FlowgraphConstraintUtil.isReadOnly(attribute)) {
                        targets.add(node.getOutputs().get(0).getAttributes()
                                .get(tt.getAttributes().indexOf(attribute)));
                    }
                }
            } else if (attribute.getName() != null) {
                // Any other non-mapping node maps an input attribute to every output attribute
                // with the same name, ignoring case. Unnamed attributes map to nothing.
                for (TableType output : node.getOutputs()) {
                    for (Attribute target : output.getAttributes()) {
                        if (attribute.getName().equalsIgnoreCase(target.getName())) {
                            if (!stopAtReadOnlyAttributes || !FlowgraphConstraintUtil.isReadOnly(target)) {
                                targets.add(target);
                            }
                        }
                    }
                }
            }
        } else if (tableType.isOutput()) {
            ContainerNode container = node.getContainerNode();

            if (container != null) {
                for (TableMapping tm : container.getTableMappings()) {
                    if (tm.getSource() != tableType) {
                        continue;
                    }

                    for (AttributeMapping am : tm.getAttributeMappings()) {
                        if (am.getSource() != attribute || am.getTarget() == null) {
                            continue;
                        }
                        if (stopAtReadOnlyAttributes && FlowgraphConstraintUtil.isReadOnly(am.getTarget())) {
                            continue;
                        }
                        targets.add(am.getTarget());
                    }
                }
            }
        }

        if (cascade) {
            // Iterates over a snapshot because the recursive results are appended to targets
            // during the loop.
            for (Attribute target : new ArrayList<Attribute>(targets)) {
                targets.addAll(getMappedTargetAttributes(target, cascade, stopAtReadOnlyAttributes, visitedTableTypes));
            }
        }

        return targets;
    }

    public static boolean isControlTable(TableType tableType) {
        // BFL Control Table or PAL Control Table
        return BFLUtil.isBFLControlTable(tableType) || PALUtil.isPALControlTable(tableType);
    }

    public static boolean isDataSource(Node node) {
        if (node instanceof DataNode) {
            // A data source has exactly one output and no inputs; a data sink is the reverse.
            if (node.getOutputs().size() == 1 && node.getInputs().size() == 0) {
                return true;
            }
        }

        return false;
    }

    public static boolean isDataSink(Node node) {
        if (node instanceof DataNode) {
            if (node.getOutputs().size() == 0 && node.getInputs().size() == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * @return the root container node the given element is part of
     */
    public static ContainerNode getRootNode(EObject element) {
        // Returns null when the topmost container is not a ContainerNode.
        EObject container = element;

        while (container.eContainer() != null) {
            container = container.eContainer();
        }

        if (container instanceof ContainerNode) {
            return (ContainerNode) container;
        }

        return null;
    }

    public static Attribute getOutputAttributeForInput(Attribute attribute) {
        Attribute output = null;

        if (attribute.getTableType() != null && attribute.getTableType().getNode() != null) {
            Node node = attribute.getTableType().getNode();
            int index = attribute.getTableType().getAttributes().indexOf(attribute);
            boolean isInput = attribute.getTableType().isInput();

            if (node instanceof AggregationNode && isInput) {
                AggregationNode aggNode = (AggregationNode) attribute.getTableType().getNode();

                // Aggregation types run parallel to the input attributes by index. An input with
                // no aggregation type, or one for which no aggregated attribute is produced, falls
                // back to a plain copy.
                if (index < aggNode.getAggregationTypes().size()) {
                    output = RelationalUtil.getOutputAttributeForAggregation(attribute,
                            aggNode.getAggregationTypes().get(index));
                    if (output != null) {
                        FlowgraphManipulationUtil.setReadOnly(output, false);
                    }
                }
            }
        }

        if (output == null) {
            // The fallback copy keeps name and type but drops expression, default value and mapped
            // name, and is made writable.
            output = FlowgraphUtil.copy(attribute);
            output.setExpression(null);
            output.setDefaultValue(null);
            output.setMappedName(null);
            FlowgraphManipulationUtil.setReadOnly(output, false);
        }

        return output;
    }

    /**
     * Computes the workspace-relative pathname for a file from the pathname of another file and a
     * relative pathname.
     * 
     * @param baseFilePath
     *            absolute pathname of a flowgraph file (with a leading slash)
     * @param relativePath
     *            pathname relative to <code>baseFilePath</code>'s directory
     * @return the absolute pathname relative to the workspace root (with a leading slash)
     */
    public static String getWorkspaceRelativePath(String baseFilePath, String relativePath) {
        if (baseFilePath == null) {
            throw new NullPointerException("Null BaseFilePath");
        }
        if (relativePath == null) {
            throw new NullPointerException("Null RelativePath");
        }

        // Strip a "./" from the beginning of the path
        if (relativePath.startsWith("./")) {
            relativePath = relativePath.substring(2);
        }

        // The base path must contain a slash; otherwise lastIndexOf returns -1 and substring
        // throws StringIndexOutOfBoundsException.
        String baseDirPath = baseFilePath.substring(0, baseFilePath.lastIndexOf("/"));

        int slash = 0;
        // Each "../" drops one directory from the base. Example: base "/p/a/b/f.xml" with
        // "../c/g.xml" gives "/p/a/c/g.xml". Once the base directory is a single segment like
        // "/p", lastIndexOf returns 0, so further "../" are consumed without climbing higher:
        // "/p/f.xml" with "../../x" gives "/p/x".
        while (relativePath.startsWith("../")) {
            slash = baseDirPath.lastIndexOf("/");
            relativePath = relativePath.substring(3);
            if (slash > 0) {
                baseDirPath = baseDirPath.substring(0, slash);
            }
        }

        return baseDirPath + "/" + relativePath;
    }

    /**
     * Creates a container input parameter for the given node input
     * 
     * @param inputTableType
     *            node input to be exposed as container input
     */
    public static void exposeInput(TableType inputTableType) {
        // The table type must sit below a ContainerNode root; otherwise getRootNode returns null
        // and the next line throws. The copy carries the input's attributes. It is renamed after
        // being added so the uniqueness check sees it in the container.
        ContainerNode container = FlowgraphUtil.getRootNode(inputTableType);
        TableType containerInput = EcoreUtil.copy(inputTableType);
        container.getInputs().add(containerInput);
        containerInput.setName(FlowgraphConstraintUtil.getUniqueTableTypeName(container, containerInput.getName(),
                containerInput));

        TableMapping tm = FlowgraphFactory.eINSTANCE.createTableMapping();
        tm.setSource(containerInput);
        tm.setTarget(inputTableType);
        container.getTableMappings().add(tm);

        FlowgraphAutoMapper.propagateNewAttributes(FlowgraphAutoMapper.initExternalMapping(tm,
                containerInput.getAttributes()));
    }

    /**
     * Creates a container output parameter for the given node output
     * 
     * @param outputTableType
     *            node output to be exposed as container output
     */
    public static void exposeOutput(TableType outputTableType) {
        ContainerNode container = FlowgraphUtil.getRootNode(outputTableType);
        // Unlike exposeInput, the container output starts without attributes; only the node
        // output's attributes are passed to the auto mapper.
        TableType containerOutput = FlowgraphFactory.eINSTANCE.createTableType(outputTableType.getName());
        container.getOutputs().add(containerOutput);
        containerOutput.setName(FlowgraphConstraintUtil.getUniqueTableTypeName(container, containerOutput.getName(),
                containerOutput));

        TableMapping tm = FlowgraphFactory.eINSTANCE.createTableMapping();
        tm.setSource(outputTableType);
        tm.setTarget(containerOutput);
        container.getTableMappings().add(tm);

        FlowgraphAutoMapper.propagateNewAttributes(FlowgraphAutoMapper.initExternalMapping(tm,
                outputTableType.getAttributes()));
    }

    // Expects a container node (flow graph) as the first content of the file
    public static ContainerNode createFlowgraphFromExistingFile(String file) {
        ResourceSet resourceSet = new ResourceSetImpl();
        URI uri = URI.createPlatformResourceURI(file, false);
        // Checks existence first because getResource with loading on demand fails on a missing
        // file. The first content must be a ContainerNode or the cast throws ClassCastException. A
        // copy is returned so the result is not contained in the temporary resource set.
        if (!ValidationUtil.existResource(uri.toPlatformString(false))) {
            return null;
        }
        Resource resource = resourceSet.getResource(uri, true);
        if (resource != null && !resource.getContents().isEmpty()) {
            ContainerNode container = (ContainerNode) resource.getContents().get(0);
            container = EcoreUtil.copy(container);
            return container;
        }

        return null;
    }

    /**
     * Returns the first container node encountered when searching the container hierarchy upwards
     * starting with the given node itself.
     * 
     * @param node
     *            node for which the first containing container node is searched
     * @return the node itself if it is a container node, otherwise the first containing container
     *         node or <code>null</code> if no container node was found
     */
    public static ContainerNode getContainerNode(Node node) {
        // The node itself counts as its container when it is a ContainerNode.
        if (node instanceof ContainerNode) {
            return (ContainerNode) node;
        }

        Object subject = node.eContainer();
        while (subject != null) {
            if (subject instanceof ContainerNode) {
                return (ContainerNode) subject;
            }
            subject = ((EObject) subject).eContainer();
        }
        return null;
    }

    /**
     * Qualifies the given table and schema name with quotation marks if they are missing.
     * 
     * @param schemaName
     * @param tableName
     * @return the qualified tablename "schemaName"."tableName".
     */
    public static String getQualifiedTableName(String schemaName, String tableName) {

        String qualifiedTableName = schemaName + "." + tableName;
        // Quotes are added only when both names are non-empty; otherwise the names are joined
        // unquoted, so ("", "T") gives ".T". Names already wrapped in quotes are kept as they are,
        // so ("S", "\"T\"") gives "\"S\".\"T\"". A null schemaName throws NullPointerException.
        if (schemaName.length() > 0 && tableName.length() > 0) {

            if (schemaName.startsWith("\"") && schemaName.endsWith("\"")) {
                qualifiedTableName = schemaName;
            } else {
                qualifiedTableName = "\"" + schemaName + "\"";
            }
            qualifiedTableName = qualifiedTableName + ".";

            if (tableName.startsWith("\"") && tableName.endsWith("\"")) {
                qualifiedTableName = qualifiedTableName + tableName;
            } else {
                qualifiedTableName = qualifiedTableName + "\"" + tableName + "\"";
            }
        }
        return qualifiedTableName;
    }

    public static ContainerNode loadFlowgraphFromFile(String filePath) {
        if (filePath == null) {
            return null;
        }

        URI uri = URI.createURI(filePath);
        return loadFlowgraphFromFile(uri);
    }

    public static ContainerNode loadFlowgraphFromFile(URI uri) {
        if (uri == null) {
            return null;
        }

        ResourceSet resourceSet = new ResourceSetImpl();
        ContainerNode containerNode = null;

        // Load failures surface as WrappedException and yield null. The returned node is not
        // copied and stays contained in its resource.
        try {
            Resource resource = resourceSet.getResource(uri, true);
            for (EObject elem : resource.getContents()) {
                if (elem instanceof ContainerNode) {
                    containerNode = (ContainerNode) elem;
                    return containerNode;
                }
            }
        } catch (WrappedException e) {

        }

        return null;
    }
}
