/*
 * Turns script text into a ScriptEntity model. A parser service found in the OSGi registry yields
 * the script's schema ID and parameters. Parameters typed by global table types are resolved
 * against the database catalog through the held JDBC connection, and the parameters are then
 * sorted by direction into input parameters, tabular inputs and outputs, or output elements.
 * getEntity does this in two passes: the first gathers all table-type names so getCatalogObjects
 * can read them in one batch, and the second builds the model from the fetched entities. The
 * parser service is looked up lazily and kept once found.
 */
package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.service.common.interfaces.parser.ArtifactDetails;
import com.sap.ndb.studio.service.common.interfaces.parser.DataType;
import com.sap.ndb.studio.service.common.interfaces.parser.IGetArtifactDetails;
import com.sap.ndb.studio.service.common.interfaces.parser.Parameter;
import com.sap.ndb.studio.service.common.interfaces.parser.SQLParserServiceException;
import com.sap.ndb.studio.service.common.interfaces.parser.StructuredParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.resource.catalog.CatalogServiceFactory;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class ScriptEntityProvider
{	
	/**
	 * Parser service cache; it stays null until getArtifactProvider finds a registered service, so
	 * the registry lookup repeats on each call until then.
	 */
	private IGetArtifactDetails artifactProvider;
	/**
	 * Handed to a new catalog service in each getCatalogObjects call; this class never opens or
	 * closes it.
	 */
	private Connection connection;
	
	/**
	 * Constants used as a part of the script parsing. 
	 */	
	private static final char PERIOD_OPERATOR = '.';
	/**
	 * Used to strip double quotes from identifiers, and in getEntity to wrap an unquoted type
	 * schema when the lookup key is rebuilt.
	 */
	private static final String QUOTE = "\"";
	private static final String EMPTY_STRING = "";
	
	/**
	 * Constants that indicate the paramter types in an input SQL query
	 */
	private static final int PARAMETER_IN = 0;
	private static final int PARAMETER_OUT = 1;
	private static final int PARAMETER_INOUT = 2;
	/**
	 * Compared against each parameter's getDirection() in getEntity. INOUT (2) passes both the
	 * input and the output checks, while a direction of 3 or above 4 matches no branch and adds
	 * nothing.
	 */
	private static final int PARAMETER_RETURN = 4;
	
	public ScriptEntityProvider(Connection dbConnection)
	{
		connection = dbConnection;
	}
	
	/**
	 * Helper method to get the artifact provider
	 * @return the artifact provider service, or null if it is not registered
	 */
	private IGetArtifactDetails getArtifactProvider()
	{
		// Looks up only while nothing is cached; with no registered service, null is returned and
		// nothing is cached, so the next call tries again.
		if(artifactProvider == null)
		{
			BundleContext bundleContext = ViewResourceActivator.getContext();
			ServiceReference<IGetArtifactDetails> serviceReference = bundleContext.getServiceReference(IGetArtifactDetails.class);
			if(serviceReference != null)
				artifactProvider = bundleContext.getService(serviceReference);
		}
		
		return artifactProvider;		
	}
	
	/**
	 * Get a entity corresponding to the scripts
	 * 
	 * @param script -- the actual SQL Script
	 * @param dialect -- the dialect of the script
	 * 
	 * @return the entity built from the script's parameters
	 * @throws SQLParserServiceException 
	 */
	public ScriptEntity getEntity(String script, String dialect) throws SQLParserServiceException
	{
		if(ViewResourceActivator.isDebug()) 
			ViewResourceActivator.getTracer().traceEntry( "/debug", new Object[] { script, dialect } );
		
		// One parse supplies both the schema ID used for the default schema and the parameter list
		// walked by both passes below.
		ArtifactDetails artifactDetails = getArtifactProvider().getArtifactDetails(script, dialect, null);		
		ScriptEntity scriptEntity = ViewFactory.eINSTANCE.createScriptEntity();
        
        SchemaMappingBasedObject entitySchemaObject = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
        entitySchemaObject.setSchemaName(artifactDetails.getSchemaID());
        entitySchemaObject.setPhysicalSchemaName(artifactDetails.getSchemaID());
        scriptEntity.setDefaultSchema(entitySchemaObject); 
	
		// First pass: collect the catalog names of all global table-type parameters so they are
		// read in a single catalog call.
		List<FullQualifiedName> requiredTableTypesFQNames = new ArrayList<FullQualifiedName>(2);
		//Get the parameters for this script
		for (Parameter scritpParameter : artifactDetails.getParameter())
		{
			if(scritpParameter.getMeatdataType() == Parameter.MeatdataType.TYPE_GLOBAL_TABLE)
			{
				// The schema defaults to the script's schema and is replaced by the type's own
				// schema when it has one, with quotes stripped in both cases; type schema "S1" and
				// type ID "TT" give S1 and TT.
				String schemaID = artifactDetails.getSchemaID().replaceAll(QUOTE, EMPTY_STRING);
				if( (scritpParameter.getType() != null) && ((scritpParameter.getType().getType_schema() != null)) )
				{
					schemaID = scritpParameter.getType().getType_schema().replaceAll(QUOTE, EMPTY_STRING);
				}
				String parameterName = scritpParameter.getType().getTypeId().replaceAll(QUOTE, EMPTY_STRING);
				try
				{
					// A name rejected as invalid input is dropped, so its type never reaches the
					// catalog map and the second pass skips that parameter.
					requiredTableTypesFQNames.add(FullQualifiedName.createForCatalogObject(schemaID, parameterName));
				}
				catch (InvalidInputException ie)
				{
					//There is not much we can do because of this exception
					//Let the application continue further
				}
				
			}
		}
		
		// Entities come back keyed by their full qualified name string, so the keys rebuilt in the
		// second pass must match that text exactly.
		Map<String, Entity> catalogEntities = getCatalogObjects(requiredTableTypesFQNames);
		
		/*
		 * For all the parameters that have the direction as 0 or 2 means that they have to be 
		 * part of the Input parameters of the script entity.
		 * Else, they have to be part of the Element list of the script entity.  
		 */
		for (Parameter scritpParameter : artifactDetails.getParameter()) {
			String tableType = null;
			TabularParameter tabularParameter = null;
			StructureType structType = null;
			if (scritpParameter.getMeatdataType() == Parameter.MeatdataType.TYPE_GLOBAL_TABLE) {
				if (scritpParameter.getType().getType_schema() == null) {
					// Rebuilds the lookup key as schema.type with quotes removed from the type ID.
					// With no type schema, the script's schema ID is used as returned; a schema
					// starting with a quote is kept as is; any other schema is wrapped in quotes.
					// Example: schema S1 and type "TT" give "S1".TT.
					tableType = new StringBuilder(String.valueOf(artifactDetails.getSchemaID())).append(PERIOD_OPERATOR).append(scritpParameter.getType().getTypeId().replaceAll(QUOTE, EMPTY_STRING)).toString();
				} else if (scritpParameter.getType().getType_schema().startsWith(QUOTE)) {
					tableType = new StringBuilder(scritpParameter.getType().getType_schema()).append(PERIOD_OPERATOR).append(scritpParameter.getType().getTypeId().replaceAll(QUOTE, EMPTY_STRING)).toString();
				} else {
					tableType = new StringBuilder(QUOTE).append(scritpParameter.getType().getType_schema()).append(QUOTE).append(PERIOD_OPERATOR).append(scritpParameter.getType().getTypeId().replaceAll(QUOTE, EMPTY_STRING)).toString();
				}

				// Each table parameter gets its own structure filled with EcoreUtil.copy deep
				// copies, so catalog elements are not shared with the script model.
				structType = TypeFactory.eINSTANCE.createStructureType();
				tabularParameter = ViewFactory.eINSTANCE.createTabularParameter();
				tabularParameter.setParameterName(scritpParameter.getName());
				tabularParameter.setStructure(structType);
				Entity catalogEntity = catalogEntities.get(tableType);
				// A type missing from the catalog drops the whole parameter; the direction checks
				// below never see it.
				if (catalogEntity == null) {
					continue;
				}

				for (Element element : catalogEntity.getElements()) {
					structType.getElements().add((Element)EcoreUtil.copy(element));
				}
			}

			// IN and INOUT: a scalar becomes a typed input parameter with its length and
			// precision; a table type becomes a tabular input parameter.
			if (scritpParameter.getDirection() == PARAMETER_IN || scritpParameter.getDirection() == PARAMETER_INOUT) {
				if (scritpParameter.getMeatdataType() == Parameter.MeatdataType.TYPE_SCALAR) {
					scriptEntity.getParameters().add(createParameter(scritpParameter.getName(), scritpParameter.getType(),
							scritpParameter.getType().getLength(), scritpParameter.getType().getPrecision()));
				} else {
					scriptEntity.getTabularInputParameters().add(tabularParameter);
				}
			}

			// OUT and INOUT: a scalar becomes an output element built from its type ID only, with
			// length and scale 0; a table type becomes a tabular output parameter.
			if (scritpParameter.getDirection() == PARAMETER_OUT || scritpParameter.getDirection() == PARAMETER_INOUT) {
				if (scritpParameter.getMeatdataType() == Parameter.MeatdataType.TYPE_SCALAR) {
					scriptEntity.getElements().add(createElement(scritpParameter.getName(), scritpParameter.getType().getTypeId(), 0, 0));
				} else {
					scriptEntity.getTabularOutputParameters().add(tabularParameter);
				}
			}

			// RETURN: an inner-table result takes its columns straight from the parser's
			// structured parameters, and a scalar result becomes one element. Any other kind is
			// looked up as a table type whose catalog columns are copied into the entity's own
			// elements. Each continue keeps a case from falling into the next.
			if (scritpParameter.getDirection() == PARAMETER_RETURN) {
				/*
				 * In case the RETURN Parameter is a Table Function, then we cannot make a call to the catalog
				 */
				if (scritpParameter.getMeatdataType() == Parameter.MeatdataType.TYPE_INNER_TABLE) {
					for (StructuredParameter parameter : scritpParameter.getStructuredParameters()) {
						scriptEntity.getElements().add(createElement(parameter.getName(), parameter.getType(),
								parameter.getLength(), parameter.getPrecision()));
					}

					continue;
				}

				if (scritpParameter.getMeatdataType() == Parameter.MeatdataType.TYPE_SCALAR) {
					scriptEntity.getElements().add(createElement(scritpParameter.getName(), scritpParameter.getType().getTypeId(), 0, 0));
					continue;
				}

				if (scritpParameter.getType().getType_schema() == null) {
					tableType = new StringBuilder(String.valueOf(artifactDetails.getSchemaID())).append(PERIOD_OPERATOR).append(scritpParameter.getType().getTypeId().replaceAll(QUOTE, EMPTY_STRING)).toString();
				} else if (scritpParameter.getType().getType_schema().startsWith(QUOTE)) {
					tableType = new StringBuilder(scritpParameter.getType().getType_schema()).append(PERIOD_OPERATOR).append(scritpParameter.getType().getTypeId().replaceAll(QUOTE, EMPTY_STRING)).toString();
				} else {
					tableType = new StringBuilder(QUOTE).append(scritpParameter.getType().getType_schema()).append(QUOTE).append(PERIOD_OPERATOR).append(scritpParameter.getType().getTypeId().replaceAll(QUOTE, EMPTY_STRING)).toString();
				}

				Entity catalogEntity = catalogEntities.get(tableType);
				if (catalogEntity == null) {
					continue;
				}

				for (Element element : catalogEntity.getElements()) {
					/*
					 * Add a copy of the corresponding element of the table type to the script entity.
					 */
					scriptEntity.getElements().add((Element)EcoreUtil.copy(element));
				}

			}
		}
				
		if(ViewResourceActivator.isDebug()) 
			ViewResourceActivator.getTracer().traceExit( "/debug", scriptEntity.getName());
		return scriptEntity;
	}
	
	/**
	 * Create an Element using the Name and dataType provided
	 * 
	 * @param name
	 * @param dataType			-- is always a simple type
	 * 
	 * @return the created element
	 */
	private Element createElement(String name, String dataType, int length, int scale)
	{
		// The name loses all double quotes and serves as both element name and label, while a null
		// name stays null. The simple type is named by dataType, and "INT" in any case is mapped
		// to INTEGER first.
		Element element = TypeFactory.eINSTANCE.createElement();
		String nameWOQuotes = null;
		if(name != null)
		{
		    nameWOQuotes = name.replaceAll(QUOTE, EMPTY_STRING);
		}
		else
		{
		    nameWOQuotes = name;
		}
		element.setName(nameWOQuotes);
		
		EndUserTexts createEndUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		createEndUserTexts.setLabel(nameWOQuotes);
		element.setEndUserTexts(createEndUserTexts);
		
		SimpleType type = TypeFactory.eINSTANCE.createSimpleType();
		String dataTyp = null;
		if ("INT".equalsIgnoreCase(dataType))
			dataTyp = "INTEGER";
		else dataTyp = dataType;

		type.setPrimitiveType(PrimitiveType.get(dataTyp));
		// Length is always set as a short, 0 included; scale is set only when positive, so 0
		// leaves it unset.
		type.setLength((short) length);
		if (scale > 0)
			type.setScale((short) scale);
		
		element.setInlineType(type);
		
		return element;
	}
	
	/**
	 * Mirrors createElement for input parameters, with the same quote stripping and label. Here,
	 * though, the primitive type comes from the DataType's type ID with no INT mapping, and a
	 * positive fourth argument sets precision rather than scale.
	 */
	private com.sap.ndb.studio.view.model.param.Parameter createParameter(String name, DataType dataType, int length, int precision) 
	{
		com.sap.ndb.studio.view.model.param.Parameter inputParm = ParamFactory.eINSTANCE.createParameter();
		String nameWOQuotes = null;
		if(name != null)
		{
		    nameWOQuotes = name.replaceAll(QUOTE, EMPTY_STRING);
		}
		else
		{
		    nameWOQuotes = name;
		}
		inputParm.setName(nameWOQuotes);
		
		EndUserTexts createEndUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		createEndUserTexts.setLabel(nameWOQuotes);
		inputParm.setEndUserTexts(createEndUserTexts);
		
		SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
		simpleType.setPrimitiveType(PrimitiveType.get(dataType.getTypeId()));
		simpleType.setLength((short)length);
		if (precision > 0)
			simpleType.setPrecision((short) precision);
		inputParm.setInlineType(simpleType);

		return inputParm;
	}
	
	/**
	 * Reads the given objects from the catalog.
	 * 
	 * @param requiredObjectsFQNames a list of fully qualified names of the database artifacts to be fetched.
	 * @return the fetched entities keyed by their full qualified name
	 */
	protected Map<String, Entity> getCatalogObjects(List<FullQualifiedName> requiredObjectsFQNames) 
	{
		if(ViewResourceActivator.isDebug()) 
			ViewResourceActivator.getTracer().traceEntry( "/debug", requiredObjectsFQNames);
		
		// Keyed by getFullQualifiedName; if two entities share a name, the one read later replaces
		// the earlier.
		Map<String, Entity> catalogEntities =  new HashMap<String, Entity>(5);
	
		// A new catalog service is made from the held connection on every call; the
		// NullProgressMonitor means no progress is reported.
		ICatalogService catalogService = CatalogServiceFactory.INSTANCE.createCatalogService(connection);
		
		Iterator<Entity> entityIterator = catalogService.readObjects(Entity.class, requiredObjectsFQNames, new NullProgressMonitor());
		while(entityIterator.hasNext())
		{
			Entity catalogEntity = entityIterator.next();
			catalogEntities.put(catalogEntity.getFullQualifiedName(),catalogEntity);
		}
		
		if(ViewResourceActivator.isDebug()) 
			ViewResourceActivator.getTracer().traceExit( "/debug", catalogEntities.size());
		
		return catalogEntities;
	}	
}
