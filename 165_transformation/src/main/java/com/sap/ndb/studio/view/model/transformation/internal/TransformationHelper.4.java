package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.EntityWithCatalogCalculationViewProxy;
import com.sap.ndb.studio.view.model.ScriptEntityProxy;
import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.InputImpl;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.osgi.util.NLS;

/**
 * Builds model elements and proxies during a transformation. Parameters created later are bound to
 * UDF parameters and value parameterizations through the pending maps.
 */
public final class TransformationHelper extends AbstractTransformationHelper {

    /**
     * When null, no repository lookup happens and every URI resolves to a proxy.
     */
    private IDataTypeProvider                                      dataTypeProvider;

    /**
     * Each pending map is created lazily; null means nothing is pending. Entries are never
     * removed, so a later matching process call binds them again.
     */
    private HashMap<UDFParameter, String>                          pendingXchangeRateTypeConversion       = null;
    private HashMap<Parameterization, UDFParameter>                pendingParameterizationConversion      = null;
    private HashMap<Parameterization, IValueParameterization>      pendingIValueParameterizationConversion = null;

    /**
     * When null, fully qualified names are built without a database part.
     */
    private String                                                 databaseName                  = null;
    
    /**
     * The first name registered for a UDF parameter wins; later registrations of the same key are
     * ignored.
     */
    private void addToPendingXchangeRateTypeConversion(
            UDFParameter udfParameter, String parameterName) {
        if (pendingXchangeRateTypeConversion == null) {
            pendingXchangeRateTypeConversion = new HashMap<UDFParameter, String>(2);
        }
        if (!pendingXchangeRateTypeConversion.containsKey(udfParameter)) {
            pendingXchangeRateTypeConversion.put(udfParameter, parameterName);
        }
    }

    /**
     * Binds every pending UDF parameter whose recorded name equals the parameter's name. It does
     * nothing when nothing is pending or absParam is null.
     */
    public void processPendingXchangeRateTypeConversion(Parameter absParam) {
        if (pendingXchangeRateTypeConversion == null || absParam == null) {
            return;
        }
        // check for all udf parameters that are linked by subtools parameter
        for (Map.Entry<UDFParameter, String> entry : pendingXchangeRateTypeConversion
                .entrySet()) {

            //rules parameter
            if (entry.getValue().equals(absParam.getName())) {
                // make sure parameter rule is set as value of udf parameter
                if (entry.getKey() != null) {
                    entry.getKey().setParameter(absParam);
                }
            }
        }

    }

    /**
     * Sources are tried in a fixed order: constant value, then attribute, then local variable.
     * Returns null when none of them is set.
     */
    private UDFParameter createUDFParameterForParameterization(
            Parameterization parameterization, ViewNode viewNode) {

        UDFParameter udfParameter = null;

        // basically either table view, subtool parameter or hookup parameter map
        // is available
        if (parameterization.getValue() != null) {
            // in case of using constant input
            udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
            udfParameter.setConstantValue(parameterization.getValue());

        } else if (parameterization.getAttribute() != null) {
            //in case of column view is referred for input
            QualifiedAttributeReference qualAttrRef = parameterization
                    .getAttribute();

            udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
            
            // A non-empty dimension URI means the attribute belongs to an input's entity rather
            // than the node. If no element is found there, the element stays unset.
            if (qualAttrRef.getDimensionUri() != null &&
                    !qualAttrRef.getDimensionUri().isEmpty()) {
                // case of intermediate join node
                Element elemCurr = getCurrencyElementForQualifiedAttributeReference(qualAttrRef, viewNode);
                if (elemCurr != null) {
                    udfParameter.setElement(elemCurr);
                }
            } else {
                Element elemCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
                udfParameter.setElement(elemCurr);
            }

        } else if (parameterization.getLocalVariable() != null) {
            //subtools parameter as input
            udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
            
            // Returned still unbound. The parameter is attached later by
            // processPendingParameterizationConversion once the matching parameter exists.
            addToPendingParameterizationConversion(parameterization,
                    udfParameter);
        }
        

        return udfParameter;
    }

    private void addToPendingParameterizationConversion(
            Parameterization parameterization, UDFParameter udfParameter) {
        if (pendingParameterizationConversion == null) {
            pendingParameterizationConversion = new HashMap<Parameterization, UDFParameter>(
                    2);
        }
        // Only the first UDF parameter registered for a parameterization is kept.
        if (!pendingParameterizationConversion.containsKey(parameterization)) {
            pendingParameterizationConversion.put(parameterization, udfParameter);
        }
    }

