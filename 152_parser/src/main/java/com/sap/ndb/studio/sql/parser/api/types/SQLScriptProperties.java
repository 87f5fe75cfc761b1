/*
 * Copies facts about one parsed procedure definition out of its syntax-tree node into a flat
 * holder: the names, body start and end positions, parameters, language, result view, security
 * code and read-only flag. All values are set in the constructor and only read afterwards.
 */
package com.sap.ndb.studio.sql.parser.api.types;

import com.sap.ndb.studio.parser.rnd.types.Position;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SQLScriptProperties {

  private String           schemaName;

  private String           defaultSchemaName;

  private String           procedureName;

  private Position         startPosition;

  private Position         endPosition;

  private List<VariableDefinition> procedureParameters = new ArrayList<VariableDefinition>();

  private LanguageData     language = LanguageData.JAVASCRIPT;

  private String resultViewSchemaName = null;

  private String resultViewName = null;

  private int  invoker = SecurityData.NotDefined.getValue();

  private  boolean isReadOnly = false;

  /**
   * A null node returns at once, so every field keeps its declared default: an empty parameter
   * list, JavaScript language, the NotDefined security value, not read-only, and null names,
   * positions and result view.
   */
  public SQLScriptProperties(ASTCreateProcedureStatement procedureASTElement) {
    if(procedureASTElement == null) {
      return;
    }

    this.schemaName = procedureASTElement.getSchemaName();

    // Only the lexeme of the default-schema token is kept; without such a token the name stays
    // null.
    if (procedureASTElement.getDefaultSchema() != null) {
      this.defaultSchemaName = procedureASTElement.getDefaultSchema().m_lexem;
    }

    this.procedureName = procedureASTElement.getProcedureName();

    // The body start token wins and the getAsIs token is the fallback; if both are missing, the
    // start position stays null.
    if(procedureASTElement.getBodyStartToken() != null) {
      this.startPosition = new Position(procedureASTElement.getBodyStartToken(), true);
    } else if(procedureASTElement.getAsIs() != null) {
      this.startPosition = new Position(procedureASTElement.getAsIs(), true);
    }

    // The end position has no fallback, so it can be null even when a start position was set.
    if(procedureASTElement.getBodyEndToken() != null) {
      this.endPosition = new Position(procedureASTElement.getBodyEndToken(), true);
    }

    // Replaces the empty default list with the node's own list, which getProcedureParametersList
    // and the iterator then hand out directly.
    this.procedureParameters = procedureASTElement.getDeclaredParameters();
    this.language = procedureASTElement.getLanguage();

    if (procedureASTElement.getResultView() != null) {
      this.resultViewSchemaName = procedureASTElement.getResultView().getSchemaName();
      this.resultViewName       = procedureASTElement.getResultView().getName();
    }

    // Only the numeric value of the security setting is stored, and getSeurityCode returns it
    // unchanged.
    SecurityData security = procedureASTElement.getSecurity();
    invoker = security.getValue();

    isReadOnly = procedureASTElement.isReadOnly();

  }

  public Position getStartPosition() {
    return this.startPosition;
  }

  public Position getEndPosition() {
    return this.endPosition;
  }

  public String getProcedureName() {
    return this.procedureName;
  }

  public String getSchemaName() {
    return this.schemaName;
  }

  public String getDefaultSchemaName () {
    return this.defaultSchemaName;
  }

  public LanguageData getLanguage() {
    return this.language;
  }

  public Iterator<VariableDefinition> getProcedureParametersIterator() {
    return this.procedureParameters.iterator();
  }

  public List<VariableDefinition> getProcedureParametersList() {
    return this.procedureParameters;
  }

  public String getResultViewSchemaName() {
    return this.resultViewSchemaName;
  }

  public String getResultViewName() {
    return this.resultViewName;
  }

  public int getSeurityCode () {
    return this.invoker;
  }

  public  boolean isReadOnly () {
    return this.isReadOnly;
  }

}
