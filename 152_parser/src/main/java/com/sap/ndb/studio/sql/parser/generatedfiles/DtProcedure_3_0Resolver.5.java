package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the procedure-creation grammar rules. Each *_action class handles one rule
 * and is dispatched by action number; the *_attributes classes carry a rule's result and the
 * *_locals classes hold the results of the rules it calls.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {

  // ====================================================================
  // Inner class definitions for the needed Frames
  // ====================================================================

  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
    create_sqlscript2_action(Stackframe BP, IRuleInfo RHS, create_sqlscript2_attributes rules_result) {
      // A new locals object is created for each frame, so sub-rule results from one use of the
      // rule never show up in another.
      super(rules_result, (new create_sqlscript2_locals()), BP, RHS);
    }

    /**
     * Every action here is skipped when statement is null. Nothing else in this method guards
     * against a missing statement.
     */
    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final create_sqlscript2_attributes _result = (create_sqlscript2_attributes)m_result;
      final create_sqlscript2_locals _locals = (create_sqlscript2_locals)m_locals;
      // The cast goes through Object so it compiles whatever the declared relation between Parser
      // and this class is. A resolver of any other type fails here with ClassCastException.
      final DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          if ((_result.statement != null)) {
            // This reads the name that create_procedure_head_action stores through
            // setProcedureName on the same statement object.
            _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
          }
          break;

        case 1:
          // The head rule gets the same statement and fills in its name and parameters on it; it
          // does not return a new object.
          if ((_result.statement != null)) {
            (_locals.head1).statement = _result.statement;
          }
          break;

        case 2:
          if ((_result.statement != null)) {
            // Records the token captured by as_is. Case 3 reuses this same token as the body's
            // start token.
            _result.statement.setAsIs(_locals.ai1.res);
          }
          break;

        case 3:
          if ((_result.statement != null)) {
            // The body clause is marked as starting at the token stored by setAsIs in case 2, so
            // both refer to one Token.
            _locals.body1.body_res.setStartToken(_locals.ai1.res);
            _result.statement.setProcedureVariables(_locals.body1.vars_res);
            _result.statement.setProcedureBodyClause(_locals.body1.body_res);
          }
          break;

        case 4:
          // Second alternative. The property list rule gets the statement first, then cases 5 and
          // 6 repeat the as_is and body steps of cases 2 and 3, using ai2 and body2.
          if ((_result.statement != null)) {
            (_locals.ppl1).statement = _result.statement;
          }
          break;

        case 5:
          if ((_result.statement != null)) {
            _result.statement.setAsIs(_locals.ai2.res);
          }
          break;

        case 6:
          if ((_result.statement != null)) {
            _locals.body2.body_res.setStartToken(_locals.ai2.res);
            _result.statement.setProcedureVariables(_locals.body2.vars_res);
            _result.statement.setProcedureBodyClause(_locals.body2.body_res);
          }
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {
    language_prop_action(Stackframe BP, IRuleInfo RHS, language_prop_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final language_prop_attributes _result = (language_prop_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Each alternative takes the language token from a different position: 1, 2 or 3.
          _result.res = getTok(_resolver, this, 1);
          break;

        case 1:
          _result.res = getTok(_resolver, this, 2);
          break;

        case 2:
          _result.res = getTok(_resolver, this, 3);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {
    security_prop_action(Stackframe BP, IRuleInfo RHS, security_prop_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final security_prop_attributes _result = (security_prop_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Alternative 0 maps to Definer and alternative 1 to Invoker.
          _result.res = SecurityData.Definer;
          break;

        case 1:
          _result.res = SecurityData.Invoker;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class opt_sql_access_prop_action
      extends
      UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {
    opt_sql_access_prop_action(Stackframe BP,
        IRuleInfo RHS,
        opt_sql_access_prop_attributes rules_result) {
      super(rules_result, (new opt_sql_access_prop_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes)m_result;
      final opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // A present access property clears isReadWrite. When this action does not run, the
          // default true stays and the statement is not marked read-only.
          _result.res = _locals.sql_access_prop.res;
          _result.isReadWrite = false;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {
    sql_access_prop_action(Stackframe BP,
        IRuleInfo RHS,
        sql_access_prop_attributes rules_result) {
      super(rules_result, (new sql_access_prop_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final sql_access_prop_attributes _result = (sql_access_prop_attributes)m_result;
      final sql_access_prop_locals _locals = (sql_access_prop_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Passes the result view up unchanged. It stays null when opt_with_result_view set none.
          _result.res = _locals.opt_with_result_view.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class opt_with_result_view_action
      extends
      UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {
    opt_with_result_view_action(Stackframe BP,
        IRuleInfo RHS,
        opt_with_result_view_attributes rules_result) {
      super(rules_result, (new opt_with_result_view_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final opt_with_result_view_attributes _result = (opt_with_result_view_attributes)m_result;
      final opt_with_result_view_locals _locals = (opt_with_result_view_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = _locals.with_result_view.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class with_result_view_action
      extends
      UserStackframeT<with_result_view_attributes, with_result_view_locals> {
    with_result_view_action(Stackframe BP,
        IRuleInfo RHS,
        with_result_view_attributes rules_result) {
      super(rules_result, (new with_result_view_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final with_result_view_attributes _result = (with_result_view_attributes)m_result;
      final with_result_view_locals _locals = (with_result_view_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = _locals.table_ref.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_property_list_action
      extends
      UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
    proc_property_list_action(Stackframe BP,
        IRuleInfo RHS,
        proc_property_list_attributes rules_result) {
      super(rules_result, (new proc_property_list_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
      final proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          if ((_result.statement != null)) {
            _result.statement.setLanguage(_locals.language_prop.res);
          }
          break;

        case 1:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema1.res);
          }
          break;

        case 2:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.osap1.res);
            _result.statement.setSecurity(_locals.sp1.res);
            // The statement becomes read-only only when the optional access property was present;
            // otherwise isReadWrite keeps its true default.
            if (!(_locals.osap1).isReadWrite)
              _result.statement.setReadOnly();
          }
          break;

        case 3:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema2.res);
          }
          break;

        case 4:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.sql1.res);
            // This alternative always marks the statement read-only, with no flag to consult.
            _result.statement.setReadOnly();
          }
          break;

        case 5:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema3.res);
          }
          break;

        case 6:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.osap3.res);
            _result.statement.setSecurity(_locals.sp2.res);
            if (!(_locals.osap3).isReadWrite)
              _result.statement.setReadOnly();
          }
          break;

        case 7:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema4.res);
          }
          break;

        case 8:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.sql2.res);
            _result.statement.setReadOnly();
          }
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
    as_is_action(Stackframe BP, IRuleInfo RHS, as_is_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final as_is_attributes _result = (as_is_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = getTok(_resolver, this, 1);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class create_procedure_head_action
      extends
      UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {
    create_procedure_head_action(Stackframe BP,
        IRuleInfo RHS,
        create_procedure_head_attributes rules_result) {
      super(rules_result, (new create_procedure_head_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final create_procedure_head_attributes _result = (create_procedure_head_attributes)m_result;
      final create_procedure_head_locals _locals = (create_procedure_head_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          if ((_result.statement != null)) {
            // opt_proc_param_list.res stays null unless action 0 of opt_proc_param_list_action
            // copied a parsed list into it. A procedure without parameters therefore gets null
            // here.
            _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
            _result.statement.setProcedureName(_locals.table_ref.res);
          }
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class opt_proc_param_list_action
      extends
      UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
    opt_proc_param_list_action(Stackframe BP,
        IRuleInfo RHS,
        opt_proc_param_list_attributes rules_result) {
      super(rules_result, (new opt_proc_param_list_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
      final opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = _locals.proc_param_list.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_param_list_action
      extends
      UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
    proc_param_list_action(Stackframe BP,
        IRuleInfo RHS,
        proc_param_list_attributes rules_result) {
      super(rules_result, (new proc_param_list_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
      final proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
      final DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Action 0 must run before 1 and 2. Those append to res and throw NullPointerException
          // on a null list.
          _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
          break;

        case 1:
          // Cases 1 and 2 both append, so the list keeps the parameters in the order their actions
          // run.
          _result.res.addVariableDeclaration(_locals.param1.res);
          break;

        case 2:
          _result.res.addVariableDeclaration(_locals.paramN.res);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
    proc_param_action(Stackframe BP, IRuleInfo RHS, proc_param_attributes rules_result) {
      super(rules_result, (new proc_param_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_param_attributes _result = (proc_param_attributes)m_result;
      final proc_param_locals _locals = (proc_param_locals)m_locals;
      final DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // declare the parameter as a valid symbol
          _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
          break;

        case 1:
          // Cases 1 and 2 build a declaration without a mode; cases 3 and 4 also pass the mode
          // token.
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
          // The default value attaches to the declaration already built. Cases 5 and 6 throw
          // NullPointerException if no earlier case set res.
          _result.res.setProcDefaultParam(_locals.signed_constant.res);
          break;

        case 6:
          _result.res.setProcDefaultParam(_locals.column_ref.res);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
    proc_param_name_action(Stackframe BP, IRuleInfo RHS, proc_param_name_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = getTok(_resolver, this, 1);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  // ====================================================================
  // Inner class definitions for unit attributes and locals (Y-Attributes
  // and Y-Locals)
  // ====================================================================

  class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;
  }

  class language_prop_attributes {
    Token res;
  }

  class security_prop_attributes {
    SecurityData res;
  }

  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
     * Defaults to true and is only ever assigned false, by opt_sql_access_prop_action. It is never
     * null, so the unboxing negation in proc_property_list_action cannot throw.
     */
    Boolean isReadWrite = true;
  }

  class sql_access_prop_attributes {
    ASTTableNameExpression res;
  }

  class opt_with_result_view_attributes {
    ASTTableNameExpression res;
  }

  class with_result_view_attributes {
    ASTTableNameExpression res;
  }

  class proc_property_list_attributes {
    ASTCreateProcedureStatement statement;
  }

  class as_is_attributes {
    Token res;
  }

  class create_procedure_head_attributes {
    ASTCreateProcedureStatement statement;
  }

  class opt_proc_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  class proc_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  class proc_param_attributes {
    ASTVariableDeclarationStatement res;
  }

  class proc_param_name_attributes {
    Token res;
  }

  class create_sqlscript2_locals {
    create_procedure_head_attributes head1;
    as_is_attributes ai1;
    proc_body_attributes body1;
    proc_property_list_attributes ppl1;
    as_is_attributes ai2;
    proc_body_attributes body2;

    create_sqlscript2_locals() {
      // Every holder is allocated up front so actions can read and write .res without null checks.
      // A .res stays null when the sub-rule never set it.
      head1 = new create_procedure_head_attributes();
      ai1 = new as_is_attributes();
      body1 = new proc_body_attributes();
      ppl1 = new proc_property_list_attributes();
      ai2 = new as_is_attributes();
      body2 = new proc_body_attributes();
    }
  }

  class opt_sql_access_prop_locals {
    sql_access_prop_attributes NT_sql_access_prop1;
    sql_access_prop_attributes sql_access_prop;

    opt_sql_access_prop_locals() {
      NT_sql_access_prop1 = new sql_access_prop_attributes();
      sql_access_prop = new sql_access_prop_attributes();
    }
  }

  class sql_access_prop_locals {
    opt_with_result_view_attributes NT_opt_with_result_view1;
    opt_with_result_view_attributes opt_with_result_view;

    sql_access_prop_locals() {
      NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      opt_with_result_view = new opt_with_result_view_attributes();
    }
  }

  class opt_with_result_view_locals {
    with_result_view_attributes NT_with_result_view1;
    with_result_view_attributes with_result_view;

    opt_with_result_view_locals() {
      NT_with_result_view1 = new with_result_view_attributes();
      with_result_view = new with_result_view_attributes();
    }
  }

  class with_result_view_locals {
    table_ref_attributes NT_table_ref37;
    table_ref_attributes table_ref;

    with_result_view_locals() {
      NT_table_ref37 = new table_ref_attributes();
      table_ref = new table_ref_attributes();
    }
  }

  class create_procedure_head_locals {
    table_ref_attributes NT_table_ref1;
    opt_proc_param_list_attributes NT_opt_proc_param_list1;
    table_ref_attributes table_ref;
    opt_proc_param_list_attributes opt_proc_param_list;

    create_procedure_head_locals() {
      NT_table_ref1 = new table_ref_attributes();
      NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
      table_ref = new table_ref_attributes();
      opt_proc_param_list = new opt_proc_param_list_attributes();
    }
  }

  class opt_proc_param_list_locals {
    proc_param_list_attributes NT_proc_param_list1;
    proc_param_list_attributes proc_param_list;

    opt_proc_param_list_locals() {
      NT_proc_param_list1 = new proc_param_list_attributes();
      proc_param_list = new proc_param_list_attributes();
    }
  }

  class proc_param_list_locals {
    proc_param_attributes param1;
    proc_param_attributes paramN;

    proc_param_list_locals() {
      param1 = new proc_param_attributes();
      paramN = new proc_param_attributes();
    }
  }
}
