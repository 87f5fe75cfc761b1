/*
 * Builds the documentation content for an attribute view. It loads the resource's column view
 * model and metadata, then fills model objects with general and advanced properties, columns,
 * joins, hierarchies, where-used entries and cross references. execute drives every step in a
 * fixed order, because the later readers use the columnView, metaData and applyPrivilegesMap
 * fields that the first steps set. Each reader appends to its own list field and adds a single
 * "None" placeholder row when it finds nothing, so after a successful run every list the getters
 * return holds at least one entry. Column rows are kept sorted by column type and then name
 * through a private comparator.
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
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.cr4e.doc.AutoDocumentActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.IAutodocumentationHelperAdapter;
import com.sap.ndb.studio.modeler.cr4e.doc.models.AdvancedModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ColumnModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CrossReferencesModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.GeneralModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.HierarchyModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.JoinModel;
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
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance is built for one resource and system URI, and holds the results of a documentation
 * run in mutable fields that the getters expose.
 */
@SuppressWarnings({"restriction" })
public class AttributeViewModelHelper implements IAutodocumentationHelperAdapter {

	
	// Orders column rows by a fixed type rank and then by name; readColumns applies it to the
	// columns list after every row it adds.
	private enum ColumnTypeBasedEnumComparator implements Comparator<ColumnModel> {
		
		ColumnOrder {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public int compare(ColumnModel o1, ColumnModel o2) {

				// Each flag pair tells whether o1 and o2 carry one column type. The cascade below
				// ranks key attributes first, then attributes, measures, calculated attributes,
				// calculated measures, restricted measures and counters, and places rows of any
				// other type, or none, last. For example, a key attribute named "Z" sorts before
				// an attribute named "A" (returns -1), while two measures fall through to the name
				// comparison.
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

				// Names are compared with String.compareTo after returnDashIfNull, so a null name
				// is compared as whatever that helper returns for null; equal ranks and equal
				// names give 0.
				int objName = AutoDocumentConstants.returnDashIfNull(o1.getName())
						.compareTo(AutoDocumentConstants.returnDashIfNull(o2.getName()));

				if (isO1KeyAttr && !isO2KeyAttr) {
					return -1;
				} else if (isO2KeyAttr && !isO1KeyAttr) {
					return 1;
				} else if (isO1Attr && !isO2Attr) {
					return -1;
				} else if (isO2Attr && !isO1Attr) {
					return 1;
				} else if (isO1Msr && !isO2Msr) {
					return -1;
				} else if (isO2Msr && !isO1Msr) {
					return 1;
				} else if (isO1CalcAttr && !isO2CalcAttr) {
					return -1;
				} else if (isO2CalcAttr && !isO1CalcAttr) {
					return 1;
				} else if (isO1CalcMsr && !isO2CalcMsr) {
					return -1;
				} else if (isO2CalcMsr && !isO1CalcMsr) {
					return 1;
				} else if (isO1ResMsr && !isO2ResMsr) {
					return -1;
				} else if (isO2ResMsr && !isO1ResMsr) {
					return 1;
				} else if (isO1Cntr && !isO2Cntr) {
					return -1;
				} else if (isO2Cntr && !isO1Cntr) {
					return 1;
				} else if (objName < 0) {
					return -1;
				} else if (objName > 0) {
					return 1;
				} else {
					return 0;
				}
			}

			// Returns true only when the row is non-null and its type string equals the display
			// string of the requested type, ignoring case. A null type string never matches,
			// because equalsIgnoreCase(null) is false.
			private boolean isElementPresent(ColumnModel o, AutoDocumentConstants.ColumnType columnType) {
				boolean returnStmt = false;
				if (o != null) {
					String type = o.getColumnType();
					switch (columnType) {
					case ATTRIBUTE:
						if (AutoDocumentConstants.ColumnType.ATTRIBUTE.getDisplayString().equalsIgnoreCase(type)) {
							returnStmt = true;
						}
						break;
					case KEY_ATTRIBUTE:
						if (AutoDocumentConstants.ColumnType.KEY_ATTRIBUTE.getDisplayString().equalsIgnoreCase(type)) {
							returnStmt = true;
						}
						break;
					case MEASURE:
						if (AutoDocumentConstants.ColumnType.MEASURE.getDisplayString().equalsIgnoreCase(type)) {
							returnStmt = true;
						}
						break;
					case CALCULATED_ATTRIBUTE:
						if (AutoDocumentConstants.ColumnType.CALCULATED_ATTRIBUTE.getDisplayString().equalsIgnoreCase(type)) {
							returnStmt = true;
						}
						break;
					case CALCULATED_MEASURE:
						if (AutoDocumentConstants.ColumnType.CALCULATED_MEASURE.getDisplayString().equalsIgnoreCase(type)) {
							returnStmt = true;
						}
						break;
					case RESTRICTED_MEASURE:
						if (AutoDocumentConstants.ColumnType.RESTRICTED_MEASURE.getDisplayString().equalsIgnoreCase(type)) {
							returnStmt = true;
						}
						break;
					case COUNTER:
						if (AutoDocumentConstants.ColumnType.COUNTER.getDisplayString().equalsIgnoreCase(type)) {
							returnStmt = true;
						}
						break;
					// Types outside the seven handled constants leave the result false.
					default:
						break;
					}
				}
				return returnStmt;
			}

		},
		
	}

	// Name of the separator row that readColumns adds before the hidden-column note, produced by
	// generateCharacters from "_" with a count of 10.
	private static final String UNDERSCORE_FOOTNOTE_STRING = AutoDocumentConstants.generateCharacters("_", 10);

