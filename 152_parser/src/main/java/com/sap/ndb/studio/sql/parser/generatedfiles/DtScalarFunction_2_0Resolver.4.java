package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Holds the semantic actions for this grammar. Each *_action frame is created per rule match, and
 * the parser calls performAction with the number of the action reached inside that rule.
 */
public class DtScalarFunction_2_0Resolver extends SQLParserBase {


/**
 * Result attributes of the dml rule. The caller sets isTopLevelRule before the actions run;
 * currentStatement is set by whichever action number fires.
 */
class dml_attributes {
	com.sap.ndb.studio.sql.parser.ast.intf.IASTElement		res;
	boolean													isTopLevelRule;
	com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement	currentStatement;
}


/**
 * res is null until one of the table_ref actions sets it, which case 2 depends on.
 */
class table_ref_attributes {
	com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression	res;
}


class proc_data_type_attributes {
	com.sap.ndb.studio.sql.parser.types.DataType	res;
}


class ddl_attributes {
	com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement	currentStatement;
}


class select_stmt_no_option_attributes {
	com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement	statement;
}


class select_stmt_attributes {
	com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement	statement;
}


class select_into_stmt_attributes {
	com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement	statement;
}


class subquery_with_parens_attributes {
	com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement	statement;
}


class subquery_no_parens_attributes {
	com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement	statement;
}


class subquery_select_attributes {
	com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement	statement;
}


/**
 * Every child frame is allocated up front, so actions can read or write its fields without a null
 * check. A frame whose child rule did not match keeps that child's fields at their defaults.
 */
class table_ref_locals {
	name_attributes				name1;
	sharp_name_attributes		sname2;
	name_attributes				name2;
	sharp_name_attributes		sname3;
	sharp_name_attributes		sname;
	/**
	 * Each child attribute object is created once per frame. Replacing one after construction
	 * would cut it off from what the parser fills in.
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
 * NT_data_type1 is allocated, but neither proc_data_type action reads it; case 0 uses data_type.
 */
class proc_data_type_locals {
	data_type_attributes		NT_data_type1;
	data_type_attributes		data_type;
	proc_data_type_locals() {
		NT_data_type1 = new data_type_attributes();
		data_type = new data_type_attributes();
	}
}


class ddl_locals {
	create_proc_attributes		NT_create_proc1;
	create_proc_attributes		create_proc;
	ddl_locals() {
		NT_create_proc1 = new create_proc_attributes();
		create_proc = new create_proc_attributes();
	}
}


class select_stmt_no_option_locals {
	subquery_no_parens_attributes		NT_subquery_no_parens10;
	subquery_with_parens_attributes		NT_subquery_with_parens22;
	subquery_no_parens_attributes		subquery_no_parens;
	subquery_with_parens_attributes		subquery_with_parens;
	select_stmt_no_option_locals() {
		NT_subquery_no_parens10 = new subquery_no_parens_attributes();
		NT_subquery_with_parens22 = new subquery_with_parens_attributes();
		subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens = new subquery_with_parens_attributes();
	}
}


class select_stmt_locals {
	subquery_no_parens_attributes		NT_subquery_no_parens2;
	subquery_with_parens_attributes		NT_subquery_with_parens17;
	subquery_no_parens_attributes		subquery_no_parens;
	subquery_with_parens_attributes		subquery_with_parens;
	select_stmt_locals() {
		NT_subquery_no_parens2 = new subquery_no_parens_attributes();
		NT_subquery_with_parens17 = new subquery_with_parens_attributes();
		subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens = new subquery_with_parens_attributes();
	}
}


/**
 * NT_table_ref12 and the numbered subquery frames are allocated with the rest, but the select_into
 * actions read only the unnumbered frames.
 */
class select_into_stmt_locals {
	subquery_no_parens_attributes		NT_subquery_no_parens3;
	subquery_with_parens_attributes		NT_subquery_with_parens18;
	table_ref_attributes				NT_table_ref12;
	column_name_list_attributes			NT_column_name_list5;
	column_name_list_attributes			column_name_list;
	subquery_no_parens_attributes		subquery_no_parens;
	subquery_with_parens_attributes		subquery_with_parens;
	select_into_stmt_locals() {
		NT_subquery_no_parens3 = new subquery_no_parens_attributes();
		NT_subquery_with_parens18 = new subquery_with_parens_attributes();
		NT_table_ref12 = new table_ref_attributes();
		NT_column_name_list5 = new column_name_list_attributes();
		column_name_list = new column_name_list_attributes();
		subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens = new subquery_with_parens_attributes();
	}
}


class subquery_with_parens_locals {
	subquery_no_parens_attributes		NT_subquery_no_parens1;
	subquery_with_parens_attributes		NT_subquery_with_parens5;
	subquery_no_parens_attributes		subquery_no_parens;
	subquery_with_parens_attributes		subquery_with_parens;
	subquery_with_parens_locals() {
		NT_subquery_no_parens1 = new subquery_no_parens_attributes();
		NT_subquery_with_parens5 = new subquery_with_parens_attributes();
		subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens = new subquery_with_parens_attributes();
	}
}


class subquery_no_parens_locals {
	subquery_attributes					NT_subquery1;
	subquery_set_select_attributes		NT_subquery_set_select3;
	subquery_attributes					subquery;
	subquery_set_select_attributes		subquery_set_select;
	subquery_no_parens_locals() {
		NT_subquery1 = new subquery_attributes();
		NT_subquery_set_select3 = new subquery_set_select_attributes();
		subquery = new subquery_attributes();
		subquery_set_select = new subquery_set_select_attributes();
	}
}



/****************** dml *******************/
class dml_action extends UserStackframeT<dml_attributes,dml_locals> {
	dml_action(Stackframe BP, IRuleInfo rule_info,	dml_attributes attributes) {
		super(attributes,	new dml_locals(), BP, rule_info);
	}