    /**
     * Matches pending entries by local variable name. A null localVariable matches nothing.
     */
    public void processPendingParameterizationConversion(
            LocalVariable localVariable, Parameter absParam) {
        if (pendingParameterizationConversion == null) {
            return;
        }
        // check for all udf parameters that are linked by subtools parameter
        for (Parameterization parameterization : pendingParameterizationConversion
                .keySet()) {
            if (localVariable != null && localVariable.getName().equals(parameterization.getLocalVariable().getName())) {
                UDFParameter udfParameter = pendingParameterizationConversion
                        .get(parameterization);
                udfParameter.setParameter(absParam);
            }
        }
    }
    
    /**
     * Only the first value parameterization registered for a parameterization is kept.
     */
    private void addToPendingIValueParameterizationConversion (
            Parameterization parameterization, IValueParameterization valueParameterization) {
        if (pendingIValueParameterizationConversion == null) {
            pendingIValueParameterizationConversion = new HashMap<Parameterization, IValueParameterization>(
                    2);
        }
        if (!pendingIValueParameterizationConversion.containsKey(parameterization)) {
            pendingIValueParameterizationConversion.put(parameterization, valueParameterization);
        }
    }
    
    /**
     * Matches by local variable name. Only the two spatial parameterization kinds receive the
     * parameter; other kinds are left untouched.
     */
    public void processPendingIValueParameterizationConversion(
            LocalVariable localVariable, Parameter absParam) {
        if (pendingIValueParameterizationConversion == null) {
            return;
        }
        // check for all value parameters that are linked by parameter
        for (Parameterization parameterization : pendingIValueParameterizationConversion
                .keySet()) {
            if (parameterization.getLocalVariable().getName().equals(localVariable.getName())) {
                IValueParameterization valueParameterization = pendingIValueParameterizationConversion
                        .get(parameterization);
                if (valueParameterization instanceof SpatialDistanceParameterization) {
                    ((SpatialDistanceParameterization)valueParameterization).setParameter(absParam); 
                } else if (valueParameterization instanceof SpatialIntersectionMatrixParameterization) {
                    ((SpatialIntersectionMatrixParameterization)valueParameterization).setParameter(absParam);
                }
            }
        }
    }

    /**
     * Returns null when viewNode is null or no input of the node matches the dimension URI.
     */
    private Element getCurrencyElementForQualifiedAttributeReference(QualifiedAttributeReference qualAttrRef, ViewNode viewNode) {
        Element elemCurr = null;
        Input inputForSharedEntity = null;
        ViewNode defaultNode = viewNode;
        if (qualAttrRef.getDimensionUri() != null) {
            inputForSharedEntity = defaultNode == null ? null : getInputForEntityURI(
                    qualAttrRef.getDimensionUri(), defaultNode);
            if (inputForSharedEntity != null) {
                Entity sharedEntity = inputForSharedEntity.getEntity();
                // make sure the element exists in the shared entity
                makeSureElementIsPresent(qualAttrRef.getAttributeName(),
                        sharedEntity);
                elemCurr = sharedEntity.getElementByName(qualAttrRef
                        .getAttributeName());

            }
        } else {
            elemCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
        }
        return elemCurr;
    }
    
    /**
     * Copies type facets from the mapped source element onto the new element.
     */
    public Element createElementForBaseMeasure(BaseMeasure baseMeasure, ViewNode viewNode, boolean withAnalytic,
            ColumnView view) throws TransformationException {

        Element elem = createElementForMeasure(baseMeasure, viewNode, withAnalytic,
                view);

        if (baseMeasure.getMeasureMapping() != null) {
            ColumnMapping measureMapping = baseMeasure.getMeasureMapping();

            Input input = getInputByColumnMapping(measureMapping, viewNode);

            ElementMapping mapping = createMappingForColumnMapping(elem, measureMapping,
                    input);

            // The inline type is created on demand so the source facets have somewhere to go.
            if (elem.getInlineType() == null) {
                elem.setInlineType(TypeFactory.eINSTANCE.createSimpleType());
            }
            SimpleType inlineType = elem.getInlineType();

            Element sourceElem = null;
            if (input.getViewNode() != null) {
                sourceElem = input.getViewNode().getElementByName(mapping.getSourceName());
            } else if (input.getEntity() != null) {
                sourceElem = input.getEntity().getElementByName(mapping.getSourceName());
            } else {
                // Thrown when the mapped input has neither a view node nor an entity.
                throw new TransformationException(Messages.INVALID_INPUT_YMSG);
            }

            // Only facets explicitly set on the source are copied. Unset facets keep whatever
            // createElementForMeasure put there.
            if (sourceElem != null && sourceElem.getInlineType() != null) {
                if (sourceElem.getInlineType().isSetLength()) {
                    inlineType.setLength(sourceElem.getInlineType().getLength());
                }
                if (sourceElem.getInlineType().isSetPrecision()) {
                    inlineType.setPrecision(sourceElem.getInlineType().getPrecision());
                }
                if (sourceElem.getInlineType().isSetPrimitiveType()) {
                    inlineType.setPrimitiveType(sourceElem.getInlineType().getPrimitiveType());
                }
                if (sourceElem.getInlineType().isSetScale()) {
                    inlineType.setScale(sourceElem.getInlineType().getScale());
                }
            }
        }
        return elem;
    }