	// Text of the note row. Its leading "* " matches the asterisk that readColumns appends to the
	// names of hidden columns.
	private static final String ASTERISK_HIDDEN_COLUMN = new StringBuilder("* ").append(Messages.HIDDEN_COLUMN_XMSG).toString();
	
	// Message prefixes that execute puts in front of the failure text for the matching reading
	// step.
	private static final String WHILE_READING_CROSS_REFERENCES  = Messages.WHILE_READING_CROSS_REFERENCES_XMSG ;
	private static final String WHILE_READING_PHYSICAL_JOINS = Messages.WHILE_READING_PHYSICAL_JOINS_XMSG;
	private static final String WHILE_READING_WHERE_USED_LIST  = Messages.WHILE_READING_WHERE_USED_LIST_XMSG; 
	private static final String WHILE_READING_GENERAL_DETAILS  = Messages.WHILE_READING_GENERAL_DETAILS_XMSG; 
	
	// System whose repository findDependentObjects asks for the objects that use this resource.
	private URI systemURI; 
	// Controller of the documented object. createColumnViewObject takes the view model from it,
	// and its URI feeds the package, name, cross-reference and where-used lookups.
	private IResourceController resource;
	private GeneralModel generalDetails = new GeneralModel();
	private ArrayList<ColumnModel> columns = new ArrayList<ColumnModel>();
	private ArrayList<WhereUsedModel> whereUsedList = new ArrayList<WhereUsedModel>();
	private ArrayList<JoinModel> physicalJoinList = new ArrayList<JoinModel>();
	// Set to "package.object" by readGenericProperties; it stays "empty" when that step is skipped
	// or the URI cannot be parsed.
	private String objectName = "empty";
	private ArrayList<CrossReferencesModel> crossReferencesList = new ArrayList<CrossReferencesModel>();
	private ArrayList<HierarchyModel> hierarchyList = new ArrayList<HierarchyModel>();
	// Zero-pads a fixed client number to three digits, e.g. 7 becomes "007".
	private static final String FIXED_CLIENT_STRING_03D = "%03d";
	private static final String AND = " AND ";
	// Set by createColumnViewObject; every reader checks it for null before use.
	private ColumnView columnView;
	// Filled only when the resource is an MDResourceController; readGenericProperties reads the
	// activating or changing user from it.
	private ResourceMetadata metaData;
	// Maps the apply-privilege type value to its display text; initializeApplyPrivilegesMap builds
	// it lazily.
	private Map<Integer, String> applyPrivilegesMap;
	private AdvancedModel advancedDetails = new AdvancedModel ();

	
    // Runs the readers in a fixed order and stops at the first failure with an
    // AutodocumentationException whose message is the step's prefix followed by the failure. The
    // map and the column view must exist before the property readers run, which is why those two
    // steps come first. Most steps append e.getCause(), which StringBuilder writes as "null" when
    // there is no cause; the general and advanced steps append the exception itself. The lists are
    // only ever appended to, so each call adds another full set of rows.
    @Override
    public void execute() throws AutodocumentationException {

        // Initialize Apply Privileges Map
        initializeApplyPrivilegesMap();
        
        // Create column view object
		try {
			createColumnViewObject();
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(Messages.WHILE_OBTAINING_COLUMN_VIEW_XMSG)).append(e.getCause()).toString(), e);
		}

        // Read Generic Properties
		try {
			readGenericProperties();
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(WHILE_READING_GENERAL_DETAILS)).append(e).toString());
		}
		
		// Read Advanced Properties
		try {
			readAdvancedProperties();
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(Messages.WHILE_READING_ADVANCED_DETAILS_XMSG)).append(e).toString());
		}

        // Read Columns
		try {
			readColumns();
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(Messages.WHILE_READING_COLUMNS_XMSG)).append(e.getCause()).toString(), e);
		}
        
        // Read Joins
		try {
			readPhysicalJoinType();
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(WHILE_READING_PHYSICAL_JOINS)).append(e.getCause()).toString(), e);
		}
        
		// Read Hierarchies
		try {
			readHierarchies();
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(Messages.WHILE_READING_HIERARCHIES_XMSG)).append(e.getCause()).toString(), e);
		}
		
		// Find Dependent Objects
		try {
			findDependentObjects();
		} catch (AuthorizationException ae) {
			String errorMessage = null;			
			// For an AuthorizationException, the cause message is mapped to an error code, and the
			// cause text of the first XMessage registered for that code is used. When no code or
			// message is found, errorMessage stays null and the raw cause message is used instead.
			ErrorManager errorManager = XFactory.base.getErrorManager();
			try {
				errorMessage = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(ae.getCause().getMessage())).get(0)).getCause();
			} catch (XMessageNotFoundExcepion excepion) {
				// Nothing to do
			} catch (ErrorCodeNotFoundException e) {
				// Nothing to do
			}		
			if(errorMessage != null){
				throw new AutodocumentationException(new StringBuilder(String.valueOf(WHILE_READING_WHERE_USED_LIST)).append(errorMessage).toString(),ae);
			}else{
				throw new AutodocumentationException(new StringBuilder(String.valueOf(WHILE_READING_WHERE_USED_LIST)).append(ae.getCause().getMessage()).toString(), ae);
			}
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(WHILE_READING_WHERE_USED_LIST)).append(e.getCause()).toString(), e);
		}
		
		// Read Cross References
		try {
			readCrossReferences();
		} catch (Exception e) {
			throw new AutodocumentationException(new StringBuilder(String.valueOf(WHILE_READING_CROSS_REFERENCES)).append(e.getCause()).toString(), e);
		}
		
    }
    
	// Copies execution hints into advancedDetails: the cache invalidation period name when one is
	// set, and "true" for concat-attribute generation only when it is enabled. A disabled flag
	// therefore leaves the model's own value in place.
	private void readAdvancedProperties() {                                                    
		
		StringBuilder sbr = new StringBuilder();
		
		if (columnView != null) {
			
			// Fetching the Cache Invalidation Period attribute and its corresponding value 
			sbr.setLength(0);
			ExecutionHints executionHints = columnView.getExecutionHints();
			if (executionHints != null) {
				CacheInvalidationPeriod cacheInvalidationPeriod = executionHints.getCacheInvalidationPeriod();
				if (cacheInvalidationPeriod != null ) {
					advancedDetails.setCacheInvalidationPeriod(cacheInvalidationPeriod.getName());
				}
				if(executionHints.isGenerateConcatAttributes()){
					advancedDetails.setGenerateConcatAttributes(String.valueOf(true));
				}
			}
		}
	}

	// Returns "empty" unless the resource, its manager, its repository and its URI are all
	// present; in that case ColumnViewHelper derives the language from the URI and repository.
	// readGenericProperties stores the result as the general language.
	@Override
	public String getPackageLanguage() {
		String packageLanguage = "empty";
		if(resource != null 
				&& resource.getResourceManager() != null
				&& resource.getResourceManager().getRepository() != null
				&& resource.getURI() != null){
			IRepository repository = resource.getResourceManager().getRepository();
			packageLanguage = ColumnViewHelper.getPackageLanguage(resource.getURI(), repository);
		}
		return packageLanguage;
	}

	// Only stores the two arguments; nothing is read until execute runs.
	public AttributeViewModelHelper(IResourceController resource, URI systemURI) {
		this.resource = resource;
		this.systemURI = systemURI;
	}

	// Built only on first use, so repeated execute calls reuse it. Value 0 maps to a blank text, 1
	// to the classical analytic privileges text and 2 to the SQL analytic privileges text. Any
	// other value is absent, and readGenericProperties then leaves the apply-privileges text
	// blank.
	private void initializeApplyPrivilegesMap() {
        if (applyPrivilegesMap == null) {
       		applyPrivilegesMap = new HashMap<Integer, String>();
			applyPrivilegesMap.put(Integer.valueOf(0), "");
			applyPrivilegesMap.put(Integer.valueOf(1), Messages.CLASSICAL_ANALYTIC_PRIVILEGES_XLST);
			applyPrivilegesMap.put(Integer.valueOf(2), Messages.SQL_ANALYTIC_PRIVILEGES_XLST);
        }
   }
    
    /**
     * Obtains the column view model object of the resource and loads its metadata.
     */
    private void createColumnViewObject() throws AutodocumentationException {

        // The view model must be requested before getViewModelObject returns it. The catch at the
        // end wraps every failure, including the two explicit throws below, in one more
        // AutodocumentationException.
        try {
        if (resource != null && resource instanceof IViewModelSupport) {
            ((IViewModelSupport) resource).requestViewModel();
            IRepositoryObject repositoryObject = ((IViewModelSupport) resource).getViewModelObject();

            // Metadata is loaded only after the model is confirmed to be a ColumnView; an object
            // of any other type fails the whole step.
            if (repositoryObject != null && repositoryObject instanceof ColumnView) {
            	columnView = (ColumnView) repositoryObject;
            	// Load MD
            	loadMetaData();
            } else {
                throw new Exception(Messages.MODEL_OBJECT_NOT_AN_INSTANCE_OF_COLUMN_VIEW_XMSG);
            }
        } else {
            throw new AutodocumentationException(Messages.RESOURCE_IS_NULL_OR_RESOURCE_NOT_INSTANCEOF_I_VIEW_MODEL_SUPPORT_XMSG);
        }
        } catch (Exception e) {
        	throw new AutodocumentationException(e);
        }
    }
   
    // A resource of another controller type is only logged, leaving metaData null.
    // readGenericProperties dereferences metaData when the version is active or inactive.
    private void loadMetaData() throws AutodocumentationException {
		try {
			if (resource instanceof MDResourceController){
				metaData = ((MDResourceController) resource).getResourceMetadata();
			} else {
				AutoDocumentActivator.getLogger().log(Messages.COULD_NOT_LOAD_META_DATA_OF_RESOURCE_XMSG);
			}
		} catch (Exception e) {
			throw new AutodocumentationException(Messages.WHILE_LOADING_META_DATA_OF_THE_RESOURCE_XMSG, e);
		}
	}
   
    // Adds one row per inline hierarchy in the model's order, then a single row named "None" when
    // the list is still empty.
    private void readHierarchies() throws AutodocumentationException {
		if (columnView != null) {
			for (InlineHierarchy inlineHierarchy : columnView.getInlineHierarchies()) {
				hierarchyList.add(hierarchiesHelper(inlineHierarchy));
			}
		}
		if (hierarchyList.size() == 0) {
			HierarchyModel hierarchyModel = new HierarchyModel();
			hierarchyModel.setName("None");
			hierarchyList.add(hierarchyModel);
		}
	}

	// Builds one row per hierarchy kind. Leveled hierarchies get the comment appended to the name
	// and one numbered line per level. Parent-child hierarchies keep the bare name and get one
	// two-line block per parent definition. Any other subtype returns a row with nothing set, and
	// any exception while reading is wrapped in AutodocumentationException.
	private HierarchyModel hierarchiesHelper(InlineHierarchy inlineHierarchy) throws AutodocumentationException {

		HierarchyModel hierarchyModel = new HierarchyModel();
		StringBuilder sbr = new StringBuilder();
		try {
			if (inlineHierarchy instanceof LeveledHierarchy) {

				LeveledHierarchy levelHierarchy = (LeveledHierarchy) inlineHierarchy;
				EndUserTexts endUserTexts = levelHierarchy.getEndUserTexts();

				sbr.setLength(0);
				sbr.append(levelHierarchy.getName());

				// Appending comment along with name
				hierarchyModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, sbr.toString()));

				sbr.setLength(0);
				hierarchyModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));

				hierarchyModel.setHierarchyType(Messages.LEVEL_XMSG);

				StringBuilder levelSBR = new StringBuilder();
				for (int i = 0; i < levelHierarchy.getLevels().size(); i++) {
					Level level = (Level) levelHierarchy.getLevels().get(i);
					sbr.setLength(0);
					// Levels are numbered from 1: each line is the number, ". ", the element name
					// and the level type name passed through bracketUtil with PARENTHESES. For
					// example, levels on YEAR and MONTH give two lines starting "1. YEAR" and "2.
					// MONTH".
					sbr.append(i + 1);
					sbr.append(".").append(" ");
					// A level without an element shows the placeholder that returnDashIfNull gives
					// for null.
					sbr.append(level.getElement() != null ? level.getElement().getName() : AutoDocumentConstants.returnDashIfNull(null));
					sbr.append(" ");
					if (level.getLevelType() != null) {
						sbr.append(AutoDocumentConstants.bracketUtil(level.getLevelType().name(), AutoDocumentConstants.BracketType.PARENTHESES));
					}
					levelSBR.append(sbr).append("\n");
				}
				hierarchyModel.setDetails(levelSBR.toString());

				hierarchyModel.setIconType(AutoDocumentConstants.paramLevelHierarchyIcon);
				return hierarchyModel;

			} else if (inlineHierarchy instanceof ParentChildHierarchy) {

				ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;

				sbr.setLength(0);
				sbr.append(parentChildHierarchy.getName());
				hierarchyModel.setName(sbr.toString());

				sbr.setLength(0);
				EndUserTexts endUserTexts = parentChildHierarchy.getEndUserTexts();
				hierarchyModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));

				hierarchyModel.setHierarchyType(Messages.PARENT_CHILD_XMSG);

				StringBuilder parentChildSBR = new StringBuilder();

				if (parentChildHierarchy.getParentDefinitions() != null) {
					for (ParentDefinition parentDefinition : parentChildHierarchy.getParentDefinitions()) {
						
						// Each definition gives "- parent" and, on the next line after a tab, "-
						// element"; for parent P and element C the text is "- P\n\t- C\n". A
						// missing side is written as a single space.
						sbr.setLength(0);
						sbr.append("-").append(" ");
						sbr.append(parentDefinition.getParent() != null ? parentDefinition.getParent().getName()
								: " ");
						sbr.append("\n").append("\t").append("-").append(" ");
						sbr.append(parentDefinition.getElement() != null ? parentDefinition.getElement().getName()
								: " ");

						parentChildSBR.append(sbr).append("\n");
					}
				}

				hierarchyModel.setDetails(parentChildSBR.toString());
				hierarchyModel.setIconType(AutoDocumentConstants.paramParentChildHierarchyIcon);
			}
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
		return hierarchyModel;
	}
  
