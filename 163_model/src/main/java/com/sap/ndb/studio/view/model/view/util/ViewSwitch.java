package com.sap.ndb.studio.view.model.view.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IExpressionBased;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Graph;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.IViewVisitorElement;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.InputRuntime;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.RootView;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.sap.ndb.studio.view.model.view.ViewPackage
 */
public class ViewSwitch<T> extends Switch<T>
{
    /**
     * The cached model package
     */
    protected static ViewPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public ViewSwitch()
    {
        // modelPackage is static, so the first switch created fills it for every later instance
        // and subclass. Every assignment stores ViewPackage.eINSTANCE, so two constructors running
        // at once only write the same reference twice.
        if (modelPackage == null)
        {
            modelPackage = ViewPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     */
    protected boolean isSwitchFor(EPackage ePackage)
    {
        // This is an identity comparison, so only the exact instance cached in modelPackage
        // counts. For a class from any other package, the EMF Switch base class does not call
        // doSwitch(int, EObject) with that class's ID. It retries with the class's first
        // supertype, or uses defaultCase when there is none.
        if (ePackage == modelPackage)
        {
            return true;
        }
        return false;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        // The classifierID is read as a ViewPackage classifier ID and must match the class of
        // theEObject. Each branch casts without checking, so a mismatched pair throws
        // ClassCastException. Within a branch the calls go from the most specific type outwards,
        // and the first non-null result ends the switch. A case can therefore not answer null:
        // returning null only hands the object to the next case. If every case and defaultCase
        // return null, the whole switch returns null.
        switch (classifierID)
        {
        case 0:
            {
                Aggregation aggregation = (Aggregation)theEObject;
                T result = caseAggregation(aggregation);
                // From this step on the chain matches case 25. An override of caseViewNode
                // therefore answers for an Aggregation whenever caseAggregation returns null.
                if (result == null) result = caseViewNode(aggregation);
                if (result == null) result = caseStructureType(aggregation);
                // StructureType is tried before IExpressionBased and IViewVisitorElement. If a
                // subclass overrides both caseStructureType and caseIViewVisitorElement, an
                // Aggregation gets the StructureType answer: that case is the third step and
                // IViewVisitorElement is the fifth.
                if (result == null) result = caseIExpressionBased(aggregation);
                if (result == null) result = caseIViewVisitorElement(aggregation);
                if (result == null) result = caseDataType(aggregation);
                if (result == null) result = caseIProxyEnabled(aggregation);
                if (result == null) result = caseRepositoryObject(aggregation);
                if (result == null) result = caseIProxy(aggregation);
                if (result == null) result = caseAbstractRepositoryObject(aggregation);
                if (result == null) result = caseIRepositoryObject(aggregation);
                if (result == null) result = caseILifeTimeEvents(aggregation);
                if (result == null) result = caseINamedObject(aggregation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 1:
            {
                ColumnView columnView = (ColumnView)theEObject;
                T result = caseColumnView(columnView);
                if (result == null) result = caseEntityWithParameters(columnView);
                // For column views, IViewVisitorElement is tried right after EntityWithParameters
                // and before Entity. If a subclass overrides both caseIViewVisitorElement and
                // caseEntity, the IViewVisitorElement answer wins for a ColumnView.
                if (result == null) result = caseIViewVisitorElement(columnView);
                if (result == null) result = caseEntity(columnView);
                if (result == null) result = caseIAuthoringSchemaBased(columnView);
                if (result == null) result = caseStructureType(columnView);
                if (result == null) result = caseISchemaVisitee(columnView);
                if (result == null) result = caseDataType(columnView);
                if (result == null) result = caseIProxyEnabled(columnView);
                if (result == null) result = caseRepositoryObject(columnView);
                if (result == null) result = caseIProxy(columnView);
                if (result == null) result = caseAbstractRepositoryObject(columnView);
                if (result == null) result = caseIRepositoryObject(columnView);
                if (result == null) result = caseILifeTimeEvents(columnView);
                if (result == null) result = caseINamedObject(columnView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 2:
            {
                DerivedColumnView derivedColumnView = (DerivedColumnView)theEObject;
                T result = caseDerivedColumnView(derivedColumnView);
                // A DerivedColumnView falls through to caseColumnView and then walks the whole
                // chain of case 1. An override of caseColumnView also answers for derived column
                // views unless caseDerivedColumnView returns non-null first. The two lists must
                // stay aligned for that to hold.
                if (result == null) result = caseColumnView(derivedColumnView);
                if (result == null) result = caseEntityWithParameters(derivedColumnView);
                if (result == null) result = caseIViewVisitorElement(derivedColumnView);
                if (result == null) result = caseEntity(derivedColumnView);
                if (result == null) result = caseIAuthoringSchemaBased(derivedColumnView);
                if (result == null) result = caseStructureType(derivedColumnView);
                if (result == null) result = caseISchemaVisitee(derivedColumnView);
                if (result == null) result = caseDataType(derivedColumnView);
                if (result == null) result = caseIProxyEnabled(derivedColumnView);
                if (result == null) result = caseRepositoryObject(derivedColumnView);
                if (result == null) result = caseIProxy(derivedColumnView);
                if (result == null) result = caseAbstractRepositoryObject(derivedColumnView);
                if (result == null) result = caseIRepositoryObject(derivedColumnView);
                if (result == null) result = caseILifeTimeEvents(derivedColumnView);
                if (result == null) result = caseINamedObject(derivedColumnView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 3:
            {
                EntityWithCatalogCalculationView entityWithCatalogCalculationView = (EntityWithCatalogCalculationView)theEObject;
                T result = caseEntityWithCatalogCalculationView(entityWithCatalogCalculationView);
                // Unlike cases 1 and 2, this chain has no caseIViewVisitorElement step. An
                // override of that case never sees an EntityWithCatalogCalculationView, and
                // control goes from EntityWithParameters straight to Entity.
                if (result == null) result = caseEntityWithParameters(entityWithCatalogCalculationView);
                if (result == null) result = caseEntity(entityWithCatalogCalculationView);
                if (result == null) result = caseIAuthoringSchemaBased(entityWithCatalogCalculationView);
                if (result == null) result = caseStructureType(entityWithCatalogCalculationView);
                if (result == null) result = caseISchemaVisitee(entityWithCatalogCalculationView);
                if (result == null) result = caseDataType(entityWithCatalogCalculationView);
                if (result == null) result = caseIProxyEnabled(entityWithCatalogCalculationView);
                if (result == null) result = caseRepositoryObject(entityWithCatalogCalculationView);
                if (result == null) result = caseIProxy(entityWithCatalogCalculationView);
                if (result == null) result = caseAbstractRepositoryObject(entityWithCatalogCalculationView);
                if (result == null) result = caseIRepositoryObject(entityWithCatalogCalculationView);
                if (result == null) result = caseILifeTimeEvents(entityWithCatalogCalculationView);
                if (result == null) result = caseINamedObject(entityWithCatalogCalculationView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 4:
            {
                EntityWithParameters entityWithParameters = (EntityWithParameters)theEObject;
                T result = caseEntityWithParameters(entityWithParameters);
                // This is the tail shared by cases 1, 2, 3 and 18 after their own steps. Entity is
                // tried before IAuthoringSchemaBased and StructureType.
                if (result == null) result = caseEntity(entityWithParameters);
                if (result == null) result = caseIAuthoringSchemaBased(entityWithParameters);
                if (result == null) result = caseStructureType(entityWithParameters);
                if (result == null) result = caseISchemaVisitee(entityWithParameters);
                if (result == null) result = caseDataType(entityWithParameters);
                if (result == null) result = caseIProxyEnabled(entityWithParameters);
                if (result == null) result = caseRepositoryObject(entityWithParameters);
                if (result == null) result = caseIProxy(entityWithParameters);
                if (result == null) result = caseAbstractRepositoryObject(entityWithParameters);
                if (result == null) result = caseIRepositoryObject(entityWithParameters);
                if (result == null) result = caseILifeTimeEvents(entityWithParameters);
                if (result == null) result = caseINamedObject(entityWithParameters);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 5:
            {
                // ExecutionHints has no supertype in this chain. Only its own case or defaultCase
                // can answer.
                ExecutionHints executionHints = (ExecutionHints)theEObject;
                T result = caseExecutionHints(executionHints);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 6:
            {
                Graph graph = (Graph)theEObject;
                T result = caseGraph(graph);
                if (result == null) result = caseViewNode(graph);
                if (result == null) result = caseStructureType(graph);
                if (result == null) result = caseIExpressionBased(graph);
                if (result == null) result = caseIViewVisitorElement(graph);
                if (result == null) result = caseDataType(graph);
                if (result == null) result = caseIProxyEnabled(graph);
                if (result == null) result = caseRepositoryObject(graph);
                if (result == null) result = caseIProxy(graph);
                if (result == null) result = caseAbstractRepositoryObject(graph);
                if (result == null) result = caseIRepositoryObject(graph);
                if (result == null) result = caseILifeTimeEvents(graph);
                if (result == null) result = caseINamedObject(graph);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 7:
            {
                Input input = (Input)theEObject;
                T result = caseInput(input);
                // For Input, INamedObject comes second and before IViewVisitorElement. In the
                // ViewNode and Entity chains, INamedObject comes last.
                if (result == null) result = caseINamedObject(input);
                if (result == null) result = caseIViewVisitorElement(input);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 8:
            {
                InputMapping inputMapping = (InputMapping)theEObject;
                T result = caseInputMapping(inputMapping);
                // The mapping chain goes from ElementMapping to AbstractElementMapping to
                // IWithDisplayName. An override of caseElementMapping therefore takes precedence
                // over one of caseAbstractElementMapping for input mappings.
                if (result == null) result = caseElementMapping(inputMapping);
                if (result == null) result = caseAbstractElementMapping(inputMapping);
                if (result == null) result = caseIWithDisplayName(inputMapping);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 9:
            {
                InputRuntime inputRuntime = (InputRuntime)theEObject;
                // InputRuntime has no supertype in this chain. Only its own case or defaultCase
                // can answer.
                T result = caseInputRuntime(inputRuntime);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 10:
            {
                // IViewVisitor has its own classifier ID and is handled like a class. The cast
                // succeeds only for EObjects that implement it.
                IViewVisitor iViewVisitor = (IViewVisitor)theEObject;
                T result = caseIViewVisitor(iViewVisitor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 11:
            {
                IViewVisitorElement iViewVisitorElement = (IViewVisitorElement)theEObject;
                // This branch serves objects whose exact class is IViewVisitorElement. Subtypes
                // reach caseIViewVisitorElement from their own branches, at different depths.
                T result = caseIViewVisitorElement(iViewVisitorElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 12:
            {
                // Join is not a ViewNode. Only caseJoin and caseIWithDisplayName can answer before
                // the default. Join nodes of the view graph arrive as case 13 instead.
                Join join = (Join)theEObject;
                T result = caseJoin(join);
                // Join and InputMapping are the only branches that end in caseIWithDisplayName.
                if (result == null) result = caseIWithDisplayName(join);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 13:
            {
                JoinNode joinNode = (JoinNode)theEObject;
                T result = caseJoinNode(joinNode);
                // A JoinNode follows the ViewNode chain of case 25 after caseJoinNode.
                if (result == null) result = caseViewNode(joinNode);
                if (result == null) result = caseStructureType(joinNode);
                if (result == null) result = caseIExpressionBased(joinNode);
                if (result == null) result = caseIViewVisitorElement(joinNode);
                if (result == null) result = caseDataType(joinNode);
                if (result == null) result = caseIProxyEnabled(joinNode);
                if (result == null) result = caseRepositoryObject(joinNode);
                if (result == null) result = caseIProxy(joinNode);
                if (result == null) result = caseAbstractRepositoryObject(joinNode);
                if (result == null) result = caseIRepositoryObject(joinNode);
                if (result == null) result = caseILifeTimeEvents(joinNode);
                if (result == null) result = caseINamedObject(joinNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 14:
            {
                Projection projection = (Projection)theEObject;
                T result = caseProjection(projection);
                if (result == null) result = caseViewNode(projection);
                if (result == null) result = caseStructureType(projection);
                if (result == null) result = caseIExpressionBased(projection);
                if (result == null) result = caseIViewVisitorElement(projection);
                if (result == null) result = caseDataType(projection);
                if (result == null) result = caseIProxyEnabled(projection);
                if (result == null) result = caseRepositoryObject(projection);
                if (result == null) result = caseIProxy(projection);
                if (result == null) result = caseAbstractRepositoryObject(projection);
                if (result == null) result = caseIRepositoryObject(projection);
                if (result == null) result = caseILifeTimeEvents(projection);
                if (result == null) result = caseINamedObject(projection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 15:
            {
                Rank rank = (Rank)theEObject;
                T result = caseRank(rank);
                if (result == null) result = caseViewNode(rank);
                if (result == null) result = caseStructureType(rank);
                if (result == null) result = caseIExpressionBased(rank);
                if (result == null) result = caseIViewVisitorElement(rank);
                if (result == null) result = caseDataType(rank);
                if (result == null) result = caseIProxyEnabled(rank);
                if (result == null) result = caseRepositoryObject(rank);
                if (result == null) result = caseIProxy(rank);
                if (result == null) result = caseAbstractRepositoryObject(rank);
                if (result == null) result = caseIRepositoryObject(rank);
                if (result == null) result = caseILifeTimeEvents(rank);
                if (result == null) result = caseINamedObject(rank);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 16:
            {
                RootView rootView = (RootView)theEObject;
                // RootView has no supertype in this chain. Only its own case or defaultCase can
                // answer.
                T result = caseRootView(rootView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 17:
            {
                Script script = (Script)theEObject;
                T result = caseScript(script);
                if (result == null) result = caseViewNode(script);
                if (result == null) result = caseStructureType(script);
                if (result == null) result = caseIExpressionBased(script);
                if (result == null) result = caseIViewVisitorElement(script);
                if (result == null) result = caseDataType(script);
                if (result == null) result = caseIProxyEnabled(script);
                if (result == null) result = caseRepositoryObject(script);
                if (result == null) result = caseIProxy(script);
                if (result == null) result = caseAbstractRepositoryObject(script);
                if (result == null) result = caseIRepositoryObject(script);
                if (result == null) result = caseILifeTimeEvents(script);
                if (result == null) result = caseINamedObject(script);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 18:
            {
                ScriptEntity scriptEntity = (ScriptEntity)theEObject;
                T result = caseScriptEntity(scriptEntity);
                // A ScriptEntity takes the same path as case 3. It has no IViewVisitorElement
                // step, so only the Entity side of the hierarchy is asked.
                if (result == null) result = caseEntityWithParameters(scriptEntity);
                if (result == null) result = caseEntity(scriptEntity);
                if (result == null) result = caseIAuthoringSchemaBased(scriptEntity);
                if (result == null) result = caseStructureType(scriptEntity);
                if (result == null) result = caseISchemaVisitee(scriptEntity);
                if (result == null) result = caseDataType(scriptEntity);
                if (result == null) result = caseIProxyEnabled(scriptEntity);
                if (result == null) result = caseRepositoryObject(scriptEntity);
                if (result == null) result = caseIProxy(scriptEntity);
                if (result == null) result = caseAbstractRepositoryObject(scriptEntity);
                if (result == null) result = caseIRepositoryObject(scriptEntity);
                if (result == null) result = caseILifeTimeEvents(scriptEntity);
                if (result == null) result = caseINamedObject(scriptEntity);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 19:
            {
                SpatialDistanceParameterization spatialDistanceParameterization = (SpatialDistanceParameterization)theEObject;
                T result = caseSpatialDistanceParameterization(spatialDistanceParameterization);
                // Both spatial parameterizations fall back to caseIValueParameterization. One
                // override of that case therefore covers IDs 19 and 20.
                if (result == null) result = caseIValueParameterization(spatialDistanceParameterization);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 20:
            {
                SpatialIntersectionMatrixParameterization spatialIntersectionMatrixParameterization = (SpatialIntersectionMatrixParameterization)theEObject;
                T result = caseSpatialIntersectionMatrixParameterization(spatialIntersectionMatrixParameterization);
                if (result == null) result = caseIValueParameterization(spatialIntersectionMatrixParameterization);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 21:
            {
                SpatialJoinProperties spatialJoinProperties = (SpatialJoinProperties)theEObject;
                // SpatialJoinProperties has no supertype in this chain. Only its own case or
                // defaultCase can answer.
                T result = caseSpatialJoinProperties(spatialJoinProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 22:
            {
                TabularParameter tabularParameter = (TabularParameter)theEObject;
                // TabularParameter has no supertype in this chain. Only its own case or
                // defaultCase can answer.
                T result = caseTabularParameter(tabularParameter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 23:
            {
                Union union = (Union)theEObject;
                T result = caseUnion(union);
                if (result == null) result = caseViewNode(union);
                if (result == null) result = caseStructureType(union);
                if (result == null) result = caseIExpressionBased(union);
                if (result == null) result = caseIViewVisitorElement(union);
                if (result == null) result = caseDataType(union);
                if (result == null) result = caseIProxyEnabled(union);
                if (result == null) result = caseRepositoryObject(union);
                if (result == null) result = caseIProxy(union);
                if (result == null) result = caseAbstractRepositoryObject(union);
                if (result == null) result = caseIRepositoryObject(union);
                if (result == null) result = caseILifeTimeEvents(union);
                if (result == null) result = caseINamedObject(union);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 24:
            {
                ViewLayoutProperties viewLayoutProperties = (ViewLayoutProperties)theEObject;
                // ViewLayoutProperties has no supertype in this chain. Only its own case or
                // defaultCase can answer.
                T result = caseViewLayoutProperties(viewLayoutProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 25:
            {
                // This is the ViewNode chain. Cases 0, 6, 13, 14, 15, 17 and 23 repeat it, in this
                // order, after their own case. A change to the order here changes which override
                // answers for those node types only if it is copied into each of them.
                ViewNode viewNode = (ViewNode)theEObject;
                T result = caseViewNode(viewNode);
                if (result == null) result = caseStructureType(viewNode);
                if (result == null) result = caseIExpressionBased(viewNode);
                if (result == null) result = caseIViewVisitorElement(viewNode);
                if (result == null) result = caseDataType(viewNode);
                if (result == null) result = caseIProxyEnabled(viewNode);
                if (result == null) result = caseRepositoryObject(viewNode);
                if (result == null) result = caseIProxy(viewNode);
                if (result == null) result = caseAbstractRepositoryObject(viewNode);
                if (result == null) result = caseIRepositoryObject(viewNode);
                if (result == null) result = caseILifeTimeEvents(viewNode);
                if (result == null) result = caseINamedObject(viewNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 26:
            {
                ViewNodeRuntime viewNodeRuntime = (ViewNodeRuntime)theEObject;
                // ViewNodeRuntime has no supertype in this chain. Only its own case or defaultCase
                // can answer.
                T result = caseViewNodeRuntime(viewNodeRuntime);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        case 27:
            {
                WindowFunction windowFunction = (WindowFunction)theEObject;
                // WindowFunction has no supertype in this chain. Only its own case or defaultCase
                // can answer.
                T result = caseWindowFunction(windowFunction);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
        // An ID outside 0 to 27 goes straight to defaultCase without any cast, so an unlisted
        // classifier never throws here.
        default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Aggregation</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Aggregation</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAggregation(Aggregation object)
    {
        // Returning null passes an Aggregation on to caseViewNode and the rest of the ViewNode
        // chain.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Column View</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Column View</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseColumnView(ColumnView object)
    {
        // This is also reached for a DerivedColumnView after caseDerivedColumnView returns null.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Derived Column View</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Derived Column View</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDerivedColumnView(DerivedColumnView object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity With Catalog Calculation View</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity With Catalog Calculation View</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityWithCatalogCalculationView(EntityWithCatalogCalculationView object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity With Parameters</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity With Parameters</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntityWithParameters(EntityWithParameters object)
    {
        // This is reached from classifier IDs 1, 2, 3, 4 and 18, always right after the type's own
        // case.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Execution Hints</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Execution Hints</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseExecutionHints(ExecutionHints object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Graph</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Graph</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseGraph(Graph object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Input</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Input</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseInput(Input object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Input Mapping</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Input Mapping</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseInputMapping(InputMapping object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Input Runtime</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Input Runtime</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseInputRuntime(InputRuntime object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IView Visitor</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IView Visitor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIViewVisitor(IViewVisitor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IView Visitor Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IView Visitor Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIViewVisitorElement(IViewVisitorElement object)
    {
        // This is reached for view nodes, column views, derived column views and inputs. It is not
        // reached for EntityWithParameters, EntityWithCatalogCalculationView or ScriptEntity
        // objects.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseJoin(Join object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join Node</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseJoinNode(JoinNode object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Projection</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Projection</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseProjection(Projection object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Rank</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Rank</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRank(Rank object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Root View</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Root View</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRootView(RootView object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Script</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Script</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseScript(Script object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Script Entity</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Script Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseScriptEntity(ScriptEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Spatial Distance Parameterization</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Spatial Distance Parameterization</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSpatialDistanceParameterization(SpatialDistanceParameterization object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Spatial Intersection Matrix Parameterization</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Spatial Intersection Matrix Parameterization</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSpatialIntersectionMatrixParameterization(SpatialIntersectionMatrixParameterization object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Spatial Join Properties</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Spatial Join Properties</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSpatialJoinProperties(SpatialJoinProperties object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tabular Parameter</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tabular Parameter</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseTabularParameter(TabularParameter object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Union</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Union</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUnion(Union object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>View Layout Properties</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>View Layout Properties</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseViewLayoutProperties(ViewLayoutProperties object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>View Node</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>View Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseViewNode(ViewNode object)
    {
        // This is reached from eight classifier IDs: 0, 6, 13, 14, 15, 17, 23 and 25. A non-null
        // result here hides every supertype case for all of them.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>View Node Runtime</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>View Node Runtime</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseViewNodeRuntime(ViewNodeRuntime object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Window Function</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Window Function</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseWindowFunction(WindowFunction object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseILifeTimeEvents(ILifeTimeEvents object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseINamedObject(INamedObject object)
    {
        // In the ViewNode and Entity chains this is the last case before defaultCase. For an Input
        // it is the second case.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIRepositoryObject(IRepositoryObject object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractRepositoryObject(AbstractRepositoryObject object)
    {
        // This comes after RepositoryObject and IProxy in every chain that reaches it.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Repository Object</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Repository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseRepositoryObject(RepositoryObject object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IProxy</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IProxy</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIProxy(IProxy object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDataType(DataType object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IProxy Enabled</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IProxy Enabled</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIProxyEnabled(IProxyEnabled object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Structure Type</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Structure Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseStructureType(StructureType object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIExpressionBased(IExpressionBased object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ISchema Visitee</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ISchema Visitee</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseISchemaVisitee(ISchemaVisitee object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEntity(Entity object)
    {
        // This is reached only from the Entity chain: classifier IDs 1, 2, 3, 4 and 18.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIAuthoringSchemaBased(IAuthoringSchemaBased object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IWith Display Name</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IWith Display Name</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIWithDisplayName(IWithDisplayName object)
    {
        // Only Join and InputMapping reach this case.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Element Mapping</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Element Mapping</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseAbstractElementMapping(AbstractElementMapping object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Mapping</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Mapping</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseElementMapping(ElementMapping object)
    {
        // Only InputMapping reaches this case, right after caseInputMapping.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IValue Parameterization</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IValue Parameterization</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIValueParameterization(IValueParameterization object)
    {
        // This is reached only from classifier IDs 19 and 20.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T defaultCase(EObject object)
    {
        // This is reached last in every branch, and directly for classifier IDs this switch does
        // not list. Returning null here makes doSwitch return null for any object that no earlier
        // case answered.
        return null;
    }

} //ViewSwitch
