package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for the procedure template grammar. Each nested *_attributes class holds what a rule
 * returns, each *_locals class holds the attribute slots of its sub-rules, and each *_action class
 * runs the semantic actions for one rule.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase 
{

    class dml_attributes {
		IASTElement res;
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }

    /**
     * Semantic actions of the dml rule. Each action builds an empty statement node of one kind and
     * hands it to the matching sub-rule, which fills it in while it is parsed.
     */
    class dml_action  extends UserStackframeT<dml_attributes, dml_locals> {

        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            dml_attributes _result = m_result;
            dml_locals _locals = m_locals;            

			// The cast through Object compiles whatever the declared type of parser is. It throws
			// ClassCastException unless the running parser is this resolver.
			DtProcedureTemplate_3_0Resolver _resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

            switch (_action_num) {              
              case 0:
{
        // currentStatement has to be set before the root registration and the hand-off below,
        // because both read it.
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTSelectStatement();
						// Only a top-level dml statement becomes an AST root. A nested one stays
						// reachable only through the node that owns it, so it is not listed twice.
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            // The sub-rule writes into this same object. Any later change it makes is therefore
            // visible through currentStatement and through the AST root.
            _locals.select_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement;						
}
                break;
              case 1:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTSelectStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.select_into_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement;						
}
                break;
              case 2:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTInsertStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.insert_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement)_result.currentStatement;						
}
                break;
              case 3:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTDeleteStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.delete_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement)_result.currentStatement;						
}
                break;
              case 4:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTUpdateStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.update_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement)_result.currentStatement;						
}
                break;
              case 5:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTReplaceStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.replace_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement)_result.currentStatement;						
}
                break;
              case 6:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTCallStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.call_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement;						
}
                break;
              // Same as case 6 except for the sub-rule slot. Both call forms produce an
              // ASTCallStatement.
              case 7:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTCallStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.call_stmt_brace.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement;						
}
                break;
              case 8:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTMergeDeltaStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.merge_delta_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement)_result.currentStatement;						
}
                break;
              case 9:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTLoadTableStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.load_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement)_result.currentStatement;						
}
                break;
              case 10:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTUnloadTableStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.unload_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement)_result.currentStatement;						
}
                break;
              // Action numbers come from the rule definition. Any number without a case here means
              // the grammar and this switch disagree.
              default:
                assertUnexpectedActionNumber();
            }
        }
    }


/**
 * res stays null until one of the table_ref actions builds a node.
 */
class table_ref_attributes {
    ASTTableNameExpression res;
}

/**
 * Every sub-rule slot is created up front, so actions can read .res without a null check on the
 * slot. The .res inside a slot stays null if that sub-rule did not run.
 */
class table_ref_locals {
  /* Locals */
name_attributes name1;
sharp_name_attributes sname2;
name_attributes name2;
sharp_name_attributes sname3;
sharp_name_attributes sname;
  table_ref_locals(){
      name1 = new name_attributes();
      sname2 = new sharp_name_attributes();
      name2 = new name_attributes();
      sname3 = new sharp_name_attributes();
      sname = new sharp_name_attributes();
  }
}

class table_ref_action  extends UserStackframeT<table_ref_attributes, table_ref_locals> {

