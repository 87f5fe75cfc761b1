/*
 * Models a parsed create-procedure statement as a node holding its name, parameter list, inner
 * variables, body clause, language, default schema, AS-IS token, result view, security setting and
 * read-only flag. The parser fills it through setters. Each setter that takes a child node ignores
 * null and otherwise marks this node as token-set. The name, body-token and declared-parameter
 * getters return an empty string, null or an empty list unless both this node and the matching
 * child are token-set. isValid flags only one case: a result view present together with a language
 * token.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.ndb.studio.sql.parser.i18n.Resources;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTCreateProcedureStatement extends ASTStatementBase {

   /**
    * Starts as an empty name node tagged as a procedure; setProcedureName replaces it and applies
    * the procedure tag again to the new node.
    */
   private ASTTableNameExpression procedureName;

   private ASTProcedureParamListClause procedureParameters;

   /**
    * A parameter-list node kept apart from procedureParameters; only setProcedureVariables
    * replaces it and only getInnerVariables reads it here.
    */
   private ASTProcedureParamListClause innerVariables;

   private ASTProcedureBodyClause      bodyClause;

   /**
    * Kept as the raw token: getLanguage maps its text to a LanguageData value on each call, and
    * isValid uses its presence as the trigger for checking.
    */
   private Token languageToken;

   private Token defaultSchema;

   private Token asIs;

   private ASTTableNameExpression resultView;

   /**
    * Starts as NotDefined and setSecurity ignores null, so getSecurity never returns null.
    */
   private SecurityData                security = SecurityData.NotDefined;

   private boolean                     isReadOnly = false;

   public ASTCreateProcedureStatement(){
      super();
   }

   public ASTCreateProcedureStatement( Token t ) {
      super( t );
   }

   @Override
   protected void initAll() {
      this.procedureName = new ASTTableNameExpression();
      this.procedureParameters = new ASTProcedureParamListClause();
      this.innerVariables = new ASTProcedureParamListClause();
      this.bodyClause = new ASTProcedureBodyClause();
      this.resultView = new ASTTableNameExpression();
      // Tags the empty name node so its object type is Procedure even before the parser supplies a
      // real name.
      this.procedureName.setObjectType( DBObjectType.Procedure );
      this.defaultSchema = null;
      this.languageToken = null;
   }

   /**
    * @return true if procedure is readonly 
    */
   public boolean isReadOnly() {
      return isReadOnly;
   }

   @Override
   public List<Token> isValid( Map<Token, String> errorMessages ) {
      List<Token> errors = new ArrayList<Token>();
      // Without a language token no check is run, and an empty list, not null, is returned.
      if ( this.languageToken == null ) {
         return errors;
      }
      
      // resultView may be null because setResultView accepts null, so it is tested before
      // isTokenSet is called on it.
      if (this.resultView != null && this.resultView.isTokenSet()){
         // The error is recorded three ways: the start token's error state is set, the token is
         // returned in the list, and the message is stored in the caller's map under the same
         // token.
         resultView.getStartToken().m_err_state = ErrorState.Erroneous;
         errors.add( resultView.getStartToken() );
         errorMessages.put( resultView.getStartToken(), Resources.SemanticMessage2_XMSG );
      }
      return errors;
   }

   @Override
   public List<String> getCodeCompletion( int line, int column ) {
      // No completion proposals come from this node; callers get null rather than an empty list.
      return null;
   }

   public void setLanguage( Token language ) {
      // A null argument leaves any earlier language token in place instead of clearing it.
      if ( language != null ) {
         this.languageToken = language;
      }
   }
   
   public void setAsIs( Token asIs ) {
      this.asIs = asIs;
   }
   
   public void setDefaultSchema( Token defaultSchema ) {
      this.defaultSchema = defaultSchema;
   }
   
   /**
    * @return the bodyClause
    */
   public ASTProcedureBodyClause getBodyClause() {
      return this.bodyClause;
   }

   /**
    * @return the procedureParameters
    */
   public ASTProcedureParamListClause getProcedureParameters() {
      return this.procedureParameters;
   }

   /**
    * @return the innerVariables
    */
   public ASTProcedureParamListClause getInnerVariables() {
      return this.innerVariables;
   }
   
   /**
    * @return the procedureName
    */
   public ASTTableNameExpression getProcedureNameElement() {
      return procedureName;
   }

   public ASTTableNameExpression getResultView(){
      return resultView;
   }
   
   public String getProcedureName(){
      // Both flags are checked because either can be set without the other, and either one missing
      // yields an empty string.
      if (isTokenSet() && procedureName.isTokenSet()){
         return procedureName.getName();
      } else {
         return "";
      }
   }
   
   public String getSchemaName(){
      if (isTokenSet() && procedureName.isTokenSet()){
         return procedureName.getSchemaName();
      } else {
         return "";
      }
   }
   
   /**
    * @param name the procedureName to set
    */
   public void setProcedureName( ASTTableNameExpression name ) {
      if ( name != null ) {
         this.procedureName = name;
         this.procedureName.setObjectType( DBObjectType.Procedure );
         setIsTokenSet( true );
      }
   }

   /**
    * @param parameters the procedureParameters to set
    */
   public void setProcedureParameters( ASTProcedureParamListClause parameters ) {
      if ( parameters != null ) {
         this.procedureParameters = parameters;
         setIsTokenSet( true );
      }
   }
   
   /**
    * @param parameters the return parameters to add to the procedureParameters
    */
   public void setProcedureReturnParameters( ASTProcedureParamListClause parameters ) {
      if ( parameters != null ) {
         // Appends to the existing parameter list instead of replacing it, so calling this after
         // setProcedureParameters keeps those parameters and adds the return ones.
         this.procedureParameters.addDeclaredParameters( parameters );
         setIsTokenSet( true );
      }
   }
   
   public void setFunctionReturnGlobalTable( ASTTableNameExpression parameter ) {
      if ( parameter != null ) {
         // The data type is built from the start tokens of the schema part and of the name, so the
         // passed node must already carry a schema node for getSchema().getStartToken() to be
         // reached.
         final DataType dt = new DataType( parameter.getSchema().getStartToken(),
                                     parameter.getStartToken(),
                                     false );
         // The declaration is named by the table-name start token and given RETURN direction, then
         // added to the current parameter list.
         final ASTVariableDeclarationStatement varDeclaration = new ASTVariableDeclarationStatement( parameter.getStartToken(),
                                                                                                      dt,
                                                                                                      ParameterDirection.RETURN );
         this.procedureParameters.addVariableDeclaration( varDeclaration );
         setIsTokenSet( true );
      }
   }
   
   /**
    * @param variables the innerVariables to set
    */
   public void setProcedureVariables( ASTProcedureParamListClause variables ) {
      if ( variables != null ) {
         this.innerVariables = variables;
         setIsTokenSet( true );
      }
   }

   /**
    * @param body the bodyClause to set
    */
   public void setProcedureBodyClause( ASTProcedureBodyClause body ) {
      if ( body != null ) {
         this.bodyClause = body;
         setIsTokenSet( true );
      }
   }

   public LanguageData getLanguage(){
      if (languageToken == null){
         return null;
      }
      // Compares the lexeme case-insensitively with each constant's name, so a token reading
      // sqlscript yields SQLSCRIPT; text matching none of the four constants returns null, as a
      // missing token does.
      if (languageToken.m_lexem.equalsIgnoreCase( LanguageData.LLANG.name() )){
         return LanguageData.LLANG;
      } else if (languageToken.m_lexem.equalsIgnoreCase( LanguageData.SQLSCRIPT.name() )){
         return LanguageData.SQLSCRIPT;
      } else if (languageToken.m_lexem.equalsIgnoreCase( LanguageData.RLANG.name() )){
         return LanguageData.RLANG;
      } else if (languageToken.m_lexem.equalsIgnoreCase( LanguageData.JAVASCRIPT.name() )){
         return LanguageData.JAVASCRIPT;
      } else {
         return null;
      }
   }

   public Token getBodyStartToken(){
      if (!isTokenSet()){
         return null;
      }
      // The start token is returned only when both this node and the body clause are token-set,
      // which setProcedureBodyClause ensures for this node.
      if (bodyClause.isTokenSet()){
         return bodyClause.getStartToken();
      } else {
         return null;
      }
   }
   
   public Token getBodyEndToken(){
      if (!isTokenSet() || !bodyClause.isTokenSet()){
         return null;
      } 
      return bodyClause.getEndToken();
   }
   
   public List<VariableDefinition> getDeclaredParameters() {
      // A fresh empty list is returned when nothing was parsed, so callers can iterate without a
      // null check.
      if (isTokenSet() && procedureParameters.isTokenSet()){
         return procedureParameters.getDeclaredParameters();
      } 
      return new ArrayList<VariableDefinition>();
   }

   public void setResultView( ASTTableNameExpression resultView ) { 
      // Unlike the child setters, this one accepts null and does not mark the node token-set.
      this.resultView = resultView; 
   }

   /**
    * The flag can only be turned on; nothing here clears it.
    */
   public void setReadOnly() { this.isReadOnly = true; }


   public void setSecurity( SecurityData security ) {
      if ( security != null ) {
         this.security = security;
      }
   }

   public SecurityData getSecurity() { return security; }

   public Token getLanguageToken() { return this.languageToken;}
   
   @Override
   public void setStarEnd(Token sToken, Token eToken) {
      // Setting the start and end tokens also marks the node token-set, which the getters above
      // require.
      this.setStartToken(sToken);
      this.setEndToken(eToken);
      this.setIsTokenSet( true );
   }

   public Token getAsIs() {
      return asIs;
   }
   
   public Token getDefaultSchema() {
      return defaultSchema;
   }
   
} // end class ASTCreateProcedureStatement
