/*
 * Finds every join path that can be reached from a central fact table and records what is needed
 * to deploy those paths. After the constructor registers the central table, buildJoinPaths walks
 * depth first from it. The walk follows the physical joins of each logical object's private data
 * foundation and, for measure groups, logical joins to shared dimensions, which are first
 * converted into physical joins. Each extended path goes into a PathCollection: the central one,
 * or one per logical object name. Along the way the walk fills the table, join condition and join
 * path collection elements, adds language constraints and may set the join-view flag. getJoinPath
 * and getFallbackJoinPath give useful results only after buildJoinPaths has run.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.ConfigurationHelper;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog.Severity;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CubeTableElement.TableType;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class JoinManager {
    /**
     * Index of the paths found for one logical object, keyed by each path's last outer table;
     * addJoinPath also publishes a path element into the enclosing manager's
     * joinPathCollectionElement using the manager's context.
     */
    public class PathCollection {
        public Map<QualifiedColumnObjectName, JoinPath> joinPathMap = new HashMap<QualifiedColumnObjectName, JoinPath>();

        /**
         * Uses the map's key equality, so the argument must match a key built by addJoinPath from
         * schema, object name and alias; returns null when no stored path ends at that table.
         */
        public JoinPath getJoinPath(QualifiedColumnObjectName outerTable) {
            return joinPathMap.get(outerTable);
        }

        public void addJoinPath(JoinPath joinPath) {
            // An empty path has no last join and therefore no outer table, so it is never stored;
            // the empty root path offered by buildJoinPaths leaves the map unchanged.
            if(joinPath.isEmpty())
                return;

            QualifiedColumnObjectName outerTable = joinPath.getLastJoinWrapper().getOuterTable();
            // The key copies only schema, object name and optional alias of the outer table,
            // leaving out its column name; a later path with an equal key replaces the earlier map
            // entry, though each path still gets its own path element below.
            QualifiedColumnObjectName outerTableWithoutColumn = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
            outerTableWithoutColumn.setPhysicalSchemaName(outerTable.getPhysicalSchemaName());
            outerTableWithoutColumn.setColumnObjectName(outerTable.getColumnObjectName());
            if(outerTable.isSetAlias())
                outerTableWithoutColumn.setAlias(outerTable.getAlias());

            joinPathMap.put(outerTableWithoutColumn, joinPath);

            JoinPathElement joinPathElement = new JoinPathElement(joinPath, context);
            joinPathElement.initialize();
            // A path is published for deployment only if its element produced at least one join.
            if(joinPathElement.getJoins().getElements().size() > 0) {
                joinPathCollectionElement.addElement(joinPathElement);
            }
        }

        @Override
        public String toString() {
            return this.joinPathMap.toString();
        }
    }
                
    public static final String DEFAULT_PATH = "PATH";

    /**
     * Numbers each new JoinPath and starts at 1, while empty root paths use 0; the number ends up
     * in path names such as PATH_T_1.
     */
    private int pathCounter = 1;
    /**
     * Next join condition number given to a JoinWrapper; it advances by that wrapper's condition
     * count, so a two-condition join taking 1 leaves 3 for the next wrapper.
     */
    private int joinConditionCounter = 1;

    private QualifiedColumnObjectName centralTable;
    private LogicalObject centralLogicalObject;
    private CubeElement cubeElement;

    protected DeploymentContext context;
    
    /**
     * Current nesting of buildJoinPathsForOneTable, capped at 300; buildJoinPaths resets it
     * because an exception leaves it undecremented.
     */
    private int recursionDepth = 0;

    private PathCollection centralPathCollection = null;
    /**
     * Collections for non-central logical objects, keyed by logical object name, so two objects
     * with the same name share one collection.
     */
    private Map<String, PathCollection> joinPathCollectionMap = new HashMap<String, PathCollection>();
    /**
     * Concatenated names of the tables already added, so each table reaches
     * cubeTableCollectionElement once, with the type it had when first added.
     */
    private Set<String> hlpTableNameSet = new HashSet<String>();
    private CubeTableCollectionElement cubeTableCollectionElement = null;
    private JoinConditionCollectionElement joinConditionCollectionElement = null;
    private JoinPathCollectionElement joinPathCollectionElement = null;
    private ConstraintCollectionElement constraints = null;
    /**
     * Set when any join other than inner, referential or text is seen on a connection that
     * supports the helper join view; nothing here clears it.
     */
    private boolean renderJoinView = false;

    public CubeTableCollectionElement getCubeTableCollectionElement() {
        return cubeTableCollectionElement;
    }

    public JoinConditionCollectionElement getJoinConditionCollectionElement() {
        return joinConditionCollectionElement;
    }

    public JoinPathCollectionElement getJoinPathCollectionElement() {
        return joinPathCollectionElement;
    }

    public boolean isRenderJoinView() {
        return renderJoinView;
    }

    public PathCollection getCentralPathCollection() {
        return this.centralPathCollection;
    }
    
    /**
     * A null central table logs an error through the parameter context and aborts; otherwise the
     * table is registered as FACT before any dimension, so later addTable calls for it are
     * ignored.
     */
    public JoinManager(QualifiedColumnObjectName centralTable, LogicalObject centralLogicalObject, DeploymentContext context,
                       ConstraintCollectionElement constraints, CubeElement cubeElement) throws DeploymentException {
        this.joinConditionCollectionElement = new JoinConditionCollectionElement(context);
        this.joinPathCollectionElement = new JoinPathCollectionElement(context);
        this.cubeTableCollectionElement = new CubeTableCollectionElement(context);
        this.constraints = constraints;
        this.cubeElement = cubeElement;

        if (centralTable == null) {
            context.addItem(Severity.ERROR, Messages.AT_LEAST_ONE_FOR_ATTRIBUTE_VIEW_OR_ANALYTIC_VIEW_YMSG
                    + Messages.DEPLOYMENT_CANCELLED_XMSG);
            throw new DeploymentException(context);
        } else {
            this.centralTable = centralTable;
            addTable(centralTable, CubeTableElement.TableType.FACT);
        }

        this.centralLogicalObject = centralLogicalObject;
        this.centralPathCollection = new PathCollection();

        this.context = context;
    }

    public boolean containsTable(QualifiedColumnObjectName table) {
        return hlpTableNameSet.contains(table.getConcatenatedName());
    }

    private void addTable(QualifiedColumnObjectName table, TableType tableType) {
        if (containsTable(table) == true) {
            return;
        }
        hlpTableNameSet.add(table.getConcatenatedName());
        cubeTableCollectionElement.addTable(table, tableType);
    }

    /**
     * Returns the stored path that ends at outerTable. A table with the central table's SQL name
     * gets a fresh empty path numbered 0. Without a logical join the central collection is
     * searched; otherwise the collection named after logicalObject is searched, and it is created
     * empty if absent, so that lookup then fails. A missing path logs an error and throws
     * DeploymentException.
     */
    public JoinPath getJoinPath(QualifiedColumnObjectName outerTable, LogicalObject logicalObject, LogicalJoin logicalJoin,
                                boolean isPathMandatory) throws DeploymentException {
        if (outerTable.getSqlName().equals(this.centralTable.getSqlName())) {
            return new JoinPath(0);
        }

        JoinPath joinPath = null;
        PathCollection currentPathCollection = null;
        if (logicalJoin == null) 
            currentPathCollection = this.centralPathCollection;
        else {
            currentPathCollection = this.joinPathCollectionMap.get(logicalObject.getName());
            if(currentPathCollection == null) {
                currentPathCollection = new PathCollection();
                this.joinPathCollectionMap.put(logicalObject.getName(), currentPathCollection);
            }
        }
        joinPath = currentPathCollection.getJoinPath(outerTable);

        if (joinPath != null) 
            return joinPath;

        context.addItem(Severity.ERROR, NLS.bind(Messages.TABLE_NOT_JOINED_XMSG, outerTable.toString(), centralTable.toString())
                        + Messages.DEPLOYMENT_CANCELLED_XMSG);
        throw new DeploymentException(context);
    }
    
    /**
     * Returns the first non-empty central path whose innermost table has the measure table's SQL
     * name, or null if there is none; when several paths match, HashMap iteration order decides
     * which is returned.
     */
    public JoinPath getFallbackJoinPath(ColumnMapping measureTable) {
        for(JoinPath jPath : this.centralPathCollection.joinPathMap.values()) {
            if(!jPath.isEmpty() && jPath.getInnermostTable().getSqlName().equals(measureTable.getSqlName()))
                return jPath;
        }
        
        return null;
    }


    /**
     * Records one join's deployment artifacts: a condition element per condition, the outer table
     * and, for text joins, a language filter. Logical self-joins add nothing.
     */
    private void addElementsOfJoin(JoinWrapper joinWrapper) throws DeploymentException {
        if(joinWrapper.isLogical() && joinWrapper.isSelfJoin())
            return;
        
        for (int i = 0; i < joinWrapper.getJoinConditionCount(); i++) {
            JoinConditionElement joinConditionElement = new JoinConditionElement(joinWrapper, i, context);
            joinConditionElement.initialize();
            joinConditionCollectionElement.addElement(joinConditionElement);
        }

        // The outer table is TEXT only for a text join whose outer side is the join's right table,
        // otherwise DIMENSION; because addTable keeps the first type, a table first met as
        // DIMENSION stays DIMENSION.
        TableType tableType = TableType.DIMENSION;
        if (joinWrapper.getJoinType() == JoinType.TEXT_TABLE  &&
            joinWrapper.getOuterTable().getSqlName().equals(joinWrapper.getRightTable().getSqlName()))
            tableType = TableType.TEXT;
        addTable(joinWrapper.getOuterTable(), tableType);

        if (joinWrapper.getJoinType() == JoinType.TEXT_TABLE) {
            // Language values: with no model language, EN is the language and the default is
            // empty; DYNAMIC passes its own literal with EN as the default; any other language
            // passes its literal with an empty default.
            Language modelLanguage = this.centralLogicalObject.getDefaultLanguage();
            String defaultLanguage = "";
            String language = null;
            if (modelLanguage != null) {
                language = modelLanguage.getLiteral();
                if (modelLanguage == Language.DYNAMIC)
                    defaultLanguage = Language.getByName("EN").getLiteral();
            } else {
                language = Language.getByName("EN").getLiteral();
            }

            // The filter goes on the join's right table; without a language column the text table
            // is deployed unfiltered and only a warning is logged.
            Column languageColumn = context.sqlUtilities.getLanguageColumn(joinWrapper);
            if (languageColumn != null) {
                constraints.addEqualConstraint(joinWrapper.getRightTable(), languageColumn.getName(), true, language, defaultLanguage,
                                               null, false, true);
            } else {
                context.addItem(Severity.WARNING, NLS.bind(Messages.TABLE_DEPLOYED_WITH_OUT_LANGUAGE_COLUMN_YMSG,joinWrapper.getOuterTable().toString()));
            }
        } else if (joinWrapper.getJoinType() != JoinType.INNER &&
                   joinWrapper.getJoinType() != JoinType.REFERENTIAL &&
                   ConfigurationHelper.hlpJoinViewForAnalyticViewSupported(context.getJdbcConnection())) {
            // Any such outer-type join switches the whole view to join-view rendering and logs a
            // warning naming that join's outer table.
            renderJoinView = true;
            context.addItem(Severity.WARNING, NLS.bind(Messages.ANALYTIC_VIEW_DEPLOYED_AS_JOIN_COLUMN_XMSG, joinWrapper.getOuterTable().toString()));
        }
    }

    /**
     * Builds a physical Join from a logical join to a shared dimension, copying cardinality, type
     * and operator. The left side comes from the key mappings of the join's attribute refs, and
     * the right side from the key mappings of the associated object's attributes named in
     * associatedAttributeNames. Each side must resolve to a single table, and both sides must have
     * equal column counts; otherwise an error is logged and DeploymentException is thrown.
     */
    private Join logicalToPhysicalJoin(LogicalJoin logicalJoin, LogicalObject associatedObject)
            throws DeploymentException {
        Join physicalJoin = DatafoundationFactory.eINSTANCE.createJoin();

        physicalJoin.setLeftColumns(DatafoundationFactory.eINSTANCE.createColumns());
        physicalJoin.setRightColumns(DatafoundationFactory.eINSTANCE.createColumns());
        physicalJoin.setProperties(DatafoundationFactory.eINSTANCE.createJoinProperties());
        physicalJoin.getProperties().setCardinality(logicalJoin.getProperties().getCardinality());
        physicalJoin.getProperties().setJoinType(logicalJoin.getProperties().getJoinType());
        physicalJoin.getProperties().setJoinOperator(logicalJoin.getProperties().getJoinOperator());

        EList<Attribute> attributes = logicalJoin.getAttributes().getAttributeRef();
        for (int i = 0; i < attributes.size(); i++) {
            ColumnMapping keyMapping = attributes.get(i).getKeyMapping();
            // Each key mapping is copied; only the first copy becomes the left table, and later
            // ones are compared with it by SQL name.
            QualifiedColumnObjectName leftTable = (QualifiedColumnObjectName) EcoreUtil.copy(keyMapping);

            if (physicalJoin.getLeftTable() == null) {
                physicalJoin.setLeftTable(leftTable);
            } else if (!physicalJoin.getLeftTable().getSqlName().equals(leftTable.getSqlName())) {
                context.addItem(Severity.ERROR, NLS.bind(Messages.LOGICAL_JOIN_TO_ATTRIBUTE_VIEW_INCONSISTENT_XMSG,
                        new Object[] { associatedObject.getName(), physicalJoin.getLeftTable(), leftTable }));
                throw new DeploymentException(context);
            }

            physicalJoin.getLeftColumns().getColumnName().add(keyMapping.getColumnName());
        }

        EList<String> associatedAttributeNames = logicalJoin.getAssociatedAttributeNames().getAttributeName();
        EList<Attribute> attributesOfAssociatedObject = associatedObject.getAttributes().getAttribute();
        for (int i = 0; i < associatedAttributeNames.size(); i++) {
            String associatedAttributeName = associatedAttributeNames.get(i);

            ColumnMapping associatedKeyMapping = null;
            // The search does not stop at a match, so the last attribute with that name wins; a
            // name with no match is skipped without error and can show up as a column-count
            // mismatch below.
            for (int j = 0; j < attributesOfAssociatedObject.size(); j++) {
                if (attributesOfAssociatedObject.get(j).getName().equals(associatedAttributeName)) {
                    associatedKeyMapping = attributesOfAssociatedObject.get(j).getKeyMapping();
                }
            }

            if (associatedKeyMapping != null) {
                QualifiedColumnObjectName rightTable = (QualifiedColumnObjectName) EcoreUtil.copy(associatedKeyMapping);

                if (physicalJoin.getRightTable() == null) {
                    physicalJoin.setRightTable(rightTable);
                } else if (!physicalJoin.getRightTable().getSqlName().equals(rightTable.getSqlName())) {
                    context.addItem(
                                    Severity.ERROR,
                                    NLS.bind(Messages.JOINS_POINT_TO_SAME_PHYSICAL_TABLE_XMSG, new Object[] { associatedObject.getName(),
                                                                                                             physicalJoin.getRightTable(),
                                                                                                             rightTable }));
                    throw new DeploymentException(context);
                }

                physicalJoin.getRightColumns().getColumnName().add(associatedKeyMapping.getColumnName());
            }
        }

        // Fails when a side found no table, for example when there are no attribute refs or no
        // associated name matched.
        if(physicalJoin.getRightTable() == null || physicalJoin.getLeftTable() == null) {
            context.addItem(Severity.ERROR, NLS.bind(Messages.LOGICAL_JOIN_TO_ATTRIBUTEVIEW_YMSG, associatedObject.getName() ));
            throw new DeploymentException(context);
        }
        // Example: two attribute refs but only one associated attribute found gives 2 versus 1 and
        // aborts.
        if (physicalJoin.getLeftColumns().getColumnName().size() != physicalJoin.getRightColumns().getColumnName().size()) {
            context.addItem(Severity.ERROR, NLS.bind(Messages.LOGICAL_JOIN_TO_ATTRIBUTE_VIEW_XMSG,
                    new String[] {  associatedObject.getName(),
                                    Integer.toString(physicalJoin.getLeftColumns().getColumnName().size()),
                                    Integer.toString(physicalJoin.getRightColumns().getColumnName().size()) }));
            throw new DeploymentException(context);
        }

        return physicalJoin;
    }

    /**
     * Resets the depth counter, offers the empty root path and starts the walk at the central
     * table with the central logical object.
     */
    public void buildJoinPaths() throws DeploymentException {
        recursionDepth = 0;
        JoinPath emptyJoinPath = new JoinPath(0);
        this.centralPathCollection.addJoinPath(emptyJoinPath);
        buildJoinPathsForOneTable(this.centralTable, this.centralLogicalObject, emptyJoinPath);
    }

    /**
     * Depth-first step: gathers every join leaving currentTable, extends currentPath by each into
     * a new path, files and records it, then recurses from that join's outer table. A cycle ends
     * when JoinPath.addJoinWrapper finds the outer table already inner in the path; the depth cap
     * throws past 300 levels.
     */
    private void buildJoinPathsForOneTable(QualifiedColumnObjectName currentTable, LogicalObject currentLogicalObject,
                                           JoinPath currentPath) throws DeploymentException {
        recursionDepth++;
        
        if(recursionDepth > 300)
            throw new RuntimeException("Recursion depth: " + recursionDepth + "Deployment aborted");

        // Key mappings are converted so that equals against the join's table names compares like
        // with like.
        if (currentTable instanceof ColumnMapping)
            currentTable = ((ColumnMapping) currentTable).toQualifiedColumnObjectName();

        List<JoinWrapper> joinWrapperList = new ArrayList<JoinWrapper>();

        // 1. Joins des physical data foundations
        for (Join join : currentLogicalObject.getPrivateDataFoundation().getJoins().getJoin()) {

            JoinWrapper joinWrapper = null;
            // When both sides equal the current table, the second check overrides the first and
            // the wrapper targets the left table.
            if (join.getLeftTable().equals(currentTable))
                joinWrapper = new JoinWrapper(join.getRightTable(), join, this.joinConditionCounter, null);
            if (join.getRightTable().equals(currentTable)) 
               joinWrapper = new JoinWrapper(join.getLeftTable(), join, this.joinConditionCounter, null);
            
            JoinWrapper lastJoinWrapper = currentPath.getLastJoinWrapper();
            // A join that isReverseOf reports as the reverse of the path's last join is not
            // followed; for the empty root path the last wrapper is null.
            if(joinWrapper != null && !joinWrapper.isReverseOf(lastJoinWrapper)) {
                if (joinWrapper.isSelfJoin()) {
                    context.addItem(Severity.ERROR, NLS.bind(Messages.SELF_JOIN_DETECTED_FOR_TABLE_YMSG, joinWrapper.getInnerTable().toString())
                                    + Messages.DEPLOYMENT_CANCELLED_XMSG);
                    throw new DeploymentException(context);
                }
                
                // Condition numbers are reserved here in discovery order, before any recursion, so
                // the joins found at one table get consecutive ranges.
                this.joinConditionCounter = this.joinConditionCounter + joinWrapper.getJoinConditionCount();
                joinWrapperList.add(joinWrapper);
            }
        }

        // 2. Logical joins to Shared Dimensions in Measuregroups
        if (currentLogicalObject instanceof MeasureGroup) {
            MeasureGroup measureGroup = (MeasureGroup)currentLogicalObject;

            for (LogicalJoin logicalJoin : measureGroup.getSharedDimensions().getLogicalJoin()) {
                boolean fits = false;
                Iterator iterator = logicalJoin.getAttributes().getAttributeRef().iterator();

                // Only the first attribute ref decides whether the logical join starts at the
                // current table; a join without refs never fits.
                if (iterator.hasNext()) {
                    Attribute attribute = (Attribute)iterator.next();
                    fits = attribute.getKeyMapping().getSqlName().equals(currentTable.getSqlName());
                }

                if (!fits)
                    continue;

                // The wrapper carries the dimension taken from the cube element's map, so the
                // recursion continues inside that dimension's data foundation.
                Dimension dimension = this.cubeElement.getLogicalJoinDimensionMap().get(logicalJoin);
                Join physicalJoin = logicalToPhysicalJoin(logicalJoin, dimension);

                JoinWrapper joinWrapper = new JoinWrapper(physicalJoin.getRightTable(), physicalJoin, this.joinConditionCounter, dimension);
                this.joinConditionCounter = this.joinConditionCounter + joinWrapper.getJoinConditionCount();
                joinWrapperList.add(joinWrapper);
            }
        }

        for (JoinWrapper joinWrapper : joinWrapperList) {
            // Each branch gets its own copy of the current path, so sibling branches never see
            // each other's joins; addJoinWrapper may throw on a repeated table.
            JoinPath newJoinPath = new JoinPath(this.pathCounter, currentPath);
            this.pathCounter++;
            newJoinPath.addJoinWrapper(joinWrapper, context);
            LogicalObject newLogicalObject = currentLogicalObject;
            
            Dimension dimension = joinWrapper.getDimension();
            if (dimension != null)
                newLogicalObject = dimension;

            PathCollection currentPathCollection = null;
            // Identity comparison: the central object uses the central collection, and any other
            // logical object uses its name-keyed collection, created on first use.
            if (newLogicalObject == this.centralLogicalObject) {
                currentPathCollection = this.centralPathCollection;
            } else {
                currentPathCollection = this.joinPathCollectionMap.get(newLogicalObject.getName());
                if(currentPathCollection == null) {
                    currentPathCollection = new PathCollection();
                    this.joinPathCollectionMap.put(newLogicalObject.getName(), currentPathCollection);
                }
            }

            currentPathCollection.addJoinPath(newJoinPath);

            // A self join adds no artifacts, but the new path is still filed and the walk still
            // continues from it.
            if (!joinWrapper.isSelfJoin())
                addElementsOfJoin(joinWrapper);

            buildJoinPathsForOneTable(joinWrapper.getOuterTable(), newLogicalObject, newJoinPath);
        }

        // Not reached when an exception propagates; buildJoinPaths resets the counter on its next
        // run.
        recursionDepth--;
    }
}
