package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import static com.sap.ndb.studio.bi.models.importbw.BWModelsActivator.getLogger;
import static com.sap.ndb.studio.bi.models.importbw.BWModelsActivator.getTracer;
import static com.sap.ndb.studio.bi.models.importbw.BWModelsActivator.isDebug;

import com.sap.conn.jco.JCoRuntimeException;
import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.MapperFactory;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.AbstractBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.ObjectVersion;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel.TLOGOType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoCubeModel.InfoCubeDetails;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoCubeModel.InfoCubeInfoObject;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.AggregationTypeKeyFigure;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectCompound;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectDetails;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.InfoObjectType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel.KeyFigureType;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.DataStoreObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoObjectMapping;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Defines the abstract methods, global variables and their implementation for the common information required by the DataStoreObject, InfoCube.
 * 
 */
public abstract class AbstractDataTargetTransformation extends AbstractTransformation {
	
	protected Cube avModel;
	protected InfoCubeModel cubeModel;
	protected DataStoreObjectModel dsoModel;
	protected Dimension atModel;
	
	protected List<IInfoObjectMapping> iobjMappings; //List containing the InfoObject information which is to be populated in the UI
	protected Map<String, IBWModel> infoObjsInInfoPrv; // Map<INFOOBJECTNME, INFOOBJECTMODEL>
	protected List<CalculatedMeasure> calculatedMeasures; //List containing Calculated Measures 
	protected List<RestrictedMeasure> restrictedMeasures; //List containing Restricted Measures
	protected List<CalculatedAttribute> calculatedAttributes;
	protected Map<String,Attribute> attributesInAv; //Attributes already added to the AV, by InfoObject name
	/**
	 * Name prefixes that mark fiscal and calendar time characteristics.
	 */
	protected final String FISCALCHAR = "0FISC";
	protected final String TIMECHAR = "0CAL";
	protected IBWModel bwModel;	
	protected final String INFOOBJECT = "INFOOBJECT";
	
	protected static final String DETAIL = "DETAIL";
	protected static final String REF_COMP = "REFERENCE_IOBJ_COMPOUNDS";
	protected static final String COMPOUNDS = "COMPOUNDS";
	protected static final String HEADER = "HEADER";
	protected static final String ATTRIBUTES = "ATTRIBUTES";
	protected static final String REF_ATTR_COMP = "REFERENCE_COMPOUNDS";
	
	/*
	 * Constructor for the class: This method instantiates the IBWModel, List of Calculated measures, List of restricted measures ,
	 * List of calculated attributes and HashMap which will hold information regarding whether an attribute is added to the AV or not
	 */
	protected AbstractDataTargetTransformation(IBWModel bwObject, ISDKInput sdkInput, SAPSystem bwSystem) {
		// iobjMappings and infoObjsInInfoPrv stay null here. iobjMappings is created on first use;
		// the map must be set elsewhere for authorizations to receive InfoObjects.
		super(bwObject, sdkInput, bwSystem);		
		calculatedMeasures = new ArrayList<CalculatedMeasure>();
		restrictedMeasures = new ArrayList<RestrictedMeasure>();
		calculatedAttributes = new ArrayList<CalculatedAttribute>();
		attributesInAv = new HashMap<String,Attribute>();
		bwModel = bwObject;
	}
	
	
	/**
	 * This function returns the SDKResourceType of the resource by default
	 */
	@Override
	protected SDKResourceType getResourceType() {
		return SDKResourceType.AnalyticView;
	}

	/**
	 * Clears the information present in the EMF model of the AnalyticView
	 */
	protected void clearEMFModel() {
		avModel.setPrivateMeasureGroup(null);
		avModel.setLocalVariables(null);
		avModel.setDefaultModelElements();
	}
	
	/**
	 * returns the field name of the SID table for the given InfoObject type
	 * @param iobjType Type of the information object
	 * @return empty for key figures, "SID" otherwise
	 */
	protected String getSIDFieldNameInSIDTable(InfoObjectType iobjType) {
		// Key figures have no SID column, so they get an empty field name rather than "SID".
		if(iobjType == InfoObjectType.KeyFigure) return "";
		return "SID";
	}
	
