package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Semantic actions for a procedure grammar. Each nested *_action frame serves one rule, and
 * performAction runs the numbered action the parser requests. The *_attributes classes carry a
 * rule's result up to its caller, and the *_locals classes hold the results of the sub-rules it
 * matched.
 */
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

	class column_ref_attributes {
		String res;
	};

	class udt_ref_attributes {
		DataType res;
	};

	class name_attributes {
		Token res;
	}

	class table_name_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class query_name_attributes {
		Token res;
	}

	class udt_name_attributes {
		Token res;
	}

	class sharp_name_attributes {
		Token res;
	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class unique_constraint_def_attributes {
		ArrayList list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Starts false, so a column definition with no key option produces a non-key declaration. The
	 * boxed value is unboxed later, so it must not be set to null.
	 */
	class column_def_opt_list_attributes {
		Boolean isKey = false;
	}

	/**
	 * Each locals instance is created fresh per rule frame in the action's constructor, so
	 * sub-rule results never leak between two matches of the same rule.
	 */
	class proc_for_locals {
		column_name_attributes NT_column_name17 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();
	};

	class proc_foreach_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
	};

	class func_array_locals {
		expr_attributes NT_expr56 = new expr_attributes();
		expr_attributes NT_expr57 = new expr_attributes();
		expr_attributes NT_expr58 = new expr_attributes();
		expr_attributes NT_expr59 = new expr_attributes();
		expr_attributes expr = new expr_attributes();
	};

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10 = new column_name_attributes();
		expr_attributes NT_expr63 = new expr_attributes();
		column_name_attributes column_name = new column_name_attributes();
	};

	class column_ref_locals {
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	};

	class udt_ref_locals {
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	};

	class table_name_locals {
		name_attributes NT_name8 = new name_attributes();
		name_attributes name = new name_attributes();
	};

	class column_name_locals {
		name_attributes NT_name1 = new name_attributes();
		name_attributes name = new name_attributes();
	};

	class query_name_locals {
		name_attributes NT_name30 = new name_attributes();
		name_attributes name = new name_attributes();
	};

	class sharp_name_locals {
		name_attributes NT_name6 = new name_attributes();
		name_attributes name = new name_attributes();
	};

	class base_table_element_list_locals {
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	};

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	};

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	};

	class column_def_opt_list_locals {
		column_def_opt_attributes isKey = new column_def_opt_attributes();
	};

	/**
	 * Records a column name found in a FOR construct as a usage of a symbol in the current scope.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		/**
		 * Any action number other than the ones handled here is routed to
		 * assertUnexpectedActionNumber rather than being silently ignored.
		 */
		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	/**
	 * Handles a FOREACH-style loop. The second name must be an already declared CURSOR variable,
	 * and the first name is then declared as a local of that cursor's type.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
		proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
				// An undeclared second name gets no usage, no declaration and no error state here,
				// so the loop variable stays undeclared.
				if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
				{
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
	
					// The literal is on the left so that a null type id compares false and takes
					// the Suspicious branch instead of throwing.
					if ("CURSOR".equals(_result.dt1.getTypeId())) {
	
						// The loop variable gets the cursor's DataType object itself and LOCAL
						// direction. It is registered in the current symbols so later references
						// in the loop body resolve to it.
						_result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
								_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
	
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					} else {
						// A declared variable of any non-cursor type is flagged on its own token,
						// and no loop variable is declared.
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
					}
				}
						break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
		func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
				 // Only flags the expression attributes held in this frame's locals; nothing is
				 // returned through a result frame, since this rule's attributes are a NullFrame.
				 _locals.expr.isArrayAgg = true;
						break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					// Records the key column name of a key/value pair as a usage in the current
					// scope.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
		column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			// Builds the textual column reference step by step. Cases 1 and 2 append to the string
			// that case 0 set, so case 0 must run first for those paths. Otherwise the string
			// starts from null and Java concatenation yields a "null" prefix.
			switch (_action_num) {
				case 0:
					// e.g: column
					_result.res = _locals.n1.res.m_lexem;
					break;
				case 1:
					// e.g: row_table.column
					_result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
					break;
				case 2:
					// e.g: row_table.column.method
					_result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
					break;
				case 3:
					// e.g. localvariable.attr.method
					_result.res =_locals.sharp_name.res.m_lexem
							+ _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
		udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				// Case 0 builds the type from all three name parts and case 1 only fills in a type
				// if none was set. When both run, the three-part type wins.
				case 0:
					_result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
					break;
				case 1:
					// fall back to a type built from the first name only
					if (_result.res == null) {
						_result.res = new DataType(_locals.name1.res, true);
					}
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame> {
		name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					// The two alternatives of this rule read the token at different positions, 1
					// and 2, of the matched rule.
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 2);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
		table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					// Passes the matched name token through unchanged; column_name and query_name
					// below do the same.
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
		column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
		query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
		udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			udt_name_attributes _result = (udt_name_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 2);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
		sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
					// Creates the empty parameter list clause. Cases 1 and 2 add to it, so this
					// action must run before either of them.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
						break;
				case 1:
	
					// The first element goes in before any further elements, so declarations keep
					// their source order.
					_result.res.addVariableDeclaration(_locals.element1.res);
						break;
				case 2:
	
					// Runs once per further element and appends after the ones already added.
					_result.res.addVariableDeclaration(_locals.elementN.res);
						break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
						_result.res = _locals.column_def.res;
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
					// Hands up the same list object the column name list built, not a copy, so
					// later changes to either are seen through both.
					_result.list = _locals.column_name_list.list;
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
	
				case 0:
	
				// Each column becomes a LOCAL variable declaration, which lets table-typed
				// parameters reuse the same declaration nodes as ordinary locals.
				_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
						_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
	
						// Marks the declaration as a key only when the option list reported a key;
						// the flag is never cleared here.
						if (_locals.isKey.isKey) {
							_result.res.setIsKey();
						}
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
					 // Copies the key flag from the single option matched into this list's result.
					 // An option list where this action does not run keeps the default false.
					 _result.isKey = _locals.isKey.isKey;
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

}
