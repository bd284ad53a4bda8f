package com.garvetec.core.util.mail;

import java.util.HashMap;

/**
 * Bean Class
 * <p/>
 * SendMail로 보낼 메일 정보를 담고있는 클래스
 */
public class MailBean {
    private String userId = ""; // 사용자 ID (ID, PASS 메일 본문에 표시)
    private String filePath = ""; // webserverRoot 아래 메일 템플릿 파일 경로
    private HashMap<String, String> valueMap = null; // 본문에서 치환할 문자 <치환 대상, 치환 값>
    private String from = ""; // 보내는 사람 주소
    private String name = ""; // 보내는 사람 이름
    private String to = ""; // 받는 사람 주소
    private String title = ""; // 메일 제목
    private String id = ""; // SMTP 로그인 ID
    private String passwd = ""; // SMTP 로그인 비밀번호

    /**
     * 사용자 ID (ID, PASS 메일 본문에 표시) getter
     *
     * @return String 사용자 ID (ID, PASS 메일 본문에 표시)
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * 사용자 ID (ID, PASS 메일 본문에 표시) setter
     *
     * @param userId 사용자 ID (ID, PASS 메일 본문에 표시)
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * webserverRoot 아래 메일 템플릿 파일 경로 getter
     *
     * @return String webserverRoot 아래 메일 템플릿 파일 경로
     */
    public String getFilePath() {
        return this.filePath;
    }

    /**
     * webserverRoot 아래 메일 템플릿 파일 경로 setter
     *
     * @param filePath webserverRoot 아래 메일 템플릿 파일 경로
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 본문에서 치환할 문자 &lt;치환 대상, 치환 값&gt; getter
     *
     * @return HashMap&lt;String, String&gt; 본문에서 치환할 문자 &lt;치환 대상, 치환 값&gt;
     */
    public HashMap<String, String> getValueMap() {
        return this.valueMap;
    }

    /**
     * 본문에서 치환할 문자 &lt;치환 대상, 치환 값&gt; setter
     *
     * @param valueMap 본문에서 치환할 문자 &lt;치환 대상, 치환 값&gt;
     */
    public void setValueMap(HashMap<String, String> valueMap) {
        this.valueMap = valueMap;
    }

    /**
     * 보내는 사람 주소 getter
     *
     * @return String 보내는 사람 주소
     */
    public String getFrom() {
        return this.from;
    }

    /**
     * 보내는 사람 주소 setter
     *
     * @param from 보내는 사람 주소
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 보내는 사람 이름 getter
     *
     * @return String 보내는 사람 이름
     */
    public String getName() {
        return this.name;
    }

    /**
     * 보내는 사람 이름 setter
     *
     * @param name 보내는 사람 이름
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 받는 사람 주소 getter
     *
     * @return String 받는 사람 주소
     */
    public String getTo() {
        return this.to;
    }

    /**
     * 받는 사람 주소 setter
     *
     * @param to 받는 사람 주소
     */
    public void setTo(String to) {
        this.to = to;
    }

    /**
     * 메일 제목 getter
     *
     * @return String 메일 제목
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * 메일 제목 setter
     *
     * @param title 메일 제목
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * SMTP 로그인 ID getter
     *
     * @return String SMTP 로그인 ID
     */
    public String getId() {
        return this.id;
    }

    /**
     * SMTP 로그인 ID setter
     *
     * @param id SMTP 로그인 ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * SMTP 로그인 비밀번호 getter
     *
     * @return String SMTP 로그인 비밀번호
     */
    public String getPasswd() {
        return this.passwd;
    }

    /**
     * SMTP 로그인 비밀번호 setter
     *
     * @param passwd SMTP 로그인 비밀번호
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
