/*
 * Base for incoming events: a response whose direction type is EVENT, with subclasses setting the
 * protocol name.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.Type;

/*
 * Event是展现哪些数据呢？包括名称、t=event、 sess=会话id， 上下文即可将返回的消息和请求的消息进行对应
 */
public class Event extends Response {

	public Event() {
		super();
		setDirectionType(Type.EVENT);
        
	}
}
