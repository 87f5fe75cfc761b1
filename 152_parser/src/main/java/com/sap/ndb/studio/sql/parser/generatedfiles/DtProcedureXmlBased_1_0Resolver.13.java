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
 * Every rule that yields a value has an *_attributes holder, and each rule whose sub-rules need
 * somewhere to write has a *_locals holder. Holders are plain mutable objects shared between
 * frames by reference. A child's result reaches the enclosing rule only because the child was
 * handed the very object the enclosing rule later reads.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase{
  /**
   * Besides the node in res, this carries isTopLevelRule and currentStatement. All three keep
   * Java's defaults (null, false, null) unless an action assigns them.
   */
  class dml_attributes {
    IASTElement res;
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  }
  
  class table_ref_attributes {
    ASTTableNameExpression res; 
  }
  
  class proc_data_type_attributes {
    DataType res;
  }
  
  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
  }
  
  class select_stmt_attributes {
    ASTSelectStatement statement;
  }
  
  class select_into_stmt_attributes {
    ASTSelectStatement statement;
  }
  
  class subquery_with_parens_attributes {
    ASTSelectStatement statement;
  }
  
  class subquery_no_parens_attributes {
    ASTSelectStatement statement;
  }
  
  class insert_stmt_attributes {
    ASTInsertStatement statement;
  }
  
  class opt_column_name_list_attributes {
    /**
     * A raw ArrayList that stays null until an action stores one. When an optional list is absent,
     * a reader sees null unless the rule assigns an empty list.
     */
    ArrayList list;
  }
  
  class column_name_list_attributes {
    ArrayList list;
  }
  
  class delete_stmt_attributes {  
    ASTDeleteStatement statement;
  }
  
  class merge_delta_stmt_attributes {  
    ASTMergeDeltaStatement statement;
  }
  
  class update_stmt_attributes {  
    ASTUpdateStatement statement;
  }
  
  class load_stmt_attributes {  
    ASTLoadTableStatement statement;
  }
  
  class unload_stmt_attributes {  
    ASTUnloadTableStatement statement;
  }
  
  class replace_stmt_attributes {  
    ASTReplaceStatement statement;
  }
  
  class call_stmt_attributes {
    ASTCallStatement statement;
  }
  
  class call_stmt_brace_attributes {
    ASTCallStatement statement;
  }
  
  class drop_table_attributes {
    ASTDropTableStatement statement;
  }
  
  class create_table_attributes {
    ASTCreateTableStatement statement;
  }
  
  class data_type_attributes {
    DataType res;
  }

  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  }

  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  }

  class proc_block_attributes {
    ASTBlockScope currentBlock;
  }
  
  class proc_foreach_attributes {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }
  
  class column_ref_attributes {
    String res;
  }
  
  class name_attributes {  
    Token res;
  }
  
  class column_name_attributes {  
    Token res;
  }
  
  class sharp_name_attributes {  
    Token res;
  }
  
  class base_table_element_list_attributes {
    ASTProcedureParamListClause res;
  }

  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  }
  
  class unique_constraint_def_attributes {
    /**
     * A raw list that is null until assigned, as in the column name list holders.
     */
    ArrayList list;
  }
  
  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  }
  
  /**
   * A boxed Boolean starts out false rather than null, so auto-unboxing it when no key option was
   * seen does not throw. Assigning null to it would reintroduce that risk.
   */
  class column_def_opt_list_attributes {
    Boolean isKey = false;
  }
  
  /**
   * Same false default as column_def_opt_list_attributes, for the same unboxing reason.
   */
  class column_def_opt_attributes {
    Boolean isKey = false;
  }
  
  class constant_attributes {  
    Token res;
  }
  
  class signed_constant_attributes {  
    Token res;
  }
  
  class int_const_attributes {  
    Token res;
  }
  
  class str_const_attributes {  
    Token res;
  }
  
  class param_attributes {  
    Token res;
  }
  
  class table_variable_attributes {  
    Token res;
  }
  
  
  
  /**
   * All four slots are allocated in the constructor, so a child frame is always handed a non-null
   * holder. Cases 998 and 999 pass subquery_no_parens and subquery_with_parens.
   */
  class select_stmt_no_option_locals {
    subquery_no_parens_attributes NT_subquery_no_parens10;
    subquery_with_parens_attributes NT_subquery_with_parens20;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;

    select_stmt_no_option_locals() {
      this.NT_subquery_no_parens10 = new subquery_no_parens_attributes();
      this.NT_subquery_with_parens20 = new subquery_with_parens_attributes();
      this.subquery_no_parens = new subquery_no_parens_attributes();
      this.subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
    
  /**
   * Slots are allocated up front for the same reason as in select_stmt_no_option_locals. Cases 650
   * and 674 read subquery_no_parens and subquery_with_parens.
   */
  class select_stmt_locals {
    subquery_no_parens_attributes NT_subquery_no_parens2;
    subquery_with_parens_attributes NT_subquery_with_parens15;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;

    select_stmt_locals() {
      this.NT_subquery_no_parens2 = new subquery_no_parens_attributes();
      this.NT_subquery_with_parens15 = new subquery_with_parens_attributes();
      this.subquery_no_parens = new subquery_no_parens_attributes();
      this.subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
    
  /**
   * The slot must exist before case 825 passes it to the table_ref frame, so it is built in the
   * constructor.
   */
  class lock_table_stmt_locals {
    table_ref_attributes NT_table_ref23;

    lock_table_stmt_locals() {
      this.NT_table_ref23 = new table_ref_attributes();
    }
  }
    
  /**
   * There is one slot per alternative of the clause, each its own object. An integer constant, a
   * string constant and the two parameter forms never overwrite one another. Cases 667 to 670 fill
   * them in this order.
   */
  class timetravel_clause_locals {
    int_const_attributes NT_int_const31;
    param_attributes NT_param19;
    str_const_attributes NT_str_const22;
    param_attributes NT_param20;

    timetravel_clause_locals() {
      this.NT_int_const31 = new int_const_attributes();
      this.NT_param19 = new param_attributes();
      this.NT_str_const22 = new str_const_attributes();
      this.NT_param20 = new param_attributes();
    }
  }
    
  // Creates the stack frame for the given rule frame number.
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
     // Every case passes the frame from m_current.m_BP.ptr() to the new frame's constructor; below
     // it is called the enclosing frame. Two shapes are built. A case that reads a field of the
     // enclosing frame's m_local_base hands the child a reference to an attribute object owned by
     // the enclosing locals. Whatever the child writes into it is what the enclosing rule later
     // reads, since no copy is made here. A case that passes Stackframe.nullFrame builds a frame
     // with no attribute result, paired with a new locals object of its own.
     switch(frame_num) {
    // Each cast names the locals class the enclosing frame must have been built with. If a frame
    // number is reached under a frame with another locals type, the cast throws
    // ClassCastException. A number is thus tied to two things: the child's frame class and the
    // enclosing locals type. Moving a case to another number changes both at once.
    case 507: {
      // Cases 507 to 515 each give one occurrence of name its own slot, NT_name20 to NT_name25, so
      // separate names do not overwrite each other. The enclosing locals must be func_locals, the
      // type case 534 creates.
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 510: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 511: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 513: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 514: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 515: {
      name_attributes attributes =((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 518: {
      NullFrame attributes =Stackframe.nullFrame;
      // Each of these frame numbers creates a new expr_locals, so nothing written by one
      // expression frame is visible to a sibling expression.
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 521: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 522: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 523: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 525: {
      // Three separate str_const slots (13, 14, 15) keep the three string positions of this rule
      // apart.
      str_const_attributes attributes =((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 526: {
      str_const_attributes attributes =((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 527: {
      str_const_attributes attributes =((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 528: {
      // Cases 528 and 535 to 537 read expr_term_locals, the type created by cases 559 and 560.
      constant_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
      return new constant_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 532: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 533: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 534: {
      NullFrame attributes =Stackframe.nullFrame;
      // This creates the func_locals that cases 507 to 515 cast to when filling their name slots.
      return new UserStackframeT<NullFrame, func_locals>(attributes, new func_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 535: {
      table_variable_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2;
      return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 536: {
      name_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 537: {
      param_attributes attributes =((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_param4;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 553: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 556: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 559: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 560: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 564: {
      // Reads expr_locals, which any of the many expr frames in this switch may have created.
      name_attributes attributes =((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 565: {
      // proc_expr_locals comes from cases 639, 851, 853, 867, 905 or 906. sharp_name and name
      // slots alternate, each with its own object.
      sharp_name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
      return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 566: {
      name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 567: {
      sharp_name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
      return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 568: {
      name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
      return new name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 569: {
      sharp_name_attributes attributes =((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
      return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 570: {
      NullFrame attributes =Stackframe.nullFrame;
      // Creates proc_ce_call_locals, as case 858 also does. Its many param, str_const and
      // int_const slots are filled by cases 571 to 638, each through a distinct field.
      return new UserStackframeT<NullFrame, proc_ce_call_locals>(attributes, new proc_ce_call_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 571: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 573: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 574: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 576: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 576 and 586 both create proc_column_with_alias_locals, and cases 580 to 582 read
      // their slots.
      return new UserStackframeT<NullFrame, proc_column_with_alias_locals>(attributes, new proc_column_with_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 577: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 577 creates column_with_alias_locals, read by cases 578 and 579.
      return new UserStackframeT<NullFrame, column_with_alias_locals>(attributes, new column_with_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 578: {
      column_ref_attributes attributes =((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 579: {
      column_name_attributes attributes =((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 580: {
      str_const_attributes attributes =((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 581: {
      proc_data_type_attributes attributes =((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
      return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 582: {
      column_name_attributes attributes =((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 583: {
      NullFrame attributes =Stackframe.nullFrame;
      // agg_alias_locals is created at 583, 611 and 612, each time new. Only case 585 reads a slot
      // from it.
      return new UserStackframeT<NullFrame, agg_alias_locals>(attributes, new agg_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 585: {
      column_name_attributes attributes =((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 586: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_column_with_alias_locals>(attributes, new proc_column_with_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 589: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 590: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 593: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 593, 597 and 599 each create new proc_ce_func_table_view_params_locals. Case 594
      // reads NT_table_ref9 from whichever is enclosing.
      return new UserStackframeT<NullFrame, proc_ce_func_table_view_params_locals>(attributes, new proc_ce_func_table_view_params_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 594: {
      table_ref_attributes attributes =((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 597: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_ce_func_table_view_params_locals>(attributes, new proc_ce_func_table_view_params_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 599: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_ce_func_table_view_params_locals>(attributes, new proc_ce_func_table_view_params_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 600: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 600 creates proc_ce_olap_view_locals, and case 601 reads its table_ref slot.
      return new UserStackframeT<NullFrame, proc_ce_olap_view_locals>(attributes, new proc_ce_olap_view_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 601: {
      table_ref_attributes attributes =((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 603: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 605: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 605 and 608 create opt_str_const_locals, and case 606 reads NT_str_const17.
      return new UserStackframeT<NullFrame, opt_str_const_locals>(attributes, new opt_str_const_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 606: {
      str_const_attributes attributes =((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 607: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 608: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_str_const_locals>(attributes, new opt_str_const_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 609: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 611: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, agg_alias_locals>(attributes, new agg_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 612: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, agg_alias_locals>(attributes, new agg_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 614: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // This action frame gets no attributes and no locals object from this switch. Case 617 casts
    // the enclosing m_local_base to proc_key_value_pair_locals, and no case here creates that type
    // directly. So proc_key_value_pair_action frames, from 616 or 619, are the only frames in this
    // switch that can supply it.
    case 616: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_key_value_pair_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 617: {
      column_name_attributes attributes =((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 618: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // Same as case 616: the action frame must itself provide the proc_key_value_pair_locals that
    // case 617 reads.
    case 619: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_key_value_pair_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 621: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 624: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 624 creates vertical_union_param_pair_list_locals for case 625.
      return new UserStackframeT<NullFrame, vertical_union_param_pair_list_locals>(attributes, new vertical_union_param_pair_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 625: {
      param_attributes attributes =((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 627: {
      NullFrame attributes =Stackframe.nullFrame;
      // param_list_locals is created fresh at 627, 630 and 632. Cases 628 and 629 fill two
      // distinct param slots.
      return new UserStackframeT<NullFrame, param_list_locals>(attributes, new param_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 628: {
      param_attributes attributes =((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 629: {
      param_attributes attributes =((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 630: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, param_list_locals>(attributes, new param_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 631: {
      str_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 632: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, param_list_locals>(attributes, new param_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 633: {
      param_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 634: {
      int_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 635: {
      str_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 636: {
      int_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 637: {
      int_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 638: {
      str_const_attributes attributes =((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 639: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 640: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 640 creates proc_cursor_locals. Case 641 reads a column name from it, and case 648
      // reads the dml slot.
      return new UserStackframeT<NullFrame, proc_cursor_locals>(attributes, new proc_cursor_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 641: {
      column_name_attributes attributes =((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 644: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 644 and 647 create proc_cursor_param_locals, read by cases 645 and 646.
      return new UserStackframeT<NullFrame, proc_cursor_param_locals>(attributes, new proc_cursor_param_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 645: {
      column_name_attributes attributes =((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name16;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 646: {
      proc_data_type_attributes attributes =((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
      return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 647: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_cursor_param_locals>(attributes, new proc_cursor_param_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 648: {
      // No case creates dml_locals directly, yet cases 649, 676, 682, 708, 714, 748, 783, 809,
      // 811, 818 and 821 all cast to it. The dml_action frame started here, or at 932, must
      // therefore expose dml_locals.
      dml_attributes attributes =((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
      return new dml_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 649: {
      // Cases 650 and 674 cast the enclosing locals to select_stmt_locals. That type must come
      // from this select_stmt_action frame, or from the one started at 857.
      select_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
      return new select_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 650: {
      subquery_no_parens_attributes attributes =((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 658: {
      NullFrame attributes =Stackframe.nullFrame;
      // range_restriction_clause_locals is created at 658, 793 and 804. Case 659 reads its
      // str_const slot.
      return new UserStackframeT<NullFrame, range_restriction_clause_locals>(attributes, new range_restriction_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 659: {
      str_const_attributes attributes =((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 660: {
      NullFrame attributes =Stackframe.nullFrame;
      // column_ref_list_locals is created at 660 and 723. Cases 661 and 662 keep the first and
      // further column refs in separate slots.
      return new UserStackframeT<NullFrame, column_ref_list_locals>(attributes, new column_ref_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 661: {
      column_ref_attributes attributes =((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 662: {
      column_ref_attributes attributes =((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 666: {
      NullFrame attributes =Stackframe.nullFrame;
      // Creates the four-slot timetravel_clause_locals that cases 667 to 670 read.
      return new UserStackframeT<NullFrame, timetravel_clause_locals>(attributes, new timetravel_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 667: {
      int_const_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 668: {
      param_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 669: {
      str_const_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 670: {
      param_attributes attributes =((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 674: {
      subquery_with_parens_attributes attributes =((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 676: {
      // Cases 677 to 680 cast to select_into_stmt_locals, which this action frame must supply.
      select_into_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
      return new select_into_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 677: {
      subquery_no_parens_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 678: {
      subquery_with_parens_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 679: {
      table_ref_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 680: {
      column_name_list_attributes attributes =((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 682: {
      // Cases 686 to 701 cast to insert_stmt_locals, which this action frame must supply. The two
      // subquery forms appear twice (slots 4 and 5, 17 and 18), each position with its own holder.
      insert_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
      return new insert_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 685: {
      NullFrame attributes =Stackframe.nullFrame;
      // hint_stmt_locals is created fresh, and no case in this switch reads a slot from it.
      return new UserStackframeT<NullFrame, hint_stmt_locals>(attributes, new hint_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 686: {
      table_ref_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 687: {
      column_name_list_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 691: {
      subquery_no_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 693: {
      subquery_with_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 697: {
      subquery_no_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 699: {
      subquery_with_parens_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 701: {
      opt_column_name_list_attributes attributes =((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
      return new opt_column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 702: {
      column_name_list_attributes attributes =((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 703: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, call_stmt_without_option_locals>(attributes, new call_stmt_without_option_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 705: {
      table_ref_attributes attributes =((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 708: {
      delete_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
      return new delete_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 710: {
      table_ref_attributes attributes =((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 711: {
      NullFrame attributes =Stackframe.nullFrame;
      // opt_table_alias_locals is created new at 711, 717, 750 and 767, and no case here reads
      // from it.
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 714: {
      update_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
      return new update_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 716: {
      table_ref_attributes attributes =((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 717: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 720: {
      NullFrame attributes =Stackframe.nullFrame;
      // assign_locals is created at 720 and 726. Case 721 fills a column ref and case 724 a
      // parenthesised subquery.
      return new UserStackframeT<NullFrame, assign_locals>(attributes, new assign_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 721: {
      column_ref_attributes attributes =((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
      return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 722: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 723: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, column_ref_list_locals>(attributes, new column_ref_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 724: {
      subquery_with_parens_attributes attributes =((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 726: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, assign_locals>(attributes, new assign_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 738: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 738 creates opt_partnum_locals for the int_const read in case 739.
      return new UserStackframeT<NullFrame, opt_partnum_locals>(attributes, new opt_partnum_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // call_stmt gets no dedicated action class here. Its attributes are the call_stmt slot of the
    // enclosing dml_locals, wrapped in a plain UserStackframeT with fresh call_stmt_locals. Cases
    // 785 and 806 cast those locals to reach their two separate table_ref slots.
    case 739: {
      int_const_attributes attributes =((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 744: {
      column_name_list_attributes attributes =((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 748: {
      replace_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
      return new replace_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 749: {
      // replace_stmt_locals holds two table_ref slots (16, 17), four column name list slots (10 to
      // 13) and four subquery slots (6 to 9). Each alternative of the statement writes only its
      // own.
      table_ref_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 750: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 751: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 755: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
      // call_stmt_brace follows the same plain-frame pattern with new call_stmt_brace_locals. Case
      // 810 nests a call_stmt frame under it, whose result lands in NT_call_stmt2 of those locals.
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 759: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 764: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 766: {
      table_ref_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 767: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_table_alias_locals>(attributes, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 768: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 772: {
      column_name_list_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 776: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 781: {
      subquery_no_parens_attributes attributes =((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 783: {
      call_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
      return new UserStackframeT<call_stmt_attributes, call_stmt_locals>(attributes, new call_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 785: {
      table_ref_attributes attributes =((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 789: {
      NullFrame attributes =Stackframe.nullFrame;
      // proc_with_version_validation_locals is created at 789 and 798, and case 790 reads its
      // param slot.
      return new UserStackframeT<NullFrame, proc_with_version_validation_locals>(attributes, new proc_with_version_validation_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 790: {
      param_attributes attributes =((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
      return new param_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 793: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, range_restriction_clause_locals>(attributes, new range_restriction_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 798: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_with_version_validation_locals>(attributes, new proc_with_version_validation_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 804: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, range_restriction_clause_locals>(attributes, new range_restriction_clause_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 806: {
      table_ref_attributes attributes =((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 809: {
      call_stmt_brace_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
      return new UserStackframeT<call_stmt_brace_attributes, call_stmt_brace_locals>(attributes, new call_stmt_brace_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 810: {
      call_stmt_attributes attributes =((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
      return new UserStackframeT<call_stmt_attributes, call_stmt_locals>(attributes, new call_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 811: {
      merge_delta_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
      return new merge_delta_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 812: {
      table_ref_attributes attributes =((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 813: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 813 creates opt_merge_partnum_locals, and case 814 reads its int_const slot.
      return new UserStackframeT<NullFrame, opt_merge_partnum_locals>(attributes, new opt_merge_partnum_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 814: {
      int_const_attributes attributes =((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 818: {
      load_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
      return new load_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 819: {
      table_ref_attributes attributes =((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 820: {
      column_name_list_attributes attributes =((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 821: {
      unload_stmt_attributes attributes =((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
      return new unload_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 822: {
      table_ref_attributes attributes =((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 824: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 824 creates lock_table_stmt_locals. Its constructor has already allocated the
      // NT_table_ref23 holder that case 825 passes on.
      return new UserStackframeT<NullFrame, lock_table_stmt_locals>(attributes, new lock_table_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 825: {
      table_ref_attributes attributes =((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 827: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 827 creates proc_condition_locals for case 828.
      return new UserStackframeT<NullFrame, proc_condition_locals>(attributes, new proc_condition_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 828: {
      column_name_attributes attributes =((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name17;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 829: {
      NullFrame attributes =Stackframe.nullFrame;
      // sql_error_code_locals is created at 829, 840 and 924, and case 830 reads the error code
      // constant.
      return new UserStackframeT<NullFrame, sql_error_code_locals>(attributes, new sql_error_code_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 830: {
      int_const_attributes attributes =((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 832: {
      NullFrame attributes =Stackframe.nullFrame;
      // Cases 832, 845, 872, 884, 890, 897 and 909 each start a new
      // opt_proc_block_decl_list_locals, so declarations of one block never share a holder with
      // another. Cases 833 and 834 read the decl and var slots of whichever one is enclosing.
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 833: {
      proc_decl_attributes attributes =((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
      return new proc_decl_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 834: {
      proc_var_attributes attributes =((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
      return new proc_var_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 838: {
      NullFrame attributes =Stackframe.nullFrame;
      // proc_condition_value_locals is created at 838 and 841, and case 839 reads it.
      return new UserStackframeT<NullFrame, proc_condition_value_locals>(attributes, new proc_condition_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 839: {
      column_name_attributes attributes =((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name18;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 840: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, sql_error_code_locals>(attributes, new sql_error_code_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 841: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_condition_value_locals>(attributes, new proc_condition_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 842: {
      NullFrame attributes =Stackframe.nullFrame;
      // proc_stmt_locals is created at 842 and 848. Cases 843 and 912 read the block and foreach
      // slots.
      return new UserStackframeT<NullFrame, proc_stmt_locals>(attributes, new proc_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 843: {
      proc_block_attributes attributes =((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
      return new proc_block_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 845: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 848: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_stmt_locals>(attributes, new proc_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // No locals are built here. Case 850 casts to proc_assign_locals, which only this action frame
    // can provide within this switch.
    case 849: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_assign_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 850: {
      column_name_attributes attributes =((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 851: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 852: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 853: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // No locals are built here. Case 855 reads column1 from proc_single_assign_locals, which this
    // action frame has to supply.
    case 854: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_single_assign_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 855: {
      column_name_attributes attributes =((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 856: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_dml_select_locals>(attributes, new proc_dml_select_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 857: {
      select_stmt_attributes attributes =((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
      return new select_stmt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 858: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_ce_call_locals>(attributes, new proc_ce_call_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 859: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 859 creates func_unnest_locals, and cases 861 and 862 fill its table_ref and column
      // list slots.
      return new UserStackframeT<NullFrame, func_unnest_locals>(attributes, new func_unnest_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 861: {
      table_ref_attributes attributes =((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 862: {
      column_name_list_attributes attributes =((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 864: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 864 creates proc_apply_filter_table_locals, read by cases 865 and 866.
      return new UserStackframeT<NullFrame, proc_apply_filter_table_locals>(attributes, new proc_apply_filter_table_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 865: {
      table_ref_attributes attributes =((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 866: {
      table_variable_attributes attributes =((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
      return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 867: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 872: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 884: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 890: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 897: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    // No locals are built here. Case 901 casts to proc_for_locals, which no case in this switch
    // creates directly.
    case 900: {
      NullFrame attributes =Stackframe.nullFrame;
      return new proc_for_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 901: {
      column_name_attributes attributes =((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 905: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 906: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_expr_locals>(attributes, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 909: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attributes, new opt_proc_block_decl_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 912: {
      // Cases 913 and 914 cast to proc_foreach_locals, with column1 and column2 as separate
      // holders. That locals type has to come from this action frame.
      proc_foreach_attributes attributes =((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
      return new proc_foreach_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 913: {
      column_name_attributes attributes =((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 914: {
      column_name_attributes attributes =((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 922: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_signal_value_locals>(attributes, new proc_signal_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 923: {
      column_name_attributes attributes =((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 924: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, sql_error_code_locals>(attributes, new sql_error_code_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 929: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, proc_signal_value_locals>(attributes, new proc_signal_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 931: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 931 creates proc_sql_locals. Cases 932, 933 and 938 fill the dml, drop table and
      // create table slots.
      return new UserStackframeT<NullFrame, proc_sql_locals>(attributes, new proc_sql_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 932: {
      dml_attributes attributes =((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
      return new dml_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 933: {
      // Cases 934 and 936 cast to drop_table_locals, which this action must supply. tab_ref1 and
      // NT_table_ref27 are distinct slots, one per alternative.
      drop_table_attributes attributes =((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
      return new drop_table_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 934: {
      table_ref_attributes attributes =((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 936: {
      table_ref_attributes attributes =((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 938: {
      create_table_attributes attributes =((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
      return new UserStackframeT<create_table_attributes, create_table_locals>(attributes, new create_table_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 940: {
      table_ref_attributes attributes =((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 941: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 941 creates opt_base_table_element_list_locals. Cases 942 and 943 fill either the
      // column name list or the element list slot.
      return new UserStackframeT<NullFrame, opt_base_table_element_list_locals>(attributes, new opt_base_table_element_list_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 942: {
      column_name_list_attributes attributes =((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 943: {
      // Cases 944 and 992 cast to base_table_element_list_locals. element1 and elementN are
      // separate holders, so the first element is kept apart from the ones matched through
      // elementN.
      base_table_element_list_attributes attributes =((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
      return new base_table_element_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 944: {
      base_table_element_attributes attributes =((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
      return new base_table_element_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 945: {
      // Cases 946, 947 and 953 cast to column_def_locals, which this action frame must supply.
      column_def_attributes attributes =((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
      return new column_def_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 946: {
      column_name_attributes attributes =((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
      return new column_name_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 947: {
      data_type_attributes attributes =((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
      return new data_type_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // The column_def_locals field named isKey holds the whole column_def_opt_list_attributes
    // object, not a flag. The Boolean inside it starts as false, so a column whose option list
    // sets nothing reads as not a key.
    case 953: {
      column_def_opt_list_attributes attributes =((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
      return new column_def_opt_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // Same pattern one level down: each column_def_opt frame gets the isKey holder of the
    // enclosing column_def_opt_list_locals.
    case 954: {
      column_def_opt_attributes attributes =((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
      return new column_def_opt_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 955: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 955 creates opt_def_value_locals for the signed constant read in case 957.
      return new UserStackframeT<NullFrame, opt_def_value_locals>(attributes, new opt_def_value_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 957: {
      signed_constant_attributes attributes =((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
      return new signed_constant_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 964: {
      NullFrame attributes =Stackframe.nullFrame;
      // references_spec_locals is created at 964 and 991. Cases 965 and 973 fill its table_ref and
      // column list slots.
      return new UserStackframeT<NullFrame, references_spec_locals>(attributes, new references_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 965: {
      table_ref_attributes attributes =((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 973: {
      column_name_list_attributes attributes =((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 976: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 978: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 978 creates column_def_fuzzy_search_mode_locals for the string constant in case 979.
      return new UserStackframeT<NullFrame, column_def_fuzzy_search_mode_locals>(attributes, new column_def_fuzzy_search_mode_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 979: {
      str_const_attributes attributes =((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
      return new str_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 980: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, fulltext_elem_locals>(attributes, new fulltext_elem_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 981: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 981 creates column_def_memory_threshold_locals, read by case 982.
      return new UserStackframeT<NullFrame, column_def_memory_threshold_locals>(attributes, new column_def_memory_threshold_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 982: {
      int_const_attributes attributes =((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
      return new int_const_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 984: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 984 creates table_def_locals. Cases 985 and 990 fill the unique constraint and column
      // list slots.
      return new UserStackframeT<NullFrame, table_def_locals>(attributes, new table_def_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 985: {
      // Case 989 casts to unique_constraint_def_locals, which this action frame has to provide.
      unique_constraint_def_attributes attributes =((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
      return new unique_constraint_def_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 989: {
      column_name_list_attributes attributes =((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 990: {
      column_name_list_attributes attributes =((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
      return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 991: {
      NullFrame attributes =Stackframe.nullFrame;
      return new UserStackframeT<NullFrame, references_spec_locals>(attributes, new references_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 992: {
      base_table_element_attributes attributes =((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
      return new base_table_element_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 995: {
      NullFrame attributes =Stackframe.nullFrame;
      // Case 995 creates table_create_option_locals. Cases 996 and 997 fill its table_ref and
      // select slots.
      return new UserStackframeT<NullFrame, table_create_option_locals>(attributes, new table_create_option_locals(), this.m_current.m_BP.ptr(), rule_info);
    }
    case 996: {
      table_ref_attributes attributes =((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
      return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 997: {
      // Cases 998 and 999 cast to select_stmt_no_option_locals, which this action frame must
      // supply.
      select_stmt_no_option_attributes attributes =((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
      return new select_stmt_no_option_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 998: {
      subquery_no_parens_attributes attributes =((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    case 999: {
      subquery_with_parens_attributes attributes =((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, attributes);
    }
    // Any frame number without a case gets a frame with no attributes and a bare NullFrame as
    // locals, not an error. An unlisted number therefore parses through silently and fills no slot
    // in any enclosing locals. A new rule that carries a result needs its own case, or its result
    // is dropped without notice.
    default:
      return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), this.m_current.m_BP.ptr(), rule_info);
    }
  }
  
} //end class
