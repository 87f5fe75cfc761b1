/*
 * Turns a BW object read from an SAP system into a modeler object stored through the SDK, and
 * provides the helpers subclasses use to build joins, table proxies and column mappings. Each
 * instance holds the source BW model, the SDK input and the system, and resolves its modeler
 * object lazily from its name and package. It keeps two lists of child transformations:
 * dependents, saved before its own model, and impacted ones such as the authorization
 * transformations built here, saved after it. save, deploy and getInformationModelURIs walk this
 * tree, and skipModel decides for each instance whether an existing model is left alone. The SDK
 * handle, the modeler object and the language code are cached on first use, and dispose releases
 * the whole tree.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.MapperFactory;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.AbstractBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.BWRoleMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AuthorizationObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.InfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.RoleBasedAuthorizationModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;
import com.sap.ndb.studio.bi.models.importbw.transformation.ITransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.TransformationFactory;
import com.sap.ndb.studio.bi.models.importbw.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.bi.sdk.SDK;
import com.sap.ndb.studio.bi.sdk.SDKFactory;
import com.sap.ndb.studio.bi.sdk.exception.SDKResourceNotFoundException;
import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.bi.sdk.resource.ISDKPackage;
import com.sap.ndb.studio.bi.sdk.resource.ISDKResource;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * Subclasses supply getResourceType and getObjectName, which drive the modeler object lookup, the
 * package name and the object URI. A subclass that sets BWAPIImpl switches save,
 * getInformationModelURIs and skipModel into a mode where the own model and its dependents are
 * neither saved nor listed, and only impacted transformations are handled.
 */
public abstract class AbstractTransformation implements ITransformation {

	/**
	 * Source BW model; its TLOGO type selects branches in the compound join helpers and in
	 * skipModel. disposeInternal sets it to null, so the instance cannot be transformed again
	 * after disposal.
	 */
	private IBWModel			bwModel;
	private ISDKInput			sdkInput;
	/**
	 * Passed to every mapper and to each child transformation created by getTransformation, so the
	 * whole tree reads from the same system.
	 */
	protected SAPSystem			bwSystem;
	private SDK					sdk;
	private String				basePackage;
	/**
	 * Created lazily by its getter and set back to null by disposeInternal, so a getter call after
	 * disposal yields a fresh empty list.
	 */
	private List<ITransformation> dependentTransformations;
	private List<ITransformation> impactedTransformations;
	/**
	 * Filled by getInformationModel and left null when neither lookup finds the object; save,
	 * deploy and the skip warnings read this field directly rather than through the getter.
	 */
	private ISDKObject			modelerObject;
	/**
	 * Set only by subclasses; here it chooses CALCULATION_VIEW over ANALYTIC_VIEW as the provider
	 * type of authorization models, adds a deploy warning when skipped, and is disposed in
	 * disposeInternal.
	 */
	protected ISDKObject			cvModelerObject;
	private boolean				overwriteExisting;
	private boolean				addDisplayAttributes;
	private boolean				infoPrvAuthObjs;
	private List<String>		bwRoles;
	protected IStatusMessage	status;
	/**
	 * True only when the first lookup in getInformationModel finds an existing object; in non-API
	 * mode skipModel skips the model on this flag.
	 */
	protected boolean			isModelExists;
	/**
	 * Read by skipModel in API mode, and only for InfoCube models.
	 */
	protected boolean			isCVModelExists = false;

	/**
	 * One-character regex used by getNameSpaceFromName to keep digits as they are.
	 */
	private final String NUMBER_PATTERN = "[0-9]"; //$NON-NLS-1$

	/**
	 * Text-table and column names compared against an InfoObject's text table in the text-join
	 * helpers to choose its key and text columns.
	 */
	protected final String CURRENCY_SID_TABLE = "/BI0/SCURRENCY"; //$NON-NLS-1$
	protected final String CURRENCY_TEXT_TABLE = "TCURT"; //$NON-NLS-1$
	protected final String CURRENCY_TEXT_KEY_COLUMN = "WAERS"; //$NON-NLS-1$
	protected final String CURRENCY_TEXTTABLE_LONGTEXT_COLUMN = "LTEXT"; //$NON-NLS-1$
	protected final String UNIT_LANGU_COLUMN = "SPRAS"; //$NON-NLS-1$
	protected final String LANGU_INFOOBJECT_KEY_COLUMN = "SPRSL"; //$NON-NLS-1$
	protected final String UNIT_SID_TABLE = "BI0/SUNIT"; //$NON-NLS-1$
	protected final String UNIT_TEXT_TABLE = "T006A"; //$NON-NLS-1$
	protected final String UNIT_TEXT_KEY_COLUMN = "MSEHI"; //$NON-NLS-1$
	protected final String UNIT_TEXTTABLE_LONGTEXT_COLUMN = "MSEHL"; //$NON-NLS-1$
	protected final String SOURCE_SYSTEM_TEXT_TABLE = "TBDLST"; //$NON-NLS-1$
	protected final String SOURCE_SYSTEM_KEY_COLUMN = "LOGSYS"; //$NON-NLS-1$
	protected final String SOURCE_SYSTEM_SHORTTEXT_COLUMN = "STEXT"; //$NON-NLS-1$
	protected final String LANGU_TEXT_TABLE = "T002T"; //$NON-NLS-1$
	protected final String LANGU_COLUMN = "LANGU"; //$NON-NLS-1$
	protected final String BW_INFOOBJECT_TYPE_TEXT_TABLE = "RSBWBEOTYPT"; //$NON-NLS-1$
	protected final String DATA_PACKAGE_REQUEST_ID_SID_TABLE = "/BI0/SREQUID"; //$NON-NLS-1$
	protected final String SID_0REQUID = "SID_0REQUID"; //$NON-NLS-1$
	protected final String REQUID = "0REQUID"; //$NON-NLS-1$
	protected final String DATA_PACKAGE_KEY_COLUMN = "DIMID"; //$NON-NLS-1$
	protected final String PACKAGE_ID_LIMIT = "2000000000"; //$NON-NLS-1$
	protected final String TEXT_FIELD_SHORT = "TXTSH"; //$NON-NLS-1$
	protected final String TEXT_FIELD_MEDIUM = "TXTMD"; //$NON-NLS-1$
	protected final String TEXT_FIELD_LONG = "TXTLG"; //$NON-NLS-1$
	protected final String T002T_TEXT_FIELD = "SPTXT"; //$NON-NLS-1$
	/**
	 * Its presence in an object name marks a namespaced name such as "/ABC/SALES", which adds a
	 * package suffix and is stripped from the object name.
	 */
	protected final String NAMESPACE_CHAR = "/"; //$NON-NLS-1$
	protected final String VERSION_COLUMN = "OBJVERS"; //$NON-NLS-1$
	protected final String ACTIVE_VERSION = "A"; //$NON-NLS-1$
	protected final String KEY_DATE = "$$keydate$$"; //$NON-NLS-1$
	protected final String DATE_FROM = "DATEFROM"; //$NON-NLS-1$
	protected final String DATE_TO = "DATETO"; //$NON-NLS-1$
	/**
	 * BWROLE and UNDERSCORE build the search pattern "<provider>_BWROLE_*" in
	 * deleteRoleBasedPrivileges.
	 */
	private final String BWROLE = "BWROLE"; //$NON-NLS-1$
	private final String UNDERSCORE = "_"; //$NON-NLS-1$

	/**
	 * When true, save skips the own model and its dependents, getInformationModelURIs lists only
	 * impacted URIs, and skipModel uses the calculation-view flag.
	 */
	protected boolean BWAPIImpl = false;

