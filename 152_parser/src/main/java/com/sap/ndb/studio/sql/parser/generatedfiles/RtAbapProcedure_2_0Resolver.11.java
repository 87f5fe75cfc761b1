package com.sap.ndb.studio.sql.parser.generatedfiles;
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
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

public class RtAbapProcedure_2_0Resolver extends SQLParserBase
{
  class table_ref_attributes
  {
    ASTTableNameExpression res;
  }

  class proc_data_type_attributes
  {
    DataType res;
  }

  class ddl_attributes
  {
    IASTStatement currentStatement;
  }

  class abap_proc_attributes
  {
    ASTCreateProcedureStatement statement;
  }

  class abap_proc_body_attributes
  {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
  }

  class create_sqlscript_abap_attributes
  {
    ASTCreateProcedureStatement statement;
  }

  class subquery_with_parens_attributes
  {
    ASTSelectStatement statement;
  }

  class subquery_no_parens_attributes
  {
    ASTSelectStatement statement;
  }

  class subquery_set_select_attributes
  {
    ASTSelectStatement statement;
  }

  class subquery_select_attributes
  {
    ASTSelectStatement statement;
  }

  class subquery_attributes
  {
    ASTSelectStatement statement;
  }

  class select_clause_attributes
  {
    ASTSelectClause clause;
  }

  class into_clause_attributes
  {
    ASTIntoClause clause;
  }

  class column_name_list_attributes
  {
    ArrayList list;
  }

  class expr_attributes
  {
    boolean isArrayAgg;
  }

  class expr_concat_attributes
  {
    boolean isArrayAgg;
  }

  class expr_sum_attributes
  {
    boolean isArrayAgg;
  }

  class expr_factor_attributes
  {
    boolean isArrayAgg;
  }

  class expr_term_attributes
  {
    boolean isArrayAgg;
  }

  class opt_cv_column_attributes
  {
    ASTVariableDeclarationStatement res;
  }

  class opt_cv_column_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  class proc_param_name_attributes
  {
    Token res;
  }

  class proc_param_name_unquoted_attributes
  {
    Token res;
  }

  class data_type_attributes
  {
    DataType res;
  }

  class char_varchar_attributes
  {
    DataType res;
  }

  class char_attributes
  {
    DataType res;
  }

  class varchar_attributes
  {
    DataType res;
  }

  class varchar1_attributes
  {
    DataType res;
  }

  class varchar2_attributes
  {
    DataType res;
  }

  class varchar3_attributes
  {
    DataType res;
  }

  class nchar_attributes
  {
    DataType res;
  }

  class nvarchar_attributes
  {
    DataType res;
  }

  class int_attributes
  {
    DataType res;
  }

  class decimal_attributes
  {
    DataType res;
  }

  class double_attributes
  {
    DataType res;
  }

  class timestamp_attributes
  {
    DataType res;
  }

  class clob_attributes
  {
    DataType res;
  }

  class nclob_attributes
  {
    DataType res;
  }

  class proc_decl_attributes
  {
    ASTVariableDeclarationStatementList var_res;
  }

  class proc_var_attributes
  {
    ASTVariableDeclarationStatementList res;
  }

  class column_ref_attributes
  {
    String res;
  }

  class udt_ref_attributes
  {
    DataType res;
  }

  class name_attributes
  {
    Token res;
  }

  class table_name_attributes
  {
    Token res;
  }

  class column_name_attributes
  {
    Token res;
  }

  class udt_name_attributes
  {
    Token res;
  }

  class sharp_name_attributes
  {
    Token res;
  }

  class constant_attributes
  {
    Token res;
  }

  class signed_constant_attributes
  {
    Token res;
  }

  class nstr_const_attributes
  {
    Token res;
  }

  class date_const_attributes
  {
    Token res;
  }

  class time_const_attributes
  {
    Token res;
  }

  class timestamp_const_attributes
  {
    Token res;
  }

  class interval_const_attributes
  {
    Token res;
  }

  class int_const_attributes
  {
    Token res;
  }

  class bit_const_attributes
  {
    Token res;
  }

  class hex_const_attributes
  {
    Token res;
  }

  class real_const_attributes
  {
    Token res;
  }

  class bstr_const_attributes
  {
    Token res;
  }

  class str_const_attributes
  {
    Token res;
  }

  class param_attributes
  {
    Token res;
  }

  class table_variable_attributes
  {
    Token res;
  }

  //non-terminal sql
  class sql_locals
  {
    ddl_attributes NT_ddl1;

    sql_locals()
    {
      NT_ddl1 = new ddl_attributes();
    }
  }

  //non-terminal table_ref
  class table_ref_locals
  {
    name_attributes name1;
    sharp_name_attributes sname2;
    name_attributes name2;
    sharp_name_attributes sname3;
    sharp_name_attributes sname;

