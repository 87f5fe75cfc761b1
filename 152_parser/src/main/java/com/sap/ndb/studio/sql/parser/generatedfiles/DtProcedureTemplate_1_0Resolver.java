package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.util.Assert;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * Holds one attribute class per grammar rule, carrying that rule's result, and one locals class
 * per rule, holding the attribute holders its sub-rules fill. All of them are inner, non-static
 * classes, so each instance belongs to an enclosing resolver instance and cannot be created
 * without one.
 */
@SuppressWarnings
("unused")
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase
{

    public DtProcedureTemplate_1_0Resolver(IByteCode byte_code, SQLScanner scanner) {
        super(byte_code, scanner);
    }

    /** Assertion for unexpected case */
    private void assertUnexpectedActionNumber() {
        Assert.isTrue(false, "Unexpected action number"); //$NON-NLS-1$
    }

    // RULES ATTRIBUTES

    /**
	 * Holds an ASTTableNameExpression, not a Token like the name holders.
	 *
	 * Each *_attributes class is the result slot of one grammar rule. An action frame receives a
	 * reference to one of these objects and fills it, and the enclosing rule then reads the value
	 * from that same object.
	 */
    class table_ref_attributes
    {
        /**
         * The result field starts out null, as does every reference field in these holders. It
         * holds a value only after something stores one, so readers must not assume it is set.
         *
         * The table name expression built from the name tokens in table_ref_locals.
         */
        ASTTableNameExpression res;
    }

    class select_stmt_no_option_attributes
    {
        ASTSelectStatement statement;
    }

    class subquery_with_parens_attributes
    {
        ASTSelectStatement statement;
    }

    class subquery_no_parens_attributes
    {
        ASTSelectStatement statement;
    }

    class opt_column_name_list_attributes
    {
        /**
         * A raw ArrayList does not check element types at compile time. A wrong element type only
         * fails when a reader casts it.
         *
         * There is no initializer, so list is null unless an action assigns it, and readers
         * must handle null. The raw ArrayList leaves the element type unchecked.
         */
        ArrayList list;
    }

    /**
	 * Raw ArrayList, so the element type is not checked at compile time. The list is null until
	 * assigned, and a missing list is therefore distinct from an empty one.
	 *
	 * Raw ArrayList, so the compiler does not check the element type. Readers must cast each element
	 * themselves.
	 */
    class column_name_list_attributes
    {
        /**
		 * A raw ArrayList, so element types are unchecked. It is null until a rule assigns one,
		 * which readers must tell apart from an empty list.
		 *
		 * list starts null for the same reason, and its elements are unchecked. Many cases
		 * hand this holder out, for example 680, 687, 744 and 820.
		 */
        ArrayList list;
    }

    class call_stmt_attributes
    {
        ASTCallStatement statement;
    }

    /**
     * Result of remote_object: the dotted name assembled from up to nine name parts.
     */
    class remote_object_attributes
    {
        /**
         * The remote object result is a String, not a Token, so it holds only text.
         */
        String res;
    }

    class opt_cv_column_attributes
    {
        ASTVariableDeclarationStatement res;
    }

    /**
   * A column list for a table term reuses ASTProcedureParamListClause, and each column is an
   * ASTVariableDeclarationStatement built from column_name and data_type in cases 277 and 278.
   */
    class opt_cv_column_list_attributes
    {
        /**
         * This has the same result type as base_table_element_list_attributes.res, so a result can
         * be handed between the two rules without conversion.
         */
        ASTProcedureParamListClause res;
    }

    class data_type_attributes
    {
        /**
         * Every type rule yields a DataType, so its result can be stored wherever a data type
         * result is expected.
         */
        DataType res;
    }

    class char_varchar_attributes
    {
        DataType res;
    }

    /**
	 * The type classes below each hold the DataType built from the keyword that matched. The name
	 * passed in is the keyword's spelling, not one canonical name per type.
	 */
    class char_attributes
    {
        DataType res;
    }

    class varchar_attributes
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

    /**
   * Each built-in type rule has its own holder class with a DataType result, even where the same
   * rule is reached from data_type, to_data_type or to_data_type_with_paren.
   */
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

    /**
	 * Unlike name, column_name and the other name holders, which carry a Token, this carries a
	 * String.
	 *
	 * Column reference built up as dotted text.
	 *
	 * Unlike the other name holders, this result is a String, not a Token.
	 */
    class column_ref_attributes
    {
        /**
         * A column reference is returned as a String, while column_name returns a Token. The two
         * results are not interchangeable.
         *
         * The result is a String, unlike column_name_attributes which holds a Token, so no Token
         * can be read back from a column_ref.
         */
        String res;
    }
    
    /**
     * Token of a single name. The schema, table, column, udt and sharp name holders below carry a
     * token the same way.
     *
     * name and sharp_name both carry a Token, but as separate classes they cannot be swapped between
     * name_action and sharp_name_action.
     */
    class name_attributes
    {
        /**
         * Token holders keep the token object itself rather than its text.
         */
        Token res;
    }
    
    class column_name_attributes
    {
        Token res;
    }

    /**
     * Parameter list clause built from the elements of a table definition.
     */
    class base_table_element_list_attributes
    {
        ASTProcedureParamListClause res;
    }

    class constant_attributes
    {
        Token res;
    }

    /**
   * Lengths and other integer arguments stay as the Token, not as parsed numbers.
   */
    class int_const_attributes
    {
        Token res;
    }

    class real_const_attributes
    {
        Token res;
    }

    class str_const_attributes
    {
        Token res;
    }

    /**
     * The result is the token that was also registered as a symbol usage.
     */
    class param_attributes
    {
        Token res;
    }

    class table_variable_attributes
    {
        Token res;
    }

    // RULES LOCALS
    class table_term_locals {
        /**
         * Every holder here is created when the locals object is built, so a holder reference is
         * never null even if its sub-rule was never matched. Only the holder's result field stays
         * null in that case. Each occurrence has its own holder, so results from different
         * positions or alternatives never overwrite each other. The numeric suffixes only tell
         * those occurrences apart.
         */
        table_ref_attributes NT_table_ref2 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
        column_name_attributes NT_column_name7 = new column_name_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();

        column_name_list_attributes NT_column_name_list4 = new column_name_list_attributes();
        column_name_attributes NT_column_name8 = new column_name_attributes();

        table_variable_attributes NT_table_variable1 = new table_variable_attributes();
        column_name_list_attributes NT_column_name_list5 = new column_name_list_attributes();
        column_name_attributes NT_column_name9 = new column_name_attributes();

        opt_cv_column_list_attributes NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
    }

    class insert_stmt_locals {
        table_ref_attributes NT_table_ref12 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();

        subquery_no_parens_attributes NT_subquery_no_parens4 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens17 = new subquery_with_parens_attributes();

        subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();

        opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
    }

    class opt_column_name_list_locals {
        column_name_list_attributes NT_column_name_list8 = new column_name_list_attributes();

        /**
         * This is a separate holder from NT_column_name_list8. Storing into one does not fill the
         * other.
         */
        column_name_list_attributes column_name_list = new column_name_list_attributes();
    }

    class column_name_list_locals {
        /**
         * column1 holds the first element, kept apart from the holder used for later ones.
         */
        column_name_attributes column1 = new column_name_attributes();

        /**
         * columnN is one holder. If it is filled for more than one element, each fill replaces the
         * last, so a value has to be copied out before the next element is stored.
         */
        column_name_attributes columnN = new column_name_attributes();
    }

    class delete_stmt_locals {
        table_ref_attributes NT_table_ref14 = new table_ref_attributes();
    }

    class merge_delta_stmt_locals {
        table_ref_attributes NT_table_ref20 = new table_ref_attributes();
    }

    class opt_merge_partnum_locals {
        int_const_attributes NT_int_const33 = new int_const_attributes();
    }

    class update_stmt_locals {
        table_ref_attributes NT_table_ref15 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
    }

    class opt_partnum_locals {
        int_const_attributes NT_int_const32 = new int_const_attributes();
    }

    class column_ref_list_locals {
        column_ref_attributes NT_column_ref4 = new column_ref_attributes();
        column_ref_attributes NT_column_ref5 = new column_ref_attributes();
    }

    class assign_locals {
        column_ref_attributes NT_column_ref6 = new column_ref_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
    }

    class load_stmt_locals {
        table_ref_attributes NT_table_ref21 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
    }

    class unload_stmt_locals {
        table_ref_attributes NT_table_ref22 = new table_ref_attributes();
    }

    class replace_stmt_locals {
        table_ref_attributes NT_table_ref16 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
        column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();

        table_ref_attributes NT_table_ref17 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list12 = new column_name_list_attributes();
        column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
        subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
    }

    class call_stmt_locals {
        table_ref_attributes NT_table_ref18 = new table_ref_attributes();
        table_ref_attributes NT_table_ref19 = new table_ref_attributes();
    }

    class proc_with_version_validation_locals {
        param_attributes NT_param21 = new param_attributes();
    }

    class call_stmt_without_option_locals {
        table_ref_attributes NT_table_ref13 = new table_ref_attributes();
    }

    class call_stmt_brace_locals {
        call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
    }

    class predicate_left_is_expr_locals {
        subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
    }

    class predicate_left_is_list_locals {
        subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
    }

    class exists_pred_locals {
        subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
    }

    /**
     * Each *_locals class is the storage of one rule invocation. The constructor creates every
     * slot up front because createFrame2 hands a slot to a child action frame as its target before
     * the child runs. A slot left null here would reach that action as a null target.
     */
    class expr_locals {
        name_attributes NT_name27 = new name_attributes();

        expr_locals()
        {
            NT_name27 = new name_attributes();
        }
    }

    class expr_term_locals {
        column_ref_attributes NT_column_ref2 = new column_ref_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
        constant_attributes NT_constant3 = new constant_attributes();

        table_variable_attributes NT_table_variable2 = new table_variable_attributes();
        name_attributes NT_name26 = new name_attributes();
        param_attributes NT_param4 = new param_attributes();
    }

    class expr_odbc_locals {
        str_const_attributes NT_str_const13 = new str_const_attributes();
        str_const_attributes NT_str_const14 = new str_const_attributes();
        str_const_attributes NT_str_const15 = new str_const_attributes();
    }

    class expr_name_locals {
        name_attributes NT_name18 = new name_attributes();
        name_attributes NT_name19 = new name_attributes();
    }

    class func_locals {
        name_attributes NT_name20 = new name_attributes();
        name_attributes NT_name21 = new name_attributes();
        name_attributes NT_name22 = new name_attributes();
        name_attributes NT_name23 = new name_attributes();
        name_attributes NT_name24 = new name_attributes();
        name_attributes NT_name25 = new name_attributes();
    }

    /**
     * Each specific type has its own holder. A type holder that is not filled keeps a null
     * DataType.
     */
    class to_data_type_locals {
        char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
        clob_attributes NT_clob2 = new clob_attributes();
        decimal_attributes NT_decimal2 = new decimal_attributes();
        double_attributes NT_double2 = new double_attributes();
        int_attributes NT_int2 = new int_attributes();
        nchar_attributes NT_nchar2 = new nchar_attributes();
        nclob_attributes NT_nclob2 = new nclob_attributes();
        nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
        timestamp_attributes NT_timestamp2 = new timestamp_attributes();
    }

    class to_data_type_with_paren_locals {
        decimal_attributes NT_decimal3 = new decimal_attributes();
        char_attributes NT_char2 = new char_attributes();
        nchar_attributes NT_nchar3 = new nchar_attributes();
        nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
        varchar_attributes NT_varchar2 = new varchar_attributes();
    }

    class drop_table_locals {
        /**
         * tab_ref1 and NT_table_ref27 are distinct holders. Filling one leaves the other's result
         * null.
         */
        table_ref_attributes tab_ref1 = new table_ref_attributes();
        table_ref_attributes NT_table_ref27 = new table_ref_attributes();
    }

    class create_table_locals {
        table_ref_attributes NT_table_ref28 = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
        table_ref_attributes NT_table_ref31 = new table_ref_attributes();
        table_ref_attributes NT_table_ref32 = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
        table_ref_attributes NT_table_ref33 = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
        table_ref_attributes NT_table_ref34 = new table_ref_attributes();
        remote_object_attributes NT_remote_object1 = new remote_object_attributes();
    }

    /**
     * Holds one slot per name part; all nine are created up front so no field is ever null when an
     * action reads it.
     *
     * These nine name slots are filled in order by frames 1048 to 1056, with n1 filled by 1048 and
     * n9 by 1056. A slot whose frame is never created keeps res as null, so readers must not
     * assume all nine are set.
     */
    class remote_object_locals {
        /**
         * There are nine distinct name holders, one per position. Any position not filled keeps a
         * null Token.
         */
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        name_attributes n4 = new name_attributes();
        name_attributes n5 = new name_attributes();
        name_attributes n6 = new name_attributes();
        name_attributes n7 = new name_attributes();
        name_attributes n8 = new name_attributes();
        name_attributes n9 = new name_attributes();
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
        }
    }

    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
        base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();

        opt_base_table_element_list_locals()
        {
            NT_column_name_list16 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        }
    }

    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const42 = new int_const_attributes();

        opt_modify_type_threads_locals()
        {
            NT_int_const42 = new int_const_attributes();
        }
    }

    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const43 = new int_const_attributes();

        opt_modify_column_batchSize_locals()
        {
            NT_int_const43 = new int_const_attributes();
        }
    }

    class range_restriction_clause_locals {
        str_const_attributes NT_str_const21 = new str_const_attributes();
    }

    class opt_parameter_key_value_locals {
        str_const_attributes NT_str_const5 = new str_const_attributes();
        str_const_attributes NT_str_const6 = new str_const_attributes();
        name_attributes NT_name13 = new name_attributes();

        str_const_attributes NT_str_const9 = new str_const_attributes();
    }

    class opt_parameter_value_list_locals {
        str_const_attributes NT_str_const7 = new str_const_attributes();
        str_const_attributes NT_str_const8 = new str_const_attributes();
    }

    class table_create_option_locals {
        table_ref_attributes NT_table_ref30 = new table_ref_attributes();
        select_stmt_no_option_attributes NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
        int_const_attributes NT_int_const36 = new int_const_attributes();
        int_const_attributes NT_int_const41 = new int_const_attributes();

        table_create_option_locals()
        {
            NT_table_ref30 = new table_ref_attributes();
            NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
            NT_int_const36 = new int_const_attributes();
            NT_int_const41 = new int_const_attributes();
        }
    }

    class table_group_locals {
        name_attributes NT_name30 = new name_attributes();
        name_attributes NT_name31 = new name_attributes();
        name_attributes NT_name32 = new name_attributes();

        table_group_locals()
        {
            NT_name30 = new name_attributes();
            NT_name31 = new name_attributes();
            NT_name32 = new name_attributes();
        }
    }

    class num_partitions_locals {
        int_const_attributes NT_int_const37 = new int_const_attributes();

        num_partitions_locals()
        {
            NT_int_const37 = new int_const_attributes();
        }
    }

    class range_locals {
        int_const_attributes NT_int_const38 = new int_const_attributes();
        int_const_attributes NT_int_const39 = new int_const_attributes();
        str_const_attributes NT_str_const24 = new str_const_attributes();
        str_const_attributes NT_str_const25 = new str_const_attributes();
        int_const_attributes NT_int_const40 = new int_const_attributes();
        str_const_attributes NT_str_const26 = new str_const_attributes();
    }

    class location_locals {
        str_const_attributes NT_str_const27 = new str_const_attributes();

        location_locals()
        {
            NT_str_const27 = new str_const_attributes();
        }
    }

    class opt_collate_locals {
        name_attributes NT_name4 = new name_attributes();
    }

    class fulltext_elem_locals {
        column_name_attributes NT_column_name2 = new column_name_attributes();
        str_const_attributes NT_str_const2 = new str_const_attributes();
        real_const_attributes NT_real_const1 = new real_const_attributes();
        str_const_attributes NT_str_const3 = new str_const_attributes();
    }

    class language_subrule_locals {
        column_name_attributes NT_column_name1 = new column_name_attributes();
    }

    class every_clause_locals {
        int_const_attributes NT_int_const14 = new int_const_attributes();
    }

    class after_clause_locals {
        int_const_attributes NT_int_const15 = new int_const_attributes();
    }

    class possible_language_locals {
        str_const_attributes NT_str_const1 = new str_const_attributes();
    }

    /**
     * Both field pairs are created eagerly; the action reads only column_name and data_type.
     */
    class opt_cv_column_locals {
        column_name_attributes NT_column_name10 = new column_name_attributes();
        data_type_attributes NT_data_type2 = new data_type_attributes();

        /**
         * column_name and data_type are separate from NT_column_name10 and NT_data_type2. A value
         * stored in one pair does not appear in the other.
         */
        column_name_attributes column_name = new column_name_attributes();
        data_type_attributes data_type = new data_type_attributes();
        opt_cv_column_locals() {
            NT_column_name10 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();

            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }

    class opt_cv_column_list_locals {
        /**
         * element1 holds the first element, kept apart from the holder used for later ones.
         */
        opt_cv_column_attributes element1 = new opt_cv_column_attributes();

        /**
         * elementN is one holder. If it is filled for more than one element, each fill replaces
         * the previous result, so a value must be taken out before the next one is stored.
         */
        opt_cv_column_attributes elementN = new opt_cv_column_attributes();
        opt_cv_column_list_locals() {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
    }

// Attribute and local-variable holder classes used while resolving procedure,
// function, parameter, data type and body rules.


	/**
	 * Every holder here is a non-static inner class, so each instance keeps a reference to the
	 * enclosing resolver and can only be created through one. Object fields start as null and
	 * booleans as false until a rule assigns them.
	 *
	 * Every holder in this file is a non-static inner class. It can only be created through a
	 * resolver instance, and it keeps a reference to that instance. Object fields start as null
	 * until something assigns them.
	 *
	 * The actions below only read isTopLevelRule. It decides whether a statement built by dml
	 * becomes an AST root or stays nested inside another statement.
	 *
	 * There is one attributes holder per rule. Cases below pass these objects by reference to
	 * the matching action. Fields take Java defaults (null, false) unless an initializer is
	 * given.
	 */
	class dml_attributes{
		IASTElement res;
		/**
		 * Starts as false, so it must be set before it is read.
		 *
		 * A new holder has this set to false and currentStatement set to null; both stay that way
		 * until assigned.
		 *
		 * isTopLevelRule defaults to false, and res and currentStatement default to null.
		 * Frames 648 and 932 hand this holder out from proc_cursor_locals.NT_dml1 and
		 * proc_sql_locals.NT_dml2.
		 */
		boolean isTopLevelRule; // is the rule visited as top level?
		IASTStatement currentStatement;	 
	}

	//
	// Accessor classes for symbols:
	//
	/**
   * proc_data_type and udt_ref both yield a DataType, so a user-defined type and a built-in type
   * end up in the same kind of field.
   */
	class proc_data_type_attributes {
		DataType res;
	}

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;
	}
	
	class func_param_attributes {
		ASTVariableDeclarationStatement res;
	}
	
	class language_prop_attributes {
		Token res;		
	}
	
	class security_prop_attributes {
		SecurityData res;		
	}
	
	/**
     * Result of the optional SQL access clause: the table name found, and whether access is
     * read-write.
     *
     * isReadWrite starts as true, so a parse that never assigns it reports read-write access.
     */
	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * Boxed and defaulted to true, so a rule that never assigns it reads as read-write.
		 * Because it is a Boolean, it can also hold null, and unboxing null throws
		 * NullPointerException.
		 *
		 * Stays true unless sql_access_prop was matched (see opt_sql_access_prop_action); with the
		 * clause absent, res also stays null.
		 */
		Boolean isReadWrite=true;		
	}
	
	class sql_access_prop_attributes {
		ASTTableNameExpression res;		
	}
	
	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	}
	
	// Each *_attributes class carries one rule's inherited input or synthesized output between stack
	// frames. A res field is filled by the rule's actions. A statement field is handed in from
	// outside and may be null.
	class with_result_view_attributes {
		ASTTableNameExpression res;		
	}
	
	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	class as_is_attributes {
		Token res;
	}
	
	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	/**
	 * Null until assigned. An absent parameter list therefore shows up as null, not as an empty
	 * clause, unless a rule stores one.
	 */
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
	
	class proc_param_name_unquoted_attributes {
		Token res;
	}

	/**
	 * Null until a mode is parsed into it. The param1/dt1 and param2/dt2 slots in the locals have
	 * no mode holder beside them, so those parameters carry no direction here.
	 *
	 * Result of a parameter mode, as a ParameterDirection.
	 */
	class proc_param_mode_attributes {
		ParameterDirection res;		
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
	
	/**
	 * vars_res is a parameter-list clause, not a declaration list, matching the type of
	 * opt_proc_decl_list_attributes.vars_res.
	 *
	 * Filled by proc_body_action. Action 0 sets currentBlock, and action 1 sets all three fields
	 * and replaces currentBlock.
	 *
	 * proc_body has three outputs: the declared variables, the body clause and the current block
	 * scope. All three live in one holder, so the one action frame of case 128 carries them
	 * together.
	 *
	 * This holds the parameter declarations, the body and the block scope of one body together, so
	 * the enclosing rule reaches all three through a single slot.
	 */
	class proc_body_attributes {
		/**
		 * These three fields are assigned separately. Check each for null on its own; one being
		 * set says nothing about the others.
		 *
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
	 * vars_res is created by action 0 and only appended to afterwards, so it stays null until that
	 * action has run.
	 *
	 * The declared variables use ASTProcedureParamListClause, the same type as the parameter list.
	 * Both can be handled by the same clause code.
	 */
	class opt_proc_decl_list_attributes {
		/**
		 * Has the same type as proc_body_attributes.vars_res, so the value can be handed over
		 * without conversion.
		 */
		ASTProcedureParamListClause vars_res;		
	}
	
	/**
	 * var_res is the same list object that proc_decl_action also registers with the current
	 * symbols.
	 *
	 * A declaration yields a statement list, so one declaration can produce several variable
	 * statements.
	 */
	class proc_decl_attributes {
		/**
		 * Holds a declaration list rather than a single declaration, so one proc_decl can yield
		 * several variables.
		 */
		ASTVariableDeclarationStatementList var_res;		
	}
	
	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;		
	}
	
	/**
     * Result of a procedure block rule: the scope it opens or closes.
     */
	class proc_block_attributes {
		ASTBlockScope currentBlock;		
	}

	/**
	 * dt1 and variableDeclarationStatement are stored side by side, and nothing here derives one
	 * from the other.
	 *
	 * Result of a FOREACH loop rule: the cursor's data type and the declaration made for the loop
	 * variable. Both stay null when no declaration is made.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}
	
	class schema_name_attributes {
		Token res;
	}
	
	class signed_constant_attributes {
		Token res;
	}
	
	/**
	 * Locals classes create one holder per slot when they are constructed, so every slot is
	 * non-null even if its alternative never runs. Only the fields inside a holder may stay null.
	 */
	class create_proc_locals {

		/**
		 * The NT_-prefixed slot and the plain-named slot are separate objects of the same type, so
		 * a value written into one is not visible through the other. The same holds for the other
		 * NT_ and plain pairs below.
		 */
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();

		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
        create_proc_locals() {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();

            create_sqlscript2 = new create_sqlscript2_attributes();
        }
}

	class create_sqlscript2_locals {

		/**
		 * ai1, ai2, ai4 and ai5 are distinct as_is holders with no ai3. Likewise body1, body2 and
		 * NT_proc_body3 are distinct, so each alternative writes its own head, body and property
		 * results.
		 */
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();

		as_is_attributes ai1 = new as_is_attributes();

		proc_body_attributes body1 = new proc_body_attributes();

		proc_property_list_attributes ppl1 = new proc_property_list_attributes();

		as_is_attributes ai2 = new as_is_attributes();

		proc_body_attributes body2 = new proc_body_attributes();

		table_ref_attributes NT_table_ref39 = new table_ref_attributes();

		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();

		func_return_param_list_attributes NT_func_return_param_list1 = new func_return_param_list_attributes();

		proc_property_list_attributes NT_proc_property_list2 = new proc_property_list_attributes();

		as_is_attributes ai4 = new as_is_attributes();

		proc_body_attributes NT_proc_body3 = new proc_body_attributes();

		func_return_param_list_attributes NT_func_return_param_list2 = new func_return_param_list_attributes();

		proc_property_list_attributes NT_proc_property_list3 = new proc_property_list_attributes();

		as_is_attributes ai5 = new as_is_attributes();
}

	class tudf_proc_property_list_locals {

		language_prop_attributes NT_language_prop2 = new language_prop_attributes();

		security_prop_attributes NT_security_prop3 = new security_prop_attributes();

		language_prop_attributes NT_language_prop3 = new language_prop_attributes();

		security_prop_attributes NT_security_prop4 = new security_prop_attributes();
}

	/**
     * param1 is filled by frame 1119 and paramN by frame 1130. paramN is a single field, so if
     * frame 1130 is created more than once in one invocation it gets the same object each time,
     * and the last result overwrites the earlier ones there.
     */
	class func_return_param_list_locals {

		func_param_attributes param1 = new func_param_attributes();

		func_param_attributes paramN = new func_param_attributes();
        func_return_param_list_locals() {
            param1 = new func_param_attributes();
            paramN = new func_param_attributes();
        }
}

	/**
	 * Uses the same ten slot names and types as the first ten slots of proc_param_locals, with
	 * index 3 absent in both. A change to one set of parameter slots likely needs the matching
	 * change in the other.
	 *
	 * Fields with suffix 1, 2, 4 and 5 serve the four alternatives read by actions 1, 2, 3 and 4
	 * in that order.
	 */
	class func_param_locals {

		proc_param_name_attributes param1 = new proc_param_name_attributes();

		proc_data_type_attributes dt1 = new proc_data_type_attributes();

		proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt2 = new proc_data_type_attributes();

		proc_param_mode_attributes mode4 = new proc_param_mode_attributes();

		proc_param_name_attributes param4 = new proc_param_name_attributes();

		proc_data_type_attributes dt4 = new proc_data_type_attributes();

		proc_param_mode_attributes mode5 = new proc_param_mode_attributes();

		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt5 = new proc_data_type_attributes();
        func_param_locals() {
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
        }
}

	class opt_sql_access_prop_locals {

		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();

		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
        opt_sql_access_prop_locals() {
            NT_sql_access_prop1 = new sql_access_prop_attributes();

            sql_access_prop = new sql_access_prop_attributes();
        }
}

	class sql_access_prop_locals {

		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();

		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
        sql_access_prop_locals() {
            NT_opt_with_result_view1 = new opt_with_result_view_attributes();

            opt_with_result_view = new opt_with_result_view_attributes();
        }
}

	class opt_with_result_view_locals {

		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();

		with_result_view_attributes with_result_view = new with_result_view_attributes();
        opt_with_result_view_locals() {
            NT_with_result_view1 = new with_result_view_attributes();

            with_result_view = new with_result_view_attributes();
        }
}

	// Each *_locals class holds the results of the sub-rules that the matching action class reads.
	class with_result_view_locals {

		table_ref_attributes NT_table_ref37 = new table_ref_attributes();

		table_ref_attributes table_ref = new table_ref_attributes();

    /**
     * Both holders are created up front, so actions can read their res fields without first
     * checking the holder for null. The res values inside may still be null.
     */
    with_result_view_locals()
    {
      this.NT_table_ref37 = new table_ref_attributes();
      this.table_ref = new table_ref_attributes();
    }
}

	class proc_property_list_locals {

		language_prop_attributes NT_language_prop1 = new language_prop_attributes();

		security_prop_attributes sp1 = new security_prop_attributes();

		/**
		 * schema1 to schema4 are four separate holders. A schema name read from one alternative is
		 * not present in the others.
		 */
		schema_name_attributes schema1 = new schema_name_attributes();

		opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();

		schema_name_attributes schema2 = new schema_name_attributes();

		sql_access_prop_attributes sql1 = new sql_access_prop_attributes();

		security_prop_attributes sp2 = new security_prop_attributes();

		schema_name_attributes schema3 = new schema_name_attributes();

		opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();

		schema_name_attributes schema4 = new schema_name_attributes();

		sql_access_prop_attributes sql2 = new sql_access_prop_attributes();

		language_prop_attributes language_prop = new language_prop_attributes();
}

	class create_procedure_head_locals {

		table_ref_attributes NT_table_ref1 = new table_ref_attributes();

		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();

		table_ref_attributes table_ref = new table_ref_attributes();

		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();

    create_procedure_head_locals()
    {
      this.NT_table_ref1 = new table_ref_attributes();
      this.NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
      this.table_ref = new table_ref_attributes();
      this.opt_proc_param_list = new opt_proc_param_list_attributes();
    }
}


	class create_function_head_locals {

		table_ref_attributes NT_table_ref38 = new table_ref_attributes();

		opt_proc_param_list_attributes NT_opt_proc_param_list2 = new opt_proc_param_list_attributes();
}

	class opt_proc_param_list_locals {

		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();

		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();

    opt_proc_param_list_locals()
    {
      this.NT_proc_param_list1 = new proc_param_list_attributes();
      this.proc_param_list = new proc_param_list_attributes();
    }
}

	class proc_param_list_locals {

		/**
     * param1 holds the first parameter and paramN each later one. Both are appended to the same
     * clause.
     */
		proc_param_attributes param1 = new proc_param_attributes();

		proc_param_attributes paramN = new proc_param_attributes();

    proc_param_list_locals()
    {
      this.param1 = new proc_param_attributes();
      this.paramN = new proc_param_attributes();
    }
}

	class proc_param_locals {

		proc_param_name_attributes param1 = new proc_param_name_attributes();

		proc_data_type_attributes dt1 = new proc_data_type_attributes();

		proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt2 = new proc_data_type_attributes();

		proc_param_mode_attributes mode4 = new proc_param_mode_attributes();

		proc_param_name_attributes param4 = new proc_param_name_attributes();

		proc_data_type_attributes dt4 = new proc_data_type_attributes();

		proc_param_mode_attributes mode5 = new proc_param_mode_attributes();

		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt5 = new proc_data_type_attributes();

		/**
		 * Beyond the slots shared with func_param_locals, this class adds signed_constant and
		 * column_ref holders, each as an NT_ and a plain copy.
		 */
		signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();

		column_ref_attributes NT_column_ref1 = new column_ref_attributes();

		signed_constant_attributes signed_constant = new signed_constant_attributes();

		column_ref_attributes column_ref = new column_ref_attributes();
}

	class data_type_locals {

		char_varchar_attributes c1 = new char_varchar_attributes();

		int_const_attributes int1 = new int_const_attributes();

		varchar1_attributes NT_varchar11 = new varchar1_attributes();

		int_const_attributes int3 = new int_const_attributes();

		varchar2_attributes NT_varchar21 = new varchar2_attributes();

		int_const_attributes int4 = new int_const_attributes();

		varchar3_attributes NT_varchar31 = new varchar3_attributes();

		int_const_attributes int5 = new int_const_attributes();

		nchar_attributes NT_nchar1 = new nchar_attributes();

		int_const_attributes int6 = new int_const_attributes();

		/**
		 * Collation slots are typed NullFrame rather than an _attributes holder, so none of this
		 * file's res fields is kept for them.
		 */
		NullFrame collate1 = new NullFrame();

		nvarchar_attributes NT_nvarchar1 = new nvarchar_attributes();

		int_const_attributes int7 = new int_const_attributes();

		NullFrame collate2 = new NullFrame();

		int_const_attributes int8 = new int_const_attributes();

		NullFrame collate3 = new NullFrame();

		int_attributes i = new int_attributes();

		decimal_attributes NT_decimal1 = new decimal_attributes();

		int_const_attributes int9 = new int_const_attributes();

		int_const_attributes int10 = new int_const_attributes();

		int_const_attributes int11 = new int_const_attributes();

		double_attributes dd = new double_attributes();

		timestamp_attributes NT_timestamp1 = new timestamp_attributes();

		nclob_attributes NT_nclob1 = new nclob_attributes();

		NullFrame collate4 = new NullFrame();

		int_const_attributes int12 = new int_const_attributes();

		int_const_attributes int13 = new int_const_attributes();

		int_const_attributes int14 = new int_const_attributes();

		int_const_attributes int15 = new int_const_attributes();

		NullFrame collate5 = new NullFrame();

		int_const_attributes NT_int_const17 = new int_const_attributes();

		int_const_attributes int16 = new int_const_attributes();

		int_const_attributes NT_int_const19 = new int_const_attributes();

		int_const_attributes int17 = new int_const_attributes();

		int_const_attributes NT_int_const21 = new int_const_attributes();

		int_const_attributes NT_int_const22 = new int_const_attributes();

		int_const_attributes int18 = new int_const_attributes();

		int_const_attributes int19 = new int_const_attributes();

		varchar1_attributes varchar1 = new varchar1_attributes();

		varchar2_attributes varchar2 = new varchar2_attributes();

		varchar3_attributes varchar3 = new varchar3_attributes();

		nchar_attributes nchar = new nchar_attributes();

		nvarchar_attributes nvarchar = new nvarchar_attributes();

		decimal_attributes decimal = new decimal_attributes();

		timestamp_attributes timestamp = new timestamp_attributes();

		nclob_attributes nclob = new nclob_attributes();
}
	
			/**
			 * Only one int_const slot, so at most one size value is kept per invocation.
			 */
			class opt_array_size_locals {
				int_const_attributes NT_int_const25 = new int_const_attributes();
				
			}

		/**
     * c starts with a null res and holds the result of the nested char rule.
     */
		class nchar_locals {
			
			char_attributes c = new char_attributes();		
		}
		
		/**
     * Only varchar is read by the actions below.
     */
		class nvarchar_locals{
			
			
			varchar_attributes NT_varchar1=new varchar_attributes();			
			varchar_attributes varchar=new varchar_attributes();
			
		}
		
		/**
     * Only clob is read by the actions below.
     */
		class nclob_locals{
			
			clob_attributes NT_clob1=new clob_attributes();			
			clob_attributes clob=new clob_attributes();
			
		}
		
	/**
     * The actions below read opt_proc_decl_list. It carries the parameter list built by
     * opt_proc_decl_list_action.
     */
	class proc_body_locals {

		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();

		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
}

	/**
     * The actions below read proc_decl.
     */
	class opt_proc_decl_list_locals {

		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();

		proc_decl_attributes proc_decl = new proc_decl_attributes();
}

	class opt_proc_block_decl_list_locals {
	
		/**
		 * Holds both a proc_decl and a proc_var result, unlike opt_proc_decl_list_locals, which
		 * has only proc_decl slots.
		 */
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
}

class proc_condition_value_locals {

	column_name_attributes NT_column_name18 = new column_name_attributes();
}

class sql_error_code_locals {

	int_const_attributes NT_int_const34 = new int_const_attributes();
}

/**
     * The action below reads proc_var.
     */
class proc_decl_locals {

	proc_var_attributes NT_proc_var1 = new proc_var_attributes();
	proc_var_attributes proc_var = new proc_var_attributes();
}

class proc_stmt_locals {

	proc_block_attributes NT_proc_block1 = new proc_block_attributes();
	proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
}

/**
     * The action below reads column_name_list and proc_data_type.
     */
class proc_var_locals {

	column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
	proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
	
	column_name_list_attributes column_name_list = new column_name_list_attributes();
	proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
}

class proc_cursor_locals {

	column_name_attributes NT_column_name15 = new column_name_attributes();
	/**
	 * dml_attributes carries isTopLevelRule, which starts false in this fresh holder.
	 */
	dml_attributes NT_dml1 = new dml_attributes();
}

class proc_cursor_param_locals {

	column_name_attributes NT_column_name16 = new column_name_attributes();
	proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
}

class proc_condition_locals {

	column_name_attributes NT_column_name17 = new column_name_attributes();
}

/**
     * Per-rule storage that sub-rules fill and the action cases read.
     */
class proc_assign_locals {

	column_name_attributes NT_column_name19 = new column_name_attributes();
	column_name_attributes column_name = new column_name_attributes();
}

class proc_apply_filter_table_locals {

	table_ref_attributes NT_table_ref25 = new table_ref_attributes();
	table_variable_attributes NT_table_variable3 = new table_variable_attributes();
}

class proc_single_assign_locals {

	column_name_attributes column1 = new column_name_attributes();
}

// Attribute holder and local-variable classes used by the procedure, SQL,
// table, column and constant grammar rules.

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}
	class drop_table_attributes {
		ASTDropTableStatement statement;
	}
	class create_table_attributes {
		ASTCreateTableStatement statement;
	}

	class udt_name_attributes {
		Token res;
	}

	class sharp_name_attributes {
		Token res;
	}

	/**
     * The variable declaration produced by one table element.
     */
	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}
	/**
	 * Same raw, initially null list as column_name_list_attributes.
	 */
	class unique_constraint_def_attributes {
		/**
         * This is a raw ArrayList that ends up sharing the column name list's instance.
         *
         * list starts null, and the raw ArrayList element type is unchecked. Frame 985 hands
         * this holder to unique_constraint_def_action.
         */
		ArrayList list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Boxed Boolean that starts at false, so reading isKey before any assignment yields false
	 * rather than null. If null is ever assigned explicitly, unboxing it will throw a
	 * NullPointerException.
	 */
	class column_def_opt_list_attributes {
		/**
			 * This is a boxed Boolean started at false, so a column with no key option reads false
			 * rather than null. Unboxing it right away cannot throw. Frame 953 hands this holder
			 * to column_def_opt_list_action.
			 */
		Boolean isKey = false;
	}
	/**
	 * Same false default and the same unboxing caveat as column_def_opt_list_attributes.
	 *
	 * The attribute classes carry one rule's result up to the rule that uses it. Fields with no
	 * initializer stay null until that rule's action assigns them.
	 */
	class column_def_opt_attributes {
		/**
         * This defaults to false, so a rule that never runs its action still reports "not a key"
         * instead of null.
         *
         * This also starts at false rather than null. Frame 954 hands this holder to
         * column_def_opt_action.
         */
		Boolean isKey = false;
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

	/**
     * The constant rules return the matched Token itself. No value is parsed out of its text at
     * this level.
     */
	class interval_const_attributes {
		Token res;
	}

	class bit_const_attributes {
		Token res;
	}
	
	class hex_const_attributes {
		Token res;
	}

	class bstr_const_attributes {
		Token res;
	}	

	/**
	 * Locals classes create every holder eagerly, so code can write into .res without a null
	 * check. Each new locals instance gets fresh holders rather than results left over from
	 * earlier use.
	 */
	class proc_for_locals {
		/**
		 * These two fields share a type but are separate objects. A result stored in one is not
		 * visible through the other.
		 */
		column_name_attributes NT_column_name21 = new column_name_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_foreach_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name24 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}
	
	
	class truncate_table_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();

        truncate_table_locals()
        {
            NT_table_ref35 = new table_ref_attributes();
        }
	}

	class proc_open_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name27 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list20 = new column_name_list_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name28 = new column_name_attributes();
	}
	
	class proc_call_locals {
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
	}

	/**
	 * Two independent holders of one type, so two subquery results can be kept at the same time
	 * without one overwriting the other.
	 */
	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
		name_attributes NT_name14 = new name_attributes();
		name_attributes NT_name15 = new name_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref24 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
	}
	
	class proc_expr_locals {
		sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
		name_attributes NT_name28 = new name_attributes();
		sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
		name_attributes NT_name29 = new name_attributes();
		sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
	}

	/**
	 * Each param, string and int holder is its own object, so all of these results can be held at
	 * once.
	 */
	class proc_ce_call_locals {
		param_attributes NT_param5 = new param_attributes();
		param_attributes NT_param6 = new param_attributes();
		param_attributes NT_param7 = new param_attributes();
		param_attributes NT_param8 = new param_attributes();
		param_attributes NT_param9 = new param_attributes();
		param_attributes NT_param10 = new param_attributes();
		param_attributes NT_param11 = new param_attributes();
		param_attributes NT_param12 = new param_attributes();
		param_attributes NT_param13 = new param_attributes();
		param_attributes NT_param14 = new param_attributes();
		str_const_attributes NT_str_const18 = new str_const_attributes();
		param_attributes NT_param18 = new param_attributes();
		int_const_attributes NT_int_const28 = new int_const_attributes();
		str_const_attributes NT_str_const19 = new str_const_attributes();
		int_const_attributes NT_int_const29 = new int_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}
	
	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}
	
	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}
	
	class column_with_alias_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		column_name_attributes NT_column_name11 = new column_name_attributes();
	}
	
	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const16 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name12 = new column_name_attributes();
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}
	
	/**
	 * n1 to n4 and the two sharp-name holders are distinct objects. Up to four names and two sharp
	 * names can be kept together.
	 */
	class column_ref_locals {
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4  = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name  = new sharp_name_attributes();
	}

	/**
	 * Three separate holders, so up to three udt name tokens can be kept at once.
	 */
	class udt_ref_locals {
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	}
	
	class schema_name_locals {
		name_attributes NT_name42 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class table_name_locals {
		name_attributes NT_name12 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class column_name_locals {
		name_attributes NT_name5 = new name_attributes();
		name_attributes name = new name_attributes();
	}	

	class str_const2_list_locals {
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}	

	class sharp_name_locals {
		name_attributes NT_name2 = new name_attributes();
		name_attributes name = new name_attributes();
	}	
	
	/**
	 * element1 and elementN are separate holders. Writing elementN leaves the result in element1
	 * untouched.
	 *
	 * element1 receives the first element and elementN each following one.
	 */
	class base_table_element_list_locals {
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list19 = new column_name_list_attributes();
	}

	/**
     * The constructors create every sub-rule's attributes up front, so actions can read fields
     * such as column_name_list.list without null checks on the holder objects.
     */
	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();

        unique_constraint_def_locals() {
            NT_column_name_list18 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2 = new param_attributes();
		str_const_attributes NT_str_const10 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
	}
	
	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name16 = new name_attributes();
		name_attributes NT_name17 = new name_attributes();
	}

	
	/**
	 * NT_column_name25 and column_name form one pair of independent holders, and NT_data_type3 and
	 * data_type another. isKey holds the key flag for the whole option list.
	 *
	 * The field isKey holds the option list's attributes, so the flag is read as isKey.isKey.
	 */
	class column_def_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		data_type_attributes NT_data_type3 = new data_type_attributes();
		/**
		 * Despite its name this field is a holder, not a flag. The boolean itself is read as
		 * isKey.isKey, and a fresh holder starts at false.
		 */
		column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();

        column_def_locals() {
            NT_column_name25 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            isKey = new column_def_opt_list_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
	}

	class column_def_opt_list_locals {
		/**
		 * Same pattern as column_def_locals: the flag is reached through isKey.isKey. This holder
		 * is a different class from the list-level one, so a value set here does not show up there
		 * unless it is copied across.
		 */
		column_def_opt_attributes isKey = new column_def_opt_attributes();

        column_def_opt_list_locals() {
            isKey = new column_def_opt_attributes();
        }
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const23 = new str_const_attributes();
	}	
	
	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const35 = new int_const_attributes();
	}	
	
	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3 = new signed_constant_attributes();
	}	
	
	class const_param_expr_locals {
		constant_attributes NT_constant2 = new constant_attributes();
		param_attributes NT_param1 = new param_attributes();
	}
	
	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2 = new signed_constant_attributes();
		param_attributes NT_param3 = new param_attributes();
	}
	
	/**
	 * Each constant kind gets two holders of the same type, and the two are independent objects.
	 */
	class constant_locals {
		int_const_attributes NT_int_const26 = new int_const_attributes();
		bit_const_attributes NT_bit_const1 = new bit_const_attributes();
		hex_const_attributes NT_hex_const1 = new hex_const_attributes();
		bstr_const_attributes NT_bstr_const1 = new bstr_const_attributes();
		real_const_attributes NT_real_const2 = new real_const_attributes();
		str_const_attributes NT_str_const4 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const1 = new nstr_const_attributes();
		date_const_attributes NT_date_const1 = new date_const_attributes();
		time_const_attributes NT_time_const1 = new time_const_attributes();
		timestamp_const_attributes NT_timestamp_const1 = new timestamp_const_attributes();
		interval_const_attributes NT_interval_const1 = new interval_const_attributes();
		int_const_attributes int_const = new int_const_attributes();
		bit_const_attributes bit_const = new bit_const_attributes();
		hex_const_attributes hex_const = new hex_const_attributes();
		bstr_const_attributes bstr_const = new bstr_const_attributes();
		real_const_attributes real_const = new real_const_attributes();
		str_const_attributes str_const = new str_const_attributes();
		nstr_const_attributes nstr_const = new nstr_const_attributes();
		date_const_attributes date_const = new date_const_attributes();
		time_const_attributes time_const = new time_const_attributes();
		timestamp_const_attributes timestamp_const = new timestamp_const_attributes();
		interval_const_attributes interval_const = new interval_const_attributes();
	}
	
	/**
	 * As in constant_locals, each kind has two independent holders of the same type.
	 *
	 * The NT_ fields are created but not read by this rule's actions. The actions read constant,
	 * int_const and real_const.
	 */
	class signed_constant_locals {
		constant_attributes NT_constant1 = new constant_attributes();
		int_const_attributes NT_int_const27 = new int_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
		constant_attributes constant = new constant_attributes();
		int_const_attributes int_const = new int_const_attributes();
		real_const_attributes real_const = new real_const_attributes();

        signed_constant_locals() {
            NT_constant1 = new constant_attributes();
            NT_int_const27 = new int_const_attributes();
            NT_real_const3 = new real_const_attributes();
            constant = new constant_attributes();
            int_const = new int_const_attributes();
            real_const = new real_const_attributes();
        }
	}

