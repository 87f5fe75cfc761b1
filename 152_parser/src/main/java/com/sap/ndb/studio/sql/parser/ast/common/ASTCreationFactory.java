/*
 * Stateless factory that the parser calls to build parse-tree nodes: each method returns a new
 * node, and most come in two forms, one with no arguments and one that passes the token the node
 * starts from to the node's constructor. Statement, expression and clause builders mostly return
 * the interface types IASTStatement, IASTExpression and IASTClause, so callers cast to reach
 * type-specific setters such as setProcedureName. The DML, load, into, replace, merge and
 * block-scope builders return concrete classes instead. The table-name builders also assemble the
 * optional schema qualifier from separate tokens.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.intf.IASTClause;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTExpression;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.List;

public class ASTCreationFactory {

    public IASTExpression createASTSchemaNameExpression() {
        return new ASTSchemaNameExpression();
    }

  public IASTExpression createASTSchemaNameExpression( final Token token ) {
    return new ASTSchemaNameExpression( token );
  }

    public IASTExpression createASTTableNameExpression() {
        return new ASTTableNameExpression();
    }

  public IASTExpression createASTTableNameExpression( final Token token  ) {
    return new ASTTableNameExpression( token );
  }

  /**
   * Builds a possibly qualified table name: with name2 null, name1 is the table itself; otherwise
   * name1 is the schema and name2 the table. For tokens S and T, the result is a table node T
   * whose schema node is S.
   */
  public IASTExpression createASTTableNameExpression( final Token name1,
      final Token name2 ) {
    if ( name2 == null ) {
      return new ASTTableNameExpression( name1 );
    }
    // name1 is wrapped as a schema expression and attached to the table node through setSchema,
    // which is where ASTCreateProcedureStatement.setFunctionReturnGlobalTable later reads it via
    // getSchema.
    final IASTExpression schema = new ASTSchemaNameExpression( name1 );
    final ASTTableNameExpression table = new ASTTableNameExpression( name2 );
    table.setSchema( schema );
    return table;
  }

  /**
   * name2 null gives an unqualified table from name1, and name3 null delegates to the two-token
   * form. With all three present, name1 again becomes the schema and name2 the table, and name3
   * only selects this branch.
   */
  public IASTExpression createASTTableNameExpression( final Token name1,
      final Token name2,
      final Token name3 ) {
    if ( name2 == null ) {
      return new ASTTableNameExpression( name1 );
    }
    if ( name3 == null ) {
      return createASTTableNameExpression( name1, name2 );
    }
    final IASTExpression schema = new ASTSchemaNameExpression( name1 );
    final ASTTableNameExpression table = new ASTTableNameExpression( name2 );
    table.setSchema( schema );
    return table;
  }

    /**
     * Statement builders from here on pair a no-argument form, which leaves the node without a
     * start token, with a form that passes the first token to the node's constructor.
     */
    public IASTStatement createASTDropTableStatement( final Token token  ) {
    return new ASTDropTableStatement( token );
    }

    public IASTStatement createASTDropTableStatement() {
        return new ASTDropTableStatement();
    }

    public IASTStatement createASTCreateIndexStatement() {
      return new ASTCreateIndexStatement();
    }

    public IASTStatement createASTCreateIndexStatement( final Token t ) {
      return new ASTCreateIndexStatement( t );
    }

    public IASTStatement createASTCreateViewStatement() {
      return new ASTCreateViewStatement();
    }

    public IASTStatement createASTCreateViewStatement( final Token t ) {
      return new ASTCreateViewStatement( t );
    }

  public IASTStatement createASTCreateTableStatement() {
    return new ASTCreateTableStatement();
  }

  public IASTStatement createASTCreateTableStatement( final Token t ) {
    return new ASTCreateTableStatement( t );
  }

  public IASTStatement createASTCreateTenantStatement() {
    return new ASTCreateTenantStatement();
  }

  public IASTStatement createASTCreateTenantStatement( final Token t ) {
    return new ASTCreateTenantStatement( t );
  }

  public IASTStatement createASTCreateSchemaStatement() {
    return new ASTCreateSchemaStatement();
  }

  public IASTStatement createASTCreateSchemaStatement( final Token t ) {
    return new ASTCreateSchemaStatement( t );
  }

  public IASTStatement createASTCreateAuditPolicyStatement() {
    return new ASTCreateAuditPolicyStatement();
  }

  public IASTStatement createASTCreateAuditPolicyStatement( final Token t ) {
    return new ASTCreateAuditPolicyStatement( t );
  }

  public IASTStatement createASTCreateSynonymStatement() {
    return new ASTCreateSynonymStatement();
  }

  public IASTStatement createASTCreateSynonymStatement( final Token t ) {
    return new ASTCreateSynonymStatement( t );
  }

  public IASTStatement createASTCreatePlanningSessionStatement() {
    return new ASTCreatePlanningSessionStatement();
  }

  public IASTStatement createASTCreatePlanningSessionStatement( final Token t ) {
    return new ASTCreatePlanningSessionStatement( t );
  }

  /**
   * Callers that need setTypeElements or setDefinedTypeName must cast the returned IASTStatement
   * to ASTCreateUserDefinedTypeStatement.
   */
  public IASTStatement createASTCreateUserDefinedTypeStatement() {
    return new ASTCreateUserDefinedTypeStatement();
  }

  public IASTStatement createASTCreateUserDefinedTypeStatement( final Token t ) {
    return new ASTCreateUserDefinedTypeStatement( t );
  }

  public IASTStatement createASTDropProcedureStatement() {
    return new ASTDropProcedureStatement();
  }

  public IASTStatement createASTDropProcedureStatement( final Token t ) {
    return new ASTDropProcedureStatement( t );
  }

  public IASTStatement createASTAlterTableStatement() {
    return new ASTAlterTableStatement();
  }

  public IASTStatement createASTAlterTableStatement( final Token t ) {
    return new ASTAlterTableStatement( t );
  }

  public IASTStatement createASTAlterIndexStatement() {
    return new ASTAlterIndexStatement();
  }

  public IASTStatement createASTAlterIndexStatement( final Token t ) {
    return new ASTAlterIndexStatement( t );
  }

  public IASTStatement createASTAlterUserDefinedTypeStatement() {
    return new ASTAlterUserDefinedTypeStatement();
  }

  public IASTStatement createASTAlterUserDefinedTypeStatement( final Token t ) {
    return new ASTAlterUserDefinedTypeStatement( t );
  }

  public IASTStatement createASTAlterProcedureStatement() {
    return new ASTAlterProcedureStatement();
  }

  public IASTStatement createASTAlterProcedureStatement( final Token t ) {
    return new ASTAlterProcedureStatement( t );
  }

  public IASTStatement createASTAlterAuditPolicyStatement() {
    return new ASTAlterAuditPolicyStatement();
  }

  public IASTStatement createASTAlterAuditPolicyStatement( final Token t ) {
    return new ASTAlterAuditPolicyStatement( t );
  }

  public IASTStatement createASTAlterPlanningSessionStatement() {
    return new ASTAlterPlanningSessionStatement();
  }

  public IASTStatement createASTAlterPlanningSessionStatement( final Token t ) {
    return new ASTAlterPlanningSessionStatement( t );
  }

  public IASTStatement createASTDropUserDefinedTypeStatement() {
    return new ASTDropUserDefinedTypeStatement();
  }

  public IASTStatement createASTDropUserDefinedTypeStatement( final Token t ) {
    return new ASTDropUserDefinedTypeStatement( t );
  }

  public IASTStatement createASTDropPlanningSessionStatement() {
    return new ASTDropPlanningSessionStatement();
  }

  public IASTStatement createASTDropPlanningSessionStatement( final Token t ) {
    return new ASTDropPlanningSessionStatement( t );
  }

  public IASTStatement createASTDropTenantStatement() {
    return new ASTDropTenantStatement();
  }

  public IASTStatement createASTDropTenantStatement( final Token t ) {
    return new ASTDropTenantStatement( t );
  }

  public IASTStatement createASTDropSchemaStatement() {
    return new ASTDropSchemaStatement();
  }

  public IASTStatement createASTDropSchemaStatement( final Token t ) {
    return new ASTDropSchemaStatement( t );
  }

  public IASTStatement createASTDropAuditPolicyStatement() {
    return new ASTDropAuditPolicyStatement();
  }

  public IASTStatement createASTDropAuditPolicyStatement( final Token t ) {
    return new ASTDropAuditPolicyStatement( t );
  }

  public IASTStatement createASTDropSynonymStatement() {
    return new ASTDropSynonymStatement();
  }

  public IASTStatement createASTDropSynonymStatement( final Token t ) {
    return new ASTDropSynonymStatement( t );
  }

  public IASTStatement createASTDropQueryStatement() {
    return new ASTDropQueryStatement();
  }

  public IASTStatement createASTDropQueryStatement( final Token t ) {
    return new ASTDropQueryStatement( t );
  }
  
  public IASTStatement createASTDropIndexStatement() {
    return new ASTDropIndexStatement();
  }

  public IASTStatement createASTDropIndexStatement( final Token t ) {
    return new ASTDropIndexStatement( t );
  }

  public IASTStatement createASTDropViewStatement() {
    return new ASTDropViewStatement();
  }

  public IASTStatement createASTDropViewStatement( final Token t ) {
    return new ASTDropViewStatement( t );
  }

  /**
   * Declaration without an explicit parameter direction; whatever direction it gets is left to the
   * two-argument constructor.
   */
  public IASTStatement createASTVariableDeclaration( final Token t, final DataType definition ) {
    return new ASTVariableDeclarationStatement( t, definition );
  }
  
  /**
   * Same as above but with the direction given explicitly, as
   * ASTCreateProcedureStatement.setFunctionReturnGlobalTable does with RETURN when it builds its
   * declaration directly.
   */
  public IASTStatement createASTVariableDeclaration( final Token t, final DataType definition, final ParameterDirection dir ) {
      return new ASTVariableDeclarationStatement( t, definition, dir );
    }

  /**
   * Builds one list node for several name tokens that share a single data type and direction,
   * instead of one declaration per name.
   */
  public IASTStatement createASTVariableDeclarationList( final List<Token> tokenList, final DataType definition, final ParameterDirection dir ) {
    return new ASTVariableDeclarationStatementList( tokenList, definition, dir );
  }
  
  /**
   * Returns an empty parameter-list clause. The setters of ASTCreateProcedureStatement and
   * ASTCreateUserDefinedTypeStatement accept such a clause once the caller has filled it and cast
   * it to ASTProcedureParamListClause.
   */
  public IASTClause createASTProcedureParamListClause() {
    return new ASTProcedureParamListClause();
  }

  /**
   * Callers cast the result to ASTCreateProcedureStatement to set name, parameters, body, language
   * and the other parts.
   */
  public IASTStatement createASTCreateProcedureStatement() {
    return new ASTCreateProcedureStatement();
  }

  public IASTStatement createASTCreateProcedureStatement( final Token t ) {
    return new ASTCreateProcedureStatement( t );
  }
  
  public IASTClause createASTProcedureBodyClause() {
    return new ASTProcedureBodyClause();
  }

  /**
   * The clause spans the two given tokens; ASTCreateProcedureStatement.getBodyStartToken and
   * getBodyEndToken read the start and end tokens of the clause held there.
   */
  public IASTClause createASTProcedureBodyClause( final Token startToken,
                                                  final Token endToken ) {
    return new ASTProcedureBodyClause( startToken, endToken );
  }

  /**
   * The DML and utility builders below return their concrete classes, so no cast is needed, and
   * none of them has a token overload.
   */
  public ASTSelectStatement createASTSelectStatement() {
    return new ASTSelectStatement();
  }

  public ASTInsertStatement createASTInsertStatement() {
    return new ASTInsertStatement();
  }

  public ASTDeleteStatement createASTDeleteStatement() {
    return new ASTDeleteStatement();
  }

  public ASTUpdateStatement createASTUpdateStatement() {
    return new ASTUpdateStatement();
  }

  public ASTCallStatement createASTCallStatement() {
    return new ASTCallStatement();
  }
  
  public ASTLoadTableStatement createASTLoadTableStatement() {
    return new ASTLoadTableStatement(); 
  }
  
  public ASTUnloadTableStatement createASTUnloadTableStatement() {
    return new ASTUnloadTableStatement(); 
  }

  public ASTIntoClause createASTIntoClause() {
    return new ASTIntoClause(); 
  }
  
  public ASTReplaceStatement createASTReplaceStatement() {
    return new ASTReplaceStatement(); 
  }

  public ASTMergeDeltaStatement createASTMergeDeltaStatement() {
    return new ASTMergeDeltaStatement(); 
  }
 
  /**
   * Block scope spanning the two tokens; the overload below passes only the end token to its
   * constructor.
   */
  public ASTBlockScope createASTBlockScope( final Token startToken,
                                            final Token endToken ) {
    return new ASTBlockScope( startToken, endToken );
  }

  public ASTBlockScope createASTBlockScope( final Token endToken ) {
    return new ASTBlockScope( endToken );
  }
}
