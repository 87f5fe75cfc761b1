/*
 * Answers an editor's capability questions for an attribute view; most methods return a fixed yes
 * or no, and a few inspect the model. An object added by URI is accepted only when its resource
 * type name is EXTERNAL_DATABASE_TABLE, and auto-adding sends it to the join node named by
 * JOIN_NODE_DATA_FOUNDATION. That node accepts an input only when the input's entity is
 * catalog-only. getAlias builds a numbered alias when an input's name clashes with another input's
 * name or alias, and ensureUniqueEntities gives inputs of one node their own entity copies when
 * they share one. The class has no fields, so every answer depends only on the arguments passed
 * in.
 */
package com.sap.ndb.studio.view.ui.pattern;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.impl.QualifiedSQLObjectNameImpl;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * 
 * ExecutionPattern class for AttributeView
 * 
 * 
 */
public class AttributeViewExecutionPattern implements IExecutionPattern {

    /**
     * 
     * Constructor
     * 
     * 
     * @param viewContext
     */
    public AttributeViewExecutionPattern(IViewContext viewContext) {
        // do nothing
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.view.ui.pattern.IExecutionPattern#canCreateOperations(com.sap.ndb.studio.view.ui.editors.IViewContext)
     */
    public boolean canCreateOperations(IViewContext viewContext) {
        return false;
    }

    public boolean canDelete(ViewNode vNode) {
        return false;
    }

    public boolean canRename(ViewNode viewNode) {
        return false;
    }

    public boolean isExpandViewNodeByDefault(ViewNode node) {
        return true;
    }
    
    public boolean enableExpandCollapse(ViewNode node) {
        return true;
    }

    /**
     * The view node and isReplaceDatasource arguments are ignored; only the resource type encoded
     * in the URI decides.
     */
    public boolean canAddObject(ViewNode viewNode, URI objectToBeAddedURI, boolean isReplaceDatasource) {
        ResourceType requiredObjectResourceType = null;
        try {
            requiredObjectResourceType = URIToolKit.getResourceTypeFromURI(objectToBeAddedURI);
        } catch (InvalidURIException e) {
            // A URI that cannot be parsed is logged and leaves the type null, so the method
            // answers false instead of throwing.
            ViewUIActivator.getLogger().log("Invalid URI", e); //$NON-NLS-1$
        }

        // The type is matched by its name string, exactly and case-sensitively, so every other
        // table or view type is rejected.
        if ((requiredObjectResourceType != null && "EXTERNAL_DATABASE_TABLE".equals(requiredObjectResourceType.getName()))) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

    public boolean canRemoveInput(Input input) {
        // Only inputs backed by a catalog-only entity may be removed; an input with no entity
        // gives false.
        if (input.getEntity() != null && ((Entity) input.getEntity()).isCatalogOnly()) {
            return true;
        }
        return false;
    }

    public boolean canStartConnection() {
        return false;
    }

    public boolean canAddAsInput(ViewNode viewNode, Input input) {
        // All three conditions must hold: the node is a JoinNode, its name equals the data
        // foundation constant exactly, and the input's entity is catalog-only.
        if (viewNode instanceof JoinNode && viewNode.getName().equals(IExecutionPattern.JOIN_NODE_DATA_FOUNDATION)
                && ((Input) input).getEntity().isCatalogOnly()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isAutoMapAllElements(Input input) {
        return false;
    }

    public List<String> getSearchTypes(ViewNode viewNode, boolean isAdd) {
        // A new list is built on each call, so callers may change it; the same three entries come
        // back whatever node or isAdd flag is given.
        List<String> allObjTypes = new ArrayList<String>();
        allObjTypes.add("Table"); //$NON-NLS-1$
        allObjTypes.add(BIResourceType.TABLE.toString());
        allObjTypes.add(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());

        return allObjTypes;
    }

    /**
     * Uses the same URI type test as canAddObject, so any object that passes that test is routed
     * to the data foundation node.
     */
    public ViewNode autoAddInputToViewNode(ColumnView cView, URI objectToBeAddedURI) {
        ResourceType requiredObjectResourceType = null;
        try {
            requiredObjectResourceType = URIToolKit.getResourceTypeFromURI(objectToBeAddedURI);
        } catch (InvalidURIException e) {
            ViewUIActivator.getLogger().log("Invalid URI", e); //$NON-NLS-1$
        }
        if ((requiredObjectResourceType != null && "EXTERNAL_DATABASE_TABLE".equals(requiredObjectResourceType.getName()))) { //$NON-NLS-1$
            // This may still return null when the view has no node with the data foundation name.
            return getDataFoundationNode(cView);
        }
        return null;
    }

    /**
     * @param view
     * @return the data foundation node
     */
    private ViewNode getDataFoundationNode(ColumnView view) {
        // Returns the first node in the view's order whose name equals the constant, or null when
        // no node matches.
        for (ViewNode viewNode : view.getViewNodes()) {
            if (viewNode.getName().equals(IExecutionPattern.JOIN_NODE_DATA_FOUNDATION)) {
                return viewNode;
            }
        }
        return null;
    }

    public boolean canAddMoreInputs(ViewNode viewnode) {
        return true;
    }

    public boolean canSetAttributeViews(ViewNode viewnode) {
        return false;
    }

    public boolean canUseInputParameters(ViewNode viewnode) {
        return false;
    }

    public boolean canSetFilterExpression(ViewNode viewnode) {
        return false;
    }
    
    public boolean canSetCalculatedColumns(ViewNode viewnode) {
        return true;
    }

    public boolean canApplyFilter(ViewNode viewnode) {
        return true;
    }
    
    public boolean canToggle(ViewNode viewnode){
        return true;
    }

    public boolean canCreateElementForJoin(ViewNode viewNode) {
        return false;
    }

    public boolean canCreateJoin(Input leftInput, Input rightInput) {
        return true;
    }

    public Cardinality getDefaultCardinality(ViewNode viewNode) {
        return Cardinality.C1N;
    }

    public String[] getJoinTypes(ViewNode vNode) {
        // The join type choices and the REFERENTIAL default below are the same for every node
        // passed in.
        return ViewJoinType.getDataFoundationValues();
    }

    public JoinType getDefaultJoinType(ViewNode vNode) {
        return JoinType.REFERENTIAL;
    }

    public boolean forcePropagateToDefaultNode() {
        return false;
    }

    public boolean cacasdeDeleteTillDefaultNode() {
        return false;
    }

    public boolean canAddToOutput(ViewNode viewNode, Object element) {
        return true;
    }

    public boolean enableAutoAdd() {
        return true;
    }

    public boolean canDataPreview(ViewNode viewNode, Input input) {
        // Only the input decides: (node, null) and (null, null) both give false, and any non-null
        // input gives true.
        if(viewNode != null && input == null){
            return false;
        }
        if (input != null) {
            return true;
        }
        return false;
    }
    
    public boolean canUseRestrictedMeasures(ViewNode viewnode) {
        return false;
    }

    public Input[] getLeftNRightInput(Input leftInput, Input rightInput) {
        return new Input[] { leftInput, rightInput };
    }

    public List<Element> getPrivateElements(ColumnView cView) {
        List<Element> elements = new ArrayList<Element>();
        // An element counts as private only if its aggregation behavior is explicitly set to NONE
        // and it has no calculation definition; elements with an unset behavior are left out.
        for (Element element : cView.getDefaultNode().getElements()) {
            if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)
                    && element.getCalculationDefinition() == null) {
                elements.add(element);
            }
        }
        return elements;
    }

    public List<Element> getPrivateCalculatedElements(ColumnView cView) {
        List<Element> elements = new ArrayList<Element>();
        // This is the counterpart of getPrivateElements: the same aggregation test, but it keeps
        // only elements that do have a calculation definition, so no element appears in both
        // lists.
        for (Element element : cView.getDefaultNode().getElements()) {
            if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)
                    && element.getCalculationDefinition() != null) {
                elements.add(element);
            }
        }
        return elements;
    }

