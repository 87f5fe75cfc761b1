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

public class DtScalarFunction_3_0Resolver extends SQLParserBase {

/**
 * There is one holder class per rule that returns values, and its fields are that rule's results.
 * Instances are fields of the caller's locals, not of the callee's frame, so they stay with the
 * caller once the callee finishes. Object fields are null and boolean fields false until the
 * rule's action sets them. A caller reading a slot whose rule never ran or never assigned it sees
 * those defaults.
 */
class table_ref_attributes {
    ASTTableNameExpression res;
};

class into_clause_attributes {
    ASTIntoClause clause;
};

class column_name_list_attributes {
    /**
     * This is a raw ArrayList, so element types are not checked when the list is read. It is null
     * until the column name list action assigns it.
     */
    ArrayList list;
};

class expr_attributes {
    /**
     * Each level of the expr, expr_concat, expr_sum, expr_factor, expr_term chain has its own
     * isArrayAgg flag, false by default. A true set at one level shows up at another only if an
     * action copies it across.
     */
    boolean isArrayAgg;
};

class expr_concat_attributes {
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

class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
};

class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
};

class proc_data_type_attributes {
    DataType res;
};

class ddl_attributes {
    IASTStatement currentStatement;
};

class subquery_with_parens_attributes {
    ASTSelectStatement statement;
};

class subquery_no_parens_attributes {
    ASTSelectStatement statement;
};

class subquery_set_select_attributes {
    ASTSelectStatement statement;
};

class subquery_select_attributes {
    ASTSelectStatement statement;
};

class subquery_attributes {
    ASTSelectStatement statement;
};

class select_clause_attributes {
    ASTSelectClause clause;
};

class create_proc_attributes {
    ASTCreateProcedureStatement statement;
};

class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;
};

/**
 * columnN is reused for every column after the first. Each new column overwrites the previous one
 * in the same slot.
 */
class func_return_param_list_attributes {
    ASTProcedureParamListClause res;
};

class func_return_param_attributes {
    ASTVariableDeclarationStatement res;
};

class language_prop_attributes {
    Token res;
};

class security_prop_attributes {
    SecurityData res;
};

class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
     * Starts as true, so it still reads true when the optional access clause is absent or its
     * action never assigns it. Because it is a boxed Boolean, it can also hold null, and unboxing
     * null throws.
     */
    Boolean isReadWrite = true;
};

class sql_access_prop_attributes {
    ASTTableNameExpression res;
};

class opt_with_result_view_attributes {
    ASTTableNameExpression res;
};

class with_result_view_attributes {
    ASTTableNameExpression res;
};

class proc_property_list_attributes {
    ASTCreateProcedureStatement statement;
};

class as_is_attributes {
    Token res;
};

class create_function_head_attributes {
    ASTCreateProcedureStatement statement;
};

class opt_proc_param_list_attributes {
    ASTProcedureParamListClause res;
};

class proc_param_list_attributes {
    ASTProcedureParamListClause res;
};

class proc_param_attributes {
    ASTVariableDeclarationStatement res;
};

class proc_param_name_attributes {
    Token res;
};

class proc_param_name_unquoted_attributes {
    Token res;
};

class proc_param_mode_attributes {
    ParameterDirection res;
};

class data_type_attributes {
    DataType res;
};

class char_varchar_attributes {
    DataType res;
};

class char_attributes {
    DataType res;
};

class varchar_attributes {
    DataType res;
};

class varchar1_attributes {
    DataType res;
};

class varchar2_attributes {
    DataType res;
};

class varchar3_attributes {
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

class proc_body_attributes {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
};

class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
};

class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
};

class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
};

class column_ref_attributes {
    String res;
};

class name_attributes {
    Token res;
};

class schema_name_attributes {
    Token res;
};

class table_name_attributes {
    Token res;
};

class column_name_attributes {
    Token res;
};

class sharp_name_attributes {
    Token res;
};

class constant_attributes {
    Token res;
};

class signed_constant_attributes {
    Token res;
};

class nstr_const_attributes {
    Token res;
};

class date_const_attributes {
    Token res;
};

class time_const_attributes {
    Token res;
};

class timestamp_const_attributes {
    Token res;
};

