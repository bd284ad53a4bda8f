package com.garvetec.core.session;

import java.util.HashMap;

/**
 * Bean Class
 * <p/>
 * 세션정보를 담고있는 Wrapping 클래스
 */
public class SessionInfo {
    /**
     * Starts as "N", the same key SiteInfo.getSiteMap falls back to for an unknown type.
     */
    private String userType = "N"; // 사용자 타입
    private String userName = ""; // 사용자 이름
    private String userId = ""; // 사용자 ID

    /**
     * Stays -1 until a user row is set, so callers can tell it was never filled.
     */
    private int userRawid = -1; // 사용자 테이블 RAWID
    private String userEmail = ""; // 사용자 이메일 B2C
    private String choose = ""; // 사용자가 선택한 수준(기초, 일반, 심화) B2C
    /**
     * Stays -1 unless the user belongs to an institution.
     */
    private int attachedRawid = -1; // 기관 회원 일때 기관 테이블 RAWID B2C
    private String attachedCode = ""; // 기관 회원 일때 기관 코드 B2C
    private String passwd = ""; // 기관 회원 일때 기관 비밀번호 B2C
    private String enName = ""; // 교사일때 영문이름 smeng
    private String speakingLevel = ""; // 우리 학습자 수준 smeng
    private String runParam = ""; // 오디오 플레이어 실행 파라미터 smeng
    private String franchiseCd = ""; // front flash에서 학습 콘텐츠 출력시 사용
    private String adminLevelCd = ""; // 관리자 레벨 코드
    private String gradeCd = ""; // 본사 학년권한

    /**
     * Holds "N" until setDemo changes it. Callers compare the string themselves.
     */
    private String demo = "N";

    // 사용자 정의 세션 정보
    private HashMap<String, Object> customSession = new HashMap<String, Object>();

