package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for procedure parsing. This part holds the attribute and locals holders for the rules
 * and the frame builder for frame numbers 1000 to 1499. The holders are non-static inner classes.
 * Each instance therefore keeps a reference to the enclosing resolver and can only be created
 * through one.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase {

	

	/**
	 * Attributes of the dml rule. All three fields start empty: no result element, no current
	 * statement, and isTopLevelRule false until a rule sets it.
	 */
	class dml_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
		dml_attributes() {
			res = null;	
			isTopLevelRule = false;
			currentStatement = null;
		}
	}
	
	//locals for rule table_ref
	class table_ref_attributes {
	
		/**
		 * The result is null until the table_ref rule stores a name expression. A caller that
		 * reads it after a failed or skipped match sees null.
		 */
		ASTTableNameExpression res;
		
		table_ref_attributes(){
			this.res = null;
		}
	}
	
	/**
	 * Holds the select statement built by the select_stmt_no_option rule. It stays null until the
	 * rule completes.
	 */
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
		
		select_stmt_no_option_attributes(){
			this.statement = null;
		}
	}
	
	class select_stmt_attributes {
		ASTSelectStatement statement;
		
		select_stmt_attributes(){
			this.statement = null;
		}
	}
	
	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
		
		subquery_with_parens_attributes(){
			this.statement = null;
		}
	}
	
	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
		
		subquery_no_parens_attributes(){
			this.statement = null;
		}
	}
	
	//locals for rule column_name_list
	class column_name_list_attributes{

		/**
		 * Stays null until the column_name_list rule assigns a list. A reader has to handle null
		 * separately from an empty list.
		 */
		ArrayList list;
		
		column_name_list_attributes(){
			this.list = null;
		}
	}
	
	//locals for rule merge_delta_stmt
	class merge_delta_stmt_attributes{
	
		ASTMergeDeltaStatement statement;
		
		merge_delta_stmt_attributes(){
			this.statement = null;
		}
	}

	class load_stmt_attributes{
	
		ASTLoadTableStatement statement;
		
		load_stmt_attributes(){
			this.statement = null;
		}
	}

	
	class unload_stmt_attributes{
	
		ASTUnloadTableStatement statement;
		
		unload_stmt_attributes(){
			this.statement = null;
		}
	}

	
	class call_stmt_attributes {
	  
	  ASTCallStatement statement;
	  
	  call_stmt_attributes() {
	    statement = null;
	  }
	}

	//locals for rule expr
	class expr_attributes {
		/**
		 * isArrayAgg starts false and is only true if the expr rule sets it.
		 */
		boolean isArrayAgg;
		
		expr_attributes() {
			isArrayAgg = false;
		}
	}

	class drop_table_attributes {
		ASTDropTableStatement statement;
		
		drop_table_attributes() {
			statement = null;
		}
	}

	class create_table_attributes {
		ASTCreateTableStatement statement;
		
		create_table_attributes() {
			statement = null;
		}
	}
	
	class remote_object_attributes {
	  /**
	   * The remote object result is a String, unlike the other holders, which keep a Token or an
	   * AST node.
	   */
	  String res;
	  
	  remote_object_attributes() { res = null;}
	}

  class language_prop_attributes {
    Token res;
    
    language_prop_attributes() {
      this.res = null;
    }
    
	 }
  
  class security_prop_attributes {
    SecurityData res;
    
    security_prop_attributes() {
      this.res = null;
    }
   
  }
  
  /**
   * isReadWrite starts as true, unlike the other attribute fields, which start null or false. It
   * is a boxed Boolean, so unboxing it would fail if null were ever stored.
   */
  class opt_sql_access_prop_attributes{
    ASTTableNameExpression res;
    Boolean isReadWrite;
    
    opt_sql_access_prop_attributes() {
      this.res = null;
      this.isReadWrite = true;
    }
    
  }
  
  class sql_access_prop_attributes{
	    ASTTableNameExpression res;
	    
	    sql_access_prop_attributes()
	    {
	      this.res = null;
	    }
	  }
  
  class opt_with_result_view_attributes {
    
    ASTTableNameExpression res;
    
    opt_with_result_view_attributes()
    {
      this.res = null;
    }
  }
  
  class with_result_view_attributes {
    
    ASTTableNameExpression res;
    
    with_result_view_attributes()
    {
      res = null;
    }
  }
  
  class proc_property_list_attributes {
  
    ASTCreateProcedureStatement statement;
    
    proc_property_list_attributes()
    {
      this.statement = null;
    }
    
  }

 
  class as_is_attributes{
    Token res;
    
    as_is_attributes()
    {
      this.res = null;
    }
  }
	//locals for rule data_type
	class data_type_attributes {
  
	  DataType res;
	  
		data_type_attributes(){
			this.res = null;
		}
	}

	/**
	 * This holder has no constructor. Its three fields start null through Java's defaults,
	 * matching the explicit nulls in the other holders.
	 */
	class proc_body_attributes {
	  ASTProcedureParamListClause vars_res;
	  ASTProcedureBodyClause body_res;
	  ASTBlockScope currentBlock;
	}
	
	
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
    
    proc_decl_attributes() {
      this.var_res = null;
    }
  }
	
  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
    
    proc_var_attributes() {
      this.res = null;
    }
  }
  
  class proc_block_attributes {
    ASTBlockScope currentBlock;
    
    proc_block_attributes() {
      this.currentBlock = null;
    }
  }
  
  class proc_block_while_attributes {
    ASTBlockScope whileBlock;
    
    proc_block_while_attributes() {
      this.whileBlock = null;
    }
  }

  class proc_block_for_attributes {
    ASTBlockScope forBlock;
    
    proc_block_for_attributes() {
      this.forBlock = null;
    }
  }

  class proc_block_loop_attributes {
    ASTBlockScope loopBlock;
    
    proc_block_loop_attributes() {
      this.loopBlock = null;
    }
  }

  /**
   * Attributes of the if rule. The if block, the current and previous ELSEIF blocks and the else
   * block start null. They are filled as each part is parsed.
   */
  class proc_if_attributes {
    Token prevElseIf;
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
    
    proc_if_attributes() {
      // prevElseIf starts as an empty Token rather than null. Code can call methods on it before
      // any token has been stored in it.
      this.prevElseIf = new Token();
      this.ifBlock = null;
      this.currentElseifBlock = null;
      this.prevElseifBlock = null;
      this.elseBlock = null;
    }
  }

  /**
   * dt1 and variableDeclarationStatement start null and are set while the foreach rule runs.
   */
  class proc_foreach_attributes {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
    
    proc_foreach_attributes() {
      this.dt1 = null;
      this.variableDeclarationStatement = null;
    }
  }
  
	class name_attributes {
		Token res;
		
		name_attributes(){
			this.res = null;
		}
	}
	
   class schema_name_attributes {
	    
	    Token res;
	    
	    schema_name_attributes(){
	      this.res = null;
	    }
	  }
	
	class column_name_attributes {
		Token res;
		
		column_name_attributes(){
			this.res = null;
		}
	}
	
	/**
	 * The result stays null until the base_table_element_list rule stores its parameter list
	 * clause.
	 */
	class base_table_element_list_attributes {
	  ASTProcedureParamListClause res;
	  
	  base_table_element_list_attributes() {
	    res = null;
	  }
	}
	
	class base_table_element_attributes {
	  ASTVariableDeclarationStatement res;
	  
	  base_table_element_attributes() {
	    res = null;
	  }
	}
	
	class unique_constraint_def_attributes {
		ArrayList list;
		
		unique_constraint_def_attributes() {
			this.list = null;
		}
	}
	
	class column_def_attributes {
	  ASTVariableDeclarationStatement res;
	  	  
	  column_def_attributes() {
	    res = null;
	  }
	}
	

	/**
	 * The key flag starts false, and only a column option sets it. Being a boxed Boolean, it would
	 * fail on unboxing if null were stored.
	 */
	class column_def_opt_list_attributes {
		Boolean isKey;
		
		column_def_opt_list_attributes() {
			this.isKey = false;
		}
	}
	
	class column_def_opt_attributes {
		Boolean isKey;
		
		column_def_opt_attributes() {
			this.isKey = false;
		}
	}
	
	//locals for rule constant
	  class constant_attributes {
		    Token res;
		    
		    constant_attributes(){
		      this.res = null;
		    }
		  }
	
	//locals for rule signed_constant
  class signed_constant_attributes {
	    Token res;
	    
	    signed_constant_attributes(){
	      this.res = null;
	    }
	  }

	//locals for rule int_const
	class int_const_attributes {
		Token res;
		
		int_const_attributes(){
			this.res = null;
		}
	}

	//locals for rule real_const
	class real_const_attributes {
		Token res;
		
		real_const_attributes(){
			this.res = null;
		}
	}
	
	//locals for rule str_const
	class str_const_attributes {
	  Token res;
	  
	  str_const_attributes(){
	    this.res = null;
	  }
	}
	
	  class table_variable_attributes {
      Token res;
      
      table_variable_attributes(){
        this.res = null;
      }
    }
	
    /**
     * Locals classes create their child attribute holders eagerly in the constructor. A child
     * frame built from these locals (case 1018) therefore always receives a non-null holder to
     * write into.
     */
    class start_task_stmt_locals {
  		table_ref_attributes NT_table_ref28;
  	
  		
  		start_task_stmt_locals() {
  			NT_table_ref28 = new table_ref_attributes();
  			
  			
  		}
  	}
    
    /**
     * Four separate slots, one for each string constant or name position in a key-value pair. Case
     * 1025 fills NT_str_const23, case 1026 fills NT_str_const24, case 1027 fills NT_name53 and
     * case 1028 fills NT_str_const25.
     */
    class task_parameter_key_value_locals {
        str_const_attributes NT_str_const23;
        str_const_attributes NT_str_const24;
        name_attributes NT_name53;
        str_const_attributes NT_str_const25;
    
        
        task_parameter_key_value_locals() {
            NT_str_const23 = new str_const_attributes();
            NT_str_const24 = new str_const_attributes();
            NT_name53 = new name_attributes();
            NT_str_const25 = new str_const_attributes();
        }
    }

    /**
     * The locals of lock_table_stmt. Case 1014 creates them, and case 1015 fills the table_ref
     * slot.
     */
    class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref27;
		
		
		lock_table_stmt_locals() {
			NT_table_ref27 = new table_ref_attributes();
			
			
		}
	}
				

	/**
	 * The locals of merge_delta_stmt. Case 1002 passes the table_ref slot to the child frame.
	 */
	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref24;
		
		
		merge_delta_stmt_locals() {
			NT_table_ref24 = new table_ref_attributes();
			
			
		}
	}
	
	/**
	 * Builds the stack frame for the rule invocation numbered frame_num, in the band 1000 to 1499.
	 * m_current.m_BP.ptr() is the frame of the calling rule, and its m_local_base holds that
	 * rule's locals. When the called rule yields attributes, the attributes object is not created
	 * here. It is taken from a field of the caller's locals, so whatever the callee stores in it
	 * is visible to the caller once the callee returns. Rules that yield nothing get
	 * Stackframe.nullFrame as attributes and a freshly built locals object of their own. Each
	 * frame is also given the calling frame as its parent, so the cases that cast m_local_base
	 * depend on which frame is current when they run.
	 */
	Stackframe createFrame2(final int frame_num, final IRuleInfo rule_info) {
		switch (frame_num) {
			case 1000:
			{
				// This cast requires the calling frame to hold call_stmt_brace_locals. If this
				// frame number is ever entered from a frame holding other locals, the cast throws
				// ClassCastException. The same rule holds for every cast of m_local_base in this
				// switch. The type named in each cast must match the locals of the rule that is
				// calling at that point.
				call_stmt_attributes attrs = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
				return new UserStackframeT<call_stmt_attributes, call_stmt_locals>(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1001:
			{
				// The attributes come from the dml_locals of the calling frame. Case 1002 then
				// casts the base frame's locals to merge_delta_stmt_locals, and no case here
				// builds those locals, so the merge_delta_stmt_action frame is what 1002 relies
				// on. The load, unload, drop_table, column_def and similar action frames are
				// relied on in the same way by the cases that read their locals.
				merge_delta_stmt_attributes attrs = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
				return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1002:
			{
				table_ref_attributes attrs = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1003:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_merge_partnum_locals>(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1004:
			{
				// This case casts to opt_merge_partnum_locals, and only case 1003 builds such
				// locals in this switch. So 1004 must be entered while a 1003 frame is the base
				// frame. The same pairing applies throughout, for example 1014 with 1015, 1024
				// with 1025 to 1028, and 1038 with 1039.
				int_const_attributes attrs = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1008:
			{
				load_stmt_attributes attrs = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt;
				return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1009:
			{
				table_ref_attributes attrs = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref25;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1010:
			{
				column_name_list_attributes attrs = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1011:
			{
				unload_stmt_attributes attrs = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt;
				return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1012:
			{
				table_ref_attributes attrs = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref26;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1014:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, lock_table_stmt_locals>(attrs, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1015:
			{
				table_ref_attributes attrs = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref27;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1017:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, start_task_stmt_locals>(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1018:
			{
				table_ref_attributes attrs = ((start_task_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1024:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, task_parameter_key_value_locals>(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1025:
			{
				str_const_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1026:
			{
				str_const_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1027:
			{
				name_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name53;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1028:
			{
				str_const_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1029:
			{
				// This builds a new task_parameter_key_value_locals, as case 1024 does. Each
				// key-value pair therefore starts with its own fresh slots rather than reusing the
				// ones filled by an earlier pair.
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, task_parameter_key_value_locals>(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1035:
			{
				// This creates start_task_stmt_locals just as case 1017 does. Both positions
				// therefore get a fresh NT_table_ref28 slot for case 1018 to fill.
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, start_task_stmt_locals>(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1036:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_condition_locals>(attrs, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1037:
			{
				column_name_attributes attrs = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1038:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, sql_error_code_locals>(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1039:
			{
				int_const_attributes attrs = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1041:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1042:
			{
				proc_decl_attributes attrs = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
				return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1043:
			{
				proc_var_attributes attrs = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2;
				return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1047:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_condition_value_locals>(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1048:
			{
				column_name_attributes attrs = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1049:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, sql_error_code_locals>(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1050:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_condition_value_locals>(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1051:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_stmt_locals>(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1052:
			{
				proc_block_attributes attrs = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1;
				return new proc_block_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1060:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1063:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_stmt_locals>(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1064:
			{
				// The attributes are nullFrame, yet case 1065 casts the base frame's locals to
				// proc_assign_locals and nothing here creates them. The proc_assign_action frame
				// is therefore the one case 1065 relies on. Cases 1069 and 1070 have the same
				// relationship with proc_single_assign_locals, and so do cases 1115 and 1116 with
				// proc_for_locals.
				NullFrame attrs = Stackframe.nullFrame;
				return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1065:
			{
				column_name_attributes attrs = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1066:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1067:
			{
				expr_attributes attrs = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr70;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1068:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1069:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1070:
			{
				column_name_attributes attrs = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1071:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_dml_select_locals>(attrs, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1072:
			{
				select_stmt_attributes attrs = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1073:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_ce_call_locals>(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1074:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, func_unnest_locals>(attrs, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1075:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1076:
			{
				table_ref_attributes attrs = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1077:
			{
				column_name_list_attributes attrs = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1079:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_apply_filter_table_locals>(attrs, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1080:
			{
				table_ref_attributes attrs = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1081:
			{
				table_variable_attributes attrs = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable4;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1082:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1083:
			{
				proc_if_attributes attrs = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1;
				return new proc_if_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1087:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1099:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1102:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_loop_locals>(attrs, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1103:
			{
				proc_block_loop_attributes attrs = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
				return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1105:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1108:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_while_locals>(attrs, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1110:
			{
				proc_block_while_attributes attrs = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
				return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1112:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1115:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new proc_for_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1116:
			{
				column_name_attributes attrs = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1120:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1121:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1122:
			{
				proc_block_for_attributes attrs = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1124:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1127:
			{
				// proc_if (case 1083) and proc_foreach write into slots of proc_stmt_locals. Those
				// locals are built fresh by cases 1051 and 1063, so each statement gets its own
				// slots.
				proc_foreach_attributes attrs = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
				return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1128:
			{
				// column1 and column2 are distinct slots. The two column names of a foreach are
				// kept apart, and case 1129 must not be pointed at column1.
				column_name_attributes attrs = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1129:
			{
				column_name_attributes attrs = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1133:
			{
				proc_block_for_attributes attrs = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1137:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_signal_value_locals>(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1138:
			{
				column_name_attributes attrs = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1139:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, sql_error_code_locals>(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1144:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_signal_value_locals>(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1146:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_sql_locals>(attrs, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1147:
			{
				dml_attributes attrs = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1148:
			{
				drop_table_attributes attrs = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1;
				return new drop_table_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1149:
			{
				table_ref_attributes attrs = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1151:
			{
				table_ref_attributes attrs = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1153:
			{
				// Unlike the other rules that have both attributes and locals, create_table uses
				// the generic UserStackframeT rather than an action class. The attributes are the
				// NT_create_table1 slot of the calling proc_sql_locals. The locals are a new
				// create_table_locals, which cases 1155 and 1331 to 1343 read through their casts.
				create_table_attributes attrs = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1;
				return new UserStackframeT<create_table_attributes, create_table_locals>(attrs, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1155:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1156:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_base_table_element_list_locals>(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1157:
			{
				column_name_list_attributes attrs = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1158:
			{
				base_table_element_list_attributes attrs = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1159:
			{
				// The first element of the list writes into element1. All later elements share
				// elementN (case 1260).
				base_table_element_attributes attrs = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1160:
			{
				column_def_attributes attrs = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def;
				return new column_def_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1161:
			{
				column_name_attributes attrs = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1162:
			{
				data_type_attributes attrs = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1165:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_boundary_spec_locals>(attrs, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1166:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, upper_boundary_locals>(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1167:
			{
				int_const_attributes attrs = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1168:
			{
				int_const_attributes attrs = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1169:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, upper_boundary_locals>(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1176:
			{
				// The field named isKey holds the whole column_def_opt_list_attributes object, not
				// a flag. The flag is the isKey member inside that object, and it starts false.
				// Case 1177 works the same way one level down, with column_def_opt_attributes.
				column_def_opt_list_attributes attrs = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey;
				return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1177:
			{
				column_def_opt_attributes attrs = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey;
				return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1178:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_def_value_locals>(attrs, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1180:
			{
				signed_constant_attributes attrs = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1187:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, references_spec_locals>(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1188:
			{
				table_ref_attributes attrs = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1196:
			{
				column_name_list_attributes attrs = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1200:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, generation_locals>(attrs, new generation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1201:
			{
				expr_attributes attrs = ((generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr71;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1205:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, basic_seq_spec_locals>(attrs, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1206:
			{
				signed_constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1207:
			{
				signed_constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1208:
			{
				signed_constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1209:
			{
				constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_constant6;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1210:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, seq_spec_start_with_locals>(attrs, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1211:
			{
				signed_constant_attributes attrs = ((seq_spec_start_with_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1212:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_seq_reset_query_locals>(attrs, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1213:
			{
				select_stmt_no_option_attributes attrs = ((opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1215:
			{
				subquery_no_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1216:
			{
				subquery_with_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1218:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, column_def_fuzzy_search_mode_locals>(attrs, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1219:
			{
				str_const_attributes attrs = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1220:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, fulltext_elem_locals>(attrs, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1221:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, language_subrule_locals>(attrs, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1222:
			{
				column_name_attributes attrs = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1224:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, possible_language_locals>(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1225:
			{
				str_const_attributes attrs = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1226:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, possible_language_locals>(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1230:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, every_clause_locals>(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1231:
			{
				int_const_attributes attrs = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1233:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, after_clause_locals>(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1234:
			{
				int_const_attributes attrs = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1236:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, every_clause_locals>(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1237:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, after_clause_locals>(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1239:
			{
				column_name_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1240:
			{
				str_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1244:
			{
				real_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const9;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1245:
			{
				str_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const29;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1247:
			{
				str_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const30;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1248:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, column_def_memory_threshold_locals>(attrs, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1249:
			{
				int_const_attributes attrs = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1251:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_def_locals>(attrs, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1252:
			{
				unique_constraint_def_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
				return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1257:
			{
				column_name_list_attributes attrs = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1258:
			{
				column_name_list_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1259:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, references_spec_locals>(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1260:
			{
				// Every table element after the first receives the same elementN object from the
				// same list locals. Each one therefore overwrites what the previous one stored,
				// unless the list rule reads it in between. The first element writes into element1
				// instead (case 1159).
				base_table_element_attributes attrs = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1263:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_create_option_locals>(attrs, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1264:
			{
				table_ref_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1268:
			{
				select_stmt_no_option_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1270:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1271:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, partition_locals>(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1272:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1273:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, num_partitions_locals>(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1274:
			{
				int_const_attributes attrs = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1275:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr72;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1278:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, range_locals>(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1279:
			{
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1280:
			{
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1281:
			{
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const31;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1282:
			{
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const32;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1284:
			{
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1285:
			{
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const33;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1287:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1288:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, num_partitions_locals>(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1289:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr73;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1291:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, num_partitions_locals>(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1292:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr74;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1294:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr75;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1296:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr76;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1298:
			{
				str_const_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_str_const34;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1300:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, location_locals>(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1301:
			{
				str_const_attributes attrs = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const35;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1303:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, location_locals>(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1304:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, location_locals>(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1305:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1314:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const50;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1315:
			{
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name54;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1316:
			{
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name55;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1317:
			{
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name56;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1320:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const51;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1322:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, create_replica_option_locals>(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1326:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, partition_locals>(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1327:
			{
				int_const_attributes attrs = ((create_replica_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const52;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1329:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, create_replica_option_locals>(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1331:
			{
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1332:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1333:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_modify_type_threads_locals>(attrs, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1334:
			{
				int_const_attributes attrs = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const53;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1335:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_modify_column_batchSize_locals>(attrs, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1336:
			{
				int_const_attributes attrs = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const54;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1337:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref37;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1338:
			{
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1339:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref38;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1340:
			{
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1341:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref39;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1342:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_base_table_element_list_locals>(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1343:
			{
				remote_object_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1344:
			{
				// Each of n1 to n9 is a separate slot in remote_object_locals. Successive name
				// parts of one remote object therefore do not overwrite each other, and each case
				// must keep its own slot.
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1345:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1346:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1347:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1348:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1349:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1350:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1351:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1352:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1354:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, set_tx_locals>(attrs, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1356:
			{
				int_const_attributes attrs = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const55;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1362:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, truncate_table_locals>(attrs, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1363:
			{
				table_ref_attributes attrs = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref40;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1364:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_open_locals>(attrs, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1365:
			{
				column_name_attributes attrs = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1367:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_fetch_locals>(attrs, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1368:
			{
				column_name_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1369:
			{
				column_name_list_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1370:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_close_locals>(attrs, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1371:
			{
				column_name_attributes attrs = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1372:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_call_locals>(attrs, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1373:
			{
				table_ref_attributes attrs = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref41;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1376:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1377:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1378:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_return_locals>(attrs, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1380:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1381:
			{
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1383:
			{
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1385:
			{
				// The property list, the as-is part (case 1402) and the body (case 1403) all write
				// into slots of the same create_sqlscript2_locals. All three must therefore run
				// while that frame is the base frame.
				proc_property_list_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1386:
			{
				language_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1387:
			{
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1388:
			{
				// Each alternative of the property list writes into its own slot: schema1 to
				// schema4, sp1 or sp2, sql1 or sql2, osap1 or osap3. This keeps values from
				// different positions apart. Renaming a slot means changing the matching case here
				// too.
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1389:
			{
				name_attributes attrs = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1390:
			{
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1391:
			{
				// The SQL access attributes nest through four levels. opt_sql_access_prop leads to
				// sql_access_prop, then opt_with_result_view, then with_result_view, then
				// table_ref. Each level's attributes object lives in the locals of the level
				// above. The chain only works if the cases from 1390 to 1394 are entered in that
				// nesting order.
				sql_access_prop_attributes attrs = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1392:
			{
				opt_with_result_view_attributes attrs = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
				return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1393:
			{
				with_result_view_attributes attrs = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
				return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1394:
			{
				table_ref_attributes attrs = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1395:
			{
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1396:
			{
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1397:
			{
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1398:
			{
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1399:
			{
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1400:
			{
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1401:
			{
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1402:
			{
				as_is_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1403:
			{
				proc_body_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		} // switch
		// Frame numbers without a case, for example 1005 to 1007, fall through to here. The
		// assertion checks only that the number is not negative and is under 1404, one above the
		// highest case. The returned frame has no attributes and an empty NullFrame as locals, so
		// such a rule still gets a frame of its own to act as base pointer.
		assert frame_num >= 0 && frame_num < 1404;
		// This fallback gives the frame nullFrame as attributes and a new NullFrame as locals. A
		// later case that casts these locals to a rule-specific type would throw
		// ClassCastException.
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
	} // createFrame2()

// Higher level create frame functions
	protected FramePtr createFrame(final short frame_num, final IRuleInfo rule_info) {
		// Frame numbers are split into bands of 500. Numbers below 500 go to createFrame0, 500 to
		// 999 go to createFrame1, and 1000 to 1499 go to createFrame2. The parameter is a short,
		// so a negative number also lands in the first band. A frame number of 1500 or more needs
		// a new band here as well as a new builder method.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		} else if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		} else if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		}
		// Only numbers of 1500 and above reach this point. With assertions enabled this throws
		// AssertionError. With assertions disabled the caller receives null instead of a frame.
		assert (false);
		return null;
	}
}
