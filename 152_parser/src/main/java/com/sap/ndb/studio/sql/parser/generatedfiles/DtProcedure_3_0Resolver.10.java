package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Each *_attributes class holds what one grammar symbol hands back to the rule that used it. Each
 * *_locals class holds one such holder for every place a symbol occurs in a rule. All of them are
 * inner classes, so every instance keeps a reference to this resolver and can only be created
 * through one.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {

  // tabellenname
  class table_ref_attributes {
    /**
     * Starts as null. Anyone reading res gets null if no table_ref action has stored into this
     * holder.
     */
    ASTTableNameExpression res;
  }

  class proc_data_type_attributes {
    /**
     * The same DataType class is used by data_type and by every concrete type holder below, so a
     * result can pass between them without conversion.
     */
    DataType res;
  }

  class ddl_attributes {
    /**
     * Null until the ddl action sets it.
     */
    IASTStatement currentStatement;
  }
  class subquery_with_parens_attributes {
    /**
     * The five subquery holder classes all carry an ASTSelectStatement but stay separate types.
     * Each subquery action can therefore be given only its own kind of holder.
     */
    ASTSelectStatement statement;
  }
  class subquery_no_parens_attributes {
    ASTSelectStatement statement;
  }
  class subquery_set_select_attributes {
    ASTSelectStatement statement;
  }
  class subquery_select_attributes {
    ASTSelectStatement statement;
  }
  class subquery_attributes {
    ASTSelectStatement statement;
  }
  class select_clause_attributes {
    ASTSelectClause clause;
  }
  class into_clause_attributes {
    ASTIntoClause clause;
  }
  class column_name_list_attributes {
    /**
     * A raw ArrayList with no element type, so the compiler does not check what goes in, and get
     * returns Object. The field stays null until an action assigns a list.
     */
    ArrayList list;
  }
  class expr_attributes {
    /**
     * A plain boolean, so it reads false until an action sets it. Each of the five expression
     * holder classes has its own flag, and nothing here copies one into another.
     */
    boolean isArrayAgg;
  }
  class expr_concat_attributes {
    boolean isArrayAgg;
  }
  class expr_sum_attributes {
    boolean isArrayAgg;
  }
  class expr_factor_attributes {
    boolean isArrayAgg;
  }
  class expr_term_attributes {
    boolean isArrayAgg;
  }
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  }
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }
  class create_proc_attributes {
    ASTCreateProcedureStatement statement;
  }
  class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;
  }
  class as_is_attributes {
    /**
     * as_is keeps the raw Token, not a derived value.
     */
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
  class proc_param_name_unquoted_attributes {
    Token res;
  }
  class proc_param_mode_attributes {
    ParameterDirection res;
  }
  class data_type_attributes {
    DataType res;
  }
  class char_varchar_attributes {
    DataType res;
  }
  class char_attributes {
    DataType res;
  }
  class varchar_attributes {
    DataType res;
  }
  class varchar1_attributes {
    DataType res;
  }
  class varchar2_attributes {
    DataType res;
  }
  class varchar3_attributes {
    DataType res;
  }
  class nchar_attributes {
    DataType res;
  }
  class nvarchar_attributes {
    DataType res;
  }
  class int_attributes {
    DataType res;
  }
  class decimal_attributes {
    DataType res;
  }
  class double_attributes {
    DataType res;
  }
  class timestamp_attributes {
    DataType res;
  }
  class clob_attributes {
    DataType res;
  }
  class nclob_attributes {
    DataType res;
  }
  class proc_body_attributes {
    /**
     * proc_body carries three results: declared variables, the body clause and the current block
     * scope. All three start as null.
     */
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }
  class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
  }
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  }
  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  }
  class column_ref_attributes {
    /**
     * column_ref hands back a String, unlike the name holders below, which keep the Token.
     */
    String res;
  }
  class udt_ref_attributes {
    DataType res;
  }
  class name_attributes {
    Token res;
  }
  class table_name_attributes {
    Token res;
  }
  class column_name_attributes {
    Token res;
  }
  class udt_name_attributes {
    Token res;
  }
  class sharp_name_attributes {
    Token res;
  }
  class constant_attributes {
    /**
     * The constant holders keep the raw Token. Any conversion to a number or date happens outside
     * these classes.
     */
    Token res;
  }
  class signed_constant_attributes {
    Token res;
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
  class param_attributes {
    Token res;
  }
  class table_variable_attributes {
    Token res;
  }
  class sql_locals {
    /**
     * The holder that frame 2 hands to ddl_action. It lives as long as the sql_locals instance of
     * its frame does.
     */
    ddl_attributes NT_ddl1;

    sql_locals() {
      // Created eagerly because case 2 passes this field on unchecked. Leaving it null would give
      // ddl_action a null holder.
      NT_ddl1 = new ddl_attributes();
    }
  }
  class ddl_locals {
    create_proc_attributes NT_create_proc1;
    create_proc_attributes create_proc;

    ddl_locals() {
      // Both holders are created in the constructor, so a case that reads either field from
      // ddl_locals never passes null to its action.
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
  }
  // Builds the stack frame for the given frame number, binding the action to the
  // attribute holder in the locals of the enclosing frame.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    // Every number picks one of two frame shapes. Cases that pass Stackframe.nullFrame open a rule
    // that hands nothing upward and give it new locals for its own children to read from. The
    // other cases hand a result upward: they cast the enclosing frame's m_local_base to the locals
    // class of the calling rule and pass one field of it to the action. If a number is requested
    // while a frame of a different rule is on top, the cast throws ClassCastException.
    switch (frame_num) {
      case 1:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // Frame 1 is the only case in this switch that builds sql_locals. Like every other case,
        // it passes the current base frame as the parent of the new frame. The sql_locals
        // constructor fills NT_ddl1 at once, which is why case 2 can hand that field on without a
        // null check.
        return new UserStackframeT(attributes, new sql_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 2:
      {
        // The frame on m_BP must carry sql_locals, and only frame 1 creates those here. The action
        // receives the same instance that sits in NT_ddl1, with no copy made. So whatever the ddl
        // action stores in currentStatement can be read back from the sql frame's locals.
        ddl_attributes attributes = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
        return new ddl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 3:
      {
        // The enclosing frame must carry ddl_locals. The holder comes from its create_proc field,
        // which the ddl_locals constructor always sets.
        create_proc_attributes attributes = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
        return new create_proc_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 4:
      {
        // The procedure chain runs as follows. create_proc_locals supplies create_sqlscript2 here.
        // create_sqlscript2_locals then supplies the head in case 5, the as_is token in case 102
        // and the body in case 103. Each step works only while the frame of the rule one level up
        // is the enclosing frame.
        create_sqlscript2_attributes attributes = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
        return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 5:
      {
        // head1 comes from the same create_sqlscript2_locals instance that later supplies ai1 and
        // body1. The three results therefore end up side by side in one locals object for the rule
        // to combine.
        create_procedure_head_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head1;
        return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 6:
      {
        // This table_ref belongs to the procedure head. The other table_ref frames (167, 316, 318,
        // 319, 321, 322, 329) read their holders from table_term_locals, hint_stmt_locals and
        // hint_table_list_locals. All of them share table_ref_action, but their results never land
        // in the same holder.
        table_ref_attributes attributes = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 7:
      {
        // table_ref_locals keeps separate holders name1, name2, sname, sname2 and sname3, one for
        // each position in the rule. Two names in one reference therefore never write into the
        // same holder. Cases 7, 8, 10, 11 and 12 all read from this class.
        name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 8:
      {
        sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 9:
      {
        // Unlike cases 7, 8, 10, 11 and 12, this case reads sharp_name_locals. It is valid only
        // while a sharp_name frame is the enclosing frame, not the table_ref frame.
        name_attributes attributes = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 10:
      {
        name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 11:
      {
        sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 12:
      {
        sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 13:
      {
        // opt_proc_param_list sits in create_procedure_head_locals next to table_ref. Case 14 then
        // needs opt_proc_param_list_locals, one level further down.
        opt_proc_param_list_attributes attributes = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
        return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 14:
      {
        proc_param_list_attributes attributes = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
        return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 15:
      {
        // The first parameter of the list goes into param1. The later ones go through case 101
        // into paramN. These are two separate holders in proc_param_list_locals.
        proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 16:
      {
        // proc_param_locals keeps a separate set of holders for each form of parameter: param1 and
        // dt1 here, param2 and dt2 in cases 72 and 73, mode4, param4 and dt4 in 74 to 76, and
        // mode5, param5 and dt5 in 77 to 79. Reading one form's result from another form's holder
        // gives a holder that no action of that form was handed.
        proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 17:
      {
        // proc_data_type_locals offers data_type here and udt_ref in case 68. They are separate
        // holders, and each frame is built only when its own number is requested.
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 18:
      {
        // data_type_action is reached from two rules: here from proc_data_type_locals, and in case
        // 233 from opt_cv_column_locals. Any change to the action affects both parameter types and
        // the opt_cv_column types.
        data_type_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 19:
      {
        char_varchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 20:
      {
        // data_type_locals gives every nested int constant its own holder: int1, int3 to int19,
        // int21, int22, NT_int_const20 and NT_int_const21. Two constants inside one type never
        // write into the same holder.
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 21:
      {
        // varchar1, varchar2 and varchar3 are distinct holder classes and distinct fields. Each is
        // paired in the numbering with its own int constant holder (cases 22, 24 and 26).
        varchar1_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
        return new varchar1_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 22:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 23:
      {
        varchar2_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
        return new varchar2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 24:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 25:
      {
        varchar3_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
        return new varchar3_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 26:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 27:
      {
        nchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 28:
      {
        // Valid only with an nchar frame as the enclosing frame, because char_action's holder
        // comes from nchar_locals, not data_type_locals. The same nesting applies in case 33
        // (varchar inside nvarchar) and case 46 (clob inside nclob).
        char_attributes attributes = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
        return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 29:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 30:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_collate gets new locals every time it is entered (cases 30, 35, 37, 47 and 52). A
        // name stored through case 31 during one use is never seen by the next.
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 31:
      {
        // Needs a frame from case 30, 35, 37, 47 or 52 as the enclosing frame. NT_name4 lives in
        // opt_collate_locals, not in data_type_locals.
        name_attributes attributes = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 32:
      {
        nvarchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 33:
      {
        varchar_attributes attributes = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 34:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 35:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 36:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 37:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 38:
      {
        int_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
        return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 39:
      {
        decimal_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 40:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 41:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 42:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 43:
      {
        double_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
        return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 44:
      {
        timestamp_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 45:
      {
        nclob_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 46:
      {
        clob_attributes attributes = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
        return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 47:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 48:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 49:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 50:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 51:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 52:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 53:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_srid frames (53, 56, 58 and 60) each start with new locals. Case 54 reads
        // NT_int_const15 from whichever of these frames is on top.
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 54:
      {
        int_const_attributes attributes = ((opt_srid_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 55:
      {
        // This int constant is read from data_type_locals, not opt_srid_locals, so it is requested
        // while the data_type frame is the enclosing frame. Cases 57, 59 and 61 work the same way.
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 56:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 57:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int22;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 58:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 59:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 60:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 61:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 62:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const20;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 63:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 64:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 65:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 66:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_array_size gets new locals. Case 67 reads NT_int_const24 from that frame.
        return new UserStackframeT(attributes, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 67:
      {
        int_const_attributes attributes = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const24;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 68:
      {
        // udt_ref is the second choice in proc_data_type_locals. udt_ref_locals then offers three
        // udt_name holders, name1 to name3, in cases 69 to 71.
        udt_ref_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
        return new udt_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 69:
      {
        udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 70:
      {
        udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 71:
      {
        udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 72:
      {
        // Same proc_param_locals as case 16, but the unquoted name goes into param2 through its
        // own action class. Quoted and unquoted names never share a holder.
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 73:
      {
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 74:
      {
        proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 75:
      {
        // mode4 and mode5 are separate ParameterDirection holders, one for each form that carries
        // a mode. Each is read together with its own name and type holders.
        proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 76:
      {
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 77:
      {
        proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 78:
      {
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 79:
      {
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 80:
      {
        // A signed constant inside a parameter lands in proc_param_locals.signed_constant. Cases
        // 81, 93 and 94 then work one level down, in signed_constant_locals.
        signed_constant_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 81:
      {
        // signed_constant_locals offers three distinct holders: constant here, int_const in case
        // 93 and real_const in case 94. Which one carries a value depends on which of these frames
        // was requested.
        constant_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 82:
      {
        // Cases 82 to 92 each take a different field of constant_locals, one for each kind of
        // literal. All of them need a constant frame as the enclosing frame.
        int_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 83:
      {
        bit_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
        return new bit_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 84:
      {
        hex_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
        return new hex_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 85:
      {
        bstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
        return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 86:
      {
        real_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 87:
      {
        str_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 88:
      {
        nstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 89:
      {
        date_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
        return new date_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 90:
      {
        time_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
        return new time_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 91:
      {
        timestamp_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
        return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 92:
      {
        interval_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
        return new interval_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 93:
      {
        // Same int_const_action as case 82, but the holder comes from signed_constant_locals
        // instead of constant_locals. The two int_const results are kept apart.
        int_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 94:
      {
        real_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 95:
      {
        column_ref_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 96:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 97:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 98:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 99:
      {
        sharp_name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 100:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 101:
      {
        // Uses the same proc_param_action as case 15, but with the paramN holder, so the result
        // held in param1 is kept apart from the later parameters.
        proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 102:
      {
        as_is_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai1;
        return new as_is_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 103:
      {
        proc_body_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body1;
        return new proc_body_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 104:
      {
        // The body chain is proc_body_locals, then opt_proc_decl_list_locals (105), then
        // proc_decl_locals (106), then proc_var_locals (107 and 111). Each cast needs exactly that
        // rule's frame on top.
        opt_proc_decl_list_attributes attributes = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
        return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 105:
      {
        proc_decl_attributes attributes = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
        return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 106:
      {
        proc_var_attributes attributes = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
        return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 107:
      {
        // column_name_list_action is used by three rules: here with proc_var_locals, in case 162
        // with into_clause_locals and in case 201 with tscript_parameters_locals. Each use gets
        // its own holder, so the lists never mix.
        column_name_list_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 108:
      {
        // As with parameters, the first column goes into column1 and later ones go through case
        // 110 into columnN.
        column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 109:
      {
        name_attributes attributes = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 110:
      {
        column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 111:
      {
        proc_data_type_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 114:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // proc_expr frames come from cases 114, 188, 190, 193, 196 and 197, each with new
        // proc_expr_locals. Case 115 reads NT_expr1 from whichever of them is the enclosing frame.
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 115:
      {
        expr_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 116:
      {
        // The expression levels run expr, expr_concat, expr_sum, expr_factor, expr_term (cases 116
        // to 119). Each level reads its holder from the locals of the level above and carries its
        // own isArrayAgg.
        expr_concat_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat;
        return new expr_concat_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 117:
      {
        expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
        return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 118:
      {
        expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
        return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 119:
      {
        expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
        return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 124:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 126:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 127:
      {
        expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr2;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 128:
      {
        expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 129:
      {
        expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 130:
      {
        expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr5;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 131:
      {
        expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 132:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 133:
      {
        expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr7;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 134:
      {
        expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 135:
      {
        expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr9;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 136:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 137:
      {
        expr_attributes attributes = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr10;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 138:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_list frames are built in many cases, each with new expr_list_locals. Cases 139 and
        // 140 read NT_expr11 and NT_expr12 from whichever one is on top.
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 139:
      {
        expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr11;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 140:
      {
        expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 141:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 142:
      {
        // The subquery chain runs exists_pred_locals, then subquery_with_parens (142),
        // subquery_no_parens (143), subquery (144), subquery_select (145) and select_clause (146).
        // Each link casts to the locals of the link before it.
        subquery_with_parens_attributes attributes = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 143:
      {
        subquery_no_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 144:
      {
        subquery_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 145:
      {
        subquery_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
        return new subquery_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 146:
      {
        select_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
        return new select_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 147:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // const_param_expr frames come from cases 147, 256, 257, 261 and 263. Cases 148 and 149
        // read a constant holder and a param holder from them.
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 148:
      {
        constant_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 149:
      {
        param_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 150:
      {
        // param_locals carries an expr holder, so a param can contain a full expression through
        // case 116 onward.
        expr_attributes attributes = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr13;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 153:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 154:
      {
        expr_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 155:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 156:
      {
        column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 157:
      {
        column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 158:
      {
        name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 159:
      {
        name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 161:
      {
        // The into clause holder sits in subquery_select_locals next to select_clause (case 146).
        // Case 162 then reads the column list from into_clause_locals.
        into_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
        return new into_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 162:
      {
        column_name_list_attributes attributes = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 166:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // table_term frames come from cases 166, 219, 222, 236, 238 and 240, always with new
        // table_term_locals. Cases 167, 214, 224 and 230 read from them.
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 167:
      {
        table_ref_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 168:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_table_alias frames are built in cases 168, 183, 199, 213, 215, 217, 225, 227 and
        // 229, always with new locals. Cases 169 and 171 read their table name holders from them.
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 169:
      {
        table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 170:
      {
        // Reads table_name_locals, so it needs a table_name frame as the enclosing frame, not the
        // opt_table_alias frame.
        name_attributes attributes = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 171:
      {
        table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 173:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_parameter_key_value frames come from cases 173 and 182. Cases 174, 175, 179 and 180
        // read separate holders from them.
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 174:
      {
        str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 175:
      {
        str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 176:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_parameter_value_list frames come from cases 176 and 181. Cases 177 and 178 each read
        // their own string holder.
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 177:
      {
        str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 178:
      {
        str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 179:
      {
        name_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 180:
      {
        str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 181:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 182:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 183:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 186:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 187:
      {
        proc_param_name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 188:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 189:
      {
        proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 190:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 191:
      {
        name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name14;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 192:
      {
        name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 193:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 194:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 196:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 197:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 199:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 200:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // tscript_parameters frames (200, 216 and 226) supply a column list, a column name and an
        // expression holder (cases 201 to 203).
        return new UserStackframeT(attributes, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 201:
      {
        column_name_list_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 202:
      {
        column_name_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 203:
      {
        expr_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 204:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 205:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_tscript_arg frames (205, 211 and 212) supply param, string and national string
        // holders (cases 206 to 208). Case 204 opens expr_tscript_param_table_arg, which cases 209
        // and 210 use.
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 206:
      {
        param_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 207:
      {
        str_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 208:
      {
        nstr_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 209:
      {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 210:
      {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 211:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 212:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 213:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 214:
      {
        subquery_with_parens_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 215:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 216:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 217:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 219:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 222:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 224:
      {
        table_variable_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
        return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 225:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 226:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 227:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 229:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 230:
      {
        // opt_cv_column_list is reached from table_term_locals. Its first element goes to element1
        // and later ones to elementN (cases 231 and 234). Each element then gives a column name
        // and a data type (cases 232 and 233).
        opt_cv_column_list_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 231:
      {
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 232:
      {
        column_name_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 233:
      {
        data_type_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 234:
      {
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 236:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 238:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 240:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 246:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // group_by_expr frames come from cases 246 and 298. Case 247 reads NT_expr16.
        return new UserStackframeT(attributes, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 247:
      {
        expr_attributes attributes = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 250:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // signed_const_param_expr frames offer NT_signed_constant2 and NT_param3 (cases 251 and
        // 252).
        return new UserStackframeT(attributes, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 251:
      {
        signed_constant_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 252:
      {
        param_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 256:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 257:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 261:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 263:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 265:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // grouping_expression frames (265 and 278) feed cases 275 and 276. The rollup frame (279)
        // feeds case 287, and the cube frame (289) feeds case 296.
        return new UserStackframeT(attributes, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 270:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // sort_spec frames come from cases 270 and 274. Case 271 reads NT_expr17.
        return new UserStackframeT(attributes, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 271:
      {
        expr_attributes attributes = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 274:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 275:
      {
        expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr18;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 276:
      {
        expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr19;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 278:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 279:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 283:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 287:
      {
        expr_attributes attributes = ((rollup_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 289:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 293:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 296:
      {
        expr_attributes attributes = ((cube_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 298:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 302:
      {
        // subquery_locals keeps separate holders for a set select (NT_subquery_set_select1 and
        // NT_subquery_set_select2), a plain select (case 145) and a parenthesised subquery (case
        // 305). The rule has to read the field whose frame actually ran.
        subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 303:
      {
        // Reads subquery_set_select_locals and hands a subquery holder down. That holder is what
        // lets cases 145 and 302 run again one level deeper.
        subquery_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 304:
      {
        subquery_with_parens_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 305:
      {
        subquery_with_parens_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 307:
      {
        subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 309:
      {
        subquery_set_select_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 314:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // hint_stmt frames (314 and 341) supply table_ref holders to cases 316, 321, 322 and 329.
        // hint_table_list frames (317, 331 and 335) supply them to cases 318 and 319.
        return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 316:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 317:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 318:
      {
        table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 319:
      {
        table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 321:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 322:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 325:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // str_const2_list keeps two string holders, NT_str_const8 and NT_str_const9.
        return new UserStackframeT(attributes, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 326:
      {
        str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 327:
      {
        str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 329:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 331:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 335:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 338:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // volume_id frames (338 and 340) offer NT_int_const27 to case 339.
        return new UserStackframeT(attributes, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 339:
      {
        int_const_attributes attributes = ((volume_id_locals)m_current.m_BP.ptr().m_local_base).NT_int_const27;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 340:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 341:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 342:
      {
        // A parenthesised subquery directly inside another one reads its holder from
        // subquery_with_parens_locals, the same class that case 143 reads from.
        subquery_with_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 343:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // predicate_left_is_list offers holders to cases 346, 351, 352, 354 and 356.
        // predicate_left_is_expr, opened in case 359, offers them to cases 363 to 378.
        return new UserStackframeT(attributes, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 346:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 351:
      {
        expr_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr22;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 352:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 354:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 356:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 359:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 363:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr23;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 365:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 366:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 367:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 368:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 369:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 370:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 371:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 372:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 373:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 374:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 375:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_escape_expr offers NT_expr28 and NT_expr29 (cases 376 and 377).
        return new UserStackframeT(attributes, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 376:
      {
        expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 377:
      {
        expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 378:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 380:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 383:
      {
        // expr_term_locals holds expr holders NT_expr30 to NT_expr34 (cases 383 to 386 and 392),
        // and an expr leads back into case 116. The chain therefore recurses, and each pass reads
        // from the locals of its own enclosing frame.
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr30;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 384:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 385:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 386:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 387:
      {
        // column_ref is also reached from proc_param in case 95. Both uses share column_ref_action
        // but read from different locals classes.
        column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 388:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_name frames offer two name holders, NT_name18 and NT_name19.
        return new UserStackframeT(attributes, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 389:
      {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 390:
      {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 391:
      {
        subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 392:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 393:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 396:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 398:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 401:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // trim frames offer the expr holders NT_expr35 to NT_expr39 (cases 402 to 407).
        return new UserStackframeT(attributes, new trim_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 402:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 403:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 405:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 406:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 407:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 408:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 409:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 410:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // extract frames offer a single expr holder, NT_expr40.
        return new UserStackframeT(attributes, new extract_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 411:
      {
        expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 413:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 414:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // xml_attr_para_list frames feed cases 415 to 418. xml_name_para_list, opened in case 419,
        // feeds cases 420 to 423.
        return new UserStackframeT(attributes, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 415:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 416:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 417:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 418:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 419:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 420:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 421:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 422:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 423:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 424:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 425:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 427:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 429:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 430:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // cast_func reads its operand from NT_expr49 (case 431). The target type goes through the
        // to_data_type frame opened in case 432.
        return new UserStackframeT(attributes, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 431:
      {
        expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 432:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 433:
      {
        // CAST targets reuse the same data type actions that parameter declarations use; only the
        // holders differ, here in to_data_type_locals. A change to one of these actions changes
        // both uses.
        char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 434:
      {
        clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
        return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 435:
      {
        decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 436:
      {
        double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
        return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 437:
      {
        int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
        return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 438:
      {
        nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 439:
      {
        nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 440:
      {
        nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 441:
      {
        timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 442:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 443:
      {
        // The forms with parentheses have their own locals class, to_data_type_with_paren_locals,
        // with holders distinct from those of to_data_type.
        decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 444:
      {
        char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
        return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 445:
      {
        nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 446:
      {
        nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 447:
      {
        varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 448:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 449:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // Each date-part function (cases 449 to 464) opens its own locals and reads a single expr
        // holder from them.
        return new UserStackframeT(attributes, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 450:
      {
        expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 452:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 454:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 455:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 456:
      {
        expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 457:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 458:
      {
        expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 459:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 460:
      {
        expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 461:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 462:
      {
        expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 463:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 464:
      {
        expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 466:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 468:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 470:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 472:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 474:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 476:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 477:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // part_udf_spatial frames come from cases 477 and 491 and offer five name holders,
        // NT_name20 to NT_name24. Case 492 instead reads NT_name25 from udf_spatial_locals.
        return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 478:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 479:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 480:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 481:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 482:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 483:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 484:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 485:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 486:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 488:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 490:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 491:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 492:
      {
        name_attributes attributes = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 493:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 494:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // udf_or_spatial frames offer NT_name26 and NT_name27. opt_udf_out_param, opened in case
        // 498, offers NT_name28.
        return new UserStackframeT(attributes, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 495:
      {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 496:
      {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 497:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 498:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 499:
      {
        name_attributes attributes = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      default:
        // Frame numbers without their own case end up here, for example 112, 113 and 120 to 123.
        // The frame gets Stackframe.nullFrame as attributes and a new NullFrame as locals, so it
        // hands nothing upward and offers no rule-specific holders. It cannot be the enclosing
        // frame of case 2 or case 3, because sql_locals and ddl_locals extend nothing and the cast
        // would fail.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    } // end switch
  }
}
