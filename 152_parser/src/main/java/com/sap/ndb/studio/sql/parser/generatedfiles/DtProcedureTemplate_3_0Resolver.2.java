package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

/**
 * The attribute and locals classes are inner (non-static) classes. Each instance is therefore
 * bound to the resolver that created it and can only be made from an instance of this class.
 * Frames are never shared between two resolvers.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {

    /**
     * An attribute class holds the result of one rule in a single field. That field starts at the
     * Java default (null for references) and stays so until something assigns it. Any reader must
     * handle null when the rule produced nothing.
     */
    class table_ref_attributes { ASTTableNameExpression res; };

    class proc_data_type_attributes { DataType res; };

    class select_stmt_no_option_attributes { ASTSelectStatement statement; };

    class subquery_with_parens_attributes { ASTSelectStatement statement; };

    /**
     * res here is a raw ArrayList, so its element type is unchecked. Reads need casts that can
     * fail at runtime, and the field is null, not an empty list, until assigned.
     */
    class opt_column_name_list_attributes { ArrayList list; };

    class column_name_list_attributes { ArrayList list; };

    /**
     * isArrayAgg is a primitive boolean, so an untouched frame reads false rather than null.
     */
    class expr_attributes { boolean isArrayAgg; };

    class remote_object_attributes { String res; };

    class opt_cv_column_attributes { ASTVariableDeclarationStatement res; };

    class create_sqlscript2_attributes { ASTCreateProcedureStatement statement; };

    class language_prop_attributes { Token res; };

    class security_prop_attributes { SecurityData res; };

    /**
     * isReadWrite is a boxed Boolean that defaults to true, so a frame nobody writes to reads as
     * read-write. Assigning null to it is allowed, but any later read that unboxes it to a
     * primitive boolean then throws a NullPointerException.
     */
    class opt_sql_access_prop_attributes { ASTTableNameExpression res; Boolean isReadWrite = true;};

    class sql_access_prop_attributes { ASTTableNameExpression res; };

    class opt_with_result_view_attributes { ASTTableNameExpression res; };

    class with_result_view_attributes { ASTTableNameExpression res; };

    class proc_property_list_attributes { ASTCreateProcedureStatement statement; };

    class as_is_attributes { Token res; };

    class create_procedure_head_attributes { ASTCreateProcedureStatement statement; };

    class opt_proc_param_list_attributes { ASTProcedureParamListClause res; };

    class proc_param_list_attributes { ASTProcedureParamListClause res; };

    class proc_param_attributes { ASTVariableDeclarationStatement res; };

    class proc_param_name_attributes { Token res; };

    class proc_param_name_unquoted_attributes { Token res; };

    class proc_param_mode_attributes { ParameterDirection res; };

    class data_type_attributes { DataType res; };

    class char_varchar_attributes { DataType res; };

    class char_attributes { DataType res; };

    class varchar1_attributes { DataType res; };

    class varchar2_attributes { DataType res; };

    class varchar3_attributes { DataType res; };

    class nchar_attributes { DataType res; };

    class nvarchar_attributes { DataType res; };

    class int_attributes { DataType res; };

    class decimal_attributes { DataType res; };

    class double_attributes { DataType res; };

    class timestamp_attributes { DataType res; };

    class nclob_attributes { DataType res; };

    /**
     * The three results are separate fields, each assigned on its own. Any of vars_res, body_res
     * or currentBlock may still be null when another one is already set.
     */
    class proc_body_attributes { ASTProcedureParamListClause vars_res; ASTProcedureBodyClause body_res; ASTBlockScope currentBlock; };

    class column_ref_attributes { String res; };

    class name_attributes { Token res; };

    class schema_name_attributes { Token res; };

    class column_name_attributes { Token res; };

    class query_name_attributes { Token res; };

    class base_table_element_list_attributes { ASTProcedureParamListClause res; };

    class signed_constant_attributes { Token res; };

    class int_const_attributes { Token res; };

    class real_const_attributes { Token res; };

    class str_const_attributes { Token res; };

    /**
     * Every locals constructor creates all its frames up front, so no frame field is ever null
     * after construction, including frames for alternatives that are never taken. Each field is
     * its own object even when types repeat. Here table_ref28 and table_ref31 to table_ref34 are
     * five independent table_ref frames, and a value written into one is not seen in another.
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
            NT_table_ref28 = new table_ref_attributes();
            NT_base_table_element_list2 = new base_table_element_list_attributes();
            NT_table_ref31 = new table_ref_attributes();
            NT_table_ref32 = new table_ref_attributes();
            NT_base_table_element_list3 = new base_table_element_list_attributes();
            NT_table_ref33 = new table_ref_attributes();
            NT_base_table_element_list4 = new base_table_element_list_attributes();
            NT_table_ref34 = new table_ref_attributes();
            NT_remote_object1 = new remote_object_attributes();
        } };

    /**
     * n1 to n9 are nine distinct name frames, all allocated on every construction. A value set in
     * n1 is not visible through n2 or any other.
     */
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
            n1 = new name_attributes();
            n2 = new name_attributes();
            n3 = new name_attributes();
            n4 = new name_attributes();
            n5 = new name_attributes();
            n6 = new name_attributes();
            n7 = new name_attributes();
            n8 = new name_attributes();
            n9 = new name_attributes();
        } };

    /**
     * The column-name-list frame and the element-list frame are unrelated objects. Filling one
     * leaves the other at its null default.
     */
    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list14;
        base_table_element_list_attributes NT_base_table_element_list1;
        opt_base_table_element_list_locals() {
            NT_column_name_list14 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        } };

    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const48;
        opt_modify_type_threads_locals() {
            NT_int_const48 = new int_const_attributes();
        } };

    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const49;
        opt_modify_column_batchSize_locals() {
            NT_int_const49 = new int_const_attributes();
        } };

    class range_restriction_clause_locals {
        str_const_attributes NT_str_const18;
        range_restriction_clause_locals() {
            NT_str_const18 = new str_const_attributes();
        } };

    class with_list_element_locals {
        query_name_attributes NT_query_name1;
        opt_column_name_list_attributes NT_opt_column_name_list1;
        subquery_with_parens_attributes NT_subquery_with_parens15;
        with_list_element_locals() {
            NT_query_name1 = new query_name_attributes();
            NT_opt_column_name_list1 = new opt_column_name_list_attributes();
            NT_subquery_with_parens15 = new subquery_with_parens_attributes();
        } };

    class opt_parameter_key_value_locals {
        str_const_attributes NT_str_const2;
        str_const_attributes NT_str_const3;
        name_attributes NT_name13;
        str_const_attributes NT_str_const6;
        opt_parameter_key_value_locals() {
            NT_str_const2 = new str_const_attributes();
            NT_str_const3 = new str_const_attributes();
            NT_name13 = new name_attributes();
            NT_str_const6 = new str_const_attributes();
        } };

    class opt_parameter_value_list_locals {
        str_const_attributes NT_str_const4;
        str_const_attributes NT_str_const5;
        opt_parameter_value_list_locals() {
            NT_str_const4 = new str_const_attributes();
            NT_str_const5 = new str_const_attributes();
        } };

    /**
     * This class holds nine frames: one table_ref, one select, four int_const and three name. Each
     * int_const and name slot is separate, so NT_int_const40 and NT_int_const45 never alias.
     */
    class table_create_option_locals {
        table_ref_attributes NT_table_ref30;
        select_stmt_no_option_attributes NT_select_stmt_no_option2;
        int_const_attributes NT_int_const40;
        int_const_attributes NT_int_const45;
        int_const_attributes NT_int_const46;
        name_attributes NT_name34;
        name_attributes NT_name35;
        name_attributes NT_name36;
        int_const_attributes NT_int_const47;
        table_create_option_locals() {
            NT_table_ref30 = new table_ref_attributes();
            NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
            NT_int_const40 = new int_const_attributes();
            NT_int_const45 = new int_const_attributes();
            NT_int_const46 = new int_const_attributes();
            NT_name34 = new name_attributes();
            NT_name35 = new name_attributes();
            NT_name36 = new name_attributes();
            NT_int_const47 = new int_const_attributes();
        } };

    class partition_locals {
        expr_attributes NT_expr64;
        expr_attributes NT_expr65;
        expr_attributes NT_expr66;
        partition_locals() {
            NT_expr64 = new expr_attributes();
            NT_expr65 = new expr_attributes();
            NT_expr66 = new expr_attributes();
        } };

    class num_partitions_locals {
        int_const_attributes NT_int_const41;
        num_partitions_locals() {
            NT_int_const41 = new int_const_attributes();
        } };

    class range_locals {
        int_const_attributes NT_int_const42;
        int_const_attributes NT_int_const43;
        str_const_attributes NT_str_const25;
        str_const_attributes NT_str_const26;
        int_const_attributes NT_int_const44;
        str_const_attributes NT_str_const27;
        range_locals() {
            NT_int_const42 = new int_const_attributes();
            NT_int_const43 = new int_const_attributes();
            NT_str_const25 = new str_const_attributes();
            NT_str_const26 = new str_const_attributes();
            NT_int_const44 = new int_const_attributes();
            NT_str_const27 = new str_const_attributes();
        } };

    class location_locals {
        str_const_attributes NT_str_const28;
        location_locals() {
            NT_str_const28 = new str_const_attributes();
        } };

    class expr_list_locals {
        expr_attributes NT_expr11;
        expr_attributes NT_expr12;
        expr_list_locals() {
            NT_expr11 = new expr_attributes();
            NT_expr12 = new expr_attributes();
        } };

    class opt_collate_locals {
        name_attributes NT_name4;
        opt_collate_locals() {
            NT_name4 = new name_attributes();
        } };

    class fulltext_elem_locals {
        column_name_attributes NT_column_name23;
        str_const_attributes NT_str_const22;
        real_const_attributes NT_real_const3;
        str_const_attributes NT_str_const23;
        str_const_attributes NT_str_const24;
        fulltext_elem_locals() {
            NT_column_name23 = new column_name_attributes();
            NT_str_const22 = new str_const_attributes();
            NT_real_const3 = new real_const_attributes();
            NT_str_const23 = new str_const_attributes();
            NT_str_const24 = new str_const_attributes();
        } };

    class language_subrule_locals {
        column_name_attributes NT_column_name22;
        language_subrule_locals() {
            NT_column_name22 = new column_name_attributes();
        } };

    class every_clause_locals {
        int_const_attributes NT_int_const37;
        every_clause_locals() {
            NT_int_const37 = new int_const_attributes();
        } };

    class after_clause_locals {
        int_const_attributes NT_int_const38;
        after_clause_locals() {
            NT_int_const38 = new int_const_attributes();
        } };

    class possible_language_locals {
        str_const_attributes NT_str_const21;
        possible_language_locals() {
            NT_str_const21 = new str_const_attributes();
        } };

    /**
     * The NT_-prefixed frames and the plainly named frames are separate objects of the same types.
     * A result stored in NT_column_name6 does not appear in column_name unless copied. The same
     * holds for every such NT_/plain pair in the classes below.
     */
    class opt_cv_column_locals {
        column_name_attributes NT_column_name6;
        data_type_attributes NT_data_type2;
        column_name_attributes column_name;
        data_type_attributes data_type;
        opt_cv_column_locals() {
            NT_column_name6 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        } };

    /**
     * element1 and elementN are two independent opt_cv_column frames. The first column's result
     * does not appear in elementN.
     */
    class opt_cv_column_list_locals {
        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;
        opt_cv_column_list_locals() {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        } };

    /**
     * NT_create_sqlscript21 and create_sqlscript2 are two different create_sqlscript2 frames.
     * Reading statement from the one that was not written yields null.
     */
    class create_proc_locals {
        create_sqlscript2_attributes NT_create_sqlscript21;
        create_sqlscript2_attributes create_sqlscript2;
        create_proc_locals() {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        } };

    /**
     * head1, ai1 and body1 are independent of ppl1, ai2 and body2. A body stored in body1 is not
     * seen through body2, and each pair keeps its own null until set.
     */
    class create_sqlscript2_locals {
        create_procedure_head_attributes head1;
        as_is_attributes ai1;
        proc_body_attributes body1;
        proc_property_list_attributes ppl1;
        as_is_attributes ai2;
        proc_body_attributes body2;
        create_sqlscript2_locals() {
            head1 = new create_procedure_head_attributes();
            ai1 = new as_is_attributes();
            body1 = new proc_body_attributes();
            ppl1 = new proc_property_list_attributes();
            ai2 = new as_is_attributes();
            body2 = new proc_body_attributes();
        } };

    class opt_sql_access_prop_locals {
        sql_access_prop_attributes NT_sql_access_prop1;
        sql_access_prop_attributes sql_access_prop;
        opt_sql_access_prop_locals() {
            NT_sql_access_prop1 = new sql_access_prop_attributes();
            sql_access_prop = new sql_access_prop_attributes();
        } };

    class sql_access_prop_locals {
        opt_with_result_view_attributes NT_opt_with_result_view1;
        opt_with_result_view_attributes opt_with_result_view;
        sql_access_prop_locals() {
            NT_opt_with_result_view1 = new opt_with_result_view_attributes();
            opt_with_result_view = new opt_with_result_view_attributes();
        } };

    class opt_with_result_view_locals {
        with_result_view_attributes NT_with_result_view1;
        with_result_view_attributes with_result_view;
        opt_with_result_view_locals() {
            NT_with_result_view1 = new with_result_view_attributes();
            with_result_view = new with_result_view_attributes();
        } };

    class with_result_view_locals {
        table_ref_attributes NT_table_ref37;
        table_ref_attributes table_ref;
        with_result_view_locals() {
            NT_table_ref37 = new table_ref_attributes();
            table_ref = new table_ref_attributes();
        } };

    /**
     * This class holds twelve frames. sp1 and sp2 are separate security frames, schema1 to schema4
     * are four separate schema-name frames, and osap1 and osap3 are two separate
     * opt_sql_access_prop frames. Each osap frame starts with isReadWrite true independently of
     * the other.
     */
    class proc_property_list_locals {
        language_prop_attributes NT_language_prop1;
        security_prop_attributes sp1;
        schema_name_attributes schema1;
        opt_sql_access_prop_attributes osap1;
        schema_name_attributes schema2;
        sql_access_prop_attributes sql1;
        security_prop_attributes sp2;
        schema_name_attributes schema3;
        opt_sql_access_prop_attributes osap3;
        schema_name_attributes schema4;
        sql_access_prop_attributes sql2;
        language_prop_attributes language_prop;
        proc_property_list_locals() {
            NT_language_prop1 = new language_prop_attributes();
            sp1 = new security_prop_attributes();
            schema1 = new schema_name_attributes();
            osap1 = new opt_sql_access_prop_attributes();
            schema2 = new schema_name_attributes();
            sql1 = new sql_access_prop_attributes();
            sp2 = new security_prop_attributes();
            schema3 = new schema_name_attributes();
            osap3 = new opt_sql_access_prop_attributes();
            schema4 = new schema_name_attributes();
            sql2 = new sql_access_prop_attributes();
            language_prop = new language_prop_attributes();
        } };

    /**
     * table_ref and NT_table_ref1 are distinct table_ref frames, and the two opt_proc_param_list
     * frames are likewise distinct.
     */
    class create_procedure_head_locals {
        table_ref_attributes NT_table_ref1;
        opt_proc_param_list_attributes NT_opt_proc_param_list1;
        table_ref_attributes table_ref;
        opt_proc_param_list_attributes opt_proc_param_list;
        create_procedure_head_locals() {
            NT_table_ref1 = new table_ref_attributes();
            NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
            table_ref = new table_ref_attributes();
            opt_proc_param_list = new opt_proc_param_list_attributes();
        } };

    class opt_proc_param_list_locals {
        proc_param_list_attributes NT_proc_param_list1;
        proc_param_list_attributes proc_param_list;
        opt_proc_param_list_locals() {
            NT_proc_param_list1 = new proc_param_list_attributes();
            proc_param_list = new proc_param_list_attributes();
        } };

    /**
     * param1 and paramN are two independent proc_param frames. Each res stays null until its own
     * frame is assigned.
     */
    class proc_param_list_locals {
        proc_param_attributes param1;
        proc_param_attributes paramN;
        proc_param_list_locals() {
            param1 = new proc_param_attributes();
            paramN = new proc_param_attributes();
        } };

    /**
     * Fourteen frames are created per construction. param1 and param4 hold proc_param_name
     * results, while param2 and param5 hold proc_param_name_unquoted results. Both types carry a
     * Token, but they are different classes and are not interchangeable. The mode, data-type and
     * name slots with the same digit are still separate objects.
     */
    class proc_param_locals {
        proc_param_name_attributes param1;
        proc_data_type_attributes dt1;
        proc_param_name_unquoted_attributes param2;
        proc_data_type_attributes dt2;
        proc_param_mode_attributes mode4;
        proc_param_name_attributes param4;
        proc_data_type_attributes dt4;
        proc_param_mode_attributes mode5;
        proc_param_name_unquoted_attributes param5;
        proc_data_type_attributes dt5;
        signed_constant_attributes NT_signed_constant1;
        column_ref_attributes NT_column_ref1;
        signed_constant_attributes signed_constant;
        column_ref_attributes column_ref;
        proc_param_locals() {
            param1 = new proc_param_name_attributes();
            dt1 = new proc_data_type_attributes();
            param2 = new proc_param_name_unquoted_attributes();
            dt2 = new proc_data_type_attributes();
            mode4 = new proc_param_mode_attributes();
            param4 = new proc_param_name_attributes();
            dt4 = new proc_data_type_attributes();
            mode5 = new proc_param_mode_attributes();
            param5 = new proc_param_name_unquoted_attributes();
            dt5 = new proc_data_type_attributes();
            NT_signed_constant1 = new signed_constant_attributes();
            NT_column_ref1 = new column_ref_attributes();
            signed_constant = new signed_constant_attributes();
            column_ref = new column_ref_attributes();
        } };

    /**
     * One construction allocates 46 objects, 5 of them NullFrames, whatever data type is being
     * resolved. The int_const slots (int1, int3 to int22, NT_int_const20, NT_int_const21) are all
     * separate frames, so a length stored in one is never read through another.
     */
    class data_type_locals {
        char_varchar_attributes c1;
        int_const_attributes int1;
        varchar1_attributes NT_varchar11;
        int_const_attributes int3;
        varchar2_attributes NT_varchar21;
        int_const_attributes int4;
        varchar3_attributes NT_varchar31;
        int_const_attributes int5;
        nchar_attributes NT_nchar1;
        int_const_attributes int6;
        /**
         * The collate slots use NullFrame instead of an attribute class, so they carry no result
         * to read back. collate1 to collate5 are still five distinct objects.
         */
        NullFrame collate1;
        nvarchar_attributes NT_nvarchar1;
        int_const_attributes int7;
        NullFrame collate2;
        int_const_attributes int8;
        NullFrame collate3;
        int_attributes i;
        decimal_attributes NT_decimal1;
        int_const_attributes int9;
        int_const_attributes int10;
        int_const_attributes int11;
        double_attributes dd;
        timestamp_attributes NT_timestamp1;
        nclob_attributes NT_nclob1;
        NullFrame collate4;
        int_const_attributes int12;
        int_const_attributes int13;
        int_const_attributes int14;
        int_const_attributes int15;
        NullFrame collate5;
        int_const_attributes int21;
        int_const_attributes int22;
        int_const_attributes int16;
        int_const_attributes int17;
        int_const_attributes NT_int_const20;
        int_const_attributes NT_int_const21;
        int_const_attributes int18;
        int_const_attributes int19;
        /**
         * varchar1 to varchar3 are frames of three different attribute classes. Each also differs
         * from its NT_ counterpart, so a DataType set in NT_varchar11 is absent from varchar1.
         */
        varchar1_attributes varchar1;
        varchar2_attributes varchar2;
        varchar3_attributes varchar3;
        nchar_attributes nchar;
        nvarchar_attributes nvarchar;
        decimal_attributes decimal;
        timestamp_attributes timestamp;
        nclob_attributes nclob;
        data_type_locals() {
            c1 = new char_varchar_attributes();
            int1 = new int_const_attributes();
            NT_varchar11 = new varchar1_attributes();
            int3 = new int_const_attributes();
            NT_varchar21 = new varchar2_attributes();
            int4 = new int_const_attributes();
            NT_varchar31 = new varchar3_attributes();
            int5 = new int_const_attributes();
            NT_nchar1 = new nchar_attributes();
            int6 = new int_const_attributes();
            collate1 = new NullFrame();
            NT_nvarchar1 = new nvarchar_attributes();
            int7 = new int_const_attributes();
            collate2 = new NullFrame();
            int8 = new int_const_attributes();
            collate3 = new NullFrame();
            i = new int_attributes();
            NT_decimal1 = new decimal_attributes();
            int9 = new int_const_attributes();
            int10 = new int_const_attributes();
            int11 = new int_const_attributes();
            dd = new double_attributes();
            NT_timestamp1 = new timestamp_attributes();
            NT_nclob1 = new nclob_attributes();
            collate4 = new NullFrame();
            int12 = new int_const_attributes();
            int13 = new int_const_attributes();
            int14 = new int_const_attributes();
            int15 = new int_const_attributes();
            collate5 = new NullFrame();
            int21 = new int_const_attributes();
            int22 = new int_const_attributes();
            int16 = new int_const_attributes();
            int17 = new int_const_attributes();
            NT_int_const20 = new int_const_attributes();
            NT_int_const21 = new int_const_attributes();
            int18 = new int_const_attributes();
            int19 = new int_const_attributes();
            varchar1 = new varchar1_attributes();
            varchar2 = new varchar2_attributes();
            varchar3 = new varchar3_attributes();
            nchar = new nchar_attributes();
            nvarchar = new nvarchar_attributes();
            decimal = new decimal_attributes();
            timestamp = new timestamp_attributes();
            nclob = new nclob_attributes();
        } };

    class opt_srid_locals {
        int_const_attributes NT_int_const15;
        opt_srid_locals() {
            NT_int_const15 = new int_const_attributes();
        } };

    class opt_array_size_locals {
        int_const_attributes NT_int_const24;
        opt_array_size_locals() {
            NT_int_const24 = new int_const_attributes();
        } };

    /**
     * The single frame here is a char_attributes, not an nchar_attributes. Its res is a DataType
     * that stays null until assigned.
     */
    class nchar_locals {
        char_attributes c;
        nchar_locals() {
            c = new char_attributes();
        } };

}