class interval_const_attributes {
    Token res;
};

class int_const_attributes {
    Token res;
};

class bit_const_attributes {
    Token res;
};

class hex_const_attributes {
    Token res;
};

class real_const_attributes {
    Token res;
};
/**
 * Builds the stack frame for call site frame_num, parented to m_current.m_BP.ptr(). There are two
 * kinds of case. A rule with no results gets the shared Stackframe.nullFrame as attributes and a
 * fresh locals object of its own. A rule with results gets an action frame whose attributes object
 * is a field of the caller's locals, read from the base frame, so what the callee writes there is
 * exactly what the caller reads afterwards. Each cast assumes the base frame's locals are of the
 * named type. If frame numbers and call sites fall out of step, the cast throws ClassCastException
 * rather than handing the callee another rule's slot.
 */
Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
  switch (frame_num) {
// Top of the tree. The root rule returns nothing but owns the sql_locals object that holds the
// slot frame 2 reads. Frames 2 to 5 are valid only when this chain is the current base.
case 1: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new sql_locals(), m_current.m_BP.ptr(), rule_info);
}
// Reads the ddl slot from sql_locals. Valid only while the root frame from case 1 is the base.
case 2: {
    ddl_attributes attrs =  ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1;
    return new ddl_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 3: {
    create_proc_attributes attrs =  ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc;
    return new create_proc_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// create_sqlscript2 is reached only through create_proc_locals. Its own locals then hold the
// header, return list, property list, as_is and body slots (frames 5, 77, 84, 101 and 102).
case 4: {
    create_sqlscript2_attributes attrs =  ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2;
    return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The function header's slot. The header's own locals in turn hold table_ref (frame 6) and
// opt_proc_param_list (frame 13).
case 5: {
    create_function_head_attributes attrs =  ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head;
    return new create_function_head_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 6: {
    table_ref_attributes attrs =  ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).table_ref;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// table_ref keeps name1, name2, sname, sname2 and sname3 as separate slots. Each position of a
// reference therefore has its own result, and no part overwrites another.
case 7: {
    name_attributes attrs =  ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 8: {
    sharp_name_attributes attrs =  ((table_ref_locals) m_current.m_BP.ptr().m_local_base).sname2;
    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// sharp_name keeps its inner name in sharp_name_locals, so this frame is valid only with a
// sharp_name frame as base, not table_ref.
case 9: {
    name_attributes attrs =  ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 10: {
    name_attributes attrs =  ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 11: {
    sharp_name_attributes attrs =  ((table_ref_locals) m_current.m_BP.ptr().m_local_base).sname3;
    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 12: {
    sharp_name_attributes attrs =  ((table_ref_locals) m_current.m_BP.ptr().m_local_base).sname;
    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 13: {
    opt_proc_param_list_attributes attrs =  ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
    return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 14: {
    proc_param_list_attributes attrs =  ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list;
    return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// proc_param_list separates its first element (param1) from all later ones (paramN, frame 76).
case 15: {
    proc_param_attributes attrs =  ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1;
    return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// proc_param keeps separate name, type and mode slots per call site: param1/dt1, param2/dt2,
// mode4/param4/dt4 and mode5/param5/dt5. One alternative never reads another's result.
case 16: {
    proc_param_name_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1;
    return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 17: {
    proc_data_type_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1;
    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 18: {
    data_type_attributes attrs =  ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type;
    return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 19: {
    char_varchar_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
    return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// data_type holds a separate int_const slot for every length or scale position: int1 and int3 to
// int11. A length parsed at one position never overwrites another.
case 20: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int1;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 21: {
    varchar1_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar1;
    return new varchar1_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 22: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int3;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 23: {
    varchar2_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar2;
    return new varchar2_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 24: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int4;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 25: {
    varchar3_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar3;
    return new varchar3_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 26: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int5;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 27: {
    nchar_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).nchar;
    return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// nchar reaches char through its own locals. The char result lands in nchar_locals.c, not in
// data_type's slots.
case 28: {
    char_attributes attrs =  ((nchar_locals) m_current.m_BP.ptr().m_local_base).c;
    return new char_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 29: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int6;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Each collate position (frames 30, 35 and 37) gets a new opt_collate_locals. The name slot read
// in frame 31 is therefore never shared between two collations in one data type.
case 30: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
}
// Valid only under an opt_collate frame. It reads the name slot from the locals created just
// above.
case 31: {
    name_attributes attrs =  ((opt_collate_locals) m_current.m_BP.ptr().m_local_base).NT_name4;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 32: {
    nvarchar_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).nvarchar;
    return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// nvarchar delegates to varchar through nvarchar_locals, mirroring the nchar to char step in frame
// 28.
case 33: {
    varchar_attributes attrs =  ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar;
    return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 34: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int7;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 35: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
}
case 36: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int8;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 37: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
}
case 38: {
    int_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).i;
    return new int_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 39: {
    decimal_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal;
    return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 40: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 41: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// int20 is the only slot in data_type filled by signed_int_const rather than int_const, so it
// accepts a signed constant where its neighbours do not.
case 42: {
    signed_int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int20;
    return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 43: {
    int_const_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 44: {
    double_attributes attrs =  ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd;
    return new double_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// opt_array_size gets fresh locals each time. Its int_const slot (frame 46) therefore belongs to
// one array size only.
case 45: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
}
case 46: {
    int_const_attributes attrs =  ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const11;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The unquoted name has its own slot (param2). It does not share the quoted name's param1 slot.
case 47: {
    proc_param_name_unquoted_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2;
    return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 48: {
    proc_data_type_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2;
    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The mode slots mode4 and mode5 pair with param4/dt4 and param5/dt5 respectively. A name and type
// always come from the same call site as their mode.
case 49: {
    proc_param_mode_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4;
    return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 50: {
    proc_param_name_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4;
    return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 51: {
    proc_data_type_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4;
    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 52: {
    proc_param_mode_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5;
    return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 53: {
    proc_param_name_unquoted_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5;
    return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 54: {
    proc_data_type_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5;
    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// signed_constant inside proc_param has its own slot, apart from the one const parameter
// expressions use (frame 250).
case 55: {
    signed_constant_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant;
    return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Every constant kind, frames 57 to 67, has its own field in constant_locals. The constant action
// has to look at whichever slot was filled.
case 56: {
    constant_attributes attrs =  ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant;
    return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 57: {
    int_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 58: {
    bit_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const;
    return new bit_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 59: {
    hex_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const;
    return new hex_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 60: {
    bstr_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const;
    return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 61: {
    real_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
    return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 62: {
    str_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 63: {
    nstr_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const;
    return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 64: {
    date_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const;
    return new date_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 65: {
    time_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const;
    return new time_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 66: {
    timestamp_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const;
    return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 67: {
    interval_const_attributes attrs =  ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const;
    return new interval_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// signed_constant reads int and real constants into its own locals. These slots are separate from
// the ones in constant_locals used by frames 57 and 61.
case 68: {
    int_const_attributes attrs =  ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 69: {
    real_const_attributes attrs =  ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
    return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// A column reference in a parameter position. Its name parts n1 to n4 and sharp_name (frames 71 to
// 75) each have a separate slot in column_ref_locals.
case 70: {
    column_ref_attributes attrs =  ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref;
    return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 71: {
    name_attributes attrs =  ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 72: {
    name_attributes attrs =  ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 73: {
    name_attributes attrs =  ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 74: {
    sharp_name_attributes attrs =  ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name;
    return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 75: {
    name_attributes attrs =  ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 76: {
    proc_param_attributes attrs =  ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN;
    return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The return parameter list mirrors proc_param_list: param1 for the first element and paramN
// (frame 83) for every later one.
case 77: {
    func_return_param_list_attributes attrs =  ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).func_return_param_list;
    return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 78: {
    func_return_param_attributes attrs =  ((func_return_param_list_locals) m_current.m_BP.ptr().m_local_base).param1;
    return new func_return_param_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// func_return_param uses its own locals with the field names param4, dt4, param5 and dt5. These
// are different objects from proc_param's fields of the same names.
case 79: {
    proc_param_name_attributes attrs =  ((func_return_param_locals) m_current.m_BP.ptr().m_local_base).param4;
    return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 80: {
    proc_data_type_attributes attrs =  ((func_return_param_locals) m_current.m_BP.ptr().m_local_base).dt4;
    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 81: {
    proc_param_name_unquoted_attributes attrs =  ((func_return_param_locals) m_current.m_BP.ptr().m_local_base).param5;
    return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 82: {
    proc_data_type_attributes attrs =  ((func_return_param_locals) m_current.m_BP.ptr().m_local_base).dt5;
    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 83: {
    func_return_param_attributes attrs =  ((func_return_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN;
    return new func_return_param_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The property list keeps separate slots for each position: sp1/sp2, schema1 to schema4,
// osap1/osap3 and sql1/sql2. Two properties of the same kind at different positions never
// overwrite each other.
case 84: {
    proc_property_list_attributes attrs =  ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list1;
    return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 85: {
    language_prop_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
    return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 86: {
    security_prop_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
    return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 87: {
    schema_name_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
    return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 88: {
    name_attributes attrs =  ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The optional access property nests as opt_sql_access_prop, sql_access_prop,
// opt_with_result_view, with_result_view and table_ref. Each step is valid only with its parent's
// locals as base.
case 89: {
    opt_sql_access_prop_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
    return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 90: {
    sql_access_prop_attributes attrs =  ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
    return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 91: {
    opt_with_result_view_attributes attrs =  ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
    return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 92: {
    with_result_view_attributes attrs =  ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
    return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 93: {
    table_ref_attributes attrs =  ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 94: {
    schema_name_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
    return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 95: {
    sql_access_prop_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
    return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 96: {
    security_prop_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
    return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 97: {
    schema_name_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
    return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 98: {
    opt_sql_access_prop_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
    return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 99: {
    schema_name_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
    return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 100: {
    sql_access_prop_attributes attrs =  ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
    return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// as_is has a single slot, ai4, in create_sqlscript2_locals.
case 101: {
    as_is_attributes attrs =  ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai4;
    return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The body returns variables, body and block as three separate fields. Any one the action leaves
// unset stays null for the caller.
case 102: {
    proc_body_attributes attrs =  ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_body1;
    return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Declarations descend through opt_proc_decl_list, proc_decl and proc_var. A variable's column
// list (frame 106) and its type (frame 110) are both slots in proc_var_locals.
case 103: {
    opt_proc_decl_list_attributes attrs =  ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
    return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 104: {
    proc_decl_attributes attrs =  ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl;
    return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 105: {
    proc_var_attributes attrs =  ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var;
    return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 106: {
    column_name_list_attributes attrs =  ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// column_name_list separates its first element (column1) from the repeated one (columnN, frame
// 109).
case 107: {
    column_name_attributes attrs =  ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1;
    return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 108: {
    name_attributes attrs =  ((column_name_locals) m_current.m_BP.ptr().m_local_base).name;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 109: {
    column_name_attributes attrs =  ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN;
    return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 110: {
    proc_data_type_attributes attrs =  ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type;
    return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Each proc_expr, here and at frames 187, 189, 192, 195 and 196, gets a fresh proc_expr_locals.
// Its expr slot (frame 114) therefore never carries a result from another argument.
case 113: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 114: {
    expr_attributes attrs =  ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr1;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Expressions descend through the precedence chain expr, expr_concat, expr_sum, expr_factor,
// expr_term (frames 115 to 118). Each level's result is a field of the level above it.
case 115: {
    expr_concat_attributes attrs =  ((expr_locals) m_current.m_BP.ptr().m_local_base).expr_concat;
    return new expr_concat_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 116: {
    expr_sum_attributes attrs =  ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
    return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 117: {
    expr_factor_attributes attrs =  ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
    return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 118: {
    expr_term_attributes attrs =  ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
    return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 123: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
}
case 125: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// group_expr_list has three expr slots, frames 126 to 128, all in one locals object created at
// frame 125.
case 126: {
    expr_attributes attrs =  ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr2;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 127: {
    expr_attributes attrs =  ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr3;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 128: {
    expr_attributes attrs =  ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr4;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// A contains predicate has two expr slots (frames 129 and 130). Its search type and options rules
// own their locals at frames 131 and 135.
case 129: {
    expr_attributes attrs =  ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr5;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 130: {
    expr_attributes attrs =  ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr6;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 131: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
}
case 132: {
    expr_attributes attrs =  ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr7;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 133: {
    expr_attributes attrs =  ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr8;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 134: {
    expr_attributes attrs =  ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr9;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 135: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
}
case 136: {
    expr_attributes attrs =  ((search_options_locals) m_current.m_BP.ptr().m_local_base).NT_expr10;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 137: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 138: {
    expr_attributes attrs =  ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr11;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 139: {
    expr_attributes attrs =  ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr12;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 140: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
}
// EXISTS starts the subquery chain: subquery_with_parens, subquery_no_parens, subquery,
// subquery_select, select_clause (frames 141 to 145).
case 141: {
    subquery_with_parens_attributes attrs =  ((exists_pred_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 142: {
    subquery_no_parens_attributes attrs =  ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
    return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 143: {
    subquery_attributes attrs =  ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery;
    return new subquery_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 144: {
    subquery_select_attributes attrs =  ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_select;
    return new subquery_select_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 145: {
    select_clause_attributes attrs =  ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).select_clause;
    return new select_clause_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 146: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 147: {
    constant_attributes attrs =  ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_constant2;
    return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 148: {
    param_attributes attrs =  ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param1;
    return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 149: {
    expr_attributes attrs =  ((param_locals) m_current.m_BP.ptr().m_local_base).NT_expr13;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 152: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
case 153: {
    expr_attributes attrs =  ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_expr14;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 154: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
case 155: {
    column_name_attributes attrs =  ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name3;
    return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 156: {
    column_name_attributes attrs =  ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name4;
    return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 157: {
    name_attributes attrs =  ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name11;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 158: {
    name_attributes attrs =  ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name12;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The into clause hangs off subquery_select. Its column list (frame 161) is a slot of
// into_clause_locals, separate from the one proc_var uses in frame 106.
case 160: {
    into_clause_attributes attrs =  ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).NT_into_clause1;
    return new into_clause_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 161: {
    column_name_list_attributes attrs =  ((into_clause_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// table_term gets fresh locals at each use here and at frames 218, 221, 235, 237 and 239. Its
// table_ref, subquery, table variable and column list slots belong to one term only.
case 165: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
}
case 166: {
    table_ref_attributes attrs =  ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref3;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Every optional table alias, here and at frames 182, 198, 212, 214, 216, 224, 226 and 228, gets
// new locals. One alias's table_name slot is never shared with another's.
case 167: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
// opt_table_alias has two table_name slots (frames 168 and 170), and table_name reaches name
// through its own locals (frame 169).
case 168: {
    table_name_attributes attrs =  ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name1;
    return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 169: {
    name_attributes attrs =  ((table_name_locals) m_current.m_BP.ptr().m_local_base).name;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 170: {
    table_name_attributes attrs =  ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name2;
    return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The key/value parameter list uses fresh locals at frames 172 and 181. Its string and name slots
// (frames 173, 174, 178 and 179) are distinct per position.
case 172: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
}
case 173: {
    str_const_attributes attrs =  ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const2;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 174: {
    str_const_attributes attrs =  ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const3;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The value list gets fresh locals at frames 175 and 180. Its first and repeated string slots are
// frames 176 and 177.
case 175: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 176: {
    str_const_attributes attrs =  ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const4;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 177: {
    str_const_attributes attrs =  ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const5;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 178: {
    name_attributes attrs =  ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name14;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 179: {
    str_const_attributes attrs =  ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const6;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 180: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 181: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
}
case 182: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
// Named arguments get fresh locals at frames 185 and 193. A quoted name, an unquoted name and
// plain names (frames 186, 188, 190 and 191) each use a separate slot.
case 185: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
}
case 186: {
    proc_param_name_attributes attrs =  ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name4;
    return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 187: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 188: {
    proc_param_name_unquoted_attributes attrs =  ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted4;
    return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 189: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 190: {
    name_attributes attrs =  ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name15;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 191: {
    name_attributes attrs =  ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name16;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 192: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 193: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
}
case 195: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 196: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 198: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
// tscript_parameters gets fresh locals at frames 199, 215 and 225. Its column list, column name
// and expression slots are frames 200 to 202.
case 199: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
}
case 200: {
    column_name_list_attributes attrs =  ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 201: {
    column_name_attributes attrs =  ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name5;
    return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 202: {
    expr_attributes attrs =  ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_expr15;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// A table argument has its own locals, and its two name slots are frames 208 and 209.
case 203: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
}
// Each argument gets fresh expr_tscript_arg_locals at frames 204, 210 and 211. Its param, string
// and national string slots are frames 205 to 207.
case 204: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
}
case 205: {
    param_attributes attrs =  ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_param2;
    return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 206: {
    str_const_attributes attrs =  ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_str_const7;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 207: {
    nstr_const_attributes attrs =  ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
    return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 208: {
    name_attributes attrs =  ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name17;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 209: {
    name_attributes attrs =  ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name18;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 210: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
}
case 211: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
}
case 212: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
case 213: {
    subquery_with_parens_attributes attrs =  ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 214: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
case 215: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
}
case 216: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
case 218: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
}
case 221: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
}
case 223: {
    table_variable_attributes attrs =  ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable1;
    return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 224: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
case 225: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
}
case 226: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
case 228: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
}
// The column list of a table term uses element1 for the first column and elementN (frame 233) for
// the rest. Each column's name and type are slots of opt_cv_column_locals.
case 229: {
    opt_cv_column_list_attributes attrs =  ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
    return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 230: {
    opt_cv_column_attributes attrs =  ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).element1;
    return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 231: {
    column_name_attributes attrs =  ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).column_name;
    return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 232: {
    data_type_attributes attrs =  ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).data_type;
    return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 233: {
    opt_cv_column_attributes attrs =  ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
    return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 235: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
}
case 237: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
}
case 239: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
}
// group_by_expr gets fresh locals at frames 245 and 297. Its expr slot is frame 246.
case 245: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 246: {
    expr_attributes attrs =  ((group_by_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr16;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Signed constant-or-parameter expressions keep the constant and the parameter in separate slots
// (frames 250 and 251).
case 249: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 250: {
    signed_constant_attributes attrs =  ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
    return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 251: {
    param_attributes attrs =  ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param3;
    return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// const_param_expr gets fresh locals at frames 146, 255, 256, 260 and 262. Its constant and param
// slots are frames 147 and 148, and param holds its expression in frame 149.
case 255: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 256: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 260: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 262: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
// grouping_expression gets fresh locals at frames 264 and 277. Its two expr slots are frames 274
// and 275.
case 264: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
}
// sort_spec gets fresh locals at frames 269 and 273. Its single expr slot (frame 270) holds one
// sort key per frame.
case 269: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
}
case 270: {
    expr_attributes attrs =  ((sort_spec_locals) m_current.m_BP.ptr().m_local_base).NT_expr17;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 273: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
}
case 274: {
    expr_attributes attrs =  ((grouping_expression_locals) m_current.m_BP.ptr().m_local_base).NT_expr18;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 275: {
    expr_attributes attrs =  ((grouping_expression_locals) m_current.m_BP.ptr().m_local_base).NT_expr19;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 277: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
}
// ROLLUP and CUBE each own their locals (frames 278 and 288) and read one expr slot apiece (frames
// 286 and 295).
case 278: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
}
// Every expr_list, wherever it appears, gets a new expr_list_locals. The slots for its first and
// later items (frames 138 and 139) are never shared between two lists.
case 282: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 286: {
    expr_attributes attrs =  ((rollup_expression_locals) m_current.m_BP.ptr().m_local_base).NT_expr20;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 288: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
}
case 292: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 295: {
    expr_attributes attrs =  ((cube_expression_locals) m_current.m_BP.ptr().m_local_base).NT_expr21;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 297: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
// subquery and subquery_set_select call each other (frames 301 to 308). Each direction uses a slot
// in the caller's locals, so every level of a set operation keeps its own statement.
case 301: {
    subquery_set_select_attributes attrs =  ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
    return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 302: {
    subquery_attributes attrs =  ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery;
    return new subquery_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 303: {
    subquery_with_parens_attributes attrs =  ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 304: {
    subquery_with_parens_attributes attrs =  ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 306: {
    subquery_set_select_attributes attrs =  ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
    return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 308: {
    subquery_set_select_attributes attrs =  ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_set_select;
    return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// hint_stmt gets fresh locals at frames 313 and 340. Its four table_ref slots are frames 315, 320,
// 321 and 328.
case 313: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
}
case 315: {
    table_ref_attributes attrs =  ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref4;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// hint_table_list gets fresh locals at frames 316, 330 and 334. It separates its first table
// (frame 317) from the repeated one (frame 318).
case 316: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 317: {
    table_ref_attributes attrs =  ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref5;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 318: {
    table_ref_attributes attrs =  ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref6;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 320: {
    table_ref_attributes attrs =  ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref7;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 321: {
    table_ref_attributes attrs =  ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// str_const2_list splits its first string and later strings into frames 325 and 326.
case 324: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 325: {
    str_const_attributes attrs =  ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const8;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 326: {
    str_const_attributes attrs =  ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const9;
    return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 328: {
    table_ref_attributes attrs =  ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9;
    return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 330: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 334: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// volume_id gets fresh locals at frames 337 and 339. Its int_const slot is frame 338.
case 337: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
}
case 338: {
    int_const_attributes attrs =  ((volume_id_locals) m_current.m_BP.ptr().m_local_base).NT_int_const14;
    return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 339: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
}
case 340: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
}
// subquery_with_parens can nest directly inside itself. The inner level's result is a field of the
// outer level's locals.
case 341: {
    subquery_with_parens_attributes attrs =  ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// A predicate with a list on the left keeps four subquery slots and one expr slot (frames 345 to
// 355) in a single locals object.
case 342: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 345: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 350: {
    expr_attributes attrs =  ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr22;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 351: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 353: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 355: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// A predicate with an expression on the left owns many expr and subquery slots (frames 362 to
// 377). Each position reads only its own field.
case 358: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 362: {
    expr_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr23;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 364: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 365: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 366: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 367: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 368: {
    expr_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr24;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 369: {
    expr_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr25;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 370: {
    expr_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr26;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 371: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 372: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 373: {
    expr_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr27;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The optional ESCAPE part has its own locals with two expr slots (frames 375 and 376).
case 374: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
}
case 375: {
    expr_attributes attrs =  ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr28;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 376: {
    expr_attributes attrs =  ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr29;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 377: {
    subquery_with_parens_attributes attrs =  ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 379: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// expr_term calls back into expr for nested expressions (frames 382 to 385 and 391). Each nested
// call has its own slot in expr_term_locals, so an inner expression's flag never lands in the
// outer one's object.
case 382: {
    expr_attributes attrs =  ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr30;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 383: {
    expr_attributes attrs =  ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr31;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 384: {
    expr_attributes attrs =  ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr32;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 385: {
    expr_attributes attrs =  ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr33;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// A column reference inside an expression. It uses expr_term's slot, not the one proc_param uses
// in frame 70.
case 386: {
    column_ref_attributes attrs =  ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2;
    return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// expr_name gets fresh locals per use. Its two name slots (frames 388 and 389) hold the parts of
// one name.
case 387: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
}
case 388: {
    name_attributes attrs =  ((expr_name_locals) m_current.m_BP.ptr().m_local_base).NT_name19;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 389: {
    name_attributes attrs =  ((expr_name_locals) m_current.m_BP.ptr().m_local_base).NT_name20;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// A parenthesised subquery used as an expression term has its own slot, separate from the subquery
// slots in predicates and table terms.
case 390: {
    subquery_with_parens_attributes attrs =  ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 391: {
    expr_attributes attrs =  ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr34;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// expr_odbc owns its locals but has no result slot read by any case.
case 392: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
}
case 395: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 397: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// trim holds five expr slots, frames 401 to 406, in one locals object.
case 400: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new trim_locals(), m_current.m_BP.ptr(), rule_info);
}
case 401: {
    expr_attributes attrs =  ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr35;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 402: {
    expr_attributes attrs =  ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr36;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 404: {
    expr_attributes attrs =  ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr37;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 405: {
    expr_attributes attrs =  ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr38;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 406: {
    expr_attributes attrs =  ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr39;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 407: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 408: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// extract, xml_attr_para_list and xml_name_para_list each own their locals. Their expr slots are
// frames 410, 414 to 417 and 419 to 422.
case 409: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new extract_locals(), m_current.m_BP.ptr(), rule_info);
}
case 410: {
    expr_attributes attrs =  ((extract_locals) m_current.m_BP.ptr().m_local_base).NT_expr40;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 412: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 413: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 414: {
    expr_attributes attrs =  ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr41;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 415: {
    expr_attributes attrs =  ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr42;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 416: {
    expr_attributes attrs =  ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr43;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 417: {
    expr_attributes attrs =  ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr44;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 418: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 419: {
    expr_attributes attrs =  ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr45;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 420: {
    expr_attributes attrs =  ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr46;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 421: {
    expr_attributes attrs =  ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr47;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 422: {
    expr_attributes attrs =  ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr48;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 423: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 424: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 426: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 428: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// CAST owns its locals with one expr slot (frame 430). Its target type is resolved through
// to_data_type (frame 431).
case 429: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
}
case 430: {
    expr_attributes attrs =  ((cast_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr49;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// Each target type in to_data_type, frames 432 to 441, has its own slot.
case 431: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
}
case 432: {
    char_varchar_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
    return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 433: {
    clob_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_clob1;
    return new clob_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 434: {
    decimal_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_decimal2;
    return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 435: {
    double_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_double2;
    return new double_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 436: {
    int_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int2;
    return new int_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 437: {
    nchar_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nchar2;
    return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 438: {
    nclob_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nclob1;
    return new nclob_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// nclob delegates to clob through nclob_locals. This is a different slot from the clob that
// to_data_type reaches directly in frame 433.
case 439: {
    clob_attributes attrs =  ((nclob_locals) m_current.m_BP.ptr().m_local_base).clob;
    return new clob_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 440: {
    nvarchar_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
    return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 441: {
    timestamp_attributes attrs =  ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_timestamp1;
    return new timestamp_action(m_current.m_BP.ptr(), rule_info, attrs);
}
// The parenthesised target types, frames 443 to 447, use another locals object. They do not share
// slots with frames 432 to 441.
case 442: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
}
case 443: {
    decimal_attributes attrs =  ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_decimal3;
    return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 444: {
    char_attributes attrs =  ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_char2;
    return new char_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 445: {
    nchar_attributes attrs =  ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nchar3;
    return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 446: {
    nvarchar_attributes attrs =  ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
    return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 447: {
    varchar_attributes attrs =  ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_varchar2;
    return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 448: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// Each date and time function, frames 449 to 464, owns its locals with one expr slot.
case 449: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
}
case 450: {
    expr_attributes attrs =  ((dayofmonth_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr50;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 452: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 454: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 455: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
}
case 456: {
    expr_attributes attrs =  ((month_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr51;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 457: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
}
case 458: {
    expr_attributes attrs =  ((year_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr52;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 459: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
}
case 460: {
    expr_attributes attrs =  ((hour_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr53;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 461: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
}
case 462: {
    expr_attributes attrs =  ((minute_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr54;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 463: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
}
case 464: {
    expr_attributes attrs =  ((second_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr55;
    return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 466: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 468: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 470: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 472: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 474: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// udf_spatial and part_udf_spatial own their locals (frames 476, 477 and 491). Each name position,
// frames 478 to 485 and 492, has its own slot.
case 476: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
}
case 477: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
}
case 478: {
    name_attributes attrs =  ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name21;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 479: {
    name_attributes attrs =  ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name22;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 480: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 481: {
    name_attributes attrs =  ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name23;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 482: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 483: {
    name_attributes attrs =  ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name24;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 484: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 485: {
    name_attributes attrs =  ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name25;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 486: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 488: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 490: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 491: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
}
case 492: {
    name_attributes attrs =  ((udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 493: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
// udf_or_spatial and opt_udf_out_param own their locals. Their name slots are frames 495, 496 and
// 499.
case 494: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
}
case 495: {
    name_attributes attrs =  ((udf_or_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name27;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 496: {
    name_attributes attrs =  ((udf_or_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
case 497: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
}
case 498: {
    NullFrame attrs = Stackframe.nullFrame;
    return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
}
case 499: {
    name_attributes attrs =  ((opt_udf_out_param_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
    return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
}
};
    // Any frame_num without a case lands here without an error: the gaps in the numbering, and any
    // negative or too large value. The frame gets the shared null attributes and a new, empty
    // NullFrame as locals, so the rule it serves has no result slot and no locals to fill.
    return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
}
}
