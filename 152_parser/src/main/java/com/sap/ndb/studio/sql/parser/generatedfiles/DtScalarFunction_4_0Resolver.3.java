package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

// Nested attribute and local-variable holder classes used by the parser rules,
// with constructors that allocate their fields.
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

	/**
	 * These holders are non-static inner classes, so each instance keeps a reference to its
	 * enclosing resolver and can only be created through an instance of it. Fields start at Java
	 * defaults: res and currentStatement are null and isTopLevelRule is false until a rule sets
	 * them.
	 */
	class dml_attributes {
		IASTElement		res;
		boolean			isTopLevelRule;
		IASTStatement	currentStatement;
	}
	
	/**
	 * res is null until a rule stores a table name expression. Callers should expect null when
	 * nothing was set.
	 */
	class table_ref_attributes {
		ASTTableNameExpression		res;
	}
	
	class proc_data_type_attributes {
		DataType		res;
	}
	
	class select_stmt_attributes {
		ASTSelectStatement		statement;
	}	
	
	class subquery_no_parens_attributes {
		ASTSelectStatement		statement;
	}
	
	/**
	 * list is a raw ArrayList and starts null. Assign it before adding elements. No element type
	 * is enforced, so readers must cast what they take out.
	 */
	class column_name_list_attributes {
		ArrayList		list;
	}
	
	/**
	 * isArrayAgg defaults to false, so any expression that no rule marks reads as not an array
	 * aggregate.
	 */
	class expr_attributes {
		boolean		isArrayAgg;
	}
	
	class drop_table_attributes {
		ASTDropTableStatement		statement;
	}
	
	class create_table_attributes {
		ASTCreateTableStatement		statement;
	}		

	class proc_param_list_attributes {
		ASTProcedureParamListClause		res;
	}	
	
	class proc_param_attributes {
		ASTVariableDeclarationStatement		res;
	}
	
	class proc_param_name_attributes {
		Token		res;
	}
	
	class proc_param_name_unquoted_attributes {
		Token		res;
	}
	
	class proc_param_mode_attributes {
		ParameterDirection		res;
	}
	
	class char_varchar_attributes {
		DataType		res;
	}
	
	class char_attributes {
		DataType		res;
	}
	
	class varchar_attributes {
		DataType		res;
	}
	
	class varchar1_attributes {
		DataType		res;
	}
	
	class varchar2_attributes {
		DataType		res;
	}
	
	class varchar3_attributes {
		DataType		res;
	}
	
	class nchar_attributes {
		DataType		res;
	}
	
	class nvarchar_attributes {
		DataType		res;
	}
	
	class int_attributes {
		DataType		res;
	}
	
	class decimal_attributes {
		DataType		res;
	}
	
	class double_attributes {
		DataType		res;
	}
	
	class clob_attributes {
		DataType		res;
	}
	
	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause		vars_res;
	}	
	
	class proc_decl_attributes {
		ASTVariableDeclarationStatementList		var_res;
	}	
	
	class proc_var_attributes {
		ASTVariableDeclarationStatementList		res;
	}	
	
	/**
	 * currentBlock starts null. The while, for and loop holders below follow the same rule for
	 * their block scopes.
	 */
	class proc_block_attributes {
		ASTBlockScope		currentBlock;
	}		
	
	class proc_block_while_attributes {
		ASTBlockScope		whileBlock;
	}		
	
	class proc_block_for_attributes {
		ASTBlockScope		forBlock;
	}	
	
	class proc_block_loop_attributes {
		ASTBlockScope		loopBlock;
	}		
	
	/**
	 * This is the only holder with a field set at construction. prevElseIf is a fresh Token, so
	 * reading it before any value is stored gives an empty token instead of null. The four block
	 * scopes start null.
	 */
	class proc_if_attributes {
		Token		prevElseIf = new Token();
		ASTBlockScope		ifBlock;
		ASTBlockScope		currentElseifBlock;
		ASTBlockScope		prevElseifBlock;
		ASTBlockScope		elseBlock;
	}		
	
	class proc_foreach_attributes {
		DataType	dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}	
	
	/**
	 * Unlike the name holders, res here is a String rather than a Token.
	 */
	class column_ref_attributes {
		String res;
	}	
	
	class name_attributes {
		Token		res;
	}
	
	class column_name_attributes {
		Token		res;
	}
	
	class sharp_name_attributes {
		Token		res;
	}
	
	class signed_constant_attributes {
		Token		res;
	}
	
	class int_const_attributes {
		Token		res;
	}
	
	/**
	 * sign is stored apart from res, so the digits token and the sign token can be read
	 * separately. Either may stay null if no rule sets it.
	 */
	class signed_int_const_attributes {
		Token		res;
		Token		sign;
	}
	
	class str_const_attributes {
		Token		res;
	}
	
	class param_attributes {
		Token		res;
	}	
	
	class table_variable_attributes {
		Token		res;
	}	
	
	/**
	 * Each *_locals class allocates all of its holders in its constructor, so its holder
	 * references are never null after construction. The values inside them (res, statement, list
	 * and so on) stay null until a rule assigns them.
	 */
	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1;

		opt_proc_param_list_locals() {
			// NT_proc_param_list1 and proc_param_list are two separate objects. A value written
			// into one cannot be read through the other.
			this.NT_proc_param_list1 = new proc_param_list_attributes();
			
			this.proc_param_list = new proc_param_list_attributes();
			
		}
		
		/**
		 * This field is declared after the constructor and has no initializer. The constructor's
		 * assignment is therefore what sets it, and declaration order makes no difference.
		 */
		proc_param_list_attributes proc_param_list;
	}

	class proc_param_list_locals {
		proc_param_attributes param1;

		proc_param_attributes paramN;

		proc_param_list_locals() {
			this.param1 = new proc_param_attributes();
			
			this.paramN = new proc_param_attributes();
			
		}
		
		
	}

	/**
	 * Each numbered group (param1/dt1, param2/dt2, mode4/param4/dt4, mode5/param5/dt5) has its own
	 * holders. Filling one group leaves the others untouched. NT_signed_constant1/signed_constant
	 * and NT_column_ref1/column_ref are also distinct pairs.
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
			this.param1 = new proc_param_name_attributes();
			
			this.dt1 = new proc_data_type_attributes();
			
			this.param2 = new proc_param_name_unquoted_attributes();
			
			this.dt2 = new proc_data_type_attributes();
			
			this.mode4 = new proc_param_mode_attributes();
			
			this.param4 = new proc_param_name_attributes();
			
			this.dt4 = new proc_data_type_attributes();
			
			this.mode5 = new proc_param_mode_attributes();
			
			this.param5 = new proc_param_name_unquoted_attributes();
			
			this.dt5 = new proc_data_type_attributes();
			
			this.NT_signed_constant1 = new signed_constant_attributes();
			
			this.NT_column_ref1 = new column_ref_attributes();
			
			this.signed_constant = new signed_constant_attributes();
			
			this.column_ref = new column_ref_attributes();
			
		}
		
		
	}

	/**
	 * Every holder is allocated up front, so building one data_type_locals creates about thirty
	 * objects whether or not the matching alternative is ever used.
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

		/**
		 * int20 is the only signed constant in this group. It uses signed_int_const_attributes and
		 * so carries a sign token next to its value.
		 */
		signed_int_const_attributes int20;

		int_const_attributes int11;

		double_attributes dd;

		varchar1_attributes varchar1;

		varchar2_attributes varchar2;

		varchar3_attributes varchar3;

		nchar_attributes nchar;

		nvarchar_attributes nvarchar;

		decimal_attributes decimal;

		data_type_locals() {
			this.c1 = new char_varchar_attributes();
			
			this.int1 = new int_const_attributes();
			
			this.NT_varchar11 = new varchar1_attributes();
			
			this.int3 = new int_const_attributes();
			
			this.NT_varchar21 = new varchar2_attributes();
			
			this.int4 = new int_const_attributes();
			
			this.NT_varchar31 = new varchar3_attributes();
			
			this.int5 = new int_const_attributes();
			
			this.NT_nchar1 = new nchar_attributes();
			
			this.int6 = new int_const_attributes();
			
			// collate1, collate2 and collate3 are three separate NullFrame instances, one per
			// field. Code that uses one of them does not share it with the others.
			this.collate1 = new NullFrame();
			
			this.NT_nvarchar1 = new nvarchar_attributes();
			
			this.int7 = new int_const_attributes();
			
			this.collate2 = new NullFrame();
			
			this.int8 = new int_const_attributes();
			
			this.collate3 = new NullFrame();
			
			this.i = new int_attributes();
			
			this.NT_decimal1 = new decimal_attributes();
			
			this.int9 = new int_const_attributes();
			
			this.int10 = new int_const_attributes();
			
			this.int20 = new signed_int_const_attributes();
			
			this.int11 = new int_const_attributes();
			
			this.dd = new double_attributes();
			
			// varchar1 through decimal are distinct from NT_varchar11, NT_decimal1 and the other
			// NT_ fields, although their types match. A value stored in one pair member is not
			// mirrored in the other.
			this.varchar1 = new varchar1_attributes();
			
			this.varchar2 = new varchar2_attributes();
			
			this.varchar3 = new varchar3_attributes();
			
			this.nchar = new nchar_attributes();
			
			this.nvarchar = new nvarchar_attributes();
			
			this.decimal = new decimal_attributes();
			
		}
		
		
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const11;

		opt_array_size_locals() {
			this.NT_int_const11 = new int_const_attributes();
			
		}
		
	}

	class nchar_locals {
		char_attributes c;

		nchar_locals() {
			this.c = new char_attributes();
			
		}
		
		
	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1;

		varchar_attributes varchar;

		nvarchar_locals() {
			this.NT_varchar1 = new varchar_attributes();
			
			this.varchar = new varchar_attributes();
			
		}
		
		
	}

	class nclob_locals {
		clob_attributes NT_clob2;

		clob_attributes clob;

		nclob_locals() {
			this.NT_clob2 = new clob_attributes();
			
			this.clob = new clob_attributes();
			
		}
		
		
	}

	class set_tx_locals {
		int_const_attributes NT_int_const42;

		set_tx_locals() {
			this.NT_int_const42 = new int_const_attributes();
			
		}
		
	}

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;

		opt_proc_decl_list_attributes opt_proc_decl_list;

		proc_body_locals() {
			this.NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			
			this.opt_proc_decl_list = new opt_proc_decl_list_attributes();
			
		}
		
	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;

		proc_decl_attributes proc_decl;

		opt_proc_decl_list_locals() {
			this.NT_proc_decl1 = new proc_decl_attributes();
			
			this.proc_decl = new proc_decl_attributes();
			
		}
		
		
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2;

		proc_var_attributes NT_proc_var2;

		opt_proc_block_decl_list_locals() {
			this.NT_proc_decl2 = new proc_decl_attributes();
			
			this.NT_proc_var2 = new proc_var_attributes();
			
		}
		
		
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14;

		proc_condition_value_locals() {
			this.NT_column_name14 = new column_name_attributes();
			
		}
		
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const25;

		sql_error_code_locals() {
			this.NT_int_const25 = new int_const_attributes();
			
		}
		
		
	}

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;

		proc_var_attributes proc_var;

		proc_decl_locals() {
			this.NT_proc_var1 = new proc_var_attributes();
			
			this.proc_var = new proc_var_attributes();
			
		}
		
	}

	/**
	 * Building proc_stmt_locals also builds a proc_if_attributes, which allocates a Token.
	 * Constructing this object therefore never leaves prevElseIf null.
	 */
	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1;

		proc_if_attributes NT_proc_if1;

		/**
		 * NT_proc_foreach1 starts with dt1 and variableDeclarationStatement null. Only the holder
		 * itself is allocated here.
		 */
		proc_foreach_attributes NT_proc_foreach1;

		proc_stmt_locals() {
			this.NT_proc_block1 = new proc_block_attributes();
			
			this.NT_proc_if1 = new proc_if_attributes();
			
			this.NT_proc_foreach1 = new proc_foreach_attributes();
			
		}
		
	}

	/**
	 * Both column_name_list holders are allocated, but their list fields stay null until assigned.
	 */
	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;

		proc_data_type_attributes NT_proc_data_type7;

		column_name_list_attributes column_name_list;

		proc_data_type_attributes proc_data_type;

		proc_var_locals() {
			this.NT_column_name_list1 = new column_name_list_attributes();
			
			this.NT_proc_data_type7 = new proc_data_type_attributes();
			
			this.column_name_list = new column_name_list_attributes();
			
			this.proc_data_type = new proc_data_type_attributes();
			
		}
		
		
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name11;

		/**
		 * NT_dml1 is a fresh dml_attributes, so isTopLevelRule is false here unless a rule sets
		 * it.
		 */
		dml_attributes NT_dml1;

		proc_cursor_locals() {
			this.NT_column_name11 = new column_name_attributes();
			
			this.NT_dml1 = new dml_attributes();
			
		}
		
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12;

		proc_data_type_attributes NT_proc_data_type9;

		proc_cursor_param_locals() {
			this.NT_column_name12 = new column_name_attributes();
			
			this.NT_proc_data_type9 = new proc_data_type_attributes();
			
		}
		
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13;

		proc_condition_locals() {
			this.NT_column_name13 = new column_name_attributes();
			
		}
		
	}

	class proc_assign_locals {
		column_name_attributes NT_column_name15;

		expr_attributes NT_expr70;

		column_name_attributes column_name;

		proc_assign_locals() {
			this.NT_column_name15 = new column_name_attributes();
			
			this.NT_expr70 = new expr_attributes();
			
			this.column_name = new column_name_attributes();
			
		}
		
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref30;

		table_variable_attributes NT_table_variable4;

		proc_apply_filter_table_locals() {
			this.NT_table_ref30 = new table_ref_attributes();
			
			this.NT_table_variable4 = new table_variable_attributes();
			
		}
		
		
	}

	class proc_single_assign_locals {
		column_name_attributes column1;

		proc_single_assign_locals() {
			this.column1 = new column_name_attributes();
			
		}
		
	}

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1;

		proc_loop_locals() {
			this.NT_proc_block_loop1 = new proc_block_loop_attributes();
			
		}
		
		
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1;

		proc_while_locals() {
			this.NT_proc_block_while1 = new proc_block_while_attributes();
			
		}
		
	}

	class proc_for_locals {
		column_name_attributes NT_column_name17;

		proc_block_for_attributes NT_proc_block_for1;

		column_name_attributes column_name;

		proc_for_locals() {
			this.NT_column_name17 = new column_name_attributes();
			
			this.NT_proc_block_for1 = new proc_block_for_attributes();
			
			this.column_name = new column_name_attributes();
			
		}
		
		
	}

	/**
	 * column1 and column2 are separate column_name holders, so the two names keep their own
	 * tokens.
	 */
	class proc_foreach_locals {
		column_name_attributes column1;

		column_name_attributes column2;

		proc_block_for_attributes NT_proc_block_for2;

		proc_foreach_locals() {
			this.column1 = new column_name_attributes();
			
			this.column2 = new column_name_attributes();
			
			this.NT_proc_block_for2 = new proc_block_for_attributes();
			
		}
		
		
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20;

		proc_signal_value_locals() {
			this.NT_column_name20 = new column_name_attributes();
			
		}
		
	}

	class proc_sql_locals {
		/**
		 * Each alternative (dml, drop table, create table) has its own holder. Its statement or
		 * res stays null unless that alternative is filled in.
		 */
		dml_attributes NT_dml2;

		drop_table_attributes NT_drop_table1;

		create_table_attributes NT_create_table1;

		proc_sql_locals() {
			this.NT_dml2 = new dml_attributes();
			
			this.NT_drop_table1 = new drop_table_attributes();
			
			this.NT_create_table1 = new create_table_attributes();
			
		}
		
		
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref40;

		truncate_table_locals() {
			this.NT_table_ref40 = new table_ref_attributes();
			
		}
		
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24;

		proc_open_locals() {
			this.NT_column_name24 = new column_name_attributes();
			
		}
		
	}

	/**
	 * NT_column_name_list19 is allocated, but its list is null until a rule assigns one.
	 */
	class proc_fetch_locals {
		column_name_attributes NT_column_name25;

		column_name_list_attributes NT_column_name_list19;

		proc_fetch_locals() {
			this.NT_column_name25 = new column_name_attributes();
			
			this.NT_column_name_list19 = new column_name_list_attributes();
			
		}
		
		
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26;

		proc_close_locals() {
			this.NT_column_name26 = new column_name_attributes();
			
		}
		
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref41;

		proc_call_locals() {
			this.NT_table_ref41 = new table_ref_attributes();
			
		}
		
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name4;

		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted4;

		name_attributes NT_name34;

		name_attributes NT_name35;

		proc_named_arg_locals() {
			this.NT_proc_param_name4 = new proc_param_name_attributes();
			
			this.NT_proc_param_name_unquoted4 = new proc_param_name_unquoted_attributes();
			
			this.NT_name34 = new name_attributes();
			
			this.NT_name35 = new name_attributes();
			
		}
		
		
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2;

		proc_dml_select_locals() {
			this.NT_select_stmt2 = new select_stmt_attributes();
			
		}
		
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref29;

		column_name_list_attributes NT_column_name_list14;

		func_unnest_locals() {
			this.NT_table_ref29 = new table_ref_attributes();
			
			this.NT_column_name_list14 = new column_name_list_attributes();
			
		}
		
	}

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2;

		array_constructor_locals() {
			this.NT_subquery_no_parens2 = new subquery_no_parens_attributes();
			
		}
		
	}

	/**
	 * NT_expr61 and expr are separate holders, each with isArrayAgg false at first.
	 */
	class func_array_locals {
		expr_attributes NT_expr61;

		expr_attributes expr;

		func_array_locals() {
			this.NT_expr61 = new expr_attributes();
			
			this.expr = new expr_attributes();
			
		}
		
	}

	class proc_expr_locals {
		expr_attributes NT_expr1;

		sharp_name_attributes NT_sharp_name12;

		name_attributes NT_name51;

		sharp_name_attributes NT_sharp_name13;

		name_attributes NT_name52;

		sharp_name_attributes NT_sharp_name14;

		proc_expr_locals() {
			this.NT_expr1 = new expr_attributes();
			
			this.NT_sharp_name12 = new sharp_name_attributes();
			
			this.NT_name51 = new name_attributes();
			
			this.NT_sharp_name13 = new sharp_name_attributes();
			
			this.NT_name52 = new name_attributes();
			
			this.NT_sharp_name14 = new sharp_name_attributes();
			
		}
		
		
	}

	/**
	 * All seventeen holders are allocated on construction, whichever parameters are actually
	 * present. Unused holders keep a null res.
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

		int_const_attributes NT_int_const19;

		str_const_attributes NT_str_const19;

		int_const_attributes NT_int_const20;

		int_const_attributes NT_int_const21;

		str_const_attributes NT_str_const20;

		proc_ce_call_locals() {
			this.NT_param5 = new param_attributes();
			
			this.NT_param6 = new param_attributes();
			
			this.NT_param7 = new param_attributes();
			
			this.NT_param8 = new param_attributes();
			
			this.NT_param9 = new param_attributes();
			
			this.NT_param10 = new param_attributes();
			
			this.NT_param11 = new param_attributes();
			
			this.NT_param12 = new param_attributes();
			
			this.NT_param13 = new param_attributes();
			
			this.NT_param14 = new param_attributes();
			
			this.NT_str_const18 = new str_const_attributes();
			
			this.NT_param18 = new param_attributes();
			
			this.NT_int_const19 = new int_const_attributes();
			
			this.NT_str_const19 = new str_const_attributes();
			
			this.NT_int_const20 = new int_const_attributes();
			
			this.NT_int_const21 = new int_const_attributes();
			
			this.NT_str_const20 = new str_const_attributes();
			
		}
		
		
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const17;

		opt_str_const_locals() {
			this.NT_str_const17 = new str_const_attributes();
			
		}
		
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref13;

		proc_ce_func_table_view_params_locals() {
			this.NT_table_ref13 = new table_ref_attributes();
			
		}
		
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref14;

		proc_ce_olap_view_locals() {
			this.NT_table_ref14 = new table_ref_attributes();
			
		}
		
	}

	/**
	 * NT_column_name10 and column_name are separate objects of the same type.
	 */
	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10;

		expr_attributes NT_expr68;

		column_name_attributes column_name;

		proc_key_value_pair_locals() {
			this.NT_column_name10 = new column_name_attributes();
			
			this.NT_expr68 = new expr_attributes();
			
			this.column_name = new column_name_attributes();
			
		}
		
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15;

		vertical_union_param_pair_list_locals() {
			this.NT_param15 = new param_attributes();
			
		}
		
	}

	class param_list_locals {
		param_attributes NT_param16;

		param_attributes NT_param17;

		param_list_locals() {
			this.NT_param16 = new param_attributes();
			
			this.NT_param17 = new param_attributes();
			
		}
		
		
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref5;

		column_name_attributes NT_column_name7;

		column_with_alias_locals() {
			this.NT_column_ref5 = new column_ref_attributes();
			
			this.NT_column_name7 = new column_name_attributes();
			
		}
		
		
	}

	/**
	 * The string constant, data type and column name each have their own holder. Any of them may
	 * keep a null value.
	 */
	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const16;

		proc_data_type_attributes NT_proc_data_type8;

		column_name_attributes NT_column_name8;

		proc_column_with_alias_locals() {
			this.NT_str_const16 = new str_const_attributes();
			
			this.NT_proc_data_type8 = new proc_data_type_attributes();
			
			this.NT_column_name8 = new column_name_attributes();
			
		}
		
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name9;

		agg_alias_locals() {
			this.NT_column_name9 = new column_name_attributes();
			
		}
		
	}

	/**
	 * NT_expr66 and NT_expr67 are independent holders. Setting isArrayAgg on one does not change
	 * the other.
	 */
	class agg_locals {
		expr_attributes NT_expr66;

		expr_attributes NT_expr67;

		agg_locals() {
			this.NT_expr66 = new expr_attributes();
			
			this.NT_expr67 = new expr_attributes();
			
		}
		
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name47;

		opt_udf_out_param_locals() {
			this.NT_name47 = new name_attributes();
			
		}
		
	}

	/**
	 * n1 through n4 are four independent name holders, and NT_sharp_name10 and sharp_name are two
	 * independent sharp-name holders. Each res is null until set.
	 */
	class column_ref_locals {
		name_attributes n1;

		name_attributes n2;

		name_attributes n3;

		sharp_name_attributes NT_sharp_name10;

		name_attributes n4;

		sharp_name_attributes sharp_name;

		column_ref_locals() {
			this.n1 = new name_attributes();
			
			this.n2 = new name_attributes();
			
			this.n3 = new name_attributes();
			
			this.NT_sharp_name10 = new sharp_name_attributes();
			
			this.n4 = new name_attributes();
			
			this.sharp_name = new sharp_name_attributes();
			
		}
		
		
	}

}
