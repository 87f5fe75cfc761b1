package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * Attribute holders carry values between grammar rules; each field defaults to null or 0 until
	 * an action sets it, so a span left at 0 means the start action never ran.
	 */
	class RecordValue_attributes {
		Object container=null;
		IAnnotationRecordValue record=null;
		int startIndex=0;
		int endIndex=0;
	}
	class PreAnnotation_attributes {
		IPreAnnotation res=null;
		int startIndex=0;
		int endIndex=0;
	}
	class RecordComponent_attributes {
		IAnnotationRecordValue container=null;
		IAnnotationNameValuePair res=null;
		int startIndex=0;
		int endIndex=0;
	}
	class ArrayValue_attributes {
		Object container=null;
		IAnnotationArrayValue array=null;
		int startIndex=0;
		int endIndex=0;
	}
	class AnnotationPath_attributes {
		IAnnotationNameValuePair nameValuePair=null;
	}
	class AnnotationId_attributes {
		Token res=null;
	}
	class AnnotationConstantId_attributes {
		Token res=null;
	}
	class AnnotationLiteral_attributes {
		Token res=null;
	}
	class QLSubquery_attributes {
		IViewDefinition viewDef=null;
		IViewSelect res=null;
		int startIndex=0;
		int endIndex=0;
	}
	class QLSelectClause_attributes {
		IViewSelect select=null;
		ISelectList list=null;
		ISelectList res=null;
	}
	class QLSelectList_attributes {
		ISelectList list=null;
	}
	class AnnotatedQLSelectItem_attributes {
		ISelectList list=null;
		/**
		 * Filled by AnnotatedQLSelectItem_action and handed on to the select item.
		 */
		List<IPreAnnotation  > preAnnotations=null;
	}
	/**
	 * Locals hold the attribute frames of child rules; the parent action writes into them before
	 * the child runs.
	 */
	class RecordValue_locals {
		RecordComponent_attributes RecordComponent;

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
	}
	class PreAnnotation_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	class RecordComponent_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	class ArrayValue_locals {
		AnnotationValue_attributes AnnotationValue;

		ArrayValue_locals() {
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	class AnnotationPath_locals {
		AnnotationId_attributes id_1;
		AnnotationId_attributes id_n;

		AnnotationPath_locals() {
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
	}
	class AnnotationLiteral_locals {
		StringLiteralWrapper_attributes str_val;
		IntLiteralWrapper_attributes int_val;

		AnnotationLiteral_locals() {
			str_val = new StringLiteralWrapper_attributes();
			int_val = new IntLiteralWrapper_attributes();
		}
	}
	class QLSubquery_locals {
		FromClause_attributes from;
		QLSelectClause_attributes select;
		WhereClause_attributes where;
		GroupByClause_attributes group;
		HavingClause_attributes having;
		OrderByClause_attributes order;

		QLSubquery_locals() {
			from = new FromClause_attributes();
			select = new QLSelectClause_attributes();
			where = new WhereClause_attributes();
			group = new GroupByClause_attributes();
			having = new HavingClause_attributes();
			order = new OrderByClause_attributes();
		}
	}
	class QLSelectClause_locals {
		int startIndex=0;
		int endIndex=0;
		QLSelectList_attributes QLSelectList;

		QLSelectClause_locals() {
			QLSelectList = new QLSelectList_attributes();
		}
	}
	class QLSelectList_locals {
		AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem;
		AnnotatedQLSelectItem_attributes p2;

		QLSelectList_locals() {
			AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
			p2 = new AnnotatedQLSelectItem_attributes();
		}
	}
	class AnnotatedQLSelectItem_locals {
		QLSelectItem_attributes QLSelectItem;
		PreAnnotation_attributes annotation;

		AnnotatedQLSelectItem_locals() {
			QLSelectItem = new QLSelectItem_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

/**
 * Builds an annotation record value and records the token span it covers.
 */
class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals> {
	RecordValue_action(Stackframe BP, IRuleInfo rule_info, RecordValue_attributes attributes) {
		super(attributes, new RecordValue_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			// Closing action: the end is the last token this rule matched, paired with the start
			// taken by action 4; if action 4 did not run, the span starts at 0.
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.record, m_result.startIndex, m_result.endIndex); 
			break;
		case 1:
			// Both component positions in the rule add into the same record, so cases 1 and 2 are
			// identical.
			m_locals.RecordComponent.container = m_result.record;
			break;
		case 2:
			m_locals.RecordComponent.container = m_result.record;
			break;
		case 3:
			// The record must exist before any component is parsed, because components attach to
			// it through action 1 or 2.
			m_result.record = createAnnotationRecordValue();
			addAnnotationRecordValue(m_result.container, m_result.record); 
			break;
		case 4:
			// Taken before any token is consumed, so the index is the first token of the record.
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Unlike records and arrays, the annotation is not attached to a container here; the caller
 * collects it.
 */
class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals> {
	PreAnnotation_action(Stackframe BP, IRuleInfo rule_info, PreAnnotation_attributes attributes) {
		super(attributes, new PreAnnotation_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex); 
			break;
		case 1:
			// The annotation itself is the container for its value.
			m_locals.AnnotationValue.container = m_result.res;
			break;
		case 2:
			// The assignment compiles only because IPreAnnotation is an IAnnotationNameValuePair,
			// so the path is stored on the annotation directly.
			m_locals.AnnotationPath.nameValuePair = m_result.res;
			break;
		case 3:
			m_result.res = createPreAnnotation();
			break;
		case 4:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals> {
	RecordComponent_action(Stackframe BP, IRuleInfo rule_info, RecordComponent_attributes attributes) {
		super(attributes, new RecordComponent_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex); 
			break;
		case 1:
			m_locals.AnnotationValue.container = m_result.res;
			break;
		case 2:
			m_locals.AnnotationPath.nameValuePair = m_result.res;
			break;
		case 3:
			m_result.res = createAnnotationNameValuePair();
			// Attached to the enclosing record at creation, so a component that fails later stays
			// in the record.
			addAnnotationNameValuePair(m_result.container, m_result.res); 
			break;
		case 4:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {
	ArrayValue_action(Stackframe BP, IRuleInfo rule_info, ArrayValue_attributes attributes) {
		super(attributes, new ArrayValue_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.array, m_result.startIndex, m_result.endIndex); 
			break;
		case 1:
			// As in records, both value positions add into the same array.
			m_locals.AnnotationValue.container = m_result.array;
			break;
		case 2:
			m_locals.AnnotationValue.container = m_result.array;
			break;
		case 3:
			m_result.array = createAnnotationArrayValue();
			addAnnotationArrayValue(m_result.container, m_result.array); 
			break;
		case 4:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {
	AnnotationPath_action(Stackframe BP, IRuleInfo rule_info, AnnotationPath_attributes attributes) {
		super(attributes, new AnnotationPath_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			// Path segments are appended in the order these actions fire: the first identifier
			// (case 2), then the token matched in this rule (case 1), then each further identifier
			// (case 0).
			addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res); 
			break;
		case 1:
			addAnnotationPath(m_result.nameValuePair, getTok(RESOLVER, this, 1)); 
			break;
		case 2:
			addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame> {
	AnnotationId_action(Stackframe BP, IRuleInfo rule_info, AnnotationId_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.res  =  getTok(RESOLVER, this, 1); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class AnnotationConstantId_action extends UserStackframeT<AnnotationConstantId_attributes, NullFrame> {
	AnnotationConstantId_action(Stackframe BP, IRuleInfo rule_info, AnnotationConstantId_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.res  =  getTok(RESOLVER, this, 1); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {
	AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info, AnnotationLiteral_attributes attributes) {
		super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		switch (_action_num)
		{
		case 0:
			// Only one alternative matches, so res holds either the string or the integer literal
			// token.
			m_result.res  =  m_locals.str_val.res; 
			break;
		case 1:
			m_result.res  =  m_locals.int_val.res; 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class QLSubquery_action extends UserStackframeT<QLSubquery_attributes, QLSubquery_locals> {
	QLSubquery_action(Stackframe BP, IRuleInfo rule_info, QLSubquery_attributes attributes) {
		super(attributes, new QLSubquery_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex); 
			break;
		case 1:
			m_locals.order.select = m_result.res;
			break;
		case 2:
			m_locals.having.select = m_result.res;
			break;
		case 3:
			m_locals.group.select = m_result.res;
			break;
		case 4:
			m_locals.where.select = m_result.res;
			break;
		case 5:
			m_locals.select.select = m_result.res;
			// Cleared so QLSelectClause always creates a new select list for this query rather
			// than reusing a stale one.
			m_locals.select.list = null; 
			break;
		case 6:
			m_locals.from.select = m_result.res;
			break;
		case 7:
			// The select is attached to the view before its clauses are parsed, so every clause
			// frame below receives a live object.
			m_result.res = viewparser_startSelect(); 
			// viewDef must be set by the caller; if it is null this line throws
			// NullPointerException.
			m_result.viewDef.setSelect(m_result.res); 
			// -1 marks the end as not yet known; action 0 replaces it once the query is complete.
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
			break;
		case 8:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * The span is kept in locals, not the result, because the list may be shared with the caller.
 */
class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {
	QLSelectClause_action(Stackframe BP, IRuleInfo rule_info, QLSelectClause_attributes attributes) {
		super(attributes, new QLSelectClause_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
			break;
		case 1:
			// The child list rule adds items into the same list this clause produced.
			m_locals.QLSelectList.list = m_result.res;
			break;
		case 2:
			// A list passed in by the caller is reused as is: it is not registered on the select
			// again and keeps its existing span start.
			if (m_result.list != null) {
			m_result.res = m_result.list;  
			} else {
			m_result.res = viewparser_startSelectList(); 
			viewparser_selectlist(m_result.select, m_result.res); 
			// The end is provisional (-1) until action 0 sets it.
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
			break;
		case 3:
			m_locals.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {
	QLSelectList_action(Stackframe BP, IRuleInfo rule_info, QLSelectList_attributes attributes) {
		super(attributes, new QLSelectList_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		switch (_action_num)
		{
		case 0:
			// The first item and every following item (p2) write into the same list, which keeps
			// select items in source order.
			m_locals.p2.list = m_result.list;
			break;
		case 1:
			m_locals.AnnotatedQLSelectItem.list = m_result.list;
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

class AnnotatedQLSelectItem_action extends UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {
	AnnotatedQLSelectItem_action(Stackframe BP, IRuleInfo rule_info, AnnotatedQLSelectItem_attributes attributes) {
		super(attributes, new AnnotatedQLSelectItem_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		switch (_action_num)
		{
		case 0:
			m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
			m_locals.QLSelectItem.list = m_result.list;
			break;
		case 1:
			// Each annotation is appended after it is parsed, so the list keeps annotation order.
			collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res); 
			break;
		case 2:
			// A new list is created for every select item, so annotations never carry over to the
			// next item.
			m_result.preAnnotations = createPreAnnotationList(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


}
