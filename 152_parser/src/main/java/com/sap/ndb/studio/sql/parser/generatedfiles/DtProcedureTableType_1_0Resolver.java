package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;

public class DtProcedureTableType_1_0Resolver extends SQLParserBase{

    /**
     * This is set once in the constructor and not replaced in this class, so it is non-null for
     * any constructed resolver. It is public, so outside code can still reassign it.
     */
    public NullFrame m_start_attr;

    public DtProcedureTableType_1_0Resolver(IByteCode byte_code, SQLScanner scanner)
    {
        // Java requires the super call first, so m_start_attr is still null while the
        // SQLParserBase constructor runs. Anything the base constructor triggers cannot rely on it
        // yet.
        super(byte_code, scanner);
        m_start_attr = new NullFrame();
    }

    /**
     * Passes a condition that is always false, so every call reports an assertion failure with the
     * message "Unexpected action number". Whether that throws or only records the failure is up to
     * Assert.isTrue, not this method.
     */
    private void assertUnexpectedActionNumber()
    {
        Assert.isTrue(false, "Unexpected action number"); //$NON-NLS-1$
    } 
    
    /**
     * These holder classes are inner, not static, so each instance keeps a reference to the
     * resolver that created it and can only be built through a resolver instance. Making one
     * static or moving it out changes how it is constructed.
     */
    class sql_attributes
    {
        /**
         * No reference field in these attribute holders has an initializer, so res, statement,
         * clause and list read as null until something assigns them. Having a holder does not mean
         * it has a value.
         */
        IASTElement res;
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }    
    
    class table_ref_attributes
    {
        ASTTableNameExpression res;
    }    
    
    class proc_data_type_attributes
    {
        DataType res;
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
    
    class create_user_defined_type_attributes
    {
        ASTCreateUserDefinedTypeStatement statement;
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
    
    class base_table_element_list_attributes
    {
        ASTProcedureParamListClause res;
    }    
    
    class base_table_element_attributes
    {
        ASTVariableDeclarationStatement res;
    }    
    
    class column_def_attributes
    {
        ASTVariableDeclarationStatement res;
    }    
    
    class column_def_opt_list_attributes
    {
        /**
         * This is a boxed Boolean with an explicit false start, so isKey reads false rather than
         * null when nothing sets it. Unboxing it throws NullPointerException only if something
         * later assigns null.
         */
        Boolean isKey = false;
    }    
    
    class column_def_opt_attributes
    {
        /**
         * Same default as column_def_opt_list_attributes: isKey starts as false, not null.
         */
        Boolean isKey = false;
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
    
    /**
     * The constructor allocates NT_sql1, so it is non-null from construction on unless reassigned.
     * Its own fields still start unset, except isTopLevelRule, which defaults to false.
     */
    class START_locals
    {
        sql_attributes NT_sql1;
        START_locals()
        {
            NT_sql1 = new sql_attributes();
        }
    }
    
    /**
     * Each holder here starts as its own new object, so NT_create_user_defined_type1 and
     * create_user_defined_type share no state. A result written into one is not readable through
     * the other unless a field is later pointed at the other's object.
     */
    class sql_locals
    {
        create_user_defined_type_attributes NT_create_user_defined_type1;
        create_user_defined_type_attributes create_user_defined_type;
        sql_locals()
        {
            NT_create_user_defined_type1 = new create_user_defined_type_attributes();
            create_user_defined_type = new create_user_defined_type_attributes();
        }
    }
    
    /**
     * These are five independent holders. A token stored in name1 does not appear in name2, and
     * sname, sname2 and sname3 are likewise separate.
     */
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
    
    /**
     * NT_data_type2 and data_type are different objects, and so are NT_udt_ref1 and udt_ref.
     * Copying a result between them needs an explicit assignment.
     */
    class proc_data_type_locals
    {
        data_type_attributes NT_data_type2;
        udt_ref_attributes NT_udt_ref1;
        data_type_attributes data_type;
        udt_ref_attributes udt_ref;
        proc_data_type_locals()
        {
            NT_data_type2 = new data_type_attributes();
            NT_udt_ref1 = new udt_ref_attributes();
            data_type = new data_type_attributes();
            udt_ref = new udt_ref_attributes();
        }
    }
    
