package com.garvetec.core.util.mail;

import static org.junit.Assert.*;

import com.icegreen.greenmail.util.DummySSLSocketFactory;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.security.Security;
import java.util.HashMap;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * GreenMail on this machine stands in for smtp.gmail.com:465 (src/test/resources/hosts).
 */
public class SendMailTest {
	/**
	 * A fresh server is built per test, so received messages never carry over from one test to the
	 * next.
	 */
	private GreenMail greenMail;

	@BeforeClass
	public static void trustGreenMail() {
		// Making GreenMail's dummy factory the JVM-wide default SSL socket factory lets the client
		// accept the test server's certificate; it runs once, before any connection is made.
		Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory.class.getName());
	}

	@Before
	public void startServer() {
		greenMail = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
		greenMail.setUser("sender@garvetec.com", "mailer", "secret");
		greenMail.start();
	}

	@After
	public void stopServer() {
		greenMail.stop();
	}

	/**
	 * Only the password varies, so the same bean shows both a successful send and a failed login.
	 */
	private MailBean idMail(String passwd) {
		MailBean bean = new MailBean();
		bean.setUserId("kim01");
		bean.setFilePath("src/test/resources/mail/idMail.html");
		HashMap<String, String> valueMap = new HashMap<String, String>();
		valueMap.put("{NAME}", "김철수");
		bean.setValueMap(valueMap);
		bean.setFrom("sender@garvetec.com");
		bean.setName("GarveTec");
		bean.setTo("member@example.com");
		bean.setTitle("아이디 찾기");
		bean.setId("mailer");
		bean.setPasswd(passwd);
		return bean;
	}

	@Test
	public void sendsTheIdMailWithItsTemplate() throws Exception {
		assertTrue(new SendMail().sendMail(idMail("secret"), "ID"));

		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("member@example.com", received[0].getAllRecipients()[0].toString());
		assertEquals("아이디 찾기", received[0].getSubject());
		String body = (String) received[0].getContent();
		// The body must hold the user ID inside a value attribute and {NAME} replaced by its
		// valueMap entry, which checks both the userId and the substitution step.
		assertTrue(body, body.contains("value='kim01'"));
		assertTrue(body, body.contains("<p>Welcome, 김철수</p>"));
	}

	@Test
	public void returnsFalseWhenSendingFails() {
		// A failed login must come back as false, not as an exception, and the server must have
		// received nothing.
		assertFalse(new SendMail().sendMail(idMail("wrong"), "ID"));
		assertEquals(0, greenMail.getReceivedMessages().length);
	}
}
