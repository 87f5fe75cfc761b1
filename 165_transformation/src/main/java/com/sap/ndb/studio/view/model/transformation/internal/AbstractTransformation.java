/*
 * Base class for model-to-model transformations. transform checks that the source and target can
 * be transformed, then clears the target through cleanupTargetBeforeTransformation, then delegates
 * to transformInternal; subclasses supply both of those steps. When timing is enabled at
 * construction, the call is also wrapped in a performance log and its duration is written at
 * FINEST level. Flags set through the ITransformation setters are stored here for subclasses to
 * read back. Shared helpers cover status logging, copying qualified column names and adding view
 * suffixes to repository URIs, and constants for resource names, node names and suffixes sit at
 * the end.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;

import java.util.logging.Level;

public abstract class AbstractTransformation implements ITransformation {
	private boolean useAuthSchemaOnly;
	/**
	 * Defaults to true, so missing elements are reported unless a caller turns this off.
	 */
	private boolean showErrForMissingElem = true;
	private final String COMMANDLINE_ADJUST_DELETED_ELEMENTS = "adjustdeletedelements";

	private boolean isHDITransformation = false;

	@Override
	public void setUseAuthoringSchemaOnly(boolean authSchemaOnly) {
		useAuthSchemaOnly = authSchemaOnly;
	}

	public boolean isUseAuthoringSchemaOnly() {
		return useAuthSchemaOnly;
	}

	@Override
	public void setShowErrorForMissingElement(boolean show) {
		showErrForMissingElem = show;
	}

	protected boolean isShowErrorForMissingElement() {
		return showErrForMissingElem;
	}

	@Override
	public void setHDITransformation(boolean isHDITranformation) {
		isHDITransformation = isHDITranformation;
	}

	protected boolean isHDITransformation() {
		return isHDITransformation;
	}

	/**
	 * Read from Configuration on every call rather than stored; true only when the command-line
	 * parameter adjustdeletedelements is present, and no setter changes it.
	 */
	protected boolean isRemoveMissingElements() {
		return Configuration
				.existsCommandLineParameter(COMMANDLINE_ADJUST_DELETED_ELEMENTS);
	}

	private IDataTypeProvider dataTypeProvider;

	private boolean isLogTimeTaken; // indicating whether we take the
									// transformation time

	protected AbstractTransformation(final IDataTypeProvider dataTypeProvider) {
		// This constructor leaves isLogTimeTaken false, so transform does no timing or performance
		// logging.
		this.dataTypeProvider = dataTypeProvider;
	}

	public AbstractTransformation(IDataTypeProvider dataTypeProvider,
			boolean logTimeTaken) {
		// Chains to the one-argument constructor so the provider is stored before timing is
		// enabled.
		this(dataTypeProvider);
		this.isLogTimeTaken = logTimeTaken;
	}

	protected IDataTypeProvider getDataTypeProvider() {
		return dataTypeProvider;
	}

	protected void logStatusMessage(final IStatusMessage statusMessage) {
		// NONE, OK and INFORMATION are logged at info, WARNING at warning and ERROR at severe; any
		// other status reaches the empty default and is not logged.
		switch (statusMessage.getStatus()) {
		case NONE:
			M2MLogManager.getLogger().info(statusMessage.getMessages());
			break;
		case OK:
			M2MLogManager.getLogger().info(statusMessage.getMessages());
			break;
		case INFORMATION:
			M2MLogManager.getLogger().info(statusMessage.getMessages());
			break;
		case WARNING:
			M2MLogManager.getLogger().warning(statusMessage.getMessages());
			break;
		case ERROR:
			M2MLogManager.getLogger().severe(statusMessage.getMessages());
			break;
		default:
		}
	}

	/**
	 * Transform the source model to the target model in one step.
	 * 
	 * @param sourceModel
	 *            the source model instance
	 * @param targetModel
	 *            the target model instance
	 * @return status the status message
	 * @throws InvalidModelTypeException
	 *             if the models can not be transformed
	 */
	@Override
	public IStatusMessage transform(Object sourceModel, Object targetModel)
					throws InvalidModelTypeException {

		long handle = 0L;

		// The performance log and the nanoTime reads happen only when timing was requested at
		// construction.
		if(isLogTimeTaken) {
			PerformanceLogger.getInstance().startLog(
					"M2M.Transformation");
		}

		long startTime = 0L;
		long endTime = 0L;

		if (isLogTimeTaken) {

			startTime = System.nanoTime();

		}

		// The check runs before cleanup, so an unsuitable target is left untouched when
		// InvalidModelTypeException is thrown.
		if (!canTransform(sourceModel, targetModel)) {
			throw new InvalidModelTypeException();
		}

		// The target is cleared first so that transformInternal writes into an empty model.
		cleanupTargetBeforeTransformation(targetModel);

		IStatusMessage status = transformInternal(sourceModel, targetModel);

		if (isLogTimeTaken) {
			endTime = System.nanoTime();

			String objName = null;

			// The log uses the INamedObject name, or the class name when the source is not named
			// or its name is null.
			if (sourceModel instanceof INamedObject) {
				objName = ((INamedObject) sourceModel).getName();
			}

			if (objName == null) {
				objName = sourceModel.getClass().getName();
			}

			if(isLogTimeTaken) {
				PerformanceLogger.getInstance().endLog(handle);
			}
				
			// Dividing nanoseconds by 1000 gives whole microseconds, e.g. 2,500,000 ns is logged
			// as 2500.
			M2MLogManager.getLogger().log(Level.FINEST,
					"Transformation of {0} : {1} {2}s",
					new Object[] { objName, (endTime - startTime) / 1000, "&#x3BC;" });

		}
		return status;
	}

	protected abstract void cleanupTargetBeforeTransformation(
			Object targetModel);

	/**
	 * Perform the transformation.
	 * 
	 * @return a status object indication OK or the errors which occurred
	 *         (including warnings)
	 */
	protected abstract IStatusMessage transformInternal(Object sourceModel,
			Object targetModel);

	protected QualifiedColumnObjectName createQualifiedColumnObjectName(
			QualifiedColumnObjectName qualColObjName) {
		// Copies only the schema name, column object name and alias into a new factory-made
		// instance and leaves the argument unchanged; the argument must be non-null.
		QualifiedColumnObjectName newQualColObjName = BaseFactory.eINSTANCE
				.createQualifiedColumnObjectName();
		newQualColObjName.setPhysicalSchemaName(qualColObjName
				.getPhysicalSchemaName());
		newQualColObjName
				.setColumnObjectName(qualColObjName.getColumnObjectName());
		newQualColObjName.setAlias(qualColObjName.getAlias());
		return newQualColObjName;
	}

	protected String getRelativeUriWithSuffix(String relUri) {
		String uriWithSuffix = relUri;
		// Any dot counts as an existing suffix, e.g. "/pkg/calculationviews/V.calculationview" is
		// returned unchanged.
		if (relUri.split("\\.").length >= 2)
			return relUri;

		// For "/pkg/calculationviews/V" the split gives ["", "pkg", "calculationviews", "V"], so
		// fragments[2] is the view folder and ".calculationview" is appended. The URI needs at
		// least three fragments or the index throws ArrayIndexOutOfBoundsException, and unknown
		// folders leave the URI unchanged.
		String[] fragments = relUri.split("/");

		if (fragments[2].equals(ATTRIBUTE_VIEWS))
			uriWithSuffix += DOT_ATTRIBUTE_VIEW;
		else if (fragments[2].equals(ANALYTIC_VIEWS))
			uriWithSuffix += DOT_ANALYTIC_VIEW;
		else if (fragments[2].equals(CALCULATION_VIEWS))
			uriWithSuffix += DOT_CALCULATION_VIEW;

		return uriWithSuffix;
	}
	
	//constants
	public static final String RESOURCE_NAME_ATV = "ATTRIBUTE_VIEW";

	public static final String RESOURCE_NAME_ANV = "ANALYTIC_VIEW";

	public static final String RESOURCE_NAME_CV = "CALCULATION_VIEW";

	public static final String EXTERNAL_DATABASE_TABLE = "EXTERNAL_DATABASE_TABLE";

	public static final String ATTRIBUTE_VIEW = "attributeview";

	public static final String ATTRIBUTE_VIEWS = "attributeviews";

	public static final String ANALYTIC_VIEWS = "analyticviews";

	public static final String CALCULATION_VIEWS = "calculationviews";

	public static final String DOT_ATTRIBUTE_VIEW = ".attributeview";

	public static final String DOT_ANALYTIC_VIEW = ".analyticview";

	public static final String DOT_CALCULATION_VIEW = ".calculationview";

	public static final String MEASURE_GROUP = "MEASURE_GROUP";

	public static final String CALCULATION_VIEW = "CalculationView";

	public static final String MEASUREGROUP_WITH_CAMEL_CASE = "MeasureGroup";

	public static final String OUTPUT = "Output";

	public static final String DATASOURCE = "DataSource";

	public static final Object EXTERNAL_DATABASE_TABLE_SUFFIX = "hdbcattab";

	public static final String DOUBLE_COLON = "::";

	public static final String SCHEMA_VERSION_CALC_VIEW_OLD = "2.2";

	public static final String SCHEMA_VERSION_CALC_VIEW_NEW = "2.3";

	public static final String CV_STAR_LOCAL_JOIN_ATTRIBUTE_SUFFIX = "$local";

	public static final String STAR_JOIN = "Star Join";

	public static final String JOIN_NODE_DATA_FOUNDATION = "Data Foundation";

	public static final String JOIN_NODE_DATA_FOUNDATION_LAYOUT = "DataFoundation";

	public static final String JOIN_NODE_LOGICAL = "Logical Join";

	public static final String LOGICAL_VIEW = "LogicalView";

	public static final String STAR_JOIN_VIEW_NODE_INPUT = "StarJoinViewNodeInput";

	public static final String STAR_JOIN_VIEW_NODE_SHARED_CV = "StarJoinViewNodeSharedCV";

	/**
	 * Pads an integer to three digits, e.g. 7 becomes "007".
	 */
	public static final String FIXED_CLIENT_FORMAT = "%03d";
	public static final String ONE = "1";
	public static final String EXCHANGE_RATE = "$$";
	/**
	 * Matches one or more ASCII letters, digits or underscores.
	 */
	public static final String FORMULA_PATTERN = "[a-zA-Z0-9_]+"; //case sensitive
	
	public static final String PROJECTION_AS_DATASOURCE = "ProjectionAsDatasource";
	
	public static final String CALCVW_DEFAULT_NODE = "Default";
	public static final String DESC_ELEMENT_NAME_SUFFIX = ".description";
}