    /**
     * Always attaches the formula and language as the calculation definition. Name and primitive
     * type come from the measure's datatype; length and scale are copied only when set.
     */
    public Element createElementForCalculatedMeasure(CalculatedMeasure calcMeasure, ViewNode viewNode,
            ColumnView view) throws TransformationException {

        Element elem = createElementForMeasure(calcMeasure, viewNode, true, view);

        Expression calcDefinition = TypeFactory.eINSTANCE.createExpression();
        calcDefinition.setFormula(calcMeasure.getFormula());
        calcDefinition.setLanguage(calcMeasure.getExpressionLanguage());
        elem.setCalculationDefinition(calcDefinition);
        if (elem.getInlineType() == null) {
            elem.setInlineType(TypeFactory.eINSTANCE.createSimpleType());
        }
        SimpleType inlineType = elem.getInlineType();

        inlineType.setName(calcMeasure.getDatatype().getName());
        if (calcMeasure.isSetLength()) {
            inlineType.setLength(calcMeasure.getLength());
        }
        if (calcMeasure.isSetScale()) {
            inlineType.setScale(calcMeasure.getScale());
        }
        inlineType.setPrimitiveType(PrimitiveType
                .get(calcMeasure.getDatatype().getLiteral()));
        
        return elem;

    }

    /**
     * The input name is derived from the URI. Returns the first input with that name, or null if
     * none matches.
     */
    protected Input getInputForEntityURI(String uri, ViewNode viewNode) {
        String inputName = InputImpl.hlpRepositoryUriToInputName(uri);
        Iterator iterator = viewNode.getInputs().iterator();
        while (iterator.hasNext()) {
            Input input = (Input) iterator.next();
            if (inputName.equals(input.getName())) {
                return input;
            }
        }
        return null;
    }
    
    /**
     * Expects at least four URI segments, laid out as in getRepositoryEntityByURI.
     */
    private String getDeploymentSchemaName(String[] uriSegmenets, ColumnView view) {

        String packageName = uriSegmenets[1];
        String objectName = uriSegmenets[3];

        Connection connection = null;
        Resource resource = view.eResource();
        // If the resource is not adaptable, the connection stays null and the schema service is
        // asked with a null connection.
        if (resource instanceof IAdaptable) {
            IAdaptable adaptable = (IAdaptable) resource;
            connection = (Connection) adaptable.getAdapter(Connection.class);
        }
        IDeploymentSchemaService deploymentSchemaService = null;
        String deploymentSchemaName = null;

        try {
            deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(connection);
            FullQualifiedName fqNameObj = FullQualifiedName.createForRepositoryObject(
                    packageName, objectName, null);
            deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(connection,
                    fqNameObj.getFullQualifiedName());
        } catch (ConnectionException e) {
            final String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
            M2MLogManager.getLogger().log(Level.WARNING, errorMsg, e.getCause());
            M2MLogManager.getLogger().warning(errorMsg);
            deploymentSchemaName = "_SYS_BIC";
        } catch (InvalidInputException e) {
            final String errorMsg = "Invalid objectFQName is passed to deploymentSchemaService";
            M2MLogManager.getLogger().log(Level.WARNING, errorMsg, e.getCause());
            M2MLogManager.getLogger().warning(errorMsg);
            deploymentSchemaName = "_SYS_BIC";
        }

        return deploymentSchemaName;
    }

