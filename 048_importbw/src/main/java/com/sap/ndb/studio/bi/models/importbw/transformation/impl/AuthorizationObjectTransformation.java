/*
 * Turns a BW authorization object into an analytic privilege model. transform() names the
 * privilege, derives the URI of the secured model from the base package, namespace and provider
 * type, and has processCharacteristic add one restriction per characteristic with selection rows,
 * formatting each value through getFormattedValue by data type. If any such rows were read, the
 * 0TCAVALID rows become validity filters through addValidity, on SP7-capable connections only.
 * Call setInfoobjectsInModel before transform: only the names it supplies are processed, and their
 * data types are looked up in its map.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAuthorizationObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.impl.AuthorizationObjectModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.transformation.IAuthorizationObjectTransformation;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * Used to Transform a Standard BW Auth Obj Repository object
 */
@SuppressWarnings("nls")
public class AuthorizationObjectTransformation extends AbstractTransformation implements
		IAuthorizationObjectTransformation {

	/**
	 * Set only when the constructor gets an IAuthorizationObjectModel; otherwise it stays null,
	 * and getObjectName and transform dereference it without a check.
	 */
	private AuthorizationObjectModel authObjModel;
	/**
	 * Privilege being filled by transform; processCharacteristic and addValidity add restrictions
	 * and validity filters to it directly.
	 */
	protected AnalyticPrivilege apModel;
	/**
	 * Info object name to its BW model, consulted by getFormattedValue for the DATATP and INTLEN
	 * details; it is null until setInfoobjectsInModel runs.
	 */
	private Map<String, IBWModel> infoObjectsInModel;
	/**
	 * Names a characteristic must appear in to be turned into a restriction; empty until
	 * setInfoobjectsInModel fills it.
	 */
	private List<String> attributesInModel;

	// Important infoobjects to take note of
	private final String ACTIVITY_INFOOBJECT = "0TCAACTVT";
	/**
	 * Not skipped like the other constants; its rows are read separately as validity after the
	 * characteristics.
	 */
	private final String VALIDITY_INFOOBJECT = "0TCAVALID";
	private final String IPROV_INFOOBJECT = "0TCAIPROV";
	private final String OPROV_INFOOBJECT = "0INFOPROV";
	private final String KEY_FIGURE_INFOOBJECT = "0TCAKYFNM";

	// Signs
	private final String COLON = ":";
	/**
	 * A value containing this is reported as unsupported instead of becoming a filter.
	 */
	private final String VARIABLE = "$";
	private final String HASH = "#";

	// Cp wildcard
	private final String CP = "*";

	// Empty string
	private final String SPACE = "";

	// Hyphen
	private final String HYPHEN = "-";

	// BW Date pattern : dd.mm.yyyy
	private final String DATE_PATTERN = "(0[1-9]|[12][0-9]|3[01]).(0[1-9]|1[012]).((19|20)\\d\\d)";
	/**
	 * Same as DATE_PATTERN but accepts any four-digit year; in both, the unescaped regex dot
	 * matches any single character, not only a period.
	 */
	private final String DATE_PATTERN_NEW = "(0[1-9]|[12][0-9]|3[01]).(0[1-9]|1[012]).([0-9][0-9][0-9][0-9])";

	/**
	 * Set by transform when no characteristic produced a status or no secured model URI remains;
	 * read through supressGeneration().
	 */
	private boolean isSupressGeneration = false;
	/**
	 * Set by addValidity whenever a validity row cannot be converted; transform checks it before
	 * calling addValidity, and nothing resets it to false.
	 */
	private boolean noValidity = false;
	/**
	 * Suffix appended to the package name when the source is a query snapshot read through the BW
	 * API.
	 */
	private String query = ".query";

	/**
	 * The model must be an AuthorizationObjectModel for the cast to succeed; the attribute list
	 * starts empty so transform skips every characteristic until setInfoobjectsInModel is called.
	 */
	public AuthorizationObjectTransformation(IBWModel bwObject, ISDKInput sdkInput, SAPSystem bwSystem) {
		super(bwObject, sdkInput, bwSystem);
		if (bwObject instanceof IAuthorizationObjectModel) {
			this.authObjModel = (AuthorizationObjectModel) bwObject;
		}
		this.attributesInModel = new ArrayList<String>();
	}

	@Override
	protected SDKResourceType getResourceType() {
		return SDKResourceType.AnalyticPrivilege;
	}

	@Override
	protected String getObjectName() {
		return this.authObjModel.getName();
	}

	/**
	 * Type of the secured model URI: the provider type when known, otherwise analytic view.
	 */
	private String getResourceTypeName() {
		if (this.authObjModel.getInfoProviderType() != null) {
			return this.authObjModel.getInfoProviderType().getName();
		} else {
			return SDKResourceType.AnalyticView.getResourceType().getName();
		}
	}

	/**
	 * Keeps the map and appends its keys to attributesInModel; a second call replaces the map but
	 * keeps the names already in the list.
	 */
	public void setInfoobjectsInModel(Map<String, IBWModel> infoObjectsInModel) {
		this.infoObjectsInModel = infoObjectsInModel;
		for (Map.Entry<String, IBWModel> entry : this.infoObjectsInModel.entrySet()) {
			this.attributesInModel.add(entry.getKey());
		}
	}

	public boolean supressGeneration() {
		return this.isSupressGeneration;
	}

	/**
	 * Returns null when no characteristic had selection rows (and marks generation suppressed);
	 * otherwise returns the root status whose children are the per-characteristic and validity
	 * statuses plus any warnings added directly.
	 */
	@Override
	public IStatusMessage transform() {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", this.authObjModel.getName());
		}

		// Root status for this object; processCharacteristic and addValidity attach their results
		// and some warnings to its children, and its child count decides the outcome at the end.
		this.status =
				new StatusMessage(IStatusMessage.StatusType.NONE, NLS.bind(
						Messages.PROCESSING_AUTH_OBJECT_YMSG, this.authObjModel.getName()));

		// The information model comes from the base class; if it is not an analytic privilege,
		// only an error child is added and nothing is transformed.
		if (getInformationModel() instanceof AnalyticPrivilege) {
			this.apModel = (AnalyticPrivilege) getInformationModel();
			// The privilege takes the short name, while the origin keeps the full name, the
			// authorization-object type and the source system.
			this.apModel.setName(getNameWithoutNameSpace(this.authObjModel.getName()));
			this.apModel.getDescriptions().setDefaultDescription(this.authObjModel.getDescription());
			this.apModel.getOrigin().setEntityName(this.authObjModel.getName());
			this.apModel.getOrigin().setEntityType(IBWModel.TLOGOType.AuthObject.getValue());
			this.apModel.getOrigin().setSystem(this.authObjModel.getBWSystem().getSystemName());

			SecuredModels secureModel = PrivilegeFactory.eINSTANCE.createSecuredModels();

			// An existing secured-models container is replaced by a fresh one only when it holds
			// no URIs, so URIs already present are kept.
			if (this.apModel.getSecuredModels().getModelUri().size() == 0) {
				this.apModel.setSecuredModels(secureModel);
			}

			String pkgName = getBasePackage();

			String iProvWoNmSpc = this.authObjModel.getInformationModelName();
			// For a namespaced provider name, the namespace minus all slashes becomes an extra
			// package segment; a namespace of /ABC/, for instance, would add ".ABC" to the
			// package.
			if (iProvWoNmSpc.contains("/")) {
				iProvWoNmSpc = getNameWithoutNameSpace(iProvWoNmSpc);
				String namespace = getNameSpaceFromName(this.authObjModel.getInformationModelName());
				pkgName = pkgName + "." + namespace.replaceAll("/", "");
			}

			if (this.authObjModel.isBWAPIImpl()
					&& this.authObjModel.getBwModelTLOGOType().equals(
							IBWModel.TLOGOType.QuerySnapshot)) {
				pkgName = pkgName + this.query;
			}

			URI resourceURI = null;
			// If the URI cannot be built the error is only logged, resURIStr stays null, and
			// restrictions are created with a null origin URI.
			try {
				resourceURI =
						URIToolKit.createRelativeURI(pkgName, ResourceType.getByName(getResourceTypeName()),
								iProvWoNmSpc);

			} catch (InvalidInputException e) {
				BWModelsActivator.getLogger().log(e.getMessage(), e);
				if (BWModelsActivator.isDebug()) {
					BWModelsActivator.getTracer().trace("/debug",
							e.getMessage(), e);
				}
			}
			String resURIStr = null;

			if (resourceURI != null) {
				resURIStr = resourceURI.toString();
			}

			// Becomes true once any characteristic with at least one selection row is processed;
			// validity is only read in that case.
			boolean addValidity = false;

			// Each detail entry names one characteristic under DIMENSION and carries its selection
			// rows in the T_FLAT table.
			for (IStructureReader tblStrReader : this.authObjModel.getDetails()) {
				String infoObjName =
						tblStrReader
								.getString(IAuthorizationObjectModel.AuthorizationObjectDetails.DIMENSION
										.toString());
				// Skip activity, provider and key figure info objects and those not in the model
				if (!ACTIVITY_INFOOBJECT.equals(infoObjName) && !IPROV_INFOOBJECT.equals(infoObjName)
						&& !OPROV_INFOOBJECT.equals(infoObjName)
						&& !KEY_FIGURE_INFOOBJECT.equals(infoObjName) && this.attributesInModel.contains(infoObjName)) {

					ITableReader selectOpt =
							tblStrReader
									.getTableReader(IAuthorizationObjectModel.AuthorizationObjectDetails.T_FLAT
											.toString());
					// A characteristic with no selection rows is skipped and adds no status child.
					if (selectOpt.getRowCount() == 0) {

					} else {
						addValidity = true;
						this.status.getChildren().add(processCharacteristic(infoObjName, resURIStr, selectOpt));
					}
				}
			}

			if (addValidity) {
				boolean isSP7Feature = isSupported();
				if (isSP7Feature && !this.noValidity) {
					// Existing validity filters are cleared before the 0TCAVALID rows are added
					// again.
					this.apModel.getValidity().clear();
					for (IStructureReader tblStrvalid : this.authObjModel.getDetails()) {
						String validityName =
								tblStrvalid
										.getString(IAuthorizationObjectModel.AuthorizationObjectDetails.DIMENSION
												.toString());
						if (VALIDITY_INFOOBJECT.equals(validityName)) {
							ITableReader selectOpt =
									tblStrvalid
											.getTableReader(IAuthorizationObjectModel.AuthorizationObjectDetails.T_FLAT
													.toString());
							if (selectOpt.getRowCount() == 0) {

							} else {
								this.status.getChildren().add(addValidity(validityName, selectOpt));
							}
							// Only the first 0TCAVALID entry is read, even when its selection
							// table is empty.
							break;
						}
					}
				}
			}

			// The secured model URI is registered only if the privilege holds at least one
			// restriction, and never twice.
			if (this.apModel.getRestriction().size() != 0) {

				if (!this.apModel.getSecuredModels().getModelUri().contains(resURIStr)) {
					this.apModel.getSecuredModels().getModelUri().add(resURIStr);
				}

				// For a calculation view provider, the analytic view named by the provider plus
				// "_INTERNAL" in the same package is secured too, e.g. SALES also secures
				// SALES_INTERNAL.
				if (SDKResourceType.CalculationView.getResourceType().equals(this.authObjModel.getInfoProviderType())) {
					try {
						resourceURI =
								URIToolKit.createRelativeURI(pkgName,
										SDKResourceType.AnalyticView.getResourceType(), iProvWoNmSpc + "_INTERNAL");
					} catch (InvalidInputException e) {
						BWModelsActivator.getLogger().log(e.getMessage(), e);
						if (BWModelsActivator.isDebug()) {
							BWModelsActivator.getTracer().trace("/debug",
									e.getMessage(), e);
						}
					}
					if (resourceURI != null) {
						resURIStr = resourceURI.toString();
						if (!this.apModel.getSecuredModels().getModelUri().contains(resURIStr)) {
							this.apModel.getSecuredModels().getModelUri().add(resURIStr);
						}
					}
				}
			}
			// No children means no characteristic had selection rows, so null is returned; with
			// children but no secured URI the status is still returned while generation stays
			// suppressed.
			if (this.status.getChildren().size() == 0) {
				this.isSupressGeneration = true;
				return null;
			} else if (this.apModel.getSecuredModels().getModelUri().size() == 0) {
				this.isSupressGeneration = true;
			}

			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().traceExit("/debug", status.getStatus());
			}

			return this.status;

		} else {
			// The returned status carries only this error child.
			this.status.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.ERROR,
							Messages.NO_ANALYTIC_PRIVILEGE_INSTANCE_YMSG));

			return this.status;
		}

	}

	/**
	 * Replaces any restriction for this name with a new AND restriction holding one attribute
	 * filter, fills it with one value filter per usable include row, and adds it only when at
	 * least one filter was accepted; warnings go either to the returned status or to the root
	 * status.
	 */
	private IStatusMessage processCharacteristic(String name, String infoModelURI, ITableReader selectOpt) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { name,infoModelURI });
		}
		StatusMessage iobjStatus =
				new StatusMessage(IStatusMessage.StatusType.NONE,
						NLS.bind(Messages.PROCESSING_IOBJ_YMSG, name));

		Restriction oldRestr = null;
		Restriction restriction = null;
		AttributeFilter attrFilter = null;

		// When several restrictions share the name, the loop keeps the last match, so only that
		// one is removed.
		for (Restriction apRestr : this.apModel.getRestriction()) {
			if (apRestr.getAttributeName().equals(name)) {
				oldRestr = apRestr;
			}
		}
		if (oldRestr != null) {
			this.apModel.getRestriction().remove(oldRestr);
		}

		// For 0TCAVALID no restriction or filter is built; its rows are only checked and reported.
		if (!VALIDITY_INFOOBJECT.equals(name)) {
			attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
			attrFilter.setAttributeName(name);

			restriction = PrivilegeFactory.eINSTANCE.createRestriction();
			restriction.setAttributeName(name);
			restriction.setLogicalOperator(LogicalOperator.AND);
			restriction.setOriginInformationModelUri(infoModelURI);
			restriction.getFilter().add(attrFilter);
		}

		// Each row holds SIGN, OPT, LOW and HIGH, as in a BW selection option.
		for (IStructureReader rangeStruct : selectOpt) {

			String sign =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.SIGN.toString());
			String opt =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.OPT.toString());
			String low =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.LOW.toString());
			String high =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.HIGH.toString());

			// Both bounds are formatted by the characteristic's data type before any check, so the
			// filters receive converted values.
			low = getFormattedValue(name, low);
			high = getFormattedValue(name, high);

			ValueFilter o = null;

			// Only include rows become filters; any other sign adds an EXCLUDE_NOT_ALLOWED warning
			// to the root status, not to this characteristic's status.
			if (SIGN.I.toString().equals(sign)) {

				// Maps the option to the operator whose literal equals it; an option matching none
				// of these seven yields null and is reported as unsupported.
				ValueFilterOperator filterOpt =
						ValueFilterOperator.EQUAL.getLiteral().equals(opt) ? ValueFilterOperator.EQUAL
								: ValueFilterOperator.BETWEEN.getLiteral().equals(opt) ? ValueFilterOperator.BETWEEN
										: ValueFilterOperator.LESS_THAN.getLiteral().equals(opt) ? ValueFilterOperator.LESS_THAN
												: ValueFilterOperator.LESS_EQUAL.getLiteral().equals(opt) ? ValueFilterOperator.LESS_EQUAL
														: ValueFilterOperator.GREATER_THAN.getLiteral()
																.equals(opt) ? ValueFilterOperator.GREATER_THAN
																: ValueFilterOperator.GREATER_EQUAL
																		.getLiteral().equals(opt) ? ValueFilterOperator.GREATER_EQUAL
																		: ValueFilterOperator.CONTAINS_PATTERN
																				.getLiteral().equals(opt) ? ValueFilterOperator.CONTAINS_PATTERN
																				: null;

				if (filterOpt == null) {
					this.status.getChildren().add(
							new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.bind(
									Messages.FILTER_NOT_SUPPORTED_YMSG, opt)));
				} else if (ValueFilterOperator.BETWEEN.equals(filterOpt)) {

					// Between rows become an including range using both formatted bounds; unlike
					// single values, the bounds are not checked further.
					RangeValueFilter rangeFilter = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
					rangeFilter.setOperator(filterOpt);
					rangeFilter.setIncluding(true);
					rangeFilter.setLowValue(low);
					rangeFilter.setHighValue(high);

					o = rangeFilter;

				} else {

					// Every non-between operator uses only the low value.
					SingleValueFilter singleFilter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
					singleFilter.setOperator(filterOpt);
					singleFilter.setIncluding(true);
					singleFilter.setValue(low);

					// Null or blank values, a lone colon, or any value containing "$" are reported
					// on this characteristic's status and produce no filter.
					if (singleFilter.getValue() == null ||
							SPACE.equals(singleFilter.getValue().trim()) ||
							COLON.equals(singleFilter.getValue()) || singleFilter.getValue().contains(VARIABLE)) {
						iobjStatus
								.getChildren()
								.add(new StatusMessage(IStatusMessage.StatusType.WARNING,
										NLS.bind(Messages.FILTER_VALUE_NOT_SUPPORTED_YMSG,
												"\"" + singleFilter.getValue() + "\"")));
					} else {
						o = singleFilter;
					}
				}

			} else {
				this.status.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.WARNING,
								Messages.EXCLUDE_NOT_ALLOWED_YMSG));
			}

			// The name check also guards attrFilter, which is null for 0TCAVALID.
			if (o != null && !VALIDITY_INFOOBJECT.equals(name)) {
				attrFilter.getValueFilter().add(o);
			}
		}

		// A restriction whose filter received no value filters is left out, so a characteristic
		// whose rows were all rejected ends with no restriction.
		if (attrFilter != null && attrFilter.getValueFilter().size() > 0) {

			this.apModel.getRestriction().add(restriction);

		}

		// The status becomes OK only when no warning was attached to it; otherwise it keeps type
		// NONE.
		if (iobjStatus.getChildren().size() == 0) {
			iobjStatus.setStatus(IStatusMessage.StatusType.OK);
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", iobjStatus.getStatus());
		}

		return iobjStatus;
	}

	/**
	 * Formats a value according to the data type (DATS, TIMS, NUMC) of the
	 * given info object.
	 * 
	 * @param infoObject
	 * @param value
	 */
	private String getFormattedValue(String infoObject, String value) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] {infoObject, value });
		}

		String formattedValue = value;

		// Null, blank, wildcard ("*") and lone-colon values are returned unchanged without any
		// lookup.
		if (value == null || value.trim().isEmpty() || value.contains(CP) || COLON.equals(value)) {
			return formattedValue;
		} else {

			// Conversion based on the info object's data type
			IBWModel iobjModel = null;
			String iobjDataType = null, dataTypeLenStr = null;
			// The map must already be set; a name absent from it leaves the value unchanged.
			if (this.infoObjectsInModel.containsKey(infoObject)) {
				iobjModel = this.infoObjectsInModel.get(infoObject);
			}

			if (iobjModel != null) {
				if (iobjModel instanceof IInfoObjectModel) {
					iobjDataType =
							((IInfoObjectModel) iobjModel).getDetails().getString(
									IInfoObjectModel.InfoObjectDetails.DATATP.toString());
					dataTypeLenStr =
							((IInfoObjectModel) iobjModel).getDetails().getString(
									IInfoObjectModel.InfoObjectDetails.INTLEN.toString());
				} else if (iobjModel instanceof IAttributeModel) {
					iobjDataType =
							((IAttributeModel) iobjModel).getDetails().getString(
									IInfoObjectModel.InfoObjectDetails.DATATP.toString());
					dataTypeLenStr =
							((IAttributeModel) iobjModel).getDetails().getString(
									IInfoObjectModel.InfoObjectDetails.INTLEN.toString());
				}

				// Without a DATATP detail the value is returned as it came in.
				if (iobjDataType != null) {

					if (iobjDataType.equals(BWTransformationHelper.BWDataType.DATS.toString())) {
						if (value != null && !value.isEmpty()) {
							// Dates are converted only when they look like dd.mm.yyyy; any other
							// DATS value passes through as it is.
							if (value.matches(DATE_PATTERN) ||
									value.matches(DATE_PATTERN_NEW)) {
								formattedValue = BWTransformationHelper.ConvertDateToHana(value,
										BWTransformationHelper.BWDataType.DATS);
							}
						}
					} else if (iobjDataType.equals(BWTransformationHelper.BWDataType.TIMS.toString())) {
						if (value != null && !value.isEmpty()) {
							formattedValue = BWTransformationHelper.ConvertTimeToHana(value,
									BWTransformationHelper.BWDataType.TIMS);
						}
					} else if (iobjDataType.equals(BWTransformationHelper.BWDataType.NUMC.toString())) {
						// NUMC values are converted only when INTLEN parses as an integer and the
						// trimmed value is shorter than it; e.g. INTLEN 10 and value "123" (length
						// 3) calls ConvertNumcToHana with length 10.
						int dataTypeLenInt = 0;
						boolean isCallRoutine = true;
						try {
							dataTypeLenInt = Integer.parseInt(dataTypeLenStr);
						} catch (NumberFormatException e) {
							isCallRoutine = false;
						}
						if (isCallRoutine && value != null && !value.isEmpty()
								&& value.trim().length() < dataTypeLenInt) {
							formattedValue =
									BWTransformationHelper.ConvertNumcToHana(value,
											BWTransformationHelper.BWDataType.NUMC, dataTypeLenInt);
						}
					}
				}
			}
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", formattedValue);
		}

		return formattedValue;
	}

	/**
	 * Adds validity filters from the selection options; dates in dd.mm.yyyy
	 * are written as yyyy-mm-dd.
	 */
	private IStatusMessage addValidity(String name, ITableReader selectOpt) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", name);
		}
		StatusMessage validityStatus =
				new StatusMessage(IStatusMessage.StatusType.NONE,
						Messages.PROCESSING_VALIDITY_YMSG);
		// Each row either adds one filter to the privilege's validity or reports why not; every
		// message here has status OK, and each rejection sets noValidity.
		for (IStructureReader rangeStruct : selectOpt) {

			String sign =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.SIGN.toString());
			String opt =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.OPT.toString());
			String low =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.LOW.toString());
			String high =
					rangeStruct.getString(IAuthorizationObjectModel.SelectionOption.HIGH.toString());

			String unsupportedLow = null;
			String unsupportedHigh = null;

			// Low is not passed through getFormattedValue; it is accepted only as a wildcard, ":",
			// "$", "#" or a dd.mm.yyyy date, and anything else marks the row unsupported.
			if (low != null && !low.isEmpty()) {
				if (low.contains(CP) ||
						COLON.equals(low) ||
						VARIABLE.equals(low) ||
						HASH.equals(low) ||
						low.matches(DATE_PATTERN_NEW)) {

					if (low.matches(DATE_PATTERN_NEW)) {
						String strDate[] = null;
						// Reorders the three dot-separated parts, e.g. "31.12.2020" becomes
						// "2020-12-31".
						strDate = low.split("\\.");

						if (strDate != null) {
							low = strDate[2] + HYPHEN + strDate[1] + HYPHEN + strDate[0];
						}
					}
				} else {
					unsupportedLow = low;
				}
			}

			if (high != null && !high.isEmpty()) {

				// Unlike low, high is formatted by data type first, and the same acceptance checks
				// run on the formatted value.
				high = getFormattedValue(name, high);

				if (high.contains(CP) ||
						COLON.equals(high) ||
						VARIABLE.equals(high) ||
						HASH.equals(high) ||
						high.matches(DATE_PATTERN_NEW)) {

					if (high.matches(DATE_PATTERN_NEW)) {
						String strDate[] = null;
						strDate = high.split("\\.");

						if (strDate != null) {
							high = strDate[2] + HYPHEN + strDate[1] + HYPHEN + strDate[0];
						}
					}

				} else {
					unsupportedHigh = high;
				}
			}

			// Any unsupported bound skips the row after one message naming the rejected values;
			// both bounds share a message when both fail.
			if (unsupportedHigh != null && unsupportedLow != null) {
				validityStatus.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.OK, Messages.bind(
								Messages.VALIDITY_BT_NOT_SUPPORTED_YMSG, unsupportedLow,
								unsupportedHigh)));
				this.noValidity = true;
				continue;
			}

			else if (unsupportedHigh != null) {
				validityStatus.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.OK, Messages.bind(
								Messages.VALIDITY_NOT_SUPPORTED_YMSG, unsupportedHigh)));
				this.noValidity = true;
				continue;
			} else if (unsupportedLow != null) {
				validityStatus.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.OK, Messages.bind(
								Messages.VALIDITY_NOT_SUPPORTED_YMSG, unsupportedLow)));
				this.noValidity = true;
				continue;
			}

			ValueFilter o = null;

			// Same mapping of the option to an operator as in processCharacteristic.
			ValueFilterOperator filterOpt =
					ValueFilterOperator.EQUAL.getLiteral().equals(opt) ? ValueFilterOperator.EQUAL
							: ValueFilterOperator.BETWEEN.getLiteral().equals(opt) ? ValueFilterOperator.BETWEEN
									: ValueFilterOperator.LESS_THAN.getLiteral().equals(opt) ? ValueFilterOperator.LESS_THAN
											: ValueFilterOperator.LESS_EQUAL.getLiteral().equals(opt) ? ValueFilterOperator.LESS_EQUAL
													: ValueFilterOperator.GREATER_THAN.getLiteral().equals(opt) ? ValueFilterOperator.GREATER_THAN
															: ValueFilterOperator.GREATER_EQUAL.getLiteral().equals(opt) ? ValueFilterOperator.GREATER_EQUAL
																	: ValueFilterOperator.CONTAINS_PATTERN
																			.getLiteral().equals(opt) ? ValueFilterOperator.CONTAINS_PATTERN
																			: null;

			if (filterOpt == null) {
				validityStatus.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.OK,
								Messages.bind(Messages.FILTER_NOT_SUPPORTED_YMSG, opt)));
				this.noValidity = true;
			} else if (ValueFilterOperator.BETWEEN.equals(filterOpt)) {
				RangeValueFilter rangeFilter = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
				rangeFilter.setOperator(filterOpt);
				if (SIGN.I.toString().equals(sign)) {
					rangeFilter.setIncluding(true);
				} else if (SIGN.E.toString().equals(sign)) {
					rangeFilter.setIncluding(false);
				} else {
					rangeFilter.setIncluding(true);
				}
				rangeFilter.setLowValue(low);
				rangeFilter.setHighValue(high);

				o = rangeFilter;
			}

			else if (ValueFilterOperator.CONTAINS_PATTERN.equals(filterOpt)) {
				// A pattern option adds no filter; the row is reported as always valid and
				// noValidity is set.
				validityStatus.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.OK, Messages.VALIDITY_ALWAYS_VALID_YMSG));
				this.noValidity = true;
			}

			else {
				// A null low value gives no filter and no message for the row.
				if (low != null) {
					SingleValueFilter singleFilter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
					singleFilter.setOperator(filterOpt);
					if (SIGN.I.toString().equals(sign)) {
						singleFilter.setIncluding(true);
					} else if (SIGN.E.toString().equals(sign)) {
						singleFilter.setIncluding(false);
					} else {
						singleFilter.setIncluding(true);
					}

					singleFilter.setValue(low);

					// Besides the checks in processCharacteristic, a lone "#" is also rejected
					// here.
					if (singleFilter.getValue() == null ||
							SPACE.equals(singleFilter.getValue().trim()) ||
							COLON.equals(singleFilter.getValue()) ||
							HASH.equals(singleFilter.getValue()) ||
							singleFilter.getValue().contains(VARIABLE)) {
						validityStatus
								.getChildren()
								.add(new StatusMessage(IStatusMessage.StatusType.OK, NLS
										.bind(Messages.FILTER_VALUE_NOT_SUPPORTED_YMSG,
												"\"" + singleFilter.getValue() + "\"")));
						this.noValidity = true;
					} else {
						o = singleFilter;
					}
				}
			}

			if (o != null) {
				this.apModel.getValidity().add(o);
			}
		}

		// Reports success whenever the privilege's validity list holds any filter, including ones
		// added by earlier rows before a later rejection.
		if (this.apModel.getValidity() != null && this.apModel.getValidity().size() > 0) {
			validityStatus.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.OK, Messages.VALIDITY_ADDED_YMSG));
		}
		// With no message at all, an unsupported-validity message with an empty value is added so
		// the status always has a child.
		if (validityStatus.getChildren().size() == 0) {
			validityStatus.getChildren().add(
					new StatusMessage(IStatusMessage.StatusType.OK,
							Messages.bind(Messages.VALIDITY_NOT_SUPPORTED_YMSG, "")));
		}

		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug", validityStatus.getStatus());
		}

		return validityStatus;
	}

	/**
	 * Decides whether validity filters are written at all: transform calls addValidity only when
	 * the SDK connection supports the SP7 modeler features.
	 */
	protected boolean isSupported() {
		return FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(getSDK().getSDKInput()
				.getConnection());
	}
}
