package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Holds one attribute class per grammar nonterminal (the "_attributes" classes) and one
 * working-slot class per rule (the "_locals" classes). All of them are inner, non-static classes.
 * Each instance therefore keeps a reference to the enclosing resolver and can only be created
 * through one. Making them static, or moving them out, changes how they are built.
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase {

    /**
     * This is the only attribute class here with inherited fields. The caller sets isTopLevelRule
     * and currentStatement before descending, and res is filled on return. If a caller skips them,
     * the rule sees false and null, meaning not top level and no current statement.
     */
    class dml_attributes {
        // synthetized
    	IASTElement res;

    	// inherited
    	boolean isTopLevelRule;
    	/**
    	 * Null unless the caller assigns it before the rule runs.
    	 */
    	IASTStatement currentStatement;
    }

    class table_ref_attributes {
        // synthetized
    	ASTTableNameExpression res;
    }

    class proc_data_type_attributes {
        // synthetized
    	DataType res;
    }
    
    class select_stmt_no_option_attributes {
    	// synthetized
    	ASTSelectStatement statement;
    }
    
    class select_stmt_attributes {
    	// synthetized
    	ASTSelectStatement statement;
    }
    
    class subquery_no_parens_attributes {
    	// synthetized
    	ASTSelectStatement statement;
    }
    
    /**
     * A raw ArrayList with no declared element type, so readers get Object back and must cast to
     * whatever the filling rule added. It starts null, so a rule that never assigns it leaves
     * readers a null rather than an empty list.
     */
    class column_name_list_attributes {
        // synthetized
    	ArrayList list;
    }
    
	/**
	 * A primitive boolean, so an expression never marked keeps false.
	 */
	class expr_attributes {
		// synthesized
		boolean isArrayAgg;
	}
	
	class drop_table_attributes {
        // synthetized
        ASTDropTableStatement statement;
	}
	
	class create_table_attributes {
        // synthetized
        ASTCreateTableStatement statement;
	}
	
	class proc_param_name_attributes {
        // synthetized
		Token res;
	}
	
	class proc_param_name_unquoted_attributes {
        // synthetized
		Token res;
	}
	
	class data_type_attributes {
        // synthetized
		DataType res;
	}

    class proc_block_while_attributes {
        // synthetized
        ASTBlockScope whileBlock;
    }
    
    class proc_block_for_attributes {
        // synthetized
        ASTBlockScope forBlock;
    }
    
    class proc_block_loop_attributes {
        // synthetized
        ASTBlockScope loopBlock;
    }
    
    class column_ref_attributes {
        // synthetized
    	String res;
    }
    
    /**
     * A Token result that is null until the rule owning this holder assigns it.
     */
    class name_attributes {
        // synthetized
    	Token res;
    }
    
    class column_name_attributes {
        // synthetized
    	Token res;
    }

    class sharp_name_attributes {
        // synthetized
    	Token res;
    }

    class base_table_element_attributes {
        // synthetized
        ASTVariableDeclarationStatement res;
    }

    /**
     * A raw list like column_name_list_attributes: elements come back as Object and the field is
     * null until assigned.
     */
    class unique_constraint_def_attributes {
        // synthetized
    	ArrayList list;
    }

    class column_def_attributes {
        // synthetized
        ASTVariableDeclarationStatement res;
    }
    
    /**
     * A boxed Boolean that starts as false, so a column without a key option reads false rather
     * than null. Unboxing only fails if null is assigned explicitly.
     */
    class column_def_opt_list_attributes {
    	// synthetized
    	Boolean isKey = false;
    }
    
    /**
     * Uses the same false default as the list-level flag. column_def_opt_list_locals keeps one of
     * these as its isKey slot.
     */
    class column_def_opt_attributes {
    	// synthetized
    	Boolean isKey = false;
    }
    
	class constant_attributes {
		// synthetized
		Token res;
	}
	
    class signed_constant_attributes {
    	//synthetized
    	Token res;
    }
    
    class nstr_const_attributes {
    	//synthetized
    	Token res;
    }
    
    class date_const_attributes {
    	//synthetized
    	Token res;
    }
    
    class time_const_attributes {
    	//synthetized
    	Token res;
    }
    
    class timestamp_const_attributes {
    	//synthetized
    	Token res;
    }
    
    class interval_const_attributes {
    	//synthetized
    	Token res;
    }
    
    class int_const_attributes {
    	//synthetized
    	Token res;
    }
    
    class bit_const_attributes {
    	//synthetized
    	Token res;
    }

    class hex_const_attributes {
    	//synthetized
    	Token res;
    }

    class real_const_attributes {
    	//synthetized
    	Token res;
    }

    class bstr_const_attributes {
    	//synthetized
    	Token res;
    }

    class str_const_attributes {
    	//synthetized
    	Token res;
    }

    class param_attributes {
    	//synthetized
    	Token res;
    }
    
    class table_variable_attributes {
    	//synthetized
    	Token res;
    }
    
    /**
     * Every _locals class follows this pattern: the constructor allocates all slots up front. Rule
     * code can then write into a slot's fields without checking the holder for null. The holders
     * belong to one locals instance and are never shared with another. Their own result fields
     * still start null until the rule assigns them.
     */
    class proc_cursor_locals {
    	// local attributes
    	column_name_attributes NT_column_name11;
    	/**
    	 * A fresh dml_attributes whose inherited fields start as false and null.
    	 */
    	dml_attributes NT_dml1;
    	
    	proc_cursor_locals() {
    		NT_column_name11 = new column_name_attributes();
    		NT_dml1 = new dml_attributes();
    	}
    }
    
    class proc_cursor_param_locals {
    	// local attributes
    	column_name_attributes NT_column_name12;
    	proc_data_type_attributes NT_proc_data_type9;
    	
    	proc_cursor_param_locals() {
    		NT_column_name12 = new column_name_attributes();
    		NT_proc_data_type9 = new proc_data_type_attributes();
    	}
    }
    
    class proc_condition_locals {
    	// local attributes
    	column_name_attributes NT_column_name13;
    	
    	proc_condition_locals() {
    		NT_column_name13 = new column_name_attributes();
    	}
    }
    
    class proc_assign_locals {
    	// local attributes
    	column_name_attributes NT_column_name15;
    	expr_attributes NT_expr62;
    	/**
    	 * column_name is a holder distinct from NT_column_name15, and each keeps its own token.
    	 */
    	column_name_attributes column_name;
    	
    	proc_assign_locals() {
    		NT_column_name15 = new column_name_attributes();
    		NT_expr62 = new expr_attributes();
    		column_name = new column_name_attributes();
    	}
    }
    
    class proc_apply_filter_table_locals {
    	// local attributes
    	table_ref_attributes NT_table_ref26;
    	table_variable_attributes NT_table_variable3;
    	
    	proc_apply_filter_table_locals() {
    		NT_table_ref26 = new table_ref_attributes();
    		NT_table_variable3 = new table_variable_attributes();
    	}
    }
    
    class proc_single_assign_locals {
    	// local attributes
    	column_name_attributes column1;
    	
    	proc_single_assign_locals() {
    		column1 = new column_name_attributes();
    	}
    }
    
    class proc_loop_locals {
    	// local attributes
    	proc_block_loop_attributes NT_proc_block_loop1;
    	
    	proc_loop_locals() {
    		NT_proc_block_loop1 = new proc_block_loop_attributes();
    	}
    }
    
    class proc_while_locals {
    	// local attributes
    	proc_block_while_attributes NT_proc_block_while1;
    	
    	proc_while_locals() {
    		NT_proc_block_while1 = new proc_block_while_attributes();
    	}
    }
    
    class proc_for_locals {
    	// local attributes
    	column_name_attributes NT_column_name17;
    	proc_block_for_attributes NT_proc_block_for1;
    	/**
    	 * column_name and NT_column_name17 are separate holders, and neither sees values written
    	 * to the other.
    	 */
    	column_name_attributes column_name;
    	
    	proc_for_locals() {
    		NT_column_name17 = new column_name_attributes();
    		NT_proc_block_for1 = new proc_block_for_attributes();
    		column_name = new column_name_attributes();
    	}
    }
    
    class proc_foreach_locals {
    	// local attributes
    	column_name_attributes column1;
    	/**
    	 * column1 and column2 are separate holders, so each occurrence keeps its own token.
    	 */
    	column_name_attributes column2;
    	proc_block_for_attributes NT_proc_block_for2;
    	
    	proc_foreach_locals() {
    		column1 = new column_name_attributes();
    		column2 = new column_name_attributes();
    		NT_proc_block_for2 = new proc_block_for_attributes();
    	}
    }
    
    class proc_signal_value_locals {
    	// local attributes
    	column_name_attributes NT_column_name20;
    	
    	proc_signal_value_locals() {
    		NT_column_name20 = new column_name_attributes();
    	}
    }
    
    class proc_sql_locals {
    	// local attributes
    	dml_attributes NT_dml2;
    	/**
    	 * All three statement holders are built for every instance. Slots the rule does not use
    	 * keep a null statement.
    	 */
    	drop_table_attributes NT_drop_table1;
    	create_table_attributes NT_create_table1;
    	
    	proc_sql_locals() {
    		// A fresh holder, so isTopLevelRule is false and currentStatement is null until the
    		// caller sets them.
    		NT_dml2 = new dml_attributes();
    		NT_drop_table1 = new drop_table_attributes();
    		NT_create_table1 = new create_table_attributes();
    	}
    }

    class truncate_table_locals {
    	// local attributes
    	table_ref_attributes NT_table_ref36;

    	truncate_table_locals() {
    		NT_table_ref36 = new table_ref_attributes();
    	}
    }
    
    class proc_open_locals {
    	// local attributes
    	column_name_attributes NT_column_name24;
    	
    	proc_open_locals() {
    		NT_column_name24 = new column_name_attributes();
    	}
    }
    
    class proc_fetch_locals {
    	// local attributes
    	column_name_attributes NT_column_name25;
    	column_name_list_attributes NT_column_name_list18;
    	
    	proc_fetch_locals() {
    		NT_column_name25 = new column_name_attributes();
    		NT_column_name_list18 = new column_name_list_attributes();
    	}
    }
    
    class proc_close_locals {
    	// local attributes
    	column_name_attributes NT_column_name26;
    	
    	proc_close_locals() {
    		NT_column_name26 = new column_name_attributes();
    	}
    }
    
    class proc_call_locals {
    	// local attributes
    	table_ref_attributes NT_table_ref37;
    	
    	proc_call_locals() {
    		NT_table_ref37 = new table_ref_attributes();
    	}
    }
    
    class proc_named_arg_locals {
    	// local attributes
    	proc_param_name_attributes NT_proc_param_name4;
    	proc_param_name_unquoted_attributes NT_proc_param_name_unquoted4;
    	/**
    	 * NT_name15 and NT_name16 are separate holders with independent res values.
    	 */
    	name_attributes NT_name15;
    	name_attributes NT_name16;
    	
    	proc_named_arg_locals() {
    		NT_proc_param_name4 = new proc_param_name_attributes();
    		NT_proc_param_name_unquoted4 = new proc_param_name_unquoted_attributes();
    		NT_name15 = new name_attributes();
    		NT_name16 = new name_attributes();
    	}
    }
    
    class proc_dml_select_locals {
    	// local attributes
    	select_stmt_attributes NT_select_stmt2;
    	
    	proc_dml_select_locals() {
    		NT_select_stmt2 = new select_stmt_attributes();
    	}
    }
    
    class func_unnest_locals {
    	// local attributes
    	table_ref_attributes NT_table_ref25;
    	column_name_list_attributes NT_column_name_list13;
    	
    	func_unnest_locals() {
    		NT_table_ref25 = new table_ref_attributes();
    		NT_column_name_list13 = new column_name_list_attributes();
    	}
    }
    
    class array_constructor_locals {
    	// local attributes
    	subquery_no_parens_attributes NT_subquery_no_parens2;
    	
    	array_constructor_locals() {
    		NT_subquery_no_parens2 = new subquery_no_parens_attributes();
    	}
    }
    
    class func_array_locals {
    	// local attributes
    	expr_attributes NT_expr56;
    	/**
    	 * expr is a separate holder from NT_expr56, so each carries its own isArrayAgg flag.
    	 */
    	expr_attributes expr;
    	
    	func_array_locals() {
    		NT_expr56 = new expr_attributes();
    		expr = new expr_attributes();
    	}
    }
    
    class proc_expr_locals {
    	// local attributes
    	expr_attributes NT_expr1;
    	sharp_name_attributes NT_sharp_name5;
    	name_attributes NT_name32;
    	sharp_name_attributes NT_sharp_name6;
    	name_attributes NT_name33;
    	sharp_name_attributes NT_sharp_name7;
    	
    	proc_expr_locals() {
    		NT_expr1 = new expr_attributes();
    		NT_sharp_name5 = new sharp_name_attributes();
    		NT_name32 = new name_attributes();
    		NT_sharp_name6 = new sharp_name_attributes();
    		NT_name33 = new name_attributes();
    		NT_sharp_name7 = new sharp_name_attributes();
    	}
    }

    /**
     * Each occurrence of param, str_const and int_const in this rule has its own slot, so one
     * occurrence's token never overwrites another's. Merging two fields into one would lose the
     * earlier result. Each instance builds 17 holders.
     */
    class proc_ce_call_locals {
    	// local attributes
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
    	str_const_attributes NT_str_const15;
    	/**
    	 * NT_param18 is a holder separate from NT_param5 to NT_param14; nothing here links their
    	 * contents.
    	 */
    	param_attributes NT_param18;
    	int_const_attributes NT_int_const15;
    	str_const_attributes NT_str_const16;
    	int_const_attributes NT_int_const16;
    	int_const_attributes NT_int_const17;
    	str_const_attributes NT_str_const17;
    	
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
    		NT_str_const15 = new str_const_attributes();
    		NT_param18 = new param_attributes();
    		NT_int_const15 = new int_const_attributes();
    		NT_str_const16 = new str_const_attributes();
    		NT_int_const16 = new int_const_attributes();
    		NT_int_const17 = new int_const_attributes();
    		NT_str_const17 = new str_const_attributes();
    	}
    }
    
    class opt_str_const_locals {
    	// local attributes
    	str_const_attributes NT_str_const14;
    	
    	opt_str_const_locals() {
    		NT_str_const14 = new str_const_attributes();
    	}
    }
    
    class proc_ce_func_table_view_params_locals {
    	// local attributes
    	table_ref_attributes NT_table_ref10;
    	
    	proc_ce_func_table_view_params_locals() {
    		NT_table_ref10 = new table_ref_attributes();
    	}
    }

    class proc_ce_olap_view_locals {
    	// local attributes
    	table_ref_attributes NT_table_ref11;
    	
    	proc_ce_olap_view_locals() {
    		NT_table_ref11 = new table_ref_attributes();
    	}
    }
    
    class proc_key_value_pair_locals {
    	// local attributes
    	column_name_attributes NT_column_name10;
    	expr_attributes NT_expr60;
    	/**
    	 * column_name is distinct from NT_column_name10, and their res values are independent.
    	 */
    	column_name_attributes column_name;
    	
    	proc_key_value_pair_locals() {
    		NT_column_name10 = new column_name_attributes();
    		NT_expr60 = new expr_attributes();
    		column_name = new column_name_attributes();
    	}
    }
    
    class vertical_union_param_pair_list_locals {
    	// local attributes
    	param_attributes NT_param15;
    	
    	vertical_union_param_pair_list_locals() {
    		NT_param15 = new param_attributes();
    	}
    }
    
    class param_list_locals {
    	// local attributes
    	param_attributes NT_param16;
    	/**
    	 * NT_param16 and NT_param17 are separate holders, so two params in one list keep distinct
    	 * tokens.
    	 */
    	param_attributes NT_param17;
    	
    	param_list_locals() {
    		NT_param16 = new param_attributes();
    		NT_param17 = new param_attributes();
    	}
    }
    
    class column_with_alias_locals {
    	// local attributes
    	column_ref_attributes NT_column_ref4;
    	column_name_attributes NT_column_name7;
    	
    	column_with_alias_locals() {
    		NT_column_ref4 = new column_ref_attributes();
    		NT_column_name7 = new column_name_attributes();
    	}
    }
    
    class proc_column_with_alias_locals {
    	// local attributes
    	str_const_attributes NT_str_const13;
    	proc_data_type_attributes NT_proc_data_type8;
    	column_name_attributes NT_column_name8;
    	
    	proc_column_with_alias_locals() {
    		NT_str_const13 = new str_const_attributes();
    		NT_proc_data_type8 = new proc_data_type_attributes();
    		NT_column_name8 = new column_name_attributes();
    	}
    }
    
    class agg_alias_locals {
    	// local attributes
    	column_name_attributes NT_column_name9;
    	
    	agg_alias_locals() {
    		NT_column_name9 = new column_name_attributes();
    	}
    }
    
    class agg_locals {
    	// local attributes
    	expr_attributes NT_expr57;
    	/**
    	 * NT_expr57 and NT_expr58 carry separate isArrayAgg flags, both false until set.
    	 */
    	expr_attributes NT_expr58;
    	
    	agg_locals() {
    		NT_expr57 = new expr_attributes();
    		NT_expr58 = new expr_attributes();
    	}
    }
    
    class opt_udf_out_param_locals {
    	// local attributes
    	name_attributes NT_name29;
    	
    	opt_udf_out_param_locals() {
    		NT_name29 = new name_attributes();
    	}
    }
    
    /**
     * n1 to n4 are four independent name holders, and NT_sharp_name4 and sharp_name are two more.
     * A reference that fills fewer of them leaves the rest with a null res, so readers must check
     * each part before using it.
     */
    class column_ref_locals {
    	// local attributes
    	name_attributes n1;
    	name_attributes n2;
    	name_attributes n3;
    	sharp_name_attributes NT_sharp_name4;
    	name_attributes n4;
    	sharp_name_attributes sharp_name;
    	
    	column_ref_locals() {
    		n1 = new name_attributes();
    		n2 = new name_attributes();
    		n3 = new name_attributes();
    		NT_sharp_name4 = new sharp_name_attributes();
    		n4 = new name_attributes();
    		sharp_name = new sharp_name_attributes();
    	}
    }
    
    class array_element_ref_locals {
    	// local attributes
    	column_ref_attributes NT_column_ref3;
    	expr_attributes NT_expr59;
    	
    	array_element_ref_locals() {
    		NT_column_ref3 = new column_ref_attributes();
    		NT_expr59 = new expr_attributes();
    	}
    }
    
    /**
     * NT_name9 and name are separate holders, so a token stored in one is not visible through the
     * other.
     */
    class schema_name_locals {
    	// local attributes
    	name_attributes NT_name9;
    	name_attributes name;
    	
    	schema_name_locals() {
    		NT_name9 = new name_attributes();
    		name = new name_attributes();
    	}
    }
    
    /**
     * NT_name13 and name are two independent holders, each starting with a null res.
     */
    class table_name_locals {
    	// local attributes
    	name_attributes NT_name13;
    	name_attributes name;
    	
    	table_name_locals() {
    		NT_name13 = new name_attributes();
    		name = new name_attributes();
    	}
    }
    
    /**
     * NT_name10 and name are independent holders; read the one the rule actually filled.
     */
    class column_name_locals {
    	// local attributes
    	name_attributes NT_name10;
    	name_attributes name;
    	
    	column_name_locals() {
    		NT_name10 = new name_attributes();
    		name = new name_attributes();
    	}
    }
    
    /**
     * NT_name34 and name are independent holders, with the same rule as the other name pairs.
     */
    class query_name_locals {
    	// local attributes
    	name_attributes NT_name34;
    	name_attributes name;
    	
    	query_name_locals() {
    		NT_name34 = new name_attributes();
    		name = new name_attributes();
    	}
    }
    
    class str_const2_list_locals {
    	// local attributes
    	str_const_attributes NT_str_const8;
    	/**
    	 * NT_str_const8 and NT_str_const9 are separate holders, and each string's token stays
    	 * apart.
    	 */
    	str_const_attributes NT_str_const9;
    	
    	str_const2_list_locals() {
    		NT_str_const8 = new str_const_attributes();
    		NT_str_const9 = new str_const_attributes();
    	}
    }
    
    /**
     * NT_name2 and name are independent holders, each with its own res.
     */
    class sharp_name_locals {
    	// local attributes
    	name_attributes NT_name2;
    	name_attributes name;
    	
    	sharp_name_locals() {
    		NT_name2 = new name_attributes();
    		name = new name_attributes();
    	}
    }
    
    class base_table_element_list_locals {
    	// local attributes
    	base_table_element_attributes element1;
    	/**
    	 * element1 and elementN are independent holders, each with a null res until a rule assigns
    	 * one.
    	 */
    	base_table_element_attributes elementN;
    	
    	base_table_element_list_locals() {
    		element1 = new base_table_element_attributes();
    		elementN = new base_table_element_attributes();
    	}
    }
    
    class base_table_element_locals {
    	// local attributes
    	column_def_attributes NT_column_def1;
    	/**
    	 * column_def and NT_column_def1 are distinct holders and do not share res.
    	 */
    	column_def_attributes column_def;
    	
    	base_table_element_locals() {
    		NT_column_def1 = new column_def_attributes();
    		column_def = new column_def_attributes();
    	}
    }
    
    class table_def_locals {
        // local attributes
    	unique_constraint_def_attributes NT_unique_constraint_def1;
    	column_name_list_attributes NT_column_name_list17;
    	
    	table_def_locals() {
    		NT_unique_constraint_def1 = new unique_constraint_def_attributes();
    		NT_column_name_list17 = new column_name_list_attributes();
    	}
    }

    class unique_constraint_def_locals {
    	// local attributes
    	column_name_list_attributes NT_column_name_list16;
    	/**
    	 * column_name_list and NT_column_name_list16 are distinct holders; each list field starts
    	 * null.
    	 */
    	column_name_list_attributes column_name_list;
    	
    	unique_constraint_def_locals() {
    		NT_column_name_list16 = new column_name_list_attributes();
    		column_name_list = new column_name_list_attributes();
    	}
    }
    
    class references_spec_locals {
    	// local attributes
    	table_ref_attributes NT_table_ref30;
    	column_name_list_attributes NT_column_name_list15;
    	
    	references_spec_locals() {
    		NT_table_ref30 = new table_ref_attributes();
    		NT_column_name_list15 = new column_name_list_attributes();
    	}
    }
    
    class expr_tscript_arg_locals {
    	// local attributes
    	param_attributes NT_param2;
    	str_const_attributes NT_str_const7;
    	nstr_const_attributes NT_nstr_const2;
    	
    	expr_tscript_arg_locals() {
    		NT_param2 = new param_attributes();
    		NT_str_const7 = new str_const_attributes();
    		NT_nstr_const2 = new nstr_const_attributes();
    	}
    }
    
    class expr_tscript_param_table_arg_locals {
    	// local attributes
    	name_attributes NT_name17;
    	/**
    	 * NT_name17 and NT_name18 are independent holders, each starting with a null res.
    	 */
    	name_attributes NT_name18;
    	
    	expr_tscript_param_table_arg_locals() {
    		NT_name17 = new name_attributes();
    		NT_name18 = new name_attributes();
    	}
    }
    
	class column_def_locals {
	    // local attributes
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
    	/**
    	 * Typed as the option-list holder, not the single-option holder, so this slot carries the
    	 * result for the column's whole option list. The flag itself is read one level down, as
    	 * locals.isKey.isKey.
    	 */
    	column_def_opt_list_attributes isKey;
		/**
		 * column_name and data_type are holders distinct from NT_column_name21 and NT_data_type3.
		 * Their res values are not shared.
		 */
		column_name_attributes column_name;
		data_type_attributes data_type;
		
		
    	column_def_locals(){
    		NT_column_name21 = new column_name_attributes();
    		NT_data_type3 = new data_type_attributes();
        	isKey = new column_def_opt_list_attributes();
    		column_name = new column_name_attributes();
    		data_type = new data_type_attributes();
    	}
	}
	
	class column_def_opt_list_locals {
	    // local attributes
		column_def_opt_attributes isKey;
		
    	column_def_opt_list_locals(){
    		isKey = new column_def_opt_attributes();
    	}
	}
	
	class column_def_fuzzy_search_mode_locals {
	    // local attributes
		str_const_attributes NT_str_const20;
		
    	column_def_fuzzy_search_mode_locals(){
    		NT_str_const20 = new str_const_attributes();
    	}
	}
	
	class column_def_memory_threshold_locals {
	    // local attributes
		int_const_attributes NT_int_const26;
		
    	column_def_memory_threshold_locals(){
    		NT_int_const26 = new int_const_attributes();
    	}
	}
	
	class opt_boundary_spec_locals {
	    // local attributes
		int_const_attributes NT_int_const23;
		
    	opt_boundary_spec_locals(){
    		NT_int_const23 = new int_const_attributes();
    	}
	}

	class upper_boundary_locals {
	    // local attributes
		int_const_attributes NT_int_const22;
		
    	upper_boundary_locals(){
    		NT_int_const22 = new int_const_attributes();
    	}
	} 
	
	class generation_locals {
	    // local attributes
		expr_attributes NT_expr63;
		
    	generation_locals(){
    		NT_expr63 = new expr_attributes();
    	}
	}

	class opt_seq_reset_query_locals {
	    // local attributes
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		
    	opt_seq_reset_query_locals(){
    		NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
    	}
	}
	
	/**
	 * Three signed_constant slots and one constant slot, all allocated whether or not the rule
	 * fills them. Unfilled slots keep a null res.
	 */
	class basic_seq_spec_locals {
	    // local attributes
		signed_constant_attributes NT_signed_constant4;
		signed_constant_attributes NT_signed_constant5;
		signed_constant_attributes NT_signed_constant6;
		constant_attributes NT_constant4;
		
    	basic_seq_spec_locals(){
    		NT_signed_constant4 = new signed_constant_attributes();
    		NT_signed_constant5 = new signed_constant_attributes();
    		NT_signed_constant6 = new signed_constant_attributes();
    		NT_constant4 = new constant_attributes();
    	}
	}
	
	class seq_spec_start_with_locals {
	    // local attributes
		signed_constant_attributes NT_signed_constant7;
		
    	seq_spec_start_with_locals(){
    		NT_signed_constant7 = new signed_constant_attributes();
    	}
	}
	
    class opt_def_value_locals {
    	// local attributes
    	signed_constant_attributes NT_signed_constant3;
    	
    	opt_def_value_locals() {
    		NT_signed_constant3 = new signed_constant_attributes();
    	}
    }

    class const_param_expr_locals {
    	// local attributes
    	constant_attributes NT_constant2;
    	param_attributes NT_param1;
    	
    	const_param_expr_locals() {
    		NT_constant2 = new constant_attributes();
    		NT_param1 = new param_attributes();
    	}
    }
    
    class signed_const_param_expr_locals {
    	// local attributes
    	signed_constant_attributes NT_signed_constant2;
    	param_attributes NT_param3;
    	
    	signed_const_param_expr_locals() {
    		NT_signed_constant2 = new signed_constant_attributes();
    		NT_param3 = new param_attributes();
    	}
    }
    
    /**
     * There are two holders per constant kind, the NT_ prefixed ones and the plain-named ones
     * below. That is eleven plus eleven, so 22 objects are allocated for every constant_locals
     * instance.
     */
    class constant_locals {
    	// nonterminals attributes
    	str_const_attributes NT_str_const1;
    	nstr_const_attributes NT_nstr_const1;
    	bstr_const_attributes NT_bstr_const1;
    	real_const_attributes NT_real_const1;
    	date_const_attributes NT_date_const1;
    	time_const_attributes NT_time_const1;
    	timestamp_const_attributes NT_timestamp_const1;
    	interval_const_attributes NT_interval_const1;
    	int_const_attributes NT_int_const12;
    	bit_const_attributes NT_bit_const1;
    	hex_const_attributes NT_hex_const1;
    	
    	/**
    	 * These plain-named slots are objects distinct from the NT_ ones above. Writing res into
    	 * one does not update its counterpart, so code must read from the same slot it wrote to.
    	 */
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
    	int_const_attributes int_const;
    	
    	constant_locals() {    		
    		NT_str_const1 = new str_const_attributes();
    		NT_nstr_const1 = new nstr_const_attributes();
    		NT_bstr_const1 = new bstr_const_attributes();
    		NT_real_const1 = new real_const_attributes();
    		NT_date_const1 = new date_const_attributes();
    		NT_time_const1 = new time_const_attributes();
    		NT_timestamp_const1 = new timestamp_const_attributes();
    		NT_interval_const1 = new interval_const_attributes();
    		NT_int_const12 = new int_const_attributes();
    		NT_bit_const1 = new bit_const_attributes();
    		NT_hex_const1 = new hex_const_attributes();
    		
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
    		int_const = new int_const_attributes();
    	}
    }
    
    /**
     * Two slots each for constant, int_const and real_const, NT_ prefixed and plain. The pairs are
     * separate objects and do not share their res.
     */
    class signed_constant_locals {
    	// local attributes
    	constant_attributes NT_constant1;
    	constant_attributes constant;
    	int_const_attributes NT_int_const13;
    	int_const_attributes int_const;
    	real_const_attributes NT_real_const2;
    	real_const_attributes real_const;
    	
    	signed_constant_locals() {
    		NT_constant1 = new constant_attributes();
    		constant = new constant_attributes();
    		NT_int_const13 = new int_const_attributes();
    		int_const = new int_const_attributes();
    		NT_real_const2 = new real_const_attributes();
    		real_const = new real_const_attributes();
    	}
    }
}