    table_ref_locals()
    {
      name1 = new name_attributes();
      sname2 = new sharp_name_attributes();
      name2 = new name_attributes();
      sname3 = new sharp_name_attributes();
      sname = new sharp_name_attributes();
    }
  }

  //non-terminal proc_data_type
  class proc_data_type_locals
  {
    data_type_attributes NT_data_type1;
    udt_ref_attributes NT_udt_ref1;
    data_type_attributes data_type;
    udt_ref_attributes udt_ref;

    proc_data_type_locals()
    {
      NT_data_type1 = new data_type_attributes();
      NT_udt_ref1 = new udt_ref_attributes();
      data_type = new data_type_attributes();
      udt_ref = new udt_ref_attributes();
    }
  }

  Stackframe createFrame0(int frame_num, IRuleInfo rule_info)
  {
    switch (frame_num)
    {
      case 1:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new sql_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 2:
        {
          ddl_attributes address_of = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
          return new ddl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 3:
        {
          abap_proc_attributes address_of = ((ddl_locals)m_current.m_BP.ptr().m_local_base).abap_proc;
          return new abap_proc_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 4:
        {
          create_sqlscript_abap_attributes address_of = ((abap_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript_abap;
          return new create_sqlscript_abap_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 5:
        {
          abap_proc_body_attributes address_of = ((create_sqlscript_abap_locals)m_current.m_BP.ptr().m_local_base).body;
          return new abap_proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 7:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 8:
        {
          proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl1;
          return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 9:
        {
          proc_var_attributes address_of = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
          return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 10:
        {
          column_name_list_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 11:
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 12:
        {
          name_attributes address_of = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 13:
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 14:
        {
          proc_data_type_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 15:
        {
          data_type_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 16:
        {
          char_varchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 17:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 18:
        {
          varchar1_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
          return new varchar1_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 19:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 20:
        {
          varchar2_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
          return new varchar2_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 21:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 22:
        {
          varchar3_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
          return new varchar3_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 23:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 24:
        {
          nchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 25:
        {
          char_attributes address_of = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 26:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 27:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 28:
        {
          name_attributes address_of = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 29:
        {
          nvarchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 30:
        {
          varchar_attributes address_of = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 31:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 32:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 33:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 34:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 35:
        {
          int_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 36:
        {
          decimal_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 37:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 38:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 39:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 40:
        {
          double_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 41:
        {
          timestamp_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 42:
        {
          nclob_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 43:
        {
          clob_attributes address_of = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 44:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 45:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 46:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 47:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 48:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 49:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 50:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 51:
        {
          int_const_attributes address_of = ((opt_srid_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 52:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 53:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 54:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int22;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 55:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 56:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 57:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 58:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 59:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const20;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 60:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 61:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 62:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 63:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 64:
        {
          int_const_attributes address_of = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const24;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 65:
        {
          udt_ref_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
          return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 66:
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 67:
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 68:
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 71:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 72:
        {
          expr_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 73:
        {
          expr_concat_attributes address_of = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat;
          return new expr_concat_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 74:
        {
          expr_sum_attributes address_of = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
          return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 75:
        {
          expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
          return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 76:
        {
          expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
          return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 81:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 83:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 84:
        {
          expr_attributes address_of = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr2;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 85:
        {
          expr_attributes address_of = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 86:
        {
          expr_attributes address_of = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 87:
        {
          expr_attributes address_of = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr5;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 88:
        {
          expr_attributes address_of = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 89:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 90:
        {
          expr_attributes address_of = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr7;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 91:
        {
          expr_attributes address_of = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 92:
        {
          expr_attributes address_of = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr9;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 93:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 94:
        {
          expr_attributes address_of = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr10;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 95:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 96:
        {
          expr_attributes address_of = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr11;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 97:
        {
          expr_attributes address_of = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 98:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 99:
        {
          subquery_with_parens_attributes address_of = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 100:
        {
          subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 101:
        {
          subquery_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 102:
        {
          subquery_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
          return new subquery_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 103:
        {
          select_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
          return new select_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 104:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 105:
        {
          constant_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant1;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 106:
        {
          int_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 107:
        {
          bit_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
          return new bit_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 108:
        {
          hex_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
          return new hex_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 109:
        {
          bstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
          return new bstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 110:
        {
          real_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 111:
        {
          str_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 112:
        {
          nstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 113:
        {
          date_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
          return new date_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 114:
        {
          time_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
          return new time_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 115:
        {
          timestamp_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
          return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 116:
        {
          interval_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
          return new interval_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 117:
        {
          param_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 118:
        {
          expr_attributes address_of = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr13;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 121:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 122:
        {
          expr_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 123:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 124:
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 125:
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 126:
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 127:
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 129:
        {
          into_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
          return new into_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 130:
        {
          column_name_list_attributes address_of = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 134:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 135:
        {
          table_ref_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref1;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 136:
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 137:
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 138:
        {
          name_attributes address_of = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 139:
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 140:
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 141:
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 142:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 143:
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 144:
        {
          name_attributes address_of = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 145:
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 147:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 148:
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 149:
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 150:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 151:
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 152:
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 153:
        {
          name_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name9;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 154:
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 155:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 156:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 157:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 160:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 161:
        {
          proc_param_name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name1;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 162:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 163:
        {
          proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted1;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 164:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 165:
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 166:
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 167:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 168:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 170:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 171:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 173:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 174:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 175:
        {
          column_name_list_attributes address_of = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 176:
        {
          column_name_attributes address_of = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 177:
        {
          expr_attributes address_of = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 178:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 179:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 180:
        {
          param_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 181:
        {
          str_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 182:
        {
          nstr_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 183:
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name12;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 184:
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 185:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 186:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 187:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 188:
        {
          subquery_with_parens_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 189:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 190:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 191:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 193:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 196:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 198:
        {
          table_variable_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 199:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 200:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 201:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 203:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 204:
        {
          opt_cv_column_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
          return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 205:
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 206:
        {
          column_name_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 207:
        {
          data_type_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 208:
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 210:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 212:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 214:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 220:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 221:
        {
          expr_attributes address_of = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 224:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 225:
        {
          signed_constant_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant1;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 226:
        {
          constant_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 227:
        {
          int_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 228:
        {
          real_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 229:
        {
          param_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 233:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 234:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 238:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 240:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 242:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 247:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 248:
        {
          expr_attributes address_of = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 251:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 252:
        {
          expr_attributes address_of = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr18;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 253:
        {
          expr_attributes address_of = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr19;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 255:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 256:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 260:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 264:
        {
          expr_attributes address_of = ((rollup_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 266:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 270:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 273:
        {
          expr_attributes address_of = ((cube_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 275:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 279:
        {
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 280:
        {
          subquery_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 281:
        {
          subquery_with_parens_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 282:
        {
          subquery_with_parens_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 284:
        {
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 286:
        {
          subquery_set_select_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 291:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 293:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 294:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 295:
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 296:
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 298:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 299:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 302:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 303:
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 304:
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 306:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 308:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 311:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 312:
        {
          subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 313:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 316:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 321:
        {
          expr_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr22;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 322:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 324:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 326:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 329:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 333:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr23;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 335:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 336:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 337:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 338:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 339:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 340:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 341:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 342:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 343:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 344:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 345:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 346:
        {
          expr_attributes address_of = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 347:
        {
          expr_attributes address_of = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 348:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 350:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 353:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr30;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 354:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 355:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 356:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 357:
        {
          column_ref_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref1;
          return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 358:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 359:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 360:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 361:
        {
          sharp_name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 362:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 363:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 364:
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 365:
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 366:
        {
          subquery_with_parens_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 367:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 368:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 369:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 371:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 373:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 376:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new trim_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 377:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 378:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 380:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 381:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 382:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 383:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 384:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 385:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new extract_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 386:
        {
          expr_attributes address_of = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 388:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 389:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 390:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 391:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 392:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 393:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 394:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 395:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 396:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 397:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 398:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 399:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 400:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 402:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 404:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 405:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 406:
        {
          expr_attributes address_of = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 407:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 408:
        {
          char_varchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 409:
        {
          clob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 410:
        {
          decimal_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 411:
        {
          double_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 412:
        {
          int_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 413:
        {
          nchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 414:
        {
          nclob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 415:
        {
          nvarchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 416:
        {
          timestamp_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 417:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 418:
        {
          decimal_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 419:
        {
          char_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 420:
        {
          nchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 421:
        {
          nvarchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 422:
        {
          varchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 423:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 424:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 425:
        {
          expr_attributes address_of = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 427:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 429:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 430:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 431:
        {
          expr_attributes address_of = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 432:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 433:
        {
          expr_attributes address_of = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 434:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 435:
        {
          expr_attributes address_of = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 436:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 437:
        {
          expr_attributes address_of = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 438:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 439:
        {
          expr_attributes address_of = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 441:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 443:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 445:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 447:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 449:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 452:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 454:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 456:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 457:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 458:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 459:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 460:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 461:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 462:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 463:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 464:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new func_array_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 465:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 467:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 468:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 469:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 470:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 471:
        {
          str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 472:
        {
          str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 473:
        {
          str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 474:
        {
          constant_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 475:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 478:
        {
          expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 479:
        {
          expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 480:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 481:
        {
          table_variable_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 482:
        {
          name_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 483:
        {
          param_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 489:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 490:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 493:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 499:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      default:
      {
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
      }
    }
  }

}
