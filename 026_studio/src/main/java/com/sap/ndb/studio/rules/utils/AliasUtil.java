package com.sap.ndb.studio.rules.utils;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.constant.BRMSearchScope;
import com.sap.brms.rom.edit.helper.RuleEntityHelper;
import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.brms.rom.edit.search.IBRMEntitySearchProvider;
import com.sap.brms.rom.edit.search.IEntryLocationInformation;
import com.sap.brms.rom.edit.search.SearchScopeHolder;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.utils.GUIDGenerator;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.rules.view.model.transformation.TransformationType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Static helpers for column aliases, alias usage search and model-type lookup for decision tables.
 */
public class AliasUtil {

	// allows whitespace, letters, digits, underscore and dash; must end with a letter or digit
	public static String ALIAS_NAME_PATTERN = "^[ \t\n\r\fa-zA-Z0-9_-]*[a-zA-Z0-9]$";
	/**
	 * @param col - Column
	 * @return TableAlias
	 */
	public static BaseAlias createTableAlias(Column col, ModelerType type) {

		// Create default column alias only if column object is valid.
		if (null == col) {
			return null;
		}

		// The schema and table names come from the containing table, so a column outside an
		// SQLTable yields no alias.
		EObject container = col.eContainer();
		if (!(container instanceof SQLTable)) {
			return null;
		}

		// Initialize variables.
		SQLTable table = (SQLTable)container;
		Schema schema = table.getSchema();
		String schemaName = schema.getName();
		String tableName = null;
		tableName = table.getName();
		String colName = col.getName();
		SQLDataType dataType = col.getDatatypeSQL();
		String colType = dataType.getName();

		// Instantiate a new table alias
		TableAlias tableAlias = AliasFactory.eINSTANCE.createTableAlias();
		tableAlias.setModelType(type);
		tableAlias.setSchemaName(schemaName);
		tableAlias.setColumnObjectName(tableName);
		tableAlias.setColumnName(colName);
		tableAlias.setColumntype(colType);
		tableAlias.setVisible(true);

		// Set the ID for the column alias.
		String guid = GUIDGenerator.generateGUID("TBLAL");
		tableAlias.setId(guid);

		// setting description
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		// The description takes the default name, which is read here before the alias name is set
		// below.
		descriptions.setDefaultDescription(tableAlias.getDefaultName());
		tableAlias.setDescriptions(descriptions);
		
		 // Prepare the default alias name for the column.
		colName = colName.replace(".", "_");
		tableAlias.setAliasName(colName, null);

		return tableAlias;
	}

	/**
	 * @param dtEntry
	 * @param aliasObjects
	 * @return usages
	 * @throws RuleEditorException 
	 */
	public static List<IEntryLocationInformation> getAliasUsage(DecisionTableEntry dtEntry,
			List<IAliasHolder> aliasObjects, BRMSearchScope[] scope ) 
	throws RuleEditorException {

		// Missing entry or no aliases gives an empty, modifiable list rather than null.
		if (null == aliasObjects || aliasObjects.size() == 0 || null == dtEntry) {
			return new ArrayList<IEntryLocationInformation>(0);
		}

		List<BaseAlias> selectedAlias = new ArrayList<BaseAlias>();
		for (IAliasHolder alHolder : aliasObjects) {
			// Every holder must be an AliasHolder; any other implementation fails with
			// ClassCastException.
			selectedAlias.add( ((AliasHolder)alHolder).getAlias() );
		}
		SearchScopeHolder scopeHolder = new SearchScopeHolder();
		
		scopeHolder.setSearchScopes(scope);
		scopeHolder.setListOfAliasObjects(selectedAlias);

		IBRMEntitySearchProvider provider = RuleEntityHelper.getSearchProvider();
		IEntryLocationInformation[] info =provider.getSearchInformation(scopeHolder, null, dtEntry, true);
		// Arrays.asList is fixed-size, so unlike the guard's empty list this result cannot be
		// added to or removed from.
		List<IEntryLocationInformation> infoList = Arrays.asList(info);
		return infoList;
	}

