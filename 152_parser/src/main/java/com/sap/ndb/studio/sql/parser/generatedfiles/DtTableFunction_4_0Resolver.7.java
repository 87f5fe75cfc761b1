package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

// Attribute, locals and action frames for the grammar rules of a table function header:
// access properties, result view, parameter list and parameter modes.
public class DtTableFunction_4_0Resolver extends SQLParserBase {
  /**
   * Result frame for the optional access clause. res is the result-view table name, which stays
   * null when the clause is absent.
   */
  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    Boolean isReadWrite;
    opt_sql_access_prop_attributes() { 
      // Defaults to read-write so that an absent access clause, where action 0 never runs, leaves
      // the statement writable. proc_property_list unboxes this with == false, so it must never be
      // set to null.
      isReadWrite = true;
    }
  };
  /**
   * Both holders are created up front so that actions can read .res without checking the holder
   * for null. Only res itself may be null.
   */
  class opt_sql_access_prop_locals {
    sql_access_prop_attributes NT_sql_access_prop1;
    sql_access_prop_attributes sql_access_prop;
    {
      NT_sql_access_prop1 = new sql_access_prop_attributes();
      sql_access_prop = new sql_access_prop_attributes();
    }
  };
  /**
   * The result-view table name is copied up unchanged through with_result_view,
   * opt_with_result_view and sql_access_prop to this rule, so a null at any level reaches
   * proc_property_list.
   */
  class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {
    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes result) {
      super(result, new opt_sql_access_prop_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes)m_result;
      opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Reaching this action means the access clause was written, so the function becomes
        // read-only and the result view is carried up.
        _result.res = _locals.sql_access_prop.res; _result.isReadWrite = false;
        break;

      default:
        // Action numbers are fixed by the rule's action positions. Any other number means the rule
        // and this frame no longer match.
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class sql_access_prop_attributes {
    ASTTableNameExpression res;
  };
  class sql_access_prop_locals {
    opt_with_result_view_attributes NT_opt_with_result_view1;
    opt_with_result_view_attributes opt_with_result_view;
    {
      NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      opt_with_result_view = new opt_with_result_view_attributes();
    }
  };
  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {
    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes result) {
      super(result, new sql_access_prop_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      sql_access_prop_attributes _result = (sql_access_prop_attributes)m_result;
      sql_access_prop_locals _locals = (sql_access_prop_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.opt_with_result_view.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class opt_with_result_view_attributes {
    ASTTableNameExpression res;
  };
  class opt_with_result_view_locals {
    with_result_view_attributes NT_with_result_view1;
    with_result_view_attributes with_result_view;
    {
      NT_with_result_view1 = new with_result_view_attributes();
      with_result_view = new with_result_view_attributes();
    }
  };
  class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {
    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes result) {
      super(result, new opt_with_result_view_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      opt_with_result_view_attributes _result = (opt_with_result_view_attributes)m_result;
      opt_with_result_view_locals _locals = (opt_with_result_view_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.with_result_view.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class with_result_view_attributes {
    ASTTableNameExpression res;
  };
  class with_result_view_locals {
    table_ref_attributes NT_table_ref3;
    table_ref_attributes table_ref;
    {
      NT_table_ref3 = new table_ref_attributes();
      table_ref = new table_ref_attributes();
    }
  };
  class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {
    with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes result) {
      super(result, new with_result_view_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      with_result_view_attributes _result = (with_result_view_attributes)m_result;
      with_result_view_locals _locals = (with_result_view_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.table_ref.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_property_list_attributes {
    ASTCreateProcedureStatement statement;
  };
  /**
   * Each alternative of the rule has its own numbered locals (schema1 to schema4, osap1/osap3,
   * sp1/sp2, sql1/sql2). Cases 1, 3, 5 and 7 are the same default-schema step taken from different
   * alternatives.
   */
  class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
    proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes result) {
      super(result, new proc_property_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
      proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Every property action is skipped when no statement was passed down, so the property list
        // can be parsed without an AST target.
        if(_result.statement!=null) {_result.statement.setLanguage(_locals.language_prop.res);}
        break;

      case 1:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema1.res);}
        break;

      case 2:
        // Read-only is set only when the optional access clause actually matched, since its
        // isReadWrite starts as true and only its action 0 clears it. If the clause is absent, the
        // result view passed here is whatever that frame's res holds, which nothing in this class
        // assigns.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res); if(_locals.osap1.isReadWrite==false){_result.statement.setReadOnly();}}
        break;

      case 3:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema2.res);}
        break;

      case 4:
        // This alternative always makes the statement read-only, with no isReadWrite flag to
        // check, unlike cases 2 and 6.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly();}
        break;

      case 5:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema3.res);}
        break;

      case 6:
        // Same as case 2 for the other alternative, with its own osap3 and sp2 locals. Change both
        // cases together or the two spellings will behave differently.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res); if(_locals.osap3.isReadWrite==false){_result.statement.setReadOnly();}}
        break;

      case 7:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema4.res);}
        break;

      case 8:
        // Same as case 4 for the alternative with sql2. Keep it in step with case 4.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly();}
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      as_is_attributes _result = (as_is_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // The rule builds no AST node. The token that getTok returns at index 1 of this frame is
        // kept as the result.
        _result.res = DtTableFunction_4_0Resolver.getTok(parser, this, 1);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class as_is_attributes {
    Token res;
  };
  class create_function_head_attributes {
    ASTCreateProcedureStatement statement;
  };
  class create_function_head_locals {
    table_ref_attributes NT_table_ref1;
    opt_proc_param_list_attributes NT_opt_proc_param_list1;
    table_ref_attributes table_ref;
    opt_proc_param_list_attributes opt_proc_param_list;
    {
      NT_table_ref1 = new table_ref_attributes();
      NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
      table_ref = new table_ref_attributes();
      opt_proc_param_list = new opt_proc_param_list_attributes();
    }
  };
  class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {
    create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes result) {
      super(result, new create_function_head_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      create_function_head_attributes _result = (create_function_head_attributes)m_result;
      create_function_head_locals _locals = (create_function_head_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Both values come from locals the sub-rules filled in. If the parameter list is absent,
        // opt_proc_param_list.res stays null and null is passed as the parameters.
        if(_result.statement!=null){_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);_result.statement.setProcedureName(_locals.table_ref.res);}
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class opt_proc_param_list_attributes {
    ASTProcedureParamListClause res;
  };
  class opt_proc_param_list_locals {
    proc_param_list_attributes NT_proc_param_list1;
    proc_param_list_attributes proc_param_list;
    {
      NT_proc_param_list1 = new proc_param_list_attributes();
      proc_param_list = new proc_param_list_attributes();
    }
  };
  class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes result) {
      super(result, new opt_proc_param_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
      opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.proc_param_list.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_list_attributes {
    ASTProcedureParamListClause res;
  };
  /**
   * param1 receives the first parameter and paramN each further one. Both are allocated in advance
   * so that actions 1 and 2 can read .res directly.
   */
  class proc_param_list_locals {
    proc_param_attributes param1;
    proc_param_attributes paramN;
    {
      param1 = new proc_param_attributes();
      paramN = new proc_param_attributes();
    }
  };
  class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
    proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes result) {
      super(result, new proc_param_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
      proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
      DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Action 0 must run before actions 1 and 2. They call addVariableDeclaration on res
        // without a null check and would throw if the clause had not been created yet.
        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;

      case 1:
        _result.res.addVariableDeclaration(_locals.param1.res);
        break;

      case 2:
        // Declarations are appended in the order the actions run, so the clause keeps the
        // parameters in source order, starting with param1.
        _result.res.addVariableDeclaration(_locals.paramN.res);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_attributes {
    ASTVariableDeclarationStatement res;
  };
  class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes result) {
      super(result, new proc_param_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_attributes _result = (proc_param_attributes)m_result;
      proc_param_locals _locals = (proc_param_locals)m_locals;
      DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Registers whatever res holds when this action runs, so one of actions 1 to 4 must have
        // built the declaration first. Otherwise a null is passed to the symbol table.
        _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
        break;

      case 1:
        // Alternatives without a mode use the two-argument factory call. Alternatives with a mode
        // (cases 3 and 4) pass it as a third argument.
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
        break;

      case 2:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
        break;

      case 3:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
        break;

      case 4:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
        break;

      case 5:
        // The default value is set on a declaration that an earlier action already built. It must
        // not run before the matching creation action, or res would be null here.
        _result.res.setProcDefaultParam(_locals.signed_constant.res);
        break;

      case 6:
        _result.res.setProcDefaultParam(_locals.column_ref.res);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_name_attributes {
    Token res;
  };
  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
    proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // The parameter name is kept as a raw token and later passed to
        // createASTVariableDeclaration.
        _result.res = DtTableFunction_4_0Resolver.getTok(parser, this, 1);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_name_unquoted_attributes {
    Token res;
  };
  class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = DtTableFunction_4_0Resolver.getTok(parser, this, 1);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_mode_attributes {
    ParameterDirection res;
  };
  class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
    proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // This rule only ever produces IN as a parameter direction.
        _result.res = ParameterDirection.IN;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
}