	/**
	 * The action number selects one alternative of the rule. Any number outside the handled cases
	 * goes to assertUnexpectedActionNumber instead of being ignored.
	 */
	public void performAction(int _action_num,	Parser parser) {
		dml_attributes _result = m_result;
		dml_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		// The cast requires the running parser to be this resolver. Any other Parser subclass
		// fails here with a ClassCastException before an action runs.
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The statement node is created before the child rule runs and is then handed to it
			// through the locals. The child fills this same instance rather than making its own,
			// so the cast type here must match the child's statement field.
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_generated_resolver.getCreationFactory().createASTSelectStatement();
			// Only a top-level dml becomes an AST root; a nested one stays reachable only through
			// its parent, so registering it here would make it appear twice.
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.select_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement);;
		}
		break;
		case 1:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_generated_resolver.getCreationFactory().createASTSelectStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.select_into_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement);;
		}
		break;
		case 2:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement)_generated_resolver.getCreationFactory().createASTInsertStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.insert_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement)_result.currentStatement);;
		}
		break;
		case 3:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement)_generated_resolver.getCreationFactory().createASTDeleteStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.delete_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement)_result.currentStatement);;
		}
		break;
		case 4:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement)_generated_resolver.getCreationFactory().createASTUpdateStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.update_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement)_result.currentStatement);;
		}
		break;
		case 5:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement)_generated_resolver.getCreationFactory().createASTReplaceStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.replace_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement)_result.currentStatement);;
		}
		break;
		case 6:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_generated_resolver.getCreationFactory().createASTCallStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.call_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement);;
		}
		break;
		case 7:
		{
			// Cases 6 and 7 both build an ASTCallStatement and differ only in which child frame
			// receives it: call_stmt here, call_stmt_brace in case 7.
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_generated_resolver.getCreationFactory().createASTCallStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.call_stmt_brace.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement);;
		}
		break;
		case 8:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement)_generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.merge_delta_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement)_result.currentStatement);;
		}
		break;
		case 9:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement)_generated_resolver.getCreationFactory().createASTLoadTableStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.load_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement)_result.currentStatement);;
		}
		break;
		case 10:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement)_generated_resolver.getCreationFactory().createASTUnloadTableStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.unload_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement)_result.currentStatement);;
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** table_ref *******************/
class table_ref_action extends UserStackframeT<table_ref_attributes,table_ref_locals> {
	table_ref_action(Stackframe BP, IRuleInfo rule_info,	table_ref_attributes attributes) {
		super(attributes,	new table_ref_locals(), BP, rule_info);
	}

