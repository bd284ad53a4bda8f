/*
 * Builds an HTML mail body and sends it through an authenticated SSL SMTP session. The body starts
 * with an ID or PASSWORD table chosen by pass_id, then appends the UTF-8 lines of a template file,
 * then replaces each value-map key with its value. Returns true only when Transport.send
 * completes, and any failure is logged and gives false.
 */
package com.garvetec.core.util.mail;

import com.garvetec.core.config.AppConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

public class SendMail {
	
	private Logger log = Logger.getLogger(getClass());
	
	public boolean sendMail(MailBean bean, String pass_id){
		
		boolean result = false;
		String content = "";	
		
		// pass_id must be non-null. Any value other than "ID" or "PASS" adds no table, so the body
		// is the template alone.
		if (pass_id.equals("ID")) {
			content += "<div> <table border='1'> <tr> <td width='132'>ID</td><td>";
			content += "<input type='text' value='" + bean.getUserId() + "'>";
			content += "</td></tr></table></div>";
		} else if (pass_id.equals("PASS")) {
			content += "<div> <table border='1'> <tr> <td>PASSWORD</td><td>";
			content += bean.getUserId();
			content += "</td></tr></table></div>";
		} 
		
		// 파일경로로 파일 읽어오기
		if (!bean.getFilePath().equals("")) {

			String local_host = "";
			try {
				// If the lookup fails, local_host stays empty and the configured web server root
				// is used.
				local_host = InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException e3) {
				e3.printStackTrace();
			}
			
			String path = "";
			// When the host address contains this fixed literal, a fixed local template path
			// replaces the configured one.
			if(local_host.indexOf("192.168.0.208")!=-1){
				path = "D:/WORK/WebSource/SMWeb/WebContent/member/parentAgreeMail.html";
			}else{
				path = AppConfig.getInstance().getWebserverRoot() + bean.getFilePath();
			}
			
			File file = new File(path);
			BufferedReader br = null;
			try {
				br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
				String line = null;
				while (( line = br.readLine()) != null) {
					content += line;
				}
			} catch (FileNotFoundException e1) {
				// A missing or unreadable file is only logged, and the mail is still sent with
				// whatever body was built.
				log.error("File Not Found !!! : " + file.getAbsoluteFile());
			} catch (IOException e2) {
				log.error("Read Error !!!");
			} finally {
				try {
					if (br != null) {
						br.close();
					}
				} catch (IOException e) {
				}
			}			
		}

		// 파일 내용에 치환할 문자가 있다면 Map에서 찾아 치환 시킨다.
		if (bean.getValueMap() != null) {
			Object[] keyList = bean.getValueMap().keySet().toArray();
			for (Object key : keyList) {
				// String.replace is literal, not regex, and replaces every occurrence. Values go
				// into the HTML unchanged, and the order follows the map's key iteration.
				content = content.replace((String)key, bean.getValueMap().get(key));
			}
		}
		
		Properties prop = new Properties(); 
		
	  	//gmail 사용
		prop.put("mail.transport.protocol", "smtp");
		prop.put("mail.smtp.user", bean.getFrom());
		prop.put("mail.smtp.host", "smtp.gmail.com");
		// Port 465 with an SSL socket factory makes the connection encrypted from the start.
		// Setting fallback to false stops a plain-socket retry.
		prop.put("mail.smtp.port", "465");
		prop.put("mail.smtp.starttls.enable", "true");
		prop.put("mail.smtp.auth", "true");
		prop.put("mail.smtp.debug", "true");
		prop.put("mail.smtp.socketFactory.port", "465");
		prop.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
		prop.put("mail.smtp.socketFactory.fallback", "false");
		
		Session session = Session.getInstance(prop,new MailAuthenticator(bean.getId(), bean.getPasswd()));

		try {
			MimeMessage message = new MimeMessage(session);
				
			// 보내는 사람
			message.setFrom(new InternetAddress(new String(bean.getName().getBytes("UTF-8"),"8859_1")+"<"+bean.getFrom()+">"));
			
			// 받는 사람
			message.setRecipients(Message.RecipientType.TO, bean.getTo());

			// 제목
			message.setSubject(bean.getTitle(), "UTF-8");
			
			// 본문
			message.setContent(content, "text/html;charset=UTF-8");
			
			message.getFileName();
			
			// Opens the connection from the session properties and logs in through
			// MailAuthenticator on each call.
			Transport.send(message);

			result = true;

		}catch(Exception e) {
			log.error(e);
		}
		return result;	
	}	
}
