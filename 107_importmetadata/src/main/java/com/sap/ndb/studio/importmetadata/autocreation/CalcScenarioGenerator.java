/*
 * Builds and saves a script-based calculation scenario at the given URI from a target table and a
 * view definition. createCalcScenario creates the resource, then runs setDefaultValues,
 * setScriptWithAttributes and setOutputNode in order. It checks the shared result's error flag
 * after each step and returns before saving once the flag is set. The script assigns the view's
 * SQL to VAR_OUT inside a BEGIN/END block. The script view and the logical model's column mappings
 * both use the fixed name Script_View, so the two must stay in step.
 */
package com.sap.ndb.studio.importmetadata.autocreation;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.object.services.ViewObject;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CalcScenarioGenerator
{
	private URI uri;
	private SQLTable target;
	private ImportBrowseNode source;
	private ViewObject viewObject;
	private String schema;
	/**
	 * Steps record their errors here rather than throwing; createCalcScenario reads the flag
	 * between steps.
	 */
	private ResultDetail result = new ResultDetail();

	public CalcScenarioGenerator(URI uri, SQLTable target,
			ImportBrowseNode source, ViewObject viewObject,String schema)
	{
		this.uri = uri;
		this.target = target;
		this.source = source;
		this.schema = schema;
		this.viewObject = viewObject;
	}

	public ResultDetail createCalcScenario()
	{
		CalculationScenario calc = null;
		IResourceController resource = null;

		try
		{
			resource = ModelerFactory.getResourceManager(
					URIToolKit.getSystemURI(uri)).createNew(uri);
		}
		catch (InvalidURIException e)
		{
			// Only logged; resource stays null, so the else branch marks the error without a
			// status message.
			Activator.getLogger().log(e.getMessage(), e);
		}
		catch (InformationModelException ime)
		{
			Activator.getLogger().log(ime.getMessage(), ime);
			result.setError(true);
			return result;
		}

		if (resource != null)
		{
			try
			{
				if (resource.getModelObject() != null
						&& resource.getModelObject() instanceof CalculationScenario)
				{
					calc = (CalculationScenario) resource.getModelObject();
					setDefaultValues(calc);
					// Each step runs only when the ones before it succeeded; the finally block
					// disposes the resource on these returns as well.
					if (result.isError()) {resource.dispose(); return result; }					
					
					setScriptWithAttributes(calc);
					if (result.isError()) {resource.dispose(); return result; }

					setOutputNode(calc);
					if (result.isError()) {resource.dispose(); return result; }
					
					// Reached only when all three steps leave the error flag clear.
					resource.save();
				}
				else
				{
					result.setError(true);
					return result;
				}
			}
			catch (Exception e)
			{
				result.setError(true);
				result.setStatusMessage(e.getMessage());
			}
			finally
			{
				if (resource != null)
					resource.dispose();
			}
		}
		else
		{
			result.setError(true);
			return result;
		}
		return result;
	}

	/**
	 * Default values have been set here
	 * 
	 * @param calc
	 */
	private void setDefaultValues(CalculationScenario calc)
	{
		try
		{
			calc.setCalculationScenarioType(CalculationScenarioType.SCRIPT_BASED);
			// The scenario id is the target table name, and the default schema is the physical
			// schema passed to the constructor.
			calc.setId(target.getName());
			SchemaMappingBasedObject schemaMappingBasedObject = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
			schemaMappingBasedObject.setPhysicalSchemaName(schema);		
			calc.setDefaultSchema(schemaMappingBasedObject);
			//Description part
			if(target.getDescriptions() != null)
				calc.setDescriptions(target.getDescriptions());
		}
		catch (Exception e)
		{
			result.setError(true);
			result.setStatusMessage(e.getMessage());
		}
	}

	private void setScriptWithAttributes(CalculationScenario calc)
	{
		try
		{
			List<String> columnNames = new ArrayList<String>();
			
			for (Column colmn : target.getColumns())
			{
				columnNames.add(colmn.getName());
			}
			
			// The SQL comes from the view object, given the schema and the target's column names
			// in column order.
			String sqlScript = viewObject.getViewDefinitionAsSQL(schema,columnNames);
			String outputVariable = getOutputVariableName();
			// For example, a definition "SELECT ..." becomes "BEGIN \nVAR_OUT = SELECT ...\n
			// END;".
			sqlScript = new StringBuilder("BEGIN \n")
					.append(outputVariable).append(" = ")
					.append(sqlScript).append("\n END;").toString();
			
			SqlScriptView sqlView = CalculationFactory.eINSTANCE.createSqlScriptView();
			ViewAttributes vaList = CalculationFactory.eINSTANCE.createViewAttributes();
			sqlView.setDefaultView(true);
			sqlView.setName(getScriptViewName());
			sqlView.setDefinition(sqlScript);
			
			// add view attributes
			for (Column column : target.getColumns())
			{		
				ViewAttribute va = CalculationFactory.eINSTANCE.createViewAttribute();
				va.setId(column.getName());
				//Set data type of the attribute
				va.setDatatype(PrimitiveTypeSQL.getByName(column.getDatatypeSQL().getDisplayName()));
	
				DBUtilService dbUtilService = new DBUtilService();
				// Length and scale are set only when the service returns a value, and both are
				// narrowed to short.
				if (dbUtilService.getLength(column.getDatatypeSQL()) != null)
				{
					va.setLength(Integer.valueOf(dbUtilService.getLength(column.getDatatypeSQL()).intValue()).shortValue());
				}
	
				if (dbUtilService.getScale(column.getDatatypeSQL()) != null)
				{
					va.setScale(Integer.valueOf(dbUtilService.getScale(column.getDatatypeSQL()).intValue()).shortValue());
				}
				vaList.getViewAttribute().add(va);
			}
			
			sqlView.setViewAttributes(vaList);
			CalculationViews calcViews = CalculationFactory.eINSTANCE.createCalculationViews();
			// Sets a new views container on each call, so the scenario ends with this single
			// script view.
			calc.setCalculationViews(calcViews);
			calc.getCalculationViews().getCalculationView().add(sqlView);
		}
		catch (Exception e)
		{
			result.setError(true);
			result.setStatusMessage(e.getMessage());
		}
	}

	
	/**
	 * Builds the logical model: numerical columns become base measures,
	 * all other columns become attributes
	 * @param calc
	 */
	private void setOutputNode(CalculationScenario calc)
	{
		try
		{
			// The logical model id is the script view name, and every mapping below points at that
			// view's column of the same name.
			calc.setLogicalModel(CubeFactory.eINSTANCE.createMeasureGroup());
			calc.getLogicalModel().setId(getScriptViewName());
			calc.getLogicalModel().setAttributes(DatafoundationFactory.eINSTANCE.createAttributes());
			calc.getLogicalModel().setBaseMeasures(CubeFactory.eINSTANCE.createBaseMeasures());
			BaseMeasure lvBaseMeasure;
			
			for (Column column : target.getColumns())
			{
				// Columns with a numerical SQL type become base measures; all other columns become
				// attributes.
				if (column.getDatatypeSQL() instanceof NumericalSQLDataType)
				{
					lvBaseMeasure = CubeFactory.eINSTANCE.createBaseMeasure();
					lvBaseMeasure.setId(column.getName());
					ColumnMapping cm = DatafoundationFactory.eINSTANCE.createColumnMapping();
					cm.setColumnObjectName(getScriptViewName());
					cm.setColumnName(column.getName());
					lvBaseMeasure.setMeasureMapping(cm);
					calc.getLogicalModel().getBaseMeasures().getMeasure().add(lvBaseMeasure);
				}
				else
				{
					Attribute lvAttribute = DatafoundationFactory.eINSTANCE.createAttribute();
					lvAttribute.setId(column.getName());
					ColumnMapping cm = DatafoundationFactory.eINSTANCE.createColumnMapping();
					cm.setColumnObjectName(getScriptViewName());
					cm.setColumnName(column.getName());
					lvAttribute.setKeyMapping(cm);
					calc.getLogicalModel().getAttributes().getAttribute().add(lvAttribute);
				}
			}
		}
		catch (Exception e)
		{
			result.setError(true);
			result.setStatusMessage(e.getMessage());
		}
		
	}

	private String getOutputVariableName()
	{
		// Must match the variable the output is bound to in the generated script.
		return "VAR_OUT";
	}

	private String getScriptViewName()
	{
		// Used both as the script view's name and as the object name in the logical model's column
		// mappings.
		return "Script_View";
	}
}
