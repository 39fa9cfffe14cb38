/*
 * Message-driven bean that takes the text of each incoming JMS message and runs it through an
 * XMLNotifyCommand by way of CommandExecutor. ejbCreate must run before onMessage, because
 * onMessage uses the trace logger that ejbCreate builds. The Class object used to name both
 * loggers is resolved once and cached in a static field. Exceptions raised while reading or
 * processing the text are traced and not rethrown.
 */
package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

public class NotifyMDBBean implements MessageDrivenBean,MessageListener,
		RasSBConstants {

	private MessageDrivenContext fMessageDrivenCtx;

	private RASMessageLogger msgLogger = null;
	private RASTraceLogger trcLogger = null;

	public void ejbCreate() {
		Manager mgr = Manager.getManager();
		// Both loggers get the same component strings and are named after this class; the
		// conditional loads the Class only when the static cache is still null.
		msgLogger = mgr.createRASMessageLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpWas",
				(notifyMDBBeanClass == null ? (notifyMDBBeanClass = loadClass("com.syrerio.itmnp.npe.ejb.NotifyMDBBean"))
						: notifyMDBBeanClass).getName());
		trcLogger = mgr.createRASTraceLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpWas",
				(notifyMDBBeanClass == null ? (notifyMDBBeanClass = loadClass("com.syrerio.itmnp.npe.ejb.NotifyMDBBean"))
						: notifyMDBBeanClass)
						.getName());
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");

	}

	public void onMessage(Message msg) {
		String xmlString = "";
		TextMessage message = (TextMessage) msg;
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "onMessage", msg);
		try {
			xmlString = message.getText();
			XMLNotifyCommand tCommand = new XMLNotifyCommand();
			tCommand.setInputXMLString(xmlString);
			// The returned command is not read further; XMLNotifyCommand declares no outputs.
			tCommand = (XMLNotifyCommand) CommandExecutor.execute(tCommand);
		} catch (Exception e) {
			// The exception is logged here and not rethrown, so onMessage still reaches its exit
			// trace and returns normally.
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this,
						"onMessage", e);
				trcLogger.stackTrace(8L, this,
						"onMessage");
			}
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "onMessage");
	}

	public void ejbRemove() {
	}

	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}

	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	static Class notifyMDBBeanClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the field initialisers
	 * that call it need no checked-exception handling.
	 */
	static Class loadClass(String class_name) {
		try {
			return Class.forName(class_name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
