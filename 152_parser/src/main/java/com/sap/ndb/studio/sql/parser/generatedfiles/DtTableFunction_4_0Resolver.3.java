package com.sap.ndb.studio.sql.parser.generatedfiles;

/**
 * Generated SQL resolver; the nested classes hold grammar rule attributes
 * and rule-local values.
 */
public class DtTableFunction_4_0Resolver
    extends com.sap.ndb.studio.sql.parser.common.SQLParserBase
{
  /**
   * Attribute holders are non-static inner classes: each instance keeps a reference to the
   * enclosing resolver and can only be created where a resolver instance is in scope. Their fields
   * have no initializer, so res starts null until a rule stores a value.
   */
  class table_ref_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
  }
  /**
   * proc_data_type_attributes and data_type_attributes both carry a DataType res but are different
   * classes, so one cannot be passed where the other is expected.
   */
  class proc_data_type_attributes {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }
  class select_stmt_no_option_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
  }
  class column_name_list_attributes {
    /**
     * Raw ArrayList: the compiler does not check element types, so callers must cast what they
     * read. The field starts null, so read it only after it has been assigned.
     */
    java.util.ArrayList  list;
  }
  class expr_attributes {
    /**
     * Primitive boolean, so it defaults to false with no risk of a null unboxing.
     */
    boolean isArrayAgg;
  }
  /**
   * DataType holder whose res is null until assigned.
   */
  class data_type_attributes {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }
  class column_ref_attributes {
    java.lang.String res;
  }
  class name_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class column_name_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class udt_name_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class sharp_name_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class base_table_element_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
  }
  class unique_constraint_def_attributes {
    /**
     * Raw ArrayList that starts null, like column_name_list_attributes.list; it is not created on
     * construction.
     */
    java.util.ArrayList  list;
  }
  class column_def_attributes {
    com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
  }
  class column_def_opt_list_attributes {
    /**
     * Boxed Boolean with an initializer, so unboxing isKey in a condition right after construction
     * yields false instead of throwing NullPointerException. Assigning null later would make
     * unboxing throw again.
     */
    Boolean isKey = false;
  }
  class column_def_opt_attributes {
    /**
     * Same default as column_def_opt_list_attributes.isKey: starts false, never null until
     * something assigns null.
     */
    Boolean isKey = false;
  }
  class constant_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class signed_constant_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class nstr_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class date_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class time_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class timestamp_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class interval_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class int_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class bit_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class hex_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class real_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class bstr_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  class str_const_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  /**
   * Token holder; res starts null.
   */
  class param_attributes {
    com.sap.rnd.rndrt.Token res;
  }
  /**
   * Locals classes create every attribute slot in the constructor, so rule code can write slot.res
   * right away without a null check. Each slot is its own object, so two slots of the same type
   * never share a value.
   */
  class proc_expr_locals {
    expr_attributes NT_expr1;
    sharp_name_attributes NT_sharp_name12;
    name_attributes NT_name51;
    sharp_name_attributes NT_sharp_name13;
    name_attributes NT_name52;
    sharp_name_attributes NT_sharp_name14;
    proc_expr_locals() {
      NT_expr1 = new expr_attributes();
      NT_sharp_name12 = new sharp_name_attributes();
      NT_name51 = new name_attributes();
      NT_sharp_name13 = new sharp_name_attributes();
      NT_name52 = new name_attributes();
      NT_sharp_name14 = new sharp_name_attributes();
    }
  }
  /**
   * Construction allocates all 17 slots, ten of them param holders, whether or not a given parse
   * fills them.
   */
  class proc_ce_call_locals {
    param_attributes NT_param5;
    param_attributes NT_param6;
    param_attributes NT_param7;
    param_attributes NT_param8;
    param_attributes NT_param9;
    param_attributes NT_param10;
    param_attributes NT_param11;
    param_attributes NT_param12;
    param_attributes NT_param13;
    param_attributes NT_param14;
    str_const_attributes NT_str_const18;
    param_attributes NT_param18;
    int_const_attributes NT_int_const32;
    str_const_attributes NT_str_const19;
    int_const_attributes NT_int_const33;
    int_const_attributes NT_int_const34;
    str_const_attributes NT_str_const20;
    proc_ce_call_locals() {
      NT_param5 = new param_attributes();
      NT_param6 = new param_attributes();
      NT_param7 = new param_attributes();
      NT_param8 = new param_attributes();
      NT_param9 = new param_attributes();
      NT_param10 = new param_attributes();
      NT_param11 = new param_attributes();
      NT_param12 = new param_attributes();
      NT_param13 = new param_attributes();
      NT_param14 = new param_attributes();
      NT_str_const18 = new str_const_attributes();
      NT_param18 = new param_attributes();
      NT_int_const32 = new int_const_attributes();
      NT_str_const19 = new str_const_attributes();
      NT_int_const33 = new int_const_attributes();
      NT_int_const34 = new int_const_attributes();
      NT_str_const20 = new str_const_attributes();
    }
  }
  /**
   * Single str_const slot; its res stays null when nothing is stored, which a reader has to allow
   * for.
   */
  class opt_str_const_locals {
    str_const_attributes NT_str_const17;
    opt_str_const_locals() {
      NT_str_const17 = new str_const_attributes();
    }
  }
  class proc_ce_func_table_view_params_locals {
    table_ref_attributes NT_table_ref14;
    proc_ce_func_table_view_params_locals() {
      NT_table_ref14 = new table_ref_attributes();
    }
  }
  class proc_ce_olap_view_locals {
    table_ref_attributes NT_table_ref15;
    proc_ce_olap_view_locals() {
      NT_table_ref15 = new table_ref_attributes();
    }
  }
  /**
   * All three slots are created by the constructor, so none of them is null afterwards.
   */
  class proc_key_value_pair_locals {
    column_name_attributes NT_column_name11;
    expr_attributes NT_expr68;
    /**
     * column_name and NT_column_name11 have the same type but are separate objects; a Token stored
     * through one is not visible through the other.
     */
    column_name_attributes column_name;
    proc_key_value_pair_locals() {
      NT_column_name11 = new column_name_attributes();
      NT_expr68 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }
  class vertical_union_param_pair_list_locals {
    param_attributes NT_param15;
    vertical_union_param_pair_list_locals() {
      NT_param15 = new param_attributes();
    }
  }
  class param_list_locals {
    param_attributes NT_param16;
    param_attributes NT_param17;
    param_list_locals() {
      NT_param16 = new param_attributes();
      NT_param17 = new param_attributes();
    }
  }
  class column_with_alias_locals {
    column_ref_attributes NT_column_ref5;
    column_name_attributes NT_column_name8;
    column_with_alias_locals() {
      NT_column_ref5 = new column_ref_attributes();
      NT_column_name8 = new column_name_attributes();
    }
  }
  class proc_column_with_alias_locals {
    str_const_attributes NT_str_const16;
    proc_data_type_attributes NT_proc_data_type6;
    column_name_attributes NT_column_name9;
    proc_column_with_alias_locals() {
      NT_str_const16 = new str_const_attributes();
      NT_proc_data_type6 = new proc_data_type_attributes();
      NT_column_name9 = new column_name_attributes();
    }
  }
  class agg_alias_locals {
    column_name_attributes NT_column_name10;
    agg_alias_locals() {
      NT_column_name10 = new column_name_attributes();
    }
  }
  class agg_locals {
    expr_attributes NT_expr66;
    expr_attributes NT_expr67;
    agg_locals() {
      NT_expr66 = new expr_attributes();
      NT_expr67 = new expr_attributes();
    }
  }
  class opt_udf_out_param_locals {
    name_attributes NT_name47;
    opt_udf_out_param_locals() {
      NT_name47 = new name_attributes();
    }
  }
  /**
   * n1 to n4, NT_sharp_name10 and sharp_name are six independent holders; copying a value between
   * them must be done explicitly.
   */
  class column_ref_locals {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    sharp_name_attributes NT_sharp_name10;
    name_attributes n4;
    sharp_name_attributes sharp_name;
    column_ref_locals() {
      n1 = new name_attributes();
      n2 = new name_attributes();
      n3 = new name_attributes();
      NT_sharp_name10 = new sharp_name_attributes();
      n4 = new name_attributes();
      sharp_name = new sharp_name_attributes();
    }
  }
  class unicode_schema_column_ref_locals {
    name_attributes NT_name16;
    name_attributes NT_name17;
    name_attributes NT_name18;
    name_attributes NT_name19;
    name_attributes NT_name20;
    name_attributes NT_name21;
    name_attributes NT_name22;
    name_attributes NT_name23;
    name_attributes NT_name24;
    unicode_schema_column_ref_locals() {
      NT_name16 = new name_attributes();
      NT_name17 = new name_attributes();
      NT_name18 = new name_attributes();
      NT_name19 = new name_attributes();
      NT_name20 = new name_attributes();
      NT_name21 = new name_attributes();
      NT_name22 = new name_attributes();
      NT_name23 = new name_attributes();
      NT_name24 = new name_attributes();
    }
  }
  class db_identified_unicode_schema_column_ref_locals {
    name_attributes NT_name25;
    name_attributes NT_name26;
    db_identified_unicode_schema_column_ref_locals() {
      NT_name25 = new name_attributes();
      NT_name26 = new name_attributes();
    }
  }
  class temp_table_ref_locals {
    sharp_name_attributes NT_sharp_name1;
    temp_table_ref_locals() {
      NT_sharp_name1 = new sharp_name_attributes();
    }
  }
  class unicode_schema_temp_table_ref_locals {
    sharp_name_attributes NT_sharp_name2;
    sharp_name_attributes NT_sharp_name3;
    unicode_schema_temp_table_ref_locals() {
      NT_sharp_name2 = new sharp_name_attributes();
      NT_sharp_name3 = new sharp_name_attributes();
    }
  }
  class db_identified_unicode_schema_temp_table_ref_locals {
    name_attributes NT_name5;
    sharp_name_attributes NT_sharp_name4;
    sharp_name_attributes NT_sharp_name5;
    sharp_name_attributes NT_sharp_name6;
    name_attributes NT_name6;
    sharp_name_attributes NT_sharp_name7;
    db_identified_unicode_schema_temp_table_ref_locals() {
      NT_name5 = new name_attributes();
      NT_sharp_name4 = new sharp_name_attributes();
      NT_sharp_name5 = new sharp_name_attributes();
      NT_sharp_name6 = new sharp_name_attributes();
      NT_name6 = new name_attributes();
      NT_sharp_name7 = new sharp_name_attributes();
    }
  }
  /**
   * Nine udt_name slots, all allocated up front; name6 and name7 do not exist here, so the
   * numbered names are not a contiguous sequence.
   */
  class udt_ref_locals {
    udt_name_attributes name1;
    udt_name_attributes name2;
    udt_name_attributes name3;
    udt_name_attributes name4;
    udt_name_attributes name5;
    udt_name_attributes name8;
    udt_name_attributes name9;
    udt_name_attributes NT_udt_name8;
    udt_name_attributes NT_udt_name9;
    udt_ref_locals() {
      name1 = new udt_name_attributes();
      name2 = new udt_name_attributes();
      name3 = new udt_name_attributes();
      name4 = new udt_name_attributes();
      name5 = new udt_name_attributes();
      name8 = new udt_name_attributes();
      name9 = new udt_name_attributes();
      NT_udt_name8 = new udt_name_attributes();
      NT_udt_name9 = new udt_name_attributes();
    }
  }
  class schema_name_locals {
    name_attributes NT_name27;
    name_attributes name;
    schema_name_locals() {
      NT_name27 = new name_attributes();
      name = new name_attributes();
    }
  }
  class table_name_locals {
    name_attributes NT_name32;
    name_attributes name;
    table_name_locals() {
      NT_name32 = new name_attributes();
      name = new name_attributes();
    }
  }
  class column_name_locals {
    name_attributes NT_name11;
    name_attributes name;
    column_name_locals() {
      NT_name11 = new name_attributes();
      name = new name_attributes();
    }
  }
  class query_name_locals {
    name_attributes NT_name53;
    name_attributes name;
    query_name_locals() {
      NT_name53 = new name_attributes();
      name = new name_attributes();
    }
  }
  class str_const2_list_locals {
    str_const_attributes NT_str_const8;
    str_const_attributes NT_str_const9;
    str_const2_list_locals() {
      NT_str_const8 = new str_const_attributes();
      NT_str_const9 = new str_const_attributes();
    }
  }
  class sharp_name_locals {
    name_attributes NT_name4;
    name_attributes name;
    sharp_name_locals() {
      NT_name4 = new name_attributes();
      name = new name_attributes();
    }
  }
  class base_table_element_list_locals {
    /**
     * element1 and elementN are distinct holders, so a declaration stored in one does not appear
     * in the other.
     */
    base_table_element_attributes element1;
    base_table_element_attributes elementN;
    base_table_element_list_locals() {
      element1 = new base_table_element_attributes();
      elementN = new base_table_element_attributes();
    }
  }
  class base_table_element_locals {
    column_def_attributes NT_column_def1;
    column_def_attributes column_def;
    base_table_element_locals() {
      NT_column_def1 = new column_def_attributes();
      column_def = new column_def_attributes();
    }
  }
  /**
   * Both slots are allocated here, but their list fields stay null until set.
   */
  class table_def_locals {
    unique_constraint_def_attributes NT_unique_constraint_def1;
    column_name_list_attributes NT_column_name_list18;
    table_def_locals() {
      NT_unique_constraint_def1 = new unique_constraint_def_attributes();
      NT_column_name_list18 = new column_name_list_attributes();
    }
  }
  /**
   * Two separate column_name_list holders; each list starts null.
   */
  class unique_constraint_def_locals {
    column_name_list_attributes NT_column_name_list17;
    column_name_list_attributes column_name_list;
    unique_constraint_def_locals() {
      NT_column_name_list17 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  }
  class references_spec_locals {
    table_ref_attributes NT_table_ref35;
    column_name_list_attributes NT_column_name_list16;
    references_spec_locals() {
      NT_table_ref35 = new table_ref_attributes();
      NT_column_name_list16 = new column_name_list_attributes();
    }
  }
  class expr_tscript_arg_locals {
    param_attributes NT_param2;
    str_const_attributes NT_str_const2;
    nstr_const_attributes NT_nstr_const2;
    expr_tscript_arg_locals() {
      NT_param2 = new param_attributes();
      NT_str_const2 = new str_const_attributes();
      NT_nstr_const2 = new nstr_const_attributes();
    }
  }
  class expr_tscript_param_table_arg_locals {
    name_attributes NT_name30;
    name_attributes NT_name31;
    expr_tscript_param_table_arg_locals() {
      NT_name30 = new name_attributes();
      NT_name31 = new name_attributes();
    }
  }
  class column_def_locals {
    column_name_attributes NT_column_name22;
    data_type_attributes NT_data_type4;
    /**
     * Unlike its name suggests, this slot is a column_def_opt_list_attributes holder, so the flag
     * is read as isKey.isKey and starts false from that class's initializer.
     */
    column_def_opt_list_attributes isKey;
    column_name_attributes column_name;
    data_type_attributes data_type;
    column_def_locals() {
      NT_column_name22 = new column_name_attributes();
      NT_data_type4 = new data_type_attributes();
      isKey = new column_def_opt_list_attributes();
      column_name = new column_name_attributes();
      data_type = new data_type_attributes();
    }
  }
  class column_def_opt_list_locals {
    /**
     * Slot of type column_def_opt_attributes; its inner isKey also starts false, so the chained
     * read isKey.isKey is non-null after construction.
     */
    column_def_opt_attributes isKey;
    column_def_opt_list_locals() {
      isKey = new column_def_opt_attributes();
    }
  }
  class column_def_fuzzy_search_mode_locals {
    str_const_attributes NT_str_const26;
    column_def_fuzzy_search_mode_locals() {
      NT_str_const26 = new str_const_attributes();
    }
  }
  class column_def_memory_threshold_locals {
    int_const_attributes NT_int_const43;
    column_def_memory_threshold_locals() {
      NT_int_const43 = new int_const_attributes();
    }
  }
  class opt_boundary_spec_locals {
    int_const_attributes NT_int_const40;
    opt_boundary_spec_locals() {
      NT_int_const40 = new int_const_attributes();
    }
  }
  class upper_boundary_locals {
    int_const_attributes NT_int_const39;
    upper_boundary_locals() {
      NT_int_const39 = new int_const_attributes();
    }
  }
  class generation_locals {
    expr_attributes NT_expr71;
    generation_locals() {
      NT_expr71 = new expr_attributes();
    }
  }
  /**
   * The held ASTSelectStatement starts null and is only present once a rule stores it.
   */
  class opt_seq_reset_query_locals {
    select_stmt_no_option_attributes NT_select_stmt_no_option1;
    opt_seq_reset_query_locals() {
      NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
    }
  }
  class basic_seq_spec_locals {
    signed_constant_attributes NT_signed_constant4;
    signed_constant_attributes NT_signed_constant5;
    signed_constant_attributes NT_signed_constant6;
    constant_attributes NT_constant6;
    basic_seq_spec_locals() {
      NT_signed_constant4 = new signed_constant_attributes();
      NT_signed_constant5 = new signed_constant_attributes();
      NT_signed_constant6 = new signed_constant_attributes();
      NT_constant6 = new constant_attributes();
    }
  }
  class seq_spec_start_with_locals {
    signed_constant_attributes NT_signed_constant7;
    seq_spec_start_with_locals() {
      NT_signed_constant7 = new signed_constant_attributes();
    }
  }
  class opt_def_value_locals {
    signed_constant_attributes NT_signed_constant3;
    opt_def_value_locals() {
      NT_signed_constant3 = new signed_constant_attributes();
    }
  }
  class const_param_expr_locals {
    constant_attributes NT_constant2;
    param_attributes NT_param1;
    const_param_expr_locals() {
      NT_constant2 = new constant_attributes();
      NT_param1 = new param_attributes();
    }
  }
  class signed_const_param_expr_locals {
    signed_constant_attributes NT_signed_constant2;
    param_attributes NT_param3;
    signed_const_param_expr_locals() {
      NT_signed_constant2 = new signed_constant_attributes();
      NT_param3 = new param_attributes();
    }
  }
  /**
   * Holds two independent slots for each of the eleven constant kinds, so each construction
   * allocates 22 attribute objects.
   */
  class constant_locals {
    int_const_attributes NT_int_const25;
    bit_const_attributes NT_bit_const1;
    hex_const_attributes NT_hex_const1;
    bstr_const_attributes NT_bstr_const1;
    real_const_attributes NT_real_const1;
    str_const_attributes NT_str_const1;
    nstr_const_attributes NT_nstr_const1;
    date_const_attributes NT_date_const1;
    time_const_attributes NT_time_const1;
    timestamp_const_attributes NT_timestamp_const1;
    interval_const_attributes NT_interval_const1;
    int_const_attributes int_const;
    bit_const_attributes bit_const;
    hex_const_attributes hex_const;
    bstr_const_attributes bstr_const;
    real_const_attributes real_const;
    str_const_attributes str_const;
    nstr_const_attributes nstr_const;
    date_const_attributes date_const;
    time_const_attributes time_const;
    timestamp_const_attributes timestamp_const;
    interval_const_attributes interval_const;
    constant_locals() {
      NT_int_const25 = new int_const_attributes();
      NT_bit_const1 = new bit_const_attributes();
      NT_hex_const1 = new hex_const_attributes();
      NT_bstr_const1 = new bstr_const_attributes();
      NT_real_const1 = new real_const_attributes();
      NT_str_const1 = new str_const_attributes();
      NT_nstr_const1 = new nstr_const_attributes();
      NT_date_const1 = new date_const_attributes();
      NT_time_const1 = new time_const_attributes();
      NT_timestamp_const1 = new timestamp_const_attributes();
      NT_interval_const1 = new interval_const_attributes();
      int_const = new int_const_attributes();
      bit_const = new bit_const_attributes();
      hex_const = new hex_const_attributes();
      bstr_const = new bstr_const_attributes();
      real_const = new real_const_attributes();
      str_const = new str_const_attributes();
      nstr_const = new nstr_const_attributes();
      date_const = new date_const_attributes();
      time_const = new time_const_attributes();
      timestamp_const = new timestamp_const_attributes();
      interval_const = new interval_const_attributes();
    }
  }
  /**
   * The prefixed slots and the plain constant, int_const and real_const slots are distinct
   * objects; a value in one pair member is not copied to the other.
   */
  class signed_constant_locals {
    constant_attributes NT_constant1;
    int_const_attributes NT_int_const26;
    real_const_attributes NT_real_const2;
    constant_attributes constant;
    int_const_attributes int_const;
    real_const_attributes real_const;
    signed_constant_locals() {
      NT_constant1 = new constant_attributes();
      NT_int_const26 = new int_const_attributes();
      NT_real_const2 = new real_const_attributes();
      constant = new constant_attributes();
      int_const = new int_const_attributes();
      real_const = new real_const_attributes();
    }
  }
  /**
   * const1 and const2 are separate real_const holders, each starting with a null res.
   */
  class signed_real_const_locals {
    real_const_attributes const1;
    real_const_attributes const2;
    signed_real_const_locals() {
      const1 = new real_const_attributes();
      const2 = new real_const_attributes();
    }
  }
  class param_locals {
    expr_attributes NT_expr9;
    param_locals() {
      NT_expr9 = new expr_attributes();
    }
  }
  class unicode_schema_table_ref_locals {
    sharp_name_attributes NT_sharp_name8;
    name_attributes NT_name7;
    unicode_schema_table_ref_locals() {
      NT_sharp_name8 = new sharp_name_attributes();
      NT_name7 = new name_attributes();
    }
  }
  class db_identified_unicode_schema_table_ref_locals {
    name_attributes NT_name8;
    sharp_name_attributes NT_sharp_name9;
    name_attributes NT_name9;
    db_identified_unicode_schema_table_ref_locals() {
      NT_name8 = new name_attributes();
      NT_sharp_name9 = new sharp_name_attributes();
      NT_name9 = new name_attributes();
    }
  }
}
