package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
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
 * Resolver for one grammar. It defines the attribute classes (a rule's result) and the locals
 * classes (slots for a rule's children), and builds stack frames by frame number; this method
 * covers 500 to 999. All warnings are suppressed, which also hides the raw-type warnings from the
 * ArrayList fields below.
 */
@SuppressWarnings("all")
public class DtTableFunction_4_0Resolver extends SQLParserBase {

  /**
   * Result of the dml rule, handed to dml_action by frame 851. res is typed as the general
   * IASTElement and currentStatement as IASTStatement, so any of the statement classes below can
   * be stored without a cast.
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

  /**
   * The four select-shaped attribute classes are identical in layout but are separate types. A
   * slot of one therefore cannot be passed to another's action by mistake, since the compiler
   * rejects it.
   */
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
   * The list is a raw ArrayList, so its element type is not fixed here and readers must cast what
   * they take out. column_name_list_attributes below has the same shape but is a distinct type.
   */
  class opt_column_name_list_attributes {
    ArrayList list;
  };

  class column_name_list_attributes {
    ArrayList list;
  };

  class delete_stmt_attributes {
    ASTDeleteStatement statement;
  };

  class update_stmt_attributes {
    ASTUpdateStatement statement;
  };

  class replace_stmt_attributes {
    ASTReplaceStatement statement;
  };

  class call_stmt_attributes {
    ASTCallStatement statement;
  };

  /**
   * expr, expr_sum, expr_factor and expr_term each carry their own isArrayAgg flag in their own
   * class. A flag set at one level is visible at another only if an action copies it across.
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

  /**
   * Every data type rule gets its own class holding a single DataType res, even though the shape
   * repeats. Frames 572 to 586 pass these to the matching action, and the types must line up with
   * that action's constructor.
   */
  class char_varchar_attributes {
    DataType res;
  };

  class char_attributes {
    DataType res;
  };

  class varchar_attributes {
    DataType res;
  };

  class nchar_attributes {
    DataType res;
  };

  class nvarchar_attributes {
    DataType res;
  };

  class int_attributes {
    DataType res;
  };

  class decimal_attributes {
    DataType res;
  };

  class double_attributes {
    DataType res;
  };

  class timestamp_attributes {
    DataType res;
  };

  class clob_attributes {
    DataType res;
  };

  class nclob_attributes {
    DataType res;
  };

  /**
   * column_ref is the only attribute here that holds a String. The name-like attributes below keep
   * a Token instead.
   */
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

  class constant_attributes {
    Token res;
  };

  class nstr_const_attributes {
    Token res;
  };

  class int_const_attributes {
    Token res;
  };

  class real_const_attributes {
    Token res;
  };

  /**
   * The sign is a separate token from the digits. res alone does not give the signed value, so
   * readers must look at sign as well.
   */
  class signed_int_const_attributes {
    Token res;
    Token sign;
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
   * Each field is a slot that a child action fills. Frame 861 uses subquery_no_parens and frame
   * 887 uses subquery_with_parens. The no-parens and with-parens forms have separate slots and
   * never share one object.
   */
  class select_stmt_locals {
    subquery_no_parens_attributes NT_subquery_no_parens3;
    subquery_with_parens_attributes NT_subquery_with_parens21;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    {
    // Every slot is built up front, even for alternatives the input may not take. A slot left
    // unassigned would reach its action frame as null.
    NT_subquery_no_parens3 = new subquery_no_parens_attributes();
    NT_subquery_with_parens21 = new subquery_with_parens_attributes();
    subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens = new subquery_with_parens_attributes();

    }
  };

  /**
   * Frames 890 to 893 read subquery_no_parens, subquery_with_parens, NT_table_ref16 and
   * column_name_list. The table reference and the column list each have their own slot, separate
   * from the subquery.
   */
  class select_into_stmt_locals {
    subquery_no_parens_attributes NT_subquery_no_parens4;
    subquery_with_parens_attributes NT_subquery_with_parens22;
    table_ref_attributes NT_table_ref16;
    column_name_list_attributes NT_column_name_list6;
    column_name_list_attributes column_name_list;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    {
    // Built eagerly for the same reason as in select_stmt_locals: an action frame must never
    // receive a null slot.
    NT_subquery_no_parens4 = new subquery_no_parens_attributes();
    NT_subquery_with_parens22 = new subquery_with_parens_attributes();
    NT_table_ref16 = new table_ref_attributes();
    NT_column_name_list6 = new column_name_list_attributes();
    column_name_list = new column_name_list_attributes();
    subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens = new subquery_with_parens_attributes();

    }
  };

  /**
   * Opened by frame 876 and read by frames 877 to 880, one slot each. The two param slots,
   * NT_param19 (878) and NT_param20 (880), are separate, so each position in the clause keeps its
   * own value.
   */
  class timetravel_clause_locals {
    int_const_attributes NT_int_const35;
    param_attributes NT_param19;
    str_const_attributes NT_str_const22;
    param_attributes NT_param20;
    {
    NT_int_const35 = new int_const_attributes();
    NT_param19 = new param_attributes();
    NT_str_const22 = new str_const_attributes();
    NT_param20 = new param_attributes();

    }
  };

  /**
   * Opened afresh by frames 923, 931, 964 and 981. Each opening gets its own pair of table_name
   * slots, so two aliases never share an object.
   */
  class opt_table_alias_locals {
    table_name_attributes NT_table_name1;
    table_name_attributes NT_table_name2;
    {
    NT_table_name1 = new table_name_attributes();
    NT_table_name2 = new table_name_attributes();

    }
  };

  /**
   * Opened by frame 549; its single slot is filled through frame 550.
   */
  class extract_locals {
    expr_attributes NT_expr45;
    {
    NT_expr45 = new expr_attributes();

    }
  };

  // Builds the stack frame for a numbered parser frame; unknown numbers get an empty user frame.
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info){
    // Dispatches on frame_num alone; rule_info is only forwarded to the new frame. The numbers are
    // sparse, so a new frame number needs its own case. Without one, it silently gets the default
    // frame.
    switch(frame_num){
      // Cases that pass Stackframe.nullFrame together with a new *_locals object open a rule
      // frame. The frame carries no result attributes of its own; the locals object supplies one
      // fresh slot per child nonterminal. A new locals object is built on every call, so repeated
      // or nested uses of one rule never share slots. expr_list_locals alone is opened from 34
      // frame numbers.
      case 500: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 501: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 503: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Every attribute case follows this shape. It takes the locals object of the frame at
      // m_current.m_BP.ptr() and casts it to the locals class of the enclosing rule. It then hands
      // one slot to the child's action frame, so the child's result lands in the enclosing rule's
      // locals. The cast only succeeds if that frame was opened with the matching locals class,
      // here by frame 503 with predicate_left_is_expr2_locals. Reaching this number under any
      // other rule throws ClassCastException. m_current.m_BP.ptr() is read twice, once for the
      // slot and once for the new frame, and both reads must yield the same frame.
      case 505: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 507: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 508: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 509: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 510: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 511: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 512: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 513: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 514: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 515: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 516: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 517: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 518: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 520: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 523: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 524: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 525: {
        column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 526: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 527: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 528: {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 529: {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name38;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 530: {
        subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 531: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 532: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 535: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 537: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 540: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new trim_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 541: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 542: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 544: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 545: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 546: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 547: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 548: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 549: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new extract_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 550: {
        expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 552: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 553: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 554: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 555: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 556: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 557: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 558: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 559: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 560: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 561: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 562: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 563: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 564: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 566: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 568: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 569: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 570: {
        expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 571: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 572: {
        char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
                return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 573: {
        clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
                return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 574: {
        decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
                return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // NT_expr31 to NT_expr35 and NT_subquery_with_parens15 to 18 are separate slots of
      // predicate_left_is_expr2_locals. As a result, frames 505, 511, 512, 513 and 516 each fill
      // their own expr object and never overwrite each other. The suffixes keep counting across
      // locals classes (extract_locals holds NT_expr45), so they do not tell how many slots one
      // class has.
      case 575: {
        double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
                return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 576: {
        int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
                return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 577: {
        nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
                return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 578: {
        nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
                return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 579: {
        nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
                return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 580: {
        timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
                return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 581: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 582: {
        decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
                return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 583: {
        char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
                return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 584: {
        nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
                return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 585: {
        nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
                return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 586: {
        varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
                return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 587: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 588: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 589: {
        expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 591: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 593: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 594: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 595: {
        expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 596: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 597: {
        expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 598: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 599: {
        expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 600: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 601: {
        expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 602: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 603: {
        expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 605: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 607: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 609: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 611: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 613: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 615: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 616: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 617: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 618: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 620: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 622: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 624: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 629: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 630: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Frame 630 opens a part_udf_spatial_locals, but this frame casts to udf_spatial_locals,
      // which frame 615 opens. The frame at m_BP here must therefore be the udf_spatial one, not
      // the frame built by 630. The two locals classes are not interchangeable; frames 617 to 624
      // are the ones that read part_udf_spatial_locals.
      case 631: {
        name_attributes attributes = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 632: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 633: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 634: {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 635: {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name46;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 637: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 638: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 639: {
        name_attributes attributes = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name47;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 644: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Here an action frame, not a UserStackframeT, receives the empty attribute frame, and this
      // method never creates a func_array_locals. Frame 646 still casts m_local_base to
      // func_array_locals and reads its expr slot, so that locals object must come from outside
      // this switch. Swapping this for the generic UserStackframeT pattern used elsewhere would
      // leave 646 without its slot.
      case 645: {
        NullFrame attributes = Stackframe.nullFrame;
                return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 646: {
        expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 649: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_function_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 651: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 652: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 653: {
        table_ref_attributes attributes = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 654: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 656: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 657: {
        constant_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 658: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 660: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 661: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 663: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 664: {
        constant_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 665 to 667 read the three string slots of the expr_odbc_locals that frame 532
      // opens. Each string position has its own slot.
      case 665: {
        str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 666: {
        str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 667: {
        str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 668: {
        constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 670: {
        table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 671: {
        name_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name48;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 672: {
        param_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 678: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 680: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 691: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_key_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 692: {
        column_name_list_attributes attributes = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 696: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 697: {
        int_const_attributes attributes = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 698: {
        real_const_attributes attributes = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 699: {
        str_const_attributes attributes = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // The minvalue frames 702 to 707 and the maxvalue frames 710 to 715 mirror each other. Both
      // end by opening a fresh signed_real_const_locals (707 and 715), so the two bounds never
      // share real_const slots.
      case 702: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 703: {
        str_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 704: {
        int_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 705: {
        real_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 706: {
        signed_int_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const1;
                return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 707: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // signed_real_const_locals names its two slots const1 and const2 instead of numbering them.
      // Frames 708 and 709 pass them separately.
      case 708: {
        real_const_attributes attributes = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 709: {
        real_const_attributes attributes = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 710: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 711: {
        str_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 712: {
        int_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 713: {
        real_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 714: {
        signed_int_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
                return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 715: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 716: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_period_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 717: {
        column_ref_attributes attributes = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 718: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 719: {
        column_ref_attributes attributes = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 720: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 721: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 722: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 723: {
        table_ref_attributes attributes = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 724: {
        nstr_const_attributes attributes = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
                return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 726: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 728: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 734: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 737: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 740: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 743: {
        expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 744: {
        expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 746: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 748: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 749: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 753: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 754: {
        subquery_no_parens_attributes attributes = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 755: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 759: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 760: {
        name_attributes attributes = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name49;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 761 and 762 both pass the single expr_term slot of expr_factor_locals, so both
      // action frames receive one shared expr_term_attributes object. Whatever the second sets
      // replaces what the first set unless it is read in between. Keeping both values would need a
      // second field in expr_factor_locals.
      case 761: {
        expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 762: {
        expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 763 and 764 likewise share the one expr_factor slot of expr_sum_locals. Together
      // with 761/762 and 765, these frames show how the locals nest: expr_concat_locals holds
      // expr_sum, expr_sum_locals holds expr_factor, and expr_factor_locals holds expr_term.
      case 763: {
        expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 764: {
        expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 765: {
        expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 766: {
        name_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 767: {
        sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 768: {
        name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 769: {
        sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 770: {
        name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name52;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 771: {
        sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 772: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // proc_ce_call_locals carries many separate param, str_const and int_const slots, read by
      // frames 773 to 840. Each frame number maps to one fixed slot, so two frames never fill the
      // same one.
      case 773: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 775: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 776: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 778: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 779: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 780: {
        column_ref_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 781: {
        column_name_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // The proc_column_with_alias_locals read here is opened by frame 778 or 788, and frames 782
      // to 784 fill its slots.
      case 782: {
        str_const_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 783: {
        proc_data_type_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 784: {
        column_name_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 785: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 786: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 787: {
        column_name_attributes attributes = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name10;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 788: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 791: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 792: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 795: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // proc_ce_func_table_view_params_locals is opened by frames 795, 799 and 801, each with a
      // fresh NT_table_ref14 slot.
      case 796: {
        table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 799: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 801: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 802: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 803: {
        table_ref_attributes attributes = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 805: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 807: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 808: {
        str_const_attributes attributes = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 809: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 810: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 811: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 813: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 814: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 816: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 818 and 821 build the same thing: a proc_key_value_pair_action with an empty
      // attribute frame. Frames 819 and 820 then cast to proc_key_value_pair_locals and read
      // column_name and NT_expr68. No case in this method creates that locals type, which matches
      // the pattern of frame 645.
      case 818: {
        NullFrame attributes = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 819: {
        column_name_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 820: {
        expr_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Identical to frame 818. Keep the two in step if either one changes.
      case 821: {
        NullFrame attributes = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 823: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 826: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 827: {
        param_attributes attributes = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 829: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 830: {
        param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 831: {
        param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 832: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 833: {
        str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 834: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 835: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 836: {
        int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 837: {
        str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 838: {
        int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 839: {
        int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 840: {
        str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 841: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Each opening builds a new proc_expr_locals, whose name and sharp_name slots are then read
      // by frames 767 to 771.
      case 842: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 843: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 844: {
        column_name_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 847: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 848: {
        column_name_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 849: {
        proc_data_type_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 850: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Frame 851 hands the dml slot of proc_cursor_locals to dml_action. The statement-specific
      // frames that follow (852 onward) then cast to dml_locals.
      case 851: {
        dml_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
                return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // dml_locals holds one slot per statement kind: select_stmt (852), select_into_stmt (889),
      // insert_stmt (895), delete_stmt (920), update_stmt (928), replace_stmt (962) and call_stmt
      // (997). Each slot goes to that kind's action frame, except call_stmt.
      case 852: {
        select_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 855: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 856: {
        query_name_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
                return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frame 856 hands a query_name slot to query_name_action, and this frame then casts to
      // query_name_locals. That locals class is never opened in this switch, so the frame read
      // here has to get it elsewhere, as with 645 and 818.
      case 857: {
        name_attributes attributes = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 858: {
        opt_column_name_list_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 859: {
        subquery_with_parens_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 860: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // The no-parens form fills select_stmt_locals.subquery_no_parens. Frame 887 fills the
      // separate subquery_with_parens slot of the same locals.
      case 861: {
        subquery_no_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 870: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Opened by frame 870; its only slot, NT_str_const21, is filled here.
      case 871: {
        str_const_attributes attributes = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 872: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 873: {
        column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 874: {
        column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 876: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Frames 877 to 880 each read a different slot of the timetravel_clause_locals that frame
      // 876 opens.
      case 877: {
        int_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 878: {
        param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 879: {
        str_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 880: {
        param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 887: {
        subquery_with_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 889: {
        select_into_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
                return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 890 and 891 fill the two subquery slots of select_into_stmt_locals. Frames 892 and
      // 893 then fill the target table and column list.
      case 890: {
        subquery_no_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 891: {
        subquery_with_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 892: {
        table_ref_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 893: {
        column_name_list_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 895: {
        insert_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
                return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 898: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 899: {
        table_ref_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // The column list of an insert has its own slot in insert_stmt_locals. It is separate from
      // the optional list that frame 914 passes.
      case 900: {
        column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 902: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 904: {
        subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 906: {
        subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 910: {
        subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 912: {
        subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 914: {
        opt_column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 915: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 917: {
        table_ref_attributes attributes = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 920: {
        delete_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
                return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 922: {
        table_ref_attributes attributes = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 923: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 928: {
        update_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
                return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 930: {
        table_ref_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 931: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 934: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 935: {
        column_ref_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 936: {
        expr_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // column_ref_list_locals is also opened by frame 872. Each opening gets fresh NT_column_ref6
      // and NT_column_ref7 slots.
      case 937: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 938: {
        subquery_with_parens_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 939: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // A second assign opening. It builds a new assign_locals, so the slots read by 935, 936 and
      // 938 are not shared with the assign_locals from frame 934.
      case 940: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 952: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Opened by frame 952; frame 953 fills its int_const slot.
      case 953: {
        int_const_attributes attributes = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 958: {
        column_name_list_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 962: {
        replace_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
                return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 963: {
        table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 964: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // replace_stmt_locals keeps four separate column list slots (965, 969, 982, 986) and four
      // subquery slots (973, 978, 990, 995). No two replace frames share one.
      case 965: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 969: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 973: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 978: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 980: {
        table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 981: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 982: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 986: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 990: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 995: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Unlike the other dml branches (852, 889, 895, 920, 928, 962), which hand their dml_locals
      // slot to a dedicated action frame, this branch wraps the call_stmt slot in a plain
      // UserStackframeT. It also opens a fresh call_stmt_locals in the same frame. Frame 999 casts
      // m_local_base to call_stmt_locals and reads NT_table_ref23, so the result slot and the new
      // locals must stay together. Turning this into an action frame without a call_stmt_locals
      // would make 999 throw ClassCastException.
      case 997: {
        call_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
                return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 999: {
        table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }

      // Frame numbers with no case of their own land here, for example the gaps 502, 504 and 506.
      // The returned frame's locals object is a bare NullFrame, not a *_locals class. Every
      // attribute case above casts m_local_base to a specific locals class, so none of them may
      // run with a frame built here as the one m_BP points at. A number whose rule needs child
      // slots must get its own case, because this branch raises no error.
      default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }


}
