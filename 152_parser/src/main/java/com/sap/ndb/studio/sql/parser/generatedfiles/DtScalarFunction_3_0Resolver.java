package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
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
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

// Attribute and local holder classes used by the parser rules for procedure,
// function, table and data type handling.

/**
 * Holds one attribute class per grammar nonterminal (the "_attributes" classes) and one
 * working-slot class per rule (the "_locals" classes). All of them are inner, non-static classes.
 * Each instance therefore keeps a reference to the enclosing resolver and can only be created
 * through one. Making them static, or moving them out, changes how they are built.
 */
public class DtScalarFunction_3_0Resolver extends  SQLParserBase   {

    public DtScalarFunction_3_0Resolver(IByteCode byte_code, SQLScanner scanner) {
        super(byte_code, scanner);
    }
 

    /**
     * These holder classes are inner, not static, so each instance keeps a reference to its
     * enclosing resolver and can only be created through one.
     */
    class opt_proc_decl_list_attributes  {
        //synthesized attributes
          ASTProcedureParamListClause vars_res;
    }    
    
   
    class proc_decl_attributes  {
        //synthesized attributes
        /**
         * Named var_res, unlike the res used by proc_var_attributes, although both hold an
         * ASTVariableDeclarationStatementList.
         */
        ASTVariableDeclarationStatementList var_res;
    }
    
    
    class proc_var_attributes  {
        //synthesized attributes
        ASTVariableDeclarationStatementList res;

    }
   
    
    class proc_block_attributes  {
        ASTBlockScope currentBlock;
    }
    
    /**
	 * Keeps the branch blocks of one if statement between actions, so later actions can set the
	 * end tokens of blocks opened earlier.
	 *
	 * prevElseIf starts as an empty Token rather than null, so it can be read before any else-if
	 * branch has been seen. The four block-scope fields start null and stay null for branches the
	 * input does not contain.
	 */
    class proc_if_attributes  {
        /**
         * Starts as an empty Token rather than null, so the first comparison against it needs no
         * null check. The block scopes below start null until a rule action sets them.
         *
         * Starts as a fresh Token rather than null, so action 1 takes its lookup branch even for
         * the first elseif.
         */
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    }
    
    /**
     * Holds the loop variable's data type and its declaration. Both stay null until the foreach
     * action assigns them.
     */
    class proc_foreach_attributes  {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }
    
   
    /**
     * res stays null until a rule action assigns it, and the same holds for every synthesized
     * field in the classes below.
     */
    class data_type_attributes  {
        //synthesized attributes
        // synthetized
        DataType res;
    }

      
    
    /**
 * There is one holder class per rule that returns values, and its fields are that rule's results.
 * Instances are fields of the caller's locals, not of the callee's frame, so they stay with the
 * caller once the callee finishes. Object fields are null and boolean fields false until the
 * rule's action sets them. A caller reading a slot whose rule never ran or never assigned it sees
 * those defaults.
 *
 * The attribute classes below are result slots. No code in this class assigns their fields, so
 * each one starts as null, or false for isArrayAgg, until code holding the slot sets it.
 */
    class table_ref_attributes  {
        //synthesized attributes
        // synthetized
        /**
		 * Set by whichever table_ref action runs. Case 2 leaves an existing value in place.
		 */
        ASTTableNameExpression res;
    }
    
    class create_sqlscript2_attributes {
        //synthesized attributes
        ASTCreateProcedureStatement statement;
    }

	class proc_param_list_attributes {
		//synthesized attributes
		ASTProcedureParamListClause res;
	}

	class opt_proc_param_list_attributes {
		//synthesized attributes
		ASTProcedureParamListClause res;
	}
	

	class proc_param_attributes {
		//synthesized attributes
		ASTVariableDeclarationStatement res;
	}	
	
	class proc_param_name_attributes {
		//synthesized attributes
		// synthetized
		Token res;
	}
	
	class proc_param_name_unquoted_attributes {
		//synthesized attributes
		// synthetized
		Token res;
	}	
	
	class proc_data_type_attributes {
		//synthesized attributes
		// synthetized
		DataType res;
	}		
	
	class proc_param_mode_attributes {
		//synthesized attributes
		ParameterDirection res;
	}	
	
	/**
	 * Carries the body, its declared variables and the current block scope together, so one rule
	 * result hands back all three.
	 */
	class proc_body_attributes {
		//synthesized attributes
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}	
	
	class create_function_head_attributes {
		//synthesized attributes
		ASTCreateProcedureStatement statement;
	}
	
	/**
	 * Every holder in a locals class is created together with the object. A rule action can
	 * therefore write into any of them without a null check, but the result fields inside them
	 * start null.
	 */
	// -------------------------------------------
	// Class/Locals definitions for non-terminals
	// -------------------------------------------
	class create_function_head_locals {
		/**
		 * Each NT_ holder and the keeper of the same type below are separate objects. A value
		 * written into one must be copied to show up in the other.
		 */
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();

		// keeper
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();

	/**
	 * Only table_ref and opt_proc_param_list are read by the head action; the NT_-prefixed holders
	 * are allocated the same way.
	 */
	create_function_head_locals() {
		NT_table_ref1			= new table_ref_attributes();
		NT_opt_proc_param_list1	= new opt_proc_param_list_attributes();
		table_ref				= new table_ref_attributes();
		opt_proc_param_list		= new opt_proc_param_list_attributes();
	}
	}	
	
	class create_sqlscript2_locals {	
	    /**
	     * One head holder, allocated once and shared by both numbered sets below.
	     */
	    create_function_head_attributes head = new create_function_head_attributes();
	    
		/**
		 * Two parallel sets of return-list, property-list and as-is holders keep the results of
		 * each set apart. The proc body holder exists only once.
		 */
		func_return_param_list_attributes   NT_func_return_param_list1 = new func_return_param_list_attributes();		
		proc_property_list_attributes       NT_proc_property_list1 = new proc_property_list_attributes(); 
		as_is_attributes                    ai4 = new as_is_attributes();
		proc_body_attributes                NT_proc_body1 = new proc_body_attributes();
		
		func_return_param_list_attributes   NT_func_return_param_list2 = new func_return_param_list_attributes();		
		proc_property_list_attributes       NT_proc_property_list2 = new proc_property_list_attributes(); 
		as_is_attributes                    ai5 = new as_is_attributes();
			
		// keeper		
		func_return_param_list_attributes func_return_param_list = new func_return_param_list_attributes();
	}	
	
	/**
 * columnN is reused for every column after the first. Each new column overwrites the previous one
 * in the same slot.
 */
	class func_return_param_list_attributes {
		//synthesized attributes
		ASTProcedureParamListClause res;
	}
	
	class as_is_attributes {
		//synthesized attributes
		Token res;
	}
	
	// -------------------------------------------
	// Class/Attributes definitions for non-terminals
	// -------------------------------------------
	class proc_property_list_attributes {
		//synthesized attributes
		ASTCreateProcedureStatement statement;
	}
	
	class proc_property_list_locals {
		language_prop_attributes NT_language_prop1 = new language_prop_attributes();
		
		/**
		 * Each numbered group has its own holders, so results from one group do not overwrite
		 * another. Only groups 1 and 3 use the optional access holder, groups 2 and 4 the plain
		 * one, and only 1 and 2 a security holder.
		 */
		security_prop_attributes sp1 = new security_prop_attributes();			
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

	class with_result_view_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
	}	
	