    public String getUniqueNameForElement(ViewNode viewNode, String baseName) {
        // The cast expects the node to be contained directly in a ColumnView; any other container
        // throws ClassCastException.
        ColumnView view = (ColumnView) viewNode.eContainer();
        return ExistenceCheckUtil.getUniqueName(view, viewNode, baseName);
    }

    public boolean canEditElements(ViewNode viewNode, Element element) {
        return true;
    }

    public boolean needsUnionView() {
        return false;
    }

    public boolean onSave(ColumnView view) {
        return true;
    }

    public boolean canSaveViewNodeLayout() {
        return false;
    }

    public boolean shouldApplyFilterOnViewNode(ViewNode viewNode) {
        return false;
    }

    public int getMinimunWidth() {
        return 140;
    }

    /**
     * Callers get null here rather than an empty array.
     */
    public String[] getAggregationTypes(IViewContext context) {
        return null;
    }
    
    public boolean canCreateExceptionAggregation(IViewContext context, ViewNode viewNode) {
        return false;
    }

    public boolean canUseInputParameterMapping(ViewNode viewNode) {
        
        return false;
    }

    public boolean canRenameViewNode(ViewNode viewNode) {
        return false;
    }

    public boolean addElementToOutputForFilter() {
        
        return false;
    }

    public boolean autoLayoutOnStartup(ViewNode viewNode) {
        
        return true;
    }

