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
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver that maps frame numbers to stack frames in createFrame0. It declares one small
 * attributes class for each rule that yields a value. These classes are non-static inner classes,
 * so each instance is bound to the resolver that created it and can only be built inside one.
 */
public class DtTableFunction_4_0Resolver extends SQLParserBase {

  class table_ref_attributes {
    ASTTableNameExpression res;
  }

  /**
   * proc_data_type, data_type, func_data_type, udt_ref and the single-type classes below each hold
   * a DataType in res. They are still distinct classes, so an action can only receive the one its
   * rule expects.
   */
  class proc_data_type_attributes {
    DataType res;
  }

  class ddl_attributes {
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

  class opt_column_name_list_attributes {
    /**
     * The raw ArrayList leaves element types unchecked at compile time, so readers have to cast
     * each element. The field starts null, not empty, so a reader has to handle null.
     */
    ArrayList list;
  }

  class column_name_list_attributes {
    /**
     * Same raw-list rule as opt_column_name_list_attributes: the field starts null, and elements
     * are untyped.
     */
    ArrayList list;
  }

  /**
   * isArrayAgg is a primitive and starts false in every new instance. expr and each of its levels
   * (concat, sum, factor, term) have their own class, so each level's flag lives on its own
   * object.
   */
  class expr_attributes {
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

  class opt_cv_ret_column_attributes {
    ASTVariableDeclarationStatement res;
  }

  class opt_cv_ret_column_list_attributes {
    ASTProcedureParamListClause res;
  }

  /**
   * create_proc, create_sqlscript2, proc_property_list and create_function_head all carry an
   * ASTCreateProcedureStatement. Each is a separate object, so one statement reaches another level
   * only if it is assigned there.
   */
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

  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
     * isReadWrite starts as true, not null. A reader that unboxes it sees true if no action has
     * changed it. Setting it to null would make unboxing throw NullPointerException.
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

  class create_function_head_attributes {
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

  class func_data_type_attributes {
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
   * proc_body carries three results at once: declared variables, the body clause and the current
   * block scope. All three start null.
   */
  class proc_body_attributes {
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

  /**
   * res is a String here, while the name-like attributes around it hold a Token. Readers get the
   * reference as text, without token position.
   */
  class column_ref_attributes {
    String res;
  }

  class udt_ref_attributes {
    DataType res;
  }

  class name_attributes {
    Token res;
  }

  class schema_name_attributes {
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