	/**
	 * @return the scopes to be searched.
	 */
	public static BRMSearchScope[] getSearchScope(boolean searchInActions, boolean searchInConditions,
			boolean searchInCells) {

		// The alias-object and exact scopes are always present; each flag that is set adds the
		// condition, action or cell scope.
		if (searchInActions && searchInConditions && searchInCells) {
			return new BRMSearchScope[] {BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT,
					BRMSearchScope.SEARCH_SCOPE_EXACT, 
					BRMSearchScope.SEARCH_IN_DT_CONDITIONS,
					BRMSearchScope.SEARCH_IN_DT_ACTIONS,
					BRMSearchScope.SEARCH_IN_DT_CELLS}; 
			
		} else if (searchInActions && searchInConditions) {
			
			return new BRMSearchScope[] {BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT,
					BRMSearchScope.SEARCH_SCOPE_EXACT, 
					BRMSearchScope.SEARCH_IN_DT_CONDITIONS,
					BRMSearchScope.SEARCH_IN_DT_ACTIONS}; 
			
		} else if (searchInActions && searchInCells) {
			
			return new BRMSearchScope[] {BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT,
					BRMSearchScope.SEARCH_SCOPE_EXACT, 
					BRMSearchScope.SEARCH_IN_DT_ACTIONS, 
					BRMSearchScope.SEARCH_IN_DT_CELLS};
		} else if (searchInConditions && searchInCells) {
			
			return new BRMSearchScope[] {BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT,
					BRMSearchScope.SEARCH_SCOPE_EXACT, 
					BRMSearchScope.SEARCH_IN_DT_CONDITIONS, 
					BRMSearchScope.SEARCH_IN_DT_CELLS};
		} else if (searchInActions) {
			
			return new BRMSearchScope[] {BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT,
					BRMSearchScope.SEARCH_SCOPE_EXACT, 
					BRMSearchScope.SEARCH_IN_DT_ACTIONS};
		} else if (searchInConditions) {
			
			return new BRMSearchScope[] {BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT,
					BRMSearchScope.SEARCH_SCOPE_EXACT, 
					BRMSearchScope.SEARCH_IN_DT_CONDITIONS};
		} else {
			return new BRMSearchScope[] {BRMSearchScope.SEARCH_SCOPE_ALIAS_OBJECT,
					BRMSearchScope.SEARCH_SCOPE_EXACT};
		}
	}

	/**
	 * Find out the model type for the column based on the data source
	 * @param dtViewContext
	 * @param sqlTable
	 * @return
	 */
	public static ModelerType getModelType(DTViewContext dtViewContext,
			SQLTable sqlTable) {

		if (dtViewContext == null) {
			return null;
		}

		// Get the Decision table entry
		DecisionTableEntry dtEntry = dtViewContext.getDecisionTableEntry();
		// The entry must be a DecisionTableEntryImpl for the cast to succeed.
		DecisionTable dt = ((DecisionTableEntryImpl) dtEntry).getDecisionTable();
		DecisionTableModel decisionTableModel = null;

		// Obtain the legacy decision table model, transforming a one view model if needed.
		try 
		{			
			EObject eContainer = dt.eContainer();
			// A one view container is turned into a new legacy model on every call. A legacy
			// container is used as is. Any other container leaves the model null.
			if(eContainer instanceof DTColumnView) {
				decisionTableModel = transformOneViewToLegacy((DTColumnView) eContainer);
			} else if(eContainer instanceof DecisionTableModel) {
				decisionTableModel = (DecisionTableModel) eContainer;
			}
		} catch (InvalidModelTypeException e) {
			// Transformation failures are logged and reported as an unknown model type (null).
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
			return null;
		} catch (UnsupportedTransformationException e) {
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
			return null;
		}

		// If no decision table model could be obtained, stop immediately.
		if (decisionTableModel == null ) {
			return null;
		}

		EList<DataSource> dataSources = decisionTableModel.getDataSources().getDataSource();

		// The first view data source determines the model type.
		for(DataSource dataSource : dataSources) {
			switch (dataSource.getType()) {
			case ATTRIBUTE_VIEW: {
				return ModelerType.ATTRIBUTE;
			}
			case ANALYTIC_VIEW: {
				return ModelerType.ANALYTIC;
			}
			case CALCULATION_VIEW: {
				return ModelerType.CALCULATION;
			}
			default:
				break;
			}
		}
		// Reached only when no view data source exists; this queries the database through the
		// context connection.
		boolean isTableType = isTableType(dtViewContext, sqlTable.getSchema().getName(),
				sqlTable.getName());
		if (isTableType) {
			return ModelerType.TABLETYPE;
		}
		return ModelerType.TABLE;
	}