	/**
	 * returns alias name for the given table and field
	 * @param tableName
	 * @param modelName
	 * @return
	 */
	protected String getAlliasName(String tableName, String modelName) {
		// String.valueOf turns a null table name into "null". For example "T1" and "M" give
		// "T1_M".
		return new StringBuilder(String.valueOf(tableName)).append("_").append(modelName).toString();
	}
	
	/**
	 * returns true when the given iobject model is a fiscal characteristic
	 * @param iobjModel
	 * @return true/false
	 */
	protected boolean isFiscCharacteristic(IInfoObjectModel iobjModel) {
		String baseCharName = (String) iobjModel.getBaseCharacteristicHeader().
				getString(InfoObjectDetails.CHABASNM.toString());
		String baseCharType = (String) iobjModel.getBaseCharacteristicHeader().
				getString(InfoObjectDetails.TYPE.toString());
		// && binds tighter than ||, so this reads as (own type Time and name starting with 0FISC)
		// or (base characteristic type Time and base name starting with 0FISC). A characteristic
		// that references a fiscal time characteristic therefore counts as fiscal even when its
		// own name does not start with 0FISC.
		if(iobjModel.getInfoObjectType() == InfoObjectType.Time && iobjModel.getName().startsWith(FISCALCHAR) 
				|| InfoObjectType.Time.getValue().equals(baseCharType)
				&& (baseCharName != null && baseCharName.startsWith(FISCALCHAR))) return true;
		return false;
	}
	
	/** 
	 * Adds an attribute with respect to given mappings and descriptions
	 * @param iobjName
	 * @param iobjDesc
	 * @param schemaName
	 * @param tableName
	 * @param tableAlias
	 * @param columnName
	 * @param isNavigational
	 * @return
	 */
	protected Attribute addAndGetAttribute(String iobjName, String iobjDesc, String schemaName, String tableName,
			String tableAlias, String columnName, boolean isNavigational) {
			
		if(isDebug()) getTracer().traceEntry("/debug", 
				new Object [] {iobjName, iobjDesc, schemaName, tableName,tableAlias, columnName, isNavigational});
		// attributesInAv deduplicates by InfoObject name. A second call with the same name returns
		// the first attribute unchanged and ignores the new table, column, alias and description.
		if (attributesInAv.containsKey(iobjName)) {
			return attributesInAv.get(iobjName);
		}
		Attribute attribute = DatafoundationFactory.eINSTANCE.createAttribute();
		// Set Key mapping
		ColumnMapping colmMappingCHAVL = getColumnMapping(schemaName, tableName, columnName);
		// The alias is applied only when non-null and non-empty, so the column mapping keeps the
		// plain table name otherwise.
		if(tableAlias!=null && !tableAlias.isEmpty()){
			colmMappingCHAVL.setAlias(tableAlias);
		}
		attribute.setName(iobjName);
		attribute.setKeyMapping(colmMappingCHAVL);
		// Set Description
		Descriptions descriptionCHAVL = BaseFactory.eINSTANCE
				.createDescriptions();
		descriptionCHAVL.setDefaultDescription(iobjDesc);
		attribute.setDescriptions(descriptionCHAVL);
		//Set Display attribute
		attribute.setDisplayAttribute(!isNavigational);
		//add it to the model	
		if(getBWObject().getTLOGOType().equals(TLOGOType.InfoObject)) {
			// For InfoObject transformations the attribute goes into atModel, otherwise into the
			// AV private measure group. Whichever model is chosen must already be set, or this
			// throws NullPointerException.
			atModel.getAttributes().getAttribute().add(attribute);
		} 
		else {
			avModel.getPrivateMeasureGroup().getAttributes().getAttribute().add(attribute);
		}
		// The attribute is registered only after it has been added to the model, so later lookups
		// always find an attribute that is already placed.
		attributesInAv.put(iobjName, attribute);

		if(isDebug()) getTracer().traceExit("/debug", attribute.getName());
		// return the attribute
		return attribute;
	}
		
	
	/** 
	 * Returns Measures and Attributes, creating the default mappings on first use
	 * @return List of IInfoObjectMapping
	 */
	public List<IInfoObjectMapping> getInfoObjectMappings() {
		// Lazy creation: the first call builds the defaults from cubeModel, so cubeModel must be
		// set before the first call.
		if (iobjMappings == null) defaultInfoObjectMapping();
		return iobjMappings;
	}
	
