package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for table functions. Holds attribute and locals holders and the
 * action handlers for the grammar rules, among them the rules that parse
 * table function, procedure and parameter declarations.
 */
public class DtTableFunction_4_0Resolver extends SQLParserBase {

  /**
   * The attribute and locals holders below are plain mutable fields. Frames share them by
   * reference, so a write into a child's holder is what the child sees as its input. Unset fields
   * start at Java defaults: false for the flags, null for references.
   */
  class expr_sum_attributes {
    boolean isArrayAgg;

  }

  class expr_factor_attributes {
    boolean isArrayAgg;

  }

  class expr_term_attributes {
    boolean isArrayAgg;

  }

  class drop_table_attributes {
    ASTDropTableStatement statement;

  }

  class remote_object_attributes {
    String res;

  }

  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;

  }

  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;

  }

  class opt_cv_ret_column_attributes {
    ASTVariableDeclarationStatement res;

  }

  class opt_cv_ret_column_list_attributes {
    ASTProcedureParamListClause res;

  }

  class create_proc_attributes {
    ASTCreateProcedureStatement statement;

  }

  class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;

  }

  class language_prop_attributes {
    Token res;

  }

  class security_prop_attributes {
    SecurityData res;

  }

  class deterministic_attributes {
    Token res;

  }

  class expr_sum_locals {
    expr_factor_attributes NT_expr_factor1;
    expr_factor_attributes NT_expr_factor2;
    expr_factor_attributes NT_expr_factor3;
    expr_factor_attributes expr_factor;

    /**
     * Every holder is allocated up front, so actions can write into a child's fields without null
     * checks.
     */
    expr_sum_locals() {
      this.NT_expr_factor1 = new expr_factor_attributes();
      this.NT_expr_factor2 = new expr_factor_attributes();
      this.NT_expr_factor3 = new expr_factor_attributes();
      this.expr_factor = new expr_factor_attributes();
    }
  }

  class expr_factor_locals {
    expr_term_attributes NT_expr_term1;
    expr_term_attributes NT_expr_term2;
    expr_term_attributes NT_expr_term3;
    expr_term_attributes expr_term;

    expr_factor_locals() {
      this.NT_expr_term1 = new expr_term_attributes();
      this.NT_expr_term2 = new expr_term_attributes();
      this.NT_expr_term3 = new expr_term_attributes();
      this.expr_term = new expr_term_attributes();
    }
  }

  class drop_table_locals {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref33;

    drop_table_locals() {
      this.tab_ref1 = new table_ref_attributes();
      this.NT_table_ref33 = new table_ref_attributes();
    }
  }

  class remote_object_locals {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    name_attributes n4;
    name_attributes n5;
    name_attributes n6;
    name_attributes n7;
    name_attributes n8;
    name_attributes n9;

    /**
     * There are nine separate name holders, one per name position across the alternatives of
     * remote_object.
     */
    remote_object_locals() {
      this.n1 = new name_attributes();
      this.n2 = new name_attributes();
      this.n3 = new name_attributes();
      this.n4 = new name_attributes();
      this.n5 = new name_attributes();
      this.n6 = new name_attributes();
      this.n7 = new name_attributes();
      this.n8 = new name_attributes();
      this.n9 = new name_attributes();
    }
  }

  class opt_cv_column_locals {
    column_name_attributes NT_column_name1;
    data_type_attributes NT_data_type2;
    column_name_attributes column_name;
    data_type_attributes data_type;

    opt_cv_column_locals() {
      this.NT_column_name1 = new column_name_attributes();
      this.NT_data_type2 = new data_type_attributes();
      this.column_name = new column_name_attributes();
      this.data_type = new data_type_attributes();
    }
  }

  /**
   * element1 holds the first column. elementN is reused for each following column.
   */
  class opt_cv_column_list_locals {
    opt_cv_column_attributes element1;
    opt_cv_column_attributes elementN;

    opt_cv_column_list_locals() {
      this.element1 = new opt_cv_column_attributes();
      this.elementN = new opt_cv_column_attributes();
    }
  }

  class opt_cv_ret_column_locals {
    column_name_attributes NT_column_name2;
    data_type_attributes NT_data_type3;
    column_name_attributes column_name;
    data_type_attributes data_type;

    opt_cv_ret_column_locals() {
      this.NT_column_name2 = new column_name_attributes();
      this.NT_data_type3 = new data_type_attributes();
      this.column_name = new column_name_attributes();
      this.data_type = new data_type_attributes();
    }
  }

  class opt_cv_ret_column_list_locals {
    opt_cv_ret_column_attributes element1;
    opt_cv_ret_column_attributes elementN;

    opt_cv_ret_column_list_locals() {
      this.element1 = new opt_cv_ret_column_attributes();
      this.elementN = new opt_cv_ret_column_attributes();
    }
  }

  class create_proc_locals {
    create_sqlscript2_attributes NT_create_sqlscript21;
    create_sqlscript2_attributes create_sqlscript2;

    create_proc_locals() {
      this.NT_create_sqlscript21 = new create_sqlscript2_attributes();
      this.create_sqlscript2 = new create_sqlscript2_attributes();
    }
  }

  class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {

    expr_sum_action(final Stackframe BP, final IRuleInfo rule_info, expr_sum_attributes attributes) {
      super(attributes, new expr_sum_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final expr_sum_attributes _result = (expr_sum_attributes) this.m_result;
      final expr_sum_locals _locals = (expr_sum_locals) this.m_locals;
      final Parser _resolver = parser;
      // The cast goes through Object, so it compiles whatever the static types are. If the parser
      // passed in is not this resolver, it fails at run time with a ClassCastException.
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The three alternatives all push the flag into the same expr_factor holder, not into
      // NT_expr_factor1 to NT_expr_factor3. The flag is only ever set to true here and never
      // cleared, so a false parent leaves the child holder as it was.
      case 0:
        if (_result.isArrayAgg)
          _locals.expr_factor.isArrayAgg = true;
        break;

      case 1:
        if (_result.isArrayAgg)
          _locals.expr_factor.isArrayAgg = true;
        break;

      case 2:
        if (_result.isArrayAgg)
          _locals.expr_factor.isArrayAgg = true;
        break;

      // Action numbers outside the cases above mean the grammar tables and this switch no longer
      // match.
      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {

    expr_factor_action(final Stackframe BP, final IRuleInfo rule_info, expr_factor_attributes attributes) {
      super(attributes, new expr_factor_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final expr_factor_attributes _result = (expr_factor_attributes) this.m_result;
      final expr_factor_locals _locals = (expr_factor_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This mirrors expr_sum: the flag flows down into the single expr_term holder in every
      // alternative. It is only raised, never lowered.
      case 0:
        if (_result.isArrayAgg)
          _locals.expr_term.isArrayAgg = true;
        break;

      case 1:
        if (_result.isArrayAgg)
          _locals.expr_term.isArrayAgg = true;
        break;

      case 2:
        if (_result.isArrayAgg)
          _locals.expr_term.isArrayAgg = true;
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

    expr_term_action(final Stackframe BP, final IRuleInfo rule_info, expr_term_attributes attributes) {
      super(attributes, new expr_term_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final expr_term_attributes _result = (expr_term_attributes) this.m_result;
      final expr_term_locals _locals = (expr_term_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This is where the flag pushed down through expr_sum and expr_factor takes effect: only
      // inside an array aggregate is the name recorded. Case 0 reads it from var, case 1 from p1,
      // and each must run after that local has been filled.
      case 0:
        if (_result.isArrayAgg)
          _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
        break;

      case 1:
        if (_result.isArrayAgg)
          _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

    drop_table_action(final Stackframe BP, final IRuleInfo rule_info, drop_table_attributes attributes) {
      super(attributes, new drop_table_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final drop_table_attributes _result = (drop_table_attributes) this.m_result;
      final drop_table_locals _locals = (drop_table_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // setTable reads tab_ref1 only. The action must run after that table reference has been
      // parsed, and it does nothing when no statement was passed in.
      case 0:
        if (_result.statement != null)
          _result.statement.setTable(_locals.tab_ref1.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

    remote_object_action(final Stackframe BP, final IRuleInfo rule_info, remote_object_attributes attributes) {
      super(attributes, new remote_object_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final remote_object_attributes _result = (remote_object_attributes) this.m_result;
      final remote_object_locals _locals = (remote_object_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Case 0 seeds the text and must run before cases 1 to 4, which all append to _result.res.
      // If it has not run, Java string concatenation of a null prefix makes the text start with
      // "null".
      case 0:
        _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
        break;

      case 1:
        // Case 1 appends n2 directly after what case 0 left, with no separator added here. Any
        // separator comes from the dot() that case 0 already appended.
        String res = _result.res;
        _result.res = res + _locals.n2.res.m_lexem;
        break;

      case 2:
        res = _result.res;
        // Each case reads only its own name holders. For example, case 2 uses n3 and n4, and case
        // 4 uses n7, n8 and n9. A single holder is therefore never read by two alternatives.
        _result.res = res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
        break;

      case 3:
        res = _result.res;
        _result.res = res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
        break;

      case 4:
        res = _result.res;
        _result.res = res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

    opt_cv_column_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_column_attributes attributes) {
      super(attributes, new opt_cv_column_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_column_attributes _result = (opt_cv_column_attributes) this.m_result;
      final opt_cv_column_locals _locals = (opt_cv_column_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Columns from this rule are declared with ParameterDirection.LOCAL. The return-column rule
      // builds the same declaration with RETURN, and that is the only difference between the two.
      case 0:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

    opt_cv_column_list_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
      super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) this.m_result;
      final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The list must be created by case 0 before case 1 or case 2 runs. Both dereference
      // _result.res and would throw a NullPointerException on an uncreated list.
      case 0:
        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;

      case 1:
        _result.res.addVariableDeclaration(_locals.element1.res);
        break;

      // The single elementN holder is reused for every element after the first. This action must
      // run after each element is parsed and before the next one overwrites elementN, or
      // declarations are lost or added twice.
      case 2:
        _result.res.addVariableDeclaration(_locals.elementN.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_ret_column_action extends UserStackframeT<opt_cv_ret_column_attributes, opt_cv_ret_column_locals> {

    opt_cv_ret_column_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_ret_column_attributes attributes) {
      super(attributes, new opt_cv_ret_column_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_ret_column_attributes _result = (opt_cv_ret_column_attributes) this.m_result;
      final opt_cv_ret_column_locals _locals = (opt_cv_ret_column_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This is the same as opt_cv_column except for the direction RETURN. That direction is what
      // marks these declarations as return columns.
      case 0:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.RETURN);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_ret_column_list_action extends UserStackframeT<opt_cv_ret_column_list_attributes, opt_cv_ret_column_list_locals> {

    opt_cv_ret_column_list_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_ret_column_list_attributes attributes) {
      super(attributes, new opt_cv_ret_column_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_ret_column_list_attributes _result = (opt_cv_ret_column_list_attributes) this.m_result;
      final opt_cv_ret_column_list_locals _locals = (opt_cv_ret_column_list_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This follows the same order rule as opt_cv_column_list: create the list in case 0, then
      // add element1 once and elementN once per later element.
      case 0:
        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;

      case 1:
        _result.res.addVariableDeclaration(_locals.element1.res);
        break;

      case 2:
        _result.res.addVariableDeclaration(_locals.elementN.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

    create_proc_action(final Stackframe BP, final IRuleInfo rule_info, create_proc_attributes attributes) {
      super(attributes, new create_proc_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final create_proc_attributes _result = (create_proc_attributes) this.m_result;
      final create_proc_locals _locals = (create_proc_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The statement is handed down only when one exists. Otherwise the child keeps its default
      // null, and its actions skip building the AST.
      case 0:
        if (_result.statement != null)
          _locals.create_sqlscript2.statement = _result.statement;
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

    create_sqlscript2_action(final Stackframe BP, final IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
      super(attributes, new create_sqlscript2_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final create_sqlscript2_attributes _result = (create_sqlscript2_attributes) this.m_result;
      final create_sqlscript2_locals _locals = (create_sqlscript2_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Every case is guarded on a non-null statement, so a parse without a statement object still
      // runs these rules but builds nothing.
      case 0:
        if (_result.statement != null)
          _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
        break;

      case 1:
        // Both head and ppl1 get the same statement object. Later writes through either one change
        // the one statement.
        if (_result.statement != null) {
          _locals.head.statement = _result.statement;
          _locals.ppl1.statement = _result.statement;
        }
        break;

      case 2:
        if (_result.statement != null) {
          _result.statement.setFunctionReturnGlobalTable(_locals.table_ref.res);
        }
        break;

      // The return parameters are taken from opt_cv_ret_column_list after that rule has built its
      // list. This case must therefore follow the list's own actions.
      case 3:
        if (_result.statement != null)
          _result.statement.setProcedureReturnParameters(_locals.opt_cv_ret_column_list.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  /**
   * This rule keeps no locals, so it uses a NullFrame and reads tokens straight from the frame.
   */
  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

    language_prop_action(final Stackframe BP, final IRuleInfo rule_info, language_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final language_prop_attributes _result = (language_prop_attributes) this.m_result;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Each alternative takes the token at a different position of this frame (1, 2 or 3). The
      // position must match where the keyword sits in that alternative.
      case 0:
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
      }
    }

  }

  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

    security_prop_action(final Stackframe BP, final IRuleInfo rule_info, security_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final security_prop_attributes _result = (security_prop_attributes) this.m_result;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Alternative 0 yields Definer and alternative 1 yields Invoker. Swapping the cases swaps
      // the meaning of the two alternatives.
      case 0:
        _result.res = SecurityData.Definer;
        break;

      case 1:
        _result.res = SecurityData.Invoker;
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class deterministic_action extends UserStackframeT<deterministic_attributes, NullFrame> {

    deterministic_action(final Stackframe BP, final IRuleInfo rule_info, deterministic_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final deterministic_attributes _result = (deterministic_attributes) this.m_result;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The result is the token at position 1 of this frame, which the caller receives as its res.
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

}
