/*
 * Runs the semantic checks on a parsed SQLScript file and answers editor queries about its
 * symbols. The constructor takes the AST roots, symbol table and block scopes from the parser, and
 * the secure-mode, default-schema and file-name settings from the editor properties. checkSemantic
 * then walks the roots and the symbol table, marking offending tokens Erroneous or Suspicious and
 * putting one text per token into the caller's error or warning map. isTokensWitoutInformation
 * only reflects the file once checkSemantic has run, because the language check is what updates
 * the language field. getproperties returns the procedure properties, which are built once in the
 * constructor.
 */
package com.sap.ndb.studio.sql.parser.parsers;

import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptParameters;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.common.IParserInnerServices;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.i18n.Resources;
import com.sap.ndb.studio.sql.parser.symboltable.LocalVariables;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SQLScriptInnerServices implements IParserInnerServices {
    private final Dialect dialect;
    /**
     * Maps supplied by the caller and written by the checks, keyed by token, so a second message
     * for the same token replaces the first.
     */
    private final Map<Token, String> errorMessages;
    private final Map<Token, String> warningMessages;
    private final SQLParserBase parser;
    private final LocalVariables currentSymbols;
    protected ArrayList<ASTBlockScope> aSTBlockScopes;
    private List<IASTElement> ASTRoot;
    /**
     * True in secure mode; it turns on the read-only and language warnings.
     */
    private boolean isReadOnly;
    private String fileName;
    /**
     * Language of the first CREATE PROCEDURE; it stays SQLSCRIPT until checkProcedureLanguage
     * runs.
     */
    private LanguageData language;
    /**
     * Whether the editor allows a DEFAULT SCHEMA clause: when false, a given clause is an error;
     * when true, a missing clause draws a warning.
     */
    private boolean isDefaultSchema = false;
    private HashMap<String, Object> properties;

    public SQLScriptInnerServices(Dialect dialect, Map<Token, String> errorMessages, Map<Token, String> warnningMessages,
            SQLParserBase parser, Map<String, Object> propertiesFromEditor) {

        this.dialect = dialect;
        this.errorMessages = errorMessages;
        warningMessages = warnningMessages;
        this.parser = parser;
        if (this.parser != null) {
            ASTRoot = this.parser.getASTTree();
        }
        // A non-null parser is required, because its symbol table and block scopes are read
        // without a check.
        this.currentSymbols = parser.getFullAccessSymbolTAble();
        this.aSTBlockScopes = this.parser.getBlockScopes();
        language = LanguageData.SQLSCRIPT;

        // With no editor properties, isReadOnly and isDefaultSchema keep false and fileName stays
        // null, so the file-name checks are skipped; a map without SQLScriptParameters allows a
        // default schema instead.
        if (propertiesFromEditor != null) {
            SQLScriptParameters parameters = (SQLScriptParameters) propertiesFromEditor
                    .get(SQLScriptParameters.class.getName());

            if (parameters != null) {
                this.isReadOnly = parameters.isSecureMode();
                this.isDefaultSchema = parameters.isDefaultSchema();
                this.fileName = parameters.getFileName();

            } else {
                this.isReadOnly = false;
                this.isDefaultSchema = true;
            }
        }

        // Needs ASTRoot, which is assigned above.
        setProperties();
    }

    private void setProperties() {
        properties = new HashMap<String, Object>();

        // Every CREATE PROCEDURE root is stored under the same key, so when there are several the
        // last one wins; with no procedure the map stays empty.
        for (int i = 0; ASTRoot != null && i < ASTRoot.size(); i++) {
            IASTElement element = ASTRoot.get(i);

            if (element instanceof ASTCreateProcedureStatement) {
                properties.put(SQLScriptProperties.class.getName(),
                        new SQLScriptProperties((ASTCreateProcedureStatement) element));
            }
        }
    }

    @Override
    public Map<String, Object> getproperties() {
        return properties;
    }

    @Override
    public void checkSemantic() {
        List<Token> errors = new ArrayList<Token>();

        // checkSingleCreateProcedureInFile runs first because it is the check that sets language
        // through checkProcedureLanguage.
        errors.addAll(checkSingleCreateProcedureInFile());
        errors.addAll(checkDuplicateDeclare());
        errors.addAll(checkUsageOfDefault());
        errors.addAll(checkIfParameterInArrayAggIsTable());

        // These two checks write only to the message maps and return no tokens.
        dispalyWarningIfDefaultSchemaEmpty();
        
        checkIfInputParamIsArray();
    }

    private void dispalyWarningIfDefaultSchemaEmpty() {
        // Only the first root is examined: in default-schema mode, a procedure without a DEFAULT
        // SCHEMA clause gets message 19 as a warning on its AS token.
        if (isDefaultSchema && ASTRoot != null && !ASTRoot.isEmpty() && ASTRoot.size() > 0
                && ASTRoot.get(0) instanceof ASTCreateProcedureStatement) {
            ASTCreateProcedureStatement astCreateProcStat = (ASTCreateProcedureStatement) ASTRoot.get(0);
            Token defaultSchemaGiven = astCreateProcStat.getDefaultSchema();
            if (defaultSchemaGiven == null) {
                Token asIs = astCreateProcStat.getAsIs();
                if (asIs != null) {
                    asIs.m_err_state = ErrorState.Suspicious;
                    String errText = Resources.SemanticMessage19_XMSG;
                    warningMessages.put(asIs, errText);
                }
            }
        }
    }

    private List<Token> checkUsedVariablesDeclared() {
        List<Token> errors = new ArrayList<Token>();

        // Marks each usage token of a name that has no declaration as Suspicious, adds it to the
        // result and records message 7 with the name in place of {0}; a null iterator yields an
        // empty list.
        Iterator<String> usages = currentSymbols.getUsedVariableNames();
        if (usages == null)
            return errors;

        while (usages.hasNext()) {
            String name = usages.next();

            if (currentSymbols.isDeclared(name))
                continue;

            List<Token> usageTokens = currentSymbols.getUsages(name);
            for (int i = 0; i < usageTokens.size(); i++) {
                Token eachToken = usageTokens.get(i);
                eachToken.m_err_state = ErrorState.Suspicious;

                errors.add(eachToken);

                String errText = Resources.SemanticMessage7_XMSG;
                errText = errText.replace("{0}", eachToken.m_lexem);
                warningMessages.put(eachToken, errText);
            }
        }
        return errors;
    }

    /**
     * Function that checks 1. In file should be only one procedure 2. Procedure name should be the same as file name 3.
     * Check of the language SQLScript, R language and L language 4. Check if procedure is created as readonly
     * but the attribute of remember selection is not readonly
     * 
     * @return - errors
     */
    private List<Token> checkSingleCreateProcedureInFile() {
        List<Token> errors = new ArrayList<Token>();
        List<Token> new_errors;
        boolean isProcedureCreatedAlready = false;

        // ASTRoot must be non-null here. The isValid errors of each root are collected first,
        // whatever kind of statement it is.
        for (int i = 0; i < ASTRoot.size(); i++) {
            new_errors = ASTRoot.get(i).isValid(errorMessages);
            if (new_errors != null) {
                errors.addAll(new_errors); // check errors from the tree
            }

            // Any statement other than CREATE PROCEDURE is an error at its start token, with
            // message 0.
            if (!(ASTRoot.get(i) instanceof ASTCreateProcedureStatement)) {
                Token rootStart = ASTRoot.get(i).getStartToken();
                if (rootStart != null) {
                    rootStart.m_err_state = ErrorState.Erroneous;
                    errorMessages.put(rootStart, Resources.SemanticMessage0_XMSG);
                }
            } else {
                // Only the first procedure gets the language, file-name, read-only and
                // default-schema checks, and each later one is flagged at its name with message 6.
                // For example, roots [CREATE PROCEDURE a, SELECT, CREATE PROCEDURE b] give message
                // 0 on SELECT and message 6 on b.
                if (!isProcedureCreatedAlready) {
                    isProcedureCreatedAlready = true;

                    ASTCreateProcedureStatement procedure = (ASTCreateProcedureStatement) ASTRoot.get(i);

                    checkProcedureLanguage(procedure);

                    // A null dialect takes the XML-script branch.
                    if (dialect != null && dialect.equals(Dialect.DTPROCEDURE)) {
                        checkProcedureFileNameForHDBProcedure(procedure);
                    } else {
                        checkProcedureFileNameForXMLScript(procedure);
                    }

                    checkProcedureReadOnly(procedure);

                    checkProcedureDefaultSchemaExistsAndAllowed(procedure);
                } else {
                    Token procName = ((ASTCreateProcedureStatement) ASTRoot.get(i)).getProcedureNameElement()
                            .getStartToken();

                    if (procName != null) {
                        procName.m_err_state = ErrorState.Erroneous;
                        errorMessages.put(procName, Resources.SemanticMessage6_XMSG);
                    }
                }
            } // @if/else not create procedure
        }

        return errors;
    }

    private void checkProcedureDefaultSchemaExistsAndAllowed(ASTCreateProcedureStatement procedure) {
        Token defaultSchema = procedure.getDefaultSchema();

        // Only a non-empty clause counts, and only when the editor does not allow default schemas.
        if (defaultSchema != null && defaultSchema.m_lexem.length() > 0 && isDefaultSchema == false) {
            defaultSchema.m_err_state = ErrorState.Erroneous;

            errorMessages.put(defaultSchema, Resources.SemanticMessage14_YMSG);
        }

    }

    private void checkProcedureReadOnly(ASTCreateProcedureStatement procedure) {
        // Warns when secure mode is on but the procedure is not declared read-only, and is skipped
        // for DTPROCEDURE; dialect is read only once the first two conditions hold, and it must
        // then be non-null.
        if (isReadOnly && isReadOnly != procedure.isReadOnly() && !dialect.equals(Dialect.DTPROCEDURE)) {
            Token asIs = procedure.getAsIs();
            if (asIs != null) {
                asIs.m_err_state = ErrorState.Suspicious;
                warningMessages.put(asIs, Resources.SemanticMessage9_XMSG);
            }
        }
    }

    protected void checkProcedureFileNameForXMLScript(ASTCreateProcedureStatement procedure) {
        // With no file name there is no check; otherwise the whole procedure name, package
        // included, must equal the file name, ignoring case.
        if (this.fileName != null) {
            if (!procedure.getProcedureName().equalsIgnoreCase(this.fileName)) {
                Token procName = procedure.getProcedureNameElement().getStartToken();

                if (procName != null) {
                    procName.m_err_state = ErrorState.Erroneous;
                    errorMessages.put(procName, Resources.SemanticMessage4_XMSG);
                }
            }
        }
    }

    protected void checkProcedureFileNameForHDBProcedure(ASTCreateProcedureStatement procedure) {
        String procedureName = procedure.getProcedureName();
        String schemaName = procedure.getSchemaName();

        // An empty but non-null schema name is an error with message 16; a null one passes.
        if (schemaName != null && schemaName.length() == 0) {

            Token procName = procedure.getProcedureNameElement().getStartToken();

            if (procName != null) {
                procName.m_err_state = ErrorState.Erroneous;
                errorMessages.put(procName, Resources.SemanticMessage16_YMSG);
            }

        }

        // check if the file name is matching the procedure name in file and generate an error
        String error = fileNameWasChanged(procedureName, this.fileName);

        // A non-null result is the message to show; null means the names match or no file name is
        // known.
        if (error != null) {
            Token procName = procedure.getProcedureNameElement().getStartToken();

            if (procName != null) {
                procName.m_err_state = ErrorState.Erroneous;
                errorMessages.put(procName, error);
            }
        }
    }

    private String fileNameWasChanged(String procedureName, String fileName) {
        String error = null;

        // Compares against the field this.fileName.
        if (this.fileName != null) {

            // indexOf gives 0 when the file name starts with ::, -1 when it has none, and the
            // position otherwise; the last two cases share the default branch.
            switch (this.fileName.indexOf("::")) {
            case 0: { // means e.g. the file name is ::P_SQLSCRIPT and the procedure is
                // myPackage::P_SQLSCRIPT then error or
                // the file name is ::p_proc_no_schema and the procedure name is p_proc_no_schema
                if (!getProcedureNameWityoutPackage(getProcedurePartName(procedureName))
                        .equalsIgnoreCase(getProcedureNameWityoutPackage(this.fileName))) {
                    // Only a :: after index 0 is stripped, so file ::P keeps its prefix while
                    // procedure pkg::P becomes P; the two differ and message 4 results. They match
                    // only when the procedure name without delimiters itself equals the file name.
                    error = Resources.SemanticMessage4_XMSG;
                }
                break;
            }
            default: {

                // An exact match, ignoring case, is accepted; otherwise the names are compared
                // without packages. Different base names give message 4, and the same base name
                // under a different package gives message 15. For example, procedure pkg::P with
                // file P compares P to P, so message 15 results.
                if (!getProcedurePartName(procedureName).equalsIgnoreCase(this.fileName)) {
                    // have to check for it the proc in file is containg package
                    if (!getProcedureNameWityoutPackage(getProcedurePartName(procedureName))
                            .equalsIgnoreCase(getProcedureNameWityoutPackage(this.fileName))) {
                        error = Resources.SemanticMessage4_XMSG;
                    } else { 
                        error = Resources.SemanticMessage15_YMSG;
                    }
                }
                break;
            }
            }

        }

        return error;
    }

    private String getProcedureNameWityoutPackage(String name) {
        String cleanName = name;

        // Drops everything up to and including the first :: found after index 0; for example,
        // a::b::c gives b::c, while ::x and x come back unchanged.
        int position = name.indexOf("::");

        if (position > 0) {
            cleanName = name.substring(position + 2);
        }

        return cleanName;
    }

    private String getProcedurePartName(String procedureName) {
        char c = 34;
        int size = procedureName.length();

        // Removes one delimiter c from each end when the name both starts and ends with it; an
        // empty name, or one without the delimiters, is returned as it is.
        if (size > 0 && procedureName.charAt(0) == c && procedureName.charAt(size - 1) == c) {
            return procedureName.substring(1, size - 1);
        }

        return procedureName;
    }

    private void checkProcedureLanguage(ASTCreateProcedureStatement procedure) {
        // A missing procedure or language sets the default language, while an explicit SQLSCRIPT
        // leaves language unchanged.
        if (procedure != null && procedure.getLanguage() != null) {
            if (!procedure.getLanguage().equals(LanguageData.SQLSCRIPT)) {
                language = procedure.getLanguage();

                // In secure mode, a language other than SQLScript draws message 1 on the language
                // token, except for the DTPROCEDURE dialect; a null dialect still warns.
                if (isReadOnly && (dialect == null || dialect.equals(Dialect.DTPROCEDURE) == false)) {
                    procedure.getLanguageToken().m_err_state = ErrorState.Suspicious;
                    warningMessages.put(procedure.getLanguageToken(), Resources.SemanticMessage1_XMSG);
                }
            }
        } else {
            language = LanguageData.getDefaultValue();
        }
    }

    private List<Token> checkDuplicateDeclare() {
        List<Token> errors = new ArrayList<Token>();

        // for local variables
        List<VariableDefinition> variable = currentSymbols.getDuplicateDeclare(ParameterDirection.LOCAL,
                aSTBlockScopes);
        // Duplicate local declarations are looked up together with the block scopes; each returned
        // token is marked Erroneous, returned and given message 11 with its name in place of {0}.
        for (int i = 0; i < variable.size(); i++) {
            VariableDefinition eachDefinition = variable.get(i);
            Token eachToken = eachDefinition.getToken();
            eachToken.m_err_state = ErrorState.Erroneous;

            errors.add(eachToken);

            String errText = Resources.SemanticMessage11_XMSG;
            errText = errText.replace("{0}", eachToken.m_lexem);
            errorMessages.put(eachToken, errText);
        }

        // for parameters
        variable = currentSymbols.getDuplicateParameters(ParameterDirection.OUT);
        // Duplicate parameters get message 12 in the same way.
        for (int i = 0; i < variable.size(); i++) {
            VariableDefinition eachDefinition = variable.get(i);
            Token eachToken = eachDefinition.getToken();
            eachToken.m_err_state = ErrorState.Erroneous;

            errors.add(eachToken);

            String errText = Resources.SemanticMessage12_XMSG;
            errText = errText.replace("{0}", eachToken.m_lexem);
            errorMessages.put(eachToken, errText);
        }

        return errors;
    }

    private List<Token> checkUsageOfDefault() {
        List<Token> errors = new ArrayList<Token>();

        // Only XML-based and template procedures report parameters that use DEFAULT, each with
        // message 17; dialect must be non-null here, and other dialects return an empty list.
        if (dialect.equals(Dialect.DTPROCEDUREXMLBASED) || dialect.equals(Dialect.DTPROCEDURETEMPLATE)) {
            List<VariableDefinition> parameterList = currentSymbols.getUsageOfDefault();
            for (int i = 0; i < parameterList.size(); i++) {
                VariableDefinition paramDefinition = parameterList.get(i);
                Token parameterToken = paramDefinition.getToken();
                parameterToken.m_err_state = ErrorState.Erroneous;

                errors.add(parameterToken);

                String errText = Resources.SemanticMessage17_XMSG;
                errText = errText.replace("{0}", parameterToken.m_lexem);
                errorMessages.put(parameterToken, errText);
            }

            return errors;
        }

        return errors;
    }

    /**
     * use the dialect to know what type of input is. Scalar functions report array typed input parameters as errors
     */
    private void checkIfInputParamIsArray() {
        // Flagged tokens go only into errorMessages, not into any returned list.
        if (!dialect.equals(Dialect.DTSCALARFUNCTION)) {
            return;
        }

        List<VariableDefinition> parameterList = currentSymbols.getArrayTypeInputParams();
        for (int i = 0; i < parameterList.size(); i++) {
            VariableDefinition paramDefinition = parameterList.get(i);
            Token parameterToken = paramDefinition.getToken();
            parameterToken.m_err_state = ErrorState.Erroneous;

            String errText = Resources.SemanticMessage20_XMSG;
            errorMessages.put(parameterToken, errText);
        }
    }

    private Collection<? extends Token> checkIfParameterInArrayAggIsTable() {
        List<Token> errors = new ArrayList<Token>();

        ArrayList<Token> arrayAggParams = parser.getArrayAggFunctionsLocalParameters();
        Token parameterName = null;
        boolean isTableOrTableDefinition = true;
        DataType dt = null;

        for (int i = 0; i < arrayAggParams.size(); i++) {
            parameterName = arrayAggParams.get(i);
            
            // dt is the declared type, or null when the name is not declared.
            dt = currentSymbols.isDeclared(parameterName.m_lexem)
                    ? currentSymbols.getDeclaration(parameterName.m_lexem).getType() : null;
            isTableOrTableDefinition = dt != null && (dt.isTable() || dt.isTableDefinition());
            // An undeclared name and a declared name that is not a table both get message 18 with
            // the name; a declared table or table definition passes.
            if (!currentSymbols.isDeclared(parameterName.m_lexem)) {
                parameterName.m_err_state = ErrorState.Erroneous;
                errors.add(parameterName);

                String errText = Resources.SemanticMessage18_XMSG;
                errText = errText.replace("{0}", parameterName.m_lexem);
                errorMessages.put(parameterName, errText);
            } else if (currentSymbols.isDeclared(parameterName.m_lexem) && isTableOrTableDefinition == false) {
                parameterName.m_err_state = ErrorState.Erroneous;
                errors.add(parameterName);

                String errText = Resources.SemanticMessage18_XMSG;
                errText = errText.replace("{0}", parameterName.m_lexem);
                errorMessages.put(parameterName, errText);
            }
        }

        arrayAggParams = parser.getArrayAggFunctionsGlobalParameters();
        parameterName = null;

        for (int i = 0; i < arrayAggParams.size(); i++) {
            // global parameters are not checked here
        }

        return errors;
    }

    @Override
    public boolean isTokensWitoutInformation() {
        // Reflects the language of the first procedure as set during checkSemantic; before that,
        // language is SQLSCRIPT and this returns false.
        if (language.equals(LanguageData.LLANG) || language.equals(LanguageData.RLANG)) {
            return true;
        }

        return false;
    }

    @Override
    public List<VariableDefinition> getAllTablesDeclaredBeforeLine(int lineNumber) {
        return currentSymbols.getAllTablesDeclaredBeforeLine(lineNumber);
    }

    @Override
    public List<VariableDefinition> getLocalVariablesInScope(int lineNumber) {
        // Delegates to the symbol table together with the block scopes taken from the parser.
        return currentSymbols.getVariablesInBlock(aSTBlockScopes, lineNumber);
    }
}