	/**
	 * An action number outside 0 to 3 leaves res as it was and goes to the unexpected-action
	 * check.
	 */
	public void performAction(int _action_num,	Parser parser) {
		table_ref_attributes _result = m_result;
		table_ref_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The two-part form passes the first name together with a sharp name; case 1 passes
			// two plain names, and case 3 passes a single sharp name.
			ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
			_result.res =table2;
		}
		break;
		case 1:
		{
			ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
			_result.res =table3;
		}
		break;
		case 2:
		{
			// Cases 0, 1 and 3 always overwrite res, but this alternative fills it only while res
			// is still null, so a table expression already built for this frame is never replaced
			// by the single-name form.
			if (_result.res == null) {
				ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
				_result.res =table1;
			}
		}
		break;
		case 3:
		{
			ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
			_result.res =table4;
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** proc_data_type *******************/
class proc_data_type_action extends UserStackframeT<proc_data_type_attributes,proc_data_type_locals> {
	proc_data_type_action(Stackframe BP, IRuleInfo rule_info,	proc_data_type_attributes attributes) {
		super(attributes,	new proc_data_type_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		proc_data_type_attributes _result = m_result;
		proc_data_type_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The type comes from the data_type child frame, so this case must run after that
			// child has set res.
			_result.res = _locals.data_type.res; 
		}
		break;
		case 1:
		{
			// This alternative reads no child data type value; the result is always a new DataType
			// named "ARRAY".
			_result.res = new DataType("ARRAY"); 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** ddl *******************/
class ddl_action extends UserStackframeT<ddl_attributes,ddl_locals> {
	ddl_action(Stackframe BP, IRuleInfo rule_info,	ddl_attributes attributes) {
		super(attributes,	new ddl_locals(), BP, rule_info);
	}

	/**
	 * ddl has one alternative, so action 0 is the only valid number.
	 */
	public void performAction(int _action_num,	Parser parser) {
		ddl_attributes _result = m_result;
		ddl_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement)_generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
			// Unlike dml, this registers the procedure statement as a root on every match, with no
			// top-level check.
			_generated_resolver.addASTRoot(_result.currentStatement);
			_locals.create_proc.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement)_result.currentStatement);;
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** select_stmt_no_option *******************/
class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes,select_stmt_no_option_locals> {
	select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info,	select_stmt_no_option_attributes attributes) {
		super(attributes,	new select_stmt_no_option_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		select_stmt_no_option_attributes _result = m_result;
		select_stmt_no_option_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The parent's statement is passed down before the chosen alternative runs, so the
			// whole select chain shares one ASTSelectStatement. If this rule's statement is null,
			// the child's is null too.
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** select_stmt *******************/
class select_stmt_action extends UserStackframeT<select_stmt_attributes,select_stmt_locals> {
	select_stmt_action(Stackframe BP, IRuleInfo rule_info,	select_stmt_attributes attributes) {
		super(attributes,	new select_stmt_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		select_stmt_attributes _result = m_result;
		select_stmt_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The same hand-down as in select_stmt_no_option: whichever alternative matches
			// receives the parent's statement instead of creating one.
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** select_into_stmt *******************/
class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes,select_into_stmt_locals> {
	select_into_stmt_action(Stackframe BP, IRuleInfo rule_info,	select_into_stmt_attributes attributes) {
		super(attributes,	new select_into_stmt_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		select_into_stmt_attributes _result = m_result;
		select_into_stmt_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// Variable usages are registered in the full-access symbol table only when both the
			// statement and its INTO clause exist. A select without INTO reaches this case without
			// error and does nothing.
			if (_result.statement != null && _result.statement.getIntoClause() != null) {
				_result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
			}
		}
		break;
		case 1:
		{
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 2:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		case 3:
		{
			if (_result.statement != null) {
				// The INTO clause is attached before its column list is parsed, so case 4 can find
				// it on the statement. With no statement, no clause is created and case 4 leaves
				// the list unset.
				ASTIntoClause clause = (ASTIntoClause)_generated_resolver.getCreationFactory().createASTIntoClause();
				// The clause's start token is fetched through getTok with index 1 on this frame,
				// not taken from the statement.
				clause.setStartToken(getTok(_resolver,this,1));
				_result.statement.setIntoClause(clause);
			}
		}
		break;
		case 4:
		{
			// The column list is stored only on a clause that case 3 has already attached.
			if (_result.statement.getIntoClause() != null) {
				_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
			}
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_with_parens *******************/
class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes,subquery_with_parens_locals> {
	subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,	subquery_with_parens_attributes attributes) {
		super(attributes,	new subquery_with_parens_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		subquery_with_parens_attributes _result = m_result;
		subquery_with_parens_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// Nested parentheses reuse the outer statement, so a parenthesised subquery adds no
			// new select node.
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_no_parens *******************/
class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes,subquery_no_parens_locals> {
	subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info,	subquery_no_parens_attributes attributes) {
		super(attributes,	new subquery_no_parens_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		subquery_no_parens_attributes _result = m_result;
		subquery_no_parens_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// A plain subquery and a set select both write into the same statement they were given
			// here.
			_locals.subquery.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_set_select.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_set_select *******************/
class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes,subquery_set_select_locals> {
	subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,	subquery_set_select_attributes attributes) {
		super(attributes,	new subquery_set_select_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		subquery_set_select_attributes _result = m_result;
		subquery_set_select_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// As in subquery_no_parens, each alternative receives this frame's statement rather
			// than a new one.
			_locals.subquery.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_select *******************/
class subquery_select_action extends UserStackframeT<subquery_select_attributes,subquery_select_locals> {
	subquery_select_action(Stackframe BP, IRuleInfo rule_info,	subquery_select_attributes attributes) {
		super(attributes,	new subquery_select_locals(), BP, rule_info);
	}

	/**
	 * There is a single action here, so any nonzero number is unexpected.
	 */
	public void performAction(int _action_num,	Parser parser) {
		subquery_select_attributes _result = m_result;
		subquery_select_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// Copying the existing select clause into the child frame lets the child rule fill
			// that clause instead of a new one. With no statement, the child's clause stays null.
			if (_result.statement != null) {
				_locals.select_clause.clause = _result.statement.getSelectClause();
			}
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


}
