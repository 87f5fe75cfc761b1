package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for this grammar. Each nested *_action class runs the semantic actions of one grammar
 * rule and picks the action by number. *_attributes objects carry a rule's inputs and results, and
 * *_locals objects hold the attribute objects of its sub-rules.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {
  class subquery_no_parens_attributes {
    ASTSelectStatement statement; 
  }
  
  class subquery_with_parens_attributes {
    ASTSelectStatement statement; 
  }
  
  class select_into_stmt_attributes {
    ASTSelectStatement statement; 
  }
  
  class proc_data_type_attributes {
    DataType res;
  }
  
  class table_ref_attributes {
    ASTTableNameExpression res;
  }
  
  class ddl_attributes {
    IASTStatement currentStatement;
  }
  
  /**
   * isTopLevelRule is set by the caller. currentStatement receives the node created by whichever
   * DML alternative matched.
   */
  class dml_attributes {
    IASTElement res;
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  }
  
  class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
    dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
      super(attributes, new dml_locals(), BP, rule_info);
    }
    
    /**
     * Every case follows the same order: create the node, register it as a root when required,
     * then pass it to the matching sub-rule. The node must exist before the sub-rule's actions
     * run, because they write into it.
     */
    public void performAction(int _action_num, Parser parser) {
      dml_attributes _result = (dml_attributes)this.m_result;
      dml_locals _locals = (dml_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
          
          // Only a top-level DML statement becomes an AST root. DML nested in another statement is
          // reached through its parent instead.
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          // The statement object is handed down, not copied, so the sub-rule fills in the very
          // node that was just created and possibly registered as a root.
          _locals.select_stmt.statement = (ASTSelectStatement)_result.currentStatement;
          
          break;
        }
        case 1:{ 
          
          
          // The INTO form also produces an ASTSelectStatement. It differs only in which sub-rule
          // receives the node.
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.select_into_stmt.statement = (ASTSelectStatement)_result.currentStatement;
          
          break;
        }
        case 2:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.insert_stmt.statement = (ASTInsertStatement)_result.currentStatement;
          
          break;
        }
        case 3:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.delete_stmt.statement = (ASTDeleteStatement)_result.currentStatement;
          
          break;
        }
        case 4:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.update_stmt.statement = (ASTUpdateStatement)_result.currentStatement;
          
          break;
        }
        case 5:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.replace_stmt.statement = (ASTReplaceStatement)_result.currentStatement;
          
          break;
        }
        case 6:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.call_stmt.statement = (ASTCallStatement)_result.currentStatement;
          
          break;
        }
        case 7:{ 
          
          
          // The brace form of CALL shares the ASTCallStatement node type with the plain form.
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.call_stmt_brace.statement = (ASTCallStatement)_result.currentStatement;
          
          break;
        }
        case 8:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement)_result.currentStatement;
          
          break;
        }
        case 9:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.load_stmt.statement = (ASTLoadTableStatement)_result.currentStatement;
          
          break;
        }
        case 10:{ 
          
          
          _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
          
          if(_result.isTopLevelRule) {
             _generated_resolver.addASTRoot(_result.currentStatement);	
          }
          _locals.unload_stmt.statement = (ASTUnloadTableStatement)_result.currentStatement;
          
          break;
        }
        // Action numbers come from the rule tables. Any other number is reported, and neither the
        // result nor the locals are changed.
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  class select_stmt_no_option_attributes {
    ASTSelectStatement statement; 
  }
  
  /**
   * Semantic actions for table_ref. Each case builds an ASTTableNameExpression from the parts the
   * matched alternative parsed.
   */
  class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
    table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
      super(attributes, new table_ref_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      table_ref_attributes _result = (table_ref_attributes)this.m_result;
      table_ref_locals _locals = (table_ref_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // Two-part name whose second part comes from sname2.
          ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
          _result.res = table2;
          break;
        }
        case 1:{ 
          
          
          // Two-part name whose second part comes from name2.
          ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
          _result.res = table3;
          break;
        }
        case 2:{ 
          
          
          // action to be executed if no more specific reduction is derived
          if(_result.res == null) {
             // This single-name form applies only when no other case has already set res, so a
             // more specific table expression is never overwritten.
             ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
             _result.res = table1;
          }
          
          break;
        }
        case 3:{ 
          
          
          // Name formed only from sname.
          ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
          _result.res = table4;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  /**
   * Every attribute object is created up front, so actions can read and write .res on any of them
   * without null checks, whichever alternative matched.
   */
  class table_ref_locals {
    name_attributes name1;
    sharp_name_attributes sname2;
    name_attributes name2;
    sharp_name_attributes sname3;
    sharp_name_attributes sname;
    
    table_ref_locals() {
      name1 = new name_attributes();
      sname2 = new sharp_name_attributes();
      name2 = new name_attributes();
      sname3 = new sharp_name_attributes();
      sname = new sharp_name_attributes();
      
    }
  }
  
  /**
   * Semantic actions for proc_data_type.
   */
  class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
    proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
      super(attributes, new proc_data_type_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      proc_data_type_attributes _result = (proc_data_type_attributes)this.m_result;
      proc_data_type_locals _locals = (proc_data_type_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // Ordinary data type: the sub-rule's DataType is passed through unchanged.
          _result.res = _locals.data_type.res;
          break;
        }
        case 1:{ 
          
          
          // These keyword types have no sub-rule result, so a DataType is built from a fixed name.
          _result.res = new DataType("CURSOR");;
          break;
        }
        case 2:{ 
          
          
          _result.res = new DataType("ABAPITAB");;
          break;
        }
        case 3:{ 
          
          
          _result.res = new DataType("ABAPSTRUCT");;
          break;
        }
        case 4:{ 
          
          
          _result.res = new DataType("STRING");;
          break;
        }
        case 5:{ 
          
          
          // User-defined type reference: the udt_ref result is passed through.
          _result.res = _locals.udt_ref.res;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  class proc_data_type_locals {
    data_type_attributes NT_data_type1;
    udt_ref_attributes NT_udt_ref1;
    data_type_attributes data_type;
    udt_ref_attributes udt_ref;
    
    proc_data_type_locals() {
      NT_data_type1 = new data_type_attributes();
      NT_udt_ref1 = new udt_ref_attributes();
      data_type = new data_type_attributes();
      udt_ref = new udt_ref_attributes();
      
    }
  }
  
  /**
   * Semantic actions for the ddl rule.
   */
  class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
    ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
      super(attributes, new ddl_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      ddl_attributes _result = (ddl_attributes)this.m_result;
      ddl_locals _locals = (ddl_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // The token at position 1 of this rule is given to the factory for the new procedure
          // node.
          _result.currentStatement = (ASTCreateProcedureStatement)_generated_resolver.getCreationFactory().createASTCreateProcedureStatement(getTok(_resolver, this ,1));
            // Unlike the DML statements, a CREATE PROCEDURE node is always added as a root,
            // whatever the nesting.
            _generated_resolver.addASTRoot(_result.currentStatement);
          _locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
          
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  class ddl_locals {
    create_proc_attributes NT_create_proc1;
    create_proc_attributes create_proc;
    
    ddl_locals() {
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
      
    }
  }
  
  /**
   * Semantic actions for select_stmt_no_option. The caller's statement node is pushed down into
   * whichever subquery form matched, so nested rules fill one shared node instead of creating
   * their own.
   */
  class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
    select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
      super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)this.m_result;
      select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  class select_stmt_no_option_locals {
    subquery_no_parens_attributes NT_subquery_no_parens10;
    subquery_with_parens_attributes NT_subquery_with_parens20;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    
    select_stmt_no_option_locals() {
      NT_subquery_no_parens10 = new subquery_no_parens_attributes();
      NT_subquery_with_parens20 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
      
    }
  }
  
  /**
   * Same push-down as select_stmt_no_option. The statement comes from the caller and is not
   * created here.
   */
  class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
    select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
      super(attributes, new select_stmt_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      select_stmt_attributes _result = (select_stmt_attributes)this.m_result;
      select_stmt_locals _locals = (select_stmt_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  class select_stmt_attributes {
    ASTSelectStatement statement; 
  }
  
  class select_stmt_locals {
    subquery_no_parens_attributes NT_subquery_no_parens2;
    subquery_with_parens_attributes NT_subquery_with_parens15;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    
    select_stmt_locals() {
      NT_subquery_no_parens2 = new subquery_no_parens_attributes();
      NT_subquery_with_parens15 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
      
    }
  }
  
  /**
   * Semantic actions for SELECT ... INTO. The statement node is supplied by the caller, for
   * example by the dml rule.
   */
  class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
    select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
      super(attributes, new select_into_stmt_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      select_into_stmt_attributes _result = (select_into_stmt_attributes)this.m_result;
      select_into_stmt_locals _locals = (select_into_stmt_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // register the variable usages of the into clause in the symbol table
          if(_result.statement != null && _result.statement.getIntoClause() != null) {
            // Both guards are needed: no INTO clause exists when case 3 found no statement.
            // Registration uses the clause as it stands when this action runs, including any
            // column list set by case 4.
            _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
          }
          
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 2:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        case 3:{ 
          
          
          // create the into clause
          if(_result.statement != null) {
             // The clause is created only when the caller supplied a statement. Its start token is
             // the token at position 1 of this rule.
             ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
             clause.setStartToken(getTok(_resolver, this, 1));
             // The clause is attached to the statement before the column list is parsed, so case 4
             // can find it.
             _result.statement.setIntoClause(clause);
          }
          
          break;
        }
        case 4:{ 
          
          
          // The column list is attached only when case 3 created the clause.
          if(_result.statement.getIntoClause() != null) {
             _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
          }
          
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
  class select_into_stmt_locals {
    subquery_no_parens_attributes NT_subquery_no_parens3;
    subquery_with_parens_attributes NT_subquery_with_parens16;
    table_ref_attributes NT_table_ref11;
    column_name_list_attributes NT_column_name_list6;
    column_name_list_attributes column_name_list;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    
    select_into_stmt_locals() {
      NT_subquery_no_parens3 = new subquery_no_parens_attributes();
      NT_subquery_with_parens16 = new subquery_with_parens_attributes();
      NT_table_ref11 = new table_ref_attributes();
      NT_column_name_list6 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
      
    }
  }
  
  /**
   * Semantic actions for subquery_with_parens. The parenthesised form hands the same node to the
   * inner subquery rule, with or without further parentheses.
   */
  class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
    subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
      super(attributes, new subquery_with_parens_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      subquery_with_parens_attributes _result = (subquery_with_parens_attributes)this.m_result;
      subquery_with_parens_locals _locals = (subquery_with_parens_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          _locals.subquery_no_parens.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          _locals.subquery_with_parens.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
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
  
  /**
   * Semantic actions for subquery_no_parens. The caller's node is passed on to either the plain
   * subquery rule or the set-select rule.
   */
  class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
    subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
      super(attributes, new subquery_no_parens_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser) {
      subquery_no_parens_attributes _result = (subquery_no_parens_attributes)this.m_result;
      subquery_no_parens_locals _locals = (subquery_no_parens_locals)this.m_locals;
      com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)_resolver;
      switch (_action_num){
        case 0:{ 
          
          
          // The inner rule receives the caller's node, not a new one.
          _locals.subquery.statement = _result.statement;
          break;
        }
        case 1:{ 
          
          
          // For a set select, the same node is handed to subquery_set_select.
          _locals.subquery_set_select.statement = _result.statement;
          break;
        }
        default:{ assertUnexpectedActionNumber(); return; }
      }
    }
  }
  
}