    /**
     * Returns the repository object when a provider is set and finds it. Otherwise a proxy is
     * built from the URI's qualifier and name.
     */
    public ScriptEntity getTableFunctionByURI(String uriString) throws TransformationException {

        FullQualifiedName fullQualifiedName = null;
        ScriptEntityProxy scriptEntityProxy = null;
        try {
            fullQualifiedName = FullQualifiedName.create(uriString);
        } catch (InvalidInputException e) {
            final String errorMessage = new StringBuilder(
                    "Failed to create com.sap.ndb.studio.sdk.base.FullQualifiedName for uri String").append(
                    uriString).toString();
            M2MLogManager.getLogger().log(Level.WARNING, errorMessage, e.getCause());
        }

        if (dataTypeProvider != null) {
            // The repository key is built with the table function suffix, so only objects stored
            // under that suffix are found.
            ResourceType tableFunctionResourceType = ResourceType.getBySuffix("hdbtablefunction");
            IRepositoryObject repoObj = null;

            // Get the object from the core.First forming the fully qualified name with hdbtablefunction File extension.
            String fqNameWithSuffix = null;
            try {
                fqNameWithSuffix = FullQualifiedName.create(fullQualifiedName.getNameQualifier(),
                        fullQualifiedName.getName(), tableFunctionResourceType.getSuffix(), false).getFullQualifiedName(true);
            } catch (InvalidInputException e) {
                throw new TransformationException(e);
            }
            // A found object that is not a ScriptEntity is an error rather than a fallback to a
            // proxy.
            RepositoryObject repositoryObject = dataTypeProvider.getRepositoryObject(fqNameWithSuffix);

            if (repositoryObject == null) {
                // create scriptEntityproxy for the table function.
                scriptEntityProxy = ScriptEntityProxy.createScriptEntityProxy(
                        fullQualifiedName.getNameQualifier(), fullQualifiedName.getName());
                // in case of catalog, it is tableFunction.
                if (fullQualifiedName.isCatalogRTType()) {
                    // For catalog names the name qualifier also becomes the authoring schema.
                    scriptEntityProxy.setAuthoringSchemaName(fullQualifiedName.getNameQualifier());
                    scriptEntityProxy.setObjectType(ObjectType.CATALOG_TABLE_FUNCTION);
                } else {
                    scriptEntityProxy.setObjectType(ObjectType.TABLE_FUNCTION);
                }
                return scriptEntityProxy;
            }
            if (repositoryObject instanceof ScriptEntity) {
                return (ScriptEntity) repositoryObject;
            } else {
                throw new TransformationException(Messages.REQUIRED_OBJECT_NOT_SCRIPT_ENTITY_YMSG);
            }
        } else {
            // create scriptEntityproxy for the table function.
            scriptEntityProxy = ScriptEntityProxy.createScriptEntityProxy(
                    fullQualifiedName.getNameQualifier(), fullQualifiedName.getName());
            // in case of catalog, it is tableFunction.
            if (fullQualifiedName.isCatalogRTType()) {
                scriptEntityProxy.setAuthoringSchemaName(fullQualifiedName.getNameQualifier());
                scriptEntityProxy.setObjectType(ObjectType.CATALOG_TABLE_FUNCTION);
            }
            return scriptEntityProxy;
        }
    }