/*
 * Semantic actions for the procedure template grammar. Each *_attributes class carries one rule's
 * result, and each *_locals class holds the attribute objects handed down to that rule's
 * sub-rules. Each *_action frame runs one rule's numbered actions against those two objects.
 */

    /**
     * The constructor fills every holder up front, so actions can write straight into fields such
     * as data_type.res with no null check. The NT_ fields and the plain-named fields are separate
     * objects, so a value written into one is not visible through the other.
     */
    class proc_data_type_locals {
        data_type_attributes NT_data_type1;
        udt_ref_attributes NT_udt_ref1;
        data_type_attributes data_type;
        udt_ref_attributes udt_ref;

        proc_data_type_locals() {
            NT_data_type1 = new data_type_attributes();
            NT_udt_ref1 = new udt_ref_attributes();
            data_type = new data_type_attributes();
            udt_ref = new udt_ref_attributes();
        }
    }

    class subquery_with_parens_locals {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens5;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_with_parens_locals() {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens5 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
		 * This is a locals holder for one rule invocation. An instance lives in m_local_base of
		 * the frame that created it, and child frames reach its fields through a cast.
		 */
    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens20;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
			 * Every attribute holder is allocated up front, so an action handed one of these
			 * fields never receives null. Cases 998 and 999 pass the plain subquery_no_parens and
			 * subquery_with_parens fields, not the NT_ ones.
			 */
        select_stmt_no_option_locals() {
            NT_subquery_no_parens10 = new subquery_no_parens_attributes();
            NT_subquery_with_parens20 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2;
        subquery_with_parens_attributes NT_subquery_with_parens15;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
			 * The same up-front allocation applies here. Frames 650 and 674 pass the plain
			 * subquery_no_parens and subquery_with_parens fields to their actions.
			 */
        select_stmt_locals() {
            NT_subquery_no_parens2 = new subquery_no_parens_attributes();
            NT_subquery_with_parens15 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class select_into_stmt_attributes {
        ASTSelectStatement statement;
    }

    class select_into_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens16;
        table_ref_attributes NT_table_ref11;
        column_name_list_attributes NT_column_name_list6;
        column_name_list_attributes column_name_list;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_into_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens16 = new subquery_with_parens_attributes();
            NT_table_ref11 = new table_ref_attributes();
            NT_column_name_list6 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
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
   * Result of the ddl rule. The field is typed as the IASTStatement interface, not a concrete node
   * class.
   */
    class ddl_attributes {
        /**
     * Written by the ddl action and read back from this holder by its owner.
     */
        IASTStatement currentStatement;
    };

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


    //
    // Accessor classes for actions:
    //

    // ****************************************
    // subquery_no_parens
    // ****************************************

    class subquery_no_parens_action extends
            UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {

        /**
         * Every frame gets a fresh locals object, so values set while matching one use of the rule
         * never carry over into the next use.
         */
        subquery_no_parens_action(Stackframe BP,
                                  IRuleInfo rule_info,
                                  subquery_no_parens_attributes attributes) {
            super(attributes, new subquery_no_parens_locals(), BP, rule_info);
        }

        /**
         * Action numbers match the rule's alternatives. Each case either hands this frame's
         * statement down to a sub-rule or reads a sub-rule's result back.
         */
        public void performAction(int _action_num, Parser parser) {

            subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
            subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
            Parser _resolver = parser;
            // The parser handed in must be this resolver; any other instance fails this cast with
            // a ClassCastException.
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Hands down the same statement object, so the sub-rule fills this rule's result
                // in place instead of producing a new one.
                case 0: {
                    _locals.subquery.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_set_select.statement = _result.statement;
                    break;
                }

                // Reached only when the action number matches no alternative of this rule.
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // subquery_with_parens
    // ****************************************

    class subquery_with_parens_action extends
            UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {

        subquery_with_parens_action(Stackframe BP,
                                    IRuleInfo rule_info,
                                    subquery_with_parens_attributes attributes) {
            super(attributes, new subquery_with_parens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
            subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // select_into_stmt
    // ****************************************

    class select_into_stmt_action extends
            UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {

        select_into_stmt_action(Stackframe BP,
                                IRuleInfo rule_info,
                                select_into_stmt_attributes attributes) {
            super(attributes, new select_into_stmt_locals(), BP, rule_info);
        }

        /**
         * The statement arrives already created by the dml rule, so these actions only decorate it
         * with an INTO clause and pass it down to the subquery rules.
         */
        public void performAction(int _action_num, Parser parser) {

            select_into_stmt_attributes _result = (select_into_stmt_attributes)m_result;
            select_into_stmt_locals _locals = (select_into_stmt_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Records the variables named in the INTO clause against the resolver's
                // full-access symbol table. Both null checks make this a no-op when no statement
                // or no INTO clause was built.
                case 0: {
                    if (_result.statement != null) {
                        if (_result.statement.getIntoClause() != null) {
                            _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
                        }
                    }
                    break;
                }

                case 1: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 2: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                // Creates an empty INTO clause whose start is token 1 of this frame. When the
                // statement is null, no clause is created and action 0 later skips registration.
                case 3: {
                    if (_result.statement != null) {
                        ASTIntoClause into = _generated_resolver.getCreationFactory().createASTIntoClause();
                        into.setStartToken(getTok(_resolver, this, 1));
                        _result.statement.setIntoClause(into);
                    }
                    break;
                }

                // Attaches the column list parsed after INTO. If action 3 built no clause, the
                // list is not stored anywhere.
                case 4: {
                    if (_result.statement.getIntoClause() != null) {
                        _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
                    }
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // select_stmt
    // ****************************************

    class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {

        select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
            super(attributes, new select_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            select_stmt_attributes _result = (select_stmt_attributes)m_result;
            select_stmt_locals _locals = (select_stmt_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // select_stmt_no_option
    // ****************************************

    class select_stmt_no_option_action extends
            UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {

        select_stmt_no_option_action(Stackframe BP,
                                     IRuleInfo rule_info,
                                     select_stmt_no_option_attributes attributes) {
            super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)m_result;
            select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }

                case 1: {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // ddl
    // ****************************************

    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {

        ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }

        /**
         * Unlike dml, this rule does not check for a top-level position: every procedure it builds
         * is registered as an AST root.
         */
        public void performAction(int _action_num, Parser parser) {

            ddl_attributes _result = (ddl_attributes)m_result;
            ddl_locals _locals = (ddl_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // The procedure statement takes token 1 of this frame as its starting token.
                case 0: {
                    _result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement(getTok(_resolver, this, 1));
                    _generated_resolver.addASTRoot(_result.currentStatement);
                    // Hands the same node to create_proc so the sub-rule fills it. The cast cannot
                    // fail, because currentStatement was just given a create-procedure statement.
                    _locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // table_ref
    // ****************************************

    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }

        /**
         * Each alternative builds a table name expression from the name parts that alternative
         * matched.
         */
        public void performAction(int _action_num, Parser parser) {

            table_ref_attributes _result = (table_ref_attributes)m_result;
            table_ref_locals _locals = (table_ref_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Built from a plain name followed by a sharp name.
                case 0: {
                    ASTTableNameExpression table;
                    table = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
                    _result.res = table;
                    break;
                }

                // Two-part name built from name1 and name2.
                case 1: {
                    ASTTableNameExpression table_1;
                    table_1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                    _result.res = table_1;
                    break;
                }

                // Unlike cases 0, 1 and 3, this case keeps a result that is already present, so it
                // never replaces a two-part name built by those cases.
                case 2: {
                    // only create the table expression if none has been assigned yet
                    if (_result.res == null) {
                        ASTTableNameExpression table_2;
                        table_2 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
                        _result.res = table_2;
                    }
                    break;
                }

                // Built from a sharp name alone.
                case 3: {
                    ASTTableNameExpression table_3;
                    table_3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
                    _result.res = table_3;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // dml
    // ****************************************

    class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        /**
         * Every case follows the same order: create the node, register it as a root only for a
         * top-level rule, then hand it to the sub-rule's locals. Creating the node first
         * guarantees the sub-rule always receives a non-null statement to fill, and the casts hold
         * because each node was created just above as that type.
         */
        public void performAction(int _action_num, Parser parser) {

            dml_attributes _result = (dml_attributes)m_result;
            dml_locals _locals = (dml_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                // Plain select and select-into both start from an ordinary select statement; the
                // select_into_stmt rule adds the INTO clause itself.
                case 0: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
                    break;
                }

                case 1: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
                    break;
                }

                case 2: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
                    break;
                }

                case 3: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
                    break;
                }

                case 4: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
                    break;
                }

                case 5: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
                    break;
                }

                case 6: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
                    break;
                }

                // Builds the same kind of call statement as case 6, but hands it to the brace form
                // of the call rule.
                case 7: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
                    break;
                }

                case 8: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
                    break;
                }

                case 9: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
                    break;
                }

                case 10: {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }


    // ****************************************
    // proc_data_type
    // ****************************************

    class proc_data_type_action extends
            UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {

        proc_data_type_action(Stackframe BP,
                              IRuleInfo rule_info,
                              proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }

        /**
         * The result is either copied from the data_type or udt_ref sub-rule, or set to a fixed
         * type name for keyword-only types.
         */
        public void performAction(int _action_num, Parser parser) {

            proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
            proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)(Object)_resolver;

            switch(_action_num) {

                case 0: {
                    _result.res = _locals.data_type.res;
                    break;
                }

                case 1: {
                    // The type name is a constant here, not text taken from the input.
                    _result.res = new DataType("CURSOR"); //$NON-NLS-1$
                    break;
                }

                case 2: {
                    _result.res = new DataType("ABAPITAB"); //$NON-NLS-1$
                    break;
                }

                case 3: {
                    _result.res = new DataType("ABAPSTRUCT"); //$NON-NLS-1$
                    break;
                }

                case 4: {
                    _result.res = new DataType("STRING"); //$NON-NLS-1$
                    break;
                }

                // Takes the user-defined type reference resolved by the udt_ref sub-rule.
                case 5: {
                    _result.res = _locals.udt_ref.res;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

/*
 * Attribute and locals holders and the action frames that apply parsed SQL statement,
 * clause and list rules to their AST nodes.
 */


	/**
	 * Attributes of a set-select subquery. The statement is passed in from the parent, not built
	 * here.
	 */
	class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}

	class subquery_set_select_locals {
		subquery_attributes NT_subquery2 = new subquery_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();

		subquery_attributes subquery = new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	
	/**
	 * Action 0 feeds the plain subquery branch and action 1 the parenthesized branch, each with
	 * the parent's statement.
	 */
	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			// The parser driving this frame must be a DtProcedureTemplate_1_0Resolver. The cast
			// through Object compiles for any Parser but throws ClassCastException at run time
			// otherwise.
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Passes the enclosing statement down to whichever branch is parsed. Both
					// branches then fill the same node rather than creating their own.
					_locals.subquery.statement = _result.statement;
					break;
				} 
				case 1:
				{
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				}
				
				// Any action number other than 0 and 1 means the rule and this switch disagree,
				// and is reported rather than ignored.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class subquery_select_attributes {
		ASTSelectStatement statement;
	}

	class subquery_select_locals {
		select_clause_attributes NT_select_clause1 = new select_clause_attributes();
		into_clause_attributes NT_into_clause1 = new into_clause_attributes();

		select_clause_attributes select_clause = new select_clause_attributes();
	}
	
	/**
	 * Its only action forwards the statement's select clause to the select_clause child.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						// Hands the statement's existing select clause to the select_clause child,
						// whose action 0 then sets its start token. With a null statement the
						// child's clause stays null, and that action does nothing.
						_locals.select_clause.clause = _result.statement.getSelectClause();
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	/**
   * The five subquery rules all yield an ASTSelectStatement. Their holders differ only by class,
   * which keeps each level's result separate.
   */
	class subquery_attributes {
		ASTSelectStatement statement;
	}

	class subquery_locals {
		subquery_select_attributes NT_subquery_select1 = new subquery_select_attributes();
		subquery_set_select_attributes NT_subquery_set_select1 = new subquery_set_select_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens4 = new subquery_with_parens_attributes();
		subquery_set_select_attributes NT_subquery_set_select2 = new subquery_set_select_attributes();

		subquery_select_attributes subquery_select = new subquery_select_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	
	/**
	 * Action 0 feeds the plain select branch and action 1 the parenthesized branch, both with this
	 * frame's statement.
	 */
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes) m_result;
			subquery_locals _locals = (subquery_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Shares the same statement reference with the chosen child, as the set-select
					// frame does.
					_locals.subquery_select.statement = _result.statement;
					break;
				} 
				case 1:
				{
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class select_clause_attributes {
		ASTSelectClause clause;
	}
	
	/**
	 * Needs no locals, so it carries a NullFrame. Its only action stamps the clause's start token.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = (select_clause_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// The clause is null when the enclosing subquery had no statement, and the
					// start token is then left unset.
					if (_result.clause != null) {
						_result.clause.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	/**
   * The into clause and the select clause have their own node types and holders, separate from the
   * enclosing select statement.
   */
	class into_clause_attributes {
		ASTIntoClause clause;
	}

	class into_clause_locals {
		column_name_list_attributes NT_column_name_list2 = new column_name_list_attributes();

		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}
	
	/**
	 * Action 1 builds the clause and attaches the column list. Action 0 registers the clause's
	 * variable usages with the resolver's full-access symbol table and relies on action 1 having
	 * run.
	 */
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Dereferences clause without a null check. Action 1 is the only place in this
					// frame that assigns clause, so it must have run first, or this throws
					// NullPointerException.
					_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					break;
				} 
				case 1:
				{
					// Creates a fresh clause node through the resolver's factory, replacing any
					// clause already held in the attributes.
					_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					_result.clause.setStartToken(getTok(_resolver, this, 1));
					// Stores the list reference held by the column_name_list local. It is null if
					// that rule never filled it.
					_result.clause.setColumnNameList(_locals.column_name_list.list);
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Skipped for a null statement, so no node is touched and no start token is
					// recorded.
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	/**
	 * Forwards the column list from its child. When the optional list is absent, list keeps its
	 * initial null.
	 */
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Copies the reference, not the elements, so later appends to the column list
					// show here too. If the child never built a list, this stays null rather than
					// empty.
					_result.list = _locals.column_name_list.list;
					break;
				} 
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	/**
	 * Collects column results in a raw ArrayList. The list holds whatever each column_name local
	 * produced, including null.
	 */
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0: // first column starts a new list
				{
					// A new list replaces any earlier one, so running this action again on the
					// same frame discards the columns gathered before.
					_result.list = new ArrayList();
					_result.list.add(_locals.column1.res);
					break;
				} 
				case 1: // each further column is appended
				{
					// Appends to the list made by action 0. If this runs before action 0, list is
					// null and the add throws. Order and duplicates are kept as parsed, so columns
					// A, B, A give a three-element list.
					_result.list.add(_locals.columnN.res);
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}
	
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}
	
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class update_stmt_attributes {
		ASTUpdateStatement statement;
	}
	
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}
	
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}
	
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}

	/**
	 * Action 0 handles the plain form and action 1 the upsert form, which differ in which token
	 * starts the statement.
	 */
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				case 1: // upsert variant
				{
					if (_result.statement != null) {
						// Unlike action 0, the start token is the rule's second token, not its
						// first.
						_result.statement.setStartToken(getTok(_resolver, this, 2));
						// The upsert flag is set only when a statement node exists. With a null
						// statement, neither the start token nor the flag is recorded.
						_result.statement.setIsUpsert();
					}
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Its only action attaches the referenced table to an existing statement node.
	 */
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			drop_table_attributes _result = (drop_table_attributes) m_result;
			drop_table_locals _locals = (drop_table_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						// The table comes from the tab_ref1 local. A null statement leaves the
						// table unassigned.
						_result.statement.setTable(_locals.tab_ref1.res);
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Holds one attributes class, one locals class and one action class per rule; an action receives a
 * number for the step to run, and any number outside its cases goes to
 * assertUnexpectedActionNumber.
 */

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

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
            super(attributes, new remote_object_locals(), BP, rule_info);
        }

        /**
         * Concatenates lexemes and dot-joined tokens from n1 to n9 into one string in _result.res.
         */
        public void performAction(int _action_num, Parser parser) {
            remote_object_attributes _result = (remote_object_attributes) m_result;
            remote_object_locals _locals = (remote_object_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Starts the qualified name from the first part plus dot(); this action has to
                    // run before actions 1 to 4, because res begins as null and Java string
                    // concatenation would then put the text "null" in front of the name.
                    _result.res = String.valueOf(_locals.n1.res.m_lexem) + _generated_resolver.dot();
                    break;
                }
                case 1: {
                    _result.res = _result.res + _locals.n2.res.m_lexem;
                    break;
                }
                case 2: {
                    // Every step after the first appends to the name built so far, so the order of
                    // actions 0 to 4 fixes the order of the parts in the result.
                    _result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                }
                case 3: {
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
                    break;
                }
                case 4: {
                    _result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

        opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
            super(attributes, new opt_cv_column_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result;
            opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Column declarations are always made with direction LOCAL.
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }

        /**
         * Builds an ASTProcedureParamListClause of local column declarations.
         */
        public void performAction(int _action_num, Parser parser) {
            opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
            opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Creates the list that actions 1 and 2 add to, so it must run first; adding
                // without it throws NullPointerException.
                case 0: {
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                }
                // element1 is the first column and elementN each one after it, so the list keeps
                // source order.
                case 1: {
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                }
                case 2: {
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        /**
         * Only copies the statement downward; the result itself is not changed here.
         */
        public void performAction(int _action_num, Parser parser) {
            create_proc_attributes _result = (create_proc_attributes) m_result;
            create_proc_locals _locals = (create_proc_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Hands the statement down to the nested create_sqlscript2 frame; when it is
                    // null the nested frame keeps its own, which starts out null.
                    if (_result.statement != null) {
                        _locals.create_sqlscript2.statement = _result.statement;
                    }
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        /**
         * Fills in the procedure statement supplied from the enclosing rule: its variables, as-is
         * token and body.
         */
        public void performAction(int _action_num, Parser parser) {
            create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // statement comes from the enclosing rule and may be null; every action here
                    // is then skipped, and nothing is recorded on the statement or in the
                    // resolver.
                    if (_result.statement != null) {
                        // Sets up the procedure's variables under its name before either
                        // alternative hands the statement on or fills in its body.
                        _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    }
                    break;
                }
                case 1: {
                    if (_result.statement != null) {
                        _locals.head1.statement = _result.statement;
                    }
                    break;
                }
                case 2: {
                    if (_result.statement != null) {
                        _result.statement.setAsIs(_locals.ai1.res);
                    }
                    break;
                }
                // Gives the body the same start token that action 2 stored with setAsIs, then
                // attaches the declared variables and the body to the statement.
                case 3: {
                    if (_result.statement != null) {
                        _locals.body1.body_res.setStartToken(_locals.ai1.res);
                        _result.statement.setProcedureVariables(_locals.body1.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body1.body_res);
                    }
                    break;
                }
                case 4: {
                    if (_result.statement != null) {
                        _locals.ppl1.statement = _result.statement;
                    }
                    break;
                }
                // Actions 4 to 6 repeat 1 to 3 for the second alternative, reading ppl1, ai2 and
                // body2 in place of head1, ai1 and body1.
                case 5: {
                    if (_result.statement != null) {
                        _result.statement.setAsIs(_locals.ai2.res);
                    }
                    break;
                }
                case 6: {
                    if (_result.statement != null) {
                        _locals.body2.body_res.setStartToken(_locals.ai2.res);
                        _result.statement.setProcedureVariables(_locals.body2.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body2.body_res);
                    }
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {

        func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
            super(attributes, new func_return_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            func_return_param_list_attributes _result = (func_return_param_list_attributes) m_result;
            func_return_param_list_locals _locals = (func_return_param_list_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Same pattern as the column list: create the list first, then add param1 and each
                // paramN in source order.
                case 0: {
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                }
                case 1: {
                    _result.res.addVariableDeclaration(_locals.param1.res);
                    break;
                }
                case 2: {
                    _result.res.addVariableDeclaration(_locals.paramN.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class func_param_action extends UserStackframeT<func_param_attributes, func_param_locals> {

        func_param_action(Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes) {
            super(attributes, new func_param_locals(), BP, rule_info);
        }

        /**
         * Builds one parameter declaration from the matched alternative, then adds it to the
         * current symbols.
         */
        public void performAction(int _action_num, Parser parser) {
            func_param_attributes _result = (func_param_attributes) m_result;
            func_param_locals _locals = (func_param_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Registers the finished declaration in the current symbols, so it must follow
                    // whichever of actions 1 to 4 filled res; run first, it would register null.
                    _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
                    break;
                }
                // Actions 1 and 2 build a declaration with no direction, from a name and from an
                // unquoted name; 3 and 4 do the same but pass the parsed mode.
                case 1: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
                    break;
                }
                case 2: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
                    break;
                }
                case 3: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
                    break;
                }
                case 4: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Has no locals, so a NullFrame takes their place.
     */
    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

        language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            language_prop_attributes _result = (language_prop_attributes) m_result;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            // Each alternative passes a different index to getTok; the result stored is the Token
            // itself, not its text.
            switch (_action_num) {
                case 0: {
                    _result.res = DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 1);
                    break;
                }
                case 1: {
                    _result.res = DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 2);
                    break;
                }
                case 2: {
                    _result.res = DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 3);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

        security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            security_prop_attributes _result = (security_prop_attributes) m_result;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            // Maps the two alternatives to SecurityData.Definer and SecurityData.Invoker.
            switch (_action_num) {
                case 0: {
                    _result.res = SecurityData.Definer;
                    break;
                }
                case 1: {
                    _result.res = SecurityData.Invoker;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

        opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
            super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
        }

        /**
         * The only action; res and isReadWrite keep their defaults when it does not run.
         */
        public void performAction(int _action_num, Parser parser) {
            opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
            opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Matching the clause turns isReadWrite off and passes up the table name, which is
                // null when the inner view clause was left out.
                case 0: {
                    _result.res = _locals.sql_access_prop.res;
                    _result.isReadWrite = false;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

        sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
            super(attributes, new sql_access_prop_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
            sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Passes the view name up unchanged; null when opt_with_result_view matched
                // nothing.
                case 0: {
                    _result.res = _locals.opt_with_result_view.res;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

        opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
            super(attributes, new opt_with_result_view_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
            opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Passes up the with_result_view result unchanged.
                case 0: {
                    _result.res = _locals.with_result_view.res;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

  @SuppressWarnings
  ("unused")
  class with_result_view_action
      extends UserStackframeT<with_result_view_attributes, with_result_view_locals>
  {
    // Every action class receives its attributes from the caller and creates a new locals object
    // per frame. As a result, sub-rule results never carry over between two parses of the same
    // rule.
    with_result_view_action(Stackframe BP, IRuleInfo rule_info,
        with_result_view_attributes attributes)
    {
      super(attributes, new with_result_view_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	with_result_view_attributes _result = (with_result_view_attributes)m_result;
    	with_result_view_locals _locals = (with_result_view_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Passes the table reference of the sub-rule up unchanged. It is null if that sub-rule
          // left its res unset.
          _result.res = ((_locals.table_ref.res));
          break;
        default:
          // Action numbers are fixed per grammar rule. Any number outside the cases above means
          // the grammar and this switch no longer match.
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_property_list_action
      extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals>
  {
    proc_property_list_action(Stackframe BP, IRuleInfo rule_info,
        proc_property_list_attributes attributes)
    {
      super(attributes, new proc_property_list_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
    	proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // The target statement may be null here. Every branch checks for that and skips the
          // update, so properties parsed without a statement have no effect.
          if (_result.statement != null) {
            _result.statement.setLanguage((_locals.language_prop.res));
          }
          break;
        case 1:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema1.res));
          }
          break;
        case 2:
          if (_result.statement != null) {
            // The result view and the security setting are applied together. Alternative 6 mirrors
            // this, using osap3 and sp2.
            _result.statement.setResultView((_locals.osap1.res));
            _result.statement.setSecurity((_locals.sp1.res));
            // Alternatives 2 and 6 mark the procedure read-only only when the parsed result view
            // was not declared read-write. Alternatives 4 and 8 always do.
            if (!_locals.osap1.isReadWrite) {_result.statement.setReadOnly();};
          }
          break;
        case 3:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema2.res));
          }
          break;
        case 4:
          if (_result.statement != null) {
            _result.statement.setResultView((_locals.sql1.res));
            _result.statement.setReadOnly();
          }
          break;
        case 5:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema3.res));
          }
          break;
        case 6:
          if (_result.statement != null) {
            _result.statement.setResultView((_locals.osap3.res));
            _result.statement.setSecurity((_locals.sp2.res));
            if (!_locals.osap3.isReadWrite) {_result.statement.setReadOnly();};
          }
          break;
        case 7:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema4.res));
          }
          break;
        case 8:
          if (_result.statement != null) {
            _result.statement.setResultView((_locals.sql2.res));
            _result.statement.setReadOnly();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class as_is_action
      extends UserStackframeT<as_is_attributes, NullFrame>
  {
    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	as_is_attributes _result = (as_is_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Takes token 1 of the current frame unchanged. proc_param_name and
          // proc_param_name_unquoted do the same, so all three yield a Token rather than a string.
          _result.res = ((getTok(_resolver, this, 1)));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class create_procedure_head_action
      extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals>
  {
    create_procedure_head_action(Stackframe BP, IRuleInfo rule_info,
        create_procedure_head_attributes attributes)
    {
      super(attributes, new create_procedure_head_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	create_procedure_head_attributes _result = (create_procedure_head_attributes)m_result;
    	create_procedure_head_locals _locals = (create_procedure_head_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Same null guard as the property list: without a target statement, the parsed
          // parameters and name are dropped.
          if (_result.statement != null) {
            // opt_proc_param_list.res stays null until its own action 0 copies a list into it. In
            // that case the statement receives null for its parameters.
            _result.statement.setProcedureParameters((_locals.opt_proc_param_list.res));
            _result.statement.setProcedureName((_locals.table_ref.res));
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class opt_proc_param_list_action
      extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals>
  {
    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
        opt_proc_param_list_attributes attributes)
    {
      super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
    	opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ((_locals.proc_param_list.res));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_list_action
      extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals>
  {
    proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_list_attributes attributes)
    {
      super(attributes, new proc_param_list_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
    	proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
    	Parser _resolver = parser;
      // The cast to this resolver gives access to getCreationFactory and to the symbol table used
      // by the parameter actions.
      DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Runs once before any parameter is added, so actions 1 and 2 always find a list to add
          // to. Neither of them checks res for null, so if action 0 is skipped or reordered they
          // fail with a NullPointerException.
          _result.res = ((ASTProcedureParamListClause)(_generated_resolver.getCreationFactory().createASTProcedureParamListClause()));
          break;
        case 1:
          // The first parameter and every later one go into the same list, in the order the
          // actions fire. That order becomes the parameter order of the clause.
          _result.res.addVariableDeclaration((_locals.param1.res));
          break;
        case 2:
          _result.res.addVariableDeclaration((_locals.paramN.res));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_action
      extends UserStackframeT<proc_param_attributes, proc_param_locals>
  {
    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes)
    {
      super(attributes, new proc_param_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_attributes _result = (proc_param_attributes)m_result;
    	proc_param_locals _locals = (proc_param_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Registers whatever res holds at this moment, so one of actions 1–4 must already have
          // built the declaration. Run earlier, this would register the value left from before the
          // declaration was built.
          _generated_resolver.addDeclarationToCurrentSymbols((_result.res));
          break;
        case 1:
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param1.res), (_locals.dt1.res))));
          break;
        case 2:
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param2.res), (_locals.dt2.res))));
          break;
        case 3:
          // Actions 3 and 4 pass an explicit parameter direction. Actions 1 and 2 use the
          // two-argument factory call, which takes no direction.
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param4.res), (_locals.dt4.res), (_locals.mode4.res))));
          break;
        case 4:
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param5.res), (_locals.dt5.res), (_locals.mode5.res))));
          break;
        case 5:
          // Adds a default value to the declaration built by actions 1–4 and needs it to be
          // non-null. Actions 5 and 6 are two alternative sources for the default: a signed
          // constant or a column reference.
          _result.res.setProcDefaultParam((_locals.signed_constant.res));
          break;
        case 6:
          _result.res.setProcDefaultParam((_locals.column_ref.res));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_name_action
      extends UserStackframeT<proc_param_name_attributes, NullFrame>
  {
    proc_param_name_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ((getTok(_resolver, this, 1)));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_name_unquoted_action
      extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame>
  {
    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_name_unquoted_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ((getTok(_resolver, this, 1)));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }
 
  @SuppressWarnings("unused")
    
  /**
  * This class implements the action procedures / functions for handling single rules 
  **/
  class proc_param_mode_action
      extends UserStackframeT<proc_param_mode_attributes, NullFrame>
  {
    proc_param_mode_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_mode_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ParameterDirection.OUT;
          break;
        case 1:
          _result.res = ParameterDirection.IN;
          break;
        case 2:
          _result.res = ParameterDirection.INOUT;
          break;
        // Actions 2 and 3 are two different syntactic alternatives that both produce INOUT.
        // Merging or renumbering them must keep both mapped to INOUT.
        case 3:
          _result.res = ParameterDirection.INOUT;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings("unused")
    
  /**
  * This class implements the action procedures / functions for handling single rules 
  **/
  class data_type_action
      extends UserStackframeT<data_type_attributes, data_type_locals>
  {
    data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes)
    {
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    @SuppressWarnings("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	data_type_attributes _result = (data_type_attributes)m_result;
    	data_type_locals _locals = (data_type_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = (_locals.c1.res);
          break;
        case 1:
          // Each odd-numbered setter in this switch refines the DataType that the action just
          // before it stored in res. For example, action 0 stores c1.res and action 1 sets its
          // length. The refining action must never fire without the assigning one, or it acts on
          // null or on an earlier type. The length is written into the same object the sub-rule
          // returned, not into a new one.
          _result.res.setLength((_locals.int1.res));
          break;
        case 2:
          _result.res = (_locals.varchar1.res);
          break;
        case 3:
          _result.res.setLength((_locals.int3.res));
          break;
        case 4:
          _result.res = (_locals.varchar2.res);
          break;
        case 5:
          _result.res.setLength((_locals.int4.res));
          break;
        case 6:
          _result.res = (_locals.varchar3.res);
          break;
        case 7:
          _result.res.setLength((_locals.int5.res));
          break;
        case 8:
          _result.res = (_locals.nchar.res);
          break;
        case 9:
          _result.res.setLength((_locals.int6.res));
          break;
        case 10:
          _result.res = (_locals.nvarchar.res);
          break;
        case 11:
          _result.res.setLength((_locals.int7.res));
          break;
        case 12:
          // Types without a sub-rule result are built fresh here from their literal name. Those
          // taken from locals reuse the DataType that the sub-rule produced.
          _result.res = (new DataType("ALPHANUM"));
          break;
        case 13:
          _result.res.setLength((_locals.int8.res));
          break;
        case 14:
          _result.res = (new DataType("TINYINT"));
          break;
        case 15:
          _result.res = (new DataType("SMALLINT"));
          break;
        case 16:
          _result.res = (_locals.i.res);
          break;
        case 17:
          _result.res = (new DataType("BIGINT"));
          break;
        case 18:
          _result.res = (_locals.decimal.res);
          break;
        case 19:
          // DECIMAL takes two numbers. Action 19 stores int9 through setLength, and action 20
          // stores int10 through setPrecision. For example, DECIMAL(10,2) would give length 10 and
          // precision 2 if the two ints are read in that order.
          _result.res.setLength((_locals.int9.res));
          break;
        case 20:
          _result.res.setPrecision((_locals.int10.res));
          break;
        case 21:
          _result.res = (new DataType("SMALLDECIMAL"));
          break;
        case 22:
          _result.res = (new DataType("FLOAT"));
          break;
        case 23:
          _result.res.setLength((_locals.int11.res));
          break;
        case 24:
          _result.res = (new DataType("REAL"));
          break;
        case 25:
          _result.res = (_locals.dd.res);
          break;
        case 26:
          _result.res = (new DataType("DATE"));
          break;
        case 27:
          _result.res = (new DataType("TIME"));
          break;
        case 28:
          _result.res = (_locals.timestamp.res);
          break;
        case 29:
          _result.res = (new DataType("LONGDATE"));
          break;
        case 30:
          _result.res = (new DataType("SECONDDATE"));
          break;
        case 31:
          _result.res = (new DataType("DAYDATE"));
          break;
        case 32:
          _result.res = (new DataType("SECONDTIME"));
          break;
        case 33:
          _result.res = (new DataType("CLOB"));
          break;
        case 34:
          _result.res = (_locals.nclob.res);
          break;
        case 35:
          _result.res = (new DataType("BLOB"));
          break;
        case 36:
          _result.res = (new DataType("BINARY"));
          break;
        case 37:
          _result.res.setLength((_locals.int12.res));
          break;
        case 38:
          _result.res = (new DataType("VARBINARY"));
          break;
        case 39:
          _result.res.setLength((_locals.int13.res));
          break;
        case 40:
          _result.res = (new DataType("RAW"));
          break;
        case 41:
          _result.res = (new DataType("TEXT"));
          break;
        case 42:
          _result.res = (new DataType("SHORTTEXT"));
          break;
        case 43:
          _result.res.setLength((_locals.int15.res));
          break;
        case 44:
          _result.res = (new DataType("ST_GEOMETRY"));
          break;
        case 45:
          _result.res = (new DataType("ST_POINT"));
          break;
        case 46:
          _result.res = (new DataType("ST_POINTZ"));
          break;
        case 47:
          _result.res.setLength((_locals.int16.res));
          break;
        case 48:
          _result.res = (new DataType("ST_POINTM"));
          break;
        case 49:
          _result.res.setLength((_locals.int17.res));
          break;
        case 50:
          _result.res = (new DataType("ST_POINTZM"));
          break;
        case 51:
          // ST_POINTZM also takes two numbers, stored the same way as DECIMAL: length from int18,
          // then precision from int19.
          _result.res.setLength((_locals.int18.res));
          break;
        case 52:
          _result.res.setPrecision((_locals.int19.res));
          break;
        case 53:
          _result.res = (new DataType("BOOLEAN"));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings("unused")
    
  /**
  * This class implements the action procedures / functions for handling single rules 
  **/
  class char_varchar_action
      extends UserStackframeT<char_varchar_attributes, NullFrame>
  {
    char_varchar_action(Stackframe BP, IRuleInfo rule_info,
        char_varchar_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	char_varchar_attributes _result = (char_varchar_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // CHAR and CHARACTER are kept as distinct type names rather than being folded into one.
          _result.res = (new DataType("CHAR"));
          break;
        case 1:
          _result.res = (new DataType("CHARACTER"));
          break;
        case 2:
          _result.res = (new DataType("VARCHAR"));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Semantic actions for a procedure template grammar. Each rule gets an attributes class for the
 * values it hands to its parent, and a frame class whose performAction switches on the action
 * number within that rule. Any number a switch does not list goes to assertUnexpectedActionNumber,
 * so the cases must stay in step with the rule's actions.
 */

	/**
	 * Each alternative keeps its own spelling, so CHAR and CHARACTER give DataTypes with different
	 * names.
	 */
	class char_action extends UserStackframeT<char_attributes, NullFrame>
    {
        char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            char_attributes _result = (char_attributes) m_result;
            Parser _resolver = parser; 
            // The cast runs even though the variable is unused, so the parser passed in must be
            // this resolver type or a ClassCastException is thrown.
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("CHAR"); }
                break;
            case 1:
                { _result.res = new DataType("CHARACTER"); }
                break;
            default:
                // This goes through the enclosing resolver instance, not the parser argument.
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar_action extends UserStackframeT<varchar_attributes, NullFrame>
    {
        varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar_attributes _result = (varchar_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR"); }
                break;
            // The varchar rule also yields CHAR and CHARACTER, so a DataType named CHAR does not
            // show which rule built it.
            case 1:
                { _result.res = new DataType("CHAR"); }
                break;
            case 2:
                { _result.res = new DataType("CHARACTER"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame>
    {
        varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar1_attributes _result = (varchar1_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR1"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame>
    {
        varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar2_attributes _result = (varchar2_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR2"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame>
    {
        varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar3_attributes _result = (varchar3_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR3"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals>
    {
        nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
            super(attributes, new nchar_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            nchar_attributes _result = (nchar_attributes) m_result;
            nchar_locals _locals = (nchar_locals) m_locals;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("NCHAR"); }
                break;
            // This copies the DataType the nested char rule produced rather than making an NCHAR
            // type. If that rule has not filled c yet, the result is null.
            case 1:
                { _result.res = _locals.c.res; }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals>
    {
        nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
            super(attributes, new nvarchar_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            nvarchar_attributes _result = (nvarchar_attributes) m_result;
            nvarchar_locals _locals = (nvarchar_locals) m_locals;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("NVARCHAR"); }
                break;
            // This passes on whatever type the nested varchar rule set, which may be VARCHAR, CHAR
            // or CHARACTER. It is null if that rule has not run.
            case 1:
                { _result.res = _locals.varchar.res; }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class int_action extends UserStackframeT<int_attributes, NullFrame>
    {
        int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            int_attributes _result = (int_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("INT"); }
                break;
            case 1:
                { _result.res = new DataType("INTEGER"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class decimal_action extends UserStackframeT<decimal_attributes, NullFrame>
    {
        decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            decimal_attributes _result = (decimal_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("DEC"); }
                break;
            case 1:
                { _result.res = new DataType("DECIMAL"); }
                break;
            case 2:
                { _result.res = new DataType("NUMERIC"); }
                break;
            case 3:
                { _result.res = new DataType("NUMBER"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class double_action extends UserStackframeT<double_attributes, NullFrame>
    {
        double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            double_attributes _result = (double_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            // Both alternatives give the same name, so later code cannot tell which spelling was
            // written.
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("DOUBLE"); }
                break;
            case 1:
                { _result.res = new DataType("DOUBLE"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame>
    {
        timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            timestamp_attributes _result = (timestamp_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("TIMESTAMP"); }
                break;
            // DATETIME keeps its own name rather than being mapped to TIMESTAMP.
            case 1:
                { _result.res = new DataType("DATETIME"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class clob_action extends UserStackframeT<clob_attributes, NullFrame>
    {
        clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            clob_attributes _result = (clob_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("CLOB"); }
                break;
            case 1:
                { _result.res = new DataType("TEXT"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals>
    {
        nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
            super(attributes, new nclob_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            nclob_attributes _result = (nclob_attributes) m_result;
            nclob_locals _locals = (nclob_locals) m_locals;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("NCLOB"); }
                break;
            case 1:
                { _result.res = new DataType("NTEXT"); }
                break;
            // This reuses the nested clob rule's type, CLOB or TEXT, as it is. It is null if that
            // rule has not set it.
            case 2:
                { _result.res = _locals.clob.res;   }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals>
    {
        proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
            super(attributes, new proc_body_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_body_attributes _result = (proc_body_attributes) m_result;
            proc_body_locals _locals = (proc_body_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // The block scope is created from this frame's first token and registered with the
            // resolver before the declarations are parsed. That way,
            // addDeclarationToCurrentSymbols in proc_decl_action has a scope to add to.
            case 0:
                { _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 1));
                  _generated_resolver.addBlockScope(_result.currentBlock); }
                break;
            // This relies on action 0 having run, because the block is read back from the
            // resolver, not from the field action 0 set.
            case 1:
                {
                        // This is null if the nested list rule never ran its action 0.
                        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
                        // The cast throws a ClassCastException if the factory returns some other
                        // clause type.
                        _result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
                        // Tokens 1 to 3 are taken from this frame by position. The body clause
                        // ends at token 3, while the block scope ends at token 2.
                        _result.body_res.setEndToken(DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 3));
                        // currentBlock is replaced with the resolver's block 1, which need not be
                        // the object created in action 0.
                        _result.currentBlock = _generated_resolver.getBlock(1);
                        _result.currentBlock.updateEndToken(DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 2));                 
                    }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>
    {
        opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
            opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // This creates the empty list once, before any declaration is added. A list with no
            // declarations is still a non-null clause.
            case 0:
                { _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); }
                break;
            // This runs for each declaration and needs action 0 first, otherwise vars_res is null
            // and this throws.
            case 1:
                { 
                        // Declarations that produced no list are skipped rather than added as
                        // null.
                        if (_locals.proc_decl.var_res != null) _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                    }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals>
    {
        proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result = (proc_decl_attributes) m_result;
            proc_decl_locals _locals = (proc_decl_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // The same list is returned to the parent and registered in the current symbols. Later
            // changes to it show up in both places.
            case 0:
                { _result.var_res = _locals.proc_var.res;
                    _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals>
    {
        proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result = (proc_var_attributes) m_result;
            proc_var_locals _locals = (proc_var_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // All names in column_name_list share one data type and the LOCAL direction. For
            // example, two names with one INT type give one declaration list built from both names
            // and that single type. The cast throws if the factory returns a different class.
            case 0:
                { _result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

// Resolver for procedure template parsing. Holds attribute and local holder classes plus
// action frames that apply semantic actions for procedure blocks, assignments, loops,
// column and table references, and table element lists.

    /**
     * Data type named by a user-defined type reference.
     */
    class udt_ref_attributes {
        DataType res;
    }

    class table_name_attributes {
        Token res;
    }

    /**
     * Case 0 creates and registers a block scope. Case 1 finds that scope again and sets its end
     * token.
     */
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            // Rules that have no locals pass a NullFrame in their place.
            super(attributes, new NullFrame( ), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result = (proc_block_attributes) m_result;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The scope opens at token 1 with no end token yet; case 1 supplies the end.
                _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                _generated_resolver.addBlockScope(_result.currentBlock);
            break;
            case 1:
                // Case 1 does not reuse the scope object from case 0. It looks the scope up by the
                // line of token 1, so it relies on case 0 having registered a scope through
                // addBlockScope. It then sets the scope's end to token 2.
                _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
            break;
            default:
                // Any action number outside the listed cases is reported as unexpected.
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            // Each frame gets its own fresh locals object, so sub-rule results from one rule
            // instance are not shared with another.
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = (proc_assign_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Records the assigned column name as a usage in the current symbols.
                _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Unlike the other assignment rules, this one records the usage through
                // addSelectAssignUsageToCurrentSymbols.
                _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals = (proc_for_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Declares the loop variable of a FOREACH over a cursor variable, after checking that the
     * source is a declared cursor.
     */
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
        proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
            super(attributes, new proc_foreach_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
            proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Nothing happens unless the second name is already declared as a variable.
                // Otherwise no usage is recorded, and dt1 and variableDeclarationStatement keep
                // their default null.
                if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                    _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                    // The literal comes first, so a null type id counts as "not a cursor" instead
                    // of throwing.
                    if ("CURSOR".equals(_result.dt1.getTypeId())) {
                        // The first name becomes a new local of the cursor's data type and is
                        // added to the current symbols, so later references to it can resolve.
                        _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                        _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                    } else {
                        // A declared variable that is not a cursor only has its token flagged
                        // Suspicious. No loop variable is declared in that case.
                        _locals.column2.res.m_err_state = ErrorState.Suspicious;
                    }
                }
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
        proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Joins one to three names, or a sharp name plus one name, into a single column reference
     * string.
     */
    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
        column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
            super(attributes, new column_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals _locals = (column_ref_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Case 0 starts the text. Cases 1 and 2 append with +=, so they must run after
                // case 0 in the same frame, or the result would begin with "null".
                _result.res = _locals.n1.res.m_lexem;
            break;
            case 1:
                _result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
            break;
            case 2:
                _result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
            break;
            case 3:
                // The sharp-name form replaces any earlier value rather than appending to it,
                // joining the sharp name with one further name.
                _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Builds a DataType from either a three-part or a one-part user-defined type name.
     */
    class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
        udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
            super(attributes, new udt_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            udt_ref_attributes _result = (udt_ref_attributes) m_result;
            udt_ref_locals _locals = (udt_ref_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Three-part type name. Case 1 leaves this value in place.
                _result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
            break;
            case 1:
                // The one-name form is only used when case 0 has not already set a type, so a
                // three-part reference is never overwritten.
                if (_result.res == null) {
                    _result.res = new DataType(_locals.name1.res, true);
                }
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame> {
        name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
            super(attributes, new NullFrame( ), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            name_attributes _result = (name_attributes) m_result;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Each case takes the token at a different position (1, 2 or 3), matching where
                // the name sits in its alternative.
                _result.res = getTok(_resolver, this, 1);
            break;
            case 1:
                _result.res = getTok(_resolver, this, 2);
            break;
            case 2:
                _result.res = getTok(_resolver, this, 3);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
        schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
            super(attributes, new schema_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals _locals = (schema_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The schema name token is passed through unchanged. Table, column and sharp names
                // do the same.
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
        table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
            super(attributes, new table_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals _locals = (table_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
        column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
            super(attributes, new column_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals _locals = (column_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
        udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
            super(attributes, new NullFrame( ), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            udt_name_attributes _result = (udt_name_attributes) m_result;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // Same pattern as name_action, with positions 1 and 2 only.
                _result.res = getTok(_resolver, this, 1);
            break;
            case 1:
                _result.res = getTok(_resolver, this, 2);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
        sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
            super(attributes, new sharp_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals _locals = (sharp_name_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                _result.res = _locals.name.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    /**
     * Collects table elements into a parameter list clause, one variable declaration per element.
     */
    class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
        base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
            super(attributes, new base_table_element_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
            base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The list is created here. Cases 1 and 2 add to it and would throw
                // NullPointerException if this case had not run first.
                _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause( );
            break;
            case 1:
                _result.res.addVariableDeclaration(_locals.element1.res);
            break;
            case 2:
                // Each later element is appended after the first, so declarations keep the order
                // in which they appear.
                _result.res.addVariableDeclaration(_locals.elementN.res);
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

    class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
        base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
            super(attributes, new base_table_element_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            base_table_element_attributes _result = (base_table_element_attributes) m_result;
            base_table_element_locals _locals = (base_table_element_locals) m_locals;
            final Parser _resolver = parser;
            final DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
            case 0:
                // The element's declaration is taken as-is from the column definition.
                _result.res = _locals.column_def.res;
            break;
            default:
                assertUnexpectedActionNumber( );
            break;
            }
        }
    }

/*
 * This class holds the attribute, local and action frames for the rules of this grammar. Each
 * action copies values from its locals or from matched tokens into its result attributes.
 */

    class unique_constraint_def_action extends
        UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

        unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info,
            unique_constraint_def_attributes attributes) {
            // Each action frame gets fresh locals, so values from one match of this rule never
            // carry into the next.
            super(attributes, new unique_constraint_def_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
            unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
            Parser _resolver = parser;
            // The Parser is cast to this resolver, so these actions run only under
            // DtProcedureTemplate_1_0Resolver. Any other Parser throws ClassCastException.
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // This stores the list reference, not a copy, so later changes to the
                        // column name list also show in this result. Only column_name_list is read
                        // here, not NT_column_name_list18.
                        _result.list = _locals.column_name_list.list;
                    }
                    break;
                // Any action number other than 0 is an error for this rule.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {

        column_def_action(Stackframe BP, IRuleInfo rule_info,
            column_def_attributes attributes) {
            super(attributes, new column_def_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_def_attributes _result = (column_def_attributes) m_result;
            column_def_locals _locals = (column_def_locals) m_locals;
            Parser _resolver = parser;
            // The cast is needed for getCreationFactory, which only this resolver type offers
            // here.
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The factory result is cast to ASTVariableDeclarationStatement, so any
                        // other return type throws ClassCastException. A null result would throw
                        // NullPointerException at setIsKey below when the key flag is set. The
                        // column is declared with ParameterDirection.LOCAL.
                        _result.res = (ASTVariableDeclarationStatement)
                            _generated_resolver.getCreationFactory()
                                .createASTVariableDeclaration(_locals.column_name.res,
                                    _locals.data_type.res, ParameterDirection.LOCAL);

                        // The Boolean is unboxed here. It starts false in every attributes object,
                        // so a column without a key option never reaches setIsKey. Only
                        // column_def_opt action 0 sets it true, and the option list passes that
                        // value up to this frame.
                        if (_locals.isKey.isKey) {
                            _result.res.setIsKey();
                        }
                    }
                    break;
                // Only action 0 exists for column_def. Other numbers fail the assertion.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class column_def_opt_list_action extends
        UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {

        column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info,
            column_def_opt_list_attributes attributes) {
            super(attributes, new column_def_opt_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
            column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // This hands the option's key flag to the option list, which is where
                        // column_def reads it.
                        _result.isKey = _locals.isKey.isKey;
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * NullFrame is used as locals for rules whose actions read no sub-rule values, only tokens or
     * constants.
     */
    class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {

        column_def_opt_action(Stackframe BP, IRuleInfo rule_info,
            column_def_opt_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // This is the only place that turns the key flag true. Every other frame
                        // just copies it upward or leaves the default false.
                        _result.isKey = true;
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class constant_action extends UserStackframeT<constant_attributes, constant_locals> {

        constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
            super(attributes, new constant_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            constant_attributes _result = (constant_attributes) m_result;
            constant_locals _locals = (constant_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                // Each case copies the token of one constant kind, and the action number the
                // parser passes selects which one. Numbers 0 to 10 must stay matched to the
                // sub-rule each case reads, or the wrong local is returned.
                case 0:
                    {
                        _result.res = _locals.int_const.res;
                    }
                    break;
                case 1:
                    {
                        _result.res = _locals.bit_const.res;
                    }
                    break;
                case 2:
                    {
                        _result.res = _locals.hex_const.res;
                    }
                    break;
                case 3:
                    {
                        _result.res = _locals.bstr_const.res;
                    }
                    break;
                case 4:
                    {
                        _result.res = _locals.real_const.res;
                    }
                    break;
                case 5:
                    {
                        _result.res = _locals.str_const.res;
                    }
                    break;
                case 6:
                    {
                        _result.res = _locals.nstr_const.res;
                    }
                    break;
                case 7:
                    {
                        _result.res = _locals.date_const.res;
                    }
                    break;
                case 8:
                    {
                        _result.res = _locals.time_const.res;
                    }
                    break;
                case 9:
                    {
                        _result.res = _locals.timestamp_const.res;
                    }
                    break;
                case 10:
                    {
                        _result.res = _locals.interval_const.res;
                    }
                    break;
                // Numbers above 10 have no constant kind and fail the assertion.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class signed_constant_action extends UserStackframeT<signed_constant_attributes,
        signed_constant_locals> {

        signed_constant_action(Stackframe BP, IRuleInfo rule_info,
            signed_constant_attributes attributes) {
            super(attributes, new signed_constant_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            signed_constant_attributes _result = (signed_constant_attributes) m_result;
            signed_constant_locals _locals = (signed_constant_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Case 0 passes the constant's token through. Cases 1 and 2 keep only the
                        // int or real token, so res never holds a separate sign token.
                        _result.res = _locals.constant.res;
                    }
                    break;
                case 1:
                    {
                        _result.res = _locals.int_const.res;
                    }
                    break;
                case 2:
                    {
                        _result.res = _locals.real_const.res;
                    }
                    break;
                // Only actions 0 to 2 exist for signed_constant.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {

        nstr_const_action(Stackframe BP, IRuleInfo rule_info,
            nstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            nstr_const_attributes _result = (nstr_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The rule's result is the raw token at position 1, stored as is with no
                        // conversion of its text.
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {

        date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            date_const_attributes _result = (date_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {

        time_const_action(Stackframe BP, IRuleInfo rule_info,
            time_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            time_const_attributes _result = (time_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class timestamp_const_action extends
        UserStackframeT<timestamp_const_attributes, NullFrame> {

        timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
            timestamp_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class interval_const_action extends
        UserStackframeT<interval_const_attributes, NullFrame> {

        interval_const_action(Stackframe BP, IRuleInfo rule_info,
            interval_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            interval_const_attributes _result = (interval_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {

        int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            int_const_attributes _result = (int_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {

        bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            bit_const_attributes _result = (bit_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {

        hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            hex_const_attributes _result = (hex_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {

        real_const_action(Stackframe BP, IRuleInfo rule_info,
            real_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            real_const_attributes _result = (real_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {

        bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            bstr_const_attributes _result = (bstr_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {

        str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            str_const_attributes _result = (str_const_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class param_action extends UserStackframeT<param_attributes, NullFrame> {

        param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            param_attributes _result = (param_attributes) m_result;
            Parser _resolver = parser;
            // The cast gives access to addUsageToCurrentSymbols on this resolver.
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The token at position 1 is recorded as a usage in the current symbols
                        // and is also the result. Both calls use the same position.
                        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                case 1:
                    {
                        // In this alternative the name sits at position 2, so both the usage and
                        // the result read position 2 rather than 1.
                        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
                        _result.res = getTok(_resolver, this, 2);
                    }
                    break;
                // Only two alternatives exist for param, which read positions 1 and 2.
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {

        table_variable_action(Stackframe BP, IRuleInfo rule_info,
            table_variable_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            table_variable_attributes _result = (table_variable_attributes) m_result;
            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0:
                    {
                        // As in param, the token is registered as a symbol usage as well as being
                        // returned as the result.
                        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
                        _result.res = getTok(_resolver, this, 1);
                    }
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }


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

			class call_stmt_brace_attributes {
			ASTCallStatement statement ;
		}
		class lock_table_stmt_locals {
			table_ref_attributes NT_table_ref23 ;

			/**
			 * NT_table_ref23 is allocated here so frame 825 can pass it straight to
			 * table_ref_action once frame 824 has made this the enclosing locals.
			 */
			lock_table_stmt_locals() {
				this.NT_table_ref23 = new table_ref_attributes() ;
			}
		}
		class timetravel_clause_locals {
			int_const_attributes NT_int_const31 ;
			param_attributes NT_param19 ;
			str_const_attributes NT_str_const22 ;
			param_attributes NT_param20 ;

			/**
			 * There are four separate slots, so NT_param19 and NT_param20 keep two parameters in
			 * one clause apart. Frame 666 creates this object, and frames 667 to 670 each hand out
			 * exactly one slot.
			 */
			timetravel_clause_locals() {
				this.NT_int_const31 = new int_const_attributes() ;
				this.NT_param19 = new param_attributes() ;
				this.NT_str_const22 = new str_const_attributes() ;
				this.NT_param20 = new param_attributes() ;
			}
		}

	class dml_locals {
		select_stmt_attributes select_stmt = new select_stmt_attributes();
		select_into_stmt_attributes select_into_stmt = new select_into_stmt_attributes();
		insert_stmt_attributes insert_stmt = new insert_stmt_attributes();
		delete_stmt_attributes delete_stmt = new delete_stmt_attributes();
		update_stmt_attributes update_stmt = new update_stmt_attributes();
		replace_stmt_attributes replace_stmt = new replace_stmt_attributes();
		call_stmt_attributes call_stmt = new call_stmt_attributes();
		call_stmt_brace_attributes call_stmt_brace = new call_stmt_brace_attributes();
		merge_delta_stmt_attributes merge_delta_stmt = new merge_delta_stmt_attributes();
		load_stmt_attributes load_stmt = new load_stmt_attributes();
		unload_stmt_attributes unload_stmt = new unload_stmt_attributes();
	}

	class expr_alias_locals {
		name_attributes NT_name10 = new name_attributes();
		name_attributes NT_name11 = new name_attributes();
	}

	class hint_stmt_locals {
		table_ref_attributes NT_table_ref3 = new table_ref_attributes();
		table_ref_attributes NT_table_ref6 = new table_ref_attributes();
		table_ref_attributes NT_table_ref7 = new table_ref_attributes();
		table_ref_attributes NT_table_ref8 = new table_ref_attributes();
	}

	class hint_table_list_locals {
		table_ref_attributes NT_table_ref4 = new table_ref_attributes();
		table_ref_attributes NT_table_ref5 = new table_ref_attributes();
	}

	class opt_column_alias_locals {
		column_name_attributes NT_column_name5 = new column_name_attributes();
		column_name_attributes NT_column_name6 = new column_name_attributes();
	}

	class opt_table_alias_locals {
		table_name_attributes NT_table_name1 = new table_name_attributes();
		table_name_attributes NT_table_name2 = new table_name_attributes();
	}

	class subquery_no_parens_locals {
		subquery_attributes subquery = new subquery_attributes();
		subquery_set_select_attributes subquery_set_select = new subquery_set_select_attributes();
	}

		// Builds the stack frame that belongs to the given frame number.
		Stackframe createFrame1(int frameNumber, IRuleInfo ruleInfo)
		{
			// This is the same object as Stackframe.nullFrame, which the default branch uses
			// directly. Cases pass it where no parent attributes object is attached.
			NullFrame nullFrame = Stackframe.nullFrame;
			// Each case returns from inside its own block, which is why there are no break
			// statements. A new case that does not return will fall through into the case below it
			// and build the wrong frame.
			switch(frameNumber)
			{
				case 507:
					{
						// The "attributes = cast(...).field; return new X_action(...)" cases all
						// work this way. The cast throws ClassCastException unless the frame from
						// m_current.m_BP.ptr() holds a func_locals as m_local_base. The object
						// passed on is the one already stored in NT_name20, not a new one, so
						// anything the action writes into it is visible through the parent's
						// field.
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 510:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 511:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 513:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 514:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 515:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 518:
					{
						// The "new UserStackframeT(nullFrame, new X_locals(), ...)" cases all work
						// this way. Each call gets a fresh locals object, so nested or repeated
						// uses of the same rule never share attribute slots. The same applies to
						// expr_locals built again by 521 to 533, 618, 722, 852 and 976. Passing
						// nullFrame first means no attributes object from the parent is attached.
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 521:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 522:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 523:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 525:
					{
						// No case in this method creates expr_odbc_locals. Cases 525, 526 and 527
						// read three distinct str_const slots from it.
						str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 526:
					{
						str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 527:
					{
						str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 528:
					{
						// expr_term_locals comes from 559 or 560. Cases 528 and 535 to 537 read
						// separate slots from it.
						constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
						return new constant_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 532:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 533:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 534:
					{
						return new UserStackframeT(nullFrame, new func_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 535:
					{
						table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2;
						return new table_variable_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 536:
					{
						name_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 537:
					{
						param_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_param4;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 553:
					{
						return new UserStackframeT(nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 556:
					{
						return new UserStackframeT(nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 559:
					{
						return new UserStackframeT(nullFrame, new expr_term_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 560:
					{
						return new UserStackframeT(nullFrame, new expr_term_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 564:
					{
						name_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 565:
					{
						// proc_expr_locals is built by 639, 851, 853, 867, 905 and 906. Cases 565
						// to 569 alternate between sharp_name and name slots, each with its own
						// holder.
						sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
						return new sharp_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 566:
					{
						name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 567:
					{
						sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
						return new sharp_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 568:
					{
						name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 569:
					{
						sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
						return new sharp_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 570:
					{
						return new UserStackframeT(nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 571:
					{
						// proc_ce_call_locals is built by 570 and 858. Every case reading
						// NT_param5 to NT_param18, NT_int_const28 to NT_int_const30 or
						// NT_str_const18 to NT_str_const20 from it must run inside one of those
						// frames.
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 573:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 574:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 576:
					{
						return new UserStackframeT(nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 577:
					{
						return new UserStackframeT(nullFrame, new column_with_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 578:
					{
						// column_with_alias_locals comes from 577, and 578 and 579 read its
						// column_ref and column_name slots.
						column_ref_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 579:
					{
						column_name_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 580:
					{
						// proc_column_with_alias_locals comes from 576 or 586. Cases 580 to 582
						// each read one of its slots.
						str_const_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 581:
					{
						proc_data_type_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
						return new proc_data_type_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 582:
					{
						column_name_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 583:
					{
						return new UserStackframeT(nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 585:
					{
						// agg_alias_locals is built by 583, 611 and 612. All three share this
						// single column_name slot per instance.
						column_name_attributes attributes = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 586:
					{
						return new UserStackframeT(nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 589:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 590:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 593:
					{
						return new UserStackframeT(nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 594:
					{
						table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 597:
					{
						return new UserStackframeT(nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 599:
					{
						return new UserStackframeT(nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 600:
					{
						return new UserStackframeT(nullFrame, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 601:
					{
						table_ref_attributes attributes = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 603:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 605:
					{
						return new UserStackframeT(nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 606:
					{
						str_const_attributes attributes = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 607:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 608:
					{
						return new UserStackframeT(nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 609:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 611:
					{
						return new UserStackframeT(nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 612:
					{
						return new UserStackframeT(nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 614:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 616:
					{
						// The action gets nullFrame and no locals object. Frame 617 still casts
						// the enclosing locals to proc_key_value_pair_locals, which no case in
						// this method creates. So 617 is valid only where the enclosing frame's
						// m_local_base already is such an object. Frame 619 builds the same
						// action.
						return new proc_key_value_pair_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 617:
					{
						column_name_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 618:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 619:
					{
						return new proc_key_value_pair_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 621:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 624:
					{
						return new UserStackframeT(nullFrame, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 625:
					{
						param_attributes attributes = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 627:
					{
						return new UserStackframeT(nullFrame, new param_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 628:
					{
						param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 629:
					{
						param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 630:
					{
						return new UserStackframeT(nullFrame, new param_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 631:
					{
						str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 632:
					{
						return new UserStackframeT(nullFrame, new param_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 633:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 634:
					{
						int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 635:
					{
						str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 636:
					{
						int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 637:
					{
						int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 638:
					{
						str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 639:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 640:
					{
						return new UserStackframeT(nullFrame, new proc_cursor_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 641:
					{
						column_name_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 644:
					{
						return new UserStackframeT(nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 645:
					{
						column_name_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name16;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 646:
					{
						proc_data_type_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
						return new proc_data_type_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 647:
					{
						return new UserStackframeT(nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 648:
					{
						dml_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
						return new dml_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 649:
					{
						// This case requires dml_locals as the enclosing locals. Cases 649 to 821
						// show that dml_locals keeps one attributes field per statement kind. They
						// are select_stmt, select_into_stmt, insert_stmt, delete_stmt,
						// update_stmt, replace_stmt, call_stmt, call_stmt_brace, merge_delta_stmt,
						// load_stmt and unload_stmt.
						select_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
						return new select_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 650:
					{
						subquery_no_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 658:
					{
						return new UserStackframeT(nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 659:
					{
						// range_restriction_clause_locals is built by 658, 793 and 804.
						str_const_attributes attributes = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 660:
					{
						return new UserStackframeT(nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 661:
					{
						// column_ref_list_locals is built by 660 and 723. Cases 661 and 662 use
						// two separate column_ref slots.
						column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 662:
					{
						column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 666:
					{
						return new UserStackframeT(nullFrame, new timetravel_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 667:
					{
						// This case reads the one str_const slot of
						// range_restriction_clause_locals.
						int_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 668:
					{
						param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 669:
					{
						str_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 670:
					{
						param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 674:
					{
						subquery_with_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 676:
					{
						select_into_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
						return new select_into_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 677:
					{
						subquery_no_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 678:
					{
						subquery_with_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 679:
					{
						table_ref_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 680:
					{
						column_name_list_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
						// This case needs the call_stmt_without_option_locals built by 703.
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 682:
					{
						insert_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
						return new insert_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 685:
					{
						return new UserStackframeT(nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 686:
					{
						// insert_stmt_locals keeps two separate subquery pairs,
						// NT_subquery_no_parens4/5 and NT_subquery_with_parens17/18, read by 691
						// to 699.
						table_ref_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 687:
					{
						column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 691:
					{
						subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 693:
					{
						subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 697:
					{
						subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 699:
					{
						subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 701:
					{
						opt_column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
						return new opt_column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 702:
					{
						column_name_list_attributes attributes = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 703:
					{
						return new UserStackframeT(nullFrame, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 705:
					{
						table_ref_attributes attributes = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 708:
					{
						delete_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
						return new delete_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 710:
					{
						table_ref_attributes attributes = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 711:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 714:
					{
						update_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
						return new update_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 716:
					{
						table_ref_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 717:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 720:
					{
						return new UserStackframeT(nullFrame, new assign_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 721:
					{
						// assign_locals is built by 720 and 726. This case and 724 read from it.
						column_ref_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 722:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 723:
					{
						return new UserStackframeT(nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 724:
					{
						subquery_with_parens_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 726:
					{
						return new UserStackframeT(nullFrame, new assign_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 738:
					{
						return new UserStackframeT(nullFrame, new opt_partnum_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 739:
					{
						// This case is valid only after 824 has made lock_table_stmt_locals the
						// enclosing locals.
						int_const_attributes attributes = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 744:
					{
						column_name_list_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 748:
					{
						replace_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
						return new replace_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 749:
					{
						// replace_stmt_locals holds two table_ref slots, four column name lists
						// and four subquery slots. These are read by 749 to 781, so each position
						// in the statement has its own holder.
						table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 750:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 751:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 755:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 759:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 764:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 766:
					{
						table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 767:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 768:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 772:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 776:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 781:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 783:
					{
						call_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
						// This case breaks the nullFrame pattern. The call_stmt attributes object
						// from dml_locals is passed as the first argument, alongside fresh
						// call_stmt_locals. Frame 810 builds the same shape from
						// call_stmt_brace_locals.NT_call_stmt2, so both routes into call_stmt fill
						// an object owned by their own parent. Frames 785 and 806 read from this
						// call_stmt_locals.
						return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 785:
					{
						table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 789:
					{
						return new UserStackframeT(nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 790:
					{
						param_attributes attributes = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 793:
					{
						return new UserStackframeT(nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 798:
					{
						return new UserStackframeT(nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 804:
					{
						return new UserStackframeT(nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 806:
					{
						table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 809:
					{
						call_stmt_brace_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
						return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 810:
					{
						// This case is valid only inside the frame from 809, whose locals are
						// call_stmt_brace_locals.
						call_stmt_attributes attributes = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
						return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 811:
					{
						merge_delta_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
						return new merge_delta_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 812:
					{
						// merge_delta_stmt_locals must enclose this case. The partition number
						// comes from opt_merge_partnum_locals, built in 813.
						table_ref_attributes attributes = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 813:
					{
						return new UserStackframeT(nullFrame, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 814:
					{
						int_const_attributes attributes = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 818:
					{
						load_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
						return new load_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 819:
					{
						table_ref_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 820:
					{
						column_name_list_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 821:
					{
						unload_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
						return new unload_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 822:
					{
						table_ref_attributes attributes = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 824:
					{
						return new UserStackframeT(nullFrame, new lock_table_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 825:
					{
						table_ref_attributes attributes = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 827:
					{
						return new UserStackframeT(nullFrame, new proc_condition_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 828:
					{
						column_name_attributes attributes = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name17;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 829:
					{
						return new UserStackframeT(nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 830:
					{
						// sql_error_code_locals is built by 829, 840 and 924.
						int_const_attributes attributes = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 832:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 833:
					{
						// opt_proc_block_decl_list_locals is created by 832, 845, 872, 884, 890,
						// 897 and 909. Cases 833 and 834 read NT_proc_decl2 and NT_proc_var2 from
						// whichever of those frames encloses them.
						proc_decl_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
						return new proc_decl_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 834:
					{
						proc_var_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
						return new proc_var_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 838:
					{
						return new UserStackframeT(nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 839:
					{
						// proc_condition_value_locals is built by 838 and 841.
						column_name_attributes attributes = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name18;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 840:
					{
						return new UserStackframeT(nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 841:
					{
						return new UserStackframeT(nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 842:
					{
						return new UserStackframeT(nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 843:
					{
						// NT_proc_block1 lives in proc_stmt_locals, so this case requires a frame
						// from 842 or 848.
						proc_block_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
						return new proc_block_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 845:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 848:
					{
						return new UserStackframeT(nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 849:
					{
						// This has the same shape as 616. proc_assign_action gets nullFrame, and
						// frame 850 requires a proc_assign_locals as the enclosing locals to read
						// column_name.
						return new proc_assign_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 850:
					{
						column_name_attributes attributes = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 851:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 852:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 853:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 854:
					{
						// proc_single_assign_action gets nullFrame. Frame 855 then requires a
						// proc_single_assign_locals in the enclosing frame to read column1.
						return new proc_single_assign_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 855:
					{
						column_name_attributes attributes = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 856:
					{
						return new UserStackframeT(nullFrame, new proc_dml_select_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 857:
					{
						// This case needs the proc_dml_select_locals that frame 856 creates.
						select_stmt_attributes attributes = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
						return new select_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 858:
					{
						return new UserStackframeT(nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 859:
					{
						return new UserStackframeT(nullFrame, new func_unnest_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 861:
					{
						// This case needs the func_unnest_locals from 859. Case 862 reads its
						// column name list.
						table_ref_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 862:
					{
						column_name_list_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 864:
					{
						return new UserStackframeT(nullFrame, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 865:
					{
						// This case needs the proc_apply_filter_table_locals from 864. Case 866
						// reads a table_variable slot from the same object.
						table_ref_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 866:
					{
						table_variable_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
						return new table_variable_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 867:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 872:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 884:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 890:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 897:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 900:
					{
						// proc_for_action gets nullFrame. Frame 901 requires a proc_for_locals in
						// the enclosing frame to read column_name.
						return new proc_for_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 901:
					{
						column_name_attributes attributes = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 905:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 906:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 909:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 912:
					{
						proc_foreach_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
						// NT_proc_foreach1 comes from proc_stmt_locals, so this case is valid only
						// inside a frame built by 842 or 848. Frames 913 and 914 then read column1
						// and column2 from proc_foreach_locals, which are separate slots, so the
						// two names never overwrite one holder.
						return new proc_foreach_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 913:
					{
						column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 914:
					{
						column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 922:
					{
						return new UserStackframeT(nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 923:
					{
						// proc_signal_value_locals is built by 922 and 929.
						column_name_attributes attributes = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 924:
					{
						return new UserStackframeT(nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 929:
					{
						return new UserStackframeT(nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 931:
					{
						return new UserStackframeT(nullFrame, new proc_sql_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 932:
					{
						dml_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
						return new dml_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 933:
					{
						drop_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
						return new drop_table_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 934:
					{
						// drop_table_locals keeps two table_ref slots, tab_ref1 here and
						// NT_table_ref27 in 936, so two table references in one statement do not
						// share a holder.
						table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 936:
					{
						table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 938:
					{
						create_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
						// This is built like 783, with attributes from
						// proc_sql_locals.NT_create_table1 plus fresh create_table_locals. Frame
						// 940 then casts those locals to read NT_table_ref28.
						return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 940:
					{
						table_ref_attributes attributes = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 941:
					{
						return new UserStackframeT(nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 942:
					{
						// Frame 941 creates opt_base_table_element_list_locals. This case reads
						// its column name list, and 943 reads its element list from the same
						// object.
						column_name_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 943:
					{
						base_table_element_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
						return new base_table_element_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 944:
					{
						base_table_element_attributes attributes = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
						// The first element and the later ones fill separate slots of
						// base_table_element_list_locals: element1 here and elementN in 992.
						return new base_table_element_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 945:
					{
						// base_table_element_locals must enclose this case. column_def_locals then
						// feeds 946, 947 and 953.
						column_def_attributes attributes = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
						return new column_def_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 946:
					{
						column_name_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 947:
					{
						data_type_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
						return new data_type_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 953:
					{
						// The column_def_locals field named isKey holds a
						// column_def_opt_list_attributes, not a Boolean. The flag itself is that
						// holder's own isKey member.
						column_def_opt_list_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
						return new column_def_opt_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 954:
					{
						// This isKey field is likewise a column_def_opt_attributes holder, and its
						// inner isKey is the Boolean.
						column_def_opt_attributes attributes = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
						return new column_def_opt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 955:
					{
						return new UserStackframeT(nullFrame, new opt_def_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 957:
					{
						signed_constant_attributes attributes = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
						return new signed_constant_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 964:
					{
						return new UserStackframeT(nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 965:
					{
						// references_spec_locals is built by 964 and 991. This case and 973 read
						// from it.
						table_ref_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 973:
					{
						column_name_list_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 976:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 978:
					{
						return new UserStackframeT(nullFrame, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 979:
					{
						str_const_attributes attributes = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 980:
					{
						return new UserStackframeT(nullFrame, new fulltext_elem_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 981:
					{
						return new UserStackframeT(nullFrame, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 982:
					{
						int_const_attributes attributes = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 984:
					{
						return new UserStackframeT(nullFrame, new table_def_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 985:
					{
						// table_def_locals comes from 984. This case and 990 read two different
						// slots from it.
						unique_constraint_def_attributes attributes = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
						return new unique_constraint_def_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 989:
					{
						// This case requires unique_constraint_def_locals as the enclosing locals,
						// and no case in this method creates one.
						column_name_list_attributes attributes = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 990:
					{
						column_name_list_attributes attributes = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 991:
					{
						return new UserStackframeT(nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 992:
					{
						base_table_element_attributes attributes = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
						return new base_table_element_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 995:
					{
						return new UserStackframeT(nullFrame, new table_create_option_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 996:
					{
						// table_create_option_locals comes from frame 995. This case and 997 read
						// two different slots from it.
						table_ref_attributes attributes = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 997:
					{
						// After this action, frames 998 and 999 cast the enclosing locals to
						// select_stmt_no_option_locals.
						select_stmt_no_option_attributes attributes = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
						return new select_stmt_no_option_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 998:
					{
						subquery_no_parens_attributes attributes = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 999:
					{
						subquery_with_parens_attributes attributes = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				// Every frame number without its own case ends here, including the gaps such as
				// 508, 509 and 512, and it does so silently. A mistyped or renumbered case raises
				// no error. It yields a frame with nullFrame as attributes and an empty NullFrame
				// as locals, so no field of this file's holders is reachable from it.
				default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), ruleInfo);
			}
		}

/*
 * This is the resolver for the procedure template grammar. Every frame number maps to a Stackframe
 * that either opens a rule with its own locals or carries a slot where a finished child rule
 * leaves its result.
 */

    /**
     * Builds the frame for numbers 1000 to 1499. Two shapes occur. One is a UserStackframeT with
     * Stackframe.nullFrame as target and a new locals object, which opens a rule invocation. The
     * other is an *_action frame whose target is a slot inside the locals of the frame at
     * m_current.m_BP.ptr(). That cast only succeeds when the frame was opened with the named
     * locals class, so changing which rule owns a frame number makes it throw ClassCastException.
     */
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        switch (frame_num) {
            case 1001 : {
                // The enclosing frame must carry table_create_option_locals. This frame and frame
                // 1030 fill two different int slots of it.
                int_const_attributes target=
                    ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1004 : {
                // Frames 1004, 1018 and 1021 each open num_partitions_locals. Every opening builds
                // a fresh object, so nothing carries over from an earlier invocation, and 1005
                // then fills its single int slot.
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new num_partitions_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1005 : {
                int_const_attributes target=
                    ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1006 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1008 : {
                NullFrame target = Stackframe.nullFrame;
                // Frames 1008 and 1016 both open range_locals. Frames 1009 to 1015 then fill its
                // three int and three string slots, each into its own field.
                return new UserStackframeT(target, new range_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1009 : {
                int_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1010 : {
                int_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1011 : {
                str_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1012 : {
                str_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1014 : {
                int_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1015 : {
                str_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1016 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new range_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1018 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new num_partitions_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1019 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1021 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new num_partitions_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1022 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1025 : {
                NullFrame target = Stackframe.nullFrame;
                // Frames 1025, 1028 and 1029 all open location_locals, and 1026 is the frame that
                // fills its string slot.
                return new UserStackframeT(target, new location_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1026 : {
                str_const_attributes target=
                    ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1028 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new location_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1029 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new location_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1030 : {
                int_const_attributes target=
                    ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1031 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new table_group_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1032 : {
                name_attributes target=
                    ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1033 : {
                name_attributes target=
                    ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1034 : {
                name_attributes target=
                    ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name32;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1035 : {
                // Frames 1035 to 1047 write into create_table_locals, each into its own numbered
                // slot. Within this method the table reference and element list of different
                // alternatives therefore never share storage.
                base_table_element_list_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1036 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1037 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new opt_modify_type_threads_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1038 : {
                int_const_attributes target=
                    ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1039 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new opt_modify_column_batchSize_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1040 : {
                int_const_attributes target=
                    ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1041 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1042 : {
                base_table_element_list_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1043 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1044 : {
                base_table_element_list_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1045 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1046 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new opt_base_table_element_list_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1047 : {
                remote_object_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
                return new remote_object_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1048 : {
                // n1 to n9 pair one to one with consecutive frame numbers, so adding or removing a
                // name part means keeping this numbering and the slot order in step.
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1049 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1050 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1051 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1052 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1053 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1054 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1055 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1056 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1065 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new truncate_table_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1066 : {
                table_ref_attributes target=
                    ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1067 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_open_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            // Frames 1067 to 1076 open the proc_open, proc_fetch, proc_close and proc_call locals
            // and fill the column-name or table slot each one has. Frame 1072 also fills the name
            // list slot of proc_fetch.
            case 1068 : {
                column_name_attributes target=
                    ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1070 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_fetch_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1071 : {
                column_name_attributes target=
                    ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name27;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1072 : {
                column_name_list_attributes target=
                    ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list20;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1073 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_close_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1074 : {
                column_name_attributes target=
                    ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name28;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1075 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_call_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1076 : {
                table_ref_attributes target=
                    ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1079 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1080 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1081 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_return_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1083 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1084 : {
                // Frames 1084 and 1086 fill separate subquery slots. A slot whose frame is not
                // created keeps a null statement.
                subquery_no_parens_attributes target=
                    ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1086 : {
                subquery_no_parens_attributes target=
                    ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1088 : {
                // create_sqlscript2_locals gathers the property list, as-is token, body, name,
                // column list and return list slots of the statement. Frames 1088, 1105, 1106,
                // 1110, 1116, 1118 and 1131 to 1136 each fill a different one of them.
                proc_property_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1;
                return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1089 : {
                // Frames 1089 to 1104 fill proc_property_list_locals, with a separate numbered
                // slot per position: sp1/sp2, schema1 to schema4, osap1/osap3 and sql1/sql2.
                // Because of this, the same property kind read at another position never
                // overwrites an earlier one.
                language_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
                return new language_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1090 : {
                security_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1091 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1092 : {
                name_attributes target=
                    ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1093 : {
                // Frames 1093 to 1097 form a chain. Each action frame's target lives in the locals
                // of the rule one level up: proc_property_list, then opt_sql_access_prop,
                // sql_access_prop, opt_with_result_view and with_result_view. The chain ends in
                // the table_ref of the result view.
                opt_sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
                return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1094 : {
                sql_access_prop_attributes target=
                    ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
                return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1095 : {
                opt_with_result_view_attributes target=
                    ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
                return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1096 : {
                with_result_view_attributes target=
                    ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
                return new with_result_view_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1097 : {
                table_ref_attributes target=
                    ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1098 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1099 : {
                sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
                return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1100 : {
                security_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1101 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1102 : {
                opt_sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
                return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1103 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1104 : {
                sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
                return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1105 : {
                as_is_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2;
                return new as_is_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1106 : {
                proc_body_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2;
                return new proc_body_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1107 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new create_function_head_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1108 : {
                table_ref_attributes target=
                    ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref38;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1109 : {
                opt_proc_param_list_attributes target=
                    ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_opt_proc_param_list2;
                return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1110 : {
                table_ref_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref39;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1111 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new tudf_proc_property_list_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1112 : {
                language_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop2;
                return new language_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1113 : {
                security_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop3;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1114 : {
                language_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop3;
                return new language_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1115 : {
                security_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop4;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1116 : {
                opt_cv_column_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1117 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new tudf_proc_property_list_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1118 : {
                func_return_param_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list1;
                return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1119 : {
                func_param_attributes target=
                    ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
                return new func_param_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1120 : {
                // Frames 1120 to 1129 fill func_param_locals. The numbered suffixes keep each
                // alternative's name, type and mode apart. Slots 4 and 5 come with a mode slot,
                // while slots 1 and 2 have none.
                proc_param_name_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param1;
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1121 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1122 : {
                proc_param_name_unquoted_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param2;
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1123 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1124 : {
                proc_param_mode_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1125 : {
                proc_param_name_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param4;
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1126 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1127 : {
                proc_param_mode_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1128 : {
                proc_param_name_unquoted_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param5;
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1129 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1130 : {
                func_param_attributes target=
                    ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
                return new func_param_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1131 : {
                proc_property_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list2;
                return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1132 : {
                as_is_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai4;
                return new as_is_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1133 : {
                proc_body_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_body3;
                return new proc_body_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1134 : {
                func_return_param_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list2;
                return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1135 : {
                proc_property_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list3;
                return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1136 : {
                as_is_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai5;
                return new as_is_action(m_current.m_BP.ptr(), rule_info, target); }
            default:
                // A number without its own case, such as 1013, gets a frame with no target and
                // NullFrame locals, so that rule leaves no attribute behind. The assert runs only
                // with assertions enabled and accepts up to 1136. With assertions off, 1137 to
                // 1499 fall through here without any error.
                assert (frame_num >= 0 && frame_num < 1137);
                return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), 
                    m_current.m_BP.ptr(), rule_info);
        }
    }

    // Frames are built by one of three methods, chosen by the frame number range.
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        // frame_num is a short, so negative values also pass this test and are handed to
        // createFrame0.
        if (frame_num < 500) {
            return new FramePtr(createFrame0(frame_num, rule_info));
        }
        else if (frame_num < 1000) {
            return new FramePtr(createFrame1(frame_num, rule_info));
        }
        else if (frame_num < 1500) {
            return new FramePtr(createFrame2(frame_num, rule_info));
        }
        // This is reached for 1500 and above. With assertions enabled it throws AssertionError;
        // without them the method returns null and the caller gets no frame.
        assert false;
        return null;
    }

}
