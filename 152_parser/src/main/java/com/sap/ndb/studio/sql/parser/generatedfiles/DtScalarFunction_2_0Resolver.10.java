package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Each *_attributes class carries the values one rule returns to its caller. Each *_locals class
 * holds one attributes object per nonterminal occurrence inside a rule. createFrame1 ties the two
 * together by frame number. Reference fields stay null until the rule that owns them stores a
 * value.
 */
public class DtScalarFunction_2_0Resolver extends SQLParserBase
{

  /**
   * Filled through the dml action frames of cases 601 and 896. isTopLevelRule starts false, and
   * res and currentStatement start null, until that rule sets them.
   */
  class dml_attributes {
    IASTElement res;
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  };

  class table_ref_attributes {
    ASTTableNameExpression res;
  };

  class proc_data_type_attributes {
    DataType res;
  };

  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
  };

  class select_stmt_attributes {
    ASTSelectStatement statement;
  };

  class select_into_stmt_attributes {
    ASTSelectStatement statement;
  };

  class subquery_with_parens_attributes {
    ASTSelectStatement statement;
  };

  class subquery_no_parens_attributes {
    ASTSelectStatement statement;
  };

  class insert_stmt_attributes {
    ASTInsertStatement statement;
  };

  /**
   * The list is a raw ArrayList, so element types are not checked and readers must cast. It stays
   * null until the rule stores one, which matters when the optional list is absent.
   */
  class opt_column_name_list_attributes {
    ArrayList list;
  };

  /**
   * Raw ArrayList, as in opt_column_name_list_attributes. Passed to column_name_list actions from
   * many statements, for example cases 609, 644 and 651.
   */
  class column_name_list_attributes {
    ArrayList list;
  };

  class delete_stmt_attributes {
    ASTDeleteStatement statement;
  };

  class merge_delta_stmt_attributes {
    ASTMergeDeltaStatement statement;
  };

  class update_stmt_attributes {
    ASTUpdateStatement statement;
  };

  class load_stmt_attributes {
    ASTLoadTableStatement statement;
  };

  class unload_stmt_attributes {
    ASTUnloadTableStatement statement;
  };

  class replace_stmt_attributes {
    ASTReplaceStatement statement;
  };

  class call_stmt_attributes {
    ASTCallStatement statement;
  };

  class call_stmt_brace_attributes {
    ASTCallStatement statement;
  };

  /**
   * expr, expr_sum, expr_factor and expr_term each carry their own isArrayAgg, starting false.
   * Nothing in createFrame1 copies one level's flag to another; each action receives only its own
   * holder.
   */
  class expr_attributes {
    boolean isArrayAgg;
  };

  class expr_sum_attributes {
    boolean isArrayAgg;
  };

  class expr_factor_attributes {
    boolean isArrayAgg;
  };

  class expr_term_attributes {
    boolean isArrayAgg;
  };

  class drop_table_attributes {
    ASTDropTableStatement statement;
  };

  class create_table_attributes {
    ASTCreateTableStatement statement;
  };

  class data_type_attributes {
    DataType res;
  };

  /**
   * Filled through case 797 from opt_proc_block_decl_list_locals, alongside proc_var at case 798
   * in the same locals.
   */
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  };

  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  };

  /**
   * Passed at case 807 from proc_stmt_locals. The while, for and loop variants (cases 859, 871,
   * 882 and 852) use their own classes with their own block field.
   */
  class proc_block_attributes {
    ASTBlockScope currentBlock;
  };

  class proc_block_while_attributes {
    ASTBlockScope whileBlock;
  };

  class proc_block_for_attributes {
    ASTBlockScope forBlock;
  };

  class proc_block_loop_attributes {
    ASTBlockScope loopBlock;
  };

  /**
   * prevElseIf starts as an empty Token, not null, so it can be read even when no ELSEIF branch
   * has been seen. The block fields stay null until the matching branch is parsed.
   */
  class proc_if_attributes {
    Token prevElseIf = new Token();
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  };

  /**
   * Case 876 hands this holder from proc_stmt_locals to the foreach action. dt1 and the
   * declaration stay null until that action sets them.
   */
  class proc_foreach_attributes {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  };

  class column_ref_attributes {
    String res;
  };

  class name_attributes {
    Token res;
  };

  class column_name_attributes {
    Token res;
  };

  class query_name_attributes {
    Token res;
  };

  class sharp_name_attributes {
    Token res;
  };

  /**
   * Filled through case 907 from opt_base_table_element_list_locals. res stays null when the
   * element list is not parsed.
   */
  class base_table_element_list_attributes {
    ASTProcedureParamListClause res;
  };

  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  };

  /**
   * Raw ArrayList that stays null until the constraint rule stores one. Case 984 hands this holder
   * over from table_def_locals.
   */
  class unique_constraint_def_attributes {
    ArrayList list;
  };

  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  };

  /**
   * A boxed Boolean initialised to false, so unboxing it does not throw when no column option sets
   * it.
   */
  class column_def_opt_list_attributes {
    Boolean isKey = false;
  };

  /**
   * Also starts at false for the same reason. Case 926 passes this holder from
   * column_def_opt_list_locals.
   */
  class column_def_opt_attributes {
    Boolean isKey = false;
  };

  class signed_constant_attributes {
    Token res;
  };

  class int_const_attributes {
    Token res;
  };

  class real_const_attributes {
    Token res;
  };

  class str_const_attributes {
    Token res;
  };

  class param_attributes {
    Token res;
  };

  class table_variable_attributes {
    Token res;
  };

  /**
   * Holds one attributes object per nonterminal occurrence inside the rule. The NT_ and plain
   * fields are separate objects even when they have the same type, so a value written into one is
   * not visible through the other.
   */
  class select_stmt_no_option_locals  {
    subquery_no_parens_attributes NT_subquery_no_parens10;
    subquery_with_parens_attributes NT_subquery_with_parens22;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;

    /**
     * All holders are allocated up front, so cases 998 and 999 can pass a field straight to an
     * action frame without a null check.
     */
    select_stmt_no_option_locals() {
      NT_subquery_no_parens10 = new subquery_no_parens_attributes();
      NT_subquery_with_parens22 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };

  /**
   * Allocated by case 788 and read by case 789. Both numbers must keep agreeing on this class.
   */
  class lock_table_stmt_locals  {
    table_ref_attributes NT_table_ref24;

    lock_table_stmt_locals() {
      NT_table_ref24 = new table_ref_attributes();
    }
  };

  /**
   * No case here allocates this class. Case 673 casts the frame opened for delete_stmt at case 671
   * to it, so that action frame must supply these locals.
   */
  class delete_stmt_locals  {
    table_ref_attributes NT_table_ref15;

    delete_stmt_locals() {
      NT_table_ref15 = new table_ref_attributes();
    }
  };

  // Maps a rule frame number to the stackframe that holds the rule's locals or runs its action.
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
    Stackframe frame;
    // Every case works relative to m_current.m_BP.ptr(), the frame of the rule being resolved. A
    // case that builds a UserStackframeT with a new locals object opens a rule. A case that builds
    // an action frame casts that frame's m_local_base to one locals class and hands one of its
    // attribute holders to the child. The cast only succeeds if the frame that opened the
    // enclosing rule allocated exactly that locals class. For example, case 789 only works while
    // the frame built by case 788 is current. Changing the locals class or field in one case means
    // changing its partner cases too, or the parse fails with a ClassCastException.
    switch(frame_num) {
      case 500: {
        frame = new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Same locals class as case 500 under a different number. Each number gets a fresh
      // const_param_expr_locals, so the two frames never share holders.
      case 503: {
        frame = new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 506: {
        frame = new UserStackframeT(Stackframe.nullFrame, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 507: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads NT_subquery_with_parens15 from the array_constructor_locals opened by case 506. The
      // cast fails if any other rule's frame is current when this number is produced.
      case 508: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 509: {
        frame = new UserStackframeT(Stackframe.nullFrame, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 510: {
        column_ref_attributes column_ref_attr = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 511: {
        expr_attributes expr_attr = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 512: {
        expr_term_attributes expr_term_attr = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
        frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, expr_term_attr);
        break;
      }
      // Numbers 512 and 513 hand over the same expr_term holder of expr_factor_locals. Whichever
      // action runs later leaves its values there.
      case 513: {
        expr_term_attributes expr_term_attr = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
        frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, expr_term_attr);
        break;
      }
      case 514: {
        expr_factor_attributes expr_factor_attr = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
        frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, expr_factor_attr);
        break;
      }
      // Numbers 514 and 515 share the expr_factor holder of expr_sum_locals, like cases 512 and
      // 513.
      case 515: {
        expr_factor_attributes expr_factor_attr = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
        frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, expr_factor_attr);
        break;
      }
      case 516: {
        expr_sum_attributes expr_sum_attr = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
        frame = new expr_sum_action(m_current.m_BP.ptr(), rule_info, expr_sum_attr);
        break;
      }
      case 517: {
        name_attributes name_attr = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 518: {
        sharp_name_attributes sharp_name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
        frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name_attr);
        break;
      }
      case 519: {
        name_attributes name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 520: {
        sharp_name_attributes sharp_name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
        frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name_attr);
        break;
      }
      case 521: {
        name_attributes name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 522: {
        sharp_name_attributes sharp_name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
        frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name_attr);
        break;
      }
      case 523: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 524: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 526: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 527: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 529: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 530: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 531: {
        column_ref_attributes column_ref_attr = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 532: {
        column_name_attributes column_name_attr = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 533: {
        str_const_attributes str_const_attr = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 534: {
        proc_data_type_attributes proc_data_type_attr = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type8;
        frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, proc_data_type_attr);
        break;
      }
      case 535: {
        column_name_attributes column_name_attr = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 536: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 537: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 538: {
        column_name_attributes column_name_attr = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 539: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 542: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 543: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 546: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 547: {
        table_ref_attributes table_ref_attr = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 550: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 552: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 553: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 554: {
        table_ref_attributes table_ref_attr = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 556: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 558: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 559: {
        str_const_attributes str_const_attr = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 560: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 561: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 562: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 564: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 565: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 567: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      // Here Stackframe.nullFrame is the last argument and there is no attributes holder from the
      // caller. Cases 570 and 571 cast this same frame's locals to proc_key_value_pair_locals, so
      // this action frame must provide them itself. Case 572 builds an identical frame.
      case 569: {
        frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 570: {
        column_name_attributes column_name_attr = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 571: {
        expr_attributes expr_attr = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 572: {
        frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 574: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 577: {
        frame = new UserStackframeT(Stackframe.nullFrame, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 578: {
        param_attributes param_attr = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 580: {
        frame = new UserStackframeT(Stackframe.nullFrame, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 581: {
        param_attributes param_attr = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 582: {
        param_attributes param_attr = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 583: {
        frame = new UserStackframeT(Stackframe.nullFrame, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 584: {
        str_const_attributes str_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 585: {
        frame = new UserStackframeT(Stackframe.nullFrame, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 586: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 587: {
        int_const_attributes int_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const7;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 588: {
        str_const_attributes str_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 589: {
        int_const_attributes int_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const8;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 590: {
        int_const_attributes int_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const9;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 591: {
        str_const_attributes str_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 592: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 593: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 594: {
        column_name_attributes column_name_attr = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 597: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 598: {
        column_name_attributes column_name_attr = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 599: {
        proc_data_type_attributes proc_data_type_attr = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type9;
        frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, proc_data_type_attr);
        break;
      }
      case 600: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Takes NT_dml1 from the proc_cursor_locals opened by case 593. Case 602 and the other
      // dml_locals readers then depend on the frame this creates.
      case 601: {
        dml_attributes dml_attr = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
        frame = new dml_action(m_current.m_BP.ptr(), rule_info, dml_attr);
        break;
      }
      // Reads the select_stmt holder from dml_locals. No UserStackframeT case opens dml_locals, so
      // the dml action frame from case 601 or 896 has to be the current frame.
      case 602: {
        select_stmt_attributes select_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
        frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, select_stmt_attr);
        break;
      }
      case 605: {
        frame = new UserStackframeT(Stackframe.nullFrame, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 606: {
        query_name_attributes query_name_attr = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
        frame = new query_name_action(m_current.m_BP.ptr(), rule_info, query_name_attr);
        break;
      }
      // Reads the name holder from query_name_locals. Those locals come from the query_name action
      // frame built at case 606.
      case 607: {
        name_attributes name_attr = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 608: {
        opt_column_name_list_attributes opt_column_name_list_attr = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
        frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, opt_column_name_list_attr);
        break;
      }
      case 609: {
        column_name_list_attributes column_name_list_attr = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 610: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 611: {
        frame = new UserStackframeT(Stackframe.nullFrame, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 612: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 621: {
        frame = new UserStackframeT(Stackframe.nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 622: {
        str_const_attributes str_const_attr = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 623: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 624: {
        column_ref_attributes column_ref_attr = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 625: {
        column_ref_attributes column_ref_attr = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 627: {
        frame = new UserStackframeT(Stackframe.nullFrame, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 628: {
        int_const_attributes int_const_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const10;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 629: {
        param_attributes param_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 630: {
        str_const_attributes str_const_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 631: {
        param_attributes param_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 638: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 640: {
        select_into_stmt_attributes select_into_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
        frame = new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, select_into_stmt_attr);
        break;
      }
      case 641: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 642: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 643: {
        table_ref_attributes table_ref_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 644: {
        column_name_list_attributes column_name_list_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 646: {
        insert_stmt_attributes insert_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
        frame = new insert_stmt_action(m_current.m_BP.ptr(), rule_info, insert_stmt_attr);
        break;
      }
      case 649: {
        frame = new UserStackframeT(Stackframe.nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 650: {
        table_ref_attributes table_ref_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 651: {
        column_name_list_attributes column_name_list_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 653: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 655: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 657: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 661: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 663: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 665: {
        opt_column_name_list_attributes opt_column_name_list_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
        frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, opt_column_name_list_attr);
        break;
      }
      case 666: {
        frame = new UserStackframeT(Stackframe.nullFrame, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 668: {
        table_ref_attributes table_ref_attr = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 671: {
        delete_stmt_attributes delete_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
        frame = new delete_stmt_action(m_current.m_BP.ptr(), rule_info, delete_stmt_attr);
        break;
      }
      case 673: {
        table_ref_attributes table_ref_attr = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 674: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 679: {
        update_stmt_attributes update_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
        frame = new update_stmt_action(m_current.m_BP.ptr(), rule_info, update_stmt_attr);
        break;
      }
      case 681: {
        table_ref_attributes table_ref_attr = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 682: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 685: {
        frame = new UserStackframeT(Stackframe.nullFrame, new assign_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 686: {
        column_ref_attributes column_ref_attr = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 687: {
        expr_attributes expr_attr = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 688: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 689: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens21;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 690: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 691: {
        frame = new UserStackframeT(Stackframe.nullFrame, new assign_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 703: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 704: {
        int_const_attributes int_const_attr = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const11;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 709: {
        column_name_list_attributes column_name_list_attr = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      // Replace reads a different numbered field for each occurrence: NT_column_name_list8 to 11
      // and NT_subquery_no_parens6 to 9. Swapping two numbers would route a value into the wrong
      // holder without any error.
      case 713: {
        replace_stmt_attributes replace_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
        frame = new replace_stmt_action(m_current.m_BP.ptr(), rule_info, replace_stmt_attr);
        break;
      }
      case 714: {
        table_ref_attributes table_ref_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 715: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 716: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 720: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 724: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 729: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 731: {
        table_ref_attributes table_ref_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 732: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 733: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 737: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 741: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 746: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      // Unlike the other UserStackframeT cases, this one passes the call_stmt holder from the
      // enclosing dml_locals as the first argument instead of Stackframe.nullFrame, and no
      // call_stmt action frame is built. The plain frame carries the holder itself, so the
      // call_stmt rule's results land in dml_locals.call_stmt. Cases 750 and 770 then read this
      // frame's locals as call_stmt_locals.
      case 748: {
        call_stmt_attributes call_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
        frame = new UserStackframeT(call_stmt_attr, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 750: {
        table_ref_attributes table_ref_attr = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 754: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 755: {
        param_attributes param_attr = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 762: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 770: {
        table_ref_attributes table_ref_attr = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // Same pattern as case 748: the plain frame takes the call_stmt_brace holder from dml_locals
      // as its first argument and opens call_stmt_brace_locals for case 774.
      case 773: {
        call_stmt_brace_attributes call_stmt_brace_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
        frame = new UserStackframeT(call_stmt_brace_attr, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads NT_call_stmt2 from the call_stmt_brace_locals opened by case 773, so the braced form
      // nests a full call_stmt frame. Its results go into the brace rule's locals, not directly
      // into dml_locals.
      case 774: {
        call_stmt_attributes call_stmt_attr = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
        frame = new UserStackframeT(call_stmt_attr, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 775: {
        merge_delta_stmt_attributes merge_delta_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
        frame = new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, merge_delta_stmt_attr);
        break;
      }
      case 776: {
        table_ref_attributes table_ref_attr = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 777: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 778: {
        int_const_attributes int_const_attr = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const12;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      // The load, unload, merge delta and replace cases each take their holder from dml_locals.
      // Each then reads its own *_locals class for the table reference.
      case 782: {
        load_stmt_attributes load_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
        frame = new load_stmt_action(m_current.m_BP.ptr(), rule_info, load_stmt_attr);
        break;
      }
      case 783: {
        table_ref_attributes table_ref_attr = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 784: {
        column_name_list_attributes column_name_list_attr = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 785: {
        unload_stmt_attributes unload_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
        frame = new unload_stmt_action(m_current.m_BP.ptr(), rule_info, unload_stmt_attr);
        break;
      }
      case 786: {
        table_ref_attributes table_ref_attr = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // Opens lock_table_stmt_locals, whose constructor already allocates NT_table_ref24 for case
      // 789.
      case 788: {
        frame = new UserStackframeT(Stackframe.nullFrame, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 789: {
        table_ref_attributes table_ref_attr = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 791: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 792: {
        column_name_attributes column_name_attr = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 793: {
        frame = new UserStackframeT(Stackframe.nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 794: {
        int_const_attributes int_const_attr = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const13;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 796: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 797: {
        proc_decl_attributes proc_decl_attr = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
        frame = new proc_decl_action(m_current.m_BP.ptr(), rule_info, proc_decl_attr);
        break;
      }
      case 798: {
        proc_var_attributes proc_var_attr = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
        frame = new proc_var_action(m_current.m_BP.ptr(), rule_info, proc_var_attr);
        break;
      }
      case 802: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 803: {
        column_name_attributes column_name_attr = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 804: {
        frame = new UserStackframeT(Stackframe.nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 805: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 806: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 807: {
        proc_block_attributes proc_block_attr = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
        frame = new proc_block_action(m_current.m_BP.ptr(), rule_info, proc_block_attr);
        break;
      }
      case 809: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 812: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Built like case 569, with no caller holder. Cases 814 and 816 read proc_assign_locals from
      // this frame, so it must supply those locals.
      case 813: {
        frame = new proc_assign_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 814: {
        column_name_attributes column_name_attr = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 815: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 816: {
        expr_attributes expr_attr = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 817: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Built like case 813. Case 819 reads column1 from the proc_single_assign_locals this frame
      // provides.
      case 818: {
        frame = new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 819: {
        column_name_attributes column_name_attr = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 820: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 821: {
        select_stmt_attributes select_stmt_attr = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
        frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, select_stmt_attr);
        break;
      }
      case 822: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 823: {
        frame = new UserStackframeT(Stackframe.nullFrame, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 824: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 825: {
        table_ref_attributes table_ref_attr = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 826: {
        column_name_list_attributes column_name_list_attr = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 828: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 829: {
        table_ref_attributes table_ref_attr = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref26;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 830: {
        table_variable_attributes table_variable_attr = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
        frame = new table_variable_action(m_current.m_BP.ptr(), rule_info, table_variable_attr);
        break;
      }
      case 831: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Casts to proc_stmt_locals, which both case 806 and case 812 allocate. Either may be the
      // enclosing frame.
      case 832: {
        proc_if_attributes proc_if_attr = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
        frame = new proc_if_action(m_current.m_BP.ptr(), rule_info, proc_if_attr);
        break;
      }
      case 836: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 848: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 851: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads the loop block holder from the proc_loop_locals opened by case 851.
      case 852: {
        proc_block_loop_attributes proc_block_loop_attr = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
        frame = new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, proc_block_loop_attr);
        break;
      }
      case 854: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 857: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads the while block holder from the proc_while_locals opened by case 857.
      case 859: {
        proc_block_while_attributes proc_block_while_attr = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
        frame = new proc_block_while_action(m_current.m_BP.ptr(), rule_info, proc_block_while_attr);
        break;
      }
      case 861: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Built like case 813. Cases 865 and 871 read proc_for_locals from this frame.
      case 864: {
        frame = new proc_for_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 865: {
        column_name_attributes column_name_attr = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 869: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 870: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads from the proc_for_locals provided by the action frame of case 864, not from a
      // UserStackframeT.
      case 871: {
        proc_block_for_attributes proc_block_for_attr = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
        frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, proc_block_for_attr);
        break;
      }
      case 873: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 876: {
        proc_foreach_attributes proc_foreach_attr = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
        frame = new proc_foreach_action(m_current.m_BP.ptr(), rule_info, proc_foreach_attr);
        break;
      }
      // The foreach rule keeps two name holders, column1 here and column2 at case 878. Case 882
      // reads the loop block holder from the same locals.
      case 877: {
        column_name_attributes column_name_attr = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 878: {
        column_name_attributes column_name_attr = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      // Uses the same proc_block_for action as case 871, but takes its holder from
      // proc_foreach_locals.
      case 882: {
        proc_block_for_attributes proc_block_for_attr = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
        frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, proc_block_for_attr);
        break;
      }
      case 886: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 887: {
        column_name_attributes column_name_attr = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 888: {
        frame = new UserStackframeT(Stackframe.nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 893: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 895: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Takes NT_dml2 from the proc_sql_locals opened by case 895. Cases 897 and 902 read the same
      // locals for drop and create table.
      case 896: {
        dml_attributes dml_attr = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
        frame = new dml_action(m_current.m_BP.ptr(), rule_info, dml_attr);
        break;
      }
      case 897: {
        drop_table_attributes drop_table_attr = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
        frame = new drop_table_action(m_current.m_BP.ptr(), rule_info, drop_table_attr);
        break;
      }
      // A drop_table frame keeps two table references apart. tab_ref1 is used here and
      // NT_table_ref28 at case 900, so filling one does not overwrite the other.
      case 898: {
        table_ref_attributes table_ref_attr = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 900: {
        table_ref_attributes table_ref_attr = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // As with the call statements, create_table has no action frame here. The plain frame
      // carries the create_table holder from proc_sql_locals (opened by case 895), and case 904
      // reads the new create_table_locals.
      case 902: {
        create_table_attributes create_table_attr = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
        frame = new UserStackframeT(create_table_attr, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 904: {
        table_ref_attributes table_ref_attr = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 905: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 906: {
        column_name_list_attributes column_name_list_attr = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      // Reads from the opt_base_table_element_list_locals opened by case 905. Case 906 uses the
      // same locals for the plain column-name-list form.
      case 907: {
        base_table_element_list_attributes base_table_element_list_attr = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
        frame = new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, base_table_element_list_attr);
        break;
      }
      // The first element of the list has its own holder, element1. Every later element goes
      // through case 991 and the single elementN holder. Each later element reuses that one
      // object, so its values replace those of the element before it.
      case 908: {
        base_table_element_attributes element_attr = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
        frame = new base_table_element_action(m_current.m_BP.ptr(), rule_info, element_attr);
        break;
      }
      // Reads column_def from base_table_element_locals, which the base_table_element action of
      // case 908 or 991 must provide.
      case 909: {
        column_def_attributes column_def_attr = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
        frame = new column_def_action(m_current.m_BP.ptr(), rule_info, column_def_attr);
        break;
      }
      // column_def_locals comes from the column_def action of case 909. Cases 911 and 925 read the
      // same object.
      case 910: {
        column_name_attributes column_name_attr = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 911: {
        data_type_attributes data_type_attr = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
        frame = new data_type_action(m_current.m_BP.ptr(), rule_info, data_type_attr);
        break;
      }
      case 914: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 915: {
        frame = new UserStackframeT(Stackframe.nullFrame, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 916: {
        int_const_attributes int_const_attr = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 917: {
        int_const_attributes int_const_attr = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 918: {
        frame = new UserStackframeT(Stackframe.nullFrame, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // In column_def_locals the field named isKey holds a column_def_opt_list_attributes object,
      // not a flag. The Boolean is the isKey inside that object, and it starts as false.
      case 925: {
        column_def_opt_list_attributes column_def_opt_list_attr = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
        frame = new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, column_def_opt_list_attr);
        break;
      }
      // Here too the isKey field is an attributes object, this time column_def_opt_attributes
      // taken from column_def_opt_list_locals, one level below case 925.
      case 926: {
        column_def_opt_attributes column_def_opt_attr = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
        frame = new column_def_opt_action(m_current.m_BP.ptr(), rule_info, column_def_opt_attr);
        break;
      }
      case 927: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 929: {
        signed_constant_attributes signed_constant_attr = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
        frame = new signed_constant_action(m_current.m_BP.ptr(), rule_info, signed_constant_attr);
        break;
      }
      case 936: {
        frame = new UserStackframeT(Stackframe.nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 937: {
        table_ref_attributes table_ref_attr = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 945: {
        column_name_list_attributes column_name_list_attr = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 947: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_def_generation_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 948: {
        expr_attributes expr_attr = ((column_def_generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 950: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 951: {
        str_const_attributes str_const_attr = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 952: {
        frame = new UserStackframeT(Stackframe.nullFrame, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 953: {
        frame = new UserStackframeT(Stackframe.nullFrame, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 954: {
        column_name_attributes column_name_attr = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name22;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 956: {
        frame = new UserStackframeT(Stackframe.nullFrame, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 957: {
        str_const_attributes str_const_attr = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 958: {
        frame = new UserStackframeT(Stackframe.nullFrame, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 962: {
        frame = new UserStackframeT(Stackframe.nullFrame, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 963: {
        int_const_attributes int_const_attr = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const16;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 965: {
        frame = new UserStackframeT(Stackframe.nullFrame, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 966: {
        int_const_attributes int_const_attr = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 968: {
        frame = new UserStackframeT(Stackframe.nullFrame, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 969: {
        frame = new UserStackframeT(Stackframe.nullFrame, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 971: {
        column_name_attributes column_name_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 972: {
        str_const_attributes str_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 976: {
        real_const_attributes real_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
        frame = new real_const_action(m_current.m_BP.ptr(), rule_info, real_const_attr);
        break;
      }
      case 977: {
        str_const_attributes str_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 979: {
        str_const_attributes str_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 980: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 981: {
        int_const_attributes int_const_attr = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const18;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 983: {
        frame = new UserStackframeT(Stackframe.nullFrame, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 984: {
        unique_constraint_def_attributes unique_constraint_def_attr = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
        frame = new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, unique_constraint_def_attr);
        break;
      }
      case 988: {
        column_name_list_attributes column_name_list_attr = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 989: {
        column_name_list_attributes column_name_list_attr = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 990: {
        frame = new UserStackframeT(Stackframe.nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // All elements after the first share elementN. See case 908.
      case 991: {
        base_table_element_attributes elementN_attr = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
        frame = new base_table_element_action(m_current.m_BP.ptr(), rule_info, elementN_attr);
        break;
      }
      case 994: {
        frame = new UserStackframeT(Stackframe.nullFrame, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 995: {
        table_ref_attributes table_ref_attr = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // Hands the select_stmt_no_option holder to its action. Cases 998 and 999 then cast that
      // frame's locals to select_stmt_no_option_locals.
      case 996: {
        select_stmt_no_option_attributes select_stmt_no_option_attr = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
        frame = new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, select_stmt_no_option_attr);
        break;
      }
      // Uses the plain subquery_no_parens field. NT_subquery_no_parens10 is also allocated in
      // select_stmt_no_option_locals, but no case here reads it.
      case 998: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      // Uses the plain subquery_with_parens field. NT_subquery_with_parens22 is allocated but no
      // case here reads it.
      case 999: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      default:
        // Any number without its own case falls through to here and gets an empty NullFrame as
        // locals. That includes the gaps between listed numbers, such as 501, 502 and 504. This is
        // right for rules that keep no locals. But if a child case later casts this frame's
        // m_local_base to a locals class, it throws. So a rule that needs locals must have its own
        // case above.
        frame = new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        break;
    }
    return frame;
  }

}