	/**
	 * Creates Default Measures and Attributes from the InfoObjects of the cube model
	 */
	public void defaultInfoObjectMapping() {
		if(isDebug()) getTracer().traceEntry("/debug");
		// An existing list is kept and appended to, so calling this again adds every InfoObject of
		// the cube a second time.
		if(iobjMappings == null) iobjMappings = new ArrayList<IInfoObjectMapping>();
		InfoObjectMapping iobjMapping = null;
		for(IStructureReader cubeIOBJ: cubeModel.getInfoObjects()) {
			// InfoObject name added to the list
			iobjMapping = new InfoObjectMapping((String) cubeIOBJ.getString(InfoCubeInfoObject.INFOOBJECT.toString()));
			// Base characteristic name used as the display name
			String displayName = (String) cubeIOBJ.getStructureReader(DETAIL).getStructureReader(HEADER).
				getString(InfoObjectDetails.CHABASNM.toString()); 
			iobjMapping.setDisplayName(displayName);
			// The navigational flag is only ever switched on here, never reset to false.
			if(cubeIOBJ.getBoolean(InfoCubeInfoObject.ATRNAVFL.toString())) {
				iobjMapping.setNavigationalAttribute(true);
			}
			// Every default mapping starts as private (not shared).
			iobjMapping.setShared(false);
			iobjMapping.setInfoObjectType(InfoObjectType.
					getInfoObjectTypeFromValue((String) cubeIOBJ.getString(InfoCubeInfoObject.IOBJTP.toString())));
			//Getting the information about the IOBJ and its type
			InfoObjectModel iobjModel = (InfoObjectModel) getBWObject(TLOGOType.InfoObject, 
					iobjMapping.getName(), ObjectVersion.Active);
			iobjMapping.setDescription(iobjModel.getDescription());
			iobjMappings.add(iobjMapping);
		} //End of the Cube object loop
		if(isDebug()) getTracer().traceExit("/debug", iobjMappings.size());
	}
	
