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
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

/**
 * Each rule result gets its own attributes class, and each rule that reads child results gets a
 * locals class. All of them are non-static inner classes, so any instance can only be created
 * through an existing RtProcedure_4_0Resolver instance.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase {
	
	//Mutual Inner classes Declaration
	class dml_attributes{
		/**
		 * res and currentStatement start null and isTopLevelRule starts false, because the
		 * constructor sets nothing.
		 */
		IASTElement res;
		boolean  isTopLevelRule;
		IASTStatement currentStatement;
	  dml_attributes(){
		 
	  }
	}
	/**
	 * Used by proc_call, truncate_table, func_unnest, proc_apply_filter_table and the two CE view
	 * locals classes, so its field type is shared by all of them. res starts null.
	 */
	class table_ref_attributes{
		ASTTableNameExpression res;
	  table_ref_attributes(){
		
	  }
	}
	/**
	 * This is a separate class from data_type_attributes, although both hold a DataType. It serves
	 * proc_var, proc_cursor_param and proc_column_with_alias. Values are not interchangeable
	 * between the two without copying res.
	 */
	class proc_data_type_attributes{
		DataType res;
	  proc_data_type_attributes(){
		
	  }
	}
	class select_stmt_attributes{
		ASTSelectStatement statement;
	  select_stmt_attributes(){
		 
	  }
	}
	class subquery_no_parens_attributes{
		ASTSelectStatement statement;
	  subquery_no_parens_attributes(){
		 
		}
	}
	class column_name_list_attributes{
		/**
		 * This is a raw ArrayList, so the compiler does not check element types. A wrong cast on
		 * read fails only at runtime with ClassCastException. The field stays null until a rule
		 * assigns a list.
		 */
		ArrayList list;
	  column_name_list_attributes(){
		 
		}
	}
	class expr_attributes{
		/**
		 * This defaults to false, so an expression whose rule never sets it reads as not an array
		 * aggregate.
		 */
		boolean isArrayAgg;
		
	  expr_attributes(){
		
	  }
	}
	class drop_table_attributes{
		ASTDropTableStatement statement;
	  drop_table_attributes(){
		
	  }
	}
	class create_table_attributes{
		ASTCreateTableStatement statement;
	  create_table_attributes(){
		 	
	  }
	}
	/**
	 * This class and proc_param_name_unquoted_attributes both hold a Token but are distinct types.
	 * A holder of one cannot be passed where the other is expected.
	 */
	class proc_param_name_attributes{
		Token res;
	  proc_param_name_attributes(){
		
	  }
	}
	class proc_param_name_unquoted_attributes{
		Token res;
	  proc_param_name_unquoted_attributes(){
		  
	  }
	}
	class data_type_attributes{
		DataType res;
	  data_type_attributes(){
		  
	  }
	}
	class char_varchar_attributes{
		DataType res;
	  char_varchar_attributes(){
		  
	  }
	}
	/**
	 * nchar_locals also uses this class for its child result, so changes here reach NCHAR as well
	 * as CHAR.
	 */
	class char_attributes{
		DataType res;
	  char_attributes(){
		 
	  }
	}
	/**
	 * nvarchar_locals also uses this class for its child slots, so it serves NVARCHAR as well as
	 * VARCHAR.
	 */
	class varchar_attributes{
		DataType res;
	  varchar_attributes(){
		 
	  }
	}
	class varchar1_attributes{
		DataType res;
	  varchar1_attributes(){
		  
	  }
	}
	class varchar2_attributes{
		DataType res;
	  varchar2_attributes(){
		 
	  }
	}
	class varchar3_attributes{
		DataType res;
	  varchar3_attributes(){
		
	  }
	}
	class nchar_attributes{
		DataType res;
	  nchar_attributes(){
		  
	  }
	} 
	class nvarchar_attributes{
		DataType res;
	  nvarchar_attributes(){
		 
	  }
	}
	
	class int_attributes{
		DataType res;
	  int_attributes(){
		  
	  }
	}
	class decimal_attributes{
		DataType res;
	  decimal_attributes(){
		  
	  }
	}
	class double_attributes{
		DataType res;
	  double_attributes(){
		  
	  }
	}
	class timestamp_attributes{
		DataType res;
	  timestamp_attributes(){
		 
	  }
	}
	/**
	 * nclob_locals uses this class for both of its slots, so it carries NCLOB child results too.
	 */
	class clob_attributes{
		DataType res;
	  clob_attributes(){
		
	  }
	}
	class nclob_attributes{
		DataType res;
	  nclob_attributes(){
		 
	  }
	}
	/**
	 * vars_res starts null and remains so until the rule assigns it.
	 */
	class opt_proc_decl_list_attributes{
		ASTProcedureParamListClause vars_res;
	  opt_proc_decl_list_attributes(){
		  
	  }
	}
	class proc_decl_attributes{
		ASTVariableDeclarationStatementList var_res;
	  proc_decl_attributes(){
		  
	  }
	}
	class proc_var_attributes{
		ASTVariableDeclarationStatementList res;
	  proc_var_attributes(){
		 
	  }
	}
	class proc_block_attributes{
		ASTBlockScope currentBlock;
	  proc_block_attributes(){
		 
	  }
	}
	class proc_block_while_attributes{
		ASTBlockScope whileBlock;
	  proc_block_while_attributes(){
		  
	  }
	}
	/**
	 * Both proc_for_locals and proc_foreach_locals use this class, so changing it affects both
	 * loop forms. While and loop blocks have classes of their own.
	 */
	class proc_block_for_attributes{
		ASTBlockScope forBlock;
	  proc_block_for_attributes(){
		  
	  }
	}
	class proc_block_loop_attributes{
		ASTBlockScope loopBlock;
	  proc_block_loop_attributes(){
		 
	  }
	}
	/**
	 * The else-if chain uses two block fields, current and previous, which start null
	 * independently of each other.
	 */
	class proc_if_attributes{
		/**
		 * Unlike every other attribute field in this file, prevElseIf starts as a new Token rather
		 * than null. Reading it before any assignment therefore returns an object, while the four
		 * block fields beside it are still null at that point.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	  proc_if_attributes(){
		
	  }
	}
	/**
	 * Both fields start null, so they should only be read once the rule has set them.
	 */
	class proc_foreach_attributes{
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	  proc_foreach_attributes(){
		 
	  }
	}
	class column_ref_attributes{
		/**
		 * Unlike the name holders, which keep a Token, this result is a String. It cannot be
		 * stored in a Token-valued slot without conversion.
		 */
		String res;
	  column_ref_attributes(){
		  
	  }
	}
	class name_attributes{
		Token res;
	  name_attributes(){
		  
	  }
	}
	class column_name_attributes{
		Token res;
	  column_name_attributes(){
		 
	  }
	}
	class sharp_name_attributes{
		Token res;
	  sharp_name_attributes(){
		 
	   }
	}
	class int_const_attributes{
		Token res;
	  int_const_attributes(){
		 
	  }
	}
	class str_const_attributes{
		Token res;
	  str_const_attributes(){
		  
	  }
	}
	class param_attributes{
		Token res;
	  param_attributes(){
		  
	  }
	}
	class table_variable_attributes{
		Token res;
	  table_variable_attributes(){
		 
	  }
	}

	 /**
	  * A locals instance holds one attributes slot per child occurrence. Two slots never share an
	  * object: int1 through int22 are separate int_const_attributes, so a value written into one
	  * slot is not seen through another.
	  */
	 class data_type_locals{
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
		 * The five collate slots use NullFrame rather than an attributes class declared in this
		 * file. They carry no result that could be read back here.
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
		varchar1_attributes varchar1;
		varchar2_attributes varchar2;
		varchar3_attributes varchar3;
		nchar_attributes nchar;
		nvarchar_attributes nvarchar;
		decimal_attributes decimal;
		timestamp_attributes timestamp;
		nclob_attributes nclob;
		
		/**
		 * Every holder is allocated up front, so all 46 fields are non-null from construction on,
		 * whichever data type alternative is later matched. Each instance therefore costs 46 small
		 * allocations even though one alternative fills only a few of them.
		 */
		data_type_locals()
		{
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
		}
	}
	class opt_srid_locals{
		int_const_attributes NT_int_const15;
		
		opt_srid_locals()
		{
			NT_int_const15 = new int_const_attributes();
		}
	}
	class opt_array_size_locals{
		int_const_attributes NT_int_const24;
		
		opt_array_size_locals()
		{
			NT_int_const24 = new int_const_attributes();
		}
	}
	/**
	 * NT_data_type1 and data_type are distinct instances of the same class. A result stored in one
	 * stays invisible through the other, so both must be read from the slot that was actually
	 * written.
	 */
	class func_data_type_locals{
		data_type_attributes NT_data_type1;
		data_type_attributes data_type;
		
		func_data_type_locals()
		{
			NT_data_type1 = new data_type_attributes();
			data_type = new data_type_attributes();
		}
	}
	class nchar_locals{
		char_attributes c;
		
		nchar_locals()
		{
			c = new char_attributes();
		}
	}
	class nvarchar_locals{
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;
		
		nvarchar_locals()
		{
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}
	class nclob_locals{
		clob_attributes NT_clob1;
		clob_attributes clob;
		
		nclob_locals()
		{
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	}
	class set_tx_locals{
		int_const_attributes NT_int_const55;
		
		set_tx_locals()
		{
			NT_int_const55 = new int_const_attributes();
		}
	}
	/**
	 * The same pairing rule applies here: NT_opt_proc_decl_list1 and opt_proc_decl_list are
	 * separate objects.
	 */
	class proc_body_locals{
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;
		
		proc_body_locals()
		{
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	}
	class opt_proc_decl_list_locals{
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;
		
		opt_proc_decl_list_locals()
		{
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	}
	class opt_proc_block_decl_list_locals{
		proc_decl_attributes NT_proc_decl2;
		proc_var_attributes NT_proc_var2;
		
		opt_proc_block_decl_list_locals()
		{
			NT_proc_decl2 = new proc_decl_attributes();
			NT_proc_var2 = new proc_var_attributes();
		}
	}
	class proc_condition_value_locals{
		column_name_attributes NT_column_name14;
		
		proc_condition_value_locals()
		{
			NT_column_name14 = new column_name_attributes();
		}
	}
	class sql_error_code_locals{
		int_const_attributes NT_int_const38;
		
		sql_error_code_locals()
		{
			NT_int_const38 = new int_const_attributes();
		}
	}
	class proc_decl_locals{
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;
		
		proc_decl_locals()
		{
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	}
	class proc_stmt_locals{
		proc_block_attributes NT_proc_block1;
		proc_if_attributes NT_proc_if1;
		proc_foreach_attributes NT_proc_foreach1;
		
		proc_stmt_locals()
		{
			NT_proc_block1 = new proc_block_attributes();
			NT_proc_if1 = new proc_if_attributes();
			NT_proc_foreach1 = new proc_foreach_attributes();
		}
	}
	class proc_var_locals{
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;
		
		proc_var_locals()
		{
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type5 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	}
	class proc_cursor_locals{
		column_name_attributes NT_column_name11;
		dml_attributes NT_dml1;
		
		proc_cursor_locals()
		{
			NT_column_name11 = new column_name_attributes();
			NT_dml1 = new dml_attributes();
		}
	}
	class proc_cursor_param_locals{
		column_name_attributes NT_column_name12;
		proc_data_type_attributes NT_proc_data_type7;
		
		proc_cursor_param_locals()
		{
			NT_column_name12 = new column_name_attributes();
			NT_proc_data_type7 = new proc_data_type_attributes();
		}
	}
	class proc_condition_locals{
		column_name_attributes NT_column_name13;
		
		proc_condition_locals()
		{
			NT_column_name13 = new column_name_attributes();
		}
	}
	class proc_assign_locals{
		column_name_attributes NT_column_name15;
		expr_attributes NT_expr70;
		column_name_attributes column_name;
		
		proc_assign_locals()
		{
			NT_column_name15 = new column_name_attributes();
			NT_expr70 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class proc_apply_filter_table_locals{
		table_ref_attributes NT_table_ref29;
		table_variable_attributes NT_table_variable4;
		
		proc_apply_filter_table_locals()
		{
			NT_table_ref29 = new table_ref_attributes();
			NT_table_variable4 = new table_variable_attributes();
		}
	}
	class proc_single_assign_locals{
		column_name_attributes column1;
		
		proc_single_assign_locals()
		{
			column1 = new column_name_attributes();
		}
	}
	class proc_loop_locals{
		proc_block_loop_attributes NT_proc_block_loop1;
		
		proc_loop_locals()
		{
			NT_proc_block_loop1 = new proc_block_loop_attributes();
		}
	}
	class proc_while_locals{
		proc_block_while_attributes NT_proc_block_while1;
		
		proc_while_locals()
		{
			NT_proc_block_while1 = new proc_block_while_attributes();
		}
	}
	class proc_for_locals{
		column_name_attributes NT_column_name17;
		proc_block_for_attributes NT_proc_block_for1;
		column_name_attributes column_name;
		
		proc_for_locals()
		{
			NT_column_name17 = new column_name_attributes();
			NT_proc_block_for1 = new proc_block_for_attributes();
			column_name = new column_name_attributes();
		}
	}
	class proc_foreach_locals{
		column_name_attributes column1;
		column_name_attributes column2;
		proc_block_for_attributes NT_proc_block_for2;
		
		proc_foreach_locals()
		{
			column1 = new column_name_attributes();
			column2 = new column_name_attributes();
			NT_proc_block_for2 = new proc_block_for_attributes();
		}
	}
	class proc_signal_value_locals{
		column_name_attributes NT_column_name20;
		
		proc_signal_value_locals()
		{
			NT_column_name20 = new column_name_attributes();
		}
	}
	class proc_sql_locals{
		dml_attributes NT_dml2;
		drop_table_attributes NT_drop_table1;
		create_table_attributes NT_create_table1;
		
		proc_sql_locals()
		{
			NT_dml2 = new dml_attributes();
			NT_drop_table1 = new drop_table_attributes();
			NT_create_table1 = new create_table_attributes();
		}
	}
	class truncate_table_locals{
		table_ref_attributes NT_table_ref39;
		
		truncate_table_locals()
		{
			NT_table_ref39 = new table_ref_attributes();
		}
	}
	class proc_open_locals{
		column_name_attributes NT_column_name24;
		
		proc_open_locals()
		{
			NT_column_name24 = new column_name_attributes();
		}
	}
	class proc_fetch_locals{
		column_name_attributes NT_column_name25;
		column_name_list_attributes NT_column_name_list19;
		
		proc_fetch_locals()
		{
			NT_column_name25 = new column_name_attributes();
			NT_column_name_list19 = new column_name_list_attributes();
		}
	}
	class proc_close_locals{
		column_name_attributes NT_column_name26;
		
		proc_close_locals()
		{
			NT_column_name26 = new column_name_attributes();
		}
	}
	class proc_call_locals{
		table_ref_attributes NT_table_ref40;
		
		proc_call_locals()
		{
			NT_table_ref40 = new table_ref_attributes();
		}
	}
	class proc_return_locals{
		subquery_no_parens_attributes NT_subquery_no_parens12;
		subquery_no_parens_attributes NT_subquery_no_parens13;
		
		proc_return_locals()
		{
			NT_subquery_no_parens12 = new subquery_no_parens_attributes();
			NT_subquery_no_parens13 = new subquery_no_parens_attributes();
		}
	}
	class proc_named_arg_locals{
		proc_param_name_attributes NT_proc_param_name3;
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3;
		name_attributes NT_name33;
		name_attributes NT_name34;
		
		proc_named_arg_locals()
		{
			NT_proc_param_name3 = new proc_param_name_attributes();
			NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
			NT_name33 = new name_attributes();
			NT_name34 = new name_attributes();
		}
	}
	class proc_dml_select_locals{
		select_stmt_attributes NT_select_stmt2;
		
		proc_dml_select_locals()
		{
			NT_select_stmt2 = new select_stmt_attributes();
		}
	}
	class func_unnest_locals{
		table_ref_attributes NT_table_ref28;
		column_name_list_attributes NT_column_name_list14;
		
		func_unnest_locals()
		{
			NT_table_ref28 = new table_ref_attributes();
			NT_column_name_list14 = new column_name_list_attributes();
		}
	}
	class array_constructor_locals{
		subquery_no_parens_attributes NT_subquery_no_parens2;
		
		array_constructor_locals()
		{
			NT_subquery_no_parens2 = new subquery_no_parens_attributes();
		}
	}
	class func_array_locals{
		expr_attributes NT_expr61;
		expr_attributes expr;
		
		func_array_locals()
		{
			NT_expr61 = new expr_attributes();
			expr = new expr_attributes();
		}
	}
	class proc_expr_locals{
		expr_attributes NT_expr1;
		sharp_name_attributes NT_sharp_name12;
		name_attributes NT_name50;
		sharp_name_attributes NT_sharp_name13;
		name_attributes NT_name51;
		sharp_name_attributes NT_sharp_name14;
		
		proc_expr_locals()
		{
			NT_expr1 = new expr_attributes();
			NT_sharp_name12 = new sharp_name_attributes();
			NT_name50 = new name_attributes();
			NT_sharp_name13 = new sharp_name_attributes();
			NT_name51 = new name_attributes();
			NT_sharp_name14 = new sharp_name_attributes();
		}
	}
	/**
	 * All 17 holders are allocated per instance, whatever form of the call is parsed. Slots that
	 * were not matched keep null results inside non-null holders.
	 */
	class proc_ce_call_locals{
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
		
		proc_ce_call_locals()
		{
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
	class opt_str_const_locals{
		str_const_attributes NT_str_const17;
		
		opt_str_const_locals()
		{
			NT_str_const17 = new str_const_attributes();
		}
	}
	class proc_ce_func_table_view_params_locals{
		table_ref_attributes NT_table_ref12;
		
		proc_ce_func_table_view_params_locals()
		{
			NT_table_ref12 = new table_ref_attributes();
		}
	}
	class proc_ce_olap_view_locals{
		table_ref_attributes NT_table_ref13;
		
		proc_ce_olap_view_locals()
		{
			NT_table_ref13 = new table_ref_attributes();
		}
	}
	class proc_key_value_pair_locals{
		column_name_attributes NT_column_name10;
		expr_attributes NT_expr68;
		column_name_attributes column_name;
		
		proc_key_value_pair_locals()
		{
			NT_column_name10 = new column_name_attributes();
			NT_expr68 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class vertical_union_param_pair_list_locals{
		param_attributes NT_param15;
		
		vertical_union_param_pair_list_locals()
		{
			NT_param15 = new param_attributes();
		}
	}
	class param_list_locals{
		param_attributes NT_param16;
		param_attributes NT_param17;
		
		param_list_locals()
		{
			NT_param16 = new param_attributes();
			NT_param17 = new param_attributes();
		}
	}
	class column_with_alias_locals{
		column_ref_attributes NT_column_ref5;
		column_name_attributes NT_column_name7;
		
		column_with_alias_locals()
		{
			NT_column_ref5 = new column_ref_attributes();
			NT_column_name7 = new column_name_attributes();
		}
	}
	class proc_column_with_alias_locals{
		str_const_attributes NT_str_const16;
		proc_data_type_attributes NT_proc_data_type6;
		column_name_attributes NT_column_name8;
		
		proc_column_with_alias_locals()
		{
			NT_str_const16 = new str_const_attributes();
			NT_proc_data_type6 = new proc_data_type_attributes();
			NT_column_name8 = new column_name_attributes();
		}
	}
	class agg_alias_locals{
		column_name_attributes NT_column_name9;
		
		agg_alias_locals()
		{
			NT_column_name9 = new column_name_attributes();
		}
	}
	class agg_locals{
		expr_attributes NT_expr66;
		expr_attributes NT_expr67;
		
		agg_locals()
		{
			NT_expr66 = new expr_attributes();
			NT_expr67 = new expr_attributes();
		}
	}
	class opt_udf_out_param_locals{
		name_attributes NT_name46;
		
		opt_udf_out_param_locals()
		{
			NT_name46 = new name_attributes();
		}
	}
	/**
	 * n1 through n4 are four separate name holders, each allocated here, so reading a slot other
	 * than the one written returns a holder whose res is null.
	 */
	class column_ref_locals{
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name10;
		name_attributes n4;
		sharp_name_attributes sharp_name;
		
		column_ref_locals()
		{
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name10 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}
}