    public boolean isExpandAllOperationsByDefault() {
        return false;
    }
    
    public boolean canCascadeDelete() {
        
        return false;
    }

    public String getAlias(ViewNode viewNode, Input input) {

        // The candidate starts as the input's own name and is compared with every other input's
        // alias, or its name when it has none. Example: two inputs both named "S"."T" give the
        // candidate T_1 for the second. A clash with an existing T_1 moves it to T_2.
        EList<Input> inputs = viewNode.getInputs();
        int j = 0;
        String nodeName = getName(input);
        String inputName;
        boolean setAlias = false;

        for (int i = 0; i < inputs.size(); i++) {
            String name = null;
            Input compInput = (Input) inputs.get(i);
            // The input is skipped so that it never clashes with its own name.
            if (!((Object) compInput).equals(input)) {
                name = (compInput).getAlias() != null ? (compInput).getAlias() : getName(compInput);
            }
            // An input that already has an alias never triggers renaming, so the method returns
            // null for it.
            if (name != null && nodeName.equals(name) && input.getAlias() == null) {
                inputName = getInputNameOnly(input);
                // The pre-increment makes the first generated suffix _1, and every further clash
                // raises it by one.
                nodeName = inputName + "_" + ++j; //$NON-NLS-1$
                setAlias = true;
                // restart the scan so the new alias is checked against all inputs
                i = -1;
            }
        }
        // Null means no alias is needed, because no other input has the same name.
        if (setAlias) {
            return nodeName;
        } else {
            return null;
        }
    }

    /**
     * @param input
     * @return
     */
    private String getName(Input input) {

        // A catalog-only entity is named from its physical schema and entity name through
        // hlpGetSqlName; any other input uses its own name.
        Entity entity = (Entity) input.getEntity();
        if (entity != null && entity.isCatalogOnly()) {
            return QualifiedSQLObjectNameImpl.hlpGetSqlName(entity.getPhysicalSchemaName(), entity.getName());
        }
        return input.getName();
    }