	/**
	 * Key Figures are processed in this function
	 * @param iobjMapping
	 */
	protected void processKeyFigure(IInfoObjectMapping iobjMapping) {
		if(isDebug()) getTracer().traceEntry("/debug", iobjMapping.getName());
		IInfoObjectMapping unitMapping = null;
		//Create the solution model for the Key Figure
		IInfoObjectModel kfModel = (IInfoObjectModel) getBWObject(TLOGOType.InfoObject, 
			iobjMapping.getName(), ObjectVersion.Active);
		//Add Key figure to the AV
		BaseMeasure measure = CubeFactory.eINSTANCE.createBaseMeasure();
		// The measure is placed in the measure group before its mapping and properties are filled
		// in below.
		avModel.getPrivateMeasureGroup().getBaseMeasures().getMeasure().add(measure);
		//Key Figure might have a reference key figure. If that is the case, the column of the reference key figure is mapped
		String refCharName = kfModel.getDetails().getString(InfoObjectDetails.CHABASNM.toString());
		//Set the column information and join information block
		ColumnMapping colmMapping = null;
		// A non-empty CHABASNM means the key figure references another key figure, and the column
		// of the referenced key figure is mapped instead of its own.
		if(refCharName != null && !refCharName.isEmpty()) {
			IInfoObjectModel refKFModel = (IInfoObjectModel) getBWObject(TLOGOType.InfoObject, 
					refCharName, ObjectVersion.Active);
			colmMapping = getColumnMapping(kfModel.getBWSchemaName(), getCentralTableforBWModel(), 
				(String) refKFModel.getDetails().getString(InfoObjectDetails.FIELDNM.toString()));
		}
		else {
		colmMapping = getColumnMapping(kfModel.getBWSchemaName(), getCentralTableforBWModel(), 
				(String) kfModel.getDetails().getString(InfoObjectDetails.FIELDNM.toString()));
		}
		if(colmMapping != null) measure.setMeasureMapping(colmMapping);
		//Set Key Figure technical and display name
		measure.setName(iobjMapping.getName());
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		descriptions.setDefaultDescription(iobjMapping.getDescription());
		measure.setDescriptions(descriptions);
		//Key Figure Type is obtained to identify whether it is amount or quantity
		String strKeyFigType = kfModel.getDetails().getString(InfoObjectDetails.KYFTP.toString());
		KeyFigureType keyFigType = KeyFigureType.getKeyFigureTypeFromValue(strKeyFigType);
		//Get the "Currency/Unit of Measurement" parameter
		String unitCharName = (String) kfModel.getDetails().getString(InfoObjectDetails.UNINM.toString());
		if(keyFigType == KeyFigureType.Quantity || keyFigType == KeyFigureType.Amount) { 
			// A non-empty UNINM names a unit or currency characteristic. An empty one means the
			// unit or currency is fixed and is read from FIXUNIT or FIXCUKY instead.
			if(unitCharName.isEmpty() == false) { //The figure has a unit/currency characteristic
				//Get the corresponding unit characteristic
				for(IInfoObjectMapping mapping:getInfoObjectMappings()) {
					if(mapping.getName().equalsIgnoreCase(unitCharName)) {
						unitMapping = mapping;
						break;
					}
				}
				//Unit or currency characteristic is added as an attribute to the measure group
				QualifiedAttributeReference qAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();
				//if null, then we are having the Key Figure referenced to a Constant
				if(unitMapping != null) qAttrRef.setAttributeName(unitMapping.getName());
				String dimUri = "";
				if(unitMapping != null) {
					// A private unit characteristic is added to the AV if it is not there yet. For
					// a shared one the dimension URI is set to an empty string.
					if(unitMapping.isShared() == false) {
						//If the unit mapping is a private attribute Add the unit characteristic to the measure group
						dimUri = getPrivateAttributeUri(unitMapping);
					}
					else { //The dimension uri must be empty
						qAttrRef.setDimensionUri(dimUri);
					}
				}
				
				if(isDebug()) getTracer().trace("/debug", "Set measure properties");
				if(keyFigType == KeyFigureType.Quantity) { 
					//Set the measure properties
					measure.setMeasureType(MeasureType.QUANTITY);
				}
				else { 
					//Set currency conversion parameters for Amount Key Figures
					measure.setMeasureType(MeasureType.AMOUNT); 
					//Currency/Unit conversion creation
					CurrencyConversion currConv = ConversionFactory.eINSTANCE.createCurrencyConversion();
					//Set the unit conversion also
					Parameterization srcParameter = ConversionFactory.eINSTANCE.createParameterization();
					//Set unit chacteristic as source currency
					QualifiedAttributeReference currAttr = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();
					if(unitMapping != null) currAttr.setAttributeName(unitMapping.getName());
					// The source currency comes only from the unit attribute; value and local
					// variable are cleared. The target parameter is left unfilled.
					srcParameter.setValue(null);
					srcParameter.setAttribute(currAttr);
					srcParameter.setLocalVariable(null);
					//Set targetParameter
					Parameterization trgParameter = ConversionFactory.eINSTANCE.createParameterization();
					currConv.setSourceCurrency(srcParameter);
					currConv.setTargetCurrency(trgParameter);
					//Default values are being set for the following parameters
					currConv.setErpDecimalShift(true);
					measure.setCurrencyConversion(currConv);
				}
				//Set the unit mapping as the unit of measurement block
				measure.setUnitCurrencyAttribute(qAttrRef);
			}
			else { 
				//If the currency/unit of measurement for a Key Figure is constant, then set it as "Fixed Currency or unit"
				if(keyFigType == KeyFigureType.Quantity) {
					measure.setFixedCurrency((String)kfModel.getDetails().getString(InfoObjectDetails.FIXUNIT.toString()));
				}
				else if(keyFigType == KeyFigureType.Amount) {
					measure.setFixedCurrency((String)kfModel.getDetails().getString(InfoObjectDetails.FIXCUKY.toString()));
				}
			}
		}
		else {
			//Key Figures other than amount or quantity are simple measures
			measure.setMeasureType(MeasureType.SIMPLE);
		}
		
		/*Aggregation type is set for sum, max or min */
		String strAggrType = kfModel.getDetails().getString(InfoObjectDetails.AGGRGEN.toString());
		AggregationTypeKeyFigure aggrType = AggregationTypeKeyFigure.getAggregationTypeKeyFigureFromValue(strAggrType);
		
		// Aggregation types other than sum, max and min leave the measure's aggregation type
		// unset.
		if(aggrType == AggregationTypeKeyFigure.Sum) {
			measure.setAggregationType(AggregationType.SUM);
		} 
		else if (aggrType == AggregationTypeKeyFigure.Max) {
			measure.setAggregationType(AggregationType.MAX);
		}
		else if(aggrType == AggregationTypeKeyFigure.Min){//Set the aggregation type
			measure.setAggregationType(AggregationType.MIN);
		} 
		/* Other aggregation types are not taken into account */
		if(isDebug()) getTracer().traceExit("/debug");
	}


