package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/*
 * Resolver for the procedure grammar: attribute and local holder classes, and the action
 * classes that apply the grammar's semantic actions to build statements, parameters and names.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase {

	/**
	 * Each attributes class holds one rule's result; the action classes below read and write it
	 * through m_result.
	 */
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


	class drop_table_attributes {  
	  ASTDropTableStatement statement;  
	}

	class remote_object_attributes {
		String res;
	}
	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}

	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}

	class create_proc_attributes {
		ASTCreateProcedureStatement statement;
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


	/**
	 * Each locals class holds the results of a rule's sub-rules; the constructor allocates every
	 * holder, so actions can read a holder's fields without checking the holder for null.
	 */
	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref20;

		merge_delta_stmt_locals() {
			NT_table_ref20 = new table_ref_attributes();
		}
	};

	class update_stmt_locals {
		table_ref_attributes NT_table_ref15;
		column_name_list_attributes NT_column_name_list9;

		update_stmt_locals() {
			NT_table_ref15 = new table_ref_attributes();
			NT_column_name_list9 = new column_name_list_attributes();
		}
	};

	class load_stmt_locals {
		table_ref_attributes NT_table_ref21;
		column_name_list_attributes NT_column_name_list14;

		load_stmt_locals() {
			NT_table_ref21 = new table_ref_attributes();
			NT_column_name_list14 = new column_name_list_attributes();
		}
	};

	class unload_stmt_locals {
		table_ref_attributes NT_table_ref22;

		unload_stmt_locals() {
			NT_table_ref22 = new table_ref_attributes();
		}
	};

	class drop_table_locals {  
		table_ref_attributes tab_ref1;  
		table_ref_attributes NT_table_ref27;  

		drop_table_locals() {  
			tab_ref1 = new table_ref_attributes();  
			NT_table_ref27 = new table_ref_attributes();  
		}  
	}  
	/**
	 * Nine separate name holders, one per name position the remote object actions read, n1 to n9.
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
		}
	};

	class opt_cv_column_locals {
		column_name_attributes NT_column_name10;
		data_type_attributes NT_data_type2;
		column_name_attributes column_name;
		data_type_attributes data_type;

		opt_cv_column_locals() {
			NT_column_name10 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	};

	/**
	 * Two holders, one for the first column and one for the following columns.
	 */
	class opt_cv_column_list_locals {
		opt_cv_column_attributes element1;
		opt_cv_column_attributes elementN;

		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	};

	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21;
		create_sqlscript2_attributes create_sqlscript2;

		create_proc_locals() {
			NT_create_sqlscript21 = new create_sqlscript2_attributes();
			create_sqlscript2 = new create_sqlscript2_attributes();
		}
	};

	class func_return_param_list_locals {
		func_param_attributes param1;
		func_param_attributes paramN;

		func_return_param_list_locals() {
			param1 = new func_param_attributes();
			paramN = new func_param_attributes();
		}
	};


	/**
	 * Each action class binds a rule's attributes and locals to a stack frame; performAction runs
	 * the semantic action whose number the parser passes.
	 */
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			// Casting through Object compiles whatever the static relation of Parser to this
			// class; at run time it throws ClassCastException unless the parser really is an
			// RtProcedure_1_0Resolver.
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
 			switch(_action_num) {
				case 0 : {
					if(_result.statement != null) {
						// Records token 1 of this frame as the statement start; skipped when no
						// statement was supplied, so a missing statement is not an error here.
						_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				}
				// Any action number other than those handled above is reported through
				// assertUnexpectedActionNumber.
				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	};
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
 			switch(_action_num) {
				case 0 : {
					if(_result.statement != null) {
						// Same start-token rule as the merge delta statement: token 1, and only
						// when a statement exists.
						_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				}
				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	};
	 class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
	 	load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
            super(attributes, new load_stmt_locals(), BP, rule_info);
        }																
        public void performAction(int _action_num, Parser parser) {
            load_stmt_attributes _result = (load_stmt_attributes) m_result;
            load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
            switch(_action_num) {
            	case 0: {
            		if(_result.statement != null) {
            			// Token 1 becomes the start token; a null statement is left alone.
            			_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
            		}
            		break;
            	}
            	default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    };
	 class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
	 	unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
            super(attributes, new unload_stmt_locals(), BP, rule_info);
        }
        public void performAction(int _action_num, Parser parser) {
            unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
            unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
            switch(_action_num) {
            	case 0: {
            		if(_result.statement != null) {
            			// Token 1 becomes the start token; a null statement is left alone.
            			_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
            		}
            		break;
            	}
            	default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    };
    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
            super(attributes, new replace_stmt_locals(), BP, rule_info);
        }
        public void performAction(int _action_num, Parser parser) {
            replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
            replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
            switch(_action_num) {
                case 0: {
                    if(_result.statement != null) {
                        _result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
                    }
                    break;
                }
                case 1: {
                    if(_result.statement != null) {
                        // The upsert form takes its start token from position 2 rather than 1, and
                        // it marks the statement as an upsert; case 0 leaves that flag unset.
                        _result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
                        _result.statement.setIsUpsert();
                    }
                    break;
                }
                default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    };
    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {  
  	    drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {  
  	        super(attributes, new drop_table_locals(), BP, rule_info);  
  	    }  
  								
  	    public void performAction(int _action_num, Parser parser) {  
  	        drop_table_attributes _result = (drop_table_attributes) m_result;  
  	        drop_table_locals _locals = (drop_table_locals) m_locals;  
  	        Parser _resolver = parser;  
	    		RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
 	        switch(_action_num) {  
  	            case 0 : {  
 	                if(_result.statement != null) {
  	                    	// The table comes from tab_ref1; NT_table_ref27 is not read here.
  	                    	_result.statement.setTable(_locals.tab_ref1.res);
  	
  	                }  
  	                break;  
  	            }  
  	            default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();  
  	        }  
  	    }  
  	};
  	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
  		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
  			super(attributes, new remote_object_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			remote_object_attributes _result = (remote_object_attributes) m_result;
  			remote_object_locals _locals = (remote_object_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// This case assigns rather than appends, so it must run before cases 1 to 4;
  					// if it did not, Java string concatenation would turn the null into the text
  					// "null" at the front of the name.
  					_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
  					break;
  				}
  				case 1 : {
  					// Cases 1 to 4 only append with +=, so the finished name is the pieces in the
  					// order the actions fire, with no separator added here beyond what dot() and
  					// concatDot2Token return.
  					_result.res += _locals.n2.res.m_lexem;
  					break;
  				}
  				case 2 : {
  					// Reads n3 and n4 together, so both must already hold their name results when
  					// this action fires.
  					_result.res += _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
  					break;
  				}
  				case 3 : {
  					_result.res += _generated_resolver.concatDot2Token(_locals.n5.res) +_generated_resolver.concatDot2Token(_locals.n6.res);
  					break;
  				}
  				case 4 : {
  					// Reads n7, n8 and n9 together; each of these locals is allocated in the
  					// constructor, but its res must be filled before this action or the
  					// dereference fails.
  					_result.res += _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) +_generated_resolver.concatDot2Token(_locals.n9.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
  		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
  			super(attributes, new opt_cv_column_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result;
  			opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Columns in this list are declared with ParameterDirection.LOCAL, and the
  					// declaration is built from the column_name and data_type locals rather than
  					// the NT_ ones.
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(
  							_locals.column_name.res,
  							_locals.data_type.res, ParameterDirection.LOCAL);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
  		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
  			super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
  			opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Creates the list that cases 1 and 2 add to; both dereference _result.res
  					// without a null check, so this case must fire first.
  					_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
  					break;
  				}
  				case 1 : {
  					// element1 and elementN are separate locals, so the first column and the later
  					// ones are read from different holders.
  					_result.res.addVariableDeclaration(_locals.element1.res);
  					break;
  				}
  				case 2 : {
  					_result.res.addVariableDeclaration(_locals.elementN.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
  		create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
  			super(attributes, new create_proc_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			create_proc_attributes _result = (create_proc_attributes) m_result;
  			create_proc_locals _locals = (create_proc_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					if (_result.statement != null) {
  						// Hands the same statement object to the create_sqlscript2 holder, so what
  						// that rule sets on it appears on this rule's statement; nothing is passed
  						// when the statement is null.
  						_locals.create_sqlscript2.statement = _result.statement;
  					}
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
  		create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
  			super(attributes, new create_sqlscript2_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
  			create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					if(_result.statement != null) {
           				// Uses the procedure name, so the statement must already carry its name
           				// when this action fires.
           				_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
           			}

  					break;
  				}
  				case 1 : {
  					if(_result.statement != null) {
  						// Shares the statement with the head rule so that rule fills the same
  						// object.
  						_locals.head1.statement = _result.statement;
  					}
  					break;
  				}
  				case 2 : {
  					if(_result.statement != null) {
  						_result.statement.setAsIs(_locals.ai1.res);
  					}

  					break;
  				}
  				case 3 : {
  					if(_result.statement != null) {
  						// The body start token is the as-is value stored in case 2; only the
  						// statement is null-checked, so body1.body_res must be set by this point.
  						_locals.body1.body_res.setStartToken(_locals.ai1.res);
  						_result.statement.setProcedureVariables(_locals.body1.vars_res);
  						// Variables are set before the body clause; both come from the same body
  						// holder.
  						_result.statement.setProcedureBodyClause(_locals.body1.body_res);
  					}
  					break;
  				}
  				case 4 : {
  					if(_result.statement != null) {
  						// Cases 4 to 6 repeat cases 1 to 3 for the second alternative, using ppl1,
  						// ai2 and body2 instead of head1, ai1 and body1.
  						_locals.ppl1.statement = _result.statement;
  					}

  					break;
  				}
  				case 5 : {
  					if(_result.statement != null) {
  						_result.statement.setAsIs(_locals.ai2.res);
  					}

  					break;
  				}
  				case 6 : {
  					if(_result.statement != null) {
  						// Same as case 3, but with ai2 and body2; body2.body_res is dereferenced
  						// without a null check.
  						_locals.body2.body_res.setStartToken(_locals.ai2.res);
  						_result.statement.setProcedureVariables(_locals.body2.vars_res);
  						_result.statement.setProcedureBodyClause(_locals.body2.body_res);
  					}
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {
  		func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
  			super(attributes, new func_return_param_list_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			func_return_param_list_attributes _result = (func_return_param_list_attributes) m_result;
  			func_return_param_list_locals _locals = (func_return_param_list_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Same pattern as the column list: cases 1 and 2 append to this object and
  					// need it to exist already.
  					_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
  					break;
  				}
  				case 1 : {
  					_result.res.addVariableDeclaration(_locals.param1.res);
  					break;
  				}
  				case 2 : {
  					_result.res.addVariableDeclaration(_locals.paramN.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class func_param_action extends UserStackframeT<func_param_attributes, func_param_locals> {
  		func_param_action(Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes) {
  			super(attributes, new func_param_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			func_param_attributes _result = (func_param_attributes) m_result;
  			func_param_locals _locals = (func_param_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Registers whatever declaration cases 1 to 4 last stored in _result.res; if
  					// none of them has run, the value passed is null.
  					_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
  					break;
  				}
  				case 1 : {
  					// Cases 1 and 2 build the declaration from a name and a type only, while cases
  					// 3 and 4 also pass a mode; the variant chosen depends on the grammar
  					// alternative that matched.
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
  					break;
  				}
  				case 2 : {
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
  					break;
  				}
  				case 3 : {
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
  					break;
  				}
  				case 4 : {
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	
}
