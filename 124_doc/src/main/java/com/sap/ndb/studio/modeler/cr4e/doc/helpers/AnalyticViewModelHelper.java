/*
 * Turns one column view model, fetched from its resource controller, into the section models of a
 * generated document: general and advanced details, columns, shared attribute views, physical and
 * star joins, input parameters, variables, hierarchies, where-used objects and cross references.
 * execute() runs everything in a fixed order. It first loads the view and its metadata, then lets
 * each reader fill its own field, and the getters hand out what execute stored. Every list section
 * except the columns gets a single "None" row when nothing is found. Failures are wrapped in
 * AutodocumentationException with a section-specific message.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import static com.sap.ndb.studio.common.text.QuoteUtil.quote;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.*;
import static com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages.*;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.EndUserTexts;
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
import com.sap.ndb.studio.modeler.cr4e.doc.models.ColumnModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CrossReferencesModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.GeneralModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.HierarchyModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.InputParameterModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.JoinModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.SharedAttributeModel;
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
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.DerivedColumnViewImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results live in instance fields, and the read steps only append to the list fields, never
 * clearing them. The getters therefore reflect everything added since construction, and the
 * instance stays tied to the resource and system URI given to the constructor.
 */
public class AnalyticViewModelHelper implements IAutodocumentationHelperAdapter{
	
	/**
	 * Zero-pads the fixed client number to at least three digits: 5 becomes "005", 100 stays "100"
	 * and 1234 stays "1234".
	 */
	private static final String FIXED_CLIENT_STRING_03D="%03d";

	/**
	 * Single-constant enum used as the comparator for the columns list; it ranks a column by the
	 * first of seven type tests it passes and breaks ties by name.
	 */
	private enum ColumnTypeBasedEnumComparator implements Comparator<ColumnModel>{
		/**
		 * The column type under the "Columns" section should be given the following priority.
		 *  1.Key Attributes 
		 *  2.Attributes 
		 *  3.Measures
		 *  4.Calculated Attributes
		 *  5.Calculated Measures
		 *  6.Restricted Measures 
		 *  7.Counters
		 * If the column type is same for two names, then sort them according to the alphabetical order of their names
		 */
		ColumnOrder;
		/**
		 * Walks the type ranks from key attribute down to counter; at the first rank where exactly
		 * one of the two columns matches, that column sorts first. A column matching none of the
		 * seven types therefore sorts after every typed one; for example, an untyped column
		 * against a measure returns 1 at the measure check. Only when both share a rank, or both
		 * have none, does the name decide, using case-sensitive String.compareTo, so "Zeta" sorts
		 * before "alpha".
		 */
		@Override
		public int compare(ColumnModel o1, ColumnModel o2) {
			boolean isO1KeyAttr= isElementPresent(o1,ColumnType.KEY_ATTRIBUTE);
			boolean isO2KeyAttr= isElementPresent(o2,ColumnType.KEY_ATTRIBUTE);
			boolean isO1Attr= isElementPresent(o1,ColumnType.ATTRIBUTE);
			boolean isO2Attr= isElementPresent(o2,ColumnType.ATTRIBUTE);
			boolean isO1Msr= isElementPresent(o1,ColumnType.MEASURE);
			boolean isO2Msr= isElementPresent(o2,ColumnType.MEASURE);
			
			boolean isO1CalcAttr= isElementPresent(o1,ColumnType.CALCULATED_ATTRIBUTE);
			boolean isO2CalcAttr= isElementPresent(o2,ColumnType.CALCULATED_ATTRIBUTE);
			boolean isO1CalcMsr= isElementPresent(o1,ColumnType.CALCULATED_MEASURE);
			boolean isO2CalcMsr= isElementPresent(o2,ColumnType.CALCULATED_MEASURE);
			boolean isO1ResMsr= isElementPresent(o1,ColumnType.RESTRICTED_MEASURE);
			boolean isO2ResMsr= isElementPresent(o2,ColumnType.RESTRICTED_MEASURE);
			boolean isO1Cntr= isElementPresent(o1,ColumnType.COUNTER);
			boolean isO2Cntr= isElementPresent(o2,ColumnType.COUNTER);
			
			// Computed up front but used only after all type ranks tie; null names go through
			// returnDashIfNull, so compareTo always receives a string.
			int objName=returnDashIfNull(o1.getName()).compareTo(returnDashIfNull(o2.getName()));
			if(isO1KeyAttr && !isO2KeyAttr){
				return -1;
			}
			if(isO2KeyAttr && !isO1KeyAttr){
				return 1;
			}
			if(isO1Attr && !isO2Attr){
				return -1;
			}
			if(isO2Attr && !isO1Attr){
				return 1;
			}
			
			if(isO1Msr && !isO2Msr){
				return -1;
			}
			if(isO2Msr && !isO1Msr){
				return 1;
			}
			if(isO1CalcAttr && !isO2CalcAttr){
				return -1;
			}
			if(isO2CalcAttr && !isO1CalcAttr){
				return 1;
			}
			if(isO1CalcMsr && !isO2CalcMsr){
				return -1;
			}
			if(isO2CalcMsr && !isO1CalcMsr){
				return 1;
			}
			if(isO1ResMsr && !isO2ResMsr){
				return -1;
			}
			if(isO2ResMsr && !isO1ResMsr){
				return 1;
			}
			if(isO1Cntr && !isO2Cntr){
				return -1;
			}
			if(isO2Cntr && !isO1Cntr){
				return 1;
			}
			// Normalises the compareTo result to -1, 0 or 1; the sign is all Collections.sort
			// needs.
			if(objName<0){
				return -1;
			}
			if(objName>0){
				return 1;
			}
			//objName==0
			return 0;
		}


		/**
		 * True only when the model's column type string equals the display string of the requested
		 * ColumnType, ignoring case. A null model, a null type string or a ColumnType constant
		 * outside the seven listed cases gives false. Each case compares against its own constant,
		 * so for these seven values the result matches a direct comparison with
		 * columnType.getDisplayString().
		 */
		private boolean isElementPresent(ColumnModel o, ColumnType columnType) {
			boolean returnStmt=false;
			if(o!=null){
				String type=o.getColumnType();
				switch (columnType){
				
				case ATTRIBUTE:
					if(ColumnType.ATTRIBUTE.getDisplayString().equalsIgnoreCase(type))
						returnStmt= true;
					break;
				case KEY_ATTRIBUTE:	
					if(ColumnType.KEY_ATTRIBUTE.getDisplayString().equalsIgnoreCase(type))
						returnStmt= true;
					break;
				case MEASURE:
					if(ColumnType.MEASURE.getDisplayString().equalsIgnoreCase(type))
						returnStmt= true;
					break;
				case CALCULATED_ATTRIBUTE:
					if(ColumnType.CALCULATED_ATTRIBUTE.getDisplayString().equalsIgnoreCase(type))
						returnStmt= true;
					break;
				case CALCULATED_MEASURE:
					if(ColumnType.CALCULATED_MEASURE.getDisplayString().equalsIgnoreCase(type))
						returnStmt= true;
					break;
				case RESTRICTED_MEASURE:
					if(ColumnType.RESTRICTED_MEASURE.getDisplayString().equalsIgnoreCase(type))
						returnStmt= true;
					break;
				case COUNTER:
					if(ColumnType.COUNTER.getDisplayString().equalsIgnoreCase(type))
						returnStmt= true;	
					break;	
				default:
                    break;
				}
				
			}
			
			return returnStmt;
				
		}
	}

	/**
	 * Name of a separator row placed after the columns when any column is hidden; built by
	 * generateCharacters from the underscore character and a count of 10.
	 */
	private static final String UNDERSCORE_FOOTNOTE_STRING  = AutoDocumentConstants.generateCharacters("_", 10);
	/**
	 * Legend row text, "* " followed by the hidden-column message; it explains the asterisk that
	 * readColumns appends to the names of hidden columns.
	 */
	private static final String ASTERISK_HIDDEN_COLUMN = new StringBuilder("* ").append(HIDDEN_COLUMN_XMSG).toString();
	/**
	 * Message prefixes for the execute steps; each is concatenated with the cause of the failing
	 * step's exception.
	 */
	private static final String  WHILE_READING_CROSS_REFERENCES = WHILE_READING_CROSS_REFERENCES_XMSG;
	private static final String  WHILE_READING_INPUT_PARAMETERS = WHILE_READING_INPUT_PARAMETERS_XMSG;
	private static final String  WHILE_READING_STAR_JOINS = WHILE_READING_STAR_JOIN_XMSG;
	private static final String  WHILE_READING_PHYSICAL_JOINS = WHILE_READING_PHYSICAL_JOINS_XMSG;
	private static final String  WHILE_READING_SHARED_ATTRIBUTES = WHILE_READING_SHARED_ATTRIBUTES_XMSG;
	private static final String  WHILE_READING_VARIABLES = WHILE_READING_VARIABLES_XMSG;
	private static final String  WHILE_READING_WHERE_USED_LIST = WHILE_READING_WHERE_USED_LIST_XMSG;
	private static final String  WHILE_READING_GENERAL_DETAILS = WHILE_READING_GENERAL_DETAILS_XMSG;

