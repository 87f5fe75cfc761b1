package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Generated resolver for procedure table types. Its attribute, locals and action
 * classes translate grammar rules into data types, names and parameter lists.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase
{
	/**
	 * Result holder for the int rule; res stays null until an action assigns it.
	 */
	class int_attributes
	{
		DataType res;
	}
	/**
	 * Frame for the int rule. NullFrame means the rule keeps no locals.
	 */
	class int_action extends UserStackframeT<int_attributes,NullFrame>
	{
		int_action(Stackframe BP, IRuleInfo ri, int_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			int_attributes res = (int_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			// INT and INTEGER stay distinct type names here.
			switch(an){
			case 0:
				{
					res.res = new DataType("INT");
				}
				break;
			case 1:
				{
					res.res = new DataType("INTEGER");
				}
				break;
            // Action numbers are fixed by the grammar. Any other number means the actions no
            // longer match the rules.
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class decimal_attributes
	{
		DataType res;
	}
	class decimal_action extends UserStackframeT<decimal_attributes,NullFrame>
	{
		decimal_action(Stackframe BP, IRuleInfo ri, decimal_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			decimal_attributes res = (decimal_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			// Each spelling keeps its own type name: DEC, DECIMAL, NUMERIC and NUMBER are not
			// folded into one.
			switch(an){
			case 0:
				{
					res.res = new DataType("DEC");
				}
				break;
			case 1:
				{
					res.res = new DataType("DECIMAL");
				}
				break;
			case 2:
				{
					res.res = new DataType("NUMERIC");
				}
				break;
			case 3:
				{
					res.res = new DataType("NUMBER");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class double_attributes
	{
		DataType res;
	}
	class double_action extends UserStackframeT<double_attributes,NullFrame>
	{
		double_action(Stackframe BP, IRuleInfo ri, double_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			double_attributes res = (double_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			// Both alternatives yield the same "DOUBLE" type name, so later code cannot tell which
			// spelling was written.
			switch(an){
			case 0:
				{
					res.res = new DataType("DOUBLE");
				}
				break;
			case 1:
				{
					res.res = new DataType("DOUBLE");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class timestamp_attributes
	{
		DataType res;
	}
	class timestamp_action extends UserStackframeT<timestamp_attributes,NullFrame>
	{
		timestamp_action(Stackframe BP, IRuleInfo ri, timestamp_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			timestamp_attributes res = (timestamp_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			// DATETIME keeps its own name and is not mapped to TIMESTAMP.
			switch(an){
			case 0:
				{
					res.res = new DataType("TIMESTAMP");
				}
				break;
			case 1:
				{
					res.res = new DataType("DATETIME");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class clob_attributes
	{
		DataType res;
	}
	class clob_action extends UserStackframeT<clob_attributes,NullFrame>
	{
		clob_action(Stackframe BP, IRuleInfo ri, clob_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			clob_attributes res = (clob_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			// TEXT keeps its own name and is not mapped to CLOB.
			switch(an){
			case 0:
				{
					res.res = new DataType("CLOB");
				}
				break;
			case 1:
				{
					res.res = new DataType("TEXT");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class nclob_attributes
	{
		DataType res;
	}
	class nclob_locals
	{
		clob_attributes NT_clob1;
		clob_attributes clob;
		nclob_locals()
		{
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	}
	class nclob_action extends UserStackframeT<nclob_attributes,nclob_locals>
	{
		nclob_action(Stackframe BP, IRuleInfo ri, nclob_attributes res)
		{
			super(res, new nclob_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			nclob_attributes res = (nclob_attributes)this.m_result;
			nclob_locals loc = (nclob_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = new DataType("NCLOB");
				}
				break;
			case 1:
				{
					res.res = new DataType("NTEXT");
				}
				break;
			case 2:
				{
					// Passes on the same DataType object the clob rule produced. This alternative
					// therefore yields CLOB or TEXT, not NCLOB, and the instance is shared with
					// the clob holder.
					res.res = loc.clob.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class func_array_locals
	{
		expr_attributes NT_expr60;
		expr_attributes expr;
		func_array_locals()
		{
			NT_expr60 = new expr_attributes();
			expr = new expr_attributes();
		}
	}
	/**
	 * This rule has no result of its own; its only effect is on the expr holder in its locals.
	 */
	class func_array_action extends UserStackframeT<NullFrame,func_array_locals>
	{
		func_array_action(Stackframe BP, IRuleInfo ri, NullFrame res)
		{
			super(res, new func_array_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			func_array_locals loc = (func_array_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Sets the flag on the expr holder kept in this frame's locals. NT_expr60 is
					// left unchanged.
					loc.expr.isArrayAgg = true;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class proc_key_value_pair_locals
	{
		column_name_attributes NT_column_name9;
		expr_attributes NT_expr18;
		column_name_attributes column_name;
		proc_key_value_pair_locals()
		{
			NT_column_name9 = new column_name_attributes();
			NT_expr18 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals>
	{
		proc_key_value_pair_action(Stackframe BP, IRuleInfo ri, NullFrame res)
		{
			super(res, new proc_key_value_pair_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			proc_key_value_pair_locals loc = (proc_key_value_pair_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Records the key's column name token as a usage in the current symbols.
					// NT_column_name9 and NT_expr18 are not read here.
					_generated_resolver.addUsageToCurrentSymbols(loc.column_name.res);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	/**
	 * Unlike the name rules, which yield a Token, this result is a String built from lexemes.
	 */
	class column_ref_attributes
	{
		String res;
	}
	class column_ref_locals
	{
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name7;
		name_attributes n4;
		sharp_name_attributes sharp_name;
		/**
		 * Every holder is created up front so actions can read their fields without a null check
		 * on the holder. The res values inside start as null until the subrules set them.
		 */
		column_ref_locals()
		{
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}
	class column_ref_action extends UserStackframeT<column_ref_attributes,column_ref_locals>
	{
		column_ref_action(Stackframe BP, IRuleInfo ri, column_ref_attributes res)
		{
			super(res, new column_ref_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			column_ref_attributes res = (column_ref_attributes)this.m_result;
			column_ref_locals loc = (column_ref_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.n1.res.m_lexem;
				}
				break;
			case 1:
				{
					// Appends to the string set by action 0, so action 0 must run first. If
					// res.res were still null, Java string concatenation would begin the result
					// with the text "null".
					res.res += _generated_resolver.concatDot2Token(loc.n2.res);
				}
				break;
			case 2:
				{
					res.res += _generated_resolver.concatDot2Token(loc.n3.res);
				}
				break;
			case 3:
				{
					// Replaces rather than appends. A sharp-name reference is that token's lexeme
					// followed by the dotted n4 part, and it does not depend on any earlier value.
					res.res = loc.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(loc.n4.res);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class udt_ref_attributes
	{
		DataType res;
	}
	class udt_ref_locals
	{
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
		udt_ref_locals()
		{
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
		}
	}
	class udt_ref_action extends UserStackframeT<udt_ref_attributes,udt_ref_locals>
	{
		udt_ref_action(Stackframe BP, IRuleInfo ri, udt_ref_attributes res)
		{
			super(res, new udt_ref_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			udt_ref_attributes res = (udt_ref_attributes)this.m_result;
			udt_ref_locals loc = (udt_ref_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// The three name tokens are passed in order, and any of them may still be null
					// if its subrule set nothing.
					res.res = new DataType(loc.name1.res, loc.name2.res, loc.name3.res, true);
				}
				break;
			case 1:
				{
					// Fills the type only when action 0 has not, so a three-part name built there
					// is never overwritten by the one-part form.
					if ( res.res == null ) 
					{
					 res.res = new  DataType ( loc.name1.res, true );
					}
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class name_attributes
	{
		Token res;
	}
	class name_action extends UserStackframeT<name_attributes,NullFrame>
	{
		name_action(Stackframe BP, IRuleInfo ri, name_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			name_attributes res = (name_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			// Action 0 takes token 1 of the matched alternative and action 1 takes token 2. The
			// index selects which token becomes the name, so it must match the grammar's
			// alternative.
			switch(an){
			case 0:
				{
					res.res = getTok(_resolver,this, 1);
				}
				break;
			case 1:
				{
					res.res = getTok(_resolver,this, 2);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class table_name_attributes
	{
		Token res;
	}
	class table_name_locals
	{
		name_attributes NT_name8;
		name_attributes name;
		table_name_locals()
		{
			NT_name8 = new name_attributes();
			name = new name_attributes();
		}
	}
	class table_name_action extends UserStackframeT<table_name_attributes,table_name_locals>
	{
		table_name_action(Stackframe BP, IRuleInfo ri, table_name_attributes res)
		{
			super(res, new table_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			table_name_attributes res = (table_name_attributes)this.m_result;
			table_name_locals loc = (table_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Forwards the name token as the same Token object, not a copy.
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class column_name_attributes
	{
		Token res;
	}
	class column_name_locals
	{
		name_attributes NT_name4;
		name_attributes name;
		column_name_locals()
		{
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}
	class column_name_action extends UserStackframeT<column_name_attributes,column_name_locals>
	{
		column_name_action(Stackframe BP, IRuleInfo ri, column_name_attributes res)
		{
			super(res, new column_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			column_name_attributes res = (column_name_attributes)this.m_result;
			column_name_locals loc = (column_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class query_name_attributes
	{
		Token res;
	}
	class query_name_locals
	{
		name_attributes NT_name33;
		name_attributes name;
		query_name_locals()
		{
			NT_name33 = new name_attributes();
			name = new name_attributes();
		}
	}
	class query_name_action extends UserStackframeT<query_name_attributes,query_name_locals>
	{
		query_name_action(Stackframe BP, IRuleInfo ri, query_name_attributes res)
		{
			super(res, new query_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			query_name_attributes res = (query_name_attributes)this.m_result;
			query_name_locals loc = (query_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class udt_name_attributes
	{
		Token res;
	}
	class udt_name_action extends UserStackframeT<udt_name_attributes,NullFrame>
	{
		udt_name_action(Stackframe BP, IRuleInfo ri, udt_name_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			udt_name_attributes res = (udt_name_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			// Same token selection as the name rule: token 1 for action 0, token 2 for action 1.
			switch(an){
			case 0:
				{
					res.res = getTok(_resolver,this, 1);
				}
				break;
			case 1:
				{
					res.res = getTok(_resolver,this, 2);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class sharp_name_attributes
	{
		Token res;
	}
	class sharp_name_locals
	{
		name_attributes NT_name2;
		name_attributes name;
		sharp_name_locals()
		{
			NT_name2 = new name_attributes();
			name = new name_attributes();
		}
	}
	class sharp_name_action extends UserStackframeT<sharp_name_attributes,sharp_name_locals>
	{
		sharp_name_action(Stackframe BP, IRuleInfo ri, sharp_name_attributes res)
		{
			super(res, new sharp_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			sharp_name_attributes res = (sharp_name_attributes)this.m_result;
			sharp_name_locals loc = (sharp_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	class base_table_element_list_attributes
	{
		/**
		 * Holds the parameter list built by the list action; it is null until action 0 runs.
		 */
		ASTProcedureParamListClause res;
	}
	class base_table_element_list_locals
	{
		base_table_element_attributes element1;
		base_table_element_attributes elementN;
		base_table_element_list_locals()
		{
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes,base_table_element_list_locals>
	{
		base_table_element_list_action(Stackframe BP, IRuleInfo ri, base_table_element_list_attributes res)
		{
			super(res, new base_table_element_list_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			base_table_element_list_attributes res = (base_table_element_list_attributes)this.m_result;
			base_table_element_list_locals loc = (base_table_element_list_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Creates the parameter list through the factory; actions 1 and 2 only add to
					// it and never create it.
					res.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				}
				break;
			case 1:
				{
					// Relies on action 0 having created the list first; otherwise res.res is null
					// and this call throws a NullPointerException. Action 2 has the same
					// requirement.
					res.res.addVariableDeclaration(loc.element1.res);
				}
				break;
			case 2:
				{
					// Adds whatever elementN holds at this moment. The same holder is reused, so
					// the list order follows the order in which these actions fire.
					res.res.addVariableDeclaration(loc.elementN.res);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}}
