/*
 * Holds one user ID and password pair. The mail session asks for it when the server requires
 * login, and each call returns a new PasswordAuthentication.
 */
package com.garvetec.core.util.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class MailAuthenticator extends Authenticator{

    private String id;
    private String passwd; 
    
    public MailAuthenticator(String id, String passwd) {
        this.id = id;
        this.passwd = passwd;
    }
    
    public PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(this.id, passwd);
    }
    
}
