package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/*
 * Attribute and locals holders plus the action frames that map parsed
 * procedure and table type fragments to SQL data types and name tokens.
 */
public class DtProcedureTableType_1_0Resolver extends SQLParserBase {
	/**
	 * Each rule result is a mutable holder with a single res field. A parent frame can keep a
	 * reference to it before the sub-rule fills it in.
	 */
	class proc_param_name_unquoted_attributes {
		Token res;
	}
	class data_type_attributes {
		DataType res;
	}
	class char_varchar_attributes {
		DataType res;
	}
	class char_attributes {
		DataType res;
	}
	class varchar_attributes {
		DataType res;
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
	class nchar_attributes {
		DataType res;
	}
	class nvarchar_attributes {
		DataType res;
        }
	class int_attributes {
		DataType res;
	}
	class decimal_attributes {
		DataType res;
	}
	class double_attributes {
		DataType res;
	}
	class timestamp_attributes {
		DataType res;
	}	
        class clob_attributes {
		DataType res;
	}
	class nclob_attributes {
		DataType res;
	}
	/**
	 * Locals own one holder per sub-rule whose result the action reads.
	 */
	class nchar_locals {
		char_attributes c;
                /**
                 * Holders are allocated up front so sub-rule frames have an object to write into.
                 * Until then res is null, and an action that reads it passes null along.
                 */
                nchar_locals(){
			this.c = new char_attributes();
			
                }
	}  
        class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;
                /**
                 * Both holders are created even though the action reads only varchar. The other
                 * stays empty unless a sub-rule fills it.
                 */
                nvarchar_locals(){
			this.NT_varchar1 = new varchar_attributes();
			this.varchar = new varchar_attributes();
			
                }
	}  		
        
	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;
                nclob_locals(){
			this.NT_clob1 = new clob_attributes();
			this.clob = new clob_attributes();
			
                }
	}  		       
       
	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name11;
		column_name_attributes column_name;
                proc_key_value_pair_locals(){
			this.NT_column_name11 = new column_name_attributes();
			this.column_name = new column_name_attributes();
			
                }
	}  		       
        
        
	/**
	 * Yields the parameter name as a Token, not a DataType.
	 */
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			Parser _resolver = parser;
			// The cast goes through Object, so it compiles whatever the static relation between
			// Parser and this class. At runtime it throws ClassCastException if the parser passed
			// in is not this resolver.
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:					
					// Reads the token at position 1 of this frame into the result.
					_result.res = getTok(_resolver,this,1);
					break;		
				 default:
				     // Reached only when the grammar issues an action number this switch does not
				     // list, meaning the grammar and this frame disagree.
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        
        
	/**
	 * Builds the DataType for one data type rule. Action numbers come in pairs: a case that
	 * assigns res picks the base type, then a later case adds length or precision to that same
	 * object. The numbers are fixed by the grammar, so renumbering or reordering cases changes
	 * which type a rule produces.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// Takes the object the sub-rule left in its locals holder instead of building
					// a new one. Later setLength calls therefore modify that same DataType
					// instance.
					_result.res =  _locals.c1.res;
					break;
                                case 1:
					// Precondition: a case that assigns res (here case 0) must already have run in
					// this frame. If it has not, res is still null and setLength throws
					// NullPointerException.
					_result.res.setLength(_locals.int1.res);
					break;
				case 2:
					_result.res =  _locals.varchar1.res;
					break;
                                case 3:
					_result.res.setLength(_locals.int3.res);
					break; 
                                case 4:
					_result.res =  _locals.varchar2.res;
					break;	
                                case 5:
					_result.res.setLength(_locals.int4.res);
					break;	
                                case 6:
					_result.res =  _locals.varchar3.res;
					break;	
                                case 7:
					_result.res.setLength(_locals.int5.res);
					break;	
				case 8:
					_result.res =  _locals.nchar.res;
					break;	
				case 9:
					_result.res.setLength(_locals.int6.res);
					break;	
                                case 10:
					_result.res =  _locals.nvarchar.res;
					break;	
				case 11:
					_result.res.setLength(_locals.int7.res);
					break;
                                case 12:
					// A fresh DataType per match, so a length set by case 13 never leaks into
					// another parsed column.
					_result.res = new DataType("ALPHANUM");
					break;
				case 13:
					_result.res.setLength(_locals.int8.res);
					break;
                                case 14:
					// Types assigned here take no size: no length or precision case follows them.
					_result.res = new DataType("TINYINT");
					break; 
				case 15:
					_result.res = new DataType("SMALLINT");
					break;	
                                case 16:
					_result.res =  _locals.i.res;
					break;	
				case 17:
					_result.res = new DataType("BIGINT");
					break;		
                                case 18:
					_result.res =  _locals.decimal.res;
					break;
				case 19:
					_result.res.setLength(_locals.int9.res);
					break;
                                case 20:
					// Runs after case 19 on the same object: if int9.res is 10 and int10.res is 2,
					// res ends with length 10 and precision 2.
					_result.res.setPrecision(_locals.int10.res);
					break;	
                                case 21:
					_result.res = new DataType("SMALLDECIMAL");
					break; 
				case 22:
					_result.res = new DataType("FLOAT");
					break;	
                                case 23:
					_result.res.setLength(_locals.int11.res);
					break;	
				case 24:
					_result.res = new DataType("REAL");
					break;
                                case 25:
					_result.res =  _locals.dd.res;
					break; 
				case 26:
					_result.res = new DataType("DATE");
					break;	
                                case 27:
					_result.res = new DataType("TIME");
					break;	
				case 28:
					_result.res =  _locals.timestamp.res;
					break;
				case 29:
					_result.res = new DataType("LONGDATE");
					break;	
                                case 30:
					_result.res = new DataType("SECONDDATE");
					break; 
				case 31:
					_result.res = new DataType("DAYDATE");
					break;	
                                case 32:
					_result.res = new DataType("SECONDTIME");
					break;	
				case 33:
					_result.res = new DataType("CLOB");
					break;
				case 34:
					_result.res =  _locals.nclob.res;
					break; 
				case 35:
					_result.res = new DataType("BLOB");
					break;	
                                case 36:
					_result.res = new DataType("BINARY");
					break;	
				case 37:
					_result.res.setLength(_locals.int12.res);
					break;
				case 38:
					_result.res = new DataType("VARBINARY");
					break;	
                                case 39:
					_result.res.setLength(_locals.int13.res);
					break;	
				case 40:
					_result.res = new DataType("RAW");
					break;
                                case 41:
					_result.res = new DataType("TEXT");
					break; 
				case 42:
					_result.res = new DataType("SHORTTEXT");
					break;	
                                case 43:
					_result.res.setLength(_locals.int15.res);
					break;	
				case 44:
					_result.res = new DataType("ST_GEOMETRY");
					break;
				case 45:
					_result.res = new DataType("ST_POINT");
					break;	
                                case 46:
					_result.res = new DataType("ST_POINTZ");
					break; 
				case 47:
					_result.res.setLength(_locals.int16.res);
					break;	
                                case 48:
					_result.res = new DataType("ST_POINTM");
					break;	
				case 49:
					_result.res.setLength(_locals.int17.res);
					break;
				case 50:
					_result.res = new DataType("ST_POINTZM");
					break;	
                                case 51:
					_result.res.setLength(_locals.int18.res);
					break;	
				case 52:
					// Same two-step pattern as DECIMAL. ST_POINTZM gets length from case 51 and
					// then precision here, while ST_POINTZ and ST_POINTM get only a length.
					_result.res.setPrecision(_locals.int19.res);
					break;
                                case 53:
					_result.res = new DataType("BOOLEAN");
					break; 
				default:
				    assertUnexpectedActionNumber();
			}
		}
	}                
                
                
        
        /**
         * Type names are recorded as spelled, so CHAR and CHARACTER stay distinct DataTypes rather
         * than being folded into one.
         */
        class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CHAR");
					break;
                                case 1:
					_result.res = new DataType("CHARACTER");
					break;
				case 2:
					_result.res = new DataType("VARCHAR");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}	 
        
                
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CHAR");
					break;
                                case 1:
					_result.res = new DataType("CHARACTER");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        /**
         * Same names as char_varchar_action but numbered differently: here action 0 is VARCHAR,
         * there it is CHAR. Copying case numbers between these classes breaks the mapping.
         */
        class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR");
					break;
                                case 1:
					_result.res = new DataType("CHAR");
					break;
				case 2:
					_result.res = new DataType("CHARACTER");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR1");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR2");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR3");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
                
        class nchar_action extends UserStackframeT<nchar_attributes,nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NCHAR");
					break;
                                case 1:
					// Replaces the NCHAR set by case 0 with whatever the char sub-rule left in c,
					// so the result becomes CHAR or CHARACTER. If that sub-rule did not run, res
					// becomes null.
					_result.res =  _locals.c.res;
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
	
	 class nvarchar_action extends UserStackframeT<nvarchar_attributes,nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NVARCHAR");
					break;
                                case 1:
					// Like nchar case 1: overwrites NVARCHAR with the varchar sub-rule's result,
					// which may be VARCHAR, CHAR or CHARACTER.
					_result.res =  _locals.varchar.res;
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	} 
        
        class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("INT");
					break;
                                case 1:
					_result.res = new DataType("INTEGER");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("DEC");
					break;
                                case 1:
					_result.res = new DataType("DECIMAL");
					break;
				case 2:
					_result.res = new DataType("NUMERIC");
					break;
                                case 3:
					_result.res = new DataType("NUMBER");
					break;  
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("DOUBLE");
					break;
                                // Both grammar alternatives produce the same type name, so callers
                                // cannot tell which spelling was parsed.
                                case 1:
					_result.res = new DataType("DOUBLE");
					break;    
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
   
        
        class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("TIMESTAMP");
					break;
                                case 1:
					// DATETIME is kept under its own name, not mapped to TIMESTAMP.
					_result.res = new DataType("DATETIME");
					break;    
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
        
        
        class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CLOB");
					break;
                                case 1:
					// TEXT reached through this rule is a plain DataType, the same as data_type
					// case 41 builds directly.
					_result.res = new DataType("TEXT");
					break;    
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}
                
        class nclob_action extends UserStackframeT<nclob_attributes,nclob_locals> {
		nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NCLOB");
					break;
                                case 1:
					_result.res =  new DataType("NTEXT");
					break; 
                                case 2:
					// Replaces the result with the clob sub-rule's DataType, so this path yields
					// CLOB or TEXT, not NCLOB.
					_result.res =  _locals.clob.res;
					break; 				
				default:
				     assertUnexpectedActionNumber();
			}
		}
	}  
          
        
        /**
         * Produces no value (NullFrame attributes). Its only effect is recording a column usage on
         * the resolver.
         */
        class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals> {
                proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
                        super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
                }
                public void performAction(int _action_num, Parser parser) {
                        proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
                        Parser _resolver = parser;
                        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
                        switch (_action_num) {
                                case 0:
                                        // Passes the column_name holder's res, and only that one;
                                        // NT_column_name11 is not read here. If the column_name
                                        // sub-rule did not fill it, null is passed.
                                        _generated_resolver.addUsageToCurrentSymbols (_locals.column_name.res);
                                        break;         
                                default:
                                    assertUnexpectedActionNumber();
                        }
                }
        }
                
}