	class opt_with_result_view_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
	}	
	
	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		
		with_result_view_attributes with_result_view = new with_result_view_attributes();

		opt_with_result_view_locals() {
			NT_with_result_view1 = new with_result_view_attributes();
			with_result_view = new with_result_view_attributes();
		}
	}	
	
	class with_result_view_locals {
		table_ref_attributes NT_table_ref2 = new table_ref_attributes();
		
		table_ref_attributes table_ref = new table_ref_attributes();
	}		
	
	class sql_access_prop_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
	}	
	
	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();

		sql_access_prop_locals() {
			NT_opt_with_result_view1 = new opt_with_result_view_attributes();
			opt_with_result_view = new opt_with_result_view_attributes();
		}
	}	
	
	/**
	 * res and isReadWrite are independent. res stays null unless set, while isReadWrite already
	 * has a value.
	 */
	class opt_sql_access_prop_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
		/**
		 * Boxed and preset to true, so a holder whose rule never assigns it reports read-write.
		 * Storing null here would make any reader that unboxes it throw NullPointerException.
		 *
		 * A missing access clause leaves the default true. Only action 0, which runs when
		 * sql_access_prop is present, turns it to false.
		 *
		 * Starts as true, so it still reads true when the optional access clause is absent or its
		 * action never assigns it. Because it is a boxed Boolean, it can also hold null, and unboxing
		 * null throws.
		 */
		Boolean isReadWrite = true;
	}	
	
	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();

		opt_sql_access_prop_locals() {
			NT_sql_access_prop1 = new sql_access_prop_attributes();
			sql_access_prop = new sql_access_prop_attributes();
		}
	}	
	
	class security_prop_attributes {
		//synthesized attributes
		SecurityData res;
	}
	
	class language_prop_attributes {
		//synthesized attributes
		Token res;
	}	
	
	
	class func_return_param_list_locals {		
		/**
		 * The first element and every later one go into different holders, so param1 keeps its
		 * value while paramN is filled.
		 */
		func_return_param_attributes param1 = new func_return_param_attributes();
		func_return_param_attributes paramN = new func_return_param_attributes();

		func_return_param_list_locals() {
			param1 = new func_return_param_attributes();
			paramN = new func_return_param_attributes();
		}
	}
	
	class func_return_param_attributes {
		//synthesized attributes
		ASTVariableDeclarationStatement res;
	}
	
	class func_return_param_locals {		
		proc_param_name_attributes   param4 = new proc_param_name_attributes();  
		proc_data_type_attributes    dt4 = new proc_data_type_attributes();
		proc_param_name_unquoted_attributes   param5 = new proc_param_name_unquoted_attributes();  
		proc_data_type_attributes    dt5 = new proc_data_type_attributes();

		func_return_param_locals() {
			param4 = new proc_param_name_attributes();
			dt4 = new proc_data_type_attributes();
			param5 = new proc_param_name_unquoted_attributes();
			dt5 = new proc_data_type_attributes();
		}
	}	
	
	class opt_array_size_locals {		
		int_const_attributes NT_int_const11 = new int_const_attributes();
	}	
	
	class opt_cv_column_locals {		
		column_name_attributes NT_column_name6 = new column_name_attributes();	
		data_type_attributes NT_data_type2 = new data_type_attributes();	
		
		column_name_attributes column_name = new column_name_attributes();		
		data_type_attributes data_type = new data_type_attributes();		

		opt_cv_column_locals() {
			NT_column_name6 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}	
	
	class opt_cv_column_list_locals {		
		/**
		 * The first column and the later ones use separate holders, so element1 is not overwritten
		 * when elementN is filled.
		 */
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();

		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	}		
	
	class opt_cv_column_attributes  {
		//synthesized attributes
		ASTVariableDeclarationStatement res;
	}	
	
	class every_clause_locals {		
		int_const_attributes NT_int_const24 = new int_const_attributes();
	}	
	
	class after_clause_locals {		
		int_const_attributes NT_int_const25 = new int_const_attributes();
	}	
	
	class proc_param_locals {		
		/**
		 * Pairs 1/2 and 4/5 differ in using quoted versus unquoted name holders. Only pairs 4 and
		 * 5 carry a mode holder.
		 */
		proc_param_name_attributes   param1 = new proc_param_name_attributes();  // variable name
		proc_data_type_attributes    dt1 = new proc_data_type_attributes();		// variable datatype
		
		proc_param_name_unquoted_attributes   param2 = new proc_param_name_unquoted_attributes();  // variable name
		proc_data_type_attributes    dt2 = new proc_data_type_attributes();		// variable datatype
		
		proc_param_mode_attributes		mode4 = new proc_param_mode_attributes();			// parameter mode
		proc_param_name_attributes      param4 = new proc_param_name_attributes();  // variable name
		proc_data_type_attributes       dt4 = new proc_data_type_attributes();		// variable datatype
		
		proc_param_mode_attributes		mode5 = new proc_param_mode_attributes();			// parameter mode
		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();  // variable name
		proc_data_type_attributes       dt5 = new proc_data_type_attributes();		// variable datatype
		
		/**
		 * The NT_ holders here and the keepers below are distinct instances, so a filled NT_ value
		 * is not visible through the keeper until it is copied.
		 */
		signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();
		column_ref_attributes      NT_column_ref1 = new column_ref_attributes();

		// keepers
		signed_constant_attributes signed_constant = new signed_constant_attributes();
		column_ref_attributes      column_ref = new column_ref_attributes();
	}

	class proc_var_locals {		
		column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();	
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();	
		
		column_name_list_attributes column_name_list = new column_name_list_attributes();		
		proc_data_type_attributes proc_data_type = new proc_data_type_attributes();		

		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type7 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	}
	
	class possible_language_locals {		
		str_const_attributes NT_str_const21 = new str_const_attributes();	
	}
		
	class language_subrule_locals {		
		column_name_attributes NT_column_name22 = new column_name_attributes();	
	}	
	
	class sql_error_code_locals {		
		int_const_attributes NT_int_const21 = new int_const_attributes();	
	}

	/**
     * Created by cases 1078, 1081 and 1082. Case 1079 targets NT_str_const28.
     */
	class location_locals {		
		str_const_attributes NT_str_const28 = new str_const_attributes();	
        location_locals() {
            NT_str_const28 = new str_const_attributes();
        }
	}
	
	/**
	 * Three int and three string holders, each numbered on its own, so no two constants of this
	 * rule share an instance.
	 */
	class range_locals {		
		int_const_attributes NT_int_const29 = new int_const_attributes();	
		int_const_attributes NT_int_const30 = new int_const_attributes();	
		str_const_attributes NT_str_const25 = new str_const_attributes();	
		str_const_attributes NT_str_const26 = new str_const_attributes();	
		int_const_attributes NT_int_const31 = new int_const_attributes();	
		str_const_attributes NT_str_const27 = new str_const_attributes();	
	}	
	
	
	/**
     * Created by cases 1057, 1071 and 1074. Case 1058 targets NT_int_const28.
     */
	class num_partitions_locals {		
		int_const_attributes NT_int_const28 = new int_const_attributes();	
        num_partitions_locals() {
            NT_int_const28 = new int_const_attributes();
        }
	}
	
	
	/**
	 * Every constant, name and table holder is a separate instance, so filling one never clears
	 * another.
	 *
	 * Created by case 1050. Its fields are the targets of cases 1051, 1052, 1054, 1083, 1091, 1092
	 * to 1094 and 1099, so those cases need this object as the base frame's locals.
	 */
	class table_create_option_locals {		
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();	
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();	
		int_const_attributes NT_int_const27 = new int_const_attributes();	
		int_const_attributes NT_int_const32 = new int_const_attributes();	
		int_const_attributes NT_int_const33 = new int_const_attributes();	
		name_attributes NT_name35 = new name_attributes();	
		name_attributes NT_name36 = new name_attributes();	
		name_attributes NT_name37 = new name_attributes();	
		int_const_attributes NT_int_const34 = new int_const_attributes();	
        /**
         * The int_const slots are numbered 27 and 32 to 34, not in a row. Each case names exactly
         * one of them, so renaming a field means changing the matching case as well.
         */
        table_create_option_locals() {
            NT_table_ref31 = new table_ref_attributes();
            NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
            NT_int_const27 = new int_const_attributes();
            NT_int_const32 = new int_const_attributes();
            NT_int_const33 = new int_const_attributes();
            NT_name35 = new name_attributes();
            NT_name36 = new name_attributes();
            NT_name37 = new name_attributes();
            NT_int_const34 = new int_const_attributes();
        }
	}

	/**
     * Created by cases 1055 and 1098, each time as a new object, so two partition frames never
     * share slots. NT_expr64, NT_expr65 and NT_expr66 are the targets of cases 1059, 1072 and
     * 1075.
     */
	class partition_locals {		
		expr_attributes NT_expr64 = new expr_attributes();	
		expr_attributes NT_expr65 = new expr_attributes();
		expr_attributes NT_expr66 = new expr_attributes();	
        partition_locals() {
            NT_expr64 = new expr_attributes();
            NT_expr65 = new expr_attributes();
            NT_expr66 = new expr_attributes();
        }
	}
	
	
	/**
     * Created by cases 1056 and 1070.
     */
	class expr_list_locals {		
		expr_attributes NT_expr11 = new expr_attributes();	
		expr_attributes NT_expr12 = new expr_attributes();	
        expr_list_locals() {
            NT_expr11 = new expr_attributes();
            NT_expr12 = new expr_attributes();
        }
	}	
		

	class proc_stmt_locals {		
		/**
		 * One holder per statement kind, all created up front, so each one is non-null whichever
		 * kind is parsed.
		 */
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();	
		proc_if_attributes NT_proc_if1 = new proc_if_attributes();	
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();	
	}

	class proc_decl_locals {		
		proc_var_attributes NT_proc_var1 = new proc_var_attributes();	
		proc_var_attributes proc_var = new proc_var_attributes();

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	}
	
	class proc_condition_value_locals {		
		column_name_attributes NT_column_name14 = new column_name_attributes();	
	}
	
	class opt_proc_block_decl_list_locals {		
		/**
		 * The declaration holder and the variable holder are separate objects, and each starts
		 * with a null result.
		 */
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}
	
	class opt_proc_decl_list_locals {		
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();

		opt_proc_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	}
	
	/**
 * The holder exists even when no parameter list is parsed. The optional result then stays null.
 */
	class opt_proc_param_list_locals {		
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();

	opt_proc_param_list_locals() {
		NT_proc_param_list1			= new proc_param_list_attributes();
		proc_param_list			= new proc_param_list_attributes();
	}
	}
	
	/**
 * There is one paramN holder for all later parameters, so each one must be added before the next
 * overwrites it.
 */
	class proc_param_list_locals {		
		/**
		 * As in func_return_param_list_locals, the first parameter and the later ones are written
		 * into separate holders.
		 */
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();

	proc_param_list_locals() {
		param1				= new proc_param_attributes();
		paramN				= new proc_param_attributes();
	}
	}
	
	class create_proc_locals {		
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();

	create_proc_locals() {
   		NT_create_sqlscript21 = new create_sqlscript2_attributes();
   		create_sqlscript2 = new create_sqlscript2_attributes();
   	}
	}
	
	class proc_body_locals {		
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	}		
	
	class set_tx_locals {		
		int_const_attributes NT_int_const37 = new int_const_attributes();
	}

	/**
	 * One holder per position in each data type form, including separate int holders for each
	 * length or precision. The unprefixed holders at the end are separate keepers of the NT_
	 * holders above.
	 */
	class data_type_locals {		
		char_varchar_attributes        c1 = new char_varchar_attributes();
		int_const_attributes int1 = new int_const_attributes();
		varchar1_attributes NT_varchar11 = new varchar1_attributes();
		int_const_attributes int3 = new int_const_attributes();
		varchar2_attributes NT_varchar21 = new varchar2_attributes();
		int_const_attributes int4 = new int_const_attributes();
		varchar3_attributes NT_varchar31 = new varchar3_attributes();
		int_const_attributes int5 = new int_const_attributes();
		nchar_attributes NT_nchar1 = new nchar_attributes();
		int_const_attributes int6 = new int_const_attributes();
		com.sap.rnd.rndrt.resolver.base.NullFrame collate1 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
		nvarchar_attributes NT_nvarchar1 = new nvarchar_attributes();
		int_const_attributes int7 = new int_const_attributes();
		com.sap.rnd.rndrt.resolver.base.NullFrame collate2 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
		int_const_attributes int8 = new int_const_attributes();
		com.sap.rnd.rndrt.resolver.base.NullFrame collate3 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
		int_attributes i = new int_attributes();
		decimal_attributes NT_decimal1 = new decimal_attributes();
		int_const_attributes int9 = new int_const_attributes();
		int_const_attributes int10 = new int_const_attributes();
		signed_int_const_attributes int20 = new signed_int_const_attributes();
		int_const_attributes int11 = new int_const_attributes();
		double_attributes dd = new double_attributes();		
		varchar1_attributes varchar1 = new varchar1_attributes();	
		varchar2_attributes varchar2 = new varchar2_attributes();	
		varchar3_attributes varchar3 = new varchar3_attributes();	
		nchar_attributes nchar = new nchar_attributes();	
		nvarchar_attributes nvarchar = new nvarchar_attributes();	
		decimal_attributes decimal = new decimal_attributes();	
	}	
	
	class nchar_attributes {
		//synthesized attributes
		DataType res;
	}	
	
	class varchar_attributes {
		//synthesized attributes
		DataType res;
	}	
	
	class varchar1_attributes {
		//synthesized attributes
		DataType res;
	}

	class varchar2_attributes {
		//synthesized attributes
		DataType res;
	}

	class varchar3_attributes {
		//synthesized attributes
		DataType res;
	}
	
	class nvarchar_attributes  {
		// synthesized attributes
		DataType res;
	}	
		
	class char_attributes  {
		// synthesized attributes
		DataType res;
	}	
	
	class int_attributes {
        // synthesized attributes
        DataType res;
        
    }
	
	class decimal_attributes {
        // synthesized attributes
        DataType res;
    }
	
	
	class double_attributes {
        // synthesized attributes
        DataType res;
    }
	
	class clob_attributes {
        // synthesized attributes
        DataType res;
    }
	
		
	
	class nclob_locals {
		clob_attributes NT_clob2 = new clob_attributes();	
		clob_attributes clob = new clob_attributes();

		nclob_locals() {
			NT_clob2 = new clob_attributes();
			clob = new clob_attributes();
		}
	}
	
	/**
	 * Both holders are created up front so an action never reads a null child holder. The actions
	 * read only the plain-named field.
	 */
	class nvarchar_locals {
		varchar_attributes NT_varchar1 = new varchar_attributes();	
		varchar_attributes varchar = new varchar_attributes();

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}
	
	class nchar_locals {
		char_attributes c = new char_attributes();	

	nchar_locals() {
		c = new char_attributes();
	}
	}

	class char_varchar_attributes {
		//synthesized attributes
		DataType res;
	}	
	
	
	class signed_int_const_attributes {
		//synthesized attributes
		// result
		Token res;
		/**
		 * The sign is kept as its own token next to res, so a reader needs both fields to get the
		 * signed value.
		 *
		 * The sign token is kept apart from res, so res holds only the value token.
		 */
		Token sign;
	}
	
	
	class column_name_attributes {
		//synthesized attributes
		// synthetized
		Token res;
	}	
	
	class real_const_attributes {
		//synthesized attributes
		//synthetized
		// result
		Token res;
	}
	
	class int_const_attributes {
		//synthesized attributes
		//synthetized
		// result
		Token res;
	}	
	
	class signed_constant_attributes {
		//synthesized attributes
		//synthetized
		// result
		Token res;
	}
	
	class query_name_attributes {
		//synthesized attributes
		Token res;
	}
	
	class fulltext_elem_locals {		
		column_name_attributes   NT_column_name23 = new column_name_attributes();  
		str_const_attributes   NT_str_const22 = new str_const_attributes();  
		real_const_attributes   NT_real_const3 = new real_const_attributes();  
		str_const_attributes   NT_str_const23 = new str_const_attributes();  
		str_const_attributes   NT_str_const24 = new str_const_attributes();  
	}
	
	
	
	class opt_collate_locals {		
		name_attributes   NT_name4 = new name_attributes();  
	}

	/**
	 * A primitive boolean, so an expression never marked keeps false.
	 *
	 * isArrayAgg starts false. expr, expr_sum, expr_factor and expr_term each keep their own copy
	 * in separate objects, so a flag set at one level shows at another only if an action copies it
	 * across.
	 */
	class expr_attributes {
		//synthesized attributes
		// synthesized
		/**
     * Each level of the expr, expr_concat, expr_sum, expr_factor, expr_term chain has its own
     * isArrayAgg flag, false by default. A true set at one level shows up at another only if an
     * action copies it across.
     */
		boolean isArrayAgg;
	}
	
	/**
     * A raw ArrayList with no declared element type, so readers get Object back and must cast to
     * whatever the filling rule added. It starts null, so a rule that never assigns it leaves
     * readers a null rather than an empty list.
     *
     * Separate class from opt_column_name_list_attributes even though the shape is the same.
     * Frames 647 and 648 show the optional form holding a column_name_list holder of its own in
     * its locals.
     */
	class column_name_list_attributes {
	    // synthesized attributes
	    // synthetized
	    /**
     * This is a raw ArrayList, so element types are not checked when the list is read. It is null
     * until the column name list action assigns it.
     *
     * This is a raw ArrayList, so element types are not checked at compile time and readers
     * must cast the elements themselves.
     */
	    ArrayList list;
	    
	}
	
	/**
     * list is a raw ArrayList, so element types are not checked at compile time and every reader
     * has to cast what it takes out.
     */
	class opt_column_name_list_attributes {
	    // synthesized attributes
	    ArrayList list;
	    
	}
	
	class subquery_with_parens_attributes {
	    // synthesized attributes
	    ASTSelectStatement statement;
	}

	class select_stmt_no_option_attributes {
		//synthesized attributes
		// synthetized
		/**
		 * The statement is supplied by the parent rule and only passed on here, never created.
		 */
		ASTSelectStatement statement;
	}
	
	class column_ref_attributes {
		//synthesized attributes
		// synthetized
		String res;
	}
	
	class schema_name_attributes {
		//synthesized attributes
		Token res;
	}
	
	/**
     * A Token result that is null until the rule owning this holder assigns it.
     */
	class name_attributes {
		//synthesized attributes
		// synthetized
		Token res;
	}
	
	class str_const_attributes {
		//synthesized attributes
		//synthetized
		// result
		Token res;
	}
	
	
	
	class with_list_element_locals {
	    query_name_attributes NT_query_name1 = new query_name_attributes(); 
	    opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes(); 
	    subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
	}
	
	class opt_parameter_key_value_locals {
	    str_const_attributes NT_str_const2 = new str_const_attributes(); 
	    str_const_attributes NT_str_const3 = new str_const_attributes(); 
	    name_attributes NT_name14 = new name_attributes(); 
	    str_const_attributes NT_str_const6 = new str_const_attributes(); 
	}
	
	class opt_parameter_value_list_locals {
	    str_const_attributes NT_str_const4 = new str_const_attributes(); 
	    str_const_attributes NT_str_const5 = new str_const_attributes(); 
	}


    /**
     * This is the only attribute class here with inherited fields. The caller sets isTopLevelRule
     * and currentStatement before descending, and res is filled on return. If a caller skips them,
     * the rule sees false and null, meaning not top level and no current statement.
     *
     * Result of a dml rule: the built element, the statement it belongs to, and whether the rule
     * ran at top level. Until an action assigns them, the fields keep the Java defaults, null and
     * false.
     */
    ////////////////////////////////////////////////////////////////////////////
    // Classes that store both attributes and local variables for each rule
    ////////////////////////////////////////////////////////////////////////////
    class dml_attributes {
        // synthetized
    	/**
		 * res is this rule's result. currentStatement is the node created by the action and passed
		 * to the chosen sub-rule.
		 */
    	IASTElement res;

    	// inherited
    	/**
		 * This flag decides whether the created statement is registered as an AST root.
		 */
    	boolean isTopLevelRule;
    	/**
    	 * Null unless the caller assigns it before the rule runs.
    	 */
    	IASTStatement currentStatement;
    }
    
    class select_stmt_attributes {
    	// synthetized
    	ASTSelectStatement statement;
    }
    
    class subquery_no_parens_attributes {
    	// synthetized
    	ASTSelectStatement statement;
    }
	
	class drop_table_attributes {
        // synthetized
        ASTDropTableStatement statement;
	}
	
	class create_table_attributes {
        // synthetized
        ASTCreateTableStatement statement;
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
    	/**
         * This is also a raw ArrayList, with the same need for casts when reading.
         */
    	ArrayList list;
    }

    class column_def_attributes {
        // synthetized
        // result
        ASTVariableDeclarationStatement res;
    }
    
    /**
     * A boxed Boolean that starts as false, so a column without a key option reads false rather
     * than null. Unboxing only fails if null is assigned explicitly.
     *
     * isKey is a boxed Boolean set to false, so unboxing it does not throw unless something later
     * assigns null.
     */
    class column_def_opt_list_attributes {
	    // result
	    // synthetized
	    Boolean isKey = Boolean.valueOf(false);
    }
    
    /**
     * Uses the same false default as the list-level flag. column_def_opt_list_locals keeps one of
     * these as its isKey slot.
     *
     * Same false default as column_def_opt_list_attributes.isKey. The list level and the
     * single-option level are separate objects, so each holds its own flag.
     */
    class column_def_opt_attributes {
	    // result
	    // synthetized
	    Boolean isKey = Boolean.valueOf(false);    
    }
    
	class constant_attributes {
		// synthetized
		// result
		Token res;
	}
    
    class nstr_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }
    
    class date_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }
    
    class time_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }
    
    class timestamp_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }
    
    class interval_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }
    
    class bit_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }

    class hex_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }

    class bstr_const_attributes {
    	//synthetized
    	// result
    	Token res;
    }

    class param_attributes {
    	//synthetized
    	// result
    	Token res;
    }
    
    class table_variable_attributes {
    	//synthetized
    	// result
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
    
    /**
	 * NT_expr62 is the only child holder here without a plain-named twin.
	 */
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
    
    /**
	 * Each locals class creates its holders in the constructor, so the actions can read their res
	 * fields without checking the holder for null.
	 */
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
    	/**
	 * The action reads only column_name_list; both slots are created per frame, so neither is ever
	 * null.
	 */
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
		/**
	     * Only column_name, data_type and isKey are read by the action. All five are created per
	     * frame, so none is null when the action runs.
	     */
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

/*
 * Class that implements semantic actions from a given grammar
 */

	class ddl_attributes
	{
		/**
		 * Holds the procedure statement, which is always registered as a root.
		 */
		IASTStatement currentStatement;
	}

	class select_into_stmt_attributes
	{
		ASTSelectStatement statement;
	}

	//Class that stores local variables
	class table_ref_locals
	{
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;

		/**
		 * All sub-rule attribute objects exist before any action runs, so actions can assign their
		 * fields without null checks.
		 */
		table_ref_locals()
		{
			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();
		}

	}
	class proc_data_type_locals
	{
		data_type_attributes NT_data_type1;
		data_type_attributes data_type;

		proc_data_type_locals()
		{
			NT_data_type1 = new data_type_attributes();
			data_type = new data_type_attributes();
		}

	}
	class ddl_locals
	{
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals()
		{
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}

	}
	/**
     * Cases 1003 and 1004 target subquery_no_parens and subquery_with_parens, not the NT_ fields
     * of the same types. These are separate objects, so those two fields are where the action
     * frames' slots live.
     */
	class select_stmt_no_option_locals
	{
		/**
		 * The NT_-numbered and unprefixed attribute objects are separate instances. The pass-down
		 * actions write only the unprefixed ones.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		/**
         * Every field is allocated up front because action cases pass the field itself as their
         * target. A field left null would give the action frame a null slot.
         */
		select_stmt_no_option_locals()
		{
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}

	}
	/**
     * The numbered holders (NT_subquery_no_parens3, NT_subquery_with_parens16) and the plain-named
     * ones are four distinct objects, so different child occurrences never share a slot. Frames
     * 651 and 677 pass the plain-named pair to child actions.
     */
	class select_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		/**
         * All four holders are allocated up front, whichever alternative the input takes. A child
         * frame given one of them therefore never receives null, and holders of alternatives that
         * were not parsed keep a null statement.
         */
		select_stmt_locals()
		{
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens16 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}

	}
	class select_into_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		/**
		 * The table reference and column list locals are not read by any select_into_stmt action
		 * except case 4, which reads column_name_list.
		 */
		table_ref_attributes NT_table_ref12;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals()
		{
			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			NT_table_ref12 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}

	}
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
	class param_locals
	{
		expr_attributes NT_expr13;

		param_locals()
		{
			NT_expr13 = new expr_attributes();
		}

	}


	////////////////////////////////////////////////////////////////////////////
	// Semantic actions for grammar file
	////////////////////////////////////////////////////////////////////////////

	class dml_action extends UserStackframeT<dml_attributes, dml_locals>
	{
		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes)
		{
			// Each frame gets fresh locals, so sub-rule attributes are never shared between two
			// applications of the rule.
			super(attributes, new dml_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Each case builds the statement node for one DML alternative before its sub-rule
				// runs. It then passes that same node down through the sub-rule's attributes, so
				// the sub-rule fills it in instead of creating its own.
				case 0:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTSelectStatement();
					// Only a top-level statement becomes an AST root. A nested statement is still
					// created, but it is reachable only through currentStatement.
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;

				case 1:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTSelectStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;

				case 2:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTInsertStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
					break;

				case 3:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTDeleteStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
					break;

				case 4:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTUpdateStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
					break;

				case 5:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTReplaceStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
					break;

				case 6:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTCallStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
					break;

				// This creates the same node type as case 6. The two cases differ only in which
				// sub-rule receives the statement.
				case 7:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTCallStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
					break;

				case 8:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTMergeDeltaStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
					break;

				case 9:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTLoadTableStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
					break;

				case 10:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTUnloadTableStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
					break;

				// Any action number outside this rule's cases is reported as unexpected and
				// changes nothing.
				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals>
	{
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes)
		{
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Case 0 pairs name1 with a sharp name, and case 1 pairs it with a second plain
				// name. Both read sub-rule results already stored in the locals.
				case 0:
					{
						ASTTableNameExpression table2 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.name1.res,
								_locals.sname2.res);
						_result.res = table2;
					}
					break;

				case 1:
					{
						ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.name1.res,
								_locals.name2.res);
						_result.res = table3;
					}
					break;

				// This only builds the single-name form when no earlier action of this rule has
				// set res. A qualified name built by case 0 or 1 is never overwritten by the plain
				// name1 form.
				case 2:
					if (_result.res == null)
					{
						ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
						_result.res = table1;
					}
					break;

				// A sharp name on its own. It replaces any res set before.
				case 3:
					{
						ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
						_result.res = table4;
					}
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class proc_data_type_action extends
		UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
	{
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info,
			proc_data_type_attributes attributes)
		{
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
			proc_data_type_locals _locals = (proc_data_type_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				case 0:
					// The type comes unchanged from the data_type sub-rule; it is null if that
					// sub-rule set nothing.
					_result.res = _locals.data_type.res;
					break;

				// This alternative records only the fixed type name ARRAY and ignores the
				// data_type local.
				case 1:
					_result.res = new DataType("ARRAY");
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
	{
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes)
		{
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			ddl_attributes _result = (ddl_attributes) m_result;
			ddl_locals _locals = (ddl_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Unlike the DML rule, there is no top-level check here, so the procedure
				// statement is always added as an AST root.
				case 0:
					_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver
									.getCreationFactory().createASTCreateProcedureStatement();
					// The root is added before the statement is handed to create_proc, so it is
					// registered even if the sub-rule fills nothing in.
					_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_stmt_no_option_action extends
		UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
	{
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info,
			select_stmt_no_option_attributes attributes)
		{
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// This rule's statement is handed to whichever subquery form is parsed, so every
				// nesting level fills the same ASTSelectStatement.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_stmt_action extends
		UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes)
		{
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_attributes _result = (select_stmt_attributes) m_result;
			select_stmt_locals _locals = (select_stmt_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// The statement passes straight down. No new select node is created for the
				// parenthesized or unparenthesized form.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_into_stmt_action extends
		UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info,
			select_into_stmt_attributes attributes)
		{
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Variable usages in the INTO clause are registered with the full-access symbol
				// table. Nothing happens when either the statement or its INTO clause is missing.
				case 0:
					if (_result.statement != null && _result.statement.getIntoClause() != null)
						_result.statement.getIntoClause().registerVariableUsages(
							_generated_resolver.getFullAccessSymbolTAble());
					break;

				case 1:
					// The statement that the INTO clause is later attached to is the same object
					// that the subquery rules fill.
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 2:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				// This creates the INTO clause, starting at the token returned by
				// getTok(_resolver, this, 1). With no statement, no clause is created, and case 0
				// then finds nothing to register.
				case 3:
					if (_result.statement != null)
					{
						ASTIntoClause clause = _generated_resolver.getCreationFactory()
										.createASTIntoClause();
						clause.setStartToken(getTok(_resolver, this, 1));
						_result.statement.setIntoClause(clause);
					}
					break;

				// This expects the statement to be set. If case 3 created no INTO clause, the
				// parsed column list is dropped.
				case 4:
					if (_result.statement.getIntoClause() != null)
						_result.statement.getIntoClause().setColumnNameList(
							_locals.column_name_list.list);
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_with_parens_action extends
		UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,
			subquery_with_parens_attributes attributes)
		{
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Whether parenthesized or not, the inner rule receives the same statement object.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_no_parens_action extends
		UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info,
			subquery_no_parens_attributes attributes)
		{
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// A plain subquery and a set-operation select share this rule's statement.
				case 0:
					_locals.subquery.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_set_select.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_set_select_action extends
		UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,
			subquery_set_select_attributes attributes)
		{
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Set-operation operands receive the same statement; no separate node per operand
				// is created here.
				case 0:
					_locals.subquery.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_select_action extends
		UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{
		subquery_select_action(Stackframe BP, IRuleInfo rule_info,
			subquery_select_attributes attributes)
		{
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// The select clause is read from the statement and handed to the select_clause
				// sub-rule. This is skipped when no statement was passed down.
				case 0:
					if (_result.statement != null)
						_locals.select_clause.clause = _result.statement.getSelectClause();
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Holds the attribute and frame classes for one parser rule set. Each *_attributes class carries a
 * rule's values between caller and callee, each *_locals class holds the attribute objects of the
 * sub-rules, and each *_action frame runs a rule's semantic actions by number.
 */


	class subquery_attributes {
		ASTSelectStatement statement;
	}
	class select_clause_attributes {
		ASTSelectClause clause;
	}
	class into_clause_attributes {
		ASTIntoClause clause;
	}
	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}
	class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}
	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}
	class update_stmt_attributes {
		ASTUpdateStatement statement;
	}
	class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}
	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}
	class replace_stmt_attributes {
		ASTReplaceStatement statement;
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


	/**
	 * Every sub-rule attribute object is created up front, so actions can write into them without
	 * null checks. Numbered and plain-named fields are separate objects, even when they share a
	 * type.
	 */
	class subquery_locals {
	subquery_select_attributes NT_subquery_select1;
	subquery_set_select_attributes NT_subquery_set_select1;
	subquery_with_parens_attributes NT_subquery_with_parens4;
	subquery_set_select_attributes NT_subquery_set_select2;
	subquery_select_attributes subquery_select;
	subquery_with_parens_attributes subquery_with_parens;
	
		subquery_locals() {
		
		NT_subquery_select1 = new subquery_select_attributes();
		NT_subquery_set_select1 = new subquery_set_select_attributes();
		NT_subquery_with_parens4 = new subquery_with_parens_attributes();
		NT_subquery_set_select2 = new subquery_set_select_attributes();
		subquery_select = new subquery_select_attributes();
		subquery_with_parens = new subquery_with_parens_attributes();
		}
	}
	
	class into_clause_locals {
	column_name_list_attributes NT_column_name_list2;
	column_name_list_attributes column_name_list;
	
		into_clause_locals() {
		
		NT_column_name_list2 = new column_name_list_attributes();
		column_name_list = new column_name_list_attributes();
		}
	}
	
	class opt_column_name_list_locals {
	column_name_list_attributes NT_column_name_list4;
	column_name_list_attributes column_name_list;
	
		opt_column_name_list_locals() {
		
		NT_column_name_list4 = new column_name_list_attributes();
		column_name_list = new column_name_list_attributes();
		}
	}
	
	class column_name_list_locals {
	column_name_attributes column1;
	column_name_attributes columnN;
	
		column_name_list_locals() {
		
		column1 = new column_name_attributes();
		columnN = new column_name_attributes();
		}
	}
	
	class delete_stmt_locals {
	table_ref_attributes NT_table_ref15;
	
		delete_stmt_locals() {
		
		NT_table_ref15 = new table_ref_attributes();
		}
	}
	
	class merge_delta_stmt_locals {
	table_ref_attributes NT_table_ref21;
	
		merge_delta_stmt_locals() {
		
		NT_table_ref21 = new table_ref_attributes();
		}
	}
	
	class update_stmt_locals {
	table_ref_attributes NT_table_ref16;
	column_name_list_attributes NT_column_name_list7;
	
		update_stmt_locals() {
		
		NT_table_ref16 = new table_ref_attributes();
		NT_column_name_list7 = new column_name_list_attributes();
		}
	}
	
	class load_stmt_locals {
	table_ref_attributes NT_table_ref22;
	column_name_list_attributes NT_column_name_list12;
	
		load_stmt_locals() {
		
		NT_table_ref22 = new table_ref_attributes();
		NT_column_name_list12 = new column_name_list_attributes();
		}
	}
	
	class unload_stmt_locals {
	table_ref_attributes NT_table_ref23;
	
		unload_stmt_locals() {
		
		NT_table_ref23 = new table_ref_attributes();
		}
	}
	
	class expr_locals {
	expr_concat_attributes NT_expr_concat1;
	name_attributes NT_name31;
	expr_concat_attributes expr_concat;
	
		expr_locals() {
		
		NT_expr_concat1 = new expr_concat_attributes();
		NT_name31 = new name_attributes();
		expr_concat = new expr_concat_attributes();
		}
	}
	
	class expr_concat_locals {
	expr_sum_attributes NT_expr_sum1;
	expr_sum_attributes NT_expr_sum2;
	expr_sum_attributes expr_sum;
	
		expr_concat_locals() {
		
		NT_expr_sum1 = new expr_sum_attributes();
		NT_expr_sum2 = new expr_sum_attributes();
		expr_sum = new expr_sum_attributes();
		}
	}
	
/**
 * Frame for the subquery rule; its actions pass the caller's statement into whichever subquery
 * form is parsed.
 */
class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>{

	
	subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
		super(attributes, new subquery_locals(), BP, rule_info);
		
	}
	
	public void performAction(int _action_num, Parser parser){
		subquery_attributes _result = (subquery_attributes)m_result;
		subquery_locals _locals = (subquery_locals)m_locals;

		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
		
		switch(_action_num){
		
		// Passes the statement object down by reference before the child rule runs, so the child
		// subquery_select fills the same object this frame returns. A null statement here is
		// passed on as null.
		case 0:
			
			_locals.subquery_select.statement = _result.statement;
			
			break;
		
		// Same hand-down for the parenthesised alternative; both alternatives share one statement
		// object with the caller.
		case 1:
			
			_locals.subquery_with_parens.statement = _result.statement;
			
			break;
		
		default:
			// Reached for any action number this rule does not define.
			assertUnexpectedActionNumber();
			break;
		}
	}
}
	 /**
	  * Uses NullFrame because this rule keeps no sub-rule locals.
	  */
	 class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_clause_attributes _result = (select_clause_attributes) m_result;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.clause != null)
					{
						// Token 1 is the first token of this rule, so the clause's start position
						// covers the whole rule; the guard skips this when no clause object was
						// attached.
						_result.clause.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes)
		{
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Dereferences clause without a null check, so action 1 must already have created
				// it in this frame; a null clause throws here instead of being skipped as the
				// statement actions do.
				case 0:
					_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					break;

				case 1:
					// Order matters: the clause is created first, because the start token and
					// column list are then set on this new object, replacing any clause held
					// before.
					_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					_result.clause.setStartToken(getTok(_resolver, this, 1));
					// Hands over the same list object collected in the local column_name_list
					// frame, with no copy; if no column list was parsed, the field still holds its
					// default null.
					_result.clause.setColumnNameList(_locals.column_name_list.list);
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes)
		{
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						// Same start-token pattern as the other statement rules; a null statement
						// is left untouched rather than created here.
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes)
		{
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					// Copies the reference, not the elements, so later changes to the inner list
					// show up here; if this action never runs, list keeps its default null.
					_result.list = _locals.column_name_list.list;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 /**
	  * Builds the column name list: action 0 for the first name, action 1 once per further name.
	  */
	 class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes)
		{
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Action 0 runs for the first column and always starts a fresh list, so a frame
				// reused for another list does not keep earlier names.
				case 0:
					_result.list = new ArrayList<>();
					_result.list.add(_locals.column1.res);
					break;

				// Appends each further column in source order, with duplicates kept; this needs
				// action 0 to have created the list first, or add throws on null. Example: "a, b,
				// c" runs action 0 once and action 1 twice, giving [a, b, c].
				case 1:
					_result.list.add(_locals.columnN.res);
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes)
		{
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes)
		{
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes)
		{
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals>
	{
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes)
		{
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals>
	{
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes)
		{
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals>
	{
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes)
		{
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				// upsert variant: start token is the second one
				case 1:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 2));
						_result.statement.setIsUpsert();
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 /**
	  * The four expression frames only forward the isArrayAgg flag from the caller down to the
	  * next rule level.
	  */
	 class expr_action extends UserStackframeT<expr_attributes, expr_locals>
	{
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes)
		{
			super(attributes, new expr_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_attributes _result = (expr_attributes) m_result;
			expr_locals _locals = (expr_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// isArrayAgg is an inherited flag passed down the chain expr, expr_concat,
				// expr_sum, expr_factor, expr_term. It is only ever set to true, never cleared; a
				// fresh locals frame starts at false, so a child stays false unless its parent was
				// true.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_concat.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals>
	{
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes)
		{
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_concat_attributes _result = (expr_concat_attributes) m_result;
			expr_concat_locals _locals = (expr_concat_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Cases 0 and 1 are separate alternatives of the rule and both forward the flag in
				// the same way; a new alternative needs the same forwarding or array aggregation
				// is lost below it.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_sum.isArrayAgg = true;
					}
					break;

				case 1:
					if (_result.isArrayAgg)
					{
						_locals.expr_sum.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals>
	{
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes)
		{
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_sum_attributes _result = (expr_sum_attributes) m_result;
			expr_sum_locals _locals = (expr_sum_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// All three alternatives forward the flag identically to expr_factor.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_factor.isArrayAgg = true;
					}
					break;

				case 1:
					if (_result.isArrayAgg)
					{
						_locals.expr_factor.isArrayAgg = true;
					}
					break;

				case 2:
					if (_result.isArrayAgg)
					{
						_locals.expr_factor.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals>
	{
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes)
		{
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_factor_attributes _result = (expr_factor_attributes) m_result;
			expr_factor_locals _locals = (expr_factor_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Last link of the chain: the flag reaches expr_term here and goes no further in
				// this class.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_term.isArrayAgg = true;
					}
					break;

				case 1:
					if (_result.isArrayAgg)
					{
						_locals.expr_term.isArrayAgg = true;
					}
					break;

				case 2:
					if (_result.isArrayAgg)
					{
						_locals.expr_term.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Semantic actions for the scalar-function grammar. Each nonterminal has an attributes class for
 * its result and, where needed, a locals class holding the attributes of its sub-rules.
 */


	
	// User defined classes for stackframe of non terminals
	
		// The following lines are for stackframe of the non terminal 'expr_term'
	class expr_term_attributes {

		boolean isArrayAgg;

}

	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

	expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
		super(attributes, new expr_term_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		expr_term_attributes _result = m_result;
		expr_term_locals _locals = m_locals;
		Parser _resolver = parser;
		// The cast through Object compiles whatever the static relation of the two types is, so it
		// is only checked at run time: it throws ClassCastException unless the parser passed in is
		// a DtScalarFunction_3_0Resolver.
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Names are recorded only inside an ARRAY_AGG context. Actions 0 and 1 differ only in
			// which local holds the name.
			if (_result.isArrayAgg){
				_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
			}
		
			break;
			case 1:
			if (_result.isArrayAgg){
				_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
			}
		
			break;
		


		default:
			// Action numbers not defined for this rule are reported by
			// assertUnexpectedActionNumber rather than being ignored.
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}

	class remote_object_attributes {

		String res;

}

/**
     * There is one name slot per position. Cases 1115 through 1123 map in order onto n1 through
     * n9, one case per field.
     */
class remote_object_locals {

	/**
	 * All nine holders are created up front, so the actions can read .res without checking the
	 * holder for null. The lexeme inside may still be unset if that name was not matched.
	 */
	name_attributes n1, n2, n3, n4, n5, n6, n7, n8, n9;

	/**
         * All nine slots exist even when the input names fewer parts, so unused ones stay as empty
         * name_attributes with a null res.
         */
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
	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

	remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
		super(attributes, new remote_object_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		remote_object_attributes _result = m_result;
		remote_object_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Action 0 must run before actions 1 to 4 because only it assigns with "=" and the
			// others append. If it did not, the first "+=" would meet a null String and Java would
			// write the text "null" at the front.
			_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
			break;
		case 1:
			// Each action adds the lexeme of one more name to the result. For n1 = "A" and n2 =
			// "B", action 0 then action 1 give "A" + dot() + "B".
			_result.res += _locals.n2.res.m_lexem;
			break;
		case 2:
			_result.res += _locals.n3.res.m_lexem + _generated_resolver.dot()
					+ _generated_resolver.concatDot2Token(_locals.n4.res);
			break;
		case 3:
			_result.res += _generated_resolver.concatDot2Token(_locals.n5.res)
					+ _generated_resolver.concatDot2Token(_locals.n6.res);
			break;
		case 4:
			_result.res += _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res)
					+ _generated_resolver.concatDot2Token(_locals.n9.res);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class drop_table_locals {
	drop_table_locals() {
   		tab_ref1 = new table_ref_attributes();
   		NT_table_ref28 = new table_ref_attributes();
   	}
   		table_ref_attributes tab_ref1;
   		table_ref_attributes NT_table_ref28;
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

	drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
		super(attributes, new drop_table_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		drop_table_attributes _result = m_result;
		drop_table_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The table is set only when the enclosing rule supplied a statement, so a bare DROP
			// TABLE parse builds no AST.
			if (_result.statement != null) {
				// Only tab_ref1 is read; NT_table_ref28 is never consulted by this action.
				_result.statement.setTable(_locals.tab_ref1.res);
			}
			break;		

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}

class opt_cv_column_list_attributes {

	ASTProcedureParamListClause res;

}

class create_proc_attributes {

	ASTCreateProcedureStatement statement;

}
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

	opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
		super(attributes, new opt_cv_column_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_cv_column_attributes _result = m_result;
		opt_cv_column_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Columns of this list are declared with direction LOCAL, unlike the RETURN parameters
			// built in func_return_param_action.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
					.createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,
							ParameterDirection.LOCAL);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

	opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
		super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_cv_column_list_attributes _result = m_result;
		opt_cv_column_list_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Action 0 creates the list, and actions 1 and 2 append to it. If an append came
			// first, _result.res would be null and the call would throw NullPointerException.
			_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
					.createASTProcedureParamListClause();
			break;
		case 1:
			_result.res.addVariableDeclaration(_locals.element1.res);
			break;
		case 2:
			_result.res.addVariableDeclaration(_locals.elementN.res);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

	create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
		super(attributes, new create_proc_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		create_proc_attributes _result = m_result;
		create_proc_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// This hands the caller's statement to the create_sqlscript2 frame, so that rule fills
			// the same object. When no statement was supplied, that frame's statement stays at its
			// previous value.
			if (_result.statement != null) {
				// Only create_sqlscript2 is filled here; NT_create_sqlscript21 is never set by
				// this action.
				_locals.create_sqlscript2.statement = _result.statement;
				}
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

	create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
		super(attributes, new create_sqlscript2_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		create_sqlscript2_attributes _result = m_result;
		create_sqlscript2_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			if (_result.statement != null) {
				// The procedure's variables are set up from its name before its parts are read.
				// This is skipped when no statement came from the enclosing rule.
				_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
				}
			
			break;
		case 1:
			if (_result.statement != null) {
				// This passes the same statement on to the head part, so its results land on the
				// caller's object.
				_locals.head.statement = _result.statement;
			}
			break;

		case 2:
			if (_result.statement != null) {
				// Actions 2 and 3 do the same thing, once for each place in the rule where the
				// return parameter list can occur.
				_result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
			}
			break;

		case 3:
			if (_result.statement != null) {
				_result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
			}
			break;
		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class func_return_param_list_action
			extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {

	func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
		super(attributes, new func_return_param_list_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		func_return_param_list_attributes _result = m_result;
		func_return_param_list_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// As in opt_cv_column_list, action 0 must create the list before the first and later
			// parameters are added.
			_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
					.createASTProcedureParamListClause();
			break;
		case 1:
			_result.res.addVariableDeclaration(_locals.param1.res);
			break;
		case 2:
			_result.res.addVariableDeclaration(_locals.paramN.res);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class func_return_param_action extends UserStackframeT<func_return_param_attributes, func_return_param_locals> {

	func_return_param_action(Stackframe BP, IRuleInfo rule_info, func_return_param_attributes attributes) {
		super(attributes, new func_return_param_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		func_return_param_attributes _result = m_result;
		func_return_param_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// This reads _result.res, and only actions 1 and 2 assign it. It must therefore fire
			// after one of them, or null is added to the current symbols.
			_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
			break;
		case 1:
			// Both alternatives build a declaration with direction RETURN. They differ only in
			// whether the name came from proc_param_name or proc_param_name_unquoted.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
					.createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res,
							ParameterDirection.RETURN);
			break;
		case 2:
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
					.createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res,
							ParameterDirection.RETURN);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

	language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		language_prop_attributes _result = m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The three alternatives differ only in the last argument to getTok (1, 2 or 3). Keep
			// each value in step with the position of the token in its alternative.
			_result.res = DtScalarFunction_3_0Resolver.getTok(_resolver, this, 1);
			break;
		case 1:
			_result.res = DtScalarFunction_3_0Resolver.getTok(_resolver, this, 2);
			break;
		case 2:
			_result.res = DtScalarFunction_3_0Resolver.getTok(_resolver, this, 3);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

	security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		security_prop_attributes _result = m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The first alternative yields Definer and the second Invoker; swapping the action
			// numbers would invert the security mode.
			_result.res = SecurityData.Definer;
			break;
		case 1:
			_result.res = SecurityData.Invoker;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

	opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
		super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_sql_access_prop_attributes _result = m_result;
		opt_sql_access_prop_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The result view reference is copied up from sql_access_prop. It is null when that
			// clause carried no view.
			_result.res = _locals.sql_access_prop.res;
			_result.isReadWrite = false;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

	sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
		super(attributes, new sql_access_prop_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		sql_access_prop_attributes _result = m_result;
		sql_access_prop_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The value is passed up unchanged and stays null when the optional WITH RESULT VIEW
			// part is absent.
			_result.res = _locals.opt_with_result_view.res;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class opt_with_result_view_action
			extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

	opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
		super(attributes, new opt_with_result_view_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_with_result_view_attributes _result = m_result;
		opt_with_result_view_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The value is passed up unchanged from with_result_view, so it may be null.
			_result.res = _locals.with_result_view.res;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

	with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
		super(attributes, new with_result_view_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		with_result_view_attributes _result = m_result;
		with_result_view_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The table reference of the result view becomes this rule's result.
			_result.res = _locals.table_ref.res;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}

/*
 * Resolver for scalar function headers. Each grammar non-terminal gets an attributes class for its
 * result, an optional locals class for its children's results, and a stack frame class whose
 * performAction runs the numbered semantic actions of that rule.
 */

// -------------------------------------------
// Stack Frame definitions for non-terminals
// -------------------------------------------
@SuppressWarnings("serial") class proc_property_list_action
	extends UserStackframeT<proc_property_list_attributes,proc_property_list_locals>
{
	proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
		super(attributes,new proc_property_list_locals(),BP,rule_info);
	}

	/**
	 * Action numbers are positions of actions in the grammar rule. Any number not handled here
	 * means the parse tables and this class do not match.
	 */
	public void performAction(int _action_num, Parser parser)
	{
		proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
		proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
		Parser _resolver = parser;
		// The parser passed in must be this resolver class, or this cast throws
		// ClassCastException.
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$statement$.setLanguage($language_prop$.res);}
		{
		// Every property setter is skipped when no statement was supplied, so the property is
		// dropped without error.
		if (_result.statement != null) {_result.statement.setLanguage(_locals.language_prop.res);}
		break;
		}
		case 1:
		//$ action	: {$statement$.setDefaultSchema($schema1$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema1.res);}
		break;
		}
		case 2:
		//$ action	: {$statement$.setResultView($osap1$.res); $statement$.setSecurity($sp1$.res); if (!$osap1$.isReadWrite) {$statement$.setReadOnly();}}
		{
		// Security is set together with the result view, and read-only is set only when the parsed
		// clause is not read-write.
		if (_result.statement != null) {_result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res);
				if (!_locals.osap1.isReadWrite) {_result.statement.setReadOnly();}
			}
		break;
		}
		case 3:
		//$ action	: {$statement$.setDefaultSchema($schema2$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema2.res);}
		break;
		}
		case 4:
		//$ action	: {$statement$.setResultView($sql1$.res); $statement$.setReadOnly();}
		{
		// This form always marks the statement read-only, unlike the forms that check isReadWrite.
		if (_result.statement != null) {_result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly();}
		break;
		}
		case 5:
		//$ action	: {$statement$.setDefaultSchema($schema3$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema3.res);}
		break;
		}
		case 6:
		//$ action	: {$statement$.setResultView($osap3$.res); $statement$.setSecurity($sp2$.res); if (!$osap3$.isReadWrite) {$statement$.setReadOnly();}}
		{
		if (_result.statement != null) {_result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res);
				if (!_locals.osap3.isReadWrite) {_result.statement.setReadOnly();}
			}
		break;
		}
		case 7:
		//$ action	: {$statement$.setDefaultSchema($schema4$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema4.res);}
		break;
		}
		case 8:
		//$ action	: {$statement$.setResultView($sql2$.res); $statement$.setReadOnly();}
		{
		if (_result.statement != null) {_result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly();}
		break;
		}
		default:
		{
		// Reached only if the grammar and this action table do not match.
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class as_is_action
	extends UserStackframeT<as_is_attributes, NullFrame>
{
	as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		as_is_attributes _result = (as_is_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=getTok($_resolver$,$this$,1);}
		{
		// The result is token 1 of this frame, taken as written.
		_result.res=getTok(_resolver,this,1);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class create_function_head_action
	extends UserStackframeT<create_function_head_attributes, create_function_head_locals>
{
	create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes) {
		super(attributes,new create_function_head_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		create_function_head_attributes _result = (create_function_head_attributes)m_result;
		create_function_head_locals _locals = (create_function_head_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$statement$.setProcedureParameters($opt_proc_param_list$.res);$statement$.setProcedureName($table_ref$.res);}
		{
		// Parameters may be null here when the optional list was absent. Both setters are skipped
		// when the statement is null.
		if (_result.statement != null) {_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);_result.statement.setProcedureName(_locals.table_ref.res);}
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class opt_proc_param_list_action
	extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals>
{
	opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
		super(attributes,new opt_proc_param_list_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
		opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$ = $proc_param_list$.res;}
		{
		// This runs only when a list was parsed. Otherwise res stays null and the head receives
		// null parameters.
		_result.res = _locals.proc_param_list.res;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_list_action
	extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals>
{
	proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
		super(attributes,new proc_param_list_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
		proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=(ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();}
		{
		// Creates the clause first. Actions 1 and 2 call methods on res, so they throw
		// NullPointerException unless this ran before them.
		_result.res=(ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
		break;
		}
		case 1:
		//$ action	: {$res$.addVariableDeclaration($param1$.res);}
		{
		// The first parameter is added before any paramN, which keeps the declaration order of the
		// source.
		_result.res.addVariableDeclaration(_locals.param1.res);
		break;
		}
		case 2:
		//$ action	: {$res$.addVariableDeclaration($paramN$.res);}
		{
		// Runs once for each further parameter, right after it is parsed and before paramN is
		// reused.
		_result.res.addVariableDeclaration(_locals.paramN.res);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_action
	extends UserStackframeT<proc_param_attributes, proc_param_locals>
{
	proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
		super(attributes,new proc_param_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_attributes _result = (proc_param_attributes)m_result;
		proc_param_locals _locals = (proc_param_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {_generated_resolver.addDeclarationToCurrentSymbols($res$);}
		{
		// Registers the declaration in the current symbol scope. It must follow one of actions 1
		// to 4, or null is registered.
		_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
		break;
		}
		case 1:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param1$.res,$dt1$.res);}
		{
		// The two-argument form carries no direction. Actions 3 and 4 also pass the parsed mode.
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res,_locals.dt1.res);
		break;
		}
		case 2:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param2$.res,$dt2$.res);}
		{
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res,_locals.dt2.res);
		break;
		}
		case 3:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param4$.res,$dt4$.res,$mode4$.res);}
		{
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res,_locals.dt4.res,_locals.mode4.res);
		break;
		}
		case 4:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param5$.res,$dt5$.res,$mode5$.res);}
		{
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res,_locals.dt5.res,_locals.mode5.res);
		break;
		}
		case 5:
		//$ action	: {$res$.setProcDefaultParam($signed_constant$.res);}
		{
		// A default value needs res to be built already, or this throws NullPointerException. The
		// same holds for action 6.
		_result.res.setProcDefaultParam(_locals.signed_constant.res);
		break;
		}
		case 6:
		//$ action	: {$res$.setProcDefaultParam($column_ref$.res);}
		{
		_result.res.setProcDefaultParam(_locals.column_ref.res);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_name_action
	extends UserStackframeT<proc_param_name_attributes, NullFrame>
{
	proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=getTok($_resolver$,$this$,1);}
		{
		_result.res=getTok(_resolver,this,1);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_name_unquoted_action
	extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame>
{
	proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=getTok($_resolver$,$this$,1);}
		{
		_result.res=getTok(_resolver,this,1);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_mode_action
	extends UserStackframeT<proc_param_mode_attributes, NullFrame>
{
	proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=ParameterDirection.IN;}
		{
		// IN is the only direction this rule produces.
		_result.res=ParameterDirection.IN;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class data_type_action
	extends UserStackframeT<data_type_attributes, data_type_locals>
{
	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes,new data_type_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		data_type_attributes _result = (data_type_attributes)m_result;
		data_type_locals _locals = (data_type_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = $c1$.res;}
		{
		 // The data type rule works in pairs. One action picks the base type, and the action after
		 // it changes that same object, so the base action must run first.
		 _result.res = _locals.c1.res;
		break;
		}
		case 1:
		//$ action	: {$res$.setLength($int1$.res);}
		{
		// Throws NullPointerException if the base type action did not set res.
		_result.res.setLength(_locals.int1.res);
		break;
		}
		case 2:
		//$ action	: { $res$ = $varchar1$.res;}
		{
		 _result.res = _locals.varchar1.res;
		break;
		}
		case 3:
		//$ action	: {$res$.setLength($int3$.res);}
		{
		_result.res.setLength(_locals.int3.res);
		break;
		}
		case 4:
		//$ action	: { $res$ = $varchar2$.res;}
		{
		 _result.res = _locals.varchar2.res;
		break;
		}
		case 5:
		//$ action	: {$res$.setLength($int4$.res);}
		{
		_result.res.setLength(_locals.int4.res);
		break;
		}
		case 6:
		//$ action	: { $res$ = $varchar3$.res;}
		{
		 _result.res = _locals.varchar3.res;
		break;
		}
		case 7:
		//$ action	: {$res$.setLength($int5$.res);}
		{
		_result.res.setLength(_locals.int5.res);
		break;
		}
		case 8:
		//$ action	: { $res$ = $nchar$.res;}
		{
		 _result.res = _locals.nchar.res;
		break;
		}
		case 9:
		//$ action	: {$res$.setLength( $int6$.res);}
		{
		_result.res.setLength( _locals.int6.res);
		break;
		}
		case 10:
		//$ action	: { $res$ = $nvarchar$.res;}
		{
		 _result.res = _locals.nvarchar.res;
		break;
		}
		case 11:
		//$ action	: {$res$.setLength( $int7$.res);}
		{
		_result.res.setLength( _locals.int7.res);
		break;
		}
		case 12:
		//$ action	: { $res$ = new DataType("ALPHANUM");}
		{
		 // Types with no sub-rule are made directly from their name.
		 _result.res = new DataType("ALPHANUM");
		break;
		}
		case 13:
		//$ action	: { $res$.setLength( $int8$.res);}
		{
		 _result.res.setLength( _locals.int8.res);
		break;
		}
		case 14:
		//$ action	: { $res$ = new DataType("TINYINT");}
		{
		 _result.res = new DataType("TINYINT");
		break;
		}
		case 15:
		//$ action	: { $res$ = new DataType("SMALLINT");}
		{
		 _result.res = new DataType("SMALLINT");
		break;
		}
		case 16:
		//$ action	: { $res$ = $i$.res;}
		{
		 // INTEGER-like types come from the i sub-rule, not from a literal name.
		 _result.res = _locals.i.res;
		break;
		}
		case 17:
		//$ action	: { $res$ = new DataType("BIGINT");}
		{
		 _result.res = new DataType("BIGINT");
		break;
		}
		case 18:
		//$ action	: { $res$ = $decimal$.res;}
		{
		 _result.res = _locals.decimal.res;
		break;
		}
		case 19:
		//$ action	: { $res$.setLength( $int9$.res );}
		{
		 // For the decimal form, length is set before precision. Both change the object taken from
		 // the decimal sub-rule.
		 _result.res.setLength( _locals.int9.res );
		break;
		}
		case 20:
		//$ action	: { $res$.setPrecision( $int10$.res );}
		{
		 _result.res.setPrecision( _locals.int10.res );
		break;
		}
		case 21:
		//$ action	: { $res$.setPrecision( $int20$.res, $int20$.sign );}
		{
		 // This form also passes the sign of the parsed number along with its value.
		 _result.res.setPrecision( _locals.int20.res, _locals.int20.sign );
		break;
		}
		case 22:
		//$ action	: { $res$ = new DataType("SMALLDECIMAL");}
		{
		 _result.res = new DataType("SMALLDECIMAL");
		break;
		}
		case 23:
		//$ action	: { $res$ = new DataType("FLOAT");}
		{
		 _result.res = new DataType("FLOAT");
		break;
		}
		case 24:
		//$ action	: { $res$.setLength( $int11$.res);}
		{
		 // FLOAT takes an optional length, applied to the object made by action 23.
		 _result.res.setLength( _locals.int11.res);
		break;
		}
		case 25:
		//$ action	: { $res$ = new DataType("REAL");}
		{
		 _result.res = new DataType("REAL");
		break;
		}
		case 26:
		//$ action	: { $res$ = $dd$.res;}
		{
		 _result.res = _locals.dd.res;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class char_varchar_action
	extends UserStackframeT<char_varchar_attributes, NullFrame>
{
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		char_varchar_attributes _result = (char_varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("CHAR");}
		{
		 // CHAR and CHARACTER are kept as separate type names and are not merged into one.
		 _result.res = new DataType("CHAR");
		break;
		}
		case 1:
		//$ action	: { $res$ = new DataType("CHARACTER");}
		{
		 _result.res = new DataType("CHARACTER");
		break;
		}
		case 2:
		//$ action	: { $res$ = new DataType("VARCHAR");}
		{
		 _result.res = new DataType("VARCHAR");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class char_action
	extends UserStackframeT<char_attributes, NullFrame>
{
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		char_attributes _result = (char_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("CHAR");}
		{
		 _result.res = new DataType("CHAR");
		break;
		}
		case 1:
		//$ action	: { $res$ = new DataType("CHARACTER");}
		{
		 _result.res = new DataType("CHARACTER");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar_action
	extends UserStackframeT<varchar_attributes, NullFrame>
{
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar_attributes _result = (varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR");}
		{
		 _result.res = new DataType("VARCHAR");
		break;
		}
		// The varchar rule can also yield CHAR or CHARACTER, so its result is not always VARCHAR.
		case 1:
		//$ action	: { $res$ = new DataType("CHAR");}
		{
		 _result.res = new DataType("CHAR");
		break;
		}
		case 2:
		//$ action	: { $res$ = new DataType("CHARACTER");}
		{
		 _result.res = new DataType("CHARACTER");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar1_action
	extends UserStackframeT<varchar1_attributes, NullFrame>
{
	varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar1_attributes _result = (varchar1_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR1");}
		{
		 _result.res = new DataType("VARCHAR1");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar2_action
	extends UserStackframeT<varchar2_attributes, NullFrame>
{
	varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar2_attributes _result = (varchar2_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR2");}
		{
		 _result.res = new DataType("VARCHAR2");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar3_action
	extends UserStackframeT<varchar3_attributes, NullFrame>
{
	varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar3_attributes _result = (varchar3_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR3");}
		{
		 _result.res = new DataType("VARCHAR3");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class nchar_action
	extends UserStackframeT<nchar_attributes, nchar_locals>
{
	nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
		super(attributes,new nchar_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		nchar_attributes _result = (nchar_attributes)m_result;
		nchar_locals _locals = (nchar_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("NCHAR");}
		{
		 _result.res = new DataType("NCHAR");
		break;
		}
		case 1:
		//$ action	: { $res$ = $c$.res;}
		{
		 // If this runs after action 0, it replaces NCHAR with the CHAR or CHARACTER type from the
		 // nested char rule.
		 _result.res = _locals.c.res;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}

/*
 * Each grammar rule has three parts. A *_attributes class holds the values the rule yields, a
 * *_locals class holds attribute holders for its child rules, and an *_action frame runs the
 * rule's numbered actions against them.
 */

	class nvarchar_action extends
			UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe parent, IRuleInfo ruleInfo,
				nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final nvarchar_attributes result = (nvarchar_attributes) m_result;
			final nvarchar_locals locals = (nvarchar_locals) m_locals;
			final Parser parserRef = parser;
			// The parser passed in is cast through Object to this resolver type, because the
			// actions call resolver-level helpers on it. Passing any other parser type throws
			// ClassCastException.
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{
				result.res = new DataType("NVARCHAR");
			}
				break;
			case 1:
			{
				// This forwards the type built by the varchar rule as is, so NVARCHAR written in
				// this form yields whatever name varchar produced.
				result.res = locals.varchar.res;
			}
				break;
			default:
				// This is reached only for an action number this rule does not define.
				assertUnexpectedActionNumber();
			}
		}
	}

	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe parent, IRuleInfo ruleInfo,
				int_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final int_attributes result = (int_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Each spelling keeps its own type name, so INT and INTEGER stay distinct DataType
				// names.
				result.res = new DataType("INT");
			}
				break;
			case 1:
			{

				result.res = new DataType("INTEGER");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class decimal_action extends
			UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe parent, IRuleInfo ruleInfo,
				decimal_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final decimal_attributes result = (decimal_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Four spellings give four distinct names. None of them is folded into DECIMAL.
				result.res = new DataType("DEC");
			}
				break;
			case 1:
			{

				result.res = new DataType("DECIMAL");
			}
				break;
			case 2:
			{

				result.res = new DataType("NUMERIC");
			}
				break;
			case 3:
			{

				result.res = new DataType("NUMBER");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe parent, IRuleInfo ruleInfo,
				double_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final double_attributes result = (double_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Both alternatives give the same name "DOUBLE", unlike int and decimal, where
				// each alternative keeps its own spelling.
				result.res = new DataType("DOUBLE");
			}
				break;
			case 1:
			{

				result.res = new DataType("DOUBLE");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_attributes {
		DataType res;
	}

	class timestamp_action extends
			UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe parent, IRuleInfo ruleInfo,
				timestamp_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final timestamp_attributes result = (timestamp_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.res = new DataType("TIMESTAMP");
			}
				break;
			case 1:
			{

				// DATETIME is kept under its own name instead of being mapped to TIMESTAMP.
				result.res = new DataType("DATETIME");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe parent, IRuleInfo ruleInfo,
				clob_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final clob_attributes result = (clob_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.res = new DataType("CLOB");
			}
				break;
			case 1:
			{

				result.res = new DataType("TEXT");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class nclob_attributes {
		DataType res;
	}

	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
		nclob_action(Stackframe parent, IRuleInfo ruleInfo,
				nclob_attributes attributes) {
			super(attributes, new nclob_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final nclob_attributes result = (nclob_attributes) m_result;
			final nclob_locals locals = (nclob_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.res = new DataType("NCLOB");
			}
				break;
			case 1:
			{

				result.res = new DataType("NTEXT");
			}
				break;
			case 2:
			{

				// This forwards the clob rule's result, so this alternative yields "CLOB" or
				// "TEXT" and never "NCLOB".
				result.res = locals.clob.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_body_action extends
			UserStackframeT<proc_body_attributes, proc_body_locals> {
		proc_body_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_body_attributes attributes) {
			super(attributes, new proc_body_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_body_attributes result = (proc_body_attributes) m_result;
			final proc_body_locals locals = (proc_body_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// This registers the scope as soon as the opening token is seen, so declarations
				// parsed inside the body land in this scope. Case 1 fetches it again instead of
				// relying on this field.
				result.currentBlock = generatedResolver
						.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1));
				generatedResolver.addBlockScope(result.currentBlock);
			}
				break;
			case 1:
			{

				result.vars_res = locals.opt_proc_decl_list.vars_res;
				// The body clause spans tokens 1 to 2 but gets token 3 as its end token, so the
				// clause reaches one token past the token that closes the block scope.
				result.body_res = (ASTProcedureBodyClause) generatedResolver.getCreationFactory()
						.createASTProcedureBodyClause(getTok(parserRef, this, 1),
								getTok(parserRef, this, 2));
				result.body_res.setEndToken(getTok(parserRef, this, 3));
				// Unlike the nested WHILE, FOR, LOOP and plain blocks, which look their scope up
				// by the line of their opening token, the body scope is fetched with the fixed
				// argument 1. Its end is then set to token 2, the same token that closes the body
				// clause.
				result.currentBlock = generatedResolver.getBlock(1);
				result.currentBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class opt_proc_decl_list_action extends
			UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
		opt_proc_decl_list_action(Stackframe parent, IRuleInfo ruleInfo,
				opt_proc_decl_list_attributes attributes) {
			super(attributes, new opt_proc_decl_list_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final opt_proc_decl_list_attributes result = (opt_proc_decl_list_attributes) m_result;
			final opt_proc_decl_list_locals locals = (opt_proc_decl_list_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// This creates the empty list that each later proc_decl is appended to in case 1.
				result.vars_res = (ASTProcedureParamListClause) generatedResolver.getCreationFactory()
						.createASTProcedureParamListClause();
			}
				break;
			case 1:
			{

				if (locals.proc_decl.var_res != null) {
					// This needs case 0 to have run first for this frame. The vars_res field
					// starts as null, so appending before the empty list exists throws a
					// NullPointerException. Declarations that produced no list are skipped, not
					// added as null entries.
					result.vars_res.addVariableDeclarationFromList(locals.proc_decl.var_res);
				}
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_decl_action extends
			UserStackframeT<proc_decl_attributes, proc_decl_locals> {
		proc_decl_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_decl_attributes attributes) {
			super(attributes, new proc_decl_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_decl_attributes result = (proc_decl_attributes) m_result;
			final proc_decl_locals locals = (proc_decl_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.var_res = locals.proc_var.res;
				// The same list object is both returned to the enclosing rule and registered in
				// the current symbols, so changes made through either one are seen by both.
				generatedResolver.addDeclarationToCurrentSymbols(locals.proc_var.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_var_action extends
			UserStackframeT<proc_var_attributes, proc_var_locals> {
		proc_var_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_var_attributes attributes) {
			super(attributes, new proc_var_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_var_attributes result = (proc_var_attributes) m_result;
			final proc_var_locals locals = (proc_var_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{
				// Every name in the column name list gets the one shared data type. All of them
				// are declared with LOCAL direction, unlike procedure parameters.
				result.res = (ASTVariableDeclarationStatementList) generatedResolver.getCreationFactory()
						.createASTVariableDeclarationList(locals.column_name_list.list,
								locals.proc_data_type.res, ParameterDirection.LOCAL);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_action extends
			UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_attributes result = (proc_block_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.currentBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				generatedResolver.addBlockScope(result.currentBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.currentBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.currentBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_while_action extends
			UserStackframeT<proc_block_while_attributes, NullFrame> {
		proc_block_while_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_while_attributes result = (proc_block_while_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.whileBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				generatedResolver.addBlockScope(result.whileBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.whileBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.whileBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_for_action extends
			UserStackframeT<proc_block_for_attributes, NullFrame> {
		proc_block_for_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_for_attributes result = (proc_block_for_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.forBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				// declarations are allowed at the start of a FOR block
				result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
				generatedResolver.addBlockScope(result.forBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.forBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.forBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_loop_action extends
			UserStackframeT<proc_block_loop_attributes, NullFrame> {
		proc_block_loop_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_loop_attributes result = (proc_block_loop_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.loopBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				generatedResolver.addBlockScope(result.loopBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.loopBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.loopBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This rule yields no value, so NullFrame serves as its attributes. It only updates the symbol
	 * table.
	 */
	class proc_assign_action extends
			UserStackframeT<NullFrame, proc_assign_locals> {
		proc_assign_action(Stackframe parent, IRuleInfo ruleInfo,
				NullFrame attributes) {
			super(attributes, new proc_assign_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_assign_locals locals = (proc_assign_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Only the assigned target is recorded as a usage here. The expression is held in
				// NT_expr62, which has no plain-named holder and is not read by this action.
				generatedResolver.addUsageToCurrentSymbols(locals.column_name.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_single_assign_action extends
			UserStackframeT<NullFrame, proc_single_assign_locals> {
		proc_single_assign_action(Stackframe parent, IRuleInfo ruleInfo,
				NullFrame attributes) {
			super(attributes, new proc_single_assign_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_single_assign_locals locals = (proc_single_assign_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// This records the usage through the SELECT-assign path, not the plain
				// addUsageToCurrentSymbols used for ':=' assignments.
				generatedResolver.addSelectAssignUsageToCurrentSymbols(locals.column1.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Attribute and locals holders for several grammar rules, together with their action
 * classes that update symbols, blocks and result values as the parser reduces each rule.
 */
	class table_name_attributes { Token res; }
	class base_table_element_list_attributes { ASTProcedureParamListClause res; }

	/**
	 * Opens block scopes for the if, elseif and else branches. Each block ends at the token that
	 * opens the next branch, or at token 4 for the last one.
	 */
	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
			}
			public void performAction(int _action_num, Parser parser) {
				proc_if_attributes _result = (proc_if_attributes)m_result;
				Parser _resolver = parser;
				DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver; 
				switch(_action_num) {
	case 0: { //ifBlock element of proc_if
	_result.ifBlock =_generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1),null);
	_generated_resolver.addBlockScope(_result.ifBlock);			}break;
	case 1: { // elseifBlock element of proc_if
	// When token 2 is null, no elseif block is created and no end token changes.
	if(getTok(_resolver,this,2) != null){
		// The preceding elseif block ends where this one begins. It is found again by the line of
		// the token that opened it.
		if(_result.prevElseIf != null){
			_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
			_result.prevElseifBlock.updateEndToken(getTok(_resolver,this,2));
		}
	_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,2),null);
	// The if block is fetched again by the line of token 1 instead of being taken from the field
	// set in action 0.
	_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
	// Only the first elseif sets the if block's end, because later ones find it already set.
	if(_result.ifBlock.getEndToken() ==null)
	_result.ifBlock.updateEndToken(getTok(_resolver,this,2));
	_generated_resolver.addBlockScope(_result.currentElseifBlock);
	// Kept so the next elseif can close this block.
	_result.prevElseIf = getTok(_resolver,this,2);
	}  	}break;
	case 2: { //elseBlock element of proc_if
	// Token 3 opens the else block. When it is null, nothing is created and no end token changes.
	if(getTok(_resolver,this,3) != null){
		_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,3),null);
		_generated_resolver.addBlockScope(_result.elseBlock);
	// The else ends whichever branch comes right before it: the elseif found by the line of token
	// 2, or the if block when there is no elseif.
	if(getTok(_resolver,this,2) != null){
	_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);
	_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,3));
	} 	
	else {
	_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
	_result.ifBlock.updateEndToken(getTok(_resolver,this,3));
	}
	} 	 	}break;
	case 3: {// closes the last open block with token 4
	// Exactly one of these four tests holds. The blocks of earlier branches already got their end
	// from the token that opened the next branch in actions 1 and 2.
	if (getTok(_resolver,this,2) ==null && getTok(_resolver,this,3) ==null){
		_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
		_result.ifBlock.updateEndToken(getTok(_resolver,this,4));
	}
	if (getTok(_resolver,this,3) !=null && getTok(_resolver,this,2) ==null){
		_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
		_result.elseBlock.updateEndToken(getTok(_resolver,this,4));
	}
	if (getTok(_resolver,this,3) ==null && getTok(_resolver,this,2) !=null){
		_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);
		_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,4));
	}
	// With both an elseif and an else, action 2 already closed the elseif at the else, so only the
	// else block is still open here.
	if (getTok(_resolver,this,3) !=null && getTok(_resolver,this,2) !=null){
		_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
		_result.elseBlock.updateEndToken(getTok(_resolver,this,4));
	}	}	break;
	default: assertUnexpectedActionNumber(); break;
				}
			}
		}
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes,new proc_for_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
				switch(_action_num) {
					// The name is recorded only as a usage in the current symbols; this rule
					// declares nothing.
					case 0:
						{_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);}
						break;
					default:
						assertUnexpectedActionNumber();
						break;
				}
			}
		}
	/**
	 * Declares the loop variable column1 from the variable named by column2, which must be a
	 * declared cursor.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
		proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
			super(attributes,new proc_foreach_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
			proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{
					// An undeclared source is skipped without notice: no usage, declaration or
					// error state is recorded.
					if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
					{
						_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
						_result.dt1=_generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
						// Only a CURSOR-typed source declares column1, as a LOCAL variable with
						// the same data type. Any other type marks column2 Suspicious and declares
						// nothing. Calling equals on the literal also tolerates a null type id.
						if("CURSOR".equals(_result.dt1.getTypeId()))
						{
							_result.variableDeclarationStatement =  (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(
									_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
							_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
						}
						else _locals.column2.res.m_err_state=ErrorState.Suspicious;
					}}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
		func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes,new func_array_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				// The flag is set on the expr holder in the locals; this rule returns no result of
				// its own.
				case 0:
					{_locals.expr.isArrayAgg = true;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
				}
			}
		}	
	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes,new proc_key_value_pair_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
						{_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);}
						break;
					default:
						assertUnexpectedActionNumber();
						break;
				}
			}
		}
	/**
	 * Builds res as a string: n1 followed by n2 and n3 through concatDot2Token, or sharp_name
	 * followed by n4.
	 */
	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
		column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
			super(attributes,new column_ref_locals(),BP,rule_info);
				}
			public void performAction(int _action_num, Parser parser) {
				column_ref_attributes _result = (column_ref_attributes)m_result;
				column_ref_locals _locals = (column_ref_locals)m_locals;
				Parser _resolver = parser;
				DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
				switch(_action_num) {
			// Actions 1 and 2 append to res, so this action must run first. Otherwise Java string
			// concatenation would start the result with "null".
			case 0: { 
		_result.res=_locals.n1.res.m_lexem; 
			} 
			break;
			case 1: { 
		_result.res+=_generated_resolver.concatDot2Token(_locals.n2.res); 
			}     
			break;
			case 2: { 
		  _result.res+=_generated_resolver.concatDot2Token(_locals.n3.res); 
			} 
			break;
			// This alternative sets res outright from sharp_name and n4 instead of appending to an
			// earlier value.
			case 3: {
			  _result.res=_locals.sharp_name.res.m_lexem+_generated_resolver.concatDot2Token(_locals.n4.res);
			}
			break;
					default:
						assertUnexpectedActionNumber();
						break;
				}
			}
		}
	class name_action extends UserStackframeT<name_attributes, NullFrame> {
		name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver; 
			switch(_action_num) {
	// The two alternatives carry the name at position 1 or 2, and the action number picks which
	// token becomes res.
	case 0: {
	_result.res = getTok(_resolver,this,1);			}break;
	case 1: {
	_result.res = getTok(_resolver,this,2);			}     break;
	default: assertUnexpectedActionNumber(); break;
				}
			}
		}
	class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
		schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
			super(attributes,new schema_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			schema_name_attributes _result = (schema_name_attributes)m_result;
			schema_name_locals _locals = (schema_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
		table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
			super(attributes,new table_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes)m_result;
			table_name_locals _locals = (table_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
		column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
			super(attributes,new column_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes)m_result;
			column_name_locals _locals = (column_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
		query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
			super(attributes,new query_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes)m_result;
			query_name_locals _locals = (query_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
		sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
			super(attributes,new sharp_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes)m_result;
			sharp_name_locals _locals = (sharp_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	/**
	 * Collects the declarations of all table elements into one ASTProcedureParamListClause.
	 */
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
					super(attributes,new base_table_element_list_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				// Actions 1 and 2 add to the clause created here. If this action had not run, they
				// would throw NullPointerException.
				case 0:{
						_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					} 
					break;
				case 1: {
						_result.res.addVariableDeclaration(_locals.element1.res);
					}
					break;
				// Declarations are added in the order the actions fire, so element1 always comes
				// first in the clause.
				case 2: {
						_result.res.addVariableDeclaration(_locals.elementN.res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Passes the column definition result through unchanged as this element's declaration.
	 */
	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
			super(attributes,new base_table_element_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes)m_result;
			base_table_element_locals _locals = (base_table_element_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{
						_result.res = _locals.column_def.res;
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Semantic actions for the scalar function grammar. Each *_action class is the stack frame for one
 * rule. Its performAction runs the action number the parser selects, writes the rule's result into
 * its *_attributes object and reads child results from its *_locals object. Rules whose actions
 * read no child results use NullFrame instead of a locals class.
 */

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
	    unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
	        // Every frame gets a fresh locals object, so child results from one rule invocation
	        // never carry over into another.
	        super(attributes,new unique_constraint_def_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        unique_constraint_def_attributes _result=(unique_constraint_def_attributes)m_result;
	    	unique_constraint_def_locals _locals=(unique_constraint_def_locals)m_locals;
	        Parser _resolver=parser;
			// A cast through Object compiles regardless of the static types. If the parser passed
			// in is not this resolver, it fails at run time with ClassCastException.
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // Passes up the same list object the child column_name_list frame holds, not a
	                // copy, so later changes through either reference are seen by both.
	                _result.list = _locals.column_name_list.list;
	                break;
	            default:
	                // Any action number without a case is reported here, so every action added to
	                // the grammar needs a matching case.
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
	    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
	        super(attributes,new column_def_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        column_def_attributes _result=(column_def_attributes)m_result;
	    	column_def_locals _locals=(column_def_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// Builds the declaration from the child column_name and data_type results with
	            	// LOCAL direction. The cast throws ClassCastException if the factory returns
	            	// any other type.
	            	_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
	                // The Boolean is unboxed here. It cannot be null through the code shown,
	                // because every isKey field starts as false and is only ever given Boolean
	                // values. A false flag leaves the declaration as created.
	                if (_locals.isKey.isKey) {
	                    _result.res.setIsKey();
	                }
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
	    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
	        super(attributes,new column_def_opt_list_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        column_def_opt_list_attributes _result=(column_def_opt_list_attributes)m_result;
	    	column_def_opt_list_locals _locals=(column_def_opt_list_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// Copies the flag from the single option frame held in locals into this rule's
	            	// result.
	            	_result.isKey = _locals.isKey.isKey;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
	    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        column_def_opt_attributes _result=(column_def_opt_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // This is the only place in this file that sets a key flag to true.
	                // column_def_opt_list_action and column_def_action only pass it upward.
	                _result.isKey = true;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
	    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
	        super(attributes,new constant_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        constant_attributes _result=(constant_attributes)m_result;
	    	constant_locals _locals=(constant_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            // Each case number is tied to the child named in its comment; renumbering a case
	            // maps a constant kind to the wrong child. Every case passes the child token
	            // through unchanged.
	            case 0: // int_const
	                _result.res = _locals.int_const.res;
	                break;
	            case 1: // bit_const
	                _result.res = _locals.bit_const.res;
	                break;
	            case 2: // hex_const
	                _result.res = _locals.hex_const.res;
	                break;
	            case 3: // bstr_const
	                _result.res = _locals.bstr_const.res;
	                break;
	            case 4: // real_const
	                _result.res = _locals.real_const.res;
	                break;
	            case 5: // str_const
	                _result.res = _locals.str_const.res;
	                break;
	            case 6: // nstr_const
	                _result.res = _locals.nstr_const.res;
	                break;
	            case 7: // date_const
	                _result.res = _locals.date_const.res;
	                break;
	            case 8: // time_const
	                _result.res = _locals.time_const.res;
	                break;
	            case 9: // timestamp_const
	                _result.res = _locals.timestamp_const.res;
	                break;
	            case 10: // interval_const
	                _result.res = _locals.interval_const.res;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
	    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
	        super(attributes,new signed_constant_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        signed_constant_attributes _result=(signed_constant_attributes)m_result;
	    	signed_constant_locals _locals=(signed_constant_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            // Alternatives 1 and 2 read int_const and real_const directly, beside the general
	            // constant in 0. All three return the token unchanged.
	            case 0: // constant
	                _result.res = _locals.constant.res;
	                break;
	            case 1: // int_const
	                _result.res = _locals.int_const.res;
	                break;
	            case 2: // real_const
	                _result.res = _locals.real_const.res;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
	    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        nstr_const_attributes _result=(nstr_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // For a single-token rule the result is the token at position 1, as in the
	                // other *_const rules below.
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
	    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        date_const_attributes _result=(date_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
	    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        time_const_attributes _result=(time_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
	    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        timestamp_const_attributes _result=(timestamp_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
	    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        interval_const_attributes _result=(interval_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
	    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        int_const_attributes _result=(int_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
	    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        bit_const_attributes _result=(bit_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
	    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        hex_const_attributes _result=(hex_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
	    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        real_const_attributes _result=(real_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
	    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        bstr_const_attributes _result=(bstr_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> {
	    signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        signed_int_const_attributes _result=(signed_int_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // In action 0 the sign is at position 1 and the value at 2; in action 1 they
	                // are at 3 and 4. In both the sign directly precedes the value, and res and
	                // sign are always set together.
	                _result.res = getTok(_resolver, this, 2);
	                _result.sign = getTok(_resolver, this, 1);
	                break;
	            case 1:
	                _result.res = getTok(_resolver, this, 4);
	                _result.sign = getTok(_resolver, this, 3);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
	    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        str_const_attributes _result=(str_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class param_action extends UserStackframeT<param_attributes,param_locals> {
	    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
	        super(attributes,new param_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        param_attributes _result=(param_attributes)m_result;
	        // The local named m_locals shadows the inherited field for the rest of this method, so
	        // the field has to be reached as this.m_locals on the right-hand side.
	        param_locals m_locals=(param_locals)this.m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// The same token position must go to both the usage record and the result;
	            	// changing only one would record a different token than the one this rule
	            	// returns.
	            	_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
	            	_result.res = getTok(_resolver, this, 1);
	                break;
	            case 1:
	            	// The second alternative takes its token from position 2 instead of 1; keep
	            	// both getTok calls here at the same position, for the same reason as in
	            	// action 0.
	            	_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
	            	_result.res = getTok(_resolver, this, 2);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
	    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        table_variable_attributes _result=(table_variable_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// The token is recorded as a usage in the current symbols and returned as the
	            	// result; both calls must use the same position.
	            	_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
	            	_result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

class subquery_set_select_attributes {
    ASTSelectStatement statement;
};

class subquery_select_attributes {
    ASTSelectStatement statement;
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

/*
 * Resolver with two kinds of nested holder. Each *_attributes class carries the value one rule
 * hands back to the rule that used it. Each *_locals class keeps one attributes object per child
 * occurrence. The holders are inner (non-static) classes, so each instance belongs to the resolver
 * that created it.
 */

    class call_stmt_attributes {
        ASTCallStatement statement;
    }

    class call_stmt_brace_attributes {
        ASTCallStatement statement;
    }

    /**
     * Frame 827 opens this rule with fresh locals, and frame 828 passes NT_table_ref24 to
     * table_ref_action so the table name lands here.
     */
    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref24;

        lock_table_stmt_locals() {
            NT_table_ref24 = new table_ref_attributes();
        }
    }

    /**
     * One holder per alternative of the clause: an integer constant, a parameter, a string
     * constant and a second parameter. Frames 667 to 670 each fill exactly one of them.
     */
    class timetravel_clause_locals {
        int_const_attributes NT_int_const18;
        param_attributes NT_param19;
        str_const_attributes NT_str_const19;
        param_attributes NT_param20;

        /**
         * Allocated eagerly like select_stmt_locals. Holders whose alternative was not matched
         * keep a null res token rather than being null themselves.
         */
        timetravel_clause_locals() {
            NT_int_const18 = new int_const_attributes();
            NT_param19 = new param_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_param20 = new param_attributes();
        }
    }

    // Builds the stack frame for the grammar rule with the given frame number.
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
        // Cases fall into three shapes. With NullFrame attributes plus a new *_locals, the case
        // opens a rule that passes nothing back, with fresh locals on every entry. With a holder
        // taken from the enclosing rule's locals and handed to an action, the child writes its
        // result straight into the parent's field, so no copy-back step is needed. With NullFrame
        // attributes handed to an action, the case creates an action frame with nothing supplied
        // by the caller.
        switch (frame_num) {
            case 502: {
                // Every entry builds a new expr_list_locals, so nested or sibling expression lists
                // never share locals. Frames 518, 528, 530, 533, 547, 692, 729 and 863 follow the
                // same rule.
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 504: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 505: {
                NullFrame attributes = Stackframe.nullFrame;
                // The action frame gets the shared empty attributes object; the caller's locals
                // can still be reached through the parent frame passed in.
                return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 506: {
                // The cast assumes the frame at m_current.m_BP.ptr() is a func_array rule. If this
                // frame number runs under any other parent, the cast throws ClassCastException;
                // the same holds for every cast below.
                expr_attributes attributes = ((func_array_locals) m_current.m_BP.ptr().m_local_base).expr;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 508: {
                // Frames 508, 509 and 510 use three distinct holders (NT_str_const10, 11 and 12),
                // so the three string constants of one expr_odbc rule do not overwrite one
                // another.
                str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const10;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 509: {
                str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const11;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 510: {
                str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const12;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 511: {
                // The constant alternative of expr_term writes its token into NT_constant3 of the
                // enclosing expr_term locals.
                constant_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_constant3;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 512: {
                NullFrame attributes = Stackframe.nullFrame;
                // agg is entered here and again at frame 576, each time with new agg_locals, so an
                // aggregate nested inside another has its own holders.
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 515: {
                // Frames 515 and 516 feed two separate expr holders (NT_expr57, NT_expr58), so the
                // two expression occurrences inside an aggregate stay apart.
                expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr57;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 516: {
                expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr58;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 518: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 520: {
                // The table-variable alternative of expr_term stores its token in the field named
                // var.
                table_variable_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).var;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 521: {
                name_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name30;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 522: {
                // The parameter alternative of expr_term stores its token in p1.
                param_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).p1;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 528: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 530: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 533: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 539: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 542: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 545: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 546: {
                subquery_no_parens_attributes attributes = ((array_constructor_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 547: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 548: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 549: {
                column_ref_attributes attributes = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref3;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 550: {
                expr_attributes attributes = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_expr59;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 551: {
                // Frames 551 and 552 hand the same expr_term holder to two different frames. If
                // both run within one expr_factor, the later write to isArrayAgg replaces the
                // earlier one.
                expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 552: {
                expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 553: {
                // Frames 553 and 554 share the expr_factor holder in the same way, so the last
                // frame to run decides the flag.
                expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 554: {
                expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 555: {
                // Only one frame feeds expr_concat_locals.expr_sum here, so its isArrayAgg comes
                // from that single child.
                expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 556: {
                name_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 557: {
                // In proc_expr_locals, sharp_name and name alternate across frames 557 to 561.
                // Each occurrence has its own numbered holder (NT_sharp_name5 to 7, NT_name32 and
                // 33), so a later one does not erase an earlier token.
                sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 558: {
                name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 559: {
                sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 560: {
                name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 561: {
                sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 562: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_ce_call is opened here and again at frame 861. Its locals carry many
                // distinct parameter, integer and string holders, filled by frames 563 to 630
                // according to which call form matched.
                return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 563: {
                // NT_param5 to NT_param14 and NT_param18 are separate objects. Two parameters of
                // the same call form therefore land in different slots as long as their frame
                // numbers differ.
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param5;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 565: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param6;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 566: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param7;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 568: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_column_with_alias is opened here and again at frame 578, each with new
                // locals. Frames 572 to 574 then fill its string, data type and column name
                // holders.
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 569: {
                NullFrame attributes = Stackframe.nullFrame;
                // column_with_alias gets its own locals. Frame 570 fills the column reference and
                // frame 571 fills the alias name, in separate holders.
                return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 570: {
                column_ref_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref4;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 571: {
                column_name_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 572: {
                str_const_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_str_const13;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 573: {
                proc_data_type_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type8;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 574: {
                column_name_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name8;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 575: {
                NullFrame attributes = Stackframe.nullFrame;
                // agg_alias is entered from frames 575, 603 and 604, always with fresh locals.
                // Only NT_column_name9 is filled here, by frame 577.
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 576: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 577: {
                column_name_attributes attributes = ((agg_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name9;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 578: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 581: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param8;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 582: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param9;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 585: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 586: {
                // Frames 585, 589 and 591 all open proc_ce_func_table_view_params with new locals,
                // while frame 586 is the only one here that fills its table reference.
                table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 589: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 591: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 592: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 593: {
                table_ref_attributes attributes = ((proc_ce_olap_view_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 595: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param10;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 597: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 598: {
                str_const_attributes attributes = ((opt_str_const_locals) m_current.m_BP.ptr().m_local_base).NT_str_const14;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 599: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param11;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 600: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 601: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param12;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 603: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 604: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 606: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param13;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 608: {
                NullFrame attributes = Stackframe.nullFrame;
                // Frames 608 and 611 both open proc_key_value_pair as an action frame without
                // caller attributes, each time as a separate frame object.
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 609: {
                // The cast targets proc_key_value_pair_locals, so this frame must run directly
                // under one of the action frames opened at 608 or 611.
                column_name_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 610: {
                expr_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).NT_expr60;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 611: {
                NullFrame attributes = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 613: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param14;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 616: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 617: {
                param_attributes attributes = ((vertical_union_param_pair_list_locals) m_current.m_BP.ptr().m_local_base).NT_param15;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 619: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 620: {
                param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param16;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 621: {
                param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param17;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 622: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 623: {
                str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const15;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 624: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 625: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 626: {
                // NT_int_const15 to 17 and NT_str_const15 to 17 are distinct holders within one
                // proc_ce_call_locals. Each constant position of a call keeps its own token.
                int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 627: {
                str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const16;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 628: {
                int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const16;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 629: {
                int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const17;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 630: {
                str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const17;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 631: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 632: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 633: {
                column_name_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_column_name11;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 636: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 637: {
                column_name_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_column_name12;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 638: {
                proc_data_type_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type9;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 639: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 640: {
                // A cursor's query goes through the general dml rule, whose result lands in
                // NT_dml1 of the cursor's locals.
                dml_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_dml1;
                return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 641: {
                // dml_locals keeps one holder per statement kind: select, select-into, insert,
                // delete, update, replace, call, call with braces, merge delta, load and unload.
                // Frames 641 to 824 each fill only the holder for the statement actually parsed,
                // and the others keep a null statement.
                select_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_stmt;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 644: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 645: {
                query_name_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_query_name1;
                return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 646: {
                // query_name_locals keeps its name holder in a field called name. Frame 646 must
                // therefore run directly under a query_name frame.
                name_attributes attributes = ((query_name_locals) m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 647: {
                opt_column_name_list_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 648: {
                column_name_list_attributes attributes = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 649: {
                subquery_with_parens_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 650: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 651: {
                // This fills the plain subquery_no_parens field of select_stmt_locals, not
                // NT_subquery_no_parens3; the numbered holder is not touched here.
                subquery_no_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 660: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 661: {
                str_const_attributes attributes = ((range_restriction_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 662: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 663: {
                column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref5;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 664: {
                column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref6;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 666: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 667: {
                int_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const18;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 668: {
                param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param19;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 669: {
                str_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 670: {
                param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param20;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 677: {
                // This fills the plain subquery_with_parens field, not NT_subquery_with_parens16.
                subquery_with_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 679: {
                select_into_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_into_stmt;
                return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 680: {
                subquery_no_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 681: {
                subquery_with_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 682: {
                // The select-into target table goes into NT_table_ref12, and frame 683 puts the
                // target column list into column_name_list of the same locals.
                table_ref_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref12;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 683: {
                column_name_list_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 685: {
                insert_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).insert_stmt;
                return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 688: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 689: {
                // insert_stmt_locals keeps separate holders for the target table, two column
                // lists, two no-parens and two with-parens subqueries. Each insert form therefore
                // writes to its own slot.
                table_ref_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref13;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 690: {
                column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 692: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 694: {
                subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 696: {
                subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 700: {
                subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 702: {
                subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 704: {
                opt_column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 705: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 707: {
                table_ref_attributes attributes = ((call_stmt_without_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref14;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 710: {
                delete_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).delete_stmt;
                return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 712: {
                table_ref_attributes attributes = ((delete_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref15;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 713: {
                // opt_table_alias is opened with fresh locals at frames 713, 721, 754 and 771. An
                // alias on one statement never reuses another statement's locals.
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 718: {
                update_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).update_stmt;
                return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 720: {
                table_ref_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref16;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 721: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 724: {
                NullFrame attributes = Stackframe.nullFrame;
                // assign is entered at frames 724 and 730 with new locals each time. Frames 725 to
                // 728 then fill its column reference, expression and subquery holders.
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 725: {
                column_ref_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref7;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 726: {
                expr_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr61;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 727: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 728: {
                subquery_with_parens_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 729: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 730: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 742: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 743: {
                int_const_attributes attributes = ((opt_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const19;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 748: {
                column_name_list_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 752: {
                replace_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).replace_stmt;
                return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 753: {
                table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref17;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 754: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 755: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 759: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 763: {
                // replace_stmt_locals uses separate holders for each table reference, column list
                // and subquery occurrence (frames 753 to 785), so alternative replace forms do not
                // collide.
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 768: {
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 770: {
                table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref18;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 771: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 772: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 776: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 780: {
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 785: {
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 787: {
                call_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt;
                // Unlike most holders taken from a parent, call_stmt gets a plain frame with its
                // caller's holder and new call_stmt_locals rather than an action frame. The holder
                // still belongs to dml_locals, so results reach the dml rule directly.
                return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 789: {
                table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref19;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 793: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 794: {
                param_attributes attributes = ((proc_with_version_validation_locals) m_current.m_BP.ptr().m_local_base).NT_param21;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 801: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 809: {
                table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref20;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 812: {
                call_stmt_brace_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt_brace;
                // The brace form of call works the same way: dml_locals.call_stmt_brace is the
                // attributes, paired with fresh call_stmt_brace_locals.
                return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 813: {
                call_stmt_attributes attributes = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
                // A call inside braces writes into NT_call_stmt2 of the brace rule's locals, not
                // into dml_locals.call_stmt. Only the brace holder is filled for that input.
                return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 814: {
                merge_delta_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
                return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 815: {
                table_ref_attributes attributes = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref21;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 816: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 817: {
                int_const_attributes attributes = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 821: {
                load_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt;
                return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 822: {
                table_ref_attributes attributes = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref22;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 823: {
                column_name_list_attributes attributes = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 824: {
                unload_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt;
                return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 825: {
                table_ref_attributes attributes = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref23;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 827: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 828: {
                table_ref_attributes attributes = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 830: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 831: {
                column_name_attributes attributes = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 832: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 833: {
                int_const_attributes attributes = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 835: {
                NullFrame attributes = Stackframe.nullFrame;
                // Every block-like rule (frames 835, 848, 875, 887, 893, 900 and 912) opens
                // opt_proc_block_decl_list with new locals, so declarations of nested blocks never
                // share a holder.
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 836: {
                // opt_proc_block_decl_list keeps NT_proc_decl2 and NT_proc_var2 apart, so the two
                // declaration forms produce separate declaration lists.
                proc_decl_attributes attributes = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
                return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 837: {
                proc_var_attributes attributes = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2;
                return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 841: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 842: {
                column_name_attributes attributes = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 843: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 844: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 845: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 846: {
                proc_block_attributes attributes = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1;
                return new proc_block_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 848: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 851: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 852: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_assign opens as an action frame without caller attributes. Frame 853 then
                // writes the assigned name into its column_name holder.
                return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 853: {
                column_name_attributes attributes = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 854: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 855: {
                expr_attributes attributes = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr62;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 856: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 857: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_single_assign follows the same shape, with its target name stored in
                // column1 by frame 858.
                return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 858: {
                column_name_attributes attributes = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 859: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 860: {
                select_stmt_attributes attributes = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 861: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 862: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 863: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 864: {
                table_ref_attributes attributes = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref25;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 865: {
                column_name_list_attributes attributes = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 867: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 868: {
                table_ref_attributes attributes = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref26;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 869: {
                table_variable_attributes attributes = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable3;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 870: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 871: {
                // The if statement's block scopes live in NT_proc_if1 of proc_stmt_locals, so the
                // proc_stmt frame has to be the parent while the if is parsed.
                proc_if_attributes attributes = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1;
                return new proc_if_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 875: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 887: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 890: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 891: {
                proc_block_loop_attributes attributes = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
                return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 893: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 896: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 898: {
                proc_block_while_attributes attributes = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
                return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 900: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 903: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_for opens as an action frame without caller attributes. Frames 904 and 910
                // fill its loop variable name and its for-block holder.
                return new proc_for_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 904: {
                column_name_attributes attributes = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 908: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 909: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 910: {
                proc_block_for_attributes attributes = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 912: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 915: {
                // A foreach statement's data type and declaration go into NT_proc_foreach1 of
                // proc_stmt_locals. Frames 916, 917 and 921 fill column1, column2 and its block
                // holder in proc_foreach_locals.
                proc_foreach_attributes attributes = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
                return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 916: {
                column_name_attributes attributes = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 917: {
                column_name_attributes attributes = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 921: {
                // proc_foreach reuses proc_block_for_attributes for its body (NT_proc_block_for2),
                // so its body is typed like a for-loop body.
                proc_block_for_attributes attributes = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 925: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 926: {
                column_name_attributes attributes = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 927: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 932: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 934: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 935: {
                dml_attributes attributes = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2;
                return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 936: {
                drop_table_attributes attributes = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1;
                return new drop_table_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 937: {
                // drop_table_locals has two table holders, tab_ref1 and NT_table_ref28, each fed
                // by its own frame.
                table_ref_attributes attributes = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 939: {
                table_ref_attributes attributes = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 941: {
                create_table_attributes attributes = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1;
                // create_table has the same shape as call_stmt: the caller's NT_create_table1
                // holder becomes the attributes of a plain frame with new create_table_locals.
                return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 943: {
                table_ref_attributes attributes = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 944: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 945: {
                // A table definition is either a column name list (frame 945) or a full element
                // list (frame 946). Both holders sit in one opt_base_table_element_list_locals,
                // and only the parsed one gets filled.
                column_name_list_attributes attributes = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 946: {
                base_table_element_list_attributes attributes = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 947: {
                base_table_element_attributes attributes = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1;
                return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 948: {
                column_def_attributes attributes = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def;
                return new column_def_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 949: {
                column_name_attributes attributes = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 950: {
                data_type_attributes attributes = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type;
                return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 953: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 954: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 955: {
                // The upper boundary constant is kept in upper_boundary_locals (NT_int_const22)
                // and the other boundary constant in opt_boundary_spec_locals (NT_int_const23).
                // The two values never share a holder.
                int_const_attributes attributes = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const22;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 956: {
                int_const_attributes attributes = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const23;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 957: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 964: {
                // The field called isKey in column_def_locals is a column_def_opt_list_attributes
                // holder, not a Boolean. The flag itself is that holder's isKey member, which
                // starts false.
                column_def_opt_list_attributes attributes = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 965: {
                // One level down, column_def_opt_list_locals.isKey is likewise a holder whose
                // isKey member starts false.
                column_def_opt_attributes attributes = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 966: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 968: {
                signed_constant_attributes attributes = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 975: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 976: {
                table_ref_attributes attributes = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 984: {
                column_name_list_attributes attributes = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 988: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new generation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 989: {
                expr_attributes attributes = ((generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr63;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 993: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 994: {
                // basic_seq_spec_locals keeps three signed-constant holders and one constant
                // holder (frames 994 to 997), so each numeric option of a sequence spec keeps its
                // own token.
                signed_constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 995: {
                signed_constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 996: {
                signed_constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 997: {
                constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_constant4;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 998: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 999: {
                // The start value has its own rule and locals, opened at frame 998, separate from
                // the constants in basic_seq_spec_locals.
                signed_constant_attributes attributes = ((seq_spec_start_with_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
        }
        // Any frame number without a case, such as 503, 507 or anything outside 502 to 999, gets a
        // frame with the shared empty attributes and a new NullFrame as locals. No rule-specific
        // action or locals class is created, nothing is written into the caller's holders, and no
        // exception is raised.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
    /**
     * Created by case 1113.
     */
    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list14;
        base_table_element_list_attributes NT_base_table_element_list1;
        opt_base_table_element_list_locals() {
            NT_column_name_list14 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        }
    }
    /**
     * Created by case 1104. Its NT_int_const35 is the target of case 1105.
     */
    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const35;
        opt_modify_type_threads_locals() {
            NT_int_const35 = new int_const_attributes();
        }
    }
    /**
     * Created by case 1106. Its NT_int_const36 is the target of case 1107.
     */
    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const36;
        opt_modify_column_batchSize_locals() {
            NT_int_const36 = new int_const_attributes();
        }
    }

	class assign_locals {
		column_ref_attributes NT_column_ref7 = new column_ref_attributes();
		expr_attributes NT_expr61 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	}

	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
	}

	class call_stmt_locals {
		table_ref_attributes NT_table_ref19 = new table_ref_attributes();
		table_ref_attributes NT_table_ref20 = new table_ref_attributes();
	}

	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref14 = new table_ref_attributes();
	}

	class cast_func_locals {
		expr_attributes NT_expr49 = new expr_attributes();
	}

	class column_ref_list_locals {
		column_ref_attributes NT_column_ref5 = new column_ref_attributes();
		column_ref_attributes NT_column_ref6 = new column_ref_attributes();
	}

	class contains_pred_locals {
		expr_attributes NT_expr5 = new expr_attributes();
		expr_attributes NT_expr6 = new expr_attributes();
	}

	class create_table_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
		table_ref_attributes NT_table_ref33 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref34 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
	}

	class cube_expression_locals {
		expr_attributes NT_expr21 = new expr_attributes();
	}

	class dayofmonth_func_locals {
		expr_attributes NT_expr50 = new expr_attributes();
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

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
	}

	class expr_alias_locals {
		expr_attributes NT_expr14 = new expr_attributes();
		name_attributes NT_name11 = new name_attributes();
		name_attributes NT_name12 = new name_attributes();
	}

	class expr_factor_locals {
		expr_term_attributes expr_term = new expr_term_attributes();
	}

	class expr_name_locals {
		name_attributes NT_name19 = new name_attributes();
		name_attributes NT_name20 = new name_attributes();
	}

	class expr_odbc_locals {
		str_const_attributes NT_str_const10 = new str_const_attributes();
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class expr_sum_locals {
		expr_factor_attributes expr_factor = new expr_factor_attributes();
	}

	class expr_term_locals {
		expr_attributes NT_expr30 = new expr_attributes();
		expr_attributes NT_expr31 = new expr_attributes();
		expr_attributes NT_expr32 = new expr_attributes();
		expr_attributes NT_expr33 = new expr_attributes();
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
		expr_attributes NT_expr34 = new expr_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		table_variable_attributes var = new table_variable_attributes();
		name_attributes NT_name30 = new name_attributes();
		param_attributes p1 = new param_attributes();
	}

	class extract_locals {
		expr_attributes NT_expr40 = new expr_attributes();
	}

	class group_by_expr_locals {
		expr_attributes NT_expr16 = new expr_attributes();
	}

	class group_expr_list_locals {
		expr_attributes NT_expr2 = new expr_attributes();
		expr_attributes NT_expr3 = new expr_attributes();
		expr_attributes NT_expr4 = new expr_attributes();
	}

	class grouping_expression_locals {
		expr_attributes NT_expr18 = new expr_attributes();
		expr_attributes NT_expr19 = new expr_attributes();
	}

	class hint_stmt_locals {
		table_ref_attributes NT_table_ref4 = new table_ref_attributes();
		table_ref_attributes NT_table_ref7 = new table_ref_attributes();
		table_ref_attributes NT_table_ref8 = new table_ref_attributes();
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
	}

	class hint_table_list_locals {
		table_ref_attributes NT_table_ref5 = new table_ref_attributes();
		table_ref_attributes NT_table_ref6 = new table_ref_attributes();
	}

	class hour_func_locals {
		expr_attributes NT_expr53 = new expr_attributes();
	}

	class insert_stmt_locals {
		table_ref_attributes NT_table_ref13 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
	}

	class minute_func_locals {
		expr_attributes NT_expr54 = new expr_attributes();
	}

	class month_func_locals {
		expr_attributes NT_expr51 = new expr_attributes();
	}

	class opt_column_alias_locals {
		column_name_attributes NT_column_name3 = new column_name_attributes();
		column_name_attributes NT_column_name4 = new column_name_attributes();
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr28 = new expr_attributes();
		expr_attributes NT_expr29 = new expr_attributes();
	}

	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const20 = new int_const_attributes();
	}

	class opt_partnum_locals {
		int_const_attributes NT_int_const19 = new int_const_attributes();
	}

	class opt_table_alias_locals {
		table_name_attributes NT_table_name1 = new table_name_attributes();
		table_name_attributes NT_table_name2 = new table_name_attributes();
	}

	class part_udf_spatial_locals {
		name_attributes NT_name21 = new name_attributes();
		name_attributes NT_name22 = new name_attributes();
		name_attributes NT_name23 = new name_attributes();
		name_attributes NT_name24 = new name_attributes();
		name_attributes NT_name25 = new name_attributes();
	}

	class predicate_left_is_expr_locals {
		expr_attributes NT_expr23 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
		expr_attributes NT_expr24 = new expr_attributes();
		expr_attributes NT_expr25 = new expr_attributes();
		expr_attributes NT_expr26 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
		expr_attributes NT_expr27 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
		expr_attributes NT_expr22 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
	}

	class proc_with_version_validation_locals {
		param_attributes NT_param21 = new param_attributes();
	}

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const18 = new str_const_attributes();
	}

	class replace_stmt_locals {
		table_ref_attributes NT_table_ref17 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list8 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
		table_ref_attributes NT_table_ref18 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
	}

	class rollup_expression_locals {
		expr_attributes NT_expr20 = new expr_attributes();
	}

	class search_options_locals {
		expr_attributes NT_expr10 = new expr_attributes();
	}

	class search_type_locals {
		expr_attributes NT_expr7 = new expr_attributes();
		expr_attributes NT_expr8 = new expr_attributes();
		expr_attributes NT_expr9 = new expr_attributes();
	}

	class second_func_locals {
		expr_attributes NT_expr55 = new expr_attributes();
	}

	class sort_spec_locals {
		expr_attributes NT_expr17 = new expr_attributes();
	}

	class sql_locals {
		ddl_attributes NT_ddl1 = new ddl_attributes();
	}

	class subquery_select_locals {
		select_clause_attributes select_clause = new select_clause_attributes();
		into_clause_attributes NT_into_clause1 = new into_clause_attributes();
	}

	class subquery_set_select_locals {
		subquery_attributes subquery = new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}

	class table_term_locals {
		table_ref_attributes NT_table_ref3 = new table_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
		table_variable_attributes NT_table_variable1 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
	}

	class to_data_type_locals {
		char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
		clob_attributes NT_clob1 = new clob_attributes();
		decimal_attributes NT_decimal2 = new decimal_attributes();
		double_attributes NT_double2 = new double_attributes();
		int_attributes NT_int2 = new int_attributes();
		nchar_attributes NT_nchar2 = new nchar_attributes();
		nclob_attributes NT_nclob1 = new nclob_attributes();
		nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
		timestamp_attributes NT_timestamp1 = new timestamp_attributes();
	}

	class to_data_type_with_paren_locals {
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	class trim_locals {
		expr_attributes NT_expr35 = new expr_attributes();
		expr_attributes NT_expr36 = new expr_attributes();
		expr_attributes NT_expr37 = new expr_attributes();
		expr_attributes NT_expr38 = new expr_attributes();
		expr_attributes NT_expr39 = new expr_attributes();
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
		column_name_attributes NT_column_name5 = new column_name_attributes();
		expr_attributes NT_expr15 = new expr_attributes();
	}

	class udf_or_spatial_locals {
		name_attributes NT_name27 = new name_attributes();
		name_attributes NT_name28 = new name_attributes();
	}

	class udf_spatial_locals {
		name_attributes NT_name26 = new name_attributes();
	}

	class volume_id_locals {
		int_const_attributes NT_int_const14 = new int_const_attributes();
	}

	class xml_attr_para_list_locals {
		expr_attributes NT_expr41 = new expr_attributes();
		expr_attributes NT_expr42 = new expr_attributes();
		expr_attributes NT_expr43 = new expr_attributes();
		expr_attributes NT_expr44 = new expr_attributes();
	}

	class xml_name_para_list_locals {
		expr_attributes NT_expr45 = new expr_attributes();
		expr_attributes NT_expr46 = new expr_attributes();
		expr_attributes NT_expr47 = new expr_attributes();
		expr_attributes NT_expr48 = new expr_attributes();
	}

	class year_func_locals {
		expr_attributes NT_expr52 = new expr_attributes();
	}


    /**
     * Builds the stack frame for frame numbers 1000 to 1499. There are two kinds of case. A rule
     * case creates a fresh locals object and pairs it with the shared null frame as its target. An
     * action case takes the current base frame, casts its locals to the enclosing rule's locals
     * class, and passes one field of that object as the new action frame's slot. In both kinds the
     * parent is m_current.m_BP.ptr(), the base frame at the moment of the call.
     */
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        switch (frame_num) {
            case 1000:
                {
                    // A rule frame has no caller slot of its own. Its slots are the fields of the
                    // new locals object, which later action cases hand out one by one.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1001:
                {
                    // Every action case has this precondition: the base frame's m_local_base must
                    // be an instance of the class named in the cast, or the cast throws
                    // ClassCastException. Here that object comes from case 1000, so case 1000's
                    // frame must be the current base before case 1001 is requested.
                    select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
                    return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1003:
                {
                    // The target is the object held in the locals field itself, not a copy.
                    // Anything the action stores in it stays reachable through the
                    // subquery_no_parens field.
                    subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                    return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1004:
                {
                    subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1006:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1007:
                {
                    str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1008:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    // Case 1008 creates fulltext_elem_locals. Cases 1027, 1028, 1032, 1033 and
                    // 1035 then target its fields, so they need this object as the base frame's
                    // locals.
                    return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1009:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1010:
                {
                    column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1012:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1013:
                {
                    str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1014:
                {
                    // Cases 1012 and 1014 both create possible_language_locals, each time as a new
                    // object. Case 1013 then targets NT_str_const21 of whichever one is the
                    // current base.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1018:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1019:
                {
                    int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1021:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1022:
                {
                    int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const25;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1024:
                {
                    // Cases 1018 and 1024 both create every_clause_locals. Case 1019 targets its
                    // NT_int_const24.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1025:
                {
                    // Cases 1021 and 1025 both create after_clause_locals. Case 1022 targets its
                    // NT_int_const25.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1027:
                {
                    column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1028:
                {
                    str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1032:
                {
                    real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
                    return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1033:
                {
                    str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1035:
                {
                    str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1036:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new column_def_memory_threshold_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1037:
                {
                    int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const26;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1039:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1040:
                {
                    unique_constraint_def_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
                    return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            // Case 1044 casts to unique_constraint_def_locals, while nearby case 1040 casts to
            // table_def_locals. Which cast succeeds depends on which rule's frame is the base at
            // that moment.
            case 1044:
                {
                    column_name_list_attributes address_of = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1045:
                {
                    column_name_list_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
                    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1046:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1047:
                {
                    // This cast needs a base_table_element_list_locals, and no case in this method
                    // creates one. That object must already be the base frame's locals when case
                    // 1047 is requested.
                    base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
                    return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1050:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1051:
                {
                    table_ref_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1052:
                {
                    select_stmt_no_option_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
                    return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1054:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1055:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1056:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1057:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1058:
                {
                    int_const_attributes address_of = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1059:
                {
                    expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
                    return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1061:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1062:
                {
                    int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1063:
                {
                    int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const30;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1064:
                {
                    str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1065:
                {
                    str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1067:
                {
                    int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1068:
                {
                    str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1069:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    // Cases 1061 and 1069 both create range_locals. Cases 1062 to 1068 target its
                    // fields.
                    return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1070:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1071:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1072:
                {
                    expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
                    return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1074:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1075:
                {
                    expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
                    return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1078:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1079:
                {
                    str_const_attributes address_of = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1081:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1082:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1083:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const32;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1091:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const33;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1092:
                {
                    name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1093:
                {
                    name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1094:
                {
                    name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name37;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1098:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1099:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const34;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1102:
                {
                    // Cases 1102, 1103, 1108 to 1112 and 1114 all need the base frame's locals to
                    // be a create_table_locals. Each one targets a different field, so repeated
                    // action types such as table_ref_action get separate slots.
                    base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
                    return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1103:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1104:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1105:
                {
                    int_const_attributes address_of = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const35;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1106:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_modify_column_batchSize_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1107:
                {
                    int_const_attributes address_of = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1108:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1109:
                {
                    base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
                    return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1110:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1111:
                {
                    base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
                    return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1112:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1113:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_base_table_element_list_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1114:
                {
                    remote_object_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
                    return new remote_object_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1115:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1116:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1117:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1118:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1119:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1120:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1121:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1122:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1123:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1125:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1127:
                {
                    // This needs set_tx_locals, which case 1125 creates.
                    int_const_attributes address_of = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1133:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1134:
                {
                    table_ref_attributes address_of = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1135:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1136:
                {
                    // Cases 1135, 1138 and 1141 create the locals that cases 1136, 1139, 1140 and
                    // 1142 then cast to. Each action case needs its own rule's frame to be the
                    // base.
                    column_name_attributes address_of = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1138:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1139:
                {
                    column_name_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1140:
                {
                    column_name_list_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
                    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1141:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1142:
                {
                    column_name_attributes address_of = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1143:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1144:
                {
                    table_ref_attributes address_of = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref37;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1147:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1148:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1150:
                {
                    // Cases 1150 to 1152 need the base frame's locals to be a
                    // create_sqlscript2_locals. Each case targets a different field.
                    func_return_param_list_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).func_return_param_list;
                    return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1151:
                {
                    proc_property_list_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list2;
                    return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1152:
                {
                    as_is_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai5;
                    return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            default:
                // Only numbers 0 through 1152 are expected here, and 1152 is the highest case
                // above. A number inside that range with no case of its own, such as 1002 or 1005,
                // lands here by design and is not an error.
                assert frame_num >= 0 && frame_num < 1153;
                // Such a frame gets an empty NullFrame as its locals and the shared null frame as
                // its target, so it has no slot of its own and no local slots for later frames.
                // Java runs with assertions off unless -ea is given, so a number from 1153 to 1499
                // also ends here without failing.
                return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }

    // Frame numbers are split into blocks of 500, each handled by its own factory method.
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        // frame_num is a signed short, so a negative value also takes this branch and is passed on
        // to createFrame0.
        if (frame_num < 500) {
            return new FramePtr(createFrame0(frame_num, rule_info));
        }
        if (frame_num < 1000) {
            return new FramePtr(createFrame1(frame_num, rule_info));
        }
        // Values 1000 to 1499 come here, but createFrame2 only has cases from 1000 to 1152.
        if (frame_num < 1500) {
            return new FramePtr(createFrame2(frame_num, rule_info));
        }
        // Only numbers from 1500 up to 32767, the top of the short range, reach this point. With
        // assertions off the caller receives null rather than a FramePtr, so frame numbers of 1500
        // and above have no working path through this method.
        assert false;
        return null;
    }

}