	public static boolean isTableType(IViewContext viewContext, 
			String schemaName, String entityName) {

		// Unlike the other helpers, null input throws here instead of returning a default.
		if (viewContext == null || schemaName == null || entityName == null) 
			throw new IllegalArgumentException(
			"Either View context or Schema name or entity name is null.");

		String query = new StringBuilder("SELECT ")
		.append("IS_USER_DEFINED_TYPE FROM PUBLIC.TABLES where ")
		.append("SCHEMA_NAME = ? ")
		.append(" and TABLE_NAME = ?")
		.toString();


		try {
			PreparedStatement stmt = viewContext.getConnection().prepareStatement(query);  
			if(stmt == null) {
				return false;
			}
			stmt.setString(1, schemaName);
			stmt.setString(2, entityName);

			ResultSet result = stmt.executeQuery();
			if(result == null)
				return false;

			// Only the first row's flag is read. No row gives false, and so does an SQL error, so
			// a failed lookup looks like a plain table.
			if(result.next()) {
				boolean isUserDefinedTaleType = result.getBoolean(1);
				return isUserDefinedTaleType;
			}
		} catch (SQLException e) {
			return false;
		}
		return false;
	}

	public static boolean isTableTypeAdded(DTViewContext context) {

		if (context == null) 
			throw new IllegalArgumentException("Decision Table view context is null");

		// The view must be a DTColumnView with at least one input; the entity of the first input
		// decides.
		DTColumnView  dtColumnView = (DTColumnView)context.getView();
		ViewNode viewNode = dtColumnView.getDefaultNode();

		Input firstInput = (Input) viewNode.getInputs().get(0);
		Entity entity = firstInput.getEntity();
		String schemaName = entity.getAuthoringSchemaName();
		String entityName = entity.getName();

		boolean isUserDefinedTaleType = isTableType(context, schemaName, entityName);
		return isUserDefinedTaleType;
	}

	/**
	 * Map one View to Legacy DecisionTable
	 * @param viewModel
	 * @return
	 * @throws UnsupportedTransformationException 
	 * @throws InvalidModelTypeException 
	 */
	public static DecisionTableModel transformOneViewToLegacy(DTColumnView viewModel) throws InvalidModelTypeException, UnsupportedTransformationException{

		// Null view gives null, which getModelType treats as no model.
		if (viewModel == null) {
			return null;
		}
		ITransformation oneModelToDecisionTableTransformer = null;
		try {
			oneModelToDecisionTableTransformer = 
				TransformationFactory.getTransformation(TransformationType.OneModelToDecisionTable);
		} catch (UnsupportedTransformationException e) {
			throw e;
		}
		
		//now get the empty model and transform
		RootDecisionTableModel rootDtModel = DecisiontablemodelFactory.eINSTANCE.createRootDecisionTableModel();
		DecisionTableModel dtModel = DecisiontablemodelFactory.eINSTANCE.createDecisionTableModel();
		rootDtModel.setDecisionTableModel(dtModel);
		dtModel.initializeNewResource();

		
		Object model = (Object)dtModel;
		try {
			oneModelToDecisionTableTransformer.transform(viewModel, model);
		} catch (InvalidModelTypeException e1) {
			throw e1;
		}
		// The transformer writes into the passed object, so the cast returns the same instance
		// created above.
		dtModel = (DecisionTableModel) model;
		return dtModel;
	}
	
	/**
	 * The following method checks whether the column is added already and a column alias is defined for 
	 * the current column or not.
	 * @param vocabularyEntry
	 * @param column
	 * @return true, if alias is present else false.
	 */
	public static boolean isColumnAddedAlready (VocabularyEntry vocabularyEntry, Column column) {

		// Null arguments count as not added.
		if (null == vocabularyEntry || null == column) {
			return false;
		}

		try {
			EList<BaseAlias> allAliases = vocabularyEntry.getAliasSet().getBasealias();
			String tableName;
			// we loop through all the column aliases and compare with the full escaped name of the column.
			// if the full escaped name is same then we can say that alias for the column 
			// is already present and we return true, else we return false.
			for (BaseAlias bAlias : allAliases) {
				// the fully escaped name of the column contains quotes,
				// so we need to strip the quotes.
				tableName = column.getFullEscapedName().replace("\"","");
				// Quotes are stripped, e.g. "S"."T"."C" becomes S.T.C, and both sides are trimmed
				// before comparing.
				if (bAlias.getDefaultName().trim().equals(tableName.trim())) {
					return true;
				}
			}
		} catch (RuleEditorException e) {
			// Failure to read the alias set is logged and treated as not added.
			RulesActivator.getLogger().log(e.getLocalizedMessage() ,e, IStatus.ERROR);
			return false;
		}
		return false;
	}
}