    public Entity getRepositoryEntityByURI(String uriString) throws TransformationException {

        // turns a repository URI like /db/attributeviews/S0012/some_name
        // into an entity

        try {

            // Segment 1 is the package, 2 the type folder and 3 the object name. For example,
            // "/pkg/calculationviews/V1" splits into ["", "pkg", "calculationviews", "V1"].
            String[] uriSegmenets = uriString.split("/");

            // get the resource type by URI segment
            ResourceType resourceType = null;
            // The resource type is the first registered type whose last path fragment equals
            // segment 2.
            for (ResourceType resType : ResourceType.Registry.getInstance().getAllTypes()) {
                if (resType.getLastPathFragment().equals(uriSegmenets[2])) {
                    resourceType = resType;
                    break;
                }
            }

            // An unknown type folder fails the whole lookup.
            if (resourceType == null) {
                throw new TransformationException(NLS.bind(
                        Messages.RESOURCE_TYPE_NOT_FOUND_IN_REGISTRY_YMSG, uriSegmenets[2]));
            }

            String fqName = null;

            if (dataTypeProvider != null) {
                if (databaseName != null) {
                    fqName = FullQualifiedName.createForRepositoryObject(databaseName,
                            uriSegmenets[1], uriSegmenets[3], resourceType.getFileSuffix()).getFullQualifiedName(true);
                } else {
                    fqName = FullQualifiedName.createForRepositoryObject(uriSegmenets[1],
                            uriSegmenets[3], resourceType.getFileSuffix()).getFullQualifiedName(true);
                }

                RepositoryObject repositoryObject = dataTypeProvider.getRepositoryObject(fqName);

                // If nothing is in the repository, a proxy is typed from the folder segment.
                if (repositoryObject == null) {
                    EntityProxy entityProxy = createEntityProxy(uriSegmenets[2], uriSegmenets[1],
                            uriSegmenets[3]);
                    return entityProxy;
                } else {
                    // A found object that is not an Entity is an error.
                    if (!(repositoryObject instanceof Entity)) {
                        throw new TransformationException(Messages.REQUIRED_OBJECT_NOT_ENTITY_YMSG);
                    }
                    
                    // A column view found in the repository is turned into a consumption view and
                    // enriched with catalog info from its runtime view. Any failure in this block
                    // is only logged, and the repository object is still returned.
                    if (repositoryObject instanceof ColumnView) {
                        ColumnView olapView = (ColumnView) repositoryObject;
                        olapView.turnIntoConsumptionView();
                        
                        // The runtime name joins package and object with "/". With the example URI
                        // above this is "pkg/V1", looked up in the deployment schema.
                        String runtimeViewName = new StringBuilder(String.valueOf(uriSegmenets[1])).append("/").append(
                                    uriSegmenets[3]).toString();
                        try {
                            String deploymentSchemaName = getDeploymentSchemaName(uriSegmenets, olapView);
                            Entity runtimeEntity = null;

                            if (databaseName != null) {
                                runtimeEntity = (Entity) dataTypeProvider.getCatalogEntity(
                                        FullQualifiedName.createForDatabaseCatalogObject(databaseName,
                                                deploymentSchemaName, runtimeViewName).getFullQualifiedName(),
                                        ObjectType.CATALOG_TABLE.getLiteral());

                            } else {
                                runtimeEntity = (Entity) dataTypeProvider.getCatalogEntity(
                                        FullQualifiedName.createForCatalogObject(deploymentSchemaName,
                                                runtimeViewName).getFullQualifiedName(),
                                        ObjectType.CATALOG_TABLE.getLiteral());
                            }

                            // The instanceof check also skips a null result from the catalog
                            // lookup.
                            if (runtimeEntity instanceof Entity) {
                                olapView.addCatalogInfos(runtimeEntity, false/* imcoming values */);
                            }
                        } catch(Exception e) {
                            final String errorMsg = new StringBuilder("Failed to fetch OLAP view ").append(runtimeViewName).append(
                                " from Resource Controller").toString();
                            M2MLogManager.getLogger().log(Level.WARNING, errorMsg, e.getCause());
                            M2MLogManager.getLogger().warning(new StringBuilder("Failed to convert ").append(uriString).append(" to consumption view").toString());
                        }
                    }

                    return (Entity) repositoryObject;
                }
            } else {
                EntityProxy entityProxy = createEntityProxy(uriSegmenets[2], uriSegmenets[1],
                        uriSegmenets[3]);
                return entityProxy;
            }
        } catch (InvalidInputException e) {
            // Invalid names from the repository branches are rethrown with the URI in the message.
            throw new TransformationException(NLS.bind(Messages.REQ_OBJECT_GET_ERROR_YMSG, uriString), e);
        }

    }

    /**
     * objectType is the URI's type folder name.
     */
    public EntityProxy createEntityProxy(String objectType, String nameQualifier, String objectName) {
        // no Incoming Model RepositoryObject available, so create an
        // EntityProxy...
        
        EntityProxy proxy = null;
        
        // External database tables get a catalog proxy and skip the typing below.
        if (objectType.equals(AbstractTransformation.EXTERNAL_DATABASE_TABLE_SUFFIX)) {
            return EntityProxy.createEntityProxyfromCatalogObject(nameQualifier, objectName);
        }

        if (objectType.equals("decisiontables")) {
            proxy = EntityWithCatalogCalculationViewProxy.createEntityWithCatalogCalculationViewProxy(
                    nameQualifier, objectName);
            ((EntityWithCatalogCalculationViewProxy) proxy).setFileExtension("hdbruldec");
            proxy.setObjectType(ObjectType.DECISION_TABLE);
        } else  if (objectType.equals(ObjectType.CDS_ARTIFACT.getLiteral())) {
            proxy = EntityProxy.createEntityProxyfromRepositoryObject(nameQualifier, objectName);
            proxy.setObjectType(ObjectType.CDS_ARTIFACT);
        } else {
            // Any other folder yields a column view proxy. Folders other than the three listed
            // leave its engine type null.
            proxy = ColumnViewProxy.createColumnViewProxyRepositoryObject(nameQualifier, objectName);
            ColumnEngine objType = null;
            if ("attributeviews".equals(objectType)) {
                objType = ColumnEngine.JOIN;
            } else if ("analyticviews".equals(objectType)) {
                objType = ColumnEngine.OLAP;
            } else if ("calculationviews".equals(objectType)) {
                objType = ColumnEngine.CALC;
            }

            ((ColumnViewProxy) proxy).setType(objType);
        }

        return proxy;
    }

}
