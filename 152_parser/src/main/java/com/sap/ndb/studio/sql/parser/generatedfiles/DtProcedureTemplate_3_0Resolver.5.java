package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

@SuppressWarnings({ "all", "javadoc" })
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {

  // Each *_attributes class is the value passed into and out of one grammar rule. A field holds
  // the AST node that the rule fills or receives.
  class select_into_stmt_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
  }

  class subquery_with_parens_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
  }

  class subquery_no_parens_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
  }

  class subquery_set_select_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
  }

  class subquery_select_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
  }

  class subquery_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
  }

  class select_clause_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause clause;
  }

  class into_clause_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause clause;
  }

  class insert_stmt_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement statement;
  }

  // Raw ArrayList, so element types are not checked when the list is read back.
  class opt_column_name_list_attributes {
    java.util.ArrayList list;
  }

  class column_name_list_attributes {
    java.util.ArrayList list;
  }

  class delete_stmt_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement statement;
  }

  class merge_delta_stmt_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement statement;
  }

  // Holds the attributes of each sub-rule called from select_into_stmt. The NT_ numbered fields
  // and the plain-named fields are separate holder objects.
  class select_into_stmt_locals {
    subquery_no_parens_attributes NT_subquery_no_parens4;
    subquery_with_parens_attributes NT_subquery_with_parens17;
    table_ref_attributes NT_table_ref11;
    column_name_list_attributes NT_column_name_list5;
    column_name_list_attributes column_name_list;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;

    /**
     * Every attribute holder is allocated up front, so actions can assign fields such as statement
     * directly without checking the holder for null.
     */
    select_into_stmt_locals() {
      NT_subquery_no_parens4 = new subquery_no_parens_attributes();
      NT_subquery_with_parens17 = new subquery_with_parens_attributes();
      NT_table_ref11 = new table_ref_attributes();
      NT_column_name_list5 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  class subquery_with_parens_locals {
    subquery_no_parens_attributes NT_subquery_no_parens1;
    subquery_with_parens_attributes NT_subquery_with_parens5;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;

    subquery_with_parens_locals() {
      NT_subquery_no_parens1 = new subquery_no_parens_attributes();
      NT_subquery_with_parens5 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  class subquery_no_parens_locals {
    subquery_attributes NT_subquery1;
    subquery_set_select_attributes NT_subquery_set_select3;
    subquery_attributes subquery;
    subquery_set_select_attributes subquery_set_select;

    subquery_no_parens_locals() {
      NT_subquery1 = new subquery_attributes();
      NT_subquery_set_select3 = new subquery_set_select_attributes();
      subquery = new subquery_attributes();
      subquery_set_select = new subquery_set_select_attributes();
    }
  }

  class subquery_set_select_locals {
    subquery_attributes NT_subquery2;
    subquery_with_parens_attributes NT_subquery_with_parens3;
    subquery_attributes subquery;
    subquery_with_parens_attributes subquery_with_parens;

    subquery_set_select_locals() {
      NT_subquery2 = new subquery_attributes();
      NT_subquery_with_parens3 = new subquery_with_parens_attributes();
      subquery = new subquery_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  class subquery_select_locals {
    select_clause_attributes NT_select_clause1;
    into_clause_attributes NT_into_clause1;
    select_clause_attributes select_clause;

    subquery_select_locals() {
      NT_select_clause1 = new select_clause_attributes();
      NT_into_clause1 = new into_clause_attributes();
      select_clause = new select_clause_attributes();
    }
  }

  class subquery_locals {
    subquery_select_attributes NT_subquery_select1;
    subquery_set_select_attributes NT_subquery_set_select1;
    subquery_with_parens_attributes NT_subquery_with_parens4;
    subquery_set_select_attributes NT_subquery_set_select2;
    subquery_select_attributes subquery_select;
    subquery_with_parens_attributes subquery_with_parens;

    subquery_locals() {
      NT_subquery_select1 = new subquery_select_attributes();
      NT_subquery_set_select1 = new subquery_set_select_attributes();
      NT_subquery_with_parens4 = new subquery_with_parens_attributes();
      NT_subquery_set_select2 = new subquery_set_select_attributes();
      subquery_select = new subquery_select_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  class into_clause_locals {
    column_name_list_attributes NT_column_name_list2;
    column_name_list_attributes column_name_list;

    into_clause_locals() {
      NT_column_name_list2 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  }

  // Action frame for select_into_stmt. The statement arrives through the attributes, and actions 1
  // to 4 attach sub-rule results to it before action 0 registers variable usages.
  class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
    select_into_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, select_into_stmt_attributes attributes) {
      super(attributes, new select_into_stmt_locals(), BP, rule_info);
    }

    /**
     * Action numbers are fixed by the rule's position in the grammar. Any number without a case
     * here goes to assertUnexpectedActionNumber.
     */
    public void performAction(int _action_num, Parser parser) {
      select_into_stmt_attributes _result = (select_into_stmt_attributes)m_result;
      select_into_stmt_locals _locals = (select_into_stmt_locals)m_locals;
      Parser _resolver = parser;
      // The cast goes through Object because Parser and this resolver class are not declared as
      // related types here. It succeeds only when this resolver is the running parser.
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // Registration happens only when both the statement and its into clause exist. A select
        // without INTO, or one whose statement was never created, registers nothing.
        case 0: {

                //  register variable usages when we have an intoClause 
                if( _result.statement != null && _result.statement.getIntoClause() != null){

                    _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
                }
                
            

          break;
        }
        // Hands the same statement object to the sub-rule, so the subquery fills in the statement
        // this rule already holds instead of building a separate one.
        case 1: {

                //  setup the subquery_no_parens 
                _locals.subquery_no_parens.statement = _result.statement;
                
            

          break;
        }
        // Same sharing as action 1, used when the subquery is parenthesised.
        case 2: {

                //  setup the subquery_with_parens 
                _locals.subquery_with_parens.statement = _result.statement;
                
            

          break;
        }
        // Creates the into clause only when an enclosing statement exists. It must run before
        // actions 4 and 0, which both read getIntoClause() and would otherwise see null.
        case 3: {

                if( _result.statement != null){
                
                    // Create the new clause from factory 
                    com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
                
                    //  setup the current Token 
                    clause.setStartToken(getTok(_resolver, this,1));
                
                    //  bind to the already created select statement 
                    _result.statement.setIntoClause(clause);
                }

            

          break;
        }
        // Relies on _result.statement being non-null, since this case reads it without a guard.
        // The into clause it checks exists only if action 3 ran first for this statement. The list
        // handed over is the reference built by the column_name_list rule.
        case 4: {

                // As we already have created the select statement we can bind the column name list 
                if(_result.statement.getIntoClause() != null){
                
                    // Bind the list of column names 
                    _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
                }   
                
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
    subquery_with_parens_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
      super(attributes, new subquery_with_parens_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
      subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Forwards the caller's statement unchanged; parentheses add no statement of their
                // own.
                _locals.subquery_no_parens.statement =  _result.statement;
            

          break;
        }
        case 1: {

                _locals.subquery_with_parens.statement =  _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
    subquery_no_parens_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
      super(attributes, new subquery_no_parens_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
      subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Forwards the same statement object, so nesting levels all write into one
                // ASTSelectStatement.
                _locals.subquery.statement = _result.statement;
            

          break;
        }
        case 1: {

                _locals.subquery_set_select.statement = _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
    subquery_set_select_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_set_select_attributes attributes) {
      super(attributes, new subquery_set_select_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_set_select_attributes _result = (subquery_set_select_attributes)m_result;
      subquery_set_select_locals _locals = (subquery_set_select_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Both operands of the set select receive the same statement reference.
                _locals.subquery.statement = _result.statement;
            

          break;
        }
        case 1: {

                _locals.subquery_with_parens.statement = _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
    subquery_select_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_select_attributes attributes) {
      super(attributes, new subquery_select_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_select_attributes _result = (subquery_select_attributes)m_result;
      subquery_select_locals _locals = (subquery_select_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // A null statement leaves select_clause.clause null. select_clause_action then skips
        // setting the start token instead of failing.
        case 0: {

                // This rule is for a normal subquery select statement 
                if( _result.statement != null){
                
                    // Hand the select clause of the statement to the clause rule 
                    _locals.select_clause.clause = _result.statement.getSelectClause();
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
    subquery_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_attributes attributes) {
      super(attributes, new subquery_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_attributes _result = (subquery_attributes)m_result;
      subquery_locals _locals = (subquery_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Pass the select statement down 
                _locals.subquery_select.statement = _result.statement;
            

          break;
        }
        case 1: {

                // Pass the subquery statement down 
                _locals.subquery_with_parens.statement = _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  // Uses NullFrame because this rule keeps no locals.
  class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
    select_clause_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, select_clause_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      select_clause_attributes _result = (select_clause_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // The clause is set only when the enclosing subquery_select supplied one.
                if( _result.clause != null){
                
                    // Setup the beginning token for the clause 
                    _result.clause.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  // Action frame for into_clause. Unlike select_into_stmt, it creates its own clause instead of
  // attaching to an existing statement.
  class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
    into_clause_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, into_clause_attributes attributes) {
      super(attributes, new into_clause_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      into_clause_attributes _result = (into_clause_attributes)m_result;
      into_clause_locals _locals = (into_clause_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // No null check here, because this rule's own action 1 always sets _result.clause before
        // registration.
        case 0: {

                // Register the usages of the into clause 
                _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
            

          break;
        }
        // Builds the into clause unconditionally, so action 0 of this rule must run after this one
        // or it dereferences a null clause.
        case 1: {

                // Setup the clause 
                    
                    // use the creation factory to create the into clause 
                    _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
                
                    // initialize the starting token 
                    _result.clause.setStartToken(getTok(_resolver, this,1));
                
                    // forward the column name list to the clause 
                    _result.clause.setColumnNameList(_locals.column_name_list.list);
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
    insert_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, insert_stmt_attributes attributes) {
      super(attributes, new insert_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      insert_stmt_attributes _result = (insert_stmt_attributes)m_result;
      insert_stmt_locals m_locals = (insert_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Update the start token 
                if (_result.statement != null) {
                    _result.statement.setStartToken(getTok(_resolver, this, 1));
                }
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
    opt_column_name_list_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
      super(attributes, new opt_column_name_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      opt_column_name_list_attributes _result = (opt_column_name_list_attributes)m_result;
      opt_column_name_list_locals _locals = (opt_column_name_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                    // Forwards the reference built by column_name_list rather than a new list. If
                    // this action never runs, list keeps its default null, so readers must treat
                    // null as "no column list".
                    _result.list = _locals.column_name_list.list;
                    
                
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
    column_name_list_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, column_name_list_attributes attributes) {
      super(attributes, new column_name_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_name_list_attributes _result = (column_name_list_attributes)m_result;
      column_name_list_locals _locals = (column_name_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // Starts a fresh list for each column_name_list invocation, so lists from separate
        // statements never share entries. For "a, b, c" this case runs once and case 1 runs twice,
        // giving three entries in source order.
        case 0: {

                    // An array list to hold the columns 
                    _result.list = new java.util.ArrayList<>();
                    
                    // Add the first column 
                    _result.list.add(_locals.column1.res);
                
            

          break;
        }
        // Requires case 0 to have run first, because the list field is null by default. Duplicate
        // column names are appended as they appear; nothing here rejects them.
        case 1: {

                    // Add each further column 
                    _result.list.add(_locals.columnN.res);
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
    delete_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, delete_stmt_attributes attributes) {
      super(attributes, new delete_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      delete_stmt_attributes _result = (delete_stmt_attributes)m_result;
      delete_stmt_locals m_locals = (delete_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Update the start token 
                if( _result.statement != null){
                    //  Set the first token of the delete statement
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
    merge_delta_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
      super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes)m_result;
      merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Update the start token 
                if( _result.statement != null){
                    //  Set the first token of the merge delta statement
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
    update_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, update_stmt_attributes attributes) {
      super(attributes, new update_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      update_stmt_attributes _result = (update_stmt_attributes)m_result;
      update_stmt_locals m_locals = (update_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Set the first token on the statement if it exist 
                if( _result.statement != null){
                    // initialize the start token for the statement 
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
    load_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, load_stmt_attributes attributes) {
      super(attributes, new load_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      load_stmt_attributes _result = (load_stmt_attributes)m_result;
      load_stmt_locals m_locals = (load_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Only an existing statement receives the start token.
                if( _result.statement != null){
                    // Set the start token on the statement 
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

}
