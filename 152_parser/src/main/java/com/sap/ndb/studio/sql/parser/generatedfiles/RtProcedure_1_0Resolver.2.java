package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Per-rule result holders are non-static inner classes, so each one can only be created through a
 * resolver instance and keeps a reference to it.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase {

  /**
   * Each *_attributes class carries one rule's result in a single mutable field. The field starts
   * as null and stays null until the rule sets it, so a consumer reading an unfilled holder must
   * handle null as "no result".
   */
  class table_ref_attributes { ASTTableNameExpression res; }
  class select_stmt_no_option_attributes { ASTSelectStatement statement; }
  class subquery_with_parens_attributes { ASTSelectStatement statement; }
  class subquery_no_parens_attributes { ASTSelectStatement statement; }
  /**
   * The raw ArrayList fixes no element type here, so what the list contains is decided entirely by
   * whoever fills it.
   */
  class column_name_list_attributes { ArrayList list; }
  class call_stmt_attributes { ASTCallStatement statement; }
  class remote_object_attributes { String res; }
  class opt_cv_column_attributes { ASTVariableDeclarationStatement res; }
  class opt_cv_column_list_attributes { ASTProcedureParamListClause res; }
  class create_sqlscript2_attributes { ASTCreateProcedureStatement statement; }
  class func_return_param_list_attributes { ASTProcedureParamListClause res; }
  class func_param_attributes { ASTVariableDeclarationStatement res; }
  /**
   * Like the other Token-typed holders below, this keeps the matched Token itself rather than a
   * converted value.
   */
  class language_prop_attributes { Token res; }
  class security_prop_attributes { SecurityData res; }
  class proc_property_list_attributes { ASTCreateProcedureStatement statement; }
  class as_is_attributes { Token res; }
  class create_procedure_head_attributes { ASTCreateProcedureStatement statement; }
  /**
   * data_type and every per-type holder after it share the DataType field type. A result from any
   * specific type rule can therefore be moved into data_type_attributes.res without conversion.
   */
  class data_type_attributes { DataType res; }
  class char_varchar_attributes { DataType res; }
  class char_attributes { DataType res; }
  class varchar_attributes { DataType res; }
  class nchar_attributes { DataType res; }
  class nvarchar_attributes { DataType res; }
  class int_attributes { DataType res; }
  class decimal_attributes { DataType res; }
  class double_attributes { DataType res; }
  class timestamp_attributes { DataType res; }
  class clob_attributes { DataType res; }
  class nclob_attributes { DataType res; }
  /**
   * Unlike the other holders, this one carries three independent results at once. Each can be null
   * on its own, so setting one says nothing about the other two.
   */
  class proc_body_attributes { ASTProcedureParamListClause vars_res; ASTProcedureBodyClause body_res; ASTBlockScope currentBlock; }
  class column_ref_attributes { String res; }
  class name_attributes { Token res; }
  class column_name_attributes { Token res; }
  class base_table_element_list_attributes { ASTProcedureParamListClause res; }
  class constant_attributes { Token res; }
  class int_const_attributes { Token res; }
  class real_const_attributes { Token res; }
  class str_const_attributes { Token res; }
  class param_attributes { Token res; }
  class table_variable_attributes { Token res; }

  /**
   * Each *_locals class groups the holders a rule uses, one per child occurrence. The constructor
   * allocates every holder up front, so all fields are non-null as soon as the object exists, even
   * for children that never produce a value.
   */
  class opt_column_name_list_locals {
    /**
     * This holder and column_name_list below have the same type but are separate instances. A
     * result stored in one does not appear in the other.
     */
    column_name_list_attributes NT_column_name_list8;

    column_name_list_attributes column_name_list;

    /**
     * Holders are allocated here rather than on demand, so code that fills a field never needs a
     * null check on the holder itself.
     */
    opt_column_name_list_locals() {
      this.NT_column_name_list8 = new column_name_list_attributes(); 

      this.column_name_list = new column_name_list_attributes(); 
    }

  }

  /**
   * column1 and columnN are distinct holders, so storing a later element never overwrites the
   * first one.
   */
  class column_name_list_locals {
    column_name_attributes column1;
    column_name_attributes columnN;

    column_name_list_locals() {
      this.column1 = new column_name_attributes(); 
      this.columnN = new column_name_attributes(); 
    }

  }

  class delete_stmt_locals {
    table_ref_attributes NT_table_ref14;

    delete_stmt_locals() {
      this.NT_table_ref14 = new table_ref_attributes(); 
    }

  }

  class merge_delta_stmt_locals {
    table_ref_attributes NT_table_ref20;

    merge_delta_stmt_locals() {
      this.NT_table_ref20 = new table_ref_attributes(); 
    }

  }

  class opt_merge_partnum_locals {
    int_const_attributes NT_int_const33;

    opt_merge_partnum_locals() {
      this.NT_int_const33 = new int_const_attributes(); 
    }

  }

  /**
   * The table and column-list holders are unrelated objects, so filling one leaves the other
   * untouched.
   */
  class update_stmt_locals {
    table_ref_attributes NT_table_ref15;
    column_name_list_attributes NT_column_name_list9;

    update_stmt_locals() {
      this.NT_table_ref15 = new table_ref_attributes(); 
      this.NT_column_name_list9 = new column_name_list_attributes(); 
    }

  }

  class opt_partnum_locals {
    int_const_attributes NT_int_const32;

    opt_partnum_locals() {
      this.NT_int_const32 = new int_const_attributes(); 
    }

  }

  class column_ref_list_locals {
    column_ref_attributes NT_column_ref4;
    column_ref_attributes NT_column_ref5;

    column_ref_list_locals() {
      this.NT_column_ref4 = new column_ref_attributes(); 
      this.NT_column_ref5 = new column_ref_attributes(); 
    }

  }

  class assign_locals {
    column_ref_attributes NT_column_ref6;
    subquery_with_parens_attributes NT_subquery_with_parens19;

    assign_locals() {
      this.NT_column_ref6 = new column_ref_attributes(); 
      this.NT_subquery_with_parens19 = new subquery_with_parens_attributes(); 
    }

  }

  class load_stmt_locals {
    table_ref_attributes NT_table_ref21;
    column_name_list_attributes NT_column_name_list14;

    load_stmt_locals() {
      this.NT_table_ref21 = new table_ref_attributes(); 
      this.NT_column_name_list14 = new column_name_list_attributes(); 
    }

  }

  class unload_stmt_locals {
    table_ref_attributes NT_table_ref22;

    unload_stmt_locals() {
      this.NT_table_ref22 = new table_ref_attributes(); 
    }

  }

  /**
   * Every occurrence gets its own holder: two table_ref, four column_name_list and four
   * subquery_no_parens. A value stored for one occurrence survives while another of the same kind
   * is being filled.
   */
  class replace_stmt_locals {
    table_ref_attributes NT_table_ref16;
    column_name_list_attributes NT_column_name_list10;
    column_name_list_attributes NT_column_name_list11;
    subquery_no_parens_attributes NT_subquery_no_parens6;
    subquery_no_parens_attributes NT_subquery_no_parens7;
    table_ref_attributes NT_table_ref17;
    column_name_list_attributes NT_column_name_list12;
    column_name_list_attributes NT_column_name_list13;
    subquery_no_parens_attributes NT_subquery_no_parens8;
    subquery_no_parens_attributes NT_subquery_no_parens9;

    /**
     * The order of these assignments has no effect because each holder is independent of the
     * others.
     */
    replace_stmt_locals() {
      this.NT_table_ref16 = new table_ref_attributes(); 
      this.NT_column_name_list10 = new column_name_list_attributes(); 
      this.NT_column_name_list11 = new column_name_list_attributes(); 
      this.NT_subquery_no_parens6 = new subquery_no_parens_attributes(); 
      this.NT_subquery_no_parens7 = new subquery_no_parens_attributes(); 
      this.NT_table_ref17 = new table_ref_attributes(); 
      this.NT_column_name_list12 = new column_name_list_attributes(); 
      this.NT_column_name_list13 = new column_name_list_attributes(); 
      this.NT_subquery_no_parens8 = new subquery_no_parens_attributes(); 
      this.NT_subquery_no_parens9 = new subquery_no_parens_attributes(); 
    }

  }

  /**
   * The two table_ref holders are separate instances, so the second occurrence cannot clobber the
   * first.
   */
  class call_stmt_locals {
    table_ref_attributes NT_table_ref18;
    table_ref_attributes NT_table_ref19;

    call_stmt_locals() {
      this.NT_table_ref18 = new table_ref_attributes(); 
      this.NT_table_ref19 = new table_ref_attributes(); 
    }

  }

  class proc_with_version_validation_locals {
    param_attributes NT_param21;

    proc_with_version_validation_locals() {
      this.NT_param21 = new param_attributes(); 
    }

  }

  class call_stmt_without_option_locals {
    table_ref_attributes NT_table_ref13;

    call_stmt_without_option_locals() {
      this.NT_table_ref13 = new table_ref_attributes(); 
    }

  }

  class call_stmt_brace_locals {
    call_stmt_attributes NT_call_stmt2;

    call_stmt_brace_locals() {
      this.NT_call_stmt2 = new call_stmt_attributes(); 
    }

  }

  /**
   * Four holders of one type keep up to four subquery results apart within a single rule.
   */
  class predicate_left_is_expr_locals {
    subquery_with_parens_attributes NT_subquery_with_parens10;
    subquery_with_parens_attributes NT_subquery_with_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens12;
    subquery_with_parens_attributes NT_subquery_with_parens13;

    predicate_left_is_expr_locals() {
      this.NT_subquery_with_parens10 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens11 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens12 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens13 = new subquery_with_parens_attributes(); 
    }

  }

  class predicate_left_is_list_locals {
    subquery_with_parens_attributes NT_subquery_with_parens6;
    subquery_with_parens_attributes NT_subquery_with_parens7;
    subquery_with_parens_attributes NT_subquery_with_parens8;
    subquery_with_parens_attributes NT_subquery_with_parens9;

    predicate_left_is_list_locals() {
      this.NT_subquery_with_parens6 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens7 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens8 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens9 = new subquery_with_parens_attributes(); 
    }

  }

  class exists_pred_locals {
    subquery_with_parens_attributes NT_subquery_with_parens1;

    exists_pred_locals() {
      this.NT_subquery_with_parens1 = new subquery_with_parens_attributes(); 
    }

  }

  class expr_locals {
    name_attributes NT_name27;

    expr_locals() {
      this.NT_name27 = new name_attributes(); 
    }

  }

  /**
   * The six holders have six different types, so each child kind writes to its own field.
   */
  class expr_term_locals {
    column_ref_attributes NT_column_ref2;
    subquery_with_parens_attributes NT_subquery_with_parens14;
    constant_attributes NT_constant3;
    table_variable_attributes NT_table_variable2;
    name_attributes NT_name26;
    param_attributes NT_param4;

    expr_term_locals() {
      this.NT_column_ref2 = new column_ref_attributes(); 
      this.NT_subquery_with_parens14 = new subquery_with_parens_attributes(); 
      this.NT_constant3 = new constant_attributes(); 
      this.NT_table_variable2 = new table_variable_attributes(); 
      this.NT_name26 = new name_attributes(); 
      this.NT_param4 = new param_attributes(); 
    }

  }

  class expr_odbc_locals {
    str_const_attributes NT_str_const13;
    str_const_attributes NT_str_const14;
    str_const_attributes NT_str_const15;

    expr_odbc_locals() {
      this.NT_str_const13 = new str_const_attributes(); 
      this.NT_str_const14 = new str_const_attributes(); 
      this.NT_str_const15 = new str_const_attributes(); 
    }

  }

  class expr_name_locals {
    name_attributes NT_name18;
    name_attributes NT_name19;

    expr_name_locals() {
      this.NT_name18 = new name_attributes(); 
      this.NT_name19 = new name_attributes(); 
    }

  }

  class func_locals {
    name_attributes NT_name20;
    name_attributes NT_name21;
    name_attributes NT_name22;
    name_attributes NT_name23;
    name_attributes NT_name24;
    name_attributes NT_name25;

    func_locals() {
      this.NT_name20 = new name_attributes(); 
      this.NT_name21 = new name_attributes(); 
      this.NT_name22 = new name_attributes(); 
      this.NT_name23 = new name_attributes(); 
      this.NT_name24 = new name_attributes(); 
      this.NT_name25 = new name_attributes(); 
    }

  }

  /**
   * There is one holder per data-type rule. Only the ones actually filled carry a non-null res;
   * the rest keep their initial null.
   */
  class to_data_type_locals {
    char_varchar_attributes NT_char_varchar2;
    clob_attributes NT_clob2;
    decimal_attributes NT_decimal2;
    double_attributes NT_double2;
    int_attributes NT_int2;
    nchar_attributes NT_nchar2;
    nclob_attributes NT_nclob2;
    nvarchar_attributes NT_nvarchar2;
    timestamp_attributes NT_timestamp2;

    to_data_type_locals() {
      this.NT_char_varchar2 = new char_varchar_attributes(); 
      this.NT_clob2 = new clob_attributes(); 
      this.NT_decimal2 = new decimal_attributes(); 
      this.NT_double2 = new double_attributes(); 
      this.NT_int2 = new int_attributes(); 
      this.NT_nchar2 = new nchar_attributes(); 
      this.NT_nclob2 = new nclob_attributes(); 
      this.NT_nvarchar2 = new nvarchar_attributes(); 
      this.NT_timestamp2 = new timestamp_attributes(); 
    }

  }

  class to_data_type_with_paren_locals {
    decimal_attributes NT_decimal3;
    char_attributes NT_char2;
    nchar_attributes NT_nchar3;
    nvarchar_attributes NT_nvarchar3;
    varchar_attributes NT_varchar2;

    to_data_type_with_paren_locals() {
      this.NT_decimal3 = new decimal_attributes(); 
      this.NT_char2 = new char_attributes(); 
      this.NT_nchar3 = new nchar_attributes(); 
      this.NT_nvarchar3 = new nvarchar_attributes(); 
      this.NT_varchar2 = new varchar_attributes(); 
    }

  }

  /**
   * tab_ref1 and NT_table_ref27 share a type but are separate instances, so their results stay
   * apart.
   */
  class drop_table_locals {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref27;

    drop_table_locals() {
      this.tab_ref1 = new table_ref_attributes(); 
      this.NT_table_ref27 = new table_ref_attributes(); 
    }

  }

  /**
   * Table-ref, element-list and remote-object holders are kept per occurrence. For example,
   * NT_table_ref31 through NT_table_ref34 are four independent table_ref holders.
   */
  class create_table_locals {
    table_ref_attributes NT_table_ref28;
    base_table_element_list_attributes NT_base_table_element_list2;
    table_ref_attributes NT_table_ref31;
    table_ref_attributes NT_table_ref32;
    base_table_element_list_attributes NT_base_table_element_list3;
    table_ref_attributes NT_table_ref33;
    base_table_element_list_attributes NT_base_table_element_list4;
    table_ref_attributes NT_table_ref34;
    remote_object_attributes NT_remote_object1;

    create_table_locals() {
      this.NT_table_ref28 = new table_ref_attributes(); 
      this.NT_base_table_element_list2 = new base_table_element_list_attributes(); 
      this.NT_table_ref31 = new table_ref_attributes(); 
      this.NT_table_ref32 = new table_ref_attributes(); 
      this.NT_base_table_element_list3 = new base_table_element_list_attributes(); 
      this.NT_table_ref33 = new table_ref_attributes(); 
      this.NT_base_table_element_list4 = new base_table_element_list_attributes(); 
      this.NT_table_ref34 = new table_ref_attributes(); 
      this.NT_remote_object1 = new remote_object_attributes(); 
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

  /**
   * The column-name-list and element-list holders have different result types: a raw list and an
   * ASTProcedureParamListClause.
   */
  class opt_base_table_element_list_locals {
    column_name_list_attributes NT_column_name_list16;
    base_table_element_list_attributes NT_base_table_element_list1;

    opt_base_table_element_list_locals() {
      this.NT_column_name_list16 = new column_name_list_attributes(); 
      this.NT_base_table_element_list1 = new base_table_element_list_attributes(); 
    }

  }

  class opt_modify_type_threads_locals {
    int_const_attributes NT_int_const42;

    opt_modify_type_threads_locals() {
      this.NT_int_const42 = new int_const_attributes(); 
    }

  }

  class opt_modify_column_batchSize_locals {
    int_const_attributes NT_int_const43;

    opt_modify_column_batchSize_locals() {
      this.NT_int_const43 = new int_const_attributes(); 
    }

  }

  class range_restriction_clause_locals {
    str_const_attributes NT_str_const21;

    range_restriction_clause_locals() {
      this.NT_str_const21 = new str_const_attributes(); 
    }

  }

  class opt_parameter_key_value_locals {
    str_const_attributes NT_str_const5;
    str_const_attributes NT_str_const6;
    name_attributes NT_name13;
    str_const_attributes NT_str_const9;

    opt_parameter_key_value_locals() {
      this.NT_str_const5 = new str_const_attributes(); 
      this.NT_str_const6 = new str_const_attributes(); 
      this.NT_name13 = new name_attributes(); 
      this.NT_str_const9 = new str_const_attributes(); 
    }

  }

  class opt_parameter_value_list_locals {
    str_const_attributes NT_str_const7;
    str_const_attributes NT_str_const8;

    opt_parameter_value_list_locals() {
      this.NT_str_const7 = new str_const_attributes(); 
      this.NT_str_const8 = new str_const_attributes(); 
    }

  }

  class table_create_option_locals {
    table_ref_attributes NT_table_ref30;
    select_stmt_no_option_attributes NT_select_stmt_no_option1;
    int_const_attributes NT_int_const36;
    int_const_attributes NT_int_const41;

    table_create_option_locals() {
      this.NT_table_ref30 = new table_ref_attributes(); 
      this.NT_select_stmt_no_option1 = new select_stmt_no_option_attributes(); 
      this.NT_int_const36 = new int_const_attributes(); 
      this.NT_int_const41 = new int_const_attributes(); 
    }

  }

  class table_group_locals {
    name_attributes NT_name30;
    name_attributes NT_name31;
    name_attributes NT_name32;

    table_group_locals() {
      this.NT_name30 = new name_attributes(); 
      this.NT_name31 = new name_attributes(); 
      this.NT_name32 = new name_attributes(); 
    }

  }

  class num_partitions_locals {
    int_const_attributes NT_int_const37;

    num_partitions_locals() {
      this.NT_int_const37 = new int_const_attributes(); 
    }

  }

  /**
   * Integer and string constant holders are interleaved but independent. All six keep their own
   * Token.
   */
  class range_locals {
    int_const_attributes NT_int_const38;
    int_const_attributes NT_int_const39;
    str_const_attributes NT_str_const24;
    str_const_attributes NT_str_const25;
    int_const_attributes NT_int_const40;
    str_const_attributes NT_str_const26;

    range_locals() {
      this.NT_int_const38 = new int_const_attributes(); 
      this.NT_int_const39 = new int_const_attributes(); 
      this.NT_str_const24 = new str_const_attributes(); 
      this.NT_str_const25 = new str_const_attributes(); 
      this.NT_int_const40 = new int_const_attributes(); 
      this.NT_str_const26 = new str_const_attributes(); 
    }

  }

  class location_locals {
    str_const_attributes NT_str_const27;

    location_locals() {
      this.NT_str_const27 = new str_const_attributes(); 
    }

  }

  class opt_collate_locals {
    name_attributes NT_name4;

    opt_collate_locals() {
      this.NT_name4 = new name_attributes(); 
    }

  }

  class fulltext_elem_locals {
    column_name_attributes NT_column_name2;
    str_const_attributes NT_str_const2;
    real_const_attributes NT_real_const1;
    str_const_attributes NT_str_const3;

    fulltext_elem_locals() {
      this.NT_column_name2 = new column_name_attributes(); 
      this.NT_str_const2 = new str_const_attributes(); 
      this.NT_real_const1 = new real_const_attributes(); 
      this.NT_str_const3 = new str_const_attributes(); 
    }

  }

  class language_subrule_locals {
    column_name_attributes NT_column_name1;

    language_subrule_locals() {
      this.NT_column_name1 = new column_name_attributes(); 
    }

  }

  class every_clause_locals {
    int_const_attributes NT_int_const14;

    every_clause_locals() {
      this.NT_int_const14 = new int_const_attributes(); 
    }

  }

  class after_clause_locals {
    int_const_attributes NT_int_const15;

    after_clause_locals() {
      this.NT_int_const15 = new int_const_attributes(); 
    }

  }

  class possible_language_locals {
    str_const_attributes NT_str_const1;

    possible_language_locals() {
      this.NT_str_const1 = new str_const_attributes(); 
    }

  }

  /**
   * This class holds two column_name holders and two data_type holders. Each pair has one type but
   * two instances, so a value written to NT_column_name10 does not show up in column_name, and the
   * same holds for the two data_type holders.
   */
  class opt_cv_column_locals {
    column_name_attributes NT_column_name10;
    data_type_attributes NT_data_type2;
    column_name_attributes column_name;
    data_type_attributes data_type;

    opt_cv_column_locals() {
      this.NT_column_name10 = new column_name_attributes(); 
      this.NT_data_type2 = new data_type_attributes(); 
      this.column_name = new column_name_attributes(); 
      this.data_type = new data_type_attributes(); 
    }

  }

  /**
   * element1 and elementN follow the same first/rest split as column_name_list_locals. Each one
   * carries its own ASTVariableDeclarationStatement result.
   */
  class opt_cv_column_list_locals {
    opt_cv_column_attributes element1;
    opt_cv_column_attributes elementN;

    opt_cv_column_list_locals() {
      this.element1 = new opt_cv_column_attributes(); 
      this.elementN = new opt_cv_column_attributes(); 
    }

  }

  /**
   * NT_create_sqlscript21 and create_sqlscript2 are distinct holders, each with its own
   * ASTCreateProcedureStatement result.
   */
  class create_proc_locals {
    create_sqlscript2_attributes NT_create_sqlscript21;

    create_sqlscript2_attributes create_sqlscript2;

    create_proc_locals() {
      this.NT_create_sqlscript21 = new create_sqlscript2_attributes(); 

      this.create_sqlscript2 = new create_sqlscript2_attributes(); 
    }

  }

  /**
   * This is the largest set of holders. It has four as_is, three proc_body, three
   * proc_property_list and two func_return_param_list holders. Each proc_body holder brings its
   * own three result fields, so results written to one body never show up in another.
   */
  class create_sqlscript2_locals {
    create_procedure_head_attributes head1;
    as_is_attributes ai1;
    proc_body_attributes body1;
    proc_property_list_attributes ppl1;
    as_is_attributes ai2;
    proc_body_attributes body2;
    table_ref_attributes NT_table_ref39;
    opt_cv_column_list_attributes NT_opt_cv_column_list2;
    func_return_param_list_attributes NT_func_return_param_list1;
    proc_property_list_attributes NT_proc_property_list2;
    as_is_attributes ai4;
    proc_body_attributes NT_proc_body3;
    func_return_param_list_attributes NT_func_return_param_list2;
    proc_property_list_attributes NT_proc_property_list3;
    as_is_attributes ai5;

    /**
     * The constructor allocates all fifteen holders, including ones a given input may never fill.
     * Their result fields therefore read null rather than throwing when left unset.
     */
    create_sqlscript2_locals() {
      this.head1 = new create_procedure_head_attributes(); 
      this.ai1 = new as_is_attributes(); 
      this.body1 = new proc_body_attributes(); 
      this.ppl1 = new proc_property_list_attributes(); 
      this.ai2 = new as_is_attributes(); 
      this.body2 = new proc_body_attributes(); 
      this.NT_table_ref39 = new table_ref_attributes(); 
      this.NT_opt_cv_column_list2 = new opt_cv_column_list_attributes(); 
      this.NT_func_return_param_list1 = new func_return_param_list_attributes(); 
      this.NT_proc_property_list2 = new proc_property_list_attributes(); 
      this.ai4 = new as_is_attributes(); 
      this.NT_proc_body3 = new proc_body_attributes(); 
      this.NT_func_return_param_list2 = new func_return_param_list_attributes(); 
      this.NT_proc_property_list3 = new proc_property_list_attributes(); 
      this.ai5 = new as_is_attributes(); 
    }

  }

  /**
   * Two language_prop and two security_prop holders keep each occurrence's Token or SecurityData
   * separate.
   */
  class tudf_proc_property_list_locals {
    language_prop_attributes NT_language_prop2;
    security_prop_attributes NT_security_prop3;
    language_prop_attributes NT_language_prop3;
    security_prop_attributes NT_security_prop4;

    tudf_proc_property_list_locals() {
      this.NT_language_prop2 = new language_prop_attributes(); 
      this.NT_security_prop3 = new security_prop_attributes(); 
      this.NT_language_prop3 = new language_prop_attributes(); 
      this.NT_security_prop4 = new security_prop_attributes(); 
    }

  }

  /**
   * param1 and paramN are separate instances, so a later parameter never replaces the result
   * stored for the first.
   */
  class func_return_param_list_locals {
    func_param_attributes param1;
    func_param_attributes paramN;

    func_return_param_list_locals() {
      this.param1 = new func_param_attributes(); 
      this.paramN = new func_param_attributes(); 
    }

  }

}