	/**
	 * Ensures the unit characteristic exists as an AV attribute, then returns its relative
	 * AttributeView URI. Returns null when the URI cannot be built.
	 */
	protected String getPrivateAttributeUri(IInfoObjectMapping unitMapping) {
		if(isDebug()) getTracer().traceEntry("/debug", 
				new Object[]{unitMapping.getName(), unitMapping.getInfoObjectType()});
		Attribute unitAttribute = null;
		if(attributesInAv.containsKey(unitMapping.getName())){
			unitAttribute = attributesInAv.get(unitMapping.getName());
		}
		if(unitAttribute == null) {
			//If the unit characteristic is not present in the model, then add it to the AV by processing the
			//characteristic
			processCharacteristic(unitMapping.getName(), unitMapping.getInfoObjectType(), unitMapping.getDescription(),
								  unitMapping.isShared(), unitMapping.isAttribute());
		}
		//Create URI for the attribute
		URI relUri = null;
		try {
			relUri = URIToolKit.createRelativeURI(getPackage(), SDKResourceType.AttributeView.getResourceType(), 
					unitMapping.getName());
		} catch (InvalidInputException e) {
			// An invalid URI input is only logged, and the method then returns null instead of
			// throwing.
			getLogger().log(e.getMessage(),e);
			if(isDebug()) getTracer().trace("/debug", e.getMessage(),e);
		} 
		if(isDebug()) getTracer().traceExit("/debug");
		if(relUri == null) return null;
		else return relUri.toString();
	}
	
	//All Datatarget classes must implement the following methods OTHERS are optional
	protected abstract String getCentralTableforBWModel();
	protected abstract void processCharacteristic(String iobjName, InfoObjectType iobjType, 
			String iobjDesc, boolean isShared, boolean isAttribute);
	
	@Override
	public void dispose() {
		// Collections are cleared before the references are dropped, and the parent is disposed
		// last.
		avModel=null;
		cubeModel=null;
		if(iobjMappings!=null)iobjMappings.clear();
		iobjMappings=null;
		if(infoObjsInInfoPrv!=null)infoObjsInInfoPrv.clear();
		infoObjsInInfoPrv=null;
		if(attributesInAv!=null)attributesInAv.clear();
		attributesInAv= null;
		super.dispose();
	}
	
