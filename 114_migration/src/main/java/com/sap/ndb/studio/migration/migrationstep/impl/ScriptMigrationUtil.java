/*
 * Converts a script-based calculation view into SQLScript table-function source and into a
 * graphical calculation view that reads from that function. constructTableFunctionBody fills a
 * placeholder template with the schema, qualifier, name, input parameters, return table type,
 * default schema and the script body taken from the view's default Script node.
 * fetchScriptContents resolves the deployment schema over a JDBC connection, and
 * createResourceForTableFunction writes the resulting text into a new repository file.
 * buildCalculationModel replaces the target view's first node with a projection whose only input
 * is a ScriptEntity naming the function, then maps elements and parameters one-to-one by name.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.migration.Activator;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.FileResourceController;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ScriptMigrationUtil {

	/**
	 * Not final, but TF_EXTENSION and CALC_EXTENSION read it once during class initialisation, so
	 * changing it later does not affect them.
	 */
	static String SCHEMA_DELIMITER = ".";


	public static final String TABLE_FUNCTION_EXT = "hdbtablefunction";
	
	/**
	 * Evaluates to ".hdbtablefunction"; removeFileExtension strips it from the table function name
	 * before it goes into the FUNCTION header.
	 */
	public static final String TF_EXTENSION = new StringBuilder(SCHEMA_DELIMITER)
			.append(TABLE_FUNCTION_EXT).toString();
	
	public static final String CALC_EXTENSION = new StringBuilder(SCHEMA_DELIMITER)
	.append("calculationview").toString();
	
	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private ScriptMigrationUtil() {
		super();
	}


	

	/**
	 * The view's default node must be a Script, because it is cast at the definition lookup. Its
	 * execution hints must also be non-null. The template is assembled with placeholder tokens
	 * first, then each token is swapped with String.replace, which replaces every literal
	 * occurrence.
	 */
	public static String constructTableFunctionBody(
			String tableFunctionName, String schemaName, ColumnView columnView, String tableNameQualifier) {
		
		String TF_TEMPLATE = null;
		// Invoker privileges in the view's execution hints become SQL SECURITY INVOKER; anything
		// else becomes SQL SECURITY DEFINER.
		boolean runWithInvokerPrivileges = columnView.getExecutionHints().isRunWithInvokerPrivileges();
		String security = null;
		if(runWithInvokerPrivileges){
			security = "INVOKER";
		}else{
			security = "DEFINER";
		}
		
		TF_TEMPLATE = new StringBuilder("FUNCTION ").append("\"").append(ScriptMigrationConstants.SCHEMA_NAME)
				.append("\".\"").append(ScriptMigrationConstants.NAME_QUALIFIER).append("::").append(ScriptMigrationConstants.TF_NAME)
				.append("\" (").append(ScriptMigrationConstants.INPUT_PARAMETERS)
				.append(")\nRETURNS TABLE (").append(ScriptMigrationConstants.TABLE_TYPE)
				.append(")\nLANGUAGE SQLSCRIPT\nSQL SECURITY ")
				.append(security)
				.append("\n")
				.append(ScriptMigrationConstants.DEFAULT_SCHEMA_TEXT).append(" ")
				.append(ScriptMigrationConstants.DEFAULT_SCHEMA).append(" AS \n\n")
				.append(ScriptMigrationConstants.TF_CONTENTS).append("\nEND;").toString();
		
		String scripDefinition = ((Script) columnView.getDefaultNode()).getDefinition();
		String tfContents = extractScriptContents(scripDefinition, columnView);
		String tableType = constructTableType(columnView);
		String inputParameter = constructInputParameter(columnView);
		
		TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.SCHEMA_NAME, schemaName);
		TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.NAME_QUALIFIER, tableNameQualifier);
		// For example, "SALES.hdbtablefunction" becomes "SALES" inside the quoted qualifier::name
		// identifier.
		TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.TF_NAME, removeFileExtension(tableFunctionName, TF_EXTENSION));
		TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.INPUT_PARAMETERS, inputParameter);
		TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.TABLE_TYPE, tableType);
		// With no default schema, or one with an empty name, both the keyword token and its value
		// are replaced with empty strings, so only the blanks and "AS" remain before the body.
		if(columnView.getDefaultSchema() != null && !"".equals(columnView.getDefaultSchema().getSchemaName())){
			TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.DEFAULT_SCHEMA, columnView.getDefaultSchema().getSchemaName());
		}else{
			TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.DEFAULT_SCHEMA_TEXT, "");
			TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.DEFAULT_SCHEMA, "");
		}
		// The body is substituted last, so script text that happens to contain a placeholder token
		// is not rewritten by the earlier replacements.
		TF_TEMPLATE = TF_TEMPLATE.replace(ScriptMigrationConstants.TF_CONTENTS, tfContents);

		return TF_TEMPLATE;
		
	}
	
	// Drops the last END line and turns bare RETURN statements into returns of var_out
	private static String extractScriptContents(String definition, ColumnView columnView){
		// A null or empty definition yields an empty body, and the template then holds only the
		// blank lines and "END;".
		if(definition != null && !"".equals(definition)){
			String BEGIN = "begin";
			String END = "END";
			String newLine = "\n";
			String defaultReturn = null;
			boolean defaultReturnSet = false;
			boolean defaultReturnDeclared = false;
			// Splitting on "\n" leaves any "\r" on each line, but the END and RETURN tests trim
			// before comparing.
			String[] definitionArr = definition.split(newLine);
			String newDef = ""; 
			int lastEndIndex = -1;
			
			for(int i=0 ; i< definitionArr.length ; i++){
				String lineUpperCase = definitionArr[i].toUpperCase(Locale.ENGLISH).trim();
				// Every line whose trimmed, upper-cased text starts with END moves the index, so
				// the last such line wins; "END IF;" also matches. At least one line must match,
				// otherwise the index stays -1 and the blanking step throws
				// ArrayIndexOutOfBoundsException.
				if(lineUpperCase.startsWith(END)){
					lastEndIndex = i;
				}
				// Only an exact "RETURN;" after trimming and upper-casing matches. The first match
				// builds one assignment of var_out to an empty, correctly typed select, and every
				// match is rewritten to return :var_out.
				if(lineUpperCase.equals("RETURN;")){
					if(!defaultReturnSet){						
						defaultReturn = "var_out = ";
						defaultReturn = defaultReturn+emptyDefulatReturnType(columnView);
						defaultReturnSet = true;
					}
					definitionArr[i] = "return :var_out;";
				}
			}
			
			definitionArr[lastEndIndex] = "";
			for(String line : definitionArr){
				newDef = newDef.concat(line).concat(newLine);
				// The test runs on the untrimmed, case-sensitive line, so the assignment goes in
				// only after the first line that begins exactly with lowercase "begin". With
				// "BEGIN" or an indented begin, nothing is inserted.
				if(defaultReturn != null && line.startsWith(BEGIN) && !defaultReturnDeclared){
					newDef = newDef.concat(defaultReturn).concat(newLine);
					defaultReturnDeclared = true;
				}
			}
			// The body always ends with return :var_out; the template then closes it with END; in
			// place of the blanked END line.
			newDef = newDef.concat("return :var_out;");
			return newDef;
			
		} else {
			return "";
		}
	}
	
	/**
	 * Builds the RETURNS TABLE column list from the default node's elements. For example, ID
	 * INTEGER, NAME NVARCHAR length 10 and AMT DECIMAL 15,2 give "\"ID\" INTEGER, \"NAME\"
	 * NVARCHAR (10), \"AMT\" DECIMAL (15, 2)".
	 */
	private static String constructTableType(ColumnView columnView){
		String tableTypeString = "";
		for(int i=0 ; i< columnView.getDefaultNode().getElements().size() ; i++){
			// Works on a copy of each element and only reads from it, so the source model is left
			// unchanged.
			Element element = (Element) EcoreUtil.copy(columnView.getDefaultNode().getElements().get(i));
			String elementName = element.getName();
			String elementDataType = element.getInlineType().getPrimitiveType().getName();
			elementName = new StringBuilder("\"").append(elementName).append("\"").toString();
			tableTypeString = new StringBuilder(tableTypeString).append(elementName).append(" ").append(elementDataType).toString();
			
			// A length of 0 is treated as unset, so no parenthesised size is written even for a
			// type that allows one.
			if(ScriptMigrationUtil.canSetLength(element) &&
					element.getInlineType().getLength() != 0){
				tableTypeString = new StringBuilder(tableTypeString).append(" ").append("(").append(element.getInlineType().getLength()).toString();
				if(ScriptMigrationUtil.canSetScale(element)){
					tableTypeString = new StringBuilder(tableTypeString).append(", ").append(element.getInlineType().getScale()).toString();
				}
				tableTypeString = new StringBuilder(tableTypeString).append(")").toString();
				
			}
			
			// The comma is left out at the index one below the size of the view's own element
			// list, not the default node's list, which is the list being iterated.
			if(i!=columnView.getElements().size()-1){
				tableTypeString = new StringBuilder(tableTypeString).append(", ").toString();
			}
		}

		return tableTypeString;
	}
	
	/**
	 * Produces a zero-row select with the same column types as the table type. For example, ID
	 * INTEGER and NAME NVARCHAR(10) give "select cast(null as INTEGER) \"ID\", cast(null as
	 * NVARCHAR (10)) \"NAME\" from sys.dummy where 1=0;", because "where 1=0" filters out every
	 * row.
	 */
	public static String emptyDefulatReturnType(ColumnView columnView) {
		String tableTypeString = "";
		String castString = "cast(null as";
		String selectString = "select";
		String endString = " from sys.dummy where 1=0";
		
		for(int i=0 ; i< columnView.getDefaultNode().getElements().size() ; i++){
			Element element = (Element) EcoreUtil.copy(columnView.getDefaultNode().getElements().get(i));
			String elementName = element.getName();
			String elementDataType = element.getInlineType().getPrimitiveType().getName();
			elementName = new StringBuilder("\"").append(elementName).append("\"").toString();
			tableTypeString = new StringBuilder(tableTypeString).append(castString).append(" ").append(elementDataType).toString();
			
			if(ScriptMigrationUtil.canSetLength(element) &&
					element.getInlineType().getLength() != 0){
				tableTypeString = new StringBuilder(tableTypeString).append(" ").append("(").append(element.getInlineType().getLength()).toString();
				if(ScriptMigrationUtil.canSetScale(element)){
					tableTypeString = new StringBuilder(tableTypeString).append(", ").append(element.getInlineType().getScale()).toString();
				}
				tableTypeString = new StringBuilder(tableTypeString).append(")").toString();
				
			}
			// Closes the cast before the quoted alias, so the length parentheses above sit inside
			// the cast.
			tableTypeString = new StringBuilder(tableTypeString).append(")").append(" ").append(elementName).toString();
			
			if(i!=columnView.getElements().size()-1){
				tableTypeString = new StringBuilder(tableTypeString).append(", ").toString();
			}
		}
		tableTypeString= new StringBuilder(selectString).append(" ").append(tableTypeString).append(endString).append(";").toString();
		return tableTypeString;
	}
	
	public static boolean canSetScale(Element viewAttribute) {
		return canSetScale(viewAttribute.getInlineType().getPrimitiveType());
	}
	
	/**
	 * Only DECIMAL takes a scale; a length-capable type such as VARCHAR gets just "(n)".
	 */
	public static boolean canSetScale(PrimitiveType primitiveType) {
		switch (primitiveType) {
		case DECIMAL:		
			return true;
		default:
			return false;
		}
	}
	
	public static boolean canSetLength(Element viewAttribute) {
		return canSetLength(viewAttribute.getInlineType().getPrimitiveType());
	}
	
	/**
	 * The listed types get no length clause. Every other type, DECIMAL included, is treated as
	 * taking one.
	 */
	public static boolean canSetLength(PrimitiveType primitiveType) {
		switch (primitiveType) {
		case TINYINT:
		case SMALLINT:
		case INTEGER:
		case BIGINT:
		case REAL:
		case DOUBLE:
		case DATE:
		case TIME:
		case TIMESTAMP:
		case SECONDDATE:
		case BLOB:
		case CLOB:
		case NCLOB:
		case SMALLDECIMAL:
		case TEXT:
			return false;
		default:
			return true;
		}
	}
	
	/**
	 * A null view gives false. Otherwise the execution hints and their engine must be non-null, or
	 * the chained calls throw NullPointerException.
	 */
	public static boolean isCalcView(ColumnView view) {
		if (view != null
				&& view.getExecutionHints().getEngine()
						.equals(ColumnEngine.CALC)) {
			return true;
		}
		return false;
	}

	/**
	 * True only for a CALC-engine view in which at least one view node is a Script; the loop stops
	 * at the first one found.
	 */
	public static boolean isScriptBasedCalculationView(ColumnView view) {
		boolean isScriptBased = false;
		if (isCalcView(view) && view != null) {
			for (ViewNode viewNode : view.getViewNodes()) {
				if (viewNode instanceof Script) {
					isScriptBased = true;
					break;
				}
			}
		}
		return isScriptBased;
	}

	/**
	 * Builds the function's parameter list from the view's parameters, skipping Variables. For
	 * example, IP_YEAR NVARCHAR length 4 and IP_ID INTEGER give "IP_YEAR NVARCHAR (4), IP_ID
	 * INTEGER". Names are written unquoted, and no scale is added.
	 */
	private static String constructInputParameter(ColumnView columnView) {

		String inputParameterString = "";
		List<Parameter> inputParamaterList = new ArrayList<Parameter>();

		for (int i = 0; i < columnView.getParameters().size(); i++) {
			Parameter parameter = (Parameter) columnView.getParameters().get(i);
			if (!(parameter instanceof Variable)) {
				inputParamaterList.add(parameter);
			}
		}

		for (int i = 0; i < inputParamaterList.size(); i++) {
			Parameter parameter = inputParamaterList.get(i);

			String elementDataType = parameter.getInlineType()
					.getPrimitiveType().getName();
			inputParameterString = new StringBuilder(inputParameterString)
					.append(parameter.getName()).append(" ")
					.append(elementDataType).toString();
			
			// The length clause depends on SQLDataTypesUtil, not on canSetLength, and a length of
			// 0 is still written as "(0)".
			if (SQLDataTypesUtil.getLengthPossible(elementDataType)) {
				inputParameterString = new StringBuilder(inputParameterString)
						.append(" ").append("(")
						.append(parameter.getInlineType().getLength())
						.append(")").toString();
			}
			if (i != inputParamaterList.size() - 1) {
				inputParameterString = new StringBuilder(inputParameterString)
						.append(", ").toString();
			}
		}
		return inputParameterString;
	}

	/**
	 * Cuts at the first occurrence of the extension wherever it appears, so any text after it is
	 * dropped as well. A null file name throws NullPointerException.
	 */
	public static String removeFileExtension(String fileName, String fileExtension){
		if(fileName.contains(fileExtension)){
			return fileName.substring(0, fileName.indexOf(fileExtension));
		}else{
			return fileName;
		}
	}

	
	/**
	 * The node must already have at least one input. Each non-Variable parameter gets a mapping to
	 * the same name in the other view, added to the first input only.
	 */
	public static void autoMapInputParameters(
			ViewNode node, EList<Parameter> inputParametersList) {
		
			for (Parameter inputParameter : inputParametersList) {
				if (!(inputParameter instanceof Variable)) {
					ParamFactory factory = ParamFactory.eINSTANCE;
					ParameterMapping parameterMapping = factory.createParameterMapping();
					parameterMapping.setParameterName(inputParameter.getName());
					parameterMapping.setParameterNameOtherView(inputParameter
							.getName());
					((Input) node.getInputs().get(0)).getParameterMappings().add(
							parameterMapping);
				}
			}
		}
	/**
	 * Adds an identity source-to-target mapping for each default-node element to the first input.
	 * It must therefore run after that input has been attached.
	 */
	public static void addElementMapping(ColumnView columnView) {
        for (Element element : columnView.getDefaultNode().getElements()) {
        	ElementMapping elementMapping = TypeFactory.eINSTANCE.createElementMapping();
        	elementMapping.setSourceName(element.getName());
        	elementMapping.setTargetName(element.getName());
            ((Input) columnView.getDefaultNode().getInputs().get(0)).getMappings().add(elementMapping);   	
            
            
            
        }
        }

		/**
		 * Fills the target view from the script view. Its first node is replaced by a projection
		 * carrying copies of all default-node elements. Parameters, inline hierarchies, default
		 * schema, privilege type, history settings, data category, deprecation flag and execution
		 * hints are copied as well.
		 */
		public static void copyDataToNewCalculationModel(ColumnView newColumnView,
			ColumnView scriptColumnView, Input newNodeAsInput) {
		ViewNode newDefaultNode = null;
		ViewFactory viewFactory = null;

		ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE
				.createShapeLayoutProperties();
		layoutProperties.setXCoordinate(40);
		layoutProperties.setYCoordinate(85);
		
	
		viewFactory = ViewFactory.eINSTANCE;
		
		newDefaultNode = viewFactory.createProjection();
		newDefaultNode.setName(CalculationViewType.PROJECTION
				.getLiteral());

		newDefaultNode.getElements().addAll(EcoreUtil.copyAll(scriptColumnView.getDefaultNode().getAllElements()));

		newDefaultNode.setLayout(layoutProperties);
		// The target must already hold at least one view node; the first one is discarded in
		// favour of the new projection.
		newColumnView.getViewNodes().remove(0);
		newColumnView.getViewNodes().add(newDefaultNode);
		newColumnView.setDefaultNode(newDefaultNode);
		// The input has to be attached before addElementMapping and autoMapInputParameters run,
		// because both write into input 0.
		newColumnView.getDefaultNode().getInputs().add(newNodeAsInput);

			
		newColumnView.getParameters().addAll(
					EcoreUtil.copyAll(scriptColumnView.getParameters()));
		newColumnView.getInlineHierarchies().addAll(
					EcoreUtil.copyAll(scriptColumnView.getInlineHierarchies()));
		newColumnView.setDefaultSchema((SchemaMappingBasedObject)EcoreUtil.copy(scriptColumnView.getDefaultSchema()));
		newColumnView.setApplyPrivilegeType(scriptColumnView
				.getApplyPrivilegeType());
		newColumnView.setHistoryEnabled(scriptColumnView.isHistoryEnabled());
		newColumnView.setHistoryParameter((Parameter)EcoreUtil.copy(scriptColumnView.getHistoryParameter()));
		newColumnView.setDataCategory(scriptColumnView.getDataCategory());
		newColumnView.setDeprecated(scriptColumnView.isDeprecated());
		newColumnView.setExecutionHints((ExecutionHints)EcoreUtil.copy(scriptColumnView.getExecutionHints()));
		addElementMapping(newColumnView);
		// Mappings are built from the script view's parameters, whose names match the copies just
		// added to the target.
		autoMapInputParameters(newColumnView.getDefaultNode(), 
				scriptColumnView.getParameters());
	
	}
	
	/**
	 * Wraps a table function as a ScriptEntity input that is catalog-only and named tableFuncName
	 * under the target's name qualifier. With isMigration, only the projection node and the
	 * mappings are built, from the target's own parameters. Otherwise
	 * copyDataToNewCalculationModel also copies the view-level settings.
	 */
	public static void buildCalculationModel(ColumnView newColumnView,
			ColumnView columnView, String tableFuncName, boolean isMigration) {
		
		ViewNode newDefaultNode = null;
		
		ViewFactory viewFactory = null;
		
		ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE
		.createShapeLayoutProperties();
	// This layout object is used only in the migration branch; the copy path creates its own at
	// the same 40/85 position.
	layoutProperties.setXCoordinate(40);
	layoutProperties.setYCoordinate(85);
		
		//create Table Function Node
		ScriptEntity tf = ViewFactory.eINSTANCE.createScriptEntity();
		// The entity receives copies of the default node's elements, while the projection in the
		// migration branch copies getAllElements.
		tf.getElements().addAll(EcoreUtil.copyAll(columnView.getDefaultNode().getElements()));
		tf.setName(tableFuncName);
		tf.setNameQualifier(newColumnView.getNameQualifier());
		tf.setCatalogOnly(true);
		
		Input newNodeAsInput = (Input)ViewFactory.eINSTANCE.createInput();
		newNodeAsInput.setEntity(tf);
		
		if(isMigration){
			
			viewFactory = ViewFactory.eINSTANCE;
			newDefaultNode = viewFactory.createProjection();
			newDefaultNode.setName(CalculationViewType.PROJECTION
					.getLiteral());
			
			newDefaultNode.getElements().addAll(EcoreUtil.copyAll(columnView.getDefaultNode().getAllElements()));
			newDefaultNode.setLayout(layoutProperties);

			//add Table Function and other details 
			newColumnView.getViewNodes().remove(0);
			newColumnView.getViewNodes().add(newDefaultNode);
			newColumnView.setDefaultNode(newDefaultNode);
			newColumnView.getDefaultNode().getInputs().add(newNodeAsInput);
		
			
			addElementMapping(newColumnView);
			autoMapInputParameters(newColumnView.getDefaultNode(), 
						newColumnView.getParameters());
				
		
		}else{
			copyDataToNewCalculationModel(newColumnView, columnView, newNodeAsInput);
		}
		
		
		
		
		
	}

	
	
	
	/**
	 * The file object must be a java.net.URI, or the cast throws ClassCastException. Returns false
	 * after logging any of the four caught exceptions. Returns true otherwise, including when the
	 * controller is not a FileResourceController and nothing is written.
	 */
	public static boolean createResourceForTableFunction(Object fileObject,
			String tableFunctionName, Connection connection, ColumnView columnView, String tableNameQualifier) {
		if (Activator.isDebug()) {
			Activator.getTracer().traceEntry("/debug");
		}
		URI objectURI = (URI)fileObject;
		try {
			IResourceController resourceController = null;
			IResourceManager resourceManager = ModelerFactory.getResourceManager(URIToolKit.getSystemURI(objectURI));
			resourceController = resourceManager.createNew(objectURI);
			if (resourceController instanceof FileResourceController) {
				FileResourceController fileResourceController = (FileResourceController) resourceController;
				// fetchScriptContents returns null when the schema lookup fails, and that null is
				// passed to setTextContent unchanged.
				fileResourceController.setTextContent(fetchScriptContents(tableFunctionName,
					connection, columnView, tableNameQualifier));
				fileResourceController.save();
			}

		} catch (InformationModelException e) {
			Activator.getLogger().log(e.getMessage(), e);
			return false;
		} catch (UnsupportedOperationException e) {
			Activator.getLogger().log(e.getMessage(), e);	
			return false;
		} catch (IOException e) {
			Activator.getLogger().log(e.getMessage(), e);
			return false;
		} catch (InvalidURIException e) {
			Activator.getLogger().log(e.getMessage(), e);
			return false;
		}
		// The exit trace is written only on the success path; the failure returns skip it.
		if (Activator.isDebug()) {
			Activator.getTracer().traceExit("/debug");
		}
		return true;
	}

	

	/**
	 * Only a CUBE data category enables multidimensional reporting and keeps CUBE; every other
	 * category is recorded as DIMENSION. The view's name is used as the description, and the view
	 * is marked graphical with no star join.
	 */
	public static void buildInfoModel(NewCalculationViewInfo viewInfo,
			ColumnView columnView, String packageName) {

		if (DataCategory.CUBE == columnView.getDataCategory()) {
			viewInfo.setEnableMDReporting(true);
			viewInfo.setDataCatagory(DataCategory.CUBE.getName());
		} else {
			viewInfo.setEnableMDReporting(false);
			viewInfo.setDataCatagory(DataCategory.DIMENSION.getName());
		}
		viewInfo.setStarJoin(false);
		viewInfo.setDescription(columnView.getName());
		viewInfo.setPackage(packageName);
		viewInfo.setGraphicalType(true);
	}

	/**
	 * Resolves the deployment schema for the name qualifier over the given connection, then builds
	 * the function text. Returns null after logging a ConnectionException or
	 * InvalidInputException.
	 */
	public static String fetchScriptContents(String tableFunctionName,
			Connection connection, ColumnView columnView, String tableNameQualifier) {
		IDeploymentSchemaService deploymentSchemaService = null;
		String schemaName = null;
		try {
			deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(connection);
			schemaName = deploymentSchemaService.getDeploymentSchemaName(connection, tableNameQualifier);
			return constructTableFunctionBody(tableFunctionName, schemaName, columnView, tableNameQualifier);
		} catch (ConnectionException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

}