/**
* Method to read the Cross References of the Object
*/
public void readCrossReferences() throws AutodocumentationException {
	// Delegates to CrossReferencesHelper with the resource URI, so resource must not be null here.
	// The row is kept only for a non-null, non-empty result; otherwise the list gets a single
	// "None" row unless it already holds entries.
	CrossReferencesModel crossRef = new CrossReferencesModel();
	String hierarchicalString = CrossReferencesHelper.readCrossReferences(resource.getURI());
	crossRef.setHierarchicalContents(hierarchicalString);
	if (hierarchicalString != null && hierarchicalString.length() > 0) {
		crossReferencesList.add(crossRef);
	}
	if (crossReferencesList.size() == 0) {
		crossRef = new CrossReferencesModel();
		crossRef.setHierarchicalContents("None");
		crossReferencesList.add(crossRef);
	}
}

// Fills generalDetails from the column view and the resource. It relies on applyPrivilegesMap and
// metaData being set first, which execute does through initializeApplyPrivilegesMap and
// createColumnViewObject.
private void readGenericProperties() {
		if (columnView != null) {
			generalDetails.setName(columnView.getName());
			EndUserTexts endUserTexts = columnView.getEndUserTexts();
			generalDetails.setLabel(ColumnViewHelper.getLabel(endUserTexts));
			
			// Retrieving Comment/description information
			if (endUserTexts != null && endUserTexts.getComment() != null) {
				generalDetails.setComment(endUserTexts.getComment().getText());
			}

			// Retrieving package or namespace 
			StringBuilder sbr = new StringBuilder();
			try {
				// For package "a.b" and object "V", objectName becomes "a.b.V". The
				// package-and-system text then adds the two generated space characters and the
				// system name passed through bracketUtil with SQUARE. An invalid URI is only
				// logged, and any field not yet set at that point keeps its previous value.
				sbr.append(URIToolKit.getPackageNameFromURI(resource.getURI()))
				.append(".")
				.append(URIToolKit.getObjectNameFromURI(resource.getURI()));
				objectName = sbr.toString();
				sbr.append(AutoDocumentConstants.generateCharacters(" ", 2))
				.append(AutoDocumentConstants.bracketUtil(URIToolKit.getSystemNameFromURI(resource.getURI()),AutoDocumentConstants.BracketType.SQUARE));
				generalDetails.setPackageNameAndSystem(sbr.toString());
				generalDetails.setPackage(URIToolKit.getPackageNameFromURI(resource.getURI()));
			} catch (InvalidURIException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			}
			
			// Retrieving status information
			String ownerName = null;
			// The status is the current version string. "active" takes the owner from the
			// activating user and "inactive" from the last changing user. With no current version,
			// or any other version string, the owner shows the null placeholder from
			// returnDashIfNull.
			ResourceVersion currentVersion = resource.getCurrentVersion();
			String version = "";
			if(currentVersion != null){
				version = currentVersion.getVersion();
			}
			if ("active".equalsIgnoreCase(version)) {
				ownerName = metaData.getActivatedBy() != null ? metaData.getActivatedBy() : AutoDocumentConstants.returnDashIfNull(null);
			} else if ("inactive".equalsIgnoreCase(version)) {
				ownerName = metaData.getChangedBy() != null ? metaData.getChangedBy() : AutoDocumentConstants.returnDashIfNull(null);
			}
			
			generalDetails.setStatus(version);
			generalDetails.setOwner(AutoDocumentConstants.returnDashIfNull(ownerName));
	
			// Retrieving client information 
			sbr.setLength(0);
			// A fixed client takes precedence and is formatted with FIXED_CLIENT_STRING_03D.
			// Otherwise a client-dependent view shows the session-client text, and any other view
			// shows the cross-client text.
			if (columnView.isSetFixedClient()) {
				String fixedClient = String.format(FIXED_CLIENT_STRING_03D, Short.valueOf(columnView.getFixedClient()));
				sbr.setLength(0);
				sbr.append(fixedClient);
			} else if (columnView.isClientDependent()) {
				sbr.append(Messages.SESSION_CLIENT_XLST);
			} else {
				sbr.append(Messages.CROSS_CLIENT_XLST);
			}
			generalDetails.setDefaultClient(sbr.toString());
			
			// Retrieving Data Category information
			sbr.setLength(0);
			// The DEFAULT category and a missing literal both leave the data category blank.
			if (columnView.getDataCategory() != null && columnView.getDataCategory().getLiteral() != null 
					&& DataCategory.DEFAULT != columnView.getDataCategory()) {
				sbr.append(columnView.getDataCategory().getLiteral());
			}
			generalDetails.setDataCategory(sbr.toString());
		
			// Retrieving Apply Types information
			sbr.setLength(0);
			// A derived view takes its privilege type from its base view. The type's int value is
			// boxed for containsKey, so value 2, for example, finds the SQL analytic privileges
			// text, while an unmapped value leaves the text blank.
			if (columnView instanceof DerivedColumnView) {
				ColumnView baseView = ((DerivedColumnView) columnView).getBaseView();
				if (baseView.getApplyPrivilegeType() != null
						&& applyPrivilegesMap.containsKey(baseView.getApplyPrivilegeType().getValue())) {
					sbr.append(applyPrivilegesMap.get(Integer.valueOf(baseView.getApplyPrivilegeType().getValue())));
				}
			} else if (columnView.getApplyPrivilegeType() != null 
					&& applyPrivilegesMap.containsKey(columnView.getApplyPrivilegeType().getValue())) {
				sbr.append(applyPrivilegesMap.get(Integer.valueOf(columnView.getApplyPrivilegeType().getValue())));
			}
			generalDetails.setApplyPrivileges(sbr.toString());
			
			// Retrieving SubType information
			sbr.setLength(0);
			// The subtype is written only when a dimension type is set. For a derived view it
			// becomes the derived text followed by the bracketed base attribute view label and
			// "qualifier.name", e.g. "pkg.BASE". When that joined text is two characters or
			// shorter, the plain joined text stays in sbr and is used instead. Other views use the
			// dimension type literal.
			if (columnView.getDimensionType() != null) {
				if (columnView instanceof DerivedColumnView) { 

					DerivedColumnView derivedColumnView = (DerivedColumnView)columnView;
					ColumnView baseView = derivedColumnView.getBaseView();
					
					sbr.setLength(0);
					sbr.append(baseView.getNameQualifier()).append(".").append(baseView.getName());
					String baseAttributeView = sbr.toString();
					if (baseAttributeView.length() > 2) {
						sbr.setLength(0);
						sbr.append(AutoDocumentConstants.bracketUtil(
								new StringBuilder(String.valueOf(Messages.BASE_ATTRIBUTE_VIEW_XMSG)).append(":")
										.append(" ").append(baseAttributeView).toString(), AutoDocumentConstants.BracketType.PARENTHESES));
						sbr.insert(0, new StringBuilder(String.valueOf(Messages.DERIVED_XMSG)).append(" ").toString());
					}

				} else {
					sbr.append(columnView.getDimensionType().getLiteral());
				}
			}
			generalDetails.setSubType(sbr.toString());
			
			// These flags are set to "true" only when enabled; otherwise the model keeps its own
			// default.
			if (columnView.isHistoryEnabled()) {
				generalDetails.setHistoryEnabled(String.valueOf(true));
			}	
					
			// Retrieving Default Member information
			if (columnView.getDefaultMember() != null) {
				generalDetails.setDefaultMember(columnView.getDefaultMember());
			}
			// Retrieving Deprecated value
			if (columnView.isDeprecated()) {
				generalDetails.setDeprecated(String.valueOf(true));
			}
			
			// Retrieving Translation Relevant Information
			if (columnView.isTranslationRelevant()) {
				generalDetails.setTranslationRelevant(String.valueOf(true));
			}	
			
			// Retrieving language of the package
			generalDetails.setLanguage(getPackageLanguage());
		}
	}
    
    /**
     * Reads the columns of all view nodes of the column view into the column models.
     */
    private void readColumns() {

        // Builds one row per element of every view node. The name gets a trailing "*" when hidden,
        // plus the comment through ColumnViewHelper. The details hold the source column, filters,
        // data type, label column and drill-down setting; calculated elements replace those
        // details with their formula.
        if (columnView != null) {

        	boolean isHidden = false;
        	StringBuilder sbr = new StringBuilder();
        	StringBuilder tempSbr = new StringBuilder();
        	
			for (ViewNode viewNode : columnView.getViewNodes()) {
				
			    for (Element element : viewNode.getElements()) {
			    
			    	ColumnModel columnModel = new ColumnModel();
					
			    	// First Column - Column Name
			    	sbr.setLength(0);
			    	sbr.append(AutoDocumentConstants.returnDashIfNull(element.getName()));
			    	if(element.isHidden()) {
			    		sbr.append("*");
			    		isHidden = true;
			    	}
			    	
			    	String columnName = sbr.toString();
			    	
			    	EndUserTexts endUserTexts = element.getEndUserTexts();
			    	
					sbr.setLength(0);
					
					// Appending comment along with name
					columnModel.setName(ColumnViewHelper.getCommentAppendedWithName(endUserTexts, columnName));
			    	
			    	// Appending Label
			    	columnModel.setLabel(ColumnViewHelper.getLabel(endUserTexts));
			    	
			        // Each input whose mappings target this element restarts sbr with the
			        // "schema.table.column" source text. When several inputs map the element, the
			        // last one is kept, together with the filter text from that input and any
			        // later inputs.
			        for (Input input : viewNode.getInputs()) {
			        	for (AbstractElementMapping abElementMapping : input.getMappings()) {
			        		
							if (element.getName().equals(abElementMapping.getTargetName())) {
								sbr.setLength(0);
								sbr.append(input.getEntity().getPhysicalSchemaName()).append(".")
								.append(input.getEntity().getName());
								sbr.append(".").append(abElementMapping.getTargetName()).append(" ");
								tempSbr.setLength(0);
								tempSbr.append(Messages.SCHEMA_TABLE_COLUMN_XMSG).append(":").append(" ");
								sbr.insert(0, tempSbr);
								break;
							}
			            }
							
			        	// Filters defined on this column in the current input
						for (ElementFilter elementFilter : input.getElementFilters()) {
							// Per input, only the first element filter naming this column is used;
							// getFiltersOfColumn renders each of its value filters.
							if (element.getName().equals(elementFilter.getElementName())) {
								ArrayList<String> valueFilterList = new ArrayList<String>();
								for (ValueFilter valueFilter : elementFilter.getValueFilters()) {
									String filter = getFiltersOfColumn(valueFilter);
									valueFilterList.add(filter);
								}
								tempSbr.setLength(0);
								for (String i : valueFilterList) {
									if (tempSbr.length() != 0) {
										sbr.append(AND);
									}
									tempSbr.append(i);
								}
								// An empty list prints as "[]", which is two characters, so the
								// bracketed list text is appended only when at least one filter
								// was rendered. For example, one single-value filter gives "["
								// followed by that filter's text and "]".
								if (valueFilterList.toString() != null && valueFilterList.toString().length() > 2) {
								    sbr.append(valueFilterList.toString());
								}
								break;
							}
			            }
			        }
                    
			        // Second Column - Column Details
			        sbr.append("\n").append("\n").append(Messages.DATA_TYPE_XMSG).append(":").append(" ");
			        tempSbr.setLength(0);
			        SimpleType inlineType = element.getInlineType();
			        // The type text is the primitive type followed by the length and scale passed
			        // through bracketUtil. For example, DECIMAL with length 10 and scale 2 puts
			        // "10,2" in brackets after "DECIMAL ". The length shows only when set and
			        // positive, and the scale shows only alongside a shown length.
			        if (inlineType != null && inlineType.getPrimitiveType() != null) {
			        	if (inlineType.isSetLength() && inlineType.getLength() > 0) {
			        		tempSbr.append(inlineType.getLength());
			        		if (inlineType.isSetScale() && inlineType.getScale() > 0) {
			        			tempSbr.append(",").append(inlineType.getScale());
			        		}
			        	}
			        	String lengthScaleParanthesizedString = null;
			        	if (tempSbr.length() > 0) {
			        		lengthScaleParanthesizedString = AutoDocumentConstants.bracketUtil(tempSbr.toString(), AutoDocumentConstants.BracketType.PARENTHESES);
			        	}
			        	tempSbr.setLength(0);
			        	tempSbr.append(inlineType.getPrimitiveType());
			        	if (lengthScaleParanthesizedString != null) {
			        		tempSbr.append(" ").append(lengthScaleParanthesizedString);
			        	}
			        }
			        // Type text shorter than two characters, including the empty text when no
			        // primitive type is set, is replaced by "-".
			        if (tempSbr.length() < 2) {
			        	tempSbr.setLength(0);
			        	tempSbr.append("-");
			        }
			        
			        sbr.append(tempSbr);
			        
			        // Retrieving data type
			        String dataType = tempSbr.toString();
				
			        // Label Column Name
			        if (element.getLabelElement() != null) {
			        	sbr.append("\n").append("\n").append(Messages.LABEL_COLUMN_XMSG)
			    		.append(":").append(" ");
			        sbr.append(AutoDocumentConstants.returnDashIfNull(element.getLabelElement().getName()));
			        }
			        
			        // Whether drill down is enabled
			        if (element.getDrillDownEnablement() != null) {
						sbr.append("\n").append("\n").append(Messages.DRILL_DOWN_ENABLEMENT_XMSG)
								.append(":").append(" ");
						sbr.append(ColumnViewHelper.getMeaningFulDrillDownEnablementName(element
								.getDrillDownEnablement()));
							}
					
			        columnModel.setDetails(sbr.toString());
			        
			        // Third Column - Column type
			        ColumnViewHelper.getColumnType(columnModel, element);
			        
			    	// Fourth Column - Calculation definition
			        if (element.getCalculationDefinition() != null) {
			            sbr.setLength(0);
			            sbr.append(Messages.FORMULA_XMSG).append(":").append(" ");
			            sbr.append(AutoDocumentConstants.returnDashIfNull(element.getCalculationDefinition().getFormula()));
			            sbr.append("\n").append("\n").append(Messages.DATA_TYPE_XMSG).append(":").append(" ");
			            sbr.append(dataType);
			       		// Whether drill down is enabled
						if (element.getDrillDownEnablement() != null) {
							sbr.append("\n").append("\n").append(Messages.DRILL_DOWN_ENABLEMENT_XMSG)
									.append(":").append(" ");
							sbr.append(ColumnViewHelper.getMeaningFulDrillDownEnablementName(element
									.getDrillDownEnablement()));
						}
						columnModel.setDetails(sbr.toString());
			        }
			        columns.add(columnModel);
			        // The whole list, including rows from earlier view nodes, is re-sorted after
			        // each add.
			        Collections.sort(columns, ColumnTypeBasedEnumComparator.ColumnOrder);
			    }
				// The separator row and the hidden-column note are appended to the end of the list
				// after a node's elements once isHidden has been set.
				if(isHidden) {
					ColumnModel columnModel = new ColumnModel();
					columnModel.setName(UNDERSCORE_FOOTNOTE_STRING);
					columns.add(columnModel);
			    	
					columnModel = new ColumnModel();
					columnModel.setName(ASTERISK_HIDDEN_COLUMN);
					columns.add(columnModel);
				}
			}
		}
        // When the view is missing or has no elements, a single "None" row is added.
        if (columns.size() == 0) {
            ColumnModel columnModel = new ColumnModel();
            columnModel.setName("None");
            columns.add(columnModel);
        }
	}
	
    
    // Renders one value filter as text. A single-value filter gives its operator literal and
    // quoted value. A range filter gives its operator literal and "(low , high) " with a trailing
    // space. A list filter gives its operator's string form followed by the comma-joined quoted
    // operands in parentheses. Values are quoted through QuoteUtil.quote with a single quote. A
    // list with no operands, or any other filter type, yields empty text.
    private String getFiltersOfColumn(ValueFilter vFilter) {
		
    	StringBuilder sbr = new StringBuilder();
		    
		if (vFilter instanceof SingleValueFilter) {
		    SingleValueFilter singleFilter = (SingleValueFilter) vFilter;
		    sbr.append(singleFilter.getOperator().getLiteral()).append(" ").append(QuoteUtil.quote(singleFilter.getValue(), "'"));
		    return sbr.toString();
		} else if (vFilter instanceof RangeValueFilter) {
		    RangeValueFilter rangeFilter = (RangeValueFilter) vFilter;
		    sbr.append(rangeFilter.getOperator().getLiteral()).append(" ")
		     	.append("(").append(QuoteUtil.quote(rangeFilter.getLowValue(), "'"))
		    	.append(" ").append(",").append(" ")
		    	.append(QuoteUtil.quote(rangeFilter.getHighValue(), "'")).append(")")
				.append(" ");
		    return sbr.toString();
		} else if (vFilter instanceof ListValueFilter) {
		    ListValueFilter listFilter = (ListValueFilter) vFilter;
		    sbr.setLength(0);
		    for (ValueFilterOperand filterList : listFilter.getOperands()) {
			    if (sbr.length() != 0) {
				    sbr.append(",");
			    }
			    sbr.append(QuoteUtil.quote(filterList.getValue(), "'"));
		    }
		    if (sbr.length() > 0) {
			    String text = new StringBuilder().append(listFilter.getOperator()).append(" ").append("(").toString();
			    sbr.insert(0, text);
			    sbr.append(")");
		    }
		    return sbr.toString();
		}
		return sbr.toString();
    }
    
    // Asks the repository of systemURI for every object related to this resource by USED_BY, and
    // adds a row with its name, package and resource type display name. An invalid URI is only
    // logged, and the row is still added with whatever was set before the failure. An
    // AuthorizationException from the repository reaches execute, which turns it into a message.
    public void findDependentObjects() throws AuthorizationException {
    	// Get the list of dependent objects of the corresponding model
		if (resource != null) {
			
			IRepository repo = ModelerFactory.getRepositoryInstance(systemURI);

			// This local list shadows the field inside the if block: the loop reads the local
			// list, and this.whereUsedList collects the rows.
			List<URI> whereUsedList = repo.getRelatedFiles(resource.getURI(), RelationType.USED_BY);

			for (URI uri : whereUsedList) {
				WhereUsedModel whereUsedModel = new WhereUsedModel();
				try {
					whereUsedModel.setName(URIToolKit.getObjectNameFromURI(uri));
					whereUsedModel.setPackage(URIToolKit.getPackageNameFromURI(uri));
					if (URIToolKit.getResourceTypeFromURI(uri) != null) {
						whereUsedModel.setType(URIToolKit.getResourceTypeFromURI(uri).getDisplayName());
					}
				} catch (InvalidURIException e) {
					AutoDocumentActivator.getLogger().log(e.getMessage(), e);
				}
				this.whereUsedList.add(whereUsedModel);
			}
		}
		// Outside the if block the name refers to the field again, so the "None" package row is
		// added only when no dependent object was found or the resource is null.
		if (whereUsedList.size() == 0) {
			WhereUsedModel whereUsedModel = new WhereUsedModel();
			whereUsedModel.setPackage("None");
			whereUsedList.add(whereUsedModel);
		}
    }

    /**
     * Reads the joins of all join nodes of the column view into the join models.
     */
    private void readPhysicalJoinType() {
        
        // Builds one row per join of every JoinNode; other kinds of view node are skipped.
        if (columnView != null) {
        	
        	StringBuilder sbr = new StringBuilder();
        	
            for (ViewNode viewNode : columnView.getViewNodes()) {
                
            	if (viewNode instanceof JoinNode) {
            		
            		JoinNode joinNode = (JoinNode)viewNode;
            		
                    for (Join join : joinNode.getJoins()) {
	           
                    	JoinModel physicalJoin = new JoinModel();
	           
	                    // Column 1 - Table 1
                    	sbr.setLength(0);
	                    // A missing input or entity leaves the table text blank instead of
	                    // failing.
	                    if (join.getLeftInput() != null && join.getLeftInput().getEntity() != null) {
							sbr.append(join.getLeftInput().getEntity().getPhysicalSchemaName()).append(".")
							.append(join.getLeftInput().getEntity().getName());
						}
	                    physicalJoin.setLeftTable(sbr.toString());
	                    
	                    // Column 2 - Table 2
	                    sbr.setLength(0);
						if (join.getRightInput() != null && join.getRightInput().getEntity() != null) {
							sbr.append(join.getRightInput().getEntity().getPhysicalSchemaName()).append(".")
							.append(join.getRightInput().getEntity().getName());
						}
						physicalJoin.setRightTable(sbr.toString());
	                    
	                    // Column 3 - Join Type 
						sbr.setLength(0);
						if (join.getJoinType() != null) {
							sbr.append(join.getJoinType());
						}
						physicalJoin.setJoinType(sbr.toString());
	                    
	                    // Column 4 - Column Mapping
						sbr.setLength(0);
	                    // Column pairs are listed only when both sides have the same non-zero
	                    // number of names. Each line is "left ->  right", with the cardinality
	                    // appended through bracketUtil when set. For example, left [A, B] and
	                    // right [X, Y] give "A ->  X" and "B ->  Y" on separate lines. Mismatched
	                    // counts leave the mapping blank.
	                    if (join.getLeftElementNames().size() == join.getRightElementNames().size() 
								&& join.getLeftElementNames().size() >= 1) {
	                        for (int i = 0; i < join.getLeftElementNames().size(); i++) {
	                        	sbr.append((String) join.getLeftElementNames().get(i));
								sbr.append(" -> ").append(" ");
								sbr.append((String) join.getRightElementNames().get(i));
								if (join.getCardinality() != null) {
									sbr.append(" ").append(AutoDocumentConstants.bracketUtil(AutoDocumentConstants.getCardinalityRepresentation(join.getCardinality()), AutoDocumentConstants.BracketType.PARENTHESES));
								}
								sbr.append("\n");
	                        }
	                    }
	                    physicalJoin.setColumnMapping(sbr.toString());
	                    
	                    // Column 5 - Language Column
	                    sbr.setLength(0);
	                    // Both branches produce returnDashIfNull's text, so a join without a
	                    // text-join language column shows the null placeholder.
	                    if (join.getTextJoinLanguageElementName() != null) {
	                    	sbr.append(AutoDocumentConstants.returnDashIfNull(join.getTextJoinLanguageElementName()));
	                    } else {
	                    	sbr.append(AutoDocumentConstants.returnDashIfNull(null));
	                    }
	                    physicalJoin.setLanguageColumn(sbr.toString());
	                    physicalJoinList.add(physicalJoin);
                    }
                }
            }
        }
        // A single row with left table "None" marks a view without joins.
        if (physicalJoinList.size() == 0) {
            JoinModel physicalJoin = new JoinModel();
            physicalJoin.setLeftTable("None");
            physicalJoinList.add(physicalJoin);
        }
    }

    /**
     * Getters
     */
    public GeneralModel getGeneralDetails() {
        return generalDetails;
    }

    public ArrayList<ColumnModel> getColumns() {
        return columns;
    }

    public ArrayList<WhereUsedModel> getWhereUsedList() {
        return whereUsedList;
    }

    public ArrayList<JoinModel> getPhysicalJoinList() {
        return physicalJoinList;
    }

    public String getObjectName() {
        return objectName;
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
