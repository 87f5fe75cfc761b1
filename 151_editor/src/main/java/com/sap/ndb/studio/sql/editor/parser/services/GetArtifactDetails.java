/*
 * Parses procedure-like SQL source and reports its parameters and schemas as ArtifactDetails. The
 * IFile and ISystem entry points resolve a Dialect and an ISAPSystem, then hand off to
 * getArtifactDetails(String, Dialect, ISAPSystem). That method runs ParserService and turns each
 * declared parameter into a Parameter. For table functions, scalar return columns are gathered
 * into one structured Parameter appended after the others. Failures are reported as
 * SQLParserServiceException.
 */
package com.sap.ndb.studio.sql.editor.parser.services;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.parser.ArtifactDetails;
import com.sap.ndb.studio.service.common.interfaces.parser.IGetArtifactDetails;
import com.sap.ndb.studio.service.common.interfaces.parser.Parameter;
import com.sap.ndb.studio.service.common.interfaces.parser.SQLParserServiceException;
import com.sap.ndb.studio.service.common.interfaces.parser.StructuredParameter;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.debug.ParserService;
import com.sap.ndb.studio.sql.editor.tools.ConvertUtility;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemProvider;
import com.sap.ndb.studio.tools.common.resource.management.FileURLUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public class GetArtifactDetails implements
		IGetArtifactDetails {

	@Override
	public ArtifactDetails getArtifactDetails(IFile ifile)
			throws SQLParserServiceException {

		// A null file, a .procedure or .proceduretemplate file, and a file whose dialect cannot be
		// resolved each throw SQLParserServiceException with no cause.
		if (ifile != null) {
			
			Dialect dialect = null;
			String extention = ifile.getFileExtension();
			// The extension check ignores case, so PROCEDURE is rejected too.
			if(extention.equalsIgnoreCase("procedure") || extention.equalsIgnoreCase("proceduretemplate")) {
				throw new SQLParserServiceException();
			}else {
				String fileDialect = EditorUtil.getDialect(ifile);
				if (fileDialect != null){
					dialect = Dialect.convert(fileDialect);
				}
				if (dialect != null) {
					try {
						// Reads the whole file content as text and looks up the system the file
						// belongs to before parsing.
						return getArtifactDetails(FileURLUtility.getContentFromStream(ifile.getContents()), dialect , SapSystemProvider.getSAPSystem(ifile));
					} catch (IOException e) {
						e.printStackTrace();
						// I/O and Core errors are printed, then wrapped so callers see a single
						// exception type.
						SQLParserServiceException parserServiceException = new SQLParserServiceException(e);
						throw parserServiceException;
					} catch (CoreException e) {
						e.printStackTrace();
						SQLParserServiceException parserServiceException = new SQLParserServiceException(e);
						throw parserServiceException;
					}
				}else
					throw new SQLParserServiceException();
			}
		} else
			throw new SQLParserServiceException();
	}

	/**
	 * Parses source once with a ParserService bound to the given system and dialect; sapSystem may
	 * be null and is passed on as is.
	 */
	public ArtifactDetails getArtifactDetails(String source,
			Dialect dialect, ISAPSystem sapSystem) throws SQLParserServiceException {

		ParserService parserService = null;
		List<VariableDefinition> variablesDefinition = new ArrayList<VariableDefinition>();
		List<Parameter> parameters = new ArrayList<Parameter>();
		ArtifactDetails artifactDet = new ArtifactDetails();
		List<StructuredParameter> structuredParameters = new ArrayList<StructuredParameter>();
		StructuredParameter returnParameter = null;
		Parameter param = null;

		try {
			parserService = new ParserService(sapSystem, dialect);
			parserService.parse(source);
			variablesDefinition = parserService.getProcedureParametersList();
			// Read once, the default schema is used both to complete global table types and as the
			// artifact's default schema.
			String defaultSchema = parserService.getDefaultSchema();
			
			DataType type = null;
			ParameterDirection direcrion = null;
			Parameter.MeatdataType mdt = null;
			for (VariableDefinition variableDefinition : variablesDefinition) {
				direcrion = variableDefinition.getDirection();
				type = variableDefinition.getType();
				
				// Classifies the parameter type as scalar or global table from its type id.
				mdt = Parameter.getTypeScalarOrGlobalTable(type.getTypeId());
				// A global table type declared without a schema takes the default schema. This
				// changes the parsed type in place, so the conversion below sees the filled
				// schema.
				if (mdt == Parameter.MeatdataType.TYPE_GLOBAL_TABLE
						&& type.getType_schema() == null
						&& defaultSchema != null) {
					type.setTypeSchema(defaultSchema);
				}

				// Parameters that are not table-function returns become one Parameter each,
				// keeping direction, default-value flag and default value. In other dialects every
				// parameter, RETURN included, goes this way.
				if (!isTableFunctionReturnParameters(direcrion, dialect)) {
					param = new Parameter(variableDefinition.getName(),
							ConvertUtility.convertDataType(variableDefinition.getType()),
							direcrion.getValue(), variableDefinition.hasDefaultValue(),
							variableDefinition.getDefaultValue());
					
					parameters.add(param);
					
				} else {
					// scalar return columns of a table function are collected into one structured parameter
					if (mdt == Parameter.MeatdataType.TYPE_SCALAR){
						returnParameter = new StructuredParameter(
								variableDefinition.getName(), variableDefinition
										.getType().getTypeId(),
								variableDefinition.getType().getLength(),
								variableDefinition.getType().getPrecision());
						structuredParameters.add(returnParameter);
					}else{
						param = new Parameter(variableDefinition.getName(), ConvertUtility.convertDataType(variableDefinition.getType()),
								direcrion.getValue(), false, null);						
						parameters.add(param);
					}
				}
			}
			// Example: a table function with one IN parameter that returns columns A INT and B
			// NVARCHAR yields two Parameters. The first is for the IN parameter, and the last
			// wraps two StructuredParameters. With no scalar return columns, nothing is appended.
			if (!structuredParameters.isEmpty()) {
				param = new Parameter(structuredParameters);
				parameters.add(param);
			}

			artifactDet.setParameter(parameters);
			
			// The schema comes from the parsed source and is stored apart from the default schema.
			artifactDet.setSchemaID(parserService.getSchemaName());
			artifactDet.setDefaultSchemaID(defaultSchema);
		
			return artifactDet;
		} catch (CoreException e) {
			SQLEditorPlugin.getLogger().error("could not parse content", e);
			e.printStackTrace();
			SQLParserServiceException parserServiceException = new SQLParserServiceException(e);
			throw parserServiceException;
		}
	}
	
	/**
	 * True only for the RETURN direction under the DTTABLEFUNCTION dialect; dialect must not be
	 * null.
	 */
	public boolean isTableFunctionReturnParameters(ParameterDirection direcrion, Dialect dialect) {
		if (dialect.equals(Dialect.DTTABLEFUNCTION) && direcrion == ParameterDirection.RETURN)
			return true;
		return false;
	}

	/**
	 * Converts the dialect string with Dialect.convert, so an unrecognized name is passed on as
	 * null. The system is looked up by its id, and a null system leaves sapSystem null.
	 */
	@Override
	public ArtifactDetails getArtifactDetails(String source,
			String dialect, ISystem system) throws SQLParserServiceException {

		Dialect dialectEnum = Dialect.convert(dialect);
		ISAPSystem sapSystem = null;
		if (system != null)
			sapSystem = SapSystemProvider.getSingleSapSystem(system.getId());

		return getArtifactDetails(source, dialectEnum, sapSystem);
	}
}
