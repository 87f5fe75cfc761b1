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

public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

  /**
   * These classes hold the results of grammar rules. A rule's action frame is given one of these
   * objects from its parent's locals, and the field carries the rule's value. They are inner
   * classes, so each instance keeps a reference to the resolver that created it and can only be
   * built through a resolver instance.
   */
  class table_ref_attributes {
    ASTTableNameExpression res;
  }

  class proc_data_type_attributes {
    DataType res;
  }

  class ddl_attributes {
    /**
     * The field is typed as the IASTStatement interface, so a ddl result is not fixed to one
     * statement class.
     */
    IASTStatement currentStatement;
  }

  class subquery_with_parens_attributes {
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
     * This is a raw ArrayList, so its elements come out as Object and any reader must cast them.
     * The same holder type serves proc_var (case 132), into_clause (case 186) and table_term
     * (cases 224, 243 and 262).
     */
    ArrayList list;
  }

  class opt_cv_column_attributes {
    /**
     * opt_cv_column and opt_cv_column_list use the same result types as proc_param and
     * proc_param_list.
     */
    ASTVariableDeclarationStatement res;
  }

  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }

  class create_proc_attributes {
    /**
     * create_proc, create_sqlscript2 and create_procedure_head all carry
     * ASTCreateProcedureStatement, and cases 3 to 5 chain them.
     */
    ASTCreateProcedureStatement statement;
  }

  class create_sqlscript2_attributes {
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

  class proc_param_name_unquoted_attributes {
    Token res;
  }

  class proc_param_mode_attributes {
    /**
     * This is filled through the mode4 and mode5 holders (cases 99 and 102). Only two of the four
     * parameter alternatives carry a mode.
     */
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

  /**
   * proc_body yields three values at once: the declared variables, the body clause and the current
   * block scope. Case 128 binds this holder from create_sqlscript2_locals.
   */
  class proc_body_attributes {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }

  class opt_proc_decl_list_attributes {
    /**
     * This is the same type as proc_body_attributes.vars_res.
     */
    ASTProcedureParamListClause vars_res;
  }

  class proc_decl_attributes {
    /**
     * This is a list, not a single statement. proc_var's locals hold a column_name_list alongside
     * one proc_data_type.
     */
    ASTVariableDeclarationStatementList var_res;
  }

  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  }

  class column_ref_attributes {
    /**
     * Unlike the other name holders, this one carries a String rather than a Token, so no token
     * position passes through it.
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

  /**
   * The *_locals classes hold one attribute object for each child position of a rule. createFrame0
   * reads those fields when it builds the child's frame.
   */
  class sql_locals {
    ddl_attributes NT_ddl1;

    /**
     * The holder is allocated here, so by the time case 2 builds ddl_action it has a real object
     * to pass. Each case 1 frame gets its own sql_locals and so its own holder.
     */
    sql_locals() {
      NT_ddl1 = new ddl_attributes();
    }
  }

  /**
   * These are the locals for one table_ref invocation. Two name holders and three sharp_name
   * holders exist because several positions in table_ref read a name.
   */
  class table_ref_locals {
    name_attributes name1;
    sharp_name_attributes sname2;
    name_attributes name2;
    sharp_name_attributes sname3;
    sharp_name_attributes sname;

    /**
     * Every holder is created up front and each is a separate object, so the positions of
     * table_ref never share one. Cases 7, 8, 10, 11 and 12 bind name1, sname2, name2, sname3 and
     * sname in that order.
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
   * Case 3 in createFrame0 binds create_proc from this object.
   */
  class ddl_locals {
    create_proc_attributes NT_create_proc1;
    create_proc_attributes create_proc;

    ddl_locals() {
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
  }

  // Builds the stack frame for the given frame number, binding the matching attribute holder
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    // frame_num selects one grammar position, and the cases below come in two shapes. A case that
    // builds a UserStackframeT from Stackframe.nullFrame and a fresh *_locals object opens a rule
    // that hands no result back through this frame. The fresh object gives that one invocation its
    // own child holders. A case that builds an *_action frame reads a holder out of the current
    // frame's locals, so the child rule's value lands in a field of its parent. The mapping from
    // number to holder is the whole contract of this method: renumbering a case, or pointing it at
    // a different field, changes which parent field receives which child's value.
    switch (frame_num) {
      case 1: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // This opens the outermost rule. Nothing above it takes a result, and its sql_locals
          // supplies the NT_ddl1 holder that case 2 binds next.
          return new UserStackframeT(address_of, new sql_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 2: {
        {
          // The cast assumes the frame at m_current.m_BP.ptr() is the one case 1 built, whose
          // m_local_base is a sql_locals. If this position is reached under any other rule's
          // frame, the cast throws ClassCastException. Every cast below depends on the same
          // pairing between a position and the rule frame that encloses it.
          ddl_attributes address_of = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
          return new ddl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 3: {
        {
          create_proc_attributes address_of = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
          return new create_proc_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 4: {
        {
          // This binds from create_proc_locals, so it must run under the frame case 3 created.
          // Cases 3, 4 and 5 form a chain in which each step binds the next holder from the
          // enclosing rule's locals.
          create_sqlscript2_attributes address_of = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
          return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 5: {
        {
          // The head is stored in head1 of create_sqlscript2_locals. Cases 127 and 128 bind ai1
          // and body1 from the same object.
          create_procedure_head_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head1;
          return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 6: {
        {
          // create_procedure_head_locals holds both the table_ref and the opt_proc_param_list
          // (case 13) holders.
          table_ref_attributes address_of = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 7: {
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 8: {
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 9: {
        {
          // This is reached under a sharp_name frame, pushed by case 8, 11, 12 or 124. The locals
          // of sharp_name hold a plain name holder, so a sharp name resolves through name_action
          // as well.
          name_attributes address_of = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 10: {
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 11: {
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 12: {
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 13: {
        {
          opt_proc_param_list_attributes address_of = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
          return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 14: {
        {
          // opt_proc_param_list binds its one proc_param_list holder here. Its cast fails unless
          // case 13 built the current frame.
          proc_param_list_attributes address_of = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
          return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 15: {
        {
          proc_param_attributes address_of = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
          return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 16: {
        {
          // The numeric suffixes in proc_param_locals tie each alternative's parts together:
          // param1 with dt1, param2 with dt2, mode4 with param4 and dt4, and mode5 with param5 and
          // dt5. Keep the suffixes matched when adding an alternative, so its name and type do not
          // land in another alternative's holders.
          proc_param_name_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 17: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 18: {
        {
          // proc_data_type_locals has two holders: data_type here and udt_ref in case 93. A
          // procedure type is resolved through one of them.
          data_type_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 19: {
        {
          // char_varchar, varchar1, varchar2, varchar3, nchar and nvarchar each have their own
          // holder in data_type_locals, next to the int_const holders that belong to them.
          char_varchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 20: {
        {
          // data_type_locals has a separate int_const holder for every numeric position of every
          // alternative: int1, int3 to int19, and NT_int_const17, 19, 21 and 22. Two numbers
          // inside one type therefore never share a holder.
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 21: {
        {
          varchar1_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
          return new varchar1_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 22: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 23: {
        {
          varchar2_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
          return new varchar2_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 24: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 25: {
        {
          varchar3_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
          return new varchar3_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 26: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 27: {
        {
          nchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 28: {
        {
          char_attributes address_of = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 29: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 30: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // Each use of opt_collate gets its own opt_collate_locals (cases 30, 35, 37, 47 and 82),
          // so collation names from different type positions never meet. Case 31 then binds
          // NT_name4 inside it.
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 31: {
        {
          // This cast needs the current frame to be one opened by one of the opt_collate cases.
          name_attributes address_of = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 32: {
        {
          nvarchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 33: {
        {
          // The nvarchar rule's locals hold a varchar_attributes holder, so the nvarchar path runs
          // through varchar_action.
          varchar_attributes address_of = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 34: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 35: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 36: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 37: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 38: {
        {
          int_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 39: {
        {
          decimal_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 40: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 41: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 42: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 43: {
        {
          double_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 44: {
        {
          timestamp_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 45: {
        {
          nclob_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 46: {
        {
          // The nclob rule's locals hold a clob_attributes holder, bound here.
          clob_attributes address_of = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 47: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 48: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 49: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 50: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 53: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // fulltext_elem binds NT_column_name2, NT_str_const2, NT_real_const1 and NT_str_const3
          // in cases 73, 74, 78 and 79.
          return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 54: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 55: {
        {
          column_name_attributes address_of = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 56: {
        {
          // column_name's locals hold a single name holder. Case 194 does the same for table_name.
          name_attributes address_of = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 58: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 59: {
        {
          str_const_attributes address_of = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const1;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 60: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 64: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // every_clause (cases 64 and 70) and after_clause (cases 67 and 71) each bind one
          // int_const holder, in cases 65 and 68.
          return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 65: {
        {
          int_const_attributes address_of = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 67: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 68: {
        {
          int_const_attributes address_of = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 70: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 71: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 73: {
        {
          column_name_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name2;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 74: {
        {
          str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 78: {
        {
          real_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const1;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 79: {
        {
          str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 80: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 82: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 83: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 84: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 85: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 86: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 87: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 88: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const22;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 89: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 90: {
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 91: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 92: {
        {
          int_const_attributes address_of = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const25;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 93: {
        {
          udt_ref_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
          return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 94: {
        {
          // udt_ref_locals has three separate udt_name holders, bound by cases 94, 95 and 96.
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 95: {
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 96: {
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 97: {
        {
          // param2 and param5 take the unquoted-name rule, while param1 and param4 take
          // proc_param_name. Their holder types differ even though both carry a Token.
          proc_param_name_unquoted_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 98: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 99: {
        {
          proc_param_mode_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
          return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 100: {
        {
          proc_param_name_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 101: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 102: {
        {
          proc_param_mode_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
          return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 103: {
        {
          proc_param_name_unquoted_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 104: {
        {
          proc_data_type_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 105: {
        {
          // The parameter rule can also bind a signed_constant and, in case 120, a column_ref,
          // each in its own holder of proc_param_locals.
          signed_constant_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 106: {
        {
          constant_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
          // signed_constant binds constant here, but it also binds int_const and real_const
          // directly in cases 118 and 119. Those are separate holders from the ones inside
          // constant_locals.
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 107: {
        {
          // constant_locals holds one holder per literal kind, bound by cases 107 to 117. Only the
          // holder for the kind that was parsed is handed to a child.
          int_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 108: {
        {
          bit_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
          return new bit_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 109: {
        {
          hex_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
          return new hex_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 110: {
        {
          bstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
          return new bstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 111: {
        {
          real_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 112: {
        {
          str_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 113: {
        {
          nstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 114: {
        {
          date_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
          return new date_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 115: {
        {
          time_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
          return new time_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 116: {
        {
          timestamp_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
          return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 117: {
        {
          interval_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
          return new interval_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 118: {
        {
          int_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 119: {
        {
          real_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 120: {
        {
          column_ref_attributes address_of = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
          return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 121: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 122: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 123: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 124: {
        {
          sharp_name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 125: {
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 126: {
        {
          // Only the first parameter of a list goes through case 15 and param1. Every later
          // parameter comes through here and is handed the same paramN object of the current
          // proc_param_list frame, because holders are never reallocated in this method.
          proc_param_attributes address_of = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
          return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 127: {
        {
          as_is_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai1;
          return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 128: {
        {
          proc_body_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body1;
          return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 129: {
        {
          // proc_body reaches declarations through opt_proc_decl_list, then proc_decl (case 130),
          // then proc_var (case 131). Each step casts to the locals of the rule above it.
          opt_proc_decl_list_attributes address_of = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
          return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 130: {
        {
          proc_decl_attributes address_of = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
          return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 131: {
        {
          proc_var_attributes address_of = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
          return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 132: {
        {
          // proc_var_locals holds a column_name_list next to a single proc_data_type holder (case
          // 135).
          column_name_list_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 133: {
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 134: {
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
          // As with parameters, column1 serves only the first column (case 133). Every later
          // column of the same list frame is bound to the one columnN holder.
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 135: {
        {
          proc_data_type_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 138: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // proc_expr is opened the same way at cases 138, 212, 214, 217, 220 and 221, and each
          // opening gets a new proc_expr_locals.
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 139: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_locals is created fresh at each of the many positions that open expr (139, 151 to
          // 159, 161, 163, 174, 178 and more). Because of this, an expression nested inside
          // another expression never writes into the outer invocation's holders.
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 143: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 151: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 152: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 153: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 154: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 155: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 157: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 158: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 159: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 161: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 163: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 164: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 165: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 166: {
        {
          subquery_with_parens_attributes address_of = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
          // exists_pred starts a chain of single-holder steps. subquery_with_parens binds
          // subquery_no_parens (case 167), which binds subquery (case 168), which binds
          // subquery_select (case 169), which binds select_clause (case 170).
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 167: {
        {
          subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 168: {
        {
          subquery_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 169: {
        {
          subquery_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
          return new subquery_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 170: {
        {
          select_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
          return new select_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 171: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // const_param_expr is opened at cases 171, 299, 300, 304 and 306. It binds NT_constant2
          // (case 172) or NT_param1 (case 173).
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 172: {
        {
          constant_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 173: {
        {
          param_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 174: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 177: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 178: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 179: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 180: {
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 181: {
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name6;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 182: {
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 183: {
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 185: {
        {
          into_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
          // The into clause is a holder of subquery_select_locals alongside select_clause. Case
          // 186 then binds its column_name_list from into_clause_locals.
          return new into_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 186: {
        {
          column_name_list_attributes address_of = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 190: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // table_term is opened fresh at cases 190, 255, 258, 281, 283 and 285. Its locals keep
          // separate holders for each alternative: NT_table_ref2, NT_subquery_with_parens2,
          // NT_table_variable1, NT_opt_cv_column_list1, three column_name_list holders and three
          // column_name holders.
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 191: {
        {
          table_ref_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 192: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // opt_table_alias is opened with fresh locals at many positions (192, 207, 223, 227, 235
          // and onwards). Cases 193 and 195 bind its two table_name holders.
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 193: {
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 194: {
        {
          name_attributes address_of = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 195: {
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 197: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // opt_parameter_key_value (cases 197 and 206) binds NT_str_const5, NT_str_const6,
          // NT_name13 and NT_str_const9 in cases 198, 199, 203 and 204.
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 198: {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 199: {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 200: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // opt_parameter_value_list (cases 200 and 205) binds NT_str_const7 and NT_str_const8 in
          // cases 201 and 202.
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 201: {
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 202: {
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 203: {
        {
          name_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 204: {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 205: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 206: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 207: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 210: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // proc_named_arg (cases 210 and 218) can name its argument through proc_param_name (case
          // 211), the unquoted form (case 213) or plain name (cases 215 and 216). Each of these
          // has its own holder.
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 211: {
        {
          proc_param_name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 212: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 213: {
        {
          proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 214: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 215: {
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name14;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 216: {
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 217: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 218: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 220: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 221: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 223: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 224: {
        {
          column_name_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 225: {
        {
          column_name_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 226: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 227: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 228: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_tscript_param_table_arg binds two name holders, NT_name16 and NT_name17, in cases
          // 233 and 234.
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 229: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_tscript_arg binds a param, a str_const or an nstr_const holder in cases 230 to
          // 232.
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 230: {
        {
          param_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 231: {
        {
          str_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 232: {
        {
          nstr_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 233: {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 234: {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 235: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 236: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 237: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 238: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 239: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 240: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 241: {
        {
          subquery_with_parens_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 242: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 243: {
        {
          column_name_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list4;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 244: {
        {
          column_name_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 245: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 246: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 247: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 248: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 249: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 250: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 251: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 252: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 253: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 255: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 258: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 260: {
        {
          table_variable_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 261: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 262: {
        {
          column_name_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 263: {
        {
          column_name_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 264: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 265: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 266: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 267: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 268: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 269: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 270: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 271: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 272: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 274: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 275: {
        {
          opt_cv_column_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
          // opt_cv_column_list comes from table_term_locals. Each element binds a column_name
          // (case 277) and a data_type (case 278) from opt_cv_column_locals.
          return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 276: {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 277: {
        {
          column_name_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 278: {
        {
          data_type_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 279: {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
          // element1 (case 276) takes the first entry, and every later entry of the same
          // opt_cv_column_list frame shares elementN.
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 281: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 283: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 285: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 293: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // This is the signed counterpart of const_param_expr. It binds NT_signed_constant2 (case
          // 294) or NT_param3 (case 295).
          return new UserStackframeT(address_of, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 294: {
        {
          signed_constant_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 295: {
        {
          param_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 299: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 300: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 304: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 306: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 314: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 318: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 319: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 339: {
        {
          // subquery and subquery_set_select refer to each other. subquery_locals holds two
          // set-select holders (cases 339 and 344) and a subquery_with_parens holder (case 342).
          // subquery_set_select_locals holds its own subquery and subquery_with_parens holders
          // (cases 340 and 341). Each nesting level therefore has its own objects.
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 340: {
        {
          subquery_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 341: {
        {
          subquery_with_parens_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 342: {
        {
          subquery_with_parens_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 344: {
        {
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 346: {
        {
          subquery_set_select_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 351: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // hint_stmt (cases 351 and 371) binds table_ref holders NT_table_ref3, 6, 7 and 8.
          // hint_table_list (cases 354 and 368) binds NT_table_ref4 and NT_table_ref5.
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 353: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 354: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 355: {
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 356: {
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 358: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 359: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 362: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // str_const2_list binds NT_str_const11 and NT_str_const12 in cases 363 and 364.
          return new UserStackframeT(address_of, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 363: {
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 364: {
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 366: {
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 368: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 371: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 372: {
        {
          subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          // subquery_with_parens nests inside itself. Each level binds the inner holder from the
          // outer level's locals.
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 373: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // predicate_left_is_list binds subquery_with_parens holders 6 to 9.
          // predicate_left_is_expr (case 389) binds holders 10 to 13, so the two predicate forms
          // never share a holder.
          return new UserStackframeT(address_of, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 376: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 381: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 382: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 384: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 386: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 389: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 393: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 395: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 397: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 399: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 400: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 401: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 402: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 404: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 406: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 407: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 408: {
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 413: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 414: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 415: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 416: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_name binds NT_name18 and NT_name19 in cases 417 and 418.
          return new UserStackframeT(address_of, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 417: {
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 418: {
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 419: {
        {
          column_ref_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
          // expr_term (case 143) binds a column_ref (here) or a subquery_with_parens (case 420).
          return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 420: {
        {
          subquery_with_parens_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 421: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 422: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // expr_odbc and func get fresh locals, but no case in this method binds a holder out of
          // them.
          return new UserStackframeT(address_of, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 423: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 431: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 432: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 434: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 435: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 436: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 440: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 444: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 445: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 446: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 447: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 449: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 450: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 451: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 452: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 460: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 461: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // to_data_type's locals hold one holder per target type, bound by cases 462 to 470.
          return new UserStackframeT(address_of, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 462: {
        {
          char_varchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 463: {
        {
          clob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 464: {
        {
          decimal_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 465: {
        {
          double_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 466: {
        {
          int_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 467: {
        {
          nchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 468: {
        {
          nclob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 469: {
        {
          nvarchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 470: {
        {
          timestamp_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 471: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          // to_data_type_with_paren has its own decimal, char, nchar, nvarchar and varchar holders
          // (cases 472 to 476), separate from those of to_data_type.
          return new UserStackframeT(address_of, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 472: {
        {
          decimal_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 473: {
        {
          char_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 474: {
        {
          nchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 475: {
        {
          nvarchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 476: {
        {
          varchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      }
      case 479: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 485: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 487: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 489: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 491: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      case 493: {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      }
      default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }
}