	/**
	 * Separator placed between several value filter texts, giving for example "f1 AND f2".
	 */
	private static final String AND = " AND ";
	/**
	 * System whose repository findDependentObjects queries for where-used relations.
	 */
	private URI systemURI;
	/**
	 * Source of the view model, the object URI and the current version, and, for
	 * MDResourceController instances, of the resource metadata.
	 */
	private IResourceController resource;
	/**
	 * General section; readGenericProperties fills it, and fields it does not set stay unset.
	 */
	private GeneralModel generalDetails=new GeneralModel();
	/**
	 * Column rows in sorted order, followed by two footnote rows when a hidden column exists; no
	 * "None" row is ever added here.
	 */
	private ArrayList<ColumnModel> columns=new ArrayList<ColumnModel>();
	private ArrayList<SharedAttributeModel> sharedAttributes=new ArrayList<SharedAttributeModel>();
	private ArrayList<WhereUsedModel> whereUsedList = new ArrayList<WhereUsedModel>();
	private ArrayList<VariableModel> variablesList = new ArrayList<VariableModel>();
	private ArrayList<InputParameterModel> inputParametersList = new ArrayList<InputParameterModel>();
	private ArrayList<JoinModel> physicalJoinList = new ArrayList<JoinModel>();
	private ArrayList<JoinModel> logicalJoinList = new ArrayList<JoinModel>();
	/**
	 * Package and object name joined by a dot. It keeps the value "empty" until
	 * readGenericProperties parses the URI, and also when that parse throws InvalidURIException
	 * before the assignment.
	 */
	private String objectName="empty";
	private ArrayList<CrossReferencesModel> crossReferencesList = new ArrayList<CrossReferencesModel>();
	private ArrayList<HierarchyModel> hierarchyList = new ArrayList<HierarchyModel>();
	/**
	 * Set by createColumnViewObject, which execute runs first; the readers still check it for null
	 * before touching it.
	 */
	private ColumnView columnView;
	/**
	 * Only assigned when the resource is an MDResourceController and null otherwise;
	 * readGenericProperties then shows a placeholder owner.
	 */
	ResourceMetadata metaData;
	/**
	 * Built lazily in execute before readGenericProperties, which looks up apply-privilege type
	 * values here; a value without a key leaves the apply-privileges text empty.
	 */
	private Map<Integer, String> applyPrivilegesMap;
	/**
	 * Advanced section; readAdvancedProperties sets only values that are present or true.
	 */
	private AdvancedModel advancedDetails=new AdvancedModel();
	
