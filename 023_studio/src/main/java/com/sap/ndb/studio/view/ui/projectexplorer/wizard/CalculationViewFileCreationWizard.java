/*
 * Builds a new calculation view model for the file-creation wizard. initializeRootObject sets
 * name, package and label, builds nodes through the shared Util helper with the SP7 feature flag,
 * and for an auto-created time dimension with a connection adds time tables and a helper.
 * performFinish bumps the schema version to 2.3 when the connection supports client handling.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.helpers.TimeDimensionHelper;
import com.sap.ndb.studio.view.ui.projectexplorer.ModelerObjects;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;
import com.sap.ndb.studio.view.ui.util.Util;

import java.sql.Connection;
import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;

/**
 * Wizard to create a calculation view resource file.
 */
public class CalculationViewFileCreationWizard extends AbstractFileCreationWizard {

	private static final String CALCULATION_VIEW_EDITOR_ID = ModelerObjects.CALCULATION_VIEW.getEditorId();
	/**
	 * Written when a model's schema version is missing or at most 2.2.
	 */
	public static final String SCHEMA_VERSION_CALC_VIEW_NEW = "2.3";

	/**
	 * Constructor
	 */
	public CalculationViewFileCreationWizard() {

		super(new NewCalculationViewInfo(ResourceType.Registry.getInstance().getResourceTypeByName(
				BIResourceType.CALCULATION_VIEW.getName())));
	}

	/**
	 * @see AbstractFileCreationWizard#getResourceType() 
	 */
	@Override
	protected ResourceType getResourceType() {
		return ResourceType.Registry.getInstance().getResourceTypeByName(
				BIResourceType.CALCULATION_VIEW.getName());
	}

	/**
	 * @see AbstractFileCreationWizard#initializeRootObject(EObject)
	 */
	@Override 
	protected void initializeRootObject(EObject rootObject) {
		// Nothing is set unless both the info and the root have the expected types.
		if (getViewInfo() instanceof NewCalculationViewInfo && rootObject instanceof ColumnView) {
			NewCalculationViewInfo calculationViewInfo = (NewCalculationViewInfo) getViewInfo();
			ColumnView view = (ColumnView) rootObject;
			view.setName(calculationViewInfo.getName());
			view.setNameQualifier(getViewInfo().getPackage());
			view.getEndUserTexts().setLabel(calculationViewInfo.getDescription());
			
			createViewNodes(view);
			
			Connection connection = getConnection(true);
			// The dimension type is set only inside this branch, so with a null connection or no
			// auto-create the view's dimension type is left untouched.
			if(calculationViewInfo.getDimensionType() != null && calculationViewInfo.getDimensionType().equals(DimensionType.TIME) &&
					calculationViewInfo.isAutoCreate() && connection!=null )
			{	
					view.setDimensionType(calculationViewInfo.getDimensionType());
					TimeDimensionService service = new TimeDimensionService();
					service.initialiseTimeAttributeView(view, calculationViewInfo);
			}
			
		}
	}

	/**
	 * @see AbstractFileCreationWizard#createViewNodes(ColumnView)
	 */
	@Override
	protected void createViewNodes(ColumnView columnView) {
		// Passed as null; Util decides how the node is built.
		ViewNode viewNode = null;
		NewCalculationViewInfo calculationViewInfo = (NewCalculationViewInfo) getViewInfo();
		Connection connection = getConnection(true);
		Util.createViewNodes(columnView, viewNode, connection, calculationViewInfo,FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES );
		
	}

	@Override
	protected ColumnEngine getColumnEngine() {
		return ColumnEngine.CALC;
	}
	
	@Override
	public boolean openEditor(IFile newFile) {
		return Util.openEditor(newFile, CALCULATION_VIEW_EDITOR_ID);
	}
	
	@Override
	public boolean performFinish() {
		// A model is created here and only its schema version is adjusted before the base finish
		// runs.
		ColumnView cv = (ColumnView) createInitialModel();
		if (getViewInfo() instanceof NewCalculationViewInfo) {
			if(FeatureCompatibilityCheckerService.ENABLE_CLIENT_HANDLING_IN_CV.isSupported(viewWizardPage.getConnection(true)))
			{
				if (cv.getSchemaVersion() != null) {
					// Float parsing: "2.1" is at most 2.2 and becomes "2.3"; "2.2" parses to the
					// same float as new Float(2.2), so it is bumped too; "2.3" stays; a
					// non-numeric string throws NumberFormatException.
					Float schemaVersion = Float.valueOf(cv.getSchemaVersion());
					Float fixedFloat = new Float(2.2);
					if (schemaVersion <= fixedFloat) {
						cv.setSchemaVersion(SCHEMA_VERSION_CALC_VIEW_NEW);
					}

				} else {
					cv.setSchemaVersion(SCHEMA_VERSION_CALC_VIEW_NEW);
				}
			}
		}
		return super.performFinish();
	}
	
	/**
	 * Holds no state; unlike the attribute view variant, the helper is built without an SP6 flag.
	 */
	class TimeDimensionService {
		
		public TimeDimensionService() {
		}

	/**
	 * Automatically create join between a time table and the calculation view
	 * on the timekey column.
	 * 
	 * @param view
	 * @param calculationViewInfo
	 * 
	 */
	public void initialiseTimeAttributeView(ColumnView view, 
			NewCalculationViewInfo calculationViewInfo) {
		//add the appropriate time table 
		addTimeDimensionTable(calculationViewInfo,view);
		
		//create the helper
		new TimeDimensionHelper(view, calculationViewInfo);
	}
	
	/** 
	 * Adds time dimension table by selected option to the default node of the view.
	 * 
	 * @param newCalculationViewInfo
	 * @param view
	 */
	private void addTimeDimensionTable(
			NewCalculationViewInfo newCalculationViewInfo,	ColumnView view) {
		ArrayList<String> selectedTables = newCalculationViewInfo.getTables();
		
		for (String string : selectedTables) {
			// Entries are "schema.table" split on a literal dot; an entry without a dot throws at
			// index 1.
			String schemaName = ((String[])string.split("\\."))[0];
			String tableName = ((String[])string.split("\\."))[1];
			
			SearchService searchService =viewWizardPage.getSearchService();
			Entity entity;
			try {
				entity = searchService.fetchEntity(schemaName, tableName);
				if (entity != null) {
					Input input = ViewFactory.eINSTANCE.createInput();
					input.setEntity(entity);
					if(view.getDefaultNode() != null) {
						view.getDefaultNode().getInputs().add(input);
					}
				}
			} catch (CoreException e) {
				// A failed lookup is logged and the next table is tried.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
			
		}
	 }
	}
}