	/**
	 * creates the authorizations for the InfoProvider: first the InfoProvider
	 * specific authorization objects (when selected), then the authorization
	 * objects of the BW roles
	 * 
	 * @return StatusMessage with overall status and the the descriptions of the
	 *         individual object status messages
	 */
	@SuppressWarnings("unchecked")
	public IStatusMessage createAuthsAndRoles() {
		if(isDebug()) getTracer().traceEntry("/debug");
		StatusMessage overAllAuthStatus = new StatusMessage(StatusType.NONE, Messages.AUTH_TRANSFORMATION_YMSG);
		BWAPIImpl = true;
		ITableReader listInfoObjects = null;
		if(cubeModel != null) {
			listInfoObjects = cubeModel.getInfoObjects();
		}
		else if(dsoModel != null) {
			listInfoObjects = dsoModel.getInfoObjects();
		}
		// The InfoObject map is filled only once: when it exists, is still empty and an InfoObject
		// list is available. A null map stays null and is passed on as is.
		if(infoObjsInInfoPrv != null && infoObjsInInfoPrv.size() == 0 && listInfoObjects != null) {
		for (IStructureReader infoObject : listInfoObjects){
			InfoObjectModel iobjModel = null;
			String iobjName = (String) infoObject.getString(INFOOBJECT);
			iobjModel = (InfoObjectModel) getBWObject(TLOGOType.InfoObject, iobjName,ObjectVersion.Active);
			// If the same InfoObject appears more than once, the first model is kept.
			if(infoObjsInInfoPrv.containsKey(iobjName) == false) {
				infoObjsInInfoPrv.put(iobjName, iobjModel);
			}
		}
		}
		String infoProvName = null;
		//Profile for each InfoProvider
		/*
		 * For a Query Snapshot the InfoProvider name is read from the BASICCUBE field of the DETAILS table
		 */
		if(bwModel.getTLOGOType().equals(TLOGOType.QuerySnapshot)) {
			if(cubeModel != null) {
				infoProvName = cubeModel.getDetails().getString(InfoCubeDetails.BASICCUBE.toString());
			}
			else if(dsoModel != null) {
				infoProvName = dsoModel.getDetails().getString(InfoCubeDetails.BASICCUBE.toString());
			}
		}
		else {
			infoProvName = bwModel.getName();
		}
		// Provider-specific authorization objects are created only when selected, before the
		// role-based ones. Their status children are merged into one message.
		if(getImportInfoProviderSpecificAuthorizationObjects()){
				//InfoProvider specific authorization objects are only transformed when selected
				IStatusMessage authObjsStatus = 
					performAuthorizationObjectTransformation(bwModel.getTLOGOType(),
						infoProvName,bwModel.getName(),infoObjsInInfoPrv,true);
				overAllAuthStatus.getChildren().addAll(authObjsStatus.getChildren());
		}
		if(this.getBWRoles().size() > 0) {
			IStatusMessage authObjsStatus = performAuthorizationObjectTransformation(this.getBWRoles(), infoProvName,
					bwModel.getName(), infoObjsInInfoPrv ,TLOGOType.InfoCube,true);
			overAllAuthStatus.getChildren().addAll(authObjsStatus.getChildren());
		}
		// When neither step produced anything, a single information message is returned so the
		// result is never empty.
		if(overAllAuthStatus.getChildren().size() == 0) { //No objects were available
			overAllAuthStatus.getChildren().add(new StatusMessage(IStatusMessage.StatusType.INFORMATION,
					Messages.NO_APPLICABLE_AUTHORIZATION_YMSG));
		}
		if(isDebug()) getTracer().traceExit("/debug", overAllAuthStatus.getStatus());
		return overAllAuthStatus;
	}
	
		
	/**
	 * Collects compound InfoObject names from reference characteristics and from attributes of the
	 * InfoProvider, then loads their InfoObject models into refCompIobj.
	 */
	public void getRefCompIobj(IBWModel bwModel) {
		if(isDebug()) getTracer().traceEntry("/debug");
		List<String> iobjComps = new ArrayList<String>();
		ITableReader tablereader = null;
		if(bwModel instanceof DataStoreObjectModel) {
			tablereader = (ITableReader) ((DataStoreObjectModel) bwModel).getInfoObjects();
		}
		else if (bwModel instanceof InfoCubeModel) {
			tablereader = (ITableReader) ((InfoCubeModel) bwModel).getInfoObjects();
		}
		if(tablereader != null) {
		for(IStructureReader bwIobj:tablereader){
			String refIobjName = bwIobj.getStructureReader(DETAIL).getStructureReader(HEADER).
			getString(InfoObjectDetails.CHABASNM.toString());
			// Only InfoObjects whose base characteristic differs from their own name are checked
			// against the reference compounds. Compounds are paired by POSIT, and the reference
			// compound name is collected only when the names at the same position differ.
			if(!bwIobj.getString(InfoObjectDetails.INFOOBJECT.toString()).equals(refIobjName)){
				ITableReader refIOBJComp;
				// A missing REF_COMP table raises JCoRuntimeException here. The continue then
				// moves to the next InfoObject, so the attribute loop below is also skipped for
				// this one and none of its attribute compounds are collected.
				try {
					refIOBJComp =  bwIobj.getStructureReader(DETAIL).getTableReader(REF_COMP);
				} catch (JCoRuntimeException e) {
					refIOBJComp = null;
					continue;
				}
				for(IStructureReader iobjComp : bwIobj.getStructureReader(DETAIL).getTableReader(COMPOUNDS)){
					if(refIOBJComp !=  null) {	
						for(IStructureReader iobjRefComp: refIOBJComp){
							if(iobjComp.getString(InfoObjectCompound.POSIT.toString()).
									equals(iobjRefComp.getString(InfoObjectCompound.POSIT.toString()))){
								if(!iobjComp.getString(InfoObjectCompound.IOBJCMP.toString()).
										equals(iobjRefComp.getString(InfoObjectCompound.IOBJCMP.toString()))){
									iobjComps.add(iobjRefComp.getString(InfoObjectCompound.IOBJCMP.toString()));
								}
							}
						}
					}
				}
			}
			//Attributes of the characteristic
			ITableReader tablereaderAttr = null;
			tablereaderAttr = bwIobj.getStructureReader(DETAIL).getTableReader(ATTRIBUTES);
			for(IStructureReader iobjAttr:tablereaderAttr){
				ITableReader refAttrComp;
				// Same handling for attributes: without a REF_COMPOUNDS table, the compounds of
				// this attribute are skipped as well.
				try {
					refAttrComp = iobjAttr.getStructureReader(DETAIL).getTableReader(REF_ATTR_COMP);
				} catch (JCoRuntimeException e) {
					refAttrComp = null;
					continue;
				}
				// Reference compounds are appended without a duplicate check, so the list may hold
				// the same name more than once. Only the attribute compounds below are checked
				// against the names already collected.
				if(refAttrComp != null && refAttrComp.getRowCount() > 0 ) {
					for(IStructureReader attrRefComp: refAttrComp){
						iobjComps.add(attrRefComp.getString(InfoObjectCompound.IOBJCMP.toString()));					
					}
				}
				for(IStructureReader attrComp: iobjAttr.getStructureReader(DETAIL).getTableReader(COMPOUNDS)) {
					boolean found = false;
					for(String iobjComp: iobjComps){
						if(attrComp.getString(InfoObjectCompound.IOBJCMP.toString()).equals(iobjComp.toString())){
							found = true;
							break;
						}
					}if(!found) {
						iobjComps.add(attrComp.getString(InfoObjectCompound.IOBJCMP.toString()));
					}
				}
			}
		}
		}
		// The mapper is only queried when at least one compound name was collected. Otherwise
		// refCompIobj keeps whatever value it already had.
		if(iobjComps!=null && iobjComps.size()>0){
			IBWObjectMapper mapper = MapperFactory.getMapper(TLOGOType.InfoObject, bwSystem);
			((AbstractBWObjectMapper) mapper).setLanguage(getLanguage());
			refCompIobj = mapper.getModels(iobjComps);
		}
		if(isDebug()) getTracer().traceExit("/debug");
	}
}