	/**
	 * InfoObject models the compound join helpers search by name when resolving a reference
	 * compound; every entry is cast to InfoObjectModel, so only such models may be added. When the
	 * list is empty, the compound's own CHAVL field is used.
	 */
	protected List<IBWModel> refCompIobj = new ArrayList<IBWModel>();

	/**
	 * Cached by getLanguage on its first call and never refreshed.
	 */
	private Locale lang;	
	
	/**
	 * Only stores its arguments; the SDK, mappers and modeler object are created later, on first
	 * use.
	 */
	protected AbstractTransformation(
			IBWModel bwObject,
			ISDKInput sdkInput,
			SAPSystem bwSystem
			) {
		this.bwModel = bwObject;
		this.sdkInput = sdkInput;
		this.bwSystem = bwSystem;
	}

	protected IBWModel getBWObject() {
		return this.bwModel;
	}

	protected URI getSystemURI() {
		return this.sdkInput.getSystemURI();
	}

	/**
	 * Creates the SDK from the input on the first call. On AuthorizationException the error is
	 * logged and null is returned; the field stays null, so the next call tries again.
	 */
	protected SDK getSDK() {
		if (this.sdk == null) {
			try {
				this.sdk = SDKFactory.getSDK(this.sdkInput);
			} catch (AuthorizationException e) {
				BWModelsActivator.getLogger().log(e.getMessage(), e);
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
			}
		}

		return this.sdk;
	}

	/**
	 * Loads the modeler object through getInformationModel when it is not yet cached.
	 * getDependentInformationModels and getImpactedInformationModels use it to collect the
	 * children's objects.
	 */
	private ISDKObject getSDKObject() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		if (this.modelerObject == null) {
			this.getInformationModel();
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", modelerObject.getName());
		}

