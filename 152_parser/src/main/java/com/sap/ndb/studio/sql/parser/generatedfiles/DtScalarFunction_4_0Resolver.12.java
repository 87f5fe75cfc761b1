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
 * Frame factory for the function-definition grammar. Each *_attributes class below holds the
 * result of one grammar rule, and createFrame0 pairs each frame number with the locals slot its
 * action fills. All nested classes are inner, not static, so every instance keeps a reference to
 * this resolver and can only be created from an instance of it.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

  /**
   * Result of a table reference. res is null until an action sets it. The function head (frame 6),
   * the result view (123), base tables, table terms and hints all fill one of these.
   */
  class table_ref_attributes {
    ASTTableNameExpression res;
  }

  /**
   * Both proc_data_type and data_type report a DataType, so a parameter's type arrives through two
   * holders of the same kind.
   */
  class proc_data_type_attributes {
    DataType res;
  }

  /**
   * currentStatement is typed as the IASTStatement interface, so whatever the ddl rule builds is
   * known here only through that interface.
   */
  class ddl_attributes {
    IASTStatement currentStatement;
  }

  /**
   * All subquery holders carry one ASTSelectStatement. A select statement moves between subquery
   * levels only through these fields.
   */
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

  /**
   * Raw ArrayList: nothing here fixes its element type, so readers have to cast each element.
   */
  class opt_column_name_list_attributes {
    ArrayList list;
  }

  /**
   * Raw ArrayList, as in opt_column_name_list. Declarations, into clauses, base tables and tscript
   * parameters all fill it.
   */
  class column_name_list_attributes {
    ArrayList list;
  }

  /**
   * The flag starts false, as every Java boolean field does. The same flag appears at each level
   * of the expression ladder.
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

  /**
   * One declaration per cv column. Frame 271 fills its name and frame 272 its data type.
   */
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  }

  /**
   * The cv column list collects into the same ASTProcedureParamListClause type that parameter
   * lists use.
   */
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }

  /**
   * create_proc, create_sqlscript2, proc_property_list and create_function_head all carry an
   * ASTCreateProcedureStatement.
   */
  class create_proc_attributes {
    ASTCreateProcedureStatement statement;
  }

  class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;
  }

  /**
   * Return parameters reuse the parameter list and declaration types that ordinary parameters use.
   */
  class func_return_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  class func_return_param_attributes {
    ASTVariableDeclarationStatement res;
  }

  class language_prop_attributes {
    Token res;
  }

  /**
   * Each security property, sp1 or sp2, fills its own SecurityData holder.
   */
  class security_prop_attributes {
    SecurityData res;
  }

  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
     * A boxed Boolean, so unlike the primitive isArrayAgg flags it can also be set to null.
     */
    Boolean isReadWrite = true;
  }

  /**
   * The access property and both result view holders carry an ASTTableNameExpression, which comes
   * from the table_ref read in frame 123.
   */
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

  /**
   * Parameter direction for the mode4 and mode5 alternatives. The other alternatives have no mode
   * slot.
   */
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

  /**
   * vars_res collects the declarations, body_res holds the body clause and currentBlock holds the
   * block scope. All three are null until written.
   */
  class proc_body_attributes {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }

  class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
  }

  /**
   * One proc_decl can yield several declarations, held as an ASTVariableDeclarationStatementList.
   */
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  }

  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  }

  /**
   * Unlike the other name holders, a column reference carries a String rather than a Token.
   */
  class column_ref_attributes {
    String res;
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

  class sharp_name_attributes {
    Token res;
  }


  /**
   * The constant holders below each carry one Token. The kind of constant is known only from which
   * holder and action were used.
   */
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


  // Builds the stack frame for a frame number; unknown numbers get an empty user frame.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info)  {
       // Every case reads m_current.m_BP.ptr() and passes it to the new frame as its base, so the
       // frame that pointer refers to at call time decides which cases are legal. A case that
       // casts m_local_base to a *_locals type throws ClassCastException if the base frame holds a
       // different locals type. Frame numbers must therefore arrive in the order their rules nest.
       switch (frame_num) {
           // There are two kinds of case. A rule with no attributes of its own gets a
           // UserStackframeT with the shared null attributes and a new locals object, and that
           // object then holds the slots its child rules fill. Frame 1 creates the sql_locals that
           // frame 2 reads.
           case 1: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new sql_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // The attributes object is not created here. It is the NT_ddl1 field of the base
           // frame's sql_locals, and that same reference goes into the action frame, so anything
           // written to it through the ddl frame can be read from the sql frame's locals.
           case 2: {
                       ddl_attributes attrs = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
                       return new ddl_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 2 to 6 form one chain: sql holds ddl, ddl holds create_proc, create_proc holds
           // create_sqlscript2, and that holds the function head. Each step casts the locals of
           // the step before it, so none of these frames can be built unless its predecessor is
           // the base.
           case 3: {
                       create_proc_attributes attrs = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
                       return new create_proc_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 4: {
                       create_sqlscript2_attributes attrs = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
                       return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 5: {
                       create_function_head_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head;
                       return new create_function_head_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 6: {
                       table_ref_attributes attrs = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Each of the three names in a table reference has its own slot: name1, name2 and
           // name3. Swapping the fields between frames 7 and 9 would give each name action another
           // position's attributes object, and its result would land in the wrong slot.
           case 7: {
                       name_attributes attrs = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 8: {
                       name_attributes attrs = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 9: {
                       name_attributes attrs = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 10, 13, 16, 23 and 26 open the temp-table and unicode-schema table reference
           // rules. The sharp_name and name frames that follow each one cast the locals created
           // here, so they are only valid while this frame is the base.
           case 10: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 11: {
                       sharp_name_attributes attrs = ((temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 12: {
                       name_attributes attrs = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 13: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 14: {
                       sharp_name_attributes attrs = ((unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 15: {
                       sharp_name_attributes attrs = ((unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 16: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new db_identified_unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // This rule keeps a separate slot for every name position: NT_name5, NT_name6 and
           // NT_sharp_name4 to NT_sharp_name7. Each occurrence is therefore built into its own
           // attributes object.
           case 17: {
                       name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name5;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 18: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 19: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 20: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 21: {
                       name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name6;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 22: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 23: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 24: {
                       sharp_name_attributes attrs = ((unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 25: {
                       name_attributes attrs = ((unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name7;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 26: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new db_identified_unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 27: {
                       name_attributes attrs = ((db_identified_unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name8;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 28: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 29: {
                       name_attributes attrs = ((db_identified_unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name9;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // The parameter list hangs off the function head, not off create_sqlscript2. Frame 30
           // casts create_function_head_locals, so the head frame from case 5 must be the base.
           case 30: {
                       opt_proc_param_list_attributes attrs = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
                       return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_param_list keeps the first parameter in param1 (frame 32) and every later one in
           // paramN (frame 106). Frame 106 reads the same field for each later parameter, so all
           // of them get one attributes object unless the locals replace it between calls.
           case 31: {
                       proc_param_list_attributes attrs = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
                       return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 32: {
                       proc_param_attributes attrs = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
                       return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_param_locals keeps one set of name and type slots per alternative: param1/dt1
           // (frames 33, 34), param2/dt2 (64, 65), mode4/param4/dt4 (66 to 68) and
           // mode5/param5/dt5 (69 to 71). A name from one alternative and a type from another
           // never share an object.
           case 33: {
                       proc_param_name_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 34: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_data_type wraps data_type: frame 35 casts proc_data_type_locals, so a
           // parameter's type passes through two action frames. A cv column's type (frame 272)
           // goes straight to data_type_action.
           case 35: {
                       data_type_attributes attrs = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
                       return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // data_type_locals gives every number in a type its own int_const slot (int1, int3 to
           // int11, int20), so the constants of different data type alternatives never share an
           // attributes object.
           case 36: {
                       char_varchar_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
                       return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 37: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 38: {
                       varchar1_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
                       return new varchar1_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 39: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 40: {
                       varchar2_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
                       return new varchar2_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 41: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 42: {
                       varchar3_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
                       return new varchar3_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 43: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 44: {
                       nchar_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
                       return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // This is the only case here that casts nchar_locals, so it must run with the nchar
           // frame from case 44 as its base, not the data_type frame. Frame 50 does the same for
           // nvarchar, reading a varchar slot from nvarchar_locals.
           case 45: {
                       char_attributes attrs = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
                       return new char_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 46: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 47, 52 and 54 each create a new opt_collate_locals. Only frame 48 reads one,
           // taking NT_name10 from whichever of them is the current base.
           case 47: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 48: {
                       name_attributes attrs = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 49: {
                       nvarchar_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
                       return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 50: {
                       varchar_attributes attrs = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
                       return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 51: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 52: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 53: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 54: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 55: {
                       int_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
                       return new int_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 56: {
                       decimal_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
                       return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 57: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 58: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Unlike the other numeric slots in data_type_locals, int20 is a signed_int_const and
           // is built with signed_int_const_action.
           case 59: {
                       signed_int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int20;
                       return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 60: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 61: {
                       double_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
                       return new double_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // opt_array_size has its own locals, so frame 63 reads its size constant from there.
           // That constant never shares a slot with the data type's own numbers.
           case 62: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 63: {
                       int_const_attributes attrs = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const11;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // param2 and param5 go through proc_param_name_unquoted_action, while param1 and param4
           // go through proc_param_name_action. Both result classes carry a Token in res.
           case 64: {
                       proc_param_name_unquoted_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 65: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 66: {
                       proc_param_mode_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
                       return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 67: {
                       proc_param_name_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 68: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 69: {
                       proc_param_mode_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
                       return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 70: {
                       proc_param_name_unquoted_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 71: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // A signed constant in a parameter opens a chain. Frame 72 fills signed_constant, frame
           // 73 fills its constant, and frames 74 to 84 fill the constant's concrete kind. Frames
           // 85 and 86 read int_const and real_const directly from signed_constant_locals, so
           // those two kinds have slots at both levels and are reached by different frame numbers.
           case 72: {
                       signed_constant_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
                       return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 73: {
                       constant_attributes attrs = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
                       return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Each constant kind has its own field in constant_locals and its own action class.
           // Every one of their attribute classes holds a single Token res.
           case 74: {
                       int_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 75: {
                       bit_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
                       return new bit_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 76: {
                       hex_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
                       return new hex_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 77: {
                       bstr_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
                       return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 78: {
                       real_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
                       return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 79: {
                       str_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 80: {
                       nstr_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
                       return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 81: {
                       date_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
                       return new date_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 82: {
                       time_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
                       return new time_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 83: {
                       timestamp_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
                       return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 84: {
                       interval_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
                       return new interval_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 85: {
                       int_const_attributes attrs = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 86: {
                       real_const_attributes attrs = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
                       return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // A parameter can hold a column_ref, which frame 87 reads from proc_param_locals.
           // Frames 88 to 92 then fill its parts from column_ref_locals. column_ref_attributes
           // carries a String, not a Token.
           case 87: {
                       column_ref_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
                       return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 88: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 89: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 90: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 91: {
                       sharp_name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 94 to 102 read nine separate name slots, NT_name15 to NT_name23, from the one
           // locals object created here. Frame 103 opens the db_identified variant, which has two
           // more slots.
           case 92: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 93: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 94: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 95: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 96: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 97: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 98: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 99: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 100: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 101: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 102: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 103: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new db_identified_unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 104: {
                       name_attributes attrs = ((db_identified_unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 105: {
                       name_attributes attrs = ((db_identified_unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Second and later parameters in the list. The first one is built by frame 32.
           case 106: {
                       proc_param_attributes attrs = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
                       return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // The return parameter list hangs off create_sqlscript2, not the function head. Frame
           // 107 casts create_sqlscript2_locals, while frame 30 casts create_function_head_locals.
           case 107: {
                       func_return_param_list_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).func_return_param_list;
                       return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 108: {
                       func_return_param_attributes attrs = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
                       return new func_return_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // func_return_param_locals uses the field names param4/dt4 and param5/dt5, the same as
           // proc_param_locals, but the casts differ. Frames 109 to 112 fail unless a
           // func_return_param frame is the base.
           case 109: {
                       proc_param_name_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).param4;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 110: {
                       proc_data_type_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 111: {
                       proc_param_name_unquoted_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).param5;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 112: {
                       proc_data_type_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // As with ordinary parameters, the first return parameter fills param1 (frame 108), and
           // every later one reads paramN.
           case 113: {
                       func_return_param_attributes attrs = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
                       return new func_return_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_property_list_locals keeps several slots per property kind: sp1/sp2 for
           // security, schema1 to schema4 for schema names, osap1/osap3 for the optional SQL
           // access property and sql1/sql2 for the plain one. Each frame from 114 to 130 reads a
           // different field, so each property occurrence gets its own attributes object.
           case 114: {
                       proc_property_list_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list1;
                       return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 115: {
                       language_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
                       return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 116: {
                       security_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
                       return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 117: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 118: {
                       name_attributes attrs = ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // opt_sql_access_prop_attributes starts with isReadWrite set to true, and frames 119
           // and 128 pass it to the action as it is. If nothing writes the flag, it stays true.
           case 119: {
                       opt_sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
                       return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // sql_access_prop is reached in two ways: through opt_sql_access_prop (frame 120) or
           // directly from the property list (frames 125, 130). The result view chain that
           // follows, frames 121 to 123, always casts sql_access_prop_locals,
           // opt_with_result_view_locals and with_result_view_locals in that order.
           case 120: {
                       sql_access_prop_attributes attrs = ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
                       return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 121: {
                       opt_with_result_view_attributes attrs = ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
                       return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 122: {
                       with_result_view_attributes attrs = ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
                       return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 123: {
                       table_ref_attributes attrs = ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // schema1 to schema4 all go to schema_name_action. Frame 118 then reads name from
           // schema_name_locals, a cast that holds whichever of the four is the base.
           case 124: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 125: {
                       sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
                       return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 126: {
                       security_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
                       return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 127: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 128: {
                       opt_sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
                       return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 129: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 130: {
                       sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
                       return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 131: {
                       as_is_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai4;
                       return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_body_attributes has three outputs: the declared variables, the body clause and
           // the current block scope. Frames 133 to 140 fill the declaration side.
           case 132: {
                       proc_body_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_body1;
                       return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 133: {
                       opt_proc_decl_list_attributes attrs = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
                       return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Declaration chain: opt_proc_decl_list holds proc_decl, which holds proc_var. proc_var
           // in turn holds a column name list (frame 136) and one proc_data_type (frame 140), so
           // one proc_var frame is the base for a list of names and a single type slot.
           case 134: {
                       proc_decl_attributes attrs = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
                       return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 135: {
                       proc_var_attributes attrs = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
                       return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 136: {
                       column_name_list_attributes attrs = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // As with parameters, the first name goes to column1 and every later one to columnN.
           case 137: {
                       column_name_attributes attrs = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // column_name wraps name: frame 138 casts column_name_locals, so each name in a list
           // passes through two action frames.
           case 138: {
                       name_attributes attrs = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 139: {
                       column_name_attributes attrs = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 140: {
                       proc_data_type_attributes attrs = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 143 to 149 form a ladder. proc_expr holds expr, and expr holds expr_concat,
           // then expr_sum, expr_factor and expr_term. Frame 149 reads an expr from
           // expr_term_locals, so an expression can contain another expression and the ladder
           // starts over, with new locals at each level.
           case 143: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // Each level of the ladder has its own attributes class with an isArrayAgg flag. A Java
           // boolean field starts false, so every level reports false unless its action sets it.
           case 144: {
                       expr_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 145: {
                       expr_concat_attributes attrs = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat;
                       return new expr_concat_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 146: {
                       expr_sum_attributes attrs = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
                       return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 147: {
                       expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
                       return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 148: {
                       expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
                       return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Other expressions inside a term, NT_expr36 to NT_expr39 (frames 487, 488, 490, 495),
           // also start the ladder again from expr_term_locals.
           case 149: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr2;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // contains_pred locals are created here and again by frame 463, each time as a new
           // object. Frames 161 and 162 read two expression slots from whichever one is the base.
           case 155: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 157: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // group_expr_list gives its three expressions separate slots, NT_expr3 to NT_expr5.
           case 158: {
                       expr_attributes attrs = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 159: {
                       expr_attributes attrs = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 160: {
                       expr_attributes attrs = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr5;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 161: {
                       expr_attributes attrs = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 162: {
                       expr_attributes attrs = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr7;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 163: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new search_type_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 164: {
                       expr_attributes attrs = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // const_param_expr_locals is created by frames 169, 190, 337, 340 and 342, each time as
           // a new object. Only frames 170 and 171 read it, taking either the constant slot or the
           // param slot.
           case 169: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 170: {
                       constant_attributes attrs = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
                       return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // param_attributes and param_action are also used by frames 214 and 334. Frame 172 then
           // reads an expression from param_locals.
           case 171: {
                       param_attributes attrs = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
                       return new param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 172: {
                       expr_attributes attrs = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr9;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 177: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new linguistic_search_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 178: {
                       expr_attributes attrs = ((linguistic_search_locals)m_current.m_BP.ptr().m_local_base).NT_expr10;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 179: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new search_options_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 180: {
                       expr_attributes attrs = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr11;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 181: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 182: {
                       expr_attributes attrs = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 183: {
                       expr_attributes attrs = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr13;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // exists_pred holds subquery_with_parens (frame 185), which holds subquery_no_parens
           // (186). That leads to subquery (187), subquery_select (188) and the select clause
           // (189), each step casting the locals of the one before.
           case 184: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 185: {
                       subquery_with_parens_attributes attrs = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // subquery_with_parens_locals has two slots: subquery_no_parens here, and another
           // subquery_with_parens read by frame 424. This rule can therefore recurse into itself.
           case 186: {
                       subquery_no_parens_attributes attrs = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                       return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 187: {
                       subquery_attributes attrs = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
                       return new subquery_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // subquery_locals offers three ways down: subquery_select (188), subquery_set_select
           // (384, 389) and subquery_with_parens (387). Frame 385 reads a subquery from
           // subquery_set_select_locals, so subquery and subquery_set_select can recurse through
           // each other.
           case 188: {
                       subquery_select_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
                       return new subquery_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 189: {
                       select_clause_attributes attrs = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
                       return new select_clause_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 190: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 193: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 194: {
                       expr_attributes attrs = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 195: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 196: {
                       column_name_attributes attrs = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 197: {
                       column_name_attributes attrs = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 198: {
                       name_attributes attrs = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 199: {
                       name_attributes attrs = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // The into clause sits in subquery_select_locals next to the select clause. Its column
           // name list (frame 202) uses the same column_name_list_action as declarations and base
           // tables.
           case 201: {
                       into_clause_attributes attrs = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
                       return new into_clause_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 202: {
                       column_name_list_attributes attrs = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // table and basetable frames open with no attributes of their own. The table reference,
           // name, column list, table variable and cv column list frames that follow (207, 259,
           // 260, 264, 269) all cast basetable_locals.
           case 205: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 206: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new basetable_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 207: {
                       table_ref_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // tscript_parameters_locals is created by frames 208, 265, 279, 289, 293 and 308, each
           // time as a new object. Frames 209 to 211 read a column name list, a column name or an
           // expression from whichever one is the base.
           case 208: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 209: {
                       column_name_list_attributes attrs = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 210: {
                       column_name_attributes attrs = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 211: {
                       expr_attributes attrs = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 212: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // expr_tscript_arg_locals is created by frames 213, 219 and 220. Frames 214 to 216 read
           // its param, str_const and nstr_const slots.
           case 213: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 214: {
                       param_attributes attrs = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
                       return new param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 215: {
                       str_const_attributes attrs = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 216: {
                       nstr_const_attributes attrs = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
                       return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 217: {
                       name_attributes attrs = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 218: {
                       name_attributes attrs = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 219: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 220: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // opt_table_alias_locals is created by many frames (221, 256, 263, 266, 268, 280 and
           // others), each time as a new object. Only frames 222 and 224 read it, taking one of
           // its two table_name slots.
           case 221: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // table_name wraps name: frame 223 casts table_name_locals.
           case 222: {
                       table_name_attributes attrs = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
                       return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 223: {
                       name_attributes attrs = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 224: {
                       table_name_attributes attrs = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
                       return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 225: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new func_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 227: {
                       name_attributes attrs = ((func_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name33;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 228: {
                       sharp_name_attributes attrs = ((func_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_named_arg keeps a proc_param_name slot (frame 233), a proc_param_name_unquoted
           // slot (235) and two plain name slots (237, 238). The proc_expr frames in between (234,
           // 236, 239) each open new expression locals.
           case 232: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 233: {
                       proc_param_name_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name4;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 234: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 235: {
                       proc_param_name_unquoted_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted4;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 236: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 237: {
                       name_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name34;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 238: {
                       name_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name35;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 239: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 240: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 242: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 243: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // opt_parameter_key_value and opt_parameter_value_list keep several string constant
           // slots between them (NT_str_const3 to NT_str_const7). The key value rule also has one
           // name slot, NT_name36, read by frame 252.
           case 246: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 247: {
                       str_const_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 248: {
                       str_const_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 249: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 250: {
                       str_const_attributes attrs = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 251: {
                       str_const_attributes attrs = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 252: {
                       name_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 253: {
                       str_const_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 254: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 255: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 256: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 257: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 259: {
                       table_name_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_table_name3;
                       return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 260: {
                       opt_column_name_list_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
                       return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 261: {
                       column_name_list_attributes attrs = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 263: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // table_variable_attributes is read here from basetable_locals and by frame 306 from
           // table_term_locals.
           case 264: {
                       table_variable_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
                       return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 265: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 266: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 268: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // The cv column list puts its first element in element1 (frame 270) and later ones in
           // elementN (frame 273). Each element reads a column name (271) and a data type (272)
           // from opt_cv_column_locals, with no proc_data_type wrapper.
           case 269: {
                       opt_cv_column_list_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
                       return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 270: {
                       opt_cv_column_attributes attrs = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
                       return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 271: {
                       column_name_attributes attrs = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 272: {
                       data_type_attributes attrs = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
                       return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 273: {
                       opt_cv_column_attributes attrs = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
                       return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // number holds either an int constant (frame 276) or a real constant (frame 277), in
           // separate slots.
           case 275: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new number_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 276: {
                       int_const_attributes attrs = ((number_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 277: {
                       real_const_attributes attrs = ((number_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
                       return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 278: {
                       subquery_with_parens_attributes attrs = ((table_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 279: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 280: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // table_term_locals is created by frames 282, 296, 300, 315, 317 and 319. Frames 283,
           // 291, 306 and 312 read its table reference, subquery, table variable and cv column
           // list.
           case 282: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 283: {
                       table_ref_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 284: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 286: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 288: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 289: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 290: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 291: {
                       subquery_with_parens_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 292: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 293: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 294: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 296: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 300: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 306: {
                       table_variable_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2;
                       return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 307: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 308: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 309: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 311: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 312: {
                       opt_cv_column_list_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
                       return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 315: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 317: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 319: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 322: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // group_by_expr is opened by frames 327 and 380. Only frame 328 reads its expression
           // slot.
           case 327: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 328: {
                       expr_attributes attrs = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // signed_const_param_expr has the same shape as const_param_expr but holds a
           // signed_constant (frame 333) instead of a constant.
           case 332: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 333: {
                       signed_constant_attributes attrs = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
                       return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 334: {
                       param_attributes attrs = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
                       return new param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 337: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 340: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 342: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 344: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // sort_spec is opened by frames 349 and 353. Frame 350 reads its expression slot.
           case 349: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 350: {
                       expr_attributes attrs = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 353: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 354: {
                       expr_attributes attrs = ((grouping_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr18;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 355: {
                       expr_attributes attrs = ((grouping_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr19;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 357: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // rollup_block, rollup_cube_expr and cube_block each keep their own expression slot:
           // NT_expr21, NT_expr20 and NT_expr22.
           case 358: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new rollup_block_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 363: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 365: {
                       expr_attributes attrs = ((rollup_cube_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 366: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 369: {
                       expr_attributes attrs = ((rollup_block_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 371: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new cube_block_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 378: {
                       expr_attributes attrs = ((cube_block_locals)m_current.m_BP.ptr().m_local_base).NT_expr22;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 380: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // A set select reads subquery (frame 385) and subquery_with_parens (frame 386) from its
           // own locals. subquery_no_parens can also lead straight to it (frame 391).
           case 384: {
                       subquery_set_select_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
                       return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 385: {
                       subquery_attributes attrs = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
                       return new subquery_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 386: {
                       subquery_with_parens_attributes attrs = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 387: {
                       subquery_with_parens_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 389: {
                       subquery_set_select_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
                       return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 391: {
                       subquery_set_select_attributes attrs = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
                       return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // hint_stmt keeps four table reference slots (NT_table_ref5, 8, 9, 10), and
           // hint_table_list keeps two more (NT_table_ref6, 7). All of them go to
           // table_ref_action, the same action the function head uses.
           case 396: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 398: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 399: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 400: {
                       table_ref_attributes attrs = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 401: {
                       table_ref_attributes attrs = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 403: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 404: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // str_const2_list has two string constant slots, NT_str_const8 and NT_str_const9.
           case 407: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 408: {
                       str_const_attributes attrs = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 409: {
                       str_const_attributes attrs = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 411: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 413: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 417: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // volume_id is opened by frames 420 and 422. Only frame 421 reads its int constant.
           case 420: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new volume_id_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 421: {
                       int_const_attributes attrs = ((volume_id_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 422: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new volume_id_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 423: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 424: {
                       subquery_with_parens_attributes attrs = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // predicate_left_is_list, predicate_left_is_expr and predicate_left_is_expr2 each keep
           // a separate slot for every expression and subquery position. The expr_list frames
           // among them (448, 450, 455, 462, 472, 474, 479, 484) open new expr_list_locals, which
           // frames 182 and 183 read.
           case 425: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 428: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 433: {
                       expr_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr23;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 434: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 436: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 438: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 441: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 445: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 447: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 448: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 449: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 450: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 451: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 452: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 453: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 454: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 455: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 456: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // opt_escape_expr is opened by frames 457 and 481. It has two expression slots, read by
           // frames 458 and 459.
           case 457: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 458: {
                       expr_attributes attrs = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 459: {
                       expr_attributes attrs = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr30;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 460: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 462: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 463: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 464: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 465: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 467: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 469: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 471: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 472: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 473: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 474: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 475: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 476: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 477: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 478: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 479: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 480: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 481: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 482: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 484: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 487: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 488: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 489: {
                       column_ref_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
                       return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 490: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // expr_name is opened here, and frames 492 and 493 read its two name slots, NT_name37
           // and NT_name38.
           case 491: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_name_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 492: {
                       name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 493: {
                       name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name38;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 494: {
                       subquery_with_parens_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 495: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 496: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 499: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
          // Reached by any number without its own case, including gaps in the numbering such as
          // 141, 150 and 500, and by zero or negative numbers. The attributes are the shared
          // Stackframe.nullFrame, but the locals are a new NullFrame on each call, so no two
          // default frames share a locals object.
          default: {
                       return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info); 
                   }
       }
  }

}