    /**
     * The with-parens and no-parens holders come in NT_ and plain pairs, each pair being two
     * distinct objects with null statement fields at the start.
     */
    class subquery_with_parens_locals
    {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens5;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        subquery_with_parens_locals()
        {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens5 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    class subquery_no_parens_locals
    {
        subquery_attributes NT_subquery1;
        subquery_set_select_attributes NT_subquery_set_select3;
        subquery_attributes subquery;
        subquery_set_select_attributes subquery_set_select;
        subquery_no_parens_locals()
        {
            NT_subquery1 = new subquery_attributes();
            NT_subquery_set_select3 = new subquery_set_select_attributes();
            subquery = new subquery_attributes();
            subquery_set_select = new subquery_set_select_attributes();
        }
    }
    
    class subquery_set_select_locals
    {
        subquery_attributes NT_subquery2;
        subquery_with_parens_attributes NT_subquery_with_parens3;
        subquery_attributes subquery;
        subquery_with_parens_attributes subquery_with_parens;
        subquery_set_select_locals()
        {
            NT_subquery2 = new subquery_attributes();
            NT_subquery_with_parens3 = new subquery_with_parens_attributes();
            subquery = new subquery_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    /**
     * There are two select_clause holders but only one into_clause holder. Every holder is
     * allocated here, so none of these fields is null after construction.
     */
    class subquery_select_locals
    {
        select_clause_attributes NT_select_clause1;
        into_clause_attributes NT_into_clause1;
        select_clause_attributes select_clause;
        subquery_select_locals()
        {
            NT_select_clause1 = new select_clause_attributes();
            NT_into_clause1 = new into_clause_attributes();
            select_clause = new select_clause_attributes();
        }
    }
    
    /**
     * Six separate holders are created for each instance. NT_subquery_set_select1 and
     * NT_subquery_set_select2 are distinct even though they have the same type.
     */
    class subquery_locals
    {
        subquery_select_attributes NT_subquery_select1;
        subquery_set_select_attributes NT_subquery_set_select1;
        subquery_with_parens_attributes NT_subquery_with_parens4;
        subquery_set_select_attributes NT_subquery_set_select2;
        subquery_select_attributes subquery_select;
        subquery_with_parens_attributes subquery_with_parens;
        subquery_locals()
        {
            NT_subquery_select1 = new subquery_select_attributes();
            NT_subquery_set_select1 = new subquery_set_select_attributes();
            NT_subquery_with_parens4 = new subquery_with_parens_attributes();
            NT_subquery_set_select2 = new subquery_set_select_attributes();
            subquery_select = new subquery_select_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    class expr_alias_locals
    {
        name_attributes NT_name6;
        name_attributes NT_name7;
        expr_alias_locals()
        {
            NT_name6 = new name_attributes();
            NT_name7 = new name_attributes();
        }
    }
    
    /**
     * NT_column_name_list2 and column_name_list are separate holders, and each list starts null
     * until assigned.
     */
    class into_clause_locals
    {
        column_name_list_attributes NT_column_name_list2;
        column_name_list_attributes column_name_list;
        into_clause_locals()
        {
            NT_column_name_list2 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }
    
    class hint_stmt_locals
    {
        table_ref_attributes NT_table_ref6;
        table_ref_attributes NT_table_ref9;
        table_ref_attributes NT_table_ref10;
        table_ref_attributes NT_table_ref11;
        hint_stmt_locals()
        {
            NT_table_ref6 = new table_ref_attributes();
            NT_table_ref9 = new table_ref_attributes();
            NT_table_ref10 = new table_ref_attributes();
            NT_table_ref11 = new table_ref_attributes();
        }
    }
    
    class hint_table_list_locals
    {
        table_ref_attributes NT_table_ref7;
        table_ref_attributes NT_table_ref8;
        hint_table_list_locals()
        {
            NT_table_ref7 = new table_ref_attributes();
            NT_table_ref8 = new table_ref_attributes();
        }
    }
    
    class opt_column_alias_locals
    {
        column_name_attributes NT_column_name6;
        column_name_attributes NT_column_name7;
        opt_column_alias_locals()
        {
            NT_column_name6 = new column_name_attributes();
            NT_column_name7 = new column_name_attributes();
        }
    }
    
    class opt_table_alias_locals
    {
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;
        opt_table_alias_locals()
        {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }
    }
    
    /**
     * Every construction allocates all ten holders, so one instance costs ten small objects
     * whichever fields end up used.
     */
    class table_term_locals
    {
        table_ref_attributes NT_table_ref3;
        column_name_list_attributes NT_column_name_list3;
        column_name_attributes NT_column_name12;
        subquery_with_parens_attributes NT_subquery_with_parens2;
        column_name_list_attributes NT_column_name_list4;
        column_name_attributes NT_column_name13;
        table_variable_attributes NT_table_variable1;
        column_name_list_attributes NT_column_name_list5;
        column_name_attributes NT_column_name14;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;
        table_term_locals()
        {
            NT_table_ref3 = new table_ref_attributes();
            NT_column_name_list3 = new column_name_list_attributes();
            NT_column_name12 = new column_name_attributes();
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
            NT_column_name_list4 = new column_name_list_attributes();
            NT_column_name13 = new column_name_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_column_name_list5 = new column_name_list_attributes();
            NT_column_name14 = new column_name_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    }
    
    /**
     * column1 and columnN are independent holders. A token placed in column1 is not seen through
     * columnN.
     */
    class column_name_list_locals
    {
        column_name_attributes column1;
        column_name_attributes columnN;
        column_name_list_locals()
        {
            column1 = new column_name_attributes();
            columnN = new column_name_attributes();
        }
    }
    
    class predicate_left_is_expr_locals
    {
        subquery_with_parens_attributes NT_subquery_with_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens11;
        subquery_with_parens_attributes NT_subquery_with_parens12;
        subquery_with_parens_attributes NT_subquery_with_parens13;
        predicate_left_is_expr_locals()
        {
            NT_subquery_with_parens10 = new subquery_with_parens_attributes();
            NT_subquery_with_parens11 = new subquery_with_parens_attributes();
            NT_subquery_with_parens12 = new subquery_with_parens_attributes();
            NT_subquery_with_parens13 = new subquery_with_parens_attributes();
        }
    }
    
    class predicate_left_is_list_locals
    {
        subquery_with_parens_attributes NT_subquery_with_parens6;
        subquery_with_parens_attributes NT_subquery_with_parens7;
        subquery_with_parens_attributes NT_subquery_with_parens8;
        subquery_with_parens_attributes NT_subquery_with_parens9;
        predicate_left_is_list_locals()
        {
            NT_subquery_with_parens6 = new subquery_with_parens_attributes();
            NT_subquery_with_parens7 = new subquery_with_parens_attributes();
            NT_subquery_with_parens8 = new subquery_with_parens_attributes();
            NT_subquery_with_parens9 = new subquery_with_parens_attributes();
        }
    }
    
    class exists_pred_locals
    {
        subquery_with_parens_attributes NT_subquery_with_parens1;
        exists_pred_locals()
        {
            NT_subquery_with_parens1 = new subquery_with_parens_attributes();
        }
    }
    
    class expr_locals
    {
        name_attributes NT_name29;
        expr_locals()
        {
            NT_name29 = new name_attributes();
        }
    }
    
    class expr_term_locals
    {
        column_ref_attributes NT_column_ref2;
        subquery_with_parens_attributes NT_subquery_with_parens14;
        constant_attributes NT_constant3;
        table_variable_attributes NT_table_variable2;
        name_attributes NT_name28;
        param_attributes NT_param18;
        expr_term_locals()
        {
            NT_column_ref2 = new column_ref_attributes();
            NT_subquery_with_parens14 = new subquery_with_parens_attributes();
            NT_constant3 = new constant_attributes();
            NT_table_variable2 = new table_variable_attributes();
            NT_name28 = new name_attributes();
            NT_param18 = new param_attributes();
        }
    }
    
    class expr_odbc_locals
    {
        str_const_attributes NT_str_const18;
        str_const_attributes NT_str_const19;
        str_const_attributes NT_str_const20;
        expr_odbc_locals()
        {
            NT_str_const18 = new str_const_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_str_const20 = new str_const_attributes();
        }
    }
    
    class expr_name_locals
    {
        name_attributes NT_name20;
        name_attributes NT_name21;
        expr_name_locals()
        {
            NT_name20 = new name_attributes();
            NT_name21 = new name_attributes();
        }
    }
    
    class func_locals
    {
        name_attributes NT_name22;
        name_attributes NT_name23;
        name_attributes NT_name24;
        name_attributes NT_name25;
        name_attributes NT_name26;
        name_attributes NT_name27;
        func_locals()
        {
            NT_name22 = new name_attributes();
            NT_name23 = new name_attributes();
            NT_name24 = new name_attributes();
            NT_name25 = new name_attributes();
            NT_name26 = new name_attributes();
            NT_name27 = new name_attributes();
        }
    }
    
    /**
     * All nine data-type holders are allocated up front, and each starts with a null DataType.
     */
    class to_data_type_locals
    {
        char_varchar_attributes NT_char_varchar2;
        clob_attributes NT_clob2;
        decimal_attributes NT_decimal2;
        double_attributes NT_double2;
        int_attributes NT_int2;
        nchar_attributes NT_nchar2;
        nclob_attributes NT_nclob2;
        nvarchar_attributes NT_nvarchar2;
        timestamp_attributes NT_timestamp2;
        to_data_type_locals()
        {
            NT_char_varchar2 = new char_varchar_attributes();
            NT_clob2 = new clob_attributes();
            NT_decimal2 = new decimal_attributes();
            NT_double2 = new double_attributes();
            NT_int2 = new int_attributes();
            NT_nchar2 = new nchar_attributes();
            NT_nclob2 = new nclob_attributes();
            NT_nvarchar2 = new nvarchar_attributes();
            NT_timestamp2 = new timestamp_attributes();
        }
    }
    
    /**
     * As in to_data_type_locals, each holder is a separate object whose res starts null.
     */
    class to_data_type_with_paren_locals
    {
        decimal_attributes NT_decimal3;
        char_attributes NT_char2;
        nchar_attributes NT_nchar3;
        nvarchar_attributes NT_nvarchar3;
        varchar_attributes NT_varchar2;
        to_data_type_with_paren_locals()
        {
            NT_decimal3 = new decimal_attributes();
            NT_char2 = new char_attributes();
            NT_nchar3 = new nchar_attributes();
            NT_nvarchar3 = new nvarchar_attributes();
            NT_varchar2 = new varchar_attributes();
        }
    }
    
    /**
     * type1/elements1 and type2/elements2 are two unrelated pairs of holders. Filling one pair
     * leaves the other pair's fields null.
     */
    class create_user_defined_type_locals
    {
        table_ref_attributes type1;
        base_table_element_list_attributes elements1;
        table_ref_attributes type2;
        base_table_element_list_attributes elements2;
        create_user_defined_type_locals()
        {
            type1 = new table_ref_attributes();
            elements1 = new base_table_element_list_attributes();
            type2 = new table_ref_attributes();
            elements2 = new base_table_element_list_attributes();
        }
    }
    
    /**
     * The three str_const holders and the name holder are distinct, so tokens recorded in one are
     * not shared with the others.
     */
    class opt_parameter_key_value_locals
    {
        str_const_attributes NT_str_const5;
        str_const_attributes NT_str_const6;
        name_attributes NT_name9;
        str_const_attributes NT_str_const9;
        opt_parameter_key_value_locals()
        {
            NT_str_const5 = new str_const_attributes();
            NT_str_const6 = new str_const_attributes();
            NT_name9 = new name_attributes();
            NT_str_const9 = new str_const_attributes();
        }
    }
    
    class opt_parameter_value_list_locals
    {
        str_const_attributes NT_str_const7;
        str_const_attributes NT_str_const8;
        opt_parameter_value_list_locals()
        {
            NT_str_const7 = new str_const_attributes();
            NT_str_const8 = new str_const_attributes();
        }
    }
    
    class opt_collate_locals
    {
        name_attributes NT_name5;
        opt_collate_locals()
        {
            NT_name5 = new name_attributes();
        }
    }
    
    class fulltext_elem_locals
    {
        column_name_attributes NT_column_name3;
        str_const_attributes NT_str_const2;
        real_const_attributes NT_real_const1;
        str_const_attributes NT_str_const3;
        fulltext_elem_locals()
        {
            NT_column_name3 = new column_name_attributes();
            NT_str_const2 = new str_const_attributes();
            NT_real_const1 = new real_const_attributes();
            NT_str_const3 = new str_const_attributes();
        }
    }
    
    class language_subrule_locals
    {
        column_name_attributes NT_column_name2;
        language_subrule_locals()
        {
            NT_column_name2 = new column_name_attributes();
        }
    }
    
    class every_clause_locals
    {
        int_const_attributes NT_int_const14;
        every_clause_locals()
        {
            NT_int_const14 = new int_const_attributes();
        }
    }
    
    class after_clause_locals
    {
        int_const_attributes NT_int_const15;
        after_clause_locals()
        {
            NT_int_const15 = new int_const_attributes();
        }
    }
    
    class possible_language_locals
    {
        str_const_attributes NT_str_const1;
        possible_language_locals()
        {
            NT_str_const1 = new str_const_attributes();
        }
    }
    
    /**
     * NT_column_name15/column_name and NT_data_type3/data_type are two pairs of distinct holders.
     * A value must be copied across explicitly to appear in both.
     */
    class opt_cv_column_locals
    {
        column_name_attributes NT_column_name15;
        data_type_attributes NT_data_type3;
        column_name_attributes column_name;
        data_type_attributes data_type;
        opt_cv_column_locals()
        {
            NT_column_name15 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }
    
    /**
     * element1 and elementN are distinct holders. A declaration stored in one does not carry over
     * to the other.
     */
    class opt_cv_column_list_locals
    {
        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;
        opt_cv_column_list_locals()
        {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
    }
}
