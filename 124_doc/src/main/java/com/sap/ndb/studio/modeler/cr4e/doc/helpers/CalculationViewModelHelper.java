/*
 * Collects the documentation content for one calculation view and holds it in model objects that
 * callers read through the getters. The constructor only stores the resource and system URI.
 * Nothing is read until execute(), which loads the column view and its metadata first and then
 * fills the general, advanced, column, parameter, variable, hierarchy, where-used, cross-reference
 * and script sections in a fixed order. Each section keeps its own list or model. A section that
 * finds nothing gets a single placeholder entry named "None", so the rendered document never shows
 * an empty table.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.cr4e.doc.AutoDocumentActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.IAutodocumentationHelperAdapter;
import com.sap.ndb.studio.modeler.cr4e.doc.models.AdvancedModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CalcViewTypeModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ColumnModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CrossReferencesModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.GeneralModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.HierarchyModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.InputParameterModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.VariableModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.WhereUsedModel;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("nls")
public class CalculationViewModelHelper implements IAutodocumentationHelperAdapter {

	/**
	 * Orders column rows by column-type group and then by name. The groups run key attributes,
	 * attributes, measures, calculated attributes, calculated measures, restricted measures,
	 * counters. Used as the single enum constant ColumnOrder so it can be passed straight to
	 * Collections.sort.
	 */
	private static enum ColumnTypeBasedEnumComparator implements Comparator<ColumnModel> {
		ColumnOrder {
			// Checks each group in turn and decides as soon as exactly one of the two columns is
			// in it. When both or neither are in a group, it falls through to the next one.
			// Example: a measure against a counter returns -1 at the measure check. Two measures
			// fall through every group and are ordered by name. A column whose type is in none of
			// the groups sorts after any column that is in one.
			public int compare(ColumnModel o1, ColumnModel o2) {
				boolean isO1KeyAttr = isElementPresent(o1, AutoDocumentConstants.ColumnType.KEY_ATTRIBUTE);
				boolean isO2KeyAttr = isElementPresent(o2, AutoDocumentConstants.ColumnType.KEY_ATTRIBUTE);
				boolean isO1Attr = isElementPresent(o1, AutoDocumentConstants.ColumnType.ATTRIBUTE);
				boolean isO2Attr = isElementPresent(o2, AutoDocumentConstants.ColumnType.ATTRIBUTE);
				boolean isO1Msr = isElementPresent(o1, AutoDocumentConstants.ColumnType.MEASURE);
				boolean isO2Msr = isElementPresent(o2, AutoDocumentConstants.ColumnType.MEASURE);
				boolean isO1CalcAttr = isElementPresent(o1, AutoDocumentConstants.ColumnType.CALCULATED_ATTRIBUTE);
				boolean isO2CalcAttr = isElementPresent(o2, AutoDocumentConstants.ColumnType.CALCULATED_ATTRIBUTE);
				boolean isO1CalcMsr = isElementPresent(o1, AutoDocumentConstants.ColumnType.CALCULATED_MEASURE);
				boolean isO2CalcMsr = isElementPresent(o2, AutoDocumentConstants.ColumnType.CALCULATED_MEASURE);
				boolean isO1ResMsr = isElementPresent(o1, AutoDocumentConstants.ColumnType.RESTRICTED_MEASURE);
				boolean isO2ResMsr = isElementPresent(o2, AutoDocumentConstants.ColumnType.RESTRICTED_MEASURE);
				boolean isO1Cntr = isElementPresent(o1, AutoDocumentConstants.ColumnType.COUNTER);
				boolean isO2Cntr = isElementPresent(o2, AutoDocumentConstants.ColumnType.COUNTER);
				// Computed up front so it can serve as the last tie-breaker. Null names go through
				// returnDashIfNull first, so compareTo never sees null.
				int objName = AutoDocumentConstants.returnDashIfNull(o1.getName()).compareTo(
						AutoDocumentConstants.returnDashIfNull(o2.getName()));

				// Key attributes are checked first, so they always head the list, before any other
				// group is considered.
				if (isO1KeyAttr && !isO2KeyAttr) {
					return -1;
				} else if (isO2KeyAttr && !isO1KeyAttr) {
					return 1;
				}

				else if (isO1Attr && !isO2Attr) {
					return -1;
				} else if (isO2Attr && !isO1Attr) {
					return 1;
				}

				else if (isO1Msr && !isO2Msr) {
					return -1;
				} else if (isO2Msr && !isO1Msr) {
					return 1;
				}

				else if (isO1CalcAttr && !isO2CalcAttr) {
					return -1;
				} else if (isO2CalcAttr && !isO1CalcAttr) {
					return 1;
				}

				else if (isO1CalcMsr && !isO2CalcMsr) {
					return -1;
				} else if (isO2CalcMsr && !isO1CalcMsr) {
					return 1;
				}

				else if (isO1ResMsr && !isO2ResMsr) {
					return -1;
				} else if (isO2ResMsr && !isO1ResMsr) {
					return 1;
				}

				else if (isO1Cntr && !isO2Cntr) {
					return -1;
				} else if (isO2Cntr && !isO1Cntr) {
					return 1;
				}

				else if (objName < 0) {
					return -1;
				} else if (objName > 0) {
					return 1;
				} else {
					return 0;
				}
			}

			// Compares the model's column-type text with the display string of the requested type,
			// ignoring case. A null model or a type text that matches nothing yields false.
			private boolean isElementPresent(final ColumnModel o, AutoDocumentConstants.ColumnType columnType) {
				boolean returnStmt = false;
				// With a null model this returns false for every group, so the comparator orders
				// it by name alone. Note that getName() is still called on both arguments before
				// this check.
				if (o != null) {
					String type = o.getColumnType();
					switch (columnType) {
						case ATTRIBUTE:
							if (AutoDocumentConstants.ColumnType.ATTRIBUTE.getDisplayString().equalsIgnoreCase(type))
								returnStmt = true;
							break;
						case KEY_ATTRIBUTE:
							if (AutoDocumentConstants.ColumnType.KEY_ATTRIBUTE.getDisplayString().equalsIgnoreCase(type))
								returnStmt = true;
							break;
						case MEASURE:
							if (AutoDocumentConstants.ColumnType.MEASURE.getDisplayString().equalsIgnoreCase(type))
								returnStmt = true;
							break;
						case CALCULATED_ATTRIBUTE:
							if (AutoDocumentConstants.ColumnType.CALCULATED_ATTRIBUTE.getDisplayString().equalsIgnoreCase(type))
								returnStmt = true;
							break;
						case CALCULATED_MEASURE:
							if (AutoDocumentConstants.ColumnType.CALCULATED_MEASURE.getDisplayString().equalsIgnoreCase(type))
								returnStmt = true;
							break;
						case RESTRICTED_MEASURE:
							if (AutoDocumentConstants.ColumnType.RESTRICTED_MEASURE.getDisplayString().equalsIgnoreCase(type))
								returnStmt = true;
							break;
						case COUNTER:
							if (AutoDocumentConstants.ColumnType.COUNTER.getDisplayString().equalsIgnoreCase(type))
								returnStmt = true;
							break;
						default:
							break;
					}
				}
				return returnStmt;
			}
		}
	}

	/**
	 * Format pattern for the fixed client: zero-padded to three digits, so client 5 becomes "005"
	 * and client 100 stays "100".
	 */
	private static final String FIXED_CLIENT_STRING_03D = "%03d";
	/**
	 * Text of the separator row placed before the hidden-column footnote, produced from the
	 * underscore character and the count 10.
	 */
	private static final String UNDERSCORE_FOOTNOTE_STRING = AutoDocumentConstants.generateCharacters("_", 10);
	/**
	 * Footnote row text: the same asterisk that is appended to hidden column names, followed by a
	 * space and the hidden-column message.
	 */
	private static final String ASTERISK_HIDDEN_COLUMN = new StringBuilder("*").append(" ").append(
			Messages.HIDDEN_COLUMN_XMSG).toString();
	private static final String WHILE_READING_CROSS_REFERENCES = Messages.WHILE_READING_CROSS_REFERENCES_XMSG;
	private static final String WHILE_READING_INPUT_PARAMETERS = Messages.WHILE_READING_INPUT_PARAMETERS_XMSG;
	private static final String WHILE_READING_VARIABLES = Messages.WHILE_READING_VARIABLES_XMSG;
	private static final String WHILE_READING_SCRIPT = Messages.WHILE_READING_SCRIPT_XMSG;
	private static final String WHILE_READING_WHERE_USED_LIST = Messages.WHILE_READING_WHERE_USED_LIST_XMSG;
	private static final String WHILE_READING_GENERAL_DETAILS = Messages.WHILE_READING_GENERAL_DETAILS_XMSG;
	/**
	 * Joins several value-filter conditions of one column into a single readable condition, with
	 * spaces on both sides.
	 */
	private static final String AND = " AND ";
	/**
	 * Repository system used by findDependentObjects to obtain the repository for the where-used
	 * lookup.
	 */
	private URI systemURI;
	/**
	 * Filled from the resource URI in execute and again in readGenericProperties. If the URI
	 * cannot be parsed it stays null, and the general details show a dash.
	 */
	private String systemName;
	private IResourceController resource;
	/**
	 * Result models start out empty and are filled by execute. The lists are appended to and never
	 * cleared, so execute is meant to run once per helper instance.
	 */
	private GeneralModel generalDetails = new GeneralModel();
	private ArrayList<ColumnModel> columns = new ArrayList<ColumnModel>();
	private ArrayList<WhereUsedModel> whereUsedList = new ArrayList<WhereUsedModel>();
	private CalcViewTypeModel calcViewTypeModel = new CalcViewTypeModel();
	private ArrayList<VariableModel> variablesList = new ArrayList<VariableModel>();
	private ArrayList<InputParameterModel> inputParametersList = new ArrayList<InputParameterModel>();
	/**
	 * Holds "empty" until readGenericProperties replaces it with "package.object" taken from the
	 * resource URI.
	 */
	private String objectName = "empty";
	private ArrayList<CrossReferencesModel> crossReferencesList = new ArrayList<CrossReferencesModel>();
	/**
	 * Set in createColumnViewObject. When true, the client, data category and execute-in fields
	 * are blanked, and cross references, default member and SQL-enabled hierarchies are skipped.
	 * readScript only fills the script model in that case.
	 */
	public boolean isScriptBasedCalcView = false;
	private ArrayList<HierarchyModel> hierarchyList = new ArrayList<HierarchyModel>();
	/**
	 * The view model every reader works from. It stays null until createColumnViewObject succeeds,
	 * and the readers guard on that.
	 */
	private ColumnView columnView;
	/**
	 * Only set when the resource is an MDResourceController. readGenericProperties reads the
	 * activating or changing user from it.
	 */
	ResourceMetadata metaData;
	/**
	 * Maps an apply-privilege type value to its display text: 0 to an empty string, 1 to classical
	 * analytic privileges, 2 to SQL analytic privileges. It is created lazily at the start of
	 * execute.
	 */
	private Map<Integer, String> applyPrivilegesMap;
	private AdvancedModel advancedDetails = new AdvancedModel();

	/**
	 * Runs every reading step in a required order: the view object and metadata first, because
	 * later steps read columnView, metaData and isScriptBasedCalcView. Each step is wrapped so its
	 * failure becomes an AutodocumentationException whose message names the section. The first
	 * failure stops all later steps, and the sections already filled stay as they are.
	 */
	public void execute() throws AutodocumentationException {
		// Must run before readGenericProperties, which looks up the apply-privilege text in this
		// map.
		initializeApplyPrivilegesMap();
		try {
			// A URI that cannot be parsed is only logged here. systemName then stays null and
			// documentation goes on.
			systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
		} catch (InvalidURIException e) {
			AutoDocumentActivator.getLogger().log(e.getMessage(), e);
		}
		try {
			// Any failure here, including a resource that does not support view models or a model
			// that is not a ColumnView, ends the whole run, because nothing else can be read
			// without columnView.
			createColumnViewObject();
		} catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_OBTAINING_COLUMN_VIEW_XMSG + e.getCause(), e);
		}

		try {
			readGenericProperties();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_GENERAL_DETAILS + e.getCause(), e);
		}

		// Unlike the other steps, the message gets the exception itself appended rather than its
		// cause, and no cause is chained.
		try {
			readAdvancedProperties();
		} catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_READING_ADVANCED_DETAILS_XMSG + e);
		}

		try {
			readColumns();
		}

		catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_READING_COLUMNS_XMSG + e.getCause(), e);
		}

		try {
			readInputParameters();
		}

		catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_INPUT_PARAMETERS + e.getCause(), e);
		}

		try {
			readVariables();
		}

		catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_VARIABLES + e.getCause(), e);
		}

		try {
			readHierarchies();
		}

		catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_READING_HIERARCHIES_XMSG + e.getCause(), e);
		}

		// Authorization failures from the repository lookup are handled apart from other failures,
		// so the user sees the repository's own error text where one can be found.
		try {
			findDependentObjects();
		}

		catch (AuthorizationException ae) {
			// Stays null when the error manager cannot map the message to a code or the code to
			// details. The raw cause message is then used instead.
			String errorMessage = null;
			ErrorManager errorManager = XFactory.base.getErrorManager();

			// Turns the cause message into an error code, takes the first detail entry for that
			// code, and uses its cause text as the readable reason.
			try {
				errorMessage = ((XMessage) errorManager.getErrorDetails(
						errorManager.getErrorCode(ae.getCause().getMessage())).get(0)).getCause();
			} catch (XMessageNotFoundExcepion excepion) {

			} catch (ErrorCodeNotFoundException e) {

			}

			// Both branches rethrow with the where-used prefix and keep the original
			// AuthorizationException as the cause.
			if (errorMessage != null)
				throw new AutodocumentationException(WHILE_READING_WHERE_USED_LIST + errorMessage, ae);
			else
				throw new AutodocumentationException(WHILE_READING_WHERE_USED_LIST + ae.getCause().getMessage(), ae);

		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_WHERE_USED_LIST + e.getCause(), e);
		}

		// Runs after findDependentObjects, so an authorization failure there also leaves cross
		// references and the script unread.
		try {
			readCrossReferences();
		}

		catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_CROSS_REFERENCES + e.getCause(), e);
		}

		// Last step. The script model is only filled for script-based views and stays in its
		// initial state for other views.
		try {
			readScript();
		}

		catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_SCRIPT + e.getCause(), e);
		}

	}

	/**
	 * Fills the advanced section: cache invalidation period, execution hints and the execute-in
	 * engine. Nothing is set when the view is missing.
	 */
	private void readAdvancedProperties() {
		StringBuilder sbr = new StringBuilder();
		if (columnView != null) {
			sbr.setLength(0);
			/**
			 * set execution hints
			 */
			ExecutionHints executionHints = columnView.getExecutionHints();

			if (executionHints != null) {

				/**
				 * set cache invalidation period
				 */
				CacheInvalidationPeriod cacheInvalidationPeriod = executionHints.getCacheInvalidationPeriod();

				if (cacheInvalidationPeriod != null) {
					advancedDetails.setCacheInvalidationPeriod(cacheInvalidationPeriod.getName());
				}

				/**
				 * contents of genericHints
				 */
				List<NameValuePair> genericHints = executionHints.getGenericHints();
				List<String> genericHintsStringArray = new ArrayList<String>();
				// Each generic hint becomes "name=value". Two hints a=1 and b=2 give the list
				// "a=1", "b=2".
				for (NameValuePair nameValuePair : AutoDocumentConstants.emptyIfNull(genericHints)) {
					sbr.setLength(0);
					sbr.append(nameValuePair.getName()).append("=").append(nameValuePair.getValue());
					genericHintsStringArray.add(sbr.toString());
				}

				sbr.setLength(0);
				// Joins the hint strings with ", ", adding the separator only once something is
				// already written. The example gives "a=1, b=2". With no hints the text is empty.
				for (String hints : AutoDocumentConstants.emptyIfNull(genericHintsStringArray)) {
					if (sbr.length() != 0)
						sbr.append(",").append(" ");
					sbr.append(hints);
				}

				advancedDetails.setExecutionHints(sbr.toString());
			}

			// The builder is reset so the execute-in value does not carry over the hints text.
			sbr.setLength(0);
			// preferred engine value 3 denotes the SQL engine
			if (columnView.getExecutionHints() != null && columnView.getExecutionHints().getPreferredEngine() != null
					&& 3 == columnView.getExecutionHints().getPreferredEngine().getValue()) {
				sbr.append(Messages.SQL_ENGINE_XMSG);
			}

			// Script-based views document no execute-in engine, so the SQL engine text is dropped
			// even when the hint asks for it.
			if (isScriptBasedCalcView) {
				sbr.setLength(0);
			}

			advancedDetails.setExecuteIn(sbr.toString());
		}
	}

	/**
	 * Helper to retrieve the package language
	 * 
	 * @return package language
	 */
	public String getPackageLanguage() {
		// Stays "empty" unless the resource, its manager, the repository and the URI are all
		// present. Only then does ColumnViewHelper resolve the language of the package.
		String packageLanguage = "empty";
		if (resource != null && resource.getResourceManager() != null
				&& resource.getResourceManager().getRepository() != null && resource.getURI() != null) {
			IRepository repository = resource.getResourceManager().getRepository();
			packageLanguage = ColumnViewHelper.getPackageLanguage(resource.getURI(), repository);
		}
		return packageLanguage;
	}

	/**
	 * Only stores the resource and system URI. All reading happens later in execute, so the
	 * getters return empty models until then.
	 */
	public CalculationViewModelHelper(IResourceController resource, URI systemURI) throws AutodocumentationException {

		this.resource = resource;
		this.systemURI = systemURI;

	}

	/**
	 * Guarded by the null check, so repeated calls keep the first map.
	 */
	private void initializeApplyPrivilegesMap() {
		if (applyPrivilegesMap == null) {
			applyPrivilegesMap = new HashMap<Integer, String>();
			// Type value 0 maps to an empty string, so a view with that privilege type shows a
			// blank apply-privileges field rather than a dash.
			applyPrivilegesMap.put(0, "");
			applyPrivilegesMap.put(1, Messages.CLASSICAL_ANALYTIC_PRIVILEGES_XLST);
			applyPrivilegesMap.put(2, Messages.SQL_ANALYTIC_PRIVILEGES_XLST);
		}
	}

	/**
	 * Loads the view model through IViewModelSupport, checks that it is a ColumnView, and records
	 * whether it is script-based. Every exception, including the checks' own, is wrapped once more
	 * in an AutodocumentationException.
	 */
	private void createColumnViewObject() throws AutodocumentationException {
		try {
			// The instanceof test alone already rejects null. The explicit null check only makes
			// the intent plain.
			if (resource == null || !(resource instanceof IViewModelSupport)) {
				throw new AutodocumentationException(
						Messages.RESOURCE_IS_NULL_OR_RESOURCE_NOT_INSTANCEOF_I_VIEW_MODEL_SUPPORT_XMSG);
			}

			((IViewModelSupport) resource).requestViewModel();

			// Read only after requestViewModel() has asked the resource for its model, so this
			// returns the loaded object. A null result is rejected below.
			IRepositoryObject repositoryObject = ((IViewModelSupport) resource).getViewModelObject();
			if (repositoryObject == null || !(repositoryObject instanceof ColumnView))
				throw new AutodocumentationException(Messages.MODEL_OBJECT_NOT_AN_INSTANCE_OF_COLUMN_VIEW_XMSG);

			// From here on every reader works from this object, and the script-based flag below
			// changes what several readers write.
			columnView = (ColumnView) repositoryObject;
			isScriptBasedCalcView = ColumnViewHelper.isScriptBasedCalculationView(columnView);

			// Load the resource metadata
			loadMetaData();

		} catch (Exception e) {
			// Wrapping without a message means the caller in execute adds the column-view prefix.
			// The checks' own messages survive only as the cause.
			throw new AutodocumentationException(e);
		}

	}

	/**
	 * Only MDResourceController exposes resource metadata. Other resources are just logged and
	 * leave metaData null.
	 */
	private void loadMetaData() throws AutodocumentationException {
		try {
			// Exceptions thrown while fetching the metadata are wrapped with a loading message. A
			// resource of another type does not throw.
			if (resource instanceof MDResourceController) {
				metaData = ((MDResourceController) resource).getResourceMetadata();
			} else {
				// just log it
				AutoDocumentActivator.getLogger().log(Messages.COULD_NOT_LOAD_META_DATA_OF_RESOURCE_XMSG);
			}
		} catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_LOADING_META_DATA_OF_THE_RESOURCE_XMSG, e);
		}

	}

	/**
	 * Collects the view's own inline hierarchies first, then those of every column view that feeds
	 * an input of any view node. Proxies are excluded. A column view used by several inputs adds
	 * its hierarchies once per input.
	 */
	private void readHierarchies() throws AutodocumentationException {
		if (columnView == null)
			;
		else {
			// The view's own hierarchies come first in the list, ahead of those found through
			// inputs.
			for (InlineHierarchy inlineHierarchy : AutoDocumentConstants.emptyIfNull(columnView.getInlineHierarchies())) {
				hierarchyList.add(hierarchiesHelper(inlineHierarchy));
			}

			/**
			 * collect the inline hierarchies of column views used as inputs
			 * of the view nodes
			 */
			for (ViewNode viewNode : AutoDocumentConstants.emptyIfNull(columnView.getViewNodes())) {
				// A node with no inputs yields an empty list through emptyIfNull and adds nothing.
				List<Input> inputs = viewNode.getInputs();
				for (Input input : AutoDocumentConstants.emptyIfNull(inputs)) {
					// Skips any input whose entity is not a ColumnView, or is a ColumnViewProxy.
					// Only fully loaded column views are asked for their hierarchies.
					if (!((input.getEntity() instanceof ColumnView) && !(input.getEntity() instanceof ColumnViewProxy)))
						continue;
					List<InlineHierarchy> inlineHierarchies = ((ColumnView) input.getEntity()).getInlineHierarchies();
					for (InlineHierarchy inlineHierarchy : AutoDocumentConstants.emptyIfNull(inlineHierarchies)) {
						hierarchyList.add(hierarchiesHelper(inlineHierarchy));
					}
				}
			}
		}

		// if hierarchyList is empty, add a placeholder HierarchyModel
		if (hierarchyList.size() == 0) {
			// Placeholder row with only the name "None", so the hierarchies table is never empty.
			// It is also added when columnView is null.
			HierarchyModel hierarchyModel = new HierarchyModel();
			hierarchyModel.setName("None");
			hierarchyList.add(hierarchyModel);
		}

	}

	/**
	 * Reads the cross references of the resource
	 */
	public void readCrossReferences() throws AutodocumentationException {
		// The cross-reference text comes from CrossReferencesHelper for the resource URI. It is
		// added only when it is non-empty. Otherwise, or for script-based views, a single "None"
		// entry takes its place.
		CrossReferencesModel crossRef = new CrossReferencesModel();
		// ignore in case a script based calculation view is read
		if (!isScriptBasedCalcView) {
			// Returns the cross references as one hierarchical text block for the resource URI. A
			// null or empty result adds no entry.
			String hierarchicalString = CrossReferencesHelper.readCrossReferences(resource.getURI());
			crossRef.setHierarchicalContents(hierarchicalString);

			if (hierarchicalString != null && hierarchicalString.length() > 0)
				crossReferencesList.add(crossRef);
		}

		// if crossReferencesList is empty, add a placeholder
		// CrossReferencesModel
		if (crossReferencesList.size() == 0) {
			// A new model is made here, so the one filled above is not reused for the placeholder.
			crossRef = new CrossReferencesModel();
			crossRef.setHierarchicalContents("None");
			crossReferencesList.add(crossRef);
		}

	}

	/**
	 * Fills the general section from the view and the resource: name, label, comment, package and
	 * system, status and owner, client, schema, data category, apply privileges, subtype, history,
	 * flags and language. Several values are blanked for script-based views.
	 */
	private void readGenericProperties() {
		if (columnView != null) {
			// Plain view name. The qualified name in objectName below comes from the resource URI,
			// not from this value.
			generalDetails.setName(columnView.getName());

			EndUserTexts endUserTexts = columnView.getEndUserTexts();
			generalDetails.setLabel(ColumnViewHelper.getLabel(endUserTexts));

			if (endUserTexts != null && endUserTexts.getComment() != null)
				generalDetails.setComment(endUserTexts.getComment().getText());

			StringBuilder sbr = new StringBuilder();
			// Reads the system, package and object names from the URI. If any of them fails, the
			// rest of this block is skipped and only a log entry is written.
			try {
				systemName = URIToolKit.getSystemNameFromURI(resource.getURI());

				// Builds "package.object" from the URI. Package "a.b" and object "V" give "a.b.V",
				// which becomes objectName before the system suffix is added.
				sbr.append(URIToolKit.getPackageNameFromURI(resource.getURI())).append(".")
						.append(URIToolKit.getObjectNameFromURI(resource.getURI()));
				// objectName keeps this URI-based form. The package-and-system text set just below
				// is replaced again after this block.
				objectName = sbr.toString();
				sbr.append(" ").append(" ").append("[").append(systemName).append("]");
				generalDetails.setPackageNameAndSystem(sbr.toString());
				generalDetails.setPackage(URIToolKit.getPackageNameFromURI(resource.getURI()));

			} catch (InvalidURIException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			}
			// A null systemName, for example after a URI parse failure, is shown as a dash.
			generalDetails.setSystem(AutoDocumentConstants.returnDashIfNull(systemName));

			// Final package-and-system text: package, a dot, the view name, two spaces and the
			// system in square form from bracketUtil. If the package was never set, String.valueOf
			// turns its null into the text "null".
			generalDetails.setPackageNameAndSystem(AutoDocumentConstants.returnDashIfNull(new StringBuilder(
					String.valueOf(generalDetails.getPackage())).append(".").append(generalDetails.getName()).append(" ")
					.append(" ").append(AutoDocumentConstants.bracketUtil(generalDetails.getSystem(),
							AutoDocumentConstants.BracketType.SQUARE)).toString()));

			// The owner depends on the version state: for "active" it is the user who activated
			// the object, for "inactive" the user who last changed it. Any other state leaves it
			// null, which is shown as a dash.
			String ownerName = null;
			String version = resource.getCurrentVersion().getVersion();
			// Reads metaData, which loadMetaData only sets for MDResourceController resources.
			if ("active".equalsIgnoreCase(version)) {
				ownerName = (metaData.getActivatedBy() != null) ? metaData.getActivatedBy() : null;
			} else if ("inactive".equalsIgnoreCase(version)) {
				ownerName = (metaData.getChangedBy() != null) ? metaData.getChangedBy() : null;
			}
			generalDetails.setStatus(version);
			generalDetails.setOwner(AutoDocumentConstants.returnDashIfNull(ownerName));

			// Default client: a fixed client number takes precedence over client dependence, and a
			// view with neither is shown as cross-client.
			sbr.setLength(0);
			if (columnView.isSetFixedClient()) {
				// A fixed client of 7 is written as "007" through the three-digit format.
				String fixedClient = String.format(FIXED_CLIENT_STRING_03D, columnView.getFixedClient());
				sbr.setLength(0);
				sbr.append(fixedClient);
			} else if (columnView.isClientDependent()) {
				sbr.append(Messages.SESSION_CLIENT_XLST);
			} else {
				sbr.append(Messages.CROSS_CLIENT_XLST);
			}

			// Script-based views document no default client, so the text chosen above is dropped.
			if (isScriptBasedCalcView) {
				sbr.setLength(0);
			}

			generalDetails.setDefaultClient(sbr.toString());

			// A view without a default schema passes a single space to returnDashIfNull instead of
			// null.
			generalDetails.setDefaultSchema(AutoDocumentConstants.returnDashIfNull(columnView.getDefaultSchema() != null ? columnView
					.getDefaultSchema().getSchemaName() : " "));

			sbr.setLength(0);
			// preferred engine value 3 denotes the SQL engine
			if (columnView.getExecutionHints() != null && columnView.getExecutionHints().getPreferredEngine() != null
					&& 3 == columnView.getExecutionHints().getPreferredEngine().getValue()) {
				sbr.append(Messages.SQL_ENGINE_XMSG);
			}

			if (isScriptBasedCalcView) {
				sbr.setLength(0);
			}

			sbr.setLength(0);
			// Only a data category other than DEFAULT is documented. DEFAULT or a null literal
			// leaves the field empty.
			if (columnView.getDataCategory() != null) {
				if (columnView.getDataCategory().getLiteral() != null && DataCategory.DEFAULT != columnView.getDataCategory()) {
					sbr.append(columnView.getDataCategory().getLiteral());
				}
			}

			if (isScriptBasedCalcView) {
				sbr.setLength(0);
			}

			generalDetails.setDataCategory(sbr.toString());

			// Apply-privilege text comes from the base view when this view is derived, since the
			// base view carries that setting. Otherwise it comes from the view itself.
			sbr.setLength(0);
			if (columnView instanceof DerivedColumnView) {
				ColumnView baseView = ((DerivedColumnView) columnView).getBaseView();
				// The containsKey check keeps privilege type values outside 0 to 2 from writing
				// anything. The field then stays empty.
				if (baseView.getApplyPrivilegeType() != null
						&& applyPrivilegesMap.containsKey(baseView.getApplyPrivilegeType().getValue())) {
					sbr.append(applyPrivilegesMap.get(baseView.getApplyPrivilegeType().getValue()));
				}
			} else if (columnView.getApplyPrivilegeType() != null
					&& applyPrivilegesMap.containsKey(columnView.getApplyPrivilegeType().getValue())) {
				sbr.append(applyPrivilegesMap.get(columnView.getApplyPrivilegeType().getValue()));
			}
			generalDetails.setApplyPrivileges(sbr.toString());

			/**
			 * Set subtype
			 */
			if (columnView.getDimensionType() != null) {
				// Written only when the view has a dimension type. Otherwise the subtype stays as
				// the GeneralModel default.
				generalDetails.setSubType(columnView.getDimensionType().getLiteral());
			}

			/**
			 * set history enabled
			 */
			if (columnView.isHistoryEnabled()) {
				// Booleans are stored as the text "true". A false flag leaves the field unset
				// instead of writing "false".
				generalDetails.setHistoryEnabled(String.valueOf(true));

				/**
				 * set history input parameter
				 */
				Parameter historyParameter = columnView.getHistoryParameter();
				// The history input parameter is only read when history is enabled, and only its
				// name is stored.
				if (historyParameter != null)
					generalDetails.setHistoryInputParameter(historyParameter.getName());
			}

			// Default member and SQL-enabled hierarchies are only documented
			// for views that are not script based
			if (!isScriptBasedCalcView) {

				// Only checked for presence. The setter is given a fresh call to
				// getDefaultMember(), not this local.
				Object defaultMemberNode = columnView.getDefaultMember();
				if (defaultMemberNode != null) {
					generalDetails.setDefaultMember(columnView.getDefaultMember());
				}

				if (columnView.isHierarchiesSQLEnabled()) {
					generalDetails.setHierarchiesSQLEnabled(String.valueOf(true));
				}

			}

			// Like the history flag, deprecation and translation relevance are only written when
			// true.
			if (columnView.isDeprecated()) {
				generalDetails.setDeprecated(String.valueOf(true));
			}

			if (columnView.isTranslationRelevant()) {
				generalDetails.setTranslationRelevant(String.valueOf(true));
			}

			/**
			 * Set Language
			 */
			generalDetails.setLanguage(getPackageLanguage());

		}

	}

	/**
	 * Builds one ColumnModel per element of the last view node, with mapping and filter text, data
	 * type, label column, drill-down and aggregation details. Calculated columns and restrictions
	 * replace those details. Then shared star-join columns are appended, footnote rows follow if
	 * any column is hidden, and "None" is added if nothing was found.
	 */
	private void readColumns() {
		if (columnView != null) {
			// Becomes true once any element of the last view node is hidden. That adds the
			// footnote rows after all columns.
			boolean isHidden = false;
			StringBuilder sbr = new StringBuilder();
			StringBuilder tempSbr = new StringBuilder();

			// Without view nodes no columns or shared columns are read, and only the "None"
			// placeholder is added.
			if (columnView.getViewNodes() != null) {
				int viewNodeSize = columnView.getViewNodes().size();
				// Loops over the indices but skips all but the last. Only the last view node in
				// the list supplies the documented columns. Earlier nodes are only searched for
				// filters through checkForFiltersFromOtherViewNodes.
				for (int i = 0; i < viewNodeSize; i++) {
					if (i != viewNodeSize - 1)
						continue;

					// The node at the last index. Its elements are the columns of the view.
					ViewNode viewNode = columnView.getViewNodes().get(i);
					List<Element> elementsOfViewNode = viewNode.getElements();
					for (Element element : AutoDocumentConstants.emptyIfNull(elementsOfViewNode)) {
						ColumnModel columnModel = new ColumnModel();

						// The name part is the element name, or a dash when it is null, followed
						// by "*" when the element is hidden. Hidden "AMOUNT" is shown as
						// "AMOUNT*".
						sbr.setLength(0);
						sbr.append(AutoDocumentConstants.returnDashIfNull(element.getName()));
						if (element.isHidden()) {
							sbr.append("*");
							isHidden = true;
						}

						// Filters on this column defined in earlier view nodes, as text in square
						// form, or an empty string when none apply. It is appended to the mapping
						// line below.
						String detailedFilterInfo = checkForFiltersFromOtherViewNodes(element.getName());

						String columnName = sbr.toString();
						EndUserTexts endUserTexts = element.getEndUserTexts();
						sbr.setLength(0);
						// sbr was reset, so the details text below starts fresh for this element.
						columnModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, columnName));

						// Step: Set Label of Column
						columnModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));

						// Set true as soon as the node has any input, whether or not a mapping for
						// this column was found. A line break is then added before the data type.
						boolean isInputPresent = false;
						for (Input input : AutoDocumentConstants.emptyIfNull(viewNode.getInputs())) {

							// Mapping of this column from the input
							List<AbstractElementMapping> abstractElementMappingList = input.getMappings();
							// Only the first mapping whose target name equals the element name is
							// used per input. Its source line is written and the loop breaks.
							for (AbstractElementMapping abElementMapping : AutoDocumentConstants
									.emptyIfNull(abstractElementMappingList)) {
								/*
								 * This check ensures that TargetName of
								 * AttributeMapping is the same as AttributeName
								 */
								if (!element.getName().equals(abElementMapping.getTargetName()))
									continue;

								// The mapping line replaces any earlier text in sbr. With several
								// inputs mapping the same column, the last matching input's line
								// is the one kept.
								sbr.setLength(0);
								sbr.append(Messages.MAPPING_FILTERS_XMSG).append(":").append(" ");
								// The source is named by its entity when the input reads one, or
								// by its view node otherwise, and is followed by a space.
								if (input.getEntity() != null) {
									sbr.append(AutoDocumentConstants.returnDashIfNull(input.getEntity().getName())).append(
											" ");

								} else if (input.getViewNode() != null) {
									sbr.append(AutoDocumentConstants.returnDashIfNull(input.getViewNode().getName()))
											.append(" ");
								}
								// Produces text such as "Mapping/Filters: T .AMOUNT" followed by
								// any filter text found in earlier nodes.
								sbr.append(".").append(abElementMapping.getTargetName()).append(" ").append(detailedFilterInfo);
								break;
							}

							// Reached for every input, even one with no mapping for this element.
							isInputPresent = true;

							/*
							 * Identify the element filter pertaining to input
							 * element
							 */
							for (ElementFilter elementFilter : AutoDocumentConstants.emptyIfNull(input.getElementFilters())) {
								/*
								 * Following check is performed to bypass
								 * filters of other columns
								 */
								if (!element.getName().equals(elementFilter.getElementName()))
									continue;
								// Only the first element filter of this input that names the
								// column is used, because of the break below.
								ArrayList<String> valueFilterList = new ArrayList<String>();
								/*
								 * Value Filters are retrieved and each
								 * ElementFilter is associated to a value filter
								 */
								for (ValueFilter valueFilter : AutoDocumentConstants.emptyIfNull(elementFilter
										.getValueFilters())) {
									String filter = getFiltersOfColumn(valueFilter);
									valueFilterList.add(filter);
								}

								// tempSbr is reused here and overwritten below by the data type,
								// so it holds no state between these steps.
								tempSbr.setLength(0);
								for (String filter : AutoDocumentConstants.emptyIfNull(valueFilterList)) {
									if (tempSbr.length() != 0) {
										/*
										 * AND is used to combine multiple
										 * filters
										 */
										tempSbr.append(AND);
									}
									tempSbr.append(filter);
								}

								/**
								 * The value filters (if any) are appended as a
								 * list
								 */
								if(valueFilterList.toString() !=null && valueFilterList.toString().length() >2)
									sbr.append(valueFilterList.toString());
								// One filter per input is enough: the break leaves the
								// element-filter loop after the first match.
								break;
							}

						}

						// Separates the mapping and filter text from the data type line that
						// follows.
						if (isInputPresent) {
							sbr.append("\n");

						}

						// The data type line is always present. Columns without a usable inline
						// type show a dash.
						sbr.append(Messages.DATA_TYPE_XMSG).append(":").append(" ");

						/**
						 * Inline DataType
						 */
						tempSbr.setLength(0);
						// Builds the same "TYPE (length,scale)" text as getDataTypeFromInlineType,
						// inline here. For example DECIMAL with length 17 and scale 3 gives
						// "DECIMAL (17,3)" after bracketUtil adds the parentheses.
						SimpleType inlineType = element.getInlineType();
						if (inlineType != null) {
							if (inlineType.getPrimitiveType() != null) {
								// Length and scale count only when set and positive. Scale is only
								// written after a length, so a scale without a length is dropped.
								if ((inlineType.isSetLength() && inlineType.getLength() > 0)) {
									tempSbr.append(inlineType.getLength());
									if ((inlineType.isSetScale() && inlineType.getScale() > 0)) {
										tempSbr.append(",").append(inlineType.getScale());
									}

								}

								String lengthScaleParanthesizedString = null;
								// Stays null when no positive length was found, so only the
								// primitive type name is written.
								if (tempSbr.length() > 0) {
									lengthScaleParanthesizedString = AutoDocumentConstants.bracketUtil(tempSbr.toString(),
											AutoDocumentConstants.BracketType.PARENTHESES);
								}

								tempSbr.setLength(0);
								tempSbr.append(inlineType.getPrimitiveType());
								if (lengthScaleParanthesizedString != null) {
									tempSbr.append(" ").append(lengthScaleParanthesizedString);
								}

							}
						}

						// Text shorter than two characters, including the empty text when no
						// primitive type exists, is replaced by a dash.
						if (tempSbr.length() < 2) {
							tempSbr.setLength(0);
							tempSbr.append("-");
						}

						sbr.append(tempSbr);

						// Kept so the formula block below can repeat the data type after it has
						// replaced the details text.
						String dataType = tempSbr.toString();
						// end of code for Inline DataType

						/**
						 * Label Element Name
						 */
						if (element.getLabelElement() != null) {
							// Each optional detail below starts with a blank line, so the sections
							// stay apart when rendered.
							sbr.append("\n").append("\n").append(Messages.LABEL_COLUMN_XMSG).append(":").append(" ");
							sbr.append(AutoDocumentConstants.returnDashIfNull(element.getLabelElement().getName()));
						}

						// Consistent Labeling
						ColumnViewHelper.getColumnType(columnModel, element);

						/**
						 * Drill Down Enablement
						 */
						if (element.getDrillDownEnablement() != null) {
							// ColumnViewHelper turns the drill-down enablement value into its
							// display text.
							sbr.append("\n").append("\n").append(Messages.DRILL_DOWN_ENABLEMENT_XMSG).append(":").append(" ");
							sbr.append(ColumnViewHelper.getMeaningFulDrillDownEnablementName(element.getDrillDownEnablement()));

						}

						// Written only when the aggregation name is non-null and non-empty. The
						// engine aggregation below follows the same rule.
						if (element.getAggregationBehavior() != null) {
							if (element.getAggregationBehavior().getName() != null
									&& !element.getAggregationBehavior().getName().isEmpty()) {
								sbr.append("\n").append("\n").append(Messages.DEFAULT_AGGREGATION_XMSG).append(":")
										.append(" ");
								sbr.append(element.getAggregationBehavior().getName());
							}
						}
						if (element.getEngineAggregation() != null) {
							if (element.getEngineAggregation().getName() != null
									&& !element.getEngineAggregation().getName().isEmpty()) {
								sbr.append("\n").append("\n").append(Messages.ENGINE_AGGREGATION_XMSG).append(":")
										.append(" ");
								sbr.append(element.getEngineAggregation().getName());
							}
						}

						// These details stand unless the element has a calculation definition or
						// restrictions. Both blocks below overwrite them.
						columnModel.setDetails(sbr.toString());

						/**
						 * Calculation View : (Measures - Calculated measures
						 * /Restricted measures : Formula Calculated Measures
						 * with Count Distinct: Attribute)
						 */
						if (element.getCalculationDefinition() != null) {
							// For calculated columns the details restart with the formula, or a
							// dash, followed by the data type saved above.
							sbr.setLength(0);
							sbr.append(Messages.FORMULA_XMSG).append(":").append(" ");
							sbr.append(AutoDocumentConstants.returnDashIfNull(element.getCalculationDefinition().getFormula()));

							/**
							 * dataType from inlineType is added
							 */
							sbr.append("\n").append("\n").append(Messages.DATA_TYPE_XMSG).append(":").append(" ");
							sbr.append(dataType);

							/**
							 * Attributes where in counters are used
							 */
							if (ColumnViewHelper.hasCounters(element)) {

								// Each exception aggregation step clears both builders and joins
								// its reference element names with ", ". After the loop, tempSbr
								// holds the names of the last step only.
								for (ExceptionAggregationStep exceptionAggregationStep : AutoDocumentConstants
										.emptyIfNull(element.getExceptionAggregationSteps())) {
									ArrayList<String> refElementList = new ArrayList<String>();
									for (Element refElement : AutoDocumentConstants.emptyIfNull(exceptionAggregationStep
											.getReferenceElements())) {
										refElementList.add(refElement.getName());
									}

									sbr.setLength(0);
									tempSbr.setLength(0);
									for (String refEle : AutoDocumentConstants.emptyIfNull(refElementList)) {
										if (tempSbr.length() != 0) {
											tempSbr.append(",").append(" ");
										}
										tempSbr.append(refEle);
									}

								}
								// The details text is restarted with the attributes label and the
								// joined reference names, so the formula and data type written
								// above are no longer part of it.
								sbr.setLength(0);
								sbr.append(Messages.ATTRIBUTES_XMSG).append(":").append(" ");
								sbr.append(tempSbr);

							}
							// The drill-down and aggregation details are repeated here because
							// this block replaced the text written earlier.
							if (element.getDrillDownEnablement() != null) {
								sbr.append("\n").append("\n").append(Messages.DRILL_DOWN_ENABLEMENT_XMSG).append(":")
										.append(" ");
								sbr.append(ColumnViewHelper.getMeaningFulDrillDownEnablementName(element.getDrillDownEnablement()));

							}

							if (element.getAggregationBehavior() != null) {
								if (element.getAggregationBehavior().getName() != null
										&& !element.getAggregationBehavior().getName().isEmpty()) {
									sbr.append("\n").append("\n").append(Messages.DEFAULT_AGGREGATION_XMSG).append(":")
											.append(" ");
									sbr.append(element.getAggregationBehavior().getName());
								}
							}

							if (element.getEngineAggregation() != null) {
								if (element.getEngineAggregation().getName() != null
										&& !element.getEngineAggregation().getName().isEmpty()) {
									sbr.append("\n").append("\n").append(Messages.ENGINE_AGGREGATION_XMSG).append(":")
											.append(" ");
									sbr.append(element.getEngineAggregation().getName());
								}
							}
							/**
							 * AmountWithCurrency: Source Currency and Target
							 * Currency.
							 */
							if (element.getCurrencyConversion() != null) {
								// The currency line ends with a tab before the source and target
								// label. The unit block below instead puts a line break before its
								// tab.
								sbr.append("\n").append("\n").append(Messages.AMOUNT_WITH_CURRENCY_XMSG).append(":")
										.append("-").append(" ").append("\t");
								sbr.append(Messages.SOURCE_CURRENCY_TARGET_CURRENCY_XMSG).append(":").append(" ");
								tempSbr.setLength(0);
								// Each side is named by the first present of: an element name, a
								// constant value, a parameter name. Source element WAERS and
								// constant target EUR give "WAERS -> EUR".
								if (element.getCurrencyConversion().getSourceCurrency() != null) {
									if (element.getCurrencyConversion().getSourceCurrency().getElement() != null
											&& element.getCurrencyConversion().getSourceCurrency().getElement().getName() != null) {
										tempSbr.append(element.getCurrencyConversion().getSourceCurrency().getElement()
												.getName());
									} else if (element.getCurrencyConversion().getSourceCurrency().getConstantValue() != null) {
										tempSbr.append(element.getCurrencyConversion().getSourceCurrency().getConstantValue());
									} else if (element.getCurrencyConversion().getSourceCurrency().getParameter() != null
											&& element.getCurrencyConversion().getSourceCurrency().getParameter().getName() != null) {
										tempSbr.append(element.getCurrencyConversion().getSourceCurrency().getParameter()
												.getName());
									}
								}

								// The arrow is written whenever a target exists, even if nothing
								// was written for the source.
								if (element.getCurrencyConversion().getTargetCurrency() != null) {
									tempSbr.append(" ").append("-").append(">").append(" ");
									if (element.getCurrencyConversion().getTargetCurrency().getElement() != null
											&& element.getCurrencyConversion().getTargetCurrency().getElement().getName() != null) {
										tempSbr.append(element.getCurrencyConversion().getTargetCurrency().getElement()
												.getName());
									} else if (element.getCurrencyConversion().getTargetCurrency().getConstantValue() != null) {
										tempSbr.append(element.getCurrencyConversion().getTargetCurrency().getConstantValue());
									} else if (element.getCurrencyConversion().getTargetCurrency().getParameter() != null
											&& element.getCurrencyConversion().getTargetCurrency().getParameter().getName() != null) {
										tempSbr.append(element.getCurrencyConversion().getTargetCurrency().getParameter()
												.getName());
									}
								}

								sbr.append(tempSbr);
							}

							/**
							 * QuantityWithUnit: Source Unit and Target Unit
							 */
							if (element.getUnitConversion() != null) {
								// Unit conversion follows the same rule as currency: element name,
								// then constant value, then parameter name for each side, joined
								// by " -> ".
								sbr.append("\n").append("\n").append(Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XMSG)
										.append(":").append("-").append("\n").append("\t");
								sbr.append(Messages.SOURCE_UNIT_TARGET_UNIT_XMSG).append(":").append(" ");

								tempSbr.setLength(0);
								if (element.getUnitConversion().getSourceUnit() != null) {
									if (element.getUnitConversion().getSourceUnit().getElement() != null
											&& element.getUnitConversion().getSourceUnit().getElement().getName() != null) {
										tempSbr.append(element.getUnitConversion().getSourceUnit().getElement().getName());
									} else if (element.getUnitConversion().getSourceUnit().getConstantValue() != null) {
										tempSbr.append(element.getUnitConversion().getSourceUnit().getConstantValue());
									} else if (element.getUnitConversion().getSourceUnit().getParameter() != null
											&& element.getUnitConversion().getSourceUnit().getParameter().getName() != null) {
										tempSbr.append(element.getUnitConversion().getSourceUnit().getParameter().getName());
									}
								}

								if (element.getUnitConversion().getTargetUnit() != null) {
									tempSbr.append(" ").append("-").append(">").append(" ");
									if (element.getUnitConversion().getTargetUnit().getElement() != null
											&& element.getUnitConversion().getTargetUnit().getElement().getName() != null) {
										tempSbr.append(element.getUnitConversion().getTargetUnit().getElement().getName());
									} else if (element.getUnitConversion().getTargetUnit().getConstantValue() != null) {
										tempSbr.append(element.getUnitConversion().getTargetUnit().getConstantValue());
									} else if (element.getUnitConversion().getTargetUnit().getParameter() != null
											&& element.getUnitConversion().getTargetUnit().getParameter().getName() != null) {
										tempSbr.append(element.getUnitConversion().getTargetUnit().getParameter().getName());
									}
								}

								sbr.append(tempSbr);
							}

							// Replaces the details set above with the calculation text.
							columnModel.setDetails(sbr.toString());

						}

						/**
						 * Column Restriction
						 */
						if (ColumnViewHelper.hasRestrictions(element)) {
							// Restricted columns get details of their own: the label, the formula
							// if there is one, then either the listed restrictions or the
							// restriction expression.
							sbr.setLength(0);
							sbr.append(Messages.COLUMN_RESTRICTIONS_XMSG).append(":").append(" ");

							// Written without a space before the restriction text that follows.
							if (element.getCalculationDefinition() != null) {
								sbr.append(AutoDocumentConstants.returnDashIfNull(element.getCalculationDefinition()
										.getFormula()));
							}

							// Without a restriction expression, every value filter of every
							// restriction is turned into a condition, and they are joined with "
							// AND ".
							if (element.getRestrictionExpression() == null) {

								/*
								 * Restrictions for the column are added to the
								 * column details (listed in square brackets)
								 */

								ArrayList<String> restrictions = new ArrayList<String>();

								// A restriction with no value filters adds nothing. All filters of
								// all restrictions end up in one list.
								for (ElementRefFilter elementRefFilter : AutoDocumentConstants.emptyIfNull(element
										.getRestrictions())) {
									for (ValueFilter valueFilter : AutoDocumentConstants.emptyIfNull(elementRefFilter
											.getValueFilters())) {
										String filter = getFiltersOfColumn(valueFilter);
										restrictions.add(filter);
									}

								}

								// Two filters "= 'A'" and "= 'B'" give "= 'A' AND = 'B'", which is
								// then put in square form by bracketUtil.
								tempSbr.setLength(0);
								for (String res : AutoDocumentConstants.emptyIfNull(restrictions)) {
									if (tempSbr.length() != 0) {
										tempSbr.append(AND);
									}
									tempSbr.append(res);
								}

								// Only text longer than two characters is bracketed. Shorter text,
								// such as an empty result, is appended as it is.
								if (tempSbr.length() > 2) {
									sbr.append(" ").append(
											AutoDocumentConstants.bracketUtil(tempSbr.toString(),
													AutoDocumentConstants.BracketType.SQUARE));
								} else {
									sbr.append(tempSbr);
								}

							} else {
								/**
								 * Restriction Expression
								 */
								sbr.append(" ").append(
										AutoDocumentConstants.bracketUtil(AutoDocumentConstants
												.returnDashIfNull(element.getRestrictionExpression().getFormula()),
												AutoDocumentConstants.BracketType.SQUARE));
							}

							// Replaces any details set earlier for this element, including the
							// calculation text.
							columnModel.setDetails(sbr.toString());
						}

						// Every element of the last node adds exactly one column row here.
						columns.add(columnModel);
						// Sorting after each addition keeps the list ordered by type group and
						// name by the time the element loop ends.
						Collections.sort(columns, ColumnTypeBasedEnumComparator.ColumnOrder);

					}

				}

				// Null when the view is not a star join. Then only the hidden flag of the node's
				// own columns decides the footnote.
				List<ColumnModel> sharedColumns = readSharedColumns();
				boolean isSharedColumnHidden = false;

				// Shared columns are sorted among themselves and appended after the node's
				// columns. They are never mixed into their order.
				if (sharedColumns != null && sharedColumns.size() > 0) {
					Collections.sort(sharedColumns, ColumnTypeBasedEnumComparator.ColumnOrder);
					columns.addAll(sharedColumns);

					sbr.setLength(0);
					for (ColumnModel columnModel : AutoDocumentConstants.emptyIfNull(sharedColumns)) {
						sbr.append(columnModel.getName());
					}
					// Joins the shared column names and looks for "*". Any shared name containing
					// an asterisk marks a hidden column.
					if (sbr.toString().contains("*")) {
						isSharedColumnHidden = true;
					}
				}

				// if there are Hidden columns at the end of getViewNodes list
				// or
				// If there are Hidden columns at the end of SharedColumns list
				if (isSharedColumnHidden || isHidden) {
					// footnote separator for hidden columns
					ColumnModel columnModel = new ColumnModel();
					// The separator and footnote rows are added only once, after all regular and
					// shared columns.
					columnModel.setName((UNDERSCORE_FOOTNOTE_STRING));
					columns.add(columnModel);

					// footnote text for hidden columns
					columnModel = new ColumnModel();
					columnModel.setName((ASTERISK_HIDDEN_COLUMN));
					columns.add(columnModel);
				}

			}

			// Also reached when the view has no view nodes, so the table always has at least the
			// "None" row.
			if (columns.size() <= 0) {
				ColumnModel columnModel = new ColumnModel();
				columnModel.setName("None");
				columns.add(columnModel);
			}
		}

	}

	/**
	 * Reads all the shared attributes and their descriptions for a Star Join
	 * Calculation View
	 * 
	 * @return the shared columns, or null if the view is not a star join
	 */
	private List<ColumnModel> readSharedColumns() {
		// Only star-join views have shared columns. For others this returns null, which
		// readColumns treats as none. A star join whose default node is missing returns an empty
		// list.
		if (columnView != null && ColumnViewHelper.isStarJoin(columnView)) {
			StringBuilder sbr = new StringBuilder();
			List<ColumnModel> sharedColumnsList = new ArrayList<ColumnModel>();
			// Shared columns come from the inputs of the default node, not from the last view node
			// used by readColumns.
			ViewNode viewNode = columnView.getDefaultNode();
			if (viewNode != null) {

				List<Input> inputs = viewNode.getInputs();

				for (Input input : AutoDocumentConstants.emptyIfNull(inputs)) {

					// Skips inputs whose entity is missing, is not a ColumnView, or is a
					// ColumnViewProxy.
					if (!(input.getEntity() != null && (input.getEntity() instanceof ColumnView) && !(input.getEntity() instanceof ColumnViewProxy))) {
						continue;
					}

					// Each element of this input view becomes one shared column row. The row names
					// the view as its source.
					ColumnView sharedColumnView = (ColumnView) input.getEntity();

					for (Element element : AutoDocumentConstants.emptyIfNull(sharedColumnView.getElements())) {
						ColumnModel columnModel = new ColumnModel();
						// identify the column name here
						sbr.setLength(0);
						// For elements that belong to the input entity, an alias name is looked up
						// for this input. A found alias is used as the column name.
						if (input.getEntity() != null && input.getEntity().getElements().contains(element)) {
							String aliasName = ColumnViewHelper.getSharedAttributeAliasName(element.getName(), input,
									true);

							if (aliasName != null)
								sbr.append(aliasName);

						}

						// Falls back to the element name, or a dash, when no alias was found or
						// the alias lookup was skipped.
						if (sbr.length() == 0)
							sbr.append(AutoDocumentConstants.returnDashIfNull(element.getName()));
						// Hidden shared columns get "*" as well, which readColumns detects to add
						// the footnote.
						if (element.isHidden()) {
							sbr.append("*");
						}

						EndUserTexts endUserTexts = element.getEndUserTexts();

						// The asterisk is part of the name passed here, so it stays in the shown
						// name.
						columnModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, sbr.toString()));

						ColumnViewHelper.getColumnType(columnModel, element);

						columnModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));

						// The details start with the source view, qualified as "qualifier.name"
						// when it has a name qualifier, for example "pkg.VIEW".
						sbr.setLength(0);
						sbr.append(Messages.SOURCE_XMSG).append(":").append(" ");
						if (sharedColumnView.getNameQualifier() != null) {
							sbr.append(sharedColumnView.getNameQualifier()).append(".").append(sharedColumnView.getName());
						} else {
							sbr.append(sharedColumnView.getName());
						}

						if (element.getLabelElement() != null) {
							sbr.append("\n").append("\n").append(Messages.LABEL_COLUMN_XMSG).append(":").append(" ");
							sbr.append(AutoDocumentConstants.returnDashIfNull(element.getLabelElement().getName()));
						}

						columnModel.setDetails(sbr.toString());

						sharedColumnsList.add(columnModel);

					}

				}
				// Both returns give the same list. With no default node the list is empty, not
				// null.
				return sharedColumnsList;
			}
			return sharedColumnsList;
		} else
			return null;
	}

	/**
	 * For a column of the last view node, scans every earlier view node for element filters on
	 * that name, compared ignoring case. It builds the source column and its conditions in square
	 * form with a leading space, or returns an empty string when the last matching filter has no
	 * value filters.
	 */
	private String checkForFiltersFromOtherViewNodes(final String lastNodeElementName) {
		StringBuilder sbr = new StringBuilder();
		StringBuilder tempSBR = new StringBuilder();
		StringBuilder multipleFilterSBR = new StringBuilder();
		// A null element name or a view without nodes returns an empty string.
		if (columnView.getViewNodes() != null && lastNodeElementName != null) {
			int viewNodeSize = columnView.getViewNodes().size();
			// Stops one short of the last node. The last node's own input filters are handled in
			// readColumns.
			for (int i = 0; i < viewNodeSize - 1; i++) {

				ViewNode viewNode = columnView.getViewNodes().get(i);
				for (ElementFilter elementFilter : AutoDocumentConstants.emptyIfNull(viewNode.getElementFilters())) {

					// The filter's element name is compared ignoring case, while the mapping
					// target below must match exactly.
					if (!lastNodeElementName.equalsIgnoreCase(elementFilter.getElementName()))
						continue;

					List<Input> inputList = viewNode.getInputs();

					for (Input input : AutoDocumentConstants.emptyIfNull(inputList)) {
						List<AbstractElementMapping> mappings = input.getMappings();
						for (AbstractElementMapping abstractElementMapping : AutoDocumentConstants.emptyIfNull(mappings)) {
							String targetName = abstractElementMapping.getTargetName();
							// Only a mapping onto this column identifies the source. The first
							// such mapping per input decides and ends the mapping loop.
							if (!lastNodeElementName.equals(targetName))
								continue;

							// For an entity source, the text is reset and becomes
							// "schema.entity.column ". The physical schema is used when known,
							// otherwise the name qualifier.
							if (input.getEntity() != null) {

								/* Qualified name of the source column */
								sbr.setLength(0);
								// Schema S, entity T and column C give "S.T.C " with a trailing
								// space, ready for the condition to follow.
								if (input.getEntity().getPhysicalSchemaName() != null) {
									sbr.append(AutoDocumentConstants.returnDashIfNull(input.getEntity().getPhysicalSchemaName()))
											.append(".")
											.append(AutoDocumentConstants.returnDashIfNull(input.getEntity().getName()));
								} else {
									sbr.append(input.getEntity().getNameQualifier()).append(".")
											.append(input.getEntity().getName());

								}
								sbr.append(".").append(AutoDocumentConstants.returnDashIfNull(targetName)).append(" ");
								break;
							} else if (input.getViewNode() != null) {
								// For a view-node source, qualifier and name are appended with no
								// separator, and the text is not reset first.
								if (input.getViewNode().getNameQualifier() != null) {
									sbr.append(AutoDocumentConstants.returnDashIfNull(input.getViewNode().getNameQualifier()))
											.append(input.getViewNode().getName());
								}
								break;
							}
						}
					}

					// Each value filter becomes a condition through getFiltersOfColumn, and the
					// conditions are joined with " AND ".
					ArrayList<String> valueFilterList = new ArrayList<String>();
					/*
					 * Value Filters are retrieved and each ElementFilter is
					 * associated to a value filter
					 */
					for (ValueFilter valueFilter : AutoDocumentConstants.emptyIfNull(elementFilter.getValueFilters())) {
						String filter = getFiltersOfColumn(valueFilter);
						valueFilterList.add(filter);
					}

					multipleFilterSBR.setLength(0);
					tempSBR.setLength(0);
					for (String s : AutoDocumentConstants.emptyIfNull(valueFilterList)) {
						if (multipleFilterSBR.length() != 0) {
							/* AND is used to combine multiple filters */
							multipleFilterSBR.append(AND);
						}
						multipleFilterSBR.append(s);
					}
					tempSBR.setLength(0);
					// Source text plus conditions: "S.T.C " and "= 'X'" give "S.T.C = 'X'".
					tempSBR.append(sbr);
					tempSBR.append(multipleFilterSBR);
					// sbr is reset so it ends up holding only the bracketed result for this
					// filter. A later matching filter replaces it.
					sbr.setLength(0);

					/**
					 * The source column and its filters (if any) are shown in
					 * square brackets
					 */
					if (valueFilterList.toString() != null && valueFilterList.toString().length() > 2)
						sbr.append(" ").append( 
								AutoDocumentConstants.bracketUtil(tempSBR.toString(),
										AutoDocumentConstants.BracketType.SQUARE));
					else
						sbr.setLength(0);

				}

			}

		}
		// Example result: " [S.T.C = 'X']" when bracketUtil's square form adds the brackets. It is
		// empty when no filter applied.
		return sbr.toString();
	}

	/**
	 * Invokes the getRelatedFiles() with RelationType as USED_BY
	 * 
	 * @throws AuthorizationException
	 * 
	 */
	public void findDependentObjects() throws AuthorizationException {
		// Asks the repository of systemURI for the files that use this resource. Each one becomes
		// a row with name, package and type. With no resource or no users, a single row with
		// package "None" is added.
		if (resource != null) {
			// The repository comes from systemURI, not from the resource's own manager.
			IRepository repo = ModelerFactory.getRepositoryInstance(systemURI);
			// This local list shadows the field inside the if block. Results are added to the
			// field through this.whereUsedList.
			List<URI> whereUsedList = repo.getRelatedFiles(resource.getURI(), RelationType.USED_BY);
			for (URI uri : AutoDocumentConstants.emptyIfNull(whereUsedList)) {
				WhereUsedModel whereUsedModel = new WhereUsedModel();
				// When a URI cannot be parsed, the failure is logged and the row is still added
				// with whatever was set before the failure.
				try {
					whereUsedModel.setName(AutoDocumentConstants.returnDashIfNull(URIToolKit.getObjectNameFromURI(uri)));
					whereUsedModel.setPackage(AutoDocumentConstants.returnDashIfNull(URIToolKit.getPackageNameFromURI(uri)));

					// The type is only written when the URI resolves to a resource type. Otherwise
					// it stays unset.
					if (URIToolKit.getResourceTypeFromURI(uri) != null) {
						whereUsedModel.setType(AutoDocumentConstants.returnDashIfNull(URIToolKit.getResourceTypeFromURI(uri)
								.getDisplayName()));
					}
				} catch (InvalidURIException e) {
					AutoDocumentActivator.getLogger().log(e.getMessage(), e);
				}
				// Runs for every related URI, so the list has one row per result, parse failures
				// included.
				this.whereUsedList.add(whereUsedModel);
			}
		}
		// if whereUsedList is empty, add a placeholder WhereUsedModel
		if (whereUsedList.size() == 0) {
			// The field is in scope again here. The placeholder sets the package to "None", not
			// the name.
			WhereUsedModel whereUsedModel = new WhereUsedModel();
			whereUsedModel.setPackage("None");
			whereUsedList.add(whereUsedModel);
		}
	}

	/**
	 * Fills the script model only for script-based views. The first Script node gives the type and
	 * body, and any nodes before it set the body to "None".
	 */
	private void readScript() {
		if (columnView != null) {
			if (columnView.getViewNodes() != null) {
				if (isScriptBasedCalcView) {
					for (ViewNode viewNode : AutoDocumentConstants.emptyIfNull(columnView.getViewNodes())) {
						// The first Script node ends the loop, so later nodes are never looked at.
						if (viewNode instanceof Script) {
							Script scriptBasedViewNode = (Script) viewNode;
							calcViewTypeModel.setCalcViewType(scriptBasedViewNode.getName());
							calcViewTypeModel.setCalcViewScriptBody(scriptBasedViewNode.getDefinition());
							break;
						} else {
							// Marks the body "None" for a node that is not a script. A Script node
							// found later overwrites it, so "None" remains only when no Script
							// node exists.
							calcViewTypeModel.setCalcViewScriptBody("None");
						}
					}// end of For Loop ViewNode
				}// end of isScriptBasedCalcView
			}// end of ViewNode Null Check

		}// end of columnView null check

	}

	/**
	 * Code for the conditions of the restriction is placed here
	 * 
	 * @param vFilter
	 *            the value filter to describe
	 * @return the filter condition as text, empty for unknown filter types
	 */
	private String getFiltersOfColumn(final ValueFilter vFilter) {
		// Turns one value filter into condition text. Single, range and list filters are
		// supported. Any other subtype returns an empty string.
		StringBuilder sbr = new StringBuilder();
		// Values are quoted with QuoteUtil using a single quote.
		if (vFilter instanceof SingleValueFilter) {
			SingleValueFilter singleFilter = (SingleValueFilter) vFilter;
			/*
			 * single value filter scenario : Operator Value
			 */
			sbr.append(singleFilter.getOperator().getLiteral()).append(" ").append(QuoteUtil.quote(singleFilter.getValue(), "'"));//$NON-NLS-2$
			// Example: operator literal "=" and value A give "= 'A'".
			return sbr.toString();
		} else if (vFilter instanceof RangeValueFilter) {
			// The range form is "operator ('low' , 'high') ", with a trailing space.
			RangeValueFilter rangeFilter = (RangeValueFilter) vFilter;
			/*
			 * Range Value Filter Scenario ::Operator ( LowValue , HighValue Value
			 * )
			 */
			sbr.append(rangeFilter.getOperator().getLiteral()).append(" ").append("(")
					.append(QuoteUtil.quote(rangeFilter.getLowValue(), "'")).append(" ").append(",").append(" ")
					.append(QuoteUtil.quote(rangeFilter.getHighValue(), "'")).append(")").append(" ");
			// Example: operator BT with 1 and 9 gives "BT ('1' , '9') ".
			return sbr.toString();
		} else if (vFilter instanceof ListValueFilter) {
			ListValueFilter listFilter = (ListValueFilter) vFilter;
			/*
			 * List Value Filter Operator ( Operand1 , Operand2 , .... Operand N
			 * )
			 */
			sbr.setLength(0);
			// Operands are joined by a bare comma, so A and B give "'A','B'".
			for (ValueFilterOperand filterList : AutoDocumentConstants.emptyIfNull(listFilter.getOperands())) {
				if (sbr.length() != 0)
					sbr.append(",");
				sbr.append(QuoteUtil.quote(filterList.getValue(), "'"));//$NON-NLS-2$
			}

			// An empty operand list returns an empty string, without the operator or parentheses.
			if (sbr.length() > 0) {
				// Uses the operator object's string form rather than its literal, unlike the
				// single and range forms.
				String text = new StringBuilder().append(listFilter.getOperator()).append(" ").append("(").toString();
				sbr.insert(0, text);
				sbr.append(")");
			}
			return sbr.toString();
		}

		// Reached only for filter subtypes not handled above.
		return sbr.toString();
	}

	/**
	 * Takes the parameters that are Variables and turns each into a VariableModel with the
	 * variable icon. The other parameters are handled by readInputParameters.
	 */
	private void readVariables() throws AutodocumentationException {
		if (columnView != null) {
			for (Parameter parameter : AutoDocumentConstants.emptyIfNull(columnView.getParameters())) {
				// Only Variable instances are taken here. readInputParameters skips exactly these,
				// so each parameter lands in one of the two lists.
				if (parameter instanceof Variable) {
					Variable variable = (Variable) parameter;
					VariableModel variableModel = variablesHelper(variable);
					// The icon is set here and not in variablesHelper.
					variableModel.setIconType(AutoDocumentConstants.paramVariableIcon);
					variablesList.add(variableModel);
				}
			}
		}

		// A view with no variables, or no view at all, gets a single "None" row.
		if (variablesList.size() == 0) {
			VariableModel varModel = new VariableModel();
			varModel.setName("None");
			variablesList.add(varModel);
		}

	}

	/**
	 * Documents every parameter that is not a Variable, with the input-parameter icon, and adds a
	 * "None" row when there are none.
	 */
	private void readInputParameters() throws AutodocumentationException {
		if (columnView != null) {

			for (Parameter parameter : AutoDocumentConstants.emptyIfNull(columnView.getParameters())) {
				// Variables are documented separately by readVariables, so they are skipped here.
				if (parameter instanceof Variable)
					continue;
				InputParameterModel inputParameterModel = inputParametersHelper(parameter);
				inputParameterModel.setIconType(AutoDocumentConstants.paramInputParameterIcon);
				inputParametersList.add(inputParameterModel);
			}
		}

		// Placeholder so the input-parameter table is never empty.
		if (inputParametersList.size() == 0) {
			InputParameterModel inputParameterModel = new InputParameterModel();
			inputParameterModel.setName("None");
			inputParametersList.add(inputParameterModel);
		}
	}

	/**
	 * Builds one input-parameter row. The type and details depend on the kind: derived from a
	 * table, derived from a procedure, a static list, direct, or column based. Any exception is
	 * wrapped in an AutodocumentationException.
	 */
	private InputParameterModel inputParametersHelper(Parameter parameter) throws AutodocumentationException {

		StringBuilder sbr = new StringBuilder();
		StringBuilder tempSBR = new StringBuilder();
		InputParameterModel inputParameterModel = new InputParameterModel();

		try {
			EndUserTexts endUserTexts = parameter.getEndUserTexts();
			inputParameterModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, parameter.getName()));

			// Step: Set Label of InputParameter
			inputParameterModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));

			// Derived parameters are split by their derivation rule: without a procedure name they
			// come from a table lookup, otherwise from a procedure or scalar function.
			if (parameter instanceof DerivedParameter) {
				/**
				 * Derived From Table/Procedure/Scalar Function
				 */
				DerivedParameter derivedParameter = (DerivedParameter) parameter;
				sbr.setLength(0);
				tempSBR.setLength(0);
				// The mandatory line comes first and ends with a blank line, ready for the next
				// label.
				sbr.append(getMandatoryStringValue(derivedParameter.isMandatory()));
				if (derivedParameter.getDerivationRule() != null) {
					// A rule with no procedure name is documented as derived from a table.
					if (derivedParameter.getDerivationRule().getProcedureName() == null) {
						inputParameterModel.setType(Messages.DERIVED_FROM_TABLE_XMSG);
						sbr.append(Messages.SCHEMA_TABLE_COLUMN_XMSG).append(":").append(" ");
						// Lookup schema S, table T and result column C give "S.T.C". Missing parts
						// become dashes.
						if (derivedParameter.getDerivationRule().getLookupEntity() != null) {
							tempSBR.append(
									AutoDocumentConstants.returnDashIfNull(derivedParameter.getDerivationRule().getLookupEntity()
											.getPhysicalSchemaName())).append(".");
							tempSBR.append(
									AutoDocumentConstants.returnDashIfNull(derivedParameter.getDerivationRule().getLookupEntity()
											.getName())).append(".");

							tempSBR.append(AutoDocumentConstants.returnDashIfNull(derivedParameter.getDerivationRule()
									.getResultElementName()));

						}
						// Saved before tempSBR is reused for the filter texts.
						String tableColumnName = tempSBR.toString();

						/**
						 * The Element Filters in the Parameters of Calculation
						 * view are retrieved and stored here.
						 */

						ArrayList<String> filterList = new ArrayList<String>();
						// Each element filter becomes "ELEMENT conditions", as in the example
						// below, and is collected into filterList.
						for (ElementFilter elementFilter : AutoDocumentConstants.emptyIfNull(derivedParameter.getDerivationRule()
								.getElementFilters())) {
							ArrayList<String> valueFilterList = new ArrayList<String>();
							for (ValueFilter valueFilter : AutoDocumentConstants.emptyIfNull(elementFilter.getValueFilters())) {
								String filter = getFiltersOfColumn(valueFilter);
								valueFilterList.add(filter);
							}
							tempSBR.setLength(0);
							for (String i : AutoDocumentConstants.emptyIfNull(valueFilterList)) {
								if (tempSBR.length() != 0) {
									// filters are concatenated without a separator
								}
								tempSBR.append(i);
							}

							// The element name goes before the conditions. A null name becomes the
							// text "null" through String.valueOf.
							tempSBR.insert(0, new StringBuilder(String.valueOf(elementFilter.getElementName())).append(" ")
									.toString());
							// eg: CARRIDID = 'LH'
							filterList.add(tempSBR.toString());
						}

						// An empty list prints as "[]", which is two characters. Longer means at
						// least one filter, and the list is appended as "[CARRID = 'LH']".
						if (filterList.toString().length() > 2) {
							sbr.append(new StringBuilder(tableColumnName).append(" ").toString()).append(filterList);
						} else
							sbr.append(tableColumnName);

						inputParameterModel.setDetails(sbr.toString());
						sbr.setLength(0);
					} else {
						// Procedure-derived parameters document the procedure name and whether
						// input is enabled.
						inputParameterModel.setType(Messages.DERIVED_FROM_PROCEDURE_SCALAR_FUNCTION_XMSG);
						sbr.append(Messages.PROCEDURE_SCALAR_FUNCTION_NAME_XMSG).append(":").append(" ");
						sbr.append(derivedParameter.getDerivationRule().getProcedureName());
						sbr.append("\n").append("\n").append(Messages.INPUT_ENABLED_XMSG).append(":").append(" ");

						sbr.append(AutoDocumentConstants.convertBooleanToCamelCase(derivedParameter.getDerivationRule()
								.isInputEnabled()));

						inputParameterModel.setDetails(sbr.toString());
						sbr.setLength(0);
					}
				}
			}

			else {
				// Non-derived parameters without an inline type get no type or details.
				SimpleType inlineType = parameter.getInlineType();
				if (inlineType != null) {

					// A non-empty set of value ranges makes the parameter a static list, which
					// takes precedence over the column and direct checks below.
					if (inlineType.getValueRanges() != null && !inlineType.getValueRanges().isEmpty()) {
						inputParameterModel.setType(Messages.STATIC_LIST_XMSG);

						sbr.setLength(0);

						// The default value is the first present of: default expression formula,
						// default value, formatted default range. Otherwise it is a single space.
						// The same order is used in all three branches.
						String defaultValue = " ";
						if (parameter.getDefaultExpression() != null) {
							defaultValue = parameter.getDefaultExpression().getFormula();
						} else if (parameter.getDefaultValue() != null) {
							defaultValue = parameter.getDefaultValue();
						} else if ((parameter.getDefaultRange() != null) && !parameter.getDefaultRange().isEmpty()) {
							defaultValue = ColumnViewHelper.getDefaultRangeFormattedString(parameter.getDefaultRange());
						}

						sbr.append(Messages.DEFAULT_VALUE_XMSG).append(":").append(" ");
						sbr.append(defaultValue).append("\n").append("\n");
						sbr.append(Messages.MULTIPLE_ENTRIES_XMSG).append(":").append(" ");
						sbr.append(parameter.isMultipleSelections()).append("\n");
						sbr.append(getMandatoryStringValue(parameter.isMandatory()));

						// Same "TYPE (length,scale)" text, or a dash, as the column table.
						String dataType = getDataTypeFromInlineType(inlineType);

						tempSBR.setLength(0);
						tempSBR.append(Messages.DATA_TYPE_XMSG).append(":").append(" ");
						tempSBR.append(dataType);
						sbr.append(tempSBR);
						tempSBR.setLength(0);
						// tempSBR now holds the full text so far, and sbr is freed to build the
						// list of values.
						tempSBR.append(sbr).append("\n").append("\n");

						tempSBR.append(Messages.LIST_OF_VALUES_XMSG).append(":").append(" ");
						sbr.setLength(0);

						// Each value is followed by ", ". Values A and B give "A, B, ".
						for (ValueRange valueRange : AutoDocumentConstants.emptyIfNull(inlineType.getValueRanges())) {
							sbr.append(valueRange.getValue()).append(",").append(" ");

						}

						// Removes only the last comma. "A, B, " becomes "A, B ", which keeps the
						// trailing space.
						int lastIndexOfComma = sbr.toString().lastIndexOf(",");
						if (lastIndexOfComma > 0)
							sbr.deleteCharAt(lastIndexOfComma);

						// The list of values ends with a blank line.
						tempSBR.append(sbr).append("\n").append("\n");

						inputParameterModel.setDetails(tempSBR.toString());
					}

					else if (parameter.getTypeOfElement() == null && parameter.getExternalTypeOfElement() == null) {
						// With neither an internal nor an external reference element, the
						// parameter is direct and documents its semantic type and data type.
						inputParameterModel.setType(Messages.DIRECT_XMSG);

						sbr.setLength(0);

						String defaultValue = " ";
						if (parameter.getDefaultExpression() != null) {
							defaultValue = parameter.getDefaultExpression().getFormula();
						} else if (parameter.getDefaultValue() != null) {
							defaultValue = parameter.getDefaultValue();
						} else if ((parameter.getDefaultRange() != null) && !parameter.getDefaultRange().isEmpty()) {
							defaultValue = ColumnViewHelper.getDefaultRangeFormattedString(parameter.getDefaultRange());
						}

						sbr.append(Messages.DEFAULT_VALUE_XMSG).append(":").append(" ");
						sbr.append(defaultValue).append("\n").append("\n");
						sbr.append(Messages.MULTIPLE_ENTRIES_XMSG).append(":").append(" ");
						sbr.append(parameter.isMultipleSelections()).append("\n").append("\n");
						sbr.append(getMandatoryStringValue(parameter.isMandatory()));
						sbr.append(Messages.SEMANTIC_TYPE_XMSG).append(":").append(" ");
						// Reads the semantic type's literal. The null guard covers only the
						// literal.
						sbr.append(AutoDocumentConstants.returnDashIfNull(inlineType.getSemanticType().getLiteral()));

						String dataType = getDataTypeFromInlineType(inlineType);
						tempSBR.setLength(0);
						tempSBR.append("\n").append("\n").append(Messages.DATA_TYPE_XMSG).append(":").append(" ");
						tempSBR.append(dataType);

						sbr.append(tempSBR);
						inputParameterModel.setDetails(sbr.toString());

					} else {
						// The remaining case references a column, internally or externally. It
						// documents the reference column and the hierarchy.
						inputParameterModel.setType(Messages.COLUMN_XMSG);

						sbr.setLength(0);

						String defaultValue = " ";
						if (parameter.getDefaultExpression() != null) {
							defaultValue = parameter.getDefaultExpression().getFormula();
						} else if (parameter.getDefaultValue() != null) {
							defaultValue = parameter.getDefaultValue();
						} else if ((parameter.getDefaultRange() != null) && !parameter.getDefaultRange().isEmpty()) {
							defaultValue = ColumnViewHelper.getDefaultRangeFormattedString(parameter.getDefaultRange());
						}

						sbr.append(Messages.DEFAULT_VALUE_XMSG).append(":").append(" ");
						sbr.append(defaultValue).append("\n").append("\n");

						// In this branch the multiple-entries label is followed by a line break
						// before its value.
						sbr.append(Messages.MULTIPLE_ENTRIES_XMSG).append(":").append("\n").append(" ");
						sbr.append(parameter.isMultipleSelections()).append("\n").append("\n");
						sbr.append(getMandatoryStringValue(parameter.isMandatory()));
						// tempSBR is still empty here, since this branch has not used it before.
						tempSBR.append(Messages.REFERENCE_COLUMN_XMSG).append(":").append(" ");
						if (parameter.getTypeOfElement() != null) {

							tempSBR.append(AutoDocumentConstants.returnDashIfNull(parameter.getTypeOfElement().getName()));
						}

						else if (parameter.getExternalTypeOfElement() != null) {
							// External references are shown as quoted qualifier and container
							// name, each followed by a dot, then the element name. Empty parts are
							// left out.
							StructureType uiContainer = parameter.getExternalTypeOfElement().getUiContainer();
							if (uiContainer != null) {
								String name = uiContainer.getNameQualifier();
								if (name != null && name.length() > 0) {
									tempSBR.append(QuoteUtil.quote(name)).append(".");
								}
								name = uiContainer.getName();
								if (name != null && name.length() > 0) {
									tempSBR.append(QuoteUtil.quote(name)).append(".");
								}
							}

							tempSBR.append(parameter.getExternalTypeOfElement().getName());
						}

						sbr.append(tempSBR);
						tempSBR.setLength(0);
						// The hierarchy label is always written. The name follows only when the
						// parameter has a hierarchy.
						sbr.append("\n").append("\n").append(Messages.HIERARCHY_XMSG).append(":").append(" ");
						if (parameter.getHierarchy() != null) {

							tempSBR.append(parameter.getHierarchy().getName());

							sbr.append(tempSBR);
						}

						inputParameterModel.setDetails(sbr.toString());
					}
				}
			}
			return inputParameterModel;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Returns "TYPE (length,scale)", "TYPE (length)", "TYPE", or a dash when there is no primitive
	 * type or the text is shorter than two characters.
	 */
	private String getDataTypeFromInlineType(SimpleType inlineType) {
		StringBuilder tempSBR = new StringBuilder();
		tempSBR.setLength(0);
		if (inlineType.getPrimitiveType() != null) {
			// Length and scale are used only when set and positive. A scale without a length is
			// not written.
			if ((inlineType.isSetLength() && inlineType.getLength() > 0)) {
				tempSBR.append(inlineType.getLength());
				if ((inlineType.isSetScale() && inlineType.getScale() > 0)) {
					tempSBR.append(",").append(inlineType.getScale());
				}
			}

			String lengthScaleParanthesizedString = null;
			// Length 10 with scale 0 gives "10", which bracketUtil puts in parentheses, giving for
			// example "NVARCHAR (10)".
			if (tempSBR.length() > 0) {
				lengthScaleParanthesizedString = AutoDocumentConstants.bracketUtil(tempSBR.toString(),
						AutoDocumentConstants.BracketType.PARENTHESES);
			}

			tempSBR.setLength(0);
			tempSBR.append(inlineType.getPrimitiveType());
			if (lengthScaleParanthesizedString != null) {
				tempSBR.append(" ").append(lengthScaleParanthesizedString);
			}
		}
		// Also replaces one-character type names with a dash.
		if (tempSBR.length() < 2) {
			tempSBR.setLength(0);
			tempSBR.append("-");
		}

		String dataType = tempSBR.toString();
		return dataType;
	}

	/**
	 * Returns the mandatory label with the flag turned into text by convertBooleanToCamelCase,
	 * followed by a blank line so it can be followed directly by the next label.
	 */
	private String getMandatoryStringValue(boolean isMandatory) {
		StringBuilder sbr = new StringBuilder();
		sbr.append(Messages.IS_MANDATORY_XMSG).append(":").append(" ");
		String boolString = AutoDocumentConstants.convertBooleanToCamelCase(isMandatory);
		sbr.append(boolString);
		return sbr.append("\n").append("\n").toString();
	}

	/**
	 * Builds a hierarchy row. Leveled hierarchies list numbered levels, and parent-child
	 * hierarchies list each parent with its child indented. Any other subtype returns a model with
	 * nothing set. Failures are wrapped in an AutodocumentationException.
	 */
	private HierarchyModel hierarchiesHelper(InlineHierarchy inlineHierarchy) throws AutodocumentationException {
		HierarchyModel hierarchyModel = new HierarchyModel();
		StringBuilder sbr = new StringBuilder();

		try {

			// Only leveled hierarchies get the comment appended to their name. Parent-child names
			// below are used as they are.
			if (inlineHierarchy instanceof LeveledHierarchy) {
				LeveledHierarchy levelHierarchy = (LeveledHierarchy) inlineHierarchy;
				EndUserTexts endUserTexts = levelHierarchy.getEndUserTexts();
				sbr.setLength(0);
				sbr.append(levelHierarchy.getName());
				hierarchyModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, sbr.toString()));
				sbr.setLength(0);

				// Step: Set label of hierarchy
				hierarchyModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));

				hierarchyModel.setHierarchyType(Messages.LEVEL_XMSG);
				StringBuilder levelSBR = new StringBuilder();

				// Levels are numbered from 1 in list order, one line per level. For example "1.
				// YEAR (TYPE)" when the level has a type.
				for (int i = 0; i < levelHierarchy.getLevels().size(); i++) {
					Level level = levelHierarchy.getLevels().get(i);
					sbr.setLength(0);
					sbr.append(i + 1);
					sbr.append(".").append(" ");
					// A level without an element shows a dash in place of its name.
					sbr.append(level.getElement() != null ? level.getElement().getName() : AutoDocumentConstants
							.returnDashIfNull(null));
					sbr.append(" ");
					if (level.getLevelType() != null) {
						sbr.append(AutoDocumentConstants.bracketUtil(level.getLevelType().name(),
								AutoDocumentConstants.BracketType.PARENTHESES));
					}
					// Each level line ends with a newline, so the details end with a trailing
					// newline.
					levelSBR.append(sbr).append("\n");
				}

				hierarchyModel.setDetails(levelSBR.toString());
				hierarchyModel.setIconType(AutoDocumentConstants.paramLevelHierarchyIcon);
			}

			else if (inlineHierarchy instanceof ParentChildHierarchy) {

				// Parent-child hierarchies use the bare name. Only the label comes from the
				// end-user texts.
				ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;
				sbr.setLength(0);
				sbr.append(parentChildHierarchy.getName());
				// The name is stored without the comment that leveled hierarchies get.
				hierarchyModel.setName(sbr.toString());
				sbr.setLength(0);
				EndUserTexts endUserTexts = parentChildHierarchy.getEndUserTexts();

				// Step: Set label of hierarchy
				hierarchyModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));
				hierarchyModel.setHierarchyType(Messages.PARENT_CHILD_XMSG);
				StringBuilder parentChildSBR = new StringBuilder();
				// Each definition gives two lines: "- parent", then a tab and "- child". A missing
				// side is written as a space.
				for (ParentDefinition parentDefinition : AutoDocumentConstants.emptyIfNull(parentChildHierarchy
						.getParentDefinitions())) {
					sbr.setLength(0);
					sbr.append("-").append(" ");
					sbr.append(parentDefinition.getParent() != null ? parentDefinition.getParent().getName() : " ");
					sbr.append("\n").append("\t").append("-").append(" ");
					sbr.append(parentDefinition.getElement() != null ? parentDefinition.getElement().getName() : " ");
					parentChildSBR.append(sbr).append("\n");
				}
				hierarchyModel.setDetails(parentChildSBR.toString());

				hierarchyModel.setIconType(AutoDocumentConstants.paramParentChildHierarchyIcon);
			}
			return hierarchyModel;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Builds a variable row: the attribute the variable filters on, then selection type, multiple
	 * entries, mandatory, default value, assigned attributes and hierarchy. Any failure is wrapped
	 * in an AutodocumentationException.
	 */
	private VariableModel variablesHelper(final Variable variable) throws AutodocumentationException {
		StringBuilder sbr = new StringBuilder();
		VariableModel variableModel = new VariableModel();

		try {
			EndUserTexts endUserTexts = variable.getEndUserTexts();

			variableModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, variable.getName()));

			// Step: Set label of variable
			variableModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));

			// The attribute name comes from the internal reference element, or from the external
			// one as quoted container parts followed by the element name. It is empty when neither
			// exists.
			if (variable.getTypeOfElement() != null) {
				sbr.append(variable.getTypeOfElement().getName());
			} else if (variable.getExternalTypeOfElement() != null) {
				// Qualifier and container name are quoted and each is followed by a dot. Empty or
				// null parts are skipped.
				StructureType uiContainer = variable.getExternalTypeOfElement().getUiContainer();
				if (uiContainer != null) {
					String name = uiContainer.getNameQualifier();
					if (name != null && name.length() > 0) {
						sbr.append(QuoteUtil.quote(name)).append(".");
					}
					name = uiContainer.getName();
					if (name != null && name.length() > 0) {
						sbr.append(QuoteUtil.quote(name)).append(".");
					}
				}
				sbr.append(variable.getExternalTypeOfElement().getName());
			}
			variableModel.setAttributeName(sbr.toString());

			sbr.setLength(0);
			sbr.append(Messages.SELECTION_TYPE_XMSG).append(":").append(" ");

			String selectionValue = null;
			// A missing selection type is shown as a dash.
			if (variable.getSelectionType() != null) {
				selectionValue = variable.getSelectionType().getLiteral();
			}
			sbr.append(AutoDocumentConstants.returnDashIfNull(selectionValue));

			sbr.append("\n").append("\n").append(Messages.MULTIPLE_ENTRIES_XMSG).append(":").append(" ");
			sbr.append(variable.isMultipleSelections());
			sbr.append("\n").append("\n").append(Messages.IS_MANDATORY_XMSG).append(":").append(" ");
			// Unlike input parameters, the mandatory flag is written as the plain boolean, "true"
			// or "false".
			sbr.append(variable.isMandatory());

			// Default value in the same order as for input parameters: expression formula, then
			// value, then formatted range, otherwise a space.
			String defaultValue = " ";
			if (variable.getDefaultExpression() != null) {
				defaultValue = variable.getDefaultExpression().getFormula();
			} else if (variable.getDefaultValue() != null) {
				defaultValue = variable.getDefaultValue();
			} else if ((variable.getDefaultRange() != null) && !variable.getDefaultRange().isEmpty()) {
				defaultValue = ColumnViewHelper.getDefaultRangeFormattedString(variable.getDefaultRange());
			}

			sbr.append("\n").append("\n").append(Messages.DEFAULT_VALUE_XMSG).append(":").append(" ");
			sbr.append(defaultValue);

			StringBuilder tempSbr = new StringBuilder();

			ArrayList<String> assignedElementList = new ArrayList<String>();

			// Assigned elements are joined with ", ". With none, the filter line shows a dash.
			for (Element assignedElement : AutoDocumentConstants.emptyIfNull(variable.getAssignedElements())) {
				assignedElementList.add(assignedElement.getName());
			}
			tempSbr.setLength(0);
			for (String assignedElement : AutoDocumentConstants.emptyIfNull(assignedElementList)) {
				if (tempSbr.length() != 0) {
					tempSbr.append(",").append(" ");
				}
				tempSbr.append(assignedElement);

			}
			sbr.append("\n").append("\n").append(Messages.FILTER_ON_ATTRIBUTES_XMSG).append(":").append(" ");
			if (tempSbr.toString().isEmpty())
				sbr.append(AutoDocumentConstants.returnDashIfNull(null));
			else
				sbr.append(tempSbr);

			tempSbr.setLength(0);

			sbr.append("\n").append("\n").append(Messages.HIERARCHY_XMSG).append(":").append(" ");

			// The hierarchy label is always written. The name follows only when one is assigned.
			if (variable.getHierarchy() != null) {

				tempSbr.append(variable.getHierarchy().getName());

				sbr.append(tempSbr);
			}

			variableModel.setDetails(sbr.toString());
			return variableModel;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Simple accessors. The list getters return the helper's own lists, so changes made by a
	 * caller show up in later reads.
	 */
	public URI getSystemURI() {
		return systemURI;
	}

	public IResourceController getResource() {
		return resource;
	}

	public GeneralModel getGeneralDetails() {
		return generalDetails;
	}

	/**
	 * Sorted by column type group and name, with shared columns, footnote rows or the "None" row
	 * at the end.
	 */
	public ArrayList<ColumnModel> getColumns() {
		return columns;
	}

	public ArrayList<WhereUsedModel> getWhereUsedList() {
		return whereUsedList;
	}

	public CalcViewTypeModel getCalcViewTypeModel() {
		return calcViewTypeModel;
	}

	public ArrayList<VariableModel> getVariablesList() {
		return variablesList;
	}

	public String getObjectName() {
		return objectName;
	}

	public ArrayList<InputParameterModel> getInputParametersList() {
		return inputParametersList;
	}

	public ArrayList<CrossReferencesModel> getCrossReferencesList() {
		return crossReferencesList;
	}

	public ArrayList<HierarchyModel> getHierarchyList() {
		return hierarchyList;
	}

	public AdvancedModel getAdvancedDetails() {
		return advancedDetails;
	}

}
