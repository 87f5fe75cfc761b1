package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the annotation rules of the v3 grammar. Each X_action frame pairs
 * X_attributes, which the caller and the rule share, with X_locals, which hold the attribute
 * objects of the subrules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
	class RealLiteral_attributes
	{
		Token							res	= null;
	}
	
	class BinaryLiteral_attributes
	{
		Token							res	= null;
	}
	
	class DateLiteral_attributes
	{
		Token							res	= null;
	}
	
	class TimeLiteral_attributes
	{
		Token							res	= null;
	}
	
	class TimeStampLiteral_attributes
	{
		Token							res	= null;
	}
	
	class NullLiteral_attributes
	{
		Token							res	= null;
	}

	class DefId_attributes
	{
		Token							res	= null;
	}

	/**
	 * The caller sets container before the value is parsed, and the value built here is added to
	 * it. It is typed Object because a pre-annotation, a name-value pair or an array can each
	 * serve as the container.
	 */
	class AnnotationValue_attributes
	{
		Object					container	= null;
	}
	
	class RecordValue_attributes
	{
		Object					container	= null;
		IAnnotationRecordValue	record		= null;
	}
	
	class PreAnnotation_attributes
	{
		IPreAnnotation	res	= null;
	}
	
	class RecordComponent_attributes
	{
		IAnnotationRecordValue					container	= null;
		IAnnotationNameValuePair	res			= null;
	}
	
	class ArrayValue_attributes
	{
		Object						container	= null;
		IAnnotationArrayValue	array		= null;
	}
	
	class AnnotationPath_attributes
	{
		IAnnotationNameValuePair	nameValuePair	= null;
	}
	
	class AnnotationId_attributes
	{
		Token							res	= null;
	}
	
	/**
	 * The locals constructors allocate every subrule attribute object in advance. Actions write
	 * container into these objects before the subrule runs and read res after it. A field left
	 * null here would make those actions throw.
	 */
	class NullLiteral_locals
	{
		NULL_attributes		nullLit;
		
		NullLiteral_locals()
		{
			nullLit = new NULL_attributes();
		}
	}
	
	class DefId_locals
	{
		IdWrapper_attributes		id1;
				
		DefId_locals()
		{
			id1 = new IdWrapper_attributes();
		}
	}
	
	class AnnotationValue_locals
	{
		/**
		 * These mark the token range of the value. They stay 0 if the start action never ran.
		 */
		int							startIndex	= 0;
		int							endIndex	= 0;
		PathSimple_attributes		refToConst;
		AnnotationLiteral_attributes	lit_val;
		RecordValue_attributes		RecordValue;
		ArrayValue_attributes		ArrayValue;
		
		AnnotationValue_locals()
		{
			refToConst = new PathSimple_attributes();
			lit_val = new AnnotationLiteral_attributes();
			RecordValue = new RecordValue_attributes();
			ArrayValue = new ArrayValue_attributes();
		}
	}
	
	class RecordValue_locals
	{
		int							startIndex	= 0;
		int							endIndex	= 0;
		RecordComponent_attributes	RecordComponent;
		
		RecordValue_locals()
		{
			RecordComponent = new RecordComponent_attributes();
		}
	}
	
	class PreAnnotation_locals
	{
		int							startIndex	= 0;
		int							endIndex	= 0;
		AnnotationPath_attributes	AnnotationPath;
		AnnotationValue_attributes	AnnotationValue;
		
		PreAnnotation_locals()
		{			
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	
	class RecordComponent_locals
	{
		int							startIndex	= 0;
		int							endIndex	= 0;
		AnnotationPath_attributes	AnnotationPath;
		AnnotationValue_attributes	AnnotationValue;
		
		RecordComponent_locals()
		{						
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	
	class ArrayValue_locals
	{
		int							startIndex	= 0;
		int							endIndex	= 0;
		AnnotationValue_attributes	AnnotationValue;
		
		ArrayValue_locals()
		{			
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	
	class AnnotationPath_locals
	{
		AnnotationId_attributes		id_1;
		AnnotationId_attributes		id_n;
		
		AnnotationPath_locals()
		{
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
	}

	/**
	 * Every literal rule keeps the token at position 1 of its own frame as the result.
	 */
	class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame>
	{
		
		RealLiteral_action(Stackframe BP, IRuleInfo rule_info, RealLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((RealLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					// Action numbers come from the grammar tables. Any number not handled here is
					// reported rather than skipped.
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame>
	{
		
		BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info, BinaryLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((BinaryLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame>
	{
		
		DateLiteral_action(Stackframe BP, IRuleInfo rule_info, DateLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((DateLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame>
	{
		
		TimeLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((TimeLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame>
	{
		
		TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeStampLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((TimeStampLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals>
	{
		
		NullLiteral_action(Stackframe BP, IRuleInfo rule_info, NullLiteral_attributes attributes)
		{
			super(attributes, new NullLiteral_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
				case 0:
					((NullLiteral_attributes) m_result).res = ((NullLiteral_locals) m_locals).nullLit.name;
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals>
	{

		DefId_action(Stackframe BP, IRuleInfo rule_info, DefId_attributes attributes)
		{			
			super(attributes, new DefId_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
				case 0:					
					((DefId_attributes) m_result).res = ((DefId_locals) m_locals).id1.res;
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals>
	{
		
		AnnotationValue_action(Stackframe BP, IRuleInfo rule_info, AnnotationValue_attributes attributes)
		{
			super(attributes, new AnnotationValue_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				// This runs after the constant path has been matched, so the last matched token
				// closes the range.
				case 0:
				{
					((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					
					// a single-segment path is stored as a plain value, a longer one as a path value
					Object o = null;
					// The path subrule must have filled res. An empty entry list adds nothing,
					// which leaves o null.
					List<IPathEntry> entries = ((AnnotationValue_locals) m_locals).refToConst.res.getEntries();
					if (entries.size() == 1)
					{						
						Token id = entries.get(0).getNameToken();
						o = CdsDdlParserResolver.this.addAnnotationValue(((AnnotationValue_attributes) m_result).container, id);
					}
					else if (entries.size() >= 1)
					{
						// This branch is reached only with two or more entries, because exactly
						// one entry is handled above.
						o = CdsDdlParserResolver.this.addAnnotationPathValue(((AnnotationValue_attributes) m_result).container,
								((AnnotationValue_locals) m_locals).refToConst.res);
					}
					// If nothing was added, no range is set. A non-null result must implement
					// ISourceRange or the cast fails.
					if (o != null)
					{						
						CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex((ISourceRange) o, ((AnnotationValue_locals) m_locals).startIndex,
								((AnnotationValue_locals) m_locals).endIndex);
					}
					break;
				}
				case 1:
					((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				case 2:
				{
					// The range is set right after the literal is added, using the startIndex from
					// action 3.
					IAnnotationValue av = CdsDdlParserResolver.this.addAnnotationValue(((AnnotationValue_attributes) m_result).container,
							((AnnotationValue_locals) m_locals).lit_val.res);
					((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(av, ((AnnotationValue_locals) m_locals).startIndex,
							((AnnotationValue_locals) m_locals).endIndex);
					break;
				}
				case 3:
					((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				// The record is attached to this value's own container, not to a new one.
				case 4:	
					((AnnotationValue_locals) m_locals).RecordValue.container = ((AnnotationValue_attributes) m_result).container;
					break;
					
				case 5:	
					((AnnotationValue_locals) m_locals).ArrayValue.container = ((AnnotationValue_attributes) m_result).container;
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals>
	{
		
		RecordValue_action(Stackframe BP, IRuleInfo rule_info, RecordValue_attributes attributes)
		{
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				// Example: if the next token index was 12 when the record began and the closing
				// token is 18, the record spans 12 to 18.
				case 0:
					((RecordValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();			
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((RecordValue_attributes) m_result).record,
							((RecordValue_locals) m_locals).startIndex, ((RecordValue_locals) m_locals).endIndex);
					break;
					
				case 1:	
					((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
					break;
					
				case 2:	
					((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
					break;
					
				case 3:
					((RecordValue_attributes) m_result).record = CdsDdlParserResolver.this.createAnnotationRecordValue();
					CdsDdlParserResolver.this.addAnnotationRecordValue(((RecordValue_attributes) m_result).container,
							((RecordValue_attributes) m_result).record);
					break;
					
				case 4:
					((RecordValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();	
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals>
	{
		
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info, PreAnnotation_attributes attributes)
		{
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((PreAnnotation_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					
					// The range is applied to res, which action 3 created before the annotation
					// was parsed.
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((PreAnnotation_attributes) m_result).res,
							((PreAnnotation_locals) m_locals).startIndex, ((PreAnnotation_locals) m_locals).endIndex);
					break;
					
				case 1:
					((PreAnnotation_locals) m_locals).AnnotationValue.container = ((PreAnnotation_attributes) m_result).res;
					break;
					
				case 2:
					((PreAnnotation_locals) m_locals).AnnotationPath.nameValuePair = ((PreAnnotation_attributes) m_result).res;
					break;
					
				case 3:
					((PreAnnotation_attributes) m_result).res = CdsDdlParserResolver.this.createPreAnnotation();
					
					break;
					
				case 4:
					((PreAnnotation_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals>
	{
		
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info, RecordComponent_attributes attributes)
		{
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:				
					((RecordComponent_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((RecordComponent_attributes) m_result).res,
							((RecordComponent_locals) m_locals).startIndex, ((RecordComponent_locals) m_locals).endIndex);
					break;
					
				case 1:	
					((RecordComponent_locals) m_locals).AnnotationValue.container = ((RecordComponent_attributes) m_result).res;
					break;
					
				case 2:	
					((RecordComponent_locals) m_locals).AnnotationPath.nameValuePair = ((RecordComponent_attributes) m_result).res;
					break;
					
				case 3:
					((RecordComponent_attributes) m_result).res = CdsDdlParserResolver.this.createAnnotationNameValuePair();
					CdsDdlParserResolver.this.addAnnotationNameValuePair(((RecordComponent_attributes) m_result).container,
							((RecordComponent_attributes) m_result).res);
					break;					
					
				case 4:
					((RecordComponent_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals>
	{
		
		ArrayValue_action(Stackframe BP, IRuleInfo rule_info, ArrayValue_attributes attributes)
		{
			super(attributes, new ArrayValue_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((ArrayValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();					
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((ArrayValue_attributes) m_result).array,
							((ArrayValue_locals) m_locals).startIndex, ((ArrayValue_locals) m_locals).endIndex);
					break;
					
				case 1:	
					((ArrayValue_locals) m_locals).AnnotationValue.container = ((ArrayValue_attributes) m_result).array;
					break;
					
				case 2:	
					((ArrayValue_locals) m_locals).AnnotationValue.container = ((ArrayValue_attributes) m_result).array;
					break;
					
				case 3:
					((ArrayValue_attributes) m_result).array = CdsDdlParserResolver.this.createAnnotationArrayValue();
					CdsDdlParserResolver.this.addAnnotationArrayValue(((ArrayValue_attributes) m_result).container,
							((ArrayValue_attributes) m_result).array);					
					break;
				
				case 4:
					((ArrayValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals>
	{
		
		AnnotationPath_action(Stackframe BP, IRuleInfo rule_info, AnnotationPath_attributes attributes)
		{
			super(attributes, new AnnotationPath_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					// Each call passes one segment to the same pair. The segments arrive in the
					// order the actions run, with the first id first.
					CdsDdlParserResolver.this.addAnnotationPath(((AnnotationPath_attributes) m_result).nameValuePair,
							((AnnotationPath_locals) m_locals).id_n.res);
					break;
					
				case 1:
					// This segment is the token at position 1 of this frame, not an AnnotationId
					// result.
					CdsDdlParserResolver.this.addAnnotationPath(((AnnotationPath_attributes) m_result).nameValuePair,
							CdsDdlParserResolver.getTok(RESOLVER, this, 1));
					break;
					
				case 2:
					CdsDdlParserResolver.this.addAnnotationPath(((AnnotationPath_attributes) m_result).nameValuePair, ((AnnotationPath_locals) m_locals).id_1.res);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame>
	{
		
		AnnotationId_action(Stackframe BP, IRuleInfo rule_info, AnnotationId_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num)
			{				
				case 0:				
					((AnnotationId_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
}