    table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
        super(attributes, new table_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        table_ref_attributes _result = m_result;
        table_ref_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver _resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
  // Two-part name whose second part is a sharp name, for example name1 and sname2.
  ASTTableNameExpression table_node = 
    (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
    _result.res = table_node;
}
            break;
          case 1:
{
  // Two-part name whose second part is a plain name.
  ASTTableNameExpression table_node = 
    (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
    _result.res = table_node;
}
            break;
          case 2:
{
  // A node built by another action is kept. A single-part node is built only when none exists yet,
  // so a later one-name action cannot overwrite a two-part name.
  if (_result.res == null) {
    ASTTableNameExpression table_node = 
      (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
    _result.res = table_node;
  }
}
            break;
          case 3:
{
  // Table name made only from a sharp name.
  ASTTableNameExpression table_node = 
    (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
    _result.res = table_node;
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

/**
 * res is null until an action runs. In cases 0 and 5 it is also null when the sub-rule left its
 * own res null.
 */
class proc_data_type_attributes {
    DataType res;
}

class proc_data_type_locals {
  /* Locals */
data_type_attributes NT_data_type1;
udt_ref_attributes NT_udt_ref1;
data_type_attributes data_type;
udt_ref_attributes udt_ref;
  proc_data_type_locals(){
      NT_data_type1 = new data_type_attributes();
      NT_udt_ref1 = new udt_ref_attributes();
      data_type = new data_type_attributes();
      udt_ref = new udt_ref_attributes();
  }
}

/**
 * Maps each accepted form of a procedure parameter type to a DataType. Data types and UDT
 * references pass through from their sub-rules, and each keyword form becomes a DataType built
 * from a fixed name.
 */
class proc_data_type_action  extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {

    proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
        super(attributes, new proc_data_type_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        proc_data_type_attributes _result = m_result;
        proc_data_type_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
  // The same DataType object as the sub-rule's result, shared rather than copied.
  _result.res = _locals.data_type.res;
}
            break;
          case 1:
{
  _result.res = new DataType("CURSOR");
}
            break;
          case 2:
{
  _result.res = new DataType("ABAPITAB");
}
            break;
          case 3:
{
  _result.res = new DataType("ABAPSTRUCT");
}
            break;
          case 4:
{
  _result.res = new DataType("STRING");
}
            break;
          case 5:
{
  _result.res = _locals.udt_ref.res;
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

/**
 * Result of the ddl rule: the statement node created for the procedure definition.
 */
class ddl_attributes {
        IASTStatement currentStatement;
}

class ddl_locals {
  /* Locals */
create_proc_attributes NT_create_proc1;
create_proc_attributes create_proc;
  ddl_locals(){
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
  }
}

/**
 * Semantic action of the ddl rule. It has exactly one action, case 0.
 */
class ddl_action  extends UserStackframeT<ddl_attributes, ddl_locals> {

    ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
        super(attributes, new ddl_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        ddl_attributes _result = m_result;
        ddl_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver _resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
    // The token at position 1 of the current rule is passed to the factory along with the new
    // node's creation.
    _result.currentStatement = 
			(ASTCreateProcedureStatement)_resolver.getCreationFactory().createASTCreateProcedureStatement(getTok(parser, this, 1));
		((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
		// The create_proc sub-rule fills this same node. Unlike dml, the ddl node is always added
		// as an AST root, whatever the nesting.
		_locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

/**
 * statement is supplied by the caller before the actions run. This rule does not create it.
 */
class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
}

class select_stmt_no_option_locals {
  /* Locals */
subquery_no_parens_attributes NT_subquery_no_parens11;
subquery_with_parens_attributes NT_subquery_with_parens21;
subquery_no_parens_attributes subquery_no_parens;
subquery_with_parens_attributes subquery_with_parens;
  select_stmt_no_option_locals(){
      NT_subquery_no_parens11 = new subquery_no_parens_attributes();
      NT_subquery_with_parens21 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
  }
}

/**
 * Passes the caller's statement down to whichever subquery form matched, so the subquery fills the
 * caller's node instead of a new one.
 */
class select_stmt_no_option_action  extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {

    select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
        super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        select_stmt_no_option_attributes _result = m_result;
        select_stmt_no_option_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
  				// If the caller left statement null, the subquery receives null as well.
  				_locals.subquery_no_parens.statement = _result.statement;				
}
            break;
          case 1:
{
				_locals.subquery_with_parens.statement = _result.statement;				
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

class select_stmt_attributes {
    ASTSelectStatement statement;
}

class select_stmt_locals {
  /* Locals */
subquery_no_parens_attributes NT_subquery_no_parens3;
subquery_with_parens_attributes NT_subquery_with_parens16;
subquery_no_parens_attributes subquery_no_parens;
subquery_with_parens_attributes subquery_with_parens;
  select_stmt_locals(){
      NT_subquery_no_parens3 = new subquery_no_parens_attributes();
      NT_subquery_with_parens16 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
  }
}

/**
 * Same hand-down as select_stmt_no_option_action. The caller's statement is filled by the matching
 * subquery form.
 */
class select_stmt_action  extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {

    select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
        super(attributes, new select_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        select_stmt_attributes _result = m_result;
        select_stmt_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;
        switch (_action_num) {
          case 0:
{
  _locals.subquery_no_parens.statement = _result.statement;							
}
            break;
          case 1:
{
  _locals.subquery_with_parens.statement = _result.statement;							
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

/**
 * Result of the expr rule. isArrayAgg defaults to false.
 */
class expr_attributes {
        boolean isArrayAgg;
}

/**
 * Boxed Boolean, initialised to false so that reading it before any action sets it does not unbox
 * null.
 */
class column_def_opt_attributes {
        Boolean isKey = false;
}

/**
 * Shares one column_def_opt slot across the list. Each option writes its isKey into the same
 * object, so the last value written is the one left.
 */
class column_def_opt_list_locals {
  /* Locals */
column_def_opt_attributes isKey;
  column_def_opt_list_locals(){
      isKey = new column_def_opt_attributes();
  }
}

class column_def_fuzzy_search_mode_locals {
  /* Locals */
str_const_attributes NT_str_const20;
  column_def_fuzzy_search_mode_locals(){
      NT_str_const20 = new str_const_attributes();
  }
}

class column_def_memory_threshold_locals {
  /* Locals */
int_const_attributes NT_int_const39;
  column_def_memory_threshold_locals(){
      NT_int_const39 = new int_const_attributes();
  }
}

class opt_boundary_spec_locals {
  /* Locals */
int_const_attributes NT_int_const36;
  opt_boundary_spec_locals(){
      NT_int_const36 = new int_const_attributes();
  }
}

class upper_boundary_locals {
  /* Locals */
int_const_attributes NT_int_const35;
  upper_boundary_locals(){
      NT_int_const35 = new int_const_attributes();
  }
}

class generation_locals {
  /* Locals */
expr_attributes NT_expr63;
  generation_locals(){
      NT_expr63 = new expr_attributes();
  }
}

class opt_seq_reset_query_locals {
  /* Locals */
select_stmt_no_option_attributes NT_select_stmt_no_option1;
  opt_seq_reset_query_locals(){
      NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
  }
}

class basic_seq_spec_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant4;
signed_constant_attributes NT_signed_constant5;
signed_constant_attributes NT_signed_constant6;
constant_attributes NT_constant4;
  basic_seq_spec_locals(){
      NT_signed_constant4 = new signed_constant_attributes();
      NT_signed_constant5 = new signed_constant_attributes();
      NT_signed_constant6 = new signed_constant_attributes();
      NT_constant4 = new constant_attributes();
  }
}

class seq_spec_start_with_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant7;
  seq_spec_start_with_locals(){
      NT_signed_constant7 = new signed_constant_attributes();
  }
}

class opt_def_value_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant3;
  opt_def_value_locals(){
      NT_signed_constant3 = new signed_constant_attributes();
  }
}

class const_param_expr_locals {
  /* Locals */
constant_attributes NT_constant2;
param_attributes NT_param1;
  const_param_expr_locals(){
      NT_constant2 = new constant_attributes();
      NT_param1 = new param_attributes();
  }
}

class signed_const_param_expr_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant2;
param_attributes NT_param3;
  signed_const_param_expr_locals(){
      NT_signed_constant2 = new signed_constant_attributes();
      NT_param3 = new param_attributes();
  }
}

/**
 * res is the token of the matched literal, kept as a Token rather than converted to a value.
 */
class constant_attributes {
    Token res;
}

/**
 * One slot per literal kind. Every slot exists from construction, and only the one for the matched
 * kind gets a res.
 */
class constant_locals {
  /* Locals */
int_const_attributes NT_int_const25;
bit_const_attributes NT_bit_const1;
hex_const_attributes NT_hex_const1;
bstr_const_attributes NT_bstr_const1;
real_const_attributes NT_real_const1;
str_const_attributes NT_str_const1;
nstr_const_attributes NT_nstr_const1;
date_const_attributes NT_date_const1;
time_const_attributes NT_time_const1;
timestamp_const_attributes NT_timestamp_const1;
interval_const_attributes NT_interval_const1;
int_const_attributes int_const;
bit_const_attributes bit_const;
hex_const_attributes hex_const;
bstr_const_attributes bstr_const;
real_const_attributes real_const;
str_const_attributes str_const;
nstr_const_attributes nstr_const;
date_const_attributes date_const;
time_const_attributes time_const;
timestamp_const_attributes timestamp_const;
interval_const_attributes interval_const;
  constant_locals(){
      NT_int_const25 = new int_const_attributes();
      NT_bit_const1 = new bit_const_attributes();
      NT_hex_const1 = new hex_const_attributes();
      NT_bstr_const1 = new bstr_const_attributes();
      NT_real_const1 = new real_const_attributes();
      NT_str_const1 = new str_const_attributes();
      NT_nstr_const1 = new nstr_const_attributes();
      NT_date_const1 = new date_const_attributes();
      NT_time_const1 = new time_const_attributes();
      NT_timestamp_const1 = new timestamp_const_attributes();
      NT_interval_const1 = new interval_const_attributes();
      int_const = new int_const_attributes();
      bit_const = new bit_const_attributes();
      hex_const = new hex_const_attributes();
      bstr_const = new bstr_const_attributes();
      real_const = new real_const_attributes();
      str_const = new str_const_attributes();
      nstr_const = new nstr_const_attributes();
      date_const = new date_const_attributes();
      time_const = new time_const_attributes();
      timestamp_const = new timestamp_const_attributes();
      interval_const = new interval_const_attributes();
  }
}

/**
 * res is a token, as in constant_attributes. No sign is folded into it by the code shown here.
 */
class signed_constant_attributes {
    Token res;
}

class signed_constant_locals {
  /* Locals */
constant_attributes NT_constant1;
int_const_attributes NT_int_const26;
real_const_attributes NT_real_const2;
constant_attributes constant;
int_const_attributes int_const;
real_const_attributes real_const;
  signed_constant_locals(){
      NT_constant1 = new constant_attributes();
      NT_int_const26 = new int_const_attributes();
      NT_real_const2 = new real_const_attributes();
      constant = new constant_attributes();
      int_const = new int_const_attributes();
      real_const = new real_const_attributes();
  }
}

class nstr_const_attributes {
    Token res;
}

class date_const_attributes {
    Token res;
}

class time_const_attributes {
    Token res;
}

class timestamp_const_attributes {
    Token res;
}

class interval_const_attributes {
    Token res;
}

class int_const_attributes {
    Token res;
}

class bit_const_attributes {
    Token res;
}

class hex_const_attributes {
    Token res;
}

class real_const_attributes {
    Token res;
}

class bstr_const_attributes {
    Token res;
}

class str_const_attributes {
    Token res;
}

/**
 * Token of the parameter reference. Its inner expression is held in param_locals.
 */
class param_attributes {
    Token res;
}

class param_locals {
  /* Locals */
expr_attributes NT_expr13;
  param_locals(){
      NT_expr13 = new expr_attributes();
  }
}

}