	/**
	 * Runs the steps strictly in order and stops at the first failure. The privileges map must
	 * exist before readGenericProperties looks values up in it, and the column view and metadata
	 * are loaded before any reader works on them. A failing step leaves all later sections
	 * unfilled, including their "None" rows. Most steps wrap the exception with the step's message
	 * plus its cause; the advanced step instead appends the exception's own string and passes no
	 * cause.
	 */
	@Override
	public void execute() throws AutodocumentationException{
		initializeApplyPrivilegesMap();	
		try {
			createColumnViewObject();
		} catch (Exception e1) {
			throw new AutodocumentationException(WHILE_OBTAINING_COLUMN_VIEW_XMSG + e1.getCause(), e1);
		} 
		try {
			readGenericProperties();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_GENERAL_DETAILS + e.getCause(), e);
		}
		try {
			readAdvancedProperties();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_ADVANCED_DETAILS_XMSG +e);
		}
		try {
			readColumns();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_COLUMNS_XMSG + e.getCause(), e);
		}
		try {
			readSharedAttributeViews();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_SHARED_ATTRIBUTES + e.getCause(), e);
		}
		try {
			readPhysicalJoinType();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_PHYSICAL_JOINS + e.getCause(), e);
		}
		try {
			readLogicalJoinType();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_STAR_JOINS + e.getCause(), e);
		}
		try {
			readInputParameters();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_INPUT_PARAMETERS + e.getCause(), e);
		}
		try {
			readVariables();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_VARIABLES + e.getCause(), e);
		} 
		try {
			readHierarchies();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_HIERARCHIES_XMSG + e.getCause(), e);
		}
		try {
			findDependentObjects();
		} catch (AuthorizationException ae) {
			// An authorization failure gets a readable text: the cause's message is mapped to an
			// error code, and the first detail's cause text for that code is used. If the code or
			// message lookup throws, errorMessage stays null. This catch must stay before the
			// generic Exception catch, otherwise the code would not compile.
			String errorMessage=null;
			ErrorManager errorManager=XFactory.base.getErrorManager();
			try {
				errorMessage=((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(ae.getCause().getMessage())).get(0)).getCause();
			} catch (XMessageNotFoundExcepion excepion) {
			} catch (ErrorCodeNotFoundException e) {
			}
			// Prefer the mapped error text, and fall back to the raw cause message when no mapping
			// was found.
			if(errorMessage!=null)
				throw new AutodocumentationException(WHILE_READING_WHERE_USED_LIST + errorMessage, ae);
			throw new AutodocumentationException(WHILE_READING_WHERE_USED_LIST + ae.getCause().getMessage(), ae);
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_WHERE_USED_LIST + e.getCause(), e);
		}
		try {
			readCrossReferences();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_CROSS_REFERENCES + e.getCause(), e);
		}
	}
	
	/**
	 * Copies the cache invalidation period name, and records each of the two execution hint flags
	 * only when true, as the string "true". False flags and missing hints leave the advanced model
	 * unchanged.
	 */
	private void readAdvancedProperties(){
		StringBuilder sbr=new StringBuilder();
		if(columnView!=null){
			sbr.setLength(0);
			ExecutionHints executionHints=columnView.getExecutionHints();
			if(executionHints!=null){
				CacheInvalidationPeriod cacheInvalidationPeriod=executionHints.getCacheInvalidationPeriod();
				if(cacheInvalidationPeriod!=null){
					advancedDetails.setCacheInvalidationPeriod(cacheInvalidationPeriod.getName());
				}
				if(executionHints.isGenerateConcatAttributes()){
					advancedDetails.setGenerateConcatAttributes(String.valueOf(true));
				}
				if(executionHints.isAllowRelationalOptimization()){
					advancedDetails.setAllowRelationalOptimization(String.valueOf(true));
				}
			}
		}
	}
	
	@Override
	public String getPackageLanguage(){
		String packageLanguage="empty";
		if(resource!=null && resource.getResourceManager()!=null && resource.getResourceManager().getRepository()!=null && resource.getURI()!=null){
			IRepository repository=resource.getResourceManager().getRepository();
			packageLanguage=ColumnViewHelper.getPackageLanguage(resource.getURI(), repository);
		}
		return packageLanguage;
	}
	
	/**
	 * Only stores the arguments; nothing is read until execute.
	 */
	public AnalyticViewModelHelper(IResourceController resource,URI systemURI) throws AutodocumentationException{
		this.resource=resource;
		this.systemURI=systemURI;
	}
	
	/**
	 * Builds the map once, and repeat calls keep the first map. Value 0 maps to an empty text, and
	 * values 1 and 2 map to the classical and SQL analytic privileges labels; a view with type
	 * value 1 therefore shows the classical label.
	 */
	private void initializeApplyPrivilegesMap() {
		if (applyPrivilegesMap == null) {
			applyPrivilegesMap = new HashMap<Integer, String>();
			applyPrivilegesMap.put(0, "");
			applyPrivilegesMap.put(1, Messages.CLASSICAL_ANALYTIC_PRIVILEGES_XLST);
			applyPrivilegesMap.put(2, Messages.SQL_ANALYTIC_PRIVILEGES_XLST);
		}
	}
	
	/**
	 * requestViewModel is called before getViewModelObject reads the model. A null resource, a
	 * resource without IViewModelSupport, or a model that is not a ColumnView raises an
	 * AutodocumentationException. The surrounding catch wraps that exception once more, so execute
	 * sees it as the cause. Metadata is loaded only after the view is stored.
	 */
	private void createColumnViewObject() throws AutodocumentationException {
		try {
			if ((resource == null) || (!(resource instanceof IViewModelSupport))) {
				throw new AutodocumentationException(
						RESOURCE_IS_NULL_OR_RESOURCE_NOT_INSTANCEOF_I_VIEW_MODEL_SUPPORT_XMSG );
			}

			((IViewModelSupport) resource).requestViewModel();
			IRepositoryObject repositoryObject = ((IViewModelSupport) resource).getViewModelObject();
			if ((repositoryObject == null) || (!(repositoryObject instanceof ColumnView))) {
				throw new AutodocumentationException(MODEL_OBJECT_NOT_AN_INSTANCE_OF_COLUMN_VIEW_XMSG);
			}
			this.columnView = (ColumnView) repositoryObject;

			loadMetaData();
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		} 
	}
	
	/**
	 * Reads metadata only from an MDResourceController. Any other controller just logs a message
	 * and leaves metaData null, which readGenericProperties tolerates.
	 */
	private void loadMetaData() throws AutodocumentationException { 
		try {
			if (this.resource instanceof MDResourceController) {
				metaData = ((MDResourceController) this.resource).getResourceMetadata();
			} else {
				AutoDocumentActivator.getLogger().log(COULD_NOT_LOAD_META_DATA_OF_RESOURCE_XMSG);
			}
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_LOADING_META_DATA_OF_THE_RESOURCE_XMSG, e);
		}
	}
	
	/**
	 * Collects hierarchies not from this view itself but from the column views it consumes: each
	 * input, in each node, whose entity is a ColumnView and not a ColumnViewProxy. An entity
	 * feeding several inputs contributes its hierarchies once per input. When none are found, a
	 * single row named "None" is added.
	 */
	private void readHierarchies() throws AutodocumentationException {
		if (columnView != null) {
			for (ViewNode viewNode : emptyIfNull(columnView.getViewNodes())) {
				for (Input input : emptyIfNull(viewNode.getInputs())) {
					if (input.getEntity() instanceof ColumnView && !(input.getEntity() instanceof ColumnViewProxy)) {
						for (InlineHierarchy inlineHierarchy : emptyIfNull(((ColumnView)input.getEntity()).getInlineHierarchies())) {
								hierarchyList.add(hierarchiesHelper(inlineHierarchy));
						}
					}
				}
			}
		}
		if(hierarchyList.size()==0){
			HierarchyModel hierarchyModel=new HierarchyModel();
			hierarchyModel.setName("None");
			hierarchyList.add(hierarchyModel);
		}
	}

	/**
	 * Leveled hierarchies return early with a name that has the comment appended, a numbered level
	 * list and the level icon. Parent-child hierarchies use the plain name, a list of
	 * parent/element pairs and their own icon. Any other subtype comes back as an empty model with
	 * no name. Exceptions are wrapped in AutodocumentationException.
	 */
	private HierarchyModel hierarchiesHelper(InlineHierarchy inlineHierarchy) throws AutodocumentationException {
		HierarchyModel hierarchyModel = new HierarchyModel();
		StringBuilder sbr=new StringBuilder();
		try {
			if (inlineHierarchy instanceof LeveledHierarchy) {
				LeveledHierarchy levelHierarchy = (LeveledHierarchy) inlineHierarchy;
				EndUserTexts endUserTexts=levelHierarchy.getEndUserTexts();
				sbr.setLength(0);
				sbr.append(levelHierarchy.getName());
				hierarchyModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, sbr.toString()));
				
				sbr.setLength(0);
				hierarchyModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));
				hierarchyModel.setHierarchyType(LEVEL_XMSG);
				StringBuilder levelSBR=new StringBuilder();
				// Levels are numbered from 1 in list order, one per line, for example "1. YEAR ",
				// followed by the level type wrapped in parentheses by bracketUtil when set. A
				// level without an element gets the returnDashIfNull placeholder instead of a
				// name.
				for (int i = 0; i < levelHierarchy.getLevels().size(); i++) {
					Level level=levelHierarchy.getLevels().get(i);
					sbr.setLength(0);
					sbr.append(i+1);sbr.append(".").append(" "); 
					sbr.append(level.getElement()!=null? level.getElement().getName() : returnDashIfNull(null)); sbr.append(" ");
					if(level.getLevelType()!=null)
						sbr.append(bracketUtil(level.getLevelType().name(),BracketType.PARENTHESES));
					levelSBR.append(sbr).append("\n");
				}
				hierarchyModel.setDetails(levelSBR.toString());
				hierarchyModel.setIconType(paramLevelHierarchyIcon);
				return hierarchyModel;
			} else if (inlineHierarchy instanceof ParentChildHierarchy) {
				ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;
				sbr.setLength(0);
				sbr.append(parentChildHierarchy.getName());
				hierarchyModel.setName(sbr.toString());
				sbr.setLength(0);
				EndUserTexts endUserTexts=parentChildHierarchy.getEndUserTexts();
				hierarchyModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));
				hierarchyModel.setHierarchyType(PARENT_CHILD_XMSG);
				StringBuilder parentChildSBR=new StringBuilder();
				if(parentChildHierarchy.getParentDefinitions()!=null)
				for (ParentDefinition parentDefinition : emptyIfNull(parentChildHierarchy.getParentDefinitions())) {
					// Each definition becomes two lines, each after "- ": the parent name, then
					// the element name indented by a tab. A missing parent or element is shown as
					// a single space.
					sbr.setLength(0);
					sbr.append("-").append(" ");
					sbr.append(parentDefinition.getParent()!=null? parentDefinition.getParent().getName() : " ");
					sbr.append("\n").append("\t");
					sbr.append("-").append(" ");
					sbr.append(parentDefinition.getElement()!=null? parentDefinition.getElement().getName() : " ");
					parentChildSBR.append(sbr).append("\n");
				}
				hierarchyModel.setDetails(parentChildSBR.toString());
				hierarchyModel.setIconType(paramParentChildHierarchyIcon);
			}		
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		} 
		return hierarchyModel;
	}
	
	/**
	 * Adds the cross reference text only when CrossReferencesHelper returns a non-empty string; a
	 * null or empty result leaves a single "None" row instead.
	 */
	public void readCrossReferences() throws AutodocumentationException{
		CrossReferencesModel crossRef=new CrossReferencesModel();
		String hierarchicalString=CrossReferencesHelper.readCrossReferences(resource.getURI());
		crossRef.setHierarchicalContents(hierarchicalString);
		if(hierarchicalString!=null && hierarchicalString.length()>0){
			crossReferencesList.add(crossRef);
		}
		
		if(crossReferencesList.size()==0){
			crossRef=new CrossReferencesModel();
			crossRef.setHierarchicalContents("None");
			crossReferencesList.add(crossRef);
		}
	}
	
	/**
	 * Fills the general section from the view and the resource URI. objectName is
	 * "package.object". The package-and-system text adds two spaces and the system name in square
	 * brackets, so package p, object V and system S give "p.V  [S]". A malformed URI is logged,
	 * and the remaining fields are still read.
	 */
	private void readGenericProperties(){
		if(columnView!=null){
			generalDetails.setName(columnView.getName());
			EndUserTexts endUserTexts=columnView.getEndUserTexts();
			
			generalDetails.setLabel(ColumnViewHelper.getLabel(endUserTexts));
			if(endUserTexts!=null && endUserTexts.getComment()!=null)
				generalDetails.setComment(endUserTexts.getComment().getText());
			
			StringBuilder sbr=new StringBuilder();
			try {
				sbr.append(URIToolKit.getPackageNameFromURI(resource.getURI())).append(".").append(URIToolKit.getObjectNameFromURI(resource.getURI()));
				objectName=sbr.toString();
				sbr.append(generateCharacters(" ",2)).append(bracketUtil(URIToolKit.getSystemNameFromURI(resource.getURI()),BracketType.SQUARE));
				generalDetails.setPackageNameAndSystem(sbr.toString());
				generalDetails.setPackage(URIToolKit.getPackageNameFromURI(resource.getURI()));
			} catch (InvalidURIException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(),e);
			}
			
			// The owner comes from the metadata's activatedBy for an active version and from
			// changedBy for an inactive one, compared ignoring case. Any other version string,
			// missing metadata or a null user falls back to the returnDashIfNull placeholder.
			String ownerName=null;
			String version=resource.getCurrentVersion().getVersion();
			if("active".equalsIgnoreCase(version)){
				ownerName=metaData!=null && metaData.getActivatedBy()!=null? metaData.getActivatedBy() : returnDashIfNull(null);
			}else if("inactive".equalsIgnoreCase(version)){
				ownerName=metaData!=null && metaData.getChangedBy()!=null? metaData.getChangedBy() : returnDashIfNull(null);
			}
			generalDetails.setStatus(version);
			generalDetails.setOwner(returnDashIfNull(ownerName));
			sbr.setLength(0);
			
			// A fixed client takes priority over client dependence, so fixed client 7 shows "007".
			// Otherwise a client-dependent view shows the session-client label, and any other view
			// the cross-client label.
			if(columnView.isSetFixedClient()){
				String fixedClient=String.format(FIXED_CLIENT_STRING_03D, columnView.getFixedClient());
				sbr.setLength(0);
				sbr.append(fixedClient);
			} else if(columnView.isClientDependent()){
				sbr.append(SESSION_CLIENT_XLST);
			} else {
				sbr.append(CROSS_CLIENT_XLST);
			}
			generalDetails.setDefaultClient(sbr.toString());
			generalDetails.setDefaultSchema(returnDashIfNull(columnView.getDefaultSchema()!=null? columnView.getDefaultSchema().getSchemaName() : " "));
			
			sbr.setLength(0);
			// The DEFAULT data category, like a missing category or literal, leaves the data
			// category text empty.
			if(columnView.getDataCategory()!=null && columnView.getDataCategory().getLiteral()!=null && DataCategory.DEFAULT!=columnView.getDataCategory()){
				sbr.append(columnView.getDataCategory().getLiteral());
			}
			generalDetails.setDataCategory(sbr.toString());
			
			sbr.setLength(0);
			// A derived view shows its base view's apply-privilege type rather than its own;
			// values missing from applyPrivilegesMap leave the text empty.
			if(columnView instanceof DerivedColumnView){
				ColumnView baseView = ((DerivedColumnView) columnView).getBaseView();
				if (baseView.getApplyPrivilegeType() != null  && applyPrivilegesMap.containsKey(baseView.getApplyPrivilegeType().getValue())) 
					sbr.append(applyPrivilegesMap.get(baseView.getApplyPrivilegeType().getValue()));
			}
			else if(columnView.getApplyPrivilegeType()!=null && applyPrivilegesMap.containsKey(columnView.getApplyPrivilegeType().getValue())){
				sbr.append(applyPrivilegesMap.get(columnView.getApplyPrivilegeType().getValue()));
			}
			generalDetails.setApplyPrivileges(sbr.toString());
			
			// These flags are recorded only when true; the history input parameter is set only for
			// history-enabled views that name one.
			if(columnView.isHistoryEnabled()){
				generalDetails.setHistoryEnabled(String.valueOf(true));
				Parameter historyParameter=columnView.getHistoryParameter();
				if(historyParameter!=null){
					generalDetails.setHistoryInputParameter(historyParameter.getName());
				}
			}
			if(columnView.isDeprecated()){
				generalDetails.setDeprecated(String.valueOf(true));
			}
			if(columnView.isTranslationRelevant()){
				generalDetails.setTranslationRelevant(String.valueOf(true));
			}
			generalDetails.setLanguage(getPackageLanguage());
		} 
	}
	
	/**
	 * Only the elements of the node at index size-1 become column rows; the loop skips every
	 * earlier index. Each row's details are built in stages and may be replaced: a calculated
	 * column swaps the base text for a formula block, and a restricted column replaces whatever is
	 * there with a restriction block.
	 */
	private void readColumns(){
        // Becomes true at the first hidden element and is never reset, so one hidden column is
        // enough to add the footnote rows.
        boolean isHidden=false;
        StringBuilder sbr=new StringBuilder();
        StringBuilder tempSbr=new StringBuilder();
        if(columnView != null && columnView.getViewNodes()!=null){
			int viewNodeSize=columnView.getViewNodes().size();
			for (int i = 0; i < viewNodeSize; i++) {
				if(i==viewNodeSize-1){
					ViewNode viewNode=columnView.getViewNodes().get(i);
					for (Element element : emptyIfNull(viewNode.getElements())) {
						ColumnModel columnModel=new ColumnModel();
						sbr.setLength(0);
						sbr.append(returnDashIfNull(element.getName()));
						// Hidden columns get a trailing "*" on their name, which the legend row
						// added after the loop explains.
						if(element.isHidden()){
							sbr.append("*"); 
							isHidden=true;
						}
						// Filter text found for the same column name in the earlier view nodes; an
						// empty string when there is none.
						String detailedFilterInfo=checkForFiltersFromOtherViewNodes(element.getName());
						String columnName=sbr.toString();
						EndUserTexts endUserTexts=element.getEndUserTexts();
						sbr.setLength(0);
						columnModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, columnName));
						columnModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));
						// For each input, the first mapping whose target name equals the column
						// name sets the source line, discarding earlier text; later inputs can
						// replace it again, so the last matching input wins. With an entity it
						// reads "schema.table.column" after the schema/table/column label,
						// otherwise "node.column" after the mapping-filters label. Both end with
						// the filter text from the earlier nodes.
						for (Input input : emptyIfNull(viewNode.getInputs())) {
							for (AbstractElementMapping abElementMapping : emptyIfNull(input.getMappings())) {
								if(element.getName().equals(abElementMapping.getTargetName())){
									if(input.getEntity()!=null){
										sbr.setLength(0);
										sbr.append(returnDashIfNull(input.getEntity().getPhysicalSchemaName()));
										sbr.append(".").append(returnDashIfNull(input.getEntity().getName()));
										sbr.append(".").append(returnDashIfNull(abElementMapping.getTargetName())).append(" ").append(detailedFilterInfo);
										tempSbr.setLength(0);
										tempSbr.append(SCHEMA_TABLE_COLUMN_XMSG).append(":").append(" ");
										sbr.insert(0, tempSbr);	
									}
									else {
										sbr.setLength(0);
										sbr.append(MAPPING_FILTERS_XMSG).append(":").append(" ");
										if(input.getViewNode()!=null){
											sbr.append(returnDashIfNull(input.getViewNode().getName()));
										}
										sbr.append(".").append(abElementMapping.getTargetName()).append(" ").append(detailedFilterInfo);
										
									}
									break;
								}
							}
							// only the first filter on this column is taken
							for (ElementFilter elementFilter : emptyIfNull(input.getElementFilters())) {
								if(element.getName().equals(elementFilter.getElementName())){
									ArrayList<String > valueFilterList=new ArrayList<String>();
									for (ValueFilter valueFilter : emptyIfNull(elementFilter.getValueFilters())) {
									    String	filter=getFiltersOfColumn(valueFilter);
									    valueFilterList.add(filter);
									}
									tempSbr.setLength(0);
									for (String s : emptyIfNull(valueFilterList)) {
										if(tempSbr.length()!=0){
											sbr.append(AND);
										}
										tempSbr.append(s);
									}
									// An empty filter list prints as "[]", so a length above 2
									// means at least one filter; the list is appended in its
									// toString form, for example "[f1, f2]".
									if(valueFilterList.toString()!=null && valueFilterList.toString().length()>2){
									   sbr.append(valueFilterList.toString());
								    }
									break;
								}
							}
						}
						// The data type text is the primitive type followed by "(length)" or
						// "(length,scale)" when those are set and positive, so DECIMAL with length
						// 15 and scale 2 gives "DECIMAL (15,2)". Scale is shown only together with
						// a length.
						sbr.append("\n").append("\n");
						sbr.append(DATA_TYPE_XMSG).append(":").append(" ");
						SimpleType inlineType = null;
						tempSbr.setLength(0);
						inlineType = element.getInlineType();
						if(inlineType!=null && inlineType.getPrimitiveType()!=null){
							if(inlineType.isSetLength() && inlineType.getLength()>0){
								tempSbr.append(inlineType.getLength());
								if(inlineType.isSetScale() && inlineType.getScale()>0){
									tempSbr.append(",").append(inlineType.getScale());
								}
							}
							String lengthScaleParanthesizedString=null;
							if(tempSbr.length()>0){
								lengthScaleParanthesizedString=bracketUtil(tempSbr.toString(),BracketType.PARENTHESES);
							}
							tempSbr.setLength(0);
							tempSbr.append(inlineType.getPrimitiveType());
							if(lengthScaleParanthesizedString!=null){
							tempSbr.append(" ").append(lengthScaleParanthesizedString);	
							}
						}
						// An empty result, meaning no inline type or no primitive type, is shown
						// as "-".
						if(tempSbr.length()<2){
							tempSbr.setLength(0);
							tempSbr.append("-");
						}
						sbr.append(tempSbr);
						// Kept for the calculated-column block, which rebuilds the text and
						// repeats the data type.
						String dataType=tempSbr.toString();
						if(element.getLabelElement()!=null){
							sbr.append("\n").append("\n");
							sbr.append(LABEL_COLUMN_XMSG).append(":").append(" ");
							sbr.append(returnDashIfNull(element.getLabelElement().getName()));
						}
						// Sets the model's column type string, which ColumnTypeBasedEnumComparator
						// reads when the list is sorted below; a column whose type matches none of
						// the ranks sorts after all typed ones.
						ColumnViewHelper.getColumnType(columnModel, element);
						if(element.getDrillDownEnablement()!=null){
							sbr.append("\n").append("\n");
							sbr.append(DRILL_DOWN_ENABLEMENT_XMSG).append(":").append(" ");
							sbr.append(ColumnViewHelper.getMeaningFulDrillDownEnablementName(element.getDrillDownEnablement()));
						}
						// Aggregation lines are added only for a non-null behavior with a
						// non-empty name.
						if(element.getAggregationBehavior()!=null && element.getAggregationBehavior().getName()!=null && !element.getAggregationBehavior().getName().isEmpty()){
							sbr.append("\n").append("\n");
							sbr.append(DEFAULT_AGGREGATION_XMSG).append(":").append(" ");
							sbr.append(element.getAggregationBehavior().getName());
						}
						if(element.getEngineAggregation()!=null && element.getEngineAggregation().getName()!=null && !element.getEngineAggregation().getName().isEmpty()){
							sbr.append("\n").append("\n");
							sbr.append(ENGINE_AGGREGATION_XMSG).append(":").append(" ");
							sbr.append(element.getEngineAggregation().getName());
						}
						columnModel.setDetails(sbr.toString());
						// A calculated column restarts the details with its formula and data type,
						// then repeats the drill-down and aggregation lines; the result replaces
						// the base details set just above.
						if(element.getCalculationDefinition()!=null){
							sbr.setLength(0);
							sbr.append(FORMULA_XMSG).append(":").append(" ");
							sbr.append(returnDashIfNull(element.getCalculationDefinition().getFormula()));
							sbr.append("\n").append("\n");
							sbr.append(DATA_TYPE_XMSG).append(":").append(" ");
							sbr.append(dataType);
							// For columns with counters, the text restarts again as an attributes
							// line listing the reference element names joined by ", ", for example
							// "A, B". The remaining lines are appended after it.
							if(ColumnViewHelper.hasCounters(element)){
								for (ExceptionAggregationStep exceptionAggregationStep : emptyIfNull(element.getExceptionAggregationSteps())) {
									ArrayList<String> refElementList=new ArrayList<>();
									for (Element refElement : emptyIfNull(exceptionAggregationStep.getReferenceElements())) {
										refElementList.add(refElement.getName());
									}
									sbr.setLength(0);
									tempSbr.setLength(0);
									for (String refEle : emptyIfNull(refElementList)) {
										if(tempSbr.length()!=0){
											tempSbr.append(",").append(" ");
										}
										tempSbr.append(refEle);
									}
								}
								sbr.setLength(0);
								sbr.append(ATTRIBUTES_XMSG).append(":").append(" ");
								sbr.append(tempSbr);
							}
							if(element.getDrillDownEnablement()!=null){
								sbr.append("\n").append("\n");
								sbr.append(DRILL_DOWN_ENABLEMENT_XMSG).append(":").append(" ");
								sbr.append(ColumnViewHelper.getMeaningFulDrillDownEnablementName(element.getDrillDownEnablement()));
							}
							if(element.getAggregationBehavior()!=null && element.getAggregationBehavior().getName()!=null && !element.getAggregationBehavior().getName().isEmpty()){
								sbr.append("\n").append("\n");
								sbr.append(DEFAULT_AGGREGATION_XMSG).append(":").append(" ");
								sbr.append(element.getAggregationBehavior().getName());
							}
							if(element.getEngineAggregation()!=null && element.getEngineAggregation().getName()!=null && !element.getEngineAggregation().getName().isEmpty()){
								sbr.append("\n").append("\n");
								sbr.append(ENGINE_AGGREGATION_XMSG).append(":").append(" ");
								sbr.append(element.getEngineAggregation().getName());
							}
							// Each side of the conversion uses the first available of element
							// name, constant value and parameter name. The " -> " arrow is added
							// only when a target exists, so source element CUR and constant target
							// EUR give "CUR -> EUR".
							if(element.getCurrencyConversion()!=null){
								sbr.append("\n").append("\n");
								sbr.append(AMOUNT_WITH_CURRENCY_XMSG).append(":").append("-");
								sbr.append(" ").append("\t");
								sbr.append(SOURCE_CURRENCY_TARGET_CURRENCY_XMSG).append(":").append(" ");
								tempSbr.setLength(0);
								if(element.getCurrencyConversion().getSourceCurrency()!=null)
								{
									if(element.getCurrencyConversion().getSourceCurrency().getElement()!=null && element.getCurrencyConversion().getSourceCurrency().getElement().getName()!=null)
									{
										tempSbr.append(element.getCurrencyConversion().getSourceCurrency().getElement().getName());
									}
									else if (element.getCurrencyConversion().getSourceCurrency().getConstantValue()!=null) {
										tempSbr.append(element.getCurrencyConversion().getSourceCurrency().getConstantValue());
									}
									else if(element.getCurrencyConversion().getSourceCurrency().getParameter()!=null && element.getCurrencyConversion().getSourceCurrency().getParameter().getName()!=null)
									{
										tempSbr.append(element.getCurrencyConversion().getSourceCurrency().getParameter().getName());
									}
								}
								if(element.getCurrencyConversion().getTargetCurrency()!=null)
								{
									tempSbr.append(" ").append("-").append(">").append(" ");
									if(element.getCurrencyConversion().getTargetCurrency().getElement()!=null && element.getCurrencyConversion().getTargetCurrency().getElement().getName()!=null)
									{
										tempSbr.append(element.getCurrencyConversion().getTargetCurrency().getElement().getName());
									}
									else if (element.getCurrencyConversion().getTargetCurrency().getConstantValue()!=null) {
										tempSbr.append(element.getCurrencyConversion().getTargetCurrency().getConstantValue());
									}
									else if(element.getCurrencyConversion().getTargetCurrency().getParameter()!=null && element.getCurrencyConversion().getTargetCurrency().getParameter().getName()!=null)
									{
										tempSbr.append(element.getCurrencyConversion().getTargetCurrency().getParameter().getName());
									}
								}
								sbr.append(tempSbr);
							}
							// Units follow the same element, constant, parameter order as
							// currencies.
							if(element.getUnitConversion()!=null){
								
								sbr.append("\n").append("\n");
								sbr.append(QUANTITY_WITH_UNIT_OF_MEASURE_XMSG).append(":").append("-");
								sbr.append("\n").append("\t");
								sbr.append(SOURCE_UNIT_TARGET_UNIT_XMSG).append(":").append(" ");
								tempSbr.setLength(0);
								if(element.getUnitConversion().getSourceUnit()!=null)
								{
									if(element.getUnitConversion().getSourceUnit().getElement()!=null && element.getUnitConversion().getSourceUnit().getElement().getName()!=null)
									{
										tempSbr.append(element.getUnitConversion().getSourceUnit().getElement().getName());
									}
									else if (element.getUnitConversion().getSourceUnit().getConstantValue()!=null) {
										tempSbr.append(element.getUnitConversion().getSourceUnit().getConstantValue());
									}
									else if(element.getUnitConversion().getSourceUnit().getParameter()!=null && element.getUnitConversion().getSourceUnit().getParameter().getName()!=null)
									{
										tempSbr.append(element.getUnitConversion().getSourceUnit().getParameter().getName());
									}
								}
								if(element.getUnitConversion().getTargetUnit()!=null)
								{
									tempSbr.append(" ").append("-").append(">").append(" ");
									if(element.getUnitConversion().getTargetUnit().getElement()!=null && element.getUnitConversion().getTargetUnit().getElement().getName()!=null)
									{
										tempSbr.append(element.getUnitConversion().getTargetUnit().getElement().getName());
									}
									else if (element.getUnitConversion().getTargetUnit().getConstantValue()!=null) {
										tempSbr.append(element.getUnitConversion().getTargetUnit().getConstantValue());
									}
									else if(element.getUnitConversion().getTargetUnit().getParameter()!=null && element.getUnitConversion().getTargetUnit().getParameter().getName()!=null)
									{
										tempSbr.append(element.getUnitConversion().getTargetUnit().getParameter().getName());
									}
								}
								sbr.append(tempSbr);
							}
							columnModel.setDetails(sbr.toString());
						}

						// A restricted column replaces the details once more: the formula when
						// present, then one of two restriction texts. With a restriction
						// expression, its formula goes in square brackets. Without one, all value
						// filters of all restrictions are joined with AND, for example "[f1 AND
						// f2]", and a joined text of two characters or fewer is appended without
						// brackets.
						if(ColumnViewHelper.hasRestrictions(element)){
							sbr.setLength(0);
							sbr.append(COLUMN_RESTRICTIONS_XMSG).append(":").append(" ");
							if(element.getCalculationDefinition()!=null){
								sbr.append(returnDashIfNull(element.getCalculationDefinition().getFormula()));
							}
							if(element.getRestrictionExpression()==null){
								ArrayList<String> restrictions=new ArrayList<>();
								for (ElementRefFilter elementRefFilter : emptyIfNull(element.getRestrictions())) {
									{
										for (ValueFilter valueFilter : emptyIfNull(elementRefFilter.getValueFilters())) {
										    String filter=getFiltersOfColumn(valueFilter);
										    restrictions.add(filter);
										}

									}	
								}
								tempSbr.setLength(0);
								for (String s : emptyIfNull(restrictions)) {
									if(tempSbr.length()!=0){
										tempSbr.append(AND);
									}
									tempSbr.append(s);
								}
								if(tempSbr.length()>2)
									sbr.append(" ").append(bracketUtil(tempSbr.toString(),BracketType.SQUARE));
								else
									sbr.append(tempSbr);

							} else {
								sbr.append(" ").append(bracketUtil(returnDashIfNull(element.getRestrictionExpression().getFormula()),BracketType.SQUARE));
							}
							columnModel.setDetails(sbr.toString());
						}
						columns.add(columnModel);
						// The list is re-sorted after each added column, so it stays ordered by
						// type rank and name throughout.
						Collections.sort(columns, ColumnTypeBasedEnumComparator.ColumnOrder); 
					}
					// footnote rows explaining the "*" marker of hidden columns
					if(isHidden){
						// Added after the last sort, so the separator and legend rows always come
						// after all real columns.
						ColumnModel columnModel=new ColumnModel();
						columnModel.setName(UNDERSCORE_FOOTNOTE_STRING);
						columns.add(columnModel);
						columnModel=new ColumnModel();
						columnModel.setName(ASTERISK_HIDDEN_COLUMN);
						columns.add(columnModel);
					}
				}
			}
		}
	}
	
	/**
	 * Searches every node except the last for an input filter on the given column, matching the
	 * filter's element name ignoring case and the mapping target exactly. Each match builds a
	 * source prefix and its filter text, then replaces the previous result. The last matching
	 * filter in node order therefore decides the returned text, for example " [SCH.T.COL f1]". A
	 * match with no value filters yields an empty string.
	 */
	private String checkForFiltersFromOtherViewNodes(String lastNodeElementName) {
		StringBuilder sbr=new StringBuilder();
		StringBuilder tempSBR=new StringBuilder();
		StringBuilder multipleFilterSBR=new StringBuilder();
		if(columnView.getViewNodes()!=null && lastNodeElementName !=null){
			int viewNodeSize=columnView.getViewNodes().size();
			for (int i = 0; i < viewNodeSize-1; i++) {
				ViewNode viewNode=columnView.getViewNodes().get(i);
				for (Input input : emptyIfNull(viewNode.getInputs())) {
					for (ElementFilter elementFilter : emptyIfNull(input.getElementFilters())) {
						
						if(lastNodeElementName.equalsIgnoreCase(elementFilter.getElementName())){
							
							for (AbstractElementMapping abstractElementMapping : emptyIfNull(input.getMappings())) {
								String targetName=abstractElementMapping.getTargetName();
								if(lastNodeElementName.equals(targetName)){
									// An entity source prefers "schema.table.column ", and uses
									// the name qualifier in place of a null physical schema. A
									// node source adds its qualifier and name only when the
									// qualifier is set. In both cases the first matching mapping
									// ends the search.
									if(input.getEntity()!=null){
										sbr.setLength(0);
										if(input.getEntity().getPhysicalSchemaName()!=null)
										{
											sbr.append(returnDashIfNull(input.getEntity().getPhysicalSchemaName()));
											sbr.append(".").append(returnDashIfNull(input.getEntity().getName()));
										} else	{
											sbr.append(input.getEntity().getNameQualifier());
											sbr.append(".").append(input.getEntity().getName());
										}
										sbr.append(".").append(returnDashIfNull(targetName)).append(" ");
										break;
									}
									else if(input.getViewNode()!=null){
										if(input.getViewNode().getNameQualifier()!=null)
											sbr.append(returnDashIfNull(input.getViewNode().getNameQualifier())).append(input.getViewNode().getName());
										break;
									}
								}
							}
							ArrayList<String > valueFilterList=new ArrayList<String>();
							for (ValueFilter valueFilter : emptyIfNull(elementFilter.getValueFilters())) {
							    String	filter=getFiltersOfColumn(valueFilter);
							    valueFilterList.add(filter);
							}
							multipleFilterSBR.setLength(0);
							tempSBR.setLength(0);
							for (String s : emptyIfNull(valueFilterList)) {
								if(multipleFilterSBR.length()!=0){
									tempSBR.append(AND);
								}
								multipleFilterSBR.append(s);
							}
							tempSBR.setLength(0);
							tempSBR.append(sbr).append(multipleFilterSBR);
							sbr.setLength(0);
							// An empty value filter list prints as "[]", so only a length above 2
							// produces the bracketed result; otherwise the result is cleared.
							if(valueFilterList.toString()!=null && valueFilterList.toString().length()>2)
								sbr.append(" ").append(bracketUtil(tempSBR.toString(),BracketType.SQUARE));
							else{
								sbr.setLength(0);
							}

						}
					}
				}
				
			}
			
		}

		return sbr.toString();
	}

	/**
	 * Asks the repository of the system URI for files that use this resource, and turns each into
	 * a row with object name, package and resource type display name. A URI that cannot be parsed
	 * is logged, and its partly filled row is still added. The local list shadows the field of the
	 * same name, hence this.whereUsedList. An AuthorizationException reaches execute, which maps
	 * it to a readable message. With no users, one row with package "None" is added.
	 */
	public void findDependentObjects() throws AuthorizationException {
		if(resource!=null){
			IRepository repo = ModelerFactory.getRepositoryInstance(systemURI);
			List<URI> whereUsedList = repo.getRelatedFiles(resource.getURI(), RelationType.USED_BY);
			for (URI uri : emptyIfNull(whereUsedList)) {
				WhereUsedModel whereUsedModel=new WhereUsedModel();
				try {
					whereUsedModel.setName(URIToolKit.getObjectNameFromURI(uri));
					whereUsedModel.setPackage(URIToolKit.getPackageNameFromURI(uri));
					if(URIToolKit.getResourceTypeFromURI(uri)!=null)
						whereUsedModel.setType(URIToolKit.getResourceTypeFromURI(uri).getDisplayName());
				} catch (InvalidURIException e) {
					AutoDocumentActivator.getLogger().log(e.getMessage(),e);
				}
				this.whereUsedList.add(whereUsedModel);
			}
		}
		
		//Adding None as no object uses this view
		if(this.whereUsedList.size()==0){
			WhereUsedModel whereUsedModel=new WhereUsedModel();
			whereUsedModel.setPackage("None");
			this.whereUsedList.add(whereUsedModel);
		}
		
	}
	
	/**
	 * Variables and input parameters split the same parameter list: instances of Variable go here,
	 * everything else to readInputParameters. An empty result adds one row named "None".
	 */
	private void readVariables() throws AutodocumentationException{
		if(columnView!=null){
			for (Parameter parameter : emptyIfNull(columnView.getParameters())) {
				if(parameter instanceof Variable){
					Variable variable=(Variable)parameter;
					VariableModel variableModel=variablesHelper(variable);
					variableModel.setIconType(paramVariableIcon);
					variablesList.add(variableModel);
				}
			}
		}
		if(variablesList.size()==0){
			VariableModel varModel=new VariableModel();
			varModel.setName("None");
			variablesList.add(varModel);
		}
	}
	
	/**
	 * Takes every parameter that is not a Variable; a view with only variables still gets a single
	 * "None" row.
	 */
	private void readInputParameters() throws AutodocumentationException{
		if(columnView!=null){
			for (Parameter parameter : emptyIfNull(columnView.getParameters())) {
				if(parameter instanceof Variable){
					continue;
				} else {
					InputParameterModel inputParameterModel = inputParametersHelper(parameter);
					inputParameterModel.setIconType(paramInputParameterIcon);
					inputParametersList.add(inputParameterModel);
				}
				
			}
		}

		if(inputParametersList.size()==0){
			InputParameterModel inputParameterModel=new InputParameterModel();
			inputParameterModel.setName("None");
			inputParametersList.add(inputParameterModel);
		}
	}

	
	/**
	 * Formats one value filter as text, quoting values with single quotes through QuoteUtil.quote.
	 * A single filter gives the operator literal, a space and the value. A range gives "op ('low'
	 * , 'high') " with a trailing space. A list gives the operator's toString, then the values
	 * comma-separated in parentheses. Other filter types, and a list without operands, give an
	 * empty string.
	 */
	private String getFiltersOfColumn(ValueFilter vFilter) {
		StringBuilder sbr =new StringBuilder();
		if(vFilter instanceof SingleValueFilter){
			SingleValueFilter singleFilter=(SingleValueFilter)vFilter;
			sbr.append(singleFilter.getOperator().getLiteral()).append(" ").append(quote(singleFilter.getValue(),"'"));
			return sbr.toString();
		}

		if(vFilter instanceof RangeValueFilter){
			RangeValueFilter rangeFilter=(RangeValueFilter)vFilter;
			sbr.append(rangeFilter.getOperator().getLiteral()).append(" ").append("(").append(quote(rangeFilter.getLowValue(),"'")).append(" ").append(",").append(" ").append(quote(rangeFilter.getHighValue(),"'")).append(")").append(" ");
			return sbr.toString();
		}

		if(vFilter instanceof ListValueFilter){
			ListValueFilter listFilter=(ListValueFilter)vFilter;
			sbr.setLength(0);
			for (ValueFilterOperand filterList : emptyIfNull(listFilter.getOperands())) {
				if(sbr.length()!=0){
					sbr.append(",");
				}
				sbr.append(quote(filterList.getValue(),"'"));
			}
			if(sbr.length()>0){
				String text= listFilter.getOperator()+" (";
				sbr.insert(0, text);sbr.append(")");
			}
			return sbr.toString();
		}
		return sbr.toString();
	}

	
	/**
	 * Builds the name, label, type and details of a non-variable parameter. Derived parameters are
	 * described by their derivation rule, other parameters by their inline type. A non-empty value
	 * range list makes a static list; otherwise no element reference makes a direct parameter, and
	 * an element reference makes a column parameter. A parameter without a derivation rule or
	 * inline type keeps only name and label. Any exception is wrapped in
	 * AutodocumentationException.
	 */
	private InputParameterModel inputParametersHelper(Parameter parameter) throws AutodocumentationException{
		StringBuilder sbr=new StringBuilder();
		StringBuilder tempSBR=new StringBuilder();
		InputParameterModel inputParameterModel=new InputParameterModel();
		try {
			EndUserTexts endUserTexts=parameter.getEndUserTexts();
			// Overwritten right away by the comment-appended name, so only the second call's value
			// remains.
			inputParameterModel.setName(returnDashIfNull(parameter.getName()));
			inputParameterModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, parameter.getName()));
			inputParameterModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));
			if(parameter instanceof DerivedParameter){
				DerivedParameter derivedParameter=(DerivedParameter)parameter;
				sbr.setLength(0);
				tempSBR.setLength(0);
				sbr.append(getMandatoryStringValue(derivedParameter.isMandatory()));
				if(derivedParameter.getDerivationRule()!=null){
					// No procedure name means the value is looked up from a table. The details
					// start with the mandatory line, then "schema.table.resultColumn", then, if
					// element filters exist, the list of "ELEMENT filtertext" entries, for example
					// "S.T.COL [REGION f1]".
					if(derivedParameter.getDerivationRule().getProcedureName()==null){
						inputParameterModel.setType(DERIVED_FROM_TABLE_XMSG);
						sbr.append(SCHEMA_TABLE_COLUMN_XMSG).append(":").append(" ");
						if(derivedParameter.getDerivationRule().getLookupEntity()!=null)
						{
					      tempSBR.append(returnDashIfNull(derivedParameter.getDerivationRule().getLookupEntity().getPhysicalSchemaName())).append(".");
					      tempSBR.append(returnDashIfNull(derivedParameter.getDerivationRule().getLookupEntity().getName())).append(".");
						  tempSBR.append(returnDashIfNull(derivedParameter.getDerivationRule().getResultElementName()));
						}
						String tableColumnName=tempSBR.toString();
						ArrayList<String > filterList=new ArrayList<String>();
						for (ElementFilter elementFilter : emptyIfNull(derivedParameter.getDerivationRule().getElementFilters())) {
							ArrayList<String > valueFilterList=new ArrayList<String>();
							for (ValueFilter valueFilter : emptyIfNull(elementFilter.getValueFilters())) {
							    String	filter=getFiltersOfColumn(valueFilter);
							    valueFilterList.add(filter);
							}
							tempSBR.setLength(0);
							for (String i : emptyIfNull(valueFilterList)) {
								if(tempSBR.length()!=0){
									tempSBR.append((String)i);
								}
								else {
									tempSBR.append(i);
								}
							}
							tempSBR.insert(0,    elementFilter.getElementName()+" ");
							filterList.add(tempSBR.toString());
						}
						if(filterList.toString().length()>2){
							sbr.append(tableColumnName+" ").append(filterList);
						} else{
							sbr.append(tableColumnName);
						}
						inputParameterModel.setDetails(sbr.toString());
						sbr.setLength(0);
					} else {
						// The mandatory line stays at the start, followed by the procedure or
						// scalar function name and the input-enabled flag.
						inputParameterModel.setType(DERIVED_FROM_PROCEDURE_SCALAR_FUNCTION_XMSG);
						sbr.append(PROCEDURE_SCALAR_FUNCTION_NAME_XMSG).append(":").append(" ");
						sbr.append(derivedParameter.getDerivationRule().getProcedureName());
						sbr.append("\n").append("\n");
						sbr.append(INPUT_ENABLED_XMSG).append(":").append(" ");
						sbr.append(AutoDocumentConstants.convertBooleanToCamelCase(derivedParameter.getDerivationRule().isInputEnabled()));
						inputParameterModel.setDetails(sbr.toString());
						sbr.setLength(0);
					}
				}
			} else {
				SimpleType inlineType=parameter.getInlineType();
				if(inlineType!=null){
					if(inlineType.getValueRanges()!=null && !inlineType.getValueRanges().isEmpty()){
						inputParameterModel.setType(STATIC_LIST_XMSG);
						sbr.setLength(0);
						// Default value precedence is the default expression formula, then the
						// plain default value, then the formatted default range; with none of
						// these, a single space is shown. The same order is used in the other
						// branches and in variablesHelper.
						String defaultValue=" ";
						if(parameter.getDefaultExpression()!=null) {
							defaultValue=parameter.getDefaultExpression().getFormula();
						} else if(parameter.getDefaultValue()!=null) {
							defaultValue=parameter.getDefaultValue();
						} else if(parameter.getDefaultRange()!=null && !parameter.getDefaultRange().isEmpty()) {
							defaultValue=ColumnViewHelper.getDefaultRangeFormattedString(parameter.getDefaultRange());
						}
						sbr.append(DEFAULT_VALUE_XMSG).append(":").append(" ");
						sbr.append(defaultValue).append("\n").append("\n");
						sbr.append(MULTIPLE_ENTRIES_XMSG).append(":").append(" ");
						// Multiple entries prints the raw boolean, "true" or "false", while the
						// mandatory line goes through convertBooleanToCamelCase.
						sbr.append(parameter.isMultipleSelections()).append("\n").append("\n");
						sbr.append(getMandatoryStringValue(parameter.isMandatory()));
						String dataType=getDataTypeFromInlineType(inlineType);
						tempSBR.setLength(0);
						tempSBR.append(DATA_TYPE_XMSG).append(":").append(" ");
						tempSBR.append(dataType);
						sbr.append(tempSBR); 
						tempSBR.setLength(0);
						tempSBR.append(sbr).append("\n").append("\n");
						tempSBR.append(LIST_OF_VALUES_XMSG).append(":").append(" ");
						sbr.setLength(0);
						// Values are joined as "v, " and the last comma is removed, so values A
						// and B give "A, B " with a trailing space; an empty list stays empty.
						for (ValueRange valueRange : AutoDocumentConstants.emptyIfNull(inlineType.getValueRanges())) {
							sbr.append(valueRange.getValue());
							sbr.append(",").append(" ");
						}
						int lastIndexOfComma=sbr.toString().lastIndexOf(",");
						if(lastIndexOfComma>0){
							sbr.deleteCharAt(lastIndexOfComma);
						}
						tempSBR.append(sbr).append("\n").append("\n");
						inputParameterModel.setDetails(tempSBR.toString());
					} else {
						// Neither an element type nor an external element type means a direct
						// parameter, described with semantic type and data type; otherwise the
						// parameter refers to a column.
						if(parameter.getTypeOfElement()==null && parameter.getExternalTypeOfElement()==null){
							inputParameterModel.setType(DIRECT_XMSG);
							sbr.setLength(0);
							String defaultValue=" ";
							if(parameter.getDefaultExpression()!=null) {
								defaultValue=parameter.getDefaultExpression().getFormula();
							} else if(parameter.getDefaultValue()!=null) {
								defaultValue=parameter.getDefaultValue();
							} else if(parameter.getDefaultRange()!=null && !parameter.getDefaultRange().isEmpty()) {
								defaultValue=ColumnViewHelper.getDefaultRangeFormattedString(parameter.getDefaultRange());
							}
							sbr.append(DEFAULT_VALUE_XMSG).append(":").append(" ");
							sbr.append(defaultValue).append("\n").append("\n");
							sbr.append(MULTIPLE_ENTRIES_XMSG).append(":").append(" ");
							sbr.append(parameter.isMultipleSelections()).append("\n").append("\n");
							sbr.append(getMandatoryStringValue(parameter.isMandatory())); 
							sbr.append(SEMANTIC_TYPE_XMSG).append(":").append(" ");
							sbr.append(returnDashIfNull(inlineType.getSemanticType().getLiteral()));
							String dataType=getDataTypeFromInlineType(inlineType);
							tempSBR.setLength(0);
							tempSBR.append("\n").append("\n").append(DATA_TYPE_XMSG).append(":").append(" ");
							tempSBR.append(dataType);
							sbr.append(tempSBR);
							inputParameterModel.setDetails(sbr.toString());
						} else {
							inputParameterModel.setType(COLUMN_XMSG);
							sbr.setLength(0);
							String defaultValue=" ";
							if(parameter.getDefaultExpression()!=null) {
								defaultValue=parameter.getDefaultExpression().getFormula();
							} else if(parameter.getDefaultValue()!=null) {
								defaultValue=parameter.getDefaultValue();
							} else if(parameter.getDefaultRange()!=null && !parameter.getDefaultRange().isEmpty()) {
								defaultValue=ColumnViewHelper.getDefaultRangeFormattedString(parameter.getDefaultRange());
							}
							sbr.append(DEFAULT_VALUE_XMSG).append(":").append(" ");
							sbr.append(defaultValue).append("\n").append("\n");;
							sbr.append(MULTIPLE_ENTRIES_XMSG).append(":").append(" ");
							sbr.append(parameter.isMultipleSelections()).append("\n").append("\n");;
							sbr.append(getMandatoryStringValue(parameter.isMandatory())); 
							tempSBR.append(REFERENCE_COLUMN_XMSG).append(":").append(" ");
							// The reference column is the element name. For an external element it
							// is the quoted container qualifier and container name, each followed
							// by a dot when non-empty, then the element name.
							if(parameter.getTypeOfElement()!=null)
							{
								tempSBR.append(returnDashIfNull(parameter.getTypeOfElement().getName()));
							}
							else if (parameter.getExternalTypeOfElement()!=null) {
								String name;
								StructureType uiContainer 	= parameter.getExternalTypeOfElement().getUiContainer();
								if(uiContainer!=null) {
									name = uiContainer.getNameQualifier();
									if(name!=null && name.length()>0) {
										tempSBR.append(quote(name)).append(".");
									}
									name = uiContainer.getName();
									if(name!=null && name.length()>0) {
									tempSBR.append(quote(name)).append(".");
									}
								}
								tempSBR.append(parameter.getExternalTypeOfElement().getName());

							    
							}						
							sbr.append(tempSBR);
							tempSBR.setLength(0);
							// The hierarchy label is always written; the name follows only when a
							// hierarchy is set.
							sbr.append("\n").append(HIERARCHY_XMSG).append(":").append(" ");
							if(parameter.getHierarchy()!=null)
							{
								tempSBR.append(parameter.getHierarchy().getName());
								sbr.append(tempSBR);
							}
							inputParameterModel.setDetails(sbr.toString());
						}
					}
				}
			} 
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
		return inputParameterModel;
	}
	
	/**
	 * Uses the same format as the data type in readColumns: the primitive type plus "(length)" or
	 * "(length,scale)" when set and positive, and "-" when nothing results. For example, NVARCHAR
	 * with length 10 gives "NVARCHAR (10)".
	 */
	private String getDataTypeFromInlineType(SimpleType inlineType) {
		StringBuilder tempSBR=new StringBuilder();
		tempSBR.setLength(0);
		if(inlineType.getPrimitiveType()!=null)
		{
			if(inlineType.isSetLength() && inlineType.getLength()>0){
				tempSBR.append(inlineType.getLength());
				if(inlineType.isSetScale() && inlineType.getScale()>0){
					tempSBR.append(",").append(inlineType.getScale());
				}
			}
			String lengthScaleParanthesizedString=null;
			if(tempSBR.length()>0){
				lengthScaleParanthesizedString=bracketUtil(tempSBR.toString(),BracketType.PARENTHESES);
			}
			tempSBR.setLength(0);
			tempSBR.append(inlineType.getPrimitiveType());
			if(lengthScaleParanthesizedString!=null){
			tempSBR.append(" ").append(lengthScaleParanthesizedString);	
			}
		}
		if(tempSBR.length()<2){
			tempSBR.setLength(0);
			tempSBR.append("-");
		}
		String dataType=tempSBR.toString();
		return dataType;
	}

	/**
	 * Produces the mandatory label, the flag converted by convertBooleanToCamelCase, and a blank
	 * line, so callers can append the next label directly after it.
	 */
	private String getMandatoryStringValue(boolean isMandatory) {
		StringBuilder sbr=new StringBuilder();
		sbr.append(IS_MANDATORY_XMSG).append(":").append(" ");
		String boolString=convertBooleanToCamelCase(isMandatory);
		sbr.append(boolString);
		return sbr.append("\n").append("\n").toString();
	}

	/**
	 * The attribute name comes from the element type, or from the external element with its quoted
	 * container qualifier and name. The details list, in order: selection type (placeholder when
	 * absent); multiple entries and mandatory as raw booleans; the default value, with the same
	 * precedence as input parameters; the assigned element names joined by ", " (placeholder when
	 * none); and the hierarchy name when set. Any exception is wrapped in
	 * AutodocumentationException.
	 */
	private VariableModel variablesHelper(Variable variable) throws AutodocumentationException{
		VariableModel variableModel=new VariableModel();
		try {
			StringBuilder sbr=new StringBuilder();
			EndUserTexts endUserTexts=variable.getEndUserTexts();
			variableModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, variable.getName()));
			variableModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));
			if(variable.getTypeOfElement()!=null){
				sbr.append(variable.getTypeOfElement().getName());
			}
			else if (variable.getExternalTypeOfElement()!=null) {
				String name;
				StructureType uiContainer 	= variable.getExternalTypeOfElement().getUiContainer();
				if(uiContainer!=null) {
					name = uiContainer.getNameQualifier();
					if(name!=null && name.length()>0) {
						sbr.append(quote(name)).append(".");
					}
					name = uiContainer.getName();
					if(name!=null && name.length()>0) {
					sbr.append(quote(name)).append(".");
					}
				}
					sbr.append(variable.getExternalTypeOfElement().getName());
				}											
			variableModel.setAttributeName(sbr.toString());					
			sbr.setLength(0);
			sbr.append(SELECTION_TYPE_XMSG).append(":").append(" ");
			String selectionValue=null;
			if(variable.getSelectionType()!=null){
				selectionValue=variable.getSelectionType().getLiteral();
			}
			sbr.append(returnDashIfNull(selectionValue));
			sbr.append("\n").append("\n").append(MULTIPLE_ENTRIES_XMSG).append(":").append(" ");
			sbr.append(variable.isMultipleSelections());
			sbr.append("\n").append("\n").append(IS_MANDATORY_XMSG).append(":").append(" ");
			sbr.append(variable.isMandatory());
			String defaultValue=" ";
			if(variable.getDefaultExpression()!=null) {
				defaultValue=variable.getDefaultExpression().getFormula();
			} else if(variable.getDefaultValue()!=null) {
				defaultValue=variable.getDefaultValue();
			} else if(variable.getDefaultRange()!=null && !variable.getDefaultRange().isEmpty()) {
				defaultValue=ColumnViewHelper.getDefaultRangeFormattedString(variable.getDefaultRange());
			}
			sbr.append("\n").append("\n").append(DEFAULT_VALUE_XMSG).append(":").append(" ");
			sbr.append(defaultValue);
			StringBuilder tempSbr=new StringBuilder();
			ArrayList<String> assignedElementList=new ArrayList<>();
			for (Element assignedElement : emptyIfNull(variable.getAssignedElements())) {
				assignedElementList.add(assignedElement.getName());
			}
			tempSbr.setLength(0);
			for (String assignedElement : emptyIfNull(assignedElementList)) {
				if(tempSbr.length()!=0){
					tempSbr.append(",").append(" ");
				}
				tempSbr.append(assignedElement);
			}
			sbr.append("\n").append("\n").append(FILTER_ON_ATTRIBUTES_XMSG).append(":").append(" ");
			if(tempSbr.toString().isEmpty()){
				sbr.append(returnDashIfNull(null));
			} else {
				sbr.append(tempSbr);
			}
			tempSbr.setLength(0);
			sbr.append("\n").append("\n").append(HIERARCHY_XMSG).append(":").append(" ");
			if(variable.getHierarchy()!=null)
			{
				tempSbr.append(variable.getHierarchy().getName());
				sbr.append(tempSbr);
			}
			variableModel.setDetails(sbr.toString());
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		} 
		return variableModel;
	}
	
	/**
	 * Reads only JoinNodes whose name equals the data foundation message text, ignoring case. Each
	 * join becomes a row with "schema.table" on both sides, the join type's string form, the
	 * column mapping and the language column. With no such joins, one row whose left table is
	 * "None" is added.
	 */
	private void readPhysicalJoinType(){
		if(columnView!=null){
			StringBuilder sbr=new StringBuilder();
			for (ViewNode viewNode : emptyIfNull(columnView.getViewNodes())) {
				if(viewNode instanceof JoinNode && DATA_FOUNDATION_XMSG.equalsIgnoreCase(viewNode.getName())){
					JoinNode joinNode = (JoinNode) viewNode;
					for (Join join : emptyIfNull(joinNode.getJoins())) {
						JoinModel physicalJoin=new JoinModel();
						sbr.setLength(0);
						if(join.getLeftInput()!=null && join.getLeftInput().getEntity()!=null){
							sbr.append(join.getLeftInput().getEntity().getPhysicalSchemaName()).append(".").append(join.getLeftInput().getEntity().getName());
						}
						physicalJoin.setLeftTable(sbr.toString());
						
						sbr.setLength(0);
						if(join.getRightInput()!=null && join.getRightInput().getEntity()!=null){
							sbr.append(join.getRightInput().getEntity().getPhysicalSchemaName()).append(".").append(join.getRightInput().getEntity().getName());
						}
						physicalJoin.setRightTable(sbr.toString());
						
						sbr.setLength(0);
						if(join.getJoinType()!=null){
							sbr.append(join.getJoinType());
						}
						physicalJoin.setJoinType(sbr.toString());
						
						sbr.setLength(0);
						// Mapping lines are written only when both sides list the same non-zero
						// number of columns. Each line pairs left and right names position by
						// position, for example "A ->  B", where the arrow's own trailing space is
						// followed by one more. The cardinality follows in parentheses when set.
						if(join.getLeftElementNames().size()==join.getRightElementNames().size() && join.getLeftElementNames().size()>=1){
							for (int i= 0; i<join.getLeftElementNames().size();i++) {
								sbr.append(join.getLeftElementNames().get(i));
								sbr.append(" -> ").append(" ");
								sbr.append(join.getRightElementNames().get(i));
								if(join.getCardinality()!=null){
									sbr.append(" ");
									sbr.append(bracketUtil(getCardinalityRepresentation(join.getCardinality()), BracketType.PARENTHESES));
								}
								sbr.append("\n");
							}
						}
						physicalJoin.setColumnMapping(sbr.toString());
						
						sbr.setLength(0);
						// The language column shows the text join language element when set,
						// otherwise the placeholder.
						if(join.getTextJoinLanguageElementName()!=null){
							sbr.append(returnDashIfNull(join.getTextJoinLanguageElementName()));
						}
						else {
							sbr.append(returnDashIfNull(null));
						}
						physicalJoin.setLanguageColumn(sbr.toString());
					
						physicalJoinList.add(physicalJoin);
					}
					
				}
			}
		}
		if(physicalJoinList.size()==0){
			JoinModel physicalJoin=new JoinModel();
			physicalJoin.setLeftTable("None");
			physicalJoinList.add(physicalJoin);
		}
	}
	
	/**
	 * Works like readPhysicalJoinType, but for nodes named like the star join message and with
	 * three differences. The left side is the input's own name, and the right side is the entity's
	 * "qualifier.name". The language column is filled only for text joins.
	 */
	private void readLogicalJoinType(){
		if(columnView!=null){
			StringBuilder sbr=new StringBuilder();
			for (ViewNode viewNode : emptyIfNull(columnView.getViewNodes())) {
				if(viewNode instanceof JoinNode && STAR_JOIN_XMSG.equalsIgnoreCase(viewNode.getName())){
					JoinNode joinNode = (JoinNode) viewNode;
					for (Join join : emptyIfNull(joinNode.getJoins())) {
						JoinModel logicalJoin=new JoinModel();
						sbr.setLength(0);
						if(join.getLeftInput()!=null){
							sbr.append(join.getLeftInput().getName());
						}
						logicalJoin.setLeftTable(sbr.toString());
						
						sbr.setLength(0);
						if(join.getRightInput()!=null && join.getRightInput().getEntity()!=null){
							sbr.append(join.getRightInput().getEntity().getNameQualifier()).append(".").append(join.getRightInput().getEntity().getName());
						}
						logicalJoin.setRightTable(sbr.toString());
						
						sbr.setLength(0);
						if(join.getJoinType()!=null){
							sbr.append(join.getJoinType());
						}
						logicalJoin.setJoinType(sbr.toString());
						
						sbr.setLength(0);
						if(join.getLeftElementNames().size()==join.getRightElementNames().size() && join.getLeftElementNames().size()>=1){
							for (int i= 0; i<join.getLeftElementNames().size();i++) {
								sbr.append(join.getLeftElementNames().get(i));
								sbr.append(" -> ").append(" ");
								sbr.append(join.getRightElementNames().get(i));
								if(join.getCardinality()!=null){
									sbr.append(" ");
									sbr.append(bracketUtil(getCardinalityRepresentation(join.getCardinality()), BracketType.PARENTHESES));
								}
								sbr.append("\n");
							}
						}
						logicalJoin.setColumnMapping(sbr.toString());
						
						sbr.setLength(0);
						if(join.isTextJoin()){
							sbr.append(returnDashIfNull(join.getTextJoinLanguageElementName()));
						}
						else {
							sbr.append(returnDashIfNull(null));
						}
						logicalJoin.setLanguageColumn(sbr.toString());
						
						
						logicalJoinList.add(logicalJoin);
					}

				}
			}
		}
		if(logicalJoinList.size()==0){
			JoinModel physicalJoin=new JoinModel();
			physicalJoin.setLeftTable("None");
			logicalJoinList.add(physicalJoin);
		}
	}
	
	/**
	 * Lists every non-proxy ColumnView used as an input in any node, once per input. The subtype
	 * is empty without a dimension type. A derived view shows the derived label with its base view
	 * as "qualifier.name" in parentheses, and any other view shows the dimension type literal. An
	 * empty result adds a row named "None".
	 */
	private void readSharedAttributeViews(){
		if(columnView!=null){
			StringBuilder sbr=new StringBuilder();
			for (ViewNode viewNode : emptyIfNull(columnView.getViewNodes())) {
				for (Input input : emptyIfNull(viewNode.getInputs())) {
					if(input.getEntity() instanceof ColumnView && !(input.getEntity() instanceof ColumnViewProxy)){
						ColumnView sharedColumnView=(ColumnView)input.getEntity();
						EndUserTexts endUserTexts=sharedColumnView.getEndUserTexts();
						SharedAttributeModel sharedAttribute=new SharedAttributeModel();
						sharedAttribute.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, sharedColumnView.getName()));
						sharedAttribute.setPackage(sharedColumnView.getNameQualifier());
						
						sharedAttribute.setLabel(ColumnViewHelper.getLabel(endUserTexts));
						if(sharedColumnView.getDimensionType()!=null){
							sbr.setLength(0);
							if(sharedColumnView instanceof DerivedColumnViewImpl){
								DerivedColumnViewImpl derivedColumnView = (DerivedColumnViewImpl)sharedColumnView;
								ColumnView baseView = derivedColumnView.getBaseView();
								sbr.append(baseView.getNameQualifier()).append(".").append(baseView.getName());
								String baseAttributeView =sbr.toString();
								// The labelled base text is used only when the base text is longer
								// than two characters; otherwise subType keeps the raw
								// "qualifier.name" text.
								if(baseAttributeView.length()>2){
									sbr.setLength(0);
									sbr.append(bracketUtil(BASE_ATTRIBUTE_VIEW_XMSG+":"+" "+baseAttributeView, BracketType.PARENTHESES));
									sbr.insert(0,DERIVED_XMSG+" ");
								}
								
							}else{
								sbr.append(sharedColumnView.getDimensionType().getLiteral());
							}
						}
						sharedAttribute.setSubType(sbr.toString());
						sharedAttribute.setIconType(paramAttributeViewIcon);
						sharedAttributes.add(sharedAttribute);
					}
				}
			}
		}
		if(sharedAttributes.size()==0){
			SharedAttributeModel sharedAttribute=new SharedAttributeModel();
			sharedAttribute.setName("None");
			sharedAttributes.add(sharedAttribute);
		}
	}
	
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
	 * Returns the internal list itself, so changes made by the caller affect this helper.
	 */
	public ArrayList<ColumnModel> getColumns() {
		return columns;
	}

	public ArrayList<WhereUsedModel> getWhereUsedList() {
		return whereUsedList;
	}

	/**
	 * Replaces the list reference; a later readSharedAttributeViews would append to the list given
	 * here.
	 */
	public void setSharedAttributes(ArrayList<SharedAttributeModel> sharedAttributes) {
		this.sharedAttributes = sharedAttributes;
	}

	public ArrayList<SharedAttributeModel> getSharedAttributes() {
		return sharedAttributes;
	}

	public ArrayList<VariableModel> getVariablesList() {
		return variablesList;
	}

	public ArrayList<JoinModel> getPhysicalJoinList() {
		return physicalJoinList;
	}

	public ArrayList<JoinModel> getLogicalJoinList() {
		return logicalJoinList;
	}

	/**
	 * Returns "empty" until readGenericProperties has parsed the URI.
	 */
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