  /**
   * Builds the stack frame for grammar frame number frame_num. Two shapes occur. A rule that owns
   * locals gets a fresh UserStackframeT with Stackframe.nullFrame as attributes and a new locals
   * object. A rule that yields a value gets an action frame whose attributes object is taken from
   * the locals of the frame now current at m_current.m_BP. The number alone decides which locals
   * class m_local_base is cast to. So each number may only be requested while the matching parent
   * frame is current, or the cast throws ClassCastException.
   */
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    switch (frame_num) {
      // Frame 1 is the root. It has no attributes of its own. It only supplies the sql_locals from
      // which frame 2 takes NT_ddl1.
      case 1: {
        NullFrame attributes = Stackframe.nullFrame;
        // The current frame is both the parent link of the new frame and the frame below it. Every
        // case passes m_current.m_BP.ptr() in this position.
        return new UserStackframeT(attributes, new sql_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 2: {
        // m_local_base must be the sql_locals built by frame 1, so frame 2 is only valid directly
        // above frame 1. A null m_local_base passes the cast but fails on the field read with
        // NullPointerException.
        ddl_attributes attributes = ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1;
        // The attributes object is passed by reference, not copied. ddl_action holds the same
        // ddl_attributes instance that sql_locals keeps in NT_ddl1. Anything the action stores
        // there, such as currentStatement, can be read through NT_ddl1 in the parent's locals.
        return new ddl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 3: {
        // Valid only while the current frame's locals are ddl_locals, which makes this the step
        // after frame 2 on the create path.
        create_proc_attributes attributes = ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc;
        return new create_proc_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 4: {
        // The path continues one level down: create_sqlscript2 is read from create_proc_locals, so
        // frame 4 needs frame 3 current.
        create_sqlscript2_attributes attributes = ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2;
        return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 5: {
        // head is the create_sqlscript2 field for the function head. Frames 145, 146, 151, 172 and
        // 173 read other fields of the same create_sqlscript2_locals.
        create_function_head_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head;
        return new create_function_head_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 6: {
        // table_ref is read from create_function_head_locals. Frame 145 reads a different
        // table_ref from create_sqlscript2_locals, so the two references never share an attributes
        // object.
        table_ref_attributes attributes = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 7: {
        // table_ref_locals keeps name1, name2 and name3 as separate fields, one per name position.
        // Each part keeps its own token; if they shared one field, later parts would overwrite the
        // first.
        name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 8: {
        name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 9: {
        name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 10: {
        // Frames 10, 13, 16, 23 and 26 each open their own locals with no attributes. The name and
        // sharp_name frames after each one read from those locals, not from table_ref_locals.
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new temp_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 11: {
        sharp_name_attributes attributes = ((temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 12: {
        // sharp_name_action's own locals hold a nested name, so frame 12 needs a sharp_name frame
        // current.
        name_attributes attributes = ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 13: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new unicode_schema_temp_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 14: {
        // NT_sharp_name2 and NT_sharp_name3 are separate fields of one locals object, so both
        // positions in this reference keep their own token.
        sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 15: {
        sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 16: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new db_identified_unicode_schema_temp_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 17: {
        // This locals class mixes name fields (NT_name5, NT_name6) and sharp_name fields
        // (NT_sharp_name4 to NT_sharp_name7). Each position in the reference has its own field.
        name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name5;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 18: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 19: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 20: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 21: {
        name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name6;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 22: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 23: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new unicode_schema_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 24: {
        sharp_name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 25: {
        name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name7;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 26: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new db_identified_unicode_schema_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 27: {
        name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name8;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 28: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 29: {
        name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name9;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 30: {
        // The parameter path begins here: opt_proc_param_list, then proc_param_list at frame 31,
        // then proc_param at frame 32 and frame 144.
        opt_proc_param_list_attributes attributes = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
        return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 31: {
        proc_param_list_attributes attributes = ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list;
        return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 32: {
        proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 33: {
        // param1 and dt1 belong to one proc_param alternative. Frames 102 to 109 use param2, dt2,
        // mode4, param4, dt4, mode5, param5 and dt5 in the same proc_param_locals. No two
        // alternatives share an attributes object.
        proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 34: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 35: {
        // proc_data_type has c1 for func_data_type here and c2 for udt_ref at frame 86. Only the
        // field matching the branch taken is handed to an action.
        func_data_type_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
        return new func_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 36: {
        // func_data_type leads to data_type. data_type_locals then holds one field per sub-rule
        // and per numeric position.
        data_type_attributes attributes = ((func_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 37: {
        char_varchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 38: {
        // int1 to int19, int21, int22, NT_int_const20 and NT_int_const21 are all separate fields
        // of data_type_locals. Each int_const position in each data_type alternative has its own
        // object, so numbers from different positions are never mixed.
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int1;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 39: {
        // varchar1, varchar2 and varchar3 are distinct attribute classes, each with its own action
        // and its own field in data_type_locals.
        varchar1_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar1;
        return new varchar1_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 40: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int3;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 41: {
        varchar2_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar2;
        return new varchar2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 42: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int4;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 43: {
        varchar3_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar3;
        return new varchar3_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 44: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int5;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 45: {
        nchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nchar;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 46: {
        // nchar's own locals hold a char frame, so frame 46 needs an nchar frame current, not a
        // data_type frame.
        char_attributes attributes = ((nchar_locals) m_current.m_BP.ptr().m_local_base).c;
        return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 47: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int6;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 48: {
        NullFrame attributes = Stackframe.nullFrame;
        // Frames 48, 53, 55, 65 and 70 all open opt_collate. Each call builds a new
        // opt_collate_locals, so a collation name from one data type never carries over into the
        // next.
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 49: {
        // NT_name10 comes from whichever opt_collate frame is current. Its type is fixed for all
        // five frames that open one.
        name_attributes attributes = ((opt_collate_locals) m_current.m_BP.ptr().m_local_base).NT_name10;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 50: {
        nvarchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nvarchar;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 51: {
        // nvarchar nests a varchar frame the same way nchar nests char.
        varchar_attributes attributes = ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 52: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int7;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 53: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 54: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int8;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 55: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 56: {
        int_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).i;
        return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 57: {
        decimal_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 58: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 59: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 60: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 61: {
        double_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd;
        return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 62: {
        timestamp_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).timestamp;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 63: {
        nclob_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nclob;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 64: {
        // nclob nests a clob frame, so frame 64 needs an nclob frame current.
        clob_attributes attributes = ((nclob_locals) m_current.m_BP.ptr().m_local_base).clob;
        return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 65: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 66: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int12;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 67: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int13;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 68: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int14;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 69: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 70: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 71: {
        NullFrame attributes = Stackframe.nullFrame;
        // Frames 71, 74, 76 and 78 each open a new opt_srid_locals. Frame 72 reads its
        // NT_int_const15.
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 72: {
        int_const_attributes attributes = ((opt_srid_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 73: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 74: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 75: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int22;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 76: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 77: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int16;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 78: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 79: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int17;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 80: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 81: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 82: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int18;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 83: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int19;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 84: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_array_size gets its own locals. Its number comes from NT_int_const24 at frame 85,
        // not from a data_type_locals field.
        return new UserStackframeT(attributes, new opt_array_size_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 85: {
        int_const_attributes attributes = ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 86: {
        udt_ref_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c2;
        return new udt_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 87: {
        // udt_ref_locals has separate udt_name fields: name1 to name5, name8, name9, NT_udt_name8
        // and NT_udt_name9. Each name position in each udt_ref alternative keeps its own token.
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 88: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 89: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 90: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name4;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 91: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name5;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 92: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name8;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 93: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name9;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 94: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name8;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 95: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name9;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 96: {
        // A table type's column list under proc_data_type uses NT_opt_cv_column_list1. basetable
        // at frame 309 and table_term at frame 348 use their own fields for the same rule.
        opt_cv_column_list_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 97: {
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).element1;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 98: {
        // An opt_cv_column frame reads column_name here and data_type at frame 100. Both fields
        // belong to the same opt_cv_column_locals.
        column_name_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).column_name;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 99: {
        // column_name's locals hold a nested name, so frame 99 needs a column_name frame current.
        name_attributes attributes = ((column_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 100: {
        data_type_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 101: {
        // elementN is a single field in opt_cv_column_list_locals. Every repeated column after the
        // first is handed this same object, so a value stored by one element replaces the previous
        // element's value. element1 at frame 97 stays separate.
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 102: {
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 103: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 104: {
        proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 105: {
        proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 106: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 107: {
        proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 108: {
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 109: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 110: {
        // signed_constant is one proc_param alternative. Its locals later supply constant at frame
        // 111, int_const at frame 123 and real_const at frame 124.
        signed_constant_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 111: {
        // constant_locals holds one field for each literal kind (frames 112 to 122). Only the
        // field for the matched kind is handed to an action.
        constant_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 112: {
        int_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 113: {
        bit_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const;
        return new bit_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 114: {
        hex_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const;
        return new hex_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 115: {
        bstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const;
        return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 116: {
        real_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 117: {
        str_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 118: {
        nstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 119: {
        date_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const;
        return new date_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 120: {
        time_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const;
        return new time_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 121: {
        timestamp_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const;
        return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 122: {
        interval_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const;
        return new interval_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 123: {
        // signed_constant has its own int_const and real_const fields, separate from the ones
        // inside constant_locals. A signed number is therefore stored apart from an unsigned
        // constant.
        int_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 124: {
        real_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 125: {
        // column_ref yields a String rather than a Token. Its name parts (n1 to n4 and sharp_name)
        // are separate fields, read at frames 126 to 130.
        column_ref_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 126: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 127: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 128: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 129: {
        sharp_name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 130: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 131: {
        NullFrame attributes = Stackframe.nullFrame;
        // unicode_schema_column_ref opens its own locals. NT_name16 to NT_name24 are read at
        // frames 132 to 140, one field per position.
        return new UserStackframeT(attributes, new unicode_schema_column_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 132: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name16;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 133: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name17;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 134: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name18;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 135: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name19;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 136: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name20;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 137: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name21;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 138: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name22;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 139: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name23;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 140: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name24;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 141: {
        NullFrame attributes = Stackframe.nullFrame;
        // db_identified_unicode_schema_column_ref opens its own locals. Frames 142 and 143 read
        // NT_name25 and NT_name26.
        return new UserStackframeT(attributes, 
            new db_identified_unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 142: {
        name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name25;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 143: {
        name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 144: {
        // paramN works like elementN. Every parameter after the first receives the same
        // proc_param_attributes object from proc_param_list_locals, while param1 at frame 32 keeps
        // its own.
        proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 145: {
        // The table_ref read here from create_sqlscript2_locals is separate from the one in
        // create_function_head_locals at frame 6.
        table_ref_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 146: {
        // opt_cv_ret_column_list belongs to create_sqlscript2 and has its own element1 and
        // elementN fields, read at frames 147 and 150.
        opt_cv_ret_column_list_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).opt_cv_ret_column_list;
        return new opt_cv_ret_column_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 147: {
        opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals) m_current.m_BP.ptr().m_local_base).element1;
        return new opt_cv_ret_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 148: {
        column_name_attributes attributes = ((opt_cv_ret_column_locals) m_current.m_BP.ptr().m_local_base).column_name;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 149: {
        data_type_attributes attributes = ((opt_cv_ret_column_locals) m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 150: {
        // Repeated return columns after the first all receive the same elementN object, the same
        // as for opt_cv_column_list.
        opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
        return new opt_cv_ret_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 151: {
        // ppl1 is the property list of create_sqlscript2. Frames 152 to 171 all read from
        // proc_property_list_locals, so they need this frame current.
        proc_property_list_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
        return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 152: {
        // NT_deterministic1 to NT_deterministic4 are separate fields, one for each alternative of
        // proc_property_list (frames 152, 162, 168 and 171).
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic1;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 153: {
        language_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
        return new language_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 154: {
        security_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
        return new security_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 155: {
        // schema1 to schema4 are separate schema_name fields, read at frames 155, 163, 166 and
        // 169.
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 156: {
        // schema_name's locals hold a nested name, so frame 156 needs a schema_name frame current.
        name_attributes attributes = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 157: {
        // osap1 and osap3 are separate opt_sql_access_prop objects, read at frames 157 and 167.
        // Each starts with isReadWrite set to true.
        opt_sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
        return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 158: {
        // The access path runs through opt_sql_access_prop, sql_access_prop, opt_with_result_view,
        // with_result_view and table_ref at frames 158 to 161. Each level casts the locals of the
        // level above.
        sql_access_prop_attributes attributes = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
        return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 159: {
        opt_with_result_view_attributes attributes = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
        return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 160: {
        with_result_view_attributes attributes = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
        return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 161: {
        table_ref_attributes attributes = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 162: {
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic2;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 163: {
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 164: {
        // sql1 and sql2 let sql_access_prop be read straight from proc_property_list_locals,
        // skipping the opt_sql_access_prop level used at frame 158.
        sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
        return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 165: {
        // sp1 and sp2 are separate security_prop fields, read at frames 154 and 165.
        security_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
        return new security_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 166: {
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 167: {
        opt_sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
        return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 168: {
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic3;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 169: {
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 170: {
        sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
        return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 171: {
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic4;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 172: {
        // ai4 is create_sqlscript2's as_is field and yields a Token.
        as_is_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai4;
        return new as_is_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 173: {
        // NT_proc_body1 carries the body's vars_res, body_res and currentBlock together in one
        // object.
        proc_body_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_body1;
        return new proc_body_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 174: {
        // Declarations run from opt_proc_decl_list to proc_decl, proc_var, then column_name_list
        // or proc_data_type (frames 174 to 180). Each frame casts the locals of the one above.
        opt_proc_decl_list_attributes attributes = ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
        return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 175: {
        proc_decl_attributes attributes = ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl;
        return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 176: {
        proc_var_attributes attributes = ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var;
        return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 177: {
        // The column_name_list under proc_var is read from proc_var_locals. basetable, into_clause
        // and tscript_parameters use their own column_name_list fields.
        column_name_list_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 178: {
        column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 179: {
        // columnN is shared by every column after the first in one column_name_list frame. A later
        // column's token replaces the earlier one in that object.
        column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 180: {
        proc_data_type_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 183: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 184: {
        // proc_expr frames (183, 274, 276, 279, 282 and 283) each build a new proc_expr_locals.
        // Frame 184 reads NT_expr1 from whichever one is current.
        expr_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr1;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 185: {
        // Each level of the expression chain reads its attributes from the locals of the level
        // above: expr_locals here, then expr_concat_locals, expr_sum_locals and
        // expr_factor_locals. The frames must be entered in that order.
        expr_concat_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).expr_concat;
        return new expr_concat_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 186: {
        expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
        return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 187: {
        expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
        return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 188: {
        expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
        return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 189: {
        // This closes the expression cycle, where expr leads to concat, sum, factor, term and then
        // to expr again. The inner expr gets NT_expr2 from expr_term_locals, not the outer expr's
        // attributes, so its isArrayAgg flag is tracked apart from the enclosing expression's
        // flag.
        expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr2;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 195: {
        NullFrame attributes = Stackframe.nullFrame;
        // contains_pred is opened by frames 195 and 499, each with a new locals object. Frames 201
        // and 202 read NT_expr6 and NT_expr7 from it.
        return new UserStackframeT(attributes, new contains_pred_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 197: {
        NullFrame attributes = Stackframe.nullFrame;
        // group_expr_list has three separate expr fields, read at frames 198 to 200, so its
        // expressions keep separate flags.
        return new UserStackframeT(attributes, new group_expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 198: {
        expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr3;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 199: {
        expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr4;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 200: {
        expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr5;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 201: {
        expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr6;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 202: {
        expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr7;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 203: {
        NullFrame attributes = Stackframe.nullFrame;
        // search_type, linguistic_search and search_options (frames 203, 217 and 219) each build
        // new locals. Their single expr fields are read at frames 204, 218 and 220.
        return new UserStackframeT(attributes, new search_type_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 204: {
        expr_attributes attributes = ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr8;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 209: {
        NullFrame attributes = Stackframe.nullFrame;
        // const_param_expr is opened by frames 209, 230, 373, 376 and 378. Each gets new locals
        // with NT_constant2 and NT_param1.
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 210: {
        constant_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_constant2;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 211: {
        param_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param1;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 212: {
        // param's own locals hold an expr, so param can contain a full expression.
        expr_attributes attributes = ((param_locals) m_current.m_BP.ptr().m_local_base).NT_expr9;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 217: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new linguistic_search_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 218: {
        expr_attributes attributes = ((linguistic_search_locals) m_current.m_BP.ptr().m_local_base).NT_expr10;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 219: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new search_options_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 220: {
        expr_attributes attributes = ((search_options_locals) m_current.m_BP.ptr().m_local_base).NT_expr11;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 221: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 222: {
        // expr_list is opened by frames 221, 297, 484, 486, 491 and 498. Each gets new locals with
        // NT_expr12 and NT_expr13.
        expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr12;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 223: {
        expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr13;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 224: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new exists_pred_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 225: {
        // The exists path reads subquery_with_parens, subquery_no_parens, subquery,
        // subquery_select and select_clause at frames 225 to 229, each from the locals of the
        // level above.
        subquery_with_parens_attributes attributes = ((exists_pred_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 226: {
        subquery_no_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 227: {
        subquery_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 228: {
        subquery_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_select;
        return new subquery_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 229: {
        select_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).select_clause;
        return new select_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 230: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 233: {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_alias holds NT_expr14, NT_name28 and NT_name29. opt_column_alias at frame 235 opens
        // its own locals for NT_column_name5 and NT_column_name6.
        return new UserStackframeT(attributes, new expr_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 234: {
        expr_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_expr14;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 235: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_column_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 236: {
        column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name5;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 237: {
        column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name6;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 238: {
        name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 239: {
        name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 241: {
        // NT_into_clause1 lives in subquery_select_locals beside select_clause, and its column
        // list is read at frame 242.
        into_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).NT_into_clause1;
        return new into_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 242: {
        column_name_list_attributes attributes = ((into_clause_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 245: {
        NullFrame attributes = Stackframe.nullFrame;
        // table_locals is opened by frames 245 and 358. Frame 314 reads NT_subquery_with_parens2
        // from it.
        return new UserStackframeT(attributes, new table_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 246: {
        NullFrame attributes = Stackframe.nullFrame;
        // basetable's locals supply the table_ref, table_name, opt_column_name_list,
        // table_variable and opt_cv_column_list fields read at frames 247, 299, 300, 304 and 309.
        return new UserStackframeT(attributes, new basetable_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 247: {
        table_ref_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref4;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 248: {
        NullFrame attributes = Stackframe.nullFrame;
        // tscript_parameters is opened by frames 248, 305, 315, 325, 329 and 344. Each gets new
        // locals, so arguments of one call never mix with another's.
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 249: {
        column_name_list_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 250: {
        column_name_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 251: {
        expr_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_expr15;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 252: {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_tscript_param_table_arg holds NT_name30 and NT_name31, read at frames 257 and 258.
        return new UserStackframeT(attributes, new expr_tscript_param_table_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 253: {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_tscript_arg is opened by frames 253, 259 and 260. Frames 254 to 256 read its param,
        // str_const and nstr_const fields.
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 254: {
        param_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_param2;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 255: {
        str_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_str_const2;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 256: {
        nstr_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 257: {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name30;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 258: {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 259: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 260: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 261: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_table_alias is opened by many frames, each with new locals. NT_table_name1 and
        // NT_table_name2 are read at frames 262 and 264.
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 262: {
        table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name1;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 263: {
        name_attributes attributes = ((table_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 264: {
        table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name2;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 265: {
        NullFrame attributes = Stackframe.nullFrame;
        // func_ref's locals hold NT_name33 and NT_sharp_name11, read at frames 267 and 268.
        return new UserStackframeT(attributes, new func_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 267: {
        name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 268: {
        sharp_name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 272: {
        NullFrame attributes = Stackframe.nullFrame;
        // proc_named_arg is opened by frames 272 and 280. Frames 273, 275, 277 and 278 read its
        // separate name fields.
        return new UserStackframeT(attributes, new proc_named_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 273: {
        proc_param_name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 274: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 275: {
        proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 276: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 277: {
        name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name34;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 278: {
        name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 279: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 280: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_named_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 282: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 283: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 286: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_parameter_key_value is opened by frames 286 and 295. opt_parameter_value_list is
        // opened by frames 289 and 294. Each field, such as NT_str_const3 to NT_str_const7 and
        // NT_name36, is its own object.
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 287: {
        str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const3;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 288: {
        str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const4;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 289: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 290: {
        str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const5;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 291: {
        str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const6;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 292: {
        name_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 293: {
        str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const7;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 294: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 295: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 296: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 297: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 299: {
        table_name_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_name3;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 300: {
        opt_column_name_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
        return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 301: {
        column_name_list_attributes attributes = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 303: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 304: {
        table_variable_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable1;
        return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 305: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 306: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 308: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 309: {
        opt_cv_column_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 311: {
        NullFrame attributes = Stackframe.nullFrame;
        // number opens its own locals. NT_int_const27 and NT_real_const3 are read at frames 312
        // and 313.
        return new UserStackframeT(attributes, new number_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 312: {
        int_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 313: {
        real_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 314: {
        subquery_with_parens_attributes attributes = ((table_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 315: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 316: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 318: {
        NullFrame attributes = Stackframe.nullFrame;
        // table_term is opened by frames 318, 332, 336, 351, 353 and 355. Frames 319, 327, 342 and
        // 348 read table_ref, subquery_with_parens, table_variable and opt_cv_column_list from it.
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 319: {
        table_ref_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref5;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 320: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 322: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 324: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 325: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 326: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 327: {
        subquery_with_parens_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 328: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 329: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 330: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 332: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 336: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 342: {
        table_variable_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2;
        return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 343: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 344: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 345: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 347: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 348: {
        opt_cv_column_list_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 351: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 353: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 355: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 358: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 363: {
        NullFrame attributes = Stackframe.nullFrame;
        // group_by_expr is opened by frames 363 and 416. Frame 364 reads NT_expr16.
        return new UserStackframeT(attributes, new group_by_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 364: {
        expr_attributes attributes = ((group_by_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr16;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 368: {
        NullFrame attributes = Stackframe.nullFrame;
        // signed_const_param_expr holds NT_signed_constant2 and NT_param3, read at frames 369 and
        // 370.
        return new UserStackframeT(attributes, new signed_const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 369: {
        signed_constant_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 370: {
        param_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param3;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 373: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 376: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 378: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 380: {
        NullFrame attributes = Stackframe.nullFrame;
        // grouping_expr is opened by frames 380 and 393. NT_expr18 and NT_expr19 are read at
        // frames 390 and 391.
        return new UserStackframeT(attributes, new grouping_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 385: {
        NullFrame attributes = Stackframe.nullFrame;
        // sort_spec is opened by frames 385 and 389. Frame 386 reads NT_expr17.
        return new UserStackframeT(attributes, new sort_spec_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 386: {
        expr_attributes attributes = ((sort_spec_locals) m_current.m_BP.ptr().m_local_base).NT_expr17;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 389: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new sort_spec_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 390: {
        expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr18;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 391: {
        expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr19;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 393: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new grouping_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 394: {
        NullFrame attributes = Stackframe.nullFrame;
        // rollup_block (frame 394) and rollup_cube_expr (frames 399 and 402) have their own
        // locals, read at frames 405 and 401.
        return new UserStackframeT(attributes, new rollup_block_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 399: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new rollup_cube_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 401: {
        expr_attributes attributes = ((rollup_cube_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr20;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 402: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new rollup_cube_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 405: {
        expr_attributes attributes = ((rollup_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr21;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 407: {
        NullFrame attributes = Stackframe.nullFrame;
        // cube_block gets its own locals, and frame 414 reads NT_expr22 from it.
        return new UserStackframeT(attributes, new cube_block_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 414: {
        expr_attributes attributes = ((cube_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr22;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 416: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new group_by_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 420: {
        // subquery_locals has two separate subquery_set_select fields, read at frames 420 and 425,
        // plus subquery_with_parens, read at frame 423.
        subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 421: {
        // subquery_set_select leads back to subquery, so nesting depth is limited only by input.
        // Each level takes a new attributes object from its own parent's locals, so an inner
        // statement never overwrites an outer one.
        subquery_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 422: {
        subquery_with_parens_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 423: {
        subquery_with_parens_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 425: {
        subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 427: {
        subquery_set_select_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_set_select;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 432: {
        NullFrame attributes = Stackframe.nullFrame;
        // hint_stmt is opened by frames 432 and 459. NT_table_ref6 and NT_table_ref9 to
        // NT_table_ref11 are separate fields, read at frames 434, 439, 440 and 447.
        return new UserStackframeT(attributes, new hint_stmt_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 434: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref6;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 435: {
        NullFrame attributes = Stackframe.nullFrame;
        // hint_table_list is opened by frames 435, 449 and 453. Each gets new locals with
        // NT_table_ref7 and NT_table_ref8.
        return new UserStackframeT(attributes, new hint_table_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 436: {
        table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref7;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 437: {
        table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 439: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 440: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 443: {
        NullFrame attributes = Stackframe.nullFrame;
        // str_const2_list holds NT_str_const8 and NT_str_const9, read at frames 444 and 445.
        return new UserStackframeT(attributes, new str_const2_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 444: {
        str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const8;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 445: {
        str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const9;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 447: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 449: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 453: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 456: {
        NullFrame attributes = Stackframe.nullFrame;
        // volume_id is opened by frames 456 and 458. Frame 457 reads NT_int_const28.
        return new UserStackframeT(attributes, new volume_id_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 457: {
        int_const_attributes attributes = ((volume_id_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 458: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new volume_id_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 459: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_stmt_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 460: {
        // subquery_with_parens can hold itself directly. The inner attributes come from the outer
        // frame's subquery_with_parens_locals, so each level of parentheses keeps its own
        // statement.
        subquery_with_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 461: {
        NullFrame attributes = Stackframe.nullFrame;
        // predicate_left_is_list holds NT_expr23 and NT_subquery_with_parens7 to
        // NT_subquery_with_parens10, each a separate object.
        return new UserStackframeT(attributes, new predicate_left_is_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 464: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 469: {
        expr_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr23;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 470: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 472: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 474: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 477: {
        NullFrame attributes = Stackframe.nullFrame;
        // predicate_left_is_expr holds NT_expr24 to NT_expr28 and NT_subquery_with_parens11 to
        // NT_subquery_with_parens14. expr_list frames 484, 486, 491 and 498 open fresh locals
        // between them.
        return new UserStackframeT(attributes, new predicate_left_is_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 481: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr24;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 483: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 484: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 485: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 486: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 487: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr25;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 488: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr26;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 489: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr27;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 490: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 491: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 492: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr28;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 493: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_escape_expr gets its own locals. NT_expr29 and NT_expr30 are read at frames 494 and
        // 495.
        return new UserStackframeT(attributes, new opt_escape_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 494: {
        expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr29;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 495: {
        expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr30;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 496: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 498: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 499: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new contains_pred_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      // Any frame number without a case of its own lands here and gets an empty frame: nullFrame
      // attributes and a bare NullFrame as locals. That frame has no rule fields. A child that
      // casts its parent's locals to a rule-specific class will throw ClassCastException if this
      // frame is the parent.
      default:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), 
          m_current.m_BP.ptr(), rule_info);
    }
  }

}
