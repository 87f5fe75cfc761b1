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

public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

  /**
   * Locals of the start rule; case 1 creates one per entry. The inner classes are non-static, so
   * each instance is tied to the resolver that created it.
   */
  class sql_locals {
    /**
     * Bound to a ddl action by case 2.
     */
    ddl_attributes NT_ddl1;

    /**
     * Allocates the holder eagerly so case 2 can pass it on without a null check.
     */
    sql_locals() {
      NT_ddl1 = new ddl_attributes();
    }
  }
  
  /**
   * Result of the ddl rule. The field is typed as the IASTStatement interface, not a concrete node
   * class.
   */
  class ddl_attributes {
    /**
     * Written by the ddl action and read back from this holder by its owner.
     */
    IASTStatement currentStatement;
  }
  
  /**
   * Locals of the ddl rule, read by case 3.
   */
  class ddl_locals {
    create_proc_attributes NT_create_proc1;
    create_proc_attributes create_proc;

    /**
     * Both holders are created up front, so reading either field after the cast never yields null.
     */
    ddl_locals() {
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
  }
  
  /**
   * Locals of table_ref, with one holder per name position, read by cases 7, 8 and 10 to 12.
   */
  class table_ref_locals {
    name_attributes name1;
    sharp_name_attributes sname2;
    name_attributes name2;
    sharp_name_attributes sname3;
    sharp_name_attributes sname;

    /**
     * All five holders are allocated here. The table_ref action cases rely on that to hand out
     * non-null holders.
     */
    table_ref_locals() {
      name1 = new name_attributes();
      sname2 = new sharp_name_attributes();
      name2 = new name_attributes();
      sname3 = new sharp_name_attributes();
      sname = new sharp_name_attributes();
    }
  }
  
  /**
   * create_proc, create_sqlscript2 and create_procedure_head all carry an
   * ASTCreateProcedureStatement. Being distinct classes, the compiler keeps a holder of one rule
   * from being handed to another rule's action.
   */
  class create_proc_attributes {
    /**
     * Filled when create_proc finishes. Case 3 hands this holder to the action frame.
     */
    ASTCreateProcedureStatement statement;
  }
  
  class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;
  }
  
  class create_procedure_head_attributes {
    ASTCreateProcedureStatement statement;
  }
  
  class table_ref_attributes {
    /**
     * The table name expression built from the name tokens in table_ref_locals.
     */
    ASTTableNameExpression res;
  }
  
  /**
   * name and sharp_name both carry a Token, but as separate classes they cannot be swapped between
   * name_action and sharp_name_action.
   */
  class name_attributes {
    Token res;
  }
  
  class sharp_name_attributes {
    Token res;
  }
  
  class opt_proc_param_list_attributes {
    /**
     * Parameter list clause, passed up from proc_param_list by case 14.
     */
    ASTProcedureParamListClause res;
  }
  
  class proc_param_list_attributes {
    ASTProcedureParamListClause res;
  }
  
  class proc_param_attributes {
    /**
     * One parameter declaration. Cases 15 and 126 bind it for the first and the later parameters.
     */
    ASTVariableDeclarationStatement res;
  }
  
  /**
   * Quoted and unquoted parameter names have separate holder classes. Case 16 takes
   * proc_param_name_attributes and case 97 takes proc_param_name_unquoted_attributes.
   */
  class proc_param_name_attributes {
    Token res;
  }
  
  /**
   * proc_data_type and udt_ref both yield a DataType, so a user-defined type and a built-in type
   * end up in the same kind of field.
   */
  class proc_data_type_attributes {
    DataType res;
  }
  
  class udt_ref_attributes {
    DataType res;
  }
  
  class udt_name_attributes {
    Token res;
  }
  
  class data_type_attributes {
    DataType res;
  }
  
  class char_varchar_attributes {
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
  
  /**
   * Each built-in type rule has its own holder class with a DataType result, even where the same
   * rule is reached from data_type, to_data_type or to_data_type_with_paren.
   */
  class int_attributes {
    DataType res;
  }
  
  /**
   * Lengths and other integer arguments stay as the Token, not as parsed numbers.
   */
  class int_const_attributes {
    Token res;
  }
  
  class char_attributes {
    DataType res;
  }
  
  class varchar_attributes {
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
  
  class proc_param_name_unquoted_attributes {
    Token res;
  }
  
  /**
   * Result of a parameter mode, as a ParameterDirection.
   */
  class proc_param_mode_attributes {
    ParameterDirection res;
  }
  
  class signed_constant_attributes {
    Token res;
  }
  
  class constant_attributes {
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
  
  /**
   * Unlike the other name holders, this result is a String, not a Token.
   */
  class column_ref_attributes {
    String res;
  }
  
  class column_name_attributes {
    Token res;
  }
  
  /**
   * Raw ArrayList, so the compiler does not check the element type. Readers must cast each element
   * themselves.
   */
  class column_name_list_attributes {
    ArrayList list;
  }
  
  class as_is_attributes {
    Token res;
  }
  
  /**
   * proc_body has three outputs: the declared variables, the body clause and the current block
   * scope. All three live in one holder, so the one action frame of case 128 carries them
   * together.
   */
  class proc_body_attributes {
    /**
     * Variables declared in the body, kept apart from the body clause itself.
     */
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    /**
     * Block scope kept next to the body so its statements can be placed in it.
     */
    ASTBlockScope currentBlock;
  }
  
  /**
   * The declared variables use ASTProcedureParamListClause, the same type as the parameter list.
   * Both can be handled by the same clause code.
   */
  class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
  }
  
  /**
   * A declaration yields a statement list, so one declaration can produce several variable
   * statements.
   */
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  }
  
  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  }
  
  /**
   * The five subquery rules all yield an ASTSelectStatement. Their holders differ only by class,
   * which keeps each level's result separate.
   */
  class subquery_attributes {
    ASTSelectStatement statement;
  }
  
  class subquery_no_parens_attributes {
    ASTSelectStatement statement;
  }
  
  class subquery_with_parens_attributes {
    ASTSelectStatement statement;
  }
  
  class subquery_select_attributes {
    ASTSelectStatement statement;
  }
  
  class subquery_set_select_attributes {
    ASTSelectStatement statement;
  }
  
  /**
   * The into clause and the select clause have their own node types and holders, separate from the
   * enclosing select statement.
   */
  class into_clause_attributes {
    ASTIntoClause clause;
  }
  
  class select_clause_attributes {
    ASTSelectClause clause;
  }
  
  class param_attributes {
    Token res;
  }
  
  class table_name_attributes {
    Token res;
  }
  
  class table_variable_attributes {
    Token res;
  }
  
  /**
   * A column list for a table term reuses ASTProcedureParamListClause, and each column is an
   * ASTVariableDeclarationStatement built from column_name and data_type in cases 277 and 278.
   */
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }
  
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  }

  // Builds the frame for a frame number: either a fresh locals frame for a rule,
  // or an action frame bound to an attribute holder in the current frame's locals.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    // Every case builds one of two kinds of frame. A rule entry makes a UserStackframeT with a
    // fresh locals object. An action case casts the locals of the frame from m_current.m_BP.ptr()
    // to one rule's locals class and hands one of its attribute holders to a new action frame. So
    // a frame number may only be requested while the frame at m_BP belongs to the rule named in
    // that cast. Otherwise the explicit cast throws ClassCastException before any action frame
    // exists.
    switch(frame_num) {
      case 1:
        NullFrame sql_retaddr = Stackframe.nullFrame;
        // Entry frame for the start rule. Its return address is the shared Stackframe.nullFrame.
        // Its locals are a new sql_locals, so case 2 can later fetch NT_ddl1 from this frame.
        // Every entry case in this switch passes Stackframe.nullFrame as the return address.
        return new UserStackframeT(sql_retaddr, new sql_locals(), m_current.m_BP.ptr(), rule_info);
      case 2:
        // The holder passed on is the object already stored in sql_locals.NT_ddl1, not a new one.
        // The sql_locals constructor always allocates it, so the ddl action frame never receives
        // null here. What the ddl action stores in currentStatement can be read back through the
        // same sql_locals frame.
        ddl_attributes NT_ddl1 = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
        return new ddl_action(m_current.m_BP.ptr(), rule_info, NT_ddl1);
      case 3:
        // Only create_proc of ddl_locals is bound to an action frame here. The ddl_locals
        // constructor allocates both of its holders, so this read never yields null.
        create_proc_attributes create_proc = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
        return new create_proc_action(m_current.m_BP.ptr(), rule_info, create_proc);
      case 4:
        create_sqlscript2_attributes create_sqlscript2 = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
        return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, create_sqlscript2);
      case 5:
        create_procedure_head_attributes head1 = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head1;
        return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, head1);
      case 6:
        table_ref_attributes table_ref = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref);
      case 7:
        // table_ref_locals keeps a separate holder for each position: name1, name2, sname, sname2
        // and sname3. Cases 7, 8, 10, 11 and 12 each bind a different one, so a result written for
        // one position does not overwrite another within the same table_ref frame.
        name_attributes name1 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
        return new name_action(m_current.m_BP.ptr(), rule_info, name1);
      case 8:
        sharp_name_attributes sname2 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sname2);
      case 9:
        // This name field belongs to sharp_name_locals, not table_ref_locals. The frame at m_BP
        // must by now be a sharp_name frame entered below table_ref. Case 56 reads a field of the
        // same name from column_name_locals, and case 194 from table_name_locals.
        name_attributes name = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, name);
      case 10:
        name_attributes name2 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
        return new name_action(m_current.m_BP.ptr(), rule_info, name2);
      case 11:
        sharp_name_attributes sname3 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sname3);
      case 12:
        sharp_name_attributes sname = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sname);
      case 13:
        opt_proc_param_list_attributes opt_proc_param_list = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
        return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, opt_proc_param_list);
      case 14:
        proc_param_list_attributes proc_param_list = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
        return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, proc_param_list);
      case 15:
        proc_param_attributes param1 = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, param1);
      case 16:
        // This param1 is a proc_param_name_attributes field of proc_param_locals. Case 15 reads a
        // different param1, a proc_param_attributes field of proc_param_list_locals. Only the cast
        // tells them apart, so moving a case between the two rules changes which field and which
        // holder type is read.
        proc_param_name_attributes param1_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param1_paramName);
      case 17:
        proc_data_type_attributes dt1 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt1);
      case 18:
        data_type_attributes data_type = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, data_type);
      case 19:
        char_varchar_attributes c1 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, c1);
      case 20:
        // The local variable is called int2 but the field read is int1. In the int_const cases of
        // data_type_locals the local names never match the fields, and only the field after the
        // cast matters. Going by field, cases 20, 22, 24, 26, 29, 34 and 36 bind int1 and int3 to
        // int8, and cases 40 to 50 bind int9 to int14.
        int_const_attributes int2 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int2);
      case 21:
        varchar1_attributes varchar1 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
        return new varchar1_action(m_current.m_BP.ptr(), rule_info, varchar1);
      case 22:
        int_const_attributes int4 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int4);
      case 23:
        varchar2_attributes varchar2 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
        return new varchar2_action(m_current.m_BP.ptr(), rule_info, varchar2);
      case 24:
        int_const_attributes int6 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int6);
      case 25:
        varchar3_attributes varchar3 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
        return new varchar3_action(m_current.m_BP.ptr(), rule_info, varchar3);
      case 26:
        int_const_attributes int8 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int8);
      case 27:
        nchar_attributes nchar = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, nchar);
      case 28:
        // nchar_locals holds a char_attributes field c. The nchar rule delegates to char with its
        // own holder, and nchar's frame must be current.
        char_attributes c = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
        return new char_action(m_current.m_BP.ptr(), rule_info, c);
      case 29:
        int_const_attributes int10 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int10);
      case 30:
        NullFrame opt_collate_retaddr = Stackframe.nullFrame;
        // Cases 30, 35, 37, 47 and 82 all enter the same rule shape with a new opt_collate_locals
        // each time. Collate clauses after different data types therefore never share NT_name4
        // state. Case 31 is the only case that reads that field.
        return new UserStackframeT(opt_collate_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      case 31:
        name_attributes NT_name4 = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name4);
      case 32:
        nvarchar_attributes nvarchar = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, nvarchar);
      case 33:
        // nvarchar_locals holds a varchar_attributes field. Case 33 is only valid inside an
        // nvarchar frame, not a data_type frame.
        varchar_attributes varchar = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, varchar);
      case 34:
        int_const_attributes int11 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int11);
      case 35:
        NullFrame opt_collate2_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_collate2_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      case 36:
        int_const_attributes int12 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int12);
      case 37:
        NullFrame opt_collate3_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_collate3_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      case 38:
        int_attributes i = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
        return new int_action(m_current.m_BP.ptr(), rule_info, i);
      case 39:
        decimal_attributes decimal = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, decimal);
      case 40:
        int_const_attributes int17 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int17);
      case 41:
        int_const_attributes int19 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int19);
      case 42:
        int_const_attributes int21 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int21);
      case 43:
        double_attributes dd = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
        return new double_action(m_current.m_BP.ptr(), rule_info, dd);
      case 44:
        timestamp_attributes timestamp = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, timestamp);
      case 45:
        nclob_attributes nclob = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, nclob);
      case 46:
        // nclob_locals holds a clob_attributes field. As with nchar and nvarchar, the outer type's
        // frame must be current.
        clob_attributes clob = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
        return new clob_action(m_current.m_BP.ptr(), rule_info, clob);
      case 47:
        NullFrame opt_collate4_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_collate4_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      case 48:
        int_const_attributes int23 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int23);
      case 49:
        int_const_attributes int25 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int25);
      case 50:
        int_const_attributes int27 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int27);
      case 53:
        NullFrame fulltext_elem_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(fulltext_elem_retaddr, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
      case 54:
        NullFrame language_subrule_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(language_subrule_retaddr, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
      case 55:
        column_name_attributes NT_column_name1 = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name1;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name1);
      case 56:
        name_attributes name_column_name = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, name_column_name);
      case 58:
        NullFrame possible_language_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(possible_language_retaddr, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
      case 59:
        str_const_attributes NT_str_const1 = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const1;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const1);
      case 60:
        NullFrame default_language_retaddr = Stackframe.nullFrame;
        // default_language is entered with possible_language_locals, the same locals class as case
        // 58. Case 59 casts to that class, so it works under either entry. Giving default_language
        // its own locals class would break that cast.
        return new UserStackframeT(default_language_retaddr, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
      case 64:
        NullFrame every_clause_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(every_clause_retaddr, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
      case 65:
        int_const_attributes NT_int_const14 = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const14);
      case 67:
        NullFrame after_clause_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(after_clause_retaddr, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
      case 68:
        int_const_attributes NT_int_const15 = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const15);
      case 70:
        NullFrame every_clause2_retaddr = Stackframe.nullFrame;
        // Cases 64 and 70 both start every_clause with their own every_clause_locals. Case 65
        // reads NT_int_const14 from whichever of the two is current.
        return new UserStackframeT(every_clause2_retaddr, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
      case 71:
        NullFrame after_clause2_retaddr = Stackframe.nullFrame;
        // Cases 67 and 71 both start after_clause with a fresh after_clause_locals. Case 68 then
        // binds NT_int_const15 of the current one.
        return new UserStackframeT(after_clause2_retaddr, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
      case 73:
        column_name_attributes NT_column_name2 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name2;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name2);
      case 74:
        str_const_attributes NT_str_const2 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const2);
      case 78:
        real_const_attributes NT_real_const1 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const1;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, NT_real_const1);
      case 79:
        str_const_attributes NT_str_const3 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const3);
      case 80:
        int_const_attributes int47 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int47);
      case 82:
        NullFrame opt_collate5_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_collate5_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      case 83:
        int_const_attributes NT_int_const17 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const17);
      case 84:
        int_const_attributes int51 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int51);
      case 85:
        int_const_attributes NT_int_const19 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const19;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const19);
      case 86:
        int_const_attributes int53 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int53);
      case 87:
        int_const_attributes NT_int_const21 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const21);
      case 88:
        int_const_attributes NT_int_const22 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const22;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const22);
      case 89:
        int_const_attributes int57 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int57);
      case 90:
        int_const_attributes int59 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int59);
      case 91:
        NullFrame opt_array_size_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_array_size_retaddr, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
      case 92:
        int_const_attributes NT_int_const25 = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const25;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const25);
      case 93:
        udt_ref_attributes udt_ref = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
        return new udt_ref_action(m_current.m_BP.ptr(), rule_info, udt_ref);
      case 94:
        // udt_ref_locals has three udt_name holders, name1 to name3, bound by cases 94 to 96. Each
        // part of the reference keeps its own Token.
        udt_name_attributes name1_udtName = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, name1_udtName);
      case 95:
        udt_name_attributes name2_udtName = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, name2_udtName);
      case 96:
        udt_name_attributes name3_udtName = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, name3_udtName);
      case 97:
        proc_param_name_unquoted_attributes param2_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param2_paramName);
      case 98:
        proc_data_type_attributes dt2 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt2);
      case 99:
        proc_param_mode_attributes mode4 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode4);
      case 100:
        proc_param_name_attributes param4_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param4_paramName);
      case 101:
        proc_data_type_attributes dt4 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt4);
      case 102:
        proc_param_mode_attributes mode5 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode5);
      case 103:
        proc_param_name_unquoted_attributes param5_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param5_paramName);
      case 104:
        proc_data_type_attributes dt5 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt5);
      case 105:
        // This field is read from proc_param_locals. Case 294 reads another signed_constant holder
        // from signed_const_param_expr_locals, so a parameter default and an expression constant
        // stay apart.
        signed_constant_attributes signed_constant_param = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, signed_constant_param);
      case 106:
        // Inside signed_constant the unsigned constant goes to the constant field. Cases 118 and
        // 119 bind int_const and real_const of the same locals class directly, so one
        // signed_constant frame has three possible holders.
        constant_attributes constant = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
        return new constant_action(m_current.m_BP.ptr(), rule_info, constant);
      case 107:
        // This int_const is a field of constant_locals. Case 118 reads an int_const field of
        // signed_constant_locals, and the cast picks which.
        int_const_attributes int85 = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int85);
      case 108:
        bit_const_attributes bit_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
        return new bit_const_action(m_current.m_BP.ptr(), rule_info, bit_const);
      case 109:
        hex_const_attributes hex_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
        return new hex_const_action(m_current.m_BP.ptr(), rule_info, hex_const);
      case 110:
        bstr_const_attributes bstr_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
        return new bstr_const_action(m_current.m_BP.ptr(), rule_info, bstr_const);
      case 111:
        real_const_attributes real_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, real_const);
      case 112:
        str_const_attributes str_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, str_const);
      case 113:
        nstr_const_attributes nstr_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, nstr_const);
      case 114:
        date_const_attributes date_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
        return new date_const_action(m_current.m_BP.ptr(), rule_info, date_const);
      case 115:
        time_const_attributes time_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
        return new time_const_action(m_current.m_BP.ptr(), rule_info, time_const);
      case 116:
        timestamp_const_attributes timestamp_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
        return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, timestamp_const);
      case 117:
        interval_const_attributes interval_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
        return new interval_const_action(m_current.m_BP.ptr(), rule_info, interval_const);
      case 118:
        int_const_attributes int_const_param = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_param);
      case 119:
        real_const_attributes real_const_param = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, real_const_param);
      case 120:
        // column_ref as a parameter default, read from proc_param_locals. Case 419 binds a
        // different column_ref holder from expr_term_locals.
        column_ref_attributes column_ref_param = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_param);
      case 121:
        // column_ref_locals has name holders n1 to n4 and sharp_name, bound by cases 121 to 125.
        // Each position of a column reference keeps its own result.
        name_attributes n1 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
        return new name_action(m_current.m_BP.ptr(), rule_info, n1);
      case 122:
        name_attributes n2 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
        return new name_action(m_current.m_BP.ptr(), rule_info, n2);
      case 123:
        name_attributes n3 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
        return new name_action(m_current.m_BP.ptr(), rule_info, n3);
      case 124:
        sharp_name_attributes sharp_name = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name);
      case 125:
        name_attributes n4 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
        return new name_action(m_current.m_BP.ptr(), rule_info, n4);
      case 126:
        // Every parameter after the first binds to the single paramN field, while case 15 binds
        // param1. The first parameter's result is therefore kept apart from the rest. Each later
        // parameter's action frame gets whatever holder paramN references when this case runs.
        proc_param_attributes paramN = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, paramN);
      case 127:
        // create_sqlscript2_locals holds head1, ai1 and body1 apart, bound by cases 5, 127 and
        // 128. The head, the as_is part and the body of one procedure never share a holder.
        as_is_attributes ai1 = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai1;
        return new as_is_action(m_current.m_BP.ptr(), rule_info, ai1);
      case 128:
        proc_body_attributes body1 = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body1;
        return new proc_body_action(m_current.m_BP.ptr(), rule_info, body1);
      case 129:
        // opt_proc_decl_list is read from proc_body_locals. It is only valid after case 128 has
        // entered proc_body under a create_sqlscript2 frame.
        opt_proc_decl_list_attributes opt_proc_decl_list = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
        return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, opt_proc_decl_list);
      case 130:
        proc_decl_attributes proc_decl = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
        return new proc_decl_action(m_current.m_BP.ptr(), rule_info, proc_decl);
      case 131:
        // proc_decl_locals holds proc_var, and proc_var_locals in turn holds column_name_list in
        // case 132 and proc_data_type in case 135.
        proc_var_attributes proc_var = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
        return new proc_var_action(m_current.m_BP.ptr(), rule_info, proc_var);
      case 132:
        column_name_list_attributes column_name_list = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list);
      case 133:
        column_name_attributes column1 = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, column1);
      case 134:
        // As with paramN, every column after the first binds to columnN and the first to column1.
        // A consumer that needs each later column must read columnN between items.
        column_name_attributes columnN = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, columnN);
      case 135:
        proc_data_type_attributes proc_data_type = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, proc_data_type);
      case 138:
        NullFrame proc_expr_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(proc_expr_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 139:
        NullFrame expr119_retaddr = Stackframe.nullFrame;
        // Each expr entry from here on creates a new expr_locals. Nested or sibling expressions
        // never share locals, even though one class serves every expr site.
        return new UserStackframeT(expr119_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 143:
        NullFrame expr_term_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr_term_retaddr, new expr_term_locals(), m_current.m_BP.ptr(), rule_info);
      case 151:
        NullFrame expr128_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr128_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 152:
        NullFrame expr129_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr129_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 153:
        NullFrame expr130_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr130_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 154:
        NullFrame expr131_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr131_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 155:
        NullFrame expr132_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr132_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 157:
        NullFrame expr134_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr134_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 158:
        NullFrame expr135_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr135_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 159:
        NullFrame expr136_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr136_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 161:
        NullFrame expr138_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(expr138_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 163:
        NullFrame expr138_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(expr138_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 164:
        NullFrame expr140_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr140_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 165:
        NullFrame exists_pred_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(exists_pred_retaddr, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
      case 166:
        // exists_pred keeps its own subquery_with_parens holder. From here cases 167, 168, 169 and
        // 170 descend one locals class per step: subquery_with_parens, subquery_no_parens,
        // subquery, subquery_select.
        subquery_with_parens_attributes NT_subquery_with_parens1 = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens1);
      case 167:
        subquery_no_parens_attributes subquery_no_parens = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        // Reads subquery_no_parens from subquery_with_parens_locals. Case 372 binds a
        // subquery_with_parens field of the same locals class, which allows nested parentheses.
        return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens);
      case 168:
        subquery_attributes subquery = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, subquery);
      case 169:
        subquery_select_attributes subquery_select = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
        return new subquery_select_action(m_current.m_BP.ptr(), rule_info, subquery_select);
      case 170:
        select_clause_attributes select_clause = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
        // select_clause and NT_into_clause1 of case 185 both come from subquery_select_locals.
        // They are only valid while a subquery_select frame is current.
        return new select_clause_action(m_current.m_BP.ptr(), rule_info, select_clause);
      case 171:
        NullFrame const_param_expr_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(const_param_expr_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 172:
        constant_attributes NT_constant2 = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
        return new constant_action(m_current.m_BP.ptr(), rule_info, NT_constant2);
      case 173:
        param_attributes NT_param1 = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
        return new param_action(m_current.m_BP.ptr(), rule_info, NT_param1);
      case 174:
        NullFrame expr151_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr151_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 177:
        NullFrame expr_alias_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr_alias_retaddr, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 178:
        NullFrame expr153_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr153_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 179:
        NullFrame opt_column_alias_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_column_alias_retaddr, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 180:
        column_name_attributes NT_column_name5 = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name5);
      case 181:
        column_name_attributes NT_column_name6 = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name6;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name6);
      case 182:
        name_attributes NT_name10 = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name10);
      case 183:
        name_attributes NT_name11 = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name11);
      case 185:
        into_clause_attributes NT_into_clause1 = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
        return new into_clause_action(m_current.m_BP.ptr(), rule_info, NT_into_clause1);
      case 186:
        column_name_list_attributes column_name_list_subqueryselectlocals = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        // The local name mentions subquery select locals, but the cast is to into_clause_locals.
        // This column_name_list is the one inside the into clause, not the one of proc_var_locals
        // bound in case 132.
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_subqueryselectlocals);
      case 190:
        NullFrame table_term_retaddr_1 = Stackframe.nullFrame;
        // table_term is entered from several cases: 190, 255, 258, 281, 283 and 285. Each gets its
        // own table_term_locals, so the holder fields bound in cases 191, 224, 225, 241, 243, 244,
        // 260, 262, 263 and 275 belong to the innermost term.
        return new UserStackframeT(table_term_retaddr_1, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      case 191:
        table_ref_attributes NT_table_ref2 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref2);
      case 192:
        NullFrame opt_table_alias_retaddr_1 = Stackframe.nullFrame;
        // opt_table_alias is started from many cases. Each start gets a new
        // opt_table_alias_locals, so cases 193 and 195 write into the alias frame of the current
        // table term only.
        return new UserStackframeT(opt_table_alias_retaddr_1, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 193:
        table_name_attributes NT_table_name1 = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, NT_table_name1);
      case 194:
        name_attributes table_name_tablenamelocals = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
        // Reads name from table_name_locals, so it is only valid once a table_name frame is
        // current, that is below case 193 or 195 of opt_table_alias.
        return new name_action(m_current.m_BP.ptr(), rule_info, table_name_tablenamelocals);
      case 195:
        table_name_attributes NT_table_name2 = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, NT_table_name2);
      case 197:
        NullFrame opt_parameter_key_value_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_parameter_key_value_retaddr, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
      case 198:
        str_const_attributes NT_str_const5 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const5);
      case 199:
        str_const_attributes NT_str_const6 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const6);
      case 200:
        NullFrame opt_parameter_value_list_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_parameter_value_list_retaddr, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
      case 201:
        str_const_attributes NT_str_const7 = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const7);
      case 202:
        str_const_attributes NT_str_const8 = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const8);
      case 203:
        name_attributes NT_name13 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name13);
      case 204:
        str_const_attributes NT_str_const9 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const9);
      case 205:
        NullFrame opt_parameter_value_list2_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_parameter_value_list2_retaddr, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
      case 206:
        NullFrame opt_parameter_key_value2_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_parameter_key_value2_retaddr, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
      case 207:
        NullFrame opt_table_alias2_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias2_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 210:
        NullFrame proc_named_arg_retaddr = Stackframe.nullFrame;
        // Cases 210 and 218 both enter proc_named_arg with new locals. Cases 211, 213, 215 and 216
        // read its holders, while the value expressions enter proc_expr with their own
        // proc_expr_locals.
        return new UserStackframeT(proc_named_arg_retaddr, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 211:
        proc_param_name_attributes NT_proc_param_name3 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, NT_proc_param_name3);
      case 212:
        NullFrame proc_expr2_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(proc_expr2_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 213:
        proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, NT_proc_param_name_unquoted3);
      case 214:
        NullFrame proc_expr3_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(proc_expr3_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 215:
        name_attributes NT_name14 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name14;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name14);
      case 216:
        name_attributes NT_name15 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name15);
      case 217:
        NullFrame proc_expr4_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(proc_expr4_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 218:
        NullFrame proc_named_arg2_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(proc_named_arg2_retaddr, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 220:
        NullFrame proc_expr5_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(proc_expr5_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 221:
        NullFrame proc_expr6_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(proc_expr6_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 223:
        NullFrame opt_table_alias3_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias3_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 224:
        column_name_list_attributes NT_column_name_list3 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list3);
      case 225:
        column_name_attributes NT_column_name7 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name7);
      case 226:
        NullFrame expr198_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr198_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 227:
        NullFrame opt_table_alias4_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias4_retaddr_1, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 228:
        NullFrame expr_tscript_param_table_arg_retaddr_1 = Stackframe.nullFrame;
        // expr_tscript_param_table_arg_locals and expr_tscript_arg_locals are each allocated anew
        // per entry. Cases 233 and 234 and cases 230 to 232 read from whichever of those frames is
        // current.
        return new UserStackframeT(expr_tscript_param_table_arg_retaddr_1, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 229:
        NullFrame expr_tscript_arg_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_arg_retaddr_1, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 230:
        param_attributes NT_param2 = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
        return new param_action(m_current.m_BP.ptr(), rule_info, NT_param2);
      case 231:
        str_const_attributes NT_str_const10 = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const10);
      case 232:
        nstr_const_attributes NT_nstr_const2 = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, NT_nstr_const2);
      case 233:
        name_attributes NT_name16 = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name16);
      case 234:
        name_attributes NT_name17 = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name17);
      case 235:
        NullFrame opt_table_alias5_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias5_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 236:
        NullFrame expr_tscript_param_table_arg_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_param_table_arg_retaddr_2, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 237:
        NullFrame expr_tscript_arg_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_arg_retaddr_2, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 238:
        NullFrame opt_table_alias6_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias6_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 239:
        NullFrame expr_tscript_arg_retaddr_3 = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_arg_retaddr_3, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 240:
        NullFrame opt_table_alias7_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias7_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 241:
        subquery_with_parens_attributes NT_subquery_with_parens2 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens2);
      case 242:
        NullFrame opt_table_alias8_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias8_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 243:
        column_name_list_attributes NT_column_name_list4 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list4;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list4);
      case 244:
        column_name_attributes NT_column_name8 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name8);
      case 245:
        NullFrame expr199_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr199_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 246:
        NullFrame opt_table_alias9_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias9_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 247:
        NullFrame expr_tscript_param_table_arg_retaddr_1b = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_param_table_arg_retaddr_1b, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 248:
        NullFrame opt_table_alias10_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias10_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 249:
        NullFrame expr_tscript_param_table_arg_retaddr_2b = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_param_table_arg_retaddr_2b, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 250:
        NullFrame expr_tscript_arg_retaddr_1b = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_arg_retaddr_1b, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 251:
        NullFrame opt_table_alias11_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias11_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 252:
        NullFrame expr_tscript_arg_retaddr_2b = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_arg_retaddr_2b, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 253:
        NullFrame opt_table_alias12_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias12_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 255:
        NullFrame table_term_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(table_term_retaddr_2, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      case 258:
        NullFrame table_term_retaddr_3 = Stackframe.nullFrame;
        return new UserStackframeT(table_term_retaddr_3, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      case 260:
        table_variable_attributes NT_table_variable1 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
        return new table_variable_action(m_current.m_BP.ptr(), rule_info, NT_table_variable1);
      case 261:
        NullFrame opt_table_alias13_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias13_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 262:
        column_name_list_attributes NT_column_name_list5 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list5);
      case 263:
        column_name_attributes NT_column_name9 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name9);
      case 264:
        NullFrame expr206_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr206_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 265:
        NullFrame opt_table_alias14_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias14_retaddr_1, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 266:
        NullFrame expr_tscript_param_table_arg_retaddr_1c = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_param_table_arg_retaddr_1c, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 267:
        NullFrame opt_table_alias15_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias15_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 268:
        NullFrame expr_tscript_param_table_arg_retaddr_2c = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_param_table_arg_retaddr_2c, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 269:
        NullFrame expr_tscript_arg_retaddr_1c = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_arg_retaddr_1c, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 270:
        NullFrame opt_table_alias16_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias16_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 271:
        NullFrame expr_tscript_arg_retaddr_2c = Stackframe.nullFrame;
        return new UserStackframeT(expr_tscript_arg_retaddr_2c, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      case 272:
        NullFrame opt_table_alias17_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias17_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 274:
        NullFrame opt_table_alias18_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(opt_table_alias18_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      case 275:
        opt_cv_column_list_attributes NT_opt_cv_column_list1 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, NT_opt_cv_column_list1);
      case 276:
        opt_cv_column_attributes element1 = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, element1);
      case 277:
        column_name_attributes column_name = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name);
      case 278:
        data_type_attributes data_type_optcvcolumn = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, data_type_optcvcolumn);
      case 279:
        opt_cv_column_attributes elementN = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
        // Every element after the first binds to elementN, the first to element1 in case 276. Both
        // are opt_cv_column_attributes, so one action class serves both.
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, elementN);
      case 281:
        NullFrame table_term_retaddr_5 = Stackframe.nullFrame;
        return new UserStackframeT(table_term_retaddr_5, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      case 283:
        NullFrame table_term_retaddr_6 = Stackframe.nullFrame;
        return new UserStackframeT(table_term_retaddr_6, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      case 285:
        NullFrame table_term_retaddr_7 = Stackframe.nullFrame;
        return new UserStackframeT(table_term_retaddr_7, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      case 293:
        NullFrame signed_const_param_expr_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(signed_const_param_expr_retaddr, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 294:
        signed_constant_attributes NT_signed_constant2 = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, NT_signed_constant2);
      case 295:
        param_attributes NT_param3 = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
        return new param_action(m_current.m_BP.ptr(), rule_info, NT_param3);
      case 299:
        NullFrame const_param_expr2_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(const_param_expr2_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 300:
        NullFrame const_param_expr4_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(const_param_expr4_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 304:
        NullFrame const_param_expr5_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(const_param_expr5_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 306:
        NullFrame const_param_expr6_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(const_param_expr6_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 314:
        NullFrame expr215_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr215_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 318:
        NullFrame expr218_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr218_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 319:
        NullFrame expr219_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr219_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 339:
        subquery_set_select_attributes NT_subquery_set_select1 = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
        // subquery_locals has three set-select or parenthesised holders: NT_subquery_set_select1,
        // subquery_with_parens and NT_subquery_set_select2. They are bound by cases 339, 342 and
        // 344, so the operands of one set operation keep separate results.
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, NT_subquery_set_select1);
      case 340:
        subquery_attributes subquery_setSelectLocals = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
        // Here subquery is a field of subquery_set_select_locals. Case 168 reads a subquery field
        // of subquery_no_parens_locals. Each nested level is entered with its own frame, so
        // recursion through subquery and subquery_set_select does not share holders across levels.
        return new subquery_action(m_current.m_BP.ptr(), rule_info, subquery_setSelectLocals);
      case 341:
        subquery_with_parens_attributes subquery_with_parens = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens);
      case 342:
        subquery_with_parens_attributes subquery_with_parens2 = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens2);
      case 344:
        subquery_set_select_attributes NT_subquery_set_select2 = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, NT_subquery_set_select2);
      case 346:
        subquery_set_select_attributes subquery_setSelectLocals2 = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
        // Reads subquery_set_select from subquery_no_parens_locals, so a set select can also start
        // without a surrounding subquery frame.
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, subquery_setSelectLocals2);
      case 351:
        NullFrame hint_stmt_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(hint_stmt_retaddr_1, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      case 353:
        // hint_stmt_locals keeps its own table_ref holders, NT_table_ref3, 6, 7 and 8. They are
        // separate from hint_table_list_locals, which holds NT_table_ref4 and 5, so a table named
        // in a hint never overwrites one named elsewhere.
        table_ref_attributes NT_table_ref3 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref3);
      case 354:
        NullFrame hint_table_list_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(hint_table_list_retaddr_1, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      case 355:
        table_ref_attributes NT_table_ref4 = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref4);
      case 356:
        table_ref_attributes NT_table_ref5 = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref5);
      case 358:
        table_ref_attributes NT_table_ref6 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref6);
      case 359:
        table_ref_attributes NT_table_ref7 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref7);
      case 362:
        NullFrame str_const2_list_retaddr = Stackframe.nullFrame;
        // str_const2_list_locals holds two str_const holders, NT_str_const11 and NT_str_const12,
        // bound by cases 363 and 364.
        return new UserStackframeT(str_const2_list_retaddr, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
      case 363:
        str_const_attributes NT_str_const11 = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const11);
      case 364:
        str_const_attributes NT_str_const12 = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const12);
      case 366:
        table_ref_attributes NT_table_ref8 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref8);
      case 368:
        NullFrame hint_table_list_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(hint_table_list_retaddr_2, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      case 371:
        NullFrame hint_stmt_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(hint_stmt_retaddr_2, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      case 372:
        subquery_with_parens_attributes subquery_with_parens_subquerywithparenslocals = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_subquerywithparenslocals);
      case 373:
        NullFrame predicate_left_is_list_retaddr = Stackframe.nullFrame;
        // predicate_left_is_list keeps NT_subquery_with_parens6 to 9 apart, and
        // predicate_left_is_expr from case 389 keeps 10 to 13. Each subquery position in a
        // predicate has its own holder.
        return new UserStackframeT(predicate_left_is_list_retaddr, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
      case 376:
        subquery_with_parens_attributes NT_subquery_with_parens6 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens6);
      case 381:
        NullFrame expr225_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr225_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 382:
        subquery_with_parens_attributes NT_subquery_with_parens7 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens7);
      case 384:
        subquery_with_parens_attributes NT_subquery_with_parens8 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens8);
      case 386:
        subquery_with_parens_attributes NT_subquery_with_parens9 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens9);
      case 389:
        NullFrame predicate_left_is_expr_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(predicate_left_is_expr_retaddr, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 393:
        NullFrame expr238_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr238_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 395:
        subquery_with_parens_attributes NT_subquery_with_parens10 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens10);
      case 397:
        subquery_with_parens_attributes NT_subquery_with_parens11 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens11);
      case 399:
        NullFrame expr240_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(expr240_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 400:
        NullFrame expr240_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(expr240_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 401:
        NullFrame expr240_retaddr_3 = Stackframe.nullFrame;
        return new UserStackframeT(expr240_retaddr_3, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 402:
        subquery_with_parens_attributes NT_subquery_with_parens12 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens12);
      case 404:
        NullFrame expr242_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr242_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 406:
        NullFrame expr244_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr244_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 407:
        NullFrame expr245_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr245_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 408:
        subquery_with_parens_attributes NT_subquery_with_parens13 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens13);
      case 413:
        NullFrame expr250_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr250_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 414:
        NullFrame expr251_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr251_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 415:
        NullFrame expr252_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr252_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 416:
        NullFrame expr_name_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr_name_retaddr, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
      case 417:
        name_attributes NT_name18 = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name18);
      case 418:
        name_attributes NT_name19 = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
        return new name_action(m_current.m_BP.ptr(), rule_info, NT_name19);
      case 419:
        column_ref_attributes NT_column_ref2 = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, NT_column_ref2);
      case 420:
        subquery_with_parens_attributes NT_subquery_with_parens14 = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens14);
      case 421:
        NullFrame expr258_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr258_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 422:
        NullFrame expr_odbc_retaddr = Stackframe.nullFrame;
        // expr_odbc and func are entered like any rule, with new locals. No action case in this
        // switch reads their locals.
        return new UserStackframeT(expr_odbc_retaddr, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
      case 423:
        NullFrame func_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(func_retaddr, new func_locals(), m_current.m_BP.ptr(), rule_info);
      case 431:
        NullFrame expr266_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(expr266_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 432:
        NullFrame expr266_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(expr266_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 434:
        NullFrame expr266_retaddr_3 = Stackframe.nullFrame;
        return new UserStackframeT(expr266_retaddr_3, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 435:
        NullFrame expr266_retaddr_4 = Stackframe.nullFrame;
        return new UserStackframeT(expr266_retaddr_4, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 436:
        NullFrame expr266_retaddr_5 = Stackframe.nullFrame;
        return new UserStackframeT(expr266_retaddr_5, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 440:
        NullFrame expr266_retaddr_6 = Stackframe.nullFrame;
        return new UserStackframeT(expr266_retaddr_6, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 444:
        NullFrame expr272_retaddr_1 = Stackframe.nullFrame;
        return new UserStackframeT(expr272_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 445:
        NullFrame expr272_retaddr_2 = Stackframe.nullFrame;
        return new UserStackframeT(expr272_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 446:
        NullFrame expr274_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr274_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 447:
        NullFrame expr275_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr275_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 449:
        NullFrame expr277_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr277_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 450:
        NullFrame expr278_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr278_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 451:
        NullFrame expr279_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr279_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 452:
        NullFrame expr280_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr280_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 460:
        NullFrame expr287_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr287_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 461:
        NullFrame to_data_type_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(to_data_type_retaddr, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
      case 462:
        // Cases 462 to 470 read from to_data_type_locals, a separate set of holders from the
        // data_type_locals fields of cases 19 to 46. A type used in a conversion does not write
        // into a declared parameter's type holders.
        char_varchar_attributes NT_char_varchar2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, NT_char_varchar2);
      case 463:
        clob_attributes NT_clob2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
        return new clob_action(m_current.m_BP.ptr(), rule_info, NT_clob2);
      case 464:
        decimal_attributes NT_decimal2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, NT_decimal2);
      case 465:
        double_attributes NT_double2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
        return new double_action(m_current.m_BP.ptr(), rule_info, NT_double2);
      case 466:
        int_attributes NT_int2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
        return new int_action(m_current.m_BP.ptr(), rule_info, NT_int2);
      case 467:
        nchar_attributes NT_nchar2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, NT_nchar2);
      case 468:
        nclob_attributes NT_nclob2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, NT_nclob2);
      case 469:
        nvarchar_attributes NT_nvarchar2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, NT_nvarchar2);
      case 470:
        timestamp_attributes NT_timestamp2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, NT_timestamp2);
      case 471:
        NullFrame to_data_type_with_paren_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(to_data_type_with_paren_retaddr, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
      case 472:
        // to_data_type_with_paren keeps its own holders, NT_decimal3, NT_char2, NT_nchar3,
        // NT_nvarchar3 and NT_varchar2. Case 471 must have entered that frame first.
        decimal_attributes NT_decimal3 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, NT_decimal3);
      case 473:
        char_attributes NT_char2 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
        return new char_action(m_current.m_BP.ptr(), rule_info, NT_char2);
      case 474:
        nchar_attributes NT_nchar3 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, NT_nchar3);
      case 475:
        nvarchar_attributes NT_nvarchar3 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, NT_nvarchar3);
      case 476:
        varchar_attributes NT_varchar2 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, NT_varchar2);
      case 479:
        NullFrame expr295_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr295_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 485:
        NullFrame expr298_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr298_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 487:
        NullFrame expr300_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr300_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 489:
        NullFrame expr302_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr302_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 491:
        NullFrame expr304_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr304_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      case 493:
        NullFrame expr306_retaddr = Stackframe.nullFrame;
        return new UserStackframeT(expr306_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
      default:
        // Frame numbers with no case, such as 51, 52, 57 or 61, land here. They get a frame whose
        // locals object is a new NullFrame, not an exception. A later action case that casts those
        // locals to a rule's locals class would not pass the cast. A number that needs locals must
        // therefore get its own case rather than rely on this branch.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }
}