    public String getDemo() {
        return this.demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    /**
     * 사용자 타입 getter
     *
     * @return String 사용자 타입
     */
    public String getUserType() {
        return this.userType;
    }

    /**
     * Maps "AT" to "A" and returns every other type unchanged. If setUserType was given null,
     * equals throws NullPointerException here.
     */
    public String getAuthUserType() {
        if (this.userType.equals("AT"))
            return "A";
        else
            return this.userType;
    }

    /**
     * 사용자 타입 setter
     *
     * @param pUserType 사용자 타입
     */
    public void setUserType(String pUserType) {
        // Setters store the value as given, with no null check, so null replaces the "" defaults.
        this.userType = pUserType;
    }

    /**
     * 사용자 이름 getter
     *
     * @return String 사용자 이름
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * 사용자 이름 setter
     *
     * @param pUserName 사용자 이름
     */
    public void setUserName(String pUserName) {
        this.userName = pUserName;
    }

    /**
     * 사용자 ID getter
     *
     * @return String 사용자 ID
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * 사용자 ID setter
     *
     * @param pUserId 사용자 ID
     */
    public void setUserId(String pUserId) {
        this.userId = pUserId;
    }

    /**
     * 사용자 ID 테이블 RAWID getter
     *
     * @return int 사용자 ID 테이블 RAWID
     */
    public int getUserRawid() {
        return this.userRawid;
    }

    /**
     * 사용자 ID 테이블 RAWID setter
     *
     * @param pUserRawid 사용자 ID 테이블 RAWID
     */
    public void setUserRawid(int pUserRawid) {
        this.userRawid = pUserRawid;
    }

    /**
     * 사용자 이메일 getter
     *
     * @return String 사용자 이메일
     */
    public String getUserEmail() {
        return this.userEmail;
    }

    /**
     * 사용자 이메일 setter
     *
     * @param pUserEmail 사용자 이메일
     */
    public void setUserEmail(String pUserEmail) {
        this.userEmail = pUserEmail;
    }

    /**
     * 기관 회원 일때 기관 테이블 RAWID getter
     *
     * @return int 기관 테이블 RAWID
     */
    public int getAttachedRawid() {
        return this.attachedRawid;
    }

    /**
     * 기관 회원 일때 기관 테이블 RAWID setter
     *
     * @param pAttachedRawid 기관 테이블 RAWID
     */
    public void setAttachedRawid(int pAttachedRawid) {
        this.attachedRawid = pAttachedRawid;
    }

    /**
     * 기관 회원 일때 기관 코드 getter
     *
     * @return String 기관 코드
     */
    public String getAttachedCode() {
        return this.attachedCode;
    }

    /**
     * 기관 회원 일때 기관 코드 setter
     *
     * @param pAttachedCode 기관 코드
     */
    public void setAttachedCode(String pAttachedCode) {
        this.attachedCode = pAttachedCode;
    }

    /**
     * 비밀번호 getter
     *
     * @return String password
     */
    public String getPasswd() {
        return this.passwd;
    }

    /**
     * 비밀번호 setter
     *
     * @param pPasswd password
     */
    public void setPasswd(String pPasswd) {
        this.passwd = pPasswd;
    }

    /**
     * 교사 영문이름 getter
     *
     * @return String 교사 영문이름
     */
    public String getEnName() {
        return this.enName;
    }

    /**
     * 교사 영문이름 setter
     *
     * @param pEnName 교사 영문이름
     */
    public void setEnName(String pEnName) {
        this.enName = pEnName;
    }

    /**
     * 우리 학습자 수준 getter
     *
     * @return String 우리 학습자 수준
     */
    public String getSpeakingLevel() {
        return this.speakingLevel;
    }

    /**
     * 우리 학습자 수준 setter
     *
     * @param pSpeakingLevel 우리 학습자 수준
     */
    public void setSpeakingLevel(String pSpeakingLevel) {
        this.speakingLevel = pSpeakingLevel;
    }

    /**
     * 오디오 플레이어 실행 파라미터 getter
     *
     * @return String 오디오 플레이어 실행 파라미터
     */
    public String getRunParam() {
        return this.runParam;
    }

    /**
     * 오디오 플레이어 실행 파라미터 setter
     *
     * @param pRunParam 오디오 플레이어 실행 파라미터
     */
    public void setRunParam(String pRunParam) {
        this.runParam = pRunParam;
    }

    /**
     * front flash에서 학습 콘텐츠 출력시 사용하는 변수 getter
     *
     * @return String front flash에서 학습 콘텐츠 출력시 사용하는 변수
     */
    public String getFranchiseCd() {
        return this.franchiseCd;
    }

    /**
     * front flash에서 학습 콘텐츠 출력시 사용하는 변수 setter
     *
     * @param franchiseCd front flash에서 학습 콘텐츠 출력시 사용하는 변수
     */
    public void setFranchiseCd(String franchiseCd) {
        this.franchiseCd = franchiseCd;
    }

    /**
     * @return adminLevelCd
     */
    public String getAdminLevelCd() {
        return adminLevelCd;
    }

    /**
     * @param adminLevelCd 설정할 adminLevelCd
     */
    public void setAdminLevelCd(String adminLevelCd) {
        this.adminLevelCd = adminLevelCd;
    }

    /**
     * @return gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd 설정할 gradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 세션에 입력된 사용자 정의 정보를 다시 추출한다.
     *
     * @param key - 검색 키
     * @return Object - 검색 값
     */
    public Object getCustomSession(String key) {
        // Returns null both for a missing key and for a key stored with null.
        return this.customSession.get(key);
    }

    /**
     * 사용자 정의 정보를 세션에 입력한다.
     *
     * @param key - 입력 키
     * @param value - 입력 값
     */
    public void setCustomSession(String key, Object value) {
        // Putting an existing key replaces its earlier value.
        this.customSession.put(key, value);
    }

    /**
     * B2C - 사용자가 선택한 수준(기초, 일반, 심화) getter
     *
     * @return String 사용자가 선택한 수준(기초, 일반, 심화)
     */
    public String getChoose() {
        return choose;
    }

    /**
     * B2C - 사용자가 선택한 수준(기초, 일반, 심화) setter
     *
     * @param choose 사용자가 선택한 수준
     */
    public void setChoose(String choose) {
        this.choose = choose;
    }

}