    /**
     * @param input
     * @return
     */
    private String getInputNameOnly(Input input) {

        // Quotes are removed first, then only the part after the first dot, or else after the
        // first slash, is kept. "SCH"."TAB" becomes SCH.TAB and then TAB, and a.b.c becomes b.
        String name = (input.getName()).replaceAll("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
        if (name.indexOf(".") != -1) { //$NON-NLS-1$
            name = name.split("\\.")[1]; //$NON-NLS-1$
        } else if (name.indexOf("/") != -1) { //$NON-NLS-1$
            name = name.split("\\/")[1]; //$NON-NLS-1$
        }
        return name;
    }

    public boolean canCreateTargetElements(ViewNode viewNode) {
        return false;
    }

    public boolean isFetchCurrencyRelatedSchemas() {
        
        return false;
    }

    public boolean isSaveInputLayout(Input input) {
        return true;
    }

    public boolean fireNodeLayoutOnAdd() {
        
        return false;
    }

    public int getTopCompositeSplitterRatio() {
        return 17;
    }

    public void ensureUniqueEntities(ColumnView view) {

        // Only inputs of the same view node are compared, so one entity shared by inputs of
        // different nodes is left shared.
        for (ViewNode viewNode : view.getViewNodes()) {
            for (Input input : viewNode.getInputs()) {

                if (input.getEntity() == null) {
                    continue;
                }

                // Each input with an entity is reassigned, even when the same entity comes back
                // unchanged. Because an earlier input of a shared pair has already been given its
                // copy, the later input is compared against that copy and not the original.
                Entity entityCopy = getCopyOfEnityIfDuplicateInput(input);
                input.setEntity(entityCopy);
            }
        }
    }

    /**
     * @param inputToCheck
     * @return
     */
    private Entity getCopyOfEnityIfDuplicateInput(Input inputToCheck) {

        if (inputToCheck.getEntity() == null) {
            return null;
        }

        Entity entityToChk = inputToCheck.getEntity();
        Entity retEntity = entityToChk;
        // The cast expects every input to be contained directly in a ViewNode.
        ViewNode viewNode = (ViewNode) inputToCheck.eContainer();

        for (Input input : viewNode.getInputs()) {

            // The input under check is skipped by identity, so it is never compared with its own
            // entity.
            if (input == inputToCheck) {
                continue;
            }

            if (input.getEntity() == null) {
                continue;
            }

            Entity entity = input.getEntity();
            if (entity.equals(entityToChk)) {
                // EcoreUtil.copy gives a new entity object together with its contained content;
                // the loop stops at the first matching input.
                retEntity = EcoreUtil.copy(entityToChk);
                break;
            }
        }

        return retEntity;
    }

    public boolean canPropagateToSemantics(DetailsViewer detailsViewer) {
        
        return false;
    }

    public boolean canAddViewNodeAsInput(ViewNode node, ViewNode root) {
        return false;
    }

    public boolean canSetCalculationViews(ViewNode viewNode) {
        return false;
    }

    public boolean shouldJoinBeRemoved(JoinNode joinNode, Element eleToChk) {
        return false;
    }

    public boolean canCascadeRenameTillSemantics() {
        return false;
    }

    public boolean canCreateCalculatedMeasure(ColumnView cView, ViewNode viewNode) {
        return false;
    }

    public boolean isFilterIndicatorVisible(ViewNode vNode) {
        return false;
    }

    public boolean isJoinPropertyIndicatorVisible(JoinNode vNode) {

        return false;
    }

    public boolean canChangeTheJoinDirection(ViewNode viewNode) {
        return false;
    }

    public boolean canReplaceNode() {
        return false;
    }

    public boolean canAddRowStoreTables() {
        return false;
    }

    public boolean canApplyTransparentFlag(Element ele) {
        return false;
    }

    public boolean canShowDataLineage() {
        return false;
    }

    public boolean canDecorateWarningImage(ViewNode newParam) {
        return false;
    }

    /**
     * Callers get null here rather than an empty list.
     */
    public List<String> getMultiDBSearchObjTypes(ViewNode vNode) {
        return null;
    }

    public boolean cansetGeneratedColumns(ViewNode vNode) {
        return false;
    }
}