		return this.modelerObject;
	}


	/**
	 * Fetches the model by name and version through the InfoObject mapper of this system, with the
	 * mapper set to the session language. The compound helpers cast the result to InfoObjectModel.
	 */
	protected IBWModel getBWObject(IBWModel.TLOGOType tlogo, String name, IBWModel.ObjectVersion version) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		// The mapper is always requested for the InfoObject TLOGO type, whatever type the caller
		// passes.
		IBWObjectMapper mapper = MapperFactory.getMapper(IBWModel.TLOGOType.InfoObject, this.bwSystem);
		((AbstractBWObjectMapper)mapper).setLanguage(this.getLanguage());
		IBWModel model = mapper.getModel(name, version);

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", model.getName());
		}

		return model;
	}

	/**
	 * Builds a one-column join between two schema-qualified tables with an empty properties
	 * object. For example, createJoin("S","T1",null,"A","S","T2","x","B") gives left column A on
	 * S.T1 without an alias and right column B on S.T2 with alias x. The compound helpers later
	 * append further columns to the same left and right lists.
	 */
	protected Join createJoin(String lSchema, String lTable, String lTableAlias, String lColumn, String rSchema, String rTable, String rTableAlias, String rColumn) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[]{lSchema, lTable, lTableAlias, lColumn, rSchema, rTable, rTableAlias, rColumn});
		}

		Join lJoin = DatafoundationFactory.eINSTANCE.createJoin();
		lJoin.setLeftTable(BaseFactory.eINSTANCE.createQualifiedColumnObjectName());
		// A null or empty alias leaves the alias unset; only a non-empty alias is stored.
		if ((lTableAlias != null) && !lTableAlias.isEmpty())
			lJoin.getLeftTable().setAlias(lTableAlias);
		lJoin.getLeftTable().setColumnObjectName(lTable);
		lJoin.getLeftTable().setSchemaName(lSchema);
		lJoin.setLeftColumns(DatafoundationFactory.eINSTANCE.createColumns());
		lJoin.getLeftColumns().getColumnName().add(lColumn);

		lJoin.setRightTable(BaseFactory.eINSTANCE.createQualifiedColumnObjectName());
		if ((rTableAlias != null) && !rTableAlias.isEmpty())
			lJoin.getRightTable().setAlias(rTableAlias);
		lJoin.getRightTable().setColumnObjectName(rTable);
		lJoin.getRightTable().setSchemaName(rSchema);
		lJoin.setRightColumns(DatafoundationFactory.eINSTANCE.createColumns());
		lJoin.getRightColumns().getColumnName().add(rColumn);

		// Created here so every join returned carries a properties object.
		lJoin.setProperties(DatafoundationFactory.eINSTANCE.createJoinProperties());
		
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}

		return lJoin;
	}

	/**
	 * Appends one column on each side of the join for the compound entry iobjCmp of infoObjModel.
	 * The column is normally the compound's own CHAVL field. Only when the main characteristic is
	 * a reference (isReferenceIobj) and the compound is a reference characteristic are the
	 * reference-compound rows searched for the row at the same POSIT; that row's IOBJCMP then
	 * picks the column, preferring a matching entry of refCompIobj over the compound itself. If
	 * neither name matches, that side gets no column.
	 */
	protected Join getPTableJoinForIobjCmp(InfoObjectModel infoObjModel, IStructureReader iobjCmp, Join join, boolean isReferenceIobj) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[]{infoObjModel.getName(), isReferenceIobj});
		}

		// The compound name comes from the IOBJCMP field of the compound row and is loaded as the
		// active version.
		String iobjCmpName = iobjCmp.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString());
		InfoObjectModel iobjCmpModel = (InfoObjectModel) this.getBWObject(IBWModel.TLOGOType.InfoObject, iobjCmpName, IBWModel.ObjectVersion.Active);
		
		// A compound counts as a reference characteristic when its CHAVL field differs from the
		// CHAVL field of its base characteristic.
		boolean isCmpReferenceChar = false;
		if (!iobjCmpModel.getCHAVLField().equals(iobjCmpModel.getCHAVLFieldOfBaseChar()))
			isCmpReferenceChar = true;
		
		// On the left side the reference search runs only when the transformed model is an
		// InfoCube; every other model type uses the compound's own field.
		if (this.bwModel.getTLOGOType().equals(IBWModel.TLOGOType.InfoCube)){
			if (isReferenceIobj && isCmpReferenceChar) {
				// A missing or empty reference-compound table falls back to the compound's own
				// CHAVL field.
				if ((infoObjModel.getRefCompounds() != null) && (infoObjModel.getRefCompounds().getRowCount() > 0)) {
					
					boolean iobjFound = false;
					
					for (IStructureReader refCompound : infoObjModel.getRefCompounds()) {
						// Rows are matched on POSIT, so the reference compound at the same
						// position as iobjCmp decides the column.
						if (refCompound.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()).equals(iobjCmp.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()))) {
							// With refCompIobj empty, the only candidate is the compound itself.
							if (refCompIobj != null && refCompIobj.size() >0) {
								for(IBWModel iBWModel : refCompIobj){
									InfoObjectModel iobjRefComp = (InfoObjectModel)iBWModel;
									if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjRefComp.getName())){
										iobjFound = true;
										join.getLeftColumns().getColumnName().add(iobjRefComp.getCHAVLField());
										// This break leaves only the scan of refCompIobj; the scan
										// of reference-compound rows continues.
										break;
									}
								}
	
								// Reached when no refCompIobj entry matched the row's IOBJCMP; the
								// compound's own field is used only when the row names this
								// compound.
								if(!iobjFound){
									if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
										join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
										// This break leaves the scan of reference-compound rows.
										break;
									}
								}
							}
							else{
								if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
									join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
									break;
								}
							}
						}
					} 
				} else{
					// The main characteristic has reference compounds but none are listed, so the
					// compound's own field is used.
					join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
				}
			} else{
				join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
			}
		} else{
			join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
		}
		
		// The right side uses the same resolution for every model type, unlike the left side,
		// which applies it only to InfoCubes.
		if (isReferenceIobj && isCmpReferenceChar) {
			if ((infoObjModel.getRefCompounds() != null) && (infoObjModel.getRefCompounds().getRowCount() > 0)) {
				
				boolean iobjFound = false;
				
				for (IStructureReader refCompound : infoObjModel.getRefCompounds()) {
					if (refCompound.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()).equals(iobjCmp.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()))) {
						if (refCompIobj != null && refCompIobj.size() >0) {
							for(IBWModel iBWModel : refCompIobj){
								InfoObjectModel iobjRefComp = (InfoObjectModel)iBWModel;
								if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjRefComp.getName())){
									iobjFound = true;
									join.getRightColumns().getColumnName().add(iobjRefComp.getCHAVLField());
									break;
								}
							}

							if(!iobjFound){
								if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
									join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
									break;
								}
							}
						}
						else{
							if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
								join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
								break;
							}
						}
					}
				} 
			} else{
				join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
			}
		} else{
			join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
		}
		
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}

		return join;
	}

	/**
	 * Text-table counterpart of getPTableJoinForIobjCmp with the same resolution rules, except
	 * that the left side applies the reference search for InfoCube, InfoObject and QuerySnapshot
	 * models.
	 */
	protected Join getTTableJoinForIobjCmp(InfoObjectModel infoObjModel, IStructureReader iobjCmp, Join join, boolean isReferenceIobj) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[]{infoObjModel.getName(), isReferenceIobj});
		}

		String iobjCmpName = iobjCmp.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString());
		InfoObjectModel iobjCmpModel = (InfoObjectModel) this.getBWObject(IBWModel.TLOGOType.InfoObject, iobjCmpName, IBWModel.ObjectVersion.Active);

		boolean isCmpReferenceChar = false;
		if (!iobjCmpModel.getCHAVLField().equals(iobjCmpModel.getCHAVLFieldOfBaseChar()))
			isCmpReferenceChar = true;

		// Any other model type gets the compound's own CHAVL field on the left.
		if (this.bwModel.getTLOGOType().equals(IBWModel.TLOGOType.InfoCube) || this.bwModel.getTLOGOType().equals(IBWModel.TLOGOType.InfoObject) || this.bwModel.getTLOGOType().equals(IBWModel.TLOGOType.QuerySnapshot)){
			if (isReferenceIobj && isCmpReferenceChar) {
				if ((infoObjModel.getRefCompounds() != null) && (infoObjModel.getRefCompounds().getRowCount() > 0)) {
					
					boolean iobjFound = false;
					
					for (IStructureReader refCompound : infoObjModel.getRefCompounds()) {
						if (refCompound.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()).equals(iobjCmp.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()))) {
							if (refCompIobj != null && refCompIobj.size() >0) {
								for(IBWModel iBWModel : refCompIobj){
									InfoObjectModel iobjRefComp = (InfoObjectModel)iBWModel;
									if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjRefComp.getName())){
										iobjFound = true;
										join.getLeftColumns().getColumnName().add(iobjRefComp.getCHAVLField());
										break;
									}
								}

								if(!iobjFound){
									if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
										join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
										break;
									}
								}
							}
							else{
								if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
									join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
									break;
								}
							}
						}
					}
				} else{
					join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
				}
			} else{
				join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
			}
		} else{
			join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
		}
		
		if (isReferenceIobj && isCmpReferenceChar) {
			if ((infoObjModel.getRefCompounds() != null) && (infoObjModel.getRefCompounds().getRowCount() > 0)) {
				
				boolean iobjFound = false;
				
				for (IStructureReader refCompound : infoObjModel.getRefCompounds()) {
					if (refCompound.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()).equals(iobjCmp.getString(IInfoObjectModel.InfoObjectCompound.POSIT.toString()))) {
						if (refCompIobj != null && refCompIobj.size() >0) {
							for(IBWModel iBWModel : refCompIobj){
								InfoObjectModel iobjRefComp = (InfoObjectModel)iBWModel;
								if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjRefComp.getName())){
									iobjFound = true;
									join.getRightColumns().getColumnName().add(iobjRefComp.getCHAVLField());
									break;
								}
							}

							if(!iobjFound){
								if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
									join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
									break;
								}
							}
						}
						else{
							if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
								join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
								break;
							}
						}
					}
				}
			} else{
				join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
			}
		} else{
			join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}

		return join;
	}

	/**
	 * Attribute variant: the left side always gets the compound's own CHAVL field. On the right,
	 * when both reference conditions hold, the reference-compound rows of the attribute's
	 * InfoObject are matched on IOBJCMP only, not on POSIT, and the scan runs through every row.
	 */
	protected Join getTTableJoinForIobjCmp(AttributeModel attrModel, IStructureReader iobjCmp, Join join, boolean isReferenceIobj) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[]{attrModel.getName(), isReferenceIobj});
		}

		String iobjCmpName = iobjCmp.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString());
		InfoObjectModel iobjCmpModel = (InfoObjectModel) this.getBWObject(IBWModel.TLOGOType.InfoObject, iobjCmpName, IBWModel.ObjectVersion.Active);

		boolean isCmpReferenceChar = false;
		if (!iobjCmpModel.getCHAVLField().equals(iobjCmpModel.getCHAVLFieldOfBaseChar()))
			isCmpReferenceChar = true;

		// No reference search on the left for attributes.
		join.getLeftColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
		
		if (isReferenceIobj && isCmpReferenceChar) {
			if ((attrModel.getAttributeInfoObject().getRefCompounds() != null) && (attrModel.getAttributeInfoObject().getRefCompounds().getRowCount() > 0)) {
				
				boolean iobjFound = false;
				
				// Each row whose IOBJCMP matches a refCompIobj entry, or the compound name when no
				// entry has matched yet, appends a right column.
				for (IStructureReader refCompound : attrModel.getAttributeInfoObject().getRefCompounds()) {
					if (refCompIobj != null && refCompIobj.size() >0) {
						for(IBWModel iBWModel : refCompIobj){
							InfoObjectModel iobjRefComp = (InfoObjectModel)iBWModel;
							if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjRefComp.getName())){
								iobjFound = true;
								join.getRightColumns().getColumnName().add(iobjRefComp.getCHAVLField());
							}
						}

						if(!iobjFound){
							if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
								join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
							}
						}
					}
					else{
						if(refCompound.getString(IInfoObjectModel.InfoObjectCompound.IOBJCMP.toString()).equals(iobjCmpModel.getName())){
							join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
						}
					}
				} 
			} else{
				join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
			}
		} else{
			join.getRightColumns().getColumnName().add(iobjCmpModel.getCHAVLField());
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}

		return join;
	}

	/**
	 * Chooses the key column of the InfoObject's text table. For Unit objects, text table "tcurt"
	 * in any case gives WAERS, T006A gives MSEHI, and any other table gives null. For other
	 * objects, T002T gives SPRSL, TBDLST gives LOGSYS, and every other table gives the CHAVL field
	 * of the base characteristic. The text table must be non-null because equals is called on it.
	 */
	protected String getKeyColumnForTextJoin(InfoObjectModel infoObject) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", infoObject.getName());
		}

		String textColumn = null;

		// Unit text tables are compared ignoring case; the other comparisons are exact.
		if (infoObject.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit) {
			if (infoObject.getTextTable().equalsIgnoreCase(CURRENCY_TEXT_TABLE))
				textColumn = CURRENCY_TEXT_KEY_COLUMN;
			else if (infoObject.getTextTable().equalsIgnoreCase(UNIT_TEXT_TABLE))
				textColumn = UNIT_TEXT_KEY_COLUMN;
		} else if (infoObject.getTextTable().equals(LANGU_TEXT_TABLE))			
			textColumn = LANGU_INFOOBJECT_KEY_COLUMN;
		else if (infoObject.getTextTable().equals(SOURCE_SYSTEM_TEXT_TABLE))
			textColumn = SOURCE_SYSTEM_KEY_COLUMN;
		else
			textColumn = infoObject.getCHAVLFieldOfBaseChar();

		if (BWModelsActivator.isDebug()) {
			if (textColumn != null)
				BWModelsActivator.getTracer().traceExit("/debug", textColumn);
			else
				BWModelsActivator.getTracer().traceExit("/debug");
		}

		return textColumn;
	}

	/**
	 * Same mapping as the InfoObject variant, read from the attribute; the fallback uses the
	 * base-characteristic CHAVL field of the attribute's InfoObject.
	 */
	protected String getKeyColumnForTextJoin(IAttributeModel iobjAttribute) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", iobjAttribute.getName());
		}

		String textColumn = null;

		if (iobjAttribute.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit) {
			if (iobjAttribute.getTextTable().equalsIgnoreCase(CURRENCY_TEXT_TABLE))
				textColumn = CURRENCY_TEXT_KEY_COLUMN;
			else if (iobjAttribute.getTextTable().equalsIgnoreCase(UNIT_TEXT_TABLE))
				textColumn = UNIT_TEXT_KEY_COLUMN;
		} else if (iobjAttribute.getTextTable().equals(LANGU_TEXT_TABLE))			
			textColumn = LANGU_INFOOBJECT_KEY_COLUMN;
		else if (iobjAttribute.getTextTable().equals(SOURCE_SYSTEM_TEXT_TABLE))
			textColumn = SOURCE_SYSTEM_KEY_COLUMN;
		else
			textColumn = iobjAttribute.getAttributeInfoObject().getCHAVLFieldOfBaseChar();

		if (BWModelsActivator.isDebug()) {
			if (textColumn != null)
				BWModelsActivator.getTracer().traceExit("/debug", textColumn);
			else
				BWModelsActivator.getTracer().traceExit("/debug");
		}

		return textColumn;
	}

	/**
	 * Chooses the text column read from the text table: LTEXT for the currency table, MSEHL for
	 * the unit table, SPTXT for T002T, and STEXT for the source-system and BW-type text tables.
	 * Any other table yields the longest text field that the details flag as present. The result
	 * is null for Unit objects with another table, or when no text flag is set.
	 */
	protected String getLanguageColumnForTextJoin(InfoObjectModel infoObject) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", infoObject.getName());
		}

		String textFieldName = null;

		if (infoObject.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit) {
			if (infoObject.getTextTable().equalsIgnoreCase(CURRENCY_TEXT_TABLE))
				textFieldName = CURRENCY_TEXTTABLE_LONGTEXT_COLUMN;
			else if (infoObject.getTextTable().equalsIgnoreCase(UNIT_TEXT_TABLE))
				textFieldName = UNIT_TEXTTABLE_LONGTEXT_COLUMN;
		} else if (infoObject.getTextTable().equals(LANGU_TEXT_TABLE))			
			textFieldName = T002T_TEXT_FIELD;
		else if (!infoObject.getTextTable().equals(SOURCE_SYSTEM_TEXT_TABLE) &&
				 !infoObject.getTextTable().equals(BW_INFOOBJECT_TYPE_TEXT_TABLE)) {
			// Long text wins over medium, and medium over short; for example, TXTLGFL false and
			// TXTMDFL true give TXTMD.
			if (infoObject.getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.TXTLGFL.toString()))
				textFieldName = TEXT_FIELD_LONG;
			else if (infoObject.getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.TXTMDFL.toString()))
				textFieldName = TEXT_FIELD_MEDIUM;
			else if (infoObject.getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.TXTSHFL.toString()))
				textFieldName = TEXT_FIELD_SHORT;
		} else
			textFieldName = "STEXT"; //$NON-NLS-1$

		if (BWModelsActivator.isDebug()) {
			if (textFieldName != null)
				BWModelsActivator.getTracer().traceExit("/debug", textFieldName);
			else
				BWModelsActivator.getTracer().traceExit("/debug");
		}

		return textFieldName;
	}

	/**
	 * Same choice as the InfoObject variant, with the text flags read from the attribute's
	 * details.
	 */
	protected String getLanguageColumnForTextJoin(IAttributeModel iobjAttribute) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", iobjAttribute.getName());
		}

		String textFieldName = null;

		if (iobjAttribute.getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit) {
			if (iobjAttribute.getTextTable().equalsIgnoreCase(CURRENCY_TEXT_TABLE))
				textFieldName = CURRENCY_TEXTTABLE_LONGTEXT_COLUMN;
			else if (iobjAttribute.getTextTable().equalsIgnoreCase(UNIT_TEXT_TABLE))
				textFieldName = UNIT_TEXTTABLE_LONGTEXT_COLUMN;
		} else if (iobjAttribute.getTextTable().equals(LANGU_TEXT_TABLE))			
			textFieldName = T002T_TEXT_FIELD;
		else if (!iobjAttribute.getTextTable().equals(SOURCE_SYSTEM_TEXT_TABLE) &&
				 !iobjAttribute.getTextTable().equals(BW_INFOOBJECT_TYPE_TEXT_TABLE)) {
			if (iobjAttribute.getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.TXTLGFL.toString()))
				textFieldName = TEXT_FIELD_LONG;
			else if (iobjAttribute.getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.TXTMDFL.toString()))
				textFieldName = TEXT_FIELD_MEDIUM;
			else if (iobjAttribute.getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.TXTSHFL.toString()))
				textFieldName = TEXT_FIELD_SHORT;
		} else
			textFieldName = "STEXT"; //$NON-NLS-1$

		if (BWModelsActivator.isDebug()) {
			if (textFieldName != null)
				BWModelsActivator.getTracer().traceExit("/debug", textFieldName);
			else
				BWModelsActivator.getTracer().traceExit("/debug");
		}

		return textFieldName;
	}

	/**
	 * Same as the three-argument form with no alias.
	 */
	protected TableProxy getTableProxyForTable(String schema, String table) {
		return this.getTableProxyForTable(schema, table, null);
	}

	/**
	 * Wraps a schema-qualified table name in a new table proxy; the alias is set only when it is
	 * non-empty.
	 */
	protected TableProxy getTableProxyForTable(String schema, String table, String alias) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[]{schema, table, alias});
		}

		TableProxy tableProxy = DatafoundationFactory.eINSTANCE.createTableProxy();
		QualifiedColumnObjectName colObject = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
		
		if (alias != null && !alias.isEmpty()) {
			colObject.setAlias(alias);
		}

		colObject.setColumnObjectName(table);
		colObject.setSchemaName(schema);
		
		tableProxy.setTable(colObject);

		if (BWModelsActivator.isDebug()) {
			if (tableProxy.getTable() != null)
				BWModelsActivator.getTracer().traceExit("/debug", tableProxy.getTable());
			else
				BWModelsActivator.getTracer().traceExit("/debug");
		}

		return tableProxy;
	}

	/**
	 * Builds the mapping from the three names as given; nothing here checks that the column
	 * exists.
	 */
	protected ColumnMapping getColumnMapping(String schema, String table, String column) {
		ColumnMapping columnMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
		columnMapping.setColumnName(column);
		columnMapping.setColumnObjectName(table);
		columnMapping.setSchemaName(schema);
		return columnMapping;
	}

	/**
	 * Sets the base package. getPackage may add a namespace suffix to it, while authorization
	 * transformations receive this base package unchanged.
	 */
	public void setPackage(String basePackage) {
		this.basePackage = basePackage;
	}

	protected String getBasePackage() {
		return this.basePackage;
	}

	/**
	 * Adds the object's namespace to the base package. For example, base "a.b" and name
	 * "/ABC/SALES" give namespace "/abc/" and package "a.b.abc"; a name without "/" returns the
	 * base package unchanged.
	 */
	protected String getPackage() {
		String namespace = null;
		String pkgName = this.getBasePackage();

		if(this.getObjectName().contains(NAMESPACE_CHAR)) {
			namespace = getNameSpaceFromName(this.getObjectName());
			// All slashes are removed, so only the lower-cased namespace letters and digits remain
			// as the last package segment.
			pkgName = pkgName + "." + namespace.replaceAll("/", "");
		}
		return pkgName;
	}

	public void setOverwriteExisting(boolean overwrite) {
		this.overwriteExisting = overwrite;
	}

	public boolean getOverwriteExisting() {
		return this.overwriteExisting;
	}

	public void setDisplayAttributes(boolean addDisplayAttributes) {
		this.addDisplayAttributes = addDisplayAttributes;
	}

	public boolean getDisplayAttributes() {
		return this.addDisplayAttributes;
	}

	public void setImportInfoProviderSpecificAuthorizationObjects(boolean value) {
		this.infoPrvAuthObjs = value;
	}

	public boolean getImportInfoProviderSpecificAuthorizationObjects() {
		return this.infoPrvAuthObjs;
	}

	public List<String> getBWRoles() {
		return this.bwRoles;
	}

	public void setRoles(List<String> bwRoles) {
		this.bwRoles = bwRoles;
	}

	/**
	 * Resource type used for the modeler object lookup and its URI.
	 */
	protected abstract SDKResourceType getResourceType();

	/**
	 * Name of the target object, possibly namespaced; it feeds the package, the modeler object
	 * name and the URI.
	 */
	protected abstract String getObjectName();

	/**
	 * Returns the EMF model of the modeler object, resolving it on the first call. It first asks
	 * the SDK for an existing object; if none is found, it asks again with the last flag set to
	 * true. When both lookups fail it returns null and leaves modelerObject null, so a later call
	 * repeats the lookups.
	 */
	protected ResourceObject getInformationModel() {
		if (this.modelerObject == null) {
			String objName = getObjectName();
			
			try {
				// The namespace already goes into the package, so it is stripped from the object
				// name.
				if(this.getObjectName().contains(NAMESPACE_CHAR)) {
					objName = getNameWithoutNameSpace(this.getObjectName());					
				}

				// With the last flag false, an absent object raises SDKResourceNotFoundException
				// instead of returning.
				this.modelerObject = this.getSDK().getModelerObject(
						this.getResourceType(),
						objName,
						this.getPackage(),
						false);
				// Reached only when the object already existed, which is what lets skipModel
				// protect it from overwriting.
				this.isModelExists = true;
			} catch (SDKResourceNotFoundException e) {
				// Retried with the last flag true; isModelExists stays false, so skipModel will
				// not skip this object.
				try {
					this.modelerObject = this.getSDK().getModelerObject(
						this.getResourceType(),
						objName,
						this.getPackage(),
						true);
				} catch (SDKResourceNotFoundException e1) {
					// Both lookups failed; the caller gets null.
					return null;
				}
			}
		}

		// On later calls the cached object's EMF model is returned without another lookup.
		return this.modelerObject.getEMFModel();
	}

	private List<ITransformation> getDependentTransformations() {
		if (this.dependentTransformations == null) {
			this.dependentTransformations = new ArrayList<ITransformation>();
		}

		return this.dependentTransformations;
	}

	/**
	 * Public so that other code can add children; both authorization methods append here, and save
	 * handles these after the own model.
	 */
	public List<ITransformation> getImpactedTransformations() {
		if (this.impactedTransformations == null) {
			this.impactedTransformations = new ArrayList<ITransformation>();
		}

		return this.impactedTransformations;
	}

	/**
	 * Collects the URIs to activate for this tree: this object's URI and, recursively, those of
	 * its dependents, then those of its impacted children. The URI is built from the system URI,
	 * the namespace package, the resource type and the name without namespace.
	 */
	public List<URI> getInformationModelURIs() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		List<URI> uris = new ArrayList<URI>();
		URI packageURI = null;
		URI currentURI = null;
		try {
			packageURI = URIToolKit.createPackageURI(this.sdkInput.getSystemURI(), this.getPackage());
			currentURI = URIToolKit.getObjectURI(packageURI, this.getResourceType().getResourceType(), this.getNameWithoutNameSpace(this.getObjectName()), true);
		} catch (InvalidInputException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			// A URI that cannot be built makes the whole result null, including the children's
			// URIs.
			return null;
		}

		// In API mode the own URI and the dependents' URIs are left out; only impacted URIs are
		// collected.
		if (!BWAPIImpl) {
			uris.add(currentURI);

			for (ITransformation dependent : this.getDependentTransformations()) {
				uris.addAll(dependent.getInformationModelURIs());
			}
		}

		for (ITransformation impacted : this.getImpactedTransformations()) {
			uris.addAll(impacted.getInformationModelURIs());
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", uris.size());
		}

		return uris;
	}

	/**
	 * Each dependent must be an AbstractTransformation because of the cast; each child's modeler
	 * object is loaded on demand by getSDKObject.
	 */
	public List<ISDKObject> getDependentInformationModels() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		List<ISDKObject> sdkObjects = new ArrayList<ISDKObject>();

		for (ITransformation dependent : this.getDependentTransformations()) {
			// Loading a child's object through getSDKObject also sets that child's isModelExists
			// flag.
			sdkObjects.add(((AbstractTransformation)dependent).getSDKObject());
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", sdkObjects.size());
		}

		return sdkObjects;
	}

	/**
	 * Same as getDependentInformationModels but over the impacted children.
	 */
	public List<ISDKObject> getImpactedInformationModels() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		List<ISDKObject> sdkObjects = new ArrayList<ISDKObject>();

		for (ITransformation impacted : this.getImpactedTransformations()) {
			sdkObjects.add(((AbstractTransformation)impacted).getSDKObject());
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", sdkObjects.size());
		}

		return sdkObjects;
	}


	/**
	 * Saves the tree in order: dependents, then this model, then impacted children, each step
	 * running only while no ERROR has been recorded. The result is a parent status with one child
	 * status per saved item. A skipped model returns a warning at once, without saving any
	 * children. modelerObject must already be loaded, for example by getInformationModel, because
	 * it is read directly.
	 */
	public IStatusMessage save() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		StatusMessage overallStatus = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.SAVE_YMSG);
		IStatusMessage dependentStatus = null;
		IStatusMessage impactedStatus = null;

		// A skipped model only gets a warning naming it, or the authorization message when no
		// modeler object was loaded.
		if (this.skipModel()) {
			if(modelerObject != null) {
				overallStatus.getChildren().add(
					new StatusMessage(
							IStatusMessage.StatusType.WARNING, NLS.bind(Messages.EXISTING_MODEL_YMSG, this.modelerObject.getName())));
			} else {
				overallStatus.getChildren().add(
						new StatusMessage(
								IStatusMessage.StatusType.WARNING, Messages.EXISTING_AUTH_MODEL_YMSG));
			}
			return overallStatus;
		}

		// Dependent transformations/models are saved first...
		if (!BWAPIImpl) {
			// Dependents are saved one by one; the first ERROR stops the loop, and later
			// dependents are not saved.
			if (this.getDependentTransformations().size() > 0) {
				for (ITransformation dependent : this.getDependentTransformations()) {
					// Dependents inherit this instance's overwrite choice before they save.
					dependent.setOverwriteExisting(this.getOverwriteExisting());
					dependentStatus = dependent.save();
					overallStatus.getChildren().add(dependentStatus);

					// Exit out if dependent transformation failed.
					if (dependentStatus.getStatus() == IStatusMessage.StatusType.ERROR)
						break;
				}
			}

			// Then the model concerned with the transformation is saved...
			if (overallStatus.getStatus() != IStatusMessage.StatusType.ERROR) {

				//create the package if not present
				createPackageIfNotPresent(this.getPackage());

				// The package, including any namespace suffix, is created first when absent, and
				// then the modeler object is written.
				IStatusMessage status = this.modelerObject.update();

				// An OK result is replaced by a success message naming the model; any other status
				// is added as returned.
				if (status.getStatus() == IStatusMessage.StatusType.OK) {
					status = new StatusMessage(IStatusMessage.StatusType.OK,
						NLS.bind(Messages.SAVE_SUCCESS_YMSG, this.modelerObject.getName()));
				}
				overallStatus.getChildren().add(status);
			} else
				overallStatus.setMessage(Messages.DEP_OBJECT_NOT_SAVED_YMSG);
		}

		// Then impacted models are saved...
		if (overallStatus.getStatus() != IStatusMessage.StatusType.ERROR && this.getImpactedTransformations().size() > 0) {
			// Impacted children save in list order and stop at the first ERROR.
			for (ITransformation impacted : this.getImpactedTransformations()) {
				impactedStatus = impacted.save();
				overallStatus.getChildren().add(impactedStatus);

				// Exit out if impacted transformation failed.
				if (impactedStatus.getStatus() == IStatusMessage.StatusType.ERROR)
					break;
			}
		}

		// In API mode with no impacted children nothing is added, so a warning is added to keep
		// the result non-empty.
		if (overallStatus.getChildren() != null && overallStatus.getChildren().size() == 0) {
			overallStatus.getChildren().add(
					new StatusMessage(
							IStatusMessage.StatusType.WARNING, Messages.EXISTING_AUTH_MODEL_YMSG));
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", overallStatus.getStatus());
		}

		return overallStatus;
	}

	/**
	 * Checks for the package with the last flag false. If it is absent, fetches a handle with the
	 * flag true, sets the imported-models description and marks the package non-structural, then
	 * creates it. A lookup failure during creation is only logged.
	 */
	private void createPackageIfNotPresent(String packageName) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		//check if package is present
		try {
			this.getSDK().getModelerPackage(packageName, false);
		} catch(SDKResourceNotFoundException e) {
			try {
				//create package if not present
				ISDKPackage sdkPkg = this.getSDK().getModelerPackage(packageName, true);

				sdkPkg.setDescription(Messages.IMPORTED_BW_MODELS_YMSG);
				sdkPkg.setStructural(false);

				IStatusMessage statusMessage = sdkPkg.create();
				statusMessage.getStatus();
				IStatusMessage.StatusType STATUSTYPE_ERROR = IStatusMessage.StatusType.ERROR;
			} catch(SDKResourceNotFoundException e1) {
				BWModelsActivator.getLogger().log(e1.getMessage(), e1);
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug", e1.getMessage(), e1);
				}
			}
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
	}


	/**
	 * Activates every URI collected from the tree in one SDK call and wraps the result in a
	 * deployment status. A skipped model returns warnings instead, one per loaded modeler object,
	 * or the authorization message when neither object is loaded.
	 */
	public IStatusMessage deploy() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		StatusMessage overallStatus = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.DEPLOYMENT_YMSG);

		if (this.skipModel()) {
			if(this.modelerObject != null) {
				overallStatus.getChildren().add(
						new StatusMessage(
								IStatusMessage.StatusType.WARNING, NLS.bind(Messages.EXISTING_MODEL_YMSG, this.modelerObject.getName())));
			}
			if(this.cvModelerObject != null) {
				overallStatus.getChildren().add(
						new StatusMessage(
								IStatusMessage.StatusType.WARNING, NLS.bind(Messages.EXISTING_MODEL_YMSG, this.cvModelerObject.getName())));
			}
			if (overallStatus.getChildren() != null && overallStatus.getChildren().size() == 0) {
				overallStatus.getChildren().add(
						new StatusMessage(
								IStatusMessage.StatusType.WARNING, Messages.EXISTING_AUTH_MODEL_YMSG));
			}
			return overallStatus;
		}

		// Activation runs only for a non-null, non-empty list; each getInformationModelURIs call
		// rebuilds the list from the tree.
		if (this.getInformationModelURIs() != null && this.getInformationModelURIs().size() > 0) {
			IStatusMessage activationStatus = this.getSDK().activateObjects(this.getInformationModelURIs());
			overallStatus.getChildren().add(activationStatus);
		}

		// Keeps the result non-empty when there was nothing to activate.
		if (overallStatus.getChildren() != null && overallStatus.getChildren().size() == 0) {
			overallStatus.getChildren().add(
					new StatusMessage(
							IStatusMessage.StatusType.WARNING, Messages.EXISTING_AUTH_MODEL_YMSG));
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", overallStatus.getStatus());
		}

		return overallStatus;
	}


	/**
	 * Releases the tree through disposeInternal, then this instance's SDK, then notifies the
	 * mapper class. Children are released with disposeInternal, so the SDK disposal and the mapper
	 * notification run once, for the instance on which dispose is called.
	 */
	public void dispose() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		disposeInternal();

		if (this.sdk != null) {
			this.sdk.dispose();
		}

		AbstractBWObjectMapper.notifyDisposed();

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Disposes the modeler objects and recursively clears the child lists; children that are not
	 * AbstractTransformation get their full dispose instead.
	 */
	protected void disposeInternal(){
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		// After this, skipModel and the join helpers can no longer read the source model.
		this.bwModel = null;

		if (this.modelerObject != null) {
			this.modelerObject.dispose();
		}

		if (this.cvModelerObject != null) {
			this.cvModelerObject.dispose();
		}

		if (this.getDependentTransformations().size() > 0) {
			for (ITransformation depTrans : this.getDependentTransformations()) {
				if(depTrans instanceof AbstractTransformation)
					((AbstractTransformation)depTrans).disposeInternal();
				else
					depTrans.dispose();
			}
			// The field is set to null, so the getter creates a fresh empty list if it is called
			// again.
			this.getDependentTransformations().clear();
			this.dependentTransformations = null;
		}

		// The getter creates the list when it is null, so this block runs whenever it is reached.
		if (this.getImpactedTransformations() != null) {
			for (ITransformation impctdTrans : this.getImpactedTransformations()) {
				if(impctdTrans instanceof AbstractTransformation)
					((AbstractTransformation)impctdTrans).disposeInternal();
				else
					impctdTrans.dispose();
			}
			this.getImpactedTransformations().clear();
			this.impactedTransformations = null;
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Builds and runs one authorization transformation for each authorization object that the info
	 * provider's mapper lists. Each one is added to the impacted children, so save writes it after
	 * the own model. The transformations are run at once, and their statuses are gathered under
	 * one parent status. Those that suppress generation are dropped from the impacted list again.
	 */
	protected IStatusMessage performAuthorizationObjectTransformation(IBWModel.TLOGOType tlogo, String bwInfoProv, String informationModel, Map<String, IBWModel> infoObjects, boolean isBWAPIImpl) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[]{tlogo, bwInfoProv, informationModel, infoObjects.size(), isBWAPIImpl});
		}

		IBWModel authModel = null;
		ITransformation transformation = null;
		IStatusMessage statusMsg = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.AUTH_TRANSFORMATION_YMSG);

		// A skipped model gets no authorization objects either.
		if(this.skipModel()) {
			statusMsg.getChildren().add(
					new StatusMessage(
							IStatusMessage.StatusType.WARNING, Messages.EXISTING_AUTH_MODEL_YMSG));
			return statusMsg;
		}

		// A non-null provider name selects the mapper by name; null selects it by TLOGO type.
		IBWObjectMapper mapper = this.getMapper(tlogo, bwInfoProv);
		((AbstractBWObjectMapper)mapper).setLanguage(this.getLanguage());

		ITableReader tableOfAuthObj = null;

		try {
			// A JCo failure is logged and leaves the table null, which produces the "no applicable
			// authorization" result below.
			tableOfAuthObj = mapper.getList();
		} catch(JCoException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}

		if (tableOfAuthObj != null) {
			for (IStructureReader authObject : tableOfAuthObj) {

				((AbstractBWObjectMapper)mapper).setLanguage(this.getLanguage());
				// Each row's AUTH field names an authorization object, loaded as the active
				// version.
				authModel = mapper.getModel(authObject.getString("AUTH"), IBWModel.ObjectVersion.Active); //$NON-NLS-1$

				((AuthorizationObjectModel)authModel).setInfoProviderName(bwInfoProv);
				((AuthorizationObjectModel)authModel).setInformationModelName(informationModel);
				((AuthorizationObjectModel)authModel).setBwModelTLOGOType(tlogo);
				((AuthorizationObjectModel)authModel).setBWAPIImpl(isBWAPIImpl);
				// The provider type is CALCULATION_VIEW when this transformation holds a
				// calculation-view object, and ANALYTIC_VIEW otherwise.
				if (this.cvModelerObject != null){
					((AuthorizationObjectModel)authModel).setInfoProviderType(ResourceType.getByName("CALCULATION_VIEW")); //$NON-NLS-1$
				}else{
					((AuthorizationObjectModel)authModel).setInfoProviderType(ResourceType.getByName("ANALYTIC_VIEW")); //$NON-NLS-1$
				}

				// The child gets the base package, not the namespace package; the casts below
				// require the factory to return an AuthorizationObjectTransformation for these
				// models.
				transformation = this.getTransformation(authModel);
				transformation.setPackage(this.getBasePackage());

				((AuthorizationObjectTransformation)transformation).setInfoobjectsInModel(infoObjects);

				// Added straight to the impacted list, so the loop below also transforms any
				// impacted child added before this call.
				this.getImpactedTransformations().add(transformation);
			}
		} else {
			statusMsg.getChildren().add(
					new StatusMessage(
							IStatusMessage.StatusType.INFORMATION, Messages.NO_APPLICABLE_AUTHORIZATION_YMSG));
			return statusMsg;
		}

		List<ITransformation> skipTransformations = new ArrayList<ITransformation>(10);

		IStatusMessage authStatus = null;
		// Only statuses from AuthorizationObjectTransformation children are recorded; a suppressed
		// child's status is added only when it is non-null.
		for (ITransformation impactedTransformation : this.getImpactedTransformations()) {
			authStatus = impactedTransformation.transform();

			if(impactedTransformation instanceof AuthorizationObjectTransformation) {
				if(((AuthorizationObjectTransformation)impactedTransformation).supressGeneration()) {
					skipTransformations.add(impactedTransformation);
					if(authStatus != null)
						statusMsg.getChildren().add(authStatus);
				} else {
					statusMsg.getChildren().add(authStatus);
				}
			}
		}

		// Suppressed children are removed after the loop, so the list is not changed while it is
		// being iterated; save and getInformationModelURIs then ignore them.
		for (ITransformation skipTransform : skipTransformations) {
			if(this.getImpactedTransformations().contains(skipTransform)) {
				this.getImpactedTransformations().remove(skipTransform);
			}
		}

		// With nothing recorded, an information message reports that no authorization applied.
		if(statusMsg.getChildren().size() == 0)
			statusMsg.getChildren().add(
				new StatusMessage(
					IStatusMessage.StatusType.INFORMATION, Messages.NO_APPLICABLE_AUTHORIZATION_YMSG));

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", statusMsg.getStatus());
		}

		return statusMsg;
	}

	/**
	 * Role-based counterpart: deletes earlier role privileges, reads one authorization model per
	 * role entry through the BW role mapper, then transforms and registers them as impacted
	 * children just like the TLOGO variant.
	 */
	protected IStatusMessage performAuthorizationObjectTransformation(List<String> roles, String bwInfoProv, String informationModel, Map<String, IBWModel> infoObjects, IBWModel.TLOGOType tlogo, boolean isBWAPIImpl) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[]{roles, bwInfoProv, informationModel, infoObjects.size(), tlogo, isBWAPIImpl});
		}

		IBWModel authModel = null;
		ITransformation transformation = null;
		IStatusMessage statusMsg = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.AUTH_TRANSFORMATION_YMSG);

		if(this.skipModel()) {
			statusMsg.getChildren().add(
					new StatusMessage(
							IStatusMessage.StatusType.WARNING, Messages.EXISTING_AUTH_MODEL_YMSG));
			return statusMsg;
		}

		IStatusMessage delStatus = null;

		// Query snapshots key their privileges on the information model name, and other models on
		// the provider; for example, provider "ZCUBE" deletes privileges matching
		// "ZCUBE_BWROLE_*".
		if (IBWModel.TLOGOType.QuerySnapshot.equals(tlogo)){
			delStatus = this.deleteRoleBasedPrivileges(informationModel);
		} else {
			delStatus = this.deleteRoleBasedPrivileges(bwInfoProv);
		}

		// Each deletion adds one child status, so the delete status is reported only when
		// something was deleted.
		if(delStatus.getChildren().size() > 0) {
			statusMsg.getChildren().add(delStatus);
		}

		// A null provider selects the mapper by the BWRole type; it is then configured with the
		// provider, the roles and, for query snapshots, the query.
		IBWObjectMapper mapper = this.getMapper(IBWModel.TLOGOType.BWRole, null);
		((BWRoleMapper)mapper).setInfoProvider(bwInfoProv);
		((BWRoleMapper)mapper).setRoles(roles);
		if (IBWModel.TLOGOType.QuerySnapshot.equals(tlogo)){
			((BWRoleMapper)mapper).setQuery(informationModel);
		}
		((AbstractBWObjectMapper)mapper).setLanguage(this.getLanguage());
		// The role model is read without a name; each value in its details map is an authorization
		// model.
		RoleBasedAuthorizationModel roleModel = (RoleBasedAuthorizationModel)mapper.getModel(null, IBWModel.ObjectVersion.Active);

		List<ITransformation> impactedTransformationsLocal = new ArrayList<ITransformation>(10);

		// Each authorization model is tagged with the provider, the model name, the TLOGO type,
		// the API flag and the provider type, as in the TLOGO variant.
		for (Map.Entry<String, IBWModel> roleEntry : roleModel.getDetails().entrySet()) {
			authModel = roleEntry.getValue();

			((AuthorizationObjectModel)authModel).setInfoProviderName(bwInfoProv);
			((AuthorizationObjectModel)authModel).setInformationModelName(informationModel);
			((AuthorizationObjectModel)authModel).setBwModelTLOGOType(tlogo);
			((AuthorizationObjectModel)authModel).setBWAPIImpl(isBWAPIImpl);
			if (this.cvModelerObject != null){
				((AuthorizationObjectModel)authModel).setInfoProviderType(ResourceType.getByName("CALCULATION_VIEW")); //$NON-NLS-1$
			}else{
				((AuthorizationObjectModel)authModel).setInfoProviderType(ResourceType.getByName("ANALYTIC_VIEW")); //$NON-NLS-1$
			}

			transformation = this.getTransformation(authModel);
			transformation.setPackage(this.getBasePackage());

			((AuthorizationObjectTransformation)transformation).setInfoobjectsInModel(infoObjects);

			impactedTransformationsLocal.add(transformation);
		}

		List<ITransformation> skipTransformations = new ArrayList<ITransformation>(10);

		IStatusMessage authStatus = null;
		// Only the children built in this call are transformed, unlike the TLOGO variant, which
		// runs the whole impacted list.
		for (ITransformation impactedTransformation : impactedTransformationsLocal) {
			authStatus = impactedTransformation.transform();

			if(impactedTransformation instanceof AuthorizationObjectTransformation) {
				if(((AuthorizationObjectTransformation)impactedTransformation).supressGeneration()) {
					skipTransformations.add(impactedTransformation);
					if(authStatus != null)
						statusMsg.getChildren().add(authStatus);
				} else {
					statusMsg.getChildren().add(authStatus);
				}
			}
		}

		// Added to the impacted list after transforming; suppressed children are removed again
		// just below.
		this.getImpactedTransformations().addAll(impactedTransformationsLocal);

		for (ITransformation skipTransform : skipTransformations) {
			if(this.getImpactedTransformations().contains(skipTransform)) {
				this.getImpactedTransformations().remove(skipTransform);
			}
		}

		if(statusMsg.getChildren().size() == 0)
			statusMsg.getChildren().add(
					new StatusMessage(
							IStatusMessage.StatusType.INFORMATION, Messages.NO_APPLICABLE_AUTHORIZATION_YMSG));

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", statusMsg.getStatus());
		}

		return statusMsg;
	}


	/**
	 * Decides whether an existing model is kept. In API mode the model is skipped only when
	 * overwriting is off, the model is an InfoCube and its calculation view exists. Otherwise it
	 * is skipped when the model already existed, overwriting is off and the stored object is not
	 * an AnalyticPrivilege. For example, an existing analytic view with overwrite off returns
	 * true, while the same view with overwrite on returns false.
	 */
	protected boolean skipModel() {
		if(this.BWAPIImpl == true) {
			if(this.getOverwriteExisting() == false) {
				if (this.bwModel.getTLOGOType() == IBWModel.TLOGOType.InfoCube) {
					return this.isCVModelExists;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			// Because && stops early, getInformationModel is called only when the model exists and
			// overwriting is off; analytic privileges are never skipped.
			if (this.isModelExists == true
					&& this.getOverwriteExisting() == false
					&& !(this.getInformationModel() instanceof AnalyticPrivilege)) {
				// Skip the model when a model already exists and the checkbox in import dialog is NOT checked...
				return true;
			} else {
				return false;
			}
		}
	}


	public boolean hasNameSpace(String name) {

		if(name.contains(NAMESPACE_CHAR))
			return true;
		else
			return false;
	}

	/**
	 * Reads the namespace prefix, lower-cased, from a name that starts with "/". For example,
	 * "/ABC/SALES" gives "/abc/" and "/B1X/Y" gives "/b1x/".
	 */
	public String getNameSpaceFromName(String name) {
		String objNmSpace = NAMESPACE_CHAR;
		String singleChar = null;

		// Starts at index 1, after the leading slash, and stops before the last character; with no
		// second slash the result holds every middle character.
		for(int idx=1; idx<name.length()-1; idx++) {
			singleChar = name.substring(idx, idx+1);

			// Digits are appended as they are; other characters are lower-cased.
			if (singleChar.matches(NUMBER_PATTERN)) {
				objNmSpace = objNmSpace + singleChar;
				continue;
			}

			objNmSpace = objNmSpace + singleChar.toLowerCase();

			// Stops after appending the closing slash, so the result ends with "/" whenever a
			// second slash exists.
			if (NAMESPACE_CHAR.equals(singleChar)) {
				break;
			}
		}

		return objNmSpace;
	}

	/**
	 * Drops the namespace prefix; for example, "/ABC/SALES" gives "SALES", and a name without "/"
	 * is returned unchanged.
	 */
	public String getNameWithoutNameSpace(String name){
		String nameWoNameSpace = name;

		if(name.contains(NAMESPACE_CHAR)) {
			// The first character is dropped and the name is cut after the next slash; with no
			// further slash indexOf returns -1, so substring(0) keeps the rest, and "/X" gives
			// "X".
			String objNmSpace = name.substring(1, name.length());
			int index = objNmSpace.indexOf(NAMESPACE_CHAR);
			nameWoNameSpace = objNmSpace.substring(index+1, objNmSpace.length());
		}

		return nameWoNameSpace;
	}

	/**
	 * Finds analytic privileges whose names match "<infoProvider>_BWROLE_*" and deletes those in
	 * the base package, adding one delete status per privilege. With no match, the returned status
	 * has no children.
	 */
	protected IStatusMessage deleteRoleBasedPrivileges(String infoProvider) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		IStatusMessage statusMsg = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.DELETE_EXISTING_PRIVILEGES_YMSG);
		List<SDKResourceType> prvRsrc = new ArrayList<SDKResourceType>(1);
		prvRsrc.add(SDKResourceType.AnalyticPrivilege);
		String pattern = infoProvider + UNDERSCORE + BWROLE + UNDERSCORE + "*"; //$NON-NLS-1$
		List<ISDKResource> sdkAPResource = getSDK().find(prvRsrc, pattern);

		// Delete the matching privileges that belong to the base package
		for (ISDKResource sdkObj : sdkAPResource) {
			// Matches from other packages are left in place.
			if (sdkObj instanceof ISDKObject && ((ISDKObject) sdkObj).getPackage().equals(getBasePackage()))
				statusMsg.getChildren().add(sdkObj.delete());
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", statusMsg.getStatus());
		}

		return statusMsg;
	}

	/**
	 * Every mapper returned is already set to the session language.
	 */
	protected IBWObjectMapper getMapper(IBWModel.TLOGOType tlogo, String bwInfoProv) {
		IBWObjectMapper mapper = null;

		if (bwInfoProv == null)
			mapper = MapperFactory.getMapper(tlogo, this.bwSystem);
		else
			mapper = MapperFactory.getMapper(bwInfoProv, this.bwSystem);

		((AbstractBWObjectMapper)mapper).setLanguage(this.getLanguage());

		return mapper;
	}

	/**
	 * Returns null when the factory rejects the model type; the exception is only logged.
	 */
	protected ITransformation getTransformation(IBWModel bwModel) {
		ITransformation transformation = null;

		try {
			transformation = TransformationFactory.getTransformation(bwModel, this.sdkInput, this.bwSystem);
		} catch (UnsupportedTransformationException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}

		return transformation;
	}

	/**
	 * Returns the upper-cased language code of the connection locale; for example, a locale of
	 * German gives "DE". The value is resolved once and cached in lang.
	 */
	protected String getLanguage() {
		if (lang == null) {
			// The default locale stays in use when no connection properties exist or their lookup
			// throws.
			lang = Locale.getDefault();

			try {
				// Connection properties are looked up by the authority part of the system URI.
				IJDBCConnectionProps props = ConnectionUtil.getConnectionProperties(sdkInput.getSystemURI().getAuthority());
				if (props != null)
					lang =props.getLocale();
			} catch (InvalidURIException e) {
				BWModelsActivator.getLogger().log(e.getMessage(), e);
			} catch (Exception e) {
				BWModelsActivator.getLogger().log(e.getMessage(), e);
			}
		}

		// Locale.getLanguage gives a lower-case ISO code such as "en", which becomes "EN".
		return lang.getLanguage().toUpperCase();
	}	
}
