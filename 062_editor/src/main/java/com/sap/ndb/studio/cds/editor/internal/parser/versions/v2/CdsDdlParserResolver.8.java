package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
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

@SuppressWarnings("all")
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {

		ArrayValue_action(Stackframe BP, IRuleInfo rule_info,	ArrayValue_attributes attributes) {
			super(attributes, new ArrayValue_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The parser passed in must be a CdsDdlParserResolver, or this cast throws
			// ClassCastException.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{
					// Relies on startIndex from case 4; without it the range would start at token
					// 0.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.array, m_result.startIndex, m_result.endIndex);
					}
					break;
				case 1:
					{
					m_locals.AnnotationValue.container = m_result.array;
					}
					break;
				case 2:
					{
					m_locals.AnnotationValue.container = m_result.array;
					}
					break;
				case 3:
					{
					// The array is created and attached to its container before cases 1 and 2 hand
					// it on as the container for nested values, so nested values land inside this
					// array.
					m_result.array = createAnnotationArrayValue();
					addAnnotationArrayValue(m_result.container, m_result.array);
					}
					break;
				case 4:
					{m_result.startIndex = RESOLVER.getNextTokenIndex();}
					break;
				default:
					// Any action number not listed is a mismatch between the rule and this class
					// and is reported, not ignored.
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * container is where the new array is attached; startIndex and endIndex bound its tokens, both
	 * 0 until set.
	 */
	class ArrayValue_attributes {
		Object container = null;
		IAnnotationArrayValue array = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class ArrayValue_locals {

		/**
		 * Created once per frame, so every nested value of this array shares these attributes.
		 */
		AnnotationValue_attributes AnnotationValue;

		ArrayValue_locals() {
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {

		AnnotationPath_action(Stackframe BP, IRuleInfo rule_info,	AnnotationPath_attributes attributes) {
			super(attributes, new AnnotationPath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res);}
					break;
				case 1:
					{addAnnotationPath(m_result.nameValuePair, getTok(RESOLVER, this, 1));}
					break;
				// The first id and later ids use separate frames, so each adds its own segment to
				// the same name/value pair.
				case 2:
					{addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res);}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationPath_attributes {
		IAnnotationNameValuePair nameValuePair = null;
	}

	class AnnotationPath_locals {

		/**
		 * id_1 and id_n are separate objects so the first id's token is not overwritten by later
		 * ids.
		 */
		AnnotationId_attributes id_1;
		AnnotationId_attributes id_n;

		AnnotationPath_locals() {
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
	}

	class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame> {

		AnnotationId_action(Stackframe BP, IRuleInfo rule_info,	AnnotationId_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{m_result.res = getTok(RESOLVER, this, 1);}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationId_attributes {
		Token res = null;
	}

	class AnnotationConstantId_action extends UserStackframeT<AnnotationConstantId_attributes, NullFrame> {

		AnnotationConstantId_action(Stackframe BP, IRuleInfo rule_info,	AnnotationConstantId_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{m_result.res = getTok(RESOLVER, this, 1);}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationConstantId_attributes {
		Token res = null;
	}

	class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {

		AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info,	AnnotationLiteral_attributes attributes) {
			super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				// Exactly one of these runs, so res holds either the string token or the integer
				// token, never both.
				case 0:
					{m_result.res = m_locals.str_val.res;}
					break;
				case 1:
					{m_result.res = m_locals.int_val.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationLiteral_attributes {
		Token res = null;
	}

	class AnnotationLiteral_locals {

		StringLiteralWrapper_attributes str_val;
		IntLiteralWrapper_attributes int_val;

		AnnotationLiteral_locals() {
			str_val = new StringLiteralWrapper_attributes();
			int_val = new IntLiteralWrapper_attributes();
		}
	}

	class QLSubquery_action extends UserStackframeT<QLSubquery_attributes, QLSubquery_locals> {

		QLSubquery_action(Stackframe BP, IRuleInfo rule_info,	QLSubquery_attributes attributes) {
			super(attributes, new QLSubquery_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{
					// Relies on startIndex from case 8; without it the range would start at token
					// 0.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					}
					break;
				case 1:
					{m_locals.order.select = m_result.res;}
					break;
				case 2:
					{m_locals.having.select = m_result.res;}
					break;
				case 3:
					{m_locals.group.select = m_result.res;}
					break;
				case 4:
					{m_locals.where.select = m_result.res;}
					break;
				case 5:
					{
					// Clearing the list makes the select clause build a new select list for this
					// subquery, not reuse one from an enclosing rule.
					m_locals.select.select = m_result.res;
					m_locals.select.list = null;
					}
					break;
				case 6:
					{m_locals.from.select = m_result.res;}
					break;
				case 7:
					{
					m_result.res = viewparser_startSelect();

					m_result.viewDef.setSelect(m_result.res);

					// The end is left at -1 until case 0 sets it from the last matched token, so a
					// subquery that never reaches case 0 keeps an open end.
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
					}
					break;
				case 8:
					{m_result.startIndex = RESOLVER.getNextTokenIndex();}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * viewDef receives the new select; res is the select built for this subquery.
	 */
	class QLSubquery_attributes {
		IViewDefinition viewDef = null;
		IViewSelect res = null;
		int startIndex = 0;
		int endIndex = 0;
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

	class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {

		QLSelectClause_action(Stackframe BP, IRuleInfo rule_info,	QLSelectClause_attributes attributes) {
			super(attributes, new QLSelectClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{
					// This rule keeps its token range in locals, not attributes, so the range is
					// never visible to the caller.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					}
					break;
				case 1:
					{m_locals.QLSelectList.list = m_result.res;}
					break;
				case 2:
					{
					// A list passed in by the caller is reused as is; only when none is given is a
					// new list created and attached to the select.
					if (m_result.list != null) {
						m_result.res = m_result.list;
					} else {
						m_result.res = viewparser_startSelectList();
						viewparser_selectlist(m_result.select, m_result.res);

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
					}
					}
					break;
				case 3:
					{m_locals.startIndex = RESOLVER.getNextTokenIndex();}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * select owns a newly created list; list, when not null, is reused instead; res is the list
	 * actually used.
	 */
	class QLSelectClause_attributes {
		IViewSelect select = null;
		ISelectList list = null;
		ISelectList res = null;
	}

	class QLSelectClause_locals {

		int startIndex = 0;
		int endIndex = 0;
		QLSelectList_attributes QLSelectList;

		QLSelectClause_locals() {
			QLSelectList = new QLSelectList_attributes();
		}
	}

	class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {

		QLSelectList_action(Stackframe BP, IRuleInfo rule_info,	QLSelectList_attributes attributes) {
			super(attributes, new QLSelectList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{m_locals.nextAnnotatedItem.list = m_result.list;}
					break;
				case 1:
					{m_locals.AnnotatedQLSelectItem.list = m_result.list;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class QLSelectList_attributes {
		ISelectList list = null;
	}

	class QLSelectList_locals {

		AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem;
		AnnotatedQLSelectItem_attributes nextAnnotatedItem;

		QLSelectList_locals() {
			AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
			nextAnnotatedItem = new AnnotatedQLSelectItem_attributes();
		}
	}

	class AnnotatedQLSelectItem_action extends UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {

		AnnotatedQLSelectItem_action(Stackframe BP, IRuleInfo rule_info,	AnnotatedQLSelectItem_attributes attributes) {
			super(attributes, new AnnotatedQLSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{
					// Hands the collected annotations and the target list to the item, so the
					// entry it builds can carry them.
					m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
					m_locals.QLSelectItem.list = m_result.list;
					}
					break;
				case 1:
					{collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);}
					break;
				case 2:
					{m_result.preAnnotations = createPreAnnotationList();}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotatedQLSelectItem_attributes {
		ISelectList list = null;
		List<IPreAnnotation> preAnnotations = null;
	}

	class AnnotatedQLSelectItem_locals {

		QLSelectItem_attributes QLSelectItem;
		PreAnnotation_attributes annotation;

		AnnotatedQLSelectItem_locals() {
			QLSelectItem = new QLSelectItem_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {

		QLSelectItem_action(Stackframe BP, IRuleInfo rule_info,	QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{m_result.res = m_locals.pathItem.entry;}
					break;
				case 1:
					{
					// The path form and the expression form each get the same annotations and
					// list; only the branch that matched reports its entry back.
					m_locals.pathItem.preAnnotations = m_result.preAnnotations;
					m_locals.pathItem.list = m_result.list;
					}
					break;
				case 2:
					{m_result.res = m_locals.exprItem.entry;}
					break;
				case 3:
					{
					m_locals.exprItem.preAnnotations = m_result.preAnnotations;
					m_locals.exprItem.list = m_result.list;
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class QLSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		ISelectListEntry res = null;
	}

	class QLSelectItem_locals {

		QLPathListSelectItem_attributes pathItem;
		ExprSelectItem_attributes exprItem;

		QLSelectItem_locals() {
			pathItem = new QLPathListSelectItem_attributes();
			exprItem = new ExprSelectItem_attributes();
		}
	}

	class QLPathListSelectItemAlias_action extends UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals> {

		QLPathListSelectItemAlias_action(Stackframe BP, IRuleInfo rule_info,	QLPathListSelectItemAlias_attributes attributes) {
			super(attributes, new QLPathListSelectItemAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{
					// With no entry there is nothing to rename, so the alias token is dropped.
					if (m_result.entry != null) {
						viewparser_alias(m_result.entry, m_locals.alias1.res);
					}
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class QLPathListSelectItemAlias_attributes {
		ISelectListEntry entry = null;
	}

	class QLPathListSelectItemAlias_locals {

		IdWrapper_attributes alias1;

		QLPathListSelectItemAlias_locals() {
			alias1 = new IdWrapper_attributes();
		}
	}
}
