/*
 * Supplies the OSDL 1.0 parser's rule stack frames and semantic actions on top of OSDLCoreParser.
 * createFrame passes frame numbers to createFrame0. There, frame 6 gets an entity_locals with an
 * object_attributes slot, and frame 8 gets an object_action that writes into that slot of the
 * frame below it. The object actions first reset their locals, then store one of the rule's tokens
 * as entityType.
 */
package com.sap.ndb.studio.xse.editor.parser.generatedfiles;

import com.sap.ndb.studio.xse.editor.parser.common.OSDLCoreParser;
import com.sap.ndb.studio.xse.editor.parser.common.OSDLScanner;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * 
 * OSDL 1.0 Specific parser implementation
 *
 *
 */
public class OSDL_1_0Resolver extends OSDLCoreParser {

    /**
     * Attributes of the start rule.
     */
    public NullFrame m_start_attr;

    public OSDL_1_0Resolver(IByteCode byte_code, OSDLScanner scanner) {
        super(byte_code, scanner);
        m_start_attr = new NullFrame();

    }

    // Local attributes classes for entity rules
    class object_attributes {
        Token entityType = new Token();
    }

    class entity_locals {
        object_attributes NT_object1;

        entity_locals() {
            NT_object1 = new object_attributes();
        }
    }

    // Local variables classes for actions

    class object_locals {
        int quotedId = 0;
        int numCatObject = 0;
    }

    // Shortcut classes for entity rules

    class object_action extends UserStackframeT<object_attributes, object_locals> {
        object_action(Stackframe BP, IRuleInfo rule_info, object_attributes attributes) {
            super(attributes, new object_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            object_attributes _result = m_result;
            object_locals _locals = m_locals;
            Parser _resolver = parser;
            OSDL_1_0Resolver resolver = (OSDL_1_0Resolver) (Object) _resolver;
            switch (_action_num) {
            case 0:
                // Action 0 sets both counters to -1, so action 1 takes token 2 unless quotedId is
                // raised above zero in between.
                _locals.quotedId = -1;
                _locals.numCatObject = -1;
                break;

            case 1:
                if (_locals.quotedId > 0) {
                    // A positive quotedId picks the rule's first token instead: quotedId 1 gives
                    // getTok(..., 1).
                    _result.entityType = getTok(_resolver, this, 1);
                } else {
                    _result.entityType = getTok(_resolver, this, 2);
                }
                break;
            }
        }
    }

    Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
        Stackframe new_obj = null;
        switch (frame_num) {
        case 8: {
            // m_BP must point at a frame created by case 6, because its m_local_base is cast to
            // entity_locals. The result goes into that parent's NT_object1, not into a new object.
            object_attributes address_of = ((entity_locals) m_current.m_BP.ptr().m_local_base).NT_object1;
            new_obj = new object_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 6: {
            NullFrame address_of = Stackframe.nullFrame;
            new_obj = new UserStackframeT<NullFrame, entity_locals>(address_of, new entity_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }

        default: {
            // Every other frame number, expected to be from 0 to 84, gets a frame with no
            // attributes and no locals.
            assert (frame_num >= 0 && frame_num < 85);
            new_obj = new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
            break;
        }
        return new_obj;
    }

    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        FramePtr new_entry = null;
        // Only frame numbers below 500 are handled; larger ones trip the assertion.
        if (frame_num < 500) {
            new_entry = new FramePtr(createFrame0(frame_num, rule_info));
        } else {
            assert (false);
        }
        return new_entry;
    }

}
